package com.solraria.kaas.core.security.c.e;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.inject.Singleton;

import decoding.CipherState;

@Singleton
public final class EncryptedPreferenceStore extends PreferenceStore {
  private static int xorOffset = 0;
  private static long xorSeed = -8403714252606351102L;
  private static char mask;

  public EncryptedPreferenceStore(Context context) throws GeneralSecurityException, IOException {
    super(EncryptedSharedPreferences.create(decodeString(1873645008 - Color.argb(0, 0, 0, 0), "", "", (char) (AndroidCharacter.getMirror('0') - 48), "").intern(), androidx.security.crypto.MasterKeys.c(androidx.security.crypto.MasterKeys.a), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM));
  }

  private static String decodeString(int increment, String partA, String partB, char firstMask, String partC) {
    char[] stateChars = partC != null ? partC.toCharArray() : null;
    char[] inputChars = ((char[]) (partB != null ? partB.toCharArray() : null));
    char[] seedChars = partA != null ? partA.toCharArray() : null;
    synchronized (CipherState.lock){
      char[] seed = (char[]) (seedChars.clone());
      char[] state = (char[]) (stateChars.clone());
      seed[0]^=firstMask;
      state[2]+=(char)increment;
      char[] result = new char[inputChars.length];
      CipherState.index=0;
      while (CipherState.index < result.length) {
        int nextIndex = (CipherState.index + 2) % 4;
        int updateIndex = (CipherState.index + 3) % 4;
        CipherState.current = (char)((seed[CipherState.index % 4] * 32718 + state[nextIndex]) % '\uffff');
        state[updateIndex] = (char)((seed[updateIndex] * 32718 + state[nextIndex]) / '\uffff');
        seed[updateIndex] = CipherState.current;
        result[CipherState.index] = (char)(inputChars[CipherState.index]^(int)((long)CipherState.current^xorSeed ^(long)xorOffset^(long)mask));
        ++CipherState.index;
      }

      return new String(result);
    }
  }
}
