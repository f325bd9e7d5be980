// Stand-in for Minecraft's GuiGraphics: prints what it draws and where.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public void drawString(Font font, String text, int x, int y, int color) { if (!text.isEmpty()) System.out.println("  " + text + "  @" + x + "," + y); }
    /**
     * Prints x as given instead of centring the text on it.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawString(font, text.getString(), x, y, color); }
    public void renderItem(ItemStack stack, int x, int y) { drawString(null, "<" + stack.item().id() + ">", x, y, 0); }
}
