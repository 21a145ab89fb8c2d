/*
 * Defines a GraphQL query with no variables that fetches
 * me.settings.paymentSetting.stripeCustomerId and turns the response into a tree of immutable
 * objects. Data holds an optional Me, Me holds an optional Settings2, Settings2 holds a required
 * PaymentSetting, and PaymentSetting holds the required stripeCustomerId string. All four parse
 * overloads end in SimpleOperationResponseParser, which is given this operation.
 * responseFieldMapper supplies a DataMapper whose nested mappers each read one level and build the
 * matching object from the innermost level outward. Each level's marshaller writes the same fields
 * back in the order of its FIELDS array, and each value class lazily caches toString and hashCode,
 * which works because its data fields are final.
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

import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

/**
 * Data is both the parsed type and the wrapped type, so wrapData can return its argument
 * unchanged.
 */
public final class GetStripeCustomerIdQuery implements Query<GetStripeCustomerIdQuery.Data, GetStripeCustomerIdQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetStripeCustomerIdQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here; the parser receives this operation together with the
    // adapters it uses for custom scalar values.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetStripeCustomerIdQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer, which is a BufferedSource, so the stream overload does
    // the parsing; the buffer is local to this call.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetStripeCustomerIdQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used; this query's FIELDS arrays
    // declare no custom-scalar fields, so the choice of adapters does not change its result.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetStripeCustomerIdQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the two flags of the three-argument form to false and true, in that order; the
    // no-argument form below adds DEFAULT adapters on top of this.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class is initialised, so queryDocument returns the same string on
   * every call. Its selection set must stay in step with the FIELDS arrays below, because the
   * mappers look up each value by the response names listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * A single anonymous instance shared by every instance of this query; name() returns the same
   * string each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetStripeCustomerId";
    }
  };

  /**
   * The query takes no variables, so the shared EMPTY_VARIABLES instance is held and variables()
   * never returns null.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A fixed string returned unchanged; nothing in this class derives it from QUERY_DOCUMENT, so
    // editing the document leaves it as it is.
    return "94097e8630e63c77b4ab6ce38d8bcb1641f9ca6b78a605ab81e06acd73b1597d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new DataMapper on each call, and each DataMapper builds its own chain of MeMapper,
    // SettingsMapper and PaymentSettingMapper through its field initialisers.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged and in the same positions, together with this operation,
    // to the library composer.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationId, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry reads the response key me; the fourth argument, true, marks it as optional,
     * which matches Data's constructor accepting a null me.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    /**
     * Filled by the first toString call. Because the field is volatile, other threads see the
     * stored string, and a race only makes two threads build the same text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been written; because both fields are volatile, a thread
     * that reads true here also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(Me me) {
      this.me = me;
    }

    public Me getMe() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling marshaller() on a null me, which would otherwise throw
          // NullPointerException.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; me is final and its own toString is cached,
      // so later calls return the same text.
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
        // Two Data objects are equal when both hold a null me or their Me objects are equal, so
        // the comparison runs down through every level.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For example, with me null, h becomes 1 * 1000003 = 1000003, XOR with 0 leaves 1000003,
        // and that value is cached.
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        // cachedHashCode is written before hashCodeComputed, so the flag never reports a hash that
        // has not been stored yet.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created along with the DataMapper and reused for every call to map on that DataMapper.
       */
      final Me.MeMapper meFieldMapper = new Me.MeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader for the me object to this callback, which hands it to
        // the shared MeMapper.
        final Me me = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  public static class Me {
    /**
     * Index 0 is the required __typename and index 1 is the optional settings. The mapper and the
     * marshaller both refer to these entries by index, so reordering the array means updating both
     * of them.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("settings", "settings", null, true, Collections.emptyList())
    };

    final String typename;

    final Settings2 settings;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, Settings2 settings) {
      // A missing __typename fails here with NullPointerException, so a mapped Me always has a
      // typename, while settings may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.settings = settings;
    }

    public Settings2 getSettings() {
      return this.settings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The same null guard as in Data: a null settings is written as null rather than
          // dereferenced.
          writer.writeObject(FIELDS[1], settings != null ? settings.marshaller() : null);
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
        // Each step multiplies by 1000003 in int arithmetic, where overflow wraps silently, and
        // then XORs in the next field, using 0 for a null settings.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MeMapper implements ResponseFieldMapper<Me> {
      final Settings2.SettingsMapper settingsFieldMapper = new Settings2.SettingsMapper();

      @Override
      public Me map(ResponseReader reader) {
        // Reads __typename before settings, in FIELDS order; a null value here makes the Me
        // constructor throw.
        final String typename = reader.readString(Me.FIELDS[0]);
        final Settings2 settings = reader.readObject(Me.FIELDS[1], new ResponseReader.ObjectReader<Settings2>() {
          @Override
          public Settings2 read(ResponseReader reader) {
            return settingsFieldMapper.map(reader);
          }
        });
        return new Me(typename, settings);
      }
    }
  }

  public static class Settings2 {
    /**
     * paymentSetting is listed with optional set to false, and both the constructor and the
     * marshaller rely on it being non-null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("paymentSetting", "paymentSetting", null, false, Collections.emptyList())
    };

    final String typename;

    final PaymentSetting paymentSetting;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Settings2(String typename, PaymentSetting paymentSetting) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Unlike Me.settings, paymentSetting is required: a response with a null paymentSetting
      // makes mapping fail here with NullPointerException.
      this.paymentSetting = Utils.checkNotNull(paymentSetting, "paymentSetting == null");
    }

    public PaymentSetting getPaymentSetting() {
      return this.paymentSetting;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null guard is needed, because the constructor has already rejected a null
          // paymentSetting.
          writer.writeObject(FIELDS[1], paymentSetting.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
        // Both fields are non-null after construction, so equals is called on them directly, with
        // no null branches.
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

    public static final class SettingsMapper implements ResponseFieldMapper<Settings2> {
      final PaymentSetting.PaymentSettingMapper paymentSettingFieldMapper = new PaymentSetting.PaymentSettingMapper();

      @Override
      public Settings2 map(ResponseReader reader) {
        // Reads __typename first and then the nested paymentSetting through the shared
        // PaymentSettingMapper.
        final String typename = reader.readString(Settings2.FIELDS[0]);
        final PaymentSetting paymentSetting = reader.readObject(Settings2.FIELDS[1], new ResponseReader.ObjectReader<PaymentSetting>() {
          @Override
          public PaymentSetting read(ResponseReader reader) {
            return paymentSettingFieldMapper.map(reader);
          }
        });
        return new Settings2(typename, paymentSetting);
      }
    }
  }

  public static class PaymentSetting {
    /**
     * Both fields are required strings; stripeCustomerId is read with forString as a plain string,
     * not as a custom scalar.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("stripeCustomerId", "stripeCustomerId", null, false, Collections.emptyList())
    };

    final String typename;

    final String stripeCustomerId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PaymentSetting(String typename, String stripeCustomerId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // This is the value the query fetches; a null stripeCustomerId from the response stops
      // mapping here with NullPointerException.
      this.stripeCustomerId = Utils.checkNotNull(stripeCustomerId, "stripeCustomerId == null");
    }

    public String getStripeCustomerId() {
      return this.stripeCustomerId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], stripeCustomerId);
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
        // Because both fields are non-null, the hash is ((1000003 ^ typename.hashCode()) *
        // 1000003) ^ stripeCustomerId.hashCode(), with int overflow wrapping.
        h ^= stripeCustomerId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PaymentSettingMapper implements ResponseFieldMapper<PaymentSetting> {
      @Override
      public PaymentSetting map(ResponseReader reader) {
        // The innermost level has no nested mapper; it reads both strings in FIELDS order and
        // builds the object directly.
        final String typename = reader.readString(PaymentSetting.FIELDS[0]);
        final String stripeCustomerId = reader.readString(PaymentSetting.FIELDS[1]);
        return new PaymentSetting(typename, stripeCustomerId);
      }
    }
  }
}
