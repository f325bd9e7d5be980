// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Object> {
    /**
     * An out-of-range index throws here; Minecraft returns an empty string.
     */
    public String getString(int index) { return get(index) instanceof StringTag tag ? tag.value() : ""; }
}
