// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemGandalfStaffWhite extends LOTRItemSword {
    public LOTRItemGandalfStaffWhite(LOTRMaterial material) {
        super(material);
    }
}
