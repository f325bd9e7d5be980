// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    public EditBox(Font font, int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.message = message; }
    public String getValue() { return value; }
    /**
     * Keeps any length; Minecraft's EditBox cuts values past its maximum length, 32 by default.
     */
    public void setValue(String value) { this.value = value; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.drawString(null, message.getString() + ": |" + value + "|", x, y, 0); }
}
