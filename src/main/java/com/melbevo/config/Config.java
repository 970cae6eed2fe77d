/*
 * Holds the one setting the mod reads, as a lazily created singleton; loadConfig fills it from
 * Forge's suggested config file for this mod.
 */
package com.melbevo.config;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Config {
    private static Configuration config;
    private static Config instance;
    public boolean forfeitIsLoss = false;

    public static synchronized Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }

        return instance;
    }

    public void loadConfig(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
        // A missing key is written with the default false, which marks the configuration changed
        // so the save below creates the entry.
        this.forfeitIsLoss = config.get("general", "Forfeit equates to a Loss", false, "When false any forfeit runs separate forfeit commands").getBoolean();
        if (config.hasChanged()) {
            config.save();
        }

    }
}
