// Stand-in for Minecraft's PlayerList (host code): the players online, by name.
package net.minecraft.server.management;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    private final Map<String, EntityPlayerMP> online = new HashMap<>();

    /** The online player of that name, or null. */
    public EntityPlayerMP func_152612_a(String name) {
        // Exact-case lookup here; Minecraft ignores case.
        return online.get(name);
    }

    public void login(EntityPlayerMP player) {
        online.put(player.func_70005_c_(), player);
    }

    public void logout(EntityPlayerMP player) {
        online.remove(player.func_70005_c_());
    }
}
