/*
 * Handles /tedit, which changes nothing itself: it checks the arguments, stores the requested
 * action in tCommandQueue under the sender's func_70005_c_ value, and asks the sender to
 * right-click a target. NPCHandler reads that entry on the next NPC click, applies it and removes
 * it, so each sender has at most one pending action and a second /tedit replaces the first.
 */
package com.melbevo.commands;

import com.pixelmongenerations.core.network.CommandChatHandler;
import com.melbevo.enums.EnumCommandTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

import org.jetbrains.annotations.NotNull;

public class TEdit extends CommandBase {
    /**
     * Each value holds the action word, then a lowercase type when given, then the joined command
     * text; NPCHandler reads them by position 0, 1 and 2.
     */
    public static HashMap<String, List<String>> tCommandQueue = new HashMap<>();

    @NotNull
    public String func_71517_b() {
        return "tedit";
    }

    @NotNull
    public String func_71518_a(@NotNull ICommandSender sender) {
        return "/tedit <list|add|remove|removeall>";
    }

    public void func_184881_a(@NotNull MinecraftServer server, @NotNull ICommandSender sender, String[] args) {
        if (args.length < 1) {
            CommandChatHandler.sendChat(sender, this.func_71518_a(sender));
        } else {
            ArrayList<String> commandList = new ArrayList<>();
            // List and removeall only match with one or two arguments; list with an extra argument
            // falls through to the add/remove usage message.
            if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
                commandList.add(args[0]);
                tCommandQueue.put(sender.func_70005_c_(), commandList);
                CommandChatHandler.sendChat(sender, TextFormatting.GREEN + "Please right-click the Pixelmon Entity you'd like to see the commands of.");
            } else if (args.length == 1 && args[0].equalsIgnoreCase("removeall")) {
                // With no type stored, NPCHandler finds position 1 missing, leaves the type null
                // and clears every type.
                commandList.add(args[0].toLowerCase());
                tCommandQueue.put(sender.func_70005_c_(), commandList);
                CommandChatHandler.sendChat(sender, TextFormatting.GREEN + "Please right-click the Pixelmon Entity you'd like to remove all the commands from.");
            } else if (args.length == 2 && args[0].equalsIgnoreCase("removeall")) {
                // An unknown type is refused here: queued, it would read as no type and clear all.
                if (!EnumCommandTypes.contains(args[1])) {
                    CommandChatHandler.sendChat(sender, "/tedit removeall [win|loss|interact|battle_start|forfeit]");
                    return;
                }

                commandList.add(args[0].toLowerCase());
                commandList.add(args[1].toLowerCase());
                tCommandQueue.put(sender.func_70005_c_(), commandList);
                CommandChatHandler.sendChat(sender, TextFormatting.GREEN + "Please right-click the Pixelmon Entity you'd like to remove all the commands from.");
            } else {
                // Add and remove need a type and at least one word of command text; two arguments
                // such as add win end at the usage line below.
                if (args.length > 2 && (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("remove"))) {
                    if (!EnumCommandTypes.contains(args[1])) {
                        CommandChatHandler.sendChat(sender, "/tedit <add|remove> <win|loss|interact|battle_start|forfeit> <command>");
                        return;
                    }

                    commandList.add(args[0].toLowerCase());
                    commandList.add(args[1].toLowerCase());
                    StringBuilder command = new StringBuilder();

                    // Rejoins the words after the type with single spaces, so /tedit add win give
                    // @pl diamond 1 stores [add, win, give @pl diamond 1].
                    for (int i = 2; i < args.length; ++i) {
                        if (i != args.length - 1) {
                            command.append(args[i]).append(" ");
                        } else {
                            command.append(args[i]);
                        }
                    }

                    commandList.add(command.toString());
                    tCommandQueue.put(sender.func_70005_c_(), commandList);
                    CommandChatHandler.sendChat(sender, TextFormatting.GREEN + "Please right-click the Pixelmon Entity.");
                } else {
                    CommandChatHandler.sendChat(sender, "/tedit <add|remove> <win|loss|interact|battle_start|forfeit> <command>");
                }

            }
        }
    }

    @Override
    @NotNull
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        // One argument draws candidates from the four actions, two from the type names in
        // declaration order, and any later position falls back to the superclass result.
        if (args.length == 1) {
            return func_71530_a(args, new String[]{"add", "list", "remove", "removeall"});
        } else {
            return args.length == 2 ? func_71530_a(args, EnumCommandTypes.getValues()) : super.func_184883_a(server, sender, args, pos);
        }
    }
}
