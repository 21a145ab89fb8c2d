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

import bleservice.VdsService;

import com.solraria.kaas.ble.WriteRetryPolicy;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.BackpressureStrategy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import vehicledatacodec.ApolloGateway;

import vehicledatamodel.VehicleDiscovery;
import vehicledatamodel.VehicleNotification;
import vehicledatamodel.VehicleValues;

import vehicledatarequest.GetVehicleDataRequest;
import vehicledatarequest.SubscribeVehicleDataRequest;

/**
 * Vehicle data service over a single write and notify pair; each operation writes a request and
 * reads its answer from the notification stream.
 */
public class VehicleDataServiceImpl implements VdsService {

    private final RxBleConnection connection;
    private final ApolloGateway encoder;

    @Inject
    public VehicleDataServiceImpl(RxBleConnection connection) {
        this.connection = connection;
        // One gateway per service encodes requests and decodes every response type.
        this.encoder = new ApolloGateway();
    }

    @Override
    public Single<VehicleDiscovery> discover() {

        byte[] request = VehicleDataRequests.buildDiscoverRequest();
        Observable writeDiscover = connection.g(WRITE, request)
                .L(WriteRetryPolicy.createRetryHandler(2, 2, 10))
                .V();
        VehicleDataOperation discover = DISCOVER;

        // parseDiscovery gets the write result first and the notification second, keeping only the
        // notification bytes.
        return Observable.Y0(writeDiscover.H(logOperation(discover, true)), readDiscovery(connection)
                        .P(responseMatcher(discover))
                        .H(logOperation(discover, false))
                        .N0(3, TimeUnit.SECONDS),
                VehicleDataServiceImpl::parseDiscovery)
                .e0(valueDecoder())
                .e0(discoveryMapper(encoder))
                .H(logDiscovery())
                .F(logError(discover))
                .R();
    }

    /**
     * The header argument is ignored; only the notification data moves on.
     */
    private static byte[] parseDiscovery(byte[] header, byte[] data) throws Exception {
        return data;
    }

    @Override
    public Single<VehicleValues> getValues(GetVehicleDataRequest getVehicleData) {

        byte[] request = VehicleDataRequests.buildGetValuesRequest(encoder, getVehicleData);
        Observable writeStart = connection.g(WRITE, request)
                .L(WriteRetryPolicy.createRetryHandler(2, 2, 10))
                .V();
        VehicleDataOperation values = GET_VALUES;

        return Observable.Y0(writeStart.H(logOperation(values, true)), readDiscovery(connection)
                .P(responseMatcher(values))
                .H(logOperation(values, false))
                .N0(getVehicleData.getItemSize() * getVehicleData.getItems().size(), TimeUnit.SECONDS), VehicleDataServiceImpl::parseValues)
                .e0(valueDecoder())
                .e0(valuesMapper(encoder))
                .H(logResponse(values))
                .F(logError(values))
                .R();
    }

    private static byte[] parseValues(byte[] header, byte[] data) throws Exception {
        return data;
    }

    @Override
    public Flowable<VehicleValues> subscribe(SubscribeVehicleDataRequest subscribe) {

        byte[] request = VehicleDataRequests.buildSubscribeRequest(encoder, subscribe);
        Observable subscribeRequest = connection.g(WRITE, request)
                .L(WriteRetryPolicy.createRetryHandler(2, 2, 10))
                .V();
        VehicleDataOperation subscribeOperation = SUBSCRIBE;

        // After a successful subscription, switch to the notification stream
        Observable subscribe$ = Observable.Y0(subscribeRequest.H(logOperation(subscribeOperation, true)),
                readDiscovery(connection)
                        .P(responseMatcher(subscribeOperation))
                        .H(logOperation(subscribeOperation, false))
                        .N0(3L, TimeUnit.SECONDS),
                VehicleDataServiceImpl::parseNotification)
                .e0(valueDecoder())
                .e0(notificationMapper(encoder))
                .H(availabilityChecker())
                .S(this::readStatus);

        VehicleDataOperation notification = NOTIFICATION;
        return subscribe$
                .P(responseMatcher(notification))
                .H(logOperation(notification, false))
                .e0(valueDecoder())
                .e0(valuesMapper(encoder))
                .H(logResponse(notification))
                .F(logError(notification))
                .R0(BackpressureStrategy.DROP);
    }

    private static byte[] parseNotification(byte[] header, byte[] data) throws Exception {
        return data;
    }

    private ObservableSource readStatus(VehicleNotification notification) throws Exception {
        return readDiscovery(connection);
    }

}
