/*
 * Permission nodes and a lookup that passes a node and player to Forge's PermissionAPI, which
 * decides whether the player holds it.
 */
package io.github.calnovia.PokeLog.Utilities;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.server.permission.PermissionAPI;

public class Permissions {

    public static final String RESTORE = "pokelog.restore.pokemon";

    public static boolean hasPermission(String permission, ServerPlayerEntity player) {
        return PermissionAPI.hasPermission(player, permission);
    }


}
