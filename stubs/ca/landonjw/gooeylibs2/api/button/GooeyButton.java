// Stand-in for GooeyLibs2's GooeyButton: a display stack with a title, lore and click action; its builder is the button.
package ca.landonjw.gooeylibs2.api.button;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class GooeyButton implements Button
{
    public String title;
    public List<String> lore = new ArrayList<>();
    public ItemStack display;
    /**
     * Takes the player who clicked; null does nothing.
     */
    public Consumer<ServerPlayerEntity> onClick;

    public static GooeyButton builder()
    {
        return new GooeyButton();
    }

    public static GooeyButton of(ItemStack display)
    {
        return builder().display(display);
    }

    public GooeyButton title(String title)
    {
        this.title = title;
        return this;
    }

    public GooeyButton lore(List<String> lore)
    {
        this.lore = lore;
        return this;
    }

    public GooeyButton display(ItemStack display)
    {
        this.display = display;
        return this;
    }

    public GooeyButton onClick(Consumer<ServerPlayerEntity> onClick)
    {
        this.onClick = onClick;
        return this;
    }

    public GooeyButton build()
    {
        return this;
    }
}
