// Stand-in for Minecraft's EntityPlayerMP (host code): a player on the server, in a world.
package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    private final WorldServer world;

    public EntityPlayerMP(WorldServer world, String name) {
        super(name);
        this.world = world;
    }

    public WorldServer func_71121_q() {
        return world;
    }
}
