/*
 * Gives a permitted player strength and nausea effects when they run the berserk command with no
 * arguments, then bars that player from the command for six minutes. Players on cooldown are kept
 * in a shared list. Each use starts a thread running a Cooldown that sleeps and then removes that
 * player, and both sides lock the plugin instance around the list.
 */
package me.draratia.VenaxBerserk;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class VenaxBerserk extends JavaPlugin {

    public boolean cooldown = false;
    private ArrayList<Player> cannotDo = new ArrayList<>();
    Cooldown task = new Cooldown();

    public VenaxBerserk() {

    }

    public void onEnable() {
        getLogger().info("Plugin has succesfully been enabled.");
    }

    public void onDisable() {
        getLogger().info("Plugin has been disabled.");
    }

    public synchronized boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Players still on cooldown get no reply, and the command still returns true.
            if (!cannotDo.contains(player)) {
                if (args.length == 0) {
                    if ((cmd.getName().equalsIgnoreCase("berserk") || cmd.getName().equalsIgnoreCase("b")) && player.hasPermission("venaxberserk.berserk")) {
                        player.sendMessage(ChatColor.RED + "Berserk activated. Go berserk.");
                        // Durations are in ticks, so 300 lasts 15 seconds; amplifiers count from
                        // zero, so 5 gives level 6.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 5));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 10));
                    }
                }
                // This runs for any use that passes the cooldown check, even with arguments or
                // without permission, so every attempt starts a wait.
                cannotDo.add(player);
                // Each cooldown needs its own task so a later player doesn't overwrite the earlier one
                task = new Cooldown();
                task.setList(cannotDo);
                task.setPlayer(player);
                new Thread(task).start();
            }
        }

        return true;
    }

    public class Cooldown implements Runnable {

        public Player player = null;
        public ArrayList<Player> cannotDo = new ArrayList<Player>();

        public void setPlayer(Player player) {
            this.player = player;
        }

        public void setList(ArrayList<Player> list) {
            // Keeps the caller's list itself, so removals made here are seen by the plugin.
            this.cannotDo = list;
        }

        public ArrayList<Player> getList() {
            return cannotDo;
        }

        @Override
        public void run() {
            try {
                // 360000 ms is six minutes.
                Thread.sleep(360000);
                // Uses the same monitor as the synchronized onCommand, so this removal never
                // interleaves with its contains or add.
                synchronized (VenaxBerserk.this) {
                    cannotDo.remove(player);
                }
            } catch (Exception e) {
            }
        }

    }

}
