// Stand-in for Minecraft's NBTTagCompound (host code): named tags, type id 10.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    byte getId() {
        return 10;
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    /** The compound under that key; a new one, not stored here, when there is none. */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The list under that key if its elements have that type id; else a new, detached list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.elementId() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }
}
