// Stand-in for the game's Item: the registry, a name, the icon the game stitches for every item (16
// px) and one sub-stack a item.
package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    protected IIcon field_77791_bV = () -> 16;
    private String unlocalizedName;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item));
    }

    /** The game's enum, which Forge extends at run time for each mod material; here, one object each. */
    public static class ToolMaterial {
    }
}
