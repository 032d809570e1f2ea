// Stand-in for the LOTR mod's player data: the waypoints the player has, the ticks since the last
// fast travel and the fast-travel cooldown.
package lotr.common;

import java.util.ArrayList;
import java.util.List;

import lotr.common.world.map.LOTRAbstractWaypoint;

import net.minecraft.entity.player.EntityPlayer;

public class LOTRPlayerData {
    public final List<LOTRAbstractWaypoint> waypoints = new ArrayList<LOTRAbstractWaypoint>();
    public int timeSinceFT;
    public int waypointFTTime;

    public List<LOTRAbstractWaypoint> getAllAvailableWaypoints() {
        return waypoints;
    }

    public int getTimeSinceFT() {
        return timeSinceFT;
    }

    public int getWaypointFTTime(LOTRAbstractWaypoint waypoint, EntityPlayer player) {
        return waypointFTTime;
    }
}
