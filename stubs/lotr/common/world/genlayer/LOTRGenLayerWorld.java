// Stand-in for the LOTR mod's world map: one image pixel is 128 blocks, world 0/0 at pixel 810/730.
// Its image is ocean around land split at x 810: the Shire west of it, Gondor east.
package lotr.common.world.genlayer;

import lotr.common.world.biome.LOTRBiome;

public class LOTRGenLayerWorld {
    public static int scale = 128;
    public static int imageWidth = 2000;
    public static int imageHeight = 2000;

    public static LOTRBiome getBiomeAt(int imageX, int imageZ) {
        if (imageX < 0 || imageZ < 0 || imageX >= imageWidth || imageZ >= imageHeight) {
            return LOTRBiome.ocean;
        }
        return imageX < 810 ? LOTRBiome.shire : LOTRBiome.gondor;
    }
}
