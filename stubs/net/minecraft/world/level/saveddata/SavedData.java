// Stand-in for Minecraft's SavedData.
package net.minecraft.world.level.saveddata;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;
    public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);
    public void setDirty() { dirty = true; }
    public boolean isDirty() { return dirty; }
    public record Factory<T extends SavedData>(java.util.function.Supplier<T> constructor,
            java.util.function.BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer) {}
}
