// Stand-in for Pixelmon Generations' CommandChatHandler (host code): sends a chat line, printed
// with the receiver's name.
package com.pixelmongenerations.core.network;

import net.minecraft.command.ICommandSender;

public class CommandChatHandler {
    public static void sendChat(ICommandSender receiver, String message) {
        System.out.println("[chat to " + receiver.func_70005_c_() + "] " + message);
    }
}
