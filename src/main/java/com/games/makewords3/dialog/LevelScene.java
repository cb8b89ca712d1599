/*
 * Runs the in-game level screen as a single instance: it builds the letter row, the word list and
 * a header of texts, stars, buttons and a level panel for one level, then swaps the boards when
 * the level changes. init must run before getInstance returns anything but null, and startLevel
 * drives loadLevel, which calls createLetterBoard, then createWordList, then createHud; the last
 * two read letterBoard's size and position, so that order is required. Coins, score and level
 * progress live in the GameState singleton, while per-level found words, help and hint counters
 * and times are kept through GameDataStore. Help and hints are sold for coins behind confirm
 * dialogs, and the store opens only after a billing readiness check. Touch handling is switched by
 * paired register and unregister calls around every dialog and board swap.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import com.games.makewords3.LevelData;
import com.games.makewords3.ForegroundScene;
import com.games.makewords3.GameActivity;
import com.games.makewords3.R;
import com.games.makewords3.analytics.Achievements;
import com.games.makewords3.analytics.Analytics;
import com.games.makewords3.dialogs.DialogEffects;
import com.games.makewords3.dialogs.DialogManager;
import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.dialogs.LevelManager;
import com.games.makewords3.dialogs.LevelProgression;
import com.games.makewords3.dialogs.ResourceManager;
import com.games.makewords3.util.GraphicsUtil;
import com.games.makewords3.util.SpriteFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.andengine.c.c_2;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

public class LevelScene extends BaseDialog {
    /**
     * Set only by init; each init call replaces the previous instance, and getInstance returns
     * null until the first call.
     */
    private static LevelScene instance;
    private org.andengine.c.d.e star1;
    private org.andengine.c.d.e star2;
    private org.andengine.c.d.e star3;
    private org.andengine.c.b.e scene;
    private b_2 bankText;
    private b_2 bankValueText;
    private b_2 levelText;
    private b_2 coinsText;
    private org.andengine.c.d.d coinPlusIcon;
    private org.andengine.c.d.d coinIcon;
    private a_2 helpButton;
    private a_2 hintButton;
    private a_2 backButton;
    private a_2 coinsBackground;
    b_2 symbolsText;
    com.games.makewords3.level2.LevelWidget levelPanel;
    com.games.makewords3.LetterTileRow letterBoard;
    com.games.makewords3.WordBoardScene wordList;
    GameActivity activity;
    private ForegroundScene inputLayer;
    /**
     * These listeners are built once per instance and reused; restartListener is given to
     * ConfirmDialog by ensureSetup, showHelp and showHint, so closing those dialogs runs
     * LevelResetCallback.
     */
    public DialogListener wordDialogListener = new LevelStartCallback(this);
    public DialogListener restartListener = new LevelResetCallback(this);
    private StoreListener storeListener = new SaveCallback(this);
    org.andengine.c.a.g hideListener = new ActionEndListener(this);


    /**
     * Private so that instances come only from init, which stores the result in the static field.
     */
    private LevelScene(GameActivity activity, org.andengine.c.b.e scene) {
        this.activity = activity;
        this.scene = scene;
    }

    /**
     * Goes through ensureSetup, which reaches showStore only when activity.billingManager exists
     * and reports isReady.
     */
    final void openStore() {
        ensureSetup();
    }

    /**
     * Touch input is released first so the level underneath cannot take taps while the store
     * dialog is up; the store listener is set before the dialog is shown.
     */
    final void showStore(){
        unregisterEventListener();
        StoreDialog.getInstance().setStoreListener(storeListener);
        DialogEffects.getInstance().showDialog(StoreDialog.getInstance(), null);
        StoreDialog.getInstance().show();
    }

    /**
     * Picks one of three outcomes: with no billingManager a confirm dialog shows the
     * check-internet message; with a manager that is not ready a wait dialog appears and
     * startSetup is called with BillingSetupListener; otherwise the store opens at once.
     */
    private void ensureSetup() {
        if (activity.billingManager == null) {
            unregisterEventListener();
            ConfirmDialog.getInstance().setListener(restartListener);
            String message = activity.getString(R.string.check_internet_connection);
            ConfirmDialog.getInstance().showMessage(message, false, true, false);
            DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
            return;
        }
        if (!activity.billingManager.isReady()) {
            unregisterEventListener();
            WaitDialog.getInstance().setCallback(new SetupCancelCallback(this));
            DialogEffects.getInstance().showDialog(WaitDialog.getInstance(), null);
            WaitDialog.getInstance().setMessage(activity.getString(R.string.loading));
            // The logged time covers only how long the startSetup call takes to return, not any
            // later callback to BillingSetupListener.
            long started = System.currentTimeMillis();
            Log.d("MakeWords", "Starting setup.");
            activity.billingManager.startSetup(new BillingSetupListener(this));
            Log.d("Time", "Setup="+(System.currentTimeMillis() - started));
        } else {
            showStore();
        }
    }

    /**
     * With more than 100000000 coins the help is shown straight away with no confirm dialog, and
     * showHelp still deducts its 9 coins; updateHud shows the infinity string for the same
     * threshold.
     */
    final void onHelpRequested() {
        unregisterEventListener();
        int coins = GameState.getInstance().getCoins();
        if (coins > 100000000) {
            showHelp();
            return;
        }

        // The 9 in the message is the amount showHelp deducts; with fewer coins the player is sent
        // to openStore instead.
        if (coins >= 9) {
            DialogManager.getInstance().showInterstitial(activity);
            ConfirmDialog.getInstance().setListener(new HelpPurchaseCallback(this));
            String title = activity.getString(R.string.dialog_confirm_title);
            String message = activity.getString(R.string.help_confirm_message);
            ConfirmDialog.getInstance().setNeutralText(activity.getString(R.string.done_button));
            ConfirmDialog.getInstance().showWithButtons(String.format(message, 9), title, null, false,
                    false, true, true);
            DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
        } else {
            openStore();
        }
    }

    /**
     * Same flow as onHelpRequested, but with a price of 2 and PurchaseCallback as the confirm
     * listener; for example, 1 coin sends the player to openStore and 2 coins opens the confirm
     * dialog.
     */
    final void onHintRequested() {
        unregisterEventListener();
        int coins = GameState.getInstance().getCoins();
        if (coins > 100000000) {
            showHint();
            return;
        }

        // The 2 in the message is the amount showHint deducts; with fewer coins the player is sent
        // to openStore instead.
        if (coins >= 2) {
            DialogManager.getInstance().showInterstitial(activity);
            ConfirmDialog.getInstance().setListener(new PurchaseCallback(this));
            String title = activity.getString(R.string.dialog_confirm_title);
            String message = activity.getString(R.string.hint_confirm_message);
            ConfirmDialog.getInstance().setNeutralText(activity.getString(R.string.done_button));
            ConfirmDialog.getInstance().showWithButtons(String.format(message, 2), title, null, false,
                    false, true, true);
            DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
        } else {
            openStore();
        }
    }

    /**
     * Shows one word of the level that the player has not found yet, with its description, and
     * charges 9 coins; when every word is found it shows the level-complete message instead and
     * charges nothing.
     */
    final void showHelp() {
        GameState gameState = GameState.getInstance();
        int level = gameState.getCurrentLevel();
        String levelLetters = LevelData.getInstance().getLevelLetters(level);
        HashSet<String> foundWords = wordList.getFoundWords();
        ArrayList<String> givenWords = LevelData.getInstance().getWordsFor(levelLetters);
        // The copy keeps removeWords from changing the list that getWordsFor returned.
        ArrayList<String> words = new ArrayList<String>(givenWords);
        removeWords(words, foundWords);
        ConfirmDialog.getInstance().setListener(restartListener);
        if (words.size() > 0) {
            int helpShowed = GameDataStore.getHelpShowed(activity, levelLetters);
            GameDataStore.setHelpShowed(activity, levelLetters, helpShowed + 1);
            // The stored counter steps through the remaining words and wraps. With 3 words left
            // and a stored 3, the store is first set to 4, then reset to 1, and index 0 is used;
            // the next call reads 1, stores 2 and shows index 1. Because found words leave the
            // list, the same index can point at a different word between calls.
            if (helpShowed >= words.size()) {
                GameDataStore.setHelpShowed(activity, levelLetters, 1);
                helpShowed = 0;
            }
            String word = words.get(helpShowed);
            String title = activity.getString(R.string.dialog_help_title);
            String contents = LevelData.getInstance().getWordDescription(word);
            String message = activity.getString(R.string.help_message) + "." + " " + contents;
            message = String.format(message, word);
            ConfirmDialog.getInstance().show(message, title, null, false, true, false);
            DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
            // Coins go down only after the dialog is shown, and saveGame persists the new total.
            gameState.addCoins(-9);
            GameDataStore.saveGame(activity, gameState);
        } else {
            String title = activity.getString(R.string.level_complete);
            String message = activity.getString(R.string.all_words_entered_message);
            ConfirmDialog.getInstance().show(message, title, null, false, true, false);
            DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
        }
    }

    /**
     * Works like showHelp with its own per-level counter, but the dialog holds only the
     * description without the word, and the price is 2.
     */
    final void showHint() {
        GameState gameState = GameState.getInstance();
        int level = gameState.getCurrentLevel();
        String levelLetters = LevelData.getInstance().getLevelLetters(level);
        HashSet<String> foundWords = wordList.getFoundWords();
        ArrayList<String> givenWords = LevelData.getInstance().getWordsFor(levelLetters);
        ArrayList<String> words = new ArrayList<String>(givenWords);
        removeWords(words, foundWords);
        ConfirmDialog.getInstance().setListener(restartListener);
        if (words.size() > 0) {
            int hintShowed = GameDataStore.getHintShowed(activity, levelLetters);
            GameDataStore.setHintShowed(activity, levelLetters, hintShowed + 1);
            if (hintShowed >= words.size()) {
                GameDataStore.setHintShowed(activity, levelLetters, 1);
                hintShowed = 0;
            }
            String word = words.get(hintShowed);
            String title = activity.getString(R.string.dialog_hint_title);
            String message = LevelData.getInstance().getWordDescription(word);
            ConfirmDialog.getInstance().show(message, title, null, false, true, false);
            DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
            // When the description is the error message the hint is free, but the game is still
            // saved.
            if (!message.equals(activity.getString(R.string.description_error_message))) {
                gameState.addCoins(-2);
            }
            GameDataStore.saveGame(activity, gameState);
        } else {
            String title = activity.getString(R.string.level_complete);
            String message = activity.getString(R.string.all_words_entered_message);
            ConfirmDialog.getInstance().show(message, title, null, false, true, false);
            DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
        }
    }

    /**
     * Must run before getInstance is used; it replaces any earlier instance.
     */
    public static void init(GameActivity activity, org.andengine.c.b.e scene) {
        instance = new LevelScene(activity, scene);
    }

    /**
     * Opens a description dialog for a word; when no description exists it returns before touch
     * input is unregistered, so the level stays interactive.
     */
    void showWordInfo(String word) {

        String description = LevelData.getInstance().getWordDescription(word);
        if (description.equals(activity.getString(R.string.description_error_message))) {
            return;
        }

        unregisterEventListener();
        ConfirmDialog.getInstance().setListener(wordDialogListener);
        // Capitalises the title, so "apple" becomes "Apple"; the word must be non-empty for
        // substring(0, 1).
        String title = word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
        ConfirmDialog.getInstance().show(description, title, null, false, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
        GameDataStore.saveGame(activity, GameState.getInstance());
    }

    /**
     * Only the all-lower-case and all-upper-case forms of each found word are removed, and
     * List.remove drops just the first equal entry, so a mixed-case entry or a duplicate stays in
     * the list.
     */
    private void removeWords(Collection<String> words, Collection<String> foundWords) {
        for ( String word : foundWords ) {
            words.remove(word.toLowerCase());
            words.remove(word.toUpperCase());
        }
    }

    /**
     * letterBoard being non-null marks a level that was already loaded, so the teardown runs only
     * on a repeat start.
     */
    private void loadLevel(int level) {
        GameDataStore.incrementGameAmount(activity);
        // A restart replaces what the previous start built: its touch areas, entities, menu and the
        // buttons on the root scene.
        if (letterBoard != null) {
            onHide();
            // The loop ends only if each c call lowers getChildCount; it always passes the first
            // remaining child.
            while (getChildCount() > 0) {
                c(getChild(0));
            }
            inputLayer.w();
            backButton.w();
            hintButton.w();
            helpButton.w();
        }
        // createWordList and createHud read letterBoard's row height and position, so the letter
        // board must be built first.
        createLetterBoard(level);
        createWordList(level);
        createHud(level);
        LevelManager.getInstance();
        d(true);
        scene.b(this);
        Analytics.logLevelStart(activity, level);
    }

    /**
     * Lays out the header band, which is the top 15% of the screen height, the coins box next to
     * the letter board, the stars and the three side buttons, then fills every text through
     * updateHud.
     */
    private void createHud(int level) {
        // The level panel is 28% of the screen width and 12% of the screen height (0.15 * 0.8); it
        // is placed at the right edge with a 5% margin of its own width and centred vertically in
        // the header band.
        float letterWidth = GameActivity.screenWidth * 0.28f;
        float letterHeight = GameActivity.screenHeight * 0.15f * 0.8f;

        int maxLevel = GameState.getInstance().getLastAvailableLevel();
        levelPanel = new com.games.makewords3.level2.LevelWidget(activity, letterWidth, letterHeight, level, maxLevel);
        float x = GameActivity.screenWidth - letterWidth * 1.05f;
        float y = GameActivity.screenHeight * 0.15f / 2 - letterHeight / 2;
        levelPanel.c(x, y);
        levelPanel.setListener(new WidgetBlockListener(this));

        backButton = SpriteFactory.createSideButton(activity, "gfx/back_button.png", 0f, 0f, 0, 0);
        backButton.a(new BackTapListener(this));
        backButton.f(0, 0);
        // hintButton and helpButton take their scale from backButton.f(), so the back button has
        // to be scaled before them.
        float scaleX = letterBoard.getRowHeight() / backButton.d() * 0.8f;
        backButton.e(scaleX);
        backButton.c(GameActivity.screenWidth - backButton.e() * 1.45f,
                GameActivity.screenHeight - letterBoard.getRowHeight() / 2 - backButton.f() / 2);
        // The three side buttons go to the root scene rather than to this dialog through super.b,
        // which is why loadLevel deals with them separately on a restart.
        scene.b((c_2) backButton);

        bankText = new b_2(0, 0, FontManager.getInstance().getTitleFont(),
                activity.getString(R.string.bank_of_symbols),
                new org.andengine.c.e.c(org.andengine.c.e.a_2.NONE, 0f, org.andengine.e.b_2.CENTER, 0),
                FontManager.getFontLibrary().j());
        int wordColor = activity.getResources().getColor(R.color.bank_of_word);
        bankText.b(GraphicsUtil.toColor(wordColor));
        scaleX = (GameActivity.screenHeight * 0.15f) / bankText.d() * 0.35f;
        bankText.f(0, 0);
        bankText.e(scaleX);
        // Positioned from letterBoard.p(), so this depends on createLetterBoard having run.
        bankText.c(letterBoard.p(), GameActivity.screenHeight * 0.15f * 0.15f);

        bankValueText = new b_2(0, 0, FontManager.getInstance().getTitleFont(),
                GameState.getInstance().getScore() + "", 7,
                new org.andengine.c.e.c(org.andengine.c.e.a_2.NONE, 0f, org.andengine.e.b_2.CENTER, 0),
                FontManager.getFontLibrary().j());

        float backgroundHeight = GameActivity.screenWidth * 0.06f;
        // The coins box is 16% of the screen width wide and 6% high, and its top is 1.5 row
        // heights below letterBoard.q(), lifted by 3% of the screen width.
        float top = letterBoard.q() + letterBoard.getRowHeight() * 1.5f - GameActivity.screenWidth * 0.03f;
        float width = GameActivity.screenWidth * 0.16f;
        coinsBackground = SpriteFactory.createButton(activity, "gfx/coins_background.png", letterBoard.p(), top,
                width, backgroundHeight);
        coinsBackground.a(new CoinsTapListener(this));
        coinsText = new b_2(0, 0, FontManager.getInstance().getTitleFont(), "", 15,
                new org.andengine.c.e.c(org.andengine.c.e.a_2.NONE, 0f, org.andengine.e.b_2.CENTER, 0),
                FontManager.getFontLibrary().j());
        // Both icons are sized and placed as fractions of the coins box: the coin starts 2% across
        // and 15% down at 30% by 70% of the box, and the plus starts 78% across and 25% down at
        // 20% by 50%.
        coinIcon = SpriteFactory.createScaledSprite(activity, "gfx/coin.png",
                coinsBackground.p() + coinsBackground.e() * 0.02f, coinsBackground.q() + coinsBackground.f() * 0.15f,
                coinsBackground.e() * 0.3f, coinsBackground.f() * 0.7f, 2);
        coinPlusIcon = SpriteFactory.createScaledSprite(activity, "gfx/coins_plus.png",
                coinsBackground.p() + coinsBackground.e() * 0.78f, coinsBackground.q() + coinsBackground.f() * 0.25f,
                coinsBackground.e() * 0.20f, coinsBackground.f() * 0.5f, 2);

        levelText = new b_2(0, 0, FontManager.getInstance().getBonzaiFont(), "", 20,
                new org.andengine.c.e.c(org.andengine.c.e.a_2.NONE, 0f, org.andengine.e.b_2.CENTER, 0),
                FontManager.getFontLibrary().j());

        star1 = new org.andengine.c.d.e(0, 0, ResourceManager.getInstance().getTiledTexture("gfx/stars.png", 2, 1), activity
                .getVertexBufferObjectManager());
        star2 = new org.andengine.c.d.e(0, 0, ResourceManager.getInstance().getTiledTexture("gfx/stars.png", 2, 1), activity
                .getVertexBufferObjectManager());
        star3 = new org.andengine.c.d.e(0, 0, ResourceManager.getInstance().getTiledTexture("gfx/stars.png", 2, 1), activity
                .getVertexBufferObjectManager());


        // All three stars use star1.e() for spacing, so they sit at half-width offsets of -3/2,
        // -1/2 and +1/2 around the screen centre, 64 units from the top.
        star1.c(GameActivity.screenWidth / 2 - star1.e() * 3 / 2, 64);
        star2.c(GameActivity.screenWidth / 2 - star1.e() / 2, 64);
        star3.c(GameActivity.screenWidth / 2 + star1.e() / 2, 64);

        hintButton = SpriteFactory.createSideButton(activity, "gfx/hint_button.png", 0f, 0f, 0, 0);
        hintButton.a(new HintTapListener(this));
        hintButton.f(0, 0);
        // Hint and help buttons are placed to the left of the back button in turn, each with a gap
        // of 1% of the screen width and at the back button's q().
        scaleX = backButton.f() / hintButton.d();
        hintButton.e(scaleX);
        hintButton.c(backButton.p() - hintButton.e() - GameActivity.screenWidth * 0.01f, backButton.q());
        scene.b((c_2) hintButton);

        helpButton = SpriteFactory.createSideButton(activity, "gfx/help_button.png", 0f, 0f, 0, 0);
        helpButton.a(new HelpTapListener(this));
        helpButton.f(0, 0);
        scaleX = backButton.f() / helpButton.d();
        helpButton.e(scaleX);
        helpButton.c(hintButton.p() - helpButton.e() - GameActivity.screenWidth * 0.01f, backButton.q());
        scene.b((c_2) helpButton);

        // updateHud fills the bank value, coins, level title, panel and stars, so it must come
        // after all of them are built.
        updateHud(level);

        super.b(bankText);
        super.b(bankValueText);
        super.b(coinsBackground);
        super.b(coinPlusIcon);
        super.b(coinIcon);
        super.b(coinsText);
        super.b(levelText);
        super.b(star1);
        super.b(star2);
        super.b(star3);
        super.b(levelPanel);
        // A fresh ForegroundScene is created on each createHud call and added to the engine menu
        // obtained here; registerTouchAreas and unregisterTouchAreas switch its handlers.
        org.andengine.b.a.a.a menu = activity.getEngine().e().i();
        inputLayer = new ForegroundScene(activity);
        menu.b(inputLayer);
        inputLayer.c(-1);
        menu.e(false);
    }

    public static LevelScene getInstance() {
        return instance;
    }

    /**
     * Lays the level's words out in columns of 7: columnCount = size / 7 + 1, so 10 words give 2
     * columns and 14 words give 3. With 2 columns the width is 2 / 6.4 = 31.25% of the screen and
     * x = (1 - 0.3125) / 2 = 34.375%, which centres the list.
     */
    private void createWordList(int level) {
        LevelData levelData = LevelData.getInstance();
        ArrayList<String> words = levelData.getWordsFor(levelData.getLevelLetters(level));

        int columnCount = (words.size() / 7 + 1);
        float x = GameActivity.screenWidth * (1 - columnCount / 6.4f) / 2;
        float y = GameActivity.screenHeight * 0.15f + 10;
        float width = GameActivity.screenWidth * (columnCount / 6.4f);
        // The height fills the space from just below the header band to letterBoard.q(), less a
        // third of a row, so the letter board must already exist.
        float height = letterBoard.q() - GameActivity.screenHeight * 0.15f - letterBoard.getRowHeight() / 3;
        wordList = new com.games.makewords3.WordBoardScene(activity, x, y, width, height, columnCount, 7,
                words, GameDataStore.loadLevel(activity, levelData.getLevelLetters(level)));
        wordList.attachTo(scene);
        wordList.setListener(new TextListener(this));
        super.b(wordList);
    }

    private void createLetterBoard(int level) {
        LevelData levelData = LevelData.getInstance();
        letterBoard = new com.games.makewords3.LetterTileRow(activity, levelData.getLevelLetters(level).toUpperCase());

        // The scale fits the row inside the screen on both axes with a 5% margin; the smaller of
        // the two ratios wins.
        float scaleX = GameActivity.screenWidth / letterBoard.getRowWidth();
        float scaleY = GameActivity.screenHeight / letterBoard.getRowHeight();
        float scale = Math.min(scaleX, scaleY) * 0.95f;
        letterBoard.e(scale);

        // The row sits two row heights above the bottom edge, which leaves the bottom row height
        // for symbolsText.
        float y = GameActivity.screenHeight - letterBoard.getRowHeight() - letterBoard.getRowHeight();
        letterBoard.c(y);

        // The expression reduces to (screenWidth - rowWidth) / 2, which centres the row
        // horizontally.
        float x = GameActivity.screenWidth * (1 - letterBoard.getRowWidth() / GameActivity.screenWidth) / 2;
        letterBoard.b(x);
        letterBoard.setListener(new WordSubmitListener(this, levelData, level));

        symbolsText = new b_2(0, 0, FontManager.getInstance().getTitleFont(), "", 20,
                new org.andengine.c.e.c(org.andengine.c.e.a_2.NONE, 0f, org.andengine.e.b_2.CENTER, 0),
                FontManager.getFontLibrary().j());
        symbolsText.b(org.andengine.e.d.a.b_3);
        // symbolsText is sized to 40% of a row height and centred under the letter row in the
        // bottom band.
        scaleX = letterBoard.getRowHeight() / symbolsText.f() * 0.4f;
        symbolsText.f(symbolsText.e() / 2, 0);
        symbolsText.e(scaleX);
        x = letterBoard.p() + letterBoard.getRowWidth() / 2 - symbolsText.c() / 2;
        symbolsText
                .c(x, GameActivity.screenHeight - letterBoard.getRowHeight() / 2 - symbolsText.f() / 2);
        super.b(symbolsText);
        super.b(letterBoard);
    }

    /**
     * Switches to another level without a full reload: the boards are rebuilt, the HUD and panel
     * are refreshed, and a result dialog gets both the old and the new level.
     */
    void advanceLevel(final int level) {
        GameDataStore.incrementGameAmount(activity);
        // Read before setCurrentLevel so that showResultDialog gets the level being left.
        int oldLevel = GameState.getInstance().getCurrentLevel();
        // onHide() runs unregisterTouchAreas(false) and onShow() runs registerTouchAreas(false); the
        // boards are swapped between these two calls.
        onHide();
        replaceLetterBoard(level);
        replaceWordList(level);
        onShow();
        // updateHud runs after the new current level is stored, so the panel and stars reflect it.
        GameState.getInstance().setCurrentLevel(level);
        updateHud(level);
        levelPanel.setCurrentLevel(level);
        DialogManager.getInstance().showResultDialog(activity, this, oldLevel, level);
        Analytics.logLevelStart(activity, level);
    }

    /**
     * The old board and text are handed to DetachPairRunnable before createLetterBoard reassigns
     * the fields, so the queued work acts on the outgoing objects rather than on the new ones.
     */
    private void replaceLetterBoard(int level) {
        if (!letterBoard.k()) {
            activity.runOnUpdateThread(new DetachPairRunnable(this, letterBoard, symbolsText));
        }

        createLetterBoard(level);
    }

    /**
     * Same pattern as replaceLetterBoard: the outgoing word list is captured by DetachRunnable
     * before createWordList replaces the field.
     */
    private void replaceWordList(int level) {
        if (!wordList.k()) {
            activity.runOnUpdateThread(new DetachRunnable(this, wordList));
        }

        createWordList(level);
    }

    /**
     * Refreshes the header from GameState: the bank score, the coin count, the level title, the
     * panel text for the locked next level, and the three star frames; it may also unlock the next
     * level as a side effect.
     */
    public void updateHud(int level) {
        int score = GameState.getInstance().getScore();
        bankValueText.a(score + "");
        int color = activity.getResources().getColor(R.color.bank_of_word_value);
        bankValueText.b(GraphicsUtil.toColor(color));
        float scaleX = (GameActivity.screenHeight * 0.15f) / bankValueText.d() * 0.35f;
        bankValueText.f(0, 0);
        bankValueText.e(scaleX);
        bankValueText.c(bankText.p() + bankText.e() / 2 - bankValueText.e() / 2, bankText.q()
                + bankText.f());
        String text;
        // Above 100000000 coins the infinity string is shown, and coinsBackground gets the same
        // scene.b call that unregisterTouchAreas makes for it.
        if (GameState.getInstance().getCoins() > 100000000) {
            text = activity.getString(R.string.infinity);
            coinPlusIcon.c(false);
            scene.b((org.andengine.c.b.d) coinsBackground);
        } else {
            text = GameState.getInstance().getCoins() + "";
        }
        coinsText.a(text);
        color = activity.getResources().getColor(R.color.coins_amount);
        coinsText.b(GraphicsUtil.toColor(color));
        coinsText.f(0, 0);
        float scaleY = coinsBackground.f() / coinsText.d() * 0.7f;
        scaleX = coinsBackground.e() / coinsText.c() * 0.35f;
        // The text is scaled by whichever is smaller, fitting 70% of the box height or 35% of its
        // width, so a long number shrinks to fit; it is centred on the point 53% across and
        // halfway down the box.
        float scale = Math.min(scaleY, scaleX);
        coinsText.e(scale);
        float[] coords = coinsBackground.g(coinsBackground.c() * 0.53f, coinsBackground.d() / 2);
        coinsText.c(coords[0] - coinsText.e() / 2, coords[1] - coinsText.f() / 2);

        // Levels are zero-based internally, so level 0 is shown as 1.
        levelText.a(activity.getResources().getString(R.string.level_title) + " " + (level+1));
        color = activity.getResources().getColor(R.color.level_title);
        levelText.b(GraphicsUtil.toColor(color));
        scaleX = (GameActivity.screenHeight * 0.15f) / levelText.d() * 0.54f;
        levelText.f(0, 0);
        levelText.e(scaleX);
        levelText.c(GameActivity.screenWidth / 2 - levelText.e() / 2, GameActivity.screenHeight * 0.15f * 0.1f);
        int unlockedLevel = LevelProgression.getInstance().getCurrentLevel();
        int maxLevel = GameState.getInstance().getLastAvailableLevel();
        // maxWords is the score step between the last available level and the one before it,
        // divided by 6.6666665 and truncated; for example, targets of 300 and 200 give 100 /
        // 6.6666665 = 15 words.
        int maxWords = (int) ((LevelProgression.getInstance().getTargetScore(maxLevel)
                - LevelProgression.getInstance().getTargetScore(maxLevel - 1)) / 6.6666665f);


        // Open the next level once enough words of the last available one are found.
        if (maxLevel < unlockedLevel) {
            String levelLetters = LevelData.getInstance().getLevelLetters(maxLevel);
            HashSet<String> words = GameDataStore.loadLevel(activity, levelLetters);
            // On unlock the elapsed time is added to the stored completion time, logged and
            // recorded, and lastAvailableLevel is raised by one; the branches below then see the
            // raised maxLevel.
            if ( words != null && words.size() >= maxWords) {
                long oldTime = GameDataStore.getLevelCompleteTime(activity, maxLevel);
                long diffTime = Achievements.getInstance().getElapsedTime();
                GameDataStore.setLevelCompleteTime(activity, maxLevel, oldTime + diffTime);
                Analytics.logLevelComplete(activity, maxLevel, oldTime + diffTime);
                Achievements.getInstance().recordLevel();
                maxLevel++;
                GameState.getInstance().setLastAvailableLevel(maxLevel);
            }
        }

        levelPanel.setMaxLevel(maxLevel);
        // Panel text cases in order: the last level shows the end message; standing on the last
        // available level while more are unlocked shows the words still needed; standing on the
        // unlocked level shows the symbols still needed; anything else names the last available
        // level and its letters.
        if (level + 1 >= LevelProgression.getInstance().getLevelCount()) {
            levelPanel.setTitle(activity.getString(R.string.the_end));
            levelPanel.setSubtitle(activity.getString(R.string.wait_for_update));
        } else if (level == maxLevel && maxLevel < unlockedLevel ) {
            // maxLevel + 2 is the display number of the level after maxLevel, since display
            // numbers are the index plus one.
            levelPanel.setTitle(activity.getString(R.string.level_title)+" "+(maxLevel + 2));
            String message = activity.getString(R.string.block_message_words);
            String levelLetters = LevelData.getInstance().getLevelLetters(maxLevel);
            HashSet<String> words = GameDataStore.loadLevel(activity, levelLetters);
            // With no saved words for the level, the full maxWords count is shown as remaining.
            int wordsLeft = maxWords;
            if (words != null) {
                wordsLeft = maxWords - words.size();
            }
            levelPanel.setSubtitle(String.format(message, wordsLeft));
        } else if (level == unlockedLevel) {
            levelPanel.setTitle(activity.getString(R.string.level_title) + " " + (unlockedLevel + 2));
            String message = activity.getString(R.string.block_message_symbols);
            // The remaining count is the level's target score minus the current score, cast to
            // int.
            int lettersLeft = (int) (LevelProgression.getInstance().getTargetScore(level) - GameState.getInstance().getScore());
            levelPanel.setSubtitle(String.format(message, lettersLeft));
        } else {
            levelPanel.setTitle(activity.getString(R.string.level_title)+" "+(maxLevel+1));
            levelPanel.setSubtitle("\"" + LevelData.getInstance().getLevelLetters(maxLevel).toUpperCase() + "\"");
        }

        LevelManager levelManager = LevelManager.getInstance();

        // Each star gets frame 1 when its stage of this level can be unlocked and frame 0
        // otherwise.
        star1.a(levelManager.canUnlock(activity, levelManager.getStage(level, 0), level) ? 1 : 0);
        star2.a(levelManager.canUnlock(activity, levelManager.getStage(level, 1), level) ? 1 : 0);
        star3.a(levelManager.canUnlock(activity, levelManager.getStage(level, 2), level) ? 1 : 0);
        levelPanel.setCurrentLevel(level);
    }

    /**
     * Registers each interactive piece with the scene and turns on inputLayer's handlers; it must
     * be paired with unregisterTouchAreas using the same skipPanel value, or levelPanel stays
     * registered or unregistered.
     */
    public void registerTouchAreas(boolean skipPanel) {
        scene.a((org.andengine.c.b.d) letterBoard);
        scene.a((org.andengine.c.b.d) wordList);
        scene.a((org.andengine.c.b.d) helpButton);
        scene.a((org.andengine.c.b.d) hintButton);
        scene.a((org.andengine.c.b.d) backButton);
        // levelPanel is included only when skipPanel is false; unregisterTouchAreas follows the same
        // rule.
        if ( !skipPanel ) scene.a((org.andengine.c.b.d) levelPanel);
        scene.a((org.andengine.c.b.d) coinsBackground);
        inputLayer.registerHandlers();
    }

    /**
     * Adds nothing to BaseDialog.hide.
     */
    @Override
    public void hide() {
        super.hide();
    }

    /**
     * startLevel bumps the start counter, loads and shows the level, refreshes the HUD once more
     * after show, records the level start for achievements, and then lets DialogManager show any
     * dialog for this level.
     */
    public void startLevel(int level) {
        GameDataStore.incrementStartNumber(activity);
        loadLevel(level);
        super.show();
        updateHud(level);
        Achievements.getInstance().recordLevel();
        DialogManager.getInstance().showDialogForLevel(activity, this);
    }

    /**
     * Mirrors registerTouchAreas item for item and in the same order.
     */
    public void unregisterTouchAreas(boolean skipPanel) {
        scene.b((org.andengine.c.b.d) letterBoard);
        scene.b((org.andengine.c.b.d) wordList);
        scene.b((org.andengine.c.b.d) helpButton);
        scene.b((org.andengine.c.b.d) hintButton);
        scene.b((org.andengine.c.b.d) backButton);
        if ( !skipPanel ) scene.b((org.andengine.c.b.d) levelPanel);
        scene.b((org.andengine.c.b.d) coinsBackground);
        inputLayer.unregisterHandlers();
    }

    @Override
    public void onShow() {
        // Both onShow and onHide pass skipPanel as false, so levelPanel is always switched along
        // with the rest.
        d(false);
        registerTouchAreas(false);
    }

    @Override
    public void onHide() {
        d(false);
        unregisterTouchAreas(false);
    }

    public void refreshLevel() {
        // Refreshes only when l() returns true; otherwise the call does nothing.
        if ( l() ) {
            int level = GameState.getInstance().getCurrentLevel();
            updateHud(level);
        }
    }

    /**
     * Restores touch input after a dialog closes.
     */
    public void registerEventListener() {
        Log.d("Register. Main", "GameProcess");
        // Made at once: queued, it would land after the restart that follows it and any tip
        // dialog that the restart opens, and register the level's areas a second time.
        onShow();
    }

    /**
     * Queued on the update thread, so unregistering happens after this call returns; callers such
     * as showStore go on to open their dialog right away.
     */
    public void unregisterEventListener() {
        Log.d("Unregister. Main", "GameProcess");
        activity.runOnUpdateThread(new UnregisterUpdateRunnable(this));
    }

}
