// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemDagger extends LOTRItemSword {
    public LOTRItemDagger(LOTRMaterial material) {
        super(material);
    }
}
