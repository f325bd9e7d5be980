// Stand-in for Minecraft's PackRepository.
package net.minecraft.server.packs.repository;

import java.util.List;

public class PackRepository {
    /**
     * Fixed IDs here; Minecraft returns whichever packs are selected.
     */
    public List<String> getSelectedIds() { return List.of("vanilla", "mod_resources"); }
}
