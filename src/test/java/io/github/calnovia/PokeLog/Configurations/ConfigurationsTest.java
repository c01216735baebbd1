/*
 * Checks that Main.load writes a defaults file when none exists, and that a later load reads
 * values edited into that file.
 */
package io.github.calnovia.PokeLog.Configurations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * Surefire runs in target/, so the files land in target/config/PokeLog.
 */
public class ConfigurationsTest
{
    private static final Path MAIN = Paths.get("config", "PokeLog", "Main.json");

    @Test
    public void loadWritesDefaultsThenReadsTheEditedFile() throws Exception
    {
        // Deleting the file first makes load take the path that creates and writes the defaults.
        Files.deleteIfExists(MAIN);
        Main.load();
        assertTrue(Files.exists(MAIN));
        assertTrue(Main.INSTANCE.EnableCatchLog);
        assertEquals("UTC", Main.INSTANCE.TimeZone);

        // The plain text replacement depends on Gson's pretty printer writing each pair as "key":
        // value with one space.
        Files.writeString(MAIN, Files.readString(MAIN).replace("\"EnableCatchLog\": true", "\"EnableCatchLog\": false").replace("\"UTC\"", "\"Asia/Tokyo\""));
        Main.load();
        assertFalse(Main.INSTANCE.EnableCatchLog);
        assertEquals("Asia/Tokyo", Main.INSTANCE.TimeZone);
        // Deleting the file and loading again leaves a defaults file and a default INSTANCE for
        // the tests that follow.
        Files.delete(MAIN);
        Main.load();
    }
}
