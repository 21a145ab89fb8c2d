package app.rental;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.Status;

import graphql.Marshaller;
import graphql.Preconditions;
import graphql.ResponseMapper;
import graphql.ResponseReader;
import graphql.ResponseWriter2;

import java.io.IOException;
import java.util.Collections;

/**
 * Immutable token-refresh result. Equality, hash and string form come from all four fields and are
 * cached after first use.
 */
public class TokenRefreshResponse {
    /**
     * The marshaller and TokenRefreshResponseMapper address these entries by index, so reordering
     * or inserting entries would pair values with the wrong field names.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("message", "message", null, false, Collections.emptyList()),
        ResponseField.h("status", "status", null, false, Collections.emptyList()),
        ResponseField.g("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    /**
     * payload is the only field the constructor does not check against null. equals, hashCode and
     * the marshaller each handle the null case.
     */
    final Payload payload;

    /**
     * Built on first toString call. Two threads may both build it, but every input is final, so
     * both results are equal.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * Set only after hashCodeCache is written, and readers test this flag first. Keeping that
     * write order means a thread that sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public TokenRefreshResponse(String typename, String message, Status status, Payload payload) {
        this.typename = Preconditions.b(typename, "__typename == null");
        this.message = Preconditions.b(message, "message == null");
        this.status = Preconditions.b(status, "status == null");
        this.payload = payload;
    }

    public Payload payload() {
        return this.payload;
    }

    public Marshaller marshaller() {
        return new Marshaller() {
            @Override
            public void a(ResponseWriter2 writer) {
                writer.e(FIELDS[0], TokenRefreshResponse.this.typename);
                writer.e(FIELDS[1], TokenRefreshResponse.this.message);
                // Unlike payload, status needs no null guard here because the constructor checks
                // it.
                writer.e(FIELDS[2], TokenRefreshResponse.this.status.rawValue());
                // A null payload is passed on as a null marshaller rather than being skipped.
                writer.c(FIELDS[3], TokenRefreshResponse.this.payload != null ? TokenRefreshResponse.this.payload.marshaller() : null);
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
        // The class is not final, so instanceof also accepts subclasses.
        if (o instanceof TokenRefreshResponse) {
            TokenRefreshResponse that = (TokenRefreshResponse) o;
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
            // Each field is mixed in by multiplying by 1000003 and XORing its hash, and int
            // overflow simply wraps. For a single field whose hash is 5: 1 * 1000003 = 1000003,
            // then 1000003 ^ 5 = 1000006.
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.message.hashCode();
            h *= 1000003;
            h ^= this.status.hashCode();
            h *= 1000003;
            // A null payload contributes 0, matching equals, which treats two null payloads as
            // equal.
            h ^= (this.payload == null) ? 0 : this.payload.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static class Payload {
        /**
         * PayloadMapper and the marshaller look up the typename entry by index 0.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Payload(String typename, Fragments fragments) {
            this.typename = Preconditions.b(typename, "__typename == null");
            this.fragments = Preconditions.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public Marshaller marshaller() {
            return new Marshaller() {
                @Override
                public void a(ResponseWriter2 writer) {
                    writer.e(FIELDS[0], Payload.this.typename);
                    // The fragment fields are written through the same writer as __typename, not
                    // under a nested field.
                    Payload.this.fragments.marshaller().a(writer);
                }
            };
        }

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

        public static final class PayloadMapper implements ResponseMapper<Payload> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Payload a(ResponseReader reader) throws IOException {
                final String typename = reader.g(FIELDS[0]);
                // The fragments are mapped from the same reader that supplied the typename, not
                // from a sub-object.
                final Fragments fragments = fragmentsMapper.a(reader);

                return new Payload(typename, fragments);
            }
        }

        public static class Fragments {
            final TokenRefreshPayload tokenRefreshPayload;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(TokenRefreshPayload tokenRefreshPayload) {
                this.tokenRefreshPayload = Preconditions.b(tokenRefreshPayload, "tokenRefreshPayload == null");
            }

            public TokenRefreshPayload tokenRefreshPayload() {
                return this.tokenRefreshPayload;
            }

            public Marshaller marshaller() {
                return new Marshaller() {
                    @Override
                    public void a(ResponseWriter2 writer) {
                        writer.b(Fragments.this.tokenRefreshPayload.marshaller());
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
                    h ^= this.tokenRefreshPayload.hashCode();
                    this.hashCodeCache = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            public static final class FragmentsMapper implements ResponseMapper<Fragments> {
                static final ResponseField[] FIELDS = {
                    ResponseField.d("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * One mapper instance is created with each FragmentsMapper and reused for every
                 * read.
                 */
                final TokenRefreshPayload.TokenRefreshPayloadMapper tokenRefreshPayloadMapper = new TokenRefreshPayload.TokenRefreshPayloadMapper();

                @Override
                public Fragments a(ResponseReader reader) throws IOException {
                    final TokenRefreshPayload tokenRefreshPayload = reader.e(FIELDS[0], new ResponseReader.ObjectReader<TokenRefreshPayload>() {
                        @Override
                        public TokenRefreshPayload a(ResponseReader reader) throws IOException {
                            return tokenRefreshPayloadMapper.a(reader);
                        }
                    });

                    return new Fragments(tokenRefreshPayload);
                }
            }
        }
    }

    public static final class TokenRefreshResponseMapper implements ResponseMapper<TokenRefreshResponse> {
        final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

        @Override
        public TokenRefreshResponse a(ResponseReader reader) throws IOException {
            final String typename = reader.g(FIELDS[0]);
            final String message = reader.g(FIELDS[1]);
            final Status status;
            String soutputValue = reader.g(FIELDS[2]);
            // A missing raw status becomes null and goes to the constructor, whose "status ==
            // null" precondition covers it.
            status = soutputValue != null ? Status.safeValueOf(soutputValue) : null;
            // The payload may be absent. The constructor accepts a null payload as it is.
            final Payload payload = reader.c(FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
                @Override
                public Payload a(ResponseReader reader) throws IOException {
                    return payloadMapper.a(reader);
                }
            });

            return new TokenRefreshResponse(typename, message, status, payload);
        }
    }
}
