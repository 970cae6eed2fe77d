// Stand-in for Minecraft's NBTTagList (host code): a list of tags of one type, type id 9.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    byte getId() {
        return 9;
    }

    /** The type id of the elements, 0 while the list is empty. */
    byte elementId() {
        return tags.isEmpty() ? 0 : tags.get(0).getId();
    }

    /**
     * Unlike Minecraft, mismatched tag types are added.
     */
    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    /** The string at that index, or "" where there is none. */
    public String func_150307_f(int index) {
        if (index < 0 || index >= tags.size() || !(tags.get(index) instanceof NBTTagString)) {
            return "";
        }
        return ((NBTTagString) tags.get(index)).value;
    }
}
