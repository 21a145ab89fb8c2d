/*
 * A JSONArray with appends that return the array for chaining, and object reads returned as
 * wrappers.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSONArray that appends values and reads its objects back as JsonObjectWrapper.
 */
public class JsonArrayWrapper extends JSONArray {

    public JsonArrayWrapper() {
    }

    public JsonArrayWrapper(String json) throws JSONException {
        super(json);
    }

    public JsonArrayWrapper append(Object value) {
        put(value);
        return this;
    }

    /**
     * Works the same as append.
     */
    public JsonArrayWrapper add(Object value) {
        put(value);
        return this;
    }

    public JsonObjectWrapper getObject(int index) throws JSONException {
        // Re-parses the object from its text, so changes to the wrapper do not reach the array.
        return new JsonObjectWrapper(getJSONObject(index).toString());
    }
}
