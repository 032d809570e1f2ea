// Stand-in for the LOTR mod's config: its map-label settings.
package lotr.common;

public class LOTRConfig {
    public static boolean mapLabels = true;
    public static boolean mapLabelsConquest = true;
}
