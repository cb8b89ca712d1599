/*
 * Creates texture regions from image assets. It first reads the image's pixel size, then builds a
 * texture atlas of exactly that size and places the image at its origin, so each atlas holds one
 * image. ResourceManager calls both creators and caches what they return.
 */
package com.games.makewords3.util;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.b.a_2;

public class TextureFactory {
  private static final String TAG = TextureFactory.class.getCanonicalName();

  public static Point getImageSize(Activity context, String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // inJustDecodeBounds fills only width and height into options without decoding pixels. The
    // try-with-resources block closes the stream either way.
    options.inJustDecodeBounds = true;
    try (InputStream stream = context.getAssets().open(path)) {
      BitmapFactory.decodeStream(stream, new Rect(), options);
    } catch (IOException e) {
      // On an IOException the trace is printed, and whatever outWidth and outHeight hold is
      // returned as the size.
      e.printStackTrace();
    }
    int height = options.outHeight;
    int width = options.outWidth;
    return new Point(width, height);
  }

  public static org.andengine.opengl.c.c.b createTextureRegion(Activity activity, a_2 engine, String path, org.andengine.opengl.c.f textureOptions, org.andengine.opengl.c.b.a format) {
    Point size = getImageSize(activity, path);
    org.andengine.opengl.c.a.a.a_2 textureAtlas = new org.andengine.opengl.c.a.a.a_2(engine.h(), 
        size.x, 
        size.y, 
        format, 
        textureOptions);
    org.andengine.opengl.c.c.b textRes = org.andengine.opengl.c.a.a.b.a(textureAtlas, activity, path, 0, 0);
    textureAtlas.f();
    Log.v(TAG, "Region dimens: " + textRes.b() + " " + textRes.c());
    return textRes;
  }

  public static org.andengine.opengl.c.c.c createTiledTextureRegion(Activity activity, a_2 engine, String path, int cols, int rows, org.andengine.opengl.c.f textureOptions)
  {
    Point size = getImageSize(activity, path);
    int textureWidth = size.x;
    int textureHeight = size.y;
    // Tiled regions always use RGBA_8888, with the image split into cols by rows tiles.
    org.andengine.opengl.c.a.a.a_2 textureAtlas = 
        new org.andengine.opengl.c.a.a.a_2(engine.h(), textureWidth, 
            textureHeight, 
            org.andengine.opengl.c.b.a.RGBA_8888, 
            textureOptions);
    org.andengine.opengl.c.c.f textRes = org.andengine.opengl.c.a.a.b.a(textureAtlas, activity, path, 0, 0, cols, rows);
    textureAtlas.f();
    return textRes;
  }
}
