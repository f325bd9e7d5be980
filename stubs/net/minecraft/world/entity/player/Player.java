// Stand-in for Minecraft's Player: its UUID comes from its name, so it stays across restarts.
package net.minecraft.world.entity.player;

public class Player {
    public final String name;
    public Player(String name) { this.name = name; }
    public java.util.UUID getUUID() { return java.util.UUID.nameUUIDFromBytes(name.getBytes()); }
}
