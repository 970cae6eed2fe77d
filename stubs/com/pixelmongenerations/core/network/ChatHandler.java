// Stand-in for Pixelmon Generations' ChatHandler (host code): sends a chat line to a player,
// printed as CommandChatHandler prints it.
package com.pixelmongenerations.core.network;

import net.minecraft.entity.player.EntityPlayer;

public class ChatHandler {
    public static void sendChat(EntityPlayer player, String message) {
        CommandChatHandler.sendChat(player, message);
    }
}
