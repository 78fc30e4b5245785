/*
 * Draws a small centered settings panel with two toggle buttons, one for the chat coordinate
 * message and one for the death-screen text. Each button reads its flag from the shared config
 * when built. On click it flips the flag, saves it and rewrites its own label, so the on/off text
 * stays correct without reopening the screen. Each frame draws a dim overlay and the panel texture
 * first, then the widgets through the superclass, so the buttons sit on top. The game keeps
 * running while it is open.
 */
package com.norravo.deathcoordinates.gui;

import com.norravo.deathcoordinates.Config;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public class SettingsGui extends Screen {
    private final Screen parent;
    /**
     * The panel texture lives in the mod namespace and is drawn as a 195x68 region of a 256x256
     * sheet.
     */
    private static final Identifier BACKGROUND = Identifier.fromNamespaceAndPath("deathcoordinates", "gui2.png");

    public SettingsGui(Screen parent) {
        super(Component.translatable("menu.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Both buttons are 180 wide, so each starts at centerX - 90 and is centered horizontally.
        int centerX = this.width / 2;

        int buttonWidth = 180;
        int buttonHeight = 20;
        int spacing = 2;
        // This must equal the textureHeight in renderBackground, or the buttons no longer line up
        // with the drawn panel.
        int textureHeight = 68;
        // For a 240-high window, y = (240 - 68) / 2 = 86. The first button then starts at 104, and
        // the second at 126 (104 + 20 + 2), ending at 146, inside the panel that ends at 154.
        int y = (this.height - textureHeight) / 2;
        int startY = y + 18;

        this.addRenderableWidget(
                Button.builder(
                                Component.translatable("menu.chat")
                                        .append(Component.translatable(
                                                Config.configManager.getConfig().toggleChatMessage
                                                        ? "option.on"
                                                        : "option.off"
                                        )),

                                button -> {
                                    // Reads, negates and writes the shared config object, then
                                    // saves through the manager, so the settings screen and the
                                    // death-screen hooks see the same value.
                                    boolean newValue = !Config.configManager.getConfig().toggleChatMessage;
                                    Config.configManager.getConfig().toggleChatMessage = newValue;
                                    Config.configManager.save();

                                    // The label was fixed when init built the button, so it is
                                    // rebuilt here from the new value.
                                    button.setMessage(
                                            Component.translatable("menu.chat")
                                                    .append(Component.translatable(newValue ? "option.on" : "option.off"))
                                    );
                                })
                        .bounds(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight)
                        .build()
        );

        this.addRenderableWidget(
                Button.builder(
                                Component.translatable("menu.deathscreen")
                                        .append(Component.translatable(
                                                Config.configManager.getConfig().toggleDeathScreenMessage
                                                        ? "option.on"
                                                        : "option.off"
                                        )),

                                button -> {
                                    // Same toggle, save and relabel steps as the chat button,
                                    // applied to the death-screen flag.
                                    boolean newValue = !Config.configManager.getConfig().toggleDeathScreenMessage;
                                    Config.configManager.getConfig().toggleDeathScreenMessage = newValue;
                                    Config.configManager.save();

                                    button.setMessage(
                                            Component.translatable("menu.deathscreen")
                                                    .append(Component.translatable(newValue ? "option.on" : "option.off"))
                                    );
                                })
                        .bounds(centerX - buttonWidth / 2, startY + buttonHeight + spacing, buttonWidth, buttonHeight)
                        .build()
        );
    }

    @Override
    public void render(@NonNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background goes first so the buttons and title layer drawn by super.render land on
        // top of it.
        this.renderBackground(graphics, mouseX, mouseY, partialTick);
        super.render(graphics, mouseX, mouseY, partialTick);
    }

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // ARGB color with partial alpha, so the world stays faintly visible behind the panel.
        graphics.fill(0, 0, this.width, this.height, 0x59101010);

        int textureWidth = 195;
        int textureHeight = 68;
        int x = (this.width - textureWidth) / 2;
        int y = (this.height - textureHeight) / 2;

        // Copies the 195x68 top-left region of the 256x256 texture at its natural size to the
        // centered panel position.
        graphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, x, y, 0.0F, 0.0F, textureWidth, textureHeight, textureWidth, textureHeight, 256, 256);
        // The title is centered horizontally, 8 pixels below the panel top, in dark gray without a
        // shadow.
        graphics.drawString(this.font, this.title, (this.width - this.font.width(this.title)) / 2, y + 8, 0xFF3F3F3F, false);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
