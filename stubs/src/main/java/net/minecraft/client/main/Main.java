// Stand-in for the game client: starts the mod as Fabric Loader would, runs chat lines as commands.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Files;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;

public class Main {
    /**
     * Unlike the game, args[0] names the mod's initializer class, and each line of standard input
     * is one chat line.
     */
    public static void main(String[] args) throws Exception {
        Files.createDirectories(FabricLoader.getInstance().getConfigDir());
        ((ClientModInitializer) Class.forName(args[0]).getConstructor().newInstance()).onInitializeClient();
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // null stands where registry access goes.
        ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null));
        FabricClientCommandSource source = message -> System.out.println(message.getString());
        for (Scanner chat = new Scanner(System.in); chat.hasNextLine(); ) {
            String line = chat.nextLine();
            if (line.startsWith("/")) {
                try {
                    dispatcher.execute(line.substring(1), source);
                } catch (IllegalArgumentException e) {
                    source.sendError(Component.literal(e.getMessage()));
                }
            }
        }
    }
}
