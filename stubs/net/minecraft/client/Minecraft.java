// Stand-in for Minecraft 1.7.10's client (the host game): its window size, player, font and
// textures, and opening a screen as the game does (GuiOpenEvent first, then the screen's set-up).
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft theMinecraft;
    public int field_71443_c;
    public int field_71440_d;
    public EntityClientPlayerMP field_71439_g;
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    private final TextureManager renderEngine = new TextureManager();

    public Minecraft(int displayWidth, int displayHeight, EntityClientPlayerMP player) {
        field_71443_c = displayWidth;
        field_71440_d = displayHeight;
        field_71439_g = player;
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    /**
     * Unlike the game's, this method opens event.gui even when the GuiOpenEvent is cancelled, and
     * it never calls onGuiClosed on the screen being replaced.
     */
    public void func_147108_a(GuiScreen gui) {
        GuiOpenEvent event = new GuiOpenEvent(gui);
        MinecraftForge.EVENT_BUS.post(event);
        field_71462_r = event.gui;
        if (event.gui != null) {
            ScaledResolution sr = new ScaledResolution(this, field_71443_c, field_71440_d);
            event.gui.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
        }
    }
}
