package io.github.calnovia.PokeLog.Configurations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receive entries, each "timestamp-Cause: CAUSE=nbt". Keyed by player name.
 */
public class ReceiveLog
{
    /**
     * Null until load() runs. save() dereferences it, so load() has to come first.
     */
    public static ReceiveLog INSTANCE;

    /**
     * "Logs" is the JSON key. The cause sits between the stamp and the first =.
     */
    public HashMap<String, ArrayList<String>> Logs = new HashMap<>();

    public static void load()
    {
        INSTANCE = Config.load(ReceiveLog.class);
    }

    public static void save()
    {
        Config.save(INSTANCE);
    }
}
