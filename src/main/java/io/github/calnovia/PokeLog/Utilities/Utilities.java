/*
 * Helpers for sending coloured chat messages, stamping log entries with the time and building
 * Pokemon tooltip lore. Messages pass through Texts.color before being wrapped in a text
 * component. The timestamp uses the time zone named in the Main configuration. The lore is built
 * from a fixed template whose placeholders are filled from the Pokemon's stats, moves and ribbons,
 * with each resulting line colour-converted.
 */
package io.github.calnovia.PokeLog.Utilities;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.ribbon.Ribbon;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;

import io.github.calnovia.PokeLog.Configurations.Main;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;

public class Utilities
{

    /**
     * Sends to a command source, so console and command blocks can receive it as well as players.
     */
    public static void sendMessage(CommandSource sender, String message)
    {
        sender.func_197030_a(new StringTextComponent(Texts.color(message)), false);
    }

    /**
     * Sends directly to one player's chat.
     */
    public static void sendMessage(ServerPlayerEntity player, String message)
    {
        player.func_145747_a(new StringTextComponent(Texts.color(message)), Util.field_240973_b_);
    }

    /**
     * Returns the time, then a slash, then the date, in the pattern "hh:mm a/MM/dd/yyyy", at the
     * current instant.
     */
    public static String getTimeStamp()
    {
        Date date = new Date();
        // New formatters are made on every call, so no SimpleDateFormat instance is shared between
        // threads.
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

        // TimeZone.getTimeZone falls back to GMT when the configured ID is not recognised, rather
        // than failing.
        timeFormat.setTimeZone(TimeZone.getTimeZone(Main.INSTANCE.TimeZone));
        dateFormat.setTimeZone(TimeZone.getTimeZone(Main.INSTANCE.TimeZone));

        return (timeFormat.format(date) + "/" + dateFormat.format(date));
    }

