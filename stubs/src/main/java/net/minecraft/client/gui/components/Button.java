// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    private final OnPress onPress;
    private Component message;
    private int x, y;

    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
    /**
     * Width and height are ignored here, while Minecraft's button keeps them for layout and
     * clicks.
     */
    public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; return this; }
    public Button build() { return this; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public int getX() { return x; }
    public int getY() { return y; }
    public void onPress() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }
}
