// Stand-in for the game's ItemStack.
package net.minecraft.item;

import net.minecraft.util.IIcon;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    /**
     * This reads the item's icon field directly, whereas the game asks the item, which can pick
     * the icon per stack.
     */
    public IIcon func_77954_c() {
        return item.field_77791_bV;
    }
}
