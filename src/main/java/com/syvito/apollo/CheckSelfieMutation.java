/*
 * Builds and decodes one GraphQL mutation that submits a base64 image, a mid-rental flag and two
 * optional IDs, then reads back a selfieCheck result nested four levels deep. Builder or the
 * constructor produce Variables, which hold the values both as an ordered value map and as a
 * marshaller; the marshaller always writes the required values and writes the optional IDs only
 * when their Input is defined. OperationRequestBodyComposer combines that with the minified
 * OPERATION_DOCUMENT. parse sends the response through SimpleOperationResponseParser into
 * DataMapper, which chains SelfieCheckMapper, PayloadMapper and FindingsMapper, each reading
 * fields by index into its own RESPONSE_FIELDS. Each response type is immutable, turns enum
 * strings into types through safeValueOf and caches toString and hashCode, and only findings and
 * reasons may be null.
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

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.SelfieCheckFaceComparisonApproval;
import com.syvito.apollo.type.SelfieCheckFaceLivenessApproval;
import com.syvito.apollo.type.SelfieCheckReason;
import com.syvito.apollo.type.SelfieCheckResult;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The parsed type and the exposed type are the same Data class, so wrapData hands its argument
 * back unchanged.
 */
public final class CheckSelfieMutation implements Mutation<CheckSelfieMutation.Data, CheckSelfieMutation.Data, CheckSelfieMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<CheckSelfieMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The ByteString forms first wrap their bytes in an okio
    // Buffer, and the forms without an adapter argument pass ScalarTypeAdapters.DEFAULT.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckSelfieMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckSelfieMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckSelfieMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the default body includes the
    // document text and asks for no automatic persisted query.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The four variables are gathered into one inline input object argument. imageBase64 and
   * isMidRentalCheck are declared non-null here, which matches Variables always writing them and
   * leaving out only the two ID variables.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CheckSelfie($rentalId: ID, $imageBase64: String!, $isMidRentalCheck: Boolean!, $additionalDriverId: ID) {\n"
        + "  selfieCheck(input: {rentalId: $rentalId, imageBase64: $imageBase64, isMidRentalCheck: $isMidRentalCheck, additionalDriverId: $additionalDriverId}) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      result\n"
        + "      findings {\n"
        + "        __typename\n"
        + "        faceComparisonApproval\n"
        + "        faceLivenessApproval\n"
        + "        reasons\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so name() returns the same object for every
   * CheckSelfieMutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckSelfie";
    }
  };

  private final Variables variables;

  /**
   * imageBase64 and isMidRentalCheck are plain values. The two IDs arrive wrapped in Input, and
   * their defined flag decides later whether they are sent at all.
   */
  public CheckSelfieMutation(Input<String> rentalId, String imageBase64,
      boolean isMidRentalCheck, Input<String> additionalDriverId) {
    // These checks reject a null Input wrapper or a null image. A wrapper that holds null still
    // passes, and isMidRentalCheck is a primitive, so it cannot be null.
    Utils.checkNotNull(rentalId, "rentalId == null");
    Utils.checkNotNull(imageBase64, "imageBase64 == null");
    Utils.checkNotNull(additionalDriverId, "additionalDriverId == null");
    this.variables = new Variables(rentalId, imageBase64, isMidRentalCheck, additionalDriverId);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer reads variables() and its marshaller, so the optional IDs appear in the body
    // only when their Input is defined.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return "c9fc14d4d2c22158d0afe788a49c751ccd9efb4e01ebb0b6b3258f581b765839";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public CheckSelfieMutation.Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * rentalId and additionalDriverId start from Input.absent(). imageBase64 has no default and is
     * checked in build().
     */
    private Input<String> rentalId = Input.absent();

    private String imageBase64;

    /**
     * If the setter is never called this stays at false, the Java default. build() then sends
     * false rather than leaving the variable out.
     */
    private boolean isMidRentalCheck;

    private Input<String> additionalDriverId = Input.absent();

    Builder() {
    }

    public Builder setRentalId(String rentalId) {
      // Input.fromNullable marks the value as defined even when it is null, so calling this setter
      // with null still sends rentalId, as an explicit null.
      this.rentalId = Input.fromNullable(rentalId);
      return this;
    }

    public Builder setImageBase64(String imageBase64) {
      this.imageBase64 = imageBase64;
      return this;
    }

    public Builder setIsMidRentalCheck(boolean isMidRentalCheck) {
      this.isMidRentalCheck = isMidRentalCheck;
      return this;
    }

    public Builder setAdditionalDriverId(String additionalDriverId) {
      this.additionalDriverId = Input.fromNullable(additionalDriverId);
      return this;
    }

    public CheckSelfieMutation build() {
      // Checked before construction, so a missing image fails in build() with a message naming
      // imageBase64. The constructor repeats the same check for callers that skip the builder.
      Utils.checkNotNull(imageBase64, "imageBase64 == null");
      return new CheckSelfieMutation(rentalId, imageBase64, isMidRentalCheck, additionalDriverId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> rentalId;

    private final String imageBase64;

    private final boolean isMidRentalCheck;

    private final Input<String> additionalDriverId;

    /**
     * Insertion order fixes the key order returned by valueMap(): rentalId, imageBase64,
     * isMidRentalCheck, additionalDriverId, with the ID keys present only when their flag holds.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> rentalId, String imageBase64, boolean isMidRentalCheck,
        Input<String> additionalDriverId) {
      this.rentalId = rentalId;
      this.imageBase64 = imageBase64;
      this.isMidRentalCheck = isMidRentalCheck;
      this.additionalDriverId = additionalDriverId;
      // The optional IDs get map entries under the same .defined test the writer uses in marshaller(), so the map
      // and the written variables agree on which keys exist.
      if (rentalId.defined) {
        // Stores the wrapped value, which is null when the Input was defined with null, so the key
        // can be present with a null value.
        this.valueMap.put("rentalId", rentalId.value);
      }
      this.valueMap.put("imageBase64", imageBase64);
      // The primitive boolean is autoboxed to Boolean when it goes into the Object-valued map.
      this.valueMap.put("isMidRentalCheck", isMidRentalCheck);
      if (additionalDriverId.defined) {
        this.valueMap.put("additionalDriverId", additionalDriverId.value);
      }
    }

    public Input<String> getRentalId() {
      return rentalId;
    }

    public String getImageBase64() {
      return imageBase64;
    }

    public boolean isMidRentalCheck() {
      return isMidRentalCheck;
    }

    public Input<String> getAdditionalDriverId() {
      return additionalDriverId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so the key set fixed in the constructor cannot change
      // afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (rentalId.defined) {
            // Goes through writeCustom with CustomType.ID, so the ID adapter from the
            // ScalarTypeAdapters in use decides the encoding. A defined null is written as an
            // explicit null.
            writer.writeCustom("rentalId", CustomType.ID, rentalId.value != null ? (String) rentalId.value : null);
          }
          // Written unconditionally, because the document declares String! and Boolean! and the
          // constructor has already refused a null image.
          writer.writeString("imageBase64", imageBase64);
          writer.writeBoolean("isMidRentalCheck", isMidRentalCheck);
          if (additionalDriverId.defined) {
            writer.writeCustom("additionalDriverId", CustomType.ID, additionalDriverId.value != null ? (String) additionalDriverId.value : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The input argument is a four-entry map, one entry per member of the inline input object.
     * Each entry is recorded as a Variable reference by name, matching the $rentalId,
     * $imageBase64, $isMidRentalCheck and $additionalDriverId placeholders.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("selfieCheck", "selfieCheck", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(4).put("rentalId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "rentalId").build()).put("imageBase64", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "imageBase64").build()).put("isMidRentalCheck", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isMidRentalCheck").build()).put("additionalDriverId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "additionalDriverId").build()).build()).build(), false, Collections.emptyList())
    };

    final SelfieCheck selfieCheck;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(SelfieCheck selfieCheck) {
      // A null selfieCheck in the response fails here, so equals, hashCode and the marshaller can
      // dereference it without checks.
      this.selfieCheck = Utils.checkNotNull(selfieCheck, "selfieCheck == null");
    }

    public SelfieCheck getSelfieCheck() {
      return this.selfieCheck;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses RESPONSE_FIELDS[0], the same descriptor DataMapper reads, and hands the nested
          // fields to SelfieCheck's own marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], selfieCheck.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Every field is final, so the cached text stays valid for the life of the object. The
      // nested objects' toString calls run only on this first build.
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "selfieCheck=" + selfieCheck
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.selfieCheck.equals(that.selfieCheck);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked value: h goes 1, then 1000003, then 1000003 ^ selfieCheck.hashCode().
        // hashCodeCache is written before the volatile flag is set.
        h ^= selfieCheck.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final SelfieCheck.SelfieCheckMapper selfieCheckFieldMapper = new SelfieCheck.SelfieCheckMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls this ObjectReader with a reader scoped to the selfieCheck object. The
        // SelfieCheckMapper is kept in a field and reused on every call.
        final SelfieCheck selfieCheck = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SelfieCheck>() {
          @Override
          public SelfieCheck read(ResponseReader reader) {
            return selfieCheckFieldMapper.map(reader);
          }
        });
        return new Data(selfieCheck);
      }
    }
  }

  public static class SelfieCheck {
    /**
     * The mapper and marshaller() both address these four entries by position, so reordering the
     * array without updating both would read or write the wrong fields.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * All four fields go through Utils.checkNotNull, which is unlike Payload, where findings is accepted as
     * given.
     */
    public SelfieCheck(String typename, Status status, String message, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.payload = Utils.checkNotNull(payload, "payload == null");
    }

    public Payload getPayload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // status is written back through rawValue() because the field is declared with
          // forString.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], message);
          writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // payload's own toString runs inside this concatenation, so the first call builds the text
      // for every nested level, and each level keeps its own cache.
      if (toStringCache == null) {
        toStringCache = "SelfieCheck{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "message=" + message + ", "
            + "payload=" + payload
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelfieCheck) {
        SelfieCheck that = (SelfieCheck) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message)
         && this.payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Chained over four fields: each step multiplies by 1000003 and then XORs in the next
        // field's hash, in order typename, status, message, payload. The int arithmetic wraps on
        // overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class SelfieCheckMapper implements ResponseFieldMapper<SelfieCheck> {
      final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

      @Override
      public SelfieCheck map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String statusLocal = reader.readString(RESPONSE_FIELDS[1]);
        // A missing status string becomes null and is then rejected by the constructor. A present
        // string goes through Status.safeValueOf.
        final Status status = statusLocal != null ? Status.safeValueOf(statusLocal) : null;
        final String message = reader.readString(RESPONSE_FIELDS[2]);
        // The nested payload is read with the PayloadMapper held in payloadFieldMapper, which in
        // turn reads Findings.
        final Payload payload = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new SelfieCheck(typename, status, message, payload);
      }
    }
  }

  public static class Payload {
    /**
     * findings is the one entry passed true here. That matches the constructor, equals, hashCode
     * and the marshaller, which all allow findings to be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("result", "result", null, false, Collections.emptyList()),
      ResponseField.forObject("findings", "findings", null, true, Collections.emptyList())
    };

    final String typename;

    final SelfieCheckResult result;

    final Findings findings;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, SelfieCheckResult result, Findings findings) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.result = Utils.checkNotNull(result, "result == null");
      // findings is stored without the Utils.checkNotNull call, so null is a valid value here.
      this.findings = findings;
    }

    public SelfieCheckResult getResult() {
      return this.result;
    }

    public Findings getFindings() {
      return this.findings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], result.rawValue());
          // A null findings is written as a null object rather than asking a marshaller for it.
          writer.writeObject(RESPONSE_FIELDS[2], findings != null ? findings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Payload{"
            + "__typename=" + typename + ", "
            + "result=" + result + ", "
            + "findings=" + findings
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        return this.typename.equals(that.typename)
         && this.result.equals(that.result)
         && (this.findings == null ? that.findings == null : this.findings.equals(that.findings));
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
        h ^= result.hashCode();
        h *= 1000003;
        // A null findings contributes 0, so the last XOR leaves h at the product from the step
        // before.
        h ^= (findings == null) ? 0 : findings.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final Findings.FindingsMapper findingsFieldMapper = new Findings.FindingsMapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String resultLocal = reader.readString(RESPONSE_FIELDS[1]);
        // A missing result string becomes null and is then rejected by the constructor.
        final SelfieCheckResult result = resultLocal != null ? SelfieCheckResult.safeValueOf(resultLocal) : null;
        final Findings findings = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Findings>() {
          @Override
          public Findings read(ResponseReader reader) {
            return findingsFieldMapper.map(reader);
          }
        });
        return new Payload(typename, result, findings);
      }
    }
  }

  public static class Findings {
    /**
     * reasons is read as a list and is the only entry passed true. The constructor keeps it
     * without the Utils.checkNotNull call.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("faceComparisonApproval", "faceComparisonApproval", null, false, Collections.emptyList()),
      ResponseField.forString("faceLivenessApproval", "faceLivenessApproval", null, false, Collections.emptyList()),
      ResponseField.forList("reasons", "reasons", null, true, Collections.emptyList())
    };

    final String typename;

    final SelfieCheckFaceComparisonApproval faceComparisonApproval;

    final SelfieCheckFaceLivenessApproval faceLivenessApproval;

    final List<SelfieCheckReason> reasons;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Findings(String typename,
        SelfieCheckFaceComparisonApproval faceComparisonApproval,
        SelfieCheckFaceLivenessApproval faceLivenessApproval, List<SelfieCheckReason> reasons) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.faceComparisonApproval = Utils.checkNotNull(faceComparisonApproval, "faceComparisonApproval == null");
      this.faceLivenessApproval = Utils.checkNotNull(faceLivenessApproval, "faceLivenessApproval == null");
      this.reasons = reasons;
    }

    public List<SelfieCheckReason> getReasons() {
      return this.reasons;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], faceComparisonApproval.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], faceLivenessApproval.rawValue());
          // reasons is passed as stored. The ListWriter writes each SelfieCheckReason as its raw
          // string, keeping list order.
          writer.writeList(RESPONSE_FIELDS[3], reasons, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast to List<SelfieCheckReason> is unchecked. It holds because the list items
              // come from the reasons field passed to writeList above.
              for (SelfieCheckReason $item : (List<SelfieCheckReason>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Findings{"
            + "__typename=" + typename + ", "
            + "faceComparisonApproval=" + faceComparisonApproval + ", "
            + "faceLivenessApproval=" + faceLivenessApproval + ", "
            + "reasons=" + reasons
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Findings) {
        Findings that = (Findings) o;
        // Null-safe on reasons. A null list and an empty list are not equal, because an empty list
        // never equals null.
        return this.typename.equals(that.typename)
         && this.faceComparisonApproval.equals(that.faceComparisonApproval)
         && this.faceLivenessApproval.equals(that.faceLivenessApproval)
         && (this.reasons == null ? that.reasons == null : this.reasons.equals(that.reasons));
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
        h ^= faceComparisonApproval.hashCode();
        h *= 1000003;
        h ^= faceLivenessApproval.hashCode();
        h *= 1000003;
        // A null list contributes 0, while an empty list contributes 1 under the java.util.List
        // hashCode contract, so null and empty reasons hash differently.
        h ^= (reasons == null) ? 0 : reasons.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class FindingsMapper implements ResponseFieldMapper<Findings> {
      @Override
      public Findings map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String faceComparisonApprovalLocal = reader.readString(RESPONSE_FIELDS[1]);
        // Each approval string is null-checked before safeValueOf. A null here is rejected by the
        // constructor.
        final SelfieCheckFaceComparisonApproval faceComparisonApproval = faceComparisonApprovalLocal != null ? SelfieCheckFaceComparisonApproval.safeValueOf(faceComparisonApprovalLocal) : null;
        final String faceLivenessApprovalLocal = reader.readString(RESPONSE_FIELDS[2]);
        final SelfieCheckFaceLivenessApproval faceLivenessApproval = faceLivenessApprovalLocal != null ? SelfieCheckFaceLivenessApproval.safeValueOf(faceLivenessApprovalLocal) : null;
        final List<SelfieCheckReason> reasons = reader.readList(RESPONSE_FIELDS[3], new ResponseReader.ListReader<SelfieCheckReason>() {
          @Override
          public SelfieCheckReason read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is read as a string and turned into a SelfieCheckReason by
            // safeValueOf, in response order.
            return SelfieCheckReason.safeValueOf(listItemReader.readString());
          }
        });
        // Both approvals must be non-null to pass the constructor, while reasons may stay null.
        return new Findings(typename, faceComparisonApproval, faceLivenessApproval, reasons);
      }
    }
  }
}
