/*
 * Connects to the vehicle's BLE device for the currently selected virtual key, once the SDK
 * session is confirmed open. createFlowable resolves the key. scanAndConnect then scans for the
 * device by the key's label. If the device is already connected it reports success at once;
 * otherwise it connects with an authentication controller chosen by module type. The chain runs
 * under one overall timeout, and each failure is turned into an SDK exception. Only one connection
 * subscription is held, in connectionDisposable, and the scanned flag set by the scan callbacks
 * decides how a timeout is reported.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Flowable;

import app.kaas.auth.RabbitAuthenticationController;
import app.kaas.auth.RckTwoAuthenticationController;

import com.solraria.kaas.ble.AuthConfig;
import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.ble.exception.BleAuthenticationException;
import com.solraria.kaas.ble.exception.KaaSBleAndroidNTooOftenScanException;
import com.solraria.kaas.ble.internal.authentication.AuthenticationController;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException;
import com.solraria.kaas.library.exception.ble.KaaSBleConnectionTimeoutException;
import com.solraria.kaas.library.exception.ble.KaaSBleDisconnectedException;
import com.solraria.kaas.library.exception.ble.KaaSBleException;
import com.solraria.kaas.library.exception.ble.KaaSBleScanDeviceNotFoundException;
import com.solraria.kaas.library.external.ConnectionResult;
import com.solraria.kaas.library.internal.timesync.RtcTimeSyncController;
import com.solraria.kaas.logging.Plop;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleScanException;

import io.reactivex.disposables.Disposable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.ReplaySubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.reactivestreams.Publisher;

import java.util.concurrent.Executor;

import transformer.ServiceTransformers;

/**
 * Provides operation for scanning and connecting to the BLE device.
 */
public class ConnectVehicle extends SdkOperation<ConnectionResult, ConnectVehicle.ConnectParams> {

    /**
     * Passed both to the base operation and to ServiceTransformers.forService in createFlowable.
     */
    private final Executor scheduler;
    private final com.solraria.kaas.library.internal.SelectedVirtualKeyProvider virtualKeySync;
    private final VirtualKeyRepository virtualKeyRepository;
    private final RtcTimeSyncController timeSyncController;

    private final com.solraria.kaas.library.storage.SessionStore sessionChecker;
    private final KaasBleClient bleClient;
    private final SecurityController securityController;
    private final com.solraria.kaas.library.storage.VirtualKeyStore cancelHandler;
    private final com.solraria.kaas.library.internal.ecu.EcuMessageSender bleCallbacks;
    private final com.solraria.kaas.library.internal.ecu.EcuCommandSender syncCallbacks;
    /**
     * Subscription of the most recent connect chain. Each createFlowable call replaces it, and it
     * is disposed either through disposeConnection or when the caller cancels the returned
     * Flowable.
     */
    private Disposable connectionDisposable;
    /**
     * Instance-wide flag that the scan callbacks set and the error mapper reads. After a
     * TimeoutException it tells a scan that never found the device from a connect that never
     * completed.
     */
    private boolean scanned = false;

    @Inject
    ConnectVehicle(final Executor scheduler,
         final KaasCallback kaas,
         final com.solraria.kaas.library.storage.SessionStore sessionChecker,
         final KaasBleClient bleClient,
         final VirtualKeyRepository virtualKeyRepository,
         final com.solraria.kaas.library.internal.SelectedVirtualKeyProvider virtualKeySync,
         final RtcTimeSyncController timeSyncController,
         final SecurityController securityController,
         final com.solraria.kaas.library.internal.ecu.EcuMessageSender bleCallbacks,
         final com.solraria.kaas.library.internal.ecu.EcuCommandSender syncCallbacks,
         final com.solraria.kaas.library.storage.VirtualKeyStore cancelHandler
    ) {
        super(scheduler);
        this.scheduler = scheduler;
        this.virtualKeySync = virtualKeySync;
        this.timeSyncController = timeSyncController;
        this.sessionChecker = sessionChecker;
        this.bleClient = bleClient;
        this.virtualKeyRepository = virtualKeyRepository;
        this.securityController = securityController;
        this.bleCallbacks = bleCallbacks;
        this.syncCallbacks = syncCallbacks;
        this.authenticationController = null;
        this.cancelHandler = cancelHandler;
    }

    @Override
    public final com.solraria.kaas.library.Callable<ConnectionResult, Flowable<ConnectionResult>> toFlowableCallable(final ConnectParams params) {
        return super.toFlowableCallable(params);
    }

