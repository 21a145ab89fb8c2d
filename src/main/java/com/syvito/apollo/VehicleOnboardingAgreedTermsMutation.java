/*
 * Builds the GraphQL request that marks the terms as agreed for one vehicle and reads back a
 * status and message. The constructor checks the vehicle ID and stores it in Variables, whose
 * marshaller writes it as an ID custom scalar when composeRequestBody builds the body around
 * QUERY_DOCUMENT. parse passes the response to SimpleOperationResponseParser, which goes from
 * Data.Mapper into VehicleOnboardingAgreedTerms.Mapper, and the marshallers write the same two
 * levels back in the same field order. Model objects do not change after construction and cache
 * their toString and hashCode.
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
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that records agreement to the onboarding terms for one vehicle. The response type and
 * the result type are both Data, so wrapData() hands the parsed value back unchanged.
 */
public final class VehicleOnboardingAgreedTermsMutation implements Mutation<VehicleOnboardingAgreedTermsMutation.Data, VehicleOnboardingAgreedTermsMutation.Data, VehicleOnboardingAgreedTermsMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleOnboardingAgreedTermsMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Reads the JSON envelope and builds Data through responseFieldMapper(); the adapters decode
    // custom scalars, though this selection reads only strings.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleOnboardingAgreedTermsMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleOnboardingAgreedTermsMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleOnboardingAgreedTermsMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document text, since autoPersistQueries is false and withQueryDocument is
    // true.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * agreedTerms is fixed to true in the input object, so callers cannot send any other value. The
   * three selected fields must stay in line with VehicleOnboardingAgreedTerms.FIELDS, which the
   * Mapper reads by response name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation VehicleOnboardingAgreedTerms($vehicleId: ID!) {\n" +
      "  vehicleOnboardingAgreedTerms(input: {agreedTerms: true, vehicleId: $vehicleId}) {\n" +
      "    __typename\n" +
      "    status\n" +
      "    message\n" +
      "  }\n" +
      "}"
  );

  /**
   * Has to equal the name after "mutation" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "VehicleOnboardingAgreedTerms";
    }
  };

  private final Variables variables;

  /**
   * The only null check on the ID happens here, since the package-private Variables constructor
   * accepts whatever it is given; an empty string still passes.
   */
  public VehicleOnboardingAgreedTermsMutation(String vehicleId) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    variables = new Variables(vehicleId);
  }

  public String operationId() {
    // Fixed identifier the request composer can include when persisted queries are requested; it
    // goes with this exact document text and must be replaced if QUERY_DOCUMENT changes.
    return "7a517ce976d47518db4cff2e59d723ab21543fe9ff4f8f6859a74c8fc2317daa";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Data wrapData(VehicleOnboardingAgreedTermsMutation.Data data) {
    return data;
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public ResponseFieldMapper<VehicleOnboardingAgreedTermsMutation.Data> responseFieldMapper() {
    // Returns a new mapper per call; it creates its child mapper once and reuses it.
    return new Data.Mapper();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public Variables variables() {
    return variables;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one root field with its arguments. vehicleId is a placeholder that Apollo
     * resolves from the operation's variables, while agreedTerms is the literal string "true". The
     * false flag marks the field as required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("vehicleOnboardingAgreedTerms", "vehicleOnboardingAgreedTerms", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("agreedTerms", "true")
          .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "vehicleId")
            .build())
          .build())
        .build(), false, Collections.emptyList())
    };

    final VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms vehicleOnboardingAgreedTerms;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; both are volatile, so a thread reading true also reads
     * the finished hash. Racing threads may compute it twice with the same result.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms vehicleOnboardingAgreedTerms) {
      // A null root object in the response is rejected here, so getVehicleOnboardingAgreedTerms()
      // never returns null.
      this.vehicleOnboardingAgreedTerms = Utils.checkNotNull(vehicleOnboardingAgreedTerms, "vehicleOnboardingAgreedTerms == null");
    }

    public VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms getVehicleOnboardingAgreedTerms() {
      return this.vehicleOnboardingAgreedTerms;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same ResponseField used for reading.
          writer.writeObject(FIELDS[0], vehicleOnboardingAgreedTerms.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicleOnboardingAgreedTerms=" + vehicleOnboardingAgreedTerms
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
        return this.vehicleOnboardingAgreedTerms.equals(that.vehicleOnboardingAgreedTerms);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a child hash of 5 this yields 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= vehicleOnboardingAgreedTerms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VehicleOnboardingAgreedTermsMutation.Data> {
      final VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms.Mapper agreedTermsMapper = new VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms.Mapper();

      @Override
      public VehicleOnboardingAgreedTermsMutation.Data map(ResponseReader reader) {
        final VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms vehicleOnboardingAgreedTerms = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms>() {
                    @Override
                    public VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms read(ResponseReader reader) {
                      return agreedTermsMapper.map(reader);
                    }
                });
        return new VehicleOnboardingAgreedTermsMutation.Data(vehicleOnboardingAgreedTerms);
      }
    }
  }

  public static class VehicleOnboardingAgreedTerms {
    /**
     * Order here matches both the selection in QUERY_DOCUMENT and the write order in marshal();
     * status is a string on the wire and is turned into Status by the Mapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleOnboardingAgreedTerms(String typename, Status status, String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // All three fields are required, so a response lacking status or message makes mapping throw
      // here.
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The enum goes back out as its raw string, the form the Mapper reads.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleOnboardingAgreedTerms{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleOnboardingAgreedTerms) {
        VehicleOnboardingAgreedTerms that = (VehicleOnboardingAgreedTerms) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiplies by 1000003 before XORing in each field hash; overflow wraps in int
        // arithmetic.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms> {
      @Override
      public VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String statusValue = reader.readString(FIELDS[1]);
        // A missing status stays null and the constructor then rejects it; any present string is
        // converted by Status.safeValueOf.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = reader.readString(FIELDS[2]);
        return new VehicleOnboardingAgreedTerms(__typename, status, message);
      }
    }
  }

  /**
   * Carries the single vehicleId variable both as a field, read by the marshaller, and in
   * valueMap, where Apollo resolves the argument placeholder.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order, and valueMap() returns a read-only view of this
     * map, not a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    Variables(String vehicleId) {
      this.vehicleId = vehicleId;
      // The key must equal the variableName in Data.FIELDS and the $vehicleId name in the
      // document.
      this.valueMap.put("vehicleId", vehicleId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map; a put through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as an ID custom scalar, so the adapter for ID in the composer's
          // ScalarTypeAdapters decides its wire form.
          writer.writeCustom("vehicleId", com.syvito.apollo.type.CustomType.ID, vehicleId);
        }
      };
    }
  }
}
