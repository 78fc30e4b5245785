/*
 * Registers the mod with Forge and runs the shared init when the mod is constructed. On the
 * client, the settings key is registered when key mappings are collected and is then checked on
 * every key event, opening the settings screen once per recorded press.
 */
package com.norravo.deathcoordinates;

import com.norravo.deathcoordinates.Keys.Bindings;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(CommonClass.MOD_ID)
public class DeathCoordinatesForge {
    public DeathCoordinatesForge() {
        CommonClass.init();
    }

    @Mod.EventBusSubscriber(modid = CommonClass.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientEvents {

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(Bindings.settingsMenu);
        }

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // consumeClick takes one queued press per call, so one press opens the screen once
            // rather than on every later key event.
            if (Bindings.settingsMenu.consumeClick()) {
                CommonClass.openSettingsScreen();
            }
        }
    }
}
