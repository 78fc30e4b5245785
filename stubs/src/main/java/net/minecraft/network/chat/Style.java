// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(String values) {
    public static final Style EMPTY = new Style("");

    /**
     * Each call appends a tag; Minecraft replaces the earlier value instead.
     */
    private Style with(String value) { return new Style(values + "{" + value + "}"); }
    public Style withColor(ChatFormatting color) { return with("color=" + color); }
    public Style withBold(Boolean bold) { return with("bold=" + bold); }
    public Style withItalic(Boolean italic) { return with("italic=" + italic); }
    public Style withUnderlined(Boolean underlined) { return with("underlined=" + underlined); }
    public Style withObfuscated(Boolean obfuscated) { return with("obfuscated=" + obfuscated); }
    public Style withClickEvent(ClickEvent event) { return with("click=" + event); }
    public Style withHoverEvent(HoverEvent event) { return with("hover=" + event); }
}
