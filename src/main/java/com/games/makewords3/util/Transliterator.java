/*
 * Rewrites a string character by character through a static map whose 66 keys are the 33 uppercase
 * and 33 lowercase Russian Cyrillic letters. The static initializer fills the map once, and after
 * that transliterate only reads it. RecordImage uses this to turn a lowercased record name into an
 * asset file name.
 */
package com.games.makewords3.util;

import java.util.HashMap;
import java.util.Map;

public class Transliterator {
  /**
   * Raw Map from Character to String. transliterate boxes each char with Character.valueOf so that
   * lookups match these keys by equals.
   */
  private static final Map cyrillicToLatinMap = new HashMap();

  static {
    // Each letter becomes a key with its replacement string as value; any char without an entry
    // here is copied to the output unchanged.
    cyrillicToLatinMap.put(Character.valueOf('А'), "");
    cyrillicToLatinMap.put(Character.valueOf('Б'), "");
    cyrillicToLatinMap.put(Character.valueOf('В'), "");
    cyrillicToLatinMap.put(Character.valueOf('Г'), "");
    cyrillicToLatinMap.put(Character.valueOf('Д'), "");
    cyrillicToLatinMap.put(Character.valueOf('Е'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ё'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ж'), "");
    cyrillicToLatinMap.put(Character.valueOf('З'), "");
    cyrillicToLatinMap.put(Character.valueOf('И'), "");
    cyrillicToLatinMap.put(Character.valueOf('Й'), "");
    cyrillicToLatinMap.put(Character.valueOf('К'), "");
    cyrillicToLatinMap.put(Character.valueOf('Л'), "");
    cyrillicToLatinMap.put(Character.valueOf('М'), "");
    cyrillicToLatinMap.put(Character.valueOf('Н'), "");
    cyrillicToLatinMap.put(Character.valueOf('О'), "");
    cyrillicToLatinMap.put(Character.valueOf('П'), "");
    cyrillicToLatinMap.put(Character.valueOf('Р'), "");
    cyrillicToLatinMap.put(Character.valueOf('С'), "");
    cyrillicToLatinMap.put(Character.valueOf('Т'), "");
    cyrillicToLatinMap.put(Character.valueOf('У'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ф'), "");
    cyrillicToLatinMap.put(Character.valueOf('Х'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ц'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ч'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ш'), "");
    cyrillicToLatinMap.put(Character.valueOf('Щ'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ъ'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ы'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ь'), "");
    cyrillicToLatinMap.put(Character.valueOf('Э'), "");
    cyrillicToLatinMap.put(Character.valueOf('Ю'), "");
    cyrillicToLatinMap.put(Character.valueOf('Я'), "");
    cyrillicToLatinMap.put(Character.valueOf('а'), "");
    cyrillicToLatinMap.put(Character.valueOf('б'), "");
    cyrillicToLatinMap.put(Character.valueOf('в'), "");
    cyrillicToLatinMap.put(Character.valueOf('г'), "");
    cyrillicToLatinMap.put(Character.valueOf('д'), "");
    cyrillicToLatinMap.put(Character.valueOf('е'), "");
    cyrillicToLatinMap.put(Character.valueOf('ё'), "");
    cyrillicToLatinMap.put(Character.valueOf('ж'), "");
    cyrillicToLatinMap.put(Character.valueOf('з'), "");
    cyrillicToLatinMap.put(Character.valueOf('и'), "");
    cyrillicToLatinMap.put(Character.valueOf('й'), "");
    cyrillicToLatinMap.put(Character.valueOf('к'), "");
    cyrillicToLatinMap.put(Character.valueOf('л'), "");
    cyrillicToLatinMap.put(Character.valueOf('м'), "");
    cyrillicToLatinMap.put(Character.valueOf('н'), "");
    cyrillicToLatinMap.put(Character.valueOf('о'), "");
    cyrillicToLatinMap.put(Character.valueOf('п'), "");
    cyrillicToLatinMap.put(Character.valueOf('р'), "");
    cyrillicToLatinMap.put(Character.valueOf('с'), "");
    cyrillicToLatinMap.put(Character.valueOf('т'), "");
    cyrillicToLatinMap.put(Character.valueOf('у'), "");
    cyrillicToLatinMap.put(Character.valueOf('ф'), "");
    cyrillicToLatinMap.put(Character.valueOf('х'), "");
    cyrillicToLatinMap.put(Character.valueOf('ц'), "");
    cyrillicToLatinMap.put(Character.valueOf('ч'), "");
    cyrillicToLatinMap.put(Character.valueOf('ш'), "");
    cyrillicToLatinMap.put(Character.valueOf('щ'), "");
    cyrillicToLatinMap.put(Character.valueOf('ъ'), "");
    cyrillicToLatinMap.put(Character.valueOf('ы'), "");
    cyrillicToLatinMap.put(Character.valueOf('ь'), "");
    cyrillicToLatinMap.put(Character.valueOf('э'), "");
    cyrillicToLatinMap.put(Character.valueOf('ю'), "");
    cyrillicToLatinMap.put(Character.valueOf('я'), "");
  }

  /**
   * Builds the result in one pass. orig must not be null, since its length is read at once; an
   * empty orig gives an empty result.
   */
  public static String transliterate(String orig) {
    StringBuilder latin = new StringBuilder();
    // Works on UTF-16 chars, so a surrogate pair is seen as two chars. Neither is a key, so both
    // are copied as they are.
    for (int i = 0; i < orig.length(); i++) {
      Character ch = Character.valueOf(orig.charAt(i));
      String res = (String)cyrillicToLatinMap.get(ch);
      // A null lookup means the char is not a key, so digits, Latin letters and punctuation pass
      // through; for example, "foo 2" comes out as "foo 2".
      if (res == null) {
        latin.append(ch);
      } else {
        latin.append(res);
      }
    }
    return latin.toString();
  }
}
