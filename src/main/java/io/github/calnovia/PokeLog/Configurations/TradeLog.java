package io.github.calnovia.PokeLog.Configurations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Trade entries, each "timestamp-Traded to: NAME=nbt" with the Pokemon this player gave away. Keyed by player name.
 */
public class TradeLog
{
    /**
     * Null until load() runs. save() dereferences it, so load() has to come first.
     */
    public static TradeLog INSTANCE;

    /**
     * The field name is the JSON key. Each trade adds one entry under each player's own name.
     */
    public HashMap<String, ArrayList<String>> Logs = new HashMap<>();

    public static void load()
    {
        INSTANCE = Config.load(TradeLog.class);
    }

    public static void save()
    {
        Config.save(INSTANCE);
    }
}
