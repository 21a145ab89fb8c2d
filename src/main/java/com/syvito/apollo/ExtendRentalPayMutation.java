/*
 * Builds the GraphQL mutation that extends payment for a rental, identified by one rental checkout
 * id, and reads the server's reply into objects with final fields. The constructor checks the id
 * and stores it in Variables, which writes it into the request body and also exposes it as a
 * read-only map. A reply flows through a ResponseReader from DataMapper to RentalExtendPayMapper,
 * then PayloadMapper and FragmentsMapper, each reading the fields its RESPONSE_FIELDS array lists.
 * Each type's marshaller writes the same fields back out in the same order.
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

import app.rental.RentalPayPayload;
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
 * Mutations use Data as both the parsed and the wrapped type, so wrapData hands back its argument
 * unchanged.
 */
@SuppressWarnings("all")
public final class ExtendRentalPayMutation implements Mutation<ExtendRentalPayMutation.Data, ExtendRentalPayMutation.Data, ExtendRentalPayMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ExtendRentalPayMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends up here, and SimpleOperationResponseParser reads the whole
    // body, including the data and any errors, using responseFieldMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ExtendRentalPayMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wrapping the bytes in an okio Buffer turns them into a BufferedSource, so the source-based
    // overload can do the parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ExtendRentalPayMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, scalars such as ID go through ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ExtendRentalPayMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments false and true ask for a body that is not an automatically persisted query and
    // that carries the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fragment definition sits in the same document because the payload selection spreads
   * ...RentalPayPayload. The RESPONSE_FIELDS arrays below must list the same fields in the same
   * nesting, or reading and writing will not line up with the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ExtendRentalPay($rentalCheckoutId:ID!) {\n"
      + "  rentalExtendPay(input: {rentalCheckoutId: $rentalCheckoutId}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      ...RentalPayPayload\n"
      + "    }\n"
      + "    status\n"
      + "  }\n"
      + "}\n"
      + "fragment RentalPayPayload on RentalPayPayload {\n"
      + "  __typename\n"
      + "  bookingReference\n"
      + "  stripeToken\n"
      + "  refundResult {\n"
      + "    __typename\n"
      + "    refundId\n"
      + "    refundMessage\n"
      + "    refundStatus\n"
      + "  }\n"
      + "}");

  /**
   * The name matches the one after the keyword mutation in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ExtendRentalPay";
    }
  };

  private final Variables variables;

  public ExtendRentalPayMutation(String rentalCheckoutId) {
    // A null id fails here, before any request exists, so Variables always holds a non-null value.
    Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
    variables = new Variables(rentalCheckoutId);
  }

  @Override
  public String operationId() {
    // Identifies this document to the server by a fixed id instead of by its text. It is a
    // literal, so editing QUERY_DOCUMENT leaves it unchanged.
    return "0487f19c9b1992d34ee57a4924f142bf5e954491fe0286ae80bef741890b8b9c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ExtendRentalPayMutation.Data wrapData(ExtendRentalPayMutation.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a fresh mapper, and that mapper builds its child mappers as fields, so no
    // mapper state is shared between calls.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both shorter overloads end here, so every request body, whether or not it carries the query
    // text, is composed from this operation's variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps put order, so valueMap() lists variables in the order they are added. transient
     * leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalCheckoutId;

    /**
     * The constructor is package-private, so code outside com.syvito.apollo gets a Variables only
     * through the mutation constructor and its null check.
     */
    Variables(String rentalCheckoutId) {
      this.rentalCheckoutId = rentalCheckoutId;
      valueMap.put("rentalCheckoutId", rentalCheckoutId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writing through CustomType.ID lets the registered ID adapter decide the JSON form. The
          // name must equal $rentalCheckoutId in QUERY_DOCUMENT.
          writer.writeCustom("rentalCheckoutId", CustomType.ID, Variables.this.rentalCheckoutId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view is read-only, so callers cannot change the values that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors input: {rentalCheckoutId: $rentalCheckoutId}, giving the value as a
     * reference to the variable named rentalCheckoutId rather than as a literal. false marks
     * rentalExtendPay as non-nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("rentalExtendPay", "rentalExtendPay", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(1)
      .put("rentalCheckoutId", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "rentalCheckoutId")
      .build())
      .build()).build(), false, Collections.emptyList())
    };

    final RentalExtendPay rentalExtendPay;

    /**
     * These cache fields are transient and volatile. They are filled on first use and skipped by
     * Java serialization.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not yet computed".
     */
    private transient volatile boolean hashCodeInitialized;

    public Data(RentalExtendPay rentalExtendPay) {
      // The non-null check means a reply whose rentalExtendPay comes back null fails while Data is
      // being built.
      this.rentalExtendPay = Utils.checkNotNull(rentalExtendPay, "rentalExtendPay == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The child writes its own fields through its marshaller, nested under rentalExtendPay.
          writer.writeObject(RESPONSE_FIELDS[0], rentalExtendPay.marshaller());
        }
      };
    }

    public RentalExtendPay getRentalExtendPay() {
      return this.rentalExtendPay;
    }

    @Override
    public String toString() {
      // All fields are final, so the string is built only once. Two threads may both build it,
      // with the same result.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalExtendPay=" + rentalExtendPay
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
        return this.rentalExtendPay.equals(that.rentalExtendPay);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        // The hash starts at 1000003 and is XORed with the child's hash. For example, a child hash
        // of 0 gives 1000003.
        int h = 1000003;
        h ^= rentalExtendPay.hashCode();
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RentalExtendPay.RentalExtendPayMapper rentalExtendPayMapper = new RentalExtendPay.RentalExtendPayMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned inside the rentalExtendPay object to this
        // callback, which hands it on to the child mapper.
        final RentalExtendPay rentalExtendPay = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalExtendPay>() {
          @Override
          public RentalExtendPay read(ResponseReader reader) {
            return rentalExtendPayMapper.map(reader);
          }
        });
        return new Data(rentalExtendPay);
      }
    }
  }

  public static class RentalExtendPay {
    /**
     * The mapper reads and the marshaller writes in this index order, and index 2, payload, is the
     * only field marked nullable (true).
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Payload payload;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeInitialized;

    public RentalExtendPay(String typename, String message,
        Payload payload, Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      // Only payload may be null here, which matches its nullable flag in RESPONSE_FIELDS.
      this.payload = payload;
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public Payload getPayload() {
      return this.payload;
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], message);
          // A null payload is written as null, because calling marshaller on it would throw.
          writer.writeObject(RESPONSE_FIELDS[2], payload != null ? payload.marshaller() : null);
          // The status is written back as its raw string through rawValue rather than as the
          // enum's Java name.
          writer.writeString(RESPONSE_FIELDS[3], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalExtendPay{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "payload=" + payload + ", "
          + "status=" + status
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalExtendPay) {
        RentalExtendPay that = (RentalExtendPay) o;
        // payload is compared in a null-safe way, since it is the one field that may be null; the
        // other fields are checked non-null in the constructor.
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && (this.payload == null ? that.payload == null : this.payload.equals(that.payload))
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        // Each step multiplies by 1000003 and then XORs in the next field, and overflow wraps as
        // Java int arithmetic does. A null payload contributes 0, so two objects that differ only
        // in having a null payload and a payload with hash 0 collide, though equals still tells
        // them apart.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class RentalExtendPayMapper implements ResponseFieldMapper<RentalExtendPay> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public RentalExtendPay map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String message = reader.readString(RESPONSE_FIELDS[1]);
        final Payload payload = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        final String statusStr = reader.readString(RESPONSE_FIELDS[3]);
        // A missing status string stays null, and the constructor then rejects it. A present
        // string is turned into an enum by Status.safeValueOf.
        final Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        return new RentalExtendPay(typename, message, payload, status);
      }
    }
  }

  public static class Payload {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeInitialized;

    public Payload(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's fields go into the same writer, flat beside __typename, with no nested
          // object.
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
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Payload map(ResponseReader reader) {
        // __typename is read first, and then FragmentsMapper reads from the same reader, so the
        // fragment's fields come from this same JSON object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Payload(typename, fragments);
      }
    }

    /**
     * Holds the result of the ...RentalPayPayload spread. getRentalPayPayload is the way to reach
     * bookingReference, stripeToken and refundResult.
     */
    public static class Fragments {
      final RentalPayPayload rentalPayPayload;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeInitialized;

      public Fragments(RentalPayPayload rentalPayPayload) {
        // The fragment is required, so a Payload always carries a RentalPayPayload.
        this.rentalPayPayload = Utils.checkNotNull(rentalPayPayload, "rentalPayPayload == null");
      }

      public RentalPayPayload getRentalPayPayload() {
        return this.rentalPayPayload;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller add its fields to the enclosing
            // object.
            writer.writeFragment(rentalPayPayload.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "rentalPayPayload=" + rentalPayPayload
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
          return this.rentalPayPayload.equals(that.rentalPayPayload);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeInitialized) {
          int h = 1000003;
          h ^= rentalPayPayload.hashCode();
          cachedHashCode = h;
          hashCodeInitialized = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This single entry is the field that readFragment is given when it reads the fragment's
         * fields in place.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final RentalPayPayload.RentalPayPayloadMapper rentalPayPayloadMapper = new RentalPayPayload.RentalPayPayloadMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final RentalPayPayload rentalPayPayload = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalPayPayload>() {
            @Override
            public RentalPayPayload read(ResponseReader reader) {
              return rentalPayPayloadMapper.map(reader);
            }
          });
          return new Fragments(rentalPayPayload);
        }
      }
    }
  }
}
