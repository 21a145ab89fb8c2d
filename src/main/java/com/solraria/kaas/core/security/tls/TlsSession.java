package com.solraria.kaas.core.security.tls;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.core.security.core.StatusCode;
import com.solraria.kaas.core.security.core.ResultCode;
import com.solraria.kaas.core.security.core.TlsSessionStatus;

import java.util.concurrent.TimeUnit;

import protocol.TlsProtocolLayer;

/**
 * Provide a basic API to manage tls communication between device and vehicle
 *
 * @see TlsSessionImpl
 */
public interface TlsSession {

  /**
   * Process the tls handshake between device and target
   *
   * @param certByte         the certificate bytes
   * @param keyChallenge     the key challenge bytes
   * @param tlsProtocolLayer a layer above protocol to communicate with target
   * @return the tls handshake arrangement between device et target
   */
  Single<ResultCode> handshake(byte[] certByte, byte[] keyChallenge, TlsProtocolLayer tlsProtocolLayer);

  /**
   * Override the default timeout value and unit for the handshake
   * <p>
   * e.g. dongle handshake with ecu may take longer than the 5 seconds used by default
   *
   * @param timeout the timeout value
   * @param unit    the timeout value unit
   */
  void setTimeout(int timeout, TimeUnit unit);

  /**
   * By default no delay retry number and no delay,
   * set this policy to activate the handshake retry in case of timeout or failure
   * @param retryNumber the number of retries in case of fail
   * @param delay the delay during retries
   * @param delayUnit the unit of time use for delay
   */
  void setRetryPolicy(int retryNumber, int delay, TimeUnit delayUnit);

  /**
   * Close the tls session with ecu
   */
  void close();

  /**
   * Send a message to vehicle
   *
   * @param unencryptedData the unencrypted request to send
   */
  Single<StatusCode> sendEcuCommand(byte[] unencryptedData);

  /**
   * Access to vehicle last known state
   *
   * @return the last known vehicle state
   */
  Single<TlsSessionStatus> getState();

  /**
   * Access to Ecu data
   *
   * @return the stream of data received from the ECU
   */
  Flowable<byte[]> getEcuData();
}
