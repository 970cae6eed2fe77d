/*
 * Wires the mod into Forge's three lifecycle phases: pre-initialisation reads the config file,
 * initialisation puts the four event handlers on the Forge event bus, and server start registers
 * the /tedit command. The config and both storage singletons are created when this class loads, so
 * every handler shares the same instances.
 */
package com.melbevo;

import com.melbevo.commands.TEdit;
import com.melbevo.config.Config;
import com.melbevo.events.CommandHandler;
import com.melbevo.events.NPCHandler;
import com.melbevo.events.PixelEvents;
import com.melbevo.events.StatueHandler;
import com.melbevo.storage.NPCStorage;
import com.melbevo.storage.StatueStorage;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * The "*" remote-version value lets clients connect with any copy of the mod or none, and the
 * dependency line makes Forge load Pixelmon first and refuse to start without it.
 */
@Mod(
        modid = MelbeVo.MODID,
        name = MelbeVo.NAME,
        version = MelbeVo.VERSION,
        acceptableRemoteVersions = "*",
        dependencies = "required-after:pixelmon",
        acceptedMinecraftVersions = "[1.12.2]"
)
public class MelbeVo {
    public static final String MODID = "melbevo";
    public static final String NAME = "Pixelmon Trainer Commands";
    public static final String VERSION = "2.3.2";
    public static final Config CONFIG = Config.getInstance();
    public static final NPCStorage NPC_STORAGE = NPCStorage.getInstance();
    public static final StatueStorage STATUE_STORAGE = StatueStorage.getInstance();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Must run before any handler reads CONFIG.forfeitIsLoss; until then the field holds its
        // default of false.
        CONFIG.loadConfig(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new NPCHandler());
        MinecraftForge.EVENT_BUS.register(new StatueHandler());
        MinecraftForge.EVENT_BUS.register(new CommandHandler());
        MinecraftForge.EVENT_BUS.register(new PixelEvents());
    }

    @Mod.EventHandler
    public void onServerStart(FMLServerStartingEvent event) {
        event.registerServerCommand(new TEdit());
    }

}
