// Stand-in for NeoForge's PacketDistributor: only payloads for this client's own player reach the client.
package net.neoforged.neoforge.network;

import static net.neoforged.neoforge.network.registration.PayloadRegistrar.REGISTERED;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) { REGISTERED.get(payload.type()).deliver(payload, Minecraft.getInstance().player, "from ", true); }
    /**
     * Handles only the local player's payloads; NeoForge sends to any player.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { REGISTERED.get(payload.type()).deliver(payload, player, "to ", player == Minecraft.getInstance().player); }
}
