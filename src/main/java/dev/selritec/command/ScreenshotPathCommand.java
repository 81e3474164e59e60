/*
 * Adds a client-side /screenshotpath command that takes the rest of the typed line as a folder
 * path, makes it absolute, and hands it to the config class, which writes it to disk at once.
 */
package dev.selritec.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import dev.selritec.config.ScreenshotPathConfig;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.minecraft.network.chat.Component;

public class ScreenshotPathCommand {

    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
            dispatcher.register(ClientCommands.literal("screenshotpath")
                .then(ClientCommands.argument("path", StringArgumentType.greedyString())
                        .executes(ctx -> {
                            // greedyString takes everything after the command name, spaces
                            // included, so a path such as My Pics/Minecraft arrives as one string.
                            String input = StringArgumentType.getString(ctx, "path");

                            try {
                                // A relative input is resolved against the game's working
                                // directory, so shots becomes that directory plus /shots; the
                                // folder itself is not created here.
                                Path resolved = Path.of(input).toAbsolutePath();
                                ScreenshotPathConfig.setPath(resolved.toString());
                                ctx.getSource().sendFeedback(
                                        Component.literal("Screenshot path set to: " + resolved)
                                );
                            } catch (InvalidPathException e) {
                                ctx.getSource().sendError(
                                        Component.literal("Invalid path: " + input)
                                );
                            }

                            // Returns 1 either way, so Brigadier treats the command as run even
                            // when the path was rejected.
                            return 1;
                        }))
            )
        );
    }
}
