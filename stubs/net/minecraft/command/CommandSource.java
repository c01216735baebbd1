// Stand-in for Minecraft's CommandSource: who runs a command, a player or the console.
package net.minecraft.command;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;

public class CommandSource
{
    private final ServerPlayerEntity player;

    /**
     * A null player is the console.
     */
    public CommandSource(ServerPlayerEntity player)
    {
        this.player = player;
    }

    public void func_197030_a(StringTextComponent message, boolean allowLogging)
    {
        if (player != null)
        {
            player.func_145747_a(message, Util.field_240973_b_);
        }
        else
        {
            MinecraftServer.show(message);
        }
    }

    /**
     * Gives null for the console here; Minecraft throws CommandSyntaxException.
     */
    public ServerPlayerEntity func_197022_f()
    {
        return player;
    }
}
