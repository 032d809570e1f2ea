// Stand-in for the game's StatCollector. It has no language files, so a key stands for its text,
// followed by its arguments.
package net.minecraft.util;

import java.util.Arrays;

public class StatCollector {
    public static String func_74837_a(String key, Object... args) {
        return key + " " + Arrays.toString(args);
    }
}
