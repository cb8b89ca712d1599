package com.games.makewords3.dialog;

class TipTimerCallback implements org.andengine.b.b.b.a {
  final StartMenuScene scene;

  TipTimerCallback(StartMenuScene scene) {
    this.scene = scene;
  }

  /**
   * Invoked by the timer from show; passes true where the constructor passed false to tipText.c.
   */
  @Override
  public void a(org.andengine.b.b.b.b timerHandler) {
    scene.tipText.c(true);
  }
}
