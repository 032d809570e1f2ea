// Stand-in for the game's ScaledResolution, with the GUI scale on "auto".
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private int scaleFactor = 1;
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc, int width, int height) {
        // The Minecraft argument is ignored, so there is no Unicode-font step; in the game, that
        // step lowers an odd factor above 1 by one.
        while (width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240) {
            scaleFactor++;
        }
        scaledWidth = (width + scaleFactor - 1) / scaleFactor;
        scaledHeight = (height + scaleFactor - 1) / scaleFactor;
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}
