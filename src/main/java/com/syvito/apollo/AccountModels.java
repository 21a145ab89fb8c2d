/*
 * Declares the AccountGetMe GraphQL query and the immutable model tree that its JSON response is
 * read into and can be written back out from. A caller gets an instance through builder(), the
 * network layer sends QUERY_DOCUMENT or operationId with empty variables, and the response is
 * parsed by the Data.Mapper that responseFieldMapper() returns. Each Mapper reads its class's
 * FIELDS entries in order, hands nested objects, lists and fragment spreads to child mappers it
 * holds as fields, and passes the results to a constructor that rejects null for required fields.
 * Each model's marshaller (toJsonWriter for Credit) writes the same FIELDS in the same order, so
 * reading and writing mirror each other. Every model caches its toString and hashCode after the
 * first call.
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
import app.rental.AccountChecks;
import app.rental.AvatarImage;
import app.rental.PaymentMethodFragment;
import app.rental.PayoutBankAccountImageFileFragment;
import app.rental.PriceFragment;
import app.rental.VehiclePresentationImageFragment;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CurrencyCode;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.DvlaCheckResult;
import com.syvito.apollo.type.EmailStatus;
import com.syvito.apollo.type.Language;
import com.syvito.apollo.type.IxsafenCheckResult;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Data serves as both the operation's data type and its wrapped type, which is why wrapData below
 * can return its argument unchanged; the variables type is the plain Operation.Variables because
 * the query takes no arguments.
 */
