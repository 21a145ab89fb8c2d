/*
 * Builds a GraphQL mutation that creates an Ixsafen applicant from up to three optional variables,
 * and maps the reply into immutable objects. The constructor and the Builder take each variable as
 * an Input, so a variable can be absent, explicitly null or set. Variables adds only defined
 * inputs to valueMap and to the marshalled request. The reply is read by Data.DataMapper, then
 * IxsafenCreateApplicantMapper, then PayloadMapper; each reads its object's FIELDS in index order
 * and passes the values to a constructor that rejects nulls. The marshallers walk the same tree in
 * the same order, writing status as its raw string and applicantId through the ID custom scalar.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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

import app.input.LocationCodeInput;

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
 * The data and wrapped data types are the same class because wrapData returns its argument
 * unchanged.
 */
public final class CreateIxsafenApplicantMutation implements Mutation<CreateIxsafenApplicantMutation.Data, CreateIxsafenApplicantMutation.Data, CreateIxsafenApplicantMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<CreateIxsafenApplicantMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here, and the parsed result is built by the DataMapper that
    // responseFieldMapper returns.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateIxsafenApplicantMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh Buffer so that the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateIxsafenApplicantMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateIxsafenApplicantMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No automatic persisted queries, and the full QUERY_DOCUMENT text is included in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The GraphQL query document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateIxsafenApplicant($applicationId: String, $referrer: String, $countryInput: CountryInput) {\n"
      + "  ixsafenCreateApplicant(applicationId: $applicationId, referrer: $referrer, countryInput: $countryInput) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      applicantId\n"
      + "      sdkToken\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateIxsafenApplicant";
    }
  };

  private final Variables variables;

  public CreateIxsafenApplicantMutation(Input<String> applicationId, Input<String> referrer,
      Input<LocationCodeInput> countryInput) {
    // These checks reject a null Input wrapper, not a null value. To send null, pass
    // Input.fromNullable(null); to leave a variable out, pass Input.absent().
    Utils.checkNotNull(applicationId, "applicationId == null");
    Utils.checkNotNull(referrer, "referrer == null");
    Utils.checkNotNull(countryInput, "countryInput == null");
    variables = new Variables(applicationId, referrer, countryInput);
  }

  public static CreateIxsafenApplicantMutation.Builder builder() {
    return new CreateIxsafenApplicantMutation.Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper each call; its nested mappers hold no parsed state.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    ScalarTypeAdapters scalarTypeAdapters
  ) {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    // A fixed constant, the same for every instance whatever the variables are.
    return "7369aae2ac71b9fa4abdbeb3f5a538881b4cb2214b6d93be781768d4afa4d5c9";
  }

  @Override
  public CreateIxsafenApplicantMutation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Each variable starts absent, so build leaves out any variable whose setter was never called,
     * and the server sees no value for it.
     */
    private Input<String> applicationId = Input.absent();

    private Input<String> referrer = Input.absent();

    private Input<LocationCodeInput> countryInput = Input.absent();

    Builder() {
    }

    public Builder setApplicationId(String applicationId) {
      // Input.fromNullable marks the value as defined even when it is null, so calling this setter
      // with null sends an explicit null instead of leaving the variable out.
      this.applicationId = Input.fromNullable(applicationId);
      return this;
    }

    public Builder setReferrer(String referrer) {
      this.referrer = Input.fromNullable(referrer);
      return this;
    }

    public Builder setCountryInput(LocationCodeInput countryInput) {
      this.countryInput = Input.fromNullable(countryInput);
      return this;
    }

    public CreateIxsafenApplicantMutation build() {
      // Needs no checks of its own: every field starts as Input.absent() and each setter stores a
      // non-null Input.
      return new CreateIxsafenApplicantMutation(applicationId, referrer, countryInput);
    }
  }

  /**
   * The variables passed into the operation; only defined inputs are sent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The Input wrappers are kept so the marshaller can tell absent values from explicit nulls.
     */
    private final Input<String> applicationId;

    private final Input<String> referrer;

    private final Input<LocationCodeInput> countryInput;

    /**
     * transient keeps the map out of Java serialization. Its insertion order follows
     * applicationId, referrer, countryInput, with missing keys skipped.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> applicationId, Input<String> referrer,
        Input<LocationCodeInput> countryInput) {
      this.applicationId = applicationId;
      this.referrer = referrer;
      this.countryInput = countryInput;
      // Only defined inputs become keys. For example, with only referrer set, valueMap holds the
      // single key "referrer"; an explicit null adds a key whose value is null.
      if (applicationId.defined) {
        valueMap.put("applicationId", applicationId.value);
      }
      if (referrer.defined) {
        valueMap.put("referrer", referrer.value);
      }
      if (countryInput.defined) {
        valueMap.put("countryInput", countryInput.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map built in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each name written must match a variable declared in QUERY_DOCUMENT. An undefined input
          // writes nothing at all, not a null.
          if (applicationId.defined) {
            writer.writeString("applicationId", applicationId.value);
          }
          if (referrer.defined) {
            writer.writeString("referrer", referrer.value);
          }
          if (countryInput.defined) {
            // An explicit null countryInput writes null. Otherwise the LocationCodeInput's own
            // marshaller writes its nested fields.
            writer.writeObject("countryInput", countryInput.value != null ? countryInput.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument refers by name to an operation variable (kind Variable), and the names must
     * match the keys used in Variables. The false after the map marks ixsafenCreateApplicant as
     * non-null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("ixsafenCreateApplicant", "ixsafenCreateApplicant", new UnmodifiableMapBuilder<String, Object>(3)
        .put("applicationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "applicationId")
        .build())
        .put("referrer", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "referrer")
        .build())
        .put("countryInput", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "countryInput")
        .build())
      .build(), false, Collections.emptyList())
    };

    final IxsafenCreateApplicant ixsafenCreateApplicant;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(IxsafenCreateApplicant ixsafenCreateApplicant) {
      // The field is non-null in FIELDS, so a response without ixsafenCreateApplicant fails here.
      this.ixsafenCreateApplicant = Utils.checkNotNull(ixsafenCreateApplicant, "ixsafenCreateApplicant == null");
    }

    public IxsafenCreateApplicant getIxsafenCreateApplicant() {
      return ixsafenCreateApplicant;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.ixsafenCreateApplicant.equals(that.ixsafenCreateApplicant);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a possible hash and cannot serve as a "not
      // computed" marker.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // h = 1 * 1000003 ^ ixsafenCreateApplicant.hashCode().
        h ^= ixsafenCreateApplicant.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag true
        // also sees the hash. Racing first calls compute the same value from the final field.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The field is final, so the first string built stays valid and is reused.
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("ixsafenCreateApplicant=");
        sb.append(ixsafenCreateApplicant);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object with its own marshaller, the same shape DataMapper reads.
          writer.writeObject(FIELDS[0], ixsafenCreateApplicant.marshaller());
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for each map call.
       */
      final IxsafenCreateApplicant.IxsafenCreateApplicantMapper ixsafenCreateApplicantFieldMapper = new IxsafenCreateApplicant.IxsafenCreateApplicantMapper();

      public DataMapper() {
      }

      @Override
      public Data map(ResponseReader reader) {
        // The callback gets a reader scoped to the ixsafenCreateApplicant object and hands it to
        // the nested mapper.
        final IxsafenCreateApplicant ixsafenCreateApplicant = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<IxsafenCreateApplicant>() {
          @Override
          public IxsafenCreateApplicant read(ResponseReader reader) {
            return ixsafenCreateApplicantFieldMapper.map(reader);
          }
        });
        return new Data(ixsafenCreateApplicant);
      }
    }
  }

  public static class IxsafenCreateApplicant {
    /**
     * The marshaller and IxsafenCreateApplicantMapper address entries by index. Keep the order
     * __typename, status, message, payload.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public IxsafenCreateApplicant(String typename, Status status,
        String message, Payload payload) {
      // All four fields are non-null in FIELDS, and the constructor rejects null for any of them.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.payload = Utils.checkNotNull(payload, "payload == null");
    }

    public Payload getPayload() {
      return payload;
    }

    public Status getStatus() {
      return status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof IxsafenCreateApplicant) {
        IxsafenCreateApplicant that = (IxsafenCreateApplicant) o;
        return typename.equals(that.typename)
          && status.equals(that.status)
          && message.equals(that.message)
          && payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other hash methods, with one more step for payload: ((((((1000003 ^ t)
      // * 1000003) ^ s) * 1000003) ^ m) * 1000003) ^ p, wrapping on int overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Every field is final, so the cached string stays correct once built.
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("IxsafenCreateApplicant{");
        sb.append("__typename=");
        sb.append(typename);
        sb.append(", ");
        sb.append("status=");
        sb.append(status);
        sb.append(", ");
        sb.append("message=");
        sb.append(message);
        sb.append(", ");
        sb.append("payload=");
        sb.append(payload);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // status is written back as its raw string, the same form the mapper passes to
          // Status.safeValueOf.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
          // payload is written through its own marshaller, so applicantId goes out through the ID
          // custom scalar.
          writer.writeObject(FIELDS[3], payload.marshaller());
        }
      };
    }

    public static final class IxsafenCreateApplicantMapper implements ResponseFieldMapper<IxsafenCreateApplicant> {
      /**
       * Created once per mapper and reused for every payload read.
       */
      final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

      public IxsafenCreateApplicantMapper() {
      }

      @Override
      public IxsafenCreateApplicant map(ResponseReader reader) {
        final String field0 = reader.readString(FIELDS[0]);
        final String field1A = reader.readString(FIELDS[1]);
        // A missing status stays null and is then rejected by the constructor. A present string is
        // converted by Status.safeValueOf.
        final Status field1 = field1A != null ? Status.safeValueOf(field1A) : null;
        final String field2 = reader.readString(FIELDS[2]);
        // The reader passed to the callback is scoped to the payload object, and PayloadMapper
        // reads that object's three fields.
        final Payload field3 = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        // Arguments follow FIELDS index order, which matches the constructor's parameter order.
        return new IxsafenCreateApplicant(field0, field1, field2, field3);
      }
    }
  }

  public static class Payload {
    /**
     * applicantId is read and written as CustomType.ID through ScalarTypeAdapters, while the other
     * two entries are plain strings. The marshaller and PayloadMapper both use this index order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("applicantId", "applicantId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("sdkToken", "sdkToken", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Held as a String, so the adapter for CustomType.ID has to yield a String when the payload is
     * read.
     */
    final String applicantId;

    final String sdkToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, String applicantId, String sdkToken) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // All three fields are required, and a null from the response makes the constructor throw.
      this.applicantId = Utils.checkNotNull(applicantId, "applicantId == null");
      this.sdkToken = Utils.checkNotNull(sdkToken, "sdkToken == null");
    }

    public String getApplicantId() {
      return applicantId;
    }

    public String getSdkToken() {
      return sdkToken;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        return typename.equals(that.typename)
          && applicantId.equals(that.applicantId)
          && sdkToken.equals(that.sdkToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash of three fields: ((((1000003 ^ t) * 1000003) ^ a) * 1000003) ^ k, wrapping on int
      // overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= applicantId.hashCode();
        h *= 1000003;
        h ^= sdkToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once and reused, because every field is final.
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Payload{");
        sb.append("__typename=");
        sb.append(typename);
        sb.append(", ");
        sb.append("applicantId=");
        sb.append(applicantId);
        sb.append(", ");
        sb.append("sdkToken=");
        sb.append(sdkToken);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in FIELDS order: __typename, then applicantId, then sdkToken.
          writer.writeString(FIELDS[0], typename);
          // The cast only succeeds while FIELDS[1] is a ResponseField.CustomTypeField. Building that entry any
          // other way throws ClassCastException here and in PayloadMapper.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], applicantId);
          writer.writeString(FIELDS[2], sdkToken);
        }
      };
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      public PayloadMapper() {
      }

      @Override
      public Payload map(ResponseReader reader) {
        final String field0 = reader.readString(FIELDS[0]);
        // readCustomType returns whatever the adapter registered for CustomType.ID produces. The
        // (String) cast throws ClassCastException if that value is not a String.
        final String field1 = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String field2 = reader.readString(FIELDS[2]);
        return new Payload(field0, field1, field2);
      }
    }
  }
}
