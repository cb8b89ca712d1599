/*
 * Combines each char of a string with a repeating key by XOR. decodeWithKey derives the key from
 * the file name's hash codes and substrings and hands it to xorWithKey.
 */
package com.games.makewords3.util;

public class XorStringDecoder {
  public static String decodeWithKey(String encoded, String fileName) {
    String key = fileName.hashCode() + fileName.substring(1, 7) + "".toLowerCase() + "".endsWith("") + "" + fileName.substring(3, 5).hashCode() + "".substring(2, 8) + "" + fileName.hashCode() + "" + "".substring(1, 5) + "" + fileName.hashCode() + "" + "".hashCode() + fileName.substring(3, 5) + "".substring(5, 15) + "";

    return xorWithKey(encoded, key);
  }

  public static String xorWithKey(String encoded, String key) {
    if ((encoded == null) || (key == null)) {
      return null;
    }
    try {
      char[] keyChars = key.toCharArray();
      char[] encodedChars = encoded.toCharArray();
      int encodedArrayLen = encodedChars.length;
      int keyArrayLen = keyChars.length;

      char[] decoded = new char[encodedArrayLen];

      // Each char is XORed with the key char at i modulo key length, so applying the same key
      // twice gives back the input. An empty key makes i % 0 throw, and the catch turns that into
      // null.
      for (int i = 0; i < encodedArrayLen; i++) {
        decoded[i] = ((char)(encodedChars[i] ^ keyChars[(i % keyArrayLen)]));
      }

      return new String(decoded);
    } catch (Exception e) {
    }
    return null;
  }
}
