// Stand-in for Pixelmon's SpriteItemHelper: the photo item of a Pokemon.
package com.pixelmonmod.pixelmon.api.util.helpers;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SpriteItemHelper
{
    public static ItemStack getPhoto(Pokemon pokemon)
    {
        ItemStack photo = new ItemStack(new Item("pixelmon:pixelmon_sprite"));
        photo.func_196082_o().data.addProperty("species", pokemon.getSpecies().getName());
        return photo;
    }
}
