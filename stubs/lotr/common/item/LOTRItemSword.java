// Stand-in for the LOTR mod's sword.
package lotr.common.item;

import net.minecraft.item.ItemSword;

public class LOTRItemSword extends ItemSword {
    public LOTRItemSword(LOTRMaterial material) {
        super(material.toToolMaterial());
    }
}
