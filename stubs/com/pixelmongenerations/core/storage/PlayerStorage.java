// Stand-in for Pixelmon Generations' PlayerStorage (host code): a party of Pokémon, each a
// compound that holds "IsFainted" once it can no longer fight, and whether the owner has a
// Pixelmon GUI open.
package com.pixelmongenerations.core.storage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class PlayerStorage {
    public boolean guiOpened = false;
    public final List<NBTTagCompound> party = new ArrayList<>();

    /** The first party member that can still fight, or null. */
    public NBTTagCompound getFirstAblePokemon(World world) {
        for (NBTTagCompound pokemon : party) {
            if (!pokemon.func_74764_b("IsFainted")) {
                return pokemon;
            }
        }
        return null;
    }

    public NBTTagCompound getFirstAblePokemonParty(World world) {
        return getFirstAblePokemon(world);
    }
}
