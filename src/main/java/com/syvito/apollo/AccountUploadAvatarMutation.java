/*
 * Describes a GraphQL mutation that requests an image upload through the imageUpload field and
 * reads back a status, a message and an optional payload holding an image id, an upload method and
 * an upload URL. The caller supplies an ImageUploadInput, which Variables stores and writes out
 * under the single variable "input". composeRequestBody passes the whole operation to
 * OperationRequestBodyComposer. On the way back, parse hands the JSON to
 * SimpleOperationResponseParser, which runs Data.Mapper, then ImageUpload.Mapper, then
 * Payload.Mapper, and each of them reads fields by index from its own FIELDS array. The response
 * classes keep only final fields, and each marshaller writes them back out in the same field
 * order.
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
import app.input.ImageUploadInput;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.ImageUploadMethod;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, so wrapData can return its argument unchanged.
 */
public final class AccountUploadAvatarMutation implements Mutation<AccountUploadAvatarMutation.Data, AccountUploadAvatarMutation.Data, AccountUploadAvatarMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUploadAvatarMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other parse overloads all end here; the parser builds Data through responseFieldMapper()
    // and uses scalarTypeAdapters for custom scalars such as imageId.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUploadAvatarMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUploadAvatarMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUploadAvatarMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true ask for a body without automatic persisted-query mode and with the
    // full query document included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returned by operationId(); the request body composer reads it when persisted queries are
   * requested.
   */
  public static final String OPERATION_ID = "c1d8ce7e18ca6627e9060e3765f5897e5c518005a56a77b5889fb8308440b129";

  /**
   * minify strips the layout whitespace once, when the class loads, so every request carries the
   * compact text. The selection here must match the FIELDS arrays below, because the mappers read
   * each field by its response name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AccountUploadAvatar($input: ImageUploadInput!) {\n"
        + "  imageUpload(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      imageId\n"
        + "      method\n"
        + "      uploadUrl\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountUploadAvatar";
    }
  };

  private final Variables variables;

  /**
   * A null input is rejected here, so it cannot reach Variables and fail only later, when the body
   * is written.
   */
  public AccountUploadAvatarMutation(ImageUploadInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AccountUploadAvatarMutation.Data wrapData(AccountUploadAvatarMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<AccountUploadAvatarMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it carries an ImageUpload.Mapper, which in turn carries a
    // Payload.Mapper.
    return new Data.Mapper();
  }

  @Override
  public AccountUploadAvatarMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass straight through, so the document text is included or left out as the caller
    // asks.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * valueMap holds the ImageUploadInput object itself under "input", while marshaller() writes it through
   * input.marshaller(). Both name the same single variable.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization; it holds just the one "input" entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ImageUploadInput input;

    Variables(ImageUploadInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested input object writes its own fields through its marshaller, inside the
          // "input" object.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: imageUpload, whose input argument is bound to the variable named input. optional
     * is false, so the object must be present in the response.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("imageUpload", "imageUpload", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.emptyList())
    };

    final ImageUpload imageUpload;

    /**
     * Caches for toString and hashCode. They are volatile so that a value stored by one thread is
     * seen by others, and a race only computes the same value twice, because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, so a thread that sees true also sees the hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ImageUpload imageUpload) {
      // A response in which imageUpload is missing or null is rejected here.
      this.imageUpload = Utils.checkNotNull(imageUpload, "imageUpload == null");
    }

    public ImageUpload getImageUpload() {
      return imageUpload;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // FIELDS[0] supplies the response name imageUpload, and the nested marshaller writes the
          // fields inside it.
          writer.writeObject(FIELDS[0], imageUpload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call; later calls return the cached string.
        $toString = "Data{"
          + "imageUpload=" + imageUpload
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // imageUpload cannot be null after construction, so it is compared without a null check.
        return this.imageUpload.equals(that.imageUpload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h becomes 1 * 1000003 = 1000003, which is then XORed with the child's hash. For a child
        // hash of 5, the result is 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= imageUpload.hashCode();
        // The hash is stored before the flag is raised; in the other order, a concurrent reader
        // could return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single child mapper is created per Data.Mapper and reused on every map call.
       */
      final ImageUpload.Mapper imageUploadMapper = new ImageUpload.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader positioned on the imageUpload object. A null
        // value there leaves imageUpload null, which the Data constructor then rejects.
        final ImageUpload imageUpload = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ImageUpload>() {
          @Override
          public ImageUpload read(ResponseReader reader) {
            return imageUploadMapper.map(reader);
          }
        });
        return new Data(imageUpload);
      }
    }
  }

  public static class ImageUpload {
    /**
     * marshaller and Mapper index this array from 0 to 3, so the order is fixed. Only payload is
     * optional; the other three must be non-null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    /**
     * The response's __typename value. It has no getter and is used only by the marshaller,
     * toString, equals and hashCode.
     */
    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ImageUpload(String typename, Status status, String message,
        Payload payload) {
      // Only payload may be null, matching its optional field; the other three fail the null check
      // right away.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.payload = payload;
    }

    public Status getStatus() {
      return status;
    }

    public Payload getPayload() {
      return payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // status is written as its raw string, which is the form the Mapper reads back.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
          // A null payload is written out as an explicit null object.
          writer.writeObject(FIELDS[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImageUpload{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message + ", "
          + "payload=" + payload
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImageUpload) {
        ImageUpload that = (ImageUpload) o;
        // payload is compared null-safely because it is the only field that may be null.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message)
         && (this.payload == null ? that.payload == null : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, and int overflow simply wraps.
        // A null payload adds 0 at the last step.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ImageUpload> {
      final Payload.Mapper payloadMapper = new Payload.Mapper();

      @Override
      public ImageUpload map(ResponseReader reader) {
        // Fields are read in FIELDS order, using the same indices as the marshaller.
        final String typename = reader.readString(FIELDS[0]);
        final Status status;
        final String statusStr = reader.readString(FIELDS[1]);
        // A missing status string gives null, which the ImageUpload constructor rejects; otherwise
        // Status.safeValueOf converts the string.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String message = reader.readString(FIELDS[2]);
        // A null payload in the response gives null here, which the constructor allows.
        final Payload payload = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new ImageUpload(typename, status, message, payload);
      }
    }
  }

  /**
   * Holds the upload details returned inside ImageUpload; method is its only nullable field.
   */
  public static class Payload {
    /**
     * imageId is the only entry built with CustomType.ID. Its index 1 is cast to ResponseField.CustomTypeField
     * in both marshaller and Mapper, so moving it means changing both casts, or they fail at run
     * time.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("imageId", "imageId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("method", "method", null, true, Collections.emptyList()),
      ResponseField.forString("uploadUrl", "uploadUrl", null, false, Collections.emptyList())
    };

    final String typename;

    final String imageId;

    final ImageUploadMethod method;

    final String uploadUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Payload(String typename, String imageId,
        ImageUploadMethod method, String uploadUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.imageId = Utils.checkNotNull(imageId, "imageId == null");
      // method alone may be null; typename, imageId and uploadUrl must be present.
      this.method = method;
      this.uploadUrl = Utils.checkNotNull(uploadUrl, "uploadUrl == null");
    }

    public String getImageId() {
      return imageId;
    }

    public ImageUploadMethod getMethod() {
      return method;
    }

    public String getUploadUrl() {
      return uploadUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeCustom passes imageId through the scalar adapters registered for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], imageId);
          // A null method is written as null, and otherwise as its raw string.
          writer.writeString(FIELDS[2], method != null ? method.rawValue() : null);
          writer.writeString(FIELDS[3], uploadUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Payload{"
          + "__typename=" + typename + ", "
          + "imageId=" + imageId + ", "
          + "method=" + method + ", "
          + "uploadUrl=" + uploadUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        return this.typename.equals(that.typename)
         && this.imageId.equals(that.imageId)
         && (this.method == null ? that.method == null : this.method.equals(that.method))
         && this.uploadUrl.equals(that.uploadUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= imageId.hashCode();
        h *= 1000003;
        // A null method adds 0 here, but it still shifts the result through the multiply that
        // follows.
        h ^= (method == null) ? 0 : method.hashCode();
        h *= 1000003;
        h ^= uploadUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Payload> {
      @Override
      public Payload map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // A missing imageId gives null, which the Payload constructor then rejects.
        final String imageId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final ImageUploadMethod method;
        final String methodStr = reader.readString(FIELDS[2]);
        // An absent method stays null, and a present one goes through
        // ImageUploadMethod.safeValueOf.
        method = methodStr != null ? ImageUploadMethod.safeValueOf(methodStr) : null;
        final String uploadUrl = reader.readString(FIELDS[3]);
        return new Payload(typename, imageId, method, uploadUrl);
      }
    }
  }
}
