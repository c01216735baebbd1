// Stand-in for Minecraft's Items: the glass panes of the log browser's border.
package net.minecraft.item;

public class Items
{
    public static final Item field_221875_fV = new Item("minecraft:black_stained_glass_pane");
    public static final Item field_221877_fW = new Item("minecraft:gray_stained_glass_pane");
    public static final Item field_221847_fH = new Item("minecraft:white_stained_glass_pane");
}
