/*
 * Mod entry point run by the mod loader. Pre-init loads the config, opens the mod's network
 * channel with its one client-to-server message and, on the client, registers the map-swapping
 * handler; server start then adds the LOTRRPCommandFuckedUP command.
 */
package ralnovik.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.MinecraftForge;

import ralnovik.client.RALNOVIKClientEventHandler;
import ralnovik.common.carts.packet.C2SIsCartFT;
import ralnovik.common.config.LOTRRPConfig;

import website.common.weapons.LOTRRPCommandFuckedUP;

@Mod(modid = RALNOVIK.MODID)
public class RALNOVIK
{
    public static final String MODID = "ralnovik";
    /** The website calls run only while this is true. */
    public static boolean ONLYWHENNEEDED = false;
    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Loaded before anything else, so the website address and map settings are set before
        // other code reads them.
        LOTRRPConfig.load(event.getSuggestedConfigurationFile());
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // Discriminator 0 tags C2SIsCartFT on this channel; any further message type needs a
        // number of its own.
        network.registerMessage(C2SIsCartFT.Handler.class, C2SIsCartFT.class, 0, Side.SERVER);
        if (event.getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new RALNOVIKClientEventHandler());
        }
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new LOTRRPCommandFuckedUP());
    }
}
