/*
 * Carries one block ID and an add-or-remove flag from a client to the server, which changes the
 * world's generator list and then sends the whole list to every online player. The codec writes
 * the ID as a UTF string and then the flag, and the decoder reads them back in that same order, so
 * the two must change together. The handler does its work through enqueueWork on the main thread
 * and drops the request when the sender is locked or the ID does not parse as a resource location.
 */
package com.example.create_cobblestone_no_limit.network;

import com.example.create_cobblestone_no_limit.data.GeneratorSavedData;
import com.example.create_cobblestone_no_limit.data.LockSavedData;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record AddGeneratorPacket(String blockId, boolean remove) implements CustomPacketPayload {

    public static final Type<AddGeneratorPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("create_cobblestone_no_limit", "add_generator"));

    public static final StreamCodec<FriendlyByteBuf, AddGeneratorPacket> STREAM_CODEC =
            StreamCodec.of(
                    (buf, pkt) -> {
                        buf.writeUtf(pkt.blockId);
                        buf.writeBoolean(pkt.remove);
                    },
                    buf -> new AddGeneratorPacket(buf.readUtf(), buf.readBoolean()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final AddGeneratorPacket packet, final IPayloadContext context) {
        context.enqueueWork(() -> {
            ServerPlayer sender = (ServerPlayer) context.player();
            // A locked player's screen may still be open, so the lock is checked here too.
            if (LockSavedData.get(sender.serverLevel()).isLocked(sender.getUUID())
                    || ResourceLocation.tryParse(packet.blockId) == null) {
                return;
            }
            GeneratorSavedData data = GeneratorSavedData.get(sender.serverLevel());
            // true removes blockId and false adds it; neither case checks whether the ID was
            // present, so a duplicate add or an absent remove leaves the list as it was but still
            // syncs.
            if (packet.remove) {
                data.remove(packet.blockId);
            } else {
                data.add(packet.blockId);
            }
            // Every online player gets the whole list, so all caches agree.
            SyncGeneratorsPacket sync = new SyncGeneratorsPacket(data.getGenerators());
            // The list is read once and the same packet goes to each player, the sender included.
            for (ServerPlayer player : sender.serverLevel().getServer().getPlayerList().getPlayers()) {
                PacketDistributor.sendToPlayer(player, sync);
            }
        });
    }
}
