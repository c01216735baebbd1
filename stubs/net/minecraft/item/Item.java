// Stand-in for Minecraft's Item: known by its registry name.
package net.minecraft.item;

public class Item
{
    private final String id;

    public Item(String id)
    {
        this.id = id;
    }

    public String getRegistryName()
    {
        return id;
    }
}
