// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.Collection;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    public final com.mojang.brigadier.CommandDispatcher<CommandSourceStack> dispatcher = new com.mojang.brigadier.CommandDispatcher<>();
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    public MinecraftServer(net.minecraft.world.level.storage.DimensionDataStorage dataStorage) { overworld = new ServerLevel(this, dataStorage); }
    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public PackRepository getPackRepository() { return new PackRepository(); }
    /**
     * Only prints the ids and returns nothing; Minecraft reloads the packs and returns a
     * CompletableFuture.
     */
    public void reloadResources(Collection<String> packIds) { System.out.println("Reloading data packs " + packIds); }
}
