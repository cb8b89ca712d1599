package com.games.makewords3.dialog;

import android.util.Log;

import com.games.makewords3.R;
import com.games.makewords3.dialogs.DialogEffects;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.dialogs.LevelProgression;
import com.games.makewords3.level2.LevelListener;

/**
 * Routes level-panel events back to the owning scene.
 */
class WidgetBlockListener implements LevelListener {
    final LevelScene owner;

    WidgetBlockListener(LevelScene widget) {
        owner = widget;
    }

    @Override
    public void selectLevel(int level) {
        // Re-selecting the level that is already selected does nothing, so the listener is reset
        // only on a real change.
        if (owner.levelPanel.getSelectedLevel() != level) {
            owner.advanceLevel(level);
        }
        Log.d("Register. Widget", "GameProcess");
    }

    @Override
    public void moveToLevel(int level) {
        // The board's touch areas are released while a neighbouring level is shown, and registered
        // again when the panel comes back to the selected level; the selection of another level
        // (selectLevel) rebuilds the boards and registers them.
        if (level == owner.levelPanel.getSelectedLevel()) {
            owner.registerTouchAreas(true);
        } else {
            owner.unregisterTouchAreas(true);
        }
        Log.d("Unregister. Widget", "GameProcess");
        owner.updateHud(level);
    }

    @Override
    public void unlockLevel(int level) {
        // Scene input is unregistered before the blocked-level dialog opens.
        owner.unregisterEventListener();
        ConfirmDialog.getInstance().setListener(owner.restartListener);
        String title = owner.activity.getString(R.string.dialog_block_title);
        int count = LevelProgression.getInstance().getLevelCount();
        int unlockedLevel = LevelProgression.getInstance().getCurrentLevel();
        int maxLevel = GameState.getInstance().getLastAvailableLevel();
        int symbols = (int) LevelProgression.getInstance().getTargetScore(GameState.getInstance().getCurrentLevel());
        // Words needed is the target-score step between the last available level and the one
        // before it, divided by 6.6666665 and truncated. For example, targets 60 and 40 give 20 /
        // 6.6666665 = 3 words.
        int words = (int) ((LevelProgression.getInstance().getTargetScore(maxLevel) - LevelProgression.getInstance()
                .getTargetScore(maxLevel - 1)) / 6.6666665F);
        String message = null;
        // Levels at or past the level count get the update message instead of a requirement.
        if (level >= count) {
            message = owner.activity.getString(R.string.more_words_in_update);
        } else {
            // Behind the progression level, the message asks for words. Otherwise it asks for
            // symbols, using the current level's target score.
            if (maxLevel < unlockedLevel) {
                String pattern = owner.activity.getString(R.string.dialog_block_message_words);
                String single = owner.activity.getString(R.string.words);
                // The plural just appends "s", so only a count of exactly 1 stays singular.
                String plural = words > 1 ? single + "s" : single;
                message = String.format(pattern, words + " " + plural);
            } else {
                String pattern = owner.activity.getString(R.string.dialog_block_message_symbols);
                String single = owner.activity.getString(R.string.symbols);
                String plural = symbols > 1 ? single + "s" : single;
                message = String.format(pattern, symbols + " " + plural);
            }
        }
        ConfirmDialog.getInstance().show(message, title, "gfx/dialog_level_unavailable.png", false, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }
}
