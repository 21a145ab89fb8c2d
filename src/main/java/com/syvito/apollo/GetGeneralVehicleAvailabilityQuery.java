/*
 * Defines a GraphQL query that fetches, for one vehicle id, the weekly general availability of
 * that vehicle under me, and turns the JSON reply into a tree of immutable objects. A caller
 * builds the query with a vehicle id, and Apollo sends QUERY_DOCUMENT together with Variables. It
 * then parses the reply through Data.Mapper, which reads me, then vehicle, then
 * generalAvailability, then seven day objects, each wrapping a GeneralDayAvailability fragment.
 * Each marshaller walks the same tree back out using the same FIELDS descriptors, so data written
 * out can be read again by the mappers. Every response type builds its toString and hashCode
 * lazily and caches them in volatile fields, which stays correct because these classes' own fields
 * are final.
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
import com.syvito.apollo.type.CustomType;
import app.rental.GeneralDayAvailability;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Implements Query with Data as both the raw and the wrapped data type, so wrapData simply hands
 * back its argument. An instance holds nothing but its final Variables, so the same query object
 * can be composed or parsed against repeatedly.
 */
public final class GetGeneralVehicleAvailabilityQuery implements Query<GetGeneralVehicleAvailabilityQuery.Data, GetGeneralVehicleAvailabilityQuery.Data, GetGeneralVehicleAvailabilityQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetGeneralVehicleAvailabilityQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands this operation to Apollo's simple parser, which reads the JSON and builds Data through
    // responseFieldMapper(). The adapters are passed straight through for custom scalar
    // conversion.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetGeneralVehicleAvailabilityQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh Buffer so that the BufferedSource overload does the work. Both
    // byte-string paths therefore end in the same parser call.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetGeneralVehicleAvailabilityQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses the library's default scalar adapters for callers that have none of their own to
    // supply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetGeneralVehicleAvailabilityQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Chains to the ByteString overload with default adapters, which wraps the bytes and then
    // reaches the same parser as the other overloads.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the composed body
    // includes the full minified document.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // With no arguments, the body gets default scalar handling plus the settings chosen by the
    // one-argument overload above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Built once, at class load. minify compacts the whitespace of the multi-line text, so the
   * string sent is shorter than the source but asks for the same fields. Each of the seven day
   * selections spreads the GeneralDayAvailability fragment declared at the end, which is why every
   * day type carries a Fragments holder. Changing a selection here means updating the matching
   * FIELDS arrays and mappers, because the readers look fields up by the names given there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGeneralVehicleAvailability($vehicleId: ID!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    vehicle(id: $vehicleId) {\n"
      + "      __typename\n"
      + "      generalAvailability {\n"
      + "        __typename\n"
      + "        monday {\n"
      + "          __typename\n"
      + "          ...GeneralDayAvailability\n"
      + "        }\n"
      + "        tuesday {\n"
      + "          __typename\n"
      + "          ...GeneralDayAvailability\n"
      + "        }\n"
      + "        wednesday {\n"
      + "          __typename\n"
      + "          ...GeneralDayAvailability\n"
      + "        }\n"
      + "        thursday {\n"
      + "          __typename\n"
      + "          ...GeneralDayAvailability\n"
      + "        }\n"
      + "        friday {\n"
      + "          __typename\n"
      + "          ...GeneralDayAvailability\n"
      + "        }\n"
      + "        saturday {\n"
      + "          __typename\n"
      + "          ...GeneralDayAvailability\n"
      + "        }\n"
      + "        sunday {\n"
      + "          __typename\n"
      + "          ...GeneralDayAvailability\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GeneralDayAvailability on GeneralDayAvailability {\n"
      + "  __typename\n"
      + "  available\n"
      + "  unavailabilities {\n"
      + "    __typename\n"
      + "    start\n"
      + "    end\n"
      + "  }\n"
      + "}");

  /**
   * A single anonymous constant returned by name(), so every instance reports the same operation
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGeneralVehicleAvailability";
    }
  };

  private final GetGeneralVehicleAvailabilityQuery.Variables variables;

  /**
   * A null id is rejected here, at construction, rather than later when the request is written.
   * The id is not checked in any other way.
   */
  public GetGeneralVehicleAvailabilityQuery(String vehicleId) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    // Variables keeps the id twice: as a field for the writer and as a map entry for valueMap(). Both
    // views therefore report the same value.
    variables = new GetGeneralVehicleAvailabilityQuery.Variables(vehicleId);
  }

  @Override
  public String queryDocument() {
    // Returns the shared static document, which is identical for every instance. The vehicle id
    // travels only through variables().
    return QUERY_DOCUMENT;
  }

  @Override
  public GetGeneralVehicleAvailabilityQuery.Data wrapData(GetGeneralVehicleAvailabilityQuery.Data data) {
    // Identity, because the query's data type and its wrapped type are both Data.
    return data;
  }

  @Override
  public GetGeneralVehicleAvailabilityQuery.Variables variables() {
    // Returns the same Variables object on each call. Its map view cannot be modified through
    // valueMap().
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.Data> responseFieldMapper() {
    // Creates a fresh mapper on each call. Each mapper creates its own chain of child mappers in
    // field initializers, so one parse never shares mapper objects with another.
    return new GetGeneralVehicleAvailabilityQuery.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer, which reads the document, name, operation id and variables
    // back from this object through the methods above. The two flags decide whether the document
    // text and the persisted-query data go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed string, returned as is. It is not computed from QUERY_DOCUMENT at run time, so
    // editing the document leaves this value unchanged.
    return "a39636567196b95c489fbb987e9aad6b69ae20da9bcf4e09a81a858aa196dd96";
  }

  /**
   * Carries the single vehicleId variable and exposes it two ways: valueMap() for code that reads
   * values, and marshaller() for the writer that builds the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String vehicleId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were put. The
     * map is transient, so Java serialization does not carry it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside callers get an instance only through the query, whose
     * constructor has already rejected a null id.
     */
    Variables(String vehicleId) {
      this.vehicleId = vehicleId;
      this.valueMap.put("vehicleId", vehicleId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the backing map read-only on each call. No entries are added after the constructor,
      // so every view holds just vehicleId.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar rather than as a plain string, so the scalar adapters
          // handed to the composer decide its JSON form. The name must match $vehicleId in
          // QUERY_DOCUMENT, or the server receives an unbound variable.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
        }
      };
    }
  }

  /**
   * Root of the parsed result, holding only the me object. Unlike the nested types, it has no
   * typename field.
   */
  public static class Data implements Operation.Data {
    /**
     * The single descriptor for me. The true argument marks the field as optional, which is why
     * the constructor accepts null and why equals, hashCode and the marshaller all guard against
     * it.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    /**
     * Lazily built caches. transient keeps them out of Java serialization, and volatile lets a
     * value written by one thread be seen by the others.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * A separate flag is needed because 0 is a legal hash, so cachedHash alone cannot show whether
     * the hash has been computed.
     */
    private transient volatile boolean hashComputed;

    public Data(Me me) {
      this.me = me;
    }

    public Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when me is null, so the writer records the field as null
          // rather than calling into a missing object.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once, but both build it from the same final
      // fields, so either assignment leaves an equal value in the cache.
      if (cachedString == null) {
        cachedString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.Data) {
        GetGeneralVehicleAvailabilityQuery.Data that = (GetGeneralVehicleAvailabilityQuery.Data) o;
        // Two null me values count as equal. A null on only one side gives false, without calling
        // equals on null.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHash is written before the volatile flag is set, so any thread that sees
      // hashComputed as true also sees the finished hash.
      if (!hashComputed) {
        int h = 1;
        // Example: with me null, h becomes 1 * 1000003 = 1000003 and XOR with 0 leaves it
        // unchanged, so the hash is 1000003.
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.Data> {
      /**
       * Created once for each Data.Mapper and reused for every me object this mapper reads.
       */
      final Me.Mapper meMapper = new Me.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.Data map(ResponseReader reader) {
        // readObject steps into the nested me object and hands the ObjectReader a reader scoped to
        // it. A null me in the reply comes back as null, which Data accepts.
        final Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        return new GetGeneralVehicleAvailabilityQuery.Data(me);
      }
    }
  }

  /**
   * The me object of the reply. Only vehicle has a getter, but typename still takes part in
   * equality, hashing, printing and marshalling.
   */
  public static class Me {
    /**
     * FIELDS[1] carries the arguments map {id: {kind: Variable, variableName: vehicleId}}, which
     * tells the library that vehicle was selected with the operation's vehicleId variable, so the
     * argument can be resolved from the variables. The __typename descriptor is required (false),
     * while vehicle is optional (true).
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vehicleId")
        .build()).build(), true, Collections.emptyList())
    };

    final String typename;

    final Vehicle2 vehicle;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Me(String typename, Vehicle2 vehicle) {
      // A required __typename that is missing fails here with the given message. vehicle may stay
      // null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes typename first and vehicle second, using the same descriptors the mapper reads
          // with, so the output keeps the argument information for vehicle.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Me{"
          + "__typename=" + typename + ", "
          + "vehicle=" + vehicle
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.Me) {
        GetGeneralVehicleAvailabilityQuery.Me that = (GetGeneralVehicleAvailabilityQuery.Me) o;
        // typename is compared directly because the constructor forbids null there. Only vehicle
        // needs the null-safe branch.
        return ((this.typename.equals(that.typename)))
         && ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        // Example with typename "A" (String hash 65) and vehicle null: 1000003 ^ 65 = 999938. That
        // value is then multiplied by 1000003 again, wrapping past the int range, and XOR with 0
        // leaves the product as the final hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.Me> {
      /**
       * Created once per Me.Mapper and shared by every vehicle read through it.
       */
      final Vehicle2.Mapper vehicleMapper = new Vehicle2.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.Me map(ResponseReader reader) {
        // typename is read before vehicle and passed to the constructor, which throws if the reply
        // lacked it.
        final String typename = reader.readString(FIELDS[0]);
        // The vehicle reader gets a nested reader for the vehicle object. A null vehicle is kept
        // as null rather than rejected.
        final Vehicle2 vehicle = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Vehicle2>() {
          @Override
          public Vehicle2 read(ResponseReader reader) {
            return vehicleMapper.map(reader);
          }
        });
        return new GetGeneralVehicleAvailabilityQuery.Me(typename, vehicle);
      }
    }
  }

  /**
   * The vehicle selected by id. Its printed form starts with Vehicle{ rather than with the class
   * name.
   */
  public static class Vehicle2 {
    /**
     * Marks generalAvailability as optional (true) and __typename as required (false), which
     * explains the null checks below.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("generalAvailability", "generalAvailability", null, true, Collections.emptyList())
    };

    final String typename;

    final GeneralAvailability generalAvailability;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Vehicle2(String typename, GeneralAvailability generalAvailability) {
      // Only typename is checked, because the reply may hold null for generalAvailability.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.generalAvailability = generalAvailability;
    }

    public GeneralAvailability generalAvailability() {
      return this.generalAvailability;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null schedule is written out as a null object, keeping the writer's output in step
          // with what the mapper accepts.
          writer.writeObject(FIELDS[1], generalAvailability != null ? generalAvailability.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "generalAvailability=" + generalAvailability
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.Vehicle2) {
        GetGeneralVehicleAvailabilityQuery.Vehicle2 that = (GetGeneralVehicleAvailabilityQuery.Vehicle2) o;
        // Null-safe only for generalAvailability. typename cannot be null once the constructor has
        // run.
        return ((this.typename.equals(that.typename)))
         && ((this.generalAvailability == null) ? (that.generalAvailability == null) : this.generalAvailability.equals(that.generalAvailability));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply-then-XOR, one for each field. The multiplications overflow and
        // wrap silently, which does no harm for a hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (generalAvailability == null) ? 0 : generalAvailability.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.Vehicle2> {
      /**
       * A single GeneralAvailability.Mapper per Vehicle2.Mapper, which in turn holds one mapper
       * per weekday.
       */
      final GeneralAvailability.Mapper generalAvailabilityMapper = new GeneralAvailability.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.Vehicle2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Steps into the generalAvailability object, and only if one is present does it build the
        // seven days.
        final GeneralAvailability generalAvailability = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GeneralAvailability>() {
          @Override
          public GeneralAvailability read(ResponseReader reader) {
            return generalAvailabilityMapper.map(reader);
          }
        });
        return new GetGeneralVehicleAvailabilityQuery.Vehicle2(typename, generalAvailability);
      }
    }
  }

  /**
   * The weekly schedule, made of seven day objects. Unlike the levels above, none of them may be
   * null, so equals, hashCode and the marshaller use them without null checks.
   */
  public static class GeneralAvailability {
    /**
     * Indexes 1 to 7 run from Monday to Sunday, and the marshaller and mapper use these indexes
     * directly, so reordering this array means updating both. The false argument marks every day
     * as required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("monday", "monday", null, false, Collections.emptyList()),
      ResponseField.forObject("tuesday", "tuesday", null, false, Collections.emptyList()),
      ResponseField.forObject("wednesday", "wednesday", null, false, Collections.emptyList()),
      ResponseField.forObject("thursday", "thursday", null, false, Collections.emptyList()),
      ResponseField.forObject("friday", "friday", null, false, Collections.emptyList()),
      ResponseField.forObject("saturday", "saturday", null, false, Collections.emptyList()),
      ResponseField.forObject("sunday", "sunday", null, false, Collections.emptyList())
    };

    final String typename;

    final MondayAvailability monday;

    final TuesdayAvailability tuesday;

    final WednesdayAvailability wednesday;

    final ThursdayAvailability thursday;

    final FridayAvailability friday;

    final SaturdayAvailability saturday;

    final SundayAvailability sunday;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public GeneralAvailability(String typename, MondayAvailability monday,
        TuesdayAvailability tuesday, WednesdayAvailability wednesday,
        ThursdayAvailability thursday, FridayAvailability friday,
        SaturdayAvailability saturday, SundayAvailability sunday) {
      // The checks run in argument order, so a schedule missing several days reports the earliest
      // one first. For example, with Tuesday and Friday both null, the message is "tuesday ==
      // null".
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.monday = Utils.checkNotNull(monday, "monday == null");
      this.tuesday = Utils.checkNotNull(tuesday, "tuesday == null");
      this.wednesday = Utils.checkNotNull(wednesday, "wednesday == null");
      this.thursday = Utils.checkNotNull(thursday, "thursday == null");
      this.friday = Utils.checkNotNull(friday, "friday == null");
      this.saturday = Utils.checkNotNull(saturday, "saturday == null");
      this.sunday = Utils.checkNotNull(sunday, "sunday == null");
    }

    public MondayAvailability monday() {
      return this.monday;
    }

    public TuesdayAvailability tuesday() {
      return this.tuesday;
    }

    public WednesdayAvailability wednesday() {
      return this.wednesday;
    }

    public ThursdayAvailability thursday() {
      return this.thursday;
    }

    public FridayAvailability friday() {
      return this.friday;
    }

    public SaturdayAvailability saturday() {
      return this.saturday;
    }

    public SundayAvailability sunday() {
      return this.sunday;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Calls each day's marshaller with no null guard, which the constructor's checks make
          // possible. Writing proceeds from Monday through Sunday, following FIELDS.
          writer.writeObject(FIELDS[1], monday.marshaller());
          writer.writeObject(FIELDS[2], tuesday.marshaller());
          writer.writeObject(FIELDS[3], wednesday.marshaller());
          writer.writeObject(FIELDS[4], thursday.marshaller());
          writer.writeObject(FIELDS[5], friday.marshaller());
          writer.writeObject(FIELDS[6], saturday.marshaller());
          writer.writeObject(FIELDS[7], sunday.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Nests each day's own cached toString, so printing the schedule once builds and caches
        // every day's string too.
        cachedString = "GeneralAvailability{"
          + "__typename=" + typename + ", "
          + "monday=" + monday + ", "
          + "tuesday=" + tuesday + ", "
          + "wednesday=" + wednesday + ", "
          + "thursday=" + thursday + ", "
          + "friday=" + friday + ", "
          + "saturday=" + saturday + ", "
          + "sunday=" + sunday
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.GeneralAvailability) {
        GetGeneralVehicleAvailabilityQuery.GeneralAvailability that = (GetGeneralVehicleAvailabilityQuery.GeneralAvailability) o;
        // Stops at the first field that differs, checking from typename through sunday. Every
        // operand is known to be non-null.
        return ((this.typename.equals(that.typename)))
         && ((this.monday.equals(that.monday)))
         && ((this.tuesday.equals(that.tuesday)))
         && ((this.wednesday.equals(that.wednesday)))
         && ((this.thursday.equals(that.thursday)))
         && ((this.friday.equals(that.friday)))
         && ((this.saturday.equals(that.saturday)))
         && ((this.sunday.equals(that.sunday)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        // Eight rounds, one per field, each multiplying by 1000003 and then XOR-ing in the next
        // field's hash. Because of this, the position of a field affects the result, not only its
        // value.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= monday.hashCode();
        h *= 1000003;
        h ^= tuesday.hashCode();
        h *= 1000003;
        h ^= wednesday.hashCode();
        h *= 1000003;
        h ^= thursday.hashCode();
        h *= 1000003;
        h ^= friday.hashCode();
        h *= 1000003;
        h ^= saturday.hashCode();
        h *= 1000003;
        h ^= sunday.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.GeneralAvailability> {
      /**
       * One mapper per weekday, created together with this Mapper and reused on every map call.
       */
      final MondayAvailability.Mapper mondayMapper = new MondayAvailability.Mapper();

      final TuesdayAvailability.Mapper tuesdayMapper = new TuesdayAvailability.Mapper();

      final WednesdayAvailability.Mapper wednesdayMapper = new WednesdayAvailability.Mapper();

      final ThursdayAvailability.Mapper thursdayMapper = new ThursdayAvailability.Mapper();

      final FridayAvailability.Mapper fridayMapper = new FridayAvailability.Mapper();

      final SaturdayAvailability.Mapper saturdayMapper = new SaturdayAvailability.Mapper();

      final SundayAvailability.Mapper sundayMapper = new SundayAvailability.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.GeneralAvailability map(ResponseReader reader) {
        // Reads typename first and then each day in FIELDS order. Every day is read through its
        // own mapper with a reader scoped to that day's object.
        final String typename = reader.readString(FIELDS[0]);
        // If the reply holds null for a day, the null reaches the constructor below, which rejects
        // it with that day's message.
        final MondayAvailability monday = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<MondayAvailability>() {
          @Override
          public MondayAvailability read(ResponseReader reader) {
            return mondayMapper.map(reader);
          }
        });
        final TuesdayAvailability tuesday = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<TuesdayAvailability>() {
          @Override
          public TuesdayAvailability read(ResponseReader reader) {
            return tuesdayMapper.map(reader);
          }
        });
        final WednesdayAvailability wednesday = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<WednesdayAvailability>() {
          @Override
          public WednesdayAvailability read(ResponseReader reader) {
            return wednesdayMapper.map(reader);
          }
        });
        final ThursdayAvailability thursday = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ThursdayAvailability>() {
          @Override
          public ThursdayAvailability read(ResponseReader reader) {
            return thursdayMapper.map(reader);
          }
        });
        final FridayAvailability friday = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<FridayAvailability>() {
          @Override
          public FridayAvailability read(ResponseReader reader) {
            return fridayMapper.map(reader);
          }
        });
        final SaturdayAvailability saturday = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<SaturdayAvailability>() {
          @Override
          public SaturdayAvailability read(ResponseReader reader) {
            return saturdayMapper.map(reader);
          }
        });
        final SundayAvailability sunday = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<SundayAvailability>() {
          @Override
          public SundayAvailability read(ResponseReader reader) {
            return sundayMapper.map(reader);
          }
        });
        // The arguments follow the constructor's order, Monday to Sunday. Swapping two of them
        // would not compile, because each day has its own type.
        return new GetGeneralVehicleAvailabilityQuery.GeneralAvailability(typename, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
      }
    }
  }

  /**
   * One weekday's entry: a typename plus a Fragments holder for the GeneralDayAvailability data,
   * which is spread into the same JSON object. Each of the other six day classes repeats this
   * shape under its own names.
   */
  public static class MondayAvailability {
    /**
     * FIELDS[0] is the __typename descriptor shared by this class's mapper and marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public MondayAvailability(String typename, Fragments fragments) {
      // Both values are required. The mapper always supplies a Fragments object, but that object's
      // own constructor rejects a missing fragment.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes its fields into the same writer rather than into a nested object,
          // mirroring how the mapper reads the fragment from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label is the bare day name, which keeps the seven day types apart in printed output.
        cachedString = "Monday{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.MondayAvailability) {
        GetGeneralVehicleAvailabilityQuery.MondayAvailability that = (GetGeneralVehicleAvailabilityQuery.MondayAvailability) o;
        // Both operands are non-null, so they are compared directly. Equality of fragments comes
        // down to the GeneralDayAvailability values.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        // Example: with typename hash t and fragments hash f, the result is ((1000003 ^ t) *
        // 1000003) ^ f, computed with wrapping int arithmetic.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.MondayAvailability> {
      /**
       * Reused for every Monday entry this Mapper reads.
       */
      final GetGeneralVehicleAvailabilityQuery.MondayAvailability.Fragments.Mapper fragmentsMapper = new GetGeneralVehicleAvailabilityQuery.MondayAvailability.Fragments.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.MondayAvailability map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Receives the same reader, not a nested one, because the spread fragment's fields sit
        // beside __typename in this day's object.
        final GetGeneralVehicleAvailabilityQuery.MondayAvailability.Fragments fragments = fragmentsMapper.map(reader);
        return new GetGeneralVehicleAvailabilityQuery.MondayAvailability(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into the Monday selection. There is only GeneralDayAvailability,
     * and it must be present.
     */
    public static class Fragments {
      final GeneralDayAvailability generalDayAvailability;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public Fragments(GeneralDayAvailability generalDayAvailability) {
        // Rejects a fragment that the reader did not produce, so a Monday entry always carries its
        // day data.
        this.generalDayAvailability = Utils.checkNotNull(generalDayAvailability, "generalDayAvailability == null");
      }
        public GeneralDayAvailability generalDayAvailability() {
        return this.generalDayAvailability;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's output into the enclosing day object, the same
            // level from which readFragment reads it.
            writer.writeFragment(generalDayAvailability.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "generalDayAvailability=" + generalDayAvailability
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGeneralVehicleAvailabilityQuery.MondayAvailability.Fragments) {
          GetGeneralVehicleAvailabilityQuery.MondayAvailability.Fragments that = (GetGeneralVehicleAvailabilityQuery.MondayAvailability.Fragments) o;
          // Equality delegates entirely to the fragment value, because the holder keeps nothing
          // else.
          return ((this.generalDayAvailability.equals(that.generalDayAvailability)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          // Example: a fragment hash of g gives 1000003 ^ g.
          h *= 1000003;
          h ^= generalDayAvailability.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename. The empty condition list means the fragment
         * is read whatever type name the reply gives.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The fragment's own mapper, kept for the lifetime of this holder mapper.
         */
        final GeneralDayAvailability.Mapper fragmentsMapper = new GeneralDayAvailability.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the current reader. A null result reaches the constructor
          // below and throws there.
          GeneralDayAvailability generalDayAvailability = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GeneralDayAvailability>() {
            @Override
            public GeneralDayAvailability read(ResponseReader reader) {
              return fragmentsMapper.map(reader);
            }
          });
          return new Fragments(generalDayAvailability);
        }
      }
    }
  }

  /**
   * Tuesday's entry, with the same layout as Monday's: a required typename plus a required
   * fragment holder that shares the day object with it.
   */
  public static class TuesdayAvailability {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public TuesdayAvailability(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null holder fails here with "fragments == null", before any field is read from it.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // typename goes out first, followed by the fragment's fields written into the same
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Starts with "Tuesday{", so a printed schedule shows which day each entry belongs to.
        cachedString = "Tuesday{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.TuesdayAvailability) {
        GetGeneralVehicleAvailabilityQuery.TuesdayAvailability that = (GetGeneralVehicleAvailabilityQuery.TuesdayAvailability) o;
        // A Tuesday entry never equals a Monday entry with the same data, because the instanceof
        // test checks the class.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.TuesdayAvailability> {
      final GetGeneralVehicleAvailabilityQuery.TuesdayAvailability.Fragments.Mapper fragmentsMapper = new GetGeneralVehicleAvailabilityQuery.TuesdayAvailability.Fragments.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.TuesdayAvailability map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader serves both the day's typename and its fragment, because the fragment
        // adds no nesting level.
        final GetGeneralVehicleAvailabilityQuery.TuesdayAvailability.Fragments fragments = fragmentsMapper.map(reader);
        return new GetGeneralVehicleAvailabilityQuery.TuesdayAvailability(typename, fragments);
      }
    }

    /**
     * The Tuesday holder for the spread GeneralDayAvailability fragment.
     */
    public static class Fragments {
      final GeneralDayAvailability generalDayAvailability;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public Fragments(GeneralDayAvailability generalDayAvailability) {
        this.generalDayAvailability = Utils.checkNotNull(generalDayAvailability, "generalDayAvailability == null");
      }
        public GeneralDayAvailability generalDayAvailability() {
        return this.generalDayAvailability;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into Tuesday's object, not under a key of their own.
            writer.writeFragment(generalDayAvailability.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "generalDayAvailability=" + generalDayAvailability
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGeneralVehicleAvailabilityQuery.TuesdayAvailability.Fragments) {
          GetGeneralVehicleAvailabilityQuery.TuesdayAvailability.Fragments that = (GetGeneralVehicleAvailabilityQuery.TuesdayAvailability.Fragments) o;
          return ((this.generalDayAvailability.equals(that.generalDayAvailability)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= generalDayAvailability.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final GeneralDayAvailability.Mapper fragmentsMapper = new GeneralDayAvailability.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls the ObjectReader with the reader for this day's object, and the
          // result becomes the holder's only value.
          GeneralDayAvailability generalDayAvailability = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GeneralDayAvailability>() {
            @Override
            public GeneralDayAvailability read(ResponseReader reader) {
              return fragmentsMapper.map(reader);
            }
          });
          return new Fragments(generalDayAvailability);
        }
      }
    }
  }

  /**
   * Wednesday's entry, with the same typename-plus-fragment layout as the other days.
   */
  public static class WednesdayAvailability {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public WednesdayAvailability(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both checks run before the object is usable, so fragments() never returns null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Delegates to the holder's marshaller and calls marshal on it immediately, so both
          // writes land in one pass over the writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Wednesday{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.WednesdayAvailability) {
        GetGeneralVehicleAvailabilityQuery.WednesdayAvailability that = (GetGeneralVehicleAvailabilityQuery.WednesdayAvailability) o;
        // The fragments comparison runs only when the type names already match.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.WednesdayAvailability> {
      final GetGeneralVehicleAvailabilityQuery.WednesdayAvailability.Fragments.Mapper fragmentsMapper = new GetGeneralVehicleAvailabilityQuery.WednesdayAvailability.Fragments.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.WednesdayAvailability map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Typename is read before the fragment, matching the order in which the marshaller writes
        // them.
        final GetGeneralVehicleAvailabilityQuery.WednesdayAvailability.Fragments fragments = fragmentsMapper.map(reader);
        return new GetGeneralVehicleAvailabilityQuery.WednesdayAvailability(typename, fragments);
      }
    }

    /**
     * The Wednesday holder, carrying one required GeneralDayAvailability.
     */
    public static class Fragments {
      final GeneralDayAvailability generalDayAvailability;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public Fragments(GeneralDayAvailability generalDayAvailability) {
        // The check turns a fragment that came back null into an immediate failure here, rather
        // than a later failure in marshaller() or hashCode().
        this.generalDayAvailability = Utils.checkNotNull(generalDayAvailability, "generalDayAvailability == null");
      }
        public GeneralDayAvailability generalDayAvailability() {
        return this.generalDayAvailability;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(generalDayAvailability.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "generalDayAvailability=" + generalDayAvailability
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGeneralVehicleAvailabilityQuery.WednesdayAvailability.Fragments) {
          GetGeneralVehicleAvailabilityQuery.WednesdayAvailability.Fragments that = (GetGeneralVehicleAvailabilityQuery.WednesdayAvailability.Fragments) o;
          return ((this.generalDayAvailability.equals(that.generalDayAvailability)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= generalDayAvailability.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final GeneralDayAvailability.Mapper fragmentsMapper = new GeneralDayAvailability.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // No scoping step is needed, because the reader passed in already points at Wednesday's
          // object.
          GeneralDayAvailability generalDayAvailability = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GeneralDayAvailability>() {
            @Override
            public GeneralDayAvailability read(ResponseReader reader) {
              return fragmentsMapper.map(reader);
            }
          });
          return new Fragments(generalDayAvailability);
        }
      }
    }
  }

  /**
   * Thursday's entry: a typename plus a fragment holder, with both required.
   */
  public static class ThursdayAvailability {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public ThursdayAvailability(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields follow __typename in the same object, as the query selects them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The cached string nests the holder's cached string, so both are built once.
        cachedString = "Thursday{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.ThursdayAvailability) {
        GetGeneralVehicleAvailabilityQuery.ThursdayAvailability that = (GetGeneralVehicleAvailabilityQuery.ThursdayAvailability) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The holder's hash is itself cached, so this step does not re-walk the fragment.
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.ThursdayAvailability> {
      final GetGeneralVehicleAvailabilityQuery.ThursdayAvailability.Fragments.Mapper fragmentsMapper = new GetGeneralVehicleAvailabilityQuery.ThursdayAvailability.Fragments.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.ThursdayAvailability map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Hands the unchanged reader to the holder mapper, which reads the spread fragment from
        // the same Thursday object.
        final GetGeneralVehicleAvailabilityQuery.ThursdayAvailability.Fragments fragments = fragmentsMapper.map(reader);
        return new GetGeneralVehicleAvailabilityQuery.ThursdayAvailability(typename, fragments);
      }
    }

    /**
     * The Thursday holder, with one required fragment value.
     */
    public static class Fragments {
      final GeneralDayAvailability generalDayAvailability;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public Fragments(GeneralDayAvailability generalDayAvailability) {
        this.generalDayAvailability = Utils.checkNotNull(generalDayAvailability, "generalDayAvailability == null");
      }
        public GeneralDayAvailability generalDayAvailability() {
        return this.generalDayAvailability;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment keeps the fragment's fields at Thursday's level.
            writer.writeFragment(generalDayAvailability.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "generalDayAvailability=" + generalDayAvailability
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGeneralVehicleAvailabilityQuery.ThursdayAvailability.Fragments) {
          GetGeneralVehicleAvailabilityQuery.ThursdayAvailability.Fragments that = (GetGeneralVehicleAvailabilityQuery.ThursdayAvailability.Fragments) o;
          return ((this.generalDayAvailability.equals(that.generalDayAvailability)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= generalDayAvailability.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final GeneralDayAvailability.Mapper fragmentsMapper = new GeneralDayAvailability.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A fragment missing from the reply leaves this null, and the constructor then throws.
          GeneralDayAvailability generalDayAvailability = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GeneralDayAvailability>() {
            @Override
            public GeneralDayAvailability read(ResponseReader reader) {
              return fragmentsMapper.map(reader);
            }
          });
          return new Fragments(generalDayAvailability);
        }
      }
    }
  }

  /**
   * Friday's entry, with the same typename-plus-fragment layout as the other days.
   */
  public static class FridayAvailability {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public FridayAvailability(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The holder is required even though it only wraps the fragment; the mapper always builds
      // one.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Both writes target the same writer, keeping Friday's object flat.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Friday{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.FridayAvailability) {
        GetGeneralVehicleAvailabilityQuery.FridayAvailability that = (GetGeneralVehicleAvailabilityQuery.FridayAvailability) o;
        // typename is compared first, and fragments only when the type names agree.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.FridayAvailability> {
      final GetGeneralVehicleAvailabilityQuery.FridayAvailability.Fragments.Mapper fragmentsMapper = new GetGeneralVehicleAvailabilityQuery.FridayAvailability.Fragments.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.FridayAvailability map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The holder mapper reads from the same reader, with no nested object to step into.
        final GetGeneralVehicleAvailabilityQuery.FridayAvailability.Fragments fragments = fragmentsMapper.map(reader);
        return new GetGeneralVehicleAvailabilityQuery.FridayAvailability(typename, fragments);
      }
    }

    /**
     * The Friday holder, carrying the required GeneralDayAvailability.
     */
    public static class Fragments {
      final GeneralDayAvailability generalDayAvailability;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public Fragments(GeneralDayAvailability generalDayAvailability) {
        this.generalDayAvailability = Utils.checkNotNull(generalDayAvailability, "generalDayAvailability == null");
      }
        public GeneralDayAvailability generalDayAvailability() {
        return this.generalDayAvailability;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Emits the fragment at Friday's level, which the mapper's readFragment expects.
            writer.writeFragment(generalDayAvailability.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "generalDayAvailability=" + generalDayAvailability
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGeneralVehicleAvailabilityQuery.FridayAvailability.Fragments) {
          GetGeneralVehicleAvailabilityQuery.FridayAvailability.Fragments that = (GetGeneralVehicleAvailabilityQuery.FridayAvailability.Fragments) o;
          return ((this.generalDayAvailability.equals(that.generalDayAvailability)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= generalDayAvailability.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final GeneralDayAvailability.Mapper fragmentsMapper = new GeneralDayAvailability.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader just forwards to the cached fragment mapper, so repeated maps reuse
          // one GeneralDayAvailability.Mapper.
          GeneralDayAvailability generalDayAvailability = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GeneralDayAvailability>() {
            @Override
            public GeneralDayAvailability read(ResponseReader reader) {
              return fragmentsMapper.map(reader);
            }
          });
          return new Fragments(generalDayAvailability);
        }
      }
    }
  }

  /**
   * Saturday's entry, with the same typename-plus-fragment layout as the other days.
   */
  public static class SaturdayAvailability {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public SaturdayAvailability(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fails fast if no holder is given, which keeps the marshaller and hashCode free of null
      // checks.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // __typename is written first, then the fragment fields into the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Saturday{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.SaturdayAvailability) {
        GetGeneralVehicleAvailabilityQuery.SaturdayAvailability that = (GetGeneralVehicleAvailabilityQuery.SaturdayAvailability) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Folds in the holder's cached hash after typename's, in field order.
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.SaturdayAvailability> {
      final GetGeneralVehicleAvailabilityQuery.SaturdayAvailability.Fragments.Mapper fragmentsMapper = new GetGeneralVehicleAvailabilityQuery.SaturdayAvailability.Fragments.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.SaturdayAvailability map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Uses the same reader for the fragment, because the fragment's fields sit beside
        // __typename in Saturday's object.
        final GetGeneralVehicleAvailabilityQuery.SaturdayAvailability.Fragments fragments = fragmentsMapper.map(reader);
        return new GetGeneralVehicleAvailabilityQuery.SaturdayAvailability(typename, fragments);
      }
    }

    /**
     * The Saturday holder for the spread fragment.
     */
    public static class Fragments {
      final GeneralDayAvailability generalDayAvailability;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public Fragments(GeneralDayAvailability generalDayAvailability) {
        this.generalDayAvailability = Utils.checkNotNull(generalDayAvailability, "generalDayAvailability == null");
      }
        public GeneralDayAvailability generalDayAvailability() {
        return this.generalDayAvailability;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment stays at Saturday's level rather than going under a key of its own.
            writer.writeFragment(generalDayAvailability.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "generalDayAvailability=" + generalDayAvailability
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGeneralVehicleAvailabilityQuery.SaturdayAvailability.Fragments) {
          GetGeneralVehicleAvailabilityQuery.SaturdayAvailability.Fragments that = (GetGeneralVehicleAvailabilityQuery.SaturdayAvailability.Fragments) o;
          return ((this.generalDayAvailability.equals(that.generalDayAvailability)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= generalDayAvailability.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final GeneralDayAvailability.Mapper fragmentsMapper = new GeneralDayAvailability.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null fragment reaches the constructor below and fails with "generalDayAvailability
          // == null".
          GeneralDayAvailability generalDayAvailability = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GeneralDayAvailability>() {
            @Override
            public GeneralDayAvailability read(ResponseReader reader) {
              return fragmentsMapper.map(reader);
            }
          });
          return new Fragments(generalDayAvailability);
        }
      }
    }
  }

  /**
   * Sunday's entry, the last day the schedule's mapper reads. Its layout matches the other day
   * classes.
   */
  public static class SundayAvailability {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public SundayAvailability(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both arguments must be non-null. The mapper gets typename from the reply and builds the
      // holder itself.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes __typename and then the fragment's fields into Sunday's object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The "Sunday{" label closes the printed schedule, since Sunday is its last entry.
        cachedString = "Sunday{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGeneralVehicleAvailabilityQuery.SundayAvailability) {
        GetGeneralVehicleAvailabilityQuery.SundayAvailability that = (GetGeneralVehicleAvailabilityQuery.SundayAvailability) o;
        // Compares typename first, then the fragment holder, both without null guards.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGeneralVehicleAvailabilityQuery.SundayAvailability> {
      final GetGeneralVehicleAvailabilityQuery.SundayAvailability.Fragments.Mapper fragmentsMapper = new GetGeneralVehicleAvailabilityQuery.SundayAvailability.Fragments.Mapper();

      @Override
      public GetGeneralVehicleAvailabilityQuery.SundayAvailability map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragment from Sunday's own reader, because the spread adds no nesting level.
        final GetGeneralVehicleAvailabilityQuery.SundayAvailability.Fragments fragments = fragmentsMapper.map(reader);
        return new GetGeneralVehicleAvailabilityQuery.SundayAvailability(typename, fragments);
      }
    }

    /**
     * The Sunday holder, carrying one required GeneralDayAvailability.
     */
    public static class Fragments {
      final GeneralDayAvailability generalDayAvailability;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public Fragments(GeneralDayAvailability generalDayAvailability) {
        this.generalDayAvailability = Utils.checkNotNull(generalDayAvailability, "generalDayAvailability == null");
      }
        public GeneralDayAvailability generalDayAvailability() {
        return this.generalDayAvailability;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment into Sunday's object, where the mapper reads it back.
            writer.writeFragment(generalDayAvailability.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "generalDayAvailability=" + generalDayAvailability
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGeneralVehicleAvailabilityQuery.SundayAvailability.Fragments) {
          GetGeneralVehicleAvailabilityQuery.SundayAvailability.Fragments that = (GetGeneralVehicleAvailabilityQuery.SundayAvailability.Fragments) o;
          return ((this.generalDayAvailability.equals(that.generalDayAvailability)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= generalDayAvailability.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final GeneralDayAvailability.Mapper fragmentsMapper = new GeneralDayAvailability.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the spread fragment through the cached fragment mapper, with the same reader
          // scoped to Sunday's object.
          GeneralDayAvailability generalDayAvailability = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GeneralDayAvailability>() {
            @Override
            public GeneralDayAvailability read(ResponseReader reader) {
              return fragmentsMapper.map(reader);
            }
          });
          // Wraps the fragment that was read. A null value fails in the constructor, so a finished
          // Sunday entry always holds its day data.
          return new Fragments(generalDayAvailability);
        }
      }
    }
  }
}
