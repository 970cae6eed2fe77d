// Stand-in for Minecraft's BlockPos (host code): a block position, which the mod only passes on.
package net.minecraft.util.math;

public class BlockPos {
}
