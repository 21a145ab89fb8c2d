/*
 * Describes one GraphQL mutation that onboards a vehicle from a country code and a registration,
 * with an optional location, address and notYet flag, and turns the server's reply into immutable
 * objects. A caller builds it through Builder or the public constructor, which packs the arguments
 * into Variables. Apollo then asks it for the query text, the variable marshaller and the request
 * body. On reply, parse runs the JSON through DataMapper, which reads vehicleOnboard with
 * VehicleOnboardMapper and its nested payload with PayloadMapper. Each response class can write
 * itself back through a marshaller that uses the same RESPONSE_FIELDS table it was read with, and
 * it caches toString and hashCode after first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.Utils;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData hands back its
 * argument unchanged.
 */
public final class AddVehicleMutation implements Mutation<AddVehicleMutation.Data, AddVehicleMutation.Data, AddVehicleMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AddVehicleMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Delegates to Apollo's simple response parser, which reads the JSON and calls
    // responseFieldMapper to turn its data section into Data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AddVehicleMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
    // actual parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AddVehicleMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; callers that registered their own scalar adapters
    // must use the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AddVehicleMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body always carries the
    // full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Only the variables change between requests: onboardType DIT and both availability counts of 0
   * are literals, so every call sends those same values. Several input field names differ from
   * their variables: addressFirstLine takes $addressLine1, city takes $town and postCode takes
   * $postcode. The text is minified once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddVehicle($countryCode:CountryCode!, $registration:String!, $lat:Float, $lon:Float, $addressLine1: String, $addressLine2: String, $town: String, $postcode: String, $notYet: Boolean, $agreedTerms:Boolean!) {\n"
      + "  vehicleOnboard(input: {onboardType: DIT, countryCode: $countryCode, registration: $registration, location: {lat: $lat, lon: $lon, addressFirstLine: $addressLine1, addressSecondLine: $addressLine2, city: $town, postCode: $postcode}, availabilityEstimate: {weekdaysPerMonth: 0, weekendsPerMonth: 0}, notYet: $notYet, agreedTerms: $agreedTerms}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      heading\n"
      + "      body\n"
      + "      vehicleId\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The name reported to Apollo for this operation; it matches the mutation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddVehicle";
    }
  };

  private final AddVehicleMutation.Variables variables;

  /**
   * Optional arguments arrive as Input wrappers so that an absent value can be told apart from an
   * explicit null. The wrappers themselves must not be null, only their contents may be. A null
   * wrapper fails fast with its message before Variables is built, and agreedTerms is a primitive,
   * so it needs no check.
   */
  public AddVehicleMutation(CountryCode countryCode, String registration,
      Input<Double> lat, Input<Double> lon, Input<String> addressLine1,
      Input<String> addressLine2, Input<String> town,
      Input<String> postcode, Input<Boolean> notYet, boolean agreedTerms) {
    Utils.checkNotNull(countryCode, "countryCode == null");
    Utils.checkNotNull(registration, "registration == null");
    Utils.checkNotNull(lat, "lat == null");
    Utils.checkNotNull(lon, "lon == null");
    Utils.checkNotNull(addressLine1, "addressLine1 == null");
    Utils.checkNotNull(addressLine2, "addressLine2 == null");
    Utils.checkNotNull(town, "town == null");
    Utils.checkNotNull(postcode, "postcode == null");
    Utils.checkNotNull(notYet, "notYet == null");
    variables = new Variables(countryCode, registration, lat, lon, addressLine1, addressLine2,
        town, postcode, notYet, agreedTerms);
  }

  // Operation id
  @Override
  public String operationId() {
    // Returned unchanged on every call, so it stays tied to the exact text held in QUERY_DOCUMENT.
    return "8174426a13223c2acb17ce242e52f108dc301ab420607120e4c989b51875eca4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddVehicleMutation.Data wrapData(AddVehicleMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<AddVehicleMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds only nested mappers that keep no state between
    // reads.
    return new AddVehicleMutation.Data.DataMapper();
  }

  @Override
  public AddVehicleMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer builds the JSON body from the operation name and the marshalled variables,
    // adding the query text or the persisted-query extension according to the two flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered copy of the variables, in which optional ones appear only when their Input
     * is defined. It is transient, so it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CountryCode countryCode;

    private final String registration;

    private final Input<Double> lat;

    private final Input<Double> lon;

    private final Input<String> addressLine1;

    private final Input<String> addressLine2;

    private final Input<String> town;

    private final Input<String> postcode;

    private final Input<Boolean> notYet;

    private final boolean agreedTerms;

    /**
     * Relies on the outer constructor's null checks, because reading defined on a null Input would
     * throw here.
     */
    Variables(CountryCode countryCode, String registration,
        Input<Double> lat, Input<Double> lon, Input<String> addressLine1,
        Input<String> addressLine2, Input<String> town,
        Input<String> postcode, Input<Boolean> notYet, boolean agreedTerms) {
      this.countryCode = countryCode;
      this.registration = registration;
      this.lat = lat;
      this.lon = lon;
      this.addressLine1 = addressLine1;
      this.addressLine2 = addressLine2;
      this.town = town;
      this.postcode = postcode;
      this.notYet = notYet;
      this.agreedTerms = agreedTerms;
      this.valueMap.put("countryCode", countryCode);
      this.valueMap.put("registration", registration);
      // An absent Input leaves its key out entirely, while a defined one is stored even when its
      // value is null. For example, Builder.lat(null) yields a defined Input, so the map holds lat
      // mapped to null.
      if (lat.defined) {
        this.valueMap.put("lat", lat.value);
      }
      if (lon.defined) {
        this.valueMap.put("lon", lon.value);
      }
      if (addressLine1.defined) {
        this.valueMap.put("addressLine1", addressLine1.value);
      }
      if (addressLine2.defined) {
        this.valueMap.put("addressLine2", addressLine2.value);
      }
      if (town.defined) {
        this.valueMap.put("town", town.value);
      }
      if (postcode.defined) {
        this.valueMap.put("postcode", postcode.value);
      }
      if (notYet.defined) {
        this.valueMap.put("notYet", notYet.value);
      }
      // agreedTerms is always stored, whatever its value, because it is a required primitive.
      this.valueMap.put("agreedTerms", agreedTerms);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view of the live map, which is never changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum is sent as its raw GraphQL name; countryCode and registration are required,
          // so both are written without any check.
          writer.writeString("countryCode", countryCode.rawValue());
          writer.writeString("registration", registration);

          // Mirrors valueMap: an absent input is skipped so its key never reaches the JSON, while
          // a defined null is written as an explicit null.
          if (lat.defined) {
            writer.writeDouble("lat", lat.value != null ? lat.value : null);
          }

          if (lon.defined) {
            writer.writeDouble("lon", lon.value != null ? lon.value : null);
          }

          if (addressLine1.defined) {
            writer.writeString("addressLine1", addressLine1.value != null ? addressLine1.value : null);
          }

          if (addressLine2.defined) {
            writer.writeString("addressLine2", addressLine2.value != null ? addressLine2.value : null);
          }

          if (town.defined) {
            writer.writeString("town", town.value != null ? town.value : null);
          }

          if (postcode.defined) {
            writer.writeString("postcode", postcode.value != null ? postcode.value : null);
          }

          if (notYet.defined) {
            writer.writeBoolean("notYet", notYet.value != null ? notYet.value : null);
          }

          writer.writeBoolean("agreedTerms", agreedTerms);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single descriptor for the vehicleOnboard field and its arguments. The argument map copies
     * the input object in QUERY_DOCUMENT: entries of kind Variable name the variable to
     * substitute, and the rest are literal values. The false flag marks the field as non-optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("vehicleOnboard", "vehicleOnboard", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(7)
          .put("onboardType", "DIT")
          .put("countryCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "countryCode")
          .build()
        )
          .put("registration", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "registration")
          .build()
        )
          .put("location", new UnmodifiableMapBuilder<String, Object>(6)
            .put("lat", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "lat")
          .build()
        )
            .put("lon", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "lon")
          .build()
        )
            .put("addressFirstLine", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "addressLine1")
          .build()
        )
            .put("addressSecondLine", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "addressLine2")
          .build()
        )
            .put("city", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "town")
          .build()
        )
            .put("postCode", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postcode")
          .build()
        )
          .build()
        )
          .put("availabilityEstimate", new UnmodifiableMapBuilder<String, Object>(2)
            .put("weekdaysPerMonth", "0")
            .put("weekendsPerMonth", "0")
          .build()
        )
          .put("notYet", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "notYet")
          .build()
        )
          .put("agreedTerms", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "agreedTerms")
          .build()
        )
          .build()
        )
          .build(), false, Collections.emptyList())
    };

    final VehicleOnboard vehicleOnboard;

    /**
     * Lazily filled caches, declared volatile so that other threads see a finished value. Two
     * threads may both compute a value, but every field is final, so the results agree.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set after cachedHashCode, so a thread that sees true also sees the stored hash. A separate
     * flag is needed because 0 can itself be a real hash.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(VehicleOnboard vehicleOnboard) {
      // Rejects a missing vehicleOnboard, so equals, hashCode and the marshaller can use it
      // without a null check.
      this.vehicleOnboard = Utils.checkNotNull(vehicleOnboard, "vehicleOnboard == null");
    }

    public VehicleOnboard getVehicleOnboard() {
      return this.vehicleOnboard;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through RESPONSE_FIELDS[0], the same descriptor DataMapper reads with, so
          // written output has the shape the mapper expects.
          writer.writeObject(RESPONSE_FIELDS[0], vehicleOnboard.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused; this is correct only because no field can change after
      // construction.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "vehicleOnboard=" + vehicleOnboard
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.vehicleOnboard.equals(that.vehicleOnboard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the field hash. For example, a
        // vehicleOnboard hash of 5 gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= vehicleOnboard.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each DataMapper and reused across its map calls.
       */
      final AddVehicleMutation.VehicleOnboard.VehicleOnboardMapper vehicleOnboardMapper = new AddVehicleMutation.VehicleOnboard.VehicleOnboardMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader to VehicleOnboardMapper; if the field is null in the
        // response, Data's constructor then rejects it.
        final VehicleOnboard vehicleOnboard = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VehicleOnboard>() {
          @Override
          public VehicleOnboard read(ResponseReader reader) {
            return vehicleOnboardMapper.map(reader);
          }
        });
        return new Data(vehicleOnboard);
      }
    }
  }

  public static class VehicleOnboard {
    /**
     * Order matters, because the marshaller and VehicleOnboardMapper address these fields by index
     * 0 to 3. Only payload is flagged optional; the other three must be present.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList()),
        ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public VehicleOnboard(String typename, Status status, String message,
        Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
      // payload alone may be null, which matches its optional descriptor.
      this.payload = payload;
    }

    public Status getStatus() {
      return this.status;
    }

    public Payload getPayload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Status is written as its raw string, the same form the mapper turns back into a Status
          // with safeValueOf.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], message);
          // A null payload is written out as null rather than skipped.
          writer.writeObject(RESPONSE_FIELDS[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "VehicleOnboard{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message + ", "
          + "payload=" + payload
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleOnboard) {
        VehicleOnboard that = (VehicleOnboard) o;
        // typename, status and message are compared directly because the constructor rejects null
        // for each of them; payload needs the null-aware branch.
        return (this.typename.equals(that.typename))
         && (this.status.equals(that.status))
         && (this.message.equals(that.message))
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        // Same multiply-then-XOR chain as Data, one step per field in declaration order. A null
        // payload XORs in 0, which leaves the last multiplied value as the hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class VehicleOnboardMapper implements ResponseFieldMapper<VehicleOnboard> {
      /**
       * Keeps no state of its own and is reused for every map call.
       */
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public VehicleOnboard map(ResponseReader reader) {
        // Fields are read in the same index order as RESPONSE_FIELDS.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String status = reader.readString(RESPONSE_FIELDS[1]);
        final String message = reader.readString(RESPONSE_FIELDS[2]);
        final Payload payload = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        // A missing status stays null and the constructor then rejects it, as it does a missing
        // __typename or message. Any status string that is present goes through
        // Status.safeValueOf.
        return new VehicleOnboard(typename, status != null ? Status.safeValueOf(status) : null, message, payload);
      }
    }
  }

  public static class Payload {
    /**
     * Index 3, vehicleId, is the only optional field here. It is declared as the ID custom scalar
     * and is held as a String in this class.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("heading", "heading", null, false, Collections.emptyList()),
        ResponseField.forString("body", "body", null, false, Collections.emptyList()),
        ResponseField.forCustomType("vehicleId", "vehicleId", null, true, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String heading;

    final String body;

    final String vehicleId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Payload(String typename, String heading, String body,
        String vehicleId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.heading = Utils.checkNotNull(heading, "heading == null");
      this.body = Utils.checkNotNull(body, "body == null");
      // vehicleId may be null, which matches its optional descriptor.
      this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
      return this.vehicleId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], heading);
          writer.writeString(RESPONSE_FIELDS[2], body);
          // The cast is needed because writeCustom takes a CustomTypeField; it holds because
          // RESPONSE_FIELDS[3] was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[3], vehicleId);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Payload{"
          + "__typename=" + typename + ", "
          + "heading=" + heading + ", "
          + "body=" + body + ", "
          + "vehicleId=" + vehicleId
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        return (this.typename.equals(that.typename))
         && (this.heading.equals(that.heading))
         && (this.body.equals(that.body))
         && ((this.vehicleId == null) ? (that.vehicleId == null) : this.vehicleId.equals(that.vehicleId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= heading.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        // Same hash chain as the other response classes; a null vehicleId XORs in 0.
        h ^= (vehicleId == null) ? 0 : vehicleId.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      @Override
      public Payload map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String heading = reader.readString(RESPONSE_FIELDS[1]);
        final String body = reader.readString(RESPONSE_FIELDS[2]);
        // Same cast as in the marshaller; the raw value is converted by whichever adapter the
        // ScalarTypeAdapters given to parse holds for CustomType.ID.
        final String vehicleId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        return new Payload(typename, heading, body, vehicleId);
      }
    }
  }

  /**
   * Entry point for fluent setup, in which any optional input left unset stays absent and is left
   * out of the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CountryCode countryCode;

    private String registration;

    /**
     * Absent by default, so if its setter is never called the variable is left out of both
     * valueMap and the JSON.
     */
    private Input<Double> lat = Input.absent();

    private Input<Double> lon = Input.absent();

    private Input<String> addressLine1 = Input.absent();

    private Input<String> addressLine2 = Input.absent();

    private Input<String> town = Input.absent();

    private Input<String> postcode = Input.absent();

    private Input<Boolean> notYet = Input.absent();

    /**
     * A primitive with a default of false, so build() sends agreedTerms as false unless the setter
     * was called.
     */
    private boolean agreedTerms;

    Builder() {
    }

    public Builder countryCode(CountryCode countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    public Builder registration(String registration) {
      this.registration = registration;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even for null, so passing null here sends an
     * explicit null instead of omitting lat. The other optional setters behave the same way.
     */
    public Builder lat(Double lat) {
      this.lat = Input.fromNullable(lat);
      return this;
    }

    public Builder lon(Double lon) {
      this.lon = Input.fromNullable(lon);
      return this;
    }

    public Builder addressLine1(String addressLine1) {
      this.addressLine1 = Input.fromNullable(addressLine1);
      return this;
    }

    public Builder addressLine2(String addressLine2) {
      this.addressLine2 = Input.fromNullable(addressLine2);
      return this;
    }

    public Builder town(String town) {
      this.town = Input.fromNullable(town);
      return this;
    }

    public Builder postcode(String postcode) {
      this.postcode = Input.fromNullable(postcode);
      return this;
    }

    public Builder notYet(Boolean notYet) {
      this.notYet = Input.fromNullable(notYet);
      return this;
    }

    public Builder agreedTerms(boolean agreedTerms) {
      this.agreedTerms = agreedTerms;
      return this;
    }

    public AddVehicleMutation build() {
      // Checks the two required values first, so a missing one fails here with its own message;
      // the constructor repeats these checks for callers that do not use Builder.
      Utils.checkNotNull(countryCode, "countryCode == null");
      Utils.checkNotNull(registration, "registration == null");
      return new AddVehicleMutation(countryCode, registration, lat, lon, addressLine1, addressLine2, town, postcode, notYet, agreedTerms);
    }
  }
}
