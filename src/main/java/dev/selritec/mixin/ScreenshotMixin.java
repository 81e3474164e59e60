/*
 * Redirects two-argument File constructions inside the game's Screenshot class, so the screenshots
 * folder is taken from ScreenshotPathConfig on each call.
 */
package dev.selritec.mixin;

import dev.selritec.config.ScreenshotPathConfig;

import java.io.File;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "net.minecraft.client.Screenshot")
public class ScreenshotMixin {
    // Swaps the game's new File(gameDirectory, "screenshots") for the configured folder.
    @Redirect(method = "*", at = @At(value = "NEW", target = "(Ljava/io/File;Ljava/lang/String;)Ljava/io/File;"))
    private static File screenshotDir(File parent, String child) {
        // Other child names, such as a.png, fall through to a plain new File(parent, child).
        return child.equals("screenshots") ? ScreenshotPathConfig.getScreenshotPath().toFile() : new File(parent, child);
    }
}
