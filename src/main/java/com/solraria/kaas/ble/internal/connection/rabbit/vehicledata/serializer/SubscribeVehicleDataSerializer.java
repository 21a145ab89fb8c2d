/*
 * Writes a SubscribeVehicleDataRequest as an array with one entry per subscription, each entry a
 * one-key map from the integer data id to an inner map of that subscription's settings. Only
 * non-null settings are written, under the short keys c, h, l and p. countFields and the write
 * loop must check the same four fields, because the inner map's size is declared before its
 * entries are written.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.serializer;

import android.util.SparseArray;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator;

import java.io.IOException;

import vehicledata.SubscribeVehicleDataRequest;
import vehicledata.VehicleDataSubscription;

public class SubscribeVehicleDataSerializer extends StdSerializer<SubscribeVehicleDataRequest> {

    public SubscribeVehicleDataSerializer() {
        this(null);
    }

    /**
     * Counts the non-null settings among onChange, high threshold, low threshold and period,
     * giving a value from 0 to 4.
     */
    private static int countFields(VehicleDataSubscription subscription) {
        int fieldsCount = 0;
        if (subscription.getOnChange() != null) {
            fieldsCount++;
        }

        if (subscription.getHighThreshold() != null) {
            fieldsCount++;
        }
        if (subscription.getLowThreshold() != null) {
            fieldsCount++;
        }
        if (subscription.getPeriod() != null) {
            fieldsCount++;
        }
        return fieldsCount;
    }

    public SubscribeVehicleDataSerializer(Class<SubscribeVehicleDataRequest> t) {
        super(t);
    }

    @Override
    public void serialize(SubscribeVehicleDataRequest value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        SparseArray<VehicleDataSubscription> vehicleDataSubscriptionArray = value.getSubscriptions();
        final int vehicleDataSubscriptions = vehicleDataSubscriptionArray.size();
        gen.writeStartArray(vehicleDataSubscriptions);
        for (int i = 0; i < vehicleDataSubscriptions; i++) {
            Integer key = vehicleDataSubscriptionArray.keyAt(i);
            VehicleDataSubscription vehicleDataSubscription = vehicleDataSubscriptionArray.get(key);
            // The generator must be a CBORGenerator, since this cast throws ClassCastException for
            // any other kind.
            CBORGenerator cborGenerator = (CBORGenerator) gen;
            cborGenerator.writeStartObject(1);
            gen.writeFieldId(key);

            // For example, onChange true and period 500 with both thresholds null gives a declared
            // size of 2, followed by "c": true and "p": 500.
            cborGenerator.writeStartObject(countFields(vehicleDataSubscription));
            if (vehicleDataSubscription.getOnChange() != null) {
                gen.writeBooleanField("c", vehicleDataSubscription.getOnChange());
            }

            if (vehicleDataSubscription.getHighThreshold() != null) {
                gen.writeNumberField("h", vehicleDataSubscription.getHighThreshold());
            }

            if (vehicleDataSubscription.getLowThreshold() != null) {
                gen.writeNumberField("l", vehicleDataSubscription.getLowThreshold());
            }

            if (vehicleDataSubscription.getPeriod() != null) {
                gen.writeNumberField("p", vehicleDataSubscription.getPeriod());
            }

            // The first call closes the settings map, and the second closes the one-key map around
            // it.
            gen.writeEndObject();
            gen.writeEndObject();
        }
        gen.writeEndArray();
    }
}
