// Stand-in for the game's item registry: entries by name, in the order they were put.
package net.minecraft.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced implements Iterable<Object> {
    private final Map<String, Object> entries = new LinkedHashMap<String, Object>();

    public void func_82595_a(String name, Object entry) {
        entries.put(name, entry);
    }

    @Override
    public Iterator<Object> iterator() {
        return entries.values().iterator();
    }
}
