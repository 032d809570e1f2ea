// Stand-in for the game's ItemSword: the tool material is private, as in the game.
package net.minecraft.item;

public class ItemSword extends Item {
    private final Item.ToolMaterial field_150933_b;

    public ItemSword(Item.ToolMaterial material) {
        field_150933_b = material;
    }
}
