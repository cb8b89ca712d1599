package com.games.makewords3.dialog;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.e.h.e;

/**
 * a() forwards to onStarted and b() to onEnded. The item must be a BaseDialog or the cast throws.
 */
class ActionEndListener implements g {
    final LevelScene owner;

    ActionEndListener(LevelScene listener) {
        owner = listener;
    }

    @Override
    public void a(e pAction, Object pItem) {
        onStarted(pAction, (c_2) pItem);
    }

    @Override
    public void b(e pAction, Object pItem) {
        onEnded(pAction, (c_2) pItem);
    }

    public void onStarted(e pAction, c_2 pScene) {
        ((BaseDialog) pScene).hide();
    }

    public void onEnded(e pAction, c_2 pScene) {

    }
}
