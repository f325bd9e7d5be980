/*
 * Drives the mod end to end through GameHost, feeding it typed lines such as join, pause, click,
 * select, type, restart and slash commands, and checking the text the host prints. Before each
 * test, start builds a new host with empty world storage and standard output is redirected into a
 * buffer. play clears that buffer before each batch of lines, so an assertion sees only that
 * batch's output. The tests cover the lock commands, the lock surviving a restart, the pause-menu
 * button, listing saved generators, and adding and removing them, including the server ignoring a
 * locked player and the client refusing bad IDs.
 */
package host;

import static org.junit.Assert.*;

import com.example.create_cobblestone_no_limit.client.ClientGeneratorCache;
import com.example.create_cobblestone_no_limit.data.GeneratorSavedData;
import java.io.*;
import java.util.List;
import org.junit.*;

public class GameHostTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // Prints go into the buffer so play can return them; autoflush makes each println reach it
        // at once.
        System.setOut(new PrintStream(out, true));
        GameHost.start();
    }

    // Plays lines through the host and gives what it printed.
    private String play(String... lines) {
        out.reset();
        for (String line : lines) GameHost.run(line);
        return out.toString();
    }

    /**
     * op gives permission level 4, and being the first to join on this host makes alice the
     * client's player.
     */
    private String openList() { return play("join alice op", "pause", "click Generator Types"); }
    /**
     * The server-side list, read straight from overworld storage, the same instance the packet
     * handlers change.
     */
    private static GeneratorSavedData generators() { return GeneratorSavedData.get(GameHost.server.overworld()); }

    @Test
    public void lockCommands() throws Exception {
        String out = play("join alice op", "join bob", "/generatornolimit lock bob", "/generatornolimit lock all");
        assertTrue(out.contains("locked=true]\n§cGenerator management locked for 1 player(s)."));
        // Under the global lock, unlocking one player leaves that player locked.
        assertTrue(play("/generatornolimit unlock bob").startsWith("to bob: SyncLockPacket[locked=true]"));
        assertTrue(play("/generatornolimit unlock all").contains("to bob: SyncLockPacket[locked=false]"));
        // carol never joined, so the player argument finds no one and the command prints an error.
        assertTrue(play("/generatornolimit lock carol").startsWith("Error: No player was found"));
        // A fresh host clears the client's player, so dave, joining without op, becomes it and may
        // not use the lock command.
        GameHost.start();
        assertTrue(play("join dave", "/generatornolimit lock all").contains("Error: Unknown or incomplete command"));
    }

    @Test
    public void lockReachesJoinersAndSurvivesRestart() {
        play("join alice op", "/generatornolimit lock alice", "restart");
        // After the restart, an entry that is not a UUID is put into the stored lock list; alice
        // must still come back locked.
        GameHost.server.overworld().getDataStorage().saved.get("create_cobblestone_no_limit_lock")
                .getList("lockedPlayers", net.minecraft.nbt.Tag.TAG_STRING).add(net.minecraft.nbt.StringTag.valueOf("malformed uuid"));
        assertTrue(play("join alice op").contains("locked=true"));
        // A global lock also reaches a player who joins after it.
        assertTrue(play("/generatornolimit lock all", "join bob").contains("to bob: SyncLockPacket[locked=true]"));
    }

    @Test
    public void pauseMenuOpensTheList() {
        // On a 427 by 240 screen, Save and Quit sits at y 60+8+4*24 = 164 and x 213-102 = 111, and
        // Generator Types follows 24 pixels lower at 188.
        assertTrue(play("join alice op", "pause").contains("Title]  @111,164\n  [⚙ Generator Types]  @111,188"));
        play("/generatornolimit lock all", "pause");
        String out = play("click Generator Types");
        // The list opened under the lock shows the locked marker and no Remove button.
        assertTrue(out.contains("🔒 Locked") && !out.contains("[Remove]"));
        assertTrue(play("click Back").contains("(the game is shown)"));
    }

    @Test
    public void joinersSeeTheSavedGenerators() {
        generators().add("minecraft:basalt");
        generators().add("other:rock");
        play("restart");
        // Each row draws a name and then the ID 11 pixels lower, with rows 32 apart; other:rock
        // shows its ID on both lines.
        assertTrue(openList().contains("  Basalt  @53,51\n  minecraft:basalt  @53,62\n  other:rock  @53,83\n  other:rock  @53,94"));
    }

    @Test
    public void removeReachesTheServerAndEveryClient() {
        generators().add("minecraft:stone");
        // select 1 picks the first row, minecraft:stone, the only entry.
        String out = play("join alice", "join bob", "pause", "click Generator Types", "select 1", "click Remove");
        // The other client, bob, receives the emptied list, and the screen's output ends with its
        // empty-list text.
        assertTrue(out.contains("to bob: SyncGeneratorsPacket[generators=[]]") && out.endsWith("added yet.  @213,120\n"));
    }

    @Test
    public void theServerIgnoresALockedPlayer() {
        generators().add("minecraft:stone");
        openList();
        // The list was opened before the lock, so Remove and New are still there to press and only
        // the server can refuse.
        String out = play("/generatornolimit lock alice", "select 1", "click Remove", "click New", "type minecraft:basalt", "click Add");
        // No 'Reloading' line means the reload request was dropped as well.
        assertTrue(List.of("minecraft:stone").equals(generators().getGenerators()) && !out.contains("Reloading"));
    }

    @Test
    public void addedGeneratorsAreListedInOrder() {
        openList();
        String out = play("click New", "type minecraft:stone", "click Add", "click New", "type minecraft:cobblestone", "click Add");
        // The cache holds IDs in the order added and matches the server's list.
        assertEquals(List.of("minecraft:stone", "minecraft:cobblestone"), ClientGeneratorCache.get());
        assertEquals(ClientGeneratorCache.get(), generators().getGenerators());
        assertTrue(out.contains("Reloading data packs [vanilla, mod_resources]") && out.contains("stone  @53,62\n  <minecraft:cobblestone>  @31,84") && !out.contains(")\n  (background"));
    }

    @Test
    public void refusedIdsSendNothing() {
        generators().add("minecraft:stone");
        openList();
        play("click New");
        // Each pair is the text to type and part of the message it must show; for the empty case
        // 'type ' sets the box to nothing.
        for (String[] refused : new String[][] {{"", "Enter"}, {"Not An Id", "Not a valid"}, {"minecraft:stone", "already"}}) {
            String out = play("type " + refused[0], "click Add");
            assertTrue(out.contains(refused[1]) && !out.contains("from alice"));
        }
    }
}
