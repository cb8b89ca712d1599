// Stand-in for the engine: a text. It measures from its font's size: a character half the size
// wide, a line the size high; lines break at \n and, with auto-wrap WORDS, between words.
package org.andengine.c.e;

public class b_2 extends org.andengine.c.a_2 {
	private final org.andengine.opengl.a.a_2 font;
	private final c options;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
			org.andengine.opengl.d.e buffers) {
		this(x, y, font, text, text.length(), null, buffers);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int capacity,
			org.andengine.opengl.d.e buffers) {
		this(x, y, font, text, capacity, null, buffers);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, c options,
			org.andengine.opengl.d.e buffers) {
		this(x, y, font, text, text.length(), options, buffers);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int capacity,
			c options, org.andengine.opengl.d.e buffers) {
		// Capacity is ignored here, so any length is taken; the engine's text throws when text
		// outgrows its capacity.
		super(x, y);
		this.font = font;
		this.options = options;
		a(text);
	}

	public CharSequence getText() { return text; }

	public void a(CharSequence text) {
		this.text = text;
		float charWidth = font.getSize() * 0.5f;
		boolean wrap = options != null && options.wrap == a_2.WORDS;
		int lines = 0, longest = 0;
		for (String paragraph : text.toString().split("\n", -1)) {
			int line = -1;
			for (String word : paragraph.split(" ")) {
				if (line >= 0 && wrap && (line + 1 + word.length()) * charWidth > options.wrapWidth) {
					longest = Math.max(longest, line);
					lines++;
					line = -1;
				}
				line += 1 + word.length();
			}
			longest = Math.max(longest, line);
			lines++;
		}
		width = longest * charWidth;
		height = lines * font.getSize();
	}
}
