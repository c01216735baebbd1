// Stand-in for Pixelmon's PixelmonTradeEvent: each player gives the other a Pokemon.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PixelmonTradeEvent
{
    private final ServerPlayerEntity player1;
    private final ServerPlayerEntity player2;
    private final Pokemon pokemon1;
    private final Pokemon pokemon2;

    /**
     * player1 gives pokemon1 and player2 gives pokemon2.
     */
    public PixelmonTradeEvent(ServerPlayerEntity player1, ServerPlayerEntity player2, Pokemon pokemon1, Pokemon pokemon2)
    {
        this.player1 = player1;
        this.player2 = player2;
        this.pokemon1 = pokemon1;
        this.pokemon2 = pokemon2;
    }

    public ServerPlayerEntity getPlayer1()
    {
        return player1;
    }

    public ServerPlayerEntity getPlayer2()
    {
        return player2;
    }

    public Pokemon getPokemon1()
    {
        return pokemon1;
    }

    public Pokemon getPokemon2()
    {
        return pokemon2;
    }
}
