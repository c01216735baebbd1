// Stand-in for GooeyLibs2's LinkedPageButton: moves its page's viewer to the previous or next page.
package ca.landonjw.gooeylibs2.api.button.linked;

import ca.landonjw.gooeylibs2.api.button.GooeyButton;

import net.minecraft.item.ItemStack;

public class LinkedPageButton extends GooeyButton
{
    public LinkType linkType;

    public static LinkedPageButton builder()
    {
        return new LinkedPageButton();
    }

    public LinkedPageButton linkType(LinkType linkType)
    {
        this.linkType = linkType;
        return this;
    }

    @Override
    public LinkedPageButton display(ItemStack display)
    {
        super.display(display);
        return this;
    }

    @Override
    public LinkedPageButton title(String title)
    {
        super.title(title);
        return this;
    }

    /**
     * Returns itself, unlike GooeyLibs2, whose separate builder creates a new button.
     */
    @Override
    public LinkedPageButton build()
    {
        return this;
    }
}
