// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemOrcSkullStaff extends LOTRItemSword {
    public LOTRItemOrcSkullStaff(LOTRMaterial material) {
        super(material);
    }
}
