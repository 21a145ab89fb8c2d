/*
 * Listens to notifications from two receive characteristics of an RxAndroidBle connection and
 * keeps the auth service and client context it was built with. The constructor subscribes at once:
 * each characteristic's values are tagged with its UUID, the two streams are merged, and each
 * payload is only logged according to its source, while errors are dropped. The resulting
 * Disposable is kept until finalize disposes it.
 */
package com.solraria.kaas.ble.internal.connection.rcktwo;

import io.reactivex.Observable;

import services.AuthService;
import services.ClientContext;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.KaasUuidsAltCopy;
import com.solraria.kaas.ble.KaasUuidsCopy;
import com.solraria.kaas.logging.Plop;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Class that wraps Bluetooth operations
 */
public class RckTwoBleConnection implements KaasBleConnection {

    private final AuthService storage;
    private final ClientContext keyStore;

    private final Disposable subscription;

    @Inject
    public RckTwoBleConnection(RxBleConnection connection, AuthService storage, ClientContext keyStore) {
        this.storage = storage;
        this.keyStore = keyStore;
        // Subscribing here means notifications start flowing as soon as the object is constructed,
        // before either getter is used.
        this.subscription = subscribeNotifications(connection);
    }

    private static void onNotification(NotificationPayload notification) throws Exception {
        if (KaasUuidsAltCopy.TFS_FILE_RX_CHARACTERISTIC_UUID.equals(notification.uuid)) {
            Plop.d("[BLE][Notification] Got availableResourceForReading from TFS_FILE_RX_CHARACTERISTIC_UUID");
        } else if (KaasUuidsCopy.SCS_AUTH_RX_CHARACTERISTIC_UUID.equals(notification.uuid)) {
            Plop.d("[BLE][Notification] Got availableResourceForReading from SCS_AUTH_RX_CHARACTERISTIC_UUID");
        }
    }

    /**
     * Subscribe to the notifications that the RCK is sending
     *
     * @param connection activated connection
     * @return the subscriber instance that is required in order to dispose subscriptions later.
     */
    private Disposable subscribeNotifications(RxBleConnection connection) {
        UUID tftsRx = KaasUuidsAltCopy.TFS_FILE_RX_CHARACTERISTIC_UUID;
        // setupNotification emits an Observable of values once the characteristic is set up;
        // flatMap with toFirstSource, which returns it unchanged, flattens it into the individual
        // byte arrays.
        Observable<NotificationPayload> readFromTfts = connection.setupNotification(tftsRx)
                .flatMap(RckTwoBleConnection::toFirstSource)
                .map(notificationMapper(tftsRx));

        UUID scsAuth = KaasUuidsCopy.SCS_AUTH_RX_CHARACTERISTIC_UUID;
        Observable<NotificationPayload> readFromScs = connection.setupNotification(scsAuth)
                .flatMap(RckTwoBleConnection::toSecondSource)
                .map(notificationMapper(scsAuth));

        // If either stream errors, the merged subscription ends and the error goes to onError, so
        // nothing further is logged from either characteristic.
        return Observable.merge(readFromTfts, readFromScs)
                .subscribe(RckTwoBleConnection::onNotification, RckTwoBleConnection::onError);
    }

    @Override
    protected void finalize() throws Throwable {
        Plop.d("[BLE] Connection instance is being destroyed");
        // The subscription is only disposed when the garbage collector finalizes this instance;
        // until then both notification streams stay subscribed.
        subscription.dispose();
        super.finalize();
    }

    private static io.reactivex.ObservableSource toFirstSource(Observable<byte[]> rxBleConnection) throws Exception {
        return rxBleConnection;
    }

    private static io.reactivex.ObservableSource toSecondSource(Observable<byte[]> rxBleConnection) throws Exception {
        return rxBleConnection;
    }

    private static void onError(Throwable throwable) throws Exception {
        // Notification errors are ignored
    }

    /**
     * The UUID is captured per stream, so every value is paired with the characteristic it arrived
     * on.
     */
    private static Function<byte[], NotificationPayload> notificationMapper(UUID uuid) {
        return value -> createNotification(uuid, value);
    }

    private static NotificationPayload createNotification(UUID uuid, byte[] value) throws Exception {
        return new NotificationPayload(uuid, value);
    }

    public AuthService getStorage() {
        return storage;
    }

    public ClientContext getKeyStore() {
        return keyStore;
    }

    /**
     * onNotification reads only the uuid; the value bytes are carried along but not inspected.
     */
    static class NotificationPayload {

        final UUID uuid;
        final byte[] value;

        NotificationPayload(UUID uuid, byte[] value) {
            this.uuid = uuid;
            this.value = value;
        }
    }
}