    /**
     * Returns one coloured string per template line, blank spacer lines included, ready for a
     * button's lore.
     */
    public static ArrayList<String> getLore(Pokemon pokemon)
    {
        IVStore ivs = pokemon.getIVs();
        EVStore evs = pokemon.getEVs();
        ArrayList<String> lore = new ArrayList<>();

        // Placeholders are written as %name%, and any placeholder not replaced below stays as
        // literal text.
        ArrayList<String> format = Lists.newArrayList(
                "&6Pokemon: &b%pokemon%",
                "&6Level: &b%level%",
                "&6Shiny: &b%shiny%",
                "&6Gender: &b%gender%",
                "&6Growth: &b%growth%",
                "&6Nature: &b%nature%",
                "&6Ability: &b%ability%",
                " ",
                "&6Form: &b%form%",
                "&6Palette: &b%palette%",
                "&6Ball Type: &b%ball_type%",
                "&6Happiness: &b%happiness%",
                "&6Held Item: &b%held_item%",
                "&6Breedable: &b%breedable%",
                "&6Dynamax Level: &b%dynamax_level%",
                "&6Original Trainer: &b%original_trainer%",
                " ",
                "&6IV`s: &b%iv_hp%&7/&b%iv_atk%&7/&b%iv_def%&7/&b%iv_spe%&7/&b%iv_spa%&7/&b%iv_spd% &b(%iv_percentage%)",
                "&6EV`s: &b%ev_hp%&7/&b%ev_atk%&7/&b%ev_def%&7/&b%ev_spe%&7/&b%ev_spa%&7/&b%ev_spd% &b(%ev_total%)",
                " ",
                "&6Moves: &b%m1%&7/&b%m2%&7/&b%m3%&7/&b%m4%",
                "&6Ribbons: &b%ribbons%",
                " ",
                "&eClick to restore pokemon."
        );

        // Every template line goes through the whole replace chain, and only placeholders present
        // on that line change.
        for (String str : format)
        {
            // Replacement values may carry their own "&b" codes, which become colour codes because
            // color runs after all replacements.
            lore.add(Texts.color(str.replace("%pokemon%", pokemon.getLocalizedName())

                    .replace("%ability%", (pokemon.hasHiddenAbility() ? pokemon.getAbility().getLocalizedName() + " &b(Hidden Ability)" : pokemon.getAbility().getLocalizedName()))
                    .replace("%gender%", pokemon.getGender().getLocalizedName())
                    .replace("%growth%", pokemon.getGrowth().getLocalizedName())
                    .replace("%nature%", pokemon.getNature().getLocalizedName())
                    .replace("%original_trainer%", pokemon.getOriginalTrainer() != null ? pokemon.getOriginalTrainer() : "&bNone")
                    .replace("%ball_type%", pokemon.getBall().getLocalizedName())
                    .replace("%level%", String.valueOf(pokemon.getPokemonLevel()))
                    .replace("%shiny%", pokemon.isShiny() ? "&bTrue" : "&bFalse")

                    .replace("%ev_hp%", String.valueOf(evs.getStat(BattleStatsType.HP)))
                    .replace("%ev_atk%", String.valueOf(evs.getStat(BattleStatsType.ATTACK)))
                    .replace("%ev_def%", String.valueOf(evs.getStat(BattleStatsType.DEFENSE)))
                    .replace("%ev_spe%", String.valueOf(evs.getStat(BattleStatsType.SPEED)))
                    .replace("%ev_spa%", String.valueOf(evs.getStat(BattleStatsType.SPECIAL_ATTACK)))
                    .replace("%ev_spd%", String.valueOf(evs.getStat(BattleStatsType.SPECIAL_DEFENSE)))
                    .replace("%ev_total%", evs.getTotal() + "/510")

                    .replace("%iv_hp%", String.valueOf(ivs.getStat(BattleStatsType.HP)))
                    .replace("%iv_atk%", String.valueOf(ivs.getStat(BattleStatsType.ATTACK)))
                    .replace("%iv_def%", String.valueOf(ivs.getStat(BattleStatsType.DEFENSE)))
                    .replace("%iv_spe%", String.valueOf(ivs.getStat(BattleStatsType.SPEED)))
                    .replace("%iv_spa%", String.valueOf(ivs.getStat(BattleStatsType.SPECIAL_ATTACK)))
                    .replace("%iv_spd%", String.valueOf(ivs.getStat(BattleStatsType.SPECIAL_DEFENSE)))
                    .replace("%iv_percentage%", ivs.getPercentageString(0) + "%")

                    .replace("%form%", pokemon.getForm().getName().isBlank() ? pokemon.getForm().getLocalizedName() : pokemon.getForm().getName())
                    .replace("%palette%", (pokemon.isDefaultPalette() ? "&bNone" : pokemon.getPalette().getLocalizedName()))
                    .replace("%happiness%", String.valueOf(pokemon.getFriendship()))
                    .replace("%dynamax_level%", String.valueOf(pokemon.getDynamaxLevel()))

                    .replace("%held_item%", pokemon.getHeldItem().func_151000_E().getString().replace("[", "").replace("]", ""))
                    .replace("%m1%", getMove(pokemon, 0))
                    .replace("%m2%", getMove(pokemon, 1))
                    .replace("%m3%", getMove(pokemon, 2))
                    .replace("%ribbons%", pokemon.getRibbons().isEmpty() ? "&bNone" : getRibbons(pokemon.getRibbons()))
                    .replace("%m4%", getMove(pokemon, 3))

                    .replace("%breedable%", (pokemon.hasFlag("unbreedable") ? "&bFalse" : "&bTrue"))
            ));
        }

        return lore;
    }

    /**
     * `move` indexes the moveset's attack slots, from 0 to 3.
     */
    private static String getMove(Pokemon pokemon, int move)
    {
        // An empty slot shows "None" instead of causing a null dereference.
        if (pokemon.getMoveset().attacks[move] == null)
        {
            return "&bNone";
        }

        return pokemon.getMoveset().attacks[move].getActualMove().getLocalizedName();
    }

    /**
     * Collects each ribbon type's key in list order.
     */
    private static String getRibbons(List<Ribbon> list)
    {
        ArrayList<String> ribbons = new ArrayList<>();

        for (Ribbon ribbon : list)
        {
            ribbons.add(ribbon.getType().getKey());
        }

        // List.toString gives "[a, b]", and removing the brackets leaves "a, b".
        return ribbons.toString().replace("[", "").replace("]", "");
    }

}
