package com.norravo.deathcoordinates;

import static org.junit.jupiter.api.Assertions.*;

import com.norravo.deathcoordinates.gui.SettingsGui;

import java.io.*;
import java.nio.file.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.*;

class DeathCoordinatesTest {
    /**
     * The mod's own config object, so changes made here reach the mod directly.
     */
    private final ModConfig config = Config.configManager.getConfig();
    private final Minecraft mc = Minecraft.getInstance();

    /**
     * Tests switch these flags off; resetting them keeps each test independent of the order they
     * run in.
     */
    @BeforeEach
    void turnBothOn() {
        config.toggleChatMessage = true;
        config.toggleDeathScreenMessage = true;
    }

    /**
     * Runs commands through the stub game and returns everything it printed.
     */
    private static String run(String... commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        for (String command : commands) Main.command(command.split(" "));
        System.setOut(out);
        return printed.toString();
    }

    @Test
    void onlyVOpensSettingsOnceTheModStarted() throws Exception {
        Main.start(DeathCoordinatesForge.class.getName());
        mc.setScreen(null);
        run("key B");
        assertNull(mc.screen);
        run("key V");
        assertInstanceOf(SettingsGui.class, mc.screen);
    }

    @Test
    void settingsButtonsToggleAndSaveEachOption() throws Exception {
        mc.setScreen(new SettingsGui(null));
        assertTrue(run("click 0", "render").contains("chatoption.off\ntext 123,126 menu.deathscreenoption.on"));
        assertTrue(run("click 1", "render").contains("deathscreenoption.off"));
        // A fresh manager rereads the file, so this checks that the clicks were saved.
        ModConfig saved = new ConfigManager().getConfig();
        assertFalse(saved.toggleChatMessage || saved.toggleDeathScreenMessage);
        // An empty file and broken JSON must both give the defaults, with chat on.
        for (String text : new String[] {"", "{"}) {
            Files.writeString(ConfigManager.FILE, text);
            assertTrue(new ConfigManager().getConfig().toggleChatMessage);
        }
    }

    @Test
    void deathScreenShowsCoordinates20PixelsAboveRespawnOrSpectate() throws Exception {
        // The respawn button's y is 240/4 + 72 = 132, so text 20 pixels above it is drawn at y
        // 112.
        String shown = run("die 1.5 2 -3 end", "render");
        assertTrue(shown.contains("112 You died at: X: 1.500  Y: 2.00000  Z: -3.000 in: end"));
        shown = run("die 1 2 3 end hardcore", "render");
        assertTrue(shown.contains("112 You died"));
        config.toggleDeathScreenMessage = false;
        assertFalse(run("die 1 2 3 end", "render").contains("You died"));
    }

    @Test
    void chatGetsCoordinatesToCopyAndToTeleportTo() throws Exception {
        String chat = run("die 1.5 2 -3 end");
        assertTrue(chat.contains("[X: 1.500 Y: 2.00000 Z: -3.000 in: end]{click=CopyToClipboard[value=1.500 2.00000 -3.000]}")
                && chat.contains("{click=RunCommand[command=/execute in end run tp @s 1.500 2.00000 -3.000]}") && chat.contains("[action bar] X: 1.500 Y: 2.00000 Z: -3.000"));
        config.toggleChatMessage = false;
        assertEquals("", run("die 1 2 3 end"));
    }
}
