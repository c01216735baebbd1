// Stand-in for Minecraft's Util: the nil UUID of a message from no one.
package net.minecraft.util;

import java.util.UUID;

public class Util
{
    public static final UUID field_240973_b_ = new UUID(0, 0);
}
