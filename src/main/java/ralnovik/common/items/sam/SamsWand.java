/*
 * A LOTR sword of the given material that adds nothing of its own.
 */
package ralnovik.common.items.sam;

import lotr.common.item.LOTRItemSword;
import lotr.common.item.LOTRMaterial;

public class SamsWand extends LOTRItemSword
{
    public SamsWand(LOTRMaterial material) {
        super(material);
    }
}
