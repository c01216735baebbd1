// Stand-in for Pixelmon's Ribbon: known by its type's key.
package com.pixelmonmod.pixelmon.api.pokemon.ribbon;

public class Ribbon
{
    /**
     * Stand-in for Pixelmon's RibbonType.
     */
    public static class Type
    {
        private final String key;

        private Type(String key)
        {
            this.key = key;
        }

        public String getKey()
        {
            return key;
        }
    }

    private final Type type;

    public Ribbon(String key)
    {
        type = new Type(key);
    }

    public Type getType()
    {
        return type;
    }
}
