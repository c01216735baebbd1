// Stand-in for Minecraft's ItemStack: an item, a count and a tag.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;

public class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack(new Item("minecraft:air"), 0);

    private final Item item;
    private final int count;
    private CompoundNBT tag;

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public CompoundNBT func_196082_o()
    {
        if (tag == null)
        {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public StringTextComponent func_151000_E()
    {
        return new StringTextComponent("[" + item.getRegistryName() + "]");
    }

    public CompoundNBT serializeNBT()
    {
        CompoundNBT nbt = new CompoundNBT();
        nbt.data.addProperty("id", item.getRegistryName());
        // Count is an int here where Minecraft saves a byte, and the tag below is shared, not
        // copied as Minecraft does.
        nbt.data.addProperty("Count", count);
        if (tag != null)
        {
            nbt.data.add("tag", tag.data);
        }
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt)
    {
        ItemStack stack = new ItemStack(new Item(nbt.data.get("id").getAsString()), nbt.data.get("Count").getAsInt());
        if (nbt.data.has("tag"))
        {
            stack.tag = new CompoundNBT(nbt.data.getAsJsonObject("tag"));
        }
        return stack;
    }
}
