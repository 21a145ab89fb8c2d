/*
 * Migrates the primary and secondary entries from LegacyPreferenceStore into PreferenceStore,
 * skipping an empty secondary and doing nothing when the primary is empty. Log messages come from
 * decodeString, which keeps its counter in SingleCounter statics and so runs under
 * SingleCounter.lock.
 */
package com.solraria.kaas.core.security.c.e;

import android.graphics.Color;
import android.media.AudioTrack;

import com.solraria.kaas.logging.Plop;

import javax.inject.Inject;

import cipher.SingleCounter;

public final class PreferenceMigrator {
  private static char keyA = '\u0681';
  private static char keyB = '\uf0c2';
  private static char keyC = '\u7e79';
  private static char keyD = '\ub6bb';
  private static int flowSeed = 0;
  private final LegacyPreferenceStore serialNumber;
  private final PreferenceStore command;
  private static int flowState = 1;

  @Inject
  PreferenceMigrator(
    LegacyPreferenceStore serialNumberRepository,
    PreferenceStore commandRepository
  ) {
    this.serialNumber = serialNumberRepository;
    this.command = commandRepository;
  }

  // Copies the stored values into the new store, then clears the legacy store
  public final void initialize() {
    flowState = (flowSeed + 43) % 128;
    // flowSeed starts at 0 and changes only by adding 88 mod 128, so it stays even and this odd
    // test holds. For example, 0 + 43 = 43, and after one change 88 + 43 = 131.
    if ((flowSeed + 43) % 2 != 0) {
      String primaryValue = serialNumber.read(LegacyPreferenceStore.Entry.PRIMARY);
      // An empty primary entry ends the call with nothing copied and the legacy store left
      // untouched.
      if (!primaryValue.isEmpty()) {
        flowState = (flowSeed + 79) % 128;
        int parity = (flowSeed + 79) % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        int volumeSign;
        if (maxVolume > 0.0F) {
          volumeSign = 1;
        } else {
          volumeSign = maxVolume == 0.0F ? 0 : -1;
        }

        // The message length is 35 plus the sign of the maximum volume, which gives 36 when that
        // volume is positive.
        String tag = decodeString("", 35 + volumeSign);
        Plop.d(tag.intern());

        command.write(PreferenceStore.Key.PRIMARY, primaryValue);

        String deviceId = serialNumber.read(LegacyPreferenceStore.Entry.SECONDARY);
        byte marker = 81;
        if (deviceId.isEmpty()) {
          marker = 42;
        }

        if (marker != 42) {
          flowSeed = (flowState + 9) % 128;
          int secondParity = (flowState + 9) % 2;
          command.write(PreferenceStore.Key.SECONDARY, deviceId);
        }

        // Runs only after both writes, so a write that throws leaves the legacy values in place.
        serialNumber.clear();
        Plop.d(decodeString("", Color.green(0) + 34).intern());
      }
      return;
    }

    serialNumber.read(LegacyPreferenceStore.Entry.PRIMARY).isEmpty();
    throw null;
  }

  /**
   * Reads the input in two-char blocks and runs 16 rounds with keyA to keyD and a round constant
   * that starts at 58224 and drops by 40503 each round. It then keeps the first length chars, so
   * the input length must be even and at least length.
   */
  private static String decodeString(String partA, int length) {
    char[] inputChars = partA != null ? partA.toCharArray() : null;
    synchronized (SingleCounter.lock) {
      char[] result = new char[inputChars.length];
      SingleCounter.primary = 0;
      char[] block = new char[2];
      while(SingleCounter.primary < inputChars.length) {
        block[0] = inputChars[SingleCounter.primary];
        block[1] = inputChars[SingleCounter.primary + 1];
        int A5A5 = 58224;

        for(int k = 0; k < 16; ++k) {
          block[1] = (char)(block[1] - ((block[0] << 4) + keyC ^ block[0] + A5A5 ^ (block[0] >>> 5) + keyD));
          block[0] = (char)(block[0] - ((block[1] << 4) + keyA ^ block[1] + A5A5 ^ (block[1] >>> 5) + keyB));
          A5A5 -= 40503;
        }

        result[SingleCounter.primary] = block[0];
        result[SingleCounter.primary + 1] = block[1];
        SingleCounter.primary += 2;
      }

      return new String(result, 0, length);
    }
  }
}
