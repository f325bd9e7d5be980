/*
 * Keeps the server's generator block IDs in an ordered set and stores them in the world save as a
 * list of strings under the key 'generators'. get fetches the one instance from the overworld's
 * data storage, building it with load when saved data exists, or empty otherwise. save writes the
 * set back in its order, and add and remove call setDirty so the game writes the data again on its
 * next save.
 */
package com.example.create_cobblestone_no_limit.data;

import com.example.create_cobblestone_no_limit.CreateCobblestoneNoLimit;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * World-level saved data that holds the server's list of generator block IDs.
 */
public class GeneratorSavedData extends SavedData {

    /**
     * Key of this data in the overworld's storage; a different key would leave lists saved under
     * this one unread.
     */
    private static final String DATA_NAME = CreateCobblestoneNoLimit.MOD_ID + "_generators";

    // A LinkedHashSet keeps the order IDs were added in and holds each ID once.
    private final Set<String> generators = new LinkedHashSet<>();

    // Like LockSavedData, this comes from the overworld, so every dimension shares one list.
    public static GeneratorSavedData get(ServerLevel level) {
        return level.getServer().overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(GeneratorSavedData::new, GeneratorSavedData::load),
                DATA_NAME
        );
    }

    // ──── Serialisation ───

    private static GeneratorSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        GeneratorSavedData data = new GeneratorSavedData();
        // With TAG_STRING, a missing key or a list of another type yields an empty list, so such a
        // save loads with no generators.
        ListTag list = tag.getList("generators", Tag.TAG_STRING);
        for (int i = 0; i < list.size(); i++) {
            // Repeated strings in the save collapse into one entry, kept at the position of the
            // first.
            data.generators.add(list.getString(i));
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (String blockId : generators) {
            list.add(StringTag.valueOf(blockId));
        }
        tag.put("generators", list);
        return tag;
    }

    // ──── Access ───

    public List<String> getGenerators() {
        // A new list on each call, so callers can change it without touching the stored set.
        return new ArrayList<>(generators);
    }

    public void add(String blockId) {
        generators.add(blockId);
        // setDirty runs even when the ID was already there, so an unchanged set is still written.
        setDirty();
    }

    public void remove(String blockId) {
        // Removing an absent ID leaves the set alone but still marks the data dirty.
        generators.remove(blockId);
        setDirty();
    }
}
