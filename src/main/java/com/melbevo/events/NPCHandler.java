/*
 * Handles right-clicks on Pixelmon NPCs. If the clicking player has a pending /tedit action in
 * TEdit.tCommandQueue, the click applies it to the clicked NPC through NPC_STORAGE, reports the
 * result in chat and clears the pending entry; otherwise the click counts as an interact trigger
 * and hands the NPC to CommandHandler. Trainers list all five types, while plain NPCs show only
 * interact commands.
 */
package com.melbevo.events;

import com.pixelmongenerations.common.entity.npcs.EntityNPC;
import com.pixelmongenerations.common.entity.npcs.NPCTrainer;
import com.pixelmongenerations.core.network.ChatHandler;
import com.melbevo.MelbeVo;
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

public class NPCHandler {
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent.EntityInteract event) {
        EntityPlayer entityPlayer = event.getEntityPlayer();
        // Only the server-side player object passes, and since the event is raised once for each
        // hand, acting on the main hand alone applies a pending action once per click.
        if (entityPlayer instanceof EntityPlayerMP && event.getHand() != EnumHand.OFF_HAND) {
            EntityPlayerMP player = (EntityPlayerMP)entityPlayer;
            if (event.getTarget() instanceof NPCTrainer) {
                NPCTrainer trainer = (NPCTrainer)event.getTarget();
                if (TEdit.tCommandQueue.get(player.func_70005_c_()) != null) {
                    List<String> data = TEdit.tCommandQueue.get(player.func_70005_c_());
                    // Position 0 is the action word; list is stored as typed and the rest
                    // lowercased, so the comparisons below ignore case.
                    String function = data.get(0);
                    // These defaults cover shorter entries: a missing position throws inside the
                    // try and keeps whatever was read before it.
                    EnumCommandTypes type = null;
                    String command = "";

                    try {
                        // Worked cases: [list] throws at position 1, leaving type null and command
                        // empty; [removeall, win] sets type to win, then throws at position 2;
                        // [add, win, give @pl diamond 1] fills both. valueOf matches because TEdit
                        // lowercased the type and the constant names are lowercase.
                        type = EnumCommandTypes.valueOf(data.get(1));
                        command = data.get(2);
                    } catch (Exception ex) {
                    }

                    // Prints win, loss, forfeit, pre-battle (battle_start) and interact in that
                    // order, numbering each list from 1, or a red line for each empty type.
                    if (function.equalsIgnoreCase("list")) {
                        if (this.getCommands(trainer, EnumCommandTypes.win).size() == 0) {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no win commands.");
                        } else {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Win Commands:");

                            for(int i = 0; i < this.getCommands(trainer, EnumCommandTypes.win).size(); ++i) {
                                ChatHandler.sendChat(player, i + 1 + ": " + TextFormatting.RED + this.getCommands(trainer, EnumCommandTypes.win).get(i));
                            }
                        }

                        if (this.getCommands(trainer, EnumCommandTypes.loss).size() == 0) {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no loss commands.");
                        } else {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Loss Commands:");

                            for(int i = 0; i < this.getCommands(trainer, EnumCommandTypes.loss).size(); ++i) {
                                ChatHandler.sendChat(player, i + 1 + ": " + TextFormatting.RED + this.getCommands(trainer, EnumCommandTypes.loss).get(i));
                            }
                        }

                        if (this.getCommands(trainer, EnumCommandTypes.forfeit).size() == 0) {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no forfeit commands.");
                        } else {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Forfeit Commands:");

                            for(int i = 0; i < this.getCommands(trainer, EnumCommandTypes.forfeit).size(); ++i) {
                                ChatHandler.sendChat(player, i + 1 + ": " + TextFormatting.RED + this.getCommands(trainer, EnumCommandTypes.forfeit).get(i));
                            }
                        }

                        if (this.getCommands(trainer, EnumCommandTypes.battle_start).size() == 0) {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no pre-battle commands.");
                        } else {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Pre-battle Commands:");

                            for(int i = 0; i < this.getCommands(trainer, EnumCommandTypes.battle_start).size(); ++i) {
                                ChatHandler.sendChat(player, i + 1 + ": " + TextFormatting.RED + this.getCommands(trainer, EnumCommandTypes.battle_start).get(i));
                            }
                        }

                        if (this.getCommands(trainer, EnumCommandTypes.interact).size() == 0) {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Trainer has no interact commands.");
                        } else {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Interact Commands:");

                            for(int i = 0; i < this.getCommands(trainer, EnumCommandTypes.interact).size(); ++i) {
                                ChatHandler.sendChat(player, i + 1 + ": " + TextFormatting.RED + this.getCommands(trainer, EnumCommandTypes.interact).get(i));
                            }
                        }
                    } else if (function.equalsIgnoreCase("add")) {
                        // Type and command are both set here, since TEdit only queues add after
                        // checking the type and at least one word of text.
                        MelbeVo.NPC_STORAGE.writeCommand(trainer, type, command);
                        ChatHandler.sendChat(player, TextFormatting.GREEN + "Command Added.");
                    } else if (function.equalsIgnoreCase("remove")) {
                        MelbeVo.NPC_STORAGE.removeCommand(trainer, type, command);
                        ChatHandler.sendChat(player, TextFormatting.RED + "Command Removed.");
                    } else if (function.equalsIgnoreCase("removeall")) {
                        // A null type means removeall was queued without a type, so every type is
                        // cleared; with a type only that one goes.
                        if (type != null) {
                            MelbeVo.NPC_STORAGE.removeCommands(trainer, type);
                            ChatHandler.sendChat(player, TextFormatting.RED + type.name() + " Commands Removed.");
                        } else {
                            MelbeVo.NPC_STORAGE.removeAllCommands(trainer);
                            ChatHandler.sendChat(player, TextFormatting.RED + "All Commands Removed.");
                        }
                    }

                    // The entry is cleared after the action whatever it did, so each /tedit
                    // applies to a single NPC click.
                    TEdit.tCommandQueue.remove(player.func_70005_c_());
                } else {
                    // No pending action, so the click is an interact trigger for this trainer.
                    CommandHandler.queueCommands(trainer, player, EnumCommandTypes.interact);
                }
            }
            // Plain NPCs only: a trainer, also an EntityNPC, is handled once by the block above.
            else if (event.getTarget() instanceof EntityNPC) {
                EntityNPC npc = (EntityNPC)event.getTarget();
                // Same pending-action handling as the trainer branch; only the list output
                // differs.
                if (TEdit.tCommandQueue.get(player.func_70005_c_()) != null) {
                    List<String> data = TEdit.tCommandQueue.get(player.func_70005_c_());
                    String function = data.get(0);
                    EnumCommandTypes type = null;
                    String command = "";

                    try {
                        type = EnumCommandTypes.valueOf(data.get(1));
                        command = data.get(2);
                    } catch (Exception ex) {
                    }

                    // Plain NPCs list only interact commands, matching queueCommands, which runs
                    // no other type for an NPC that is not a trainer.
                    if (function.equalsIgnoreCase("list")) {
                        if (this.getCommands(npc, EnumCommandTypes.interact).size() == 0) {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This NPC has no interact commands.");
                        } else {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Interact Commands:");

                            for(int i = 0; i < this.getCommands(npc, EnumCommandTypes.interact).size(); ++i) {
                                ChatHandler.sendChat(player, i + 1 + ": " + TextFormatting.RED + this.getCommands(npc, EnumCommandTypes.interact).get(i));
                            }
                        }
                    } else if (function.equalsIgnoreCase("add")) {
                        // Any type is stored here, yet only interact commands can later run or be
                        // listed for a plain NPC.
                        MelbeVo.NPC_STORAGE.writeCommand(npc, type, command);
                        ChatHandler.sendChat(player, TextFormatting.GREEN + "Command Added.");
                    } else if (function.equalsIgnoreCase("remove")) {
                        MelbeVo.NPC_STORAGE.removeCommand(npc, type, command);
                        ChatHandler.sendChat(player, TextFormatting.RED + "Command Removed.");
                    } else if (function.equalsIgnoreCase("removeall")) {
                        if (type != null) {
                            MelbeVo.NPC_STORAGE.removeCommands(npc, type);
                            ChatHandler.sendChat(player, TextFormatting.RED + type.name() + " Commands Removed.");
                        } else {
                            MelbeVo.NPC_STORAGE.removeAllCommands(npc);
                            ChatHandler.sendChat(player, TextFormatting.RED + "All Commands Removed.");
                        }
                    }

                    // Cleared here too, so the next click on this NPC fires its interact commands.
                    TEdit.tCommandQueue.remove(player.func_70005_c_());
                } else {
                    // No pending action, so the click is an interact trigger for this NPC.
                    CommandHandler.queueCommands(npc, player, EnumCommandTypes.interact);
                }
            }

        }
    }

    /**
     * Each call goes back to NPC_STORAGE; the list output calls it once for the size check and
     * again for every line printed.
     */
    private ArrayList<String> getCommands(EntityNPC npc, EnumCommandTypes type) {
        return MelbeVo.NPC_STORAGE.getCommands(npc, type);
    }
}
