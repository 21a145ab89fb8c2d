/*
 * Backs PreferenceStore with androidx EncryptedSharedPreferences, using the AES256-GCM master key
 * from MasterKeys, AES256-SIV for keys and AES256-GCM for values. The preference file name comes
 * from decodeString, which runs under CharState.lock.
 */
package com.solraria.kaas.core.security.c.e;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.inject.Singleton;

import cipher.CharState;

@Singleton
public final class EncryptedPreferenceStore extends PreferenceStore {
  private static int xorOffset = 0;
  private static long xorSeed = -8403714252606351102L;
  private static char mask;

  public EncryptedPreferenceStore(Context context) throws GeneralSecurityException, IOException {
    super(EncryptedSharedPreferences.create(decodeString(1873645008 - Color.argb(0, 0, 0, 0), "", "", (char) (AndroidCharacter.getMirror('0') - 48), "").intern(), androidx.security.crypto.MasterKeys.getOrCreate(androidx.security.crypto.MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM));
  }

  /**
   * Builds one output char for each partB char by XORing it with a running value. That value comes
   * from a four-slot seed array (partA, with its first slot XORed with firstMask) and a four-slot
   * state array (partC, with its third slot plus increment), so partA and partC need at least four
   * chars each.
   */
  private static String decodeString(int increment, String partA, String partB, char firstMask, String partC) {
    char[] stateChars = partC != null ? partC.toCharArray() : null;
    char[] inputChars = ((char[]) (partB != null ? partB.toCharArray() : null));
    char[] seedChars = partA != null ? partA.toCharArray() : null;
    // CharState.primary and CharState.symbol are shared statics, so every user of them must hold
    // this lock.
    synchronized (CharState.lock){
      char[] seed = (char[]) (seedChars.clone());
      char[] state = (char[]) (stateChars.clone());
      seed[0]^=firstMask;
      state[2]+=(char)increment;
      char[] result = new char[inputChars.length];
      CharState.primary=0;
      while (CharState.primary < result.length) {
        int nextIndex = (CharState.primary + 2) % 4;
        int updateIndex = (CharState.primary + 3) % 4;
        CharState.symbol = (char)((seed[CharState.primary % 4] * 32718 + state[nextIndex]) % '\uffff');
        // Reads seed[updateIndex] before the next line overwrites it with the new symbol, so the
        // two statements cannot swap.
        state[updateIndex] = (char)((seed[updateIndex] * 32718 + state[nextIndex]) / '\uffff');
        seed[updateIndex] = CharState.symbol;
        result[CharState.primary] = (char)(inputChars[CharState.primary]^(int)((long)CharState.symbol^xorSeed ^(long)xorOffset^(long)mask));
        ++CharState.primary;
      }

      return new String(result);
    }
  }
}
