// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final int permissionLevel;
    private final ServerLevel level;
    public ServerPlayer(String name, int permissionLevel, ServerLevel level) { super(name); this.permissionLevel = permissionLevel; this.level = level; }
    public ServerLevel serverLevel() { return level; }
}
