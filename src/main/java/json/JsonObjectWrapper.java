package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject with typed puts that return this object, and an optional child object read back
 * as a wrapper.
 */
public class JsonObjectWrapper extends JSONObject {

    public JsonObjectWrapper() {
    }

    public JsonObjectWrapper(String json) throws JSONException {
        super(json);
    }

    @Override
    public JsonObjectWrapper put(String name, Object value) throws JSONException {
        super.put(name, value);
        return this;
    }

    public JsonObjectWrapper putString(String name, String value) throws JSONException {
        put(name, value);
        return this;
    }

    public JsonObjectWrapper putLong(String name, long value) throws JSONException {
        put(name, value);
        return this;
    }

    public JsonObjectWrapper putInt(String name, int value) throws JSONException {
        put(name, value);
        return this;
    }

    public JsonObjectWrapper putDouble(String name, double value) throws JSONException {
        put(name, value);
        return this;
    }

    public JsonObjectWrapper putBoolean(String name, boolean value) throws JSONException {
        put(name, value);
        return this;
    }

    /** The object under name, or null when there is none or it is not an object. */
    public JsonObjectWrapper optJsonObject(String name) {
        JSONObject child = optJSONObject(name);
        if (child == null) {
            return null;
        }
        try {
            return new JsonObjectWrapper(child.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
