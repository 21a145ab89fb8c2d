package com.syvito.apollo;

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
 * Request and response types for the CheckSelfie mutation. The response is nested as Data, then
 * SelfieCheck, then Payload, then Findings, and each level has its own RESPONSE_FIELDS and mapper.
 */
public final class CheckSelfieMutation implements d6.k_2<CheckSelfieMutation.Data, CheckSelfieMutation.Data, CheckSelfieMutation.Variables> {
  /**
   * All four variables are gathered into a single inline input object. The Data.RESPONSE_FIELDS
   * argument map must list the same four names.
   */
  public static final String OPERATION_DOCUMENT = f6.h_2.a(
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

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "CheckSelfie";
    }
  };

  private final Variables variables;

  /**
   * imageBase64 and isMidRentalCheck are plain values. The two IDs arrive wrapped in d6.i_2, and
   * their b flag decides later whether they are sent at all.
   */
  public CheckSelfieMutation(d6.i_2<String> rentalId, String imageBase64,
      boolean isMidRentalCheck, d6.i_2<String> additionalDriverId) {
    f6.o_2.b(rentalId, "rentalId == null");
    f6.o_2.b(imageBase64, "imageBase64 == null");
    f6.o_2.b(additionalDriverId, "additionalDriverId == null");
    this.variables = new Variables(rentalId, imageBase64, isMidRentalCheck, additionalDriverId);
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @Override
  public String d() {
    // This identifier is fixed and not recomputed from OPERATION_DOCUMENT, so changing the
    // document text does not change it.
    return "c9fc14d4d2c22158d0afe788a49c751ccd9efb4e01ebb0b6b3258f581b765839";
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public CheckSelfieMutation.Data e(Data data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * rentalId and additionalDriverId start from d6.i_2.a(). imageBase64 has no default and is
     * checked in build().
     */
    private d6.i_2<String> rentalId = d6.i_2.a();

    private String imageBase64;

    /**
     * This is a primitive, so a builder that never calls setIsMidRentalCheck sends false.
     */
    private boolean isMidRentalCheck;

    private d6.i_2<String> additionalDriverId = d6.i_2.a();

    Builder() {
    }

    public Builder setRentalId(String rentalId) {
      this.rentalId = d6.i_2.b(rentalId);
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
      this.additionalDriverId = d6.i_2.b(additionalDriverId);
      return this;
    }

    public CheckSelfieMutation build() {
      // Only imageBase64 is checked here. The wrapped IDs may stay at their initial values.
      f6.o_2.b(imageBase64, "imageBase64 == null");
      return new CheckSelfieMutation(rentalId, imageBase64, isMidRentalCheck, additionalDriverId);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final d6.i_2<String> rentalId;

    private final String imageBase64;

    private final boolean isMidRentalCheck;

    private final d6.i_2<String> additionalDriverId;

    /**
     * Insertion order fixes the key order returned by c(): rentalId, imageBase64,
     * isMidRentalCheck, additionalDriverId, with the ID keys present only when their flag holds.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(d6.i_2<String> rentalId, String imageBase64, boolean isMidRentalCheck,
        d6.i_2<String> additionalDriverId) {
      this.rentalId = rentalId;
      this.imageBase64 = imageBase64;
      this.isMidRentalCheck = isMidRentalCheck;
      this.additionalDriverId = additionalDriverId;
      // The optional IDs get map entries under the same .b test the writer uses in b(), so the map
      // and the written variables agree on which keys exist.
      if (rentalId.b) {
        this.valueMap.put("rentalId", rentalId.a);
      }
      // These two entries are always present. The boolean is boxed into a Boolean in the map.
      this.valueMap.put("imageBase64", imageBase64);
      this.valueMap.put("isMidRentalCheck", isMidRentalCheck);
      if (additionalDriverId.b) {
        this.valueMap.put("additionalDriverId", additionalDriverId.a);
      }
    }

    public d6.i_2<String> getRentalId() {
      return rentalId;
    }

    public String getImageBase64() {
      return imageBase64;
    }

    public boolean isMidRentalCheck() {
      return isMidRentalCheck;
    }

    public d6.i_2<String> getAdditionalDriverId() {
      return additionalDriverId;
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
          if (rentalId.b) {
            // Both IDs are written with CustomType.ID rather than as plain strings. When the flag
            // holds but the value is null, null is written and the field is not skipped.
            writer.g("rentalId", CustomType.ID, rentalId.a != null ? (String) rentalId.a : null);
          }
          writer.a("imageBase64", imageBase64);
          writer.d("isMidRentalCheck", isMidRentalCheck);
          if (additionalDriverId.b) {
            writer.g("additionalDriverId", CustomType.ID, additionalDriverId.a != null ? (String) additionalDriverId.a : null);
          }
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * Each of the four input keys maps to {kind: Variable, variableName: <same name>}, so every
     * field of the inline input object refers back to the variable of the same name.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("selfieCheck", "selfieCheck", new f6.n_2<>(1).b("input", new f6.n_2<>(4).b("rentalId", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "rentalId").a()).b("imageBase64", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "imageBase64").a()).b("isMidRentalCheck", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "isMidRentalCheck").a()).b("additionalDriverId", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "additionalDriverId").a()).a()).a(), false, Collections.emptyList())
    };

    final SelfieCheck selfieCheck;

    /**
     * These caches stay valid because every field they cover is final. A concurrent first call
     * only repeats the same computation.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(SelfieCheck selfieCheck) {
      this.selfieCheck = f6.o_2.b(selfieCheck, "selfieCheck == null");
    }

    public SelfieCheck getSelfieCheck() {
      return this.selfieCheck;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(RESPONSE_FIELDS[0], selfieCheck.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
      // The cache is stored before the volatile flag is set, so a reader that sees the flag also
      // sees the hash. Example: 1 * 1000003 ^ selfieCheck.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= selfieCheck.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final SelfieCheck.SelfieCheckMapper selfieCheckFieldMapper = new SelfieCheck.SelfieCheckMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        // The nested object is read through the SelfieCheckMapper held by this DataMapper, so one
        // mapper instance is reused for each read.
        final SelfieCheck selfieCheck = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<SelfieCheck>() {
          @Override
          public SelfieCheck a(f6.l_2 reader) throws IOException {
            return selfieCheckFieldMapper.a(reader);
          }
        });
        return new Data(selfieCheck);
      }
    }
  }

  public static class SelfieCheck {
    /**
     * Indexes 0 to 3 are used directly by SelfieCheckMapper and the marshaller, so keep the array
     * order in step with both.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.g("payload", "payload", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * All four fields go through f6.o_2.b, which is unlike Payload, where findings is accepted as
     * given.
     */
    public SelfieCheck(String typename, Status status, String message, Payload payload) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
      this.payload = f6.o_2.b(payload, "payload == null");
    }

    public Payload getPayload() {
      return this.payload;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.e(RESPONSE_FIELDS[1], status.rawValue());
          writer.e(RESPONSE_FIELDS[2], message);
          writer.c(RESPONSE_FIELDS[3], payload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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

    public static final class SelfieCheckMapper implements f6.j_2<SelfieCheck> {
      final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

      @Override
      public SelfieCheck a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String statusLocal = reader.g(RESPONSE_FIELDS[1]);
        // A missing status string is handed to the constructor as null and is not converted.
        final Status status = statusLocal != null ? Status.safeValueOf(statusLocal) : null;
        final String message = reader.g(RESPONSE_FIELDS[2]);
        final Payload payload = reader.c(RESPONSE_FIELDS[3], new f6.l_2.c_2<Payload>() {
          @Override
          public Payload a(f6.l_2 reader) throws IOException {
            return payloadFieldMapper.a(reader);
          }
        });
        return new SelfieCheck(typename, status, message, payload);
      }
    }
  }

  public static class Payload {
    /**
     * findings is the only entry here passed true, and it is the field that the constructor,
     * equals and hashCode treat as possibly null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("result", "result", null, false, Collections.emptyList()),
      ResponseField.g("findings", "findings", null, true, Collections.emptyList())
    };

    final String typename;

    final SelfieCheckResult result;

    final Findings findings;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, SelfieCheckResult result, Findings findings) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.result = f6.o_2.b(result, "result == null");
      // findings is stored without the f6.o_2.b call, so null is a valid value here.
      this.findings = findings;
    }

    public SelfieCheckResult getResult() {
      return this.result;
    }

    public Findings getFindings() {
      return this.findings;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.e(RESPONSE_FIELDS[1], result.rawValue());
          // A null findings is written as a null marshaller instead of being skipped.
          writer.c(RESPONSE_FIELDS[2], findings != null ? findings.marshaller() : null);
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
        // Two Payloads whose findings are both null compare equal on that field.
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
        // A null findings contributes 0, which matches equals, where two null findings count as
        // equal.
        h ^= (findings == null) ? 0 : findings.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class PayloadMapper implements f6.j_2<Payload> {
      final Findings.FindingsMapper findingsFieldMapper = new Findings.FindingsMapper();

      @Override
      public Payload a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String resultLocal = reader.g(RESPONSE_FIELDS[1]);
        final SelfieCheckResult result = resultLocal != null ? SelfieCheckResult.safeValueOf(resultLocal) : null;
        final Findings findings = reader.c(RESPONSE_FIELDS[2], new f6.l_2.c_2<Findings>() {
          @Override
          public Findings a(f6.l_2 reader) throws IOException {
            return findingsFieldMapper.a(reader);
          }
        });
        return new Payload(typename, result, findings);
      }
    }
  }

  public static class Findings {
    /**
     * reasons is read as a list and is the only entry passed true. The constructor keeps it
     * without the f6.o_2.b call.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("faceComparisonApproval", "faceComparisonApproval", null, false, Collections.emptyList()),
      ResponseField.h("faceLivenessApproval", "faceLivenessApproval", null, false, Collections.emptyList()),
      ResponseField.f("reasons", "reasons", null, true, Collections.emptyList())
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
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.faceComparisonApproval = f6.o_2.b(faceComparisonApproval, "faceComparisonApproval == null");
      this.faceLivenessApproval = f6.o_2.b(faceLivenessApproval, "faceLivenessApproval == null");
      // The list is stored by reference, so equals and hashCode follow whatever the list holds
      // when they run. hashCode caches its first result.
      this.reasons = reasons;
    }

    public List<SelfieCheckReason> getReasons() {
      return this.reasons;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.e(RESPONSE_FIELDS[1], faceComparisonApproval.rawValue());
          writer.e(RESPONSE_FIELDS[2], faceLivenessApproval.rawValue());
          // Each reason is written by its raw string value, the form the mapper passes to
          // SelfieCheckReason.safeValueOf when reading.
          writer.d(RESPONSE_FIELDS[3], reasons, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 listItemWriter) {
              for (SelfieCheckReason $item : (List<SelfieCheckReason>) items) {
                listItemWriter.a($item.rawValue());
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
        // A null reasons list hashes as 0. An empty list instead hashes as 1 under List.hashCode,
        // so null and empty give different hashes.
        h ^= (reasons == null) ? 0 : reasons.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class FindingsMapper implements f6.j_2<Findings> {
      @Override
      public Findings a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String faceComparisonApprovalLocal = reader.g(RESPONSE_FIELDS[1]);
        final SelfieCheckFaceComparisonApproval faceComparisonApproval = faceComparisonApprovalLocal != null ? SelfieCheckFaceComparisonApproval.safeValueOf(faceComparisonApprovalLocal) : null;
        final String faceLivenessApprovalLocal = reader.g(RESPONSE_FIELDS[2]);
        final SelfieCheckFaceLivenessApproval faceLivenessApproval = faceLivenessApprovalLocal != null ? SelfieCheckFaceLivenessApproval.safeValueOf(faceLivenessApprovalLocal) : null;
        // Each list item is converted on its own through SelfieCheckReason.safeValueOf, so the
        // list keeps the order in which the reader yields the items.
        final List<SelfieCheckReason> reasons = reader.h(RESPONSE_FIELDS[3], new f6.l_2.b_2<SelfieCheckReason>() {
          @Override
          public SelfieCheckReason a(f6.l_2.a_2 listItemReader) throws IOException {
            return SelfieCheckReason.safeValueOf(listItemReader.a());
          }
        });
        return new Findings(typename, faceComparisonApproval, faceLivenessApproval, reasons);
      }
    }
  }
}
