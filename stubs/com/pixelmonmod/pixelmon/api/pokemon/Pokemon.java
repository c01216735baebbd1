// Stand-in for Pixelmon's Pokemon: the values it was made with, by key, read back by its getters with plain defaults.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.ribbon.Ribbon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class Pokemon
{
    /**
     * A named value such as a nature, a ball or a move.
     */
    public static class Named
    {
        private final String name;

        private Named(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return name;
        }

        public String getLocalizedName()
        {
            return name.isBlank() ? "None" : name;
        }

        public Named getActualMove()
        {
            return this;
        }
    }

    /**
     * Up to four moves; an empty slot is null.
     */
    public static class Moveset
    {
        public final Named[] attacks = new Named[4];
    }

    private final Map<String, String> values;

    /**
     * Keys: species, level, shiny, gender, growth, nature, ability, hidden, form, palette, ball,
     * friendship, helditem, unbreedable, dynamax, ot, ivs and evs (six numbers, HP, Atk, Def, SpA,
     * SpD, Spe), moves and ribbons (comma lists), uuid. A new Pokemon without a uuid gets a random one.
     */
    public Pokemon(Map<String, String> values)
    {
        this.values = values;
        values.putIfAbsent("uuid", UUID.randomUUID().toString());
    }

    private String get(String key, String plain)
    {
        return values.getOrDefault(key, plain);
    }

    private int[] stats(String key)
    {
        return Arrays.stream(get(key, "0,0,0,0,0,0").split(",")).mapToInt(Integer::parseInt).toArray();
    }

    public void writeToNBT(CompoundNBT nbt)
    {
        // Copies only the string values this stub was made with, each as a string; Pixelmon writes
        // the Pokemon's full data with typed tags.
        values.forEach(nbt.data::addProperty);
    }

    public Species getSpecies()
    {
        return PixelmonSpecies.get(get("species", ""));
    }

    public String getLocalizedName()
    {
        return getSpecies().getName();
    }

    public UUID getUUID()
    {
        return UUID.fromString(values.get("uuid"));
    }

    public int getPokemonLevel()
    {
        return Integer.parseInt(get("level", "1"));
    }

    public boolean isShiny()
    {
        return hasFlag("shiny");
    }

    public boolean hasHiddenAbility()
    {
        return hasFlag("hidden");
    }

    public boolean hasFlag(String flag)
    {
        return Boolean.parseBoolean(get(flag, "false"));
    }

    public Named getAbility()
    {
        return new Named(get("ability", ""));
    }

    public Named getGender()
    {
        return new Named(get("gender", "Male"));
    }

    public Named getGrowth()
    {
        return new Named(get("growth", "Ordinary"));
    }

    public Named getNature()
    {
        return new Named(get("nature", "Hardy"));
    }

    public Named getBall()
    {
        return new Named(get("ball", "PokeBall"));
    }

    public Named getForm()
    {
        return new Named(get("form", ""));
    }

    public boolean isDefaultPalette()
    {
        return !values.containsKey("palette");
    }

    public Named getPalette()
    {
        return new Named(get("palette", ""));
    }

    public String getOriginalTrainer()
    {
        return values.get("ot");
    }

    public int getFriendship()
    {
        return Integer.parseInt(get("friendship", "0"));
    }

    public int getDynamaxLevel()
    {
        return Integer.parseInt(get("dynamax", "0"));
    }

    public ItemStack getHeldItem()
    {
        return new ItemStack(new Item(get("helditem", "minecraft:air")));
    }

    public IVStore getIVs()
    {
        // Missing IVs are all zero here, whereas Pixelmon rolls random IVs for a new Pokemon.
        return new IVStore(stats("ivs"));
    }

    public EVStore getEVs()
    {
        return new EVStore(stats("evs"));
    }

    public Moveset getMoveset()
    {
        Moveset moveset = new Moveset();
        String[] moves = get("moves", "").split(",");
        for (int i = 0; i < Math.min(4, moves.length); i++)
        {
            moveset.attacks[i] = moves[i].isBlank() ? null : new Named(moves[i]);
        }
        return moveset;
    }

    public List<Ribbon> getRibbons()
    {
        return Arrays.stream(get("ribbons", "").split(",")).filter(key -> !key.isBlank()).map(Ribbon::new).collect(Collectors.toList());
    }
}
