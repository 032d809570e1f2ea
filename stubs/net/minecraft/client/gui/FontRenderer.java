// Stand-in for the game's font renderer: draws nothing, measures 6 px a character, wraps at spaces
// and keeps each string drawn with its position ("text @x,y").
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<String>();

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text + " @" + x + "," + y);
        return x + func_78256_a(text);
    }

    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<String>();
        String line = "";
        for (String word : text.split(" ")) {
            if (!line.isEmpty() && func_78256_a(line + " " + word) > width) {
                lines.add(line);
                line = word;
            } else {
                line = line.isEmpty() ? word : line + " " + word;
            }
        }
        lines.add(line);
        return lines;
    }
}
