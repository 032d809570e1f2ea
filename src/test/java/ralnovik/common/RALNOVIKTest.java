/*
 * Starts the mod through the example loader in a temporary folder. Checks that the command is
 * registered under fuckedup, that LOTR's map opens as the territory map in its conquest-grid mode,
 * and that map button clicks reach the config file.
 */
package ralnovik.common;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;

import example.Example;

import java.io.File;

import lotr.client.gui.LOTRGuiMap;

import net.minecraft.client.gui.GuiScreen;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ralnovik.common.config.LOTRRPConfig;
import ralnovik.server.territory.gui.RALNOVIKGuiMapWithTerritory;

import website.common.weapons.LOTRRPCommandFuckedUP;

class RALNOVIKTest {
    @TempDir
    File dir;

    @Test
    void startRegistersTheCommandAndReplacesLotrsMapInItsMode() throws Exception {
        FMLServerStartingEvent server = Example.startMod(new File(dir, "ralnovik.cfg"));
        assertTrue(server.commands.get("fuckedup") instanceof LOTRRPCommandFuckedUP);
        GuiScreen map = Example.openMap(true);
        assertEquals(RALNOVIKGuiMapWithTerritory.class, map.getClass());
        assertTrue((Boolean) ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap) map, "isConquestGrid"));
    }

    @Test
    void widgetTogglesSurviveAReload() throws Exception {
        File config = new File(dir, "ralnovik.cfg");
        Example.startMod(config);
        GuiScreen map = Example.openMap(true);
        Example.frame(map, 100, 100);
        // In conquest-grid mode the label button flips mapLabelsConquest instead of mapLabels, and
        // the asserts below tell the two apart.
        map.click(315, 40, 0);
        map.click(302, 40, 0);
        // Reloading rereads the file, so the asserts check what the toggles saved, not only the
        // fields they changed.
        LOTRRPConfig.load(config);
        assertFalse(LOTRRPConfig.mapLabelsConquest);
        assertTrue(LOTRRPConfig.mapLabels);
        assertTrue(LOTRRPConfig.TerritoryMap);
    }
}
