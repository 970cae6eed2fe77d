// Stand-in for Pixelmon Generations' NPCTrainer (host code): an NPC that battles, with its party
// and the host's own command lists.
package com.pixelmongenerations.common.entity.npcs;

import com.pixelmongenerations.core.storage.PlayerStorage;

import java.util.ArrayList;

public class NPCTrainer extends EntityNPC {
    public ArrayList<String> winCommands = new ArrayList<>();
    public ArrayList<String> loseCommands = new ArrayList<>();
    public ArrayList<String> forfeitCommands = new ArrayList<>();
    public ArrayList<String> preBattleCommands = new ArrayList<>();
    private final PlayerStorage pokemonStorage = new PlayerStorage();

    public NPCTrainer(String name) {
        super(name);
    }

    public PlayerStorage getPokemonStorage() {
        return pokemonStorage;
    }
}
