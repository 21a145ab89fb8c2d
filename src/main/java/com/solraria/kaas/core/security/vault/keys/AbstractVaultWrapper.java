/*
 * Wraps a VaultLocalKey's private and public byte arrays with one RSA cipher keyed by the public
 * half of a pair from the subclass's loadKeyPair. It packs both results into one length-prefixed
 * array that is stored back on the key. Unwrapping hands the stored bytes to the subclass's
 * createLocalKey. Cipher creation and use go through reflection, with names rebuilt by
 * decodeString from lookupBytes. Checked exceptions leave as unchecked throws through sneakyThrow.
 * resetVault deletes the entries for both auth modes from AndroidKeyStore.
 */
package com.solraria.kaas.core.security.vault.keys;

import com.solraria.kaas.core.security.exception.CorruptedKeystoreException;
import com.solraria.kaas.logging.Plop;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import keys.KeyWrapper;
import keys.LocalKey;
import util.ByteConverter;

public abstract class AbstractVaultWrapper implements KeyWrapper {

  /**
   * Set on the first getCipher call and returned on every later call, so all cipher work in one
   * instance shares this object.
   */
  private Cipher cipher;

  // Table from which the reflectively used class and method names are rebuilt
  private static byte[] lookupBytes = {
    62, 65, 57, -110, 15, 5, 21, 8, 25, -33, 47, 15, 11, -9, 23, -1, 12,
    1, 31, -11, 33, -64, 63, 25, 17, 1, 14, 5, -55, 31, 48, 17, 2, 7, 23,
    5, -7, 25, 21, -31, 45, 15, -3, 21
  };

  public static final int FORMAT_VERSION;

  static {
    FORMAT_VERSION = 9;
  }

  /**
   * unwrapKey passes its fallbackOnClassicKeyStore flag in as useVaultFingerprint.
   */
  abstract VaultLocalKey createLocalKey(byte[] container, boolean useVaultFingerprint) throws CorruptedKeystoreException;

