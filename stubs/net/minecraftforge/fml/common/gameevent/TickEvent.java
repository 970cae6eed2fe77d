// Stand-in for Forge's TickEvent (host code): ServerTickEvent is posted once a server tick.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    /**
     * No phase here; Forge posts START and END each tick.
     */
    public static class ServerTickEvent extends TickEvent {
    }
}
