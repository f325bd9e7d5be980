// Stand-in for Minecraft's PauseScreen: wide buttons with pairs of narrow ones between.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    public PauseScreen() { super(Component.literal("Game Menu")); }
    protected void init() {
        String[] labels = {"Back to Game", "Advancements", "Statistics", "Send Feedback", "Report Bugs", "Options...", "Open to LAN", "Save and Quit to Title"};
        for (int i = 0; i < labels.length; i++) {
            boolean wide = i == 0 || i == labels.length - 1;
            // Only Back to Game acts, closing the menu; the other buttons do nothing, unlike
            // Minecraft's.
            addRenderableWidget(Button.builder(Component.literal(labels[i]), i == 0 ? b -> onClose() : b -> {})
                    .bounds(width / 2 - 102 + (wide ? 0 : (i + 1) % 2 * 106), height / 4 + 8 + (i + 1) / 2 * 24, wide ? 204 : 98, 20).build());
        }
    }
}
