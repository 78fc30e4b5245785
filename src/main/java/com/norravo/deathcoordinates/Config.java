package com.norravo.deathcoordinates;

public class Config {
    /**
     * One shared instance: the settings screen and the death-screen mixin both read and save
     * through it.
     */
    public static ConfigManager configManager = new ConfigManager();
}
