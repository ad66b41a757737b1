package com.solsatra.android.GAND.GloftAPHP;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * The packed sound index that ships in the assets ("sounds.idx"): one line per sound, "name offset
 * size", lines starting with '#' are comments. SoundInfo.init loads it and registerSounds looks
 * names up in it.
 */
final class SoundBinFile {
  static final String INDEX_FILE = "sounds.idx";

  static HashMap<String, SoundData> entries = new HashMap<String, SoundData>();

  /**
   * Reads the index again; when the asset cannot be read, no sound has an entry.
   */
  static void load() {
    // Replaced before reading, so no entry from an earlier load survives; entries read before a
    // failure are kept.
    entries = new HashMap<String, SoundData>();
    try {
      BufferedReader in = new BufferedReader(new InputStreamReader(GLGame.context.getAssets().open(INDEX_FILE), "UTF-8"));
      try {
        String line;
        while ((line = in.readLine()) != null) {
          line = line.trim();
          if (line.length() == 0 || line.startsWith("#"))
            continue;
          // Split on runs of whitespace, e.g. "a.ogg 1024 300" gives offset 1024, size 300; a
          // malformed line throws and ends the load.
          String[] parts = line.split("\\s+");
          // A repeated name keeps the entry of its last line.
          entries.put(parts[0], new SoundData(Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
        }
      } finally {
        in.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The entry for a bare file name such as "sfx_tire_drift_low.ogg", or null when the index does
   * not list it.
   */
  static SoundData getData(String name) {
    return entries.get(name);
  }
}
