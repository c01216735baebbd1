// Stand-in for Pixelmon's ShopkeeperEvent: a player sold or bought an item at a shopkeeper.
package com.pixelmonmod.pixelmon.api.events;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class ShopkeeperEvent
{
    private final ServerPlayerEntity player;
    private final ItemStack item;

    private ShopkeeperEvent(ServerPlayerEntity player, ItemStack item)
    {
        this.player = player;
        this.item = item;
    }

    public ServerPlayerEntity getEntityPlayer()
    {
        return player;
    }

    public ItemStack getItem()
    {
        return item;
    }

    public static class Sell extends ShopkeeperEvent
    {
        public Sell(ServerPlayerEntity player, ItemStack item)
        {
            super(player, item);
        }
    }

    public static class Purchase extends ShopkeeperEvent
    {
        public Purchase(ServerPlayerEntity player, ItemStack item)
        {
            super(player, item);
        }
    }
}
