// Stand-in for Minecraft's CompoundNBT: named values whose text form is JSON.
package net.minecraft.nbt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public class CompoundNBT
{
    /**
     * Shared with JsonToNBT, which reads this text form back.
     */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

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
        return GSON.toJson(data);
    }
}
