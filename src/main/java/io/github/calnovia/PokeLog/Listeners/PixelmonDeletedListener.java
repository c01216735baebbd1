/*
 * Writes an entry to the PC-delete log, made of the timestamp, "=" and the deleted Pokémon's NBT,
 * when EnablePCDeleteLog is on. The player must not be in PlayerWhitelist, and the deletion must
 * be of the PC type. The entry is filed under the player's func_200200_C_ string, and
 * PCDeleteLog.save follows each entry.
 */
package io.github.calnovia.PokeLog.Listeners;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.enums.DeleteType;
import com.pixelmonmod.pixelmon.api.events.PixelmonDeletedEvent;

import io.github.calnovia.PokeLog.Configurations.Main;
import io.github.calnovia.PokeLog.Configurations.PCDeleteLog;
import io.github.calnovia.PokeLog.Utilities.Utilities;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PixelmonDeletedListener
{
    @SubscribeEvent
    public void onPixelmonDeleted(PixelmonDeletedEvent event)
    {
        if (!Main.INSTANCE.EnablePCDeleteLog) return;
        ServerPlayerEntity player = event.player;
        // Both conditions must hold: a whitelisted player is skipped, and so is any deleteType
        // other than DeleteType.PC, even while logging is enabled.
        if (!Main.INSTANCE.PlayerWhitelist.contains(player.func_189512_bd()) && event.deleteType == DeleteType.PC) {
            CompoundNBT nbt = new CompoundNBT();
            event.pokemon.writeToNBT(nbt);
            if (PCDeleteLog.INSTANCE.Logs.containsKey(player.func_200200_C_().getString()))
                PCDeleteLog.INSTANCE.Logs.get(player.func_200200_C_().getString()).add(Utilities.getTimeStamp() + "=" + nbt.toString());
            else
                PCDeleteLog.INSTANCE.Logs.put(player.func_200200_C_().getString(), Lists.newArrayList(Utilities.getTimeStamp() + "=" + nbt.toString()));
            PCDeleteLog.save();
        }
    }
}
