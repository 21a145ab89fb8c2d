/*
 * Writes a GetVehicleDataRequest as a plain array of numbers, one element per data id in list
 * order, with no surrounding object.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.List;

import vehicledata.GetVehicleDataRequest;

public class GetVehicleDataSerializer extends StdSerializer<GetVehicleDataRequest> {

    public GetVehicleDataSerializer() {
        this(null);
    }

    public GetVehicleDataSerializer(Class<GetVehicleDataRequest> t) {
        super(t);
    }

    @Override
    public void serialize(GetVehicleDataRequest value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        final List<Long> dataIds = value.getDataIds();
        // The element count is given up front so that a length-aware generator such as CBOR can
        // emit a fixed-size array header; ids [3, 7] become a two-element array.
        gen.writeStartArray(dataIds.size());
        for (Long id : dataIds) {
            gen.writeNumber(id);
        }
        gen.writeEndArray();
    }
}
