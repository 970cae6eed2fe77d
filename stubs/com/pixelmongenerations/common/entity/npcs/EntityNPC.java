// Stand-in for Pixelmon Generations' EntityNPC (host code): a non-player character, with the
// host's own list of interact commands.
package com.pixelmongenerations.common.entity.npcs;

import java.util.ArrayList;

import net.minecraft.entity.Entity;

public class EntityNPC extends Entity {
    public ArrayList<String> interactCommands = new ArrayList<>();

    public EntityNPC(String name) {
        super(name);
    }
}
