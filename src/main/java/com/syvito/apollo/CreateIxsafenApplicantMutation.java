package com.syvito.apollo;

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

public final class CreateIxsafenApplicantMutation implements d6.k_2<CreateIxsafenApplicantMutation.Data, CreateIxsafenApplicantMutation.Data, CreateIxsafenApplicantMutation.Variables> {
  /**
   * The GraphQL query document.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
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
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "CreateIxsafenApplicant";
    }
  };

  private final Variables variables;

  public CreateIxsafenApplicantMutation(d6.i_2<String> applicationId, d6.i_2<String> referrer,
      d6.i_2<LocationCodeInput> countryInput) {
    // The three wrappers themselves are checked here. The values they carry may still be null.
    f6.o_2.b(applicationId, "applicationId == null");
    f6.o_2.b(referrer, "referrer == null");
    f6.o_2.b(countryInput, "countryInput == null");
    variables = new Variables(applicationId, referrer, countryInput);
  }

  public static CreateIxsafenApplicantMutation.Builder builder() {
    return new CreateIxsafenApplicantMutation.Builder();
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    ScalarTypeAdapters scalarTypeAdapters
  ) {
    return f6.g_2.a(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public String d() {
    return "7369aae2ac71b9fa4abdbeb3f5a538881b4cb2214b6d93be781768d4afa4d5c9";
  }

  @Override
  public CreateIxsafenApplicantMutation.Variables f() {
    return variables;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Each input starts from the same default wrapper. An input whose setter is never called keeps
     * that default when build() runs.
     */
    private d6.i_2<String> applicationId = d6.i_2.a();

    private d6.i_2<String> referrer = d6.i_2.a();

    private d6.i_2<LocationCodeInput> countryInput = d6.i_2.a();

    Builder() {
    }

    public Builder setApplicationId(String applicationId) {
      this.applicationId = d6.i_2.b(applicationId);
      return this;
    }

    public Builder setCountryInput(LocationCodeInput countryInput) {
      this.countryInput = d6.i_2.b(countryInput);
      return this;
    }

