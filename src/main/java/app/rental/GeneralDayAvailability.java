/*
 * Holds one day's availability as read from a GraphQL response: a type name, an available flag and
 * a list of unavailability entries, each with start and end strings. The nested Mapper classes
 * build instances from a ResponseReader, reading fields in the order of each class's FIELDS array,
 * and the outer Mapper hands each list item to Unavailability.Mapper. marshaller() walks the same
 * FIELDS in the same order to write an instance back out, so each field's array index ties
 * reading, writing and the constructor together. Instances are immutable, and toString() and
 * hashCode() are computed once and then cached.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;


import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A null typename or list is rejected at construction, and available is a primitive, so every
 * instance carries all three values.
 */
public class GeneralDayAvailability {
    final String typename;

    final boolean available;

    /**
     * equals and hashCode rely on List.equals and List.hashCode, so two instances match only when
     * their entries are equal in the same order.
     */
    final List<Unavailability> unavailabilities;

    // Lazily built toString() and hashCode() results.
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is used because zero is a valid hash and cannot mark "not yet computed". It
     * is written after hashCodeCache, so through volatile ordering any thread that sees it true
     * also sees the stored value.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Descriptors by position: 0 is __typename, 1 available, 2 unavailabilities, and the false
     * argument marks each one as required. marshaller() and Mapper both address fields by these
     * indexes, so reordering the array changes what each index reads and writes.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("available", "available", null, false, Collections.emptyList()), ResponseField.forList("unavailabilities", "unavailabilities", null, false, Collections.emptyList())};

    /**
     * Utils.checkNotNull throws with the given message when typename or the list is null. An empty
     * list is accepted and means no unavailable spans.
     */
    public GeneralDayAvailability(String typename, boolean available, List<Unavailability> unavailabilities) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.available = available;
        this.unavailabilities = Utils.checkNotNull(unavailabilities, "unavailabilities == null");
    }

    public String __typename() {
        return this.typename;
    }

    public boolean available() {
        return this.available;
    }

    public List<Unavailability> unavailabilities() {
        return this.unavailabilities;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                writer.writeBoolean(FIELDS[1], available);
                // Each element is written as a nested object through its own marshaller. The cast
                // holds because the field is typed as a list of Unavailability.
                writer.writeList(FIELDS[2], unavailabilities, new ResponseWriter.ListWriter() {
                    @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Object value : items) {
                            listItemWriter.writeObject(((Unavailability) value).marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override public String toString() {
        // Threads that race here may each build the string, but they build identical text, so
        // whichever write lands is correct.
        if (this.stringCache == null) {
            this.stringCache = "GeneralDayAvailability{" +
                    "__typename=" + this.typename + ", " +
                    "available=" + this.available + ", " +
                    "unavailabilities=" + this.unavailabilities +
                    "}";
        }
        return this.stringCache;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GeneralDayAvailability) {
            GeneralDayAvailability that = (GeneralDayAvailability) o;
            // Compares exactly the three fields that hashCode mixes, so equal objects always get
            // equal hashes.
            return this.typename.equals(that.typename)
                    && this.available == that.available
                    && this.unavailabilities.equals(that.unavailabilities);
        }
        return false;
    }

    @Override public int hashCode() {
        if (!this.hashCodeComputed) {
            // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
            // field's hash, so field order affects the result. For example, available contributes
            // Boolean's 1231 for true or 1237 for false.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.available).hashCode();
            h *= 1000003;
            h ^= this.unavailabilities.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    /**
     * One unavailable span. start and end are kept as the raw strings from the response, with no
     * parsing and no check that start comes before end.
     */
    public static class Unavailability {
        final String typename;

        final String start;

        final String end;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Index 0 is __typename, 1 start and 2 end, all required. marshaller() and Mapper both use
         * these indexes.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("start", "start", null, false, Collections.emptyList()), ResponseField.forString("end", "end", null, false, Collections.emptyList())};

        public Unavailability(String typename, String start, String end) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.start = Utils.checkNotNull(start, "start == null");
            this.end = Utils.checkNotNull(end, "end == null");
        }

        public String start() {
            return this.start;
        }

        public String end() {
            return this.end;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], start);
                    writer.writeString(FIELDS[2], end);
                }
            };
        }

        @Override public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Unavailability{" +
                        "__typename=" + this.typename + ", " +
                        "start=" + this.start + ", " +
                        "end=" + this.end +
                        "}";
            }
            return this.stringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Unavailability) {
                Unavailability that = (Unavailability) o;
                return this.typename.equals(that.typename)
                        && this.start.equals(that.start)
                        && this.end.equals(that.end);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.start.hashCode();
                h *= 1000003;
                h ^= this.end.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Unavailability> {
            /**
             * Reads the three strings in FIELDS order. If any comes back null, the constructor
             * rejects it.
             */
            @Override public Unavailability map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);

                final String start = reader.readString(FIELDS[1]);

                final String end = reader.readString(FIELDS[2]);

                return new Unavailability(typename, start, end);
            }
        }
    }

    public static final class Mapper implements ResponseFieldMapper<GeneralDayAvailability> {
        /**
         * A single nested mapper is created with this Mapper and reused for every list element.
         */
        final Unavailability.Mapper unavailabilityFieldMapper = new Unavailability.Mapper();

        @Override public GeneralDayAvailability map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);

            // Stored in a primitive, which relies on the field being required, because the
            // reader's result is unboxed here.
            final boolean available = reader.readBoolean(FIELDS[1]);

            // Reads the list element by element. Each element is an object whose own reader is
            // passed to Unavailability.Mapper.
            final List<Unavailability> unavailabilities = reader.readList(FIELDS[2], new ResponseReader.ListReader<Unavailability>() {
                @Override public Unavailability read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Unavailability>() {
                        @Override public Unavailability read(ResponseReader reader) {
                            return unavailabilityFieldMapper.map(reader);
                        }
                    });
                }
            });

            return new GeneralDayAvailability(typename, available, unavailabilities);
        }
    }
}
