// Stand-in for Forge's config Property (host code): one entry's value as written in the file.
package net.minecraftforge.common.config;

public class Property {
    final String value;
    String comment;

    Property(String value) {
        this.value = value;
    }

    public boolean getBoolean() {
        // Text other than true gives false here; Forge returns the default.
        return Boolean.parseBoolean(value);
    }
}
