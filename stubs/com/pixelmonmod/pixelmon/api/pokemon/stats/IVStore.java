// Stand-in for Pixelmon's IVStore: a Pokemon's six IVs.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

import java.util.Arrays;
import java.util.Locale;

public class IVStore
{
    private final int[] values;

    public IVStore(int[] values)
    {
        this.values = values;
    }

    public int getStat(BattleStatsType type)
    {
        return values[type.ordinal()];
    }

    /**
     * The share of the highest total, 6 x 31, as a percentage with that many decimals.
     */
    public String getPercentageString(int decimals)
    {
        return String.format(Locale.ROOT, "%." + decimals + "f", Arrays.stream(values).sum() * 100.0 / 186);
    }
}
