// Stand-in for Minecraft's World (host code): a world, which carries nothing the mod reads.
package net.minecraft.world;

public class World {
}
