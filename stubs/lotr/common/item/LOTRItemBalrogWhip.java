// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemBalrogWhip extends LOTRItemSword {
    public LOTRItemBalrogWhip(LOTRMaterial material) {
        super(material);
    }
}
