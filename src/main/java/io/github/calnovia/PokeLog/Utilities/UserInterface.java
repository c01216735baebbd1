/*
 * Builds paged chest menus that list logged entries for one player or for every player. Each
 * overload walks a map from player name to that player's log lines. It splits each line at '='
 * into a label and a payload, rebuilds an ItemStack or a Pokemon from the payload's NBT text, and
 * keeps entries that pass the type or id filter. Each kept entry becomes a button. The buttons are
 * reversed, spread over the placeholder slots of a shared bordered template, and forced open for
 * the viewer. Only Pokemon buttons act on click: with the restore permission, they put the logged
 * Pokemon into the viewer's PC.
 */
package io.github.calnovia.PokeLog.Utilities;

import ca.landonjw.gooeylibs2.api.UIManager;
import ca.landonjw.gooeylibs2.api.button.Button;
import ca.landonjw.gooeylibs2.api.button.GooeyButton;
import ca.landonjw.gooeylibs2.api.button.PlaceholderButton;
import ca.landonjw.gooeylibs2.api.button.linked.LinkType;
import ca.landonjw.gooeylibs2.api.button.linked.LinkedPageButton;
import ca.landonjw.gooeylibs2.api.helpers.PaginationHelper;
import ca.landonjw.gooeylibs2.api.page.LinkedPage;
import ca.landonjw.gooeylibs2.api.template.types.ChestTemplate;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.api.util.helpers.SpriteItemHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.JsonToNBT;

public class UserInterface
{

    /**
     * Item variant: each log line is read as "label=TYPE nbt". `type` must match TYPE ignoring
     * case, and `itemID` must be "any" or equal the stack's registry name. `target` set to null
     * shows every player.
     */
    public static void open(String log, String type, String itemID, String target, ServerPlayerEntity player, HashMap<String, ArrayList<String>> logs)
    {
        if (logs.isEmpty())
        {
            Utilities.sendMessage(player, "&cNo logs found.");
            return;
        }

        ArrayList<Button> buttons = new ArrayList<>();

        for (Map.Entry<String, ArrayList<String>> entry : logs.entrySet())
        {
            // With a target, every other player's entries are skipped, so a target with no entries
            // opens an empty menu.
            if (target != null && !entry.getKey().equals(target))
            {
                continue;
            }

            for (String value : entry.getValue())
            {
                // Splitting at the first '=' and then the first space turns "label=DROP {id:...}"
                // into split[0]="DROP" and split[1]="{id:...}". The NBT may itself contain spaces
                // or '='.
                String[] split = value.split("=", 2)[1].split(" ", 2);
                // The stack is parsed before the type test, so every line is parsed even when its
                // type is later filtered out.
                ItemStack stack = getItemStackFromNBT(split[1]);

                if (!type.equalsIgnoreCase(split[0]))
                {
                    continue;
                }

                // The registry name is compared as full text, such as "minecraft:stone". A bare
                // "stone" matches nothing.
                if (itemID.equals("any") || itemID.equals(stack.func_77973_b().getRegistryName().toString()))
                {
                    // The title shows the player name, the item's display name and the label
                    // before the first '='.
                    buttons.add(GooeyButton.builder()
                            .title(Texts.color("&a" + entry.getKey() + " " + stack.func_151000_E().getString() + " (" + value.split("=")[0] + ")"))
                            .display(stack)
                            .build());
                }
            }
        }

        // Reversing puts the buttons added last at the front of the first page.
        Collections.reverse(buttons);

        LinkedPage.Builder builder = LinkedPage.builder().title(Texts.color("&1" + log + " logs"));

        // Buttons fill the template's placeholder slots in order, and the helper chains extra
        // pages linked by the previous and next buttons.
        LinkedPage page = PaginationHelper.createPagesFromPlaceholders(getTemplate(), buttons, builder);

        UIManager.openUIForcefully(player, page);
    }

