/*
 * Lazily created singleton that caches six fonts built by ResourceManager from font assets and
 * size dimensions. The first getter to find its field null triggers loadFonts, which fills every
 * field at once, so later getters return the cached fonts.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.R;

import org.andengine.opengl.a.a_2;

public class FontManager {
    private static FontManager instance;
    private a_2 bonzaiFont;
    private a_2 wordFont;
    private a_2 titleItalicFont;
    private a_2 messageItalicFont;
    private a_2 messageBoldFont;
    private a_2 titleFont;

    private FontManager() {
    }

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    @Deprecated
    public static org.andengine.d.a.b getFontLibrary() {
        return ResourceManager.getActivity();
    }

    /**
     * The same font file is requested more than once with different size dimensions, such as
     * trebucher.ttf for word and title sizes.
     */
    private void loadFonts() {
        wordFont = ResourceManager.getInstance().getFontByResource("fonts/trebucher.ttf",
                R.dimen.word_size);
        titleItalicFont = ResourceManager.getInstance().getFontByResource(
                "fonts/philosopher_italic.ttf", R.dimen.title_size);
        titleFont = ResourceManager.getInstance().getFontByResource("fonts/trebucher.ttf",
                R.dimen.title_size);
        bonzaiFont = ResourceManager.getInstance().getFontByResource("fonts/bonzai.ttf",
                R.dimen.title_size);
        messageBoldFont = ResourceManager.getInstance().getFontByResource(
                "fonts/philosopher_bold.ttf", R.dimen.message_size);
        messageItalicFont = ResourceManager.getInstance().getFontByResource(
                "fonts/philosopher_italic.ttf", R.dimen.message_size);
    }

    /**
     * Drops only the static instance. The next getInstance builds a new manager with empty fields,
     * which reloads fonts on first use; references already held keep the old manager and its
     * fonts.
     */
    public void reset() {
        instance = null;
    }

    public a_2 getWordFont() {
        // Each getter checks only its own field, so loading repeats only while that field is still
        // null.
        if (wordFont == null) {
            loadFonts();
        }
        return wordFont;
    }

    public a_2 getTitleItalicFont() {
        if (titleItalicFont == null) {
            loadFonts();
        }
        return titleItalicFont;
    }

    public a_2 getTitleFont() {
        if (titleFont == null) {
            loadFonts();
        }
        return titleFont;
    }

    public a_2 getBonzaiFont() {
        if (bonzaiFont == null) {
            loadFonts();
        }
        return bonzaiFont;
    }

    public a_2 getMessageItalicFont() {
        if (messageItalicFont == null) {
            loadFonts();
        }
        return messageItalicFont;
    }

    public a_2 getMessageBoldFont() {
        if (messageBoldFont == null) {
            loadFonts();
        }
        return messageBoldFont;
    }
}
