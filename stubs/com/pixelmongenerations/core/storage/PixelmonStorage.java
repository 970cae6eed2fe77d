// Stand-in for Pixelmon Generations' PixelmonStorage (host code): where player storages are kept.
package com.pixelmongenerations.core.storage;

public class PixelmonStorage {
    public static final PokeballManager pokeBallManager = new PokeballManager();
}
