// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;

public record Block(String name, Item asItem) {
    /**
     * Gives a literal name here; Minecraft gives a translatable one.
     */
    public Component getName() { return Component.literal(name); }
}
