// Stand-in for the Bukkit API.
package org.bukkit.potion;

public class PotionEffect {
    private final String text;

    /**
     * Keeps only text, while Bukkit's keeps each field.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        text = type + " amplifier " + amplifier + ", " + duration + " ticks";
    }

    public String toString() {
        return text;
    }
}
