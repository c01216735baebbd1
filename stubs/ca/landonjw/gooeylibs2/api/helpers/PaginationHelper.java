// Stand-in for GooeyLibs2's PaginationHelper: spreads buttons over linked pages of a template.
package ca.landonjw.gooeylibs2.api.helpers;

import ca.landonjw.gooeylibs2.api.button.Button;
import ca.landonjw.gooeylibs2.api.button.PlaceholderButton;
import ca.landonjw.gooeylibs2.api.page.LinkedPage;
import ca.landonjw.gooeylibs2.api.template.types.ChestTemplate;

import java.util.List;

public class PaginationHelper
{
    /**
     * Fills the template's placeholder slots in order with the buttons, on as many linked pages as
     * they need (one when there are none), and returns the first page.
     */
    public static LinkedPage createPagesFromPlaceholders(ChestTemplate template, List<Button> buttons, LinkedPage.Builder builder)
    {
        LinkedPage first = null;
        LinkedPage last = null;
        int next = 0;
        do
        {
            Button[] slots = template.slots.clone();
            for (int slot = 0; slot < slots.length; slot++)
            {
                if (slots[slot] instanceof PlaceholderButton)
                {
                    slots[slot] = next < buttons.size() ? buttons.get(next++) : null;
                }
            }
            LinkedPage page = new LinkedPage(builder, slots);
            if (last == null)
            {
                first = page;
            }
            else
            {
                last.next = page;
                page.previous = last;
            }
            last = page;
        }
        while (next < buttons.size());
        return first;
    }
}
