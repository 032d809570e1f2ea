// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemGandalfStaffGrey extends LOTRItemSword {
    public LOTRItemGandalfStaffGrey(LOTRMaterial material) {
        super(material);
    }
}
