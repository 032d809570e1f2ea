// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemPolearm extends LOTRItemSword {
    public LOTRItemPolearm(LOTRMaterial material) {
        super(material);
    }
}
