/*
 * Keeps the mod's settings in public static fields: load reads them from a properties file and
 * writes them straight back, and each toggle flips one flag and saves at once. load must run
 * before any toggle, since save writes to the file that load remembers.
 */
package ralnovik.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

/**
 * The mod's settings, read from its config file; a missing key takes its default and a missing
 * file is written with the defaults.
 */
public class LOTRRPConfig
{
    public static String serverKey;
    /** Base address of the mod's website. */
    public static String site;
    public static boolean TerritoryMap;
    public static boolean mapLabels;
    public static boolean mapLabelsConquest;
    /**
     * Null until load runs; save writes here.
     */
    private static File configFile;

    public static void load(File file) {
        configFile = file;
        Properties properties = new Properties();
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                properties.load(reader);
            } catch (IOException e) {
                // A read failure is rethrown unchecked, so an unreadable file stops load instead
                // of falling back to the defaults.
                throw new UncheckedIOException(e);
            }
        }
        serverKey = properties.getProperty("serverKey", "");
        site = properties.getProperty("site", "http://localhost");
        TerritoryMap = Boolean.parseBoolean(properties.getProperty("TerritoryMap", "false"));
        // parseBoolean gives true only for a case-insensitive "true", so a value such as "yes"
        // turns mapLabels off even though its default is true.
        mapLabels = Boolean.parseBoolean(properties.getProperty("mapLabels", "true"));
        mapLabelsConquest = Boolean.parseBoolean(properties.getProperty("mapLabelsConquest", "true"));
        // Saving right after reading writes out any missing keys with their defaults and drops any
        // other keys, since save writes only these five.
        save();
    }

    private static void save() {
        Properties properties = new Properties();
        properties.setProperty("serverKey", serverKey);
        properties.setProperty("site", site);
        properties.setProperty("TerritoryMap", Boolean.toString(TerritoryMap));
        properties.setProperty("mapLabels", Boolean.toString(mapLabels));
        properties.setProperty("mapLabelsConquest", Boolean.toString(mapLabelsConquest));
        try (Writer writer = new FileWriter(configFile)) {
            properties.store(writer, "ralnovik");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void toggleTerritoryMap() {
        TerritoryMap = !TerritoryMap;
        save();
    }

    public static void toggleMapLabels() {
        mapLabels = !mapLabels;
        save();
    }

    public static void toggleMapLabelsConquest() {
        mapLabelsConquest = !mapLabelsConquest;
        save();
    }
}
