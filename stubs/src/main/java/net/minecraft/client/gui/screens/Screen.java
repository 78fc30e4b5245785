// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected final Font font = new Font();
    public int width, height;
    private final List<Button> buttons = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    public void init(int width, int height) { this.width = width; this.height = height; buttons.clear(); init(); }
    protected void init() {}
    /**
     * Only writes each button's label at its position; Minecraft also draws backgrounds and full
     * widgets.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { buttons.forEach(b -> graphics.drawString(font, b.getMessage(), b.getX(), b.getY(), -1, true)); }
    protected void addRenderableWidget(Button button) { buttons.add(button); }
    public List<Button> children() { return buttons; }
    public boolean isPauseScreen() { return true; }
}
