// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

public record ServerLevel(net.minecraft.server.MinecraftServer getServer, net.minecraft.world.level.storage.DimensionDataStorage getDataStorage) {}
