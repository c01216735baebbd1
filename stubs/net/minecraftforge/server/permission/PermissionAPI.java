// Stand-in for Forge's PermissionAPI: answers from the nodes granted to each player, as a permissions mod would.
package net.minecraftforge.server.permission;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PermissionAPI
{
    /**
     * Granted nodes by player UUID; nothing is granted by default.
     */
    public static final Map<String, Set<String>> GRANTED = new HashMap<>();

    public static boolean hasPermission(ServerPlayerEntity player, String node)
    {
        // Ignores Forge's default levels and operator status.
        return GRANTED.getOrDefault(player.func_189512_bd(), new HashSet<>()).contains(node);
    }
}
