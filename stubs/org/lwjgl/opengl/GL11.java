// Stand-in for LWJGL's GL11 (it needs the game window's OpenGL context): draws nothing, keeps which
// capabilities are on, so whether scissoring is left on can be read.
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

public class GL11 {
    public static final int GL_CULL_FACE = 2884;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_ALPHA_TEST = 3008;
    public static final int GL_SCISSOR_TEST = 3089;
    public static final Set<Integer> enabled = new HashSet<Integer>();

    public static void glEnable(int cap) {
        enabled.add(cap);
    }

    public static void glDisable(int cap) {
        enabled.remove(cap);
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glScissor(int x, int y, int width, int height) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }
}
