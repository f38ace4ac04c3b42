// Stand-in for a Minecraft server.
package standin;

import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] permissions) throws Exception {
        Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"));
        yml.findWithinHorizon("main: *(\\S+)", 0);
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).newInstance();
        plugin.onEnable();
        // This player has only the permissions given as program arguments.
        Player player = Arrays.asList(permissions)::contains;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().replaceFirst("^/", "").split(" ");
            plugin.onCommand(player, new Command(words[0]) {}, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        plugin.onDisable();
        System.exit(0);
    }
}