    @Override
    public final Flowable<ConnectionResult> createFlowable(final ConnectParams params) {
        // Fails fast with SessionClosedException before disposeConnection runs, so an earlier
        // connection is left untouched when the session is closed.
        if (!sessionChecker.isOpen(com.solraria.kaas.library.storage.SessionStore.SessionKey.SESSION_OPEN)) {
            return Flowable.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
        }
        final AtomicReference<DateTime> time = new AtomicReference<>();
        // Tears down any previous connect chain before starting a new one, so at most one chain
        // from this instance is running.
        disposeConnection();
        // The chain below is subscribed right here, before the caller subscribes. The
        // ReplaySubject therefore keeps every result and the terminal event for whoever subscribes
        // later.
        final ReplaySubject<ConnectionResult> publisher = ReplaySubject.create();
        // Resolves the selected key, then scans and connects. The subscribe time is stored so each
        // result logs the total time elapsed since the chain started.
        connectionDisposable = virtualKeySync.getSelectedVirtualKey()
                .compose(ServiceTransformers.forService(scheduler))
                .toFlowable()
                .flatMap(virtualKey -> scanAndConnect(params, virtualKey))
                .doOnSubscribe(disposable -> {
                    time.set(new DateTime());
                })
                .doOnNext(result -> {
                    Plop.d("[SPEED] [COMPLETE CONNECTION] [%s]", BleUtils.formatInterval(time.get(), new DateTime()));
                })
                .doOnCancel(publisher::onComplete)
                .subscribe(publisher::onNext,
                        t -> {
                            publisher.onError(t);
                        },
                        () -> {
                            publisher.onComplete();
                        });
        // Captured in a local so the cancel handler below disposes this call's chain, not whatever
        // connectionDisposable points to later.
        final Disposable connection = connectionDisposable;
        // hide() exposes only the Flowable view of the subject. LATEST keeps just the newest
        // result when the subscriber falls behind, and cancelling the returned Flowable disposes
        // the underlying chain.
        return publisher.hide().toFlowable(BackpressureStrategy.LATEST)
                .doOnCancel(() -> {
                    connection.dispose();
                });
    }

    private final AuthenticationController authenticationController;

    /**
     * Disposes the current connection, if any.
     */
    private void disposeConnection() {
        // Clears the field only when it held a live subscription; an already disposed one stays in
        // place until the next createFlowable overwrites it.
        if (connectionDisposable != null && !connectionDisposable.isDisposed()) {
            Plop.d("Connection is being disposed");
            connectionDisposable.dispose();
            connectionDisposable = null;
        }
    }

