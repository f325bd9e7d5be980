// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Screen screen;
    public net.minecraft.server.level.ServerPlayer player;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Every screen gets 427 by 240 here; Minecraft uses the window's scaled size.
     */
    public void setScreen(Screen screen) { if ((this.screen = screen) != null) screen.init(this, 427, 240); }
}
