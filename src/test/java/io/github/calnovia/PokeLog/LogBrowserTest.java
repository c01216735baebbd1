/*
 * Fills the logs with console lines, opens a browser page as a player with /pokelog, and reads the
 * buttons from the page that player has open. Slots 10 to 43 hold the 28 entries of a page, newest
 * first. Slots 48 and 50 are clicked to move between pages. Slot 10 is clicked to restore a
 * Pokemon.
 */
package io.github.calnovia.PokeLog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.landonjw.gooeylibs2.api.button.GooeyButton;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The log browser: filtered, paged chest pages of the logs and restoring a Pokemon.
 */
public class LogBrowserTest extends ConsoleTestBase
{
    /**
     * The title and lore of a slot of the player's open page, without colour codes.
     */
    private static String slot(String player, int slot)
    {
        // A null slot is one the pagination left empty. The helper then returns null, which marks
        // the end of the listed entries.
        GooeyButton button = (GooeyButton) page(player).slots[slot];
        // A section sign and the character after it form one colour code, so "§aLevel: 12" becomes
        // "Level: 12".
        return button == null ? null : (button.title + "\n" + String.join("\n", button.lore)).replaceAll("\u00a7.", "");
    }

    @Test
    public void browseFiltersByKindNameAndPlayerNewestFirstWithLore()
    {
        // Four catches, two of them Steve's. Admin then browses any Pokemon caught by Steve.
        run("catch Steve Pikachu shiny=true level=12 nature=Adamant ivs=31,31,31,31,31,31 evs=252,0,0,252,6,0 moves=Thunderbolt,Surf ot=Red=Blue",
                "catch Steve Mewtwo", "catch Alex Nihilego", "catch Alex Pikachu", "Admin /pokelog catch any Steve");
        // Mewtwo was caught after Pikachu, so newest first puts it in the first entry slot.
        assertTrue(slot("Admin", 10).matches("(?s)Steve \\(\\d\\d:\\d\\d [AP]M/.*\\)\nPokemon: Mewtwo\n.*"), slot("Admin", 10));
        // The EVs are typed as 252,0,0,252,6,0 but shown as 252/0/0/0/252/6, so the display order
        // differs from the input order. They sum to 510 of 510. Six IVs of 31 show 100%, and the
        // two moves are padded to four with None.
        assertTrue(slot("Admin", 11).matches("(?s).*Level: 12\nShiny: True\n.*Nature: Adamant\n.*Original Trainer: Red=Blue\n.*IV`s: 31/31/31/31/31/31 \\(100%\\)\n"
                + "EV`s: 252/0/0/0/252/6 \\(510/510\\)\n.*Moves: Thunderbolt/Surf/None/None\n.*"), slot("Admin", 11));
        // Only Steve's two catches match, so the third entry slot stays empty.
        assertNull(slot("Admin", 12));
        // Each pair is a filter and the one Pokemon expected to match it. With no player word, all
        // players count. Names match regardless of case, so PIKACHU Alex finds only Alex's
        // Pikachu.
        String[][] filters = {{"shiny", "Pikachu"}, {"legendary", "Mewtwo"}, {"beast", "Nihilego"}, {"PIKACHU Alex", "Pikachu"}};
        for (String[] filter : filters)
        {
            run("Admin /pokelog catch " + filter[0]);
            assertTrue(slot("Admin", 10).contains("Pokemon: " + filter[1]), filter[0]);
            // An empty second slot proves that exactly one entry passed the filter.
            assertNull(slot("Admin", 11), filter[0]);
        }
    }

