// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class DeathScreen extends Screen {
    private final boolean hardcore;

    public DeathScreen(Component title, boolean hardcore) {
        super(title);
        this.hardcore = hardcore;
    }

    @Override
    protected void init() {
        // Only one button here; Minecraft also adds a title-screen button.
        addRenderableWidget(Button.builder(Component.translatable(hardcore ? "deathScreen.spectate" : "deathScreen.respawn"), b -> {}).bounds(width / 2 - 100, height / 4 + 72, 200, 20).build());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
    }
}
