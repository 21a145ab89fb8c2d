/*
 * Wraps one BLE peripheral and turns a connect request into a stream that links, raises the MTU,
 * asks for high priority, discovers services to pick the device type, builds a typed connection
 * through an injection component and authenticates it. A subscription started in the constructor
 * feeds the library's link-state changes into the shared state relay and clears the stored raw
 * link on disconnect. The relay thus gets CONNECTING, DISCONNECTING and DISCONNECTED from the
 * link, but CONNECTED only from a successful authentication. Two atomic references hold the latest
 * raw and authenticated connections, and disconnect() acts only by ending connect streams that are
 * active.
 */
package com.solraria.kaas.ble.internal;

import android.bluetooth.BluetoothGattService;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableEmitter;

import io.reactivex.schedulers.Schedulers;

import com.solraria.kaas.ble.AuthConfig;
import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.ble.exception.BleAuthenticationException;
import com.solraria.kaas.ble.exception.UnknownBleDeviceType;
import com.solraria.kaas.ble.internal.authentication.AuthenticationController;
import com.solraria.kaas.logging.Plop;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;

import io.reactivex.disposables.Disposable;

import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

import io.reactivex.BackpressureStrategy;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;

import kaas.ble.di.ConnectionComponent;
import kaas.ble.di.ConnectionModule;

import org.joda.time.DateTime;
import org.reactivestreams.Publisher;

import replay.ReplayLastOperator;

public class KaasDeviceImpl implements KaasDevice {
    private final Timeout timeout;
    private final ConnectionComponent.Builder componentBuilder;
    private final KaasBleClient bleClient;
    /**
     * The constructor's state-watching subscription; it is disposed only in finalize, so it runs
     * for as long as this object lives.
     */
    private final Disposable subscription;
    private final RxBleDevice rxDevice;
    /**
     * Set when authentication succeeds and reset to null in clearConnection when the connect
     * stream ends, so getConnection is null outside an authenticated stream.
     */
    private final AtomicReference<KaasBleConnection> connectionRef = new AtomicReference<>();
    /**
     * Last raw link from establishConnection; handleConnectionError returns it on
     * BleAlreadyConnectedException, and onRxStateChanged clears it on DISCONNECTED.
     */
    private final AtomicReference<RxBleConnection> rxConnectionRef = new AtomicReference<>();
    private final BehaviorRelay<KaasBleConnection.BleConnectionState> stateRelay;
    /**
     * Each item ends, through takeUntil, every connect stream subscribed at that moment; a
     * PublishProcessor keeps nothing, so a disconnect() with no active connect stream is lost.
     */
    private final PublishProcessor<Object> disconnectSignal = PublishProcessor.create();

    @Inject
    KaasDeviceImpl(RxBleClient rxBleClient,
                   KaasBleClient bleClient,
                   BehaviorRelay<KaasBleConnection.BleConnectionState> stateRelay,
                   ConnectionComponent.Builder componentBuilder,
                   Timeout timeout,
                   @Named String name){
        this.timeout = timeout;
        this.componentBuilder = componentBuilder;
        this.stateRelay = stateRelay;

        // The peripheral is looked up once by the injected @Named string, and the constructor and
        // every connect call share this RxBleDevice.
        rxDevice = rxBleClient.getBleDevice(name);
        this.bleClient = bleClient;

        // Every raw state first goes to bleClient, CONNECTED included; CONNECTED is then dropped
        // and the rest are mapped and pushed into stateRelay. Example: CONNECTING sets the relay
        // to CONNECTING, CONNECTED reaches only the client, and DISCONNECTED sets the relay to
        // DISCONNECTED and nulls rxConnectionRef.
        subscription = rxDevice.observeConnectionStateChanges()
                .doOnNext(this::notifyClientState)
                .filter(state -> !RxBleConnection.RxBleConnectionState.CONNECTED.equals(state))
                .subscribeOn(Schedulers.io())
                .map(KaasDeviceImpl.createStateMapper())
                .share()
                .doOnNext(stateRelay)
                .doOnSubscribe(d ->  Plop.v("[BLE][MainState] Subscribed"))
                .doOnNext(this::onRxStateChanged)
                .doOnComplete(() -> Plop.v("[BLE][MainState] Completed"))
                .doOnError(e -> Plop.v("[BLE][MainState] Error %s", e.getMessage()))
                .doFinally(() -> Plop.v("[BLE][MainState] Finalized"))
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribe();
    }

    @Override
    public void disconnect() {
        disconnectSignal.onNext(new Object());
    }

