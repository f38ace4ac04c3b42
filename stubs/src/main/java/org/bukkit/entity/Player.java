// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {
    boolean hasPermission(String name);

    default void sendMessage(String message) {
        System.out.println(message);
    }

    /**
     * Prints the effect instead of applying it.
     */
    default boolean addPotionEffect(PotionEffect effect) {
        System.out.println(effect);
        return true;
    }
}
