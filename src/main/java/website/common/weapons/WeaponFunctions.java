/*
 * Sends faction and weapon data to the website's PHP endpoints as POST parameters through
 * GlobalFunctions. Each request includes the configured server key under "code". Both methods do
 * nothing unless RALNOVIK.ONLYWHENNEEDED is true.
 */
package website.common.weapons;

import java.util.HashMap;
import java.util.Map;

import ralnovik.common.RALNOVIK;
import ralnovik.common.config.LOTRRPConfig;

import website.common.GlobalFunctions;

public class WeaponFunctions
{
    /**
     * Registers a faction id and name with the website. Does nothing unless RALNOVIK.ONLYWHENNEEDED
     * is true.
     */
    public static void registerfaction(final int id, final String factionname) {
        if (RALNOVIK.ONLYWHENNEEDED) {
            final String postURL = GlobalFunctions.getSite() + "/ingame/core/weapons/factionregister.php";
            final Map<String, String> params = new HashMap<String, String>();
            params.put("ID", Integer.toString(id));
            params.put("factionname", factionname);
            // The endpoint gets the server key together with the faction fields.
            params.put("code", LOTRRPConfig.serverKey);
            GlobalFunctions.postCheckString(postURL, params);
        }
    }



    @SuppressWarnings("Duplicates") //Weapon Creation Website API interface
    public static void addSword(int FactionID, int typ, String weaponname, float damage, float reach, float speed, int knockback){
        if (RALNOVIK.ONLYWHENNEEDED) {
            final String postURL = GlobalFunctions.getSite() + "/ingame/core/weapons/addSword.php";
            final Map<String, String> params = new HashMap<String, String>();
            params.put("id", Integer.toString(FactionID));
            params.put("typ", Integer.toString(typ));
            params.put("weaponname", weaponname);
            params.put("damage", Float.toString(damage));
            params.put("reach", Float.toString(reach));
            params.put("speed", Float.toString(speed));
            params.put("knockback", Integer.toString(knockback));
            params.put("code", LOTRRPConfig.serverKey);
            GlobalFunctions.postCheckString(postURL, params);
            // The output is one SQL values row with a trailing comma, and the name is wrapped in @
            // characters. For example, faction 3, type 1, name Sting, damage 5.0, knockback 0,
            // reach 1.0 and speed 1.0 prints "(3, 1,@Sting@, 5.0, 0, 1.0, 1.0),". Rows from
            // consecutive calls can be joined into one INSERT.
            System.out.println("INSERT INTO `Weapons_Weapon`(`Weapon_Faction`, `Weapon_Type`, `Weapon_Name`, `Weapon_Damage`, `Weapon_Knockback`, `Weapon_Reach`, `Weapon_Speed`) VALUES (" + FactionID + ", " + typ + ",@" + weaponname + "@, " + damage + ", " + knockback + ", " + reach + ", " + speed + "),");
            try {
                // Each call blocks the calling thread for 700 ms, so 100 weapons take at least 70
                // seconds.
                Thread.sleep(700L);
            } catch (InterruptedException e) {
                // If the thread is interrupted, the stack trace is printed and the method returns
                // normally.
                e.printStackTrace();
            }
        }
    }
}
