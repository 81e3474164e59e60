// Stand-in for the game's chat Component: plain text only.
package net.minecraft.network.chat;

public interface Component {
    static Component literal(String text) {
        return () -> text;
    }

    String getString();
}
