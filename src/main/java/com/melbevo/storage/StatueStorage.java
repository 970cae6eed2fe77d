package com.melbevo.storage;

import com.pixelmongenerations.common.entity.pixelmon.EntityStatue;
import com.melbevo.enums.EnumCommandTypes;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * Same storage layout as NPCStorage but for statues, under the same "melbevo" compound, so
 * both entity kinds share one data format.
 */
public class StatueStorage {

	// instance
    private static StatueStorage instance;
	
	// get StatueStorage instance
	public synchronized static StatueStorage getInstance() {
		// Lazily creates the single shared instance; synchronized so concurrent first calls cannot
		// build two.
		if (instance == null) {
			instance = new StatueStorage();
		}
		return instance;
	}
	
	// gets a list of commands for a given statue and type
	public ArrayList<String> getCommands(EntityStatue statue, EnumCommandTypes type) {
		// Always returns a fresh, mutable list, empty when the type has no entry, so callers may
		// change it without touching stored data.
		ArrayList<String> commandList = new ArrayList<String>();
		NBTTagCompound nbt = statue.getEntityData();
		// A missing "melbevo" compound comes back empty rather than null, so a statue with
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
	
	// adds a command for a given statue and type
	public void writeCommand(EntityStatue statue, EnumCommandTypes type, String command) {
		// initialize tag list
		NBTTagList tagList = new NBTTagList();
		// get command list for this statue
		ArrayList<String> commandList = getCommands(statue, type);
		// add new command
		commandList.add(command);
		// add commands to tag list variable
		for (String interactCommand : commandList) {
			// The whole list is rebuilt from the stored commands plus the new one, so duplicates
			// are kept and order follows insertion.
			tagList.func_74742_a(new NBTTagString(interactCommand));
		}
		// set commands to statue
		NBTTagCompound statueData = statue.getEntityData();
		NBTTagCompound commandTag = statueData.func_74775_l("melbevo");
		commandTag.func_74782_a(type.name(), tagList);
		// Writing the compound back is required because a compound read for a missing key is
		// detached and would otherwise be lost.
		statueData.func_74782_a("melbevo", commandTag);
		statue.getEntityData().func_74775_l("melbevo").func_74782_a(type.name(), tagList);
	}
	
	// removes a single command for a given statue and type
	public void removeCommand(EntityStatue statue, EnumCommandTypes type, String command) {
		// initialize tag list
		NBTTagList tagList = new NBTTagList();
		// get command list for this statue
		ArrayList<String> commandList = getCommands(statue, type);
		// remove the command
		commandList.remove(command);
		// add commands to tag list variable
		for (String interactCommand : commandList) {
			tagList.func_74742_a(new NBTTagString(interactCommand));
		}
		// set commands to statue
		NBTTagCompound statueData = statue.getEntityData();
		NBTTagCompound commandTag = statueData.func_74775_l("melbevo");
		commandTag.func_74782_a(type.name(), tagList);
		// Only the first equal entry is removed; an absent command leaves the list unchanged but
		// still rewritten.
		statueData.func_74782_a("melbevo", commandTag);
	}
	
	// removes all commands for a given statue and type
	public void removeCommands(EntityStatue statue, EnumCommandTypes type) {
		// initialize tag list
		NBTTagList tagList = new NBTTagList();
		// set empty command list to statue
		NBTTagCompound statueData = statue.getEntityData();
		NBTTagCompound commandTag = statueData.func_74775_l("melbevo");
		// Leaves an empty list under the type key rather than deleting the key.
		commandTag.func_74782_a(type.name(), tagList);
		statueData.func_74782_a("melbevo", commandTag);
	}
	
	// removes all commands of every type for a given statue
	public void removeAllCommands(EntityStatue statue) {
		// remove command data from statue
		NBTTagCompound statueData = statue.getEntityData();
		// Drops every type at once; a later read yields empty lists.
		statueData.func_82580_o("melbevo");
	}
	
}
