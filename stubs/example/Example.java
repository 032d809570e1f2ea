// The example: does the game's part and no more. It starts the mod as the mod loader does, opens
// LOTR's map as the game opens a screen, draws frames, clicks and presses the fast-travel key on it,
// runs /fuckedup as the server console would and makes the two website calls against the website
// stand-in, printing what each step gave. Its helpers serve the tests too.
package example;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;

import lotr.client.LOTRKeyHandler;
import lotr.client.gui.LOTRGuiMap;
import lotr.common.LOTRDimension;
import lotr.common.LOTRLevelData;
import lotr.common.item.LOTRItemDagger;
import lotr.common.item.LOTRItemSpear;
import lotr.common.item.LOTRItemSword;
import lotr.common.item.LOTRMaterial;
import lotr.common.world.map.LOTRCustomWaypoint;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import org.lwjgl.opengl.GL11;

import ralnovik.common.RALNOVIK;
import ralnovik.common.config.LOTRRPConfig;
import ralnovik.common.items.item.LOTRItemWhip;
import ralnovik.server.LOTRRPServerData;
import ralnovik.server.icons.LOTRRPMapIconsData;
import ralnovik.server.territory.gui.RALNOVIKGuiMapWithTerritory;

import structurescan.common.items.blocks.LOTRFAItemScannerLootTableWeapon;

import website.common.weapons.WeaponFunctions;

public class Example {
    /** Loads the @Mod class as the mod loader does: pre-init with the config file, then server start. */
    public static FMLServerStartingEvent startMod(File configFile) throws Exception {
        Class<?> modClass = Class.forName("ralnovik.common.RALNOVIK");
        Object mod = modClass.newInstance();
        FMLServerStartingEvent serverStarting = new FMLServerStartingEvent();
        // Unlike FML, only pre-init and server start are fired, with no init or post-init between
        // them, and pre-init always reports the client side, so the client event handler is
        // registered even for server-side runs.
        for (Object event : new Object[] {new FMLPreInitializationEvent(configFile, Side.CLIENT), serverStarting}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return serverStarting;
    }

    /** A player in Middle-earth at world 0/0, with no waypoints, opens LOTR's map: gives the screen that opened. */
    public static GuiScreen openMap(boolean conquestGrid) {
        EntityClientPlayerMP player = new EntityClientPlayerMP("Frodo");
        player.field_71093_bK = LOTRDimension.MIDDLE_EARTH.dimensionID;
        LOTRLevelData.getData(player).waypoints.clear();
        Minecraft mc = new Minecraft(854, 480, player);
        LOTRGuiMap map = new LOTRGuiMap();
        mc.func_147108_a(conquestGrid ? map.setConquestGrid() : map);
        return mc.field_71462_r;
    }

    /** Forgets what was drawn, then draws one frame with the mouse at x/y. */
    public static void frame(GuiScreen screen, int mouseX, int mouseY) {
        screen.field_146297_k.field_71466_p.drawn.clear();
        LOTRGuiMap.renderItem.drawn.clear();
        screen.field_146297_k.func_110434_K().bound.clear();
        Tessellator.field_78398_a.vertices.clear();
        screen.func_73863_a(mouseX, mouseY, 0.0f);
    }

    public static void registerItems() {
        Item.field_150901_e.func_82595_a("lotr:swordGondor", new LOTRItemSword(LOTRMaterial.GONDOR));
        Item.field_150901_e.func_82595_a("lotr:swordMithril", new LOTRItemSword(LOTRMaterial.MITHRIL));
        Item.field_150901_e.func_82595_a("lotr:spearRohan", new LOTRItemSpear(LOTRMaterial.ROHAN));
        Item.field_150901_e.func_82595_a("lotr:daggerMordor", new LOTRItemDagger(LOTRMaterial.MORDOR));
        Item.field_150901_e.func_82595_a("ralnovik:whip", new LOTRItemWhip(LOTRMaterial.MORDOR));
        Item.field_150901_e.func_82595_a("structurescan:lootWeapon", new LOTRFAItemScannerLootTableWeapon(LOTRMaterial.GONDOR));
        Item.field_150901_e.func_82595_a("minecraft:stone", new ItemBlock());
        Item.field_150901_e.func_82595_a("minecraft:stick", new Item());
    }

    public static void main(String[] args) throws Exception {
        WebsiteStandIn website = new WebsiteStandIn();
        File config = new File("target/example/ralnovik.cfg");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), Arrays.asList("site=" + website.address(), "serverKey=example-key"));
        FMLServerStartingEvent server = startMod(config);
        System.out.println("Server commands: " + server.commands.keySet());

        GuiScreen map = openMap(false);
        System.out.println("LOTR's map opened as " + map.getClass().getSimpleName());
        LOTRLevelData.getData(map.field_146297_k.field_71439_g).waypoints.add(new LOTRCustomWaypoint(2560, 0));
        RALNOVIKGuiMapWithTerritory.mapIconsClient.add(new LOTRRPMapIconsData("Bag End", "Home of the Bagginses under the Hill.", 0, 1280, 640));
        frame(map, 223, 125);
        print("Frame, mouse on the icon", map);
        map.click(315, 40, 0);
        System.out.println("HOME clicked: mapLabels " + LOTRRPConfig.mapLabels);
        frame(map, 223, 125);
        print("Frame without labels", map);
        map.click(315, 40, 0);
        map.click(302, 40, 0);
        System.out.println("HOME and TERRITORY clicked: mapLabels " + LOTRRPConfig.mapLabels + ", TerritoryMap " + LOTRRPConfig.TerritoryMap);
        frame(map, 226, 125);
        map.click(226, 125, 0);
        frame(map, 226, 125);
        print("Frame after a click beside the icon", map);
        frame(map, 233, 120);
        map.click(233, 120, 0);
        map.typeKey('f', LOTRKeyHandler.keyBindingFastTravel.func_151463_i());
        System.out.println("Waypoint clicked, fast-travel key pressed: server holds " + LOTRRPServerData.of().isCartFT);

        registerItems();
        System.out.println("/fuckedup:");
        server.commands.get("fuckedup").func_71515_b(new ICommandSender() { }, new String[0]);

        RALNOVIK.ONLYWHENNEEDED = true;
        WeaponFunctions.registerfaction(3, "Gondor");
        WeaponFunctions.addSword(3, 1, "Anduril", 9.0f, 1.5f, 1.1f, 2);
        System.out.println("The website received: " + website.posts);
        website.stop();
    }

    private static void print(String title, GuiScreen map) {
        System.out.println(title + ":\n  text " + map.field_146297_k.field_71466_p.drawn + "\n  items " + LOTRGuiMap.renderItem.drawn
                + "\n  textures " + map.field_146297_k.func_110434_K().bound
                + ", scissor left on: " + GL11.enabled.contains(GL11.GL_SCISSOR_TEST));
    }
}
