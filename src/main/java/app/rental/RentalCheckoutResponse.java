/*
 * Maps a checkout result between an Apollo GraphQL response and a nested value tree:
 * RentalCheckoutResponse holds typename, status, message and a Payload; Payload holds its typename
 * and Fragments; Fragments wraps one RentalCheckoutFragment. Reading starts at
 * RentalCheckoutResponseMapper, which reads the scalars and then hands the payload object to
 * PayloadMapper, which reads the payload typename and passes the same reader to FragmentsMapper.
 * Writing mirrors this, with the fragment fields written into the payload object itself rather
 * than into a nested one. Every level caches toString and hashCode after first use.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.Status;


import java.io.IOException;
import java.util.Collections;

/**
 * Immutable value of __typename, status, message and a nested payload. Every constructor argument
 * goes through Utils.checkNotNull with a "== null" message.
 */
public  class RentalCheckoutResponse {
    /**
     * Status travels as a plain string on the wire and becomes a Status value only in the mapper;
     * payload is the single nested object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("payload", "payload", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    /**
     * Cache fields are transient volatile; hashComputed marks a cached hash apart from its default
     * 0.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashComputed;

    public RentalCheckoutResponse(final String typename, final Status status, final String message, final Payload payload) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.status = Utils.checkNotNull(status, "status == null");
        this.message = Utils.checkNotNull(message, "message == null");
        this.payload = Utils.checkNotNull(payload, "payload == null");
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(final ResponseWriter writer) {
                writer.writeString(RentalCheckoutResponse.FIELDS[0], RentalCheckoutResponse.this.typename);
                // Writes rawValue() rather than the Status object, so the wire carries a string at
                // index 1, as the mapper expects when it reads that index.
                writer.writeString(RentalCheckoutResponse.FIELDS[1], RentalCheckoutResponse.this.status.rawValue());
                writer.writeString(RentalCheckoutResponse.FIELDS[2], RentalCheckoutResponse.this.message);
                // payload writes through its own marshaller as a nested object under FIELDS[3].
                writer.writeObject(RentalCheckoutResponse.FIELDS[3], RentalCheckoutResponse.this.payload.marshaller());
            }
        };
    }

    /**
     * Callers reach the fragment data through
     * getPayload().getFragments().getRentalCheckoutFragment().
     */
    public Payload getPayload() {
        return this.payload;
    }

    public Status getStatus() {
        return this.status;
    }

