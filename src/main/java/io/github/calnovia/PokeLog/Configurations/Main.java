package io.github.calnovia.PokeLog.Configurations;

import java.util.ArrayList;

/**
 * Switches for each log, the UUIDs that are never logged and the zone of the timestamps.
 */
public class Main
{
    public static Main INSTANCE;

    /**
     * These names are the JSON keys, for example "EnableCatchLog": true. Keys missing from an
     * older file keep these defaults.
     */
    public boolean EnableCatchLog = true;
    public boolean EnableHatchLog = true;
    public boolean EnableTradeLog = true;
    public boolean EnableReceiveLog = true;
    public boolean EnablePCDeleteLog = true;
    public boolean EnableShopkeeperLog = true;
    /**
     * UUID strings, as ServerPlayerEntity.func_189512_bd() gives them.
     */
    public ArrayList<String> PlayerWhitelist = new ArrayList<>();
    /**
     * A zone ID such as "UTC" or "America/New_York".
     */
    public String TimeZone = "UTC";

    /**
     * Main has no save(), so the file is only ever written with defaults when it is missing.
     */
    public static void load()
    {
        INSTANCE = Config.load(Main.class);
    }
}
