// Minecraft stand-in: a translatable's text is its key.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public record Component(String text, Style style, String appended, String appendedStyled) {
    public static Component literal(String text) { return new Component(text, Style.EMPTY, "", ""); }
    public static Component translatable(String key) { return literal(key); }
    /**
     * Appending flattens the part's text and style into strings, unlike Minecraft's sibling list.
     */
    public Component append(Component part) { return new Component(text, style, appended + part.getString(), appendedStyled + part); }
    public Component setStyle(Style style) { return new Component(text, style, appended, appendedStyled); }
    public Component withStyle(ChatFormatting format) { return setStyle(style.withColor(format)); }
    public Component withStyle(UnaryOperator<Style> change) { return setStyle(change.apply(style)); }
    public String getString() { return text + appended; }
    @Override public String toString() { return text + style.values() + appendedStyled; }
}
