// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(new Item("minecraft:air"));
    /**
     * Only the item is compared here; Minecraft also treats a zero count as empty.
     */
    public boolean isEmpty() { return item.equals(EMPTY.item); }
}
