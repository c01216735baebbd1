// Stand-in for Minecraft's JsonToNBT: reads CompoundNBT's text form back.
package net.minecraft.nbt;

import com.google.gson.JsonObject;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Objects;

public class JsonToNBT
{
    private final StringReader reader;

    public JsonToNBT(StringReader reader)
    {
        this.reader = reader;
    }

    public static CompoundNBT func_180713_a(String text) throws CommandSyntaxException
    {
        return new JsonToNBT(new StringReader(text)).func_193610_d();
    }

    public CompoundNBT func_193610_d() throws CommandSyntaxException
    {
        try
        {
            // Parses the reader's whole text as JSON, not SNBT, and never moves its cursor.
            return new CompoundNBT(Objects.requireNonNull(CompoundNBT.GSON.fromJson(reader.getString(), JsonObject.class)));
        }
        catch (RuntimeException e)
        {
            throw new CommandSyntaxException("Bad NBT: " + reader.getString());
        }
    }
}
