/*
 * Sends the GraphQL mutation that sets a rental checkout's deposit payment method from two ID
 * variables, then parses the returned status and payload. The constructor stores both IDs in
 * UpdateRentalCheckoutDepositPaymentMethodVariables, whose marshaller writes them as ID custom
 * scalars; QUERY_DOCUMENT passes $paymentMethodId into the server input field
 * depositPaymentMethodId. Parsing runs through SimpleOperationResponseParser and a chain of
 * mappers that nest like the response: data, then rentalCheckoutUpdateDepositPaymentMethod, then
 * payload, then depositPaymentMethod. Each level reads and writes its fields by index into its own
 * RESPONSE_FIELDS array, its constructor requires the fields that array marks non-null, and it
 * caches toString and hashCode after first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * A mutation to update the deposit payment method of a rental checkout's deposit
 */
public final class UpdateRentalCheckoutDepositPaymentMethodMutation implements Mutation<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData, UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData, UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here; the parser runs responseFieldMapper over the buffered
    // response with the given scalar adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so they can go through the BufferedSource overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses the default scalar adapters, which then also decode the ID custom type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Short form: no automatic query persistence, and the full query document in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Three levels of nested selection, each with __typename; each selection set matches one class
   * below and its RESPONSE_FIELDS array, so a field added here needs a matching entry, field,
   * mapper read and marshaller write there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateRentalCheckoutDepositPaymentMethod($rentalCheckoutId: ID!, $paymentMethodId: ID!) {\n"
      + "  rentalCheckoutUpdateDepositPaymentMethod(input: {rentalCheckoutId: $rentalCheckoutId, depositPaymentMethodId: $paymentMethodId}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      depositPaymentMethod {\n"
      + "        __typename\n"
      + "        stripePaymentMethodId\n"
      + "      }\n"
      + "      depositStripeToken\n"
      + "      rentalId\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateRentalCheckoutDepositPaymentMethod";
    }
  };

  /**
   * Set once in the constructor; variables() and the request body composer both read it.
   */
  private final UpdateRentalCheckoutDepositPaymentMethodVariables variables;

  public UpdateRentalCheckoutDepositPaymentMethodMutation(String rentalCheckoutId, String paymentMethodId) {
    // Both IDs are required; rejecting null here keeps the variables marshaller from writing a
    // missing ID.
    Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
    Utils.checkNotNull(paymentMethodId, "paymentMethodId == null");
    variables = new UpdateRentalCheckoutDepositPaymentMethodVariables(rentalCheckoutId, paymentMethodId);
  }

  @Override
  public String operationId() {
    // Returned as a constant; nothing in this class derives it from QUERY_DOCUMENT, so editing the
    // document leaves it unchanged.
    return "351afa5a5f3ee33003021cf1b4b7f3901cd85382f05dcef8bb98e3154748d538";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer builds the body from this operation's document, name and variables,
    // honouring the two flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UpdateRentalCheckoutDepositPaymentMethodData wrapData(
      UpdateRentalCheckoutDepositPaymentMethodData responseData) {
    // Data and the wrapped result are the same type, so parsed data passes through unchanged.
    return responseData;
  }

  @Override
  public UpdateRentalCheckoutDepositPaymentMethodVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateRentalCheckoutDepositPaymentMethodData> responseFieldMapper() {
    // A fresh mapper on each call; it builds each nested mapper once and reuses it for that parse.
    return new UpdateRentalCheckoutDepositPaymentMethodData.UpdateRentalCheckoutDepositPaymentMethodDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class UpdateRentalCheckoutDepositPaymentMethodVariables extends Operation.Variables {
    /**
     * Insertion order is kept, so valueMap lists rentalCheckoutId before paymentMethodId;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalCheckoutId;

    private final String paymentMethodId;

    UpdateRentalCheckoutDepositPaymentMethodVariables(String rentalCheckoutId,
        String paymentMethodId) {
      this.rentalCheckoutId = rentalCheckoutId;
      this.paymentMethodId = paymentMethodId;
      // Keys are the query's variable names: paymentMethodId is the variable, not the server field
      // depositPaymentMethodId that it feeds.
      this.valueMap.put("rentalCheckoutId", rentalCheckoutId);
      this.valueMap.put("paymentMethodId", paymentMethodId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change what the request sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both IDs go through the ID custom-type adapter rather than writeString, so a
          // registered adapter controls how they are encoded.
          writer.writeCustom("rentalCheckoutId", CustomType.ID, rentalCheckoutId);
          writer.writeCustom("paymentMethodId", CustomType.ID, paymentMethodId);
        }
      };
    }
  }

  public static class UpdateRentalCheckoutDepositPaymentMethodData implements Operation.Data {
    /**
     * A single non-null root field (the false flag); its argument map mirrors the query:
     * input.rentalCheckoutId takes variable rentalCheckoutId, and input.depositPaymentMethodId
     * takes variable paymentMethodId.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("rentalCheckoutUpdateDepositPaymentMethod", "rentalCheckoutUpdateDepositPaymentMethod", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("rentalCheckoutId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "rentalCheckoutId")
          .build())
        .put("depositPaymentMethodId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paymentMethodId")
        .build())
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final RentalCheckoutUpdateDepositPaymentMethod rentalCheckoutUpdateDepositPaymentMethod;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateRentalCheckoutDepositPaymentMethodData(
        RentalCheckoutUpdateDepositPaymentMethod rentalCheckoutUpdateDepositPaymentMethod) {
      // The root field is non-null, so a response without it fails here rather than producing
      // empty data.
      this.rentalCheckoutUpdateDepositPaymentMethod = Utils.checkNotNull(rentalCheckoutUpdateDepositPaymentMethod, "rentalCheckoutUpdateDepositPaymentMethod == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null branch is needed, since the constructor guarantees a value.
          writer.writeObject(RESPONSE_FIELDS[0], rentalCheckoutUpdateDepositPaymentMethod.marshaller());
        }
      };
    }

    public RentalCheckoutUpdateDepositPaymentMethod getRentalCheckoutUpdateDepositPaymentMethod() {
      return this.rentalCheckoutUpdateDepositPaymentMethod;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "rentalCheckoutUpdateDepositPaymentMethod=" + rentalCheckoutUpdateDepositPaymentMethod
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateRentalCheckoutDepositPaymentMethodData) {
        UpdateRentalCheckoutDepositPaymentMethodData that = (UpdateRentalCheckoutDepositPaymentMethodData) o;
        // A plain equals is enough, since the single field is never null.
        return this.rentalCheckoutUpdateDepositPaymentMethod.equals(that.rentalCheckoutUpdateDepositPaymentMethod);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: 1 * 1000003 = 1000003, then XOR with the nested object's hash; the result is
        // stored and reused.
        int h = 1;
        h *= 1000003;
        h ^= rentalCheckoutUpdateDepositPaymentMethod.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdateRentalCheckoutDepositPaymentMethodDataMapper implements ResponseFieldMapper<UpdateRentalCheckoutDepositPaymentMethodData> {
      /**
       * Built once per data mapper and shared by every nested read it makes.
       */
      final RentalCheckoutUpdateDepositPaymentMethod.RentalCheckoutUpdateDepositPaymentMethodMapper rentalCheckoutUpdateDepositPaymentMethodFieldMapper = new RentalCheckoutUpdateDepositPaymentMethod.RentalCheckoutUpdateDepositPaymentMethodMapper();

      @Override
      public UpdateRentalCheckoutDepositPaymentMethodData map(ResponseReader reader) {
        // The ObjectReader hands the nested object to the shared mapper; a null result is then
        // rejected by the data constructor.
        final RentalCheckoutUpdateDepositPaymentMethod rentalCheckoutUpdateDepositPaymentMethod = reader.readObject(RESPONSE_FIELDS[0], new ObjectReader<RentalCheckoutUpdateDepositPaymentMethod>() {
          @Override
          public RentalCheckoutUpdateDepositPaymentMethod read(ResponseReader reader) {
            return rentalCheckoutUpdateDepositPaymentMethodFieldMapper.map(reader);
          }
        });

        return new UpdateRentalCheckoutDepositPaymentMethodData(rentalCheckoutUpdateDepositPaymentMethod);
      }
    }
  }

  public static class RentalCheckoutUpdateDepositPaymentMethod {
    /**
     * The marshaller and the mapper rely on this index order (0 typename, 1 status, 2 payload);
     * all three are declared non-null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("payload", "payload", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Status status;

    final Payload payload;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RentalCheckoutUpdateDepositPaymentMethod(String typename,
        Status status, Payload payload) {
      // Every field is required, so a response missing typename, status or payload fails here with
      // the quoted message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.payload = Utils.checkNotNull(payload, "payload == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // status is written as its raw string, the form the mapper reads back through
          // Status.safeValueOf.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          // payload is never null here, so its marshaller is called directly to write the nested
          // object.
          writer.writeObject(RESPONSE_FIELDS[2], payload.marshaller());
        }
      };
    }

    public Status getStatus() {
      return this.status;
    }

    public Payload getPayload() {
      return this.payload;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RentalCheckoutUpdateDepositPaymentMethod{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "payload=" + payload
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalCheckoutUpdateDepositPaymentMethod) {
        RentalCheckoutUpdateDepositPaymentMethod that = (RentalCheckoutUpdateDepositPaymentMethod) o;
        // No null checks are needed, since the constructor rejects nulls.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR per field with int overflow wrapping: h = (((1000003 ^ typename) *
        // 1000003 ^ status) * 1000003) ^ payload, using each field's hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RentalCheckoutUpdateDepositPaymentMethodMapper implements ResponseFieldMapper<RentalCheckoutUpdateDepositPaymentMethod> {
      final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

      @Override
      public RentalCheckoutUpdateDepositPaymentMethod map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String statusRaw = reader.readString(RESPONSE_FIELDS[1]);
        // An absent status stays null and the constructor rejects it; a present string is
        // converted by Status.safeValueOf.
        final Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
        // payload is parsed by the shared PayloadMapper; a null result is rejected by the
        // constructor.
        final Payload payload = reader.readObject(RESPONSE_FIELDS[2], new ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });

        return new RentalCheckoutUpdateDepositPaymentMethod(typename, status, payload);
      }
    }
  }

  public static class Payload {
    /**
     * Only __typename is required; the other three are nullable, which the constructor,
     * marshaller, equals and hashCode all honour, and the indices 0 to 3 are used by position.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("depositPaymentMethod", "depositPaymentMethod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("depositStripeToken", "depositStripeToken", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rentalId", "rentalId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final DepositPaymentMethod depositPaymentMethod;

    final String depositStripeToken;

    final String rentalId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Payload(String typename, DepositPaymentMethod depositPaymentMethod,
        String depositStripeToken, String rentalId) {
      // Only typename is checked; the other three stay null when the response leaves them out.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.depositPaymentMethod = depositPaymentMethod;
      this.depositStripeToken = depositStripeToken;
      this.rentalId = rentalId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // depositPaymentMethod is optional, so null is passed instead of calling marshaller() on
          // a null object.
          writer.writeObject(RESPONSE_FIELDS[1], depositPaymentMethod != null ? depositPaymentMethod.marshaller() : null);
          writer.writeString(RESPONSE_FIELDS[2], depositStripeToken);
          writer.writeString(RESPONSE_FIELDS[3], rentalId);
        }
      };
    }

    public DepositPaymentMethod getDepositPaymentMethod() {
      return this.depositPaymentMethod;
    }

    public String getDepositStripeToken() {
      return this.depositStripeToken;
    }

    public String getRentalId() {
      return this.rentalId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Payload{"
          + "__typename=" + typename + ", "
          + "depositPaymentMethod=" + depositPaymentMethod + ", "
          + "depositStripeToken=" + depositStripeToken + ", "
          + "rentalId=" + rentalId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // typename is compared directly; the three optional fields use null-aware comparisons in
        // which two nulls count as equal.
        return this.typename.equals(that.typename)
         && (this.depositPaymentMethod == null ? that.depositPaymentMethod == null : this.depositPaymentMethod.equals(that.depositPaymentMethod))
         && (this.depositStripeToken == null ? that.depositStripeToken == null : this.depositStripeToken.equals(that.depositStripeToken))
         && (this.rentalId == null ? that.rentalId == null : this.rentalId.equals(that.rentalId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null optional field adds 0, so a payload with all three null hashes to (1000003 ^
        // typename) * 1000003 * 1000003 * 1000003, with int overflow wrapping.
        h ^= (depositPaymentMethod == null) ? 0 : depositPaymentMethod.hashCode();
        h *= 1000003;
        h ^= (depositStripeToken == null) ? 0 : depositStripeToken.hashCode();
        h *= 1000003;
        h ^= (rentalId == null) ? 0 : rentalId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      /**
       * Built once per PayloadMapper and reused for each nested read.
       */
      final DepositPaymentMethod.DepositPaymentMethodMapper depositPaymentMethodFieldMapper = new DepositPaymentMethod.DepositPaymentMethodMapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // depositPaymentMethod is nullable and is mapped with the shared nested mapper.
        final DepositPaymentMethod depositPaymentMethod = reader.readObject(RESPONSE_FIELDS[1], new ObjectReader<DepositPaymentMethod>() {
          @Override
          public DepositPaymentMethod read(ResponseReader reader) {
            return depositPaymentMethodFieldMapper.map(reader);
          }
        });
        // Both remaining strings are nullable and are passed through as read, null included.
        final String depositStripeToken = reader.readString(RESPONSE_FIELDS[2]);
        final String rentalId = reader.readString(RESPONSE_FIELDS[3]);

        return new Payload(typename, depositPaymentMethod, depositStripeToken, rentalId);
      }
    }
  }

  public static class DepositPaymentMethod {
    /**
     * stripePaymentMethodId is declared as the ID custom type and as nullable, so it is read and
     * written through the custom-type calls rather than as a plain string.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("stripePaymentMethodId", "stripePaymentMethodId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String stripePaymentMethodId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DepositPaymentMethod(String typename, String stripePaymentMethodId) {
      // typename is the only required field; stripePaymentMethodId may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.stripePaymentMethodId = stripePaymentMethodId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The array's static type is ResponseField, so the entry is cast back to
          // CustomTypeField, which writeCustom needs in order to apply the ID adapter.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], stripePaymentMethodId);
        }
      };
    }

    public String getStripePaymentMethodId() {
      return this.stripePaymentMethodId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DepositPaymentMethod{"
          + "__typename=" + typename + ", "
          + "stripePaymentMethodId=" + stripePaymentMethodId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DepositPaymentMethod) {
        DepositPaymentMethod that = (DepositPaymentMethod) o;
        // Null-aware compare for the optional ID; two nulls count as equal.
        return this.typename.equals(that.typename)
         && (this.stripePaymentMethodId == null ? that.stripePaymentMethodId == null : this.stripePaymentMethodId.equals(that.stripePaymentMethodId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null ID adds 0, giving (1000003 ^ typename) * 1000003 with int overflow wrapping.
        h ^= (stripePaymentMethodId == null) ? 0 : stripePaymentMethodId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DepositPaymentMethodMapper implements ResponseFieldMapper<DepositPaymentMethod> {
      @Override
      public DepositPaymentMethod map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same cast as in the marshaller; the value is read through the ID custom-type adapter
        // and may be null.
        final String stripePaymentMethodId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);

        return new DepositPaymentMethod(typename, stripePaymentMethodId);
      }
    }
  }
}
