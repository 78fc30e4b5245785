/*
 * Defines the mod's key-binding category and the settings-menu key, default V, which the Forge
 * client events register and poll.
 */
package com.norravo.deathcoordinates.Keys;

import com.norravo.deathcoordinates.CommonClass;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public class Bindings {
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath(CommonClass.MOD_ID,"keybinds"));
    public static final KeyMapping settingsMenu = new KeyMapping("key.deathcoordinates.settingsmenu", GLFW.GLFW_KEY_V, CATEGORY);
}
