// Stand-in for the LOTR mod's level data: one player data object a player name.
package lotr.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class LOTRLevelData {
    private static final Map<String, LOTRPlayerData> playerData = new HashMap<String, LOTRPlayerData>();

    public static LOTRPlayerData getData(EntityPlayer player) {
        return playerData.computeIfAbsent(player.func_70005_c_(), name -> new LOTRPlayerData());
    }
}
