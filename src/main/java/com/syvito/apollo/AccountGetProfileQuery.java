/*
 * Defines one GraphQL query that fetches a single profile by its id and turns the JSON response
 * into a tree of Java objects with final fields. A caller builds the query with an id, and the
 * query supplies QUERY_DOCUMENT and a Variables object for the request. The response is read
 * through DataMapper, which passes the profile object to ProfileMapper and from there to mappers
 * for avatar, checks, badges, reviews and review stats. The wrapper classes for avatar, checks,
 * reviews and review stats read their __typename and then read a shared fragment class from the
 * same response object. Every response model can also write itself back through a marshaller that
 * follows its mapper field by field, and each one caches its toString and hashCode after the first
 * call.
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
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.rental.AccountChecks;
import app.rental.AvatarImage;
import app.rental.ReviewFragment;
import app.rental.ReviewStatsFragment;
import okio.ByteString;

/**
 * Queries a profile by its id
 */
public final class AccountGetProfileQuery implements Query<AccountGetProfileQuery.Data, AccountGetProfileQuery.Data, AccountGetProfileQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountGetProfileQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the whole parse to SimpleOperationResponseParser, which reads the JSON from source and
    // uses this operation's responseFieldMapper to build Data. Every other parse overload in this
    // class ends up here, either directly or through the ByteString overload.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountGetProfileQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the overload above can read them as a
    // BufferedSource.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountGetProfileQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so custom scalars are read with the library defaults and
    // not with adapters a caller might have registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountGetProfileQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Call chain: this overload, then the ByteString overload with DEFAULT adapters, then the
    // Buffer copy, then SimpleOperationResponseParser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries=false and withQueryDocument=true to the three-argument overload,
    // so this shorter form asks for the full query text in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Both defaults apply here: DEFAULT adapters in this call, then the false/true flags in the
    // overload above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * The query document
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AccountGetProfile($input: ID!) {\n"
            + "  profile(id: $input) {\n"
            + "    __typename\n"
            + "    firstName\n"
            + "    lastName\n"
            + "    avatar {\n"
            + "      __typename\n"
            + "      ...AvatarImageFragment\n"
            + "    }\n"
            + "    rating\n"
            + "    location\n"
            + "    trips\n"
            + "    points\n"
            + "    ranking\n"
            + "    bio\n"
            + "    checks {\n"
            + "      __typename\n"
            + "      ...AccountChecks\n"
            + "    }\n"
            + "    badges {\n"
            + "      __typename\n"
            + "      name\n"
            + "      description\n"
            + "      earned\n"
            + "    }\n"
            + "    reviews {\n"
            + "      __typename\n"
            + "      ...ReviewFragment\n"
            + "    }\n"
            + "    reviewStats {\n"
            + "      __typename\n"
            + "      ...ReviewStatsFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment AvatarImageFragment on AvatarImage {\n"
            + "  __typename\n"
            + "  locations {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "}\n"
            + "fragment AccountChecks on AccountChecks {\n"
            + "  __typename\n"
            + "  drivingLicence\n"
            + "  email\n"
            + "  phoneNumber\n"
            + "}\n"
            + "fragment ReviewFragment on Review {\n"
            + "  __typename\n"
            + "  author {\n"
            + "    __typename\n"
            + "    ...ReviewPersonFragment\n"
            + "  }\n"
            + "  stars\n"
            + "  subjectType\n"
            + "  created\n"
            + "  content\n"
            + "}\n"
            + "fragment ReviewPersonFragment on Profile {\n"
            + "  __typename\n"
            + "  avatar {\n"
            + "    __typename\n"
            + "    ...AvatarImageFragment\n"
            + "  }\n"
            + "  firstName\n"
            + "  lastName\n"
            + "}\n"
            + "fragment ReviewStatsFragment on ReviewStats {\n"
            + "  __typename\n"
            + "  countOne\n"
            + "  countTwo\n"
            + "  countThree\n"
            + "  countFour\n"
            + "  countFive\n"
            + "  percentageOne\n"
            + "  percentageTwo\n"
            + "  percentageThree\n"
            + "  percentageFour\n"
            + "  percentageFive\n"
            + "  averageStarRating\n"
            + "  totalReviews\n"
            + "}");

    /**
     * The operation name
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        // Fixed name that matches the word after query in QUERY_DOCUMENT, and shared by every
        // instance through OPERATION_NAME.
        @Override
        public String name() {
            return "AccountGetProfile";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() always hands out the same Variables
     * object.
     */
    private final Variables variables;

    /**
     * Public entry point besides the builder. It wraps the id in a Variables object that this
     * query keeps for its whole lifetime.
     */
    public AccountGetProfileQuery(String input) {
        // Same Utils.checkNotNull call and message as in Builder.build, because this constructor is public
        // and can be reached without the builder.
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    /**
     * Returns a builder with no id set. setInput must be called before build, or build fails its
     * null check.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new DataMapper, and with it a new chain of nested mappers, is created on each call.
        // These mappers keep no per-response state, only their child mappers.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        // Returns the minified text that was built once when the class loaded, so every call hands
        // back the same String instance.
        return QUERY_DOCUMENT;
    }

    /**
     * The request body comes from OperationRequestBodyComposer.compose for this operation. The two flags and the adapters are
     * passed through unchanged.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Fixed identifier string for this operation. It is returned as written and is never
        // computed from QUERY_DOCUMENT at run time.
        return "ce21a3166515984fc83eb09cfc733a12342f59a49e3a937929d1161b517eda17";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw and the wrapped type in Query<Data, Data, Variables>, so no
        // conversion is needed and the argument comes back unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        // Returns the shared OPERATION_NAME constant rather than a new object.
        return OPERATION_NAME;
    }

    /**
     * Only stores the id until build is called. build may be called more than once, and each call
     * creates a new query with its own Variables.
     */
    public static final class Builder {
        private String input;

        Builder() {
        }

        /**
         * Overwrites any earlier value and returns this for chaining. Null is accepted here and is
         * only rejected later, in build.
         */
        public Builder setInput(String input) {
            this.input = input;
            return this;
        }

        /**
         * Checks before delegating, so a missing id fails here with the message input == null.
         */
        public AccountGetProfileQuery build() {
            Utils.checkNotNull(input, "input == null");
            return new AccountGetProfileQuery(input);
        }
    }

    /**
     * Holds the single query variable. The key "input" and the ID type written in marshaller() must match
     * $input: ID! in QUERY_DOCUMENT and the variableName in Data.FIELDS.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient, so it is left out if a Variables object goes through Java
         * serialization. LinkedHashMap keeps keys in insertion order, and here there is only the
         * one key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * The raw id. The constructor copies it into valueMap, and marshaller() writes it, so both
         * views always carry this value.
         */
        private final String input;

        Variables(String input) {
            this.input = input;
            // Filled once here and never changed afterwards, so valueMap() always reflects the
            // constructor argument.
            valueMap.put("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Builds a fresh marshaller on each call. It writes one field from the final input, so
            // repeated calls produce the same output.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // writeCustom with CustomType.ID lets the scalar adapters decide how the id
                    // string is encoded in the JSON variables.
                    writer.writeCustom("input", CustomType.ID, input);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the internal map, so callers cannot change it. For example,
            // valueMap().put("input", x) throws UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response: the data object that holds the single profile field, which may be
     * null.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes profile as a nullable object field whose id argument is a reference to the
         * variable named input, not a literal value. The mapper and the marshaller both reach the
         * field through FIELDS[0].
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("profile", "profile", new UnmodifiableMapBuilder<String, Object>
                        (1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable")
                        .put("variableName", "input").build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null. The constructor stores whatever it is given.
         */
        final Profile profile;

        /**
         * Lazily filled caches. Once they are set, later toString and hashCode calls return them
         * without reading profile again.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(Profile profile) {
            this.profile = profile;
        }

        public Profile getProfile() {
            return profile;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // For a missing profile it writes null, instead of calling marshaller on null.
                    writer.writeObject(FIELDS[0], profile != null ? profile.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The first call builds the string and stores it. If two threads race, both may build
            // it from the same final field and store the same text.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "profile=" + profile + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware comparison. Two Data objects whose profiles are both null are equal;
                // otherwise Profile.equals decides.
                return ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Every model in this class uses the same hash formula: start at 1, then for each
            // field multiply by 1000003 and XOR in the field's hash, using 0 for null. For a null
            // profile: 1 * 1000003 = 1000003, and XOR 0 leaves 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (profile == null) ? 0 : profile.hashCode();
                // cachedHashCode is written before the volatile flag. A thread that sees
                // hashCodeComputed as true therefore also sees the stored hash.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Turns the root response object into Data by handing the profile object to one
         * ProfileMapper, which is kept for this DataMapper's lifetime.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused on each map call, together with all the
             * mappers it holds.
             */
            final AccountGetProfileQuery.Profile.ProfileMapper profileMapper = new AccountGetProfileQuery.Profile.ProfileMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes the nested profile object to this callback, which forwards it
                // to the shared ProfileMapper.
                final Profile profile = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Profile>() {
                    @Override
                    public Profile read(ResponseReader reader) {
                        return profileMapper.map(reader);
                    }
                });
                // profile may be null at this point, and Data accepts that without a check.
                return new Data(profile);
            }
        }
    }

    /**
     * The queried profile, with the fields selected in QUERY_DOCUMENT. The order of the fields is
     * the same in FIELDS, the constructor, the mapper, the marshaller, equals and hashCode, so a
     * new field has to be added in all of these places at the same index.
     */
    public static class Profile {
        /**
         * The entries with false in the fourth argument (__typename, firstName, lastName, checks)
         * are exactly the ones the constructor passes through Utils.checkNotNull. The rest are stored even
         * when null.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
                ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
                ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()),
                ResponseField.forDouble("rating", "rating", null, true, Collections.emptyList()),
                ResponseField.forString("location", "location", null, true, Collections.emptyList()),
                ResponseField.forInt("trips", "trips", null, true, Collections.emptyList()),
                ResponseField.forInt("points", "points", null, true, Collections.emptyList()),
                ResponseField.forInt("ranking", "ranking", null, true, Collections.emptyList()),
                ResponseField.forString("bio", "bio", null, true, Collections.emptyList()),
                ResponseField.forObject("checks", "checks", null, false, Collections.emptyList()),
                ResponseField.forList("badges", "badges", null, true, Collections.emptyList()),
                ResponseField.forList("reviews", "reviews", null, true, Collections.emptyList()),
                ResponseField.forObject("reviewStats", "reviewStats", null, true, Collections.emptyList())
        };

        final String typename;

        final String firstName;

        final String lastName;

        final Avatar avatar;

        final Double rating;

        final String location;

        final Integer trips;

        final Integer points;

        final Integer ranking;

        final String bio;

        final Checks checks;

        final List<Badge> badges;

        final List<Review> reviews;

        /**
         * Holds the reviewStats selection. It may be null, and it is typed with the class named
         * ReviewStats2.
         */
        final ReviewStats2 reviewStats;

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Profile(String typename, String firstName, String lastName,
                       Avatar avatar, Double rating, String location,
                       Integer trips, Integer points, Integer ranking,
                       String bio, Checks checks, List<Badge> badges,
                       List<Review> reviews, ReviewStats2 reviewStats) {
            // Each required field is checked when it is assigned. A response that lacks one of
            // them makes ProfileMapper.map fail while building the Profile, rather than leaving a
            // null in the object.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.firstName = Utils.checkNotNull(firstName, "firstName == null");
            this.lastName = Utils.checkNotNull(lastName, "lastName == null");
            this.avatar = avatar;
            this.rating = rating;
            this.location = location;
            this.trips = trips;
            this.points = points;
            this.ranking = ranking;
            this.bio = bio;
            this.checks = Utils.checkNotNull(checks, "checks == null");
            this.badges = badges;
            this.reviews = reviews;
            this.reviewStats = reviewStats;
        }

        /**
         * Writes each field in FIELDS order through the writer. Nested objects and list items are
         * written by their own marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);

                    writer.writeString(FIELDS[1], firstName);

                    writer.writeString(FIELDS[2], lastName);

                    // avatar is optional, so writeObject receives null instead of a marshaller
                    // when it is absent.
                    writer.writeObject(FIELDS[3], avatar != null ? avatar.marshaller() : null);

                    writer.writeDouble(FIELDS[4], rating);

                    writer.writeString(FIELDS[5], location);

                    writer.writeInt(FIELDS[6], trips);

                    writer.writeInt(FIELDS[7], points);

                    writer.writeInt(FIELDS[8], ranking);

                    writer.writeString(FIELDS[9], bio);

                    // No null test for checks, because the constructor has already rejected null.
                    writer.writeObject(FIELDS[10], checks.marshaller());

                    // The ListWriter callback walks the items and writes each Badge through that
                    // badge's own marshaller, one list entry per badge.
                    writer.writeList(FIELDS[11], badges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List from the callback is the badges field passed as the
                            // second argument above, so the cast to List<Badge> matches its
                            // contents.
                            for (Badge badge : (List<Badge>) items) {
                                listItemWriter.writeObject(badge.marshaller());
                            }
                        }
                    });

                    writer.writeList(FIELDS[12], reviews, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Same pattern as the badges loop, with each review writing itself
                            // through Review.marshaller.
                            for (Review review : (List<Review>) items) {
                                listItemWriter.writeObject(review.marshaller());
                            }
                        }
                    });

                    // reviewStats is optional and is handled like avatar.
                    writer.writeObject(FIELDS[13], reviewStats != null ? reviewStats.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once and cached. Nested objects contribute their own cached strings
                // through string concatenation.
                cachedString = "Profile{"
                        + "__typename=" + typename + ", "
                        + "firstName=" + firstName + ", "
                        + "lastName=" + lastName + ", "
                        + "avatar=" + avatar + ", "
                        + "rating=" + rating + ", "
                        + "location=" + location + ", "
                        + "trips=" + trips + ", "
                        + "points=" + points + ", "
                        + "ranking=" + ranking + ", "
                        + "bio=" + bio + ", "
                        + "checks=" + checks + ", "
                        + "badges=" + badges + ", "
                        + "reviews=" + reviews + ", "
                        + "reviewStats=" + reviewStats + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Profile) {
                Profile that = (Profile) o;
                // Required fields (typename, firstName, lastName, checks) are compared without
                // null tests, because the constructor rejects null for them. The optional fields
                // use the null-aware form. Evaluation stops at the first field that differs.
                return this.typename.equals(that.typename)
                        && this.firstName.equals(that.firstName)
                        && this.lastName.equals(that.lastName)
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
                        && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
                        && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
                        && ((this.trips == null) ? (that.trips == null) : this.trips.equals(that.trips))
                        && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
                        && ((this.ranking == null) ? (that.ranking == null) : this.ranking.equals(that.ranking))
                        && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
                        && this.checks.equals(that.checks)
                        && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges))
                        && ((this.reviews == null) ? (that.reviews == null) : this.reviews.equals(that.reviews))
                        && ((this.reviewStats == null) ? (that.reviewStats == null) : this.reviewStats.equals(that.reviewStats));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Applies the shared multiply-and-XOR formula over all fourteen fields in FIELDS
            // order, so two profiles that are equal by equals give the same hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= firstName.hashCode();
                h *= 1000003;
                h ^= lastName.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                h *= 1000003;
                h ^= (rating == null) ? 0 : rating.hashCode();
                h *= 1000003;
                h ^= (location == null) ? 0 : location.hashCode();
                h *= 1000003;
                h ^= (trips == null) ? 0 : trips.hashCode();
                h *= 1000003;
                h ^= (points == null) ? 0 : points.hashCode();
                h *= 1000003;
                h ^= (ranking == null) ? 0 : ranking.hashCode();
                h *= 1000003;
                h ^= (bio == null) ? 0 : bio.hashCode();
                h *= 1000003;
                h ^= checks.hashCode();
                h *= 1000003;
                h ^= (badges == null) ? 0 : badges.hashCode();
                h *= 1000003;
                h ^= (reviews == null) ? 0 : reviews.hashCode();
                h *= 1000003;
                h ^= (reviewStats == null) ? 0 : reviewStats.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public Avatar getAvatar() {
            return this.avatar;
        }

        public String getBio() {
            return this.bio;
        }

        public Checks getChecks() {
            return this.checks;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public ReviewStats2 getReviewStats() {
            return this.reviewStats;
        }

        public List<Review> getReviews() {
            return this.reviews;
        }

        /**
         * Reads one profile object from the response. The child mappers are fields, so one set of
         * them serves every map call on this instance.
         */
        public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
            final AccountGetProfileQuery.Avatar.AvatarMapper avatarMapper = new AccountGetProfileQuery.Avatar.AvatarMapper();

            final AccountGetProfileQuery.Checks.ChecksMapper checksMapper = new AccountGetProfileQuery.Checks.ChecksMapper();

            final AccountGetProfileQuery.Badge.BadgeMapper badgeMapper = new AccountGetProfileQuery.Badge.BadgeMapper();

            final Review.ReviewMapper reviewMapper = new AccountGetProfileQuery.Review.ReviewMapper();

            final AccountGetProfileQuery.ReviewStats2.ReviewStatsMapper reviewStatsMapper = new AccountGetProfileQuery.ReviewStats2.ReviewStatsMapper();

            @Override
            public Profile map(ResponseReader reader) {
                // Reads happen in FIELDS order, and each uses the ResponseField at the matching
                // index with the read method for its type. Index, type and local variable must
                // stay aligned if fields change.
                final String typename = reader.readString(FIELDS[0]);
                final String firstName = reader.readString(FIELDS[1]);
                final String lastName = reader.readString(FIELDS[2]);
                // The callback receives a reader positioned on the avatar object and passes it to
                // the shared AvatarMapper.
                final AccountGetProfileQuery.Avatar avatar = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Avatar>() {
                    @Override
                    public Avatar read(ResponseReader reader) {
                        return avatarMapper.map(reader);
                    }
                });
                final Double rating = reader.readDouble(FIELDS[4]);
                final String location = reader.readString(FIELDS[5]);
                final Integer trips = reader.readInt(FIELDS[6]);
                final Integer points = reader.readInt(FIELDS[7]);
                final Integer ranking = reader.readInt(FIELDS[8]);
                final String bio = reader.readString(FIELDS[9]);
                // checks is read the same way as avatar, but a null result here makes the Profile
                // constructor fail.
                final Checks checks = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Checks>() {
                    @Override
                    public Checks read(ResponseReader reader) {
                        return checksMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element. Each element is an object, read
                // with readObject and mapped by the single BadgeMapper.
                final List<Badge> badges = reader.readList(FIELDS[11], new ResponseReader.ListReader<Badge>() {
                    @Override
                    public Badge read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
                            @Override
                            public Badge read(ResponseReader reader) {
                                return badgeMapper.map(reader);
                            }
                        });
                    }
                });
                // Reviews follow the same list pattern as badges, with each element mapped by
                // ReviewMapper.
                final List<Review> reviews = reader.readList(FIELDS[12], new ResponseReader.ListReader<Review>() {
                    @Override
                    public Review read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Review>() {
                            @Override
                            public Review read(ResponseReader reader) {
                                return reviewMapper.map(reader);
                            }
                        });
                    }
                });
                final ReviewStats2 reviewStats = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<ReviewStats2>() {
                    @Override
                    public ReviewStats2 read(ResponseReader reader) {
                        return reviewStatsMapper.map(reader);
                    }
                });
                // The argument order must match the constructor signature. Neighbouring parameters
                // share types (three Integers, several Strings), so a swapped pair would still
                // compile and would store values in the wrong fields.
                return new Profile(typename, firstName, lastName,
                        avatar, rating, location, trips, points, ranking,
                        bio, checks, badges, reviews, reviewStats);
            }
        }
    }

    /**
     * Wrapper for the avatar object. Its only own field is __typename. The image data comes from
     * AvatarImage, which the query spreads into the same object.
     */
    public static class Avatar {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Required, and checked in the constructor.
         */
        final String typename;

        /**
         * Required. The constructor passes it through Utils.checkNotNull, and equals(), hashCode() and
         * marshaller() use it without a null test.
         */
        private final AccountGetProfileQuery.Avatar.Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required. AvatarMapper passes the values it read, so a missing
         * __typename or fragment in the response fails here.
         */
        public Avatar(String typename, AccountGetProfileQuery.Avatar.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same writer right after
                    // __typename. They end up in the avatar object itself, not in a nested object,
                    // which matches how AvatarMapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Avatar{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AccountGetProfileQuery.Avatar) {
                AccountGetProfileQuery.Avatar that = (AccountGetProfileQuery.Avatar) o;
                // Both fields are non-null by construction, so equals is called on them directly.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With typename hash t and fragments hash f the result is ((1 * 1000003) ^ t) *
            // 1000003 ^ f, computed in int arithmetic that wraps on overflow.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Builds an Avatar from one response object: first typename, then the fragment data from
         * the same reader.
         */
        public static final class AvatarMapper implements ResponseFieldMapper<AccountGetProfileQuery.Avatar> {
            final AccountGetProfileQuery.Avatar.Fragments.AvatarFragmentsMapper fragmentsMapper = new AccountGetProfileQuery.Avatar.Fragments.AvatarFragmentsMapper();

            public AvatarMapper() {
            }

            @Override
            public AccountGetProfileQuery.Avatar map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The same reader is passed on, not a nested one, because the fragment's fields
                // sit beside __typename in the response object.
                AccountGetProfileQuery.Avatar.Fragments fragments = fragmentsMapper.map(reader);
                return new AccountGetProfileQuery.Avatar(typename, fragments);
            }
        }

        public AccountGetProfileQuery.Avatar.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Holds the data of the fragment spread into the avatar selection, here only
         * AvatarImage.
         */
        public static class Fragments {
            /**
             * Required; the constructor rejects null.
             */
            final AvatarImage avatarImageFragment;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * AvatarFragmentsMapper passes its readFragment result straight in, so a null fragment
             * fails at this point.
             */
            public Fragments(AvatarImage avatarImageFragment) {
                this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
            }

            public AvatarImage getAvatarImageFragment() {
                return this.avatarImageFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes AvatarImage's fields into the current object, which
                        // keeps the flat layout that AvatarFragmentsMapper reads.
                        writer.writeFragment(avatarImageFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "avatarImageFragment=" + avatarImageFragment + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AccountGetProfileQuery.Avatar.Fragments) {
                    AccountGetProfileQuery.Avatar.Fragments that = (AccountGetProfileQuery.Avatar.Fragments) o;
                    return this.avatarImageFragment.equals(that.avatarImageFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= avatarImageFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the AvatarImage fragment out of the current avatar object through a single
             * shared AvatarImageMapper.
             */
            public static final class AvatarFragmentsMapper implements ResponseFieldMapper<AccountGetProfileQuery.Avatar.Fragments> {
                /**
                 * The single entry passed to readFragment. Its condition list is empty.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

                public AvatarFragmentsMapper() {
                }

                @Override
                public AccountGetProfileQuery.Avatar.Fragments map(ResponseReader reader) {
                    // The callback maps the fragment with the shared AvatarImageMapper, and its
                    // result goes straight into Fragments, which rejects null.
                    final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
                        @Override
                        public AvatarImage read(ResponseReader reader) {
                            return avatarImageFragmentMapper.map(reader);
                        }
                    });
                    return new AccountGetProfileQuery.Avatar.Fragments(avatarImageFragment);
                }
            }
        }
    }

    /**
     * The checks object of a profile, made of __typename plus the AccountChecks fragment. Profile
     * requires it to be present.
     */
    public static class Checks {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Required like Avatar's fragments: checked in the constructor and then used without null
         * tests in marshaller, equals and hashCode.
         */
        private final Checks.Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both values come from ChecksMapper, so a missing __typename or fragment in the response
         * fails here.
         */
        public Checks(String typename, Checks.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields follow __typename in the same writer, keeping the
                    // checks object flat.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Checks{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Checks) {
                Checks that = (Checks) o;
                // Both fields are non-null by construction, so they are compared directly.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-step formula as Avatar: ((1 * 1000003) ^ typename hash) * 1000003 ^
            // fragments hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless apart from its fragments mapper, which is created once with this mapper and
         * reused on each map call.
         */
        public static final class ChecksMapper implements ResponseFieldMapper<Checks> {
            final Checks.Fragments.ChecksFragmentsMapper fragmentsMapper = new Checks.Fragments.ChecksFragmentsMapper();

            public ChecksMapper() {
            }

            @Override
            public Checks map(ResponseReader reader) {
                // Reads typename first, then passes the same reader to the fragments mapper, as
                // AvatarMapper does.
                final String typename = reader.readString(FIELDS[0]);
                final Checks.Fragments fragments = fragmentsMapper.map(reader);
                return new Checks(typename, fragments);
            }
        }

        public Checks.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Wraps the AccountChecks fragment read from the checks object. Per QUERY_DOCUMENT, the
         * fragment selects drivingLicence, email and phoneNumber.
         */
        public static class Fragments {
            final AccountChecks accountChecks;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * Required; a null fragment result from ChecksFragmentsMapper fails here.
             */
            public Fragments(AccountChecks accountChecks) {
                this.accountChecks = Utils.checkNotNull(accountChecks, "accountChecks == null");
            }

            public AccountChecks getAccountChecks() {
                return this.accountChecks;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes AccountChecks' fields flat into the current checks object, the
                        // layout ChecksFragmentsMapper reads back.
                        writer.writeFragment(accountChecks.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "accountChecks=" + accountChecks + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Checks.Fragments) {
                    Checks.Fragments that = (Checks.Fragments) o;
                    return this.accountChecks.equals(that.accountChecks);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= accountChecks.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the AccountChecks fragment from the current checks object through one
             * AccountChecksMapper, kept for the mapper's lifetime.
             */
            public static final class ChecksFragmentsMapper implements ResponseFieldMapper<Checks.Fragments> {
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final AccountChecks.AccountChecksMapper accountChecksMapper = new AccountChecks.AccountChecksMapper();

                public ChecksFragmentsMapper() {
                }

                @Override
                public Checks.Fragments map(ResponseReader reader) {
                    // The callback delegates to AccountChecksMapper. A null result would make the
                    // Fragments constructor fail.
                    final AccountChecks accountChecks = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AccountChecks>() {
                        @Override
                        public AccountChecks read(ResponseReader reader) {
                            return accountChecksMapper.map(reader);
                        }
                    });
                    return new Checks.Fragments(accountChecks);
                }
            }
        }
    }

    /**
     * One badge entry from the badges list. Only __typename is required; name, description and
     * earned may be null.
     */
    public static class Badge {
        /**
         * Four entries, with only __typename non-nullable, matching the single checkNotNull in the
         * constructor.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList()),
                ResponseField.forInt("earned", "earned", null, true, Collections.emptyList())
        };

        final String typename;

        final String name;

        final String description;

        final Integer earned;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. The other three fields are stored as given, including null.
         */
        public Badge(String typename, String name, String description, Integer earned) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = name;
            this.description = description;
            this.earned = earned;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the four fields in FIELDS order, one writer call per field.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], description);
                    // earned is passed on as a nullable Integer, so a null value is written as
                    // null and is not unboxed.
                    writer.writeInt(FIELDS[3], earned);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Badge{"
                        + "__typename=" + typename + ", "
                        + "name=" + name + ", "
                        + "description=" + description + ", "
                        + "earned=" + earned + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AccountGetProfileQuery.Badge) {
                AccountGetProfileQuery.Badge that = (AccountGetProfileQuery.Badge) o;
                // typename is compared directly, because the constructor guarantees it is set; the
                // three optional fields use the null-aware form.
                return this.typename.equals(that.typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.earned == null) ? (that.earned == null) : this.earned.equals(that.earned));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With name, description and earned all null, the last three steps XOR in 0. That
            // leaves h = (1000003 ^ t) * 1000003 * 1000003 * 1000003, where t is the typename
            // hash, in wrapping int arithmetic.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (earned == null) ? 0 : earned.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Has no child mappers, because every badge field is a scalar that is read directly.
         */
        public static final class BadgeMapper implements ResponseFieldMapper<AccountGetProfileQuery.Badge> {
            public BadgeMapper() {
            }

            @Override
            public AccountGetProfileQuery.Badge map(ResponseReader reader) {
                // The four reads follow FIELDS order. Only a null typename makes the Badge
                // constructor fail.
                final String typename = reader.readString(FIELDS[0]);
                final String name = reader.readString(FIELDS[1]);
                final String description = reader.readString(FIELDS[2]);
                final Integer earned = reader.readInt(FIELDS[3]);
                return new AccountGetProfileQuery.Badge(typename, name, description, earned);
            }
        }
    }

    /**
     * One review from the reviews list, holding __typename plus the ReviewFragment data.
     */
    public static class Review {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Review.Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required. ReviewMapper passes the values it read from each list
         * element.
         */
        public Review(String typename, Review.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields follow __typename in the same writer, so each review
                    // list item stays one flat object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Review{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AccountGetProfileQuery.Review) {
                AccountGetProfileQuery.Review that = (AccountGetProfileQuery.Review) o;
                // Both fields are non-null by construction, so they are compared directly.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public Review.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Maps one element of the reviews list. ProfileMapper keeps a single instance and calls it
         * once per element.
         */
        public static final class ReviewMapper implements ResponseFieldMapper<Review> {
            final Review.Fragments.ReviewFragmentsMapper fragmentsMapper = new Review.Fragments.ReviewFragmentsMapper();

            public ReviewMapper() {
            }

            @Override
            public Review map(ResponseReader reader) {
                // Reads typename first, then passes the same reader to the fragments mapper,
                // because the fragment's fields sit in the same list element.
                final String typename = reader.readString(FIELDS[0]);
                final Review.Fragments fragments = fragmentsMapper.map(reader);
                return new Review(typename, fragments);
            }
        }

        /**
         * Wraps ReviewFragment. Per QUERY_DOCUMENT, that fragment selects author, stars,
         * subjectType, created and content, and author in turn spreads ReviewPersonFragment.
         */
        public static class Fragments {
            final ReviewFragment reviewFragment;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * Required; a null fragment result from ReviewFragmentsMapper fails here.
             */
            public Fragments(ReviewFragment reviewFragment) {
                this.reviewFragment = Utils.checkNotNull(reviewFragment, "reviewFragment == null");
            }

            public ReviewFragment getReviewFragment() {
                return this.reviewFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes ReviewFragment's fields into the current review object rather
                        // than into a nested one.
                        writer.writeFragment(reviewFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "reviewFragment=" + reviewFragment + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Review.Fragments) {
                    Review.Fragments that = (Review.Fragments) o;
                    return this.reviewFragment.equals(that.reviewFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= reviewFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the ReviewFragment out of the current review object through one
             * ReviewFragmentMapper, kept for the mapper's lifetime.
             */
            public static final class ReviewFragmentsMapper implements ResponseFieldMapper<Review.Fragments> {
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ReviewFragment.ReviewFragmentMapper reviewFragmentMapper = new ReviewFragment.ReviewFragmentMapper();

                public ReviewFragmentsMapper() {
                }

                @Override
                public Review.Fragments map(ResponseReader reader) {
                    // The callback delegates to ReviewFragmentMapper, and its result goes straight
                    // into the Fragments constructor.
                    final ReviewFragment reviewFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ReviewFragment>() {
                        @Override
                        public ReviewFragment read(ResponseReader reader) {
                            return reviewFragmentMapper.map(reader);
                        }
                    });
                    return new Review.Fragments(reviewFragment);
                }
            }
        }
    }

    /**
     * The reviewStats object of a profile: __typename plus the ReviewStatsFragment data. It is
     * optional in Profile but required to be complete once present. toString labels it
     * ReviewStats.
     */
    public static class ReviewStats2 {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ReviewStats2.Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so a reviewStats object without __typename or fragment data
         * fails here even though the field itself is optional.
         */
        public ReviewStats2(String typename, ReviewStats2.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields follow __typename in the same writer, as in the other
                    // wrapper classes.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "ReviewStats{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReviewStats2) {
                ReviewStats2 that = (ReviewStats2) o;
                // Both fields are non-null by construction, so they are compared directly.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Builds ReviewStats2 from the reviewStats object. ProfileMapper only calls it when
         * readObject passes it an object.
         */
        public static final class ReviewStatsMapper implements ResponseFieldMapper<ReviewStats2> {
            final ReviewStats2.Fragments.ReviewStatsFragmentsMapper fragmentsMapper = new ReviewStats2.Fragments.ReviewStatsFragmentsMapper();

            public ReviewStatsMapper() {
            }

            @Override
            public ReviewStats2 map(ResponseReader reader) {
                // Reads typename first, then passes the same reader to the fragments mapper.
                final String typename = reader.readString(FIELDS[0]);
                final ReviewStats2.Fragments fragments = fragmentsMapper.map(reader);
                return new ReviewStats2(typename, fragments);
            }
        }

        public ReviewStats2.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Wraps ReviewStatsFragment. Per QUERY_DOCUMENT, that fragment selects five counts, five
         * percentages, averageStarRating and totalReviews.
         */
        public static class Fragments {
            final ReviewStatsFragment reviewStatsFragment;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * Required; a null fragment result from ReviewStatsFragmentsMapper fails here.
             */
            public Fragments(ReviewStatsFragment reviewStatsFragment) {
                this.reviewStatsFragment = Utils.checkNotNull(reviewStatsFragment, "reviewStatsFragment == null");
            }

            public ReviewStatsFragment getReviewStatsFragment() {
                return this.reviewStatsFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes ReviewStatsFragment's fields flat into the current reviewStats
                        // object.
                        writer.writeFragment(reviewStatsFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "reviewStatsFragment=" + reviewStatsFragment + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ReviewStats2.Fragments) {
                    ReviewStats2.Fragments that = (ReviewStats2.Fragments) o;
                    return this.reviewStatsFragment.equals(that.reviewStatsFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The hash of a single-field wrapper is 1000003 ^ reviewStatsFragment.hashCode(),
                // computed once and cached.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= reviewStatsFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the ReviewStatsFragment out of the current reviewStats object through one
             * ReviewStatsFragmentMapper, kept for the mapper's lifetime.
             */
            public static final class ReviewStatsFragmentsMapper implements ResponseFieldMapper<ReviewStats2.Fragments> {
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ReviewStatsFragment.ReviewStatsFragmentMapper reviewStatsFragmentMapper = new ReviewStatsFragment.ReviewStatsFragmentMapper();

                public ReviewStatsFragmentsMapper() {
                }

                @Override
                public ReviewStats2.Fragments map(ResponseReader reader) {
                    // The callback delegates to ReviewStatsFragmentMapper, and its result goes
                    // straight into the Fragments constructor, which rejects null.
                    final ReviewStatsFragment reviewStatsFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ReviewStatsFragment>() {
                        @Override
                        public ReviewStatsFragment read(ResponseReader reader) {
                            return reviewStatsFragmentMapper.map(reader);
                        }
                    });
                    return new ReviewStats2.Fragments(reviewStatsFragment);
                }
            }
        }
    }
}
