// Stand-in for the game's GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    }

    protected void func_73869_a(char typedChar, int keyCode) {
    }

    /** Stand-in only: the game's input loop hands a mouse click to the open screen. */
    public void click(int mouseX, int mouseY, int mouseButton) {
        func_73864_a(mouseX, mouseY, mouseButton);
    }

    /** Stand-in only: the game's input loop hands a key press to the open screen. */
    public void typeKey(char typedChar, int keyCode) {
        func_73869_a(typedChar, keyCode);
    }
}
