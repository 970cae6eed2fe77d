// Stand-in for Pixelmon Generations' EntityStatue (host code): a Pokémon statue, an entity that
// is not an NPC.
package com.pixelmongenerations.common.entity.pixelmon;

import net.minecraft.entity.Entity;

public class EntityStatue extends Entity {
    public EntityStatue(String name) {
        super(name);
    }
}
