// Stand-in for Forge's FMLCommonHandler (host code): knows the running server.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    /** Called by the server as it starts. */
    public void setMinecraftServerInstance(MinecraftServer server) {
        this.server = server;
    }
}
