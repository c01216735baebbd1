// Stand-in for Pixelmon's Species: a name with its legendary and ultra beast flags.
package com.pixelmonmod.pixelmon.api.pokemon.species;

public class Species
{
    private final String name;
    private final boolean legendary;
    private final boolean ultraBeast;

    public Species(String name, boolean legendary, boolean ultraBeast)
    {
        this.name = name;
        this.legendary = legendary;
        this.ultraBeast = ultraBeast;
    }

    public String getName()
    {
        return name;
    }

    public boolean isLegendary()
    {
        return legendary;
    }

    public boolean isUltraBeast()
    {
        return ultraBeast;
    }
}
