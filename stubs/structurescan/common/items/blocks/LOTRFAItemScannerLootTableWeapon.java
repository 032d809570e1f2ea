// Stand-in for the structure-scan mod's loot-table weapon.
package structurescan.common.items.blocks;

import lotr.common.item.LOTRItemSword;
import lotr.common.item.LOTRMaterial;

public class LOTRFAItemScannerLootTableWeapon extends LOTRItemSword {
    public LOTRFAItemScannerLootTableWeapon(LOTRMaterial material) {
        super(material);
    }
}
