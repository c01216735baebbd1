// Stand-in for Pixelmon's PokemonFactory: makes a Pokemon from what Pokemon.writeToNBT wrote.
package com.pixelmonmod.pixelmon.api.pokemon;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;

public class PokemonFactory
{
    public static Pokemon create(CompoundNBT nbt)
    {
        Map<String, String> values = new HashMap<>();
        nbt.data.entrySet().forEach(entry -> values.put(entry.getKey(), entry.getValue().getAsString()));
        return new Pokemon(values);
    }
}
