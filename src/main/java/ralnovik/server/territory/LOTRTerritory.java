package ralnovik.server.territory;

import java.util.HashMap;
import java.util.Map;

import lotr.common.world.biome.LOTRBiome;
import lotr.common.world.genlayer.LOTRGenLayerWorld;

/** A territory is the land of one LOTR biome on the map. */
public class LOTRTerritory
{
    private static final Map<LOTRBiome, LOTRTerritory> territories = new HashMap<LOTRBiome, LOTRTerritory>();
    private final LOTRBiome biome;

    private LOTRTerritory(LOTRBiome biome) {
        this.biome = biome;
    }

    /** The territory at world block x/z, through the biome at that pixel of the map image. */
    public static LOTRTerritory getTerritory(int x, int z) {
        int imageX = Math.floorDiv(x, LOTRGenLayerWorld.scale) + 810;
        int imageZ = Math.floorDiv(z, LOTRGenLayerWorld.scale) + 730;
        return territories.computeIfAbsent(LOTRGenLayerWorld.getBiomeAt(imageX, imageZ), LOTRTerritory::new);
    }

    public String getBiomeDisplayName() {
        return biome.getBiomeDisplayName();
    }
}
