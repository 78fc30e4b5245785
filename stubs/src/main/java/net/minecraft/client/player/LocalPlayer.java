// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public record LocalPlayer(double x, double y, double z, Level level) {
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Prints to the console, not the game.
     */
    public void displayClientMessage(Component message, boolean actionBar) { System.out.println((actionBar ? "[action bar] " : "[chat] ") + message); }
}
