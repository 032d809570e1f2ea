// Stand-in for the LOTR mod's key handler: fast travel on F (33).
package lotr.client;

import net.minecraft.client.settings.KeyBinding;

public class LOTRKeyHandler {
    public static KeyBinding keyBindingFastTravel = new KeyBinding("Fast travel", 33, "LOTR");
}
