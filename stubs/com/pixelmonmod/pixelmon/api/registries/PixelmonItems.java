// Stand-in for Pixelmon's PixelmonItems: the arrows of the log browser.
package com.pixelmonmod.pixelmon.api.registries;

import net.minecraft.item.Item;

public class PixelmonItems
{
    public static final Item trade_holder_left = new Item("pixelmon:trade_holder_left");
    public static final Item trade_holder_right = new Item("pixelmon:trade_holder_right");
}
