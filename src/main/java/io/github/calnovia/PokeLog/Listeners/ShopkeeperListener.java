/*
 * Logs shopkeeper transactions into ShopkeeperLog, with one handler for sells and one for
 * purchases. Both handlers follow the same path: check EnableShopkeeperLog, skip whitelisted
 * players, then append a line to the list stored under the player's func_200200_C_ string, or
 * create that list, and save. The two handlers differ only in the word written after "=", which
 * the shopkeeper view can later filter on.
 */
package io.github.calnovia.PokeLog.Listeners;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.events.ShopkeeperEvent;

import io.github.calnovia.PokeLog.Configurations.Main;
import io.github.calnovia.PokeLog.Configurations.ShopkeeperLog;
import io.github.calnovia.PokeLog.Utilities.Utilities;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ShopkeeperListener
{
    @SubscribeEvent
    public void onShopkeeperSell(ShopkeeperEvent.Sell event)
    {
        if (!Main.INSTANCE.EnableShopkeeperLog) return;
        ServerPlayerEntity player = event.getEntityPlayer();
        if (!Main.INSTANCE.PlayerWhitelist.contains(player.func_189512_bd())) {
            // Unlike the Pokémon logs, the part after "=" starts with the transaction kind, "sell
            // " here, followed by the item's serializeNBT text. For example, a sell becomes the
            // timestamp, then "=sell ", then the item NBT.
            if (ShopkeeperLog.INSTANCE.Logs.containsKey(player.func_200200_C_().getString()))
                ShopkeeperLog.INSTANCE.Logs.get(player.func_200200_C_().getString()).add(Utilities.getTimeStamp() + "=sell " + event.getItem().serializeNBT().toString());
            else
                ShopkeeperLog.INSTANCE.Logs.put(player.func_200200_C_().getString(), Lists.newArrayList(Utilities.getTimeStamp() + "=sell " + event.getItem().serializeNBT().toString()));
            ShopkeeperLog.save();
        }
    }

    @SubscribeEvent
    public void onShopkeeperPurchase(ShopkeeperEvent.Purchase event)
    {
        if (!Main.INSTANCE.EnableShopkeeperLog) return;
        ServerPlayerEntity player = event.getEntityPlayer();
        if (!Main.INSTANCE.PlayerWhitelist.contains(player.func_189512_bd())) {
            // Same layout as a sell, but with "=purchase ", so the sell and purchase entries of
            // one player share a single list in event order.
            if (ShopkeeperLog.INSTANCE.Logs.containsKey(player.func_200200_C_().getString()))
                ShopkeeperLog.INSTANCE.Logs.get(player.func_200200_C_().getString()).add(Utilities.getTimeStamp() + "=purchase " + event.getItem().serializeNBT().toString());
            else
                ShopkeeperLog.INSTANCE.Logs.put(player.func_200200_C_().getString(), Lists.newArrayList(Utilities.getTimeStamp() + "=purchase " + event.getItem().serializeNBT().toString()));
            ShopkeeperLog.save();
        }
    }
}
