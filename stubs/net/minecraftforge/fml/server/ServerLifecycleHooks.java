// Stand-in for Forge's ServerLifecycleHooks: the running server.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks
{
    /**
     * Set by the server when it starts.
     */
    public static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer()
    {
        return currentServer;
    }
}
