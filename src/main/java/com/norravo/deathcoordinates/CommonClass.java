/*
 * Holds the mod id plus the shared entry points: an empty init hook and opening the settings
 * screen.
 */
package com.norravo.deathcoordinates;

import com.norravo.deathcoordinates.gui.SettingsGui;

import net.minecraft.client.Minecraft;

public class CommonClass {
    public static final String MOD_ID = "deathcoordinates";

    public static void init() {
    }

    public static void openSettingsScreen() {
        Minecraft mc = Minecraft.getInstance();
        // Passes the currently open screen, possibly null, as the new screen's parent.
        mc.setScreen(new SettingsGui(mc.screen));
    }

}
