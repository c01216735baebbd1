// Stand-in for Minecraft's CompoundNBT: named values whose text form is JSON.
package net.minecraft.nbt;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class CompoundNBT
{
    public final JsonObject data;

    public CompoundNBT()
    {
        this(new JsonObject());
    }

    public CompoundNBT(JsonObject data)
    {
        this.data = data;
    }

    public void func_74768_a(String key, int value)
    {
        data.addProperty(key, value);
    }

    /**
     * Gson escapes '=' in strings and writes no space outside them, as log entries are split on both.
     */
    @Override
    public String toString()
    {
        return new Gson().toJson(data);
    }
}
