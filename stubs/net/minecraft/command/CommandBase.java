// Stand-in for Minecraft's CommandBase (host code): the base of server commands and its
// tab-completion helper.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {
    /** The given words that start with the last arg, ignoring case. */
    public static List<String> func_71530_a(String[] args, String... words) {
        String last = args[args.length - 1].toLowerCase(Locale.ROOT);
        List<String> matches = new ArrayList<>();
        for (String word : words) {
            if (word.toLowerCase(Locale.ROOT).startsWith(last)) {
                matches.add(word);
            }
        }
        return matches;
    }

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        return Collections.emptyList();
    }
}
