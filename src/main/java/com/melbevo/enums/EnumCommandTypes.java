/*
 * Lists the five trigger types. The constant names are lowercase, so the lowercased type TEdit
 * stores matches valueOf exactly, while contains accepts any case; getValues gives the names in
 * declaration order for tab completion.
 */
package com.melbevo.enums;

public enum EnumCommandTypes {
    battle_start,
    forfeit,
    interact,
    loss,
    win;

    public static boolean contains(String string) {
        for (EnumCommandTypes type : values()) {
            if (type.name().equalsIgnoreCase(string)) {
                return true;
            }
        }

        return false;
    }

    public static String[] getValues() {
        String[] list = new String[values().length];

        for(int i = 0; i < list.length; ++i) {
            list[i] = values()[i].name();
        }

        return list;
    }
}
