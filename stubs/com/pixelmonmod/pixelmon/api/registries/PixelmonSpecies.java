// Stand-in for Pixelmon's PixelmonSpecies: a small registry of species.
package com.pixelmonmod.pixelmon.api.registries;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import java.util.List;

public class PixelmonSpecies
{
    private static final List<Species> ALL = List.of(new Species("Bulbasaur", false, false), new Species("Pikachu", false, false),
            new Species("Eevee", false, false), new Species("Mewtwo", true, false), new Species("Nihilego", false, true));

    public static List<Species> getAll()
    {
        return ALL;
    }

    /**
     * The registered species of that name in any case, or a plain species of that name.
     */
    public static Species get(String name)
    {
        return ALL.stream().filter(species -> species.getName().equalsIgnoreCase(name)).findFirst().orElse(new Species(name, false, false));
    }
}
