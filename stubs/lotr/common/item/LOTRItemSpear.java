// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemSpear extends LOTRItemSword {
    public LOTRItemSpear(LOTRMaterial material) {
        super(material);
    }
}
