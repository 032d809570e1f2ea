/*
 * Replaces LOTR's map screen with the mod's territory map as the screen is being opened, and keeps
 * its conquest-grid mode; RALNOVIK's pre-init puts this handler on Forge's event bus on the client
 * side only.
 */
package ralnovik.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;

import lotr.client.gui.LOTRGuiMap;

import net.minecraftforge.client.event.GuiOpenEvent;

import ralnovik.server.territory.gui.RALNOVIKGuiMapWithTerritory;

public class RALNOVIKClientEventHandler
{
    /** LOTR's own map becomes the territory map, in the same conquest-grid mode. */
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        // A null screen, or any subclass of LOTR's map, fails the exact class match and passes
        // through untouched.
        if (event.gui != null && event.gui.getClass() == LOTRGuiMap.class) {
            boolean isConquestGrid = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap) event.gui, "isConquestGrid");
            RALNOVIKGuiMapWithTerritory map = new RALNOVIKGuiMapWithTerritory();
            event.gui = isConquestGrid ? map.setConquestGrid() : map;
        }
    }
}
