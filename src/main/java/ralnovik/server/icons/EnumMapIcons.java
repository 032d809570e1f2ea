package ralnovik.server.icons;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/** The kinds of map icon, each with the item drawn for it. */
public enum EnumMapIcons
{
    HOME(0, new ItemStack(Items.field_151111_aL)),
    QUEST(1, new ItemStack(Items.field_151122_aG));

    public final int id;
    public final ItemStack icon;

    EnumMapIcons(int id, ItemStack icon) {
        this.id = id;
        this.icon = icon;
    }

    public static EnumMapIcons getBlock(int id) {
        for (EnumMapIcons kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        return null;
    }
}
