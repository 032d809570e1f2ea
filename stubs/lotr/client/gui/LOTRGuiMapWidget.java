// Stand-in for the LOTR mod's map widget: a square button; a negative x or y counts from the map's
// right or bottom edge.
package lotr.client.gui;

public class LOTRGuiMapWidget {
    private final int xPos;
    private final int yPos;
    private final int width;
    public boolean visible = true;

    public LOTRGuiMapWidget(int x, int y, int w, String name, int texU, int texV) {
        xPos = x;
        yPos = y;
        width = w;
    }

    public boolean isMouseOver(int mouseX, int mouseY, int mapWidth, int mapHeight) {
        int x = xPos < 0 ? mapWidth + xPos : xPos;
        int y = yPos < 0 ? mapHeight + yPos : yPos;
        return visible && mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + width;
    }
}
