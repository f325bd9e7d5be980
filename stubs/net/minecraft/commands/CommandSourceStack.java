// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.server.level.*;

public record CommandSourceStack(ServerPlayer player) {
    public boolean hasPermission(int level) { return player.permissionLevel >= level; }
    public ServerLevel getLevel() { return player.serverLevel(); }
    public net.minecraft.server.MinecraftServer getServer() { return getLevel().getServer(); }
    /**
     * Prints and ignores allowLogging; Minecraft sends feedback to the source.
     */
    public void sendSuccess(java.util.function.Supplier<net.minecraft.network.chat.Component> message, boolean allowLogging) { System.out.println(message.get().getString()); }
}
