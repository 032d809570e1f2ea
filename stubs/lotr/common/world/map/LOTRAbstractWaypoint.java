// Stand-in for the LOTR mod's waypoint type.
package lotr.common.world.map;

import net.minecraft.entity.player.EntityPlayer;

public interface LOTRAbstractWaypoint {
    boolean hasPlayerUnlocked(EntityPlayer player);

    boolean isHidden();

    int getXCoord();

    int getZCoord();
}
