// Stand-in for Minecraft's BuiltInRegistries: a few vanilla blocks; water has no item form.
package net.minecraft.core.registries;

import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final net.minecraft.core.Registry<Block> BLOCK = new net.minecraft.core.Registry<>();
    static {
        for (String name : new String[] {"Cobblestone", "Stone", "Basalt", "Water"}) {
            String id = "minecraft:" + name.toLowerCase();
            BLOCK.put(net.minecraft.resources.ResourceLocation.parse(id), new Block(name, new net.minecraft.world.item.Item(name.equals("Water") ? "minecraft:air" : id)));
        }
    }
}
