// Stand-in for Minecraft's server command manager (host code): prints every line it is given with
// the sender's name, and runs a registered command found by its first word with the other words
// as args. Other commands (say, give, ...) are only printed.
package net.minecraft.command;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager implements ICommandManager {
    private final MinecraftServer server;
    private final Map<String, ICommand> commands = new HashMap<>();

    public ServerCommandManager(MinecraftServer server) {
        this.server = server;
    }

    public void registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
    }

    public int func_71556_a(ICommandSender sender, String line) {
        String text = line.startsWith("/") ? line.substring(1) : line;
        System.out.println("[" + sender.func_70005_c_() + "] /" + text);
        String[] words = text.split(" ");
        ICommand command = commands.get(words[0]);
        // Minecraft also sends an unknown-command message.
        if (command == null) {
            return 0;
        }
        // Runs without the permission check Minecraft makes first.
        command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
        return 1;
    }

    /** The completions a registered command offers for the last word of a typed line. */
    public List<String> complete(ICommandSender sender, String line) {
        String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ", -1);
        ICommand command = commands.get(words[0]);
        if (command == null) {
            return Collections.emptyList();
        }
        return command.func_184883_a(server, sender, Arrays.copyOfRange(words, 1, words.length), null);
    }
}
