/*
 * Shows the player's generator blocks in a scrollable list with icon, name and ID, plus add and
 * remove buttons unless the cached lock flag is set. The constructor copies the client cache into
 * localGenerators. Every rebuild of the list widget reads that copy, so removals here and
 * additions via addLocalGenerator appear after rebuildList. The lock flag is read only in init, so
 * a lock sync that arrives while the screen is open changes the buttons only when init runs again.
 */
package com.example.create_cobblestone_no_limit.client.screen;

import com.example.create_cobblestone_no_limit.client.ClientGeneratorCache;
import com.example.create_cobblestone_no_limit.network.AddGeneratorPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Main screen that lists all generator types added by the player.
 */
public class GeneratorListScreen extends Screen {

    private GeneratorList list;
    /**
     * Working copy of the cached IDs; nothing here writes back to ClientGeneratorCache.
     */
    private final List<String> localGenerators = new ArrayList<>();

    public GeneratorListScreen() {
        super(Component.literal("Generator Types"));
        localGenerators.addAll(ClientGeneratorCache.get());
    }

    @Override
    protected void init() {
        // Leaves 40 pixels above for the title and 40 below for buttons; with height 240 the list
        // is 160 tall, starting at y 40 with 32-pixel rows.
        int listHeight = this.height - 80;
        this.list = new GeneratorList(this.minecraft, this.width - 40, listHeight, 40, 32);
        this.addRenderableWidget(this.list);

        // Read once per init and used to pick which of the three bottom button sets appear.
        boolean locked = ClientGeneratorCache.isLocked();

        if (!locked) {
            this.addRenderableWidget(Button.builder(
                            Component.literal("+ New Generator"),
                            btn -> this.minecraft.setScreen(new AddGeneratorScreen(this, localGenerators))
                    ).bounds(this.width / 2 - 120, this.height - 30, 110, 20)
                    .build());
        }

        if (!locked) {
            this.addRenderableWidget(Button.builder(
                            Component.literal("Remove"),
                            btn -> {
                                // With no row selected the button does nothing.
                                GeneratorList.Entry selected = this.list.getSelected();
                                if (selected != null) {
                                    String id = selected.blockId;
                                    // Remove locally and send removal packet immediately
                                    this.localGenerators.remove(id);
                                    PacketDistributor.sendToServer(new AddGeneratorPacket(id, true));
                                    // The rebuilt list holds new Entry objects, so the selection
                                    // is cleared.
                                    this.rebuildList();
                                }
                            }
                    ).bounds(this.width / 2 + 10, this.height - 30, 110, 20)
                    .build());
        }

        if (locked) {
            // The empty handler makes this a clickable-looking label that stands in for the hidden
            // add and remove buttons.
            this.addRenderableWidget(Button.builder(
                            Component.literal("🔒 Locked — contact an admin"),
                            btn -> {}
                    ).bounds(this.width / 2 - 110, this.height - 30, 220, 20)
                    .build());
        }

        this.addRenderableWidget(Button.builder(
                        Component.literal("Back"),
                        btn -> this.onClose()
                ).bounds(this.width / 2 - 50, this.height - 55, 100, 20)
                .build());
    }

    public void rebuildList() {
        // The old widget is removed first so it no longer draws or takes input next to its
        // replacement.
        this.removeWidget(this.list);
        int listHeight = this.height - 80;
        this.list = new GeneratorList(this.minecraft, this.width - 40, listHeight, 40, 32);
        this.addRenderableWidget(this.list);
    }

    public void addLocalGenerator(String blockId) {
        // A duplicate ID is not added twice, but the list is rebuilt either way.
        if (!localGenerators.contains(blockId)) {
            localGenerators.add(blockId);
        }
        rebuildList();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        super.render(graphics, mouseX, mouseY, partialTicks);
        graphics.drawCenteredString(this.font, this.title, this.width / 2, 8, 0xFFFFFF);

        // Keyed to localGenerators, so the message appears as soon as the last entry is removed.
        if (this.localGenerators.isEmpty()) {
            graphics.drawCenteredString(this.font,
                    Component.literal("No generators added yet."),
                    this.width / 2, this.height / 2, 0xFFFFFF);
        }
    }

    @Override
    public void onClose() {
        // Closes to no screen rather than returning to whatever opened this one.
        this.minecraft.setScreen(null);
    }

    // ──── Scrollable List ──────────────────────────────────────────────────────

    class GeneratorList extends ObjectSelectionList<GeneratorList.Entry> {

        public GeneratorList(Minecraft mc, int width, int height, int y, int itemHeight) {
            super(mc, width, height, y, itemHeight);
            // A 20-pixel left offset with width minus 40 centres the list horizontally.
            this.setX(20);
            for (String id : localGenerators) {
                this.addEntry(new GeneratorList.Entry(id));
            }
        }

        @Override
        public int getRowWidth() {
            return this.width - 10;
        }

        class Entry extends ObjectSelectionList.Entry<GeneratorList.Entry> {
            final String blockId;
            final ItemStack icon;

            Entry(String blockId) {
                this.blockId = blockId;
                // ResourceLocation.parse throws on an ID with invalid characters; a well-formed
                // but unregistered ID gives an empty Optional and no icon.
                Optional<Block> block = BuiltInRegistries.BLOCK.getOptional(ResourceLocation.parse(blockId));
                // A block with no item form maps to air, whose stack is empty, so no icon is drawn
                // for it.
                this.icon = block.map(b -> new ItemStack(b.asItem())).orElse(ItemStack.EMPTY);
            }

            @Override
            public Component getNarration() {
                return Component.literal(blockId);
            }

            @Override
            public void render(GuiGraphics graphics, int index, int top, int left, int width, int height,
                               int mouseX, int mouseY, boolean hovering, float partialTick) {
                if (!icon.isEmpty()) {
                    // The 16-pixel item sits at 4,8 inside the 32-pixel row; text starts at 26 to
                    // clear it.
                    graphics.renderItem(icon, left + 4, top + 8);
                }

                // The name lookup runs every frame; an unknown ID falls back to the raw ID, which
                // then shows on both lines.
                Optional<Block> block = BuiltInRegistries.BLOCK.getOptional(ResourceLocation.parse(blockId));
                String displayName = block.map(b -> b.getName().getString()).orElse(blockId);
                graphics.drawString(GeneratorListScreen.this.font, displayName, left + 26, top + 7, 0xFFFFFF);
                graphics.drawString(GeneratorListScreen.this.font, blockId, left + 26, top + 18, 0xAAAAAA);
            }
        }
    }
}
