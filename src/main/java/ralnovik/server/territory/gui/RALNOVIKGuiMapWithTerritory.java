/*
 * Extends the LOTR world map screen with a territory layer, clickable map icons and two extra
 * toggle widgets. After the parent draws each frame, it copies the parent's private view state
 * (pan position, zoom, map bounds, overlay and conquest-grid flags) into local fields by
 * reflection. It then uses that state to show the territory and pledge faction under the cursor,
 * draw a textured territory overlay, render icons from mapIconsClient with hover labels, and draw
 * a tooltip for the selected icon. Clicks reuse the copied bounds, so a frame must be drawn before
 * they are valid. World and screen positions convert through transformCoords and its inverse in
 * the draw method, so the two must keep the same offsets and scale.
 */
package ralnovik.server.territory.gui;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.util.ArrayList;
import java.util.List;

import lotr.client.LOTRKeyHandler;
import lotr.client.gui.LOTRGuiMap;
import lotr.client.gui.LOTRGuiMapWidget;
import lotr.common.LOTRConfig;
import lotr.common.LOTRDimension;
import lotr.common.LOTRLevelData;
import lotr.common.LOTRPlayerData;
import lotr.common.world.genlayer.LOTRGenLayerWorld;
import lotr.common.world.map.LOTRAbstractWaypoint;
import lotr.common.world.map.LOTRCustomWaypoint;

