// Stand-in for Minecraft's Entity (host code): a named thing in the world that can send commands,
// with the data compound that Forge keeps for mods.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;

public class Entity implements ICommandSender {
    private final String name;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(String name) {
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
