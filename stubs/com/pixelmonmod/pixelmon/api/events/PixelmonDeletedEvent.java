// Stand-in for Pixelmon's PixelmonDeletedEvent: a player's Pokemon was deleted.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.enums.DeleteType;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PixelmonDeletedEvent
{
    public final ServerPlayerEntity player;
    public final Pokemon pokemon;
    public final DeleteType deleteType;

    public PixelmonDeletedEvent(ServerPlayerEntity player, Pokemon pokemon, DeleteType deleteType)
    {
        this.player = player;
        this.pokemon = pokemon;
        this.deleteType = deleteType;
    }
}
