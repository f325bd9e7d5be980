/*
 * Asks the server, with no payload, to reload its data packs; the add screen sends it right after
 * an add request. The handler runs through enqueueWork on the main thread and skips the reload for
 * a locked sender, using the same lock data as AddGeneratorPacket.
 */
package com.example.create_cobblestone_no_limit.network;

import com.example.create_cobblestone_no_limit.data.LockSavedData;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ReloadDatapacksPacket() implements CustomPacketPayload {

    public static final Type<ReloadDatapacksPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("create_cobblestone_no_limit", "reload_datapacks"));

    public static final StreamCodec<FriendlyByteBuf, ReloadDatapacksPacket> STREAM_CODEC =
            StreamCodec.unit(new ReloadDatapacksPacket());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final ReloadDatapacksPacket packet, final IPayloadContext context) {
        context.enqueueWork(() -> {
            ServerPlayer sender = (ServerPlayer) context.player();
            // As with adding and removing, a locked player may not reload.
            if (LockSavedData.get(sender.serverLevel()).isLocked(sender.getUUID())) {
                return;
            }
            var server = sender.serverLevel().getServer();
            // Passing the currently selected pack IDs keeps the same packs enabled;
            // reloadResources returns a future that is not waited on here.
            server.reloadResources(server.getPackRepository().getSelectedIds());
        });
    }
}