import ralnovik.common.carts.packet.C2SIsCartFT;
import ralnovik.common.config.LOTRRPConfig;
import ralnovik.server.LOTRRPServerData;
import ralnovik.server.icons.EnumMapIcons;
import ralnovik.server.icons.LOTRRPMapIconsData;
import ralnovik.server.territory.LOTRTerritory;
import ralnovik.server.territory.TerritoryData;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class RALNOVIKGuiMapWithTerritory extends LOTRGuiMap {
	
	// Fields mirrored from LOTRGuiMap via reflection
	private float posX;
    private float posY;
    private float zoomScale;
    /**
     * Static, so every instance shares these bounds; they hold whatever the last drawn frame
     * copied from the parent.
     */
    private static int mapXMin;
    private static int mapWidth;
    private static int mapHeight;
    private static int mapYMin;
    private static int mapXMax;
    private static int mapYMax;
    private boolean hasOverlay;
    /**
     * Kept in sync with the parent's flag by re-reading it before most uses, because the parent
     * can switch grid mode at any time.
     */
    private boolean isConquestGrid = false;
    
    private LOTRGuiMapWidget widgetHOME;
    private LOTRGuiMapWidget widgetTerritoryMap;
    private boolean loadingConquestGrid;
    
    /**
     * Shared icon list read by both the render pass and the click pass; PosX and PosZ of each
     * entry are world block coordinates fed to transformCoords.
     */
    public static List<LOTRRPMapIconsData> mapIconsClient = new ArrayList<LOTRRPMapIconsData>();
    public LOTRRPMapIconsData mouseOverQuest = null;

    /**
     * World block coordinates under the cursor, recomputed every frame from the screen position.
     */
    private int mouseXCoord;
    private int mouseZCoord;
    
    @Override
	public void func_73866_w_() {
        xSize = 256;
		ySize = 256;
		// The parent must run first so its private mapWidgets list exists before
		// setupHomeMapWidgets appends to it.
		super.func_73866_w_();
        setupHomeMapWidgets();
        selectedHOMEIcon = null;
        mouseOverQuest = new LOTRRPMapIconsData("test", "test", 0 , 41731, -12091);
	}
    
    private void setupHomeMapWidgets() {
        // Appending to the parent's own widget list makes the parent's widget rendering and hit
        // testing include the two new widgets.
        List<LOTRGuiMapWidget> mapWidgets = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"mapWidgets"});
        widgetHOME = new LOTRGuiMapWidget(-85, 6, 10, "HOME", 20, 10);
        widgetTerritoryMap = new LOTRGuiMapWidget(-98, 6, 10, "TERRITORY", 20, 10);
        mapWidgets.add(widgetHOME);
        mapWidgets.add(widgetTerritoryMap);
        
        // In conquest grid mode the widgets are added a second time
        isConquestGrid = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"isConquestGrid"});
        if (isConquestGrid) {
        	mapWidgets.add(widgetHOME);
        	mapWidgets.add(widgetTerritoryMap);
        }
    }
    
    /**
     * Only syncs widget visibility: both widgets are hidden while the parent shows an overlay
     * dialog, so they can be neither seen nor clicked through it.
     */
    private void renderMapWidgets(int mouseX, int mouseY) {
        hasOverlay = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
        		(LOTRGuiMap)this, new String[] {"hasOverlay"});

        widgetHOME.visible = !hasOverlay;
        widgetTerritoryMap.visible = !hasOverlay;
    }
    
    /* Fullscreen GUI */
    @Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The parent draws first; everything below paints on top of its map, and the reflected
        // values read next reflect any pan or zoom the parent applied this frame.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Get reflection fields from LOTRGuiMap
        mapXMin = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"mapXMin"});
        mapXMax = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"mapXMax"});
        mapYMin = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"mapYMin"});
        mapYMax = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"mapYMax"});
        zoomScale = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"zoomScale"});
        posX = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"posX"});
        posY = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"posY"});
        mapWidth = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"mapWidth"});
        mapHeight = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"mapHeight"});
        hasOverlay = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, (LOTRGuiMap)this, new String[] {"hasOverlay"});
        isConquestGrid = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
        		(LOTRGuiMap)this, new String[] {"isConquestGrid"});
        loadingConquestGrid = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
        		(LOTRGuiMap)this, new String[] {"loadingConquestGrid"});
        
    	// Inverse of transformMapCoords: for posX=150, zoomScale=2, mapXMin=10, mapWidth=200 and
    	// mouseX=210, biomePosX = 150 + (210-10-100)/2 = 200 in map-image units.
    	float biomePosX = posX + (mouseX - mapXMin - mapWidth / 2) / zoomScale;
		float biomePosZ = posY + (mouseY - mapYMin - mapHeight / 2) / zoomScale;
		// Inverse of transformCoords: subtracts the same image offsets and multiplies by the world
		// scale to get block coordinates.
		mouseXCoord = Math.round((biomePosX - 810) * LOTRGenLayerWorld.scale);
		mouseZCoord = Math.round((biomePosZ - 730) * LOTRGenLayerWorld.scale);
		
		LOTRTerritory territory = LOTRTerritory.getTerritory(mouseXCoord, mouseZCoord);
		TerritoryData data = TerritoryData.of(territory);
		String factionOwner = "none";
		// A territory with no pledge faction keeps the "none" label in the subtitle.
		if (data.getPledgeFaction() != null) factionOwner = data.getPledgeFaction().factionName();
        this.renderFullscreenSubtitles("Territory", territory.getBiomeDisplayName() + " (" + factionOwner + ")");
		renderMapWidgets(mouseX, mouseY);
		/* Render special territory overlay, under icons and tooltips; not while a map dialog is open */
        if(LOTRRPConfig.TerritoryMap && !hasOverlay) drawTerritoryMap(field_146297_k.field_71439_g, mapXMin, mapXMax, mapYMin, mapYMax, field_73735_i);
		if (!loadingConquestGrid) renderHOMEQuests(field_146297_k.field_71439_g, mouseX, mouseY, hasMapLabels());	

		// Add item tooltips at last
		if (!loadingConquestGrid && this.selectedHOMEIcon != null && this.hasHomeLabels()) {
			// Tooltip only while a selection exists and labels are on; turning labels off or
			// starting a conquest-grid load drops the selection through the else branch.
			if (!hasOverlay) this.renderSpecialHomeTooltip(this.selectedHOMEIcon, true, mouseX, mouseY);
		} else {
			this.selectedHOMEIcon = null;
		}
    }
    
    public static final ResourceLocation territoryMap = new ResourceLocation("ralnovik", "map/territory_overlay.png");
    private static int mapXMin_W;
    private static int mapXMax_W;
    private static int mapYMin_W;
    private static int mapYMax_W;
    private LOTRRPMapIconsData selectedHOMEIcon;
    /**
     * x0..y1 are the screen rectangle to cover and z the draw depth; the texture coordinates are
     * chosen so the overlay image lines up with the visible part of the parent's map.
     */
    public void drawTerritoryMap(EntityPlayer entityplayer, double x0, double x1, double y0, double y1, double z) {
    	mapXMin_W = mapXMin;
    	mapXMax_W = mapXMax;
    	mapYMin_W = mapYMin;
    	mapYMax_W = mapYMax;
    	// Map-image pixels visible across the view, e.g. mapWidth=400 at zoomScale=2 shows 200
    	// pixels.
    	float mapScaleX = mapWidth / zoomScale;
    	float mapScaleY = mapHeight / zoomScale;
    	// Visible window centred on posX, normalised to 0..1; with posX=1000 and a span of 200,
    	// minU = 900/imageWidth and maxU = 1100/imageWidth.
    	double minU = (double)(posX - mapScaleX / 2.0f) / LOTRGenLayerWorld.imageWidth;
		double maxU = (double)(posX + mapScaleX / 2.0f) / LOTRGenLayerWorld.imageWidth;
		double minV = (double)(posY - mapScaleY / 2.0f) / LOTRGenLayerWorld.imageHeight;
		double maxV = (double)(posY + mapScaleY / 2.0f) / LOTRGenLayerWorld.imageHeight;
    	
        Tessellator tessellator = Tessellator.field_78398_a;
        field_146297_k.func_110434_K().func_110577_a(territoryMap);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Four textured vertices in order bottom-left, bottom-right, top-right, top-left of the
        // screen rectangle, each paired with the matching UV corner.
        tessellator.func_78382_b();
        tessellator.func_78374_a(x0, y1, z, minU, maxV);
        tessellator.func_78374_a(x1, y1, z, maxU, maxV);
        tessellator.func_78374_a(x1, y0, z, maxU, minV);
        tessellator.func_78374_a(x0, y0, z, minU, minV);
        tessellator.func_78381_a();
    }
    
    /**
     * Uses LOTR's own label settings, picking the conquest setting while the conquest grid is
     * shown.
     */
    private boolean hasMapLabels() {
		isConquestGrid = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
				(LOTRGuiMap)this, new String[] {"isConquestGrid"});
    	if (this.isConquestGrid) {
    		return LOTRConfig.mapLabelsConquest;
    	}
    	return LOTRConfig.mapLabels;
    }
    
    @Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		List<LOTRGuiMapWidget> mapWidgets = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
				(LOTRGuiMap)this, new String[] {"mapWidgets"});
		hasOverlay = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
				(LOTRGuiMap)this, new String[] {"hasOverlay"});
    	// First widget whose area contains the cursor, tested in coordinates relative to the map's
    	// top-left corner.
    	LOTRGuiMapWidget mouseWidget = null;
        for (LOTRGuiMapWidget widget : mapWidgets) {
            if (widget.isMouseOver(mouseX - mapXMin, mouseY - mapYMin, mapWidth, mapHeight)) {
                mouseWidget = widget;
                break;
            }
        }

        // A left-click on either added widget toggles its setting and returns early, so the parent
        // never also handles that click.
        if (!hasOverlay && mouseButton == 0) {
            if (mouseWidget == widgetHOME) {
                this.toggleHomeLabels();
                return;
            }
            else if (mouseWidget == widgetTerritoryMap) {
                this.toggleTerritoryMap();
                return;
            }
        }
		
        boolean isMouseWithinMap = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
        		(LOTRGuiMap)this, new String[] {"isMouseWithinMap"});
		// Starts empty: only a waypoint under this click skips the icon pass.
		LOTRAbstractWaypoint selectedWaypoint = null;
    	// A clicked waypoint takes precedence over map icons.
		if (!hasOverlay && !loadingConquestGrid && mouseButton == 0 && isMouseWithinMap) {
            // Nearest-wins search: a waypoint qualifies within 5 screen pixels, and the <= test
            // lets a later waypoint at equal distance replace an earlier one.
            double distanceSelectedWP = Double.MAX_VALUE;
            List<LOTRAbstractWaypoint> waypoints = LOTRLevelData.getData(field_146297_k.field_71439_g).getAllAvailableWaypoints();
            for(LOTRAbstractWaypoint waypoint : waypoints){
            	boolean unlocked = waypoint.hasPlayerUnlocked(field_146297_k.field_71439_g);
                boolean hidden = waypoint.isHidden();
                // Hidden waypoints count only once the player has unlocked them, and the same show
                // filters the parent applies must pass.
                if(this.isWaypointVisible(waypoint) && (!hidden || unlocked)) {
                	float[] pos = transformCoords(waypoint.getXCoord(), waypoint.getZCoord());
                    float dx = pos[0] - mouseX;
                    float dy = pos[1] - mouseY;
                    double distToWP = Math.sqrt(dx * dx + dy * dy);
                    if(distToWP <= 5.0 && distToWP <= distanceSelectedWP){
                        selectedWaypoint = waypoint;
                        distanceSelectedWP = distToWP;
                        // Choosing a waypoint clears any icon selection, so the two selections
                        // never coexist.
                        this.selectedHOMEIcon = null;
                    }
                }
            }
        }
    	
		/* Select the nearest map icon when no waypoint is selected */
		if (!hasOverlay && !loadingConquestGrid && mouseButton == 0 && isMouseWithinMap 
				&& selectedWaypoint == null) {
			this.selectedHOMEIcon = null;
			// Icons use a wider 8-pixel pick radius than waypoints; clicking empty space leaves
			// selectedHOMEIcon null, which closes the tooltip.
			double distanceSelectedIcon = Double.MAX_VALUE;
			LOTRRPServerData.of();
			for(LOTRRPMapIconsData mapIcon : mapIconsClient){
            	float[] pos = transformCoords(mapIcon.PosX, mapIcon.PosZ);
                float dx = pos[0] - mouseX;
                float dy = pos[1] - mouseY;
                double distToIcon = Math.sqrt(dx * dx + dy * dy);
                if(distToIcon <= 8.0 && distToIcon <= distanceSelectedIcon){
                    selectedHOMEIcon = mapIcon;
                    distanceSelectedIcon = distToIcon;
                }
            }
		}
		
		// Reached for every click except the widget toggles, so the parent still handles its own
		// waypoint selection, dragging and buttons.
		super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    /**
     * Applies the parent's show flags: custom waypoints follow showCWP, others showWP, and shared
     * custom waypoints marked hidden also need showHiddenSWP.
     */
    private boolean isWaypointVisible(LOTRAbstractWaypoint wp) {
        if(wp instanceof LOTRCustomWaypoint){
            LOTRCustomWaypoint cwp = (LOTRCustomWaypoint)wp;
            if(cwp.isShared() && cwp.isSharedHidden() && !showHiddenSWP) return false;
            else return showCWP;
        }
        else return showWP;
    }
	
	/**
	 * Draws centred lines under the map, lowered further in conquest-grid mode; with a font height
	 * of 9 each line takes 10 pixels, and two lines start 5 pixels lower.
	 */
	private void renderFullscreenSubtitles(String... lines) {
        int strX = mapXMin + mapWidth / 2 - 150;
        int strY = mapYMax + 1;
        if(isConquestGrid) strY = mapYMax + 26;
        int border = field_146289_q.field_78288_b + 1;
        if(lines.length == 2) strY += border / 2;
        for (String s : lines) {
            this.drawCenteredString(s, strX, strY, 16777215);
            strY += border;
        }
    }
	
	private void renderHOMEQuests(EntityPlayer entityplayer, int mouseX, int mouseY, boolean labels) {
    	// Scissoring keeps icons and labels inside the map area; each early return below ends it
    	// so the scissor test is never left on.
    	setupMapClipping();
    	if(hasOverlay) {
    		endMapClipping();
    		return;
    	}
    	if(!this.hasHomeLabels()) {
    		endMapClipping();
    		return;
    	}
    	float zoomExp = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
    			(LOTRGuiMap)this, new String[] {"zoomExp"});
        // Zoom-based fade factor capped at 1, e.g. zoomExp=-2.2 gives 1.1/2.2 = 0.5; forced to 1
        // when fading is turned off.
        float wpZoomlerp = (zoomExp + 3.3f) / 2.2f;
        wpZoomlerp = Math.min(wpZoomlerp, 1.0f);
        if (!enableZoomOutWPFading) {
            wpZoomlerp = 1.0f;
        }
        
        LOTRRPMapIconsData mouseOverQuest = null;
        int mouseOverQuestX = 0;
        int mouseOverQuestY = 0;
        double distanceMouseOverQuest = Double.MAX_VALUE;

        for (LOTRRPMapIconsData quest : mapIconsClient) {
        	// Entries without a name, lore, icon block or icon texture are skipped rather than
        	// drawn.
        	if (quest.Name == null) continue;
        	if (quest.Lore == null) continue;
            float[] pos = transformCoords(quest.PosX, quest.PosZ);
            int questX = Math.round(pos[0]);
            int questY = Math.round(pos[1]);
            float scale = 0.6f;
            float invScale = 1.0f / scale;
            if (EnumMapIcons.getBlock(quest.icon) == null) continue;
            if (EnumMapIcons.getBlock(quest.icon).icon.func_77954_c() == null) continue;
            
            // Only icons whose screen position lies inside the map are drawn or can be hovered.
            if (questX >= mapXMin && questX < mapXMax && questY >= mapYMin && questY < mapYMax) {
                IIcon icon = EnumMapIcons.getBlock(quest.icon).icon.func_77954_c();
                int iconWidthHalf = icon.func_94211_a() / 2;
                // The compound assignment truncates to int: a 16-pixel icon gives 8, times 0.6 is
                // 4.8, stored as 4, so iconBorder is 5.
                iconWidthHalf *= scale;
                int iconBorder = iconWidthHalf + 1;
                // Clamps the icon centre so the scaled icon stays fully inside the map edges.
                questX = Math.max(mapXMin + iconBorder, questX);
                questX = Math.min(mapXMax - iconBorder - 1, questX);
                questY = Math.max(mapYMin + iconBorder, questY);
                questY = Math.min(mapYMax - iconBorder - 1, questY);
                // Positions are divided by the 0.6 scale because glScalef multiplies them back,
                // e.g. questX=120 becomes 200 and renders at 120.
                int iconX = Math.round(questX * invScale);
                int iconY = Math.round(questY * invScale);
                GL11.glScalef(scale, scale, scale);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_CULL_FACE);
                renderItem.func_82406_b(field_146297_k.field_71466_p, field_146297_k.func_110434_K(), EnumMapIcons.getBlock(quest.icon).icon, iconX - iconWidthHalf, iconY - iconWidthHalf);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                // Undoes the earlier scale so later drawing and the next icon start from unscaled
                // coordinates.
                GL11.glScalef(invScale, invScale, invScale);
                double dx = questX - mouseX;
                double dy = questY - mouseY;
                double distToQuest = Math.sqrt(dx * dx + dy * dy);
                // Hover picks the nearest icon within its half-width plus 3 pixels, measured from
                // the clamped position.
                if (distToQuest <= iconWidthHalf + 3 && distToQuest <= distanceMouseOverQuest) {
                    mouseOverQuest = quest;
                    mouseOverQuestX = questX;
                    mouseOverQuestY = questY;
                    distanceMouseOverQuest = distToQuest;
                }
            }
            else {
            	int clip = 200;
                if (questX >= mapXMin - clip && questX <= mapXMax + clip && questY >= mapYMin - clip && questY <= mapYMax + clip) {
                }
            }
        }
        
        if (mouseOverQuest != null && !hasOverlay) {
            String name = mouseOverQuest.Name;
            int stringWidth = field_146297_k.field_71466_p.func_78256_a(name);
            int stringHeight = field_146297_k.field_71466_p.field_78288_b;
            int x = mouseOverQuestX;
            int y = mouseOverQuestY;
            // Label sits 7 pixels below the icon, centred, then clamped to stay 2 pixels inside
            // the map.
            y += 7;
            int border = 3;
            int rectWidth = stringWidth + border * 2;
            x -= rectWidth / 2;
            int rectHeight = stringHeight + border * 2;
            int mapBorder2 = 2;
            x = Math.max(x, mapXMin + mapBorder2);
            x = Math.min(x, mapXMax - mapBorder2 - rectWidth);
            y = Math.max(y, mapYMin + mapBorder2);
            y = Math.min(y, mapYMax - mapBorder2 - rectHeight);
            // Raising z by 300 draws the label above the icons; the matching negative translate
            // restores depth afterwards.
            GL11.glTranslatef(0.0f, 0.0f, 300.0f);
            this.drawFancyRect(x, y, x + rectWidth, y + rectHeight);
            field_146297_k.field_71466_p.func_78276_b(name, x + border, y + border, 16777215);
            GL11.glTranslatef(0.0f, 0.0f, -300.0f);
        }
        endMapClipping();
    }
	
    private void setupMapClipping() {
        ScaledResolution sr = new ScaledResolution(field_146297_k, field_146297_k.field_71443_c, field_146297_k.field_71440_d);
        int scale = sr.func_78325_e();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // GL scissor counts from the bottom of the window in real pixels, so the top-left GUI
        // rectangle is flipped with the screen height and multiplied by the GUI scale factor.
        GL11.glScissor(mapXMin * scale, (field_146295_m - mapYMax) * scale, mapWidth * scale, mapHeight * scale);
    }
    
    private void endMapClipping() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }
    
    private void renderSpecialHomeTooltip(LOTRRPMapIconsData mapIcon, boolean selected, int mouseX, int mouseY) {
        String name = mapIcon.Name;
        int iconX = mapIcon.PosX;
        int iconZ = mapIcon.PosZ;
        String coords = StatCollector.func_74837_a("lotr.gui.map.coords", iconX, iconZ);
        String loreText = mapIcon.Lore;
        // Lore is drawn one step smaller than the GUI scale when that scale is above 2; e.g.
        // guiScale 3 gives loreScaleRel 2/3 and a lore line height of 6 for a 9-pixel font, while
        // guiScale 2 keeps relative scale 1.
        float guiScale = new ScaledResolution(field_146297_k, field_146297_k.field_71443_c, field_146297_k.field_71440_d).func_78325_e();
        float loreScale = guiScale - 1.0f;
        if (guiScale <= 2.0f) {
            loreScale = guiScale;
        }
        float loreScaleRel = loreScale / guiScale;
        float loreScaleRelInv = 1.0f / loreScaleRel;
        int loreFontHeight = MathHelper.func_76143_f(field_146289_q.field_78288_b * loreScaleRel);
        float[] pos = transformCoords(iconX, iconZ);
        int rectX = Math.round(pos[0]);
        int rectY = Math.round(pos[1]);
        rectY += 5;
        int border = 3;
        int stringHeight = field_146289_q.field_78288_b;
        int innerRectWidth = field_146289_q.func_78256_a(name);
        // A selected tooltip widens to fit the coordinate line, and with lore adds 50 pixels then
        // rescales, so at relative scale 1 the width grows by about 1.5x.
        if (selected) {
            innerRectWidth = Math.max(innerRectWidth, field_146289_q.func_78256_a(coords));
            if (loreText != null) {
                innerRectWidth += 50;
                innerRectWidth = Math.round(innerRectWidth * (loreScaleRel / 0.66667f));
            }
        }
        int rectWidth = innerRectWidth + border * 2;
        rectX -= rectWidth / 2;
        int rectHeight = border * 2 + stringHeight;
        if (selected) {
            rectHeight += border + stringHeight;
            if (loreText != null) {
                rectHeight += border;
                // Lore is wrapped at the inner width divided by the lore scale, so wrapped lines
                // fill the box once scaled down; each line adds loreFontHeight.
                rectHeight += field_146289_q.func_78271_c(loreText, (int)(innerRectWidth * loreScaleRelInv)).size() * loreFontHeight;
                rectHeight += border;
            }
        }
        int mapBorder2 = 2;
        // Keeps the whole tooltip box 2 pixels inside the map edges, shifting it left or up when
        // it would overflow.
        rectX = Math.max(rectX, mapXMin + mapBorder2);
        rectX = Math.min(rectX, mapXMax - mapBorder2 - rectWidth);
        rectY = Math.max(rectY, mapYMin + mapBorder2);
        rectY = Math.min(rectY, mapYMax - mapBorder2 - rectHeight);
        int stringX = rectX + rectWidth / 2;
        int stringY = rectY + border;
        GL11.glTranslatef(0.0f, 0.0f, 300.0f);
        this.drawFancyRect(rectX, rectY, rectX + rectWidth, rectY + rectHeight);
        this.drawCenteredString(name, stringX, stringY, 16777215);
        stringY += field_146289_q.field_78288_b + border;
        if (selected) {
            this.drawCenteredString(coords, stringX, stringY, 16777215);
            stringY += field_146289_q.field_78288_b + border * 2;
            if (loreText != null) {
                GL11.glPushMatrix();
                // Text coordinates are divided by the lore scale so that, after glScalef, the
                // lines land at stringX and stringY in screen units; the push and pop confine the
                // scale to the lore.
                GL11.glScalef(loreScaleRel, loreScaleRel, 1.0f);
                List loreLines = field_146289_q.func_78271_c(loreText, (int)(innerRectWidth * loreScaleRelInv));
                for (int l = 0; l < loreLines.size(); ++l) {
                    String line = (String)loreLines.get(l);
                    this.drawCenteredString(line, (int)(stringX * loreScaleRelInv), (int)(stringY * loreScaleRelInv), 16777215);
                    stringY += loreFontHeight;
                }
                GL11.glPopMatrix();
            }
        }
        GL11.glTranslatef(0.0f, 0.0f, -300.0f);
    }
	
    /**
     * Fills the box, then draws 1-pixel horizontal and vertical lines around it as a frame.
     */
    private void drawFancyRect(int x1, int y1, int x2, int y2) {
        this.func_73734_a(x1, y1, x2, y2, -1073741824);
        this.func_73730_a(x1 - 1, x2, y1 - 1, -6156032);
        this.func_73730_a(x1 - 1, x2, y2, -6156032);
        this.func_73728_b(x1 - 1, y1 - 1, y2, -6156032);
        this.func_73728_b(x2, y1 - 1, y2, -6156032);
    }
    
    /**
     * World block coordinates to map-image coordinates: divide by the world scale and add the same
     * offsets subtracted in the draw method.
     */
    private float[] transformCoords(float x, float z) {
        x = x / LOTRGenLayerWorld.scale + 810.0f;
        z = z / LOTRGenLayerWorld.scale + 730.0f;
        return this.transformMapCoords(x, z);
    }
    
    private float[] transformCoords(double x, double z) {
        return this.transformCoords((float)x, (float)z);
    }
    
    /**
     * Map-image coordinates to screen pixels: offset from the view centre, multiply by zoom, add
     * the map's screen centre; e.g. x=200, posX=150, zoomScale=2, mapXMin=10, mapWidth=200 gives
     * 210.
     */
    private float[] transformMapCoords(float x, float z) {
        x -= posX;
        z -= posY;
        x *= zoomScale;
        z *= zoomScale;
        return new float[] { x + (mapXMin + mapWidth / 2),
        		z + (mapYMin + mapHeight / 2) };
    }
    
    /**
     * Flips the territory overlay flag in LOTRRPConfig, which the draw method checks each frame.
     */
    private void toggleTerritoryMap() {
    	if (this.isConquestGrid) {
    		LOTRRPConfig.toggleTerritoryMap();
    	}
    	else {
    		LOTRRPConfig.toggleTerritoryMap();
    	}
    }
    
    /**
     * Conquest-grid and normal views keep separate label flags, matching what hasHomeLabels reads.
     */
    private void toggleHomeLabels() {
    	if (this.isConquestGrid) {
    		LOTRRPConfig.toggleMapLabelsConquest();
    	}
    	else {
    		LOTRRPConfig.toggleMapLabels();
    	}
    }
    
    private boolean hasHomeLabels() {
    	if (this.isConquestGrid) {
    		return LOTRRPConfig.mapLabelsConquest;
    	}
    	return LOTRRPConfig.mapLabels;
    }
    
    @Override
	protected void func_73869_a(char typedChar, int keyCode) {
        // The parent handles the key first, including any change to its selected waypoint or
        // overlay state, before the flags are read here.
        super.func_73869_a(typedChar, keyCode);
        hasOverlay = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
        		(LOTRGuiMap)this, new String[] {"hasOverlay"});
        if (!hasOverlay) {
        	loadingConquestGrid = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
        		(LOTRGuiMap)this, new String[] {"loadingConquestGrid"});
            if (!loadingConquestGrid) {
                LOTRAbstractWaypoint selectedWaypoint = ReflectionHelper.getPrivateValue(LOTRGuiMap.class, 
        				(LOTRGuiMap)this, new String[] {"selectedWaypoint"});
                LOTRPlayerData pd = LOTRLevelData.getData(field_146297_k.field_71439_g);
                // Fast travel sends a packet only in the Middle-earth dimension, for a selected
                // waypoint the player has unlocked, once the time since the last trip reaches that
                // waypoint's cooldown.
                if (keyCode == LOTRKeyHandler.keyBindingFastTravel.func_151463_i() && this.isMiddleEarth() && selectedWaypoint != null) {
                    if (selectedWaypoint.hasPlayerUnlocked(field_146297_k.field_71439_g)) {
                        long timeSinceFT = pd.getTimeSinceFT();
                        long cooldown = pd.getWaypointFTTime(selectedWaypoint, field_146297_k.field_71439_g);
                        if (timeSinceFT >= cooldown) {
                        	new C2SIsCartFT(false).sendToServer();
                        	return;
                        }
                    }
                }
            }
        }
	}
    
    private boolean isMiddleEarth() {
        // Compares the player's current dimension id with the Middle-earth dimension id.
        return field_146297_k.field_71439_g.field_71093_bK == LOTRDimension.MIDDLE_EARTH.dimensionID;
    }
	
}
