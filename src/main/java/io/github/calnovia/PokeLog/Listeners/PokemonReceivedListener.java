/*
 * Writes an entry to the receive log for each PokemonReceivedEvent while EnableReceiveLog is on
 * and the player is not whitelisted. The entry is the timestamp, "-Cause: " with the event's cause
 * text, then "=" and the Pokémon's NBT, stored under the player's func_200200_C_ string.
 * ReceiveLog.save runs after each entry.
 */
package io.github.calnovia.PokeLog.Listeners;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.events.PokemonReceivedEvent;

import io.github.calnovia.PokeLog.Configurations.Main;
import io.github.calnovia.PokeLog.Configurations.ReceiveLog;
import io.github.calnovia.PokeLog.Utilities.Utilities;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PokemonReceivedListener
{
    @SubscribeEvent
    public void onPokemonReceived(PokemonReceivedEvent event)
    {
        if (!Main.INSTANCE.EnableReceiveLog) return;
        ServerPlayerEntity player = event.getPlayer();
        // Events whose cause equals "PokeBall" in any letter case are skipped; any other cause is
        // logged and its text is kept verbatim in the entry.
        if (!Main.INSTANCE.PlayerWhitelist.contains(player.func_189512_bd()) && !event.getCause().equalsIgnoreCase("PokeBall")) {
            CompoundNBT nbt = new CompoundNBT();
            event.getPokemon().writeToNBT(nbt);
            if (ReceiveLog.INSTANCE.Logs.containsKey(player.func_200200_C_().getString()))
                ReceiveLog.INSTANCE.Logs.get(player.func_200200_C_().getString()).add(Utilities.getTimeStamp() + "-Cause: " + event.getCause() + "=" + nbt.toString());
            else
                ReceiveLog.INSTANCE.Logs.put(player.func_200200_C_().getString(), Lists.newArrayList(Utilities.getTimeStamp() + "-Cause: " + event.getCause() + "=" + nbt.toString()));
            ReceiveLog.save();
        }
    }
}
