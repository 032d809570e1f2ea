// Stand-in for the game's Gui: the shape helpers draw nothing.
package net.minecraft.client.gui;

public class Gui {
    protected float field_73735_i;

    public static void func_73734_a(int x1, int y1, int x2, int y2, int color) {
    }

    protected void func_73730_a(int x1, int x2, int y, int color) {
    }

    protected void func_73728_b(int x, int y1, int y2, int color) {
    }
}
