/*
 * Supplies a Cipher along with the IV and key bytes that go with it.
 */
package app.crypto2;

import javax.crypto.Cipher;

public interface CipherProvider {

    Cipher getCipher();

    byte[] getIv();

    byte[] getKey();
}
