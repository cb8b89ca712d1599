// Stand-in for the engine: makes a region, or a tiled region of cols x rows, from an asset image,
// sized from the image's bounds.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {
	/**
	 * Ignores x and y and adds nothing to the atlas; the engine's factory places the image there
	 * at x, y.
	 */
	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String path, int x, int y) {
		int[] size = bounds(context, path);
		return new org.andengine.opengl.c.c.b(atlas, size[0], size[1]);
	}

	public static org.andengine.opengl.c.c.f a(a_2 atlas, Context context, String path, int x, int y,
			int cols, int rows) {
		int[] size = bounds(context, path);
		return new org.andengine.opengl.c.c.f(atlas, size[0], size[1], cols, rows);
	}

	private static int[] bounds(Context context, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("no asset " + path, e);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
