/*
 * Builds the AccountUpdateNotifications GraphQL mutation for Apollo and turns its response back
 * into typed objects. A caller creates it with a non-null MessageSettingsInput, either directly or
 * through builder(). Variables keeps that input and writes it as the "input" object when
 * OperationRequestBodyComposer builds the request body. On the way back, parse() hands the
 * response to SimpleOperationResponseParser, which drives Data.DataMapper, and that mapper reads
 * the settingUpdate object through SettingUpdate.SettingUpdateMapper. Data and SettingUpdate are
 * immutable value holders that cache their hashCode and toString and can write themselves out
 * again through marshaller().
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import app.input.MessageSettingsInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data is both the parsed type and the wrapped type, and Variables is the input type, so
 * wrapData() passes the parsed object through untouched.
 */
public final class AccountUpdateNotificationsMutation implements Mutation<AccountUpdateNotificationsMutation.Data, AccountUpdateNotificationsMutation.Data, AccountUpdateNotificationsMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateNotificationsMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other three parse overloads all end here. The parser builds Data with the mapper from
    // responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateNotificationsMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateNotificationsMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, the library defaults are used, so any custom scalar adapters a
    // caller needs must go through the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateNotificationsMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so a plain request body carries
    // the full QUERY_DOCUMENT text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once, when the class loads. The $input variable is passed inside the
     * notificationSetting field of the settingUpdate argument, the same nesting that Data.FIELDS
     * records.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountUpdateNotifications($input: NotificationSettingInput!) {\n"
            + "  settingUpdate(input: {notificationSetting: $input}) {\n"
            + "    __typename\n"
            + "    status\n"
            + "    message\n"
            + "  }\n"
            + "}");

    /**
     * Set once in the constructor and returned as-is by variables(), so the input cannot change
     * after construction.
     */
    private final Variables variables;

    /**
     * Reachable directly or through builder(). Both routes pass input through Utils.checkNotNull before use.
     */
    public AccountUpdateNotificationsMutation(MessageSettingsInput input) {
        // Throws before any Variables exists. Because build() runs the same check first, both
        // routes fail with the same message.
        Utils.checkNotNull(input, "input == null");
        this.variables = new AccountUpdateNotificationsMutation.Variables(input);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public AccountUpdateNotificationsMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Every shorter composeRequestBody overload funnels into this call. It passes this
        // operation, so the body is drawn from this operation's query document, variables and id.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call, and each DataMapper carries its own
        // SettingUpdateMapper.
        return new Data.DataMapper();
    }

    @Override
    public AccountUpdateNotificationsMutation.Data wrapData(AccountUpdateNotificationsMutation.Data data) {
        return data;
    }

    /**
     * Holds one settingUpdate result object. FIELDS is read and written by index (0 __typename, 1
     * status, 2 message), so reordering the array changes which value each index stands for in the
     * mapper and the marshaller.
     */
    public static class SettingUpdate {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.emptyList())
        };
        final String __typename;
        final Status status;
        final String message;

        /**
         * Caches for toString and hashCode. They are transient, so Java serialization skips them,
         * and volatile, so a value cached on one thread is seen by others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three fields, message included, pass through Utils.checkNotNull.
         */
        public SettingUpdate(String __typename, Status status, String message) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.message = Utils.checkNotNull(message, "message == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AccountUpdateNotificationsMutation.SettingUpdate) {
                AccountUpdateNotificationsMutation.SettingUpdate that = (AccountUpdateNotificationsMutation.SettingUpdate)o;
                return (this.__typename.equals(that.__typename) && this.status.equals(that.status) && this.message
                        .equals(that.message));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The first call computes and stores the result. $hashCode is written before the
            // volatile flag is set, so a thread that sees the flag true also sees the stored
            // value. Two threads racing here may both compute, but they get the same number.
            if (!this.$hashCodeMemoized) {
                // Example: h starts at 1, times 1000003 gives 1000003, which is XORed with the
                // __typename hash, multiplied again, XORed with the status hash, multiplied again
                // and XORed with the message hash. Any int overflow wraps around, as Java defines.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                h *= 1000003;
                h ^= this.message.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards, which is safe to reuse because every
            // field it shows is final.
            if (this.$toString == null) {
                this.$toString = "SettingUpdate{"
                        + "__typename=" + this.__typename + ", "
                        + "status=" + this.status + ", "
                        + "message=" + this.message
                        + "}";
            }
            return this.$toString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[0], AccountUpdateNotificationsMutation.SettingUpdate.this.__typename);
                    // status is written as its rawValue() string, matching the forString field
                    // definition. This is the reverse of the mapper's Status.safeValueOf step.
                    writer.writeString(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[1], AccountUpdateNotificationsMutation.SettingUpdate.this.status.rawValue());
                    writer.writeString(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[2], AccountUpdateNotificationsMutation.SettingUpdate.this.message);
                }
            };
        }

        public Status getStatus() {
            return this.status;
        }

        public static final class SettingUpdateMapper implements ResponseFieldMapper<AccountUpdateNotificationsMutation.SettingUpdate> {
            @Override
            public AccountUpdateNotificationsMutation.SettingUpdate map(ResponseReader reader) {
                String __typename = reader.readString(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[0]);
                String status = reader.readString(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[1]);
                // A missing status stays null here, and the constructor's checkNotNull then
                // throws. A response lacking __typename, status or message therefore cannot
                // produce a SettingUpdate.
                Status safeValueOf = (status != null) ? Status.safeValueOf(status) : null;
                String message = reader.readString(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[2]);
                return new AccountUpdateNotificationsMutation.SettingUpdate(__typename, safeValueOf, message);
            }
        }
    }

    /**
     * Holds the root of the response. Unlike SettingUpdate, its single field may be null, and
     * equals, hashCode and marshaller all allow for that.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map records that input.notificationSetting takes the variable named input.
         * The true argument marks the field optional, which matches the constructor's lack of a
         * null check.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forObject("settingUpdate", "settingUpdate", (new UnmodifiableMapBuilder<String, Object>(1))
                        .put("input", (new UnmodifiableMapBuilder<String, Object>(1))
                                .put("notificationSetting", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "input").build()).build()).build(), true, Collections.emptyList())
        };

        final AccountUpdateNotificationsMutation.SettingUpdate settingUpdate;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check here, so a response whose settingUpdate is null still yields a Data.
         */
        public Data(AccountUpdateNotificationsMutation.SettingUpdate settingUpdate) {
            this.settingUpdate = settingUpdate;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AccountUpdateNotificationsMutation.Data) {
                AccountUpdateNotificationsMutation.Data that = (AccountUpdateNotificationsMutation.Data)o;
                return ((this.settingUpdate == null) ? (that.settingUpdate == null) : this.settingUpdate
                        .equals(that.settingUpdate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null settingUpdate contributes 0. Example: Data(null).hashCode() is 1 ×
                // 1000003 XOR 0, which is 1000003.
                h ^= (this.settingUpdate == null) ? 0 : this.settingUpdate.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "settingUpdate=" + this.settingUpdate
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField $fieldName = AccountUpdateNotificationsMutation.Data.FIELDS[0];
                    // When settingUpdate is null, the field is written as null and no nested
                    // marshaller is created.
                    writer.writeObject($fieldName, (AccountUpdateNotificationsMutation.Data.this.settingUpdate != null) ? AccountUpdateNotificationsMutation.Data.this.settingUpdate.marshaller() : null);
                }
            };
        }

        public AccountUpdateNotificationsMutation.SettingUpdate getSettingUpdate() {
            return this.settingUpdate;
        }

        public static final class DataMapper implements ResponseFieldMapper<AccountUpdateNotificationsMutation.Data> {
            /**
             * One SettingUpdateMapper is created per DataMapper and reused for every read it does.
             */
            final AccountUpdateNotificationsMutation.SettingUpdate.SettingUpdateMapper settingUpdateMapper = new AccountUpdateNotificationsMutation.SettingUpdate.SettingUpdateMapper();

            @Override
            public AccountUpdateNotificationsMutation.Data map(ResponseReader reader) {
                // The nested reader handles the settingUpdate object. Whatever readObject returns
                // goes straight into Data, and Data accepts null.
                AccountUpdateNotificationsMutation.SettingUpdate settingUpdate = reader.readObject(AccountUpdateNotificationsMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<AccountUpdateNotificationsMutation.SettingUpdate>() {
                    @Override
                    public AccountUpdateNotificationsMutation.SettingUpdate read(ResponseReader reader) {
                        return AccountUpdateNotificationsMutation.Data.DataMapper.this.settingUpdateMapper.map(reader);
                    }
                });
                return new AccountUpdateNotificationsMutation.Data(settingUpdate);
            }
        }
    }

    /**
     * Mutable until build(). setInput may be called repeatedly, and the last value wins.
     */
    public static final class Builder {
        private MessageSettingsInput input;

        /**
         * Package-private, so code outside this package reaches it only through builder().
         */
        Builder() {
        }

        public Builder setInput(MessageSettingsInput input) {
            this.input = input;
            return this;
        }

        public AccountUpdateNotificationsMutation build() {
            // Checks before delegating, so a missing input fails here with the same message the
            // constructor would use.
            Utils.checkNotNull(this.input, "input == null");
            return new AccountUpdateNotificationsMutation(this.input);
        }
    }

    /**
     * Carries the one operation variable, both as a typed field for marshaller() and as the entry
     * behind valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final MessageSettingsInput input;

        /**
         * Holds the single "input" entry. It is filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(MessageSettingsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The input object is written through writer.writeObject with input.marshaller(), not as a
                    // CustomType scalar like the ID variables of other operations.
                    writer.writeObject("input", AccountUpdateNotificationsMutation.Variables.this.input.marshaller());
                }
            };
        }
    }

    /**
     * A new, empty Builder is returned on each call. setInput must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A constant id for this operation. OperationRequestBodyComposer can place it in the body
        // when autoPersistQueries is requested.
        return "11da2a002245309943409e7ea380b02b2eb9cb45ac4e75a7c522069e4dac8da5";
    }

    /**
     * A single shared instance, which name() returns on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AccountUpdateNotifications";
        }
    };
}
