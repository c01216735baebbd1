// Stand-in for Minecraft's ClickEvent: what clicking a chat text does.
package net.minecraft.util.text.event;

public class ClickEvent
{
    public enum Action
    {
        /**
         * Only OPEN_URL here; Minecraft has several more actions.
         */
        OPEN_URL
    }

    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value)
    {
        this.action = action;
        this.value = value;
    }

    @Override
    public String toString()
    {
        return action + " " + value;
    }
}