    @Override
    public KaasBleConnection.BleConnectionState getConnectionState() {
        // Reads the relay's current value without subscribing; a relay from
        // DeviceModule.createStateRelay gives DISCONNECTED before any change arrives.
        return stateRelay.getValue();
    }

    @Override
    public Flowable<KaasBleConnection.BleConnectionState> observeConnectionState() {
        // The relay replays its current value to each new subscriber, and skip(1) drops that first
        // distinct value, so callers see only later changes. Example: with the relay at
        // DISCONNECTED, a new subscriber gets nothing until CONNECTING arrives, which becomes its
        // first item.
        return stateRelay.distinctUntilChanged()
                .doOnNext(s -> Plop.v("[BLE][State] Last state %s", s))
                .skip(1)
                .toFlowable(BackpressureStrategy.LATEST).doOnSubscribe(s -> Plop.v("[BLE][State] Subscribed"))
                .doOnError(e -> Plop.v("[BLE][State] Error %s", e.getMessage()))
                .doOnNext(s -> Plop.v("[BLE][State] Changed: %s", s));
    }

    @Override
    public Flowable<KaasBleConnection> connect(AuthConfig config) {
        AtomicReference<DateTime> startTime = new AtomicReference<>();
        // Links without auto-connect using the injected timeout, then raises the MTU, asks for
        // priority, builds the typed connection and authenticates it. The start time is set on
        // subscribe and logged once the typed connection exists, so the speed log leaves out
        // authentication. Ending the stream, by disconnect() or by an error, disposes the
        // establishConnection subscription, which in RxAndroidBle closes the link; doFinally then
        // resets the controller and clears connectionRef.
        return rxDevice.establishConnection(false, timeout)
                .doOnNext(rxConnectionRef::set)
                .onErrorResumeNext(this.createErrorHandler())
                .doOnNext(KaasDeviceImpl::logConnected)
                .flatMap(connectWithAuthentication(config))
                .flatMap(wrapConnectionSingle())
                .doOnNext(KaasDeviceImpl::logHighSpeedEnabled)
                .flatMap(createConnectionFunction(componentBuilder))
                .doOnNext(KaasDeviceImpl::logComponentCreated)
                .doOnSubscribe(handle -> recordStartTime(startTime))
                .doOnNext(connection -> logConnectionSpeed(startTime))
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap(KaasDeviceImpl.createAuthenticator(config.getAuthenticationController(), stateRelay))
                .doOnNext(KaasDeviceImpl::logAuthSucceeded)
                .doOnNext(connectionRef::set)
                .takeUntil(disconnectSignal)
                .compose(ReplayLastOperator.empty())
                .doFinally(() -> clearConnection(config));
    }

    @Override
    protected void finalize() throws Throwable {
        Plop.d("[BLE] Device instance is being destroyed");
        this.subscription.dispose();
        super.finalize();
    }

    @Override
    public KaasBleConnection getConnection() {
        return connectionRef.get();
    }

    private static Function<RxBleConnection, ObservableSource<RxBleConnection>> wrapConnectionSingle() {
        return KaasDeviceImpl::connectSingle;
    }

    private Function<Throwable, ObservableSource<? extends RxBleConnection>> createErrorHandler() {
        return this::handleConnectionError;
    }

    private static Function<RxBleConnection, ObservableSource<RxBleConnection>> connectWithAuthentication(AuthConfig config) {
        return connection -> readDeviceInfo(config, connection);
    }

    /**
     * Emits the connection only after the priority request completes; if the request fails, its
     * error becomes this observable's error and stops the connect chain.
     */
    private static ObservableSource connectSingle(RxBleConnection connection) throws Exception {
        return Observable.create(
                (ObservableEmitter<RxBleConnection> e) -> KaasDeviceImpl.requestConnectionPriority(connection, e)
        );
    }

    private static void requestConnectionPriority(RxBleConnection connection, ObservableEmitter e) throws Exception {
        // 1 = high connection priority
        connection.requestConnectionPriority(1, 200L, TimeUnit.MILLISECONDS).subscribe(() -> KaasDeviceImpl.emitConnection(e, connection), e::onError);
    }

    private static void emitConnection(ObservableEmitter e, RxBleConnection connection) throws Exception {
        e.onNext(connection);
    }

    private static ObservableSource readDeviceInfo(AuthConfig config, RxBleConnection connection) throws Exception {
        // Requests the largest MTU the library allows, then drops the negotiated size in
        // mapToConnection and passes on the same connection.
        return connection.requestMtu(RxBleConnection.GATT_MTU_MAXIMUM).toObservable().map(i -> KaasDeviceImpl.mapToConnection(connection, i));
    }

