// Stand-in for Pixelmon's CaptureEvent.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.player.ServerPlayerEntity;

public class CaptureEvent
{
    /**
     * Stand-in for Pixelmon's PixelmonEntity: a Pokemon out in the world.
     */
    public static class PixelmonEntity
    {
        private final Pokemon pokemon;

        private PixelmonEntity(Pokemon pokemon)
        {
            this.pokemon = pokemon;
        }

        public Pokemon getPokemon()
        {
            return pokemon;
        }
    }

    /**
     * Posted when a player's ball catches a Pokemon.
     */
    public static class SuccessfulCapture
    {
        private final ServerPlayerEntity player;
        private final PixelmonEntity pokemon;

        public SuccessfulCapture(ServerPlayerEntity player, Pokemon pokemon)
        {
            this.player = player;
            this.pokemon = new PixelmonEntity(pokemon);
        }

        public ServerPlayerEntity getPlayer()
        {
            return player;
        }

        public PixelmonEntity getPokemon()
        {
            return pokemon;
        }
    }
}
