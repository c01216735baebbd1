// Stand-in for Pixelmon's StorageProxy: each player's PC as a list.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;

public class StorageProxy
{
    /**
     * Memory only here; Pixelmon saves PCs to disk.
     */
    private static final Map<String, List<Pokemon>> PCS = new HashMap<>();

    public static List<Pokemon> getPCForPlayer(ServerPlayerEntity player)
    {
        return PCS.computeIfAbsent(player.func_189512_bd(), uuid -> new ArrayList<>());
    }
}
