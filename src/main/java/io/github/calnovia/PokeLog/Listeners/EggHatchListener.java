/*
 * Adds a hatch-log entry, made of the timestamp, "=" and the hatched Pokémon's NBT, for each
 * EggHatchEvent.Post when EnableHatchLog is on and the player is not whitelisted. A shared set of
 * Pokémon UUIDs drops repeat Post events for the same Pokémon inside a short window. HatchLog.save
 * runs after every entry.
 */
package io.github.calnovia.PokeLog.Listeners;

import ca.landonjw.gooeylibs2.implementation.tasks.Task;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.events.EggHatchEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import io.github.calnovia.PokeLog.Configurations.HatchLog;
import io.github.calnovia.PokeLog.Configurations.Main;
import io.github.calnovia.PokeLog.Utilities.Utilities;

import java.util.HashSet;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EggHatchListener
{
    /**
     * Static, so it is shared by all instances; it holds the UUIDs logged recently, and any Post
     * event for one of those UUIDs returns before logging.
     */
    private static HashSet<UUID> recentlyLogged = new HashSet<>();

    @SubscribeEvent
    public void onEggHatch(EggHatchEvent.Post event)
    {
        if (!Main.INSTANCE.EnableHatchLog) return;
        Pokemon pokemon = event.getPokemon();
        if (recentlyLogged.contains(pokemon.getUUID())) {
            return;
        }
        ServerPlayerEntity player = event.getPlayer();
        if (!Main.INSTANCE.PlayerWhitelist.contains(player.func_189512_bd())) {
            CompoundNBT nbt = new CompoundNBT();
            pokemon.writeToNBT(nbt);
            if (HatchLog.INSTANCE.Logs.containsKey(player.func_200200_C_().getString()))
                HatchLog.INSTANCE.Logs.get(player.func_200200_C_().getString()).add(Utilities.getTimeStamp() + "=" + nbt.toString());
            else
                HatchLog.INSTANCE.Logs.put(player.func_200200_C_().getString(), Lists.newArrayList(Utilities.getTimeStamp() + "=" + nbt.toString()));
            HatchLog.save();
            // The UUID is recorded only after an entry is written, so whitelisted players' Pokémon
            // never enter the set. The task built here removes the UUID after a delay of 20, which
            // reopens logging for that Pokémon and keeps the set from growing.
            recentlyLogged.add(pokemon.getUUID());
            Task.builder().delay(20).execute(t -> recentlyLogged.remove(pokemon.getUUID())).build();
        }
    }
}
