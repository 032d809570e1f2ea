/*
 * Opens the map with a waypoint selected and checks that the fast-travel key sends the cart flag
 * through the mod's channel into the server data. It also checks that nothing is sent during the
 * fast-travel cooldown or outside Middle-earth.
 */
package ralnovik.common.carts.packet;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;

import java.io.File;

import lotr.common.LOTRLevelData;
import lotr.common.LOTRPlayerData;
import lotr.common.world.map.LOTRCustomWaypoint;

import net.minecraft.client.gui.GuiScreen;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ralnovik.server.LOTRRPServerData;

class C2SIsCartFTTest {
    GuiScreen map;
    LOTRPlayerData playerData;

    @BeforeEach
    void openMapAndSelectWaypoint(@TempDir File dir) throws Exception {
        Example.startMod(new File(dir, "ralnovik.cfg"));
        // The server data is one shared instance that outlives each test, so it is emptied before
        // each one.
        LOTRRPServerData.of().isCartFT.clear();
        map = Example.openMap(false);
        playerData = LOTRLevelData.getData(map.field_146297_k.field_71439_g);
        playerData.waypoints.add(new LOTRCustomWaypoint(2560, 0));
        Example.frame(map, 233, 120);
        map.click(233, 120, 0);
    }

    @Test
    void fastTravelKeyTellsTheServer() {
        map.typeKey('f', 33);
        // The map sends FALSE for a plain fast travel, stored under Frodo, the name openMap gives
        // the player.
        assertEquals(Boolean.FALSE, LOTRRPServerData.of().isCartFT.get("Frodo"));
    }

    @Test
    void nothingIsSentDuringTheCooldownOrOutsideMiddleEarth() {
        playerData.waypointFTTime = 100;
        map.typeKey('f', 33);
        playerData.waypointFTTime = 0;
        // Dimension 0 takes the player out of Middle-earth for the second press, after the
        // cooldown has been cleared.
        map.field_146297_k.field_71439_g.field_71093_bK = 0;
        map.typeKey('f', 33);
        assertTrue(LOTRRPServerData.of().isCartFT.isEmpty());
    }
}
