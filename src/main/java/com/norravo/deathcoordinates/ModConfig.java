/*
 * Holds the two on/off options for the chat and death-screen coordinate messages, both on by
 * default.
 */
package com.norravo.deathcoordinates;

public class ModConfig {
    public boolean toggleChatMessage = true;
    public boolean toggleDeathScreenMessage = true;
}
