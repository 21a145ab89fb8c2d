/*
 * Defines a GraphQL mutation that sends a rentalId and receives a cancellation checkout result
 * made of a message, a status and a payload whose details come from a fragment class. The
 * top-level class keeps the Variables built from the constructor's rentalId and gives Apollo the
 * minified document, the name RentalCancel and a Data.Mapper. Parsing goes from Data.Mapper to
 * RentalCancelCheckout.Mapper to Payload.Mapper, where Fragments.Mapper reads the fragment fields
 * from the same payload object through app.rental.RentalCancelCheckout.RentalCancelCheckoutMapper.
 * Marshalling walks the same chain back down, and each value type caches its toString text and
 * hash after first use.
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
 * The Data and wrapped-data type parameters are both Data, so wrapData passes its argument
 * straight through.
 */
public final class RentalCancelPreviewMutation implements Mutation<RentalCancelPreviewMutation.Data, RentalCancelPreviewMutation.Data, RentalCancelPreviewMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalCancelPreviewMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. Apollo's SimpleOperationResponseParser reads the JSON
    // and builds Data through responseFieldMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelPreviewMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so the ByteString form reuses the BufferedSource
    // path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelPreviewMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the ID scalar gets only the default adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelPreviewMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes with autoPersistQueries set to false and withQueryDocument set to true, so the full
    // document goes into the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The payload's fields come only through the RentalCancelCheckout fragment, which spreads
   * PaymentInfo and PriceFragment. Those selections are mapped by app.rental.RentalCancelCheckout,
   * so edits to the fragments must stay in step with that class.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify(
    "mutation RentalCancel($rentalId:ID!) {\n"
      + "  rentalCancelCheckout(input: {rentalId: $rentalId}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      ...RentalCancelCheckout\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment RentalCancelCheckout on RentalCheckout {\n"
      + "  __typename\n"
      + "  id\n"
      + "  paymentMethod {\n"
      + "    __typename\n"
      + "    ...PaymentInfo\n"
      + "  }\n"
      + "  ownerCancellationCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  cancellationCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  totalRentalCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  rentalCancelRefundPolicy\n"
      + "  refundCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  bookingFeeCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  vatCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentInfo on PaymentMethod {\n"
      + "  __typename\n"
      + "  last4Digits\n"
      + "  type\n"
      + "}\n"
      + "fragment PriceFragment on Price {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}"
  );
  
  /**
   * name() returns the mutation name written in queryDocument, which is not the same as this
   * class's name.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "RentalCancel";
    }
  };

  private final Variables variables;

  public RentalCancelPreviewMutation(String rentalId) {
    // Rejects a null rentalId here, because the package-private Variables constructor does no
    // check of its own.
    Utils.checkNotNull(rentalId, "rentalId == null");
    variables = new Variables(rentalId);
  }

  @Override
  public String operationId() {
    return "f7f3349631b628b9338b35ff5c23f9ef67da9e8de15d6410e7d3ee11f803f680";
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Every composeRequestBody overload ends here. The composer is handed this operation, so it
    // takes the variables and document from it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the wrapped type, so no conversion happens.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper chain is built on each call: Data.Mapper, then RentalCancelCheckout.Mapper,
    // then Payload.Mapper, then Fragments.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Holds the payload's __typename and the fragment data, both read from the same JSON object.
   */
  public static class Payload {
    /**
     * FIELDS[0] supplies the __typename entry that the marshaller writes and the Mapper reads.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both parts are required; a payload whose fragment could not be read fails here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's marshaller writes into the same writer, so its fields end up beside
          // __typename in the payload object rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Includes the fragment's toString, so the first call builds the nested text once and later
      // calls reuse it.
      if (stringCache == null) {
        stringCache = "Payload{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Mixes in the Fragments hash, which Fragments caches after its first computation.
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Payload> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same reader with no nested readObject, matching the way the
        // marshaller flattens the fragment into the payload.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Payload(typename, fragments);
      }
    }

    /**
     * Groups the fragment results spread into the payload. Here there is a single required
     * app.rental.RentalCancelCheckout.
     */
    public static class Fragments {
      final app.rental.RentalCancelCheckout rentalCancelCheckout;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(app.rental.RentalCancelCheckout rentalCancelCheckout) {
        this.rentalCancelCheckout = Utils.checkNotNull(rentalCancelCheckout, "rentalCancelCheckout == null");
      }

      public app.rental.RentalCancelCheckout rentalCancelCheckout() {
        return this.rentalCancelCheckout;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields at the current
            // object level.
            final ResponseFieldMarshaller rentalCancelCheckoutMarshaller = rentalCancelCheckout.marshaller();
            writer.writeFragment(rentalCancelCheckoutMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "rentalCancelCheckout=" + rentalCancelCheckout
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and hashing depend on the fragment object's own equals and hashCode.
          return this.rentalCancelCheckout.equals(that.rentalCancelCheckout);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Worked value: 1 * 1000003 = 1000003, XORed with the fragment's hash.
          h ^= rentalCancelCheckout.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The one entry handed to reader.readFragment below when reading the fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One fragment mapper per Fragments.Mapper, reused on every read.
         */
        final app.rental.RentalCancelCheckout.RentalCancelCheckoutMapper rentalCancelCheckoutFieldMapper = new app.rental.RentalCancelCheckout.RentalCancelCheckoutMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment is given the __typename fragment entry, which has an empty condition
          // list, and passes the reader to the fragment mapper. A null result fails the null check
          // in the Fragments constructor.
          final app.rental.RentalCancelCheckout rentalCancelCheckout = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<app.rental.RentalCancelCheckout>() {
            @Override
            public app.rental.RentalCancelCheckout read(ResponseReader reader) {
              return rentalCancelCheckoutFieldMapper.map(reader);
            }
          });
          return new Fragments(rentalCancelCheckout);
        }
      }
    }
  }

  /**
   * Result of rentalCancelCheckout. typename, message, status and payload are all required. This
   * is distinct from app.rental.RentalCancelCheckout, which Fragments names with its package prefix.
   */
  public static class RentalCancelCheckout {
    /**
     * The marshaller and Mapper address these entries by index, so FIELDS[2] must stay status and
     * FIELDS[3] the payload object. status is declared as a string and converted to Status in the
     * Mapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    final Payload payload;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RentalCancelCheckout(String typename, String message, Status status, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      // A status string that is missing from the response maps to null in the Mapper and is
      // rejected here.
      this.status = Utils.checkNotNull(status, "status == null");
      this.payload = Utils.checkNotNull(payload, "payload == null");
    }

    public Payload payload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // Writes the enum back through rawValue(), the string form that Status.safeValueOf
          // reads.
          writer.writeString(FIELDS[2], status.rawValue());
          // The payload is written as a nested object through Payload's marshaller, which in turn
          // flattens the fragment into it.
          writer.writeObject(FIELDS[3], payload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // The first call also triggers the payload's cached toString, so the whole nested text is
        // built once.
        stringCache = "RentalCancelCheckout{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status + ", "
          + "payload=" + payload
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalCancelCheckout) {
        RentalCancelCheckout that = (RentalCancelCheckout) o;
        // message compares as exact text, status with equals, and payload by descending through
        // Payload and Fragments.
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
        // Four rounds. After typename, h is 1000003 XOR typename's hash, and each later field is
        // mixed in after another multiply by 1000003, so field order matters.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RentalCancelCheckout> {
      /**
       * One Payload.Mapper is kept per RentalCancelCheckout.Mapper and reused for every read.
       */
      final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

      @Override
      public RentalCancelCheckout map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        final Status status;
        // The raw status string is converted by Status.safeValueOf. A missing value stays null and
        // then fails the constructor's check.
        final String $status = reader.readString(FIELDS[2]);
        status = $status == null ? null : Status.safeValueOf($status);
        // readObject hands the callback a reader placed on the payload object, which
        // Payload.Mapper reads as a flat set of fields.
        final Payload payload = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new RentalCancelCheckout(typename, message, status, payload);
      }
    }
  }

  /**
   * The root of the mutation response. It holds the required rentalCancelCheckout result.
   */
  public static class Data implements Operation.Data {
    /**
     * The nested input object mirrors "input: {rentalId: $rentalId}". variableName must equal the
     * key in Variables.valueMap and the name written in Variables.marshaller().
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("rentalCancelCheckout", "rentalCancelCheckout", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
        .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "rentalId")
        .build())
      .build())
      .build(), false, Collections.emptyList())
    };

    final RentalCancelCheckout rentalCancelCheckout;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(RentalCancelCheckout rentalCancelCheckout) {
      // A null result read from the response is rejected here with a NullPointerException.
      this.rentalCancelCheckout = Utils.checkNotNull(rentalCancelCheckout, "rentalCancelCheckout == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the result under the rentalCancelCheckout name with the argument map from
          // FIELDS[0].
          writer.writeObject(FIELDS[0], rentalCancelCheckout.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "rentalCancelCheckout=" + rentalCancelCheckout
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.rentalCancelCheckout.equals(that.rentalCancelCheckout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked value: 1000003 XOR rentalCancelCheckout.hashCode().
        h ^= rentalCancelCheckout.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read.
       */
      final RentalCancelCheckout.Mapper rentalCancelCheckoutFieldMapper = new RentalCancelCheckout.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the result object under the nested input argument map and delegates its fields to
        // rentalCancelCheckoutFieldMapper.
        final RentalCancelCheckout rentalCancelCheckout = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RentalCancelCheckout>() {
          @Override
          public RentalCancelCheckout read(ResponseReader reader) {
            return rentalCancelCheckoutFieldMapper.map(reader);
          }
        });
        return new Data(rentalCancelCheckout);
      }
    }
  }

  /**
   * Carries the single rentalId argument both as a name-to-value map and as a marshaller that
   * writes it into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String rentalId;

    /**
     * A LinkedHashMap keeps insertion order; it only ever holds the rentalId entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String rentalId) {
      this.rentalId = rentalId;
      this.valueMap.put("rentalId", rentalId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers can read the entry but cannot change the stored map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The value goes through the ID custom type, so any adapter registered for ID decides
          // how it is encoded.
          writer.writeCustom("rentalId", CustomType.ID, rentalId);
        }
      };
    }
  }
}
