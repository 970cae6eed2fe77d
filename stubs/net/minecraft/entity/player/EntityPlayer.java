// Stand-in for Minecraft's EntityPlayer (host code): a player entity.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public class EntityPlayer extends Entity {
    public EntityPlayer(String name) {
        super(name);
    }
}
