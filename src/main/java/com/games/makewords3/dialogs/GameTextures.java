/*
 * Loads a fixed set of shared game textures into static fields through ResourceManager's caches.
 * initialize must run after ResourceManager.initialize, because ResourceManager builds every
 * texture with the activity and engine stored there. Until initialize runs, getBoardWordBackground
 * returns null.
 */
package com.games.makewords3.dialogs;

public class GameTextures {
  private static org.andengine.opengl.c.c.b boardWordBackground;
  
  private static org.andengine.d.a.b activity;
  private static org.andengine.opengl.c.c.c hintButton;
  private static org.andengine.opengl.c.c.c helpButton;
  private static org.andengine.opengl.c.c.c backButton;
  private static org.andengine.opengl.c.c.b dialogBackground;

  public static org.andengine.opengl.c.c.b getBoardWordBackground() {
    return boardWordBackground;
  }
  public static void initialize(org.andengine.d.a.b activity) {
    GameTextures.activity = activity;
    boardWordBackground = ResourceManager.getInstance().getTexture("gfx/board_word_background.png");
    // ResourceManager caches by path alone, so this RGBA_4444 format takes effect only if no
    // earlier call already loaded this path.
    dialogBackground = ResourceManager.getInstance().getTextureWithFormat("gfx/dialog_background.png", org.andengine.opengl.c.f.e, org.andengine.opengl.c.b.a.RGBA_4444);
    backButton = ResourceManager.getInstance().getTiledTexture("gfx/back_button.png", 1, 4);
    helpButton = ResourceManager.getInstance().getTiledTexture("gfx/help_button.png", 1, 4);
    hintButton = ResourceManager.getInstance().getTiledTexture("gfx/hint_button.png", 1, 4);
  }
}
