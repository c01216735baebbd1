// Stand-in for Minecraft's CompoundNBT: named values whose text form is JSON.
package net.minecraft.nbt;

import com.google.gson.GsonBuilder;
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
     * Like Minecraft's text form: no space outside strings, and strings keep '=' and spaces as they are.
     */
    @Override
    public String toString()
    {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(data);
    }
}