  private byte[] wrapKeyMaterial(VaultLocalKey localKey, boolean useVaultFingerprint) {
    try {
      Class<?> byteArrayClass = byte[].class;
      // The chosen mode picks the key pair and gives the tag used in the error log.
      KeyAuthMode type = useVaultFingerprint ? KeyAuthMode.OS_AUTHENTICATION : KeyAuthMode.NO_AUTHENTICATION;
      try {
        KeyPair kp = loadKeyPair(type);
        if (kp == null) {
          throw new com.solraria.kaas.core.security.exception.SecurityException("Could not use Vault Key");
        }
        Cipher c = getCipher();
        PublicKey publicKey = kp.getPublic();
        // The cipher is driven reflectively, class and method names are decoded at runtime
        try {
          // The slot order matches the looked-up parameter types (int, Key), so index 0 must hold
          // the int and index 1 the key.
          Object[] args = new Object[2];
          args[1] = publicKey;
          args[0] = 1;
          byte classLengthBase = lookupBytes[4];
          Class<?> targetClass = Class.forName(decodeString(lookupBytes[6], classLengthBase, (byte) (classLengthBase & 0x16)));
          targetClass.getMethod(decodeString((byte) (lookupBytes[20] + 1), (byte) (lookupBytes[17] - 1), lookupBytes[5]), int.class, Key.class)
              .invoke(c, args);
        } catch (Throwable e) {
          // A reflective call wraps the target's exception, so the cause is rethrown so that the
          // catch for padding, block-size and key errors can match it. Lookup failures have no
          // cause and are rethrown as they are.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // getCipher returns the cached instance, so this call and the next one run on the same
        // object as the call on c.
        Cipher privateCipher = getCipher();
        byte[] privateBytes = localKey.getPrivateBytes();
        byte[] privateAESBytes;
        try {
          Object[] args = {privateBytes};
          byte classLengthBase = lookupBytes[4];
          Class<?> targetClass = Class.forName(decodeString(lookupBytes[6], classLengthBase, (byte) (classLengthBase & 0x16)));
          byte methodOffset = (byte) (lookupBytes[17] - 1);
          byte methodLengthBase = (byte) -lookupBytes[42];
          privateAESBytes = (byte[]) targetClass.getMethod(decodeString(methodOffset, methodLengthBase, (byte) (methodLengthBase - 3)), byteArrayClass)
              .invoke(privateCipher, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Cipher publicCipher = getCipher();
        byte[] publicBytes = localKey.getPublicBytes();
        byte[] publicAESBytes;
        try {
          Object[] args = {publicBytes};
          byte classLengthBase = lookupBytes[4];
          Class<?> targetClass = Class.forName(decodeString(lookupBytes[6], classLengthBase, (byte) (classLengthBase & 0x16)));
          byte methodOffset = (byte) (lookupBytes[17] - 1);
          byte methodLengthBase = (byte) -lookupBytes[42];
          publicAESBytes = (byte[]) targetClass.getMethod(decodeString(methodOffset, methodLengthBase, (byte) (methodLengthBase - 3)), byteArrayClass)
              .invoke(publicCipher, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        // The layout is 2 bytes for the private length, 2 for the public length, then the private
        // bytes, then the public bytes. For example, results of 256 and 256 bytes give 516 bytes,
        // with the private bytes at 4 to 259 and the public bytes at 260 to 515.
        byte[] providerBytes = new byte[privateAESBytes.length + publicAESBytes.length + 4];
        byte[] len1 = ByteConverter.intToBytes(privateAESBytes.length, 2);
        byte[] len2 = ByteConverter.intToBytes(publicAESBytes.length, 2);

        System.arraycopy(len1, 0, providerBytes, 0, 2);
        System.arraycopy(len2, 0, providerBytes, 2, 2);
        System.arraycopy(privateAESBytes, 0, providerBytes, 4, privateAESBytes.length);
        System.arraycopy(publicAESBytes, 0, providerBytes, privateAESBytes.length + 4, publicAESBytes.length);

        return providerBytes;
      } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
        Plop.e(e, "Error while trying to wrap the KeyPair for `%s`", type.getTag());
        throw new com.solraria.kaas.core.security.exception.SecurityException(e);
      }
    } catch (Throwable thrown) {
      // The caller may receive a checked exception that this method does not declare.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final LocalKey wrapKey(LocalKey unwrappedLocalKey, boolean useVaultFingerprint) {
    if (!(unwrappedLocalKey instanceof VaultLocalKey)) {
      throw new UnsupportedOperationException("Unknown implementation of LocalKey");
    }
    byte[] bytes = wrapKeyMaterial((VaultLocalKey) unwrappedLocalKey, useVaultFingerprint);
    unwrappedLocalKey.setWrappedData(bytes);
    return unwrappedLocalKey;
  }

  @Override
  public final LocalKey unwrapKey(LocalKey wrappedLocalKey, boolean fallbackOnClassicKeyStore) throws CorruptedKeystoreException {
    if (!(wrappedLocalKey instanceof VaultLocalKey)) {
      throw new UnsupportedOperationException("Unknown implementation of LocalKey");
    }
    byte[] bytes = wrappedLocalKey.getWrappedData();
    return createLocalKey(bytes, fallbackOnClassicKeyStore);
  }

  /**
   * May return null, which wrapKeyMaterial turns into a SecurityException.
   */
  abstract KeyPair loadKeyPair(KeyAuthMode type);

  final Cipher getCipher() {
    try {
      if (cipher != null) {
        return cipher;
      }
      try {
        Cipher created;
        try {
          Object[] args = {"RSA/ECB/PKCS1Padding"};
          byte classLengthBase = lookupBytes[4];
          Class<?> targetClass = Class.forName(decodeString(lookupBytes[6], classLengthBase, (byte) (classLengthBase & 0x16)));
          // Invoking with a null target means the looked-up method is static.
          created = (Cipher) targetClass.getMethod(decodeString(lookupBytes[18], lookupBytes[33], (byte) -lookupBytes[42]), String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        cipher = created;
        return created;
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        Plop.e(e);
        throw new com.solraria.kaas.core.security.exception.SecurityException("Could not instantiate cipher");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void resetVault() {
    KeyStore ks;
    try {
      ks = KeyStore.getInstance("AndroidKeyStore");
      ks.load(KeyWrapper.KEYSTORE_LOAD_PARAMETER);
    } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
      Plop.e(e, "Could not instantiate %s to reset Vault", "AndroidKeyStore");
      return;
    }
    for (KeyAuthMode type : Arrays.asList(KeyAuthMode.NO_AUTHENTICATION, KeyAuthMode.OS_AUTHENTICATION)) {
      try {
        if (ks.containsAlias(type.name())) {
          ks.deleteEntry(type.name());
        }
      } catch (KeyStoreException e) {
        Plop.e("Exception while trying to reset the Keystore when deleting %s", type.toString());
      }
    }
  }

  /**
   * Builds lengthBase + 4 bytes. The first byte is charBase + 100, and each later byte is the
   * previous one plus table[position] - 10. Reading starts at index 38 - tableOffset. For example,
   * lengthBase 1 gives 5 bytes, reading the table from 38 - tableOffset through 41 - tableOffset.
   * new String(out, 0) turns each byte into a char with a zero high byte.
   */
  private static String decodeString(int tableOffset, int lengthBase, short charBase) {
    int length = lengthBase + 4;
    int current = charBase + 100;
    int position = 37 - tableOffset;
    byte[] table = lookupBytes;
    byte[] out = new byte[length];
    int index;
    if (table == null) {
      index = 0;
      current = current + length - 10;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) current;
      index++;
      position++;
      if (index == length) {
        return new String(out, 0);
      }
      current = current + table[position] - 10;
    }
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
