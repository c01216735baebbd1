// Stand-in for Pixelmon's PokemonReceivedEvent: a player was given a Pokemon, with the cause.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PokemonReceivedEvent
{
    private final ServerPlayerEntity player;
    private final Pokemon pokemon;
    private final String cause;

    public PokemonReceivedEvent(ServerPlayerEntity player, Pokemon pokemon, String cause)
    {
        this.player = player;
        this.pokemon = pokemon;
        this.cause = cause;
    }

    public ServerPlayerEntity getPlayer()
    {
        return player;
    }

    public Pokemon getPokemon()
    {
        return pokemon;
    }

    public String getCause()
    {
        return cause;
    }
}
