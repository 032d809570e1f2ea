/*
 * Points the config at a test website that records each posted form by path. Checks the weapon
 * command's printed count and the two weapon calls: registerfaction posts only while
 * ONLYWHENNEEDED is true, and addSword posts its fields and prints an insert line.
 */
package website.common.weapons;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import example.WebsiteStandIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ralnovik.common.RALNOVIK;

class WeaponsTest {
    WebsiteStandIn website;

    @AfterEach
    void stop() {
        // ONLYWHENNEEDED is static, so it is reset after each test and later tests start without
        // posting.
        RALNOVIK.ONLYWHENNEEDED = false;
        website.stop();
    }

    void start(File dir) throws Exception {
        website = new WebsiteStandIn();
        File config = new File(dir, "ralnovik.cfg");
        // Written before start so that load picks up this site and key; the other settings take
        // their defaults.
        Files.write(config.toPath(), Arrays.asList("site=" + website.address(), "serverKey=key1"));
        Example.startMod(config);
    }

    static String printed(Runnable run) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            run.run();
        } finally {
            System.setOut(console);
        }
        // Carriage returns are dropped so that expected text with \n line ends matches on any
        // platform.
        return out.toString().replace("\r", "");
    }

    @Test
    void fuckedupCountsEachWeaponOnce(@TempDir File dir) throws Exception {
        start(dir);
        Example.registerItems();
        assertEquals("1\n2\n3\n4\n5\n", printed(() -> new LOTRRPCommandFuckedUP().func_71515_b(null, new String[0])));
    }

    @Test
    void registerfactionPostsOnlyWhenNeeded(@TempDir File dir) throws Exception {
        start(dir);
        WeaponFunctions.registerfaction(3, "Gondor");
        assertTrue(website.posts.isEmpty());
        RALNOVIK.ONLYWHENNEEDED = true;
        WeaponFunctions.registerfaction(3, "Gondor");
        Map<String, String> fields = website.posts.get("/ingame/core/weapons/factionregister.php");
        // A TreeMap sorts the fields by name, so the comparison does not depend on HashMap order;
        // code carries serverKey key1 from the config.
        assertEquals("{ID=3, code=key1, factionname=Gondor}", new java.util.TreeMap<String, String>(fields).toString());
    }

    @Test
    void addSwordPostsItsFieldsAndPrintsItsInsert(@TempDir File dir) throws Exception {
        start(dir);
        RALNOVIK.ONLYWHENNEEDED = true;
        String printed = printed(() -> WeaponFunctions.addSword(3, 1, "Anduril", 9.0f, 1.5f, 1.1f, 2));
        // The insert line puts knockback 2 before reach 1.5 and speed 1.1, although addSword takes
        // knockback last.
        assertTrue(printed.endsWith("VALUES (3, 1,@Anduril@, 9.0, 2, 1.5, 1.1),\n"), printed);
        Map<String, String> fields = website.posts.get("/ingame/core/weapons/addSword.php");
        assertEquals("{code=key1, damage=9.0, id=3, knockback=2, reach=1.5, speed=1.1, typ=1, weaponname=Anduril}", new java.util.TreeMap<String, String>(fields).toString());
    }
}