    public CreateIxsafenApplicantMutation build() {
      return new CreateIxsafenApplicantMutation(applicationId, referrer, countryInput);
    }
  }

  /**
   * The variables passed into the operation; only defined inputs are sent.
   */
  public static final class Variables extends d6.l_2.c_2 {
    private final d6.i_2<String> applicationId;

    private final d6.i_2<String> referrer;

    private final d6.i_2<LocationCodeInput> countryInput;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(d6.i_2<String> applicationId, d6.i_2<String> referrer,
        d6.i_2<LocationCodeInput> countryInput) {
      this.applicationId = applicationId;
      this.referrer = referrer;
      this.countryInput = countryInput;
      // A wrapper whose b is false is left out of valueMap and out of the writer entirely, so the
      // server sees that variable as absent. A wrapper whose b is true and whose a is null is sent
      // as an explicit null. All three variables are nullable in the document.
      if (applicationId.b) {
        valueMap.put("applicationId", applicationId.a);
      }
      if (referrer.b) {
        valueMap.put("referrer", referrer.a);
      }
      if (countryInput.b) {
        valueMap.put("countryInput", countryInput.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          if (applicationId.b) {
            writer.a("applicationId", applicationId.a);
          }
          if (referrer.b) {
            writer.a("referrer", referrer.a);
          }
          if (countryInput.b) {
            // countryInput is an object input, so it is written through its own marshaller. A null
            // value is written as null instead of asking it for a marshaller.
            writer.f("countryInput", countryInput.a != null ? countryInput.a.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * Each argument names the operation variable with the same name. Keep these three entries, the
     * variable list in QUERY_DOCUMENT, and the valueMap keys in step.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("ixsafenCreateApplicant", "ixsafenCreateApplicant", new f6.n_2<String, Object>(3)
        .b("applicationId", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "applicationId")
        .a())
        .b("referrer", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "referrer")
        .a())
        .b("countryInput", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "countryInput")
        .a())
      .a(), false, Collections.emptyList())
    };

    final IxsafenCreateApplicant ixsafenCreateApplicant;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(IxsafenCreateApplicant ixsafenCreateApplicant) {
      this.ixsafenCreateApplicant = f6.o_2.b(ixsafenCreateApplicant, "ixsafenCreateApplicant == null");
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // h = 1 * 1000003 ^ ixsafenCreateApplicant.hashCode().
        h ^= ixsafenCreateApplicant.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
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
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], ixsafenCreateApplicant.marshaller());
        }
      };
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final IxsafenCreateApplicant.IxsafenCreateApplicantMapper ixsafenCreateApplicantFieldMapper = new IxsafenCreateApplicant.IxsafenCreateApplicantMapper();

      public DataMapper() {
      }

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final IxsafenCreateApplicant ixsafenCreateApplicant = reader.c(FIELDS[0], new f6.l_2.c_2<IxsafenCreateApplicant>() {
          @Override
          public IxsafenCreateApplicant a(f6.l_2 reader) throws IOException {
            return ixsafenCreateApplicantFieldMapper.a(reader);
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
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.g("payload", "payload", null, false, Collections.emptyList())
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
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
      // payload is declared non-null like the other fields. equals, hashCode and the marshaller
      // dereference it without a guard.
      this.payload = f6.o_2.b(payload, "payload == null");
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
      // Cached like the other types. The hash is stored before the volatile flag, so a reader that
      // sees the flag also sees the value.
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
          writer.c(FIELDS[3], payload.marshaller());
        }
      };
    }

    public static final class IxsafenCreateApplicantMapper implements f6.j_2<IxsafenCreateApplicant> {
      final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

      public IxsafenCreateApplicantMapper() {
      }

      @Override
      public IxsafenCreateApplicant a(f6.l_2 reader) throws IOException {
        final String field0 = reader.g(FIELDS[0]);
        final String field1A = reader.g(FIELDS[1]);
        // status is converted only when present. A missing status stays null and reaches the
        // constructor's status check.
        final Status field1 = field1A != null ? Status.safeValueOf(field1A) : null;
        final String field2 = reader.g(FIELDS[2]);
        // payload is a nested object, parsed by the single PayloadMapper this mapper holds.
        final Payload field3 = reader.c(FIELDS[3], new f6.l_2.c_2<Payload>() {
          @Override
          public Payload a(f6.l_2 reader) throws IOException {
            return payloadFieldMapper.a(reader);
          }
        });
        return new IxsafenCreateApplicant(field0, field1, field2, field3);
      }
    }
  }

  public static class Payload {
    /**
     * Index order (__typename, applicantId, sdkToken) is shared by the marshaller and
     * PayloadMapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("applicantId", "applicantId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.h("sdkToken", "sdkToken", null, false, Collections.emptyList())
    };

    final String typename;

    final String applicantId;

    final String sdkToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, String applicantId, String sdkToken) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.applicantId = f6.o_2.b(applicantId, "applicantId == null");
      this.sdkToken = f6.o_2.b(sdkToken, "sdkToken == null");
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
      // Fields are mixed in declaration order. Changing that order changes every hash value but
      // not equality.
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // The cast only succeeds while FIELDS[1] is a ResponseField.d_2. Building that entry any
          // other way throws ClassCastException here and in PayloadMapper.
          writer.a((ResponseField.d_2) FIELDS[1], applicantId);
          writer.e(FIELDS[2], sdkToken);
        }
      };
    }

    public static final class PayloadMapper implements f6.j_2<Payload> {
      public PayloadMapper() {
      }

      @Override
      public Payload a(f6.l_2 reader) throws IOException {
        final String field0 = reader.g(FIELDS[0]);
        // The ID scalar is read as Object and cast to String, so the adapter in use for
        // CustomType.ID must yield a String.
        final String field1 = (String) reader.d((ResponseField.d_2) FIELDS[1]);
        final String field2 = reader.g(FIELDS[2]);
        return new Payload(field0, field1, field2);
      }
    }
  }
}
