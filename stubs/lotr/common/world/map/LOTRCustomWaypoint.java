// Stand-in for the LOTR mod's custom waypoint: the player's own, so unlocked, not hidden, not shared.
package lotr.common.world.map;

import net.minecraft.entity.player.EntityPlayer;

public class LOTRCustomWaypoint implements LOTRAbstractWaypoint {
    private final int x;
    private final int z;

    public LOTRCustomWaypoint(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public boolean hasPlayerUnlocked(EntityPlayer player) {
        return true;
    }

    public boolean isHidden() {
        return false;
    }

    public int getXCoord() {
        return x;
    }

    public int getZCoord() {
        return z;
    }

    public boolean isShared() {
        return false;
    }

    public boolean isSharedHidden() {
        return false;
    }
}
