// Stand-in for the LOTR mod's map screen: draws nothing, but keeps the private state that the mod's
// screen reads by reflection: the map rectangle 30 px inside the screen, the view centred on the
// player at zoom 1, whether the mouse was over the map in the last frame, and the waypoint that a
// left click selected (the nearest within 5 px).
package lotr.client.gui;

import java.util.ArrayList;
import java.util.List;

import lotr.common.LOTRLevelData;
import lotr.common.world.genlayer.LOTRGenLayerWorld;
import lotr.common.world.map.LOTRAbstractWaypoint;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.EntityPlayer;

public class LOTRGuiMap extends GuiScreen {
    public static boolean showWP = true;
    public static boolean showCWP = true;
    public static boolean showHiddenSWP = false;
    public static boolean enableZoomOutWPFading = true;
    public static RenderItem renderItem = new RenderItem();
    protected int xSize;
    protected int ySize;
    private List<LOTRGuiMapWidget> mapWidgets = new ArrayList<LOTRGuiMapWidget>();
    private boolean isConquestGrid;
    private boolean hasOverlay;
    private boolean loadingConquestGrid;
    private boolean isMouseWithinMap;
    private int mapXMin, mapXMax, mapYMin, mapYMax, mapWidth, mapHeight;
    /**
     * Here zoomExp and zoomScale never change, and posX and posY keep the values set at init. In
     * the LOTR mod's map, by contrast, the player can zoom and drag the view.
     */
    private float zoomExp = 0.0f;
    private float zoomScale = 1.0f;
    private float posX, posY;
    private LOTRAbstractWaypoint selectedWaypoint;

    public LOTRGuiMap setConquestGrid() {
        isConquestGrid = true;
        return this;
    }

    @Override
    public void func_73866_w_() {
        mapXMin = 30;
        mapXMax = field_146294_l - 30;
        mapYMin = 30;
        mapYMax = field_146295_m - 30;
        mapWidth = mapXMax - mapXMin;
        mapHeight = mapYMax - mapYMin;
        EntityPlayer player = field_146297_k.field_71439_g;
        posX = (float) (player.field_70165_t / LOTRGenLayerWorld.scale + 810);
        posY = (float) (player.field_70161_v / LOTRGenLayerWorld.scale + 730);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        isMouseWithinMap = mouseX >= mapXMin && mouseX < mapXMax && mouseY >= mapYMin && mouseY < mapYMax;
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (hasOverlay || mouseButton != 0 || !isMouseWithinMap) {
            return;
        }
        selectedWaypoint = null;
        double nearest = 5.0;
        for (LOTRAbstractWaypoint waypoint : LOTRLevelData.getData(field_146297_k.field_71439_g).getAllAvailableWaypoints()) {
            double dx = (waypoint.getXCoord() / (double) LOTRGenLayerWorld.scale + 810 - posX) * zoomScale + mapXMin + mapWidth / 2 - mouseX;
            double dy = (waypoint.getZCoord() / (double) LOTRGenLayerWorld.scale + 730 - posY) * zoomScale + mapYMin + mapHeight / 2 - mouseY;
            double distance = Math.sqrt(dx * dx + dy * dy);
            if (distance <= nearest) {
                selectedWaypoint = waypoint;
                nearest = distance;
            }
        }
    }

    public void drawCenteredString(String text, int x, int y, int color) {
        field_146289_q.func_78276_b(text, x - field_146289_q.func_78256_a(text) / 2, y, color);
    }
}
