/*
 * Implements the vehicle data service on a BLE connection. Each call builds a request frame,
 * writes it to the WRITE characteristic with retries, and zips the write result with the first
 * NOTIFY frame whose operation byte matches. The zipper keeps the notification and drops the write
 * result. The kept frame loses its two header bytes and is decoded by the same ApolloGateway that
 * encoded the request. One-shot reads end in firstOrError, while a subscription keeps streaming
 * values after its confirmation.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata;

import static com.solraria.kaas.ble.RabbitUuids.WRITE;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataOperation.DISCOVER;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataOperation.GET_VALUES;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataOperation.NOTIFICATION;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataOperation.SUBSCRIBE;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataRequests.availabilityChecker;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataRequests.discoveryMapper;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataRequests.notificationMapper;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataRequests.readDiscovery;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataRequests.responseMatcher;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataRequests.valueDecoder;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataRequests.valuesMapper;
import static vehicledatalog.VehicleDataLogs.logDiscovery;
import static vehicledatalog.VehicleDataLogs.logError;
import static vehicledatalog.VehicleDataLogs.logOperation;
import static vehicledatalog.VehicleDataLogs.logResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import services.VdsService;

import com.solraria.kaas.ble.WriteRetryPolicy;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.BackpressureStrategy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import vehicledatacodec.ApolloGateway;

import vehicledatamodel.VehicleDiscovery;
import vehicledatamodel.VehicleNotification;
import vehicledatamodel.VehicleValues;

import vehicledata.GetVehicleDataRequest;
import vehicledata.SubscribeVehicleDataRequest;

public class VehicleDataServiceImpl implements VdsService {

    private final RxBleConnection connection;
    private final ApolloGateway encoder;

    @Inject
    public VehicleDataServiceImpl(RxBleConnection connection) {
        this.connection = connection;
        // One encoder per service instance serves both request encoding and response decoding.
        this.encoder = new ApolloGateway();
    }

    @Override
    public Single<VehicleDiscovery> getItemIds() {

        byte[] request = VehicleDataRequests.buildDiscoverRequest();
        Observable writeDiscover = connection.writeCharacteristic(WRITE, request)
                .retryWhen(WriteRetryPolicy.createRetryHandler(2, 2, 10))
                .toObservable();
        VehicleDataOperation discover = DISCOVER;

        // zip pairs the single write emission with the first matching notification; the timeout
        // errors the stream if none arrives within 3 seconds of subscribing, and firstOrError then
        // takes the one decoded discovery.
        return Observable.zip(writeDiscover.doOnNext(logOperation(discover, true)), readDiscovery(connection)
                        .filter(responseMatcher(discover))
                        .doOnNext(logOperation(discover, false))
                        .timeout(3, TimeUnit.SECONDS),
                VehicleDataServiceImpl::parseDiscovery)
                .map(valueDecoder())
                .map(discoveryMapper(encoder))
                .doOnNext(logDiscovery())
                .doOnError(logError(discover))
                .firstOrError();
    }

    /**
     * Keeps only the notification; the write result in header is not needed once the response
     * matched.
     */
    private static byte[] parseDiscovery(byte[] header, byte[] data) throws Exception {
        return data;
    }

    @Override
    public Single<VehicleValues> readVehicleData(GetVehicleDataRequest getVehicleData) {

        // Built eagerly, so an oversized request throws VehicleDataException straight from this
        // call, not through the returned Single.
        byte[] request = VehicleDataRequests.buildGetValuesRequest(encoder, getVehicleData);
        Observable writeStart = connection.writeCharacteristic(WRITE, request)
                .retryWhen(WriteRetryPolicy.createRetryHandler(2, 2, 10))
                .toObservable();
        VehicleDataOperation values = GET_VALUES;

        // The response timeout in seconds is itemSize times the item count: an item size of 2 with
        // 5 items allows 10 seconds.
        return Observable.zip(writeStart.doOnNext(logOperation(values, true)), readDiscovery(connection)
                .filter(responseMatcher(values))
                .doOnNext(logOperation(values, false))
                .timeout(getVehicleData.getItemSize() * getVehicleData.getItems().size(), TimeUnit.SECONDS), VehicleDataServiceImpl::parseValues)
                .map(valueDecoder())
                .map(valuesMapper(encoder))
                .doOnNext(logResponse(values))
                .doOnError(logError(values))
                .firstOrError();
    }

    private static byte[] parseValues(byte[] header, byte[] data) throws Exception {
        return data;
    }

    @Override
    public Flowable<VehicleValues> subscribeVehicleData(SubscribeVehicleDataRequest subscribe) {

        // As in readVehicleData, building here can throw before any stream exists.
        byte[] request = VehicleDataRequests.buildSubscribeRequest(encoder, subscribe);
        Observable<byte[]> subscribeRequest = connection.writeCharacteristic(WRITE, request)
                .retryWhen(WriteRetryPolicy.createRetryHandler(2, 2, 10))
                .toObservable();
        // Confirmation stage: the SUBSCRIBE response is decoded as a VehicleNotification, the
        // availability check errors the stream if any status is non-zero, and only then does
        // flatMap switch to the NOTIFY stream.
        VehicleDataOperation subscribeOperation = SUBSCRIBE;

        // After a successful subscription, switch to the notification stream
        Observable subscribe$ = Observable.zip(subscribeRequest.doOnNext(logOperation(subscribeOperation, true)),
                readDiscovery(connection)
                        .filter(responseMatcher(subscribeOperation))
                        .doOnNext(logOperation(subscribeOperation, false))
                        .timeout(3L, TimeUnit.SECONDS),
                VehicleDataServiceImpl::parseNotification)
                .map(valueDecoder())
                .map(notificationMapper(encoder))
                .doOnNext(availabilityChecker())
                .flatMap(this::readStatus);

        VehicleDataOperation notification = NOTIFICATION;
        // The readStatus stream carries every NOTIFY frame, so only NOTIFICATION frames are
        // decoded as values; with BackpressureStrategy.DROP, values arriving while downstream has
        // no outstanding requests are discarded.
        return subscribe$
                .filter(responseMatcher(notification))
                .doOnNext(logOperation(notification, false))
                .map(valueDecoder())
                .map(valuesMapper(encoder))
                .doOnNext(logResponse(notification))
                .doOnError(logError(notification))
                .toFlowable(BackpressureStrategy.DROP);
    }

    private static byte[] parseNotification(byte[] header, byte[] data) throws Exception {
        return data;
    }

    /**
     * The notification argument is not used; it only gates the switch, and the result is a fresh
     * NOTIFY stream from readDiscovery.
     */
    private ObservableSource readStatus(VehicleNotification notification) throws Exception {
        return readDiscovery(connection);
    }

}
