/*
 * Sets up the mod when the client starts: it reads the saved settings, adds the chat command, and
 * makes sure the screenshot folder exists.
 */
package dev.selritec;

import dev.selritec.command.ScreenshotPathCommand;
import dev.selritec.config.ScreenshotPathConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScreenshotPath implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("ScreenshotPath");

    @Override
    public void onInitializeClient() {

        // Load config
        ScreenshotPathConfig.load();

        // Register command
        ScreenshotPathCommand.register();

        // Ensure directory exists
        Path target = ScreenshotPathConfig.getScreenshotPath();
        // Settings are loaded first so this gets the saved folder, not the default; a failure is
        // only logged and startup goes on.
        try {
            Files.createDirectories(target);
        } catch (IOException e) {
            LOGGER.error("[ScreenshotPath] Could not create screenshot directory: {}",target, e);
        }
    }
}
