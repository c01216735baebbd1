// Stand-in for Minecraft's StringTextComponent: chat text with its click event.
package net.minecraft.util.text;

import java.util.function.UnaryOperator;

import net.minecraft.util.text.event.ClickEvent;

public class StringTextComponent
{
    /**
     * Stand-in for Minecraft's Style: only the click event.
     */
    public static class Style
    {
        private final ClickEvent clickEvent;

        private Style(ClickEvent clickEvent)
        {
            this.clickEvent = clickEvent;
        }

        public Style func_240715_a_(ClickEvent clickEvent)
        {
            return new Style(clickEvent);
        }
    }

    private final String text;
    private Style style = new Style(null);

    public StringTextComponent(String text)
    {
        this.text = text;
    }

    public String getString()
    {
        return text;
    }

    public StringTextComponent func_240700_a_(UnaryOperator<Style> change)
    {
        style = change.apply(style);
        return this;
    }

    /**
     * The text as the console shows it, with its click event.
     */
    @Override
    public String toString()
    {
        // Minecraft's own toString prints a field listing, not this form.
        return style.clickEvent == null ? text : text + " <click: " + style.clickEvent + ">";
    }
}