    public String toString() {
        if (this.stringCache == null) {
            // payload's text already includes its Fragments and the fragment's own text, so this
            // string can be long; it is built only once.
            this.stringCache = "RentalCheckoutResponseFragment{__typename=" + this.typename + ", " + "status=" + this.status + ", " + "message=" + this.message + ", " + "payload=" + this.payload + "}";
        }
        return this.stringCache;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RentalCheckoutResponse) {
            final RentalCheckoutResponse that = (RentalCheckoutResponse)o;
            // All four fields are compared; payload equality descends through Fragments to the
            // RentalCheckoutFragment.
            return this.typename.equals(that.typename) && this.status.equals(that.status) && this.message.equals(that.message) && this.payload.equals(that.payload);
        }
        return false;
    }

    /**
     * Worked order: start at 1, multiply by 1000003 and XOR the typename hash, then repeat the
     * multiply and XOR for status, message and payload; int overflow wraps.
     */
    public int hashCode() {
        if (!this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.status.hashCode();
            h *= 1000003;
            h ^= this.message.hashCode();
            h *= 1000003;
            h ^= this.payload.hashCode();
            this.hashCache = h;
            this.hashComputed = true;
        }
        return this.hashCache;
    }

    public  static  class Payload {
        static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        /**
         * Written and read through Payload.FIELDS[0].
         */
        final String typename;

        /**
         * Non-null wrapper for the fragment data, private, with getFragments as its only accessor.
         */
        private final Fragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Both arguments are required; in the read path the fragments come from FragmentsMapper
         * reading the payload's own reader.
         */
        public Payload(final String typename, final Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(RentalCheckoutResponse.Payload.FIELDS[0], RentalCheckoutResponse.Payload.this.typename);
                    // Fragment fields go straight into this payload's writer, not into a child
                    // object, matching PayloadMapper, which reads them from the same reader.
                    RentalCheckoutResponse.Payload.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Payload{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.stringCache;
        }

        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Payload) {
                final Payload that = (Payload)o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCache = h;
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        public  static  class Fragments {
            /**
             * The only data Fragments holds; equals and hashCode depend on it alone.
             */
            final RentalCheckoutFragment rentalCheckoutFragment;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public Fragments(final RentalCheckoutFragment rentalCheckoutFragment) {
                this.rentalCheckoutFragment = Utils.checkNotNull(rentalCheckoutFragment, "rentalCheckoutFragment == null");
            }

            public RentalCheckoutFragment getRentalCheckoutFragment() {
                return this.rentalCheckoutFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(final ResponseWriter writer) {
                        // writeFragment places the fragment's fields in the current object instead
                        // of opening a new one.
                        writer.writeFragment(RentalCheckoutResponse.Payload.Fragments.this.rentalCheckoutFragment.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.stringCache == null) {
                    this.stringCache = "Fragments{" + "rentalCheckoutFragment=" + this.rentalCheckoutFragment + "}";
                }
                return this.stringCache;
            }

            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    final Fragments that = (Fragments)o;
                    return this.rentalCheckoutFragment.equals(that.rentalCheckoutFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With one field, the hash is (1 * 1000003) XOR the fragment's hash.
                    h ^= this.rentalCheckoutFragment.hashCode();
                    this.hashCache = h;
                    this.hashComputed = true;
                }
                return this.hashCache;
            }

            public  static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Assigned once in the static initializer below, before any map call can read
                 * index 0.
                 */
                static final ResponseField[] FIELDS;

                /**
                 * Created with the FragmentsMapper and reused for each map call.
                 */
                final RentalCheckoutFragment.Mapper rentalCheckoutFragmentMapper;

                public FragmentsMapper() {
                    this.rentalCheckoutFragmentMapper = new RentalCheckoutFragment.Mapper();
                }

                public Fragments map(final ResponseReader reader) {
                    // readFragment uses the __typename fragment entry from FIELDS[0] and delegates
                    // the body to RentalCheckoutFragment.Mapper; a null result fails the Fragments
                    // constructor's null check.
                    final RentalCheckoutFragment rentalCheckoutFragment = reader.readFragment(FragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<RentalCheckoutFragment>() {
                        public RentalCheckoutFragment read(final ResponseReader reader) {
                            return FragmentsMapper.this.rentalCheckoutFragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(rentalCheckoutFragment);
                }

                static {
                    // Single fragment entry keyed by __typename with an empty condition list.
                    FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                }
            }
        }

        public  static final class PayloadMapper implements ResponseFieldMapper<Payload> {
            /**
             * Built once per PayloadMapper and reused for every payload it maps.
             */
            final Fragments.FragmentsMapper fragmentsMapper;

            public PayloadMapper() {
                this.fragmentsMapper = new Fragments.FragmentsMapper();
            }

            public Payload map(final ResponseReader reader) {
                // Reads the payload typename first, then lets fragmentsMapper read from the same
                // reader, so no separate nested object is entered for fragments.
                final String __typename = reader.readString(Payload.FIELDS[0]);
                final Fragments fragments = this.fragmentsMapper.map(reader);
                return new Payload(__typename, fragments);
            }
        }
    }


    public  static final class RentalCheckoutResponseMapper implements ResponseFieldMapper<RentalCheckoutResponse> {
        /**
         * One PayloadMapper per response mapper, reused across map calls.
         */
        final Payload.PayloadMapper payloadMapper;

        public RentalCheckoutResponseMapper() {
            this.payloadMapper = new Payload.PayloadMapper();
        }

        public RentalCheckoutResponse map(final ResponseReader reader) {
            final String __typename = reader.readString(RentalCheckoutResponse.FIELDS[0]);
            final String temp_status = reader.readString(RentalCheckoutResponse.FIELDS[1]);
            // A null status string leaves status null, which then fails the constructor's status
            // check; non-null strings go through Status.safeValueOf.
            final Status status = (temp_status != null) ? Status.safeValueOf(temp_status) : null;
            final String message = reader.readString(RentalCheckoutResponse.FIELDS[2]);
            // The payload is read as a nested object, with PayloadMapper applied to a reader
            // positioned inside it.
            final Payload payload = reader.readObject(RentalCheckoutResponse.FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
                public Payload read(final ResponseReader reader) {
                    return RentalCheckoutResponseMapper.this.payloadMapper.map(reader);
                }
            });
            // Construction happens only after every field is read, so a failing read leaves no
            // partly built value.
            return new RentalCheckoutResponse(__typename, status, message, payload);
        }
    }
}
