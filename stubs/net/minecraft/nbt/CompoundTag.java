// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    /**
     * Stores a Boolean object; Minecraft stores a byte tag.
     */
    public void putBoolean(String key, boolean value) { put(key, value); }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
    public ListTag getList(String key, int type) {
        return type == Tag.TAG_STRING && get(key) instanceof ListTag list && list.stream().allMatch(StringTag.class::isInstance) ? list : new ListTag();
    }
}
