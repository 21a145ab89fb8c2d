/*
 * Scans over BLE for the vehicle of the selected virtual key and reports whether it was seen
 * within a timeout the caller gives. execute checks the session and fetches the key, and
 * scanForDevice scans by the key's label. Any scan hit becomes VISIBLE, a timeout becomes
 * NOT_VISIBLE, and other errors pass through, with one scan-throttling reason rewrapped. A
 * per-call AtomicReference shares the start time between the subscribe hook and the success hook
 * so the scan duration can be logged.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import io.reactivex.Single;
import io.reactivex.SingleSource;


import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.exception.KaaSBleAndroidNTooOftenScanException;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.ScanResult;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.logging.Plop;
import com.polidea.rxandroidble2.exceptions.BleScanException;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ScanVehicle extends SdkOperation {

  private final SelectedVirtualKeyProvider dataSource;
  private final SessionStore sessionState;
  private final KaasBleClient bleClient;

  @Inject
  ScanVehicle(
      Executor sdkContext,
      KaasCallback sdk,
      SessionStore sessionState,
      KaasBleClient bleClient,
      SelectedVirtualKeyProvider dataSource) {
    super(sdkContext);
    this.dataSource = dataSource;
    this.sessionState = sessionState;
    this.bleClient = bleClient;
  }

  @Override
  public final Single execute(Object params) {
    // The cast happens before the session check, so a wrong params type throws ClassCastException
    // even when the session is closed.
    ScanVehicleParams scanParams = (ScanVehicleParams) params;
    if (!sessionState.isOpen(SessionStore.SessionKey.SESSION_OPEN)) {
      return Single.error(
          new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
    }
    // There is one reference per execute call. Subscribing to the same Single twice overwrites the
    // start time, so the logged duration reflects the latest subscription.
    AtomicReference<DateTime> startTime = new AtomicReference<>();
    // The subscribe hook sits after the flatMap, so the measured time covers both the key lookup
    // and the scan. A timed-out scan also reaches the success hook, because it is turned into
    // NOT_VISIBLE.
    return dataSource
        .getSelectedVirtualKey()
        .flatMap(vk -> scanForDevice(bleClient, scanParams.timeout, scanParams.unit, vk))
        .doOnSubscribe(disposable -> recordStart(startTime, disposable))
        .doOnSuccess(result -> logScanDuration(startTime, result));
  }

  private static void recordStart(AtomicReference<DateTime> startTime, Disposable disposable)
      throws Exception {
    startTime.set(new DateTime());
  }

  private static void logScanDuration(AtomicReference<DateTime> startTime, ScanResult result)
      throws Exception {
    String formatted = BleUtils.formatInterval(startTime.get(), new DateTime());
    Plop.d("[SPEED] [SCAN VEHICLE] [%s]", formatted);
  }

  private static SingleSource<ScanResult> scanForDevice(
      KaasBleClient bleClient,
      long timeout,
      TimeUnit unit,
      VirtualKeyPrivate vk) throws Exception {
    // Example: with timeout 10 and SECONDS, no scan result within ten seconds raises
    // TimeoutException, which mapScanError turns into a successful NOT_VISIBLE.
    return bleClient
        .scan(vk.getLabel())
        .timeout(timeout, unit)
        .map(ScanVehicle::markVisible)
        .onErrorResumeNext(ScanVehicle::mapScanError);
  }

  /**
   * The scan result's content is not inspected; reaching this map at all means the device was
   * found.
   */
  private static ScanResult markVisible(scan.ScanResult ignore) throws Exception {
    return ScanResult.VISIBLE;
  }

  private static SingleSource mapScanError(Throwable error) throws Exception {
    if (error instanceof TimeoutException) {
      return Single.just(ScanResult.NOT_VISIBLE);
    }
    // reason code reported when Android throttles scans started too often
    if (error instanceof BleScanException && ((BleScanException) error).getReason()
        == 2147483646) {
      return Single.error(new KaaSBleAndroidNTooOftenScanException(error));
    }
    // Every other error, including BleScanException with any other reason, is passed on unchanged.
    return Single.error(error);
  }

  @Override
  public final Callable toSingleCallable(Object params) {
    return super.toSingleCallable(params);
  }

  @Override
  protected final String getOperationName() {
    return "ScanVehicle";
  }

  public static final class ScanVehicleParams {

    private final long timeout;
    private final TimeUnit unit;

    private ScanVehicleParams(long timeout, TimeUnit unit) {
      this.timeout = timeout;
      this.unit = unit;
    }

    public static ScanVehicleParams of(long timeout, TimeUnit unit) {
      return new ScanVehicleParams(timeout, unit);
    }

    @Override
    public final String toString() {
      return "Params{" +
          "timeout=" + timeout +
          ", timeUnit=" + unit +
          '}';
    }
  }
}
