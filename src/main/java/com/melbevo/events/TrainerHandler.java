/*
 * Handles server-side, main-hand clicks on trainers and plain NPCs. A pending entry in
 * TEdit.tCommandQueue makes the click list, add, remove or clear the entity's commands; otherwise
 * the entity's interact commands go to CommandHandler.queueCommands. Unlike statues, the commands
 * live in the entity's own list fields. The private getCommands, addCommand and removeCommand
 * overloads map each EnumCommandTypes value onto one of those live lists and edit it in place. A
 * trainer has five such lists, while a plain NPC backs only interact.
 */
package com.melbevo.events;

import com.pixelmongenerations.common.entity.npcs.EntityNPC;
import com.pixelmongenerations.common.entity.npcs.NPCTrainer;
import com.pixelmongenerations.core.network.ChatHandler;
import com.melbevo.commands.TEdit;
import com.melbevo.enums.EnumCommandTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TrainerHandler
{
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent.EntityInteract event)
    {
        EntityPlayer entityPlayer = event.getEntityPlayer();
        // Off-hand firings and client-side players are skipped, so one click is handled once, on
        // the server.
        if (entityPlayer instanceof EntityPlayerMP && event.getHand() != EnumHand.OFF_HAND)
        {
            EntityPlayerMP player = (EntityPlayerMP) entityPlayer;
            if (event.getTarget() instanceof NPCTrainer)
            {
                NPCTrainer trainer = (NPCTrainer) event.getTarget();
                // A non-null list under the player's func_70005_c_() key means an edit is pending.
                // The list holds the function name at index 0, the type name at 1 and the command
                // text at 2.
                if (TEdit.tCommandQueue.get(player.func_70005_c_()) != null)
                {
                    List<String> data = TEdit.tCommandQueue.get(player.func_70005_c_());
                    // Prints all five trainer lists in a fixed order (win, loss, forfeit,
                    // pre-battle, interact). Each is numbered from 1, so a shown number can be
                    // passed back to remove as an index.
                    if (data.get(0).equalsIgnoreCase("list"))
                    {
                        if (getCommands(trainer, EnumCommandTypes.win).size() == 0)
                        {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no win commands.");
                        }
                        else
                        {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Win Commands:");
                            for (int i = 0; i < getCommands(trainer, EnumCommandTypes.win).size(); i++)
                            {
                                ChatHandler.sendChat(player, (i + 1) + ": " + TextFormatting.RED + getCommands(trainer, EnumCommandTypes.win).get(i));
                            }
                        }
                        if (getCommands(trainer, EnumCommandTypes.loss).size() == 0)
                        {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no loss commands.");
                        }
                        else
                        {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Loss Commands:");
                            for (int i = 0; i < getCommands(trainer, EnumCommandTypes.loss).size(); i++)
                            {
                                ChatHandler.sendChat(player, (i + 1) + ": " + TextFormatting.RED + getCommands(trainer, EnumCommandTypes.loss).get(i));
                            }
                        }
                        if (getCommands(trainer, EnumCommandTypes.forfeit).size() == 0)
                        {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no forfeit commands.");
                        }
                        else
                        {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Forfeit Commands:");
                            for (int i = 0; i < getCommands(trainer, EnumCommandTypes.forfeit).size(); i++)
                            {
                                ChatHandler.sendChat(player, (i + 1) + ": " + TextFormatting.RED + getCommands(trainer, EnumCommandTypes.forfeit).get(i));
                            }
                        }
                        // The battle_start type is shown to players under the label pre-battle and
                        // is backed by preBattleCommands.
                        if (getCommands(trainer, EnumCommandTypes.battle_start).size() == 0)
                        {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no pre-battle commands.");
                        }
                        else
                        {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Pre-battle Commands:");
                            for (int i = 0; i < getCommands(trainer, EnumCommandTypes.battle_start).size(); i++)
                            {
                                ChatHandler.sendChat(player, (i + 1) + ": " + TextFormatting.RED + getCommands(trainer, EnumCommandTypes.battle_start).get(i));
                            }
                        }
                        if (getCommands(trainer, EnumCommandTypes.interact).size() == 0)
                        {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no interact commands.");
                        }
                        else
                        {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Interact Commands:");
                            for (int i = 0; i < getCommands(trainer, EnumCommandTypes.interact).size(); i++)
                            {
                                ChatHandler.sendChat(player, (i + 1) + ": " + TextFormatting.RED + getCommands(trainer, EnumCommandTypes.interact).get(i));
                            }
                        }
                    }
                    else if (data.get(0).equalsIgnoreCase("add"))
                    {
                        // addCommand skips text that is already in the chosen list, so adding the
                        // same command twice leaves one copy.
                        addCommand(trainer, data.get(2), EnumCommandTypes.valueOf(data.get(1)));
                        ChatHandler.sendChat(player, TextFormatting.GREEN + "Command Added.");
                    }
                    else if (data.get(0).equalsIgnoreCase("remove"))
                    {
                        // The command text may also be a number from the listing, such as "2";
                        // removeCommand decides whether it is treated as an index or as text.
                        removeCommand(trainer, data.get(2), EnumCommandTypes.valueOf(data.get(1)));
                        ChatHandler.sendChat(player, TextFormatting.RED + "Command Removed.");
                    }
                    else if (data.get(0).equalsIgnoreCase("removeall"))
                    {
                        // Clears the queued type's list, or every list when no type was queued.
                        for (EnumCommandTypes type : EnumCommandTypes.values())
                            if (data.size() < 2 || type.name().equals(data.get(1))) getCommands(trainer, type).clear();
                        // Because getCommands returns the trainer's own list fields, the clear()
                        // calls above empty those fields directly. data.size() < 2 is the case
                        // where only the function name was queued.
                        ChatHandler.sendChat(player, TextFormatting.RED + "Command Removed.");
                    }
                    // The entry is consumed after any branch, even an unknown function name, so
                    // the edit applies to this one click only.
                    TEdit.tCommandQueue.remove(player.func_70005_c_());
                }
                else
                {
                    // No pending edit, so the click is an ordinary interaction and the trainer's
                    // interact commands are handed on.
                    CommandHandler.queueCommands(trainer, player, EnumCommandTypes.interact);
                }
            }
            // Plain NPCs only: a trainer, also an EntityNPC, is handled once by the block above.
            else if (event.getTarget() instanceof EntityNPC)
            {
                EntityNPC npc = (EntityNPC) event.getTarget();
                // Same pending-edit flow as for trainers, but a plain NPC has only its interact
                // list to show or change.
                if (TEdit.tCommandQueue.get(player.func_70005_c_()) != null)
                {
                    List<String> data = TEdit.tCommandQueue.get(player.func_70005_c_());
                    if (data.get(0).equalsIgnoreCase("list"))
                    {
                        if (getCommands(npc, EnumCommandTypes.interact).size() == 0)
                        {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This NPC has no interact commands.");
                        }
                        else
                        {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Interact Commands:");
                            for (int i = 0; i < getCommands(npc, EnumCommandTypes.interact).size(); i++)
                            {
                                ChatHandler.sendChat(player, (i + 1) + ": " + TextFormatting.RED + getCommands(npc, EnumCommandTypes.interact).get(i));
                            }
                        }
                    }
                    else if (data.get(0).equalsIgnoreCase("add"))
                    {
                        // The EntityNPC overload ignores every type except interact.
                        addCommand(npc, data.get(2), EnumCommandTypes.valueOf(data.get(1)));
                        ChatHandler.sendChat(player, TextFormatting.GREEN + "Command Added.");
                    }
                    else if (data.get(0).equalsIgnoreCase("remove"))
                    {
                        removeCommand(npc, data.get(2), EnumCommandTypes.valueOf(data.get(1)));
                        ChatHandler.sendChat(player, TextFormatting.RED + "Command Removed.");
                    }
                    else if (data.get(0).equalsIgnoreCase("removeall"))
                    {
                        // For a plain NPC, any type other than interact resolves to a fresh empty
                        // list, so clearing it has no effect. A removeall with no type therefore
                        // empties only interactCommands.
                        for (EnumCommandTypes type : EnumCommandTypes.values())
                            if (data.size() < 2 || type.name().equals(data.get(1))) getCommands(npc, type).clear();
                        ChatHandler.sendChat(player, TextFormatting.RED + "Command Removed.");
                    }
                    TEdit.tCommandQueue.remove(player.func_70005_c_());
                }
                else
                {
                    // An ordinary click on a plain NPC hands its interact commands to
                    // CommandHandler.queueCommands, as for trainers.
                    CommandHandler.queueCommands(npc, player, EnumCommandTypes.interact);
                }
            }
        }
    }

    /**
     * Returns the trainer's own list field rather than a new list, so callers that add, remove or
     * clear change the trainer itself. A type matching no case gets a new empty list, which
     * callers see as size 0.
     */
    private ArrayList<String> getCommands(NPCTrainer trainer, EnumCommandTypes type)
    {
        switch (type)
        {
            case win: return trainer.winCommands;
            case loss: return trainer.loseCommands;
            case forfeit: return trainer.forfeitCommands;
            case interact: return trainer.interactCommands;
            case battle_start: return trainer.preBattleCommands;
        }
        return new ArrayList<>();
    }

    /**
     * Only interact is backed by the NPC's field. Every other type yields a new empty list on each
     * call.
     */
    private ArrayList<String> getCommands(EntityNPC npc, EnumCommandTypes type)
    {
        if (type == EnumCommandTypes.interact) return npc.interactCommands;
        return new ArrayList<>();
    }

    /**
     * Appends the command to the list chosen by type unless an equal string is already there, so
     * lists filled through this method hold no duplicates.
     */
    private void addCommand(NPCTrainer trainer, String command, EnumCommandTypes type)
    {
        switch (type)
        {
            case win:
                if (!trainer.winCommands.contains(command)) trainer.winCommands.add(command);
                break;
            case loss:
                if (!trainer.loseCommands.contains(command)) trainer.loseCommands.add(command);
                break;
            case forfeit:
                if (!trainer.forfeitCommands.contains(command)) trainer.forfeitCommands.add(command);
                break;
            case interact:
                if (!trainer.interactCommands.contains(command)) trainer.interactCommands.add(command);
                break;
            case battle_start:
                if (!trainer.preBattleCommands.contains(command)) trainer.preBattleCommands.add(command);
                break;
        }
    }

    /**
     * A plain NPC stores only interact commands; other types leave it unchanged.
     */
    private void addCommand(EntityNPC npc, String command, EnumCommandTypes type)
    {
        if (type == EnumCommandTypes.interact)
            if (!npc.interactCommands.contains(command)) npc.interactCommands.add(command);
    }

    // A single digit from 1 to the list's size is taken as a 1-based list index, anything else as the command text
    private static boolean isIndex(String command, List<String> list)
    {
        // With a list of 4 entries, "3" passes (3 <= 4) but "5" fails, so "5" is then removed as
        // text. "0" fails the >= '1' test, and "10" fails the length test.
        return command.length() == 1 && command.charAt(0) >= '1' && command.charAt(0) - '0' <= list.size();
    }

    /**
     * Integer.parseInt(...) - 1 is an int, so List.remove(int) drops the entry at that position.
     * Otherwise remove(Object) drops the first equal string and does nothing when none matches.
     */
    private void removeCommand(NPCTrainer trainer, String command, EnumCommandTypes type)
    {
        switch (type)
        {
            case win:
                // A digit is parsed as a 1-based index, so "3" removes the third entry; only
                // indexes 1 to 9 can be addressed this way.
                if (isIndex(command, trainer.winCommands)) {
                    trainer.winCommands.remove(Integer.parseInt(command) - 1);
                } else trainer.winCommands.remove(command);
                break;
            case loss:
                if (isIndex(command, trainer.loseCommands)) {
                    trainer.loseCommands.remove(Integer.parseInt(command) - 1);
                } else trainer.loseCommands.remove(command);
                break;
            case forfeit:
                if (isIndex(command, trainer.forfeitCommands)) {
                    trainer.forfeitCommands.remove(Integer.parseInt(command) - 1);
                } else trainer.forfeitCommands.remove(command);
                break;
            case interact:
                if (isIndex(command, trainer.interactCommands)) {
                    trainer.interactCommands.remove(Integer.parseInt(command) - 1);
                } else trainer.interactCommands.remove(command);
                break;
            case battle_start:
                if (isIndex(command, trainer.preBattleCommands)) {
                    trainer.preBattleCommands.remove(Integer.parseInt(command) - 1);
                } else trainer.preBattleCommands.remove(command);
                break;
        }
    }

    /**
     * Same index-or-text removal as the trainer overload, limited to interactCommands; other types
     * change nothing.
     */
    private void removeCommand(EntityNPC npc, String command, EnumCommandTypes type)
    {
        if (type == EnumCommandTypes.interact){
            if (isIndex(command, npc.interactCommands)) {
                npc.interactCommands.remove(Integer.parseInt(command) - 1);
            } else npc.interactCommands.remove(command);
        }
    }
}
