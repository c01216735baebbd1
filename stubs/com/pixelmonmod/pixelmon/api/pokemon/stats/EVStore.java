// Stand-in for Pixelmon's EVStore: a Pokemon's six EVs.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

import java.util.Arrays;

public class EVStore
{
    private final int[] values;

    public EVStore(int[] values)
    {
        this.values = values;
    }

    public int getStat(BattleStatsType type)
    {
        return values[type.ordinal()];
    }

    public int getTotal()
    {
        return Arrays.stream(values).sum();
    }
}
