// Stand-in for Minecraft's ICommandSender (host code): whoever runs a command or gets a chat line.
package net.minecraft.command;

public interface ICommandSender {
    String func_70005_c_();
}
