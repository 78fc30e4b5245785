// Minecraft stand-in.
package net.minecraft.network.chat;

public interface ClickEvent {
    record CopyToClipboard(String value) implements ClickEvent {}
    record RunCommand(String command) implements ClickEvent {}
}
