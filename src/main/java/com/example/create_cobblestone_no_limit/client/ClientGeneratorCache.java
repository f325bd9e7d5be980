/*
 * Keeps the generator IDs and lock flag last received from the server in static fields for screens
 * to read. get returns a copy, so callers can edit theirs without touching the cache.
 */
package com.example.create_cobblestone_no_limit.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Client-side cache of known generator block IDs and the lock state.
 */
public class ClientGeneratorCache {
    private static final List<String> generators = new ArrayList<>();
    private static boolean locked = false;

    public static void set(List<String> list) {
        generators.clear();
        generators.addAll(list);
    }

    public static List<String> get() {
        return new ArrayList<>(generators);
    }

    public static void setLocked(boolean value) { locked = value; }
    public static boolean isLocked() { return locked; }
}
