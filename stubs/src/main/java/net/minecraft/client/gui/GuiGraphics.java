// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphics {
    /**
     * Prints coordinates instead of drawing; color is ignored.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) { System.out.println("fill " + x1 + "," + y1 + " " + x2 + "," + y2); }
    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        System.out.println("blit " + texture.path() + " " + x + "," + y);
    }
    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) { System.out.println("text " + x + "," + y + " " + text); }
}
