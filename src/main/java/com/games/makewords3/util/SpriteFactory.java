/*
 * Builds sprites and TextButtons from ResourceManager textures, sized to a target box or to
 * fractions of GameActivity's screen size. The create and createSide variants fix some arguments
 * and delegate to the scaled versions, which compute scale factors from the region size. Scale
 * type 1 stretches each axis independently; type 2 uses the smaller factor on both axes.
 */
package com.games.makewords3.util;

import com.games.makewords3.GameActivity;
import com.games.makewords3.dialogs.ResourceManager;
import com.games.makewords3.level2.TextButton;

public class SpriteFactory
{
  public static org.andengine.c.d.d createSprite(org.andengine.d.a.b activity, String path, float x, float y, float width, float height)
  {
    return createScaledSprite(activity, path, x, y, width, height, 1);
  }
  
  public static org.andengine.c.d.d createScaledSprite(org.andengine.d.a.b activity, String path, float x, float y, float width, float height, int scaleType)
  {
    org.andengine.opengl.c.c.b region = ResourceManager.getInstance().getTexture(path);
    int bitmapWidth = (int)region.b();
    int bitmapHeight = (int)region.c();
    org.andengine.c.d.d sprite = new org.andengine.c.d.d(x, y, region, activity.j());
    sprite.f(0.0F, 0.0F);
    float scaleX = width / bitmapWidth;
    float scaleY = height / bitmapHeight;
    // Type 2 fits the image inside the box and offsets it by half the spare room on the axis with
    // slack. A 100x50 bitmap in a 200x200 box gives scaleX 2 and scaleY 4, so the else branch adds
    // 200/2 - 100/2 = 50 and both scales become 2.
    if (scaleType == 2) {
      if (scaleX > scaleY) {
        float diff = bitmapWidth * scaleY;
        float centeredX = width / 2.0F;
        float centeredDiff = diff / 2.0F;
        sprite.b(sprite.p() + centeredX - centeredDiff);
      } else {
        float diff = bitmapHeight * scaleX;
        float centeredY = height / 2.0F;
        float centeredDiff = diff / 2.0F;
        sprite.c(sprite.q() + centeredY - centeredDiff);
      }
      scaleX = Math.min(scaleX, scaleY);
      scaleY = Math.min(scaleX, scaleY);
    }
    sprite.e(scaleX, scaleY);
    return sprite;
  }
  
  public static org.andengine.c.d.d createLayoutSprite(org.andengine.d.a.b activity, String path, float y, float multiplierWidth, float multiplierHeight, int hAlignment, int vAlignment, int scaleType) {
    float x = 0.0F;
    float startY = 0.0F;
    float width = GameActivity.screenWidth * multiplierWidth;
    float height = GameActivity.screenHeight * multiplierHeight;
    // vAlignment 3 centres the box horizontally and 4 centres it vertically; any other value
    // leaves both offsets at 0.
    if (vAlignment == 3)
    {
      x = (GameActivity.screenWidth - width) / 2.0F;
    } else if (vAlignment == 4)
    {
      startY = (GameActivity.screenHeight - height) / 2.0F;
    }
    org.andengine.c.d.d sprite = createScaledSprite(activity, path, x, startY, width, height, scaleType);
    // hAlignment 5 turns y into screen height times y, so 0.1 on an 800-high screen gives 80. Any
    // other value gives 800 minus 80 minus sprite.f().
    if (hAlignment == 5)
    {
      y = GameActivity.screenHeight * y;
    }
    else
    {
      y = GameActivity.screenHeight - GameActivity.screenHeight * y - sprite.f();
    }
    sprite.c(y);
    return sprite;
  }
  
  public static org.andengine.c.d.d createSideSprite(org.andengine.d.a.b activity, String path, float y, float multiplierWidth, int hAlignment, int vAlignment)
  {
    float multiplierHeight = 1;
    int scaleType = 2;
    return createLayoutSprite(activity, path, y, multiplierWidth, multiplierHeight, hAlignment, vAlignment, scaleType);
  }
  
  public static TextButton createButton(org.andengine.d.a.b activity, String path, float x, float y, float width, float height)
  {
    return createScaledButton(activity, path, x, y, width, height, 1);
  }
  
  public static TextButton createScaledButton(org.andengine.d.a.b activity, String path, float x, float y, float width, float height, int scaleType)
  {
    org.andengine.opengl.c.c.c region = ResourceManager.getInstance().getTiledTexture(path, 1, 4);
    int bitmapWidth = (int)region.b();
    int bitmapHeight = (int)region.c();
    TextButton button = new TextButton(x, y, region.a(0), region.a(1), region.a(2), activity.j());
    button.f(0.0F, 0.0F);
    float scaleX = width / bitmapWidth;
    float scaleY = height / bitmapHeight;
    // Unlike createScaledSprite, type 2 here only equalizes the scales and adds no centring
    // offset.
    if (scaleType == 2) {
      scaleX = Math.min(scaleX, scaleY);
      scaleY = Math.min(scaleX, scaleY);
    }
    button.e(scaleX, scaleY);
    return button;
  }
  
  public static TextButton createSideButton(org.andengine.d.a.b activity, String path, float y, float multiplierWidth, int hAlignment, int vAlignment)
  {
    float width = GameActivity.screenWidth * multiplierWidth;
    float height = GameActivity.screenHeight;
    // The button always gets a horizontally centred box of full screen height with scale type 2. y
    // then follows the same hAlignment rule as createLayoutSprite.
    TextButton button = createScaledButton(activity, path, (GameActivity.screenWidth - width) / 2.0F, 0.0F, width, height, 2);
    if (hAlignment == 5)
    {
      y = GameActivity.screenHeight * y;
    }
    else
    {
      y = GameActivity.screenHeight - GameActivity.screenHeight * y - button.f();
    }
    button.c(y);
    return button;
  }
}
