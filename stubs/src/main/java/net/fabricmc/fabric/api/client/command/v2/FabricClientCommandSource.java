// Stand-in for Fabric API's FabricClientCommandSource.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.network.chat.Component;

public interface FabricClientCommandSource {
    void sendFeedback(Component message);

    /**
     * Fabric API shows the message red, unprefixed.
     */
    default void sendError(Component message) {
        sendFeedback(Component.literal("Error: " + message.getString()));
    }
}