public final class AccountModels implements Query<AccountModels.Data, AccountModels.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountModels.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All four parse overloads end here. SimpleOperationResponseParser reads the JSON from source,
    // builds the model tree through this operation's responseFieldMapper(), and decodes custom
    // scalars such as ID and DATETIME with the given adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the ByteString in a new local okio Buffer so that byte input goes through the same
   * source-based path as streamed input.
   */
  @Override
  public com.apollographql.apollo.api.Response<AccountModels.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Callers that pass no adapters get ScalarTypeAdapters.DEFAULT, so custom scalars such as the
   * DATETIME dob in PersonalDetails are decoded with whatever that default set provides.
   */
  @Override
  public com.apollographql.apollo.api.Response<AccountModels.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Chains through the ByteString overload and then the source overload, so the call path is
   * parse(byteString) to parse(buffer, DEFAULT) to the SimpleOperationResponseParser call.
   */
  @Override
  public com.apollographql.apollo.api.Response<AccountModels.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Supplies false as the first flag and true as the second, then defers to the three-argument
   * overload further down.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * With no arguments the call resolves to composeRequestBody(false, true,
   * ScalarTypeAdapters.DEFAULT) in two hops.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }


    /**
     * The query text and the six fragment definitions it spreads are joined into one string and
     * minified once, when the class is initialised. Every selection asks for __typename, which
     * each model reads as its FIELDS[0]. The fragment names here must agree with the fragment
     * types that the Fragments mappers use, and no aliases are used, so each ResponseField below
     * has the same response name and field name.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AccountGetMe {\n"
    + "  me {\n"
    + "    __typename\n"
    + "    id\n"
    + "    type\n"
    + "    vehicles {\n"
    + "      __typename\n"
    + "      id\n"
    + "      make\n"
    + "      model\n"
    + "      registration\n"
    + "      images {\n"
    + "        __typename\n"
    + "        ...VehiclePresentationImageFragment\n"
    + "      }\n"
    + "    }\n"
    + "    account {\n"
    + "      __typename\n"
    + "      personalDetails {\n"
    + "        __typename\n"
    + "        firstName\n"
    + "        lastName\n"
    + "        avatar {\n"
    + "          __typename\n"
    + "          ...AvatarImageFragment\n"
    + "        }\n"
    + "        dob\n"
    + "        bio\n"
    + "        personalAddress {\n"
    + "          __typename\n"
    + "          addressLine1\n"
    + "          addressLine2\n"
    + "          town\n"
    + "          country\n"
    + "          postCode\n"
    + "          latitude\n"
    + "          longitude\n"
    + "        }\n"
    + "      }\n"
    + "      contactDetails {\n"
    + "        __typename\n"
    + "        email\n"
    + "        phoneNumber\n"
    + "        requestedEmail\n"
    + "        emailStatus\n"
    + "      }\n"
    + "      drivingLicence {\n"
    + "        __typename\n"
    + "        status\n"
    + "        issuingCountry\n"
    + "        firstName\n"
    + "        lastName\n"
    + "        drivingLicenceNumber\n"
    + "        dateOfExpiry\n"
    + "        dateOfIssue\n"
    + "        dateOfBirth\n"
    + "        countryCode\n"
    + "        ixsafenFailMessages\n"
    + "        dvlaCheck {\n"
    + "          __typename\n"
    + "          dvlaCheckResult\n"
    + "          dvlaCheckFailureReason\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "    checks {\n"
    + "      __typename\n"
    + "      ...AccountChecks\n"
    + "    }\n"
    + "    settings {\n"
    + "      __typename\n"
    + "      notificationSetting {\n"
    + "        __typename\n"
    + "        messagesAndReminders {\n"
    + "          __typename\n"
    + "          email\n"
    + "          push\n"
    + "          sms\n"
    + "        }\n"
    + "        promotionsAndTips {\n"
    + "          __typename\n"
    + "          email\n"
    + "          push\n"
    + "          sms\n"
    + "        }\n"
    + "      }\n"
    + "      currencySetting {\n"
    + "        __typename\n"
    + "        selectedCurrencyCode\n"
    + "        currencies {\n"
    + "          __typename\n"
    + "          displayName\n"
    + "          code\n"
    + "        }\n"
    + "      }\n"
    + "      paymentMethodSetting {\n"
    + "        __typename\n"
    + "        selectedPayoutBankAccountId\n"
    + "        payoutBankAccounts {\n"
    + "          __typename\n"
    + "          id\n"
    + "          bankLogoId\n"
    + "          sortCode\n"
    + "          accountNumber\n"
    + "          accountName\n"
    + "        }\n"
    + "        payoutBankAccountsVerification {\n"
    + "          __typename\n"
    + "          payoutBankAccountsVerificationDetailsCode\n"
    + "          payoutBankAccountsVerificationStatus\n"
    + "          payoutBankAccountsVerificationDetails\n"
    + "          payoutBankAccountIdentityImageFile {\n"
    + "            __typename\n"
    + "            ...PayoutBankAccountImageFileFragment\n"
    + "          }\n"
    + "          payoutBankAccountAdditionalImageFile {\n"
    + "            __typename\n"
    + "            ...PayoutBankAccountImageFileFragment\n"
    + "          }\n"
    + "        }\n"
    + "        selectedPaymentMethodId\n"
    + "        paymentMethods {\n"
    + "          __typename\n"
    + "          ...PaymentMethodFragment\n"
    + "        }\n"
    + "      }\n"
    + "      languageSetting {\n"
    + "        __typename\n"
    + "        selectedLanguage\n"
    + "      }\n"
    + "    }\n"
    + "    creditsInfo {\n"
    + "      __typename\n"
    + "      totalAvailable {\n"
    + "        __typename\n"
    + "        ...PriceFragment\n"
    + "      }\n"
    + "      credits {\n"
    + "        __typename\n"
    + "        used\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment AccountChecks on AccountChecks {\n"
    + "  __typename\n"
    + "  drivingLicence\n"
    + "  email\n"
    + "  phoneNumber\n"
    + "}\n"
    + "fragment VehiclePresentationImageFragment on VehiclePresentationImage {\n"
    + "  __typename\n"
    + "  id\n"
    + "  position\n"
    + "  confirmed\n"
    + "  locations {\n"
    + "    __typename\n"
    + "    url\n"
    + "    width\n"
    + "    height\n"
    + "    format\n"
    + "  }\n"
    + "}\n"
    + "fragment AvatarImageFragment on AvatarImage {\n"
    + "  __typename\n"
    + "  locations {\n"
    + "    __typename\n"
    + "    url\n"
    + "  }\n"
    + "}\n"
    + "fragment PaymentMethodFragment on PaymentMethod {\n"
    + "  __typename\n"
    + "  stripePaymentMethodId\n"
    + "  type\n"
    + "  last4Digits\n"
    + "}\n"
    + "fragment PayoutBankAccountImageFileFragment on PayoutBankAccountImageFile {\n"
    + "  __typename\n"
    + "  imageFileDetails\n"
    + "  imageFileDetailsCode\n"
    + "}\n"
    + "fragment PriceFragment on Price {\n"
    + "  __typename\n"
    + "  amount\n"
    + "  currency {\n"
    + "    __typename\n"
    + "    code\n"
    + "  }\n"
    + "}"
    );

    /**
     * A single shared anonymous OperationName; name() returns this object, so every instance
     * reports the same name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Matches the name after the query keyword in QUERY_DOCUMENT, so the name reported by
            // name() and the document agree.
            return "AccountGetMe";
        }
    };

    /**
     * The query declares no variables, so the single shared Operation.EMPTY_VARIABLES value is used for every
     * instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        // A fixed identifier returned for every instance. Nothing in this class derives it from
        // QUERY_DOCUMENT, so editing the document does not change this value.
        return "638b9816fc4d6e1b5a1a9017aacee20cc4746cb0e917295cb1887ef502d1ec0e";
    }

    @Override
    public String queryDocument() {
        // Returns the minified constant, not the multi-line text as written above.
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
        // Passes this operation, both flags and the adapters unchanged to
        // OperationRequestBodyComposer.compose, which builds the request body; both shorter
        // overloads above end here.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Identity mapping, because the data type and the wrapped type are both Data.
        return data;
    }

    @Override
    public Operation.Variables variables() {
        // Returns the shared EMPTY_VARIABLES object stored in the field, so every instance hands
        // out the same value.
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call builds a new Data.Mapper, and through field initialisers a new tree of child
        // mappers down to Credit.Mapper, so callers do not share mapper instances unless they keep
        // the returned one.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        // Same static constant on every call, whatever the instance.
        return OPERATION_NAME;
    }

    /**
     * The only public way to get a Builder, since its constructor is package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Carries no settings because the query has no variables; build() is its only operation.
     */
    public static final class Builder {

        /**
         * Package-private, so code outside this package reaches the builder only through
         * AccountModels.builder().
         */
        Builder() {
        }

        /**
         * Returns a new AccountModels on each call; all of them share the static QUERY_DOCUMENT
         * and OPERATION_NAME.
         */
        public AccountModels build() {
            return new AccountModels();
        }
    }

    /**
     * Root of the parsed response, holding the single top-level me object; it is what
     * SimpleOperationResponseParser builds through Data.Mapper.
     */
    public static class Data implements Operation.Data {

        /**
         * One nullable object entry. The Mapper reads FIELDS[0] and the marshaller writes
         * FIELDS[0], so both sides take the name and nullability from this shared entry.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("me", "me", null, true, Collections.emptyList())
        };

        /**
         * May be null, as the optional FIELDS entry and the null checks in marshaller, equals and
         * hashCode allow.
         */
        final Me me;

        /**
         * Left null until the first toString call and reused after that; transient keeps it out of
         * any serialised form, and volatile makes a written value visible to other threads.
         */
        private transient volatile String cachedToString;

        /**
         * Holds the computed hash once hashCodeComputed is true; meaningless while the flag is
         * false.
         */
        private transient volatile int cachedHashCode;

        /**
         * A separate flag is used instead of testing cachedHashCode for zero, because a real hash
         * can itself be 0 and would then be recomputed on every call.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Stores me without a null check, in line with the nullable FIELDS entry.
         */
        public Data(Me me) {
            this.me = me;
        }

        public Me getMe() {
            return me;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // A new anonymous marshaller is built per call; it reads the final field me when
            // marshal runs.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // A null me is written as a null object through FIELDS[0] instead of calling
                    // marshaller() on it.
                    responseWriter.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first use from the final field me; later calls return the same String
            // object.
            if (cachedToString == null) {
                cachedToString = "Data{" +
                        "me=" + me +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects with null me are equal; otherwise equality is handed to
                // Me.equals.
                return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case with me null: h = 1, then 1 * 1000003 = 1000003, then 1000003 ^ 0 =
            // 1000003, which is stored and returned.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (me == null) ? 0 : me.hashCode();
                // The hash is stored before the flag is set; both are volatile, so a thread that
                // sees hashCodeComputed true also sees the stored value.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Entry mapper returned by responseFieldMapper(); it reads only the me field and delegates
         * everything below it.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per Data.Mapper and reused for every map call made on that mapper.
             */
            final Me.Mapper meFieldMapper = new Me.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The nested read goes through responseReader.readObject. Its result is passed to the Data
                // constructor as is, including null.
                final Me me = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader responseReader) {
                        return meFieldMapper.map(responseReader);
                    }
                });
                return new Data(me);
            }
        }
    }

    /**
     * The top-level account holder: identity, vehicles, account details, checks, settings and
     * credits, matching the me selection in QUERY_DOCUMENT.
     */
    public static class Me {

        /**
         * Both marshaller and Mapper index this array by position 0 to 7, so inserting an entry
         * shifts every later index on both sides. The fourth argument true marks vehicles,
         * account, checks and settings as nullable; creditsInfo is the one required nested object.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forList("vehicles", "vehicles", null, true, Collections.emptyList()),
                ResponseField.forObject("account", "account", null, true, Collections.emptyList()),
                ResponseField.forObject("checks", "checks", null, true, Collections.emptyList()),
                ResponseField.forObject("settings", "settings", null, true, Collections.emptyList()),
                ResponseField.forObject("creditsInfo", "creditsInfo", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        /**
         * Enum form of the type field; the Mapper converts the raw string into it and the
         * marshaller turns it back with rawValue().
         */
        final CustomerType type;

        /**
         * Stored as passed, without a copy; if the caller later changes this list, the cached
         * toString and hashCode no longer reflect it.
         */
        final List<Vehicle2> vehicles;

        final Account account;

        final Checks checks;

        final Settings2 settings;

        final CreditsInfo creditsInfo;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only the arguments routed through Utils.checkNotNull are treated as required. Each matches a
         * FIELDS entry whose fourth argument is false. The other four are stored as given, and
         * every method below handles them being null.
         */
        public Me(String typename, String id, CustomerType type, List<Vehicle2> vehicles, Account account, Checks checks, Settings2 settings, CreditsInfo creditsInfo) {
            // The checks run in argument order, so when several required values are null the error
            // raised names __typename first.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.vehicles = vehicles;
            this.account = account;
            this.checks = checks;
            this.settings = settings;
            this.creditsInfo = Utils.checkNotNull(creditsInfo, "creditsInfo == null");
        }

        public String getId() {
            return id;
        }

        public CustomerType getType() {
            return type;
        }

        public List<Vehicle2> getVehicles() {
            return vehicles;
        }

        public Account getAccount() {
            return account;
        }

        public Checks getChecks() {
            return checks;
        }

        public Settings2 getSettings() {
            return settings;
        }

        public CreditsInfo getCreditsInfo() {
            return creditsInfo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // ID is a custom scalar, so it is written through writeCustom with the
                    // CustomTypeField cast, letting the scalar adapters encode it.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // type cannot be null after construction, so rawValue() is called without a
                    // guard and the enum goes back out as its raw string.
                    responseWriter.writeString(FIELDS[2], type.rawValue());
                    // vehicles is passed to writeList as is; the ListWriter receives a raw List
                    // and writes each element through that element's own marshaller.
                    responseWriter.writeList(FIELDS[3], vehicles, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Unchecked cast of the raw List parameter; it holds because the list
                            // given to writeList is the vehicles field of type List<Vehicle2>.
                            for (Vehicle2 item : (List<Vehicle2>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // The three optional objects are guarded in the same way: null writes a null
                    // object instead of calling marshaller() on it.
                    responseWriter.writeObject(FIELDS[4], account != null ? account.marshaller() : null);
                    responseWriter.writeObject(FIELDS[5], checks != null ? checks.marshaller() : null);
                    responseWriter.writeObject(FIELDS[6], settings != null ? settings.marshaller() : null);
                    // creditsInfo is never null after construction, so its marshaller is called
                    // without the guard used for the three fields above.
                    responseWriter.writeObject(FIELDS[7], creditsInfo.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Lists print through List.toString, which calls each Vehicle2.toString, so the
                // first call here also builds and caches the strings of the nested objects it
                // reaches.
                cachedToString = "Me{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "type=" + type + ", " +
                        "vehicles=" + vehicles + ", " +
                        "account=" + account + ", " +
                        "checks=" + checks + ", " +
                        "settings=" + settings + ", " +
                        "creditsInfo=" + creditsInfo +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Me) {
                Me that = (Me) o;
                // Required fields are compared directly, because the constructor already rejected
                // null for them; only the nullable ones use the null-aware form.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.type.equals(that.type)
                        && ((this.vehicles == null) ? (that.vehicles == null) : this.vehicles.equals(that.vehicles))
                        && ((this.account == null) ? (that.account == null) : this.account.equals(that.account))
                        && ((this.checks == null) ? (that.checks == null) : this.checks.equals(that.checks))
                        && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings))
                        && this.creditsInfo.equals(that.creditsInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and XORs in the next field's hash, with 0 for a null
            // field. The multiply wraps in int arithmetic: 1000003 * 1000003 is 1000006000009,
            // which wraps to -721379959. Fields are mixed in the same order equals compares them,
            // so equal objects hash equally.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (vehicles == null) ? 0 : vehicles.hashCode();
                h *= 1000003;
                h ^= (account == null) ? 0 : account.hashCode();
                h *= 1000003;
                h ^= (checks == null) ? 0 : checks.hashCode();
                h *= 1000003;
                h ^= (settings == null) ? 0 : settings.hashCode();
                h *= 1000003;
                h ^= creditsInfo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one child mapper per nested type, created with this Mapper and reused for every Me
         * it maps, including every vehicle in the list.
         */
        public static final class Mapper implements ResponseFieldMapper<Me> {

            final Vehicle2.Mapper vehicle2FieldMapper = new Vehicle2.Mapper();

            final Account.Mapper accountFieldMapper = new Account.Mapper();

            final Checks.Mapper checksFieldMapper = new Checks.Mapper();

            final Settings2.Mapper settings2FieldMapper = new Settings2.Mapper();

            final CreditsInfo.Mapper creditsInfoFieldMapper = new CreditsInfo.Mapper();

            @Override
            public Me map(ResponseReader responseReader) {
                // Every field is read first and the constructor validates afterwards, so a missing
                // required value is only reported once all eight fields have been read.
                final String __typename = responseReader.readString(FIELDS[0]);
                // readCustomType decodes the ID through the configured scalar adapters; the cast
                // to String assumes that adapter yields a String, and any other type fails here
                // with ClassCastException.
                final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String typeRawValue = responseReader.readString(FIELDS[2]);
                // A missing raw value becomes null here instead of reaching safeValueOf. Because
                // type is required, that null then goes to Utils.checkNotNull in the constructor along with
                // the "type == null" message.
                final CustomerType type = typeRawValue != null ? CustomerType.safeValueOf(typeRawValue) : null;
                // readList calls the ListReader once per element; each element is a JSON object,
                // so it is opened with listItemReader.readObject and mapped by the shared
                // vehicle2FieldMapper.
                final List<Vehicle2> vehicles = responseReader.readList(FIELDS[3], new ResponseReader.ListReader<Vehicle2>() {
                    @Override
                    public Vehicle2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Vehicle2>() {
                            @Override
                            public Vehicle2 read(ResponseReader responseReader) {
                                return vehicle2FieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                // readObject passes a reader positioned on the nested account object to the
                // ObjectReader, which hands it to accountFieldMapper; checks, settings and
                // creditsInfo below follow the same pattern.
                final Account account = responseReader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Account>() {
                    @Override
                    public Account read(ResponseReader responseReader) {
                        return accountFieldMapper.map(responseReader);
                    }
                });
                final Checks checks = responseReader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Checks>() {
                    @Override
                    public Checks read(ResponseReader responseReader) {
                        return checksFieldMapper.map(responseReader);
                    }
                });
                final Settings2 settings = responseReader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Settings2>() {
                    @Override
                    public Settings2 read(ResponseReader responseReader) {
                        return settings2FieldMapper.map(responseReader);
                    }
                });
                final CreditsInfo creditsInfo = responseReader.readObject(FIELDS[7], new ResponseReader.ObjectReader<CreditsInfo>() {
                    @Override
                    public CreditsInfo read(ResponseReader responseReader) {
                        return creditsInfoFieldMapper.map(responseReader);
                    }
                });
                return new Me(__typename, id, type, vehicles, account, checks, settings, creditsInfo);
            }
        }
    }

    /**
     * One entry of the vehicles list: id, make, model, registration and the vehicle's images.
     */
    public static class Vehicle2 {

        /**
         * Five required scalars and one nullable list; the marshaller writes index 5 through a
         * ListWriter and the other indices directly.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("make", "make", null, false, Collections.emptyList()),
                ResponseField.forString("model", "model", null, false, Collections.emptyList()),
                ResponseField.forString("registration", "registration", null, false, Collections.emptyList()),
                ResponseField.forList("images", "images", null, true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String make;

        final String model;

        final String registration;

        /**
         * May be null, as the optional FIELDS entry and the null-aware equals and hashCode allow;
         * stored as given.
         */
        final List<Image> images;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Required strings go through Utils.checkNotNull with a message naming the field. images is stored
         * as the list passed in.
         */
        public Vehicle2(String typename, String id, String make, String model, String registration, List<Image> images) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.make = Utils.checkNotNull(make, "make == null");
            this.model = Utils.checkNotNull(model, "model == null");
            this.registration = Utils.checkNotNull(registration, "registration == null");
            this.images = images;
        }

        public String getId() {
            return id;
        }

        public String getMake() {
            return make;
        }

        public String getModel() {
            return model;
        }

        public String getRegistration() {
            return registration;
        }

        public List<Image> getImages() {
            return images;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The ID custom scalar is written through the adapters, mirroring
                    // readCustomType in the Mapper.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    responseWriter.writeString(FIELDS[2], make);
                    responseWriter.writeString(FIELDS[3], model);
                    responseWriter.writeString(FIELDS[4], registration);
                    // images is passed to writeList unchanged; each element present is written
                    // through Image.marshaller(), which puts the fragment's fields into that
                    // element's object.
                    responseWriter.writeList(FIELDS[5], images, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Image item : (List<Image>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text starts with Vehicle, not the class name Vehicle2, so logs should be
                // searched for the shorter prefix.
                cachedToString = "Vehicle{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "make=" + make + ", " +
                        "model=" + model + ", " +
                        "registration=" + registration + ", " +
                        "images=" + images +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Vehicle2) {
                Vehicle2 that = (Vehicle2) o;
                // make, model and registration are compared without null checks because the
                // constructor guarantees them; images uses List.equals, which compares element by
                // element in order.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.make.equals(that.make)
                        && this.model.equals(that.model)
                        && this.registration.equals(that.registration)
                        && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds of multiply-and-XOR in the same order as equals; a null images
            // contributes 0 in the last round.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= make.hashCode();
                h *= 1000003;
                h ^= model.hashCode();
                h *= 1000003;
                h ^= registration.hashCode();
                h *= 1000003;
                h ^= (images == null) ? 0 : images.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Vehicle2> {

            /**
             * Shared across all images of all vehicles mapped by this Vehicle2.Mapper.
             */
            final Image.Mapper imageFieldMapper = new Image.Mapper();

            @Override
            public Vehicle2 map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Same ID decoding as Me.id, with the same assumption that the adapter yields a
                // String.
                final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String make = responseReader.readString(FIELDS[2]);
                final String model = responseReader.readString(FIELDS[3]);
                final String registration = responseReader.readString(FIELDS[4]);
                // Each image element is its own JSON object, read with readObject and mapped by
                // imageFieldMapper; a null images field reaches the constructor as is.
                final List<Image> images = responseReader.readList(FIELDS[5], new ResponseReader.ListReader<Image>() {
                    @Override
                    public Image read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
                            @Override
                            public Image read(ResponseReader responseReader) {
                                return imageFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                // make, model and registration are passed straight through, so a missing one is
                // rejected in the constructor by name.
                return new Vehicle2(__typename, id, make, model, registration, images);
            }
        }
    }

    /**
     * Vehicle image wrapper: only __typename plus the VehiclePresentationImageFragment spread,
     * whose data lives in Fragments.
     */
    public static class Image {

        /**
         * This class reads and writes only FIELDS[0]; the fragment's own fields come from
         * Fragments.Mapper and the fragment's mapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Required holder for the fragment object, exposed only through getFragments().
         */
        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments go through Utils.checkNotNull, so an Image cannot exist without its
         * fragment.
         */
        public Image(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The fragment marshaller is invoked on this same responseWriter, not through
                    // responseWriter.writeObject. Its output belongs to this object rather than to a nested
                    // field, which mirrors how the Mapper reads it.
                    fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Prints the nested Fragments, whose own toString is cached separately.
                cachedToString = "Image{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                // Both fields are required, so they are compared without null checks.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds: h = 1000003 ^ typename hash, then that value times 1000003, XORed with
            // the Fragments hash.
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
         * Holds the VehiclePresentationImageFragment read from the same JSON object as the
         * enclosing Image, not from a nested field.
         */
        public static class Fragments {

            final VehiclePresentationImageFragment vehiclePresentationImageFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(VehiclePresentationImageFragment vehiclePresentationImageFragment) {
                // The fragment is required; a null from the mapper stops construction here.
                this.vehiclePresentationImageFragment = Utils.checkNotNull(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
            }

            public VehiclePresentationImageFragment getVehiclePresentationImageFragment() {
                return vehiclePresentationImageFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment writes the fragment through its marshaller into the
                        // current object, which matches Mapper reading it with readFragment from
                        // that same object.
                        responseWriter.writeFragment(vehiclePresentationImageFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // Cached on first call like the enclosing Image's string.
                    cachedToString = "Fragments{" +
                            "vehiclePresentationImageFragment=" + vehiclePresentationImageFragment +
                            "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality is decided entirely by the fragment's own equals.
                    return this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // One round: 1 * 1000003, XORed with the fragment's hash.
                    int h = 1;
                    h *= 1000003;
                    h ^= vehiclePresentationImageFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                /**
                 * A fragment-type entry with __typename as both names and no conditions;
                 * readFragment receives it as the key for reading the spread.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * The fragment type's own mapper, created once per Fragments.Mapper and reused.
                 */
                final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentFieldMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The value returned here goes straight to the Fragments constructor. That
                    // constructor passes it through Utils.checkNotNull, so this mapper cannot produce a
                    // Fragments without a fragment object.
                    final VehiclePresentationImageFragment vehiclePresentationImageFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehiclePresentationImageFragment>() {
                        @Override
                        public VehiclePresentationImageFragment read(ResponseReader responseReader) {
                            return vehiclePresentationImageFragmentFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(vehiclePresentationImageFragment);
                }
            }
        }

        /**
         * Reads __typename, then maps the fragment from the same reader, so both come from one
         * JSON object.
         */
        public static final class Mapper implements ResponseFieldMapper<Image> {

            /**
             * Created once per Image.Mapper, which is itself created once per Vehicle2.Mapper.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Image map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // The same responseReader is handed to the fragments mapper instead of going
                // through responseReader.readObject. The fragment's fields are therefore read at this
                // object's level, next to __typename, not from a nested object.
                final Fragments fragments = fragmentsFieldMapper.map(responseReader);
                // Both values are required, so a null __typename or Fragments is rejected in the
                // constructor.
                return new Image(__typename, fragments);
            }
        }
    }

    /**
     * Account details block: personal details and contact details, both required, and an optional
     * driving licence.
     */
    public static class Account {

        /**
         * Indices 1 and 2 are required objects (false) and index 3 is nullable (true); the
         * constructor and marshaller keep the same split.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("personalDetails", "personalDetails", null, false, Collections.emptyList()),
                ResponseField.forObject("contactDetails", "contactDetails", null, false, Collections.emptyList()),
                ResponseField.forObject("drivingLicence", "drivingLicence", null, true, Collections.emptyList())
        };

        final String typename;

        final PersonalDetails personalDetails;

        final ContactDetails contactDetails;

        final DrivingLicence drivingLicence;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * personalDetails and contactDetails go through checkNotNull, while drivingLicence is
         * stored as given, so null is accepted for it.
         */
        public Account(String typename, PersonalDetails personalDetails, ContactDetails contactDetails, DrivingLicence drivingLicence) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.personalDetails = Utils.checkNotNull(personalDetails, "personalDetails == null");
            this.contactDetails = Utils.checkNotNull(contactDetails, "contactDetails == null");
            this.drivingLicence = drivingLicence;
        }

        public PersonalDetails getPersonalDetails() {
            return personalDetails;
        }

        public ContactDetails getContactDetails() {
            return contactDetails;
        }

        public DrivingLicence getDrivingLicence() {
            return drivingLicence;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // personalDetails and contactDetails are non-null after construction, so their
                    // marshallers are called without guards.
                    responseWriter.writeObject(FIELDS[1], personalDetails.marshaller());
                    responseWriter.writeObject(FIELDS[2], contactDetails.marshaller());
                    // Only drivingLicence needs the guard; null is written as a null object.
                    responseWriter.writeObject(FIELDS[3], drivingLicence != null ? drivingLicence.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Cached on first call; building it also triggers and caches the nested objects'
                // strings.
                cachedToString = "Account{" +
                        "__typename=" + typename + ", " +
                        "personalDetails=" + personalDetails + ", " +
                        "contactDetails=" + contactDetails + ", " +
                        "drivingLicence=" + drivingLicence +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Account) {
                Account that = (Account) o;
                // Only drivingLicence needs the null-aware comparison; the other three fields are
                // guaranteed non-null.
                return this.typename.equals(that.typename)
                        && this.personalDetails.equals(that.personalDetails)
                        && this.contactDetails.equals(that.contactDetails)
                        && ((this.drivingLicence == null) ? (that.drivingLicence == null) : this.drivingLicence.equals(that.drivingLicence));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four rounds in the same order as equals; a missing driving licence contributes 0 in
            // the last round.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= personalDetails.hashCode();
                h *= 1000003;
                h ^= contactDetails.hashCode();
                h *= 1000003;
                h ^= (drivingLicence == null) ? 0 : drivingLicence.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Owns one mapper per nested object, reused for every Account it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<Account> {

            final PersonalDetails.Mapper personalDetailsFieldMapper = new PersonalDetails.Mapper();

            final ContactDetails.Mapper contactDetailsFieldMapper = new ContactDetails.Mapper();

            final DrivingLicence.Mapper drivingLicenceFieldMapper = new DrivingLicence.Mapper();

            @Override
            public Account map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // readObject opens the nested personalDetails object and hands its reader to the
                // child mapper; contactDetails and drivingLicence below work the same way.
                final PersonalDetails personalDetails = responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PersonalDetails>() {
                    @Override
                    public PersonalDetails read(ResponseReader responseReader) {
                        return personalDetailsFieldMapper.map(responseReader);
                    }
                });
                final ContactDetails contactDetails = responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ContactDetails>() {
                    @Override
                    public ContactDetails read(ResponseReader responseReader) {
                        return contactDetailsFieldMapper.map(responseReader);
                    }
                });
                final DrivingLicence drivingLicence = responseReader.readObject(FIELDS[3], new ResponseReader.ObjectReader<DrivingLicence>() {
                    @Override
                    public DrivingLicence read(ResponseReader responseReader) {
                        return drivingLicenceFieldMapper.map(responseReader);
                    }
                });
                // If readObject gives null for a required object, the constructor rejects it by
                // name, for example "personalDetails == null".
                return new Account(__typename, personalDetails, contactDetails, drivingLicence);
            }
        }
    }

    /**
     * Name, avatar, date of birth, bio and home address, as selected under personalDetails in
     * QUERY_DOCUMENT.
     */
    public static class PersonalDetails {

        /**
         * dob is the one DATETIME custom scalar in this class (index 4); avatar and
         * personalAddress are nullable nested objects, and only __typename, firstName and lastName
         * are required.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
                ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
                ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()),
                ResponseField.forCustomType("dob", "dob", null, true, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forString("bio", "bio", null, true, Collections.emptyList()),
                ResponseField.forObject("personalAddress", "personalAddress", null, true, Collections.emptyList())
        };

        final String typename;

        final String firstName;

        final String lastName;

        final Avatar avatar;

        /**
         * Decoded from the DATETIME scalar by the adapters; it may be null, unlike the required
         * name fields.
         */
        final LocalDateTime dob;

        final String bio;

        final PersonalAddress personalAddress;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename, firstName and lastName go through Utils.checkNotNull. The rest may be null.
         */
        public PersonalDetails(String typename, String firstName, String lastName, Avatar avatar, LocalDateTime dob, String bio, PersonalAddress personalAddress) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.firstName = Utils.checkNotNull(firstName, "firstName == null");
            this.lastName = Utils.checkNotNull(lastName, "lastName == null");
            this.avatar = avatar;
            this.dob = dob;
            this.bio = bio;
            this.personalAddress = personalAddress;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public LocalDateTime getDob() {
            return dob;
        }

        public String getBio() {
            return bio;
        }

        public PersonalAddress getPersonalAddress() {
            return personalAddress;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeString(FIELDS[1], firstName);
                    responseWriter.writeString(FIELDS[2], lastName);
                    responseWriter.writeObject(FIELDS[3], avatar != null ? avatar.marshaller() : null);
                    // dob goes out through writeCustom, so the scalar adapters encode the
                    // LocalDateTime; null is passed through.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[4], dob);
                    responseWriter.writeString(FIELDS[5], bio);
                    responseWriter.writeObject(FIELDS[6], personalAddress != null ? personalAddress.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Prints dob through LocalDateTime.toString and nested objects through their
                // cached toString.
                cachedToString = "PersonalDetails{" +
                        "__typename=" + typename + ", " +
                        "firstName=" + firstName + ", " +
                        "lastName=" + lastName + ", " +
                        "avatar=" + avatar + ", " +
                        "dob=" + dob + ", " +
                        "bio=" + bio + ", " +
                        "personalAddress=" + personalAddress +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PersonalDetails) {
                PersonalDetails that = (PersonalDetails) o;
                // Five of the seven fields may be null, so they use the null-aware form;
                // LocalDateTime.equals compares date and time values.
                return this.typename.equals(that.typename)
                        && this.firstName.equals(that.firstName)
                        && this.lastName.equals(that.lastName)
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
                        && ((this.dob == null) ? (that.dob == null) : this.dob.equals(that.dob))
                        && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
                        && ((this.personalAddress == null) ? (that.personalAddress == null) : this.personalAddress.equals(that.personalAddress));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Seven rounds in equals order; each of the four optional fields contributes 0 when
            // null.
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
                h ^= (dob == null) ? 0 : dob.hashCode();
                h *= 1000003;
                h ^= (bio == null) ? 0 : bio.hashCode();
                h *= 1000003;
                h ^= (personalAddress == null) ? 0 : personalAddress.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds mappers for the two nested objects; the scalar fields need none.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalDetails> {

            final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

            final PersonalAddress.Mapper personalAddressFieldMapper = new PersonalAddress.Mapper();

            @Override
            public PersonalDetails map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String firstName = responseReader.readString(FIELDS[1]);
                final String lastName = responseReader.readString(FIELDS[2]);
                final Avatar avatar = responseReader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Avatar>() {
                    @Override
                    public Avatar read(ResponseReader responseReader) {
                        return avatarFieldMapper.map(responseReader);
                    }
                });
                // The cast assumes the DATETIME adapter produces a threetenbp LocalDateTime; any
                // other type fails here with ClassCastException.
                final LocalDateTime dob = (LocalDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                final String bio = responseReader.readString(FIELDS[5]);
                final PersonalAddress personalAddress = responseReader.readObject(FIELDS[6], new ResponseReader.ObjectReader<PersonalAddress>() {
                    @Override
                    public PersonalAddress read(ResponseReader responseReader) {
                        return personalAddressFieldMapper.map(responseReader);
                    }
                });
                // Only the three required strings can make this constructor throw; the other four
                // values are accepted as null.
                return new PersonalDetails(__typename, firstName, lastName, avatar, dob, bio, personalAddress);
            }
        }
    }

    /**
     * Avatar wrapper: __typename plus the AvatarImageFragment spread, stored as an AvatarImage
     * inside Fragments.
     */
    public static class Avatar {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; an Avatar cannot exist without its image fragment.
         */
        public Avatar(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The fragment writes into this same writer, so its fields sit beside
                    // __typename in the avatar object, as Mapper reads them.
                    fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Avatar{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Avatar) {
                Avatar that = (Avatar) o;
                // Both fields are required, so neither needs a null check.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds: typename hash, then the Fragments hash.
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
         * Wrapper for the ...AvatarImageFragment spread. The field is named avatarImage, but the
         * fragment name in QUERY_DOCUMENT is AvatarImage.
         */
        public static class Fragments {

            final AvatarImage avatarImage;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(AvatarImage avatarImage) {
                // The error text says avatarImageFragment while the field is avatarImage, so
                // searches for the message should use that text.
                this.avatarImage = Utils.checkNotNull(avatarImage, "avatarImageFragment == null");
            }

            public AvatarImage getAvatarImage() {
                return avatarImage;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the AvatarImage through its own marshaller into the current
                        // object.
                        responseWriter.writeFragment(avatarImage.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // Labels the value avatarImageFragment, matching the error message rather than
                    // the field name.
                    cachedToString = "Fragments{" +
                            "avatarImageFragment=" + avatarImage +
                            "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality rests on AvatarImage.equals.
                    return this.avatarImage.equals(that.avatarImage);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= avatarImage.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * AvatarImage's own mapper type, AvatarImageMapper, created once per
                 * Fragments.Mapper.
                 */
                final AvatarImage.AvatarImageMapper avatarImageFieldMapper = new AvatarImage.AvatarImageMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment reads the spread from the current avatar object, keyed on the
                    // __typename fragment entry.
                    final AvatarImage avatarImage = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
                        @Override
                        public AvatarImage read(ResponseReader responseReader) {
                            return avatarImageFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(avatarImage);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Avatar> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Avatar map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // The same reader goes to the fragments mapper, so the fragment is read at the
                // avatar's level, not from a nested object.
                final Fragments fragments = fragmentsFieldMapper.map(responseReader);
                return new Avatar(__typename, fragments);
            }
        }
    }

    /**
     * A postal address with optional coordinates; only __typename is required.
     */
    public static class PersonalAddress {

        /**
         * Every entry after __typename is nullable; latitude and longitude are read and written
         * with the double variants.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("addressLine1", "addressLine1", null, true, Collections.emptyList()),
                ResponseField.forString("addressLine2", "addressLine2", null, true, Collections.emptyList()),
                ResponseField.forString("town", "town", null, true, Collections.emptyList()),
                ResponseField.forString("country", "country", null, true, Collections.emptyList()),
                ResponseField.forString("postCode", "postCode", null, true, Collections.emptyList()),
                ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
                ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList())
        };

        final String typename;

        final String addressLine1;

        final String addressLine2;

        final String town;

        final String country;

        final String postCode;

        /**
         * Boxed Double, so a missing coordinate stays null instead of becoming 0.0.
         */
        final Double latitude;

        final Double longitude;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename goes through checkNotNull; the other seven values may all be null.
         */
        public PersonalAddress(String typename, String addressLine1, String addressLine2, String town, String country, String postCode, Double latitude, Double longitude) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.town = town;
            this.country = country;
            this.postCode = postCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getTown() {
            return town;
        }

        public String getCountry() {
            return country;
        }

        public String getPostCode() {
            return postCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeString(FIELDS[1], addressLine1);
                    responseWriter.writeString(FIELDS[2], addressLine2);
                    responseWriter.writeString(FIELDS[3], town);
                    responseWriter.writeString(FIELDS[4], country);
                    responseWriter.writeString(FIELDS[5], postCode);
                    // writeDouble receives the boxed values as they are, including null.
                    responseWriter.writeDouble(FIELDS[6], latitude);
                    responseWriter.writeDouble(FIELDS[7], longitude);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // A null coordinate prints as the word null, and a present one prints through
                // Double.toString.
                cachedToString = "PersonalAddress{" +
                        "__typename=" + typename + ", " +
                        "addressLine1=" + addressLine1 + ", " +
                        "addressLine2=" + addressLine2 + ", " +
                        "town=" + town + ", " +
                        "country=" + country + ", " +
                        "postCode=" + postCode + ", " +
                        "latitude=" + latitude + ", " +
                        "longitude=" + longitude +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PersonalAddress) {
                PersonalAddress that = (PersonalAddress) o;
                // Double.equals compares bit patterns, so NaN equals NaN and 0.0 does not equal
                // -0.0, which differs from the == operator on primitives.
                return this.typename.equals(that.typename)
                        && ((this.addressLine1 == null) ? (that.addressLine1 == null) : this.addressLine1.equals(that.addressLine1))
                        && ((this.addressLine2 == null) ? (that.addressLine2 == null) : this.addressLine2.equals(that.addressLine2))
                        && ((this.town == null) ? (that.town == null) : this.town.equals(that.town))
                        && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
                        && ((this.postCode == null) ? (that.postCode == null) : this.postCode.equals(that.postCode))
                        && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
                        && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Eight rounds; Double.hashCode folds the 64-bit pattern of each coordinate into an
            // int, and a null one contributes 0.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (addressLine1 == null) ? 0 : addressLine1.hashCode();
                h *= 1000003;
                h ^= (addressLine2 == null) ? 0 : addressLine2.hashCode();
                h *= 1000003;
                h ^= (town == null) ? 0 : town.hashCode();
                h *= 1000003;
                h ^= (country == null) ? 0 : country.hashCode();
                h *= 1000003;
                h ^= (postCode == null) ? 0 : postCode.hashCode();
                h *= 1000003;
                h ^= (latitude == null) ? 0 : latitude.hashCode();
                h *= 1000003;
                h ^= (longitude == null) ? 0 : longitude.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * No child mappers, because every field is a scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalAddress> {

            @Override
            public PersonalAddress map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String addressLine1 = responseReader.readString(FIELDS[1]);
                final String addressLine2 = responseReader.readString(FIELDS[2]);
                final String town = responseReader.readString(FIELDS[3]);
                final String country = responseReader.readString(FIELDS[4]);
                final String postCode = responseReader.readString(FIELDS[5]);
                // readDouble returns a boxed Double, so a missing or null latitude reaches the
                // constructor as null.
                final Double latitude = responseReader.readDouble(FIELDS[6]);
                final Double longitude = responseReader.readDouble(FIELDS[7]);
                return new PersonalAddress(__typename, addressLine1, addressLine2, town, country, postCode, latitude, longitude);
            }
        }
    }

    /**
     * Email, phone, pending email and email status, as selected under contactDetails.
     */
    public static class ContactDetails {

        /**
         * email is the only required value besides __typename; emailStatus is read and written as
         * a string and converted to or from the enum in this class.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("email", "email", null, false, Collections.emptyList()),
                ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.emptyList()),
                ResponseField.forString("requestedEmail", "requestedEmail", null, true, Collections.emptyList()),
                ResponseField.forString("emailStatus", "emailStatus", null, true, Collections.emptyList())
        };

        final String typename;

        final String email;

        final String phoneNumber;

        final String requestedEmail;

        /**
         * Enum form of emailStatus, null when the response has none.
         */
        final EmailStatus emailStatus;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * email goes through Utils.checkNotNull. phoneNumber and requestedEmail are stored as given, so
         * either may be null.
         */
        public ContactDetails(String typename, String email, String phoneNumber, String requestedEmail, EmailStatus emailStatus) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.email = Utils.checkNotNull(email, "email == null");
            this.phoneNumber = phoneNumber;
            this.requestedEmail = requestedEmail;
            this.emailStatus = emailStatus;
        }

        public String getEmail() {
            return email;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getRequestedEmail() {
            return requestedEmail;
        }

        public EmailStatus getEmailStatus() {
            return emailStatus;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeString(FIELDS[1], email);
                    responseWriter.writeString(FIELDS[2], phoneNumber);
                    responseWriter.writeString(FIELDS[3], requestedEmail);
                    // A null status is written as a null string; otherwise the enum goes back as
                    // rawValue().
                    responseWriter.writeString(FIELDS[4], emailStatus != null ? emailStatus.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Prints emailStatus through the enum's toString, which may differ from its raw
                // value.
                cachedToString = "ContactDetails{" +
                        "__typename=" + typename + ", " +
                        "email=" + email + ", " +
                        "phoneNumber=" + phoneNumber + ", " +
                        "requestedEmail=" + requestedEmail + ", " +
                        "emailStatus=" + emailStatus +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContactDetails) {
                ContactDetails that = (ContactDetails) o;
                // email is required and compared directly; the three optional fields use the
                // null-aware form.
                return this.typename.equals(that.typename)
                        && this.email.equals(that.email)
                        && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber))
                        && ((this.requestedEmail == null) ? (that.requestedEmail == null) : this.requestedEmail.equals(that.requestedEmail))
                        && ((this.emailStatus == null) ? (that.emailStatus == null) : this.emailStatus.equals(that.emailStatus));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five rounds in equals order, with 0 for each absent optional value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= email.hashCode();
                h *= 1000003;
                h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
                h *= 1000003;
                h ^= (requestedEmail == null) ? 0 : requestedEmail.hashCode();
                h *= 1000003;
                h ^= (emailStatus == null) ? 0 : emailStatus.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ContactDetails> {

            @Override
            public ContactDetails map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String email = responseReader.readString(FIELDS[1]);
                final String phoneNumber = responseReader.readString(FIELDS[2]);
                final String requestedEmail = responseReader.readString(FIELDS[3]);
                final String emailStatusRawValue = responseReader.readString(FIELDS[4]);
                // A null raw value stays null; because emailStatus is nullable the constructor
                // accepts it, unlike Me.type.
                final EmailStatus emailStatus = emailStatusRawValue != null ? EmailStatus.safeValueOf(emailStatusRawValue) : null;
                // Only a null __typename or email can make this constructor throw.
                return new ContactDetails(__typename, email, phoneNumber, requestedEmail, emailStatus);
            }
        }
    }

    /**
     * The account's driving licence record: check status, issuing details, dates, country codes,
     * fail messages and a nested DvlaCheck.
     */
    public static class DrivingLicence {

        /**
         * Twelve entries, indices 0 to 11; only __typename and status are required. issuingCountry
         * and countryCode are strings converted to CountryCode, the three dates stay strings,
         * index 10 is a string list and index 11 a nested object.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("issuingCountry", "issuingCountry", null, true, Collections.emptyList()),
                ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
                ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
                ResponseField.forString("drivingLicenceNumber", "drivingLicenceNumber", null, true, Collections.emptyList()),
                ResponseField.forString("dateOfExpiry", "dateOfExpiry", null, true, Collections.emptyList()),
                ResponseField.forString("dateOfIssue", "dateOfIssue", null, true, Collections.emptyList()),
                ResponseField.forString("dateOfBirth", "dateOfBirth", null, true, Collections.emptyList()),
                ResponseField.forString("countryCode", "countryCode", null, true, Collections.emptyList()),
                ResponseField.forList("ixsafenFailMessages", "ixsafenFailMessages", null, true, Collections.emptyList()),
                ResponseField.forObject("dvlaCheck", "dvlaCheck", null, true, Collections.emptyList())
        };

        final String typename;

        /**
         * The field is status, but its type is IxsafenCheckResult, and that name is used
         * throughout.
         */
        final IxsafenCheckResult status;

        /**
         * Converted from its raw string by CountryCode.safeValueOf in the Mapper; null when
         * absent.
         */
        final CountryCode issuingCountry;

        final String firstName;

        final String lastName;

        final String drivingLicenceNumber;

        /**
         * Kept as the raw string from the response, unlike PersonalDetails.dob, which goes through
         * the DATETIME scalar.
         */
        final String dateOfExpiry;

        final String dateOfIssue;

        final String dateOfBirth;

        /**
         * Converted in the same way as issuingCountry; both are independent nullable values.
         */
        final CountryCode countryCode;

        /**
         * List of plain strings, stored as given; may be null.
         */
        final List<String> ixsafenFailMessages;

        final DvlaCheck dvlaCheck;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename and status go through Utils.checkNotNull; the remaining ten arguments may be null.
         */
        public DrivingLicence(String typename, IxsafenCheckResult status, CountryCode issuingCountry, String firstName, String lastName, String drivingLicenceNumber, String dateOfExpiry, String dateOfIssue, String dateOfBirth, CountryCode countryCode, List<String> ixsafenFailMessages, DvlaCheck dvlaCheck) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.issuingCountry = issuingCountry;
            this.firstName = firstName;
            this.lastName = lastName;
            this.drivingLicenceNumber = drivingLicenceNumber;
            this.dateOfExpiry = dateOfExpiry;
            this.dateOfIssue = dateOfIssue;
            this.dateOfBirth = dateOfBirth;
            this.countryCode = countryCode;
            this.ixsafenFailMessages = ixsafenFailMessages;
            this.dvlaCheck = dvlaCheck;
        }

        public IxsafenCheckResult getStatus() {
            return status;
        }

        public CountryCode getIssuingCountry() {
            return issuingCountry;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDrivingLicenceNumber() {
            return drivingLicenceNumber;
        }

        public String getDateOfExpiry() {
            return dateOfExpiry;
        }

        public String getDateOfIssue() {
            return dateOfIssue;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public List<String> getIxsafenFailMessages() {
            return ixsafenFailMessages;
        }

        public DvlaCheck getDvlaCheck() {
            return dvlaCheck;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // status is guaranteed non-null, so rawValue() is called without a guard.
                    responseWriter.writeString(FIELDS[1], status.rawValue());
                    // Both country fields are null-guarded before rawValue(), because either may
                    // be absent.
                    responseWriter.writeString(FIELDS[2], issuingCountry != null ? issuingCountry.rawValue() : null);
                    responseWriter.writeString(FIELDS[3], firstName);
                    responseWriter.writeString(FIELDS[4], lastName);
                    responseWriter.writeString(FIELDS[5], drivingLicenceNumber);
                    responseWriter.writeString(FIELDS[6], dateOfExpiry);
                    responseWriter.writeString(FIELDS[7], dateOfIssue);
                    responseWriter.writeString(FIELDS[8], dateOfBirth);
                    responseWriter.writeString(FIELDS[9], countryCode != null ? countryCode.rawValue() : null);
                    // The fail messages are scalars, so each item is written with writeString
                    // rather than writeObject.
                    responseWriter.writeList(FIELDS[10], ixsafenFailMessages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : (List<String>) items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    responseWriter.writeObject(FIELDS[11], dvlaCheck != null ? dvlaCheck.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Prints every field of the record, including the licence number and dates.
                cachedToString = "DrivingLicence{" +
                        "__typename=" + typename + ", " +
                        "status=" + status + ", " +
                        "issuingCountry=" + issuingCountry + ", " +
                        "firstName=" + firstName + ", " +
                        "lastName=" + lastName + ", " +
                        "drivingLicenceNumber=" + drivingLicenceNumber + ", " +
                        "dateOfExpiry=" + dateOfExpiry + ", " +
                        "dateOfIssue=" + dateOfIssue + ", " +
                        "dateOfBirth=" + dateOfBirth + ", " +
                        "countryCode=" + countryCode + ", " +
                        "ixsafenFailMessages=" + ixsafenFailMessages + ", " +
                        "dvlaCheck=" + dvlaCheck +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DrivingLicence) {
                DrivingLicence that = (DrivingLicence) o;
                // status is required and compared directly; the other ten fields use the
                // null-aware form.
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status)
                        && ((this.issuingCountry == null) ? (that.issuingCountry == null) : this.issuingCountry.equals(that.issuingCountry))
                        && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
                        && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
                        && ((this.drivingLicenceNumber == null) ? (that.drivingLicenceNumber == null) : this.drivingLicenceNumber.equals(that.drivingLicenceNumber))
                        && ((this.dateOfExpiry == null) ? (that.dateOfExpiry == null) : this.dateOfExpiry.equals(that.dateOfExpiry))
                        && ((this.dateOfIssue == null) ? (that.dateOfIssue == null) : this.dateOfIssue.equals(that.dateOfIssue))
                        && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
                        && ((this.countryCode == null) ? (that.countryCode == null) : this.countryCode.equals(that.countryCode))
                        && ((this.ixsafenFailMessages == null) ? (that.ixsafenFailMessages == null) : this.ixsafenFailMessages.equals(that.ixsafenFailMessages))
                        && ((this.dvlaCheck == null) ? (that.dvlaCheck == null) : this.dvlaCheck.equals(that.dvlaCheck));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Twelve rounds in equals order; each absent optional field contributes 0.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= (issuingCountry == null) ? 0 : issuingCountry.hashCode();
                h *= 1000003;
                h ^= (firstName == null) ? 0 : firstName.hashCode();
                h *= 1000003;
                h ^= (lastName == null) ? 0 : lastName.hashCode();
                h *= 1000003;
                h ^= (drivingLicenceNumber == null) ? 0 : drivingLicenceNumber.hashCode();
                h *= 1000003;
                h ^= (dateOfExpiry == null) ? 0 : dateOfExpiry.hashCode();
                h *= 1000003;
                h ^= (dateOfIssue == null) ? 0 : dateOfIssue.hashCode();
                h *= 1000003;
                h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
                h *= 1000003;
                h ^= (countryCode == null) ? 0 : countryCode.hashCode();
                h *= 1000003;
                h ^= (ixsafenFailMessages == null) ? 0 : ixsafenFailMessages.hashCode();
                h *= 1000003;
                h ^= (dvlaCheck == null) ? 0 : dvlaCheck.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DrivingLicence> {

            /**
             * Only the nested dvlaCheck needs a child mapper; every other field is a scalar or a
             * list of scalars.
             */
            final DvlaCheck.Mapper dvlaCheckFieldMapper = new DvlaCheck.Mapper();

            @Override
            public DrivingLicence map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String statusRawValue = responseReader.readString(FIELDS[1]);
                // A missing status becomes null here, then goes to Utils.checkNotNull with "status == null".
                final IxsafenCheckResult status = statusRawValue != null ? IxsafenCheckResult.safeValueOf(statusRawValue) : null;
                final String issuingCountryRawValue = responseReader.readString(FIELDS[2]);
                // A null raw value skips conversion and stays null; the same applies to
                // countryCode further down.
                final CountryCode issuingCountry = issuingCountryRawValue != null ? CountryCode.safeValueOf(issuingCountryRawValue) : null;
                final String firstName = responseReader.readString(FIELDS[3]);
                final String lastName = responseReader.readString(FIELDS[4]);
                final String drivingLicenceNumber = responseReader.readString(FIELDS[5]);
                final String dateOfExpiry = responseReader.readString(FIELDS[6]);
                final String dateOfIssue = responseReader.readString(FIELDS[7]);
                final String dateOfBirth = responseReader.readString(FIELDS[8]);
                final String countryCodeRawValue = responseReader.readString(FIELDS[9]);
                final CountryCode countryCode = countryCodeRawValue != null ? CountryCode.safeValueOf(countryCodeRawValue) : null;
                // List items are strings, so each is read with readString directly instead of
                // through readObject.
                final List<String> ixsafenFailMessages = responseReader.readList(FIELDS[10], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final DvlaCheck dvlaCheck = responseReader.readObject(FIELDS[11], new ResponseReader.ObjectReader<DvlaCheck>() {
                    @Override
                    public DvlaCheck read(ResponseReader responseReader) {
                        return dvlaCheckFieldMapper.map(responseReader);
                    }
                });
                // Argument order must match the constructor's twelve parameters; two CountryCode
                // and several String parameters sit side by side, so a swap would still compile.
                return new DrivingLicence(__typename, status, issuingCountry, firstName, lastName, drivingLicenceNumber, dateOfExpiry, dateOfIssue, dateOfBirth, countryCode, ixsafenFailMessages, dvlaCheck);
            }
        }
    }

    /**
     * Result of the nested dvlaCheck: a required result enum and an optional failure reason.
     */
    public static class DvlaCheck {

        /**
         * dvlaCheckResult is required and read as a string for enum conversion;
         * dvlaCheckFailureReason is nullable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("dvlaCheckResult", "dvlaCheckResult", null, false, Collections.emptyList()),
                ResponseField.forString("dvlaCheckFailureReason", "dvlaCheckFailureReason", null, true, Collections.emptyList())
        };

        final String typename;

        final DvlaCheckResult dvlaCheckResult;

        final String dvlaCheckFailureReason;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * dvlaCheckResult goes through Utils.checkNotNull; the failure reason is stored as given.
         */
        public DvlaCheck(String typename, DvlaCheckResult dvlaCheckResult, String dvlaCheckFailureReason) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.dvlaCheckResult = Utils.checkNotNull(dvlaCheckResult, "dvlaCheckResult == null");
            this.dvlaCheckFailureReason = dvlaCheckFailureReason;
        }

        public DvlaCheckResult getDvlaCheckResult() {
            return dvlaCheckResult;
        }

        public String getDvlaCheckFailureReason() {
            return dvlaCheckFailureReason;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The result cannot be null after construction, so rawValue() is called
                    // directly.
                    responseWriter.writeString(FIELDS[1], dvlaCheckResult.rawValue());
                    responseWriter.writeString(FIELDS[2], dvlaCheckFailureReason);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "DvlaCheck{" +
                        "__typename=" + typename + ", " +
                        "dvlaCheckResult=" + dvlaCheckResult + ", " +
                        "dvlaCheckFailureReason=" + dvlaCheckFailureReason +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DvlaCheck) {
                DvlaCheck that = (DvlaCheck) o;
                // Only the failure reason needs the null-aware comparison.
                return this.typename.equals(that.typename)
                        && this.dvlaCheckResult.equals(that.dvlaCheckResult)
                        && ((this.dvlaCheckFailureReason == null) ? (that.dvlaCheckFailureReason == null) : this.dvlaCheckFailureReason.equals(that.dvlaCheckFailureReason));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds; a null failure reason contributes 0 in the last round.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= dvlaCheckResult.hashCode();
                h *= 1000003;
                h ^= (dvlaCheckFailureReason == null) ? 0 : dvlaCheckFailureReason.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DvlaCheck> {

            @Override
            public DvlaCheck map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String dvlaCheckResultRawValue = responseReader.readString(FIELDS[1]);
                // A missing raw value becomes null, then reaches Utils.checkNotNull in the constructor.
                final DvlaCheckResult dvlaCheckResult = dvlaCheckResultRawValue != null ? DvlaCheckResult.safeValueOf(dvlaCheckResultRawValue) : null;
                final String dvlaCheckFailureReason = responseReader.readString(FIELDS[2]);
                return new DvlaCheck(__typename, dvlaCheckResult, dvlaCheckFailureReason);
            }
        }
    }

    /**
     * Wrapper for the AccountChecks fragment spread under checks: __typename plus the fragment
     * held in Fragments.
     */
    public static class Checks {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; a Checks cannot exist without its fragment.
         */
        public Checks(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same checks object, next to
                    // __typename.
                    fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Checks{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Checks) {
                Checks that = (Checks) o;
                // Both fields are non-null, so they are compared directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
         * Holds the AccountChecks fragment read from the checks object itself.
         */
        public static class Fragments {

            final AccountChecks accountChecks;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(AccountChecks accountChecks) {
                // A null fragment from the mapper is rejected here with "accountChecks == null".
                this.accountChecks = Utils.checkNotNull(accountChecks, "accountChecks == null");
            }

            public AccountChecks getAccountChecks() {
                return accountChecks;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes AccountChecks through its own marshaller into the current object.
                        responseWriter.writeFragment(accountChecks.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "accountChecks=" + accountChecks +
                            "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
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

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * AccountChecks' own mapper, AccountChecksMapper, reused for every Checks mapped.
                 */
                final AccountChecks.AccountChecksMapper accountChecksFieldMapper = new AccountChecks.AccountChecksMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment reads the spread from the current checks object through the
                    // __typename fragment entry.
                    final AccountChecks accountChecks = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AccountChecks>() {
                        @Override
                        public AccountChecks read(ResponseReader responseReader) {
                            return accountChecksFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(accountChecks);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Checks> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Checks map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // The same reader is passed along, so the fragment is read from the checks object,
                // not a nested field.
                final Fragments fragments = fragmentsFieldMapper.map(responseReader);
                return new Checks(__typename, fragments);
            }
        }
    }

    /**
     * The settings block: notification, currency, payment-method and language settings, all four
     * required.
     */
    public static class Settings2 {

        /**
         * Every entry is required (false); the constructor checks each one and the marshaller
         * calls each nested marshaller without a guard.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("notificationSetting", "notificationSetting", null, false, Collections.emptyList()),
                ResponseField.forObject("currencySetting", "currencySetting", null, false, Collections.emptyList()),
                ResponseField.forObject("paymentMethodSetting", "paymentMethodSetting", null, false, Collections.emptyList()),
                ResponseField.forObject("languageSetting", "languageSetting", null, false, Collections.emptyList())
        };

        final String typename;

        final NotificationSetting notificationSetting;

        final CurrencySetting currencySetting;

        final PaymentMethodSetting paymentMethodSetting;

        final LanguageSetting languageSetting;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Each of the five arguments goes through Utils.checkNotNull.
         */
        public Settings2(String typename, NotificationSetting notificationSetting, CurrencySetting currencySetting, PaymentMethodSetting paymentMethodSetting, LanguageSetting languageSetting) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.notificationSetting = Utils.checkNotNull(notificationSetting, "notificationSetting == null");
            this.currencySetting = Utils.checkNotNull(currencySetting, "currencySetting == null");
            this.paymentMethodSetting = Utils.checkNotNull(paymentMethodSetting, "paymentMethodSetting == null");
            this.languageSetting = Utils.checkNotNull(languageSetting, "languageSetting == null");
        }

        public NotificationSetting getNotificationSetting() {
            return notificationSetting;
        }

        public CurrencySetting getCurrencySetting() {
            return currencySetting;
        }

        public PaymentMethodSetting getPaymentMethodSetting() {
            return paymentMethodSetting;
        }

        public LanguageSetting getLanguageSetting() {
            return languageSetting;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // All four nested objects are guaranteed non-null, so no null guards are
                    // needed here.
                    responseWriter.writeObject(FIELDS[1], notificationSetting.marshaller());
                    responseWriter.writeObject(FIELDS[2], currencySetting.marshaller());
                    responseWriter.writeObject(FIELDS[3], paymentMethodSetting.marshaller());
                    responseWriter.writeObject(FIELDS[4], languageSetting.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text starts with Settings, not the class name Settings2.
                cachedToString = "Settings{" +
                        "__typename=" + typename + ", " +
                        "notificationSetting=" + notificationSetting + ", " +
                        "currencySetting=" + currencySetting + ", " +
                        "paymentMethodSetting=" + paymentMethodSetting + ", " +
                        "languageSetting=" + languageSetting +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Settings2) {
                Settings2 that = (Settings2) o;
                // All five fields are required, so no null-aware comparisons appear.
                return this.typename.equals(that.typename)
                        && this.notificationSetting.equals(that.notificationSetting)
                        && this.currencySetting.equals(that.currencySetting)
                        && this.paymentMethodSetting.equals(that.paymentMethodSetting)
                        && this.languageSetting.equals(that.languageSetting);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five rounds with no null cases, since every field is required.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= notificationSetting.hashCode();
                h *= 1000003;
                h ^= currencySetting.hashCode();
                h *= 1000003;
                h ^= paymentMethodSetting.hashCode();
                h *= 1000003;
                h ^= languageSetting.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * One child mapper per setting, created with this mapper and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<Settings2> {

            final NotificationSetting.Mapper notificationSettingFieldMapper = new NotificationSetting.Mapper();

            final CurrencySetting.Mapper currencySettingFieldMapper = new CurrencySetting.Mapper();

            final PaymentMethodSetting.Mapper paymentMethodSettingFieldMapper = new PaymentMethodSetting.Mapper();

            final LanguageSetting.Mapper languageSettingFieldMapper = new LanguageSetting.Mapper();

            @Override
            public Settings2 map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Each setting is read as a nested object; a null from readObject is later
                // rejected by the constructor, since all four are required.
                final NotificationSetting notificationSetting = responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<NotificationSetting>() {
                    @Override
                    public NotificationSetting read(ResponseReader responseReader) {
                        return notificationSettingFieldMapper.map(responseReader);
                    }
                });
                final CurrencySetting currencySetting = responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CurrencySetting>() {
                    @Override
                    public CurrencySetting read(ResponseReader responseReader) {
                        return currencySettingFieldMapper.map(responseReader);
                    }
                });
                final PaymentMethodSetting paymentMethodSetting = responseReader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PaymentMethodSetting>() {
                    @Override
                    public PaymentMethodSetting read(ResponseReader responseReader) {
                        return paymentMethodSettingFieldMapper.map(responseReader);
                    }
                });
                final LanguageSetting languageSetting = responseReader.readObject(FIELDS[4], new ResponseReader.ObjectReader<LanguageSetting>() {
                    @Override
                    public LanguageSetting read(ResponseReader responseReader) {
                        return languageSettingFieldMapper.map(responseReader);
                    }
                });
                // A missing setting object surfaces here as, for example, "currencySetting ==
                // null".
                return new Settings2(__typename, notificationSetting, currencySetting, paymentMethodSetting, languageSetting);
            }
        }
    }

    /**
     * Holds the two notification preference blocks, each a set of email, push and sms flags.
     */
    public static class NotificationSetting {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("messagesAndReminders", "messagesAndReminders", null, false, Collections.emptyList()),
                ResponseField.forObject("promotionsAndTips", "promotionsAndTips", null, false, Collections.emptyList())
        };

        final String typename;

        final MessagesAndReminders messagesAndReminders;

        final PromotionsAndTips promotionsAndTips;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both notification blocks go through Utils.checkNotNull.
         */
        public NotificationSetting(String typename, MessagesAndReminders messagesAndReminders, PromotionsAndTips promotionsAndTips) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.messagesAndReminders = Utils.checkNotNull(messagesAndReminders, "messagesAndReminders == null");
            this.promotionsAndTips = Utils.checkNotNull(promotionsAndTips, "promotionsAndTips == null");
        }

        public MessagesAndReminders getMessagesAndReminders() {
            return messagesAndReminders;
        }

        public PromotionsAndTips getPromotionsAndTips() {
            return promotionsAndTips;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // Both blocks are required, so their marshallers are called directly.
                    responseWriter.writeObject(FIELDS[1], messagesAndReminders.marshaller());
                    responseWriter.writeObject(FIELDS[2], promotionsAndTips.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "NotificationSetting{" +
                        "__typename=" + typename + ", " +
                        "messagesAndReminders=" + messagesAndReminders + ", " +
                        "promotionsAndTips=" + promotionsAndTips +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NotificationSetting) {
                NotificationSetting that = (NotificationSetting) o;
                // Compares typename, then each block through its own equals.
                return this.typename.equals(that.typename)
                        && this.messagesAndReminders.equals(that.messagesAndReminders)
                        && this.promotionsAndTips.equals(that.promotionsAndTips);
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
                h ^= messagesAndReminders.hashCode();
                h *= 1000003;
                h ^= promotionsAndTips.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Owns one mapper for each preference block.
         */
        public static final class Mapper implements ResponseFieldMapper<NotificationSetting> {

            final MessagesAndReminders.Mapper messagesAndRemindersFieldMapper = new MessagesAndReminders.Mapper();

            final PromotionsAndTips.Mapper promotionsAndTipsFieldMapper = new PromotionsAndTips.Mapper();

            @Override
            public NotificationSetting map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Each block is a nested object read through readObject and mapped by its own
                // mapper.
                final MessagesAndReminders messagesAndReminders = responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<MessagesAndReminders>() {
                    @Override
                    public MessagesAndReminders read(ResponseReader responseReader) {
                        return messagesAndRemindersFieldMapper.map(responseReader);
                    }
                });
                final PromotionsAndTips promotionsAndTips = responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PromotionsAndTips>() {
                    @Override
                    public PromotionsAndTips read(ResponseReader responseReader) {
                        return promotionsAndTipsFieldMapper.map(responseReader);
                    }
                });
                return new NotificationSetting(__typename, messagesAndReminders, promotionsAndTips);
            }
        }
    }

    /**
     * Per-channel flags for messages and reminders: email, push and sms.
     */
    public static class MessagesAndReminders {

        /**
         * All three flags are required booleans; they are read and written with the boolean
         * variants.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("email", "email", null, false, Collections.emptyList()),
                ResponseField.forBoolean("push", "push", null, false, Collections.emptyList()),
                ResponseField.forBoolean("sms", "sms", null, false, Collections.emptyList())
        };

        final String typename;

        final boolean email;

        final boolean push;

        final boolean sms;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename goes through Utils.checkNotNull; the booleans cannot be null.
         */
        public MessagesAndReminders(String typename, boolean email, boolean push, boolean sms) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.email = email;
            this.push = push;
            this.sms = sms;
        }

        /**
         * Boolean getters use the is prefix, as the fields are primitive.
         */
        public boolean isEmail() {
            return email;
        }

        public boolean isPush() {
            return push;
        }

        public boolean isSms() {
            return sms;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeBoolean(FIELDS[1], email);
                    responseWriter.writeBoolean(FIELDS[2], push);
                    // Primitive booleans cannot be null, so they are written without a guard.
                    responseWriter.writeBoolean(FIELDS[3], sms);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "MessagesAndReminders{" +
                        "__typename=" + typename + ", " +
                        "email=" + email + ", " +
                        "push=" + push + ", " +
                        "sms=" + sms +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MessagesAndReminders) {
                MessagesAndReminders that = (MessagesAndReminders) o;
                // Primitives compare with ==, while typename uses String.equals.
                return this.typename.equals(that.typename)
                        && this.email == that.email
                        && this.push == that.push
                        && this.sms == that.sms;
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
                // Boolean.hashCode is 1231 for true and 1237 for false, so each flag's step XORs
                // one of those two values.
                h ^= Boolean.valueOf(email).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(push).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(sms).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<MessagesAndReminders> {

            @Override
            public MessagesAndReminders map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Assigning readBoolean's result to a primitive unboxes it; a null from the reader
                // would throw NullPointerException here, before the constructor runs.
                final boolean email = responseReader.readBoolean(FIELDS[1]);
                final boolean push = responseReader.readBoolean(FIELDS[2]);
                final boolean sms = responseReader.readBoolean(FIELDS[3]);
                return new MessagesAndReminders(__typename, email, push, sms);
            }
        }
    }

    /**
     * The same three channel flags as MessagesAndReminders, but a distinct type; equals checks
     * instanceof PromotionsAndTips, so an instance of one type never equals an instance of the
     * other.
     */
    public static class PromotionsAndTips {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("email", "email", null, false, Collections.emptyList()),
                ResponseField.forBoolean("push", "push", null, false, Collections.emptyList()),
                ResponseField.forBoolean("sms", "sms", null, false, Collections.emptyList())
        };

        final String typename;

        final boolean email;

        final boolean push;

        final boolean sms;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename can be null-checked; the flags are primitives.
         */
        public PromotionsAndTips(String typename, boolean email, boolean push, boolean sms) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.email = email;
            this.push = push;
            this.sms = sms;
        }

        public boolean isEmail() {
            return email;
        }

        public boolean isPush() {
            return push;
        }

        public boolean isSms() {
            return sms;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeBoolean(FIELDS[1], email);
                    responseWriter.writeBoolean(FIELDS[2], push);
                    responseWriter.writeBoolean(FIELDS[3], sms);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PromotionsAndTips{" +
                        "__typename=" + typename + ", " +
                        "email=" + email + ", " +
                        "push=" + push + ", " +
                        "sms=" + sms +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PromotionsAndTips) {
                PromotionsAndTips that = (PromotionsAndTips) o;
                // Same comparison as MessagesAndReminders: typename by equals and flags by ==.
                return this.typename.equals(that.typename)
                        && this.email == that.email
                        && this.push == that.push
                        && this.sms == that.sms;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked last step: with sms false, the final round multiplies the running value by
            // 1000003 and XORs 1237; with sms true it XORs 1231 instead.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(email).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(push).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(sms).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PromotionsAndTips> {

            @Override
            public PromotionsAndTips map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Unboxing into primitive booleans, so a null value from the reader throws here
                // rather than in the constructor.
                final boolean email = responseReader.readBoolean(FIELDS[1]);
                final boolean push = responseReader.readBoolean(FIELDS[2]);
                final boolean sms = responseReader.readBoolean(FIELDS[3]);
                return new PromotionsAndTips(__typename, email, push, sms);
            }
        }
    }

    /**
     * The selected currency plus the list of currencies offered.
     */
    public static class CurrencySetting {

        /**
         * All three entries are required; selectedCurrencyCode is a string converted to
         * CurrencyCode, and currencies is a list of Currency2 objects.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("selectedCurrencyCode", "selectedCurrencyCode", null, false, Collections.emptyList()),
                ResponseField.forList("currencies", "currencies", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Enum form of the selected code; it is not checked against the codes in currencies.
         */
        final CurrencyCode selectedCurrencyCode;

        final List<Currency2> currencies;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CurrencySetting(String typename, CurrencyCode selectedCurrencyCode, List<Currency2> currencies) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.selectedCurrencyCode = Utils.checkNotNull(selectedCurrencyCode, "selectedCurrencyCode == null");
            // currencies is required. An empty list passes, but a null one goes to Utils.checkNotNull with
            // "currencies == null".
            this.currencies = Utils.checkNotNull(currencies, "currencies == null");
        }

        public CurrencyCode getSelectedCurrencyCode() {
            return selectedCurrencyCode;
        }

        public List<Currency2> getCurrencies() {
            return currencies;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // selectedCurrencyCode is non-null after construction, so rawValue() needs no
                    // guard.
                    responseWriter.writeString(FIELDS[1], selectedCurrencyCode.rawValue());
                    // Each Currency2 in the list is written as an object through its own
                    // marshaller.
                    responseWriter.writeList(FIELDS[2], currencies, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Currency2 item : (List<Currency2>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "CurrencySetting{" +
                        "__typename=" + typename + ", " +
                        "selectedCurrencyCode=" + selectedCurrencyCode + ", " +
                        "currencies=" + currencies +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CurrencySetting) {
                CurrencySetting that = (CurrencySetting) o;
                // List.equals compares in order, so the same currencies in a different order make
                // two settings unequal.
                return this.typename.equals(that.typename)
                        && this.selectedCurrencyCode.equals(that.selectedCurrencyCode)
                        && this.currencies.equals(that.currencies);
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
                h ^= selectedCurrencyCode.hashCode();
                h *= 1000003;
                // List.hashCode also depends on element order, which keeps it consistent with the
                // equals above.
                h ^= currencies.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CurrencySetting> {

            /**
             * Shared across every currency in the list.
             */
            final Currency2.Mapper currency2FieldMapper = new Currency2.Mapper();

            @Override
            public CurrencySetting map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String selectedCurrencyCodeRawValue = responseReader.readString(FIELDS[1]);
                // A missing code becomes null, then reaches Utils.checkNotNull because the selected code is
                // required.
                final CurrencyCode selectedCurrencyCode = selectedCurrencyCodeRawValue != null ? CurrencyCode.safeValueOf(selectedCurrencyCodeRawValue) : null;
                // Each list element is a JSON object, opened with readObject and mapped by
                // currency2FieldMapper.
                final List<Currency2> currencies = responseReader.readList(FIELDS[2], new ResponseReader.ListReader<Currency2>() {
                    @Override
                    public Currency2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Currency2>() {
                            @Override
                            public Currency2 read(ResponseReader responseReader) {
                                return currency2FieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                return new CurrencySetting(__typename, selectedCurrencyCode, currencies);
            }
        }
    }

    /**
     * One offered currency: an optional display name and a required code.
     */
    public static class Currency2 {

        /**
         * displayName is nullable; code is required and read as a string for enum conversion.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList()),
                ResponseField.forString("code", "code", null, false, Collections.emptyList())
        };

        final String typename;

        final String displayName;

        final CurrencyCode code;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only code, besides typename, goes through Utils.checkNotNull; displayName is stored as given.
         */
        public Currency2(String typename, String displayName, CurrencyCode code) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.displayName = displayName;
            this.code = Utils.checkNotNull(code, "code == null");
        }

        public CurrencyCode getCode() {
            return code;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeString(FIELDS[1], displayName);
                    // code is guaranteed non-null, so rawValue() is called directly.
                    responseWriter.writeString(FIELDS[2], code.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text starts with Currency, not the class name Currency2.
                cachedToString = "Currency{" +
                        "__typename=" + typename + ", " +
                        "displayName=" + displayName + ", " +
                        "code=" + code +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Currency2) {
                Currency2 that = (Currency2) o;
                // Only displayName uses the null-aware form.
                return this.typename.equals(that.typename)
                        && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
                        && this.code.equals(that.code);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds; a null displayName contributes 0 in the middle round.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (displayName == null) ? 0 : displayName.hashCode();
                h *= 1000003;
                h ^= code.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Currency2> {

            @Override
            public Currency2 map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String displayName = responseReader.readString(FIELDS[1]);
                final String codeRawValue = responseReader.readString(FIELDS[2]);
                // A missing code becomes null here and then reaches Utils.checkNotNull in the constructor.
                final CurrencyCode code = codeRawValue != null ? CurrencyCode.safeValueOf(codeRawValue) : null;
                return new Currency2(__typename, displayName, code);
            }
        }
    }

    /**
     * Payout bank accounts, their verification state and payment methods, with the ids of the
     * selected payout account and payment method.
     */
    public static class PaymentMethodSetting {

        /**
         * The two lists are required; the two selected ids and the verification object are
         * nullable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("selectedPayoutBankAccountId", "selectedPayoutBankAccountId", null, true, Collections.emptyList()),
                ResponseField.forList("payoutBankAccounts", "payoutBankAccounts", null, false, Collections.emptyList()),
                ResponseField.forObject("payoutBankAccountsVerification", "payoutBankAccountsVerification", null, true, Collections.emptyList()),
                ResponseField.forString("selectedPaymentMethodId", "selectedPaymentMethodId", null, true, Collections.emptyList()),
                ResponseField.forList("paymentMethods", "paymentMethods", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * A plain id string; nothing in this class checks that it names one of payoutBankAccounts.
         */
        final String selectedPayoutBankAccountId;

        final List<PayoutBankAccount> payoutBankAccounts;

        final PayoutBankAccountsVerification payoutBankAccountsVerification;

        /**
         * Likewise not checked against the paymentMethods list.
         */
        final String selectedPaymentMethodId;

        /**
         * Required list of PaymentMethod2 wrappers, each holding a PaymentMethodFragment.
         */
        final List<PaymentMethod2> paymentMethods;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * payoutBankAccounts and paymentMethods go through Utils.checkNotNull. The selected ids and
         * payoutBankAccountsVerification are stored as given.
         */
        public PaymentMethodSetting(String typename, String selectedPayoutBankAccountId, List<PayoutBankAccount> payoutBankAccounts, PayoutBankAccountsVerification payoutBankAccountsVerification, String selectedPaymentMethodId, List<PaymentMethod2> paymentMethods) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.selectedPayoutBankAccountId = selectedPayoutBankAccountId;
            this.payoutBankAccounts = Utils.checkNotNull(payoutBankAccounts, "payoutBankAccounts == null");
            this.payoutBankAccountsVerification = payoutBankAccountsVerification;
            this.selectedPaymentMethodId = selectedPaymentMethodId;
            this.paymentMethods = Utils.checkNotNull(paymentMethods, "paymentMethods == null");
        }

        public String getSelectedPayoutBankAccountId() {
            return selectedPayoutBankAccountId;
        }

        public List<PayoutBankAccount> getPayoutBankAccounts() {
            return payoutBankAccounts;
        }

        public PayoutBankAccountsVerification getPayoutBankAccountsVerification() {
            return payoutBankAccountsVerification;
        }

        public String getSelectedPaymentMethodId() {
            return selectedPaymentMethodId;
        }

        public List<PaymentMethod2> getPaymentMethods() {
            return paymentMethods;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeString(FIELDS[1], selectedPayoutBankAccountId);
                    // Both lists are required, so they go to writeList directly; each item writes
                    // itself through its own marshaller.
                    responseWriter.writeList(FIELDS[2], payoutBankAccounts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (PayoutBankAccount item : (List<PayoutBankAccount>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // The verification object is optional and guarded; null writes a null object.
                    responseWriter.writeObject(FIELDS[3], payoutBankAccountsVerification != null ? payoutBankAccountsVerification.marshaller() : null);
                    responseWriter.writeString(FIELDS[4], selectedPaymentMethodId);
                    // Each payment method writes its fragment through PaymentMethod2.marshaller().
                    responseWriter.writeList(FIELDS[5], paymentMethods, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (PaymentMethod2 item : (List<PaymentMethod2>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PaymentMethodSetting{" +
                        "__typename=" + typename + ", " +
                        "selectedPayoutBankAccountId=" + selectedPayoutBankAccountId + ", " +
                        "payoutBankAccounts=" + payoutBankAccounts + ", " +
                        "payoutBankAccountsVerification=" + payoutBankAccountsVerification + ", " +
                        "selectedPaymentMethodId=" + selectedPaymentMethodId + ", " +
                        "paymentMethods=" + paymentMethods +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaymentMethodSetting) {
                PaymentMethodSetting that = (PaymentMethodSetting) o;
                // The two required lists are compared with List.equals, which depends on element
                // order; the three optional fields use the null-aware form.
                return this.typename.equals(that.typename)
                        && ((this.selectedPayoutBankAccountId == null) ? (that.selectedPayoutBankAccountId == null) : this.selectedPayoutBankAccountId.equals(that.selectedPayoutBankAccountId))
                        && this.payoutBankAccounts.equals(that.payoutBankAccounts)
                        && ((this.payoutBankAccountsVerification == null) ? (that.payoutBankAccountsVerification == null) : this.payoutBankAccountsVerification.equals(that.payoutBankAccountsVerification))
                        && ((this.selectedPaymentMethodId == null) ? (that.selectedPaymentMethodId == null) : this.selectedPaymentMethodId.equals(that.selectedPaymentMethodId))
                        && this.paymentMethods.equals(that.paymentMethods);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds in equals order; the absent optional ids or verification contribute 0.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (selectedPayoutBankAccountId == null) ? 0 : selectedPayoutBankAccountId.hashCode();
                h *= 1000003;
                h ^= payoutBankAccounts.hashCode();
                h *= 1000003;
                h ^= (payoutBankAccountsVerification == null) ? 0 : payoutBankAccountsVerification.hashCode();
                h *= 1000003;
                h ^= (selectedPaymentMethodId == null) ? 0 : selectedPaymentMethodId.hashCode();
                h *= 1000003;
                h ^= paymentMethods.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * One mapper per nested type: bank accounts, verification and payment methods.
         */
        public static final class Mapper implements ResponseFieldMapper<PaymentMethodSetting> {

            final PayoutBankAccount.Mapper payoutBankAccountFieldMapper = new PayoutBankAccount.Mapper();

            final PayoutBankAccountsVerification.Mapper payoutBankAccountsVerificationFieldMapper = new PayoutBankAccountsVerification.Mapper();

            final PaymentMethod2.Mapper paymentMethod2FieldMapper = new PaymentMethod2.Mapper();

            @Override
            public PaymentMethodSetting map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String selectedPayoutBankAccountId = responseReader.readString(FIELDS[1]);
                // Each bank account element is an object read with readObject and mapped by the
                // shared mapper.
                final List<PayoutBankAccount> payoutBankAccounts = responseReader.readList(FIELDS[2], new ResponseReader.ListReader<PayoutBankAccount>() {
                    @Override
                    public PayoutBankAccount read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PayoutBankAccount>() {
                            @Override
                            public PayoutBankAccount read(ResponseReader responseReader) {
                                return payoutBankAccountFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                // A missing verification object comes back as null and is stored as such.
                final PayoutBankAccountsVerification payoutBankAccountsVerification = responseReader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PayoutBankAccountsVerification>() {
                    @Override
                    public PayoutBankAccountsVerification read(ResponseReader responseReader) {
                        return payoutBankAccountsVerificationFieldMapper.map(responseReader);
                    }
                });
                final String selectedPaymentMethodId = responseReader.readString(FIELDS[4]);
                // Same per-element pattern as the bank account list above.
                final List<PaymentMethod2> paymentMethods = responseReader.readList(FIELDS[5], new ResponseReader.ListReader<PaymentMethod2>() {
                    @Override
                    public PaymentMethod2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PaymentMethod2>() {
                            @Override
                            public PaymentMethod2 read(ResponseReader responseReader) {
                                return paymentMethod2FieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                // A null list for either required list is rejected by the constructor by name.
                return new PaymentMethodSetting(__typename, selectedPayoutBankAccountId, payoutBankAccounts, payoutBankAccountsVerification, selectedPaymentMethodId, paymentMethods);
            }
        }
    }

    /**
     * One payout bank account with id, logo id, sort code, account number and account name.
     */
    public static class PayoutBankAccount {

        /**
         * Every entry after __typename is nullable, and id is read as a plain string here, not as
         * the ID custom scalar used by Me and Vehicle2.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("bankLogoId", "bankLogoId", null, true, Collections.emptyList()),
                ResponseField.forString("sortCode", "sortCode", null, true, Collections.emptyList()),
                ResponseField.forString("accountNumber", "accountNumber", null, true, Collections.emptyList()),
                ResponseField.forString("accountName", "accountName", null, true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String bankLogoId;

        final String sortCode;

        final String accountNumber;

        final String accountName;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename goes through Utils.checkNotNull; the other five are stored as given.
         */
        public PayoutBankAccount(String typename, String id, String bankLogoId, String sortCode, String accountNumber, String accountName) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.bankLogoId = bankLogoId;
            this.sortCode = sortCode;
            this.accountNumber = accountNumber;
            this.accountName = accountName;
        }

        public String getId() {
            return id;
        }

        public String getSortCode() {
            return sortCode;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountName() {
            return accountName;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // All five optional strings are passed through as they are, including nulls.
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeString(FIELDS[1], id);
                    responseWriter.writeString(FIELDS[2], bankLogoId);
                    responseWriter.writeString(FIELDS[3], sortCode);
                    responseWriter.writeString(FIELDS[4], accountNumber);
                    responseWriter.writeString(FIELDS[5], accountName);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Every field is included in the text, all six values.
                cachedToString = "PayoutBankAccount{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "bankLogoId=" + bankLogoId + ", " +
                        "sortCode=" + sortCode + ", " +
                        "accountNumber=" + accountNumber + ", " +
                        "accountName=" + accountName +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PayoutBankAccount) {
                PayoutBankAccount that = (PayoutBankAccount) o;
                // All five optional fields use the null-aware form.
                return this.typename.equals(that.typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.bankLogoId == null) ? (that.bankLogoId == null) : this.bankLogoId.equals(that.bankLogoId))
                        && ((this.sortCode == null) ? (that.sortCode == null) : this.sortCode.equals(that.sortCode))
                        && ((this.accountNumber == null) ? (that.accountNumber == null) : this.accountNumber.equals(that.accountNumber))
                        && ((this.accountName == null) ? (that.accountName == null) : this.accountName.equals(that.accountName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds; each absent value contributes 0.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (bankLogoId == null) ? 0 : bankLogoId.hashCode();
                h *= 1000003;
                h ^= (sortCode == null) ? 0 : sortCode.hashCode();
                h *= 1000003;
                h ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
                h *= 1000003;
                h ^= (accountName == null) ? 0 : accountName.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PayoutBankAccount> {

            @Override
            public PayoutBankAccount map(ResponseReader responseReader) {
                // All six values are plain strings read in FIELDS order.
                final String __typename = responseReader.readString(FIELDS[0]);
                final String id = responseReader.readString(FIELDS[1]);
                final String bankLogoId = responseReader.readString(FIELDS[2]);
                final String sortCode = responseReader.readString(FIELDS[3]);
                final String accountNumber = responseReader.readString(FIELDS[4]);
                final String accountName = responseReader.readString(FIELDS[5]);
                return new PayoutBankAccount(__typename, id, bankLogoId, sortCode, accountNumber, accountName);
            }
        }
    }

    /**
     * Verification state for payout bank accounts: a details code, a status, details text and two
     * optional image-file objects.
     */
    public static class PayoutBankAccountsVerification {

        /**
         * The entries use the long payoutBankAccounts... names from the query, while this class
         * stores them in shorter fields; the index is what links each entry to its field.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("payoutBankAccountsVerificationDetailsCode", "payoutBankAccountsVerificationDetailsCode", null, true, Collections.emptyList()),
                ResponseField.forString("payoutBankAccountsVerificationStatus", "payoutBankAccountsVerificationStatus", null, true, Collections.emptyList()),
                ResponseField.forString("payoutBankAccountsVerificationDetails", "payoutBankAccountsVerificationDetails", null, true, Collections.emptyList()),
                ResponseField.forObject("payoutBankAccountIdentityImageFile", "payoutBankAccountIdentityImageFile", null, true, Collections.emptyList()),
                ResponseField.forObject("payoutBankAccountAdditionalImageFile", "payoutBankAccountAdditionalImageFile", null, true, Collections.emptyList())
        };

        final String typename;

        /**
         * Holds the payoutBankAccountsVerificationDetailsCode value, read from FIELDS[1].
         */
        final String detailsCode;

        /**
         * A plain string, not an enum, holding payoutBankAccountsVerificationStatus from
         * FIELDS[2].
         */
        final String status;

        /**
         * Holds payoutBankAccountsVerificationDetails from FIELDS[3].
         */
        final String details;

        /**
         * The identity image file object from FIELDS[4]; may be null.
         */
        final PayoutBankAccountIdentityImageFile identityImageFile;

        /**
         * The additional image file object from FIELDS[5]; may be null.
         */
        final PayoutBankAccountAdditionalImageFile additionalImageFile;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; all five other values may be null.
         */
        public PayoutBankAccountsVerification(String typename, String detailsCode, String status, String details, PayoutBankAccountIdentityImageFile identityImageFile, PayoutBankAccountAdditionalImageFile additionalImageFile) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.detailsCode = detailsCode;
            this.status = status;
            this.details = details;
            this.identityImageFile = identityImageFile;
            this.additionalImageFile = additionalImageFile;
        }

        /**
         * The getters use the long response names while returning the short fields.
         */
        public String getPayoutBankAccountsVerificationDetailsCode() {
            return detailsCode;
        }

        public String getPayoutBankAccountsVerificationStatus() {
            return status;
        }

        public String getPayoutBankAccountsVerificationDetails() {
            return details;
        }

        public PayoutBankAccountIdentityImageFile getPayoutBankAccountIdentityImageFile() {
            return identityImageFile;
        }

        public PayoutBankAccountAdditionalImageFile getPayoutBankAccountAdditionalImageFile() {
            return additionalImageFile;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeString(FIELDS[1], detailsCode);
                    responseWriter.writeString(FIELDS[2], status);
                    responseWriter.writeString(FIELDS[3], details);
                    // Each image file is guarded; null writes a null object for that field.
                    responseWriter.writeObject(FIELDS[4], identityImageFile != null ? identityImageFile.marshaller() : null);
                    responseWriter.writeObject(FIELDS[5], additionalImageFile != null ? additionalImageFile.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text uses the long response names as labels, not the short field names.
                cachedToString = "PayoutBankAccountsVerification{" +
                        "__typename=" + typename + ", " +
                        "payoutBankAccountsVerificationDetailsCode=" + detailsCode + ", " +
                        "payoutBankAccountsVerificationStatus=" + status + ", " +
                        "payoutBankAccountsVerificationDetails=" + details + ", " +
                        "payoutBankAccountIdentityImageFile=" + identityImageFile + ", " +
                        "payoutBankAccountAdditionalImageFile=" + additionalImageFile +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PayoutBankAccountsVerification) {
                PayoutBankAccountsVerification that = (PayoutBankAccountsVerification) o;
                // All five optional fields use the null-aware form.
                return this.typename.equals(that.typename)
                        && ((this.detailsCode == null) ? (that.detailsCode == null) : this.detailsCode.equals(that.detailsCode))
                        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                        && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
                        && ((this.identityImageFile == null) ? (that.identityImageFile == null) : this.identityImageFile.equals(that.identityImageFile))
                        && ((this.additionalImageFile == null) ? (that.additionalImageFile == null) : this.additionalImageFile.equals(that.additionalImageFile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds in equals order, with 0 for each absent value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (detailsCode == null) ? 0 : detailsCode.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (details == null) ? 0 : details.hashCode();
                h *= 1000003;
                h ^= (identityImageFile == null) ? 0 : identityImageFile.hashCode();
                h *= 1000003;
                h ^= (additionalImageFile == null) ? 0 : additionalImageFile.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Two separate mappers for the two image-file types, even though both wrap the same
         * fragment type.
         */
        public static final class Mapper implements ResponseFieldMapper<PayoutBankAccountsVerification> {

            final PayoutBankAccountIdentityImageFile.Mapper payoutBankAccountIdentityImageFileFieldMapper = new PayoutBankAccountIdentityImageFile.Mapper();

            final PayoutBankAccountAdditionalImageFile.Mapper payoutBankAccountAdditionalImageFileFieldMapper = new PayoutBankAccountAdditionalImageFile.Mapper();

            @Override
            public PayoutBankAccountsVerification map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String detailsCode = responseReader.readString(FIELDS[1]);
                final String status = responseReader.readString(FIELDS[2]);
                final String details = responseReader.readString(FIELDS[3]);
                // The identity and additional files are read from their own fields with their own
                // mappers.
                final PayoutBankAccountIdentityImageFile identityImageFile = responseReader.readObject(FIELDS[4], new ResponseReader.ObjectReader<PayoutBankAccountIdentityImageFile>() {
                    @Override
                    public PayoutBankAccountIdentityImageFile read(ResponseReader responseReader) {
                        return payoutBankAccountIdentityImageFileFieldMapper.map(responseReader);
                    }
                });
                final PayoutBankAccountAdditionalImageFile additionalImageFile = responseReader.readObject(FIELDS[5], new ResponseReader.ObjectReader<PayoutBankAccountAdditionalImageFile>() {
                    @Override
                    public PayoutBankAccountAdditionalImageFile read(ResponseReader responseReader) {
                        return payoutBankAccountAdditionalImageFileFieldMapper.map(responseReader);
                    }
                });
                return new PayoutBankAccountsVerification(__typename, detailsCode, status, details, identityImageFile, additionalImageFile);
            }
        }
    }

    /**
     * The identity image file: __typename plus a PayoutBankAccountImageFileFragment held in
     * Fragments.
     */
    public static class PayoutBankAccountIdentityImageFile {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; a null fragment wrapper is rejected.
         */
        public PayoutBankAccountIdentityImageFile(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The fragment is written into the same image-file object.
                    fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PayoutBankAccountIdentityImageFile{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PayoutBankAccountIdentityImageFile) {
                PayoutBankAccountIdentityImageFile that = (PayoutBankAccountIdentityImageFile) o;
                // equals checks instanceof this class, so an identity file and an additional file
                // holding equal fragments are never equal.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
         * Wraps the image-file fragment read from the identity image file's own object.
         */
        public static class Fragments {

            final PayoutBankAccountImageFileFragment payoutBankAccountImageFileFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PayoutBankAccountImageFileFragment payoutBankAccountImageFileFragment) {
                // The fragment is required; a null from readFragment stops construction here.
                this.payoutBankAccountImageFileFragment = Utils.checkNotNull(payoutBankAccountImageFileFragment, "payoutBankAccountImageFileFragment == null");
            }

            public PayoutBankAccountImageFileFragment getPayoutBankAccountImageFileFragment() {
                return payoutBankAccountImageFileFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment through its own marshaller into the current object.
                        responseWriter.writeFragment(payoutBankAccountImageFileFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "payoutBankAccountImageFileFragment=" + payoutBankAccountImageFileFragment +
                            "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.payoutBankAccountImageFileFragment.equals(that.payoutBankAccountImageFileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= payoutBankAccountImageFileFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * The fragment type's mapper, created once per Fragments.Mapper.
                 */
                final PayoutBankAccountImageFileFragment.Mapper payoutBankAccountImageFileFragmentFieldMapper = new PayoutBankAccountImageFileFragment.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment reads the spread from the identity file's object through the
                    // __typename fragment entry.
                    final PayoutBankAccountImageFileFragment payoutBankAccountImageFileFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PayoutBankAccountImageFileFragment>() {
                        @Override
                        public PayoutBankAccountImageFileFragment read(ResponseReader responseReader) {
                            return payoutBankAccountImageFileFragmentFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(payoutBankAccountImageFileFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<PayoutBankAccountIdentityImageFile> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public PayoutBankAccountIdentityImageFile map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // The same reader goes to the fragments mapper, so the fragment's fields are read
                // from this file's object.
                final Fragments fragments = fragmentsFieldMapper.map(responseReader);
                return new PayoutBankAccountIdentityImageFile(__typename, fragments);
            }
        }
    }

    /**
     * The additional image file, built the same way as the identity file but as a separate type.
     */
    public static class PayoutBankAccountAdditionalImageFile {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required.
         */
        public PayoutBankAccountAdditionalImageFile(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The fragment writes into the same object as __typename.
                    fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PayoutBankAccountAdditionalImageFile{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PayoutBankAccountAdditionalImageFile) {
                PayoutBankAccountAdditionalImageFile that = (PayoutBankAccountAdditionalImageFile) o;
                // Compared only with other additional files, because of the instanceof check.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
         * A separate Fragments class from the identity file's, though it holds the same fragment
         * type.
         */
        public static class Fragments {

            final PayoutBankAccountImageFileFragment payoutBankAccountImageFileFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PayoutBankAccountImageFileFragment payoutBankAccountImageFileFragment) {
                // Rejects a null fragment with the same message text that the identity file's
                // Fragments uses.
                this.payoutBankAccountImageFileFragment = Utils.checkNotNull(payoutBankAccountImageFileFragment, "payoutBankAccountImageFileFragment == null");
            }

            public PayoutBankAccountImageFileFragment getPayoutBankAccountImageFileFragment() {
                return payoutBankAccountImageFileFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment into the current object.
                        responseWriter.writeFragment(payoutBankAccountImageFileFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "payoutBankAccountImageFileFragment=" + payoutBankAccountImageFileFragment +
                            "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.payoutBankAccountImageFileFragment.equals(that.payoutBankAccountImageFileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= payoutBankAccountImageFileFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PayoutBankAccountImageFileFragment.Mapper payoutBankAccountImageFileFragmentFieldMapper = new PayoutBankAccountImageFileFragment.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the spread from the additional file's object.
                    final PayoutBankAccountImageFileFragment payoutBankAccountImageFileFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PayoutBankAccountImageFileFragment>() {
                        @Override
                        public PayoutBankAccountImageFileFragment read(ResponseReader responseReader) {
                            return payoutBankAccountImageFileFragmentFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(payoutBankAccountImageFileFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<PayoutBankAccountAdditionalImageFile> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public PayoutBankAccountAdditionalImageFile map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Same reader, so the fragment comes from this file's object.
                final Fragments fragments = fragmentsFieldMapper.map(responseReader);
                return new PayoutBankAccountAdditionalImageFile(__typename, fragments);
            }
        }
    }

    /**
     * One payment method: __typename plus a PaymentMethodFragment held in Fragments.
     */
    public static class PaymentMethod2 {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required.
         */
        public PaymentMethod2(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same payment method object.
                    fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text starts with PaymentMethod, not the class name PaymentMethod2.
                cachedToString = "PaymentMethod{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaymentMethod2) {
                PaymentMethod2 that = (PaymentMethod2) o;
                // Both fields are required, so they are compared directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
         * Holds the PaymentMethodFragment read from this payment method's object.
         */
        public static class Fragments {

            final PaymentMethodFragment paymentMethodFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PaymentMethodFragment paymentMethodFragment) {
                // A null fragment is rejected with "paymentMethodFragment == null".
                this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
            }

            public PaymentMethodFragment getPaymentMethodFragment() {
                return paymentMethodFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment into the current object through its own marshaller.
                        responseWriter.writeFragment(paymentMethodFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "paymentMethodFragment=" + paymentMethodFragment +
                            "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.paymentMethodFragment.equals(that.paymentMethodFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= paymentMethodFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * PaymentMethodFragment's own mapper type, reused for every payment method in the
                 * list.
                 */
                final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentFieldMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment reads the spread from the current list element's object.
                    final PaymentMethodFragment paymentMethodFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
                        @Override
                        public PaymentMethodFragment read(ResponseReader responseReader) {
                            return paymentMethodFragmentFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(paymentMethodFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<PaymentMethod2> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public PaymentMethod2 map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Same reader, so the fragment is read at the element's level.
                final Fragments fragments = fragmentsFieldMapper.map(responseReader);
                return new PaymentMethod2(__typename, fragments);
            }
        }
    }

    /**
     * The selected language, as a required enum.
     */
    public static class LanguageSetting {

        /**
         * Both entries are required; selectedLanguage is read as a string and converted to
         * Language.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("selectedLanguage", "selectedLanguage", null, false, Collections.emptyList())
        };

        final String typename;

        final Language selectedLanguage;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both values go through checkNotNull; a missing language is rejected here.
         */
        public LanguageSetting(String typename, Language selectedLanguage) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.selectedLanguage = Utils.checkNotNull(selectedLanguage, "selectedLanguage == null");
        }

        public Language getSelectedLanguage() {
            return selectedLanguage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // selectedLanguage is non-null, so rawValue() needs no guard.
                    responseWriter.writeString(FIELDS[1], selectedLanguage.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "LanguageSetting{" +
                        "__typename=" + typename + ", " +
                        "selectedLanguage=" + selectedLanguage +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LanguageSetting) {
                LanguageSetting that = (LanguageSetting) o;
                // Both fields are required and compared directly.
                return this.typename.equals(that.typename)
                        && this.selectedLanguage.equals(that.selectedLanguage);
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
                // Two rounds: typename hash, then the enum's hash.
                h ^= selectedLanguage.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LanguageSetting> {

            @Override
            public LanguageSetting map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String selectedLanguageRawValue = responseReader.readString(FIELDS[1]);
                // A missing raw value becomes null, then reaches Utils.checkNotNull with "selectedLanguage
                // == null".
                final Language selectedLanguage = selectedLanguageRawValue != null ? Language.safeValueOf(selectedLanguageRawValue) : null;
                return new LanguageSetting(__typename, selectedLanguage);
            }
        }
    }

    /**
     * Credit summary: the total available amount as a price fragment and a list of credits.
     */
    public static class CreditsInfo {

        /**
         * All three entries are required; totalAvailable is an object and credits a list of
         * objects.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("totalAvailable", "totalAvailable", null, false, Collections.emptyList()),
                ResponseField.forList("credits", "credits", null, false, Collections.emptyList())
        };

        final String typename;

        final TotalAvailable totalAvailable;

        /**
         * Stored as passed and required; it may be empty.
         */
        final List<Credit> credits;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * All three arguments go through Utils.checkNotNull. An empty credits list is accepted.
         */
        public CreditsInfo(String typename, TotalAvailable totalAvailable, List<Credit> credits) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalAvailable = Utils.checkNotNull(totalAvailable, "totalAvailable == null");
            this.credits = Utils.checkNotNull(credits, "credits == null");
        }

        public TotalAvailable getTotalAvailable() {
            return totalAvailable;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // totalAvailable is required, so its marshaller is called without a guard.
                    responseWriter.writeObject(FIELDS[1], totalAvailable.marshaller());
                    // Each credit in the list is written as an object.
                    responseWriter.writeList(FIELDS[2], credits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Credit item : (List<Credit>) items) {
                                // Credit exposes its writer through toJsonWriter rather than
                                // marshaller(), so this loop calls that method.
                                listItemWriter.writeObject(item.toJsonWriter());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "CreditsInfo{" +
                        "__typename=" + typename + ", " +
                        "totalAvailable=" + totalAvailable + ", " +
                        "credits=" + credits +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreditsInfo) {
                CreditsInfo that = (CreditsInfo) o;
                // List.equals compares the credits in order.
                return this.typename.equals(that.typename)
                        && this.totalAvailable.equals(that.totalAvailable)
                        && this.credits.equals(that.credits);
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
                h ^= totalAvailable.hashCode();
                h *= 1000003;
                // The list hash depends on element order, which keeps it consistent with equals.
                h ^= credits.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Owns mappers for the total and for the credits.
         */
        public static final class Mapper implements ResponseFieldMapper<CreditsInfo> {

            final TotalAvailable.Mapper totalAvailableFieldMapper = new TotalAvailable.Mapper();

            final Credit.Mapper creditFieldMapper = new Credit.Mapper();

            @Override
            public CreditsInfo map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // A null total from readObject is rejected by the constructor as required.
                final TotalAvailable totalAvailable = responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TotalAvailable>() {
                    @Override
                    public TotalAvailable read(ResponseReader responseReader) {
                        return totalAvailableFieldMapper.map(responseReader);
                    }
                });
                // Each credit element is an object read with readObject and mapped by
                // creditFieldMapper.
                final List<Credit> credits = responseReader.readList(FIELDS[2], new ResponseReader.ListReader<Credit>() {
                    @Override
                    public Credit read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Credit>() {
                            @Override
                            public Credit read(ResponseReader responseReader) {
                                return creditFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                return new CreditsInfo(__typename, totalAvailable, credits);
            }
        }
    }

    /**
     * The total available amount: __typename plus a PriceFragment held in Fragments.
     */
    public static class TotalAvailable {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required.
         */
        public TotalAvailable(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // The price fragment's fields are written into the same totalAvailable object.
                    fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "TotalAvailable{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalAvailable) {
                TotalAvailable that = (TotalAvailable) o;
                // Both fields are compared directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
         * Holds the PriceFragment read from the totalAvailable object.
         */
        public static class Fragments {

            final PriceFragment priceFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PriceFragment priceFragment) {
                // A null price fragment is rejected here.
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            public PriceFragment getPriceFragment() {
                return priceFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the PriceFragment through its own marshaller into the current
                        // object.
                        responseWriter.writeFragment(priceFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "priceFragment=" + priceFragment +
                            "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.priceFragment.equals(that.priceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= priceFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * PriceFragment's own mapper type.
                 */
                final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment reads the price spread from the current object.
                    final PriceFragment priceFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader responseReader) {
                            return priceFragmentFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(priceFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<TotalAvailable> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public TotalAvailable map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Same reader, so the price fields are read at totalAvailable's level.
                final Fragments fragments = fragmentsFieldMapper.map(responseReader);
                return new TotalAvailable(__typename, fragments);
            }
        }
    }

    /**
     * One credit entry, carrying only whether it has been used.
     */
    public static class Credit {

        /**
         * Two required entries; used is read and written with the boolean variants.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("used", "used", null, false, Collections.emptyList())
        };

        final String typename;

        final boolean used;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename can be null-checked; used is a primitive.
         */
        public Credit(String typename, boolean used) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.used = used;
        }

        /**
         * Plays the role that marshaller() has in the other classes; CreditsInfo's marshaller
         * calls it for each credit.
         */
        public ResponseFieldMarshaller toJsonWriter() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    responseWriter.writeBoolean(FIELDS[1], used);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Credit{" +
                        "__typename=" + typename + ", " +
                        "used=" + used +
                        "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Credit) {
                Credit that = (Credit) o;
                // typename by equals and used by ==.
                return this.typename.equals(that.typename)
                        && this.used == that.used;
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
                // The final XOR uses 1231 for a used credit and 1237 for an unused one, so two
                // credits with the same typename differ only in that step.
                h ^= Boolean.valueOf(used).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Credit> {

            @Override
            public Credit map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Unboxing into a primitive boolean, so a null value from the reader throws here.
                final boolean used = responseReader.readBoolean(FIELDS[1]);
                return new Credit(__typename, used);
            }
        }
    }
}
