// Stand-in for the LOTR mod's biomes: the three of the stand-in map image.
package lotr.common.world.biome;

public class LOTRBiome {
    public static final LOTRBiome ocean = new LOTRBiome("Ocean");
    public static final LOTRBiome shire = new LOTRBiome("Shire");
    public static final LOTRBiome gondor = new LOTRBiome("Gondor");
    private final String name;

    private LOTRBiome(String name) {
        this.name = name;
    }

    public String getBiomeDisplayName() {
        return name;
    }
}
