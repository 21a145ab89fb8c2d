/*
 * Describes a GraphQL payment mutation for Apollo's Java runtime: it sends a rental checkout id
 * inside an input object and reads back a result with a type name, message, status and optional
 * payload. The payload's fields come from the RentalPayPayload fragment; its definition is
 * appended to QUERY_DOCUMENT, and its parsing and writing are handed to the RentalPayPayload
 * class. Parsing runs Data.Mapper, then RentalExtrasAndInsurancePay.Mapper, then Payload.Mapper,
 * which reads the type name and lets Fragments.Mapper read the fragment from the same reader.
 * Marshallers reverse this path and write the fragment fields into the payload object itself, not
 * as a nested object.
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

import app.rental.RentalPayPayload;


import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class RentalExtrasAndInsurancePayMutation implements Mutation<RentalExtrasAndInsurancePayMutation.Data, RentalExtrasAndInsurancePayMutation.Data, RentalExtrasAndInsurancePayMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasAndInsurancePayMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the full JSON response to Apollo's parser, which reads the data part with
    // responseFieldMapper() and converts scalars with the given adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasAndInsurancePayMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the work.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasAndInsurancePayMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasAndInsurancePayMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true puts the full query text, fragment
    // included, into the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fragment definition must travel in the same document because the mutation spreads
   * ...RentalPayPayload. The field names selected must match the FIELDS arrays and the
   * RentalPayPayload mapper, since values are read by response name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "mutation RentalExtrasAndInsurancePay($rentalCheckoutId:ID!) {\n"
      + "  rentalExtrasAndInsurancePay(input: {rentalCheckoutId: $rentalCheckoutId}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      ...RentalPayPayload\n"
      + "    }\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "RentalExtrasAndInsurancePay";
    }
  };

  /**
   * Built once in the constructor and returned as the same instance by variables().
   */
  private final RentalExtrasAndInsurancePayMutation.Variables variables;

  /**
   * Rejects a null id before Variables is built, so the variable map never holds null.
   */
  public RentalExtrasAndInsurancePayMutation(String rentalCheckoutId) {
    Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
    variables = new RentalExtrasAndInsurancePayMutation.Variables(rentalCheckoutId);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String operationId() {
    return "0e88f06a1993d98d4eac099b7494a18dd1e0fc0761496868d291200c113a7de4";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the result type of this Mutation, so it is returned unchanged.
   */
  public RentalExtrasAndInsurancePayMutation.Data wrapData(RentalExtrasAndInsurancePayMutation.Data data) {
    return data;
  }

  public ResponseFieldMapper<RentalExtrasAndInsurancePayMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. Its child mappers are created along with it and reused
    // for nested objects.
    return new RentalExtrasAndInsurancePayMutation.Data.Mapper();
  }

  public RentalExtrasAndInsurancePayMutation.Variables variables() {
    return variables;
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer writes the operation name, the variables through Variables.marshaller()
    // and, depending on the flags, the query text and persisted-query data.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * The nested maps mirror input: {rentalCheckoutId: $rentalCheckoutId}. The outer key is the
     * argument, the inner key is the input field, and the innermost map marks a reference to the
     * $rentalCheckoutId variable. The false flag makes the result object required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forObject("rentalExtrasAndInsurancePay", "rentalExtrasAndInsurancePay", (new UnmodifiableMapBuilder(1))
                    .put("input",
                            (new UnmodifiableMapBuilder(1))
                                    .put("rentalCheckoutId",
                                            (new UnmodifiableMapBuilder(2))
                                                    .put("kind", "Variable")
                                                    .put("variableName", "rentalCheckoutId")
                                            .build())
                            .build()).build(), false, Collections.emptyList())};

    private transient volatile String stringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    final RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay rentalExtrasAndInsurancePay;

    public Data(RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay rentalExtrasAndInsurancePay) {
      // The null check lets marshaller, equals and hashCode use the child without checking it.
      this.rentalExtrasAndInsurancePay = Utils.checkNotNull(rentalExtrasAndInsurancePay, "rentalExtrasAndInsurancePay == null");
    }

    public RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay getRentalExtrasAndInsurancePay() {
      return this.rentalExtrasAndInsurancePay;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // The child's marshaller writes the result's fields, including the payload, inside this
          // field.
          writer.writeObject(RentalExtrasAndInsurancePayMutation.Data.FIELDS[0], RentalExtrasAndInsurancePayMutation.Data.this.rentalExtrasAndInsurancePay.marshaller());
        }
      };
    }

    public String toString() {
      if(this.stringCache == null) {
        // Built on the first call from the child's toString and reused after that.
        this.stringCache = "Data{rentalExtrasAndInsurancePay=" + this.rentalExtrasAndInsurancePay + "}";
      }

      return this.stringCache;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof Data) {
        RentalExtrasAndInsurancePayMutation.Data that = (RentalExtrasAndInsurancePayMutation.Data)o;
        // Equality and the hash depend only on the one child object.
        return this.rentalExtrasAndInsurancePay.equals(that.rentalExtrasAndInsurancePay);
      } else {
        return false;
      }
    }

    public int hashCode() {
      if(!this.hashCodeComputed) {
        // The hash starts at 1, is multiplied by 1000003 and is XORed with the child's hash.
        // Storing the value before setting the flag means a thread that sees the flag as true also
        // sees the value.
        int h = 1;
        h *= 1000003;
        h ^= this.rentalExtrasAndInsurancePay.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }

      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RentalExtrasAndInsurancePayMutation.Data> {
      final RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay.Mapper rentalExtrasAndInsurancePayMapper = new RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay.Mapper();

      public Mapper() {
      }

      public RentalExtrasAndInsurancePayMutation.Data map(ResponseReader reader) {
        // The nested object is read by the child mapper held by this Mapper. A null result makes
        // the Data constructor fail, because the field is required.
        return new RentalExtrasAndInsurancePayMutation.Data((RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay)reader.readObject(RentalExtrasAndInsurancePayMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay>() {
          public RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay read(ResponseReader reader1) {
            return Mapper.this.rentalExtrasAndInsurancePayMapper.map(reader1);
          }
        }));
      }
    }
  }

  /**
   * Result object. typename, message and status are required, but payload is optional, matching
   * the true flag on FIELDS[3].
   */
  public static class RentalExtrasAndInsurancePay {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("message", "message", null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())};
    private transient volatile String stringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    final String typename;
    final String message;
    final Status status;
    final Payload payload;

    public RentalExtrasAndInsurancePay(String typename, String message, Status status, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
      // payload is not checked, so a null payload is kept as null.
      this.payload = payload;
    }

    public Payload getPayload() {
      return this.payload;
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RentalExtrasAndInsurancePay.this.typename);
          writer.writeString(FIELDS[1], RentalExtrasAndInsurancePay.this.message);
          // status goes back out as its raw string, the same form the mapper reads.
          writer.writeString(FIELDS[2], RentalExtrasAndInsurancePay.this.status.rawValue());
          // A missing payload is written as a null object.
          writer.writeObject(FIELDS[3], RentalExtrasAndInsurancePay.this.payload != null ? RentalExtrasAndInsurancePay.this.payload.marshaller() : null);
        }
      };
    }

    public String toString() {
      if(this.stringCache == null) {
        this.stringCache = "RentalExtrasAndInsurancePay{__typename=" + this.typename + ", message=" + this.message + ", status=" + this.status + ", payload=" + this.payload + "}";
      }

      return this.stringCache;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof RentalExtrasAndInsurancePay) {
        RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay that = (RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay)o;
        // The payload is compared null-safely, while the other fields are compared directly
        // because the constructor rejects null for them.
        return this.typename.equals(that.typename) && this.message.equals(that.message) && this.status.equals(that.status) && (this.payload == null?that.payload == null:this.payload.equals(that.payload));
      } else {
        return false;
      }
    }

    public int hashCode() {
      if(!this.hashCodeComputed) {
        // Fields are mixed in order: each step multiplies by 1000003 and XORs the next hash. A
        // null payload adds XOR 0, so the result is just the running value after the last
        // multiplication.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.payload == null?0:this.payload.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }

      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay> {
      final Payload.Mapper payloadMapper = new Payload.Mapper();

      public Mapper() {
      }

      public RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay map(ResponseReader reader) {
        String typename = reader.readString(RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay.FIELDS[0]);
        String message = reader.readString(RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay.FIELDS[1]);
        // A null raw status leaves status null, which the constructor then rejects. Otherwise
        // Status.safeValueOf converts the string.
        String statusRaw = reader.readString(RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay.FIELDS[2]);
        Status status = null;
        if(statusRaw != null) {
          status = Status.safeValueOf(statusRaw);
        }

        // The payload object is handed to this Mapper's Payload mapper, and whatever readObject
        // returns is passed on, null included.
        Payload payload = (Payload)reader.readObject(RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay.FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          public Payload read(ResponseReader reader1) {
            return Mapper.this.payloadMapper.map(reader1);
          }
        });

        return new RentalExtrasAndInsurancePayMutation.RentalExtrasAndInsurancePay(typename, message, status, payload);
      }

    }
  }

  /**
   * Payload object whose real content is the RentalPayPayload fragment, held in Fragments
   * alongside its own __typename.
   */
  public static class Payload {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    private transient volatile String stringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    final String typename;
    private final Fragments fragments;

    public Payload(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both the type name and the fragment holder are required, so a payload always carries a
      // fragment.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalExtrasAndInsurancePayMutation.Payload.FIELDS[0], RentalExtrasAndInsurancePayMutation.Payload.this.typename);
          // The fragment holder writes into the same writer, so the fragment's fields end up
          // alongside __typename in the payload object.
          RentalExtrasAndInsurancePayMutation.Payload.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if(this.stringCache == null) {
        // Built on the first call from the type name and the Fragments string, then reused.
        this.stringCache = "Payload{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }

      return this.stringCache;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof Payload) {
        RentalExtrasAndInsurancePayMutation.Payload that = (RentalExtrasAndInsurancePayMutation.Payload)o;
        // Equal when the type names and the fragment holders are both equal.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      } else {
        return false;
      }
    }

    public int hashCode() {
      if(!this.hashCodeComputed) {
        // Same mixing as the other types: start at 1, then for each field multiply by 1000003 and
        // XOR its hash.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }

      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RentalExtrasAndInsurancePayMutation.Payload> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      public Mapper() {
      }

      public RentalExtrasAndInsurancePayMutation.Payload map(ResponseReader reader) {
        String typename = reader.readString(RentalExtrasAndInsurancePayMutation.Payload.FIELDS[0]);
        // The same reader is passed on instead of a nested one, because fragment fields sit
        // directly in the payload object.
        Payload.Fragments fragments = this.fragmentsMapper.map(reader);
        return new RentalExtrasAndInsurancePayMutation.Payload(typename, fragments);
      }
    }

    /**
     * Holds the single fragment read from the payload. It has no response fields of its own and
     * delegates reading and writing to RentalPayPayload.
     */
    public static class Fragments {
      private transient volatile String stringCache;
      private transient volatile int hashCodeCache;
      private transient volatile boolean hashCodeComputed;
      final RentalPayPayload rentalPayPayload;

      public Fragments(RentalPayPayload rentalPayPayload) {
        // Rejecting null here means Payload.marshaller and equals can call into the fragment
        // without checks.
        this.rentalPayPayload = Utils.checkNotNull(rentalPayPayload, "rentalPayPayload == null");
      }

      public RentalPayPayload getRentalPayPayload() {
        return this.rentalPayPayload;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(RentalExtrasAndInsurancePayMutation.Payload.Fragments.this.rentalPayPayload.marshaller());
          }
        };
      }

      public String toString() {
        if(this.stringCache == null) {
          // Built on the first call from the fragment's toString and reused after that.
          this.stringCache = "Fragments{rentalPayPayload=" + this.rentalPayPayload + "}";
        }

        return this.stringCache;
      }

      public boolean equals(Object o) {
        if(o == this) {
          return true;
        } else if(o instanceof Fragments) {
          RentalExtrasAndInsurancePayMutation.Payload.Fragments that = (RentalExtrasAndInsurancePayMutation.Payload.Fragments)o;
          // Equality and the hash depend only on the fragment object.
          return this.rentalPayPayload.equals(that.rentalPayPayload);
        } else {
          return false;
        }
      }

      public int hashCode() {
        if(!this.hashCodeComputed) {
          // The hash starts at 1, is multiplied by 1000003 and is XORed with the fragment's hash.
          // The flag is set after the value is stored, so readers never see a stale zero.
          int h = 1;
          h *= 1000003;
          h ^= this.rentalPayPayload.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }

        return this.hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<RentalExtrasAndInsurancePayMutation.Payload.Fragments> {
        /**
         * The fragment field is keyed by __typename, which readFragment consults when reading the
         * fragment from the current object.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final RentalPayPayload.RentalPayPayloadMapper rentalPayPayloadMapper = new RentalPayPayload.RentalPayPayloadMapper();

        public Mapper() {
        }

        public RentalExtrasAndInsurancePayMutation.Payload.Fragments map(ResponseReader reader) {
          // The fragment's fields are read by RentalPayPayload's mapper. A null result makes the
          // Fragments constructor fail.
          RentalPayPayload rentalPayPayload = (RentalPayPayload)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RentalPayPayload>() {
            public RentalPayPayload read(ResponseReader reader1) {
              return Mapper.this.rentalPayPayloadMapper.map(reader1);
            }
          });
          return new RentalExtrasAndInsurancePayMutation.Payload.Fragments(rentalPayPayload);
        }
      }
    }
  }

  /**
   * Holds the single $rentalCheckoutId value in two forms: a field for the marshaller and an
   * ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String rentalCheckoutId;
    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap();

    Variables(String rentalCheckoutId) {
      this.rentalCheckoutId = rentalCheckoutId;
      this.variablesMap.put("rentalCheckoutId", rentalCheckoutId);
    }

    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and any change made through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(this.variablesMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through CustomType.ID, so the scalar adapters passed to composeRequestBody
          // decide how the id is encoded.
          writer.writeCustom("rentalCheckoutId", CustomType.ID, Variables.this.rentalCheckoutId);
        }
      };
    }
  }
}
