/*
 * Keeps catch entries per player name in one shared instance. load replaces that instance from its
 * JSON file, and save rewrites the whole file from it.
 */
package io.github.calnovia.PokeLog.Configurations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Catch entries, each "timestamp=nbt". Keyed by player name.
 */
public class CatchLog
{
    public static CatchLog INSTANCE;

    public HashMap<String, ArrayList<String>> Logs = new HashMap<>();

    public static void load()
    {
        INSTANCE = Config.load(CatchLog.class);
    }

    public static void save()
    {
        Config.save(INSTANCE);
    }
}
