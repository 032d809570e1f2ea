package ralnovik.server.territory;

import java.util.HashMap;
import java.util.Map;

import lotr.common.fac.LOTRFaction;

/** What is known of one territory: the faction that holds it, if any. */
public class TerritoryData
{
    private static final Map<LOTRTerritory, TerritoryData> data = new HashMap<LOTRTerritory, TerritoryData>();
    LOTRFaction pledgeFaction;

    public static TerritoryData of(LOTRTerritory territory) {
        return data.computeIfAbsent(territory, key -> new TerritoryData());
    }

    public LOTRFaction getPledgeFaction() {
        return pledgeFaction;
    }
}
