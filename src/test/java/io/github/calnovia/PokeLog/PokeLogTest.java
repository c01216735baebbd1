/*
 * Drives the mod from console lines such as catch, hatch and trade, then checks the JSON log files
 * or the console output. freshConfigs in the base class wipes the config folder before each test,
 * so each test starts with default Main settings and empty logs. STAMP matches the timestamp that
 * begins each entry.
 */
package io.github.calnovia.PokeLog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.calnovia.PokeLog.Configurations.CatchLog;
import io.github.calnovia.PokeLog.Configurations.Main;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * Mod load, commands and logging, run from the console.
 */
public class PokeLogTest extends ConsoleTestBase
{
    /**
     * Two-digit hour, minute, month and day with AM or PM and a four-digit year, the same shape as
     * the hh:mm a/MM/dd/yyyy format used below.
     */
    private static final String STAMP = "\\d\\d:\\d\\d [AP]M/\\d\\d/\\d\\d/\\d{4}";

    @Test
    public void startRegistersTheSixListenersAndTheCommand() throws Exception
    {
        // Completing a partial root word shows that the command is registered.
        assertTrue(run("tab Steve /pokelo").contains("pokelog"));
        // One line for each logged kind: catch, hatch, trade, receive, PC delete and shopkeeper
        // sale.
        run("catch Steve Pikachu", "hatch Steve Eevee", "trade Steve Pikachu Alex Eevee", "receive Steve Command Mewtwo", "delete Steve PC Bulbasaur", "sell Steve minecraft:stone 3");
        for (String name : new String[] {"CatchLog", "HatchLog", "TradeLog", "ReceiveLog", "PCDeleteLog", "ShopkeeperLog"})
        {
            // Each of the six log files must hold an entry under Steve.
            assertTrue(file(name).contains("Steve"), name);
        }
    }

    @Test
    public void bareCommandShowsUsageAndAboutHasTheLink()
    {
        String usage = run("/pokelog");
        // The usage text includes the shopkeeper form with its optional player word.
        assertTrue(usage.contains("/pokelog shopkeeper <sell/purchase> <any/itemID> [<player>]"), usage);
        String about = run("/pokelog about");
        assertTrue(about.contains("Version: 2.0.1"), about);
        // The about text must carry a URL click event.
        assertTrue(about.contains("<click: OPEN_URL https://invite.example/server>"), about);
    }

    @Test
    public void reloadRereadsEveryFile() throws Exception
    {
        // Turns off the trade log by editing the defaults file that freshConfigs' reload wrote.
        Files.writeString(CONFIG.resolve("Main.json"), file("Main").replace("\"EnableTradeLog\": true", "\"EnableTradeLog\": false"));
        // Replaces the whole catch log with one hand-written entry for Red.
        Files.writeString(CONFIG.resolve("CatchLog.json"), "{\"Logs\": {\"Red\": [\"01:00 AM/01/01/2026={}\"]}}");
        assertTrue(run("/pokelog reload").contains("PokeLog has been reloaded."));
        // Reload must re-read Main and each log into memory, not only print the message.
        assertFalse(Main.INSTANCE.EnableTradeLog);
        assertEquals("01:00 AM/01/01/2026={}", CatchLog.INSTANCE.Logs.get("Red").get(0));
    }

    @Test
    public void tabCompletesWordsOneToFour()
    {
        // First word: all eight subcommands in this order, separated by two spaces.
        assertTrue(run("tab Steve /pokelog ").contains("about  reload  hatch  catch  trade  receive  pcdelete  shopkeeper"));
        // Second word after catch: the filter kinds, then Pokemon names in lower case.
        assertTrue(run("tab Steve /pokelog catch ").contains("legendary  bulbasaur  pikachu"));
        assertEquals("sell  purchase", run("tab Steve /pokelog shopkeeper ").trim());
        // Only suggestions that start with the typed p remain.
        assertEquals("pikachu", run("tab Steve /pokelog catch p").trim());
        // Third word: online player names.
        assertTrue(run("tab Steve /pokelog catch any ").contains("Steve"));
        // For the shopkeeper item word, any is the only suggestion offered.
        assertEquals("any", run("tab Steve /pokelog shopkeeper sell ").trim());
        // Fourth word: player names.
        assertTrue(run("tab Steve /pokelog shopkeeper sell any ").contains("Steve"));
    }

    @Test
    public void catchIsLoggedUnderThePlayer() throws Exception
    {
        run("catch Steve Pikachu shiny=true level=12");
        // The NBT is stored as an escaped string inside the JSON, so the pattern needs escaped
        // backslashes around the quotes of level and 12.
        assertTrue(file("CatchLog").matches("(?s).*\"Steve\": \\[\\s*\"" + STAMP + "=\\{.*Pikachu.*\"level\\\\\":\\\\\"12.*"), file("CatchLog"));
    }

