// Stand-in for Minecraft's NBTTagString (host code): a string tag, type id 8.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    final String value;

    public NBTTagString(String value) {
        this.value = value;
    }

    byte getId() {
        return 8;
    }
}
