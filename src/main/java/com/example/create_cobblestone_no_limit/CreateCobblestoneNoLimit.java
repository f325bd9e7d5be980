/*
 * Sets up the mod: its constructor hands the mod event bus to ModNetwork, and static handlers on
 * the game bus register the lock command and sync new players. On login the server sends each
 * player two packets. The first carries their effective lock state from LockSavedData. The second
 * carries the world's generator list from GeneratorSavedData. Clients therefore start with current
 * data rather than defaults.
 */
package com.example.create_cobblestone_no_limit;

import com.example.create_cobblestone_no_limit.command.GeneratorLockCommand;
import com.example.create_cobblestone_no_limit.data.GeneratorSavedData;
import com.example.create_cobblestone_no_limit.data.LockSavedData;
import com.example.create_cobblestone_no_limit.network.ModNetwork;
import com.example.create_cobblestone_no_limit.network.SyncGeneratorsPacket;
import com.example.create_cobblestone_no_limit.network.SyncLockPacket;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(CreateCobblestoneNoLimit.MOD_ID)
@EventBusSubscriber(modid = CreateCobblestoneNoLimit.MOD_ID)
public class CreateCobblestoneNoLimit {

    public static final String MOD_ID = "create_cobblestone_no_limit";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * The mod event bus exists only during mod loading, so ModNetwork's registration is hooked
     * here, ahead of the packets the login handler sends.
     */
    public CreateCobblestoneNoLimit(IEventBus modEventBus) {
        ModNetwork.register(modEventBus);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        GeneratorLockCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern both filters and casts, since sendToPlayer and serverLevel() need a
        // ServerPlayer.
        if (event.getEntity() instanceof ServerPlayer player) {
            var lockData = LockSavedData.get(player.serverLevel());
            // isLocked also counts the global flag, so a newcomer joining while everything is
            // locked gets true even with no personal entry.
            boolean locked = lockData.isLocked(player.getUUID());
            PacketDistributor.sendToPlayer(player, new SyncLockPacket(locked));
            // The generator list is sent too, so the screen shows the world's list from the start.
            PacketDistributor.sendToPlayer(player,
                    new SyncGeneratorsPacket(GeneratorSavedData.get(player.serverLevel()).getGenerators()));
        }
    }
}
