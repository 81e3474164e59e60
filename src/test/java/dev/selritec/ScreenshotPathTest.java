/*
 * Tests the mod end to end by starting the client through Main.main, feeding it chat lines and
 * capturing what it prints. firstStart clears the config and default folder and starts once. The
 * tests then change the path by command or by breaking the file, and check the config, the folders
 * on disk and the mixin's redirect.
 */
package dev.selritec;

import dev.selritec.config.ScreenshotPathConfig;
import dev.selritec.mixin.ScreenshotMixin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// Each run starts the game anew, in target/, also user.home.
class ScreenshotPathTest {
    /**
     * This is relative to the working directory, which is the same folder that
     * FabricLoader.getConfigDir resolves.
     */
    static final Path CONFIG = Path.of("config", "screenshot-path.json");
    static final Path DEFAULT = Path.of("Pictures", "Minecraft").toAbsolutePath();
    static String started;

    @BeforeAll
    static void firstStart() throws Exception {
        Files.deleteIfExists(CONFIG);
        // deleteIfExists removes a directory only when it is empty; otherwise it throws and the
        // whole class fails to start.
        Files.deleteIfExists(DEFAULT);
        run("");
        // The text is kept now because JUnit runs the tests in no fixed order, and later runs
        // rewrite the file.
        started = Files.readString(CONFIG);
    }

    static String run(String chat) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Fresh streams per run mean Main reads only this chat text and prints only into this
        // run's buffer.
        System.setIn(new ByteArrayInputStream(chat.getBytes()));
        System.setOut(new PrintStream(out));
        Main.main(new String[] {"dev.selritec.ScreenshotPath"});
        return out.toString();
    }

    @Test
    void startWritesDefaultAndSurvivesBrokenConfig() throws Exception {
        assertTrue(started.contains(DEFAULT.toString()));
        assertTrue(Files.isDirectory(DEFAULT));

        Path before = ScreenshotPathConfig.getScreenshotPath();
        // This is truncated JSON, so the restart must keep the earlier path rather than fail or
        // reset it.
        Files.writeString(CONFIG, "{\"screenshot_path\": ");
        run("");
        assertEquals(before, ScreenshotPathConfig.getScreenshotPath());
    }

    @Test
    void commandSetsAbsolutePathOrReportsInvalidOne() throws Exception {
        Path dir = Path.of("my shots").toAbsolutePath();
        Files.deleteIfExists(dir);
        // The space in "my shots" checks that the rest of the line forms one argument, and the NUL
        // character makes Path.of reject the second path.
        assertEquals("Screenshot path set to: " + dir + "\nError: Invalid path: a\0b\n",
                run("/screenshotpath my shots\n/screenshotpath a\0b\n"));
        assertTrue(Files.readString(CONFIG).contains(dir.toString()));
        assertEquals(dir, ScreenshotPathConfig.getScreenshotPath());
        assertTrue(Files.isDirectory(dir));
    }

    @Test
    void mixinPutsConfiguredFolderInPlaceOfScreenshots() throws Exception {
        run("/screenshotpath mixin shots\n");
        File dir = new File("mixin shots").getAbsoluteFile();
        // screenshotDir is private static, so it is opened by reflection and invoked with a null
        // receiver.
        Method screenshotDir = ScreenshotMixin.class.getDeclaredMethod("screenshotDir", File.class, String.class);
        screenshotDir.setAccessible(true);
        File game = new File(".");
        assertEquals(dir, screenshotDir.invoke(null, game, "screenshots"));
        assertTrue(dir.isDirectory());
        assertEquals(new File(game, "a.png"), screenshotDir.invoke(null, game, "a.png"));
    }
}
