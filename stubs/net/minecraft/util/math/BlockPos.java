// Stand-in for Minecraft's BlockPos: the console's commands carry no position.
package net.minecraft.util.math;

public class BlockPos
{
}
