// Stand-in for the game's ItemBlock.
package net.minecraft.item;

public class ItemBlock extends Item {
}
