// Stand-in for GooeyLibs2's LinkedPage: a titled chest page with its previous and next pages.
package ca.landonjw.gooeylibs2.api.page;

import ca.landonjw.gooeylibs2.api.button.Button;
import ca.landonjw.gooeylibs2.api.button.GooeyButton;

public class LinkedPage
{
    public static class Builder
    {
        private String title;

        public Builder title(String title)
        {
            this.title = title;
            return this;
        }
    }

    public final String title;
    public final Button[] slots;
    public LinkedPage previous;
    public LinkedPage next;

    public LinkedPage(Builder builder, Button[] slots)
    {
        title = builder.title;
        this.slots = slots;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * The title, then each slot whose button has a title: its number, title and lore lines.
     */
    @Override
    public String toString()
    {
        StringBuilder text = new StringBuilder(title);
        for (int slot = 0; slot < slots.length; slot++)
        {
            if (slots[slot] instanceof GooeyButton && ((GooeyButton) slots[slot]).title != null)
            {
                text.append("\n  ").append(slot).append(": ").append(((GooeyButton) slots[slot]).title);
                ((GooeyButton) slots[slot]).lore.forEach(line -> text.append("\n      ").append(line));
            }
        }
        return text.toString();
    }
}
