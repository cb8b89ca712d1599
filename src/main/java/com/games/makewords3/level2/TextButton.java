/*
 * A button with one text label child, built with empty text. setText replaces the text, then
 * scales the label through e and places it through c, using the button's and the label's c() and
 * d().
 */
package com.games.makewords3.level2;

import com.games.makewords3.dialogs.FontManager;

import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

public class TextButton extends a_2 {
    private b_2 label;

    public TextButton(float pX, float pY, org.andengine.opengl.c.c.b region,
                      org.andengine.opengl.c.c.b pressedRegion, org.andengine.opengl.c.c.b disabledRegion,
                      org.andengine.opengl.d.e vbo) {
        super(pX, pY, region,
                pressedRegion, disabledRegion,
                vbo);
        label = new b_2(0, 0,
                FontManager.getInstance().getTitleFont(), "", 25,
                FontManager.getFontLibrary().j());
        label.f(0, 0);
        label.b(org.andengine.e.d.a.b_3);
        super.b(label);
    }

    public void setText(String text) {
        label.a(text);
        float w = c() * 0.94f;
        float h = d() * 0.5f;
        // The smaller ratio wins: with c() 200, d() 80 and label c() 100, d() 20, the scale is
        // min(188 / 100, 40 / 20) = 1.88.
        float scale = Math.min(w / label.c(), h / label.d());
        label.e(scale);
        // With those numbers, and label c() and d() still 100 and 20, the label is given 100 - 50
        // = 50 and 40 - 10 = 30.
        label.c(c() / 2 - (label.c() / 2), d() / 2 - (label.d() / 2));
    }

    public void setTextColor(org.andengine.e.d.a color) {
        label.b(color);
    }
}
