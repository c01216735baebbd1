// Stand-in for GooeyLibs2's UIManager: the page each player has open, shown on the console as it opens.
package ca.landonjw.gooeylibs2.api;

import ca.landonjw.gooeylibs2.api.page.LinkedPage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class UIManager
{
    public static final Map<ServerPlayerEntity, LinkedPage> OPEN = new HashMap<>();

    public static void openUIForcefully(ServerPlayerEntity player, LinkedPage page)
    {
        OPEN.put(player, page);
        MinecraftServer.show("[" + player.func_200200_C_().getString() + "'s GUI] " + page);
    }

    public static void closeUI(ServerPlayerEntity player)
    {
        OPEN.remove(player);
    }
}
