// Stand-in for the game's start, then typed commands (README).
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
    private static final Map<Class<?>, Method> HANDLERS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Takes only a mod class name, unlike Minecraft's launch options, then reads commands from
        // standard input.
        start(args[0]);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) command(in.nextLine().split(" "));
    }

    public static void start(String modClass) throws Exception {
        Class<?> mod = Class.forName(modClass);
        mod.getConstructor().newInstance();
        for (Class<?> subscriber : mod.getClasses()) {
            for (Method handler : subscriber.getMethods()) {
                if (subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class) && handler.isAnnotationPresent(SubscribeEvent.class)) HANDLERS.put(handler.getParameterTypes()[0], handler);
            }
        }
        post(new RegisterKeyMappingsEvent());
    }

    public static void command(String... w) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        switch (w[0]) {
            case "key" -> {
                KeyMapping.click(w[1].toUpperCase().charAt(0));
                post(new InputEvent.Key());
            }
            case "click" -> mc.screen.children().get(Integer.parseInt(w[1])).onPress();
            case "render" -> mc.screen.render(new GuiGraphics(), 0, 0, 0);
            case "die" -> {
                mc.level = new Level(new ResourceKey<>(new Identifier("minecraft", w[4])));
                mc.player = new LocalPlayer(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), mc.level);
                mc.setScreen(new DeathScreen(null, w.length > 5));
            }
        }
    }

    private static void post(Object event) throws Exception {
        // Calls the single stored handler; Forge's bus calls every listener and ignores events
        // with none.
        HANDLERS.get(event.getClass()).invoke(null, event);
    }
}
