package com.syvito.apollo;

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
 * Apollo operation for the MyCarUploadPhoto mutation. It holds one ImageUploadInput and maps the
 * imageUpload result into Data, ImageUpload and Payload. The first two type arguments are both
 * Data, so e can return its argument as it is.
 */
public final class UploadPhotoMutation implements d6.k_2<UploadPhotoMutation.Data, UploadPhotoMutation.Data, UploadPhotoMutation.Variables> {
  /**
   * Each responseFields array lists the same fields, in the same order, as its selection set here.
   * Mappers and marshallers pick array entries by index, so adding or moving a field here means
   * updating every index that refers to it.
   */
  public static final String queryDocument = f6.h_2.a("mutation MyCarUploadPhoto($input : ImageUploadInput!) {\n" +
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

  public static final d6.m_2 operationName = new d6.m_2() {
    @Override
    public String name() {
      // Matches the operation name written in queryDocument.
      return "MyCarUploadPhoto";
    }
  };

  private final UploadPhotoMutation.Variables variables;

  public UploadPhotoMutation(ImageUploadInput input) {
    // The query declares $input as non-null (ImageUploadInput!). The input goes through f6.o_2.b
    // with the message "input == null" before Variables is built from it.
    f6.o_2.b(input, "input == null");
    this.variables = new UploadPhotoMutation.Variables(input);
  }

  // Identifier of this operation
  @Override
  public String d() {
    return "ee97a42b28d6e6da8472a9b4f56b40fd62770162160e2002076d8246ed344c27";
  }

  // Query document of this operation
  @Override
  public String b() {
    return queryDocument;
  }

  // Mapper that reads the response into Data
  @Override
  public f6.j_2<UploadPhotoMutation.Data> a() {
    return new UploadPhotoMutation.Data.DataMapper();
  }

  // Variables of this operation
  @Override
  public UploadPhotoMutation.Variables f() {
    return this.variables;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards both flags and the adapters unchanged; this class adds no request-body logic of its
    // own.
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public UploadPhotoMutation.Data e(UploadPhotoMutation.Data data) {
    // The response type and the wrapped type are both Data, so no conversion takes place.
    return data;
  }

  @Override
  public d6.m_2 name() {
    return operationName;
  }

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order. The map is transient, so it is excluded if this object
     * is Java-serialized.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final ImageUploadInput input;

    Variables(ImageUploadInput input) {
      this.input = input;
      // The key "input" must match $input in queryDocument and the "variableName" argument in
      // Data.responseFields.
      this.variablesMap.put("input", input);
    }

    // Variables by name
    @Override
    public Map<String, Object> c() {
      // A read-only view: callers cannot add or remove entries, but it stays backed by this
      // object's map.
      return Collections.unmodifiableMap(this.variablesMap);
    }

    // Writes the variables into the request
    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Writes under the same "input" name that is used as the map key.
          writer.f("input", UploadPhotoMutation.Variables.this.input.a());
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * This argument tree mirrors imageUpload(input: $input). Its leaf is of kind "Variable" and
     * names "input", so it refers to the operation variable instead of carrying a literal value.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.g("imageUpload", "imageUpload", new f6.n_2<>(1)
          .b("input", new f6.n_2<>(2)
              .b("kind", "Variable")
              .b("variableName", "input")
              .a())
          .a(), false,
          Collections.emptyList())
    };

    final UploadPhotoMutation.ImageUpload imageUpload;

    /**
     * The cached string and hash depend only on final fields. If two threads both compute one of
     * them, they store the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot also mean "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Data(UploadPhotoMutation.ImageUpload imageUpload) {
      // equals and hashCode dereference imageUpload without a null check.
      this.imageUpload = f6.o_2.b(imageUpload, "imageUpload == null");
    }

    // Writes this data back as a response
    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(UploadPhotoMutation.Data.responseFields[0], UploadPhotoMutation.Data.this.imageUpload.marshaller());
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
        return this.imageUpload.equals(that.imageUpload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        // Worked form: h = (1 * 1000003) ^ imageUpload.hashCode(), that is, 1000003 ^
        // imageUpload.hashCode().
        h *= 1000003;
        h ^= this.imageUpload.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements f6.j_2<UploadPhotoMutation.Data> {
      final UploadPhotoMutation.ImageUpload.ImageUploadMapper imageUploadMapper = new UploadPhotoMutation.ImageUpload.ImageUploadMapper();

      @Override
      public UploadPhotoMutation.Data a(f6.l_2 reader) throws IOException {
        // The nested object is read by the ImageUploadMapper kept in this mapper, and the result
        // goes to the Data constructor.
        final UploadPhotoMutation.ImageUpload imageUpload = reader.c(UploadPhotoMutation.Data.responseFields[0], new f6.l_2.c_2<UploadPhotoMutation.ImageUpload>() {
          @Override
          public UploadPhotoMutation.ImageUpload a(f6.l_2 reader) throws IOException {
            return UploadPhotoMutation.Data.DataMapper.this.imageUploadMapper.a(reader);
          }
        });
        return new UploadPhotoMutation.Data(imageUpload);
      }
    }
  }

  public static class ImageUpload {
    /**
     * Index 3 (payload) is the only entry passed true in the fourth argument. It is also the only
     * field that the constructor leaves unchecked and that equals and hashCode treat as nullable.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.h("status", "status", null, false, Collections.emptyList()),

      ResponseField.h("message", "message", null, false, Collections.emptyList()),

      ResponseField.g("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final UploadPhotoMutation.Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ImageUpload(String typename, Status status, String message,
        UploadPhotoMutation.Payload payload) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
      // payload may be null. The marshaller, equals and hashCode all handle that case.
      this.payload = payload;
    }

    public Status getStatus() {
      return this.status;
    }

    public UploadPhotoMutation.Payload getPayload() {
      return this.payload;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(UploadPhotoMutation.ImageUpload.responseFields[0], UploadPhotoMutation.ImageUpload.this.typename);
          writer.e(UploadPhotoMutation.ImageUpload.responseFields[1], UploadPhotoMutation.ImageUpload.this.status.rawValue());
          writer.e(UploadPhotoMutation.ImageUpload.responseFields[2], UploadPhotoMutation.ImageUpload.this.message);
          // A null payload is written as a null marshaller instead of being dereferenced.
          writer.c(UploadPhotoMutation.ImageUpload.responseFields[3], UploadPhotoMutation.ImageUpload.this.payload != null ? UploadPhotoMutation.ImageUpload.this.payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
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
        return (this.typename.equals(that.typename)) && (this.status.equals(that.status)) && (this.message.equals(that.message)) && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Worked form for four fields: h = ((((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ m) *
        // 1000003) ^ p. Overflow wraps, as int arithmetic does in Java.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        h *= 1000003;
        // A null payload contributes 0, so instances with null payloads and equal other fields
        // hash alike, which is consistent with equals.
        h ^= (this.payload == null) ? 0 : this.payload.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class ImageUploadMapper implements f6.j_2<UploadPhotoMutation.ImageUpload> {
      final UploadPhotoMutation.Payload.PayloadMapper payloadMapper = new UploadPhotoMutation.Payload.PayloadMapper();

      @Override
      public UploadPhotoMutation.ImageUpload a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(UploadPhotoMutation.ImageUpload.responseFields[0]);
        final String temp_status = reader.g(UploadPhotoMutation.ImageUpload.responseFields[1]);
        // A missing status stays null instead of reaching Status.safeValueOf, and is then passed
        // to the constructor's f6.o_2.b check.
        final Status status = temp_status == null ? null : Status.safeValueOf(temp_status);
        final String message = reader.g(UploadPhotoMutation.ImageUpload.responseFields[2]);
        // Reads go in index order 0 to 3, the same order the marshaller writes.
        final UploadPhotoMutation.Payload payload = reader.c(UploadPhotoMutation.ImageUpload.responseFields[3], new f6.l_2.c_2<UploadPhotoMutation.Payload>() {
          @Override
          public UploadPhotoMutation.Payload a(f6.l_2 reader) throws IOException {
            return payloadMapper.a(reader);
          }
        });
        return new UploadPhotoMutation.ImageUpload(typename, status, message, payload);
      }
    }
  }

  public static class Payload {
    /**
     * Entry 1 is built with CustomType.ID. Both the mapper and the marshaller cast it to
     * ResponseField.d_2, so building it any other way fails at those casts with a
     * ClassCastException.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.b("imageId", "imageId", null, false, CustomType.ID, Collections.emptyList()),

      ResponseField.h("method", "method", null, true, Collections.emptyList()),

      ResponseField.h("uploadUrl", "uploadUrl", null, false, Collections.emptyList())
    };

    final String typename;

    final String imageId;

    final ImageUploadMethod method;

    final String uploadUrl;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, String imageId,
        ImageUploadMethod method, String uploadUrl) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      // imageId and uploadUrl are checked like typename; method is the only Payload field left
      // nullable.
      this.imageId = f6.o_2.b(imageId, "imageId == null");
      this.method = method;
      this.uploadUrl = f6.o_2.b(uploadUrl, "uploadUrl == null");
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(UploadPhotoMutation.Payload.responseFields[0], UploadPhotoMutation.Payload.this.typename);
          writer.a((ResponseField.d_2) UploadPhotoMutation.Payload.responseFields[1], UploadPhotoMutation.Payload.this.imageId);
          // A null method is written as null instead of calling rawValue().
          writer.e(UploadPhotoMutation.Payload.responseFields[2], UploadPhotoMutation.Payload.this.method != null ? UploadPhotoMutation.Payload.this.method.rawValue() : null);
          writer.e(UploadPhotoMutation.Payload.responseFields[3], UploadPhotoMutation.Payload.this.uploadUrl);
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
        h ^= (this.method == null) ? 0 : this.method.hashCode();
        h *= 1000003;
        h ^= this.uploadUrl.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class PayloadMapper implements f6.j_2<UploadPhotoMutation.Payload> {
      @Override
      public UploadPhotoMutation.Payload a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(UploadPhotoMutation.Payload.responseFields[0]);
        final String imageId = reader.d((ResponseField.d_2) UploadPhotoMutation.Payload.responseFields[1]);
        final String temp_method = reader.g(UploadPhotoMutation.Payload.responseFields[2]);
        // A missing method stays null; only a raw value that is present is passed to
        // ImageUploadMethod.safeValueOf.
        final ImageUploadMethod method = temp_method == null ? null : ImageUploadMethod.safeValueOf(temp_method);
        final String uploadUrl = reader.g(UploadPhotoMutation.Payload.responseFields[3]);
        return new UploadPhotoMutation.Payload(typename, imageId, method, uploadUrl);
      }
    }
  }
}
