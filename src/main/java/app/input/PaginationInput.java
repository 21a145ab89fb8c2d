/*
 * Describes a page request with an optional after cursor, before cursor and page size, all three
 * of which may be left unset. Builder setters wrap values in Input, build applies no checks, and
 * marshaller writes only the fields that were set. equals and the memoized hashCode cover all
 * three fields.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

public final class PaginationInput implements InputType {
    private final Input<String> after;

    private final Input<String> before;

    private final Input<Integer> size;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    PaginationInput(Input<String> after, Input<String> before,
            Input<Integer> size) {
        this.after = after;
        this.before = before;
        this.size = size;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // With nothing set, no keys are written at all and the result is an empty input
                // object.
                if (after.defined) {
                    writer.writeString("after", after.value);
                }
                if (before.defined) {
                    writer.writeString("before", before.value);
                }
                if (size.defined) {
                    // The size is written as an int; no range check is made, so zero or a negative
                    // size is passed through as given.
                    writer.writeInt("size", size.value);
                }
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o instanceof PaginationInput) {
            PaginationInput that = (PaginationInput) o;
            return this.after.equals(that.after)
                    && this.before.equals(that.before)
                    && this.size.equals(that.size);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with every field absent the hash is three rounds of multiplying by 1000003 and
        // XORing in each absent Input's hash, giving the same number for every empty instance.
        if(!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= after.hashCode();
            h *= 1000003;
            h ^= before.hashCode();
            h *= 1000003;
            h ^= size.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Builder {
        private Input<String> after = Input.absent();

        private Input<String> before = Input.absent();

        private Input<Integer> size = Input.absent();

        Builder() {
        }

        public Builder setAfter(String after) {
            this.after = Input.fromNullable(after);
            return this;
        }

        public Builder setBefore(String before) {
            this.before = Input.fromNullable(before);
            return this;
        }

        public Builder setSize(Integer size) {
            this.size = Input.fromNullable(size);
            return this;
        }

        /**
         * No field is required, so build cannot fail; an untouched builder yields an input that
         * writes nothing.
         */
        public PaginationInput build() {
            return new PaginationInput(after, before, size);
        }
    }
}
