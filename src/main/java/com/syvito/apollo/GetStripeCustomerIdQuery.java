package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

/**
 * Query with no variables that reads me.settings.paymentSetting.stripeCustomerId. Each level of
 * the response becomes an immutable holder with its own mapper, and each level carries its own
 * __typename.
 */
public final class GetStripeCustomerIdQuery implements d6.n_2<GetStripeCustomerIdQuery.Data, GetStripeCustomerIdQuery.Data, d6.l_2.c_2> {
  /**
   * This selection set must match the FIELDS arrays of Data, Me, Settings2 and PaymentSetting,
   * field for field and in the same order. The mappers and marshallers address fields by FIELDS
   * index.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "query GetStripeCustomerId {\n"
          + "  me {\n"
          + "    __typename\n"
          + "    settings {\n"
          + "      __typename\n"
          + "      paymentSetting {\n"
          + "        __typename\n"
          + "        stripeCustomerId\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "GetStripeCustomerId";
    }
  };

  /**
   * The document declares no variables, so every instance returns the same static value.
   */
  private final d6.l_2.c_2 variables = d6.l_2.b;

  @Override
  public String d() {
    // This is a literal and is not computed from QUERY_DOCUMENT. Editing the document leaves this
    // string unchanged.
    return "94097e8630e63c77b4ab6ce38d8bcb1641f9ca6b78a605ab81e06acd73b1597d";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public d6.l_2.c_2 f() {
    return variables;
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public ByteString c(boolean withQueryDocument, boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withQueryDocument, withOperationId, scalarTypeAdapters);
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The true flag marks me as nullable. This matches the constructor, marshaller, equals and
     * hashCode, which all allow me to be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    /**
     * All data fields are final, so the string and the hash can be computed once and cached. Two
     * threads may both compute them, but they get the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Me me) {
      this.me = me;
    }

    public Me getMe() {
      return this.me;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeComputed, not a zero check, marks the cache as valid, because a real hash can be
      // 0. cachedHashCode is written before the volatile flag, so a thread that sees the flag as
      // true also sees the hash. Example: with me null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final Me.MeMapper meFieldMapper = new Me.MeMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final Me me = reader.c(Data.FIELDS[0], new f6.l_2.c_2<Me>() {
          @Override
          public Me a(f6.l_2 reader) throws IOException {
            return meFieldMapper.a(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * typename must not be null, because equals and hashCode call methods on it without a check.
   * settings may be null.
   */
  public static class Me {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("settings", "settings", null, true, Collections.emptyList())
    };

    final String typename;

    final Settings2 settings;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, Settings2 settings) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.settings = settings;
    }

    public Settings2 getSettings() {
      return this.settings;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], settings != null ? settings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "settings=" + settings
          + "}";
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
        return this.typename.equals(that.typename)
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow
        // wraps. Because of this, the field order changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MeMapper implements f6.j_2<Me> {
      final Settings2.SettingsMapper settingsFieldMapper = new Settings2.SettingsMapper();

      @Override
      public Me a(f6.l_2 reader) throws IOException {
        // Fields are read in FIELDS order, which is the same order the marshaller writes them.
        final String typename = reader.g(Me.FIELDS[0]);
        final Settings2 settings = reader.c(Me.FIELDS[1], new f6.l_2.c_2<Settings2>() {
          @Override
          public Settings2 a(f6.l_2 reader) throws IOException {
            return settingsFieldMapper.a(reader);
          }
        });
        return new Me(typename, settings);
      }
    }
  }

  /**
   * Unlike settings on Me, paymentSetting is required here. Its FIELDS flag is false, and the
   * marshaller, equals and hashCode use it without a null check.
   */
  public static class Settings2 {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("paymentSetting", "paymentSetting", null, false, Collections.emptyList())
    };

    final String typename;

    final PaymentSetting paymentSetting;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Settings2(String typename, PaymentSetting paymentSetting) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.paymentSetting = f6.o_2.b(paymentSetting, "paymentSetting == null");
    }

    public PaymentSetting getPaymentSetting() {
      return this.paymentSetting;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], paymentSetting.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label is Settings, the GraphQL field name, not the class name.
        cachedToString = "Settings{"
          + "__typename=" + typename + ", "
          + "paymentSetting=" + paymentSetting
          + "}";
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
        return this.typename.equals(that.typename)
         && this.paymentSetting.equals(that.paymentSetting);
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
        h ^= paymentSetting.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SettingsMapper implements f6.j_2<Settings2> {
      final PaymentSetting.PaymentSettingMapper paymentSettingFieldMapper = new PaymentSetting.PaymentSettingMapper();

      @Override
      public Settings2 a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(Settings2.FIELDS[0]);
        final PaymentSetting paymentSetting = reader.c(Settings2.FIELDS[1], new f6.l_2.c_2<PaymentSetting>() {
          @Override
          public PaymentSetting a(f6.l_2 reader) throws IOException {
            return paymentSettingFieldMapper.a(reader);
          }
        });
        return new Settings2(typename, paymentSetting);
      }
    }
  }

  /**
   * Both fields are required. equals and hashCode use them without null checks.
   */
  public static class PaymentSetting {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("stripeCustomerId", "stripeCustomerId", null, false, Collections.emptyList())
    };

    final String typename;

    final String stripeCustomerId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PaymentSetting(String typename, String stripeCustomerId) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.stripeCustomerId = f6.o_2.b(stripeCustomerId, "stripeCustomerId == null");
    }

    public String getStripeCustomerId() {
      return this.stripeCustomerId;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], stripeCustomerId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PaymentSetting{"
          + "__typename=" + typename + ", "
          + "stripeCustomerId=" + stripeCustomerId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentSetting) {
        PaymentSetting that = (PaymentSetting) o;
        return this.typename.equals(that.typename)
         && this.stripeCustomerId.equals(that.stripeCustomerId);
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
        h ^= stripeCustomerId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PaymentSettingMapper implements f6.j_2<PaymentSetting> {
      @Override
      public PaymentSetting a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(PaymentSetting.FIELDS[0]);
        final String stripeCustomerId = reader.g(PaymentSetting.FIELDS[1]);
        return new PaymentSetting(typename, stripeCustomerId);
      }
    }
  }
}
