/*
 * Static helpers for the vehicle data exchange over BLE. The build methods produce request frames
 * of a version byte 1, an operation byte and the encoded body. Responses arrive on the NOTIFY
 * characteristic through readDiscovery, are filtered by responseMatcher on their operation byte,
 * stripped by valueDecoder, and turned into model objects by the mapper functions around one
 * ApolloGateway.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata;

import static com.solraria.kaas.ble.RabbitUuids.NOTIFY;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataOperation.DISCOVER;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataOperation.GET_VALUES;
import static com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataOperation.SUBSCRIBE;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.exception.VehicleDataException;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import vehicledatacodec.ApolloGateway;

import vehicledatamodel.VehicleDiscovery;
import vehicledatamodel.VehicleNotification;
import vehicledatamodel.VehicleValues;

import vehicledata.GetVehicleDataRequest;
import vehicledata.SubscribeVehicleDataRequest;

class VehicleDataRequests {

    // Request layout: protocol version, operation, encoded body
    static byte[] buildGetValuesRequest(ApolloGateway encoder, GetVehicleDataRequest request) {
        byte[] encoded = encoder.encodeGetValues(request);
        // The frame is sized before the check so the two header bytes count toward the limit: a
        // 243-byte body makes 245 bytes and throws, a 242-byte body makes exactly 244 and passes.
        byte[] data = new byte[encoded.length + 2];
        checkMtu(data);
        data[0] = 1;
        data[1] = GET_VALUES.getValue();
        System.arraycopy(encoded, 0, data, 2, encoded.length);
        return data;
    }

    static byte[] buildSubscribeRequest(ApolloGateway encoder, SubscribeVehicleDataRequest request) {
        byte[] encoded = encoder.encodeSubscribe(request);
        byte[] data = new byte[encoded.length + 2];
        checkMtu(data);
        data[0] = 1;
        data[1] = SUBSCRIBE.getValue();
        System.arraycopy(encoded, 0, data, 2, encoded.length);
        return data;
    }

    static void checkMtu(byte[] data) {
        if (data.length > 244) {
            throw new VehicleDataException("Request is exceeding the max MTU size");
        }
    }

    private static void checkAvailability(VehicleNotification notification) throws Exception {
        boolean available = true;
        // Walks the statuses by index, reads each key and looks its value up; any non-zero value
        // marks the set unavailable, and an empty set passes.
        for (int i = 0; i < notification.getStatuses().size(); i++) {
            int key = notification.getStatuses().keyAt(i);
            if (notification.getStatuses().get(key) != 0) {
                available = false;
                break;
            }
        }
        if (!available) {
            // Used as a doOnNext consumer, this throw turns into an error on the stream.
            throw new VehicleDataException("Some items are not available");
        }
    }

    static Observable<byte[]> readDiscovery(RxBleConnection connection) {
        // setupNotification emits an Observable of values; flatMap flattens it so callers get each
        // notified byte array.
        return connection.setupNotification(NOTIFY)
                .flatMap(VehicleDataRequests::asSource);
    }

    static byte[] buildDiscoverRequest() {
        return new byte[]{1, DISCOVER.getValue()};
    }

    static Consumer<VehicleNotification> availabilityChecker() {
        return VehicleDataRequests::checkAvailability;
    }

    static Predicate<byte[]> responseMatcher(VehicleDataOperation operation) {
        return bytes -> matchesOperation(operation, bytes);
    }

    // The second byte of a response carries the operation it answers
    private static boolean matchesOperation(VehicleDataOperation operation, byte[] bytes) throws Exception {
        // Frames need at least two bytes; a shorter one throws ArrayIndexOutOfBoundsException
        // inside the filter and errors the stream.
        return bytes[1] == operation.getValue();
    }

    private static ObservableSource asSource(Observable indication) throws Exception {
        return indication;
    }

    private static byte[] decodeValue(byte[] value) throws Exception {
        // Start offset 2 matches the two header bytes the builders write.
        return BleUtils.copyFrom(2, value);
    }

    static Function<byte[], byte[]> valueDecoder() {
        return VehicleDataRequests::decodeValue;
    }

    static Function<byte[], VehicleDiscovery> discoveryMapper(ApolloGateway encoder) {
        // Each mapper wraps an ApolloGateway decode method as an RxJava Function for use in map.
        return encoder::decodeDiscovery;
    }

    static Function<byte[], VehicleValues> valuesMapper(ApolloGateway encoder) {
        return encoder::decodeValues;
    }

    static Function<byte[], VehicleNotification> notificationMapper(ApolloGateway encoder) {
        return encoder::decodeNotification;
    }

}
