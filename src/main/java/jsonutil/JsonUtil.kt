package jsonutil

import json.JsonObjectWrapper
import org.json.JSONObject

/** The string under name, or null when there is none or it is JSON null. */
fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)

/** Puts the value under name when it is not null; a null value leaves the object as it was. */
fun JsonObjectWrapper.putOptional(name: String, value: Any?): JsonObjectWrapper {
    if (value != null) put(name, value)
    return this
}
