/*
 * Runs the plugin's command handler with senders written as lambdas and compares what reaches
 * standard output, where the stub Player prints messages and potion effects. A Player lambda
 * answers hasPermission, and a bare CommandSender lambda is a sender that is not a player.
 */
package me.draratia.VenaxBerserk;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class VenaxBerserkTest {

    /**
     * The red colour code, then the message, then one line per potion effect.
     */
    private static final String BERSERK = "\u00a7cBerserk activated. Go berserk.\n"
            + "INCREASE_DAMAGE amplifier 5, 300 ticks\nCONFUSION amplifier 10, 300 ticks\n";
    private final VenaxBerserk plugin = new VenaxBerserk();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private String use(CommandSender sender, String name, String... args) {
        // Clears earlier output so the result holds only this command's text.
        out.reset();
        System.setOut(new PrintStream(out));
        plugin.onCommand(sender, new Command(name) {}, name, args);
        return out.toString();
    }

    @Test
    public void berserkAndBGiveBothEffects() {
        Player player = "venaxberserk.berserk"::equals, other = "venaxberserk.berserk"::equals;
        assertEquals(BERSERK, use(player, "berserk"));
        assertEquals(BERSERK, use(other, "b"));
    }

    @Test
    public void anyUseBlocksThatPlayer() {
        // Kept in an array so the lambda reads the later change to true.
        boolean[] granted = {false};
        Player player = p -> granted[0], other = p -> true;
        use(player, "berserk");
        granted[0] = true;
        assertEquals("", use(player, "berserk"));
        assertEquals("", use(other, "b", "now"));
        assertEquals("", use(other, "b"));
        assertEquals("", use(message -> System.out.println(message), "berserk"));
    }
}
