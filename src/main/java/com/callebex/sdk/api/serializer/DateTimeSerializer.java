/*
 * A Gson adapter pair: serialize rewrites the instant in UTC before printing Joda's ISO text, and
 * deserialize parses ISO text back with Joda's string constructor.
 */
package com.callebex.sdk.api.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.lang.reflect.Type;

/**
 * Dates in the back end's JSON: ISO-8601 in UTC.
 */
public class DateTimeSerializer implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // The instant is unchanged and only the printed zone moves, so 12:00 at +02:00 is written
        // as 10:00 with a Z offset.
        return new JsonPrimitive(src.withZone(DateTimeZone.UTC).toString());
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            return new DateTime(json.getAsString());
        } catch (IllegalArgumentException e) {
            // Malformed text reaches Gson as a JsonParseException instead of Joda's
            // IllegalArgumentException.
            throw new JsonParseException(e);
        }
    }
}
