// Stand-in for the game's Items: the two that the mod's map icons show.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151111_aL = new Item().func_77655_b("compass");
    public static final Item field_151122_aG = new Item().func_77655_b("book");
}
