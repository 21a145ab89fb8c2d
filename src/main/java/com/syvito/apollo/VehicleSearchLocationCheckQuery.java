/*
 * Builds a GraphQL query asking whether vehicle search is available at a given position, and maps
 * the reply into typed objects. The caller supplies a LocationInput, which the variables class
 * stores and later writes out as a nested object through that input's own marshaller. Parsing runs
 * from parse through SimpleOperationResponseParser to responseFieldMapper(). Its mapper reads the
 * required vehicleSearchLocationCheck object and passes the three fields to
 * VehicleSearchLocationMapper. The status arrives as a string and becomes a
 * VehicleSearchLocationStatus, while the message may be absent. Both RESPONSE_FIELDS arrays are
 * used by index, so their order must match the mappers and marshallers.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.syvito.apollo.type.VehicleSearchLocationStatus;

import app.input.LocationInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Checks if Vehicle Search is enabled for a certain location
 */
public final class VehicleSearchLocationCheckQuery implements Query<VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData, VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData, VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The shorter parse overloads all reach this one, so the parser and adapter choice live in one
    // place.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The ByteString is wrapped in an okio Buffer so it can go through the stream-based parser.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Custom scalar conversion falls back to ScalarTypeAdapters.DEFAULT when no adapters are
    // given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true: no automatic persisted-query mode, and the full query document is included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed identifier returned by operationId() and used by the request composer.
   */
  public static final String OPERATION_ID = "944d848fcfbf5c16daf424ddbf0ba8a5359ebf160470e92e4f5f427fbf7fabdc";

  /**
   * The name $positionInput also appears as the variables-map key and as the variableName in
   * VehicleSearchLocationCheckData.RESPONSE_FIELDS; renaming it means changing all three together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query VehicleSearchLocationCheck($positionInput: PositionInput!) {\n"
          + "  vehicleSearchLocationCheck(input: $positionInput) {\n"
          + "    __typename\n"
          + "    vehicleSearchStatus\n"
          + "    vehicleSearchNotEnabledMessage\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VehicleSearchLocationCheck";
    }
  };

  private final VehicleSearchLocationCheckVariables variables;

  /**
   * A null position is rejected, so the marshaller can call positionInput.marshaller() without a
   * null check.
   */
  public VehicleSearchLocationCheckQuery(LocationInput positionInput) {
    Utils.checkNotNull(positionInput, "positionInput == null");
    variables = new VehicleSearchLocationCheckVariables(positionInput);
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
  public VehicleSearchLocationCheckData wrapData(VehicleSearchLocationCheckData data) {
    // Identity, since the Data type and the wrapped type are the same class here.
    return data;
  }

  @Override
  public ResponseFieldMapper<VehicleSearchLocationCheckData> responseFieldMapper() {
    // A new mapper on each call; it owns one VehicleSearchLocationMapper for the nested object.
    return new VehicleSearchLocationCheckData.VehicleSearchLocationCheckDataMapper();
  }

  @Override
  public VehicleSearchLocationCheckVariables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Single place where the body is built; the no-flag overloads above delegate here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static VehicleSearchLocationCheckQueryBuilder builder() {
    return new VehicleSearchLocationCheckQueryBuilder();
  }

  /**
   * The setter accepts null and can be skipped; build() throws in that case before the constructor
   * runs.
   */
  public static final class VehicleSearchLocationCheckQueryBuilder {
    private LocationInput positionInput;

    VehicleSearchLocationCheckQueryBuilder() {
    }

    public VehicleSearchLocationCheckQueryBuilder positionInput(LocationInput positionInput) {
      this.positionInput = positionInput;
      return this;
    }

    public VehicleSearchLocationCheckQuery build() {
      Utils.checkNotNull(positionInput, "positionInput == null");
      return new VehicleSearchLocationCheckQuery(positionInput);
    }
  }

  public static final class VehicleSearchLocationCheckVariables extends Operation.Variables {
    /**
     * Transient and insertion-ordered, with a single entry.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    private final LocationInput positionInput;

    VehicleSearchLocationCheckVariables(LocationInput positionInput) {
      this.positionInput = positionInput;
      // The key must equal the $positionInput name in QUERY_DOCUMENT. LinkedHashMap keeps
      // insertion order, and valueMap() hands out only a read-only view of it.
      this.variableValues.put("positionInput", positionInput);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Unlike a scalar variable, the input is written as a nested object whose fields come
          // from LocationInput's own marshaller.
          writer.writeObject("positionInput", positionInput.marshaller());
        }
      };
    }
  }

  public static class VehicleSearchLocationCheckData implements Operation.Data {
    /**
     * The false flag makes this object required. The argument map binds its input argument to the
     * $positionInput variable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("vehicleSearchLocationCheck", "vehicleSearchLocationCheck", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "positionInput")
        .build()
        )
        .build(), false, Collections.emptyList())
    };

    final VehicleSearchLocationCheckQuery.VehicleSearchLocation vehicleSearchLocationCheck;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public VehicleSearchLocationCheckData(VehicleSearchLocationCheckQuery.VehicleSearchLocation vehicleSearchLocationCheck) {
      // Required field: a reply without the object fails here instead of producing Data with a
      // null inside.
      this.vehicleSearchLocationCheck = Utils.checkNotNull(vehicleSearchLocationCheck, "vehicleSearchLocationCheck == null");
    }

    public VehicleSearchLocationCheckQuery.VehicleSearchLocation vehicleSearchLocationCheck() {
      return vehicleSearchLocationCheck;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guard is needed because the constructor already ensured a non-null value.
          writer.writeObject(RESPONSE_FIELDS[0], vehicleSearchLocationCheck.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // A lazily built cache; a race may build it twice, with equal results, since the field it
      // reads is final.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "vehicleSearchLocationCheck=" + vehicleSearchLocationCheck
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData) {
        VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData that = (VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData) o;
        return this.vehicleSearchLocationCheck.equals(that.vehicleSearchLocationCheck);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked: h = (1 * 1000003) ^ vehicleSearchLocationCheck.hashCode() = 1000003 ^ that hash.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleSearchLocationCheck.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleSearchLocationCheckDataMapper implements ResponseFieldMapper<VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData> {
      final VehicleSearchLocation.VehicleSearchLocationMapper vehicleSearchLocationCheckMapper = new VehicleSearchLocation.VehicleSearchLocationMapper();

      @Override
      public VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData map(ResponseReader reader) {
        // The three nested fields are filled in by vehicleSearchLocationCheckMapper through the
        // ObjectReader callback.
        final VehicleSearchLocationCheckQuery.VehicleSearchLocation vehicleSearchLocationCheck = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VehicleSearchLocationCheckQuery.VehicleSearchLocation>() {
          @Override
          public VehicleSearchLocationCheckQuery.VehicleSearchLocation read(ResponseReader reader) {
            return vehicleSearchLocationCheckMapper.map(reader);
          }
        });
        return new VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData(vehicleSearchLocationCheck);
      }
    }
  }

  public static class VehicleSearchLocation {
    /**
     * All three entries are read as strings. Indexes 0 and 1 are required; index 2, the message,
     * is optional (true), so it may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("vehicleSearchStatus", "vehicleSearchStatus", null, false, Collections.emptyList()),
        ResponseField.forString("vehicleSearchNotEnabledMessage", "vehicleSearchNotEnabledMessage", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Built from the raw status string in VehicleSearchLocationMapper.
     */
    final VehicleSearchLocationStatus vehicleSearchStatus;

    /**
     * Null when the reply omits it or sends null.
     */
    final String vehicleSearchNotEnabledMessage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public VehicleSearchLocation(String typename, VehicleSearchLocationStatus vehicleSearchStatus,
        String vehicleSearchNotEnabledMessage) {
      // Only __typename and the status are checked; the message is stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.vehicleSearchStatus = Utils.checkNotNull(vehicleSearchStatus, "vehicleSearchStatus == null");
      this.vehicleSearchNotEnabledMessage = vehicleSearchNotEnabledMessage;
    }

    public VehicleSearchLocationStatus vehicleSearchStatus() {
      return this.vehicleSearchStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // rawValue() turns the enum back into the string form the field is declared with in
          // RESPONSE_FIELDS.
          writer.writeString(RESPONSE_FIELDS[1], vehicleSearchStatus.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], vehicleSearchNotEnabledMessage);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label uses the response field name, not the class name.
        cachedToString = "VehicleSearchLocationCheck{"
          + "__typename=" + typename + ", "
          + "vehicleSearchStatus=" + vehicleSearchStatus + ", "
          + "vehicleSearchNotEnabledMessage=" + vehicleSearchNotEnabledMessage
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleSearchLocationCheckQuery.VehicleSearchLocation) {
        VehicleSearchLocationCheckQuery.VehicleSearchLocation that = (VehicleSearchLocationCheckQuery.VehicleSearchLocation) o;
        // The message is compared null-aware: two nulls are equal, and null never equals a
        // non-null message.
        return this.typename.equals(that.typename)
         && this.vehicleSearchStatus.equals(that.vehicleSearchStatus)
         && ((this.vehicleSearchNotEnabledMessage == null) ? (that.vehicleSearchNotEnabledMessage == null) : this.vehicleSearchNotEnabledMessage.equals(that.vehicleSearchNotEnabledMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= vehicleSearchStatus.hashCode();
        h *= 1000003;
        // Worked: h = (((1000003 ^ t) * 1000003 ^ s) * 1000003) ^ m, where t, s and m are the
        // three field hashes and m is 0 for a null message.
        h ^= (vehicleSearchNotEnabledMessage == null) ? 0 : vehicleSearchNotEnabledMessage.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleSearchLocationMapper implements ResponseFieldMapper<VehicleSearchLocationCheckQuery.VehicleSearchLocation> {
      @Override
      public VehicleSearchLocationCheckQuery.VehicleSearchLocation map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String vehicleSearchStatusValue = reader.readString(RESPONSE_FIELDS[1]);
        // A null status string skips safeValueOf and passes null on, which the constructor then
        // rejects with "vehicleSearchStatus == null".
        final VehicleSearchLocationStatus vehicleSearchStatus = vehicleSearchStatusValue != null ? VehicleSearchLocationStatus.safeValueOf(vehicleSearchStatusValue) : null;
        final String vehicleSearchNotEnabledMessage = reader.readString(RESPONSE_FIELDS[2]);
        return new VehicleSearchLocationCheckQuery.VehicleSearchLocation(__typename, vehicleSearchStatus, vehicleSearchNotEnabledMessage);
      }
    }
  }
}
