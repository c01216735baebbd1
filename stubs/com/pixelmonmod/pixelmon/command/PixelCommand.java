// Stand-in for Pixelmon's PixelCommand: a root command registered on the dispatcher under getName().
package com.pixelmonmod.pixelmon.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public abstract class PixelCommand implements CommandDispatcher.Command<CommandSource>
{
    public PixelCommand(CommandDispatcher<CommandSource> dispatcher)
    {
        dispatcher.register(getName(), this);
    }

    public abstract String getName();

    public abstract void execute(CommandSource sender, String[] args);

    public abstract List<String> getTabCompletions(MinecraftServer server, CommandSource sender, String[] args, BlockPos pos);

    @Override
    public void run(CommandSource source, String[] words)
    {
        execute(source, words);
    }

    @Override
    public List<String> complete(CommandSource source, String[] words)
    {
        return getTabCompletions(ServerLifecycleHooks.getCurrentServer(), source, words, new BlockPos());
    }
}
