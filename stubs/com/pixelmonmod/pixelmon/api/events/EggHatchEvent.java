// Stand-in for Pixelmon's EggHatchEvent.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.player.ServerPlayerEntity;

public class EggHatchEvent
{
    /**
     * Posted after an egg of a player's has hatched.
     */
    public static class Post
    {
        private final ServerPlayerEntity player;
        private final Pokemon pokemon;

        public Post(ServerPlayerEntity player, Pokemon pokemon)
        {
            this.player = player;
            this.pokemon = pokemon;
        }

        public ServerPlayerEntity getPlayer()
        {
            return player;
        }

        public Pokemon getPokemon()
        {
            return pokemon;
        }
    }
}
