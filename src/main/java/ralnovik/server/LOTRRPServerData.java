package ralnovik.server;

import java.util.HashMap;
import java.util.Map;

/** The server's data of the mod. */
public class LOTRRPServerData
{
    private static final LOTRRPServerData INSTANCE = new LOTRRPServerData();
    /** By player name: whether the player's fast travel is a cart's. */
    public final Map<String, Boolean> isCartFT = new HashMap<String, Boolean>();

    public static LOTRRPServerData of() {
        return INSTANCE;
    }
}
