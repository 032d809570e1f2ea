// Stand-in for the game's MathHelper.
package net.minecraft.util;

public class MathHelper {
    public static int func_76143_f(double value) {
        int floor = (int) value;
        return value > floor ? floor + 1 : floor;
    }
}
