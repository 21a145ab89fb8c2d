/*
 * Collects VehicleSnapshot objects from a JSON array into a new list. Each element is deserialised
 * by the Gson context, which also applies any adapter registered for VehicleSnapshot.
 */
package adapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import model.VehicleSnapshot;

/**
 * Reads a list of vehicles; null entries are dropped, and a missing list reads as empty.
 */
public class VehicleSnapshotListAdapter implements JsonDeserializer<List<VehicleSnapshot>> {
    @Override
    public List<VehicleSnapshot> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        List<VehicleSnapshot> result = new ArrayList<>();
        // Anything other than a JSON array makes this method return the empty list rather than
        // null.
        if (json == null || !json.isJsonArray()) {
            return result;
        }
        JsonArray array = json.getAsJsonArray();
        for (JsonElement element : array) {
            // Because nulls are skipped, [x, null] reads as one snapshot, and the remaining
            // entries keep their order.
            if (element != null && !element.isJsonNull()) {
                result.add(context.<VehicleSnapshot>deserialize(element, VehicleSnapshot.class));
            }
        }
        return result;
    }
}
