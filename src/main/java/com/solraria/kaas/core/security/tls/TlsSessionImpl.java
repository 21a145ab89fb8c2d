package com.solraria.kaas.core.security.tls;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.security.CipheredDataContainer;
import com.solraria.kaas.core.security.TlsWriteDataResponse;
import com.solraria.kaas.core.security.core.StatusCode;
import com.solraria.kaas.core.security.core.ResultCode;
import com.solraria.kaas.core.security.core.SecurityCoreRx;
import com.solraria.kaas.core.security.core.TlsSessionStatus;
import com.solraria.kaas.core.security.core.ErrorCode;
import com.solraria.kaas.logging.Plop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

import protocol.TlsProtocolLayer;

/**
 * Internal implementation of {@link TlsSession}
 */
public final class TlsSessionImpl implements TlsSession {
  private final SecurityCoreRx client;
  private final Scheduler scheduler;
  /**
   * Default handshake timeout is 5 seconds; setTimeout replaces both the value and the unit.
   */
  private int handshakeTimeout = 5;
  private TimeUnit handshakeTimeoutUnit = TimeUnit.SECONDS;
  private CompositeDisposable subscriptions;

  /**
   * With these defaults a failed or timed-out handshake is not retried, because
   * HandshakeRetryFunction stops once its attempt count reaches retryCount, which starts at 0.
   */
  private int retryCount = 0;
  private int retryDelay = 0;
  private TimeUnit retryDelayUnit = TimeUnit.MILLISECONDS;

  @Inject
  public TlsSessionImpl(SecurityCoreRx client) {
    this.client = client;
    this.scheduler = io.reactivex.schedulers.Schedulers.single();
    this.subscriptions = new CompositeDisposable();
  }

  /**
   * Called on every handshake. Whatever subscriptions already holds is passed to e() first, as
   * close() also does, and then the three new pipelines are added.
   */
  private void runHandshake(TlsProtocolLayer tlsProtocolLayer) {
    subscriptions.clear();

    // 1st receive data
    Disposable receiver = tlsProtocolLayer.receive()
        .subscribeOn(scheduler)
        .observeOn(scheduler)
        .map(CipheredDataContainer::getData)
        .flatMap(this::receiveData)
        .subscribe(TlsSessionImpl::logReceivedResult, TlsSessionImpl::logReceiveFailure);

    // 2nd send data
    Disposable sender = client.sharedDeviceIdFlow()
        .observeOn(scheduler)
        .flatMap(data -> sendData(tlsProtocolLayer, data))
        .subscribe(TlsSessionImpl::logDataSent, TlsSessionImpl::logSendFailure);

    // 3rd state control
    Disposable controller = client.serialNumberFlow()
        .observeOn(scheduler)
        .subscribe(TlsSessionImpl::logStateChange, TlsSessionImpl::logStateFailure);

    subscriptions.addAll(receiver, sender, controller);
  }

  /**
   * TlsHandshakeException goes to Single.just with the authentication mode it carries; any other
   * throwable goes to Single.error unchanged.
   */
  private static SingleSource unwrapHandshakeError(Throwable throwable) throws Exception {
    if (throwable instanceof TlsHandshakeException) {
      return Single.just(((TlsHandshakeException) throwable).authMode);
    }
    else {
      return Single.error(throwable);
    }
  }

  /**
   * Only authenticated modes pass. Any other mode is thrown inside TlsHandshakeException, so
   * HandshakeRetryFunction counts it as a retriable failure.
   */
  private ResultCode requireSharedDeviceId(ResultCode tlsAuthenticationMode) throws Exception {
    if (!tlsAuthenticationMode.isSuccess()) {
      throw new TlsHandshakeException(tlsAuthenticationMode);
    }
    return tlsAuthenticationMode;
  }

  @Override
  public final void setTimeout(int timeout, TimeUnit unit) {
    // Zero and negative values are rejected; the unit is stored as given.
    if (timeout <= 0) {
      throw new IllegalArgumentException("TLS handshake timeout value invalid");
    }
    handshakeTimeout = timeout;
    handshakeTimeoutUnit = unit;
  }

