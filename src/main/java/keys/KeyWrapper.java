package keys;

import com.solraria.kaas.core.security.exception.CorruptedKeystoreException;

import java.security.KeyStore;

/**
 * Wraps a local key with a vault key pair kept in the AndroidKeyStore, and unwraps it again.
 */
public interface KeyWrapper {

  /**
   * AndroidKeyStore takes no load parameter.
   */
  KeyStore.LoadStoreParameter KEYSTORE_LOAD_PARAMETER = null;

  void setUserAuthRequired(boolean osAuthEnabled);

  LocalKey wrapKey(LocalKey unwrappedLocalKey, boolean useVaultFingerprint);

  LocalKey unwrapKey(LocalKey wrappedLocalKey, boolean fallbackOnClassicKeyStore) throws CorruptedKeystoreException;

  void resetVault();
}
