/*
 * A whip item that is simply a LOTR sword of the given material.
 */
package ralnovik.common.items.item;

import lotr.common.item.LOTRItemSword;
import lotr.common.item.LOTRMaterial;

public class LOTRItemWhip extends LOTRItemSword
{
    public LOTRItemWhip(LOTRMaterial material) {
        super(material);
    }
}
