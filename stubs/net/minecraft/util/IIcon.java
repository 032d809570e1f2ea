// Stand-in for the game's IIcon.
package net.minecraft.util;

public interface IIcon {
    int func_94211_a();
}
