/*
 * Maps a record name to an image asset path, falling back to the default image when no matching
 * file exists or when listing the assets fails.
 */
package com.games.makewords3.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Arrays;

public class RecordImage {
  public static final String getRecordImagePath(Context context, String recordName) {
    // For example, "Foo" becomes "foo.jpg", because Latin letters pass through transliterate
    // unchanged.
    String fileName = Transliterator.transliterate(recordName.toLowerCase()) + ".jpg";
    String resourcePath = "gfx/record/" + fileName;
    String defaultRecord = "gfx/record/new_record_default.jpg";
    try {
      AssetManager manager = context.getResources().getAssets();
      String[] recordImageAssets = manager.list("gfx/record");
      if (!Arrays.asList(recordImageAssets).contains(fileName)) {
        resourcePath = defaultRecord;
      }
    } catch (IOException e) {
      e.printStackTrace();
      return defaultRecord;
    }
    return resourcePath;
  }
}
