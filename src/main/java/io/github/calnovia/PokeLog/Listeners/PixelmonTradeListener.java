/*
 * Logs a trade once for each participant, under that participant's own func_200200_C_ key in the
 * shared TradeLog map, whenever EnableTradeLog is on. Each side's entry names the other player and
 * holds the NBT of the Pokémon filed for that side. The two sides are handled independently, and
 * the store is saved after each one.
 */
package io.github.calnovia.PokeLog.Listeners;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.events.PixelmonTradeEvent;

import io.github.calnovia.PokeLog.Configurations.Main;
import io.github.calnovia.PokeLog.Configurations.TradeLog;
import io.github.calnovia.PokeLog.Utilities.Utilities;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PixelmonTradeListener
{
    @SubscribeEvent
    public void onPixelmonTrade(PixelmonTradeEvent event)
    {
        if (!Main.INSTANCE.EnableTradeLog) return;
        // Both event players are cast to ServerPlayerEntity, because the whitelist and name calls
        // below are made on that type.
        ServerPlayerEntity player1 = (ServerPlayerEntity) event.getPlayer1();
        ServerPlayerEntity player2 = (ServerPlayerEntity) event.getPlayer2();
        // Each side is checked against the whitelist separately, so in a trade between a
        // whitelisted and an unlisted player only the unlisted side is logged.
        if (!Main.INSTANCE.PlayerWhitelist.contains(player1.func_189512_bd())) {
            CompoundNBT nbt = new CompoundNBT();
            event.getPokemon1().writeToNBT(nbt);
            // Entry format: timestamp, "-Traded to: ", the partner's name, "=", then the NBT.
            // getPokemon1 is filed under player1 with player2 named as the partner, and the block
            // below mirrors this for player2.
            if (TradeLog.INSTANCE.Logs.containsKey(player1.func_200200_C_().getString()))
                TradeLog.INSTANCE.Logs.get(player1.func_200200_C_().getString()).add(Utilities.getTimeStamp() + "-Traded to: " + player2.func_200200_C_().getString() + "=" + nbt.toString());
            else
                TradeLog.INSTANCE.Logs.put(player1.func_200200_C_().getString(), Lists.newArrayList(Utilities.getTimeStamp() + "-Traded to: " + player2.func_200200_C_().getString() + "=" + nbt.toString()));
            TradeLog.save();
        }
        if (!Main.INSTANCE.PlayerWhitelist.contains(player2.func_189512_bd())) {
            CompoundNBT nbt = new CompoundNBT();
            event.getPokemon2().writeToNBT(nbt);
            if (TradeLog.INSTANCE.Logs.containsKey(player2.func_200200_C_().getString()))
                TradeLog.INSTANCE.Logs.get(player2.func_200200_C_().getString()).add(Utilities.getTimeStamp() + "-Traded to: " + player1.func_200200_C_().getString() + "=" + nbt.toString());
            else
                TradeLog.INSTANCE.Logs.put(player2.func_200200_C_().getString(), Lists.newArrayList(Utilities.getTimeStamp() + "-Traded to: " + player1.func_200200_C_().getString() + "=" + nbt.toString()));
            // When neither player is whitelisted, one trade saves the store twice.
            TradeLog.save();
        }
    }
}
