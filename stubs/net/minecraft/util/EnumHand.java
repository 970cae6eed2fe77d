// Stand-in for Minecraft's EnumHand (host code): the hand a player acts with.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND,
    OFF_HAND
}
