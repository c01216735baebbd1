/*
 * Handles the pokelog command: getUsage builds the colour-coded help text, getTabCompletions
 * suggests arguments by position, and execute dispatches on the first argument. The about and
 * reload subcommands work for any sender. Every log-viewing subcommand needs the sender's
 * func_197022_f entity to be a ServerPlayerEntity, and it hands that player, the filter arguments
 * and one log store's Logs map to UserInterface.open. Shopkeeper takes one more argument than the
 * Pokémon logs, so its argument positions are shifted by one in both completion and execution.
 */
package io.github.calnovia.PokeLog.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.PokeLog.PokeLog;
import io.github.calnovia.PokeLog.Configurations.CatchLog;
import io.github.calnovia.PokeLog.Configurations.HatchLog;
import io.github.calnovia.PokeLog.Configurations.Main;
import io.github.calnovia.PokeLog.Configurations.PCDeleteLog;
import io.github.calnovia.PokeLog.Configurations.ReceiveLog;
import io.github.calnovia.PokeLog.Configurations.ShopkeeperLog;
import io.github.calnovia.PokeLog.Configurations.TradeLog;
import io.github.calnovia.PokeLog.Utilities.Texts;
import io.github.calnovia.PokeLog.Utilities.UserInterface;
import io.github.calnovia.PokeLog.Utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class Base extends PixelCommand
{
    /**
     * Only passes the dispatcher to PixelCommand; PokeLog.onRegisterCommands creates this object
     * and keeps no reference to it.
     */
    public Base(CommandDispatcher<CommandSource> dispatcher)
    {
        super(dispatcher);
    }

    @Override
    public String getName()
    {
        // The name is MODID, "pokelog", the same word that every usage line starts with.
        return PokeLog.MODID;
    }

    public String getUsage(CommandSource sender)
    {
        // The lines are joined with newlines, and the whole text goes through Texts.color once at
        // the end to turn the & codes into formatting.
        String usage = "";
        usage += "&e/pokelog about\n";
        usage += "&e/pokelog reload\n";
        usage += "&e/pokelog shopkeeper <sell/purchase> <any/itemID> [<player>]\n";
        usage += "&e/pokelog <hatch/catch/trade/receive/pcdelete> <any/shiny/beast/legendary/pokename> [<player>]\n";
        return Texts.color(usage);
    }

    public List<String> getTabCompletions(MinecraftServer server, CommandSource sender, String[] args, BlockPos pos)
    {
        // Suggestions depend only on how many arguments are present, not on the partial word
        // typed, and this method does no prefix filtering itself.
        List<String> possibleArgs = new ArrayList<>();
        if (args.length == 1) {
            possibleArgs.add("about");
            possibleArgs.add("reload");
            possibleArgs.add("hatch");
            possibleArgs.add("catch");
            possibleArgs.add("trade");
            possibleArgs.add("receive");
            possibleArgs.add("pcdelete");
            possibleArgs.add("shopkeeper");
        } else if (args.length == 2) {
            // For the second argument, shopkeeper gets the transaction kind, and the five Pokémon
            // logs get the four keywords plus every species name in lower case. About, reload or
            // an unknown word yields an empty list.
            if (args[0].equals("shopkeeper")) {
                possibleArgs.add("sell");
                possibleArgs.add("purchase");
            } else if (args[0].equals("hatch") || args[0].equals("catch") || args[0].equals("trade") || args[0].equals("receive") || args[0].equals("pcdelete")) {
                possibleArgs.add("any");
                possibleArgs.add("shiny");
                possibleArgs.add("beast");
                possibleArgs.add("legendary");
                for (Species species : PixelmonSpecies.getAll())
                    possibleArgs.add(species.getName().toLowerCase());
            }
        } else if (args.length == 3) {
            // Third position: after sell or purchase only "any" is offered as an item filter;
            // otherwise the names of the players in func_184103_al().func_181057_v() are offered
            // as the optional player filter.
            if (args[1].equals("sell") || args[1].equals("purchase")) {
                possibleArgs.add("any");
            } else {
                for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v())
                    possibleArgs.add(player.func_200200_C_().getString());
            }
        } else if (args.length == 4) {
            // Only shopkeeper has a fourth argument, the player filter, because its item filter
            // takes the third slot.
            if (args[0].equals("shopkeeper")) {
                for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v())
                    possibleArgs.add(player.func_200200_C_().getString());
            }
        }
        return possibleArgs;
    }

    public void execute(CommandSource sender, String[] args)
    {
        // A bare "/pokelog" shows the usage text instead of failing.
        if (args.length == 0) {
            Utilities.sendMessage(sender, getUsage(sender));
            return;
        }
        String input = args[0];
        if (input.equals("about")) {
            Utilities.sendMessage(sender, "&6==================[&a&l " + PokeLog.MODNAME + " &6]=====================");
            Utilities.sendMessage(sender, "&eVersion: " + PokeLog.MODVERSION);
            Utilities.sendMessage(sender, "&eDeveloped by: ExampleDev");
            // Sent through func_197030_a rather than Utilities.sendMessage so the text component
            // can carry a click event that opens the link.
            sender.func_197030_a(new StringTextComponent(Texts.color("&eDiscord Server: https://invite.example/server")).func_240700_a_(style -> style.func_240715_a_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://invite.example/server"))), false);
            Utilities.sendMessage(sender, "&6==================================================");
        } else if (input.equals("reload")) {
            // Re-reads the main settings and then every log store; this branch has no player
            // check, so a non-player sender can run it too.
            Main.load();
            CatchLog.load();
            TradeLog.load();
            HatchLog.load();
            ReceiveLog.load();
            PCDeleteLog.load();
            ShopkeeperLog.load();
            Utilities.sendMessage(sender, "&a" + PokeLog.MODNAME + " has been reloaded.");
        } else if (sender.func_197022_f() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) sender.func_197022_f();
            // With only the subcommand word, the player is told what the second argument should
            // be; any word other than shopkeeper gets the Pokémon filter hint, even one that is
            // not a subcommand.
            if (args.length == 1) {
                if (input.equals("shopkeeper"))
                    Utilities.sendMessage(player, "&cEnter sell or purchase.");
                else
                    Utilities.sendMessage(player, "&cEnter any, shiny, beast, legendary, or a pokename.");
            } else {
                // type is the filter: any, shiny, beast, legendary or a species name for the
                // Pokémon logs, or sell or purchase for shopkeeper.
                String type = args[1];
                if (input.equals("catch")) {
                    // "/pokelog catch shiny" passes null as the player argument, while "/pokelog
                    // catch shiny Foo" passes "Foo"; any arguments after the third are ignored.
                    if (args.length == 2)
                        UserInterface.open(input, type, null, player, CatchLog.INSTANCE.Logs);
                    else
                        UserInterface.open(input, type, args[2], player, CatchLog.INSTANCE.Logs);
                } else if (input.equals("hatch")) {
                    if (args.length == 2)
                        UserInterface.open(input, type, null, player, HatchLog.INSTANCE.Logs);
                    else
                        UserInterface.open(input, type, args[2], player, HatchLog.INSTANCE.Logs);
                } else if (input.equals("trade")) {
                    if (args.length == 2)
                        UserInterface.open(input, type, null, player, TradeLog.INSTANCE.Logs);
                    else
                        UserInterface.open(input, type, args[2], player, TradeLog.INSTANCE.Logs);
                } else if (input.equals("receive")) {
                    if (args.length == 2)
                        UserInterface.open(input, type, null, player, ReceiveLog.INSTANCE.Logs);
                    else
                        UserInterface.open(input, type, args[2], player, ReceiveLog.INSTANCE.Logs);
                } else if (input.equals("pcdelete")) {
                    if (args.length == 2)
                        UserInterface.open(input, type, null, player, PCDeleteLog.INSTANCE.Logs);
                    else
                        UserInterface.open(input, type, args[2], player, PCDeleteLog.INSTANCE.Logs);
                } else if (input.equals("shopkeeper")) {
                    // Shopkeeper uses the six-argument UserInterface.open, which takes the
                    // transaction kind, the item filter, and then the player filter or null;
                    // without an item filter nothing opens.
                    if (args.length == 2) {
                        Utilities.sendMessage(player, "&cEnter any or an itemID.");
                    } else if (args.length == 3) {
                        UserInterface.open(input, type, args[2], null, player, ShopkeeperLog.INSTANCE.Logs);
                    } else {
                        UserInterface.open(input, type, args[2], args[3], player, ShopkeeperLog.INSTANCE.Logs);
                    }
                } else
                    Utilities.sendMessage(sender, getUsage(sender));
            }
        } else {
            Utilities.sendMessage(sender, "&cOnly a player may execute this command.");
        }
    }
}
