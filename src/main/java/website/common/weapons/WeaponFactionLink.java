package website.common.weapons;

import lotr.common.fac.LOTRFaction;
import lotr.common.item.LOTRMaterial;

import net.minecraft.item.Item;

/** Links a faction to the tool material of its weapons. */
public enum WeaponFactionLink
{
    GONDOR(LOTRFaction.GONDOR, LOTRMaterial.GONDOR),
    ROHAN(LOTRFaction.ROHAN, LOTRMaterial.ROHAN),
    MORDOR(LOTRFaction.MORDOR, LOTRMaterial.MORDOR);

    public final LOTRFaction faction;
    private final Item.ToolMaterial material;

    WeaponFactionLink(LOTRFaction faction, LOTRMaterial material) {
        this.faction = faction;
        this.material = material.toToolMaterial();
    }

    /** The faction whose weapons are of this material, or null. */
    public static LOTRFaction getFaction(Item.ToolMaterial material) {
        for (WeaponFactionLink link : values()) {
            if (link.material == material) {
                return link.faction;
            }
        }
        return null;
    }
}
