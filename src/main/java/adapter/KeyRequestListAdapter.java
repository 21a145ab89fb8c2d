/*
 * Builds a new ArrayList of KeyRequest from a JSON array. Each non-null element goes through the
 * Gson context, so any adapter registered for KeyRequest still applies.
 */
package adapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import request.KeyRequest;

/**
 * Reads a list of keys; null entries are dropped, and a missing list reads as empty.
 */
public class KeyRequestListAdapter implements JsonDeserializer<List<KeyRequest>> {
    @Override
    public List<KeyRequest> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        List<KeyRequest> result = new ArrayList<>();
        // Within this method, a JSON null, an object or a primitive also yields an empty list,
        // never null.
        if (json == null || !json.isJsonArray()) {
            return result;
        }
        JsonArray array = json.getAsJsonArray();
        for (JsonElement element : array) {
            // For [a, null, b], the result holds two items in their original order.
            if (element != null && !element.isJsonNull()) {
                result.add(context.<KeyRequest>deserialize(element, KeyRequest.class));
            }
        }
        return result;
    }
}
