// Stand-in for the LOTR mod's materials: each gives its own tool material.
package lotr.common.item;

import net.minecraft.item.Item;

public enum LOTRMaterial {
    GONDOR, ROHAN, MORDOR, MITHRIL;

    private final Item.ToolMaterial toolMaterial = new Item.ToolMaterial();

    public Item.ToolMaterial toToolMaterial() {
        return toolMaterial;
    }
}
