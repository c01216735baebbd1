/*
 * Keeps hatch entries per player name in one shared instance. load fills it from the JSON file,
 * and save writes the complete map back.
 */
package io.github.calnovia.PokeLog.Configurations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hatch entries, each "timestamp=nbt". Keyed by player name.
 */
public class HatchLog
{
    public static HatchLog INSTANCE;

    public HashMap<String, ArrayList<String>> Logs = new HashMap<>();

    public static void load()
    {
        INSTANCE = Config.load(HatchLog.class);
    }

    public static void save()
    {
        Config.save(INSTANCE);
    }
}
