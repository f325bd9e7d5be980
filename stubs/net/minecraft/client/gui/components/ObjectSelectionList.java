// Stand-in for Minecraft's ObjectSelectionList.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractWidget {
    private final List<E> children = new ArrayList<>();
    private final int itemHeight;
    private E selected;
    /**
     * Height is ignored and x stays 0.
     */
    public ObjectSelectionList(net.minecraft.client.Minecraft minecraft, int width, int height, int y, int itemHeight) { this.width = width; this.y = y; this.itemHeight = itemHeight; }
    protected void addEntry(E entry) { children.add(entry); }
    public E getSelected() { return selected; }
    public void select(int row) { selected = children.get(row); }
    public int getRowWidth() { return 220; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < children.size(); i++) {
            // Draws every entry with no scrolling or clipping, and hovering always false.
            children.get(i).render(graphics, i, y + 4 + i * itemHeight, x + width / 2 - getRowWidth() / 2 + 2,
                    getRowWidth() - 4, itemHeight - 4, mouseX, mouseY, false, partialTick);
        }
    }
    public abstract static class Entry<E extends Entry<E>> {
        public abstract Component getNarration();
        public abstract void render(GuiGraphics graphics, int index, int top, int left, int width, int height,
                int mouseX, int mouseY, boolean hovering, float partialTick);
    }
}
