package com.syvito.apollo;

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
 * Sends one variable, input, declared as NotificationSettingInput! in the query and held here as a
 * MessageSettingsInput.
 */
public final class AccountUpdateNotificationsMutation implements d6.k_2<AccountUpdateNotificationsMutation.Data, AccountUpdateNotificationsMutation.Data, AccountUpdateNotificationsMutation.Variables> {
    /**
     * The variable is nested as notificationSetting inside an inline input object. Data.FIELDS
     * repeats that shape with variableName "input", so a rename must touch both.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a("mutation AccountUpdateNotifications($input: NotificationSettingInput!) {\n"
            + "  settingUpdate(input: {notificationSetting: $input}) {\n"
            + "    __typename\n"
            + "    status\n"
            + "    message\n"
            + "  }\n"
            + "}");

    private final Variables variables;

    /**
     * Reachable directly or through builder(). Both routes pass input through f6.o_2.b before use.
     */
    public AccountUpdateNotificationsMutation(MessageSettingsInput input) {
        f6.o_2.b(input, "input == null");
        this.variables = new AccountUpdateNotificationsMutation.Variables(input);
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public AccountUpdateNotificationsMutation.Variables f() {
        return this.variables;
    }

    @Override
    public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f6.j_2<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public AccountUpdateNotificationsMutation.Data e(AccountUpdateNotificationsMutation.Data data) {
        return data;
    }

    public static class SettingUpdate {
        /**
         * Index order is relied on: the marshaller and SettingUpdateMapper read 0 as __typename, 1
         * as status and 2 as message.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("status", "status", null, false, Collections.emptyList()),
                ResponseField.h("message", "message", null, false, Collections.emptyList())
        };
        final String __typename;
        final Status status;
        final String message;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three fields, message included, pass through f6.o_2.b.
         */
        public SettingUpdate(String __typename, Status status, String message) {
            this.__typename = f6.o_2.b(__typename, "__typename == null");
            this.status = f6.o_2.b(status, "status == null");
            this.message = f6.o_2.b(message, "message == null");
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
            if (!this.$hashCodeMemoized) {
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
            if (this.$toString == null) {
                this.$toString = "SettingUpdate{"
                        + "__typename=" + this.__typename + ", "
                        + "status=" + this.status + ", "
                        + "message=" + this.message
                        + "}";
            }
            return this.$toString;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[0], AccountUpdateNotificationsMutation.SettingUpdate.this.__typename);
                    writer.e(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[1], AccountUpdateNotificationsMutation.SettingUpdate.this.status.rawValue());
                    writer.e(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[2], AccountUpdateNotificationsMutation.SettingUpdate.this.message);
                }
            };
        }

        public Status getStatus() {
            return this.status;
        }

        public static final class SettingUpdateMapper implements f6.j_2<AccountUpdateNotificationsMutation.SettingUpdate> {
            @Override
            public AccountUpdateNotificationsMutation.SettingUpdate a(f6.l_2 reader) throws IOException {
                String __typename = reader.g(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[0]);
                String status = reader.g(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[1]);
                // safeValueOf is only called on a non-null string. A missing status stays null and
                // goes to the constructor unchanged.
                Status safeValueOf = (status != null) ? Status.safeValueOf(status) : null;
                String message = reader.g(AccountUpdateNotificationsMutation.SettingUpdate.FIELDS[2]);
                return new AccountUpdateNotificationsMutation.SettingUpdate(__typename, safeValueOf, message);
            }
        }
    }

    public static class Data implements d6.l_2.b_2 {
        final static ResponseField[] FIELDS = {
                ResponseField.g("settingUpdate", "settingUpdate", (new f6.n_2<String, Object>(1))
                        .b("input", (new f6.n_2<String, Object>(1))
                                .b("notificationSetting", (new f6.n_2<String, Object>(2)).b("kind", "Variable").b("variableName", "input").a()).a()).a(), true, Collections.emptyList())
        };

        final AccountUpdateNotificationsMutation.SettingUpdate settingUpdate;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * settingUpdate may be null. The constructor leaves it unchecked, and equals, hashCode,
         * toString and the marshaller each test for it.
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
                // Worked case: a null settingUpdate gives 1 * 1000003 ^ 0 = 1000003.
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
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    ResponseField $fieldName = AccountUpdateNotificationsMutation.Data.FIELDS[0];
                    // A null settingUpdate is passed on as a null marshaller instead of being
                    // dereferenced.
                    writer.c($fieldName, (AccountUpdateNotificationsMutation.Data.this.settingUpdate != null) ? AccountUpdateNotificationsMutation.Data.this.settingUpdate.marshaller() : null);
                }
            };
        }

        public AccountUpdateNotificationsMutation.SettingUpdate getSettingUpdate() {
            return this.settingUpdate;
        }

        public static final class DataMapper implements f6.j_2<AccountUpdateNotificationsMutation.Data> {
            final AccountUpdateNotificationsMutation.SettingUpdate.SettingUpdateMapper settingUpdateMapper = new AccountUpdateNotificationsMutation.SettingUpdate.SettingUpdateMapper();

            @Override
            public AccountUpdateNotificationsMutation.Data a(f6.l_2 reader) throws IOException {
                AccountUpdateNotificationsMutation.SettingUpdate settingUpdate = reader.c(AccountUpdateNotificationsMutation.Data.FIELDS[0], new f6.l_2.c_2<AccountUpdateNotificationsMutation.SettingUpdate>() {
                    @Override
                    public AccountUpdateNotificationsMutation.SettingUpdate a(f6.l_2 reader) throws IOException {
                        return AccountUpdateNotificationsMutation.Data.DataMapper.this.settingUpdateMapper.a(reader);
                    }
                });
                return new AccountUpdateNotificationsMutation.Data(settingUpdate);
            }
        }
    }

    /**
     * setInput stores whatever it is given, null included. Only build() checks input, so the
     * builder may hold no value between calls.
     */
    public static final class Builder {
        private MessageSettingsInput input;

        Builder() {
        }

        public Builder setInput(MessageSettingsInput input) {
            this.input = input;
            return this;
        }

        public AccountUpdateNotificationsMutation build() {
            f6.o_2.b(this.input, "input == null");
            return new AccountUpdateNotificationsMutation(this.input);
        }
    }

    public static final class Variables extends d6.l_2.c_2 {
        private final MessageSettingsInput input;

        /**
         * Insertion-ordered, with a single entry under "input". That key matches the $input
         * variable and the variableName in Data.FIELDS.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(MessageSettingsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    // The input object is written through writer.f with input.a(), not as a
                    // CustomType scalar like the ID variables of other operations.
                    writer.f("input", AccountUpdateNotificationsMutation.Variables.this.input.a());
                }
            };
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String d() {
        return "11da2a002245309943409e7ea380b02b2eb9cb45ac4e75a7c522069e4dac8da5";
    }

    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            // Must match the operation name written in QUERY_DOCUMENT.
            return "AccountUpdateNotifications";
        }
    };
}
