// Stand-in for Minecraft's NBTBase (host code): a tag of the entity data tree, with its type id.
package net.minecraft.nbt;

public abstract class NBTBase {
    abstract byte getId();
}
