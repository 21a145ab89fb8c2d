/*
 * Defines a GraphQL mutation that sets a vehicle's general availability. It sends one ID plus
 * seven per-day AvailabilityInput values, Monday through Sunday, all required, to
 * vehicleUpdateGeneralAvailability, which answers with typename, message and status. The
 * constructor null-checks all eight arguments and packs them into Variables. The Variables
 * marshaller writes the ID as the custom ID scalar and writes each day as a nested object through
 * that input's own marshaller. On the response side, parse hands the source to Apollo's parser,
 * which drives DataMapper and then VehicleUpdateGeneralAvailabilityMapper. Data and the nested
 * result are immutable and cache toString and hashCode on first use.
 */
package com.syvito.apollo;

import app.input.AvailabilityInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

/**
 * Data doubles as the raw and the wrapped result, so wrapData returns its argument. The type
 * parameters tie parsing and variables to the nested classes below.
 */
public final class UpdateVehicleGeneralAvailabilityMutation implements Mutation<UpdateVehicleGeneralAvailabilityMutation.Data, UpdateVehicleGeneralAvailabilityMutation.Data, UpdateVehicleGeneralAvailabilityMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateVehicleGeneralAvailabilityMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Parsing builds Data through responseFieldMapper with the supplied scalar adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehicleGeneralAvailabilityMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new Buffer so the stream overload does the work.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehicleGeneralAvailabilityMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses the default adapters, since all response fields are read as plain strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehicleGeneralAvailabilityMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Disables automatic persisted queries and includes the query document in the body. The
    // adapters passed along here are the ones available to writeCustom for vehicleId.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The variable names here, $vehicleId and $monday through $sunday, must match the keys written
   * by Variables and the variableName entries in Data.FIELDS. Renaming one in only one place
   * breaks the request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateVehicleGeneralAvailability($vehicleId: ID!, $monday: GeneralDayAvailabilityInput!, $tuesday: GeneralDayAvailabilityInput!, $wednesday: GeneralDayAvailabilityInput!, $thursday: GeneralDayAvailabilityInput!, $friday: GeneralDayAvailabilityInput!, $saturday: GeneralDayAvailabilityInput!, $sunday: GeneralDayAvailabilityInput!) {\n"
      + "  vehicleUpdateGeneralAvailability(input: {vehicleId: $vehicleId, generalAvailability: {monday: $monday, tuesday: $tuesday, wednesday: $wednesday, thursday: $thursday, friday: $friday, saturday: $saturday, sunday: $sunday}}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName matching the mutation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateVehicleGeneralAvailability";
    }
  };

  private final UpdateVehicleGeneralAvailabilityMutation.Variables variables;

  /**
   * Arguments go in the order vehicleId, then Monday to Sunday. All seven days share one type, so
   * swapping two of them still compiles and sends the wrong day's data.
   */
  public UpdateVehicleGeneralAvailabilityMutation(String vehicleId,
      AvailabilityInput monday, AvailabilityInput tuesday,
      AvailabilityInput wednesday, AvailabilityInput thursday,
      AvailabilityInput friday, AvailabilityInput saturday,
      AvailabilityInput sunday) {
    // Every check runs before Variables is built, so no partially filled instance exists. The
    // first null argument in parameter order is the one named in the exception message.
    checkNotNull(vehicleId, "vehicleId == null");
    checkNotNull(monday, "monday == null");
    checkNotNull(tuesday, "tuesday == null");
    checkNotNull(wednesday, "wednesday == null");
    checkNotNull(thursday, "thursday == null");
    checkNotNull(friday, "friday == null");
    checkNotNull(saturday, "saturday == null");
    checkNotNull(sunday, "sunday == null");
    variables = new UpdateVehicleGeneralAvailabilityMutation.Variables(vehicleId, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
  }

  @Override
  public String operationId() {
    // Fixed operation identifier, returned unchanged on every call.
    return "d33051dab3a8600193a474682c1f9d3124ca9b9ef8ff4c2e311abbcd0ca755c8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Every request-body variant ends here, and the composer reads this operation's name,
    // variables and document as the flags require.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UpdateVehicleGeneralAvailabilityMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateVehicleGeneralAvailabilityMutation.Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call.
    return new UpdateVehicleGeneralAvailabilityMutation.Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Keeps each argument both as a field, for the marshaller, and in an insertion-ordered map, for
   * valueMap. The constructor fills both, so they agree.
   */
  public static final class Variables extends Operation.Variables {
    private final String vehicleId;

    private final AvailabilityInput monday;

    private final AvailabilityInput tuesday;

    private final AvailabilityInput wednesday;

    private final AvailabilityInput thursday;

    private final AvailabilityInput friday;

    private final AvailabilityInput saturday;

    private final AvailabilityInput sunday;

    /**
     * LinkedHashMap keeps the order vehicleId, then monday through sunday. It is transient, so
     * Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String vehicleId, AvailabilityInput monday,
        AvailabilityInput tuesday, AvailabilityInput wednesday,
        AvailabilityInput thursday, AvailabilityInput friday,
        AvailabilityInput saturday, AvailabilityInput sunday) {
      this.vehicleId = vehicleId;
      this.monday = monday;
      this.tuesday = tuesday;
      this.wednesday = wednesday;
      this.thursday = thursday;
      this.friday = friday;
      this.saturday = saturday;
      this.sunday = sunday;
      // Keys match the GraphQL variable names in QUERY_DOCUMENT.
      this.valueMap.put("vehicleId", vehicleId);
      this.valueMap.put("monday", monday);
      this.valueMap.put("tuesday", tuesday);
      this.valueMap.put("wednesday", wednesday);
      this.valueMap.put("thursday", thursday);
      this.valueMap.put("friday", friday);
      this.valueMap.put("saturday", saturday);
      this.valueMap.put("sunday", sunday);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variable set.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // vehicleId goes through writeCustom with CustomType.ID, so the scalar adapters decide
          // its encoding. Each day is written as a nested object by its AvailabilityInput
          // marshaller. The outer constructor rejects null days, but Variables itself does not
          // check them.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
          writer.writeObject("monday", monday.marshaller());
          writer.writeObject("tuesday", tuesday.marshaller());
          writer.writeObject("wednesday", wednesday.marshaller());
          writer.writeObject("thursday", thursday.marshaller());
          writer.writeObject("friday", friday.marshaller());
          writer.writeObject("saturday", saturday.marshaller());
          writer.writeObject("sunday", sunday.marshaller());
        }
      };
    }
  }

  /**
   * Immutable result of the vehicleUpdateGeneralAvailability field. All three properties are
   * required and checked for null at construction.
   */
  public static class VehicleUpdateGeneralAvailability {
    /**
     * Positions matter: the marshaller and VehicleUpdateGeneralAvailabilityMapper index this array
     * as 0 typename, 1 message, 2 status. Here message comes before status, following the
     * selection order in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("message", "message", null, false, Collections.emptyList()),

      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    /**
     * Lazily filled caches, made volatile so that other threads see a written value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    final String message;

    final Status status;

    public VehicleUpdateGeneralAvailability(String typename, String message,
        Status status) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.message = checkNotNull(message, "message == null");
      this.status = checkNotNull(status, "status == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // Status is written back as its raw string value.
          writer.writeString(FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      // Racing first calls build equal strings, so whichever write lands last gives the same
      // result.
      if (this.cachedToString == null) {
        this.cachedToString = "VehicleUpdateGeneralAvailability{"
                + "__typename=" + typename + ", "
                + "message=" + message + ", "
                + "status=" + status
                + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability) {
        UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability that = (UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after the hash, so a volatile read that sees the flag set also sees
      // the stored value. With the writes reversed, a reader could get 0.
      if (!hashCodeComputed) {
        // The result is (((1000003 ^ typename) * 1000003) ^ message) * 1000003 ^ status, using
        // each field's hash, with int overflow wrapping silently. Reordering the fields changes
        // the value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleUpdateGeneralAvailabilityMapper implements ResponseFieldMapper<UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability> {
      @Override
      public UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability map(ResponseReader reader) {
        final String typenameValue = reader.readString(FIELDS[0]);
        final String messageValue = reader.readString(FIELDS[1]);
        final String statusRawValue = reader.readString(FIELDS[2]);
        // A null raw status is left as null, and the constructor then throws. Otherwise the string
        // is converted with Status.safeValueOf.
        final Status statusValue = statusRawValue != null ? Status.safeValueOf(statusRawValue) : null;
        return new UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability(typenameValue, messageValue, statusValue);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument tree mirrors QUERY_DOCUMENT: vehicleId and each day inside generalAvailability
     * are Variable references by name. The builder sizes 1, 2, 7 and 2 match the entry counts at
     * each level.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("vehicleUpdateGeneralAvailability", "vehicleUpdateGeneralAvailability",
      new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "vehicleId")
          .build())
          .put("generalAvailability", new UnmodifiableMapBuilder<String, Object>(7)
            .put("monday", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "monday")
            .build())
            .put("tuesday", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "tuesday")
            .build())
            .put("wednesday", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "wednesday")
            .build())
            .put("thursday", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "thursday")
            .build())
            .put("friday", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "friday")
            .build())
            .put("saturday", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "saturday")
            .build())
            .put("sunday", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "sunday")
            .build())
          .build())
        .build())
      .build(), false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability vehicleUpdateGeneralAvailability;

    public Data(UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability vehicleUpdateGeneralAvailability) {
      // A null nested result makes construction throw.
      this.vehicleUpdateGeneralAvailability = checkNotNull(vehicleUpdateGeneralAvailability, "vehicleUpdateGeneralAvailability == null");
    }

    public UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability getVehicleUpdateGeneralAvailability() {
      return this.vehicleUpdateGeneralAvailability;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object by delegating to the result's own marshaller.
          writer.writeObject(FIELDS[0], vehicleUpdateGeneralAvailability.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
                + "vehicleUpdateGeneralAvailability=" + vehicleUpdateGeneralAvailability
                + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehicleGeneralAvailabilityMutation.Data) {
        UpdateVehicleGeneralAvailabilityMutation.Data that = (UpdateVehicleGeneralAvailabilityMutation.Data) o;
        // Equality depends only on the nested result, which compares typename, message and status.
        return this.vehicleUpdateGeneralAvailability.equals(that.vehicleUpdateGeneralAvailability);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With this one field, the hash is 1000003 XOR the nested result's hash.
        h ^= vehicleUpdateGeneralAvailability.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<UpdateVehicleGeneralAvailabilityMutation.Data> {
      /**
       * Created once per DataMapper and reused for each map call.
       */
      final UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability.VehicleUpdateGeneralAvailabilityMapper vehicleUpdateGeneralAvailabilityFieldMapper = new UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability.VehicleUpdateGeneralAvailabilityMapper();

      @Override
      public UpdateVehicleGeneralAvailabilityMutation.Data map(ResponseReader reader) {
        // readObject gives this callback a reader scoped to the nested object, and the callback
        // delegates to the nested mapper.
        final UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability vehicleUpdateGeneralAvailability = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability>() {
          @Override
          public UpdateVehicleGeneralAvailabilityMutation.VehicleUpdateGeneralAvailability read(
              ResponseReader reader) {
            return vehicleUpdateGeneralAvailabilityFieldMapper.map(reader);
          }
        });
        // If the nested object is null, this constructor throws.
        return new UpdateVehicleGeneralAvailabilityMutation.Data(vehicleUpdateGeneralAvailability);
      }
    }
  }
}
