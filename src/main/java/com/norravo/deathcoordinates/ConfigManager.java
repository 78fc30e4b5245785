package com.norravo.deathcoordinates;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class ConfigManager {
    static final Path FILE = Path.of("config", "deathcoordinates.json");
    private ModConfig config = new ModConfig();

    public ConfigManager() {
        try {
            // Gson gives null for an empty file, so the defaults stay; broken JSON throws a
            // RuntimeException, caught below.
            config = Objects.requireNonNullElse(new Gson().fromJson(Files.readString(FILE), ModConfig.class), config);
        } catch (IOException | RuntimeException e) {
            // no file, or not JSON: defaults
        }
    }

    public ModConfig getConfig() {
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(config));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
