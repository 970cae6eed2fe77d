// Stand-in for Pixelmon Generations' BattleParticipant (host code): one side's entity in a battle.
package com.pixelmongenerations.common.battle.controller.participants;

import net.minecraft.entity.Entity;

public class BattleParticipant {
    private final Entity entity;

    public BattleParticipant(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
