/*
 * Handles server-side, main-hand clicks on statues. If TEdit.tCommandQueue holds a pending edit
 * for the player, the click lists, adds or removes the statue's commands in
 * MelbeVo.STATUE_STORAGE, and the pending edit is then dropped. Otherwise the statue's interact
 * commands go to CommandHandler.queueCommands. The queued list is read by position: function name,
 * then type name, then command text.
 */
package com.melbevo.events;

import com.pixelmongenerations.common.entity.pixelmon.EntityStatue;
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

public class StatueHandler
{
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent.EntityInteract event)
    {
        EntityPlayer entityPlayer = event.getEntityPlayer();
        // The interact event fires once per hand, so skipping the off hand means a single click is
        // handled once. Only server-side players are acted on.
        if (entityPlayer instanceof EntityPlayerMP && event.getHand() != EnumHand.OFF_HAND)
        {
            EntityPlayerMP player = (EntityPlayerMP) entityPlayer;
            if (event.getTarget() instanceof EntityStatue)
            {
                EntityStatue statue = (EntityStatue) event.getTarget();
                // Pending edits are keyed by player.func_70005_c_(). A null lookup means no edit
                // is pending for this player.
                if (TEdit.tCommandQueue.get(player.func_70005_c_()) != null)
                {
                    List<String> data = TEdit.tCommandQueue.get(player.func_70005_c_());
                    String function = data.get(0);
                    EnumCommandTypes type = null;
                    String command = "";
                    // A missing list entry, or a name that is no EnumCommandTypes constant, throws
                    // here and is swallowed, leaving type null or command empty. For example, a
                    // queued list of just ["removeall"] leaves type null, which selects the
                    // remove-everything path below.
                    try {
                        type = EnumCommandTypes.valueOf(data.get(1));
                        command = data.get(2);
                    } catch (Exception ignored) {
                    }
                    // Listing covers only interact commands, numbered from 1, so two stored
                    // commands print as "1: ..." and "2: ...". Storage is queried again on every
                    // loop pass.
                    if (function.equalsIgnoreCase("list"))
                    {
                        if (getCommands(statue, EnumCommandTypes.interact).size() == 0)
                        {
                            ChatHandler.sendChat(player, TextFormatting.RED + "This Statue has no interact commands.");
                        }
                        else
                        {
                            ChatHandler.sendChat(player, TextFormatting.GREEN + "Interact Commands:");
                            for (int i = 0; i < getCommands(statue, EnumCommandTypes.interact).size(); i++)
                            {
                                ChatHandler.sendChat(player, (i + 1) + ": " + TextFormatting.RED + getCommands(statue, EnumCommandTypes.interact).get(i));
                            }
                        }
                    }
                    else if (function.equalsIgnoreCase("add"))
                    {
                        MelbeVo.STATUE_STORAGE.writeCommand(statue, type, command);
                        ChatHandler.sendChat(player, TextFormatting.GREEN + "Command Added.");
                    }
                    else if (function.equalsIgnoreCase("remove"))
                    {
                        MelbeVo.STATUE_STORAGE.removeCommand(statue, type, command);
                        ChatHandler.sendChat(player, TextFormatting.RED + "Command Removed.");
                    }
                    else if (function.equalsIgnoreCase("removeall"))
                    {
                        // A null type means no valid type name was queued, so every type's
                        // commands are removed, not just one type's.
                        if (type != null) {
                            MelbeVo.STATUE_STORAGE.removeCommands(statue, type);
                            ChatHandler.sendChat(player, TextFormatting.RED + type.name() + " Commands Removed.");
                        } else {
                            MelbeVo.STATUE_STORAGE.removeAllCommands(statue);
                            ChatHandler.sendChat(player, TextFormatting.RED + "All Commands Removed.");
                        }
                    }
                    // This runs after every branch, even for an unrecognised function name, so a
                    // queued edit is used up by the click that applied it.
                    TEdit.tCommandQueue.remove(player.func_70005_c_());
                }
                else
                {
                    // With nothing pending, the click is an ordinary interaction.
                    CommandHandler.queueCommands(statue, player, EnumCommandTypes.interact);
                }
            }
        }
    }

    /**
     * Lets the listing code read one type's commands for this statue from MelbeVo.STATUE_STORAGE.
     */
    private ArrayList<String> getCommands(EntityStatue statue, EnumCommandTypes type) {
        return MelbeVo.STATUE_STORAGE.getCommands(statue, type);
    }
}
