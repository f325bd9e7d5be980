// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private OnPress onPress;
    public static Builder builder(Component message, OnPress onPress) {
        Button button = new Button();
        button.message = message;
        button.onPress = onPress;
        return new Builder(button);
    }
    public void onPress() { onPress.onPress(this); }
    /**
     * Prints the label in brackets at its top-left corner instead of drawing a button.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.drawString(null, "[" + message.getString() + "]", x, y, 0); }
    public interface OnPress { void onPress(Button button); }
    public record Builder(Button build) {
        public Builder bounds(int x, int y, int width, int height) { build.x = x; build.y = y; build.width = width; build.height = height; return this; }
    }
}
