/*
 * Adds the player's death coordinates to the vanilla death screen, chat and action bar. At the
 * start of init it captures position and dimension path into fields and builds the on-screen text.
 * At the end of init it finds the respawn button, or the spectate button in hardcore, to anchor
 * that text, then, if enabled, sends a chat line with copy and teleport actions plus an action-bar
 * line. The render hook draws the stored text each frame. The HEAD hook must run before the TAIL
 * hook, so the coordinates exist before the messages use them.
 */
package com.norravo.deathcoordinates.mixin;

import com.norravo.deathcoordinates.Config;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DeathScreen.class)
public class DeathScreenMixin extends Screen {

    /**
     * Shadowed from DeathScreen; decides which button label is searched for as the text anchor.
     */
    @Shadow @Final private boolean hardcore;
    @Unique private Minecraft client;
    @Unique private double x, y, z;
    @Unique private String world;
    @Unique private String coordsText;

    protected DeathScreenMixin(Component title) {
        super(title);
    }

    /**
     * -1 means no anchor button was found, and render then falls back to a position relative to
     * mid-screen.
     */
    @Unique
    private int cachedButtonY = -1;

    @Inject(method = "render", at = @At("TAIL"))
    public void renderCoords(GuiGraphics graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Only the on-screen text depends on this flag; the chat message is governed separately.
        if (!Config.configManager.getConfig().toggleDeathScreenMessage) {
            return;
        }

        // Stays null when init ran without a player or level, so there is nothing to draw.
        if (coordsText == null) return;

        // A respawn button at y = 150 puts the text at 130. With no match and a height of 240, the
        // text goes at 80.
        int drawY = (cachedButtonY != -1)
                ? cachedButtonY - 20
                : this.height / 2 - 40;

        int textWidth = this.font.width(coordsText);
        graphics.drawString(this.font, Component.literal(coordsText).withStyle(ChatFormatting.WHITE), (this.width - textWidth) / 2, drawY, 0xFFFFFFFF, true);
    }

    @Inject(method = "init", at = @At("HEAD"))
    private void dc$initData(CallbackInfo ci) {
        this.client = Minecraft.getInstance();

        // If this returns early, x, y, z and world keep their earlier values (zero and null before
        // any capture), and the TAIL hook still uses them.
        if (client.player == null || client.level == null) {
            return;
        }
        this.x = client.player.getX();
        this.y = client.player.getY();
        this.z = client.player.getZ();
        // Only the path of the dimension id is kept; the teleport command later reuses it after
        // "execute in".
        this.world = client.player.level().dimension().identifier().getPath();

        // Y is printed with five decimals, while X and Z get three.
        this.coordsText = String.format(Locale.US, "You died at: X: %.3f  Y: %.5f  Z: %.3f in: %s", x, y, z, world);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Reset on each init so a later init does not keep the previous button position.
        cachedButtonY = -1;
        for (GuiEventListener element : this.children()) {
            if (element instanceof Button b) {
                if (hardcore) {
                    // Matches by comparing the button's displayed text with the translated key, so
                    // the anchor is found only when the label is exactly that translation.
                    if (b.getMessage().getString().equals(Component.translatable("deathScreen.spectate").getString())) {
                        cachedButtonY = b.getY();
                    }
                } else {
                    if (b.getMessage().getString().equals(Component.translatable("deathScreen.respawn").getString())) {
                        cachedButtonY = b.getY();
                    }
                }
            }
        }
        // The anchor search above runs regardless of this flag; only the chat and action-bar
        // messages depend on it.
        if (!Config.configManager.getConfig().toggleChatMessage) {
            return;
        }

        String formattedCoords = String.format(Locale.US, "X: %.3f Y: %.5f Z: %.3f", x, y, z);

        // The teleport arguments and the clipboard text use the same space-separated format as the
        // chat label's numbers.
        String tpCMD = String.format(Locale.US, "%.3f %.5f %.3f", x, y, z);
        String copyText = String.format(Locale.US, "%.3f %.5f %.3f", x, y, z);

        Component message = Component.translatable("youdied.text").withStyle(ChatFormatting.RED)
                .append(Component.literal("[" + formattedCoords + " in: " + world + "]")
                        .setStyle(Style.EMPTY.withClickEvent(new ClickEvent.CopyToClipboard(copyText)).withHoverEvent(new HoverEvent.ShowText(Component.translatable("chat.hover.copy"))).withColor(ChatFormatting.YELLOW).withUnderlined(true)))
                .append(Component.literal(" "))
                .append(Component.literal("(Click to tp)")
                        .setStyle(Style.EMPTY.withClickEvent(new ClickEvent.RunCommand("/execute in " + world + " run tp @s " + tpCMD)).withHoverEvent(new HoverEvent.ShowText(Component.translatable("chat.hover.tp"))).withColor(ChatFormatting.GRAY)));
        // Checked again here because the HEAD hook's player check does not stop this hook from
        // running.
        if (client.player == null) {
            return;
        }
        // With false the message goes to chat; the call below passes true to show the plain
        // coordinates in the action bar. Both are sent again on every init of the death screen.
        client.player.displayClientMessage(message, false);
        Component actionXYZ = Component.literal(String.format(Locale.US,"X: %.3f Y: %.5f Z: %.3f",x,y,z))
                .withStyle(style ->
                        style.withColor(ChatFormatting.YELLOW)
                                .withBold(false)
                                .withUnderlined(false)
                                .withObfuscated(false)
                                .withItalic(false)
                );
        client.player.displayClientMessage(actionXYZ, true);
    }
}
