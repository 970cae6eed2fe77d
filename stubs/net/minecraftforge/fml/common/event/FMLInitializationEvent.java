// Stand-in for Forge's FMLInitializationEvent (host code): the init stage, which carries nothing here.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
