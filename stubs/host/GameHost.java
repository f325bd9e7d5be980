// Stand-in for NeoForge's loader and the game: loads the mod as NeoForge does, then plays typed lines.
package host;

import com.example.create_cobblestone_no_limit.CreateCobblestoneNoLimit;
import com.example.create_cobblestone_no_limit.mixin.PauseScreenMixin;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import org.spongepowered.asm.mixin.injection.Inject;

public class GameHost {
    public static MinecraftServer server;
    private static final Minecraft minecraft = Minecraft.getInstance();
    private static IEventBus gameBus;

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) run(in.nextLine());
    }

    public static void start() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        gameBus = BusBuilder.builder().build();
        new CreateCobblestoneNoLimit(modBus);
        gameBus.register(CreateCobblestoneNoLimit.class);
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        startServer(new DimensionDataStorage(new HashMap<>()));
    }

    private static void startServer(DimensionDataStorage dataStorage) {
        server = new MinecraftServer(dataStorage);
        gameBus.post(new RegisterCommandsEvent(server.dispatcher));
        minecraft.player = null;
        minecraft.setScreen(null);
    }

    public static void run(String line) {
        String[] words = (line.trim() + " ").split(" ", 2);
        String rest = words[1].trim();
        try {
            switch (words[0]) {
                case "join" -> join(rest.split(" ")[0], rest.endsWith(" op") ? 4 : 0);
                case "pause" -> pause();
                case "click" -> widget(Button.class, rest).onPress();
                case "select" -> widget(ObjectSelectionList.class, "").select(Integer.parseInt(rest) - 1);
                case "type" -> widget(EditBox.class, "").setValue(rest);
                case "restart" -> {
                    // Restart keeps the saved tags in memory and shares that map with the new
                    // storage, where the game writes to disk.
                    server.overworld().getDataStorage().save();
                    startServer(new DimensionDataStorage(server.overworld().getDataStorage().saved));
                }
                // Every command runs as the client's player, the first to join, or with no player
                // before anyone joins.
                default -> server.dispatcher.execute(line.replaceFirst("^/", ""), new net.minecraft.commands.CommandSourceStack(minecraft.player));
            }
        } catch (Exception e) {
            System.out.println("Error: " + e.getMessage());
        }
        System.out.println(minecraft.screen == null ? "(the game is shown)" : "[screen: " + minecraft.screen.getTitle().getString() + "]");
        if (minecraft.screen != null) minecraft.screen.render(new net.minecraft.client.gui.GuiGraphics(), 0, 0, 0);
    }

    private static void join(String name, int permissionLevel) {
        ServerPlayer player = new ServerPlayer(name, permissionLevel, server.overworld());
        server.getPlayerList().getPlayers().add(player);
        // The first player to join plays at this client.
        if (minecraft.player == null) minecraft.player = player;
        gameBus.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
    }

    // As the mixin config asks, PauseScreenMixin's TAIL injects run on the menu.
    private static void pause() throws Exception {
        Screen screen = new PauseScreen(), mixin = new PauseScreenMixin(null) {};
        minecraft.setScreen(screen);
        String config = new String(GameHost.class.getResourceAsStream("/" + CreateCobblestoneNoLimit.MOD_ID + ".mixins.json").readAllBytes());
        if (!config.contains("\"PauseScreenMixin\"")) return;
        for (Field field : Screen.class.getDeclaredFields()) {
            field.setAccessible(true);
            field.set(mixin, field.get(screen));
        }
        for (Method method : PauseScreenMixin.class.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            // Only injects at the TAIL of init run, on a copy holding the menu's fields, whereas
            // Mixin weaves every injection into PauseScreen itself.
            if (inject != null && inject.method()[0].equals("init") && inject.at()[0].value().equals("TAIL")) {
                method.setAccessible(true);
                method.invoke(mixin, new org.spongepowered.asm.mixin.injection.callback.CallbackInfo(method.getName(), false));
            }
        }
    }

    private static <T extends AbstractWidget> T widget(Class<T> type, String text) {
        return minecraft.screen.renderables.stream().filter(type::isInstance).map(type::cast)
                .filter(widget -> widget.getMessage() == null || widget.getMessage().getString().contains(text)).findFirst().orElseThrow();
    }
}
