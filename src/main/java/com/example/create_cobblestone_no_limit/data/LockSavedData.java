/*
 * Stores the lock state for the whole server in the overworld's data storage: a global flag plus a
 * set of individually locked player UUIDs. A player counts as locked if either applies. Each
 * mutator calls setDirty so the game later writes the data through save. load rebuilds the object
 * from the same two tag keys.
 */
package com.example.create_cobblestone_no_limit.data;

import com.example.create_cobblestone_no_limit.CreateCobblestoneNoLimit;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * World-level saved data that tracks:
 * - Whether the global lock is active (all players locked)
 * - Which specific players are individually locked
 */
public class LockSavedData extends SavedData {

    /**
     * Existing state is found under this name; a different name would start from an empty,
     * unlocked record.
     */
    private static final String DATA_NAME = CreateCobblestoneNoLimit.MOD_ID + "_lock";

    private boolean globalLock = false;
    private final Set<UUID> lockedPlayers = new HashSet<>();

    public static LockSavedData get(ServerLevel level) {
        // Any level passed in is redirected to the overworld, so all dimensions share one
        // instance; with no saved file a new unlocked instance is created.
        return level.getServer().overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(LockSavedData::new, LockSavedData::load),
                DATA_NAME
        );
    }

    // ──── Serialisation ────────────────────────────────────────────────────────

    private static LockSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        LockSavedData data = new LockSavedData();
        data.globalLock = tag.getBoolean("globalLock");
        // A missing key gives an empty list and getBoolean gives false, so an empty tag loads as
        // fully unlocked.
        ListTag list = tag.getList("lockedPlayers", Tag.TAG_STRING);
        for (int i = 0; i < list.size(); i++) {
            try {
                data.lockedPlayers.add(UUID.fromString(list.getString(i)));
            } catch (IllegalArgumentException ignored) {}
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putBoolean("globalLock", globalLock);
        ListTag list = new ListTag();
        for (UUID uuid : lockedPlayers) {
            list.add(StringTag.valueOf(uuid.toString()));
        }
        tag.put("lockedPlayers", list);
        return tag;
    }

    // ──── Query ────────────────────────────────────────────────────────────────

    public boolean isLocked(UUID playerId) {
        // The global flag overrides per-player state, so unlocking one player leaves them locked
        // while it is on.
        return globalLock || lockedPlayers.contains(playerId);
    }

    public boolean isGlobalLock() {
        return globalLock;
    }

    // ──── Mutation ─────────────────────────────────────────────────────────────

    public void setGlobalLock(boolean value) {
        this.globalLock = value;
        // Marks the data for saving even when the value did not change.
        setDirty();
    }

    public void lockPlayer(UUID playerId) {
        lockedPlayers.add(playerId);
        setDirty();
    }

    public void unlockPlayer(UUID playerId) {
        lockedPlayers.remove(playerId);
        setDirty();
    }

    public void clearPlayerLocks() {
        lockedPlayers.clear();
        setDirty();
    }
}
