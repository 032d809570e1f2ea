// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemHammer extends LOTRItemSword {
    public LOTRItemHammer(LOTRMaterial material) {
        super(material);
    }
}
