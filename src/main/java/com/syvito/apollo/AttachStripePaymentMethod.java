/*
 * Defines a mutation that attaches a payment method by its ID. The constructor stores the ID as
 * the only variable, written through the ID custom scalar adapter. The document passes it into
 * stripePaymentMethodAttach as a field of an inline input object. The response is mapped through
 * several levels: StripePaymentMethodAttach holds message, status and an optional payload, and
 * Payload's fields are read from that same JSON object by a fragment mapper into a
 * StripePaymentMethod. The attach result and the payload may both be null, so equality, hashing,
 * printing and marshalling guard for that, and each level writes back in the order its mapper
 * reads.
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

public final class AttachStripePaymentMethod implements Mutation<AttachStripePaymentMethod.AttachStripePaymentMethodData, AttachStripePaymentMethod.AttachStripePaymentMethodData, AttachStripePaymentMethod.AttachStripePaymentMethodVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AttachStripePaymentMethod.AttachStripePaymentMethodData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The library parser reads the JSON body, runs the mapper from responseFieldMapper() on the
    // data, and wraps the result in a Response. The other parse overloads all route here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AttachStripePaymentMethod.AttachStripePaymentMethodData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are copied into an okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AttachStripePaymentMethod.AttachStripePaymentMethodData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to the default scalar adapters. CustomType.ID still has to resolve through
    // whatever adapters are passed.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AttachStripePaymentMethod.AttachStripePaymentMethodData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No persisted-query hash is used in place of the text (false), and the document text is
    // included (true).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The query spreads the StripePaymentMethod fragment, so the fragment's definition must stay in
   * this same string or the server cannot resolve the spread. Payload's fragment mapper reads the
   * fields the fragment selects.
   */
  public static final String document = QueryDocumentMinifier.minify(
    "mutation AttachStripePaymentMethod($paymentMethodId:ID!) {\n"
        + "  stripePaymentMethodAttach(input: {paymentMethodId: $paymentMethodId}) {\n"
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
        + "}"
    );

  /**
   * A single shared instance, returned by name(), that reports this operation's name to the
   * library.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AttachStripePaymentMethod";
    }
  };

  private final AttachStripePaymentMethodVariables variables;

  /**
   * The ID is checked here because the variables constructor stores whatever it is given.
   */
  public AttachStripePaymentMethod(String paymentMethodId) {
    Utils.checkNotNull(paymentMethodId, "paymentMethodId == null");
    this.variables = new AttachStripePaymentMethodVariables(paymentMethodId);
  }

  @Override
  public ResponseFieldMapper<AttachStripePaymentMethodData> responseFieldMapper() {
    // Each call builds a new mapper tree; the mappers below keep their nested mappers in final
    // fields and reuse them for every object.
    return new AttachStripePaymentMethodData.AttachStripePaymentMethodDataMapper();
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer combines the name, the variables and, depending on the flags, the document text
    // or operationId into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed identifier that the request composer can send in place of the document when
    // persisted queries are requested.
    return "b87671c56a206e030b3da14a6be1059f5b892b36996db1804bf1efab72f26977";
  }

  @Override
  public AttachStripePaymentMethodVariables variables() {
    return variables;
  }

  @Override
  public AttachStripePaymentMethodData wrapData(AttachStripePaymentMethodData data) {
    // The wrapped data type is the same as the raw one, so the data is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static final class AttachStripePaymentMethodVariables extends Operation.Variables {
    /**
     * This map is kept only for valueMap(). The wire form comes from marshaller(), so the two must
     * name the variable the same way.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String paymentMethodId;

    AttachStripePaymentMethodVariables(String paymentMethodId) {
      this.paymentMethodId = paymentMethodId;
      // The key must match $paymentMethodId in the document and the variableName in
      // AttachStripePaymentMethodData.FIELDS.
      this.valueMap.put("paymentMethodId", paymentMethodId);
    }

    private String getPaymentMethodId() {
      return this.paymentMethodId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a custom scalar, so the ID adapter from the ScalarTypeAdapters in use
          // decides how the string is encoded. Without an adapter for ID, writing fails.
          writer.writeCustom("paymentMethodId", CustomType.ID, getPaymentMethodId());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the single-entry map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class AttachStripePaymentMethodData implements Operation.Data {
    /**
     * The argument map mirrors the document's inline input object: input holds paymentMethodId,
     * which holds a Variable reference to paymentMethodId. The true marks the whole result as
     * optional, so a null object is allowed.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("stripePaymentMethodAttach", "stripePaymentMethodAttach", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(1)
              .put("paymentMethodId", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "paymentMethodId")
                  .build())
              .build())
          .build(), true, Collections.emptyList())
    };

    final StripePaymentMethodAttach stripePaymentMethodAttach;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AttachStripePaymentMethodData(StripePaymentMethodAttach stripePaymentMethodAttach) {
      // There is no null check here, unlike the nested types, because FIELDS[0] is optional and a
      // null attach result is a valid response.
      this.stripePaymentMethodAttach = stripePaymentMethodAttach;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AttachStripePaymentMethodData) {
        AttachStripePaymentMethodData that = (AttachStripePaymentMethodData) o;
        // Two instances with null results are equal; a null never equals a non-null result.
        return (this.stripePaymentMethodAttach == null) ? (that.stripePaymentMethodAttach == null) : this.stripePaymentMethodAttach.equals(that.stripePaymentMethodAttach);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result adds 0, so with a null field the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (stripePaymentMethodAttach == null) ? 0 : stripePaymentMethodAttach.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The string is built once. A null result prints as "stripePaymentMethodAttach=null"
        // through string concatenation.
        cachedToString = "Data{"
          + "stripePaymentMethodAttach=" + stripePaymentMethodAttach
          + "}";
      }
      return cachedToString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object under the same key, matching what the mapper
          // accepts.
          writer.writeObject(FIELDS[0], stripePaymentMethodAttach != null ? stripePaymentMethodAttach.marshaller() : null);
        }
      };
    }

    public StripePaymentMethodAttach getStripePaymentMethodAttach() {
      return this.stripePaymentMethodAttach;
    }

    public static final class AttachStripePaymentMethodDataMapper implements ResponseFieldMapper<AttachStripePaymentMethodData> {
      /**
       * Built once per data mapper and shared by every read of the attach object.
       */
      final StripePaymentMethodAttach.StripePaymentMethodAttachMapper stripePaymentMethodAttachMapper = new StripePaymentMethodAttach.StripePaymentMethodAttachMapper();

      @Override
      public AttachStripePaymentMethodData map(ResponseReader reader) {
        // The reader locates the stripePaymentMethodAttach object and gives the nested mapper a
        // reader scoped to it. With null JSON, no nested read happens.
        final StripePaymentMethodAttach stripePaymentMethodAttach = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<StripePaymentMethodAttach>() {
          @Override
          public StripePaymentMethodAttach read(ResponseReader reader) {
            return stripePaymentMethodAttachMapper.map(reader);
          }
        });
        return new AttachStripePaymentMethodData(stripePaymentMethodAttach);
      }
    }
  }

  public static class StripePaymentMethodAttach {
    /**
     * Indexed by position in the mapper and the marshaller: 0 typename, 1 message, 2 status, 3
     * payload. Only payload is marked optional (true).
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename, message and status are required and rejected when null; payload may be null.
     */
    public StripePaymentMethodAttach(String typename, String message, Status status,
        Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.payload = payload;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StripePaymentMethodAttach) {
        StripePaymentMethodAttach that = (StripePaymentMethodAttach) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status)
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Folds in four field hashes in declaration order, each after multiplying by 1000003, with
        // int overflow wrapping. A null payload contributes 0 to the last step.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "StripePaymentMethodAttach{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status + ", "
          + "payload=" + payload
          + "}";
      }
      return cachedToString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // Status is written as its raw string at index 2, the slot the mapper reads and converts
          // back with Status.safeValueOf.
          writer.writeString(FIELDS[2], status.rawValue());
          // A null payload is written as a null object, not skipped, so the key still appears.
          writer.writeObject(FIELDS[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    public Status getStatus() {
      return this.status;
    }

    public static final class StripePaymentMethodAttachMapper implements ResponseFieldMapper<StripePaymentMethodAttach> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public StripePaymentMethodAttach map(ResponseReader reader) {
        // Reads follow the FIELDS indices in order, with status converted from its string before
        // the payload object is read.
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        final Status status;
        String statusStr = reader.readString(FIELDS[2]);
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        // The payload object is mapped only when present; a null payload is kept as null.
        final Payload payload = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new StripePaymentMethodAttach(typename, message, status, payload);
      }
    }
  }

  public static class Payload {
    /**
     * Both entries name __typename. The mapper and the marshaller use only index 0, and the
     * fragment fields come through Fragments instead.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the fragment view of this same JSON object. It is never null, as the constructor
     * requires.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Even when the payload exists, its fragment data is required, so a missing
      // StripePaymentMethod fails here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
        // Two steps: 1000003 ^ typename hash, then times 1000003 ^ fragments hash, with int
        // overflow wrapping.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes its fields straight into this same writer rather than under a
          // nested key, so the output stays one flat object, as the response arrived.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      /**
       * Built once per PayloadMapper and reused for each payload it maps.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same payload object
        final Fragments fragments = fragmentsMapper.map(reader);
        // Both parts come from the same payload object: typename directly, the rest through the
        // fragment.
        return new Payload(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * The fragment's typed fields as one object; it is never null, since the constructor
       * requires it.
       */
      final StripePaymentMethod stripePaymentMethod;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(StripePaymentMethod stripePaymentMethod) {
        this.stripePaymentMethod = Utils.checkNotNull(stripePaymentMethod, "stripePaymentMethod == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests entirely on the fragment object's own equals.
          return this.stripePaymentMethod.equals(that.stripePaymentMethod);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One step: 1000003 ^ the fragment's hash. If that hash were 0, the result would be
          // 1000003.
          h ^= stripePaymentMethod.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object, the mirror of
            // readFragment in FragmentsMapper.
            writer.writeFragment(stripePaymentMethod.marshaller());
          }
        };
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename, so the reader can see the object's type name when
         * it reads the fragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final StripePaymentMethod.StripePaymentMethodMapper stripePaymentMethodMapper = new StripePaymentMethod.StripePaymentMethodMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment reads the fragment's fields from the current payload object rather than a
          // child object, and the nested mapper builds StripePaymentMethod from it.
          StripePaymentMethod stripePaymentMethod = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<StripePaymentMethod>() {
            @Override
            public StripePaymentMethod read(ResponseReader reader) {
              return stripePaymentMethodMapper.map(reader);
            }
          });
          // A null from readFragment would be rejected by the Fragments constructor.
          return new Fragments(stripePaymentMethod);
        }
      }
    }
  }
}