    @Test
    public void shopkeeperBrowseFiltersByKindItemAndPlayer() throws Exception
    {
        // Steve sells stone, buys stone and buys a diamond. Alex buys stone.
        run("sell Steve minecraft:stone 3", "purchase Steve minecraft:stone 2", "purchase Alex minecraft:stone 1", "purchase Steve minecraft:diamond 1");
        // Purchase, stone and Steve together leave one of the four entries.
        run("Admin /pokelog shopkeeper purchase minecraft:stone Steve");
        assertTrue(slot("Admin", 10).startsWith("Steve [minecraft:stone] ("));
        // The button's display stack is built from the logged item, so its registry name matches.
        assertEquals("minecraft:stone", ((GooeyButton) page("Admin").slots[10]).display.func_77973_b().getRegistryName());
        assertNull(slot("Admin", 11));
        // Across all items and players, Steve's stone sale is the only sell.
        run("Admin /pokelog shopkeeper sell any");
        assertTrue(slot("Admin", 10).startsWith("Steve [minecraft:stone] ("));
        assertNull(slot("Admin", 11));
        // The item's display name contains " = ", so the NBT holds a second "=". The browser must
        // still read minecraft:diamond from the entry.
        String named = "01:00 PM/12/13/2026=sell {'id':'minecraft:diamond','Count':1,'tag':{'display':{'Name':'Gem = Cut'}}}";
        // Single quotes become escaped double quotes so the NBT fits inside a JSON string. This
        // replaces every shopkeeper entry.
        Files.writeString(CONFIG.resolve("ShopkeeperLog.json"), "{\"Logs\":{\"Steve\":[\"" + named.replace("'", "\\\"") + "\"]}}");
        // Reload reads the hand-written file before the browse.
        run("/pokelog reload", "Admin /pokelog shopkeeper sell minecraft:diamond");
        assertTrue(slot("Admin", 10).startsWith("Steve [minecraft:diamond] ("), slot("Admin", 10));
    }

    @Test
    public void pagesOfTwentyEightWithPreviousAndNext()
    {
        for (int level = 1; level <= 30; level++)
        {
            // Thirty catches at levels 1 to 30, with level 30 the newest.
            run("catch Steve Eevee level=" + level);
        }
        run("Admin /pokelog catch any");
        // With 28 per page, newest first, slot 10 holds level 30 and slot 43, the 28th entry,
        // holds level 3.
        assertTrue(slot("Admin", 43).contains("Level: 3\n"));
        // Slot 50 moves to the next page. That page holds the last two entries, levels 2 and 1, so
        // the console listing stops at slot 11.
        String next = run("click Admin 50");
        assertTrue(slot("Admin", 10).contains("Level: 2\n"));
        assertTrue(next.contains("  11: Steve") && !next.contains("  12: "), next);
        // Slot 48 goes back to the first page.
        run("click Admin 48");
        assertTrue(slot("Admin", 10).contains("Level: 30\n"));
    }

    @Test
    public void clickRestoresToThePcOnlyWithTheNode()
    {
        // Without the restore node, the click sends nothing to the PC.
        run("catch Steve Bulbasaur level=7", "Restorer /pokelog catch any", "click Restorer 10");
        assertTrue(run("pc Restorer").isEmpty());
        run("perm Restorer pokelog.restore.pokemon");
        // After perm grants the node, the same click restores the Pokemon.
        String click = run("click Restorer 10");
        assertTrue(click.contains("[Restorer] Bulbasaur has been sent to your pc."), click);
        // Restoring closes the player's page, so no open page is found.
        assertNull(page("Restorer"));
        // The restored Pokemon keeps its logged level of 7.
        assertTrue(run("pc Restorer").startsWith("Bulbasaur level 7"));
    }

    @Test
    public void messagesForMissingWordsEmptyLogsAndTheConsole()
    {
        // Each missing word gets its own prompt.
        assertTrue(run("Admin /pokelog catch").contains("Enter any, shiny, beast, legendary, or a pokename."));
        assertTrue(run("Admin /pokelog shopkeeper").contains("Enter sell or purchase."));
        assertTrue(run("Admin /pokelog shopkeeper sell").contains("Enter any or an itemID."));
        // freshConfigs leaves the hatch log empty, so no page opens.
        assertTrue(run("Admin /pokelog hatch any").contains("[Admin] No logs found."));
        // A line without a player name runs as the console, which cannot open a page.
        assertTrue(run("/pokelog catch any").contains("Only a player may execute this command."));
    }
}
