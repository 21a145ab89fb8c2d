/*
 * Defines the GetReferrals GraphQL query and converts its JSON response into Java value objects,
 * and back again. GetReferralsQuery gives Apollo the query text, the operation name and an empty
 * variables object. Apollo then calls responseFieldMapper, and the DataMapper it returns walks the
 * response from the top down: each level's mapper reads that class's FIELDS in array order and
 * hands nested objects to child mappers that it owns. Each marshaller walks the same tree in
 * reverse and writes through a ResponseWriter. Every value class checks its required fields in the
 * constructor and computes its hashCode and toString only once, on first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.ReferralStage;

import app.rental.AvatarImage;
import app.rental.PriceFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * An Apollo Query whose raw data type and wrapped data type are both Data, and whose variables are
 * always the shared empty set. Its only instance field is the variables reference, so one instance
 * carries no per-request state and can be sent or parsed any number of times.
 */
public final class GetReferralsQuery implements Query<GetReferralsQuery.Data, GetReferralsQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetReferralsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All four parse overloads end here. SimpleOperationResponseParser reads the JSON body from
    // the source and builds Data with the mapper that this query's responseFieldMapper returns.
    // The scalar adapters passed in convert any custom scalar values it meets along the way.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that the source-based overload above can read
   * them. For example, parse(bytes) calls parse(bytes, DEFAULT), which lands here and then goes on
   * to the BufferedSource version.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetReferralsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetReferralsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used. The byte-string overload below
    // does the same, so callers that pass no adapters all get the default set.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetReferralsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true. The resulting body
    // therefore carries the full minified QUERY_DOCUMENT text, and the server does not need to
    // know the query in advance.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Falls back to the default scalar adapters and then to the overload above. Every
    // composeRequestBody path therefore reaches the three-argument method with the same two flag
    // values.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Full text of the operation plus the two fragments it spreads. PriceFragment is spread in two
     * places but defined once. Every selection asks for __typename, and each nested class reads it
     * as FIELDS[0] and passes it through the same Utils.checkNotNull call as its other required fields. A
     * field added or removed here needs a matching change in the FIELDS array, constructor,
     * marshaller and mapper of the class for that level.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetReferrals {\n" +
                    "  me {\n" +
                    "    __typename\n" +
                    "    referralCode\n" +
                    "    referralStats {\n" +
                    "      __typename\n" +
                    "      ownersSignedUp\n" +
                    "      ownersVehicleReadyForRental\n" +
                    "      rentersRentalCompleted\n" +
                    "      rentersSignedUp\n" +
                    "    }\n" +
                    "    referrals {\n" +
                    "      __typename\n" +
                    "      earning {\n" +
                    "        __typename\n" +
                    "        ...PriceFragment\n" +
                    "      }\n" +
                    "      stage\n" +
                    "      receiverProfile {\n" +
                    "        __typename\n" +
                    "        firstName\n" +
                    "        avatar {\n" +
                    "          __typename\n" +
                    "          ...AvatarImageFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "      referralText\n" +
                    "    }\n" +
                    "    creditsInfo {\n" +
                    "      __typename\n" +
                    "      totalAvailable {\n" +
                    "        __typename\n" +
                    "        ...PriceFragment\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment PriceFragment on Price {\n" +
                    "  __typename\n" +
                    "  amount\n" +
                    "  currency {\n" +
                    "    __typename\n" +
                    "    code\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment AvatarImageFragment on AvatarImage {\n" +
                    "  __typename\n" +
                    "  locations {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * Returns the same string as the operation name written at the start of QUERY_DOCUMENT. If
     * either one is renamed, the other must be renamed to match, so that the name sent in the
     * request agrees with the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetReferrals";
        }
    };

    /**
     * The operation declares no variables, so every instance holds the one static Operation.EMPTY_VARIABLES value
     * rather than building its own.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        // Returns the same fixed string on every call and on every instance. Nothing shown derives
        // it from QUERY_DOCUMENT at run time, so editing the query text leaves this value
        // unchanged.
        return "566f0b2cbf5aa7f57e3236e8c3c3a098d40a0544d060d5a12a5619180a2e74b9";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this operation to Apollo's OperationRequestBodyComposer. The composer pulls the
        // name, the variables and, when withQueryDocument is true, the query document back through
        // the getters in this class. The two flags are passed through unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        // Always returns the shared empty variables, because the field is set once at declaration
        // and never reassigned.
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new DataMapper on every call. Its constructor chain in turn creates a new
        // MeMapper and all of that mapper's child mappers, so no mapper instance is shared between
        // two calls.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Returns its argument unchanged, because the type parameters make Data both the raw data
        // type and the wrapped data type.
        return data;
    }

    /**
     * Root of the parsed response. It holds the single me object, which may be null; a response
     * without me still yields a Data whose getMe returns null.
     */
    public static class Data implements Operation.Data {
        /**
         * The fourth argument, true, marks me as optional. This is the one place at the top level
         * where null is accepted, in contrast to the required fields of most of the nested
         * classes.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("me", "me", null, true, Collections.emptyList())
        };

        /**
         * May be null, as the optional flag in FIELDS allows. Every method of Data that touches me
         * guards against null first.
         */
        final Me me;

        /**
         * Filled in on the first toString call and reused afterwards. Being volatile, a value
         * written by one thread is seen by the others. Being transient, it is left out if the
         * object is ever serialized by Java.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * Set only after cachedHashCode has been stored. Both fields are volatile, so a thread
         * that reads this flag as true also sees the stored hash.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(Me me) { this.me = me; }

        public Me getMe() { return this.me; }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes null for a missing me instead of calling marshaller() on it. That
                    // null check is what lets a Data holding no me be written out at all.
                    writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both have no me, or when their me objects are
                // equal. Comparing the me objects runs Me.equals, which compares the whole tree
                // below it field by field.
                return this.me == null ? that.me == null : this.me.equals(that.me);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once per object and then cached. If two threads race here, both
            // store the same number, because every input is a final field.
            if (!hashCodeComputed) {
                int hash = 1;
                // Multiplication binds tighter than ^, so each step is (1000003 * hash) ^
                // fieldHash. Worked case: with me null this gives 1000003 * 1 ^ 0 = 1000003.
                hash = 1000003 * hash ^ (me == null ? 0 : me.hashCode());
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The string is built once. Concatenating me calls Me.toString, which in turn
                // builds and caches the strings of the whole tree below it.
                cachedToString = "Data{"
                        + "me=" + me
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created together with the DataMapper and reused for every map call on that mapper.
             */
            final Me.MeMapper meMapper = new Me.MeMapper();

            @SuppressWarnings("unchecked")
            @Override
            public Data map(ResponseReader reader) {
                // Reads me with readObject. The anonymous ObjectReader only forwards to meMapper,
                // which reads the fields of Me from the nested reader it is given.
                return new Data(
                        reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
                            @Override
                            public Me read(ResponseReader reader) {
                                return meMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * The me object of the response: a referral code, a set of referral counters, an optional list
     * of referrals and the credit information.
     */
    public static class Me {
        /**
         * The order of this array sets the index that the marshaller and the mapper use for each
         * field: 0 is __typename, 1 referralCode, 2 referralStats, 3 referrals and 4 creditsInfo.
         * Only referrals is marked optional, which matches the constructor leaving it unchecked.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("referralCode", "referralCode", null, false, Collections.emptyList()),
                ResponseField.forObject("referralStats", "referralStats", null, false, Collections.emptyList()),
                ResponseField.forList("referrals", "referrals", null, true, Collections.emptyList()),
                ResponseField.forObject("creditsInfo", "creditsInfo", null, false, Collections.emptyList())
        };

        final String typename;
        final String referralCode;
        final ReferralStats referralStats;
        /**
         * Stored and returned as the exact reference that was passed in. The constructor makes no
         * copy, so the list that getReferrals returns is the same list that the marshaller writes
         * out.
         */
        final List<Referral> referrals;
        final CreditsInfo creditsInfo;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Me(String typename, String referralCode, ReferralStats referralStats, List<Referral> referrals, CreditsInfo creditsInfo) {
            // Each required value goes through Utils.checkNotNull with a message naming its field. Only
            // referrals is stored directly.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Fails at once with the message given here if the referral code is absent. Because of
            // this, no Me object can ever exist with a null code.
            this.referralCode = Utils.checkNotNull(referralCode, "referralCode == null");
            this.referralStats = Utils.checkNotNull(referralStats, "referralStats == null");
            this.referrals = referrals;
            this.creditsInfo = Utils.checkNotNull(creditsInfo, "creditsInfo == null");
        }

        public String getReferralCode() { return referralCode; }
        public ReferralStats getReferralStats() { return referralStats; }
        public List<Referral> getReferrals() { return referrals; }
        public CreditsInfo getCreditsInfo() { return creditsInfo; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], referralCode);
                    // Calls referralStats.marshaller() and creditsInfo.marshaller() without a null
                    // check. This is sound because the constructor has already rejected null for
                    // both fields.
                    writer.writeObject(FIELDS[2], referralStats.marshaller());
                    // writeList passes the referrals list to the ListWriter below. That writer
                    // emits one object per Referral, in list order.
                    writer.writeList(FIELDS[3], referrals, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The items parameter arrives as a raw List, hence the unchecked cast
                            // back to List<Referral> before the loop.
                            for (Referral referral : (List<Referral>) items) {
                                listItemWriter.writeObject(referral.marshaller());
                            }
                        }
                    });
                    writer.writeObject(FIELDS[4], creditsInfo.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof Me) {
                Me that = (Me) o;
                // The four required fields are compared with plain equals calls, since none of
                // them can be null. Only referrals needs the null-safe form, in which two null
                // lists count as equal.
                return this.typename.equals(that.typename)
                        && this.referralCode.equals(that.referralCode)
                        && this.referralStats.equals(that.referralStats)
                        && (this.referrals == null ? that.referrals == null : this.referrals.equals(that.referrals))
                        && this.creditsInfo.equals(that.creditsInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hash = 1;
                // The hash folds in the same fields that equals compares, in FIELDS order, so Me
                // objects that are equal always hash alike.
                hash = 1000003 * hash ^ typename.hashCode();
                hash = 1000003 * hash ^ referralCode.hashCode();
                hash = 1000003 * hash ^ referralStats.hashCode();
                // A null list mixes in 0, while an empty list mixes in 1, the List.hashCode value
                // for no elements. The two cases therefore usually hash differently, just as
                // equals treats them as unequal.
                hash = 1000003 * hash ^ (referrals == null ? 0 : referrals.hashCode());
                hash = 1000003 * hash ^ creditsInfo.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once; the concatenation calls the toString of each nested object and of
                // the list. A null referrals list prints as the word null.
                cachedToString = "Me{"
                        + "__typename=" + typename + ", "
                        + "referralCode=" + referralCode + ", "
                        + "referralStats=" + referralStats + ", "
                        + "referrals=" + referrals + ", "
                        + "creditsInfo=" + creditsInfo
                        + "}";
            }
            return cachedToString;
        }

        public static final class MeMapper implements ResponseFieldMapper<Me> {
            /**
             * There is one child mapper per nested type, each created with this MeMapper. The
             * single referralMapper is reused for every element of the referrals list.
             */
            final ReferralStats.ReferralStatsMapper referralStatsMapper = new ReferralStats.ReferralStatsMapper();
            final Referral.ReferralMapper referralMapper = new Referral.ReferralMapper();
            final CreditsInfo.CreditsInfoMapper creditsInfoMapper = new CreditsInfo.CreditsInfoMapper();

            @SuppressWarnings("unchecked")
            @Override
            public Me map(ResponseReader reader) {
                // Java evaluates constructor arguments from left to right, so the fields are read
                // in FIELDS order. A null returned for a required field reaches the Me constructor
                // and fails there with that field's message.
                return new Me(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ReferralStats>() {
                            @Override
                            public ReferralStats read(ResponseReader reader) {
                                return referralStatsMapper.map(reader);
                            }
                        }),
                        reader.readList(FIELDS[3], new ResponseReader.ListReader<Referral>() {
                            @Override
                            public Referral read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<Referral>() {
                                    @Override
                                    public Referral read(ResponseReader reader) {
                                        return referralMapper.map(reader);
                                    }
                                });
                            }
                        }),
                        reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<CreditsInfo>() {
                            @Override
                            public CreditsInfo read(ResponseReader reader) {
                                return creditsInfoMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Four referral counters plus __typename. The counters are primitive ints, so __typename is
     * the only field that can be null-checked.
     */
    public static class ReferralStats {
        /**
         * All four counters are declared with forInt and marked required, in the same order as the
         * constructor parameters and as the indexes 1 to 4 used below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("ownersSignedUp", "ownersSignedUp", null, false, Collections.emptyList()),
                ResponseField.forInt("ownersVehicleReadyForRental", "ownersVehicleReadyForRental", null, false, Collections.emptyList()),
                ResponseField.forInt("rentersRentalCompleted", "rentersRentalCompleted", null, false, Collections.emptyList()),
                ResponseField.forInt("rentersSignedUp", "rentersSignedUp", null, false, Collections.emptyList())
        };

        final String typename;
        final int ownersSignedUp;
        final int ownersVehicleReadyForRental;
        final int rentersRentalCompleted;
        final int rentersSignedUp;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ReferralStats(String typename, int ownersSignedUp, int ownersVehicleReadyForRental, int rentersRentalCompleted, int rentersSignedUp) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The counters are stored exactly as given, with no range check; zero and negative
            // values pass through unchanged.
            this.ownersSignedUp = ownersSignedUp;
            this.ownersVehicleReadyForRental = ownersVehicleReadyForRental;
            this.rentersRentalCompleted = rentersRentalCompleted;
            this.rentersSignedUp = rentersSignedUp;
        }

        public int getOwnersSignedUp() { return ownersSignedUp; }
        public int getOwnersVehicleReadyForRental() { return ownersVehicleReadyForRental; }
        public int getRentersRentalCompleted() { return rentersRentalCompleted; }
        public int getRentersSignedUp() { return rentersSignedUp; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename, then the four counters at indexes 1 to 4, the same order
                    // the mapper reads them in.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], ownersSignedUp);
                    writer.writeInt(FIELDS[2], ownersVehicleReadyForRental);
                    writer.writeInt(FIELDS[3], rentersRentalCompleted);
                    writer.writeInt(FIELDS[4], rentersSignedUp);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof ReferralStats) {
                ReferralStats that = (ReferralStats) o;
                // The ints are compared with ==. Only typename needs equals.
                return this.typename.equals(that.typename)
                        && this.ownersSignedUp == that.ownersSignedUp
                        && this.ownersVehicleReadyForRental == that.ownersVehicleReadyForRental
                        && this.rentersRentalCompleted == that.rentersRentalCompleted
                        && this.rentersSignedUp == that.rentersSignedUp;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hash = 1;
                hash = 1000003 * hash ^ typename.hashCode();
                // Each counter is folded in as its own int value. For example, with 7 owners
                // signed up the second step is (1000003 * previousHash) ^ 7. Any overflow wraps
                // around silently in int arithmetic.
                hash = 1000003 * hash ^ ownersSignedUp;
                hash = 1000003 * hash ^ ownersVehicleReadyForRental;
                hash = 1000003 * hash ^ rentersRentalCompleted;
                hash = 1000003 * hash ^ rentersSignedUp;
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once; the counters appear in decimal in the same order as FIELDS.
                cachedToString = "ReferralStats{"
                        + "__typename=" + typename + ", "
                        + "ownersSignedUp=" + ownersSignedUp + ", "
                        + "ownersVehicleReadyForRental=" + ownersVehicleReadyForRental + ", "
                        + "rentersRentalCompleted=" + rentersRentalCompleted + ", "
                        + "rentersSignedUp=" + rentersSignedUp
                        + "}";
            }
            return cachedToString;
        }

        public static final class ReferralStatsMapper implements ResponseFieldMapper<ReferralStats> {
            @Override
            public ReferralStats map(ResponseReader reader) {
                // readInt returns an Integer, which is unboxed into the int constructor
                // parameters. If a counter comes back null, the unboxing throws
                // NullPointerException before the constructor runs.
                return new ReferralStats(
                        reader.readString(FIELDS[0]),
                        reader.readInt(FIELDS[1]),
                        reader.readInt(FIELDS[2]),
                        reader.readInt(FIELDS[3]),
                        reader.readInt(FIELDS[4])
                );
            }
        }
    }

    /**
     * All five fields are required. Each one goes through Utils.checkNotNull in the constructor.
     */
    public static class Referral {
        /**
         * stage is declared as a string field. The mapper converts it to ReferralStage, and the
         * marshaller converts it back, both at index 2.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("earning", "earning", null, false, Collections.emptyList()),
                ResponseField.forString("stage", "stage", null, false, Collections.emptyList()),
                ResponseField.forObject("receiverProfile", "receiverProfile", null, false, Collections.emptyList()),
                ResponseField.forString("referralText", "referralText", null, false, Collections.emptyList())
        };

        final String typename;
        final Earning earning;
        /**
         * Holds the enum value rather than the raw string, so equals, hashCode and toString below
         * all work on the enum.
         */
        final ReferralStage stage;
        final ReceiverProfile receiverProfile;
        final String referralText;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Referral(String typename, Earning earning, ReferralStage stage, ReceiverProfile receiverProfile, String referralText) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.earning = Utils.checkNotNull(earning, "earning == null");
            this.stage = Utils.checkNotNull(stage, "stage == null");
            this.receiverProfile = Utils.checkNotNull(receiverProfile, "receiverProfile == null");
            this.referralText = Utils.checkNotNull(referralText, "referralText == null");
        }

        public Earning getEarning() { return earning; }
        public ReferralStage getStage() { return stage; }
        public ReceiverProfile getReceiverProfile() { return receiverProfile; }
        public String getReferralText() { return referralText; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], earning.marshaller());
                    // Writes the string that ReferralStage.rawValue() returns, the same kind of
                    // value that the mapper reads at index 2.
                    writer.writeString(FIELDS[2], stage.rawValue());
                    writer.writeObject(FIELDS[3], receiverProfile.marshaller());
                    writer.writeString(FIELDS[4], referralText);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof Referral) {
                Referral that = (Referral) o;
                // stage is compared with equals, which for an enum constant is identity.
                return this.typename.equals(that.typename)
                        && this.earning.equals(that.earning)
                        && this.stage.equals(that.stage)
                        && this.receiverProfile.equals(that.receiverProfile)
                        && this.referralText.equals(that.referralText);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hash = 1;
                hash = 1000003 * hash ^ typename.hashCode();
                hash = 1000003 * hash ^ earning.hashCode();
                // stage contributes the enum's own hashCode, which is the identity hash inherited
                // from Object. The cached value can therefore differ between JVM runs even when
                // the data is the same.
                hash = 1000003 * hash ^ stage.hashCode();
                hash = 1000003 * hash ^ receiverProfile.hashCode();
                hash = 1000003 * hash ^ referralText.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // stage prints through the enum's toString, not through rawValue.
                cachedToString = "Referral{"
                        + "__typename=" + typename + ", "
                        + "earning=" + earning + ", "
                        + "stage=" + stage + ", "
                        + "receiverProfile=" + receiverProfile + ", "
                        + "referralText=" + referralText
                        + "}";
            }
            return cachedToString;
        }

        public static final class ReferralMapper implements ResponseFieldMapper<Referral> {
            /**
             * Two child mappers, built once with this ReferralMapper and reused for every referral
             * it reads.
             */
            final Earning.EarningMapper earningMapper = new Earning.EarningMapper();
            final ReceiverProfile.ReceiverProfileMapper receiverProfileMapper = new ReceiverProfile.ReceiverProfileMapper();

            @Override
            public Referral map(ResponseReader reader) {
                // Unlike the other mappers, this one reads each field into a local variable first,
                // in FIELDS order. That leaves a step between reading the stage string and calling
                // the constructor, in which the string is converted.
                final String typename = reader.readString(FIELDS[0]);
                final Earning earning = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Earning>() {
                    @Override
                    public Earning read(ResponseReader reader) {
                        return earningMapper.map(reader);
                    }
                });
                final String stageRaw = reader.readString(FIELDS[2]);
                // A null stage string skips safeValueOf and stays null, and the Referral
                // constructor then fails with the message stage == null. A non-null string is
                // passed to ReferralStage.safeValueOf as it is.
                final ReferralStage stage = stageRaw != null ? ReferralStage.safeValueOf(stageRaw) : null;
                final ReceiverProfile receiverProfile = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ReceiverProfile>() {
                    @Override
                    public ReceiverProfile read(ResponseReader reader) {
                        return receiverProfileMapper.map(reader);
                    }
                });
                final String referralText = reader.readString(FIELDS[4]);
                // The constructor checks all five values, so a reply missing any of them ends
                // parsing here with that field's message.
                return new Referral(typename, earning, stage, receiverProfile, referralText);
            }
        }
    }

    /**
     * The earning on a single referral: __typename plus the price fields from PriceFragment,
     * reached through getFragments().
     */
    public static class Earning {
        /**
         * The mapper and the marshaller use FIELDS[0], for __typename. The price fields themselves
         * are read by EarningFragmentsMapper and written by EarningFragments.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;
        /**
         * Private and exposed only through getFragments(), unlike the package-visible fields of
         * the other classes.
         */
        private final EarningFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Earning(String typename, EarningFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public EarningFragments getFragments() { return fragments; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the fragment's fields into the same writer straight after __typename.
                    // They therefore land inside the Earning object itself, just as the fragment
                    // spread does in the query.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof Earning) {
                Earning that = (Earning) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hash = 1;
                hash = 1000003 * hash ^ typename.hashCode();
                hash = 1000003 * hash ^ fragments.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Earning{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Wraps the PriceFragment read from an earning object. The extra level keeps the fragment
         * data apart from Earning's own fields.
         */
        public static class EarningFragments {
            final PriceFragment priceFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public EarningFragments(PriceFragment priceFragment) {
                // Required: a null PriceFragment from the mapper fails here with this message, and
                // that failure in turn stops the whole Earning from being built.
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            public PriceFragment getPriceFragment() { return priceFragment; }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the PriceFragment marshaller write its own fields at
                        // the current level, without opening a nested object.
                        writer.writeFragment(priceFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) { return true; }
                if (o instanceof EarningFragments) {
                    EarningFragments that = (EarningFragments) o;
                    return this.priceFragment.equals(that.priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int hash = 1;
                    hash = 1000003 * hash ^ priceFragment.hashCode();
                    cachedHashCode = hash;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // The label Fragments{ is shared with the other fragment holders, so the
                    // printed text alone does not show which one it came from.
                    cachedToString = "Fragments{"
                            + "priceFragment=" + priceFragment
                            + "}";
                }
                return cachedToString;
            }

            public static final class EarningFragmentsMapper implements ResponseFieldMapper<EarningFragments> {
                /**
                 * A single fragment field with an empty condition list, used only as the key for
                 * the readFragment call below.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public EarningFragments map(ResponseReader reader) {
                    // Reads through the same reader that Earning uses, so PriceFragmentMapper sees
                    // Earning's own fields. A null result is rejected by the EarningFragments
                    // constructor.
                    final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return priceFragmentMapper.map(reader);
                        }
                    });
                    return new EarningFragments(priceFragment);
                }
            }
        }

        public static final class EarningMapper implements ResponseFieldMapper<Earning> {
            /**
             * Owns one fragments mapper, reused for every Earning that this mapper reads.
             */
            final EarningFragments.EarningFragmentsMapper fragmentsMapper = new EarningFragments.EarningFragmentsMapper();

            @SuppressWarnings("unchecked")
            @Override
            public Earning map(ResponseReader reader) {
                // __typename is read first. fragmentsMapper then reads the fragment from the very
                // same reader, with no nested object in between.
                return new Earning(
                        reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader)
                );
            }
        }
    }

    /**
     * The profile of the person a referral went to: a required first name and an optional avatar.
     */
    public static class ReceiverProfile {
        /**
         * Only avatar is marked optional, matching the constructor, which stores it without a
         * check.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
                ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
        };

        final String typename;
        final String firstName;
        final Avatar avatar;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ReceiverProfile(String typename, String firstName, Avatar avatar) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.firstName = Utils.checkNotNull(firstName, "firstName == null");
            // Stored without a null check, because FIELDS[2] allows a missing avatar.
            this.avatar = avatar;
        }

        public String getFirstName() { return firstName; }
        public Avatar getAvatar() { return avatar; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], firstName);
                    // Writes null for a missing avatar instead of calling marshaller() on it.
                    writer.writeObject(FIELDS[2], avatar != null ? avatar.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof ReceiverProfile) {
                ReceiverProfile that = (ReceiverProfile) o;
                // avatar uses the null-safe comparison, in which two profiles that both lack an
                // avatar compare equal on that field.
                return this.typename.equals(that.typename)
                        && this.firstName.equals(that.firstName)
                        && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hash = 1;
                hash = 1000003 * hash ^ typename.hashCode();
                hash = 1000003 * hash ^ firstName.hashCode();
                // A missing avatar contributes 0 to the hash, the same value that Data uses for a
                // missing me.
                hash = 1000003 * hash ^ (avatar == null ? 0 : avatar.hashCode());
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ReceiverProfile{"
                        + "__typename=" + typename + ", "
                        + "firstName=" + firstName + ", "
                        + "avatar=" + avatar
                        + "}";
            }
            return cachedToString;
        }

        public static final class ReceiverProfileMapper implements ResponseFieldMapper<ReceiverProfile> {
            final Avatar.AvatarMapper avatarMapper = new Avatar.AvatarMapper();

            @Override
            public ReceiverProfile map(ResponseReader reader) {
                // Arguments are read in FIELDS order. The avatar reader is an ObjectReader that
                // only forwards to the shared avatarMapper.
                return new ReceiverProfile(
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1]),
                        reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Avatar>() {
                            @Override
                            public Avatar read(ResponseReader reader) {
                                return avatarMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * The avatar of a receiver profile: __typename plus the AvatarImageFragment fields, held
     * through AvatarFragments. It is built the same way as Earning.
     */
    public static class Avatar {
        /**
         * The mapper and the marshaller use FIELDS[0], for __typename. The image fields are read
         * by AvatarFragmentsMapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;
        private final AvatarFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Avatar(String typename, AvatarFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AvatarFragments getFragments() { return fragments; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the image fragment's fields into the Avatar object, straight after
                    // __typename, as Earning does with its price fields.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof Avatar) {
                Avatar that = (Avatar) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hash = 1;
                hash = 1000003 * hash ^ typename.hashCode();
                hash = 1000003 * hash ^ fragments.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Avatar{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Wraps the AvatarImage read through the AvatarImageFragment spread in the query.
         */
        public static class AvatarFragments {
            final AvatarImage avatarImageFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public AvatarFragments(AvatarImage avatarImageFragment) {
                // Required: once an avatar is present, its image fragment must be too, or
                // construction fails with this message.
                this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
            }

            public AvatarImage getAvatarImageFragment() { return avatarImageFragment; }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the AvatarImage marshaller add its own fields at the
                        // current level.
                        writer.writeFragment(avatarImageFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) { return true; }
                if (o instanceof AvatarFragments) {
                    AvatarFragments that = (AvatarFragments) o;
                    return this.avatarImageFragment.equals(that.avatarImageFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int hash = 1;
                    hash = 1000003 * hash ^ avatarImageFragment.hashCode();
                    cachedHashCode = hash;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "avatarImageFragment=" + avatarImageFragment
                            + "}";
                }
                return cachedToString;
            }

            public static final class AvatarFragmentsMapper implements ResponseFieldMapper<AvatarFragments> {
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * The mapper comes from the AvatarImage class, which is imported from a separate
                 * package.
                 */
                final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

                @Override
                public AvatarFragments map(ResponseReader reader) {
                    // Reads from the same reader that Avatar uses, so the AvatarImage mapper sees
                    // Avatar's own fields.
                    final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
                        @Override
                        public AvatarImage read(ResponseReader reader) {
                            return avatarImageFragmentMapper.map(reader);
                        }
                    });
                    return new AvatarFragments(avatarImageFragment);
                }
            }
        }

        public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
            /**
             * One fragments mapper per AvatarMapper, reused for each avatar read.
             */
            final AvatarFragments.AvatarFragmentsMapper fragmentsMapper = new AvatarFragments.AvatarFragmentsMapper();

            @SuppressWarnings("unchecked")
            @Override
            public Avatar map(ResponseReader reader) {
                // __typename is read first, then the image fragment from the same reader, as in
                // EarningMapper.
                return new Avatar(
                        reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader)
                );
            }
        }
    }

    /**
     * The credit information on me: __typename plus the required totalAvailable object.
     */
    public static class CreditsInfo {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("totalAvailable", "totalAvailable", null, false, Collections.emptyList())
        };

        final String typename;
        final TotalAvailable totalAvailable;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public CreditsInfo(String typename, TotalAvailable totalAvailable) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Required: a reply without totalAvailable fails here, so the marshaller can call
            // totalAvailable.marshaller() without a guard.
            this.totalAvailable = Utils.checkNotNull(totalAvailable, "totalAvailable == null");
        }

        public TotalAvailable getTotalAvailable() { return totalAvailable; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes totalAvailable as a nested object, unlike the fragment fields, which
                    // are written into the current object.
                    writer.writeObject(FIELDS[1], totalAvailable.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof CreditsInfo) {
                CreditsInfo that = (CreditsInfo) o;
                return this.typename.equals(that.typename)
                        && this.totalAvailable.equals(that.totalAvailable);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hash = 1;
                // Folds in __typename and then totalAvailable, the same two fields that equals
                // compares.
                hash = 1000003 * hash ^ typename.hashCode();
                hash = 1000003 * hash ^ totalAvailable.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "CreditsInfo{"
                        + "__typename=" + typename + ", "
                        + "totalAvailable=" + totalAvailable
                        + "}";
            }
            return cachedToString;
        }

        public static final class CreditsInfoMapper implements ResponseFieldMapper<CreditsInfo> {
            final TotalAvailable.TotalAvailableMapper totalAvailableMapper = new TotalAvailable.TotalAvailableMapper();

            @Override
            public CreditsInfo map(ResponseReader reader) {
                // Reads __typename, then totalAvailable through the shared totalAvailableMapper,
                // in FIELDS order.
                return new CreditsInfo(
                        reader.readString(FIELDS[0]),
                        reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TotalAvailable>() {
                            @Override
                            public TotalAvailable read(ResponseReader reader) {
                                return totalAvailableMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * The total available credit: __typename plus a second use of PriceFragment, held through
     * TotalAvailableFragments. It is built the same way as Earning.
     */
    public static class TotalAvailable {
        /**
         * The mapper and the marshaller use FIELDS[0], for __typename. The price fields come from
         * TotalAvailableFragmentsMapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;
        private final TotalAvailableFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public TotalAvailable(String typename, TotalAvailableFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public TotalAvailableFragments getFragments() { return fragments; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the price fields into the TotalAvailable object right after
                    // __typename.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) { return true; }
            if (o instanceof TotalAvailable) {
                TotalAvailable that = (TotalAvailable) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int hash = 1;
                hash = 1000003 * hash ^ typename.hashCode();
                hash = 1000003 * hash ^ fragments.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "TotalAvailable{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds the PriceFragment for total credit. It has the same shape as EarningFragments but
         * is a separate type, so the two do not compare equal to each other.
         */
        public static class TotalAvailableFragments {
            final PriceFragment priceFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public TotalAvailableFragments(PriceFragment priceFragment) {
                // Required: a null fragment fails with this message and stops TotalAvailable from
                // being built.
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            public PriceFragment getPriceFragment() { return priceFragment; }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(priceFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) { return true; }
                if (o instanceof TotalAvailableFragments) {
                    TotalAvailableFragments that = (TotalAvailableFragments) o;
                    // Two holders are equal only when their PriceFragment values are equal. An
                    // EarningFragments with the same price fails the instanceof test above.
                    return this.priceFragment.equals(that.priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int hash = 1;
                    hash = 1000003 * hash ^ priceFragment.hashCode();
                    cachedHashCode = hash;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "priceFragment=" + priceFragment
                            + "}";
                }
                return cachedToString;
            }

            public static final class TotalAvailableFragmentsMapper implements ResponseFieldMapper<TotalAvailableFragments> {
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Separate from the PriceFragmentMapper in EarningFragmentsMapper; each fragments
                 * mapper owns its own instance.
                 */
                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public TotalAvailableFragments map(ResponseReader reader) {
                    // Reads from the same reader that TotalAvailable uses, so the PriceFragment
                    // fields come from the TotalAvailable object itself.
                    final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return priceFragmentMapper.map(reader);
                        }
                    });
                    return new TotalAvailableFragments(priceFragment);
                }
            }
        }

        public static final class TotalAvailableMapper implements ResponseFieldMapper<TotalAvailable> {
            /**
             * One fragments mapper per TotalAvailableMapper, reused for each object read.
             */
            final TotalAvailableFragments.TotalAvailableFragmentsMapper fragmentsMapper = new TotalAvailableFragments.TotalAvailableFragmentsMapper();

            @SuppressWarnings("unchecked")
            @Override
            public TotalAvailable map(ResponseReader reader) {
                // __typename is read first, then the price fragment from the same reader,
                // mirroring EarningMapper.
                return new TotalAvailable(
                        reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader)
                );
            }
        }
    }
}
