/*
 * Models the result of a token refresh call from a GraphQL response: a required type name, message
 * and Status, plus an optional payload object. TokenRefreshResponseMapper reads the scalar fields
 * and passes the nested payload to PayloadMapper. PayloadMapper hands the same reader to
 * FragmentsMapper, which hands it on to TokenRefreshPayloadMapper. Marshalling runs the chain
 * outward: the response writes its fields, the payload writes its type name, and Fragments writes
 * the TokenRefreshPayload fragment through that fragment's own marshaller. Each of the three
 * classes here is immutable and caches toString and hashCode after the first call.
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

public class TokenRefreshResponse {
    /**
     * Mapper and marshaller use these by index: 0 is the type name, 1 the message, 2 the status
     * and 3 the payload. Only the payload is nullable, and it is declared with forObject so that
     * it is read as a nested object.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    final Payload payload;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * This flag is kept apart from the cached value so that a hash of 0 is still treated as
     * computed. Because the fields are final, a racing recompute gives the same value.
     */
    private transient volatile boolean hashCodeComputed;

    public TokenRefreshResponse(String typename, String message, Status status, Payload payload) {
        // The three required values are rejected here when null. That is what lets marshaller call
        // status.rawValue(), and lets equals and hashCode dereference these fields, without
        // checks.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.message = Utils.checkNotNull(message, "message == null");
        this.status = Utils.checkNotNull(status, "status == null");
        this.payload = payload;
    }

    public Payload payload() {
        return this.payload;
    }

    /**
     * This is an alias of payload() for getter-style callers, and it returns the same field.
     */
    public Payload getPayload() {
      return payload();
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], TokenRefreshResponse.this.typename);
                writer.writeString(FIELDS[1], TokenRefreshResponse.this.message);
                writer.writeString(FIELDS[2], TokenRefreshResponse.this.status.rawValue());
                // A null payload is written as a null object. Otherwise the payload's own
                // marshaller writes its fields under this entry.
                writer.writeObject(FIELDS[3], TokenRefreshResponse.this.payload != null ? TokenRefreshResponse.this.payload.marshaller() : null);
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringCache == null) {
            this.toStringCache = "TokenRefreshResponse{"
                + "__typename=" + typename + ", "
                + "message=" + message + ", "
                + "status=" + status + ", "
                + "payload=" + payload
                + "}";
        }
        return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenRefreshResponse) {
            TokenRefreshResponse that = (TokenRefreshResponse) o;
            // The message and status are compared directly because the constructor guarantees they
            // are set. Only the payload needs the null-aware comparison.
            return this.typename.equals(that.typename)
                && this.message.equals(that.message)
                && this.status.equals(that.status)
                && (this.payload == null ? that.payload == null : this.payload.equals(that.payload));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.message.hashCode();
            h *= 1000003;
            h ^= this.status.hashCode();
            h *= 1000003;
            // The payload's own cached hashCode is folded in, so a response's hash also covers the
            // nested fragment.
            h ^= (this.payload == null) ? 0 : this.payload.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    /**
     * Wraps the nested payload object: its type name plus the fragment data, which is required
     * whenever a payload exists.
     */
    public static class Payload {
        static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Payload(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A payload without fragments is rejected, so fragments() never returns null.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public Fragments getFragments() {
          return fragments();
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Payload.this.typename);
                    // The fragment's fields go into the same writer, at the payload's level,
                    // rather than as a separate nested object.
                    Payload.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * The result includes the toString of fragments, which in turn includes the
         * TokenRefreshPayload's.
         */
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Payload{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Payload) {
                Payload that = (Payload) o;
                return this.typename.equals(that.typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
            /**
             * Each PayloadMapper keeps one FragmentsMapper and reuses it for every map call.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Payload map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The same reader is passed on, so the fragment is read from the fields of this
                // payload object.
                final Fragments fragments = fragmentsMapper.map(reader);

                return new Payload(typename, fragments);
            }
        }

        /**
         * Holds the single fragment spread on the payload, and that fragment must be present.
         */
        public static class Fragments {
            final TokenRefreshPayload tokenRefreshPayload;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(TokenRefreshPayload tokenRefreshPayload) {
                this.tokenRefreshPayload = Utils.checkNotNull(tokenRefreshPayload, "tokenRefreshPayload == null");
            }

            public TokenRefreshPayload tokenRefreshPayload() {
                return this.tokenRefreshPayload;
            }

            public TokenRefreshPayload getTokenRefreshPayload() {
              return tokenRefreshPayload();
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the fragment's marshaller to the writer, so the
                        // fragment's fields are emitted alongside the payload's type name.
                        writer.writeFragment(Fragments.this.tokenRefreshPayload.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "tokenRefreshPayload=" + tokenRefreshPayload
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.tokenRefreshPayload.equals(that.tokenRefreshPayload);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With one field, the hash is 1000003 ^ the fragment's hash. For a fragment
                    // hash of 0, that gives 1000003.
                    h ^= this.tokenRefreshPayload.hashCode();
                    this.hashCodeCache = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * This single fragment entry, keyed on __typename, is used only as the field
                 * passed to readFragment.
                 */
                static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final TokenRefreshPayload.TokenRefreshPayloadMapper tokenRefreshPayloadMapper = new TokenRefreshPayload.TokenRefreshPayloadMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The ObjectReader callback lets readFragment supply the reader that
                    // TokenRefreshPayloadMapper then maps. A null result reaches the Fragments
                    // constructor, which rejects it.
                    final TokenRefreshPayload tokenRefreshPayload = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TokenRefreshPayload>() {
                        @Override
                        public TokenRefreshPayload read(ResponseReader reader) {
                            return tokenRefreshPayloadMapper.map(reader);
                        }
                    });

                    return new Fragments(tokenRefreshPayload);
                }
            }
        }
    }

    public static final class TokenRefreshResponseMapper implements ResponseFieldMapper<TokenRefreshResponse> {
        /**
         * This mapper is reused across map calls, and PayloadMapper in turn holds its own
         * FragmentsMapper.
         */
        final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

        @Override
        public TokenRefreshResponse map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String message = reader.readString(FIELDS[1]);
            final Status status;
            String soutputValue = reader.readString(FIELDS[2]);
            // Status is declared non-null, yet a missing string still becomes null here. That null
            // is then rejected by the constructor's check.
            status = soutputValue != null ? Status.safeValueOf(soutputValue) : null;
            // readObject runs the callback to map the nested object with payloadMapper. The
            // payload field is nullable, so the result may be null.
            final Payload payload = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
                @Override
                public Payload read(ResponseReader reader) {
                    return payloadMapper.map(reader);
                }
            });

            return new TokenRefreshResponse(typename, message, status, payload);
        }
    }
}
