// Stand-in for Pixelmon Generations' storage manager (host code): the storage loaded for each
// player.
package com.pixelmongenerations.core.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.entity.player.EntityPlayerMP;

public class PokeballManager {
    private final Map<EntityPlayerMP, PlayerStorage> storages = new HashMap<>();

    /** The player's storage, empty when none is loaded. */
    public Optional<PlayerStorage> getPlayerStorage(EntityPlayerMP player) {
        return Optional.ofNullable(storages.get(player));
    }

    public void setPlayerStorage(EntityPlayerMP player, PlayerStorage storage) {
        storages.put(player, storage);
    }
}
