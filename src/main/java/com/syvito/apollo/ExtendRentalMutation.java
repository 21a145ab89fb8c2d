/*
 * Defines the ExtendRental GraphQL mutation for the Apollo client: it sends a rental id, a payment
 * method id and a minute count, and parses the checkout that comes back. The constructor checks
 * the inputs and stores them in Variables, which exposes them as an ordered map and writes them
 * through an InputFieldMarshaller when composeRequestBody builds the request. On the response
 * side, parse hands the bytes to SimpleOperationResponseParser, which drives DataMapper, then
 * RentalExtendCheckoutMapper, then PayloadMapper, then FragmentsMapper, each reading one level of
 * the JSON. Data, RentalExtendCheckout, Payload and Fragments each have a marshaller that writes
 * its fields back in the same order, and each caches toString and hashCode lazily.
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
import app.rental.RentalCheckout;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ExtendRentalMutation implements Mutation<ExtendRentalMutation.Data, ExtendRentalMutation.Data, ExtendRentalMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ExtendRentalMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser reads the JSON body and uses responseFieldMapper() to build Data; the scalar
    // adapters convert custom scalars such as ID while reading.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ExtendRentalMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource, so all four
    // parse overloads end in the one above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ExtendRentalMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ExtendRentalMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so this body carries the full
    // query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once when the class loads. The fragment definitions must travel with the operation:
   * the mutation spreads RentalCheckout, which in turn spreads PriceFragment, PaymentInfo and
   * PriceBreakdownFragment, and a GraphQL document that uses a fragment without defining it is
   * invalid.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation ExtendRental($extendMinutes: Int!, $paymentMethodId:ID!, $rentalId: ID!) {\n" +
      "  rentalExtendCheckout(input: {extendByMinutes: $extendMinutes, paymentMethodId: $paymentMethodId, rentalId: $rentalId}) {\n" +
      "    __typename\n" +
      "    message\n" +
      "    status\n" +
      "    payload {\n" +
      "      __typename\n" +
      "      ...RentalCheckout\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment RentalCheckout on RentalCheckout {\n" +
      "  __typename\n" +
      "  id\n" +
      "  cost {\n" +
      "    __typename\n" +
      "    ...PriceFragment\n" +
      "  }\n" +
      "  paymentMethod {\n" +
      "    __typename\n" +
      "    ...PaymentInfo\n" +
      "  }\n" +
      "  depositPaymentMethod {\n" +
      "    __typename\n" +
      "    ...PaymentInfo\n" +
      "  }\n" +
      "  priceBreakdown {\n" +
      "    __typename\n" +
      "    ...PriceBreakdownFragment\n" +
      "  }\n" +
      "  end\n" +
      "  start\n" +
      "}\n" +
      "fragment PriceFragment on Price {\n" +
      "  __typename\n" +
      "  amount\n" +
      "  currency {\n" +
      "    __typename\n" +
      "    code\n" +
      "  }\n" +
      "}\n" +
      "fragment PaymentInfo on PaymentMethod {\n" +
      "  __typename\n" +
      "  last4Digits\n" +
      "  type\n" +
      "}\n" +
      "fragment PriceBreakdownFragment on PriceBreakdown {\n" +
      "  __typename\n" +
      "  items {\n" +
      "    __typename\n" +
      "    type\n" +
      "    cost {\n" +
      "      __typename\n" +
      "      ...PriceFragment\n" +
      "    }\n" +
      "    description\n" +
      "    note\n" +
      "    quantity\n" +
      "    meta {\n" +
      "      __typename\n" +
      "      key\n" +
      "      value\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * Returns the same name that the document declares after the mutation keyword.
   */
  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "ExtendRental";
    }
  };

  private final Variables variables;

  /**
   * extendMinutes is a primitive, so only the two ids need null checks; any int, including zero or
   * a negative value, is passed on unchecked.
   */
  public ExtendRentalMutation(int extendMinutes, String paymentMethodId, String rentalId) {
    Utils.checkNotNull(paymentMethodId, "paymentMethodId == null");
    Utils.checkNotNull(rentalId, "rentalId == null");
    variables = new Variables(extendMinutes, paymentMethodId, rentalId);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; it builds its child mappers as fields, so the whole chain
    // of mappers is created per call.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                      ScalarTypeAdapters scalarTypeAdapters) {
    // OperationRequestBodyComposer takes the variables from variables() and, depending on the
    // flags, includes the query text, the operationId as a persisted-query hash, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed identifier sent as the persisted-query hash; it is tied to the query text, so editing
    // queryDocument alone leaves the two out of step.
    return "a0f43965635f468323b6745b31fe48cd80d396e2a2982691f96c2b34c562aaae";
  }

  @Override
  public ExtendRentalMutation.Data wrapData(ExtendRentalMutation.Data data) {
    // Data serves as both the raw and the wrapped type here, so the value passes through
    // unchanged.
    return data;
  }

  @Override
  public ExtendRentalMutation.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return operationName;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() yields extendMinutes, paymentMethodId,
     * rentalId in the same order the query declares them. It is transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int extendMinutes;

    private final String paymentMethodId;

    private final String rentalId;

    Variables(int extendMinutes, String paymentMethodId, String rentalId) {
      this.extendMinutes = extendMinutes;
      this.paymentMethodId = paymentMethodId;
      this.rentalId = rentalId;
      // These keys must stay identical to the $names in queryDocument and to the names written in
      // marshaller().
      this.valueMap.put("extendMinutes", extendMinutes);
      this.valueMap.put("paymentMethodId", paymentMethodId);
      this.valueMap.put("rentalId", rentalId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // extendMinutes is written as a plain Int, while both ids go through CustomType.ID so
          // that the scalar adapters decide how they are encoded.
          writer.writeInt("extendMinutes", extendMinutes);
          writer.writeCustom("paymentMethodId", CustomType.ID, paymentMethodId);
          writer.writeCustom("rentalId", CustomType.ID, rentalId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one field carries its arguments as variable references rather than literal values. For
     * example, the input key extendByMinutes points at variableName extendMinutes, so the argument
     * names follow the server's input type and the variableName values must match the keys in
     * Variables. The false marks the field as not optional.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("rentalExtendCheckout", "rentalExtendCheckout",
      new UnmodifiableMapBuilder<String, Object>(1)
        .put("input",
          new UnmodifiableMapBuilder<String, Object>(3)
          .put("extendByMinutes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "extendMinutes").build())
          .put("paymentMethodId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paymentMethodId").build())
          .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rentalId").build())
          .build()
        ).build(), false, Collections.emptyList())
    };

    final RentalExtendCheckout rentalExtendCheckout;

    /**
     * These three cache fields are volatile, so another thread sees a cached value once it is
     * written. Two threads may both compute it at the same time, but every field they read is
     * final, so both get the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(RentalExtendCheckout rentalExtendCheckout) {
      // Null is rejected here, so equals, hashCode and the marshaller can dereference the field
      // without checks.
      this.rentalExtendCheckout = Utils.checkNotNull(rentalExtendCheckout, "rentalExtendCheckout == null");
  }

    public RentalExtendCheckout getRentalExtendCheckout() {
      return this.rentalExtendCheckout;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under fields[0], the same field DataMapper reads, so marshalling and mapping
          // produce the same shape.
          writer.writeObject(fields[0], rentalExtendCheckout.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily from the child's own cached toString.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalExtendCheckout=" + rentalExtendCheckout
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExtendRentalMutation.Data) {
        ExtendRentalMutation.Data that = (ExtendRentalMutation.Data) o;
        return this.rentalExtendCheckout.equals(that.rentalExtendCheckout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is kept because a computed hash may be 0, and 0 cannot then serve as the
      // "not yet computed" marker. Example: with a child hash of 0, h becomes 1 * 1000003 ^ 0 =
      // 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.rentalExtendCheckout.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<ExtendRentalMutation.Data> {
      /**
       * Made once per DataMapper and reused on every map call.
       */
      final RentalExtendCheckout.RentalExtendCheckoutMapper rentalExtendCheckoutMapper = new RentalExtendCheckout.RentalExtendCheckoutMapper();

      @Override
      public ExtendRentalMutation.Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned inside the rentalExtendCheckout
        // object; the result is then null-checked by the Data constructor.
        final RentalExtendCheckout rentalExtendCheckout = reader.readObject(Data.fields[0], new ResponseReader.ObjectReader<RentalExtendCheckout>() {
          @Override
          public RentalExtendCheckout read(ResponseReader reader) {
            return rentalExtendCheckoutMapper.map(reader);
          }
        });
        return new ExtendRentalMutation.Data(rentalExtendCheckout);
      }
    }
  }

  public static class RentalExtendCheckout {
    /**
     * The marshaller and the mapper both index these fields by position, 0 to 3, so reordering
     * entries here changes which value goes into which field.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RentalExtendCheckout(String typename, String message,
                           Status status, Payload payload) {
      // All four values are required, so a response that lacks any of them fails at this point.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.payload = Utils.checkNotNull(payload, "payload == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], message);
          // status is written as its raw string, the reverse of the conversion the mapper does
          // when reading.
          writer.writeString(fields[2], status.rawValue());
          writer.writeObject(fields[3], payload.marshaller());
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
      if (cachedToString == null) {
        cachedToString = "RentalExtendCheckout{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status + ", "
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
      if (o instanceof RentalExtendCheckout) {
        RentalExtendCheckout that = (RentalExtendCheckout) o;
        // Equality covers all four fields, including __typename.
        return this.typename.equals(that.typename)
          && this.message.equals(that.message)
          && this.status.equals(that.status)
          && this.payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each step multiplies the running value by 1000003 and then XORs in the next field, so
        // the same values in a different order hash differently.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalExtendCheckoutMapper implements ResponseFieldMapper<RentalExtendCheckout> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public RentalExtendCheckout map(ResponseReader reader) {
        // Reads follow the order of fields, one value per entry.
        final String typename = reader.readString(fields[0]);
        final String message = reader.readString(fields[1]);
        final String statusStr = reader.readString(fields[2]);
        // safeValueOf is applied only when a string is present; a missing status stays null, and
        // the constructor below then rejects it.
        final Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final Payload payload = reader.readObject(fields[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new RentalExtendCheckout(typename, message, status, payload);
      }
    }
  }

  public static class Payload {
    /**
     * Only fields[0] is indexed by code in this class.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, Fragments fragments) {
      // Both values are required; the fragment holder is never null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields go into the same writer, not a nested object, so they appear at
          // the payload level next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Payload{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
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

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Payload map(ResponseReader reader) {
        // __typename is read first, then the same reader is handed to FragmentsMapper, so the
        // fragment's fields are read from the payload object itself.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Payload(typename, fragments);
      }
    }

    public static class Fragments {
      final RentalCheckout rentalCheckout;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(RentalCheckout rentalCheckout) {
        // A Fragments value always carries a RentalCheckout; a missing one fails here.
        this.rentalCheckout = Utils.checkNotNull(rentalCheckout, "rentalCheckout == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object rather than
            // nesting them under a key.
            writer.writeFragment(rentalCheckout.marshaller());
          }
        };
      }

      public RentalCheckout getRentalCheckout() {
        return this.rentalCheckout;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "rentalCheckout=" + rentalCheckout
            + "}";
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
          return this.rentalCheckout.equals(that.rentalCheckout);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.rentalCheckout.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, with no conditions, that readFragment uses to read
         * the RentalCheckout fields at this level.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final RentalCheckout.RentalCheckoutMapper rentalCheckoutMapper = new RentalCheckout.RentalCheckoutMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback's reader sees the payload's fields, and RentalCheckoutMapper builds the
          // fragment from them.
          final RentalCheckout rentalCheckout = reader.readFragment(fields[0], new ResponseReader.ObjectReader<RentalCheckout>() {
            @Override
            public RentalCheckout read(ResponseReader reader) {
              return rentalCheckoutMapper.map(reader);
            }
          });
          // The constructor's null check rejects a null result from readFragment.
          return new Fragments(rentalCheckout);
        }
      }
    }
  }
}
