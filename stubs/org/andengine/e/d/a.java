// Stand-in for the engine: a colour (red, green, blue); a white, b_3 black, d the highlight.
package org.andengine.e.d;

public class a {
	public static final a a = new a(1, 1, 1);
	public static final a b_3 = new a(0, 0, 0);
	public static final a d = new a(1, 0.8f, 0.2f);

	public final float red, green, blue;

	public a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
