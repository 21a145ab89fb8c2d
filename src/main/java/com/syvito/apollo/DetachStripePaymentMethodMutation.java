/*
 * Builds the GraphQL request that detaches a payment method by its id, and turns the server's
 * reply back into typed objects. The constructor stores the id in Variables, and
 * composeRequestBody sends it together with queryDocument, OPERATION_NAME and operationId. On the
 * way back, parse hands the body to Apollo's response parser, which starts at
 * responseFieldMapper(). From there the mappers nest in order: DataMapper,
 * StripePaymentMethodDetachMapper, PayloadMapper, FragmentsMapper and finally the shared
 * StripePaymentMethod mapper. Each response class reads and writes its fields by position in its
 * RESPONSE_FIELDS array, and caches its toString and hashCode once computed.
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
import app.rental.StripePaymentMethod;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class DetachStripePaymentMethodMutation implements Mutation<DetachStripePaymentMethodMutation.Data, DetachStripePaymentMethodMutation.Data, DetachStripePaymentMethodMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<DetachStripePaymentMethodMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser receives this operation so it can call responseFieldMapper() to build Data, and
    // the adapters convert custom scalars such as ID while reading.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DetachStripePaymentMethodMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does all the parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DetachStripePaymentMethodMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // The single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, so callers that
    // register their own custom scalar adapters must use the two-argument forms.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DetachStripePaymentMethodMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body carries the full query text (withQueryDocument true) and does not use
    // automatic persisted queries (autoPersistQueries false).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fragment definition sits in the same document because the payload selection spreads
   * ...StripePaymentMethod. The mappers below read by RESPONSE_FIELDS position, so adding,
   * removing or reordering a field here means updating those arrays to match.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation DetachStripePaymentMethod($paymentMethodId:ID!) {\n"
      + "  stripePaymentMethodDetach(input: {paymentMethodId: $paymentMethodId}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      ...StripePaymentMethod\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment StripePaymentMethod on StripePaymentMethodPayload {\n"
      + "  __typename\n"
      + "  card\n"
      + "  id\n"
      + "  created\n"
      + "  customer\n"
      + "  livemode\n"
      + "  object\n"
      + "  type\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name written in queryDocument.
      return "DetachStripePaymentMethod";
    }
  };

  private final DetachStripePaymentMethodMutation.Variables variables;

  public DetachStripePaymentMethodMutation(String paymentMethodId) {
    // A null id fails here, so Variables and its marshaller never have to handle a missing id.
    Utils.checkNotNull(paymentMethodId, "paymentMethodId == null");
    variables = new DetachStripePaymentMethodMutation.Variables(paymentMethodId);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper, and each mapper builds its own chain of nested sub-mappers.
    return new DetachStripePaymentMethodMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // OperationRequestBodyComposer builds the body from this operation's name and variables, and
    // the two flags decide whether the query text and operationId are included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed identifier sent in place of the query text when persisted queries are used. Treat it
    // as belonging to the exact queryDocument above.
    return "5af5dc0b97458372b741600993e0b0ba099dafd833449f1baba8337fe8cbe361";
  }

  @Override
  public DetachStripePaymentMethodMutation.Variables variables() {
    return variables;
  }

  @Override
  public DetachStripePaymentMethodMutation.Data wrapData(
      DetachStripePaymentMethodMutation.Data data) {
    // Data serves as both the raw and the wrapped result type, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the one input of the mutation in two forms: a field for the marshaller and a map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String paymentMethodId;

    Variables(String paymentMethodId) {
      this.paymentMethodId = paymentMethodId;
      valueMap.put("paymentMethodId", paymentMethodId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom scalar ID, so any adapter registered for ID applies. The key
          // matches $paymentMethodId in queryDocument.
          writer.writeCustom("paymentMethodId", CustomType.ID, paymentMethodId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class StripePaymentMethodDetach {
    /**
     * Index order is relied on by marshaller() and the mapper below. The fourth argument marks the
     * field optional, so message, status and __typename are required and only payload may be
     * absent.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    final DetachStripePaymentMethodMutation.Payload payload;

    /**
     * These cache fields are transient and volatile, so they are not serialized and a value one
     * thread stores is visible to the others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public StripePaymentMethodDetach(String typename, String message,
        Status status, DetachStripePaymentMethodMutation.Payload payload) {
      // Null __typename, message or status throws here, so a reply missing any of them fails
      // mapping. A null payload is accepted.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.payload = payload;
    }

    public Status status() {
      return status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], message);
          // The enum is written back through rawValue(), the same string form the mapper reads at
          // index 2.
          writer.writeString(RESPONSE_FIELDS[2], status.rawValue());
          // A null payload is written as a null object instead of calling its marshaller.
          writer.writeObject(RESPONSE_FIELDS[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Lazy caching without a lock: two threads may both build the string, but the fields are
      // final, so both results are equal.
      if (cachedToString == null) {
        cachedToString = "StripePaymentMethodDetach{"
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
      if (o instanceof DetachStripePaymentMethodMutation.StripePaymentMethodDetach) {
        DetachStripePaymentMethodMutation.StripePaymentMethodDetach that = (DetachStripePaymentMethodMutation.StripePaymentMethodDetach) o;
        // typename, message and status are compared with equals() directly. payload is the only
        // field the constructor stores without Utils.checkNotNull, so it alone is compared null-safely.
        return this.typename.equals(that.typename)
            && this.message.equals(that.message)
            && this.status.equals(that.status)
            && (this.payload == null ? that.payload == null : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR over the fields in declaration order. A null payload contributes 0 at
      // the last step, matching the null-safe comparison in equals.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        // The value is stored before the flag is set, so a thread that sees hashCodeMemoized as
        // true also reads the finished hash.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class StripePaymentMethodDetachMapper implements ResponseFieldMapper<DetachStripePaymentMethodMutation.StripePaymentMethodDetach> {
      /**
       * Created once per mapper and reused for every payload this mapper reads.
       */
      final DetachStripePaymentMethodMutation.Payload.PayloadMapper payloadMapper = new DetachStripePaymentMethodMutation.Payload.PayloadMapper();

      @Override
      public StripePaymentMethodDetach map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String message = reader.readString(RESPONSE_FIELDS[1]);
        final String status = reader.readString(RESPONSE_FIELDS[2]);
        // The status arrives as a string and is converted with Status.safeValueOf. If the field is
        // missing, status1 is null and the constructor call below throws.
        final Status status1 = status != null ? Status.safeValueOf(status) : null;
        // The payload is a nested object, so its fields are read through PayloadMapper using the
        // reader that readObject passes in.
        final DetachStripePaymentMethodMutation.Payload payload = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<DetachStripePaymentMethodMutation.Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new StripePaymentMethodDetach(typename, message, status1, payload);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map describes input.paymentMethodId as a reference to the variable named
     * paymentMethodId, not a literal value, matching the query document. The final true marks the
     * whole field optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("stripePaymentMethodDetach", "stripePaymentMethodDetach", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                .put("paymentMethodId", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "paymentMethodId")
                    .build())
                .build())
            .build(), true, Collections.emptyList())
    };

    final DetachStripePaymentMethodMutation.StripePaymentMethodDetach stripePaymentMethodDetach;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(DetachStripePaymentMethodMutation.StripePaymentMethodDetach stripePaymentMethodDetach) {
      // Null is allowed, since the field is optional.
      this.stripePaymentMethodDetach = stripePaymentMethodDetach;
    }

    public DetachStripePaymentMethodMutation.StripePaymentMethodDetach stripePaymentMethodDetach() {
      return stripePaymentMethodDetach;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the mutation result is absent.
          writer.writeObject(RESPONSE_FIELDS[0], stripePaymentMethodDetach != null ? stripePaymentMethodDetach.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "stripePaymentMethodDetach=" + stripePaymentMethodDetach
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DetachStripePaymentMethodMutation.Data) {
        DetachStripePaymentMethodMutation.Data that = (DetachStripePaymentMethodMutation.Data) o;
        return (this.stripePaymentMethodDetach == null ? that.stripePaymentMethodDetach == null : this.stripePaymentMethodDetach.equals(that.stripePaymentMethodDetach));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with a null result, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        h ^= (stripePaymentMethodDetach == null) ? 0 : stripePaymentMethodDetach.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<DetachStripePaymentMethodMutation.Data> {
      final DetachStripePaymentMethodMutation.StripePaymentMethodDetach.StripePaymentMethodDetachMapper stripePaymentMethodDetachMapper = new DetachStripePaymentMethodMutation.StripePaymentMethodDetach.StripePaymentMethodDetachMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the single StripePaymentMethodDetachMapper held by this
        // DataMapper.
        final DetachStripePaymentMethodMutation.StripePaymentMethodDetach stripePaymentMethodDetach = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DetachStripePaymentMethodMutation.StripePaymentMethodDetach>() {
          @Override
          public StripePaymentMethodDetach read(ResponseReader reader) {
            return stripePaymentMethodDetachMapper.map(reader);
          }
        });
        return new Data(stripePaymentMethodDetach);
      }
    }
  }

  public static class Payload {
    /**
     * Only index 0 is read or written. The fragment's own fields come from FragmentsMapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final DetachStripePaymentMethodMutation.Payload.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Payload(String typename,
        DetachStripePaymentMethodMutation.Payload.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both values are required. A payload without its fragment data fails here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's fields go into the same writer, so they appear flat in the payload
          // object next to __typename rather than under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DetachStripePaymentMethodMutation.Payload) {
        DetachStripePaymentMethodMutation.Payload that = (DetachStripePaymentMethodMutation.Payload) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<DetachStripePaymentMethodMutation.Payload> {
      final DetachStripePaymentMethodMutation.Payload.Fragments.FragmentsMapper fragmentsMapper = new DetachStripePaymentMethodMutation.Payload.Fragments.FragmentsMapper();

      @Override
      public Payload map(ResponseReader reader) {
        // __typename is read first, then the same reader is passed on so the fragment fields come
        // from this payload object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final DetachStripePaymentMethodMutation.Payload.Fragments
            fragments = fragmentsMapper.map(reader);
        return new Payload(typename, fragments);
      }
    }

    public static class Fragments {
      final StripePaymentMethod stripePaymentMethod;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(StripePaymentMethod stripePaymentMethod) {
        // Rejects a null fragment, so a failed fragment read stops the whole payload from mapping.
        this.stripePaymentMethod = Utils.checkNotNull(stripePaymentMethod, "stripePaymentMethod == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller stripePaymentMethodMarshaller = stripePaymentMethod.marshaller();
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them.
            writer.writeFragment(stripePaymentMethodMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "stripePaymentMethod=" + stripePaymentMethod
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DetachStripePaymentMethodMutation.Payload.Fragments) {
          DetachStripePaymentMethodMutation.Payload.Fragments that = (DetachStripePaymentMethodMutation.Payload.Fragments) o;
          return this.stripePaymentMethod.equals(that.stripePaymentMethod);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= stripePaymentMethod.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<DetachStripePaymentMethodMutation.Payload.Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list, so it places no type
         * condition on reading the fragment.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final StripePaymentMethod.StripePaymentMethodMapper stripePaymentMethodFieldMapper = new StripePaymentMethod.StripePaymentMethodMapper();

        // The fragment is read from the same response object as the payload itself
        @Override
        public Fragments map(ResponseReader reader) {
          // The reader passed in is the payload's own, so the fragment mapper sees __typename,
          // card, id and the other fragment fields at the same level.
          StripePaymentMethod stripePaymentMethod = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<StripePaymentMethod>() {
            @Override
            public StripePaymentMethod read(ResponseReader
                reader) {
              return stripePaymentMethodFieldMapper.map(reader);
            }
          });
          // Any null result from readFragment is rejected by the Fragments constructor.
          return new Fragments(stripePaymentMethod );
        }
      }
    }
  }
}
