package io.github.calnovia.PokeLog.Configurations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PC deletion entries, each "timestamp=nbt". Keyed by player name.
 */
public class PCDeleteLog
{
    /**
     * Null until load() runs. save() dereferences it, so load() has to come first.
     */
    public static PCDeleteLog INSTANCE;

    /**
     * The field name is the JSON key. Renaming it means saved entries are no longer read.
     */
    public HashMap<String, ArrayList<String>> Logs = new HashMap<>();

    public static void load()
    {
        INSTANCE = Config.load(PCDeleteLog.class);
    }

    public static void save()
    {
        Config.save(INSTANCE);
    }
}
