/*
 * Wraps an RxAndroidBle connection for one device and hands out its auth, transfer and VDS
 * services. On construction it subscribes to notifications on three characteristics, tags each
 * value with its characteristic UUID, merges the three streams and logs every arrival, swallowing
 * errors. The subscription lives until the instance is finalized, where it is disposed.
 */
package com.solraria.kaas.ble.internal.connection.rabbit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.KaasUuids;
import com.solraria.kaas.ble.KaasUuidsAlt;
import com.solraria.kaas.ble.RabbitUuids;
import com.solraria.kaas.logging.Plop;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

import javax.inject.Inject;

import io.reactivex.functions.Function;
import services.AuthService;
import services.ClientContext;
import services.VdsService;

public class RabbitBleConnection implements KaasBleConnection
{
    /**
     * Pairs a payload with the UUID of the characteristic that sent it, so the merged stream can
     * still tell its sources apart.
     */
    static class Notification2
    {
        final UUID characteristicUuid;
        final byte[] value;

        Notification2(UUID characteristicUuid, byte[] value)
        {
            this.characteristicUuid = characteristicUuid;
            this.value = value;
        }
    }

    private final AuthService authService;
    private final Disposable notificationSubscription;
    private final ClientContext transferService;
    private final VdsService vdsService;

    @Inject
    public RabbitBleConnection(RxBleConnection connection,
            AuthService authService,
            ClientContext transferService,
            VdsService vdsService)
    {
        this.authService = authService;
        this.vdsService = vdsService;
        this.transferService = transferService;
        // Notifications are set up as soon as the object exists, before any service is used.
        this.notificationSubscription = subscribeNotifications(connection);
    }

    private static void onNotification(Notification2 notification) throws Exception
    {
        if (RabbitUuids.VDS_RX_CHARACTERISTIC_UUID.equals(notification.characteristicUuid)) {
            Plop.d("[BLE][Notification] Got notification from VDS_RX_CHARACTERISTIC_UUID");
        }
        else if (KaasUuidsAlt.TFS_FILE_RX_CHARACTERISTIC_UUID.equals(notification.characteristicUuid)) {
            Plop.d("[BLE][Notification] Got notification from TFS_FILE_RX_CHARACTERISTIC_UUID");

        }
        else if (KaasUuids.SCS_AUTH_RX_CHARACTERISTIC_UUID.equals(notification.characteristicUuid)) {
            Plop.d("[BLE][Notification] Got notification from SCS_AUTH_RX_CHARACTERISTIC_UUID");
        }
        else {
            Plop.d("[BLE][Notification] Got notification from %s", notification.characteristicUuid.toString());
        }
    }

    private Disposable subscribeNotifications(RxBleConnection connection)
    {

        // setupNotification emits an inner Observable that carries values once the notification is
        // enabled; flatMap through the pass-through flattens it into a stream of byte arrays.
        io.reactivex.Observable<Notification2> vdsNotification = connection
            .setupNotification(RabbitUuids.VDS_RX_CHARACTERISTIC_UUID)
            .flatMap(RabbitBleConnection::passThroughVds)
            .map(notificationMapper(RabbitUuids.VDS_RX_CHARACTERISTIC_UUID));

        io.reactivex.Observable<Notification2> tfsNotification = connection
            .setupNotification(KaasUuidsAlt.TFS_FILE_RX_CHARACTERISTIC_UUID)
            .flatMap(RabbitBleConnection::passThroughTfs)
            .map(notificationMapper(KaasUuidsAlt.TFS_FILE_RX_CHARACTERISTIC_UUID));

        io.reactivex.Observable<Notification2> scsNotification = connection
            .setupNotification(KaasUuids.SCS_AUTH_RX_CHARACTERISTIC_UUID)
            .flatMap(RabbitBleConnection::passThroughScs)
            .map(notificationMapper(KaasUuids.SCS_AUTH_RX_CHARACTERISTIC_UUID));

        // merge puts all three streams behind one subscription, so a single dispose stops them
        // all; an error in any one ends the merged stream, and onNotificationError drops it.
        return io.reactivex.Observable.merge(vdsNotification, tfsNotification, scsNotification)
            .subscribe(RabbitBleConnection::onNotification, RabbitBleConnection::onNotificationError);
    }

    @Override
    protected void finalize() throws Throwable
    {
        Plop.d("[BLE] Connection instance is being destroyed");
        // Disposal is tied to garbage collection, so notifications keep flowing until this object
        // is collected.
        this.notificationSubscription.dispose();
        super.finalize();
    }

    /**
     * Returns the inner notification stream unchanged so flatMap can flatten it.
     */
    private static ObservableSource<byte[]> passThroughVds(Observable<byte[]> stream) throws Exception
    {
        return stream;
    }

    private static ObservableSource<byte[]> passThroughTfs(Observable<byte[]> stream) throws Exception
    {
        return stream;
    }

    private static ObservableSource<byte[]> passThroughScs(Observable<byte[]> stream) throws Exception
    {
        return stream;
    }

    private static void onNotificationError(Throwable ex) throws Exception
    {
        // Notification errors are ignored
    }

    static private Notification2 createNotification(UUID chrC, byte[] notification) throws Exception
    {
        return new Notification2(chrC, notification);
    }

    /**
     * Captures the UUID so each stream labels every payload with its fixed source.
     */
    static private Function<byte[], Notification2> notificationMapper(UUID resource)
    {
        return (byte[] data) -> createNotification(resource, data);
    }

    public AuthService getAuthService()
    {
        return this.authService;
    }

    public ClientContext getTransferService()
    {
        return this.transferService;
    }

    public VdsService getVdsService()
    {
        return this.vdsService;
    }
}
