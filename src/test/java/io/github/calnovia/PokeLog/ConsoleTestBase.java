package io.github.calnovia.PokeLog;

import ca.landonjw.gooeylibs2.api.UIManager;
import ca.landonjw.gooeylibs2.api.page.LinkedPage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the mod once through the console's start, as `mvn exec:java` does, and drives it with
 * console lines. Each test starts from fresh config files, reloaded with /pokelog reload.
 */
abstract class ConsoleTestBase
{
    /**
     * The server starts once, when the class initialises, and every test in the JVM shares it.
     */
    static final MinecraftServer SERVER = MinecraftServer.start();
    static final Path CONFIG = Paths.get("config", "PokeLog");

    @BeforeEach
    void freshConfigs() throws Exception
    {
        // Files.list throws if config/PokeLog is missing.
        try (Stream<Path> files = Files.list(CONFIG))
        {
            for (Path file : (Iterable<Path>) files::iterator)
            {
                Files.delete(file);
            }
        }
        // The reload makes the in-memory INSTANCE fields follow the emptied folder.
        run("/pokelog reload");
    }

    /**
     * Runs the lines and returns what the console printed.
     */
    static String run(String... lines)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush and UTF-8 make the captured bytes decode as the text that was printed.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            for (String line : lines)
            {
                SERVER.run(line);
            }
        }
        finally
        {
            // System.out is restored in finally, so a failing line does not leave the console
            // captured.
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    static String file(String name) throws Exception
    {
        return Files.readString(CONFIG.resolve(name + ".json"));
    }

    static LinkedPage page(String player)
    {
        // Matches the player by display name. Returns null when that player has no page open.
        return UIManager.OPEN.entrySet().stream().filter(open -> open.getKey().func_200200_C_().getString().equals(player)).map(open -> open.getValue()).findFirst().orElse(null);
    }
}
