// Stand-in for the Minecraft 1.16.5 server with Forge and Pixelmon: a console that loads the mod as Forge does and turns typed lines into what players and Pixelmon do.
package net.minecraft.server;

import ca.landonjw.gooeylibs2.api.UIManager;
import ca.landonjw.gooeylibs2.api.button.Button;
import ca.landonjw.gooeylibs2.api.button.GooeyButton;
import ca.landonjw.gooeylibs2.api.button.linked.LinkType;
import ca.landonjw.gooeylibs2.api.button.linked.LinkedPageButton;
import ca.landonjw.gooeylibs2.api.page.LinkedPage;
import ca.landonjw.gooeylibs2.implementation.tasks.Task;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.enums.DeleteType;
import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.api.events.EggHatchEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonDeletedEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonTradeEvent;
import com.pixelmonmod.pixelmon.api.events.PokemonReceivedEvent;
import com.pixelmonmod.pixelmon.api.events.ShopkeeperEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import io.github.calnovia.PokeLog.PokeLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.server.permission.PermissionAPI;

public class MinecraftServer
{
    /**
     * Stand-in for Minecraft's PlayerList: the players online.
     */
    public static class PlayerList
    {
        private final List<ServerPlayerEntity> players = new ArrayList<>();

        public List<ServerPlayerEntity> func_181057_v()
        {
            return players;
        }
    }

