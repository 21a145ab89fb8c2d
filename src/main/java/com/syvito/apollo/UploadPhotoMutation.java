/*
 * Describes a GraphQL mutation that sends an ImageUploadInput and reads back an imageUpload result
 * with an optional payload. The caller supplies a non-null ImageUploadInput, which Variables
 * exposes by name and serializes by delegating to the input's own marshaller. The request is
 * assembled by OperationRequestBodyComposer around the minified queryDocument. The response is
 * read by DataMapper, ImageUploadMapper and PayloadMapper in turn, each handing a nested reader to
 * the next, and yields a Data with one ImageUpload. Within payload, imageId is read as an ID
 * custom scalar and method may be absent, while every other field must be present or a constructor
 * rejects it.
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
import com.syvito.apollo.type.ImageUploadMethod;
import com.syvito.apollo.type.Status;
import app.input.ImageUploadInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * There is no Builder for this operation, so the constructor is the only way to create one; raw
 * and wrapped data share the Data type.
 */
public final class UploadPhotoMutation implements Mutation<UploadPhotoMutation.Data, UploadPhotoMutation.Data, UploadPhotoMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UploadPhotoMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The adapters given here reach the reader used for Payload's imageId, which is declared as
    // the ID custom scalar.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UploadPhotoMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wrapping the bytes in a new okio Buffer lets this overload reuse the BufferedSource parse.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UploadPhotoMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, which then supplies the adapter used for the ID
    // custom scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UploadPhotoMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and does not request automatic persisted queries.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Two levels of selection: imageUpload's own __typename, status and message, then payload with
   * its fields. Each level's order matches the responseFields of ImageUpload and of Payload
   * respectively.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation MyCarUploadPhoto($input : ImageUploadInput!) {\n" +
        "  imageUpload(input: $input) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    message\n" +
        "    payload {\n" +
        "      __typename\n" +
        "      imageId\n" +
        "      method\n" +
        "      uploadUrl\n" +
        "    }\n" +
        "  }\n" +
        "}");

  /**
   * One shared instance whose name is the one written after mutation in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "MyCarUploadPhoto";
    }
  };

  /**
   * Set once in the constructor; a different input needs a new UploadPhotoMutation.
   */
  private final UploadPhotoMutation.Variables variables;

  public UploadPhotoMutation(ImageUploadInput input) {
    // The query declares $input as non-null (ImageUploadInput!). The input goes through Utils.checkNotNull
    // with the message "input == null" before Variables is built from it.
    Utils.checkNotNull(input, "input == null");
    this.variables = new UploadPhotoMutation.Variables(input);
  }

  // Identifier of this operation
  @Override
  public String operationId() {
    return "ee97a42b28d6e6da8472a9b4f56b40fd62770162160e2002076d8246ed344c27";
  }

  // Query document of this operation
  @Override
  public String queryDocument() {
    return queryDocument;
  }

  // Mapper that reads the response into Data
  @Override
  public ResponseFieldMapper<UploadPhotoMutation.Data> responseFieldMapper() {
    // A new DataMapper per call; it in turn creates the ImageUploadMapper and PayloadMapper it
    // reads through.
    return new UploadPhotoMutation.Data.DataMapper();
  }

  // Variables of this operation
  @Override
  public UploadPhotoMutation.Variables variables() {
    return this.variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer with this operation, so the body combines queryDocument,
    // operationName and the variables from variables().
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public UploadPhotoMutation.Data wrapData(UploadPhotoMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * The single variable here is an input object, not a string. Both the map and the field refer to
   * the same ImageUploadInput instance, not a copy.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; filled only in the constructor and exposed only through an
     * unmodifiable view.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final ImageUploadInput input;

    Variables(ImageUploadInput input) {
      this.input = input;
      // The key input matches $input in queryDocument and the variableName in Data.responseFields.
      this.variablesMap.put("input", input);
    }

    // Variables by name
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; since the map never changes after construction, it
      // always shows the single input entry.
      return Collections.unmodifiableMap(this.variablesMap);
    }

    // Writes the variables into the request
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes input as a nested object; the fields inside it are chosen by ImageUploadInput's
          // own marshaller, not here.
          writer.writeObject("input", UploadPhotoMutation.Variables.this.input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map has a single level here: input is passed whole as the variable, rather than
     * nested inside a literal object. The false flag marks imageUpload as required.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forObject("imageUpload", "imageUpload", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
              .build())
          .build(), false,
          Collections.emptyList())
    };

    /**
     * Non-null after construction, which lets equals and hashCode dereference it directly.
     */
    final UploadPhotoMutation.ImageUpload imageUpload;

    /**
     * Null until toString first runs. Since every field is final, the cached string stays correct,
     * and a race only builds it twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag because 0 is a possible hash, so cachedHashCode alone cannot mark it as
     * computed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(UploadPhotoMutation.ImageUpload imageUpload) {
      // checkNotNull returns its argument, so the null check and the assignment happen together.
      this.imageUpload = Utils.checkNotNull(imageUpload, "imageUpload == null");
    }

    // Writes this data back as a response
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes imageUpload under the descriptor the mapper reads with; ImageUpload's
          // marshaller writes its fields and, through them, the payload.
          writer.writeObject(UploadPhotoMutation.Data.responseFields[0], UploadPhotoMutation.Data.this.imageUpload.marshaller());
        }
      };
    }

    public UploadPhotoMutation.ImageUpload getImageUpload() {
      return this.imageUpload;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{imageUpload=" + this.imageUpload + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UploadPhotoMutation.Data) {
        UploadPhotoMutation.Data that = (UploadPhotoMutation.Data)o;
        // Equality depends only on imageUpload; the caches play no part.
        return this.imageUpload.equals(that.imageUpload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        // With a single field the result is 1000003 ^ imageUpload.hashCode(); for example, an
        // inner hash of 5 gives 1000006.
        h *= 1000003;
        h ^= this.imageUpload.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag as true also sees the stored hash rather than 0.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Top-level mapper. It holds an ImageUploadMapper, which in turn holds the PayloadMapper, so
     * one chain of mappers reads the whole response.
     */
    public static final class DataMapper implements ResponseFieldMapper<UploadPhotoMutation.Data> {
      final UploadPhotoMutation.ImageUpload.ImageUploadMapper imageUploadMapper = new UploadPhotoMutation.ImageUpload.ImageUploadMapper();

      @Override
      public UploadPhotoMutation.Data map(ResponseReader reader) {
        // readObject finds imageUpload through responseFields[0] and passes a reader for that
        // object to the anonymous ObjectReader, which forwards to imageUploadMapper.
        final UploadPhotoMutation.ImageUpload imageUpload = reader.readObject(UploadPhotoMutation.Data.responseFields[0], new ResponseReader.ObjectReader<UploadPhotoMutation.ImageUpload>() {
          @Override
          public UploadPhotoMutation.ImageUpload read(ResponseReader reader) {
            return UploadPhotoMutation.Data.DataMapper.this.imageUploadMapper.map(reader);
          }
        });
        // A null imageUpload from the reader fails the Data constructor's check.
        return new UploadPhotoMutation.Data(imageUpload);
      }
    }
  }

  /**
   * The imageUpload result: three required fields plus an optional payload object, which may be
   * null both in the response and in this object.
   */
  public static class ImageUpload {
    /**
     * Index 3 is the only optional field (flag true). This matches the constructor, which checks
     * the first three values but stores payload unchecked.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("status", "status", null, false, Collections.emptyList()),

      ResponseField.forString("message", "message", null, false, Collections.emptyList()),

      ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null after construction, so the marshaller calls rawValue() on it directly.
     */
    final Status status;

    final String message;

    /**
     * May be null. The marshaller, equals and hashCode each check for null first, and toString
     * prints it as null.
     */
    final UploadPhotoMutation.Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Arguments follow responseFields order; typename and message are both Strings, so swapping
     * them would still compile.
     */
    public ImageUpload(String typename, Status status, String message,
        UploadPhotoMutation.Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.payload = payload;
    }

    public Status getStatus() {
      return this.status;
    }

    public UploadPhotoMutation.Payload getPayload() {
      return this.payload;
    }

    /**
     * Writes the four fields in responseFields order, turning status back into its raw text.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(UploadPhotoMutation.ImageUpload.responseFields[0], UploadPhotoMutation.ImageUpload.this.typename);
          writer.writeString(UploadPhotoMutation.ImageUpload.responseFields[1], UploadPhotoMutation.ImageUpload.this.status.rawValue());
          writer.writeString(UploadPhotoMutation.ImageUpload.responseFields[2], UploadPhotoMutation.ImageUpload.this.message);
          // A null payload is passed as a null marshaller rather than skipped, so the payload
          // field is still written.
          writer.writeObject(UploadPhotoMutation.ImageUpload.responseFields[3], UploadPhotoMutation.ImageUpload.this.payload != null ? UploadPhotoMutation.ImageUpload.this.payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // Includes payload's own toString, which is cached separately inside Payload.
        this.cachedToString = "ImageUpload{__typename=" + this.typename + ", status=" + this.status + ", message=" + this.message + ", payload=" + this.payload + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UploadPhotoMutation.ImageUpload) {
        UploadPhotoMutation.ImageUpload that = (UploadPhotoMutation.ImageUpload)o;
        // Two null payloads count as equal; otherwise the comparison goes to Payload.equals.
        return (this.typename.equals(that.typename)) && (this.status.equals(that.status)) && (this.message.equals(that.message)) && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        // Each step is h = (h * 1000003) ^ field hash, with int overflow wrapping, in the same
        // field order that equals uses.
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        h *= 1000003;
        // A null payload contributes 0, and XOR with 0 leaves h as it was after the multiply by
        // 1000003.
        h ^= (this.payload == null) ? 0 : this.payload.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Builds one ImageUpload from a reader scoped to the imageUpload object.
     */
    public static final class ImageUploadMapper implements ResponseFieldMapper<UploadPhotoMutation.ImageUpload> {
      /**
       * Stateless nested mapper, kept as a field so it is not rebuilt for each read.
       */
      final UploadPhotoMutation.Payload.PayloadMapper payloadMapper = new UploadPhotoMutation.Payload.PayloadMapper();

      @Override
      public UploadPhotoMutation.ImageUpload map(ResponseReader reader) {
        // Reads follow responseFields order: __typename, status, message, then payload.
        final String typename = reader.readString(UploadPhotoMutation.ImageUpload.responseFields[0]);
        final String temp_status = reader.readString(UploadPhotoMutation.ImageUpload.responseFields[1]);
        // A missing status stays null instead of reaching Status.safeValueOf, and is then passed
        // to the constructor's Utils.checkNotNull check.
        final Status status = temp_status == null ? null : Status.safeValueOf(temp_status);
        final String message = reader.readString(UploadPhotoMutation.ImageUpload.responseFields[2]);
        // If the reader yields null for payload, the value stays null, which the ImageUpload
        // constructor accepts, unlike the three fields before it.
        final UploadPhotoMutation.Payload payload = reader.readObject(UploadPhotoMutation.ImageUpload.responseFields[3], new ResponseReader.ObjectReader<UploadPhotoMutation.Payload>() {
          @Override
          public UploadPhotoMutation.Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        // A null typename, status or message fails the constructor's checks; only payload may be
        // missing.
        return new UploadPhotoMutation.ImageUpload(typename, status, message, payload);
      }
    }
  }

  /**
   * The payload object: __typename, imageId, an optional method and uploadUrl. Only method may be
   * null.
   */
  public static class Payload {
    /**
     * Entry 1 is built with CustomType.ID. Both the mapper and the marshaller cast it to
     * ResponseField.CustomTypeField, so building it any other way fails at those casts with a
     * ClassCastException.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forCustomType("imageId", "imageId", null, false, CustomType.ID, Collections.emptyList()),

      ResponseField.forString("method", "method", null, true, Collections.emptyList()),

      ResponseField.forString("uploadUrl", "uploadUrl", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Held as a String, which is the type the mapper's readCustomType call returns here for the ID
     * custom scalar.
     */
    final String imageId;

    /**
     * Null when absent from the response; otherwise whatever ImageUploadMethod.safeValueOf returns
     * for the raw text.
     */
    final ImageUploadMethod method;

    final String uploadUrl;

    /**
     * Null until toString first runs. All fields are final, so the cached string never goes stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag because 0 is a possible hash; cachedHashCode is stored before it is set.
     */
    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, String imageId,
        ImageUploadMethod method, String uploadUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.imageId = Utils.checkNotNull(imageId, "imageId == null");
      // The only Payload field stored without a null check, matching the optional flag on
      // responseFields[2].
      this.method = method;
      this.uploadUrl = Utils.checkNotNull(uploadUrl, "uploadUrl == null");
    }

    public String getImageId() {
      return this.imageId;
    }

    public ImageUploadMethod getMethod() {
      return this.method;
    }

    public String getUploadUrl() {
      return this.uploadUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(UploadPhotoMutation.Payload.responseFields[0], UploadPhotoMutation.Payload.this.typename);
          // writeCustom needs a CustomTypeField, hence the cast. The ID goes out through the
          // writer's custom-scalar path rather than writeString.
          writer.writeCustom((ResponseField.CustomTypeField) UploadPhotoMutation.Payload.responseFields[1], UploadPhotoMutation.Payload.this.imageId);
          // A null method is written as null; otherwise its rawValue() text, the same kind of
          // string PayloadMapper reads back.
          writer.writeString(UploadPhotoMutation.Payload.responseFields[2], UploadPhotoMutation.Payload.this.method != null ? UploadPhotoMutation.Payload.this.method.rawValue() : null);
          writer.writeString(UploadPhotoMutation.Payload.responseFields[3], UploadPhotoMutation.Payload.this.uploadUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Payload{__typename=" + this.typename + ", imageId=" + this.imageId + ", method=" + this.method + ", uploadUrl=" + this.uploadUrl + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UploadPhotoMutation.Payload) {
        UploadPhotoMutation.Payload that = (UploadPhotoMutation.Payload)o;
        // method is compared with an explicit null check; the other three fields are non-null by
        // construction.
        return (this.typename.equals(that.typename)) && (this.imageId.equals(that.imageId)) && ((this.method == null) ? (that.method == null) : this.method.equals(that.method)) && (this.uploadUrl.equals(that.uploadUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.imageId.hashCode();
        h *= 1000003;
        // As with payload in ImageUpload, a null method contributes 0 at its step, so h keeps the
        // value from the preceding multiply.
        h ^= (this.method == null) ? 0 : this.method.hashCode();
        h *= 1000003;
        h ^= this.uploadUrl.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Stateless mapper that builds one Payload from a reader scoped to the payload object.
     */
    public static final class PayloadMapper implements ResponseFieldMapper<UploadPhotoMutation.Payload> {
      @Override
      public UploadPhotoMutation.Payload map(ResponseReader reader) {
        final String typename = reader.readString(UploadPhotoMutation.Payload.responseFields[0]);
        // The cast gives readCustomType the CustomTypeField it requires, and the adapters passed
        // to parse are used to decode the ID value assigned here.
        final String imageId = reader.readCustomType((ResponseField.CustomTypeField) UploadPhotoMutation.Payload.responseFields[1]);
        final String temp_method = reader.readString(UploadPhotoMutation.Payload.responseFields[2]);
        // A null stays null rather than going through safeValueOf. Unlike status in ImageUpload,
        // this null is kept, because method is optional.
        final ImageUploadMethod method = temp_method == null ? null : ImageUploadMethod.safeValueOf(temp_method);
        final String uploadUrl = reader.readString(UploadPhotoMutation.Payload.responseFields[3]);
        // A missing typename, imageId or uploadUrl fails the constructor's checks; only method may
        // be absent.
        return new UploadPhotoMutation.Payload(typename, imageId, method, uploadUrl);
      }
    }
  }
}