    private static RxBleConnection mapToConnection(RxBleConnection c, Integer i) throws Exception {
        return c;
    }

    private static void logConnected(RxBleConnection c) throws Exception {
        Plop.d("[BLE][Connection] - Connected");
    }

    /**
     * Runs from doFinally at every end of a connect stream, so the config's authentication
     * controller is reset before that config is used to connect again.
     */
    private void clearConnection(AuthConfig config) throws Exception {
        Plop.d("Connection closed!");
        config.getAuthenticationController().reset();
        connectionRef.set(null);
    }

    /**
     * Only BleAlreadyConnectedException is recovered, by reusing the raw link stored by an earlier
     * connect; any other error is logged and passed on, ending the connect stream.
     */
    private ObservableSource handleConnectionError(Throwable throwable) throws Exception {
        if(throwable instanceof  BleAlreadyConnectedException){
            Plop.w("Ble is already connected, return previous connection");
            return Observable.just(rxConnectionRef.get());
        } else {
            Plop.e("Error while establishing connection", throwable);
            return Observable.error(throwable);
        }
    }

    private static void logHighSpeedEnabled(RxBleConnection c) throws Exception {
        Plop.d("[BLE][Connection] - High speed enabled");
    }

    private Function<RxBleConnection, ObservableSource<KaasBleConnection>> createConnectionFunction(ConnectionComponent.Builder builder) {
        return new Function<RxBleConnection, ObservableSource<KaasBleConnection>>() {
            @Override
            public ObservableSource<KaasBleConnection> apply(RxBleConnection connection) {
                // retry(3, …) resubscribes to discovery up to three more times, and only while the
                // failure is UnknownBleDeviceType; other errors pass at once. Example: four
                // unknown results in a row let the fourth UnknownBleDeviceType reach the connect
                // stream.
                return connection.discoverServices().map(createDeviceTypeDetector())
                        .retry(3,
                                this::isUnknownDeviceType
                        )
                        .doOnSuccess(this::logDeviceType)
                        .map(createTypeMapper(connection))
                        .toObservable();
            }

            private Function<KaasDevice.Type, KaasBleConnection> createTypeMapper(RxBleConnection connection) {
                return type -> createConnection(builder, connection, type);
            }

            private Function<RxBleDeviceServices, KaasDevice.Type> createDeviceTypeDetector() {
                return this::determineDeviceType;
            }

            private boolean isUnknownDeviceType(Throwable t) throws Exception {
                return t instanceof UnknownBleDeviceType;
            }

            private void logDeviceType(KaasDevice.Type t) throws Exception {
                Plop.d("[BLE][Connection] - Device Type: %s", t.toString());
            }

            // A new ConnectionModule wraps this link and type, the shared builder builds a
            // component from it, and the matching connection is taken out; any type without a case
            // throws IllegalArgumentException.
            private KaasBleConnection createConnection(ConnectionComponent.Builder builder, RxBleConnection connection, KaasDevice.Type type) throws Exception {
                switch (type){
                    case RemoteCloudKeyGenTwo:
                        return builder.setModule(new ConnectionModule(connection, type)).build().rckTwoConnection();
                    case Rabbit:
                        return builder.setModule(new ConnectionModule(connection, type)).build().rabbitConnection();
                }
                throw new IllegalArgumentException("Device not compatible");
            }

            // Compares discovered service UUIDs by exact string match; UUID.toString yields
            // lowercase, which matches the lowercase literals below.
            private KaasDevice.Type determineDeviceType(RxBleDeviceServices result) throws Exception {
                List<String> deviceServiceUuids = new ArrayList<>();
                for (BluetoothGattService service : result.getBluetoothGattServices()) {
                    Plop.v("Discovered service UUID: %s", service.getUuid().toString());
                    deviceServiceUuids.add(service.getUuid().toString());
                }

                // This is a rabbit specific ble service list. If these three services are available that device is a rabbit.
                final List<String> rabbitSpecificServiceList = Arrays.asList("d2fbdd80-b334-4e4b-9f7b-3ac76cc08b28",
                        "dc14cd20-5dc9-4b87-3ff6-dc2008be14f8",
                        "d8a7ae19-4df8-4c1e-9fe4-d47097ad10f7");
                // This is the remote cloud KeyGen2 specific ble service list. If these three services are available that device is a remote cloud key.
                final List<String> remoteCloudSpecificServiceList = Arrays.asList("d2fbdd80-b334-4e4b-9f7b-3ac76cc08b28",
                        "00001801-0000-1000-8000-00805f9b34fb",
                        "d8a7ae19-4df8-4c1e-9fe4-d47097ad10f7");

                // The two lists share two UUIDs and differ only in the third; Rabbit is checked
                // first, so a device offering all four is typed Rabbit.
                if(deviceServiceUuids.containsAll(rabbitSpecificServiceList)) {
                    return KaasDevice.Type.Rabbit;
                } else if(deviceServiceUuids.containsAll(remoteCloudSpecificServiceList)){
                    return KaasDevice.Type.RemoteCloudKeyGenTwo;
                }
                throw new UnknownBleDeviceType("Unknown device type");
            }
        };
    }

