package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.CurrencyCodeInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends one currency input under the variable name "input" and reads back
 * settingUpdate with its type name, status and message.
 */
public final class AccountUpdateCurrencyMutation implements d6.k_2<AccountUpdateCurrencyMutation.Data, AccountUpdateCurrencyMutation.Data, AccountUpdateCurrencyMutation.Variables> {
  /**
   * The argument map in Data.RESPONSE_FIELDS repeats the shape used here, {currencySetting:
   * $input}, so a change to the query text must be made there too.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a("mutation AccountUpdateCurrency($input: CurrencySettingInput!) {\n"
      + "  settingUpdate(input: {currencySetting: $input}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountUpdateCurrency";
    }
  };

  private final AccountUpdateCurrencyMutation.Variables variables;

  public AccountUpdateCurrencyMutation(CurrencyCodeInput input) {
    // Same check and message as Builder.build, so both ways of building treat a null input alike.
    f6.o_2.b(input, "input == null");
    variables = new AccountUpdateCurrencyMutation.Variables(input);
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String d() {
    return "e31a9068f1e68c31d1e68a7b61ab4729dd0c69361ae574a5c5118578861829c1";
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public AccountUpdateCurrencyMutation.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<AccountUpdateCurrencyMutation.Data> a() {
    return new AccountUpdateCurrencyMutation.Data.Mapper();
  }

  @Override
  public AccountUpdateCurrencyMutation.Data e(AccountUpdateCurrencyMutation.Data data) {
    return data;
  }

  @Override
  public ByteString c(boolean withQueryDocument, boolean autoPersistQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withQueryDocument, autoPersistQuery,
        scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CurrencyCodeInput input;

    Builder() {
    }

    /**
     * Returns the builder for chaining; a later call replaces the earlier input.
     */
    public AccountUpdateCurrencyMutation.Builder setInput(CurrencyCodeInput input) {
      this.input = input;
      return this;
    }

    public AccountUpdateCurrencyMutation build() {
      f6.o_2.b(input, "input == null");
      return new AccountUpdateCurrencyMutation(input);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final CurrencyCodeInput input;

    /**
     * Built once in the constructor; c() hands out a read-only view, so callers cannot add or
     * remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CurrencyCodeInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // The key must stay "input" to match $input in QUERY_DOCUMENT.
          writer.f("input", input.a());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * Describes settingUpdate(input: {currencySetting: $input}) with the variable kept as a
     * reference named "input". The true flag lets settingUpdate be null, and a(), equals and
     * hashCode all allow for that.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("settingUpdate", "settingUpdate", new f6.n_2<>(1)
      .b("input", new f6.n_2<>(1)
      .b("currencySetting", new f6.n_2<>(2)
      .b("kind", "Variable")
      .b("variableName", "input")
      .a())
      .a())
      .a(), true, Collections.emptyList())
    };

    final SettingUpdate settingUpdate;

    /**
     * Lazy caches for toString and hashCode. The fields they read are final, so two threads racing
     * here only repeat the same computation.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(SettingUpdate settingUpdate) {
      this.settingUpdate = settingUpdate;
    }

    public SettingUpdate getSettingUpdate() {
      return settingUpdate;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // A null settingUpdate is written as null instead of being dereferenced.
          writer.c(RESPONSE_FIELDS[0], settingUpdate != null ? settingUpdate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "settingUpdate=" + settingUpdate
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.settingUpdate == null) ? (that.settingUpdate == null) : this.settingUpdate.equals(that.settingUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Example: with settingUpdate null, h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (settingUpdate == null) ? 0 : settingUpdate.hashCode();
        // hashCodeValue is written before the volatile flag, so a thread that sees the flag set
        // also sees the value. Swapping these two lines would let it read 0.
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements f6.j_2<Data> {
      final SettingUpdate.Mapper settingUpdateMapper = new SettingUpdate.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final SettingUpdate settingUpdate = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<SettingUpdate>() {
          @Override
          public SettingUpdate a(f6.l_2 reader) throws IOException {
            return settingUpdateMapper.a(reader);
          }
        });
        return new Data(settingUpdate);
      }
    }
  }

  public static class SettingUpdate {
    /**
     * Entries are used by position (0, 1, 2) in marshaller and Mapper, so reordering them here
     * swaps fields unless those reads and writes move too.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public SettingUpdate(String typename, Status status,
        String message) {
      // All three fields are required, which is why equals and hashCode use them without null
      // checks.
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // Status goes out as its raw value, the same string form Mapper turns back into an enum
          // through Status.safeValueOf.
          writer.e(RESPONSE_FIELDS[1], status.rawValue());
          writer.e(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SettingUpdate{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SettingUpdate) {
        SettingUpdate that = (SettingUpdate) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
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
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements f6.j_2<SettingUpdate> {
      @Override
      public SettingUpdate a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String statusValue = reader.g(RESPONSE_FIELDS[1]);
        // A missing status stays null and reaches the constructor, which checks it like the other
        // fields.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = reader.g(RESPONSE_FIELDS[2]);
        return new SettingUpdate(typename, status, message);
      }
    }
  }
}
