// Stand-in for the LOTR mod's weapon of that name.
package lotr.common.item;

public class LOTRItemBattleaxe extends LOTRItemSword {
    public LOTRItemBattleaxe(LOTRMaterial material) {
        super(material);
    }
}
