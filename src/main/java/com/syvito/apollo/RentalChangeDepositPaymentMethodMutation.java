/*
 * Defines a GraphQL mutation that takes two ID variables, rentalId and paymentMethodId, passes
 * them as an input object to rentalChangeDepositPaymentMethod, and turns the response into
 * immutable objects. The constructor checks both ids and stores them in Variables, whose valueMap
 * and marshaller expose them when a request is built. On the response side, DataMapper reads the
 * required result object. RentalChangeDepositPaymentMethodMapper then reads __typename, status,
 * message and an optional Payload, and PayloadMapper and DepositPaymentMethodMapper read the
 * levels below it. Each level's marshaller writes its fields back in FIELDS order, and each value
 * class lazily caches toString and hashCode.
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

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Typed with its own Variables class because the mutation takes arguments; Data is both the parsed
 * type and the wrapped type, so wrapData returns its argument unchanged.
 */
public final class RentalChangeDepositPaymentMethodMutation implements Mutation<RentalChangeDepositPaymentMethodMutation.Data, RentalChangeDepositPaymentMethodMutation.Data, RentalChangeDepositPaymentMethodMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalChangeDepositPaymentMethodMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here, handing this operation and the scalar adapters to the
    // library parser.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalChangeDepositPaymentMethodMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the work.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalChangeDepositPaymentMethodMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, whose adapter for CustomType.ID then decides how
    // stripePaymentMethodId is read.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalChangeDepositPaymentMethodMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the two flags of the three-argument form to false and true, in that order.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The input object in the argument must match the arguments map in Data.FIELDS and the keys that
   * Variables puts in valueMap; renaming a variable means changing all three. Both variables are
   * declared as ID!, which is required, and the constructor enforces this with its null checks.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation RentalChangeDepositPaymentMethod($rentalId: ID!, $paymentMethodId:ID!) {\n"
          + "  rentalChangeDepositPaymentMethod(input: {rentalId: $rentalId, paymentMethodId: $paymentMethodId}) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    message\n"
          + "    payload {\n"
          + "      __typename\n"
          + "      depositStripeToken\n"
          + "      depositPaymentMethod {\n"
          + "        __typename\n"
          + "        stripePaymentMethodId\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single anonymous instance shared by every mutation object; name() returns the same string
   * each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalChangeDepositPaymentMethod";
    }
  };

  /**
   * Assigned once in the constructor, so every call to variables() on this mutation returns the
   * same object.
   */
  private final Variables variables;

  /**
   * Both ids are passed to Utils.checkNotNull before Variables is built. The return values are discarded,
   * and Variables stores the original arguments.
   */
  public RentalChangeDepositPaymentMethodMutation(String rentalId, String paymentMethodId) {
    Utils.checkNotNull(rentalId, "rentalId == null");
    Utils.checkNotNull(paymentMethodId, "paymentMethodId == null");
    variables = new Variables(rentalId, paymentMethodId);
  }

  @Override
  public String operationId() {
    // A fixed string returned unchanged; nothing here derives it from QUERY_DOCUMENT, so editing
    // the document leaves it as it is.
    return "c6136d72b6b1356fed5291ab29bc87f76369c81f605a75f5a556b4247cee8ba2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RentalChangeDepositPaymentMethodMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RentalChangeDepositPaymentMethodMutation.Data> responseFieldMapper() {
    // Returns a new DataMapper on each call, with its own chain of nested mappers built by field
    // initialisers.
    return new RentalChangeDepositPaymentMethodMutation.Data.DataMapper();
  }

  @Override
  public RentalChangeDepositPaymentMethodMutation.Data wrapData(RentalChangeDepositPaymentMethodMutation.Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean httpGet, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are passed straight through to the composer in the same order they arrive.
    return OperationRequestBodyComposer.compose(this, autoPersist, httpGet, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Immutable holder for the two ids. Its constructor is package-private, so code outside this
   * package can build it only through the mutation's constructor, which rejects null ids first.
   */
  public static final class Variables extends Operation.Variables {
    private final String rentalId;

    private final String paymentMethodId;

    /**
     * LinkedHashMap keeps rentalId before paymentMethodId, in the order they are put, so valueMap()
     * presents the variables in that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Each id is kept in its own field, which the marshaller reads, and in valueMap, which
     * valueMap() exposes. Both are filled from the same arguments, so the two copies cannot
     * differ.
     */
    Variables(String rentalId, String paymentMethodId) {
      this.rentalId = rentalId;
      this.paymentMethodId = paymentMethodId;
      this.valueMap.put("rentalId", rentalId);
      this.valueMap.put("paymentMethodId", paymentMethodId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, replace or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both ids are written with CustomType.ID, so they pass through the ID adapter of the
          // ScalarTypeAdapters in use; rentalId is written first, which matches the valueMap
          // order.
          writer.writeCustom("rentalId", CustomType.ID, Variables.this.rentalId);
          writer.writeCustom("paymentMethodId", CustomType.ID, Variables.this.paymentMethodId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map mirrors input: {rentalId: $rentalId, paymentMethodId: $paymentMethodId}.
     * Each inner entry of kind Variable names a key in Variables.valueMap instead of carrying a
     * value, and the builder sizes 1 and 2 match the number of entries put. The field itself has
     * optional set to false, which matches the null check in Data's constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("rentalChangeDepositPaymentMethod", "rentalChangeDepositPaymentMethod", new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(2)
              .put("rentalId", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "rentalId")
                  .build())
              .put("paymentMethodId", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "paymentMethodId")
                  .build())
              .build())
          .build(), false, Collections.emptyList())
    };

    final RentalChangeDepositPaymentMethod rentalChangeDepositPaymentMethod;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(RentalChangeDepositPaymentMethod rentalChangeDepositPaymentMethod) {
      // A null result object stops mapping here with NullPointerException, so a built Data always
      // holds one; the marshaller, equals and hashCode rely on that.
      this.rentalChangeDepositPaymentMethod = Utils.checkNotNull(rentalChangeDepositPaymentMethod, "rentalChangeDepositPaymentMethod == null");
    }

    public RentalChangeDepositPaymentMethod getRentalChangeDepositPaymentMethod() {
      return this.rentalChangeDepositPaymentMethod;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guard is needed, because the constructor has already rejected a null result
          // object.
          writer.writeObject(FIELDS[0], rentalChangeDepositPaymentMethod.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalChangeDepositPaymentMethod=" + rentalChangeDepositPaymentMethod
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
        // Equality is delegated to the result object, which compares all four of its fields.
        return this.rentalChangeDepositPaymentMethod.equals(that.rentalChangeDepositPaymentMethod);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For example, h = 1 * 1000003 = 1000003, which is then XORed with the result object's own
        // cached hash.
        h ^= rentalChangeDepositPaymentMethod.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created along with the DataMapper and reused for every call to map on that DataMapper.
       */
      final RentalChangeDepositPaymentMethod.RentalChangeDepositPaymentMethodMapper rentalChangeDepositPaymentMethodFieldMapper = new RentalChangeDepositPaymentMethod.RentalChangeDepositPaymentMethodMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader for the result object to this callback, which hands it
        // to the shared mapper.
        final RentalChangeDepositPaymentMethod rentalChangeDepositPaymentMethod = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<RentalChangeDepositPaymentMethod>() {
          @Override
          public RentalChangeDepositPaymentMethod read(ResponseReader reader) {
            return rentalChangeDepositPaymentMethodFieldMapper.map(reader);
          }
        });
        return new Data(rentalChangeDepositPaymentMethod);
      }
    }
  }

  public static class RentalChangeDepositPaymentMethod {
    /**
     * status and message are strings with optional set to false; status is converted to the Status
     * enum by the mapper and back to its raw string by the marshaller. payload, at index 3, is the
     * only optional field at this level.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the enum form; the response carries a string, which is converted in both directions.
     */
    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RentalChangeDepositPaymentMethod(String typename, Status status, String message, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null status, including the one the mapper produces when the raw string is missing, fails
      // here with NullPointerException, as does a null message.
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
      // payload is stored without a check and may be null.
      this.payload = payload;
    }

    public Status getStatus() {
      return this.status;
    }

    public Payload getPayload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes status.rawValue() rather than the enum, so the output holds the same string
          // form the mapper reads.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
          writer.writeObject(FIELDS[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalChangeDepositPaymentMethod{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message + ", "
          + "payload=" + payload
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalChangeDepositPaymentMethod) {
        RentalChangeDepositPaymentMethod that = (RentalChangeDepositPaymentMethod) o;
        // typename, status and message are non-null after construction and are compared directly;
        // only payload needs the null-aware branch.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message)
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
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
        h *= 1000003;
        // A null payload contributes 0 after the last multiply by 1000003, so such objects hash on
        // the first three fields alone.
        h ^= (payload == null) ? 0 : payload.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalChangeDepositPaymentMethodMapper implements ResponseFieldMapper<RentalChangeDepositPaymentMethod> {
      final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

      @Override
      public RentalChangeDepositPaymentMethod map(ResponseReader reader) {
        final String typename = reader.readString(RentalChangeDepositPaymentMethod.FIELDS[0]);
        // The raw string is read first and converted only when it is non-null; a null skips
        // Status.safeValueOf and leaves status null, which the constructor then rejects.
        String rawStatus = reader.readString(RentalChangeDepositPaymentMethod.FIELDS[1]);
        final Status status = rawStatus != null ? Status.safeValueOf(rawStatus) : null;
        final String message = reader.readString(RentalChangeDepositPaymentMethod.FIELDS[2]);
        // The nested payload is read through the shared PayloadMapper, after the three scalar
        // fields in FIELDS order.
        final Payload payload = reader.readObject(RentalChangeDepositPaymentMethod.FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new RentalChangeDepositPaymentMethod(typename, status, message, payload);
      }
    }
  }

  public static class Payload {
    /**
     * Every field except __typename is optional, so a Payload may carry neither a token nor a
     * payment method.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("depositStripeToken", "depositStripeToken", null, true, Collections.emptyList()),
      ResponseField.forObject("depositPaymentMethod", "depositPaymentMethod", null, true, Collections.emptyList())
    };

    final String typename;

    final String depositStripeToken;

    final DepositPaymentMethod depositPaymentMethod;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, String depositStripeToken, DepositPaymentMethod depositPaymentMethod) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // depositStripeToken and depositPaymentMethod are stored without checks and may be null.
      this.depositStripeToken = depositStripeToken;
      this.depositPaymentMethod = depositPaymentMethod;
    }

    public String getDepositStripeToken() {
      return this.depositStripeToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], depositStripeToken);
          // A null depositPaymentMethod is written as null rather than dereferenced.
          writer.writeObject(FIELDS[2], depositPaymentMethod != null ? depositPaymentMethod.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Payload{"
          + "__typename=" + typename + ", "
          + "depositStripeToken=" + depositStripeToken + ", "
          + "depositPaymentMethod=" + depositPaymentMethod
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // typename is non-null and is compared directly; the two optional fields each treat null
        // as equal only to null.
        return this.typename.equals(that.typename)
         && ((this.depositStripeToken == null) ? (that.depositStripeToken == null) : this.depositStripeToken.equals(that.depositStripeToken))
         && ((this.depositPaymentMethod == null) ? (that.depositPaymentMethod == null) : this.depositPaymentMethod.equals(that.depositPaymentMethod));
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
        // For example, with both optional fields null, the hash is (((1000003 ^
        // typename.hashCode()) * 1000003) ^ 0) * 1000003 ^ 0, so it rests on __typename alone.
        h ^= (depositStripeToken == null) ? 0 : depositStripeToken.hashCode();
        h *= 1000003;
        h ^= (depositPaymentMethod == null) ? 0 : depositPaymentMethod.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final DepositPaymentMethod.DepositPaymentMethodMapper depositPaymentMethodFieldMapper = new DepositPaymentMethod.DepositPaymentMethodMapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String typename = reader.readString(Payload.FIELDS[0]);
        // Reads the fields in FIELDS order: __typename, then the optional token, then the nested
        // payment method through the shared mapper.
        final String depositStripeToken = reader.readString(Payload.FIELDS[1]);
        final DepositPaymentMethod depositPaymentMethod = reader.readObject(Payload.FIELDS[2], new ResponseReader.ObjectReader<DepositPaymentMethod>() {
          @Override
          public DepositPaymentMethod read(ResponseReader reader) {
            return depositPaymentMethodFieldMapper.map(reader);
          }
        });
        return new Payload(typename, depositStripeToken, depositPaymentMethod);
      }
    }
  }

  public static class DepositPaymentMethod {
    /**
     * stripePaymentMethodId is declared with forCustomType and CustomType.ID, which is why the
     * marshaller and the mapper cast FIELDS[1] to ResponseField.CustomTypeField; declaring it with
     * forString would make those casts throw ClassCastException.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("stripePaymentMethodId", "stripePaymentMethodId", null, true, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String stripePaymentMethodId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DepositPaymentMethod(String typename, String stripePaymentMethodId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // stripePaymentMethodId is optional and is stored without a check.
      this.stripePaymentMethodId = stripePaymentMethodId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast relies on FIELDS[1] being built by forCustomType; the value is written
          // through the ID custom type rather than as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], stripePaymentMethodId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DepositPaymentMethod{"
          + "__typename=" + typename + ", "
          + "stripePaymentMethodId=" + stripePaymentMethodId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DepositPaymentMethod) {
        DepositPaymentMethod that = (DepositPaymentMethod) o;
        return this.typename.equals(that.typename)
         && ((this.stripePaymentMethodId == null) ? (that.stripePaymentMethodId == null) : this.stripePaymentMethodId.equals(that.stripePaymentMethodId));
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
        // A null stripePaymentMethodId contributes 0, so the hash becomes ((1000003 ^
        // typename.hashCode()) * 1000003) ^ 0.
        h ^= (stripePaymentMethodId == null) ? 0 : stripePaymentMethodId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DepositPaymentMethodMapper implements ResponseFieldMapper<DepositPaymentMethod> {
      @Override
      public DepositPaymentMethod map(ResponseReader reader) {
        final String typename = reader.readString(DepositPaymentMethod.FIELDS[0]);
        // readCustomType returns the value produced by the ID adapter as an Object. The String
        // cast requires that adapter to yield a String, or ClassCastException is thrown; a null
        // value passes the cast and is kept, since this field is optional.
        final String stripePaymentMethodId = (String) reader.readCustomType((ResponseField.CustomTypeField) DepositPaymentMethod.FIELDS[1]);
        return new DepositPaymentMethod(typename, stripePaymentMethodId);
      }
    }
  }
}
