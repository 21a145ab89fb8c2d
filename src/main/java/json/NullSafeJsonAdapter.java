/*
 * Wraps another Moshi adapter so that JSON null is read and written here, and only non-null values
 * ever reach the delegate.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {

    @Nullable
    @Override
    public T fromJson(JsonReader reader) throws IOException {

        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so the delegate never sees that
            // token.
            return reader.nextNull();
        }
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        }
        else {
            delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        // Yields the delegate's description with ".nullSafe()" appended.
        return delegate + ".nullSafe()";
    }

    private final JsonAdapter<T> delegate;


    public NullSafeJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }
}
