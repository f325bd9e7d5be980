// Stand-in for Minecraft's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument players() { return new EntityArgument(); }
    public String parse(String word) { return word; }
    public static List<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        // Only @a or an exact player name matches; Minecraft also accepts selectors such as @p, @s
        // and @r.
        List<ServerPlayer> found = context.getSource().getServer().getPlayerList().getPlayers().stream()
                .filter(player -> selector.equals("@a") || player.name.equals(selector)).toList();
        if (found.isEmpty()) throw new CommandSyntaxException("No player was found");
        return found;
    }
}
