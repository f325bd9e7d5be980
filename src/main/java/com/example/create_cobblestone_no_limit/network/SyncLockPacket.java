/*
 * Carries a single locked flag from server to client and stores it in ClientGeneratorCache. The
 * codec encodes it as one boolean, and the handler applies it on the client's main thread.
 */
package com.example.create_cobblestone_no_limit.network;

import com.example.create_cobblestone_no_limit.client.ClientGeneratorCache;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SyncLockPacket(boolean locked) implements CustomPacketPayload {

    public static final Type<SyncLockPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("create_cobblestone_no_limit", "sync_lock"));

    /**
     * Writer and reader must stay symmetric, since a field added to one side alone would misalign
     * decoding.
     */
    public static final StreamCodec<FriendlyByteBuf, SyncLockPacket> STREAM_CODEC =
            StreamCodec.of(
                    (buf, pkt) -> buf.writeBoolean(pkt.locked),
                    buf -> new SyncLockPacket(buf.readBoolean())
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final SyncLockPacket packet, final IPayloadContext context) {
        // enqueueWork moves the cache update off the network thread.
        context.enqueueWork(() -> ClientGeneratorCache.setLocked(packet.locked));
    }
}
