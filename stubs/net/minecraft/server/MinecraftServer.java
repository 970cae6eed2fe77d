// Stand-in for Minecraft's MinecraftServer (host code): the running server, with its online
// players and its command manager; it runs commands under the name "Server".
package net.minecraft.server;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MinecraftServer implements ICommandSender {
    private final PlayerList playerList = new PlayerList();
    private final ServerCommandManager commandManager = new ServerCommandManager(this);

    public MinecraftServer() {
        FMLCommonHandler.instance().setMinecraftServerInstance(this);
    }

    public String func_70005_c_() {
        return "Server";
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public ServerCommandManager func_71187_D() {
        return commandManager;
    }
}
