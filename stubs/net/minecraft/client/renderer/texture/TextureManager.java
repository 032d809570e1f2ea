// Stand-in for the game's texture manager: binding keeps the texture, and fails for one that is not on
// the classpath.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

    public void func_110577_a(ResourceLocation resource) {
        String path = "/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        if (TextureManager.class.getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + path);
        }
        bound.add(resource);
    }
}
