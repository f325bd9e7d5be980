// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    protected int width, height;
    public final List<Renderable> renderables = new ArrayList<>();
    protected Screen(Component title) { this.title = title; }
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        font = minecraft.font;
        renderables.clear();
        init();
    }
    protected void init() {}
    protected <T extends Renderable> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
    protected void removeWidget(Renderable widget) { renderables.remove(widget); }
    /**
     * Prints a marker line instead of drawing a background.
     */
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { System.out.println("  (background)"); }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderBackground(graphics, mouseX, mouseY, partialTick); renderables.forEach(r -> r.render(graphics, mouseX, mouseY, partialTick)); }
    public void onClose() { minecraft.setScreen(null); }
    public Component getTitle() { return title; }
}
