/*
 * Wraps the VehicleUpdateDescription GraphQL mutation, which sends a required vehicle id and an
 * optional description and reads back a message and status. The constructor or Builder stores both
 * values in Variables. Variables always puts vehicleId in valueMap but adds description only when
 * its Input is defined, and its marshaller writes the same subset, so the two views agree.
 * composeRequestBody pairs these variables with QUERY_DOCUMENT, and parse runs the reply through
 * Data.Mapper and VehicleUpdateDescription.Mapper. Data and VehicleUpdateDescription are
 * immutable, reject null fields and cache their hash and string form.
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
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class VehicleUpdateDescriptionMutation implements Mutation<VehicleUpdateDescriptionMutation.Data, VehicleUpdateDescriptionMutation.Data, VehicleUpdateDescriptionMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateDescriptionMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All parse overloads end here; the parser uses this operation's mapper for the data part, and
    // the given adapters decode custom scalars.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateDescriptionMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Turns byte input into an okio Buffer so it follows the same path as streamed input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateDescriptionMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are supplied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateDescriptionMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends false as firstFlag and true as secondFlag; only the three-argument overload lets
    // callers choose.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The query builds the input object inline from two variables, so Data.FIELDS records each of
   * its fields as a variable binding. $description has no exclamation mark, so the query accepts
   * it as absent or null, in line with the Input wrapper on the Java side.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation VehicleUpdateDescription($vehicleId: ID!, $description: String) {\n"
          + "  vehicleUpdateDescription(input: {vehicleId: $vehicleId, description: $description}) {\n"
          + "    __typename\n"
          + "    message\n"
          + "    status\n"
          + "  }\n"
          + "}");

  /**
   * A constant whose name equals the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VehicleUpdateDescription";
    }
  };

  private final VehicleUpdateDescriptionMutation.Variables variables;

  /**
   * Whether description is sent depends on its defined flag, not on whether the wrapper itself is null.
   */
  public VehicleUpdateDescriptionMutation(String vehicleId,
      Input<String> description) {
    // vehicleId is the only required variable; a null here fails before Variables is created.
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    // To leave description out, pass Input.absent(), because a null wrapper is refused here.
    Utils.checkNotNull(description, "description == null");
    variables = new VehicleUpdateDescriptionMutation.Variables(vehicleId, description);
  }

  // Identifier of this operation.
  @Override
  public String operationId() {
    return "b63471d07934b0dbf3888defde07b1100f61533c5cf6355127f1c98b83503480";
  }

  // GraphQL document of this mutation.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Request body for this operation.
  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
  }

  // Returns the response data unchanged.
  @Override
  public VehicleUpdateDescriptionMutation.Data wrapData(VehicleUpdateDescriptionMutation.Data data) {
    return data;
  }

  // Variables of this operation.
  @Override
  public VehicleUpdateDescriptionMutation.Variables variables() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public ResponseFieldMapper<VehicleUpdateDescriptionMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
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
     * Null until setVehicleId runs; build rejects it if still unset.
     */
    private String vehicleId;

    /**
     * Used as is when setDescription is never called. Variables checks this value's defined flag to
     * decide whether description is sent.
     */
    private Input<String> description = Input.absent();

    Builder() {
    }

    public Builder setVehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    public Builder setDescription(String description) {
      // Input.fromNullable marks the value as defined even when it is null, so
      // setDescription(null) sends an explicit null, while never calling it leaves description out
      // of the request.
      this.description = Input.fromNullable(description);
      return this;
    }

    public VehicleUpdateDescriptionMutation build() {
      // description needs no check because it starts as Input.absent() and setDescription always
      // replaces it with a non-null wrapper.
      Utils.checkNotNull(vehicleId, "vehicleId == null");
      return new VehicleUpdateDescriptionMutation(vehicleId, description);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single required field's argument map mirrors the inline input object: each of its two
     * keys names the operation variable it is bound to, vehicleId and description.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("vehicleUpdateDescription", "vehicleUpdateDescription",
        new UnmodifiableMapBuilder(1)
              .put("input", new UnmodifiableMapBuilder(2)
                .put("vehicleId", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "vehicleId")
                  .build())
                .put("description", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "description")
                  .build())
                .build())
              .build(),
        false, Collections.emptyList())
    };

    final VehicleUpdateDescription vehicleUpdateDescription;

    /**
     * Caching is valid because the one field is final; volatile publishes the values across
     * threads, and transient skips them in serialization.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public Data(VehicleUpdateDescription vehicleUpdateDescription) {
      this.vehicleUpdateDescription = Utils.checkNotNull(vehicleUpdateDescription, "vehicleUpdateDescription == null");
    }

    public VehicleUpdateDescription getVehicleUpdateDescription() {
      return vehicleUpdateDescription;
    }

    // Writes this data back out.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], vehicleUpdateDescription.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.vehicleUpdateDescription.equals(that.vehicleUpdateDescription);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHash is stored before the flag so a thread that sees the flag also sees the hash;
      // duplicate concurrent computation gives the same result. Example: a field hash of 1 gives
      // 1000003 ^ 1 = 1000002.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleUpdateDescription.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Built on demand; a race may produce two equal strings, which does no harm.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "vehicleUpdateDescription=" + vehicleUpdateDescription
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<VehicleUpdateDescriptionMutation.Data> {
      /**
       * A single nested mapper, reused for every read made by this Data.Mapper.
       */
      final VehicleUpdateDescription.Mapper vehicleUpdateDescriptionMapper = new VehicleUpdateDescription.Mapper();

      @Override
      public VehicleUpdateDescriptionMutation.Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the nested object; a null object makes
        // the Data constructor throw.
        final VehicleUpdateDescription vehicleUpdateDescription = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VehicleUpdateDescription>() {
          @Override
          public VehicleUpdateDescription read(ResponseReader reader) {
            return vehicleUpdateDescriptionMapper.map(reader);
          }
        });

        return new VehicleUpdateDescriptionMutation.Data(vehicleUpdateDescription);
      }
    }
  }

  public static class VehicleUpdateDescription {
    /**
     * The order here differs from RentalCancel: index 1 is message and index 2 is status, and the
     * marshaller and Mapper both depend on these positions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("message", "message", null, false, Collections.emptyList()),

      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public VehicleUpdateDescription(String typename, String message,
        Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      // Every field is required, so a null status coming from the mapper halts construction here.
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public Status getStatus() {
      return status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // rawValue() restores the string form that Status.safeValueOf parses in the Mapper.
          writer.writeString(FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleUpdateDescription) {
        VehicleUpdateDescription that = (VehicleUpdateDescription) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = ((1000003 ^ t) * 1000003 ^ m) * 1000003 ^ s, folding in the typename, message
      // and status hashes in field order; the multiplications wrap on int overflow.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Built once on first use; equal strings result even if two threads race.
      if (cachedToString == null) {
        cachedToString = "VehicleUpdateDescription{"
                + "__typename=" + typename + ", "
                + "message=" + message + ", "
                + "status=" + status
                + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<VehicleUpdateDescription> {
      @Override
      public VehicleUpdateDescription map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        final String statusValue = reader.readString(FIELDS[2]);
        // Null text stays null and is rejected by the constructor; other text is converted by
        // Status.safeValueOf.
        final Status status = statusValue != null ?
              Status.safeValueOf(statusValue) : null;
        return new VehicleUpdateDescription(typename, message, status);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order makes vehicleId come first and description second when present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    private final Input<String> description;

    Variables(String vehicleId, Input<String> description) {
      this.vehicleId = vehicleId;
      this.description = description;
      // Always stored, because the constructor has already rejected a null vehicleId.
      this.valueMap.put("vehicleId", vehicleId);
      // The description is only sent when it was set.
      if (description.defined) {
        // A defined Input holding null still adds the key, mapped to a null value, which differs
        // from leaving the key out.
        this.valueMap.put("description", description.value);
      }
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a custom scalar, so the ScalarTypeAdapters passed to composeRequestBody
          // decide how the id is encoded.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
          if (description.defined) {
            // The same defined check as in the constructor keeps the request body in step with
            // valueMap; a defined null value is passed through to the writer unchanged.
            writer.writeString("description", description.value);
          }
        }
      };
    }
  }
}
