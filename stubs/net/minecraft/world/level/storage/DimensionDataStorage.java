// Stand-in for Minecraft's DimensionDataStorage: save() keeps the tags that a restart loads from.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    public final Map<String, CompoundTag> saved;
    private final Map<String, SavedData> cache = new HashMap<>();
    public DimensionDataStorage(Map<String, CompoundTag> saved) { this.saved = saved; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> saved.containsKey(key) ? factory.deserializer().apply(saved.get(key), null) : factory.constructor().get());
    }
    public void save() {
        cache.forEach((name, data) -> {
            // Dirty flags stay set, so later saves re-save; Minecraft clears each flag after
            // writing.
            if (data.isDirty()) saved.put(name, data.save(new CompoundTag(), null));
        });
    }
}