    private static void markConnected(BehaviorRelay<KaasBleConnection.BleConnectionState> stateRelay, KaasBleConnection c) throws Exception {
        stateRelay.accept(KaasBleConnection.BleConnectionState.CONNECTED);
    }

    /**
     * A successful state emits the same connection and sets the relay to CONNECTED; a failed one
     * becomes a BleAuthenticationException naming the state, which ends the connect stream.
     */
    private static Publisher runAuthentication(AuthenticationController controller, BehaviorRelay<KaasBleConnection.BleConnectionState> stateRelay, KaasBleConnection c) throws Exception {
        return controller.authenticate(c)
                .toFlowable()
                .flatMap(state -> authenticate(c, state))
                .doOnError(e -> Plop.e("Authentication error %s", e.getMessage()))
                .doOnNext(connection -> markConnected(stateRelay, connection));
    }

    private static Publisher<KaasBleConnection> authenticate(KaasBleConnection c, AuthenticationController.AuthenticationState state) throws Exception {
        if(state.isSuccessful()) {
            return Flowable.just(c);
        } else {
            return Flowable.error(new BleAuthenticationException(String.format("Authentication failed with status %s", state.toString())));
        }
    }

    private static Function<KaasBleConnection, Publisher<KaasBleConnection>> createAuthenticator(AuthenticationController controller, BehaviorRelay<KaasBleConnection.BleConnectionState> stateRelay) {
        return c -> runAuthentication(controller, stateRelay, c);
    }

    private static Function<RxBleConnection.RxBleConnectionState, KaasBleConnection.BleConnectionState> createStateMapper() {
        return KaasDeviceImpl::toBleConnectionState;
    }

    /**
     * Maps the library state to the public enum case by case; DISCONNECTED and any unlisted state
     * map to DISCONNECTED.
     */
    private static KaasBleConnection.BleConnectionState toBleConnectionState(RxBleConnection.RxBleConnectionState s) throws Exception {
        switch (s){
            case CONNECTING:
                return KaasBleConnection.BleConnectionState.CONNECTING;
            case CONNECTED:
                return KaasBleConnection.BleConnectionState.CONNECTED;
            case DISCONNECTING:
                return KaasBleConnection.BleConnectionState.DISCONNECTING;
            default:
                return KaasBleConnection.BleConnectionState.DISCONNECTED;
        }
    }

    /**
     * Nulling rxConnectionRef on DISCONNECTED keeps handleConnectionError from returning a link
     * that has already dropped.
     */
    private void onRxStateChanged(KaasBleConnection.BleConnectionState state) throws Exception {
        Plop.v("[BLE][MainState] New state %s", state);
        if(state == KaasBleConnection.BleConnectionState.DISCONNECTED) {
            Plop.v("[BLE][MainState] Disconnected: Setting rxBleConnectionAtomic to null");
            rxConnectionRef.set(null);
        }
    }

    private static void recordStartTime(AtomicReference<DateTime> timeRef) throws Exception {
        timeRef.set(new DateTime());
    }

    /**
     * startTime is set by recordStartTime when the stream is subscribed, before any item, so it is
     * set whenever this runs.
     */
    private static void logConnectionSpeed(AtomicReference<DateTime> timeRef) throws Exception {
        Plop.d("[SPEED] [BLE CONNECTION] [%s]", BleUtils.formatInterval(timeRef.get(), new DateTime()));
    }

    private static void logComponentCreated(KaasBleConnection c) throws Exception {
        Plop.d("[BLE][Connection] - Kaas Connection Component created");
    }

    private static void logAuthSucceeded(KaasBleConnection c) throws Exception {
        Plop.d("[BLE][Connection] - Authentication succeed");
    }

    private void notifyClientState(RxBleConnection.RxBleConnectionState s) throws Exception {
        bleClient.onConnectionStateChanged(rxDevice, s);
    }
}
