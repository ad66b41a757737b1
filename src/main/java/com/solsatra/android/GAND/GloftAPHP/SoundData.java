package com.solsatra.android.GAND.GloftAPHP;

/**
 * Where one sound lies in the packed sound data: its byte offset and size, as SoundBinFile reads
 * them from the index.
 */
final class SoundData {
  /**
   * The sound covers bytes offset to offset + size - 1, e.g. offset 1024, size 300 covers 1024 to
   * 1323.
   */
  int offset;
  int size;

  SoundData(int offset, int size) {
    this.offset = offset;
    this.size = size;
  }
}
