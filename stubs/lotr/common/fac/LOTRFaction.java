// Stand-in for the LOTR mod's factions.
package lotr.common.fac;

public enum LOTRFaction {
    GONDOR, ROHAN, MORDOR;

    public String factionName() {
        return name().charAt(0) + name().substring(1).toLowerCase();
    }
}