    private final PlayerList playerList = new PlayerList();
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws IOException
    {
        MinecraftServer server = start();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine())
        {
            server.run(line);
        }
    }

    /**
     * Loads the mod in Forge's order: constructs it, posts common setup on the mod bus, then command
     * registration and server start on the game bus.
     */
    public static MinecraftServer start()
    {
        System.setProperty("log4j2.level", "INFO");
        MinecraftServer server = new MinecraftServer();
        // Set before the mod is constructed, so code run while loading already sees this server;
        // Forge sets it only as the server starts.
        ServerLifecycleHooks.currentServer = server;
        new PokeLog();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        // Only these three lifecycle events are posted; Forge also posts others, such as server
        // starting, between common setup and server started.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent());
        return server;
    }

    public PlayerList func_184103_al()
    {
        return playerList;
    }

    /**
     * Prints what a player or the console is shown, without colour codes.
     */
    public static void show(Object text)
    {
        System.out.println(String.valueOf(text).replaceAll("\u00a7.", ""));
    }

    /**
     * Runs one typed line; README.md lists the lines.
     */
    public void run(String line)
    {
        String[] words = line.trim().split(" +");
        try
        {
            if (words[0].startsWith("/") || words.length > 1 && words[1].startsWith("/"))
            {
                dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSource(words[0].startsWith("/") ? null : player(words[0])));
                return;
            }
            switch (words[0])
            {
                case "join":
                    player(word(words, 1));
                    break;
                case "perm":
                    PermissionAPI.GRANTED.computeIfAbsent(player(word(words, 1)).func_189512_bd(), uuid -> new HashSet<>()).add(word(words, 2));
                    break;
                case "tab":
                    CommandSource source = new CommandSource(player(word(words, 1)));
                    word(words, 2);
                    show(String.join("  ", dispatcher.complete(line.substring(line.indexOf('/') + 1), source)));
                    break;
                case "catch":
                    Pixelmon.EVENT_BUS.post(new CaptureEvent.SuccessfulCapture(player(word(words, 1)), pokemon(words, 2)));
                    break;
                case "hatch":
                    Pixelmon.EVENT_BUS.post(new EggHatchEvent.Post(player(word(words, 1)), pokemon(words, 2)));
                    break;
                case "receive":
                    Pixelmon.EVENT_BUS.post(new PokemonReceivedEvent(player(word(words, 1)), pokemon(words, 3), word(words, 2)));
                    break;
                case "delete":
                    Pixelmon.EVENT_BUS.post(new PixelmonDeletedEvent(player(word(words, 1)), pokemon(words, 3), DeleteType.valueOf(word(words, 2))));
                    break;
                case "trade":
                    Pixelmon.EVENT_BUS.post(new PixelmonTradeEvent(player(word(words, 1)), player(word(words, 3)), pokemon(words, 2), pokemon(words, 4)));
                    break;
                case "sell":
                    Pixelmon.EVENT_BUS.post(new ShopkeeperEvent.Sell(player(word(words, 1)), new ItemStack(new Item(word(words, 2)), Integer.parseInt(word(words, 3)))));
                    break;
                case "purchase":
                    Pixelmon.EVENT_BUS.post(new ShopkeeperEvent.Purchase(player(word(words, 1)), new ItemStack(new Item(word(words, 2)), Integer.parseInt(word(words, 3)))));
                    break;
                case "tick":
                    for (int tick = Integer.parseInt(word(words, 1)); tick > 0; tick--)
                    {
                        // Time passes only on tick lines here, not twenty ticks a second as on a
                        // running Minecraft server.
                        Task.tick();
                    }
                    break;
                case "click":
                    click(player(word(words, 1)), Integer.parseInt(word(words, 2)));
                    break;
                case "pc":
                    for (Pokemon pokemon : StorageProxy.getPCForPlayer(player(word(words, 1))))
                    {
                        show(pokemon.getLocalizedName() + " level " + pokemon.getPokemonLevel() + (pokemon.isShiny() ? " shiny" : "") + " " + pokemon.getUUID());
                    }
                    break;
                default:
                    show("Unknown line: " + line);
            }
        }
        catch (CommandSyntaxException | IllegalArgumentException e)
        {
            show("Bad line: " + line + " (" + e.getMessage() + ")");
        }
    }

    private static String word(String[] words, int index)
    {
        if (index >= words.length)
        {
            throw new IllegalArgumentException("too few words");
        }
        return words[index];
    }

    /**
     * The player of that name, who joins when not yet online.
     */
    private ServerPlayerEntity player(String name)
    {
        for (ServerPlayerEntity player : playerList.players)
        {
            if (player.func_200200_C_().getString().equals(name))
            {
                return player;
            }
        }
        // Any name not yet online joins at once; in Minecraft a player is added only on
        // connecting.
        ServerPlayerEntity player = new ServerPlayerEntity(name);
        playerList.players.add(player);
        show(name + " joined the game, UUID " + player.func_189512_bd());
        return player;
    }

    /**
     * A new Pokemon of the species at index, with the k=v values after it.
     */
    private static Pokemon pokemon(String[] words, int index)
    {
        Map<String, String> values = new HashMap<>();
        values.put("species", word(words, index));
        for (int i = index + 1; i < words.length && words[i].contains("="); i++)
        {
            values.put(words[i].substring(0, words[i].indexOf('=')), words[i].substring(words[i].indexOf('=') + 1));
        }
        return new Pokemon(values);
    }

    /**
     * A click on a slot of the player's open page: Previous and Next move to the linked page, a
     * button with an action runs it; then the page, or that the GUI is closed, is shown.
     */
    private static void click(ServerPlayerEntity player, int slot)
    {
        LinkedPage page = UIManager.OPEN.get(player);
        String name = "[" + player.func_200200_C_().getString() + "'s GUI] ";
        if (page == null || slot < 0 || slot >= page.slots.length)
        {
            show(name + "no such slot open");
            return;
        }
        Button button = page.slots[slot];
        if (button instanceof LinkedPageButton)
        {
            LinkedPage linked = ((LinkedPageButton) button).linkType == LinkType.Next ? page.next : page.previous;
            if (linked != null)
            {
                UIManager.OPEN.put(player, linked);
            }
        }
        else if (button instanceof GooeyButton && ((GooeyButton) button).onClick != null)
        {
            ((GooeyButton) button).onClick.accept(player);
        }
        page = UIManager.OPEN.get(player);
        show(name + (page == null ? "closed" : page));
    }
}
