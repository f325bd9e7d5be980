/*
 * Registers this mod's four custom payloads once NeoForge fires the payload registration event on
 * the mod bus. AddGenerator and ReloadDatapacks travel client to server, while SyncGenerators and
 * SyncLock travel server to client. Each registration pairs the payload's type with its stream
 * codec and its static handle method.
 */
package com.example.create_cobblestone_no_limit.network;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ModNetwork {
    public static void register(IEventBus modEventBus) {
        // This only adds a listener, and the payloads are registered later when the event fires.
        modEventBus.addListener(ModNetwork::registerPayloads);
    }

    private static void registerPayloads(final RegisterPayloadHandlersEvent event) {
        // All four payloads share the version string "1" from this registrar.
        final PayloadRegistrar registrar = event.registrar("1");

        registrar.playToServer(
                AddGeneratorPacket.TYPE,
                AddGeneratorPacket.STREAM_CODEC,
                (payload, context) -> AddGeneratorPacket.handle(payload, context)
        );

        registrar.playToServer(
                ReloadDatapacksPacket.TYPE,
                ReloadDatapacksPacket.STREAM_CODEC,
                (payload, context) -> ReloadDatapacksPacket.handle(payload, context)
        );

        registrar.playToClient(
                SyncGeneratorsPacket.TYPE,
                SyncGeneratorsPacket.STREAM_CODEC,
                (payload, context) -> SyncGeneratorsPacket.handle(payload, context)
        );

        registrar.playToClient(
                SyncLockPacket.TYPE,
                SyncLockPacket.STREAM_CODEC,
                (payload, context) -> SyncLockPacket.handle(payload, context)
        );
    }
}
