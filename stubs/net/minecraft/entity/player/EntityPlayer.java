// Stand-in for the game's player: name, dimension and x/z position.
package net.minecraft.entity.player;

public class EntityPlayer {
    private final String name;
    public int field_71093_bK;
    public double field_70165_t;
    public double field_70161_v;

    public EntityPlayer(String name) {
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }
}
