// Stand-in for FML's pre-initialisation event.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;
    private final Side side;

    public FMLPreInitializationEvent(File configFile, Side side) {
        this.configFile = configFile;
        this.side = side;
    }

    /**
     * Returns the given file, not FML's mod-id file.
     */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }

    public Side getSide() {
        return side;
    }
}
