/*
 * Keeps the screenshot folder as a string in memory and mirrors it to a small JSON file in the
 * loader's config directory. load must run first to pick up a saved value; until then, and
 * whenever reading fails, the default Pictures/Minecraft under the user's home is used. setPath
 * replaces the value and writes the file at once, while getScreenshotPath turns the string into an
 * absolute path and creates the folder.
 */
package dev.selritec.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.selritec.ScreenshotPath;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ScreenshotPathConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("screenshot-path.json");
    private static final Path DEFAULT_PATH = Path.of(System.getProperty("user.home")).resolve("Pictures").resolve("Minecraft");
    /**
     * Starts as the default so a missing or unreadable file still leaves a usable value.
     */
    private static String screenshotPath = DEFAULT_PATH.toString();

    public static void load() {
        if (!Files.exists(CONFIG_FILE)) {
            // With no file yet, one is written holding the default, giving the user a file to
            // edit.
            save();
            return;
        }

        try (Reader r = Files.newBufferedReader(CONFIG_FILE)) {
            // A blank or missing field keeps the current value instead of clearing it; malformed
            // JSON is a failed read like the others.
            Data d = GSON.fromJson(r, Data.class);
            if (d != null && d.screenshot_path != null && !d.screenshot_path.isBlank()) {
                screenshotPath = d.screenshot_path;
            }
        } catch (IOException | JsonParseException e) {
            ScreenshotPath.LOGGER.error("[ScreenshotPath] Failed to read config, using default path.",e);
        }
    }

    public static void setPath(String path) {
        screenshotPath = path;
        save();
    }

    private static void save() {
        // Each save rewrites the whole file; if writing fails it is logged and the in-memory value
        // still keeps the new setting.
        try (Writer w = Files.newBufferedWriter(CONFIG_FILE)) {
            Data d = new Data();
            d.screenshot_path = screenshotPath;
            GSON.toJson(d, w);
        } catch (IOException e) {
            ScreenshotPath.LOGGER.error("[ScreenshotPath] Failed to save config.",e );
        }
    }

    public static Path getScreenshotPath() {
        try {
            // If the configured folder can't be parsed or created, the default is returned
            // instead, and that default folder is not created here.
            Path path = Path.of(screenshotPath).toAbsolutePath();
            if (!Files.exists(path)) {
                Files.createDirectories(path);
            }
            return path;
        } catch (InvalidPathException e) {
            ScreenshotPath.LOGGER.warn("[ScreenshotPath] Invalid path in config, falling back to default.");
        } catch (IOException e) {
            ScreenshotPath.LOGGER.warn("[ScreenshotPath] Could not create screenshot directory, falling back to default.");
        }
        return DEFAULT_PATH.toAbsolutePath();
    }

    private static class Data {
        String screenshot_path;
    }
}
