package com.melbevo.storage;

import com.pixelmongenerations.common.entity.npcs.EntityNPC;
import com.melbevo.enums.EnumCommandTypes;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * Keeps per-type command lists for an NPC under the "melbevo" compound in its entity data,
 * one string list per command type name.
 */
public class NPCStorage {

	// instance
    private static NPCStorage instance;
	
	// get NPCStorage instance
	public synchronized static NPCStorage getInstance() {
		// Lazily creates the single shared instance; synchronized so concurrent first calls cannot
		// build two.
		if (instance == null) {
			instance = new NPCStorage();
		}
		return instance;
	}
	
	// gets a list of commands for a given npc and type
	public ArrayList<String> getCommands(EntityNPC npc, EnumCommandTypes type) {
		// Always returns a fresh, mutable list, empty when the type has no entry, so callers may
		// change it without touching stored data.
		ArrayList<String> commandList = new ArrayList<String>();
		NBTTagCompound nbt = npc.getEntityData();
		// A missing "melbevo" compound comes back empty rather than null, so an NPC with
		// no commands reads as an empty list.
		NBTTagCompound commands = nbt.func_74775_l("melbevo");
		if (commands.func_74764_b(type.name())) {
			// Type 8 is the NBT string tag id; only string entries are read from the list.
			NBTTagList tagList = commands.func_150295_c(type.name(), 8);
			for (int i = 0; i < tagList.func_74745_c(); i++) {
				commandList.add(tagList.func_150307_f(i));
			}
		}
		return commandList;
	}
	
	// adds a command for a given npc and type
	public void writeCommand(EntityNPC npc, EnumCommandTypes type, String command) {
		// initialize tag list
		NBTTagList tagList = new NBTTagList();
		// get command list for this npc
		ArrayList<String> commandList = getCommands(npc, type);
		// add new command
		commandList.add(command);
		// add commands to tag list variable
		for (String interactCommand : commandList) {
			// The whole list is rebuilt from the current contents plus the new command, so
			// duplicates are kept and order follows insertion.
			tagList.func_74742_a(new NBTTagString(interactCommand));
		}
		// set commands to npc
		NBTTagCompound npcData = npc.getEntityData();
		NBTTagCompound commandTag = npcData.func_74775_l("melbevo");
		commandTag.func_74782_a(type.name(), tagList);
		// Writing the compound back is required because a compound read for a missing key is
		// detached and would otherwise be lost.
		npcData.func_74782_a("melbevo", commandTag);
		npc.getEntityData().func_74775_l("melbevo").func_74782_a(type.name(), tagList);
	}
	
	// removes a single command for a given npc and type
	public void removeCommand(EntityNPC npc, EnumCommandTypes type, String command) {
		// initialize tag list
		NBTTagList tagList = new NBTTagList();
		// get command list for this npc
		ArrayList<String> commandList = getCommands(npc, type);
		// remove the command
		commandList.remove(command);
		// add commands to tag list variable
		for (String interactCommand : commandList) {
			tagList.func_74742_a(new NBTTagString(interactCommand));
		}
		// set commands to npc
		NBTTagCompound npcData = npc.getEntityData();
		NBTTagCompound commandTag = npcData.func_74775_l("melbevo");
		commandTag.func_74782_a(type.name(), tagList);
		// Only the first equal entry is removed; a command that is absent leaves the list
		// unchanged but still rewritten.
		npcData.func_74782_a("melbevo", commandTag);
	}
	
	// removes all commands for a given npc and type
	public void removeCommands(EntityNPC npc, EnumCommandTypes type) {
		// initialize tag list
		NBTTagList tagList = new NBTTagList();
		// set empty command list to npc
		NBTTagCompound npcData = npc.getEntityData();
		NBTTagCompound commandTag = npcData.func_74775_l("melbevo");
		// Leaves an empty list under the type key rather than deleting the key.
		commandTag.func_74782_a(type.name(), tagList);
		npcData.func_74782_a("melbevo", commandTag);
	}
	
	// removes all commands of every type for a given npc
	public void removeAllCommands(EntityNPC npc) {
		// remove command data from npc
		NBTTagCompound npcData = npc.getEntityData();
		// Drops every type at once; a later read yields empty lists.
		npcData.func_82580_o("melbevo");
	}
	
}
