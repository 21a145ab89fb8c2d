/*
 * Turns vehicle data requests into CBOR bytes and the module's CBOR answers into model objects,
 * all through one Jackson mapper. Both encode methods go through encode. The three decoders go
 * through read, which parses the whole payload into a tree that each decoder then walks. Jackson
 * failures in either direction come out as the unchecked VehicleDataException.
 */
package vehicledatacodec;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.exception.VehicleDataException;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.serializer.GetVehicleDataSerializer;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.serializer.SubscribeVehicleDataSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import vehicledata.GetVehicleDataRequest;
import vehicledata.SubscribeVehicleDataRequest;
import vehicledatamodel.ItemEntry;
import vehicledatamodel.VehicleDiscovery;
import vehicledatamodel.VehicleNotification;
import vehicledatamodel.VehicleValues;

/**
 * The vehicle data service's CBOR payloads. Requests are written by the two serializers; the
 * module answers a discovery with an array of item ids, values with a map from item id to an array
 * of readings ({"v": value, "l": label, "t": seconds, "u": unit}), and a subscription with a map
 * from item id to its status.
 */
public class ApolloGateway {
    private final ObjectMapper mapper;

    public ApolloGateway() {
        SimpleModule module = new SimpleModule();
        // Registering these two serializers makes writeValueAsBytes use them for the two request
        // types, instead of Jackson's default bean writing of their getters.
        module.addSerializer(GetVehicleDataRequest.class, new GetVehicleDataSerializer());
        module.addSerializer(SubscribeVehicleDataRequest.class, new SubscribeVehicleDataSerializer());
        mapper = new ObjectMapper(new CBORFactory()).registerModule(module);
    }

    public byte[] encodeGetValues(GetVehicleDataRequest request) {
        return encode(request);
    }

    public byte[] encodeSubscribe(SubscribeVehicleDataRequest request) {
        return encode(request);
    }

    public VehicleDiscovery decodeDiscovery(byte[] data) {
        List<Long> ids = new ArrayList<>();
        // Iterating a parsed array yields its elements. asLong gives 0 for an element that is
        // neither a number nor numeric text.
        for (JsonNode id : read(data)) {
            ids.add(id.asLong());
        }
        return new VehicleDiscovery(ids);
    }

    public VehicleValues decodeValues(byte[] data) {
        SparseArray<List<ItemEntry>> items = new SparseArray<>();
        // CBOR integer map keys arrive as text field names, so item id 17 comes back as "17" and
        // is parsed. A key that is not a decimal int makes parseInt throw NumberFormatException.
        Iterator<Map.Entry<String, JsonNode>> fields = read(data).fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            List<ItemEntry> entries = new ArrayList<>();
            for (JsonNode reading : field.getValue()) {
                // A reading without "t" keeps a null timestamp rather than 0. For example, {"v":
                // 12} becomes value 12 with label, time and unit all null.
                JsonNode time = reading.get("t");
                entries.add(new ItemEntry(valueOf(reading.get("v")), text(reading.get("l")),
                        time == null ? null : time.asLong(), text(reading.get("u"))));
            }
            items.put(Integer.parseInt(field.getKey()), entries);
        }
        return new VehicleValues(items);
    }

    public VehicleNotification decodeNotification(byte[] data) {
        SparseIntArray statuses = new SparseIntArray();
        Iterator<Map.Entry<String, JsonNode>> fields = read(data).fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            // Each status is read with asInt. For example, {"5": 0} sets status 0 for item 5.
            statuses.put(Integer.parseInt(field.getKey()), field.getValue().asInt());
        }
        return new VehicleNotification(statuses);
    }

    private byte[] encode(Object request) {
        try {
            return mapper.writeValueAsBytes(request);
        } catch (IOException e) {
            throw new VehicleDataException("Request can't be encoded: " + e.getMessage());
        }
    }

    private JsonNode read(byte[] data) {
        try {
            return mapper.readTree(data);
        } catch (IOException e) {
            throw new VehicleDataException("Response can't be decoded: " + e.getMessage());
        }
    }

    private static String text(JsonNode node) {
        // A missing key and an explicit CBOR null both give null. Other scalars become text, so
        // the number 5 gives "5".
        return node == null || node.isNull() ? null : node.asText();
    }

    private static Object valueOf(JsonNode node) {
        if (node == null || node.isNull()) {
            return null;
        }
        if (node.isBoolean()) {
            return node.booleanValue();
        }
        // Whole numbers are tested before isNumber, which is also true for them. 300 stays an
        // Integer, while 3000000000, beyond int range, becomes a Long.
        if (node.isIntegralNumber()) {
            return node.canConvertToInt() ? (Object) node.intValue() : (Object) node.longValue();
        }
        if (node.isNumber()) {
            // Remaining numbers, such as a double 2.5, are narrowed to Float.
            return node.floatValue();
        }
        if (node.isArray()) {
            // An array becomes a list of its elements' texts, so [1, "a"] gives ["1", "a"].
            List<String> values = new ArrayList<>();
            for (JsonNode element : node) {
                values.add(element.asText());
            }
            return values;
        }
        return node.asText();
    }
}
