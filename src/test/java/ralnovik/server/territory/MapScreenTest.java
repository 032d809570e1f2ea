/*
 * Drives the territory map through frames and clicks, with one home icon at world 1280/640 set up
 * before each test. It then inspects what each frame left behind: drawn text and items, bound
 * textures, tessellator vertices and the scissor state.
 */
package ralnovik.server.territory;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import lotr.client.gui.LOTRGuiMap;
import lotr.common.LOTRLevelData;
import lotr.common.fac.LOTRFaction;
import lotr.common.world.map.LOTRCustomWaypoint;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

import ralnovik.common.config.LOTRRPConfig;
import ralnovik.server.icons.LOTRRPMapIconsData;
import ralnovik.server.territory.gui.RALNOVIKGuiMapWithTerritory;

/** The map is 30..397 x 30..210 on screen; the icon at world 1280/640 is drawn at 223/125. */
class MapScreenTest {
    GuiScreen map;

    @BeforeEach
    void openMap(@TempDir File dir) throws Exception {
        Example.startMod(new File(dir, "ralnovik.cfg"));
        // The client icon list is static, so it is emptied before this test's icon is added.
        RALNOVIKGuiMapWithTerritory.mapIconsClient.clear();
        RALNOVIKGuiMapWithTerritory.mapIconsClient.add(new LOTRRPMapIconsData("Bag End", "Home of the Bagginses", 0, 1280, 640));
        map = Example.openMap(false);
    }

    List<String> text() {
        return map.field_146297_k.field_71466_p.drawn;
    }

    @Test
    void subtitleNamesTheTerritoryUnderTheMouseAndItsFaction() {
        Example.frame(map, 200, 120);
        assertTrue(text().contains("Shire (none) @27,226"));
        // The faction is set for one frame only and reset right after, because TerritoryData is
        // static and would otherwise leak into later tests.
        TerritoryData.of(LOTRTerritory.getTerritory(1280, 640)).pledgeFaction = LOTRFaction.GONDOR;
        Example.frame(map, 223, 125);
        TerritoryData.of(LOTRTerritory.getTerritory(1280, 640)).pledgeFaction = null;
        // The text was recorded during that frame, so resetting the faction above does not change
        // it.
        assertTrue(text().contains("Gondor (Gondor) @18,226"));
    }

    @Test
    void iconsAreDrawnWithTheirNameUnderTheMouseUntilHomeTurnsLabelsOff() {
        RALNOVIKGuiMapWithTerritory.mapIconsClient.add(new LOTRRPMapIconsData("Unknown kind", "lore", 9, 1280, 640));
        RALNOVIKGuiMapWithTerritory.mapIconsClient.add(new LOTRRPMapIconsData("No lore", null, 0, 1280, 640));
        Example.frame(map, 223, 125);
        // Three icons share this spot, one of unknown kind 9 and one with null lore, yet only one
        // item is drawn.
        assertEquals(Arrays.asList("item.compass @368,204"), LOTRGuiMap.renderItem.drawn);
        assertTrue(text().contains("Bag End @202,135"));
        // Scissoring has to be off again after the frame, with labels on and with labels off, or
        // later drawing on the screen would be clipped.
        assertFalse(GL11.enabled.contains(GL11.GL_SCISSOR_TEST));
        map.click(315, 40, 0);
        assertFalse(LOTRRPConfig.mapLabels);
        Example.frame(map, 223, 125);
        assertTrue(LOTRGuiMap.renderItem.drawn.isEmpty());
        assertFalse(GL11.enabled.contains(GL11.GL_SCISSOR_TEST));
    }

    @Test
    void aClickBesideAnIconShowsItsTooltipEvenAfterAWaypointAndAClickElsewhereClearsIt() {
        // A waypoint away from the icon is clicked first, to show that the icon's tooltip still
        // opens after a waypoint was selected.
        LOTRLevelData.getData(map.field_146297_k.field_71439_g).waypoints.add(new LOTRCustomWaypoint(5120, 640));
        Example.frame(map, 253, 125);
        map.click(253, 125, 0);
        Example.frame(map, 226, 125);
        map.click(226, 125, 0);
        Example.frame(map, 226, 125);
        assertTrue(text().contains("lotr.gui.map.coords [1280, 640] @122,145"));
        assertTrue(text().contains("Home of the Bagginses @152,160"));
        map.click(100, 100, 0);
        Example.frame(map, 100, 100);
        assertEquals(2, text().size());
    }

    @Test
    void aWaypointBeatsAnIcon() {
        // With a waypoint on the icon's own spot, the click goes to the waypoint and no icon
        // tooltip with coordinates appears.
        LOTRLevelData.getData(map.field_146297_k.field_71439_g).waypoints.add(new LOTRCustomWaypoint(1280, 640));
        Example.frame(map, 226, 125);
        map.click(226, 125, 0);
        Example.frame(map, 226, 125);
        assertFalse(text().toString().contains("coords"));
    }

    @Test
    void territoryTogglesTheOverlayOverTheMap() {
        Example.frame(map, 100, 100);
        map.click(302, 40, 0);
        assertTrue(LOTRRPConfig.TerritoryMap);
        Example.frame(map, 100, 100);
        assertEquals(RALNOVIKGuiMapWithTerritory.territoryMap, map.field_146297_k.func_110434_K().bound.get(0));
        double[] first = Tessellator.field_78398_a.vertices.get(0);
        double[] third = Tessellator.field_78398_a.vertices.get(2);
        // The first and third vertices are opposite corners, so the overlay quad spans the whole
        // map area from bottom-left to top-right.
        assertArrayEquals(new double[] {30, 210, 397, 30}, new double[] {first[0], first[1], third[0], third[1]});
        Example.frame(map, 223, 125);
        assertEquals(199, Tessellator.field_78398_a.vertices.get(0)[0]);
    }

    @Test
    void widgetsAndTerritoryDoNothingUnderAnOverlay() throws Exception {
        Field hasOverlay = LOTRGuiMap.class.getDeclaredField("hasOverlay");
        hasOverlay.setAccessible(true);
        hasOverlay.set(map, true);
        LOTRRPConfig.TerritoryMap = true;
        Example.frame(map, 100, 100);
        // Under an overlay no texture is bound even with TerritoryMap on, and the label button
        // click below leaves mapLabels unchanged.
        assertTrue(map.field_146297_k.func_110434_K().bound.isEmpty());
        map.click(315, 40, 0);
        assertTrue(LOTRRPConfig.mapLabels);
    }

    @Test
    void theConquestGridHasItsOwnLabelSetting() {
        // Only the conquest setting is off, and mapLabels is still on from the fresh config, so
        // the conquest grid hides icons by its own setting.
        LOTRRPConfig.mapLabelsConquest = false;
        map = Example.openMap(true);
        Example.frame(map, 223, 125);
        assertTrue(LOTRGuiMap.renderItem.drawn.isEmpty());
    }
}
