/*
 * Collects a block ID from a text box, checks it on the client, and only when it passes sends the
 * server an add request followed by a data pack reload. On success it also hands the ID to the
 * parent list screen through addLocalGenerator and switches back to that screen. On failure it
 * only sets the message that render draws in red below the buttons, so nothing reaches the server.
 * The parent supplies both the screen to return to and the list used for the duplicate check, and
 * Cancel or closing returns to it with nothing changed.
 */
package com.example.create_cobblestone_no_limit.client.screen;

import com.example.create_cobblestone_no_limit.network.AddGeneratorPacket;
import com.example.create_cobblestone_no_limit.network.ReloadDatapacksPacket;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Screen with a text box for the block ID of a new generator type.
 */
public class AddGeneratorScreen extends Screen {

    /**
     * Screen to return to after Add or Cancel, and the one told about a newly added ID.
     */
    private final GeneratorListScreen parent;
    // The parent's own list, read to refuse an ID that is already listed.
    private final List<String> generators;
    private EditBox blockIdBox;
    /**
     * Starts empty, so nothing is drawn below the buttons until an Add is refused; a later refusal
     * replaces the text.
     */
    private String message = "";

    public AddGeneratorScreen(GeneratorListScreen parent, List<String> generators) {
        super(Component.literal("New Generator"));
        this.parent = parent;
        this.generators = generators;
    }

    @Override
    protected void init() {
        int x = this.width / 2;
        int y = this.height / 2;
        // With centre (x, y), the box spans x-100 to x+100 at y-30, and the buttons sit side by
        // side at y with a 10-pixel gap: Add from x-105 to x-5, Cancel from x+5 to x+105.
        this.blockIdBox = this.addRenderableWidget(new EditBox(this.font, x - 100, y - 30, 200, 20, Component.literal("Block ID")));
        this.addRenderableWidget(Button.builder(Component.literal("Add"), btn -> this.add()).bounds(x - 105, y, 100, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal("Cancel"), btn -> this.onClose()).bounds(x + 5, y, 100, 20).build());
    }

    /**
     * Checks run in this order and stop at the first failure, so an empty box reports only the
     * empty case. Surrounding spaces are trimmed first, so ' minecraft:stone ' is tested, sent and
     * listed as 'minecraft:stone'.
     */
    private void add() {
        String blockId = this.blockIdBox.getValue().trim();
        if (blockId.isEmpty()) {
            this.message = "Enter a block ID, e.g. minecraft:cobblestone";
        } else if (ResourceLocation.tryParse(blockId) == null) {
            this.message = "Not a valid block ID: " + blockId;
        } else if (this.generators.contains(blockId)) {
            this.message = blockId + " is already listed";
        } else {
            // false as the second field asks the server to add rather than remove.
            PacketDistributor.sendToServer(new AddGeneratorPacket(blockId, false));
            // The reload lets the new generator type take effect.
            PacketDistributor.sendToServer(new ReloadDatapacksPacket());
            this.parent.addLocalGenerator(blockId);
            // setScreen runs the parent's init again, so it rebuilds its widgets.
            this.minecraft.setScreen(this.parent);
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        super.render(graphics, mouseX, mouseY, partialTicks);
        graphics.drawCenteredString(this.font, this.title, this.width / 2, 8, 0xFFFFFF);
        // Drawn 30 pixels below centre, just under the buttons, which end at y+20.
        graphics.drawCenteredString(this.font, Component.literal(this.message), this.width / 2, this.height / 2 + 30, 0xFF5555);
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(this.parent);
    }
}
