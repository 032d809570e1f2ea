package ralnovik.server.icons;

/** An icon on the map: its name, lore, kind (an EnumMapIcons id) and world position. */
public class LOTRRPMapIconsData
{
    public String Name;
    public String Lore;
    public int icon;
    public int PosX;
    public int PosZ;

    public LOTRRPMapIconsData(String name, String lore, int icon, int posX, int posZ) {
        this.Name = name;
        this.Lore = lore;
        this.icon = icon;
        this.PosX = posX;
        this.PosZ = posZ;
    }
}
