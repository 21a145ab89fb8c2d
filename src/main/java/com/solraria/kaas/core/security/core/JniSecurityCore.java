/*
 * Java side of the native-security-client library. Public methods forward TLS-session, signing,
 * key-generation and Desfire calls to native methods, and private @Keep callbacks are invoked from
 * native code to report status changes, log lines and outgoing or received bytes. Session and
 * authentication status are cached in fields that the status callbacks update and that the
 * constructor, closeSession and resetDesfire reset to closed values. Each listener slot holds one
 * listener, and a later setter replaces the earlier one.
 */
package com.solraria.kaas.core.security.core;

import androidx.annotation.Keep;

import com.solraria.kaas.logging.Plop;

final class JniSecurityCore {
  private AuthenticationStatusListener authenticationStatusListener;
  private DataReceivedListener desfireDataReceivedListener;
  private SessionStatusListener sessionStatusListener;
  private OutputListener desfireOutputListener;
  private OutputListener outputListener;
  private DataReceivedListener dataReceivedListener;
  private TlsSessionStatus sessionStatus;
  private DesfireStatus authenticationStatus;

  /**
   * Both statuses are set before jniInit, so they already hold closed values when native code
   * first runs.
   */
  JniSecurityCore() {
    this.sessionStatus = TlsSessionStatus.of(TlsSessionStatus.TlsState.CLOSED, TlsSessionStatus.AlertLevel.NO_LEVEL, TlsSessionStatus.AlertDescription.NO_DESCRIPTION);
    this.authenticationStatus = DesfireStatus.of(DesfireStatus.State.AUTHENTICATION_CLOSED, DesfireStatus.ErrorCode.NO_ERROR);
    jniInit();
  }

  /**
   * These native methods resolve against the library loaded in the static initializer, which runs
   * before any instance exists.
   */
  private native void jniInit();

  private native EccKeypair jniGenerateEccKey();

  private native byte[] jniSignData(byte[] key, byte[] data);

  private native int jniVerifySignature(byte[] key, byte[] data, byte[] signature);

  private native int jniWriteData(byte[] data);

  private native void jniOpenSession(byte[] certificate, byte[] key, HandshakeCallback callback);

  private native void jniCloseSession();

  private native int jniIoInput(byte[] data);

  private native void jniDesfireAuthentication(byte[] serialNumber, byte[] encryptedChallenge, byte[] expectedResult, AuthenticationCallback callback);

  private native int jniDesfireIoInput(byte[] data);

  private native void jniDesfireReset();

  @Keep
  private void jniSessionStatusCallback(int state, int reason, int errorCode) {
    // The assignment inside the format argument updates the cache before logging and before the
    // listener runs, so the listener and getSessionStatus see the same value.
    Plop.v(String.format("TLS session status changed to %s", this.sessionStatus = TlsSessionStatus.of(TlsSessionStatus.TlsState.fromCode(state), TlsSessionStatus.AlertLevel.fromCode(reason), TlsSessionStatus.AlertDescription.fromCode(errorCode))));
    if (this.sessionStatusListener != null) {
      this.sessionStatusListener.onSessionStatusChanged(this.sessionStatus);
    }
  }

  @Keep
  private void jniAuthenticationStatusCallback(int status, int error) {
    Plop.i(String.format("Desfire authentication status changed to %s", this.authenticationStatus = DesfireStatus.of(DesfireStatus.State.fromValue(status), DesfireStatus.ErrorCode.fromValue(error))));
    if (this.authenticationStatusListener != null) {
      this.authenticationStatusListener.onAuthenticationStatusChanged(this.authenticationStatus);
    }
  }

  @Keep
  private void jniLogCallback(int level, String tag, String message) {
    Plop.tag(tag);
    // Levels follow android.util.Log priorities, from 2 for verbose up to 7 for assert. Any other
    // value throws IllegalArgumentException to the native caller.
    switch (level) {
      case 2:
        Plop.v(message);
        break;
      case 3:
        Plop.d(message);
        break;
      case 4:
        Plop.i(message);
        break;
      case 5:
        Plop.w(message);
        break;
      case 6:
        Plop.e(message);
        break;
      case 7:
        Plop.wtf(message);
        break;
      default:
        throw new IllegalArgumentException("Invalid level value");
    }

  }

  /**
   * Logs bytes produced by the native client in hex and passes them to outputListener; without a
   * listener they are dropped.
   */
  @Keep
  private void jniIoOutputCallback(byte[] data) {
    Plop.v(String.format("<<< Client OUT : %s", ClientDeviceRepositoryImpl.toHex(data)));
    if (this.outputListener != null) {
      this.outputListener.onOutput(data);
    }

  }

  /**
   * Same path as the client output, but for the Desfire channel through desfireOutputListener.
   */
  @Keep
  private void jniDesfireIoOutputCallback(byte[] data) {
    Plop.v(String.format("<<< Desfire client OUT : %s", ClientDeviceRepositoryImpl.toHex(data)));
    if (this.desfireOutputListener != null) {
      this.desfireOutputListener.onOutput(data);
    }

  }

