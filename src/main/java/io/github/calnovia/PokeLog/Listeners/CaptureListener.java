/*
 * Adds one catch-log entry for each successful capture, but only while EnableCatchLog is on and
 * the player's func_189512_bd value is not in PlayerWhitelist. The entry is the timestamp, "=",
 * and the captured Pokémon's NBT as text, added under the player's func_200200_C_ string, and
 * CatchLog.save runs after every entry.
 */
package io.github.calnovia.PokeLog.Listeners;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.events.CaptureEvent;

import io.github.calnovia.PokeLog.Configurations.CatchLog;
import io.github.calnovia.PokeLog.Configurations.Main;
import io.github.calnovia.PokeLog.Utilities.Utilities;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CaptureListener
{
    @SubscribeEvent
    public void onSuccessfulCapture(CaptureEvent.SuccessfulCapture event)
    {
        if (!Main.INSTANCE.EnableCatchLog) return;
        ServerPlayerEntity player = event.getPlayer();
        if (!Main.INSTANCE.PlayerWhitelist.contains(player.func_189512_bd())) {
            CompoundNBT nbt = new CompoundNBT();
            event.getPokemon().getPokemon().writeToNBT(nbt);
            // A player's first entry creates a one-element list; later entries are appended, so
            // each list keeps event order.
            if (CatchLog.INSTANCE.Logs.containsKey(player.func_200200_C_().getString()))
                CatchLog.INSTANCE.Logs.get(player.func_200200_C_().getString()).add(Utilities.getTimeStamp() + "=" + nbt.toString());
            else
                CatchLog.INSTANCE.Logs.put(player.func_200200_C_().getString(), Lists.newArrayList(Utilities.getTimeStamp() + "=" + nbt.toString()));
            CatchLog.save();
        }
    }
}
