// Stand-in for the game's item renderer: draws nothing, keeps each item drawn with its position.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public final List<String> drawn = new ArrayList<String>();

    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        drawn.add(stack.func_77973_b().func_77658_a() + " @" + x + "," + y);
    }
}