  @Override
  public final Single<ResultCode> handshake(byte[] certByte, byte[] keyChallenge, TlsProtocolLayer tlsProtocolLayer) {
    // The receive, send and state pipelines are set up before client.resetSingle() and client.handshake
    // run.
    runHandshake(tlsProtocolLayer);

    // The timeout and retry settings are read here, so setTimeout and setRetryPolicy affect only
    // handshakes started afterwards. Each call builds a new HandshakeRetryFunction, so its attempt
    // count starts at zero.
    return client.resetSingle()
        .flatMap((Boolean s) -> startHandshake(certByte, keyChallenge, s))
        .timeout(handshakeTimeout, handshakeTimeoutUnit)
        .map(this::requireSharedDeviceId)
        .retryWhen(new HandshakeRetryFunction(this, retryDelay, retryDelayUnit, retryCount))
        .onErrorResumeNext(TlsSessionImpl::unwrapHandshakeError);
  }

  /**
   * By default no delay retry number and no delay,
   * set this policy to activate the handshake retry in case of timeout or failure
   *
   * @param retryNumber the number of retries in case of fail
   * @param delay       the delay during retries
   * @param delayUnit   the unit of time use for delay
   */
  @Override
  public final void setRetryPolicy(int retryNumber, int delay, TimeUnit delayUnit) {
    // Zero means no retry; the delay is stored without a check.
    if (retryNumber < 0) {
      throw new IllegalArgumentException("TLS handshake retry number invalid, min 0.");
    }
    this.retryCount = retryNumber;
    this.retryDelay = delay;
    this.retryDelayUnit = delayUnit;
  }

  @Override
  public final void close() {
    // The outcome of the reset is only written to the log.
    client.resetSingle()
        .subscribe(TlsSessionImpl::logSessionClosed, TlsSessionImpl::logCloseFailure);

    subscriptions.clear();
  }

  private static void logReceivedResult(ErrorCode response) throws Exception {
    Plop.i("TLS data received with result %s", response.toString());
  }

  private static void logSendFailure(Throwable throwable) throws Exception {
    Plop.e(throwable, "TLS data failed to be sent!");
  }

  private static void logReceiveFailure(Throwable throwable) throws Exception {
    Plop.e(throwable, "TLS data failed to be received!");
  }

  private static void logSessionClosed(Boolean aBoolean) throws Exception {
    Plop.i("TLS session closed");
  }

  private static void logStateFailure(Throwable throwable) throws Exception {
    Plop.e(throwable, "TLS state failed!");
  }

  private static void logStateChange(TlsSessionStatus tlsEcuState) throws Exception {
    Plop.d("TLS state changed to %s", tlsEcuState.toString());
  }

  private static void logCloseFailure(Throwable throwable) throws Exception {
    Plop.e(throwable, "TLS session cannot be closed!");
  }

  /**
   * The Boolean from client.resetSingle() is ignored, so the handshake starts whatever it holds.
   */
  private SingleSource<ResultCode> startHandshake(byte[] certByte, byte[] keyChallenge, Boolean s) throws Exception {
    return client.indexedPairSingle(certByte, keyChallenge);
  }

  private static Publisher<TlsWriteDataResponse> sendData(TlsProtocolLayer tlsProtocolLayer, byte[] data) throws Exception {
    return tlsProtocolLayer.write(data).toFlowable();
  }

  private static void logDataSent(TlsWriteDataResponse response) throws Exception {
    Plop.i("TLS data sent with result %s", response.getState());
  }

  private Publisher<ErrorCode> receiveData(byte[] data) throws Exception {
    return client.encodedMessageSingle(data)
        .toFlowable();
  }

  /**
   * This is an inner class, so creating one needs an enclosing TlsSessionImpl. The no-argument
   * constructor, used for timeouts in HandshakeRetryFunction, leaves authMode null.
   */
  final class TlsHandshakeException extends RuntimeException {
    ResultCode authMode;

    public TlsHandshakeException() {
    }

    public TlsHandshakeException(ResultCode tlsAuthenticationMode) {
      this.authMode = tlsAuthenticationMode;
    }
  }

  /**
   * Send a message to vehicle
   *
   * @param unencryptedData the unencrypted request to send
   */
  @Override
  public final Single<StatusCode> sendEcuCommand(byte[] unencryptedData) {
    return client.lookupIdSingle(unencryptedData);
  }

  /**
   * Access to vehicle last known state
   *
   * @return the last known vehicle state
   */
  @Override
  public final Single<TlsSessionStatus> getState() {
    return client.serialNumberSingle();
  }

  /**
   * Access to Ecu data
   *
   * @return the stream of data received from the ECU
   */
  @Override
  public final Flowable<byte[]> getEcuData() {
    return client.setBytesFlow();
  }
}