    /**
     * Emits ConnectionResult.SUCCESSFUL for each connection established, or a single error already
     * mapped to an SDK exception.
     */
    private Publisher<? extends ConnectionResult> scanAndConnect(final ConnectParams params,
                                                                 final VirtualKeyPrivate virtualKey) {
        // A separate timer from the one in createFlowable, measuring only the scan.
        final AtomicReference<DateTime> time = new AtomicReference<>();
        return bleClient.scan(virtualKey.getLabel())
                .doOnSubscribe((Disposable disposable) -> {
                    // Reset on each new scan so a value left over from an earlier attempt cannot
                    // change how this attempt's timeout is reported.
                    scanned = false;
                    time.set(new DateTime());
                })
                .doOnSuccess(result -> {
                    scanned = true;
                    Plop.d("[SPEED] [SCAN VEHICLE BEFORE CONNECTION] [%s]", BleUtils.formatInterval(time.get(), new DateTime()));
                })
                .doOnError((Throwable throwable) -> {
                    Plop.e("ConnectVehicle::scanKaaSDevice " + throwable.getClass().getSimpleName());
                })
                .toFlowable()
                .flatMap(found -> {
                    final KaasDevice device = found.getDevice();
                    // An already connected device skips authentication and reconnection and yields
                    // a single success.
                    if (device.getConnectionState().isConnected()) {
                        return Flowable.just(ConnectionResult.SUCCESSFUL);
                    } else {
                        final boolean disableTimeSync = params.disableTimeSync;
                        final AuthConfig authConfig = (authenticationController != null) ?
                                (virtualKey.getModuleType() == ModuleType.RABBIT ? new AuthConfig.AuthConfigBuilder(authenticationController, 244).build() : new AuthConfig.AuthConfigBuilder(authenticationController, 244).build()) : null;
                        // RCK_2 keys use RckTwoAuthenticationController. Every other module type
                        // falls through to RabbitAuthenticationController, which is the only one
                        // that receives the disableTimeSync option.
                        final AuthenticationController authController = virtualKey.getModuleType() == ModuleType.RCK_2 ?
                                new RckTwoAuthenticationController(bleCallbacks, syncCallbacks, timeSyncController, securityController, virtualKeyRepository, cancelHandler, virtualKey) :
                                new RabbitAuthenticationController(bleCallbacks, syncCallbacks, timeSyncController, securityController, virtualKeyRepository, cancelHandler, virtualKey, disableTimeSync);
                        // Each KaasBleConnection emitted by the device becomes a SUCCESSFUL
                        // result. Connect errors are only logged here and are mapped further down.
                        final Flowable<KaasBleConnection> api = device.connect(
                                new AuthConfig.AuthConfigBuilder(authController, 244).build());
                        return api.map(con -> ConnectionResult.SUCCESSFUL)
                                .doOnError(throwable -> {
                                    Plop.e("ConnectVehicle::connectKaaSDevice *_* " + throwable.getClass().getSimpleName());
                                });
                    }
                })
                .timeout(Flowable.timer(params.timeout, params.timeUnit), result -> Flowable.never())
                .onErrorResumeNext(throwable -> {
                    // Maps library errors to SDK errors in this order: authentication, scan,
                    // disconnect, timeout. Any other throwable is wrapped in KaaSBleException.
                    if (throwable instanceof BleAuthenticationException) {
                        // AUTHENTICATION EXCEPTION
                        return Flowable.error(KaaSBleAuthenticationException::new);
                    } else if (throwable instanceof BleScanException) {
                        final BleScanException bleScanException = ((BleScanException) throwable);
                        // Only this one scan reason code gets its own exception; every other scan
                        // reason is wrapped as a generic KaaSBleException.
                        if (bleScanException.getReason() == 2147483646) {
                            Plop.e("ConnectVehicle::handleBleConnectionException KaaSBleAndroidNTooOftenScanException");
                            // ANDROID OPERATION_TOO_OFTEN EXCEPTION
                            return Flowable.error(KaaSBleAndroidNTooOftenScanException::new);
                        } else {
                            // OTHER BLE EXCEPTION
                            return Flowable.error(new KaaSBleException(throwable));
                        }
                    } else if (throwable instanceof BleDisconnectedException) {
                        // BLEDISCONNECTE EXCEPTION
                        return Flowable.error(KaaSBleDisconnectedException::new);
                    } else if (throwable instanceof TimeoutException) {
                        final Throwable finalException;
                        // Example with a 10 second timeout: the scan finds the car after 3 seconds
                        // but no connection arrives by 10, so scanned is true and
                        // KaaSBleConnectionTimeoutException(10) is raised. If the scan itself
                        // never succeeds, scanned stays false and the device is reported as not
                        // found.
                        if (scanned) {
                            // SCANNED BUT NOT CONNECTED -> CONNECTION TIMEOUT
                            finalException = new KaaSBleConnectionTimeoutException(params.timeout);
                            return Flowable.error(finalException);
                        } else {
                            // DIDN'T FIND/SCANNED THE DEVICE
                            return Flowable.error(KaaSBleScanDeviceNotFoundException::new);
                        }
                    } else {
                        return Flowable.error(new KaaSBleException(throwable));
                    }
                });
    }

    @Override
    protected final String getOperationName() {
        return "ConnectVehicle";
    }

    /**
     * Configuration parameters required by the operation.
     */
    public static final class ConnectParams {

        /**
         * Applies to the first result of scan and connect taken together, not to the scan alone;
         * its unit comes from timeUnit.
         */
        private final long timeout;

        private final TimeUnit timeUnit;

        /**
         * Forwarded only when a Rabbit authentication controller is built; RCK_2 connections
         * ignore it.
         */
        private final boolean disableTimeSync;

        private ConnectParams(long timeout,
                      TimeUnit timeUnit, boolean disableTimeSync) {
            this.timeout = timeout;
            this.timeUnit = timeUnit;
            this.disableTimeSync = disableTimeSync;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Params{")
                    .append("timeout=").append(timeout)
                    .append(", timeUnit=").append(timeUnit)
                    .append(", disableDeviceTimeSynchronization=").append(disableTimeSync)
                    .append('}').toString();
        }

        /**
         * Builder for instances of {@link ConnectParams}.
         */
        public static final class Builder {

            /**
             * Unset fields keep Java defaults (0, null, false), and build copies them as they are,
             * with no validation.
             */
            private long timeout;
            private TimeUnit timeUnit;
            private boolean disableTimeSync;

            /**
             * @param timeout The timeout on device connect.
             * @param timeUnit The time unit on connect.
             * @return Builder instance.
             */
            public final Builder timeout(long timeout, TimeUnit timeUnit) {
                this.timeout = timeout;
                this.timeUnit = timeUnit;
                return this;
            }

            /**
             * @param disableDeviceTimeSynchronization Set to true to disable the device time synchronization.
             * @return Builder instance.
             */
            public final Builder disableTimeSync(boolean disableDeviceTimeSynchronization) {
                this.disableTimeSync = disableDeviceTimeSynchronization;
                return this;
            }

            /**
             * Build an instance of {@link ConnectParams} based on the values of the builder.
             * @return {@link ConnectParams} instance
             */
            public final ConnectParams build() {
                return new ConnectParams(timeout, timeUnit, disableTimeSync);
            }


        }

    }

}