  @Keep
  private void jniDataReceivedCallback(byte[] data) {
    Plop.v(String.format("Data received %s", ClientDeviceRepositoryImpl.toHex(data)));
    if (this.dataReceivedListener != null) {
      this.dataReceivedListener.onDataReceived(data);
    }

  }

  @Keep
  private void jniDesfireDataReceivedCallback(byte[] data) {
    Plop.v(String.format("Desfire data received %s", ClientDeviceRepositoryImpl.toHex(data)));
    if (this.desfireDataReceivedListener != null) {
      this.desfireDataReceivedListener.onDataReceived(data);
    }

  }

  public final byte[] signData(byte[] key, byte[] data) {
    return this.jniSignData(key, data);
  }

  public final int verifySignature(byte[] key, byte[] data, byte[] signature) {
    return this.jniVerifySignature(key, data, signature);
  }

  public final int writeData(byte[] data) {
    return this.jniWriteData(data);
  }

  public final void openSession(byte[] certificate, byte[] key, HandshakeCallback callback) {
    this.jniOpenSession(certificate, key, callback);
  }

  /**
   * The cache is reset before the native close, so getSessionStatus reports CLOSED at once. A
   * later native status callback can still replace it.
   */
  public final void closeSession() {
    this.sessionStatus = TlsSessionStatus.of(TlsSessionStatus.TlsState.CLOSED, TlsSessionStatus.AlertLevel.NO_LEVEL, TlsSessionStatus.AlertDescription.NO_DESCRIPTION);
    this.jniCloseSession();
  }

  public final TlsSessionStatus getSessionStatus() {
    return this.sessionStatus;
  }

  /**
   * Stores the listener, replacing any earlier one, then delivers the cached status immediately. A
   * null argument is stored and then fails with NullPointerException.
   */
  public final void setSessionStatusListener(SessionStatusListener statusChanged) {
    this.sessionStatusListener = statusChanged;
    statusChanged.onSessionStatusChanged(this.sessionStatus);
  }

  /**
   * Logs the incoming bytes in hex and returns the native result code unchanged.
   */
  public final int ioInput(byte[] dataIn) {
    Plop.v(String.format(">>> Client IN : %s", ClientDeviceRepositoryImpl.toHex(dataIn)));
    return this.jniIoInput(dataIn);
  }

  public final void setOutputListener(OutputListener output) {
    Plop.v("Register IO Output");
    this.outputListener = output;
  }

  public final void desfireAuthentication(byte[] serialNumber, byte[] encryptedChallenge, byte[] expectedResult, AuthenticationCallback callback) {
    this.jniDesfireAuthentication(serialNumber, encryptedChallenge, expectedResult, callback);
  }

  public final void setAuthenticationStatusListener(AuthenticationStatusListener callback) {
    this.authenticationStatusListener = callback;
    callback.onAuthenticationStatusChanged(this.authenticationStatus);
  }

  /**
   * Resets the cached status to AUTHENTICATION_CLOSED with NO_ERROR before the native reset, as
   * closeSession does for TLS.
   */
  public final void resetDesfire() {
    this.authenticationStatus = DesfireStatus.of(DesfireStatus.State.AUTHENTICATION_CLOSED, DesfireStatus.ErrorCode.NO_ERROR);
    this.jniDesfireReset();
  }

  public final int desfireIoInput(byte[] dataIn) {
    Plop.v(String.format(">>> Desfire client IN : %s", ClientDeviceRepositoryImpl.toHex(dataIn)));
    return this.jniDesfireIoInput(dataIn);
  }

  public final void setDesfireOutputListener(OutputListener output) {
    Plop.v("Register Desfire IO Output");
    this.desfireOutputListener = output;
  }

  /**
   * Unlike the status setters, this one neither logs nor delivers anything immediately.
   */
  public final void setDataReceivedListener(DataReceivedListener dataReceived) {
    this.dataReceivedListener = dataReceived;
  }

  public final EccKeypair generateEccKey() {
    return this.jniGenerateEccKey();
  }

  public interface DataReceivedListener {
    void onDataReceived(byte[] data);
  }

  @Keep
  public interface AuthenticationCallback {
    void onAuthenticationResult(int status, int error);
  }

  public interface AuthenticationStatusListener {
    void onAuthenticationStatusChanged(DesfireStatus status);
  }

  public interface SessionStatusListener {
    void onSessionStatusChanged(TlsSessionStatus sessionStatus);
  }

  @Keep
  public interface HandshakeCallback {
    void onHandshakeResult(int result);
  }

  public interface OutputListener {
    void onOutput(byte[] data);
  }

  static {
    // Loads the native library when the class is initialised; if it cannot be found,
    // initialisation fails with UnsatisfiedLinkError.
    System.loadLibrary("native-security-client");
  }
}
