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
        if (!data.containsKey(territory)) {
            data.put(territory, new TerritoryData());
        }
        return data.get(territory);
    }

    public LOTRFaction getPledgeFaction() {
        return pledgeFaction;
    }
}