    /**
     * Pokemon variant: each line is read as "label=nbt". `type` may be "any", "shiny", "beast",
     * "legendary" or a species name, which is compared with the localized name ignoring case.
     */
    public static void open(String log, String type, String target, ServerPlayerEntity player, HashMap<String, ArrayList<String>> logs)
    {
        if (logs.isEmpty())
        {
            Utilities.sendMessage(player, "&cNo logs found.");
            return;
        }

        ArrayList<Button> buttons = new ArrayList<>();

        for (Map.Entry<String, ArrayList<String>> entry : logs.entrySet())
        {
            if (target != null && !entry.getKey().equals(target))
            {
                continue;
            }

            for (String value : entry.getValue())
            {
                String[] split = value.split("=", 2);
                Pokemon pokemon = getPokemonFromNBT(split[1]);

                // Only the three trait filters reject here, each when the Pokemon lacks that
                // trait; "any" and species names pass through to the next check.
                if (type.equals("shiny") && !pokemon.isShiny() || type.equals("beast") && !pokemon.getSpecies().isUltraBeast() || type.equals("legendary") && !pokemon.getSpecies().isLegendary())
                {
                    continue;
                }

                // A species filter such as "pikachu" matches a Pokemon whose localized name is
                // "Pikachu". The trait filters reaching here already passed.
                if (type.equals("any") || type.equals("shiny") || type.equals("beast") || type.equals("legendary") || type.equalsIgnoreCase(pokemon.getLocalizedName()))
                {
                    buttons.add(GooeyButton.builder()
                            .title(Texts.color("&a" + entry.getKey() + " (" + split[0] + ")"))
                            .lore(Utilities.getLore(pokemon))
                            .display(SpriteItemHelper.getPhoto(pokemon))
                            .onClick((action) ->
                            {
                                // Without the restore permission the click does nothing and the
                                // menu stays open.
                                if (Permissions.hasPermission(Permissions.RESTORE, player))
                                {
                                    // The menu closes before the Pokemon is added, so the same
                                    // button cannot be clicked again in this view.
                                    UIManager.closeUI(player);

                                    StorageProxy.getPCForPlayer(player).add(pokemon);
                                    Utilities.sendMessage(player, "&a" + pokemon.getLocalizedName() + " has been sent to your pc.");
                                }
                            })
                            .build());
                }

            }

        }

        Collections.reverse(buttons);

        LinkedPage.Builder builder = LinkedPage.builder().title(Texts.color("&1" + log + " logs"));

        LinkedPage page = PaginationHelper.createPagesFromPlaceholders(getTemplate(), buttons, builder);

        UIManager.openUIForcefully(player, page);
    }

    /**
     * A six-row chest with a bordered frame and page arrows; each call builds fresh buttons.
     */
    private static ChestTemplate getTemplate()
    {
        LinkedPageButton previous = LinkedPageButton.builder()
                .linkType(LinkType.Previous)
                .display(getItemStack(PixelmonItems.trade_holder_left))
                .title(Texts.color("&aPrevious"))
                .build();

        LinkedPageButton next = LinkedPageButton.builder()
                .linkType(LinkType.Next)
                .display(getItemStack(PixelmonItems.trade_holder_right))
                .title(Texts.color("&aNext"))
                .build();

        // fill runs first so that the later row and set calls overwrite placeholders. Row 5's
        // arrows at columns 3 and 5 overwrite its border. Rows 1-4, columns 1-7 stay placeholders,
        // leaving 28 slots per page.
        return ChestTemplate.builder(6)
                .fill(new PlaceholderButton())
                .row(0, GooeyButton.of(getItemStack(Items.field_221875_fV)))
                .set(1, 0, GooeyButton.of(getItemStack(Items.field_221875_fV)))
                .set(1, 8, GooeyButton.of(getItemStack(Items.field_221875_fV)))
                .set(2, 0, GooeyButton.of(getItemStack(Items.field_221877_fW)))
                .set(2, 8, GooeyButton.of(getItemStack(Items.field_221877_fW)))
                .set(3, 0, GooeyButton.of(getItemStack(Items.field_221877_fW)))
                .set(3, 8, GooeyButton.of(getItemStack(Items.field_221877_fW)))
                .set(4, 0, GooeyButton.of(getItemStack(Items.field_221847_fH)))
                .set(4, 8, GooeyButton.of(getItemStack(Items.field_221847_fH)))
                .row(5, GooeyButton.of(getItemStack(Items.field_221847_fH)))
                .set(5, 3, previous)
                .set(5, 5, next)
                .build();
    }

    private static ItemStack getItemStack(Item item)
    {
        ItemStack stack = new ItemStack(item);
        // Writes a "HideFlags" int tag of 127 onto the stack's tag before it is shown; logged
        // items get the same tag.
        stack.func_196082_o().func_74768_a("HideFlags", 127);

        return stack;
    }

    private static Pokemon getPokemonFromNBT(String nbt)
    {
        try
        {
            // The NBT text is parsed with Brigadier's StringReader into a compound tag, and
            // Pixelmon builds the Pokemon from it.
            return PokemonFactory.create(new JsonToNBT(new StringReader(nbt)).func_193610_d());
        }
        catch (CommandSyntaxException e)
        {
            // Malformed NBT yields null rather than an exception.
            return null;
        }
    }

    private static ItemStack getItemStackFromNBT(String str)
    {
        // Starts from the shared empty stack, which is returned if parsing fails.
        ItemStack itemStack = ItemStack.field_190927_a;

        try
        {
            itemStack = ItemStack.func_199557_a(JsonToNBT.func_180713_a(str));
        }
        catch (CommandSyntaxException e)
        {
            e.printStackTrace();
        }

        itemStack.func_196082_o().func_74768_a("HideFlags", 127);

        return itemStack;
    }

}
