/*
 * Main mod class: it holds the mod id, name and version that the command's about and usage text
 * read, plus a static Logger. The constructor hooks the instance onto the Forge bus for command
 * registration and the server-started log line, and adds the static common-setup handler to the
 * mod bus. Common setup loads the main settings and the six log stores before registering the six
 * Pixelmon listeners, so no listener runs before its store's Logs map has been loaded.
 */
package io.github.calnovia.PokeLog;

import com.pixelmonmod.pixelmon.Pixelmon;

import io.github.calnovia.PokeLog.Commands.Base;
import io.github.calnovia.PokeLog.Configurations.CatchLog;
import io.github.calnovia.PokeLog.Configurations.HatchLog;
import io.github.calnovia.PokeLog.Configurations.Main;
import io.github.calnovia.PokeLog.Configurations.PCDeleteLog;
import io.github.calnovia.PokeLog.Configurations.ReceiveLog;
import io.github.calnovia.PokeLog.Configurations.ShopkeeperLog;
import io.github.calnovia.PokeLog.Configurations.TradeLog;
import io.github.calnovia.PokeLog.Listeners.CaptureListener;
import io.github.calnovia.PokeLog.Listeners.EggHatchListener;
import io.github.calnovia.PokeLog.Listeners.PixelmonDeletedListener;
import io.github.calnovia.PokeLog.Listeners.PixelmonTradeListener;
import io.github.calnovia.PokeLog.Listeners.PokemonReceivedListener;
import io.github.calnovia.PokeLog.Listeners.ShopkeeperListener;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(PokeLog.MODID)
public class PokeLog
{
    public static final String MODID = "pokelog";
    public static final String MODNAME = "PokeLog";
    public static final String MODVERSION = "2.0.1";
    /**
     * Assigned in the constructor and nowhere else in this class.
     */
    public static PokeLog INSTANCE;
    public static Logger LOG = LogManager.getLogger(MODNAME);

    public PokeLog()
    {
        INSTANCE = this;
        // Registering the instance routes the non-static handlers, onRegisterCommands and
        // onServerStarted; onCommonSetup is static and is added to the mod event bus on the next
        // line instead.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(PokeLog::onCommonSetup);
    }

    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event)
    {
        // Main loads before the log stores, and all loads finish before any listener is
        // registered, since each listener reads Main.INSTANCE flags and a store's Logs map as soon
        // as an event fires.
        Main.load();
        CatchLog.load();
        HatchLog.load();
        TradeLog.load();
        ReceiveLog.load();
        PCDeleteLog.load();
        ShopkeeperLog.load();
        // Each listener is registered on Pixelmon's own bus rather than the Forge bus, because the
        // events they handle are Pixelmon events.
        Pixelmon.EVENT_BUS.register(new CaptureListener());
        Pixelmon.EVENT_BUS.register(new EggHatchListener());
        Pixelmon.EVENT_BUS.register(new ShopkeeperListener());
        Pixelmon.EVENT_BUS.register(new PixelmonTradeListener());
        Pixelmon.EVENT_BUS.register(new PixelmonDeletedListener());
        Pixelmon.EVENT_BUS.register(new PokemonReceivedListener());
        LOG.info("PokeLog is now loading configurations and starting events registration");
    }

    @SubscribeEvent
    public void onRegisterCommands(final RegisterCommandsEvent event)
    {
        // The Base instance is not kept; its constructor passes the dispatcher to PixelCommand,
        // which is where the command is attached.
        new Base(event.getDispatcher());
        LOG.info("PokeLog is now starting commands registration");
    }

    @SubscribeEvent
    public void onServerStarted(FMLServerStartedEvent event)
    {
        LOG.info("PokeLog is now online");
    }
}
