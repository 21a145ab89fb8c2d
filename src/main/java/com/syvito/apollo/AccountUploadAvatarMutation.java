package com.syvito.apollo;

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

public final class AccountUploadAvatarMutation implements d6.k_2<AccountUploadAvatarMutation.Data, AccountUploadAvatarMutation.Data, AccountUploadAvatarMutation.Variables> {
  public static final String OPERATION_ID = "c1d8ce7e18ca6627e9060e3765f5897e5c518005a56a77b5889fb8308440b129";

  /**
   * The whole ImageUploadInput travels as one $input variable, so Variables has one entry and
   * Data.FIELDS has one argument, both named input.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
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

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountUploadAvatar";
    }
  };

  private final Variables variables;

  /**
   * Variables keeps this same reference. Its contents are read by input.marshaller() only when the
   * writer runs.
   */
  public AccountUploadAvatarMutation(ImageUploadInput input) {
    f6.o_2.b(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String d() {
    return OPERATION_ID;
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed and the returned type, so nothing is converted here.
   */
  @Override
  public AccountUploadAvatarMutation.Data e(AccountUploadAvatarMutation.Data data) {
    return data;
  }

  @Override
  public f6.j_2<AccountUploadAvatarMutation.Data> a() {
    return new Data.Mapper();
  }

  @Override
  public AccountUploadAvatarMutation.Variables f() {
    return variables;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * valueMap holds the ImageUploadInput object itself under "input", while b() writes it through
   * input.marshaller(). Both name the same single variable.
   */
  public static final class Variables extends d6.l_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ImageUploadInput input;

    Variables(ImageUploadInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.f("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.g("imageUpload", "imageUpload", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), false, Collections.emptyList())
    };

    final ImageUpload imageUpload;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ImageUpload imageUpload) {
      this.imageUpload = f6.o_2.b(imageUpload, "imageUpload == null");
    }

    public ImageUpload getImageUpload() {
      return imageUpload;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], imageUpload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        return this.imageUpload.equals(that.imageUpload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= imageUpload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<Data> {
      final ImageUpload.Mapper imageUploadMapper = new ImageUpload.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final ImageUpload imageUpload = reader.c(FIELDS[0], new f6.l_2.c_2<ImageUpload>() {
          @Override
          public ImageUpload a(f6.l_2 reader) throws IOException {
            return imageUploadMapper.a(reader);
          }
        });
        return new Data(imageUpload);
      }
    }
  }

  public static class ImageUpload {
    /**
     * The order matches the selection in QUERY_DOCUMENT, where status comes before message.
     * marshaller and Mapper read these by index, so all three have to stay aligned.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.g("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ImageUpload(String typename, Status status, String message,
        Payload payload) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
      // payload is the only field with no null check. toString prints null for it, equals treats
      // two nulls as equal, and hashCode counts it as 0.
      this.payload = payload;
    }

    public Status getStatus() {
      return status;
    }

    public Payload getPayload() {
      return payload;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
          // A null payload passes null to the writer instead of calling marshaller() on it.
          writer.c(FIELDS[3], payload != null ? payload.marshaller() : null);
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
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message)
         && (this.payload == null ? that.payload == null : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the volatile flag, so a thread seeing the flag also sees the
      // value. A null payload adds 0 at the last step.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements f6.j_2<ImageUpload> {
      final Payload.Mapper payloadMapper = new Payload.Mapper();

      @Override
      public ImageUpload a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final Status status;
        final String statusStr = reader.g(FIELDS[1]);
        // A missing status string leaves status null, and that null goes to the constructor's
        // status check unparsed.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String message = reader.g(FIELDS[2]);
        final Payload payload = reader.c(FIELDS[3], new f6.l_2.c_2<Payload>() {
          @Override
          public Payload a(f6.l_2 reader) throws IOException {
            return payloadMapper.a(reader);
          }
        });
        return new ImageUpload(typename, status, message, payload);
      }
    }
  }

  public static class Payload {
    /**
     * imageId is the only entry built with CustomType.ID. Its index 1 is cast to ResponseField.d_2
     * in both marshaller and Mapper, so moving it means changing both casts, or they fail at run
     * time.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("imageId", "imageId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.h("method", "method", null, true, Collections.emptyList()),
      ResponseField.h("uploadUrl", "uploadUrl", null, false, Collections.emptyList())
    };

    final String typename;

    final String imageId;

    final ImageUploadMethod method;

    final String uploadUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * method may be null and the other three fields may not. equals compares a null method with a
     * null check, and hashCode XORs in 0 for it.
     */
    public Payload(String typename, String imageId,
        ImageUploadMethod method, String uploadUrl) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.imageId = f6.o_2.b(imageId, "imageId == null");
      this.method = method;
      this.uploadUrl = f6.o_2.b(uploadUrl, "uploadUrl == null");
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a((ResponseField.d_2) FIELDS[1], imageId);
          writer.e(FIELDS[2], method != null ? method.rawValue() : null);
          writer.e(FIELDS[3], uploadUrl);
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

    /**
     * Each step multiplies by 1000003 and XORs in the next field, and int overflow wraps. With
     * method null, its step XORs in 0, giving (((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ 0) *
     * 1000003 ^ u.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= imageId.hashCode();
        h *= 1000003;
        h ^= (method == null) ? 0 : method.hashCode();
        h *= 1000003;
        h ^= uploadUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<Payload> {
      @Override
      public Payload a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String imageId = reader.d((ResponseField.d_2) FIELDS[1]);
        final ImageUploadMethod method;
        final String methodStr = reader.g(FIELDS[2]);
        // A missing method string leaves method null, which the constructor accepts. A missing
        // imageId or uploadUrl still reaches its own check.
        method = methodStr != null ? ImageUploadMethod.safeValueOf(methodStr) : null;
        final String uploadUrl = reader.g(FIELDS[3]);
        return new Payload(typename, imageId, method, uploadUrl);
      }
    }
  }
}
