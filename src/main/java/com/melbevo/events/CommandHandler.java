/*
 * Runs the commands stored for NPCs and statues when their triggers fire. NPC commands are not run
 * at once: queueCommands puts the list into queuedCommands under the player's func_70005_c_ value,
 * and tickStart, on every server tick, runs each list through the server's command manager once
 * that player is found and the storage's guiOpened flag is false, then drops the entry. Statue
 * interact commands skip the queue and run straight away.
 */
package com.melbevo.events;

import com.pixelmongenerations.common.entity.npcs.EntityNPC;
import com.pixelmongenerations.common.entity.npcs.NPCTrainer;
import com.pixelmongenerations.common.entity.pixelmon.EntityStatue;
import com.pixelmongenerations.core.storage.PixelmonStorage;
import com.pixelmongenerations.core.storage.PlayerStorage;
import com.melbevo.MelbeVo;
import com.melbevo.enums.EnumCommandTypes;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.command.ICommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class CommandHandler {
    /**
     * The concurrent map lets handlers add entries while the tick loop iterates without a
     * ConcurrentModificationException. One list per player: a second trigger before the tick runs
     * replaces the first list rather than adding to it.
     */
    private static Map<String, List<String>> queuedCommands = new ConcurrentHashMap<>();

    // Queued commands run once the player is online and has no Pixelmon GUI open.
    @SubscribeEvent
    public void tickStart(TickEvent.ServerTickEvent event) {
        Iterator<String> it = queuedCommands.keySet().iterator();

        while(it.hasNext()) {
            try {
                String key = it.next();
                EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(key);
                // If nothing comes back for the key, the entry is left in place and retried on
                // later ticks.
                if (player == null) {
                    continue;
                }

                // An empty storage Optional makes get() throw NoSuchElementException; the catch
                // below keeps the entry queued and moves on to the next key.
                PlayerStorage storage = PixelmonStorage.pokeBallManager.getPlayerStorage(player).get();
                if (!storage.guiOpened) {
                    List<String> commands = queuedCommands.get(key);
                    ICommandManager commandManager = FMLCommonHandler.instance().getMinecraftServerInstance().func_71187_D();

                    for (String command : commands) {
                        // Each @pl in the stored text becomes the player's func_70005_c_ value;
                        // the server instance is passed as the first argument, where the statue
                        // version passes the statue.
                        commandManager.func_71556_a(FMLCommonHandler.instance().getMinecraftServerInstance(), command.replaceAll("@pl", player.func_70005_c_()));
                    }

                    it.remove();
                }
            } catch (NoSuchElementException e) {
            }
        }

    }

    static void queueCommands(EntityNPC npc, EntityPlayer player, EnumCommandTypes type) {
        NPCTrainer trainer = null;
        if (npc instanceof NPCTrainer) {
            trainer = (NPCTrainer)npc;
        }

        // Interact commands are queued for any NPC, while the other four types need an NPCTrainer.
        // An empty list queues nothing, so a list already queued for the player is kept.
        if (type == EnumCommandTypes.interact && MelbeVo.NPC_STORAGE.getCommands(npc, type).size() != 0) {
            queuedCommands.put(player.func_70005_c_(), MelbeVo.NPC_STORAGE.getCommands(npc, type));
        } else if (type == EnumCommandTypes.win && trainer != null && MelbeVo.NPC_STORAGE.getCommands(npc, type).size() != 0) {
            queuedCommands.put(player.func_70005_c_(), MelbeVo.NPC_STORAGE.getCommands(npc, type));
        } else if (type == EnumCommandTypes.loss && trainer != null && MelbeVo.NPC_STORAGE.getCommands(npc, type).size() != 0) {
            queuedCommands.put(player.func_70005_c_(), MelbeVo.NPC_STORAGE.getCommands(npc, type));
        } else if (type == EnumCommandTypes.forfeit && trainer != null && MelbeVo.NPC_STORAGE.getCommands(npc, type).size() != 0) {
            queuedCommands.put(player.func_70005_c_(), MelbeVo.NPC_STORAGE.getCommands(npc, type));
        } else if (type == EnumCommandTypes.battle_start && trainer != null && MelbeVo.NPC_STORAGE.getCommands(npc, type).size() != 0) {
            queuedCommands.put(player.func_70005_c_(), MelbeVo.NPC_STORAGE.getCommands(npc, type));
        }

    }

    static void queueCommands(EntityStatue statue, EntityPlayer player, EnumCommandTypes type) {
        // Only the interact type does anything here, and the commands run within this call rather
        // than waiting for a tick.
        if (type == EnumCommandTypes.interact && MelbeVo.STATUE_STORAGE.getCommands(statue, type).size() != 0) {
            ICommandManager commandManager = FMLCommonHandler.instance().getMinecraftServerInstance().func_71187_D();

            for (String command : MelbeVo.STATUE_STORAGE.getCommands(statue, type)) {
                commandManager.func_71556_a(statue, command.replaceAll("@pl", player.func_70005_c_()));
            }
        }

    }
}
