/*
 * Unchecked exception that can carry an integer code; only the (int, String) constructor sets it,
 * and the others leave it 0.
 */
package com.solraria.kaas.core.security.exception;

public class SecurityException extends RuntimeException {
  private int code;

  public SecurityException() {
    super();
  }

  public SecurityException(String message) {
    super(message);
  }

  public SecurityException(int code, String message) {
    super(message);
    this.code = code;
  }

  public SecurityException(String message, Throwable cause) {
    super(message, cause);
  }

  public SecurityException(Throwable cause) {
    super(cause);
  }
}
