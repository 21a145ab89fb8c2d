/*
 * Gives Gson one adapter per enum type. The adapter writes a constant as its name() and reads a
 * string back by comparing it with the name() of every constant.
 */
package adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Enumerations in the back end's replies: a name that this version does not know reads as null
 * instead of failing the whole reply.
 */
public class ApiTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> raw = type.getRawType();
        if (!raw.isEnum()) {
            // Returning null tells Gson that this factory does not handle the type, so Gson uses
            // its other adapters for it.
            return null;
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(((Enum<?>) value).name());
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // A JSON null is consumed with nextNull before returning, which leaves the reader
                // on the next token.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                String name = in.nextString();
                // Matching uses equals on name(), so it is case-sensitive and ignores any
                // @SerializedName. For example, "on" finds nothing when the constant is ON.
                for (Object constant : raw.getEnumConstants()) {
                    if (((Enum) constant).name().equals(name)) {
                        return (T) constant;
                    }
                }
                // A string that is no constant's name ends here as null, and nextString has
                // already consumed it.
                return null;
            }
        };
    }
}
