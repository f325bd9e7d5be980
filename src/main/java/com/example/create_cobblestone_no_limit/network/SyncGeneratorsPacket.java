/*
 * Sends the server's whole generator list to a client, which hands it to ClientGeneratorCache on
 * its main thread. The codec writes the count as an int and then each ID as a UTF string, and the
 * decoder reads the count first to know how many strings follow, so an empty list is a single int
 * 0.
 */
package com.example.create_cobblestone_no_limit.network;

import com.example.create_cobblestone_no_limit.client.ClientGeneratorCache;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SyncGeneratorsPacket(List<String> generators) implements CustomPacketPayload {

    public static final Type<SyncGeneratorsPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("create_cobblestone_no_limit", "sync_generators"));

    public static final StreamCodec<FriendlyByteBuf, SyncGeneratorsPacket> STREAM_CODEC =
            StreamCodec.of(
                    (buf, pkt) -> {
                        // For ['minecraft:stone', 'other:rock'] this writes the int 2, then
                        // 'minecraft:stone', then 'other:rock'.
                        buf.writeInt(pkt.generators.size());
                        pkt.generators.forEach(buf::writeUtf);
                    },
                    buf -> new SyncGeneratorsPacket(IntStream.range(0, buf.readInt()).mapToObj(i -> buf.readUtf()).toList()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final SyncGeneratorsPacket packet, final IPayloadContext context) {
        context.enqueueWork(() -> ClientGeneratorCache.set(packet.generators));
    }
}
