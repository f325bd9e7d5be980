// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    /**
     * Extends Event directly here, not PlayerEvent as in NeoForge.
     */
    public static class PlayerLoggedInEvent extends net.neoforged.bus.api.Event {
        private final Player player;
        public PlayerLoggedInEvent(Player player) { this.player = player; }
        public Player getEntity() { return player; }
    }
}
