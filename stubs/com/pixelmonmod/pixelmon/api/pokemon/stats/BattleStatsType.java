// Stand-in for Pixelmon's BattleStatsType: the six stats, in the order IVStore and EVStore keep them.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

public enum BattleStatsType
{
    HP,
    ATTACK,
    DEFENSE,
    SPECIAL_ATTACK,
    SPECIAL_DEFENSE,
    SPEED
}
