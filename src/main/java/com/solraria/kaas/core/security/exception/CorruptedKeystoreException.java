package com.solraria.kaas.core.security.exception;

/**
 * Thrown when a key stored in the vault can no longer be recovered from the key store.
 */
public class CorruptedKeystoreException extends SecurityException {

  public CorruptedKeystoreException(String message) {
    super(message);
  }

  public CorruptedKeystoreException(String message, Throwable cause) {
    super(message, cause);
  }
}
