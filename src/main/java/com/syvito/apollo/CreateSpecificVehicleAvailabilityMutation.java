/*
 * Builds one GraphQL mutation for Apollo's runtime and reads its reply. The request carries a
 * vehicle id, a start and end time and a weekly-repeat flag, plus an optional day and an optional
 * end date, and the reply holds a typename, a message and a status. The outer class holds the
 * minified query text, the operation name and the Variables, and passes itself to
 * OperationRequestBodyComposer to build the request body. Variables keeps the inputs twice, as a
 * map for valueMap() and as fields its marshaller writes, both in the same order. Data.DataMapper
 * reads the single top-level field and hands the nested object to
 * VehicleCreateUnavailabilityMapper, which builds an immutable VehicleCreateUnavailability.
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
import com.syvito.apollo.type.DayOfWeek;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

public final class CreateSpecificVehicleAvailabilityMutation implements Mutation<CreateSpecificVehicleAvailabilityMutation.Data, CreateSpecificVehicleAvailabilityMutation.Data, CreateSpecificVehicleAvailabilityMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<CreateSpecificVehicleAvailabilityMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here, passing this operation and the scalar adapters that
    // convert custom types such as DATETIME.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateSpecificVehicleAvailabilityMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new local okio Buffer so that the BufferedSource overload above can
    // read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateSpecificVehicleAvailabilityMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller passes no adapters; a caller that needs its
    // own mapping for the ID or DATETIME custom types should pass adapters explicitly.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateSpecificVehicleAvailabilityMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // query text and does not rely on operationId() alone.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once when the class loads. $every and $until have no '!', so they are the variables
   * that Variables may leave out; the four variables marked '!' are always written by the
   * marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateSpecificVehicleAvailability($vehicleId: ID!, $start: DateTime!, $end: DateTime!, $repeatWeekly: Boolean!, $every: DayOfWeek, $until: DateTime) {\n" +
      "  vehicleCreateUnavailability(input: {vehicleId: $vehicleId, start: $start, end: $end, repeatWeekly: $repeatWeekly, every: $every, until: $until}) {\n" +
      "    __typename\n" +
      "    message\n" +
      "    status\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateSpecificVehicleAvailability";
    }
  };

  private final CreateSpecificVehicleAvailabilityMutation.Variables variables;

  /**
   * Every object argument must be non-null, including every and until; to leave one of those out,
   * pass an absent Input rather than null. repeatWeekly is a primitive, so it needs no check.
   */
  public CreateSpecificVehicleAvailabilityMutation(@NotNull String vehicleId,
      @NotNull LocalDateTime start, @NotNull LocalDateTime end, boolean repeatWeekly,
      @NotNull Input<DayOfWeek> every, @NotNull Input<LocalDateTime> until) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(start, "start == null");
    Utils.checkNotNull(end, "end == null");
    Utils.checkNotNull(every, "every == null");
    Utils.checkNotNull(until, "until == null");
    variables = new CreateSpecificVehicleAvailabilityMutation.Variables(vehicleId, start, end, repeatWeekly, every, until);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this exact query text, which the body composer can send in place of
    // the query when persisted queries are requested; keep it in step with QUERY_DOCUMENT if the
    // query is edited.
    return "435359e829df7706ac892df79a417473dcc3cddc946ae33de449841e436bc9a4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public CreateSpecificVehicleAvailabilityMutation.Data wrapData(CreateSpecificVehicleAvailabilityMutation.Data data) {
    // Data is both the raw and the wrapped data type, so it is returned unchanged.
    return data;
  }

  @Override
  public CreateSpecificVehicleAvailabilityMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateSpecificVehicleAvailabilityMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper holds only its nested field mapper, so parses
    // share no state.
    return new CreateSpecificVehicleAvailabilityMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Immutable holder of the mutation's inputs. Its constructor is package-private, so code outside
   * this package gets one only through the operation's constructor, which has already rejected
   * nulls.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String vehicleId;

    private final @NotNull LocalDateTime start;

    private final @NotNull LocalDateTime end;

    private final boolean repeatWeekly;

    private final @NotNull Input<DayOfWeek> every;

    private final @NotNull Input<LocalDateTime> until;

    /**
     * The LinkedHashMap keeps insertion order, which fixes the order of the valueMap() entries.
     * The field is transient, so it is left out of any Java serialization of the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String vehicleId, @NotNull LocalDateTime start,
        @NotNull LocalDateTime end, boolean repeatWeekly, @NotNull Input<DayOfWeek> every,
        @NotNull Input<LocalDateTime> until) {
      this.vehicleId = vehicleId;
      this.start = start;
      this.end = end;
      this.repeatWeekly = repeatWeekly;
      this.every = every;
      this.until = until;
      this.valueMap.put("vehicleId", vehicleId);
      this.valueMap.put("start", start);
      this.valueMap.put("end", end);
      this.valueMap.put("repeatWeekly", repeatWeekly);
      // An absent Input adds no key at all. A defined Input adds its value even when that value is
      // null, so the server sees an explicit null rather than a missing variable.
      if (every.defined) {
        this.valueMap.put("every", every.value);
      }
      if (until.defined) {
        this.valueMap.put("until", until.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, so callers cannot add or remove variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The marshaller writes from the fields, not from valueMap, so both paths must apply the
          // same defined checks; the writes here follow the map's order.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
          writer.writeCustom("start", CustomType.DATETIME, start);
          writer.writeCustom("end", CustomType.DATETIME, end);
          writer.writeBoolean("repeatWeekly", repeatWeekly);
          if (every.defined) {
            // The enum is sent as its rawValue() string, and a defined Input that holds null is
            // written as null.
            writer.writeString("every", every.value != null ? every.value.rawValue() : null);
          }
          if (until.defined) {
            // until, like start and end, goes through the DATETIME custom type, so the scalar
            // adapters turn the LocalDateTime into its wire form.
            writer.writeCustom("until", CustomType.DATETIME, until.value != null ? until.value : null);
          }
        }
      };
    }
  }

  /**
   * The top-level result, which holds exactly one non-null field. Because it is immutable, its
   * string and hash code are cached after the first call.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single response field and its arguments. Each entry under input is a {kind:
     * Variable, variableName} map, so the argument refers to the operation variable of that name
     * rather than to a literal. The capacity 6 matches the six input entries.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("vehicleCreateUnavailability", "vehicleCreateUnavailability", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(6)
            .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "vehicleId")
            .build())
            .put("start", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "start")
            .build())
            .put("end", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "end")
            .build())
            .put("repeatWeekly", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "repeatWeekly")
            .build())
            .put("every", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "every")
            .build())
            .put("until", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "until")
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability vehicleCreateUnavailability;

    /**
     * Cache for toString(). Racing threads may each build the string, but the fields are final, so
     * they all build the same one.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash code and cannot mark the cache as empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability vehicleCreateUnavailability) {
      this.vehicleCreateUnavailability = Utils.checkNotNull(vehicleCreateUnavailability, "vehicleCreateUnavailability == null");
    }

    public @NotNull CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability vehicleCreateUnavailability(
        ) {
      return this.vehicleCreateUnavailability;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under FIELDS[0] using the child's own marshaller, the mirror
          // of what DataMapper reads.
          writer.writeObject(FIELDS[0], vehicleCreateUnavailability.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicleCreateUnavailability=" + vehicleCreateUnavailability
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateSpecificVehicleAvailabilityMutation.Data) {
        CreateSpecificVehicleAvailabilityMutation.Data that = (CreateSpecificVehicleAvailabilityMutation.Data) o;
        return this.vehicleCreateUnavailability.equals(that.vehicleCreateUnavailability);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field the result is 1 * 1000003 = 1000003, XORed with the child's hash code.
        h *= 1000003;
        h ^= vehicleCreateUnavailability.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<CreateSpecificVehicleAvailabilityMutation.Data> {
      /**
       * Created once per DataMapper and reused on every map() call.
       */
      final CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability.VehicleCreateUnavailabilityMapper vehicleCreateUnavailabilityFieldMapper = new CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability.VehicleCreateUnavailabilityMapper();

      @Override
      public CreateSpecificVehicleAvailabilityMutation.Data map(ResponseReader reader) {
        // readObject reads FIELDS[0] and passes the nested reader to the ObjectReader. The Data
        // constructor then rejects a null result.
        final CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability vehicleCreateUnavailability = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability>() {
          @Override
          public CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability read(
              ResponseReader reader) {
            return vehicleCreateUnavailabilityFieldMapper.map(reader);
          }
        });
        return new CreateSpecificVehicleAvailabilityMutation.Data(vehicleCreateUnavailability);
      }
    }
  }

  /**
   * The mutation's reply: a typename, a message and a Status, all three required by the
   * constructor.
   */
  public static class VehicleCreateUnavailability {
    /**
     * The mapper reads and the marshaller writes by these indexes: 0 is typename, 1 is message and
     * 2 is status. All three fields are declared non-optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull String message;

    final @NotNull Status status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleCreateUnavailability(@NotNull String typename, @NotNull String message,
        @NotNull Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @NotNull Status status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // Writes the Status back as its raw string, the same form that the mapper reads it from.
          writer.writeString(FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleCreateUnavailability{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability) {
        CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability that = (CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field gets a multiply by 1000003 and then an XOR, and int overflow wraps silently.
        // The multiply keeps field order significant, so swapping the typename and message values
        // usually changes the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleCreateUnavailabilityMapper implements ResponseFieldMapper<CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability> {
      @Override
      public CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability map(
          ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        final String status = reader.readString(FIELDS[2]);
        // Converts the status string with Status.safeValueOf. If the reader returns null for any
        // field, the constructor's checkNotNull rejects it instead of building a partial object.
        return new CreateSpecificVehicleAvailabilityMutation.VehicleCreateUnavailability(typename, message, status != null ? Status.safeValueOf(status) : null);
      }
    }
  }
}
