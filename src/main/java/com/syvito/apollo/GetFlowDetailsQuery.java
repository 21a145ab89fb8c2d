/*
 * Builds a GraphQL query that takes one non-null rentalId variable and turns the JSON reply into a
 * tree of immutable value objects: Data holds Me, Me holds MelvovikRentalCredentials, and that
 * holds MelvovikCredentials and MelvovikRentalDetails. The constructor stores the id in Variables,
 * which exposes it both as a map and as a marshaller for the request body, and composeRequestBody
 * hands this object to OperationRequestBodyComposer. On the way back, parse gives the stream to
 * Apollo's SimpleOperationResponseParser, which starts Data.Mapper through responseFieldMapper.
 * Each Mapper reads its own FIELDS by index and passes nested objects to the child's Mapper, so
 * the tree is built from the leaves up. Each value type also has a marshaller that writes the same
 * fields back out in the same order, and it caches its toString and hashCode lazily.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Describes the GetFlowDetails query for one rental id and maps its response into the nested
 * immutable types Data, Me, MelvovikRentalCredentials, MelvovikCredentials and MelvovikRentalDetails.
 */
public final class GetFlowDetailsQuery implements Query<GetFlowDetailsQuery.Data,
        GetFlowDetailsQuery.Data, GetFlowDetailsQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetFlowDetailsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the whole read to Apollo's parser, which uses responseFieldMapper for the data part;
    // the other three parse overloads all end up in this one.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetFlowDetailsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new local okio Buffer so that the stream overload can read them; no
    // buffer is shared between calls.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetFlowDetailsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without adapters, ScalarTypeAdapters.DEFAULT is used; the fields this query reads are all
    // String or object fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetFlowDetailsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body built by the
    // three-argument overload asks for the full document text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Same as the overload above, with ScalarTypeAdapters.DEFAULT.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * The text is minified once, when the class loads, and the same string is returned by
     * queryDocument. Each selection asks for __typename, which is why each nested FIELDS array
     * starts with it. The field names here must match the nested FIELDS arrays, because the
     * mappers look up exactly those names in the reply.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetFlowDetails($rentalId:String!) {\n" +
            "  me {\n" +
            "    __typename\n" +
            "    melvovikRentalCredentials(rentalId: $rentalId) {\n" +
            "      __typename\n" +
            "      melvovikCredentials {\n" +
            "        __typename\n" +
            "        melvovikDriverId\n" +
            "        password\n" +
            "        username\n" +
            "      }\n" +
            "      melvovikRentalDetails {\n" +
            "        __typename\n" +
            "        melvovikVehicleId\n" +
            "        rentalId\n" +
            "        userId\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );

    /**
     * One shared anonymous instance, and name() returns it unchanged, so all instances of this
     * query report the same operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetFlowDetails";
        }
    };

    /**
     * Set once in the constructor and returned as-is by variables(), so each request composed from
     * this object sends the same rentalId.
     */
    private final GetFlowDetailsQuery.Variables variables;

    /**
     * A null rentalId is rejected here because QUERY_DOCUMENT declares $rentalId as String!, and
     * the Variables constructor does not check it again.
     */
    public GetFlowDetailsQuery(String rentalId) {

        Utils.checkNotNull(rentalId, "rentalId == null");

        variables = new GetFlowDetailsQuery.Variables(rentalId);
    }

    @Override
    public String operationId() {
        // Constant operation id handed to Apollo beside the document; it is a fixed literal, so it
        // does not change when QUERY_DOCUMENT is edited.
        return "fa246218f52ccc4b640359d8e992f834d68bb17bcc2190870f4fc5075dd6e8f5";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetFlowDetailsQuery.Data wrapData(GetFlowDetailsQuery.Data data) {
        // Data is both the parsed type and the wrapped type of this query, so the parsed value
        // passes through unchanged.
        return data;
    }

    @Override
    public ResponseFieldMapper<GetFlowDetailsQuery.Data> responseFieldMapper() {
        // Returns a new mapper on each call; Data.Mapper creates the Me mapper it needs in a
        // field, and that mapper does the same for its own child, so one call prepares the whole
        // chain.
        return new GetFlowDetailsQuery.Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                        ScalarTypeAdapters scalarTypeAdapters) {
        // The composer reads the document, operation id and variables back through this object's
        // accessors, and the two flags choose what goes into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public GetFlowDetailsQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the single rentalId variable in two forms: valueMap for callers that want a map, and
     * marshaller for writing the request body. Both read the same final field, so they report the
     * same value.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, and transient keeps the map out of Java
         * serialization because it only mirrors rentalId.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String rentalId;

        /**
         * Package-private and unchecked; the query's constructor null-checks rentalId before it
         * calls this.
         */
        Variables(String rentalId) {
            this.rentalId = rentalId;


            // The key must match the $rentalId name in QUERY_DOCUMENT and the variableName in
            // Me.FIELDS, or the server and the reader see a different variable.
            this.valueMap.put("rentalId", Variables.this.rentalId);

        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove entries; the map behind it
            // is written only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new marshaller on each call; it writes rentalId as a String under the same key
            // that valueMap uses.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {

                    writer.writeString("rentalId", Variables.this.rentalId);

                }
            };
        }
    }

    /**
     * Root of the response tree, with one nullable field, me; marshaller, equals and hashCode all
     * allow for me being null.
     */
    public static class Data implements Operation.Data {
        /**
         * The fourth argument is true here and for melvovikRentalCredentials. These are the only two
         * object fields this code lets be null, guarding them in marshaller, equals and hashCode.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("me", "me",
                        null, true, Collections.emptyList())
        };

        /**
         * Null when the reply has a null me, which FIELDS[0] allows.
         */
        final GetFlowDetailsQuery.Me me;

        /**
         * Built on the first toString and reused afterwards. Being volatile, a value written by
         * one thread is seen by others, and two threads racing here both build the same string.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Written after cachedHashCode, so a thread that sees this flag as true, through the
         * volatile read, also sees the stored hash. Without the flag, a real hash of 0 would be
         * recomputed on each call.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(GetFlowDetailsQuery.Me me) {
            this.me = me;
        }

        public GetFlowDetailsQuery.Me getMe() {
            return me;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes null instead of calling me.marshaller(), so a null me is written as a
                    // null object rather than throwing.
                    writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The string is built only on the first call; a null me prints as Data{me=null}.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "me=" + me
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFlowDetailsQuery.Data) {
                GetFlowDetailsQuery.Data that = (GetFlowDetailsQuery.Data) o;
                // Two Data objects are equal when both me fields are null, or when the two me
                // values are equal.
                return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With me null, h becomes 1 * 1000003 = 1000003 and XOR with 0 leaves it at 1000003,
            // so each Data with a null me hashes to 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (me == null) ? 0 : me.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetFlowDetailsQuery.Data> {
            /**
             * Created once for each Data.Mapper and reused for each me it reads.
             */
            final GetFlowDetailsQuery.Me.Mapper meMapper = new GetFlowDetailsQuery.Me.Mapper();

            @Override
            public GetFlowDetailsQuery.Data map(ResponseReader reader) {
                // The nested reader gives the sub-object to meMapper; the result may be null
                // because FIELDS[0] is marked nullable.
                final GetFlowDetailsQuery.Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetFlowDetailsQuery.Me>() {
                    @Override
                    public GetFlowDetailsQuery.Me read(ResponseReader reader) {
                        return meMapper.map(reader);
                    }
                });
                return new GetFlowDetailsQuery.Data(me);
            }
        }
    }

    /**
     * Value for the me selection: its __typename and the nullable melvovikRentalCredentials
     * fetched for the query's rentalId.
     */
    public static class Me {
        /**
         * marshaller and Mapper address these entries by index (0 is __typename, 1 is
         * melvovikRentalCredentials), so a reorder must be matched in both.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename",
                        null,
                        false, Collections.emptyList()),
                // the rentalId argument is bound to the $rentalId query variable
                ResponseField.forObject("melvovikRentalCredentials", "melvovikRentalCredentials",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "rentalId")
                                        .build())
                                .build()
                        , true, Collections.emptyList())
        };

        /**
         * Holds the server's __typename read from FIELDS[0]; there is no getter for it, and it
         * appears only in toString, equals, hashCode and marshaller.
         */
        final String typename;

        final GetFlowDetailsQuery.MelvovikRentalCredentials melvovikRentalCredentials;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Me(String typename,
                  GetFlowDetailsQuery.MelvovikRentalCredentials melvovikRentalCredentials) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Stored without a check, because FIELDS[1] marks it as nullable.
            this.melvovikRentalCredentials = melvovikRentalCredentials;
        }

        public GetFlowDetailsQuery.MelvovikRentalCredentials getMelvovikRentalCredentials() {
            return this.melvovikRentalCredentials;
        }

        /**
         * Writes the fields in FIELDS order, the same order in which the Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // melvovikRentalCredentials may be null, so it is checked before asking for its
                    // marshaller.
                    writer.writeObject(FIELDS[1],
                            melvovikRentalCredentials != null ? melvovikRentalCredentials.marshaller() : null
                    );
                }
            };
        }

        @Override
        public String toString() {
            // A null child prints as null; for example, a typename T with no credentials gives
            // Me{__typename=T, melvovikRentalCredentials=null}.
            if (cachedToString == null) {
                cachedToString = "Me{"
                        + "__typename=" + typename + ", "
                        + "melvovikRentalCredentials=" + melvovikRentalCredentials
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFlowDetailsQuery.Me) {
                GetFlowDetailsQuery.Me that = (GetFlowDetailsQuery.Me) o;
                // typename is dereferenced directly and must never be null, unlike
                // melvovikRentalCredentials.
                return this.typename.equals(that.typename)
                        && ((this.melvovikRentalCredentials == null) ? (that.melvovikRentalCredentials == null) : this.melvovikRentalCredentials.equals(that.melvovikRentalCredentials));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order: h = ((1 * 1000003) ^ typename hash) * 1000003
            // ^ child hash, with 0 used for a null child. The int products wrap on overflow, which
            // is normal Java arithmetic and keeps the result well defined.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (melvovikRentalCredentials == null) ? 0 : melvovikRentalCredentials.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetFlowDetailsQuery.Me> {
            /**
             * Made once for each Me.Mapper and reused for each melvovikRentalCredentials it reads.
             */
            final GetFlowDetailsQuery.MelvovikRentalCredentials.Mapper melvovikRentalCredentialsMapper = new GetFlowDetailsQuery.MelvovikRentalCredentials.Mapper();

            @Override
            public GetFlowDetailsQuery.Me map(ResponseReader reader) {
                // If this read yields null, the Me constructor's checkNotNull throws, so a reply
                // without __typename fails while it is being mapped.
                final String typename = reader.readString(FIELDS[0]);
                final GetFlowDetailsQuery.MelvovikRentalCredentials melvovikRentalCredentials = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetFlowDetailsQuery.MelvovikRentalCredentials>() {
                    @Override
                    public GetFlowDetailsQuery.MelvovikRentalCredentials read(ResponseReader reader) {
                        return melvovikRentalCredentialsMapper.map(reader);
                    }
                });
                // melvovikRentalCredentials may be null here, and the constructor accepts that.
                return new GetFlowDetailsQuery.Me(typename, melvovikRentalCredentials);
            }
        }
    }

    /**
     * Groups the two child objects, which are both required; its constructor makes each field
     * non-null, so the methods below use them without guards.
     */
    public static class MelvovikRentalCredentials {
        /**
         * Index 0 is __typename, 1 is melvovikCredentials and 2 is melvovikRentalDetails. marshaller and
         * Mapper rely on these positions.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename",
                        null,
                        false, Collections.emptyList()),
                ResponseField.forObject("melvovikCredentials", "melvovikCredentials",
                        null, false, Collections.emptyList()),
                ResponseField.forObject("melvovikRentalDetails", "melvovikRentalDetails",
                        null, false, Collections.emptyList())
        };

        /**
         * Read from FIELDS[0]; there is no getter for it.
         */
        final String typename;

        final GetFlowDetailsQuery.MelvovikCredentials melvovikCredentials;

        final GetFlowDetailsQuery.MelvovikRentalDetails melvovikRentalDetails;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Each argument goes through checkNotNull, so a reply missing either child fails here with
         * a NullPointerException that names the field, not later in marshaller, equals or
         * hashCode.
         */
        public MelvovikRentalCredentials(String typename, MelvovikCredentials melvovikCredentials, MelvovikRentalDetails melvovikRentalDetails) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.melvovikCredentials = Utils.checkNotNull(melvovikCredentials, "melvovikCredentials == null");
            this.melvovikRentalDetails = Utils.checkNotNull(melvovikRentalDetails, "melvovikRentalDetails == null");
        }

        public GetFlowDetailsQuery.MelvovikCredentials getMelvovikCredentials() {
            return this.melvovikCredentials;
        }

        public GetFlowDetailsQuery.MelvovikRentalDetails getMelvovikRentalDetails() {
            return this.melvovikRentalDetails;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Both children are dereferenced without a check, so they must be non-null
                    // here, unlike melvovikRentalCredentials in Me.
                    writer.writeObject(FIELDS[1], melvovikCredentials.marshaller());
                    writer.writeObject(FIELDS[2], melvovikRentalDetails.marshaller());
                }
            };
        }

        /**
         * Nested objects appear through their own toString, which each caches as well.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "MelvovikRentalCredentials{"
                        + "__typename=" + typename + ", "
                        + "melvovikCredentials=" + melvovikCredentials + ", "
                        + "melvovikRentalDetails=" + melvovikRentalDetails
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFlowDetailsQuery.MelvovikRentalCredentials) {
                GetFlowDetailsQuery.MelvovikRentalCredentials that = (GetFlowDetailsQuery.MelvovikRentalCredentials) o;
                // Compares all three fields directly, with no null branches, because the
                // constructor has already refused nulls.
                return this.typename.equals(that.typename)
                        && this.melvovikCredentials.equals(that.melvovikCredentials)
                        && this.melvovikRentalDetails.equals(that.melvovikRentalDetails);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same folding as in Me, over three fields: h = ((((1 * 1000003) ^ typename hash) *
            // 1000003 ^ credentials hash) * 1000003) ^ details hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= melvovikCredentials.hashCode();
                h *= 1000003;
                h ^= melvovikRentalDetails.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetFlowDetailsQuery.MelvovikRentalCredentials> {
            /**
             * Both child mappers last as long as this mapper and are reused on each map call.
             */
            final GetFlowDetailsQuery.MelvovikCredentials.Mapper melvovikCredentialsMapper = new GetFlowDetailsQuery.MelvovikCredentials.Mapper();

            final GetFlowDetailsQuery.MelvovikRentalDetails.Mapper melvovikRentalDetailsMapper = new GetFlowDetailsQuery.MelvovikRentalDetails.Mapper();

            @Override
            public GetFlowDetailsQuery.MelvovikRentalCredentials map(ResponseReader reader) {
                // Reads follow FIELDS order: __typename, then melvovikCredentials, then
                // melvovikRentalDetails.
                final String typename = reader.readString(FIELDS[0]);
                final GetFlowDetailsQuery.MelvovikCredentials melvovikCredentials = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetFlowDetailsQuery.MelvovikCredentials>() {
                    @Override
                    public GetFlowDetailsQuery.MelvovikCredentials read(ResponseReader reader) {
                        return melvovikCredentialsMapper.map(reader);
                    }
                });
                final GetFlowDetailsQuery.MelvovikRentalDetails melvovikRentalDetails = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<GetFlowDetailsQuery.MelvovikRentalDetails>() {
                    @Override
                    public GetFlowDetailsQuery.MelvovikRentalDetails read(ResponseReader reader) {
                        return melvovikRentalDetailsMapper.map(reader);
                    }
                });
                // A null from either readObject call above makes this constructor throw.
                return new GetFlowDetailsQuery.MelvovikRentalCredentials(typename, melvovikCredentials, melvovikRentalDetails);
            }
        }
    }

    /**
     * Flat leaf with four required strings; its rentalId is the value the server returns, stored
     * apart from the query variable of the same name.
     */
    public static class MelvovikRentalDetails {
        /**
         * Index order (__typename, melvovikVehicleId, rentalId, userId) is shared by marshaller and
         * Mapper, so keep the two in step.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename",
                        null,
                        false, Collections.emptyList()),
                ResponseField.forString("melvovikVehicleId", "melvovikVehicleId",
                        null,
                        false, Collections.emptyList()),
                ResponseField.forString("rentalId", "rentalId",
                        null,
                        false, Collections.emptyList()),
                ResponseField.forString("userId", "userId",
                        null,
                        false, Collections.emptyList())
        };

        final String typename;

        final String melvovikVehicleId;

        final String rentalId;

        final String userId;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Each of the four strings is checked, so a missing scalar in the reply throws here with
         * the field's name in the message.
         */
        public MelvovikRentalDetails(String typename, String melvovikVehicleId, String rentalId, String userId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.melvovikVehicleId = Utils.checkNotNull(melvovikVehicleId, "melvovikVehicleId == null");
            this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
        }

        /**
         * Getters cover the three data fields; typename has none.
         */
        public String getMelvovikVehicleId() {
            return this.melvovikVehicleId;
        }

        public String getRentalId() {
            return this.rentalId;
        }

        public String getUserId() {
            return this.userId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the four strings in the same index order that the Mapper reads them.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], melvovikVehicleId);
                    writer.writeString(FIELDS[2], rentalId);
                    writer.writeString(FIELDS[3], userId);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once and reused; the fields are final, so the cached text stays accurate.
                cachedToString = "MelvovikRentalDetails{"
                        + "__typename=" + typename + ", "
                        + "melvovikVehicleId=" + melvovikVehicleId + ", "
                        + "rentalId=" + rentalId + ", "
                        + "userId=" + userId
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFlowDetailsQuery.MelvovikRentalDetails) {
                GetFlowDetailsQuery.MelvovikRentalDetails that = (GetFlowDetailsQuery.MelvovikRentalDetails) o;
                // The && chain stops at the first field that differs, and all four are non-null by
                // construction.
                return this.typename.equals(that.typename)
                        && this.melvovikVehicleId.equals(that.melvovikVehicleId)
                        && this.rentalId.equals(that.rentalId)
                        && this.userId.equals(that.userId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four rounds of multiply-by-1000003-then-XOR; after the first round, h equals 1000003
            // ^ typename.hashCode(), and each later field is folded in the same way.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= melvovikVehicleId.hashCode();
                h *= 1000003;
                h ^= rentalId.hashCode();
                h *= 1000003;
                h ^= userId.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * No child mappers are needed, since each field is a scalar string.
         */
        public static final class Mapper implements ResponseFieldMapper<GetFlowDetailsQuery.MelvovikRentalDetails> {
            @Override
            public GetFlowDetailsQuery.MelvovikRentalDetails map(ResponseReader reader) {
                // A null from any of these four reads makes the constructor below throw.
                final String typename = reader.readString(FIELDS[0]);
                final String melvovikVehicleId = reader.readString(FIELDS[1]);
                final String rentalId = reader.readString(FIELDS[2]);
                final String userId = reader.readString(FIELDS[3]);
                return new GetFlowDetailsQuery.MelvovikRentalDetails(typename, melvovikVehicleId, rentalId, userId);
            }
        }
    }

    /**
     * Leaf that holds the driver id, password and username strings, each required.
     */
    public static class MelvovikCredentials {
        /**
         * Index order (__typename, melvovikDriverId, password, username) is shared by marshaller and
         * Mapper, so keep the two in step.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename",
                        null,
                        false, Collections.emptyList()),
                ResponseField.forString("melvovikDriverId", "melvovikDriverId",
                        null,
                        false, Collections.emptyList()),
                ResponseField.forString("password", "password",
                        null,
                        false, Collections.emptyList()),
                ResponseField.forString("username", "username",
                        null,
                        false, Collections.emptyList())
        };

        final String typename;

        final String melvovikDriverId;

        final String password;

        final String username;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Each argument is checked in declaration order, so the first null one found is the field
         * named in the exception message.
         */
        public MelvovikCredentials(String typename, String melvovikDriverId, String password, String username) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.melvovikDriverId = Utils.checkNotNull(melvovikDriverId, "melvovikDriverId == null");
            this.password = Utils.checkNotNull(password, "password == null");
            this.username = Utils.checkNotNull(username, "username == null");
        }

        public String getMelvovikDriverId() {
            return this.melvovikDriverId;
        }

        public String getPassword() {
            return this.password;
        }

        public String getUsername() {
            return this.username;
        }

        /**
         * Writes the four strings in FIELDS order, matching the Mapper's reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], melvovikDriverId);
                    writer.writeString(FIELDS[2], password);
                    writer.writeString(FIELDS[3], username);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built on the first call and reused; it includes each of the four fields as
                // stored.
                cachedToString = "MelvovikCredentials{"
                        + "__typename=" + typename + ", "
                        + "melvovikDriverId=" + melvovikDriverId + ", "
                        + "password=" + password + ", "
                        + "username=" + username
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFlowDetailsQuery.MelvovikCredentials) {
                GetFlowDetailsQuery.MelvovikCredentials that = (GetFlowDetailsQuery.MelvovikCredentials) o;
                // Compares all four fields with equals; the constructor's checks let this run
                // without null branches.
                return this.typename.equals(that.typename)
                        && this.melvovikDriverId.equals(that.melvovikDriverId)
                        && this.password.equals(that.password)
                        && this.username.equals(that.username);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same four-round fold as MelvovikRentalDetails, over typename, melvovikDriverId,
            // password and username in that order.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= melvovikDriverId.hashCode();
                h *= 1000003;
                h ^= password.hashCode();
                h *= 1000003;
                h ^= username.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless, so one instance can map any number of MelvovikCredentials objects.
         */
        public static final class Mapper implements ResponseFieldMapper<GetFlowDetailsQuery.MelvovikCredentials> {
            @Override
            public GetFlowDetailsQuery.MelvovikCredentials map(ResponseReader reader) {
                // Reads follow the FIELDS index order; changing an index here without changing
                // FIELDS would put values into the wrong constructor argument.
                final String typename = reader.readString(FIELDS[0]);
                final String melvovikDriverId = reader.readString(FIELDS[1]);
                final String password = reader.readString(FIELDS[2]);
                final String username = reader.readString(FIELDS[3]);
                return new GetFlowDetailsQuery.MelvovikCredentials(typename, melvovikDriverId, password, username);
            }
        }
    }
}
