/*
 * Registers the operator-only /generatornolimit command, whose lock and unlock branches each take
 * either the word all or a player selector. Each handler first changes the world's LockSavedData
 * and then sends SyncLockPacket so affected clients update their cached flag without relogging.
 * Lock all only sets the global flag. Unlock all clears that flag together with every per-player
 * lock. The selector forms touch only the chosen players' entries.
 */
package com.example.create_cobblestone_no_limit.command;

import com.example.create_cobblestone_no_limit.data.LockSavedData;
import com.example.create_cobblestone_no_limit.network.SyncLockPacket;
import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public class GeneratorLockCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.literal("generatornolimit")
                        .requires(src -> src.hasPermission(2))
                        .then(Commands.literal("lock")
                                .then(Commands.literal("all")
                                        .executes(ctx -> lockAll(ctx.getSource()))
                                )
                                .then(Commands.argument("players", EntityArgument.players())
                                        .executes(ctx -> lockPlayers(ctx.getSource(),
                                                EntityArgument.getPlayers(ctx, "players")))
                                )
                        )
                        .then(Commands.literal("unlock")
                                .then(Commands.literal("all")
                                        .executes(ctx -> unlockAll(ctx.getSource()))
                                )
                                .then(Commands.argument("players", EntityArgument.players())
                                        .executes(ctx -> unlockPlayers(ctx.getSource(),
                                                EntityArgument.getPlayers(ctx, "players")))
                                )
                        )
        );
    }

    // ──── Lock ─────────────────────────────────────────────────────────────────

    private static int lockAll(CommandSourceStack source) {
        // LockSavedData always resolves through the overworld, so running this in any dimension
        // changes the same shared state.
        LockSavedData data = LockSavedData.get(source.getLevel());
        data.setGlobalLock(true);
        // Only players online now get a packet; later joiners learn the saved global flag from the
        // login handler.
        syncToAll(source.getServer(), true);
        source.sendSuccess(
                () -> Component.literal("§cGenerator management locked for ALL players (including new joiners)."),
                true);
        // Returns 1 as the command result, not a player count.
        return 1;
    }

    private static int lockPlayers(CommandSourceStack source, Collection<ServerPlayer> players) {
        LockSavedData data = LockSavedData.get(source.getLevel());
        for (ServerPlayer player : players) {
            // Locking a player already in the set changes nothing, but they still get a sync.
            data.lockPlayer(player.getUUID());
            PacketDistributor.sendToPlayer(player, new SyncLockPacket(true));
        }
        source.sendSuccess(
                () -> Component.literal("§cGenerator management locked for " + players.size() + " player(s)."),
                true);
        // The result is the number of selected players, e.g. 3 for a selector matching three
        // online players.
        return players.size();
    }

    // ──── Unlock ───────────────────────────────────────────────────────────────

    private static int unlockAll(CommandSourceStack source) {
        LockSavedData data = LockSavedData.get(source.getLevel());
        data.setGlobalLock(false);
        // Clearing per-player locks too leaves nobody locked, which is what makes sending false to
        // everyone match the saved state.
        data.clearPlayerLocks();
        syncToAll(source.getServer(), false);
        source.sendSuccess(
                () -> Component.literal("§aGenerator management unlocked for ALL players."),
                true);
        return 1;
    }

    private static int unlockPlayers(CommandSourceStack source, Collection<ServerPlayer> players) {
        LockSavedData data = LockSavedData.get(source.getLevel());
        for (ServerPlayer player : players) {
            data.unlockPlayer(player.getUUID());
            // Re-sync with current effective lock state (global may still be on)
            PacketDistributor.sendToPlayer(player, new SyncLockPacket(data.isLocked(player.getUUID())));
        }
        source.sendSuccess(
                () -> Component.literal("§aGenerator management unlocked for " + players.size() + " player(s)."),
                true);
        return players.size();
    }

    // ──── Helpers ──────────────────────────────────────────────────────────────

    private static void syncToAll(MinecraftServer server, boolean locked) {
        // One value goes to every player, which matches saved state only because both callers
        // leave isLocked equal to it for everyone.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            PacketDistributor.sendToPlayer(player, new SyncLockPacket(locked));
        }
    }
}
