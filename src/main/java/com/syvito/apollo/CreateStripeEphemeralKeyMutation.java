/*
 * Defines one GraphQL mutation for the Apollo client. The constructor or the Builder takes a
 * customer ID and a version string, and Variables turns them into the request's variables.
 * composeRequestBody hands the operation, with QUERY_DOCUMENT and operationId, to
 * OperationRequestBodyComposer. On the way back, parse passes the response to
 * SimpleOperationResponseParser, and Data.Mapper builds Data, then StripeEphemeralKeyCreate, then
 * Payload, each Mapper reading its own RESPONSE_FIELDS array by index. Each marshaller walks the
 * same arrays in the same order to write an object back out, and every response class caches its
 * toString and hashCode on first use.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutate a request to create a new Stripe ephemeral key for a Stripe customer ID and Stripe version
 */
public final class CreateStripeEphemeralKeyMutation implements Mutation<CreateStripeEphemeralKeyMutation.Data, CreateStripeEphemeralKeyMutation.Data, CreateStripeEphemeralKeyMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<CreateStripeEphemeralKeyMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. This operation is passed in so the parser can reach
    // its responseFieldMapper and build Data from the response body.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateStripeEphemeralKeyMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh Buffer so the BufferedSource overload above can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateStripeEphemeralKeyMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars such as the ID field use the
    // default adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateStripeEphemeralKeyMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no automatic persisted-query mode, and the full QUERY_DOCUMENT text is
    // placed in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, at class load. The selection set here must stay in step with
   * Payload.RESPONSE_FIELDS and StripeEphemeralKeyCreate.RESPONSE_FIELDS, because the mappers read
   * exactly those names from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateStripeEphemeralKey($customerId: ID!, $stripeVersion: String!) {\n" +
      "  stripeEphemeralKeyCreate(input: {customerId: $customerId, stripeVersion: $stripeVersion}) {\n" +
      "    __typename\n" +
      "    payload {\n" +
      "      __typename\n" +
      "      id\n" +
      "      key\n" +
      "      object\n" +
      "      secret\n" +
      "      livemode\n" +
      "      created\n" +
      "      expires\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * A single shared instance whose name() is the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateStripeEphemeralKey";
    }
  };

  private final CreateStripeEphemeralKeyMutation.Variables variables;

  public CreateStripeEphemeralKeyMutation(String customerId,
      String stripeVersion) {
    // QUERY_DOCUMENT declares both variables non-null (ID! and String!), so each goes through
    // Utils.checkNotNull before Variables is built.
    Utils.checkNotNull(customerId, "customerId == null");
    Utils.checkNotNull(stripeVersion, "stripeVersion == null");
    // Variables is built once here and returned unchanged by variables(), so the values are fixed
    // for the life of this mutation.
    variables = new CreateStripeEphemeralKeyMutation.Variables(customerId, stripeVersion);
  }

  @Override
  public String operationId() {
    // Constant identifier passed along by OperationRequestBodyComposer. It is returned as is and
    // is never computed from QUERY_DOCUMENT in this class.
    return "4b54841d345dc10164abba72eed14fa35cdad893a134e1b7eb6f65c1f1de1e06";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    // withQueryDocument decides whether QUERY_DOCUMENT goes into the body. autoPersistQueries and
    // the adapters are forwarded to the composer unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public CreateStripeEphemeralKeyMutation.Data wrapData(
      CreateStripeEphemeralKeyMutation.Data data) {
    // Data is both the raw and the wrapped type of this Mutation, so no conversion is done.
    return data;
  }

  @Override
  public CreateStripeEphemeralKeyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateStripeEphemeralKeyMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. That mapper creates its child mappers in its own
    // fields.
    return new CreateStripeEphemeralKeyMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor: set both values on the returned Builder, then call build.
   */
  public static CreateStripeEphemeralKeyMutation.Builder builder() {
    return new CreateStripeEphemeralKeyMutation.Builder();
  }

  /**
   * Mutable until build is called. Each field stays null until its setter runs, and the last value
   * set wins.
   */
  public static final class Builder {
    private String customerId;

    private String stripeVersion;

    Builder() {
    }

    public CreateStripeEphemeralKeyMutation.Builder customerId(String customerId) {
      this.customerId = customerId;
      return this;
    }

    public CreateStripeEphemeralKeyMutation.Builder stripeVersion(String stripeVersion) {
      this.stripeVersion = stripeVersion;
      return this;
    }

    /**
     * Repeats the constructor's checks, so a value that was never set fails here with the same
     * message before any mutation is created.
     */
    public CreateStripeEphemeralKeyMutation build() {
      Utils.checkNotNull(customerId, "customerId == null");
      Utils.checkNotNull(stripeVersion, "stripeVersion == null");
      return new CreateStripeEphemeralKeyMutation(customerId, stripeVersion);
    }
  }

  /**
   * Holds the two variable values. valueMap exposes them by name, while marshaller writes them
   * into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String customerId;

    private final String stripeVersion;

    /**
     * Left out of Java serialization because it is transient. LinkedHashMap keeps customerId ahead
     * of stripeVersion in iteration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String customerId, String stripeVersion) {
      this.customerId = customerId;
      this.stripeVersion = stripeVersion;
      this.valueMap.put("customerId", customerId);
      this.valueMap.put("stripeVersion", stripeVersion);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // customerId goes through CustomType.ID, matching the ID! type in QUERY_DOCUMENT, so the
          // adapters given to composeRequestBody decide how it is encoded. stripeVersion is
          // written as a plain string.
          writer.writeCustom("customerId", CustomType.ID, customerId);
          writer.writeString("stripeVersion", stripeVersion);
        }
      };
    }
  }

  /**
   * Fields to represent the created Stripe ephemeral key
   */
  public static class Payload {
    /**
     * Mapper and marshaller read these entries by index, so the order is fixed. Index 1 must stay
     * the entry built with CustomType.ID, because both cast it to ResponseField.CustomTypeField. __typename is
     * the only entry built with false and the only field the constructor checks; the other seven
     * may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      ResponseField.forString("object", "object", null, true, Collections.emptyList()),
      ResponseField.forString("secret", "secret", null, true, Collections.emptyList()),
      ResponseField.forString("livemode", "livemode", null, true, Collections.emptyList()),
      ResponseField.forString("created", "created", null, true, Collections.emptyList()),
      ResponseField.forString("expires", "expires", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    public String getId() { return this.id; }

    final String key;

    public String getKey() { return this.key; }

    final String object;

    public String getObject() { return this.object; }

    final String secret;

    public String getSecret() { return this.secret; }

    final String livemode;

    public String getLivemode() { return this.livemode; }

    final String created;

    public String getCreated() { return this.created; }

    final String expires;

    public String getExpires() { return this.expires; }

    /**
     * Caches for toString and hashCode. They are volatile so a value stored by one thread is seen
     * by others, and transient so they are not serialized. Two threads may compute a value at
     * once, which only repeats work because the result is the same.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * Set only after hashCode is stored, and both are volatile, so a thread that reads true also
     * sees the stored hash. The flag exists because a computed hash of 0 is a legitimate result.
     */
    private transient volatile boolean hashCodeMemoized;

    public Payload(String typename, String id, String key,
        String object, String secret, String livemode,
        String created, String expires) {
      // Only __typename is required here. The seven payload fields may be null, in line with their
      // true nullability flags in RESPONSE_FIELDS.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.key = key;
      this.object = object;
      this.secret = secret;
      this.livemode = livemode;
      this.created = created;
      this.expires = expires;
    }

    /**
     * These accessors return the same fields as the matching get methods.
     */
    public String id() {
      return this.id;
    }

    public String key() {
      return this.key;
    }

    public String object() {
      return this.object;
    }

    public String secret() {
      return this.secret;
    }

    public String livemode() {
      return this.livemode;
    }

    public String created() {
      return this.created;
    }

    public String expires() {
      return this.expires;
    }

    /**
     * Writes the fields in RESPONSE_FIELDS order. id goes through writeCustom so the ID adapter
     * serializes it, and null values are handed to the writer as they are.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
          writer.writeString(RESPONSE_FIELDS[2], key);
          writer.writeString(RESPONSE_FIELDS[3], object);
          writer.writeString(RESPONSE_FIELDS[4], secret);
          writer.writeString(RESPONSE_FIELDS[5], livemode);
          writer.writeString(RESPONSE_FIELDS[6], created);
          writer.writeString(RESPONSE_FIELDS[7], expires);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Built on first call from all eight fields. Because those fields are final, the cached
        // string stays correct afterwards.
        toString = "Payload{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "key=" + key + ", "
          + "object=" + object + ", "
          + "secret=" + secret + ", "
          + "livemode=" + livemode + ", "
          + "created=" + created + ", "
          + "expires=" + expires
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // typename is never null after construction, so it is compared directly. Each nullable
        // field counts as equal only when both sides are null or both are equal.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.object == null) ? (that.object == null) : this.object.equals(that.object))
         && ((this.secret == null) ? (that.secret == null) : this.secret.equals(that.secret))
         && ((this.livemode == null) ? (that.livemode == null) : this.livemode.equals(that.livemode))
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created))
         && ((this.expires == null) ? (that.expires == null) : this.expires.equals(that.expires));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with null contributing 0; int overflow simply wraps. For example, a typename whose hash
        // is 5 gives 1*1000003 ^ 5 = 1000006, and each of seven null fields then multiplies by
        // 1000003 again and XORs 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (object == null) ? 0 : object.hashCode();
        h *= 1000003;
        h ^= (secret == null) ? 0 : secret.hashCode();
        h *= 1000003;
        h ^= (livemode == null) ? 0 : livemode.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : created.hashCode();
        h *= 1000003;
        h ^= (expires == null) ? 0 : expires.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Payload> {
      @Override
      public Payload map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes. Index 1 is read as a CustomTypeField so
        // the ID adapter turns the value into a String.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String key = reader.readString(RESPONSE_FIELDS[2]);
        final String object = reader.readString(RESPONSE_FIELDS[3]);
        final String secret = reader.readString(RESPONSE_FIELDS[4]);
        final String livemode = reader.readString(RESPONSE_FIELDS[5]);
        final String created = reader.readString(RESPONSE_FIELDS[6]);
        final String expires = reader.readString(RESPONSE_FIELDS[7]);
        // Throws through the constructor if __typename came back null.
        return new Payload(__typename, id, key, object, secret, livemode, created, expires);
      }
    }
  }

  /**
   * Object returned by the mutation field itself. It holds __typename and a Payload that may be
   * null.
   */
  public static class StripeEphemeralKeyCreate {
    /**
     * Mapper and marshaller use index 0 for __typename and index 1 for payload, so the order is
     * fixed. payload is declared nullable with true.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final Payload payload;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public StripeEphemeralKeyCreate(String typename, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.payload = payload;
    }

    public Payload getPayload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // A null payload is written as null instead of asking it for a marshaller.
          writer.writeObject(RESPONSE_FIELDS[1], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "StripeEphemeralKeyCreate{"
          + "__typename=" + typename + ", "
          + "payload=" + payload
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StripeEphemeralKeyCreate) {
        StripeEphemeralKeyCreate that = (StripeEphemeralKeyCreate) o;
        return this.typename.equals(that.typename)
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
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
        h ^= (payload == null) ? 0 : payload.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StripeEphemeralKeyCreate> {
      /**
       * Created once per Mapper and reused for every payload object this mapper reads.
       */
      final Payload.Mapper payloadMapper = new Payload.Mapper();

      @Override
      public StripeEphemeralKeyCreate map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The ObjectReader callback is what turns the nested payload object into a Payload through
        // payloadMapper.
        final Payload payload = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new StripeEphemeralKeyCreate(__typename, payload);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that input.customerId and input.stripeVersion come from the
     * variables of the same names, mirroring QUERY_DOCUMENT. The field itself is nullable (true).
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("stripeEphemeralKeyCreate", "stripeEphemeralKeyCreate", new UnmodifiableMapBuilder<String, Object>(1)
           .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("customerId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "customerId")
            .build())
           .put("stripeVersion", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "stripeVersion")
            .build())
           .build())
         .build(), true, Collections.emptyList())
    };

    final StripeEphemeralKeyCreate stripeEphemeralKeyCreate;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * No null check, because stripeEphemeralKeyCreate may be null.
     */
    public Data(StripeEphemeralKeyCreate stripeEphemeralKeyCreate) {
      this.stripeEphemeralKeyCreate = stripeEphemeralKeyCreate;
    }

    public StripeEphemeralKeyCreate getStripeEphemeralKeyCreate() {
      return this.stripeEphemeralKeyCreate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null stripeEphemeralKeyCreate is written as null; otherwise its own marshaller
          // writes __typename and payload beneath it.
          writer.writeObject(RESPONSE_FIELDS[0], stripeEphemeralKeyCreate != null ? stripeEphemeralKeyCreate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "stripeEphemeralKeyCreate=" + stripeEphemeralKeyCreate
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.stripeEphemeralKeyCreate == null) ? (that.stripeEphemeralKeyCreate == null) : this.stripeEphemeralKeyCreate.equals(that.stripeEphemeralKeyCreate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (stripeEphemeralKeyCreate == null) ? 0 : stripeEphemeralKeyCreate.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Data.Mapper owns a StripeEphemeralKeyCreate.Mapper, which in turn owns a Payload.Mapper,
       * so one map call builds all three levels top-down.
       */
      final StripeEphemeralKeyCreate.Mapper stripeEphemeralKeyCreateMapper = new StripeEphemeralKeyCreate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final StripeEphemeralKeyCreate stripeEphemeralKeyCreate = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<StripeEphemeralKeyCreate>() {
          @Override
          public StripeEphemeralKeyCreate read(ResponseReader reader) {
            return stripeEphemeralKeyCreateMapper.map(reader);
          }
        });
        return new Data(stripeEphemeralKeyCreate);
      }
    }
  }
}
