// Stand-in for the game's Gui: a filled rectangle goes to the Tessellator as one quad; the lines draw
// nothing.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class Gui {
    protected float field_73735_i;

    public static void func_73734_a(int x1, int y1, int x2, int y2, int color) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(x1, y2, 0, 0, 0);
        tessellator.func_78374_a(x2, y2, 0, 0, 0);
        tessellator.func_78374_a(x2, y1, 0, 0, 0);
        tessellator.func_78374_a(x1, y1, 0, 0, 0);
        tessellator.func_78381_a();
    }

    protected void func_73730_a(int x1, int x2, int y, int color) {
    }

    protected void func_73728_b(int x, int y1, int y2, int color) {
    }
}
