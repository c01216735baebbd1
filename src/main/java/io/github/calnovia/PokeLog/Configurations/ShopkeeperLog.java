package io.github.calnovia.PokeLog.Configurations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shopkeeper entries, each "timestamp=sell itemNBT" or "timestamp=purchase itemNBT". Keyed by player name.
 */
public class ShopkeeperLog
{
    /**
     * Null until load() runs. save() dereferences it, so load() has to come first.
     */
    public static ShopkeeperLog INSTANCE;

    /**
     * The field name is the JSON key. Each entry's text after the first = begins with sell or
     * purchase.
     */
    public HashMap<String, ArrayList<String>> Logs = new HashMap<>();

    public static void load()
    {
        INSTANCE = Config.load(ShopkeeperLog.class);
    }

    public static void save()
    {
        Config.save(INSTANCE);
    }
}