    @Test
    public void repeatHatchWithinTwentyTicksIsLoggedOnce() throws Exception
    {
        // A fixed UUID makes each repeat the same Pokemon.
        String hatch = "hatch Steve Eevee uuid=11111111-2222-3333-4444-555555555555";
        // Two immediate repeats and one after 19 ticks all fall inside the window of the first
        // logged hatch.
        run(hatch, hatch, "tick 19", hatch);
        // Splitting on Eevee gives n plus 1 parts for n entries.
        assertEquals(1, file("HatchLog").split("Eevee").length - 1);
        // One more tick makes 20 since the first logged hatch, so a repeat is logged again. The
        // repeat at tick 19 therefore did not extend the window.
        run("tick 1", hatch);
        assertEquals(2, file("HatchLog").split("Eevee").length - 1);
    }

    @Test
    public void tradeLogsEachSideUnderItsOwnName() throws Exception
    {
        run("trade Steve Pikachu Alex Eevee");
        String log = file("TradeLog");
        // Each side's entry names the other player and holds the Pokemon that side gave away.
        assertTrue(log.matches("(?s).*\"Steve\": \\[\\s*\"" + STAMP + "-Traded to: Alex=\\{.*Pikachu.*"), log);
        assertTrue(log.matches("(?s).*\"Alex\": \\[\\s*\"" + STAMP + "-Traded to: Steve=\\{.*Eevee.*"), log);
    }

    @Test
    public void receiveKeepsTheCauseAndSkipsPokeBall() throws Exception
    {
        // The PokeBall cause is skipped, while Command is kept in the entry.
        run("receive Steve PokeBall Eevee", "receive Steve Command Mewtwo");
        assertTrue(file("ReceiveLog").matches("(?s).*\"" + STAMP + "-Cause: Command=\\{.*Mewtwo.*"), file("ReceiveLog"));
        assertFalse(file("ReceiveLog").contains("Eevee"));
    }

    @Test
    public void onlyPcDeletesAreLogged() throws Exception
    {
        // The COMMAND deletion is ignored; only the PC deletion is logged.
        run("delete Steve COMMAND Eevee", "delete Steve PC Bulbasaur");
        assertTrue(file("PCDeleteLog").contains("Bulbasaur"));
        assertFalse(file("PCDeleteLog").contains("Eevee"));
    }

    @Test
    public void shopkeeperSellAndPurchaseAreLogged() throws Exception
    {
        run("sell Steve minecraft:stone 3", "purchase Steve minecraft:diamond 1");
        // Both entries land under Steve, sell first, and the NBT keeps Count 3.
        assertTrue(file("ShopkeeperLog").matches("(?s).*\"" + STAMP + "=sell \\{.*minecraft:stone.*Count\\\\\":3.*\"" + STAMP + "=purchase \\{.*minecraft:diamond.*"), file("ShopkeeperLog"));
    }

    @Test
    public void mainSwitchWhitelistAndTimeZoneHold() throws Exception
    {
        // Alex must be online so that his UUID string can be read for the whitelist.
        run("join Alex");
        String alex = SERVER.func_184103_al().func_181057_v().stream().filter(player -> player.func_200200_C_().getString().equals("Alex")).findFirst().get().func_189512_bd();
        // One edit turns off the catch log, whitelists Alex and moves timestamps to
        // Pacific/Kiritimati.
        Files.writeString(CONFIG.resolve("Main.json"), file("Main").replace("\"EnableCatchLog\": true", "\"EnableCatchLog\": false")
                .replace("\"PlayerWhitelist\": []", "\"PlayerWhitelist\": [\"" + alex + "\"]").replace("\"UTC\"", "\"Pacific/Kiritimati\""));
        SimpleDateFormat hour = new SimpleDateFormat("hh:mm a/MM/dd/yyyy");
        hour.setTimeZone(TimeZone.getTimeZone("Pacific/Kiritimati"));
        // Formatting times before and after the run covers a minute changing during it.
        String before = hour.format(new Date());
        run("/pokelog reload", "catch Steve Pikachu", "hatch Alex Eevee", "sell Alex minecraft:stone 1", "hatch Steve Eevee");
        String after = hour.format(new Date());
        // With the catch log switched off, Steve's catch is dropped.
        assertFalse(file("CatchLog").contains("Steve"));
        // Whitelisted Alex is skipped in every log, hatch and shopkeeper alike.
        assertFalse(file("HatchLog").contains("Alex") || file("ShopkeeperLog").contains("Alex"));
        // Steve's hatch is stamped in the configured zone, matching one of the two bracketing
        // times.
        assertTrue(file("HatchLog").contains(before + "=") || file("HatchLog").contains(after + "="), file("HatchLog"));
    }
}
