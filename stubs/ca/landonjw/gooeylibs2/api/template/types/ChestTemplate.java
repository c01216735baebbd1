// Stand-in for GooeyLibs2's ChestTemplate: the buttons of a chest's slots, nine a row; its builder is the template.
package ca.landonjw.gooeylibs2.api.template.types;

import ca.landonjw.gooeylibs2.api.button.Button;

import java.util.Arrays;

public class ChestTemplate
{
    public final Button[] slots;

    private ChestTemplate(int rows)
    {
        slots = new Button[rows * 9];
    }

    public static ChestTemplate builder(int rows)
    {
        return new ChestTemplate(rows);
    }

    public ChestTemplate fill(Button button)
    {
        Arrays.fill(slots, button);
        return this;
    }

    public ChestTemplate row(int row, Button button)
    {
        Arrays.fill(slots, row * 9, row * 9 + 9, button);
        return this;
    }

    public ChestTemplate set(int row, int column, Button button)
    {
        slots[row * 9 + column] = button;
        return this;
    }

    public ChestTemplate build()
    {
        return this;
    }
}
