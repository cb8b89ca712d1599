/*
 * Process-wide cache of fonts, textures and tiled textures, built lazily on first request.
 * initialize must be called first, since every load uses the static activity and engine it stores.
 * Each getter checks its map, creates the resource on a miss and stores it, so later calls with
 * the same key return the same object. unloadAll walks every cache and drops the singleton, so the
 * next getInstance starts with empty maps while the static activity and engine stay set.
 */
package com.games.makewords3.dialogs;

import android.graphics.Typeface;

import com.games.makewords3.R;
import com.games.makewords3.util.TextureFactory;

import java.util.HashMap;
import java.util.Iterator;

import org.andengine.b.a_2;

public class ResourceManager {
  private static a_2 engine;
  private static ResourceManager instance = null;
  private static org.andengine.d.a.b activity;
  
  private HashMap tiledTextureCache = new HashMap();
  private HashMap textureCache = new HashMap();
  private HashMap scratchCache = new HashMap();
  private HashMap fontCache = new HashMap();
  
  private ResourceManager() {
  }
  
  public static ResourceManager getInstance() {
    if (instance == null) {
      instance = new ResourceManager();
    }
    return instance;
  }
  
  public static org.andengine.d.a.b getActivity() {
    return activity;
  }
  
  public org.andengine.opengl.a.a_2 getFont(String path, float size) {
    // The key joins the path with the truncated size: "f.ttf" at 24.7 gives "f.ttf24", so sizes
    // 24.0 and 24.7 share one font.
    org.andengine.opengl.a.a_2 font = (org.andengine.opengl.a.a_2)fontCache.get(path + (int)size);
    if (font == null) {
      // Sizes above 26 get a 512-wide texture, and sizes above 40 are also 512 high. For example,
      // size 30 uses 512 by 256.
      int fontTextureWidth = size > 26.0F ? 512 : 256;
      int fontTextureHeight = size > 40.0F ? 512 : 256;
      font = org.andengine.opengl.a.b.a(engine.i(), 
          engine.h(), 
          fontTextureWidth, 
          fontTextureHeight, 
          org.andengine.opengl.c.f.f, 
          Typeface.createFromAsset(activity.getApplicationContext().getAssets(), path), 
          size, 
          true, 
          -1);
      // Only the characters of the alphabet string resource are passed to the font here.
      font.a(activity.getString(R.string.alphabet).toCharArray());
      font.d();
      
      fontCache.put(path + (int)size, font);
    }
    return font;
  }
  
  public org.andengine.opengl.a.a_2 getFontByResource(String path, int resSize) {
    // getDimension converts the dimension resource to pixels, and that value becomes both the font
    // size and part of the cache key.
    float size = activity.getResources().getDimension(resSize);
    return getFont(path, size);
  }
  
  public org.andengine.opengl.c.c.b getTexture(String path) {
    return getTextureWithOptions(path, org.andengine.opengl.c.f.f);
  }
  
  public org.andengine.opengl.c.c.b getTextureWithOptions(String path, org.andengine.opengl.c.f options) {
    return getTextureWithFormat(path, options, org.andengine.opengl.c.b.a.RGBA_8888);
  }
  
  public org.andengine.opengl.c.c.b getTextureWithFormat(String path, org.andengine.opengl.c.f options, org.andengine.opengl.c.b.a format) {
    // Cached by path alone, so the options and format of the first request win. A later call for
    // the same path with another format gets the first texture.
    org.andengine.opengl.c.c.b texture = (org.andengine.opengl.c.c.b)textureCache.get(path);
    if (texture == null) {
      texture = TextureFactory.createTextureRegion(activity, engine, path, options, format);
      textureCache.put(path, texture);
    }
    return texture;
  }
  
  public org.andengine.opengl.c.c.c getTiledTexture(String path, int cols, int rows) {
    return getTiledTextureWithOptions(path, cols, rows, org.andengine.opengl.c.f.f);
  }
  
  public org.andengine.opengl.c.c.c getTiledTextureWithOptions(String path, int cols, int rows, org.andengine.opengl.c.f options) {
    // As with plain textures, cols, rows and options matter only on the first request for a path.
    org.andengine.opengl.c.c.c tiledTexture = (org.andengine.opengl.c.c.c)tiledTextureCache.get(path);
    if (tiledTexture == null) {
      tiledTexture = TextureFactory.createTiledTextureRegion(activity, engine, path, cols, rows, options);
      tiledTextureCache.put(path, tiledTexture);
    }
    return tiledTexture;
  }
  
  public void initialize(org.andengine.d.a.b activity, a_2 engine) {
    ResourceManager.activity = activity; 
    ResourceManager.engine = engine;
  }
  
  public void unloadAll() {
    Iterator textureIt = textureCache.values().iterator();
    while (textureIt.hasNext()) {
      ((org.andengine.opengl.c.c.b)textureIt.next()).a().g();
    }
    Iterator tiledTextureIt = tiledTextureCache.values().iterator();
    while (tiledTextureIt.hasNext()) {
      ((org.andengine.opengl.c.c.c)tiledTextureIt.next()).a().g();
    }
    Iterator fontIt = fontCache.values().iterator();
    while (fontIt.hasNext()) {
      ((org.andengine.opengl.a.a_2)fontIt.next()).e();
    }
    instance = null;
  }
}
