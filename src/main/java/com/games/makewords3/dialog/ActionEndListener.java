package com.games.makewords3.dialog;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.e.h.e;

/**
 * a() forwards to onFinished and b() to onTransitionStart. The item must be a BaseDialog or the cast
 * throws.
 */
class ActionEndListener implements g {
    final LevelScene owner;

    ActionEndListener(LevelScene listener) {
        owner = listener;
    }

    @Override
    public void a(e pAction, Object pItem) {
        onFinished(pAction, (c_2) pItem);
    }

    @Override
    public void b(e pAction, Object pItem) {
        onTransitionStart(pAction, (c_2) pItem);
    }

    public void onFinished(e pAction, c_2 pScene) {
        ((BaseDialog) pScene).hide();
    }

    public void onTransitionStart(e pAction, c_2 pScene) {

    }
}
