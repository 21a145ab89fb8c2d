/*
 * Defines a GraphQL query that fetches one vehicle by its id and turns the JSON response into
 * immutable typed objects. The constructor stores the id in Variables, which write it as an ID
 * custom scalar into the request body that is built next to the minified query document. When a
 * response arrives, SimpleOperationResponseParser drives DataMapper, which reads the nullable
 * vehicle object through VehicleMapper. VehicleMapper reads __typename and then hands the same
 * reader to FragmentsMapper, which builds a VehicleResult. Each value class can also marshal
 * itself back into the same shape, and caches its toString and hashCode after first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.syvito.apollo.type.CustomType;

import app.rental.VehicleResult;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class GetVehicleSearchByIdQuery implements Query<GetVehicleSearchByIdQuery.Data,GetVehicleSearchByIdQuery.Data,GetVehicleSearchByIdQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetVehicleSearchByIdQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetVehicleSearchByIdQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so that parsing goes through the BufferedSource
    // overload, which is the one path into SimpleOperationResponseParser.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetVehicleSearchByIdQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to the default adapters, so custom scalars such as ID are handled by whatever
    // ScalarTypeAdapters.DEFAULT maps them to.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetVehicleSearchByIdQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are autoPersist false and withQueryDocument true: the full query text goes into
    // the body, and the request is not sent as a persisted-query attempt.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The text holds the query and every fragment it reaches,
   * including nested spreads such as PriceFragment inside SeatExtra and AvatarImageFragment inside
   * reviews. GraphQL rejects a document that spreads an undefined fragment or defines an unused
   * one, so adding or removing a spread means editing the matching definition too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetVehicleSearchById($vehicleId: ID!) {\n"
      + "  vehicle(id : $vehicleId) {\n"
      + "    __typename\n"
      + "    ...VehicleResult\n"
      + "  }\n"
      + "}\n"
      + "fragment VehicleResult on VehicleResult {\n"
      + "  __typename\n"
      + "  id\n"
      + "  derivative\n"
      + "  description\n"
      + "  features\n"
      + "  fuel\n"
      + "  registration\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ...VehiclePresentationImageFragment\n"
      + "  }\n"
      + "  location {\n"
      + "    __typename\n"
      + "    ...VehicleLocationFragment\n"
      + "  }\n"
      + "  make\n"
      + "  model\n"
      + "  numberDoors\n"
      + "  numberSeats\n"
      + "  colour\n"
      + "  settings {\n"
      + "    __typename\n"
      + "    acceptables\n"
      + "    allowancePerDay\n"
      + "    allowanceUnit\n"
      + "    hasComprehensiveInsurance\n"
      + "    maxBookingWindow\n"
      + "    maxRentalLength\n"
      + "    minPeakPeriodRentalLength\n"
      + "    minPreparationTime\n"
      + "    minRentalLength\n"
      + "  }\n"
      + "  extras {\n"
      + "    __typename\n"
      + "    additionalDriverAvailable\n"
      + "    childSeat {\n"
      + "      __typename\n"
      + "      ...SeatExtra\n"
      + "    }\n"
      + "    excess {\n"
      + "      __typename\n"
      + "      available\n"
      + "      from {\n"
      + "        __typename\n"
      + "        ...PriceFragment\n"
      + "      }\n"
      + "      pricePerRental {\n"
      + "        __typename\n"
      + "        ...PriceFragment\n"
      + "      }\n"
      + "      to {\n"
      + "        __typename\n"
      + "        ...PriceFragment\n"
      + "      }\n"
      + "    }\n"
      + "    satNavAvailable\n"
      + "    toddlerSeat {\n"
      + "      __typename\n"
      + "      ...SeatExtra\n"
      + "    }\n"
      + "  }\n"
      + "  owner {\n"
      + "    __typename\n"
      + "    id\n"
      + "    avatar {\n"
      + "      __typename\n"
      + "      ...AvatarImageFragment\n"
      + "    }\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    joined\n"
      + "    bio\n"
      + "    checks {\n"
      + "      __typename\n"
      + "      email\n"
      + "      drivingLicence\n"
      + "      identityCheck\n"
      + "      phoneNumber\n"
      + "    }\n"
      + "  }\n"
      + "  price {\n"
      + "    __typename\n"
      + "    day {\n"
      + "      __typename\n"
      + "      ...PriceFragment\n"
      + "    }\n"
      + "    hour {\n"
      + "      __typename\n"
      + "      ...PriceFragment\n"
      + "    }\n"
      + "  }\n"
      + "  reviews {\n"
      + "    __typename\n"
      + "    author {\n"
      + "      __typename\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      avatar {\n"
      + "        __typename\n"
      + "        ...AvatarImageFragment\n"
      + "      }\n"
      + "    }\n"
      + "    stars\n"
      + "    content\n"
      + "    created\n"
      + "  }\n"
      + "  transmission\n"
      + "  year\n"
      + "  excessMileagePrice {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  ditMileageAndFuelLevelReadingSupport {\n"
      + "    __typename\n"
      + "    ditMileageReadingSupport\n"
      + "    ditFuelLevelReadingSupport\n"
      + "  }\n"
      + "  ulezCompliant\n"
      + "}\n"
      + "fragment VehiclePresentationImageFragment on VehiclePresentationImage {\n"
      + "  __typename\n"
      + "  id\n"
      + "  position\n"
      + "  confirmed\n"
      + "  locations {\n"
      + "    __typename\n"
      + "    url\n"
      + "    width\n"
      + "    height\n"
      + "    format\n"
      + "  }\n"
      + "}\n"
      + "fragment VehicleLocationFragment on VehicleLocation {\n"
      + "  __typename\n"
      + "  addressFirstLine\n"
      + "  addressSecondLine\n"
      + "  city\n"
      + "  postCode\n"
      + "  lat\n"
      + "  lon\n"
      + "  instructions\n"
      + "}\n"
      + "fragment PriceFragment on Price {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}\n"
      + "fragment SeatExtra on SeatExtra {\n"
      + "  __typename\n"
      + "  available\n"
      + "  pricePerDay {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment AvatarImageFragment on AvatarImage {\n"
      + "  __typename\n"
      + "  locations {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}");
  
  /**
   * Shared by all instances. name() returns the same label as the operation in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVehicleSearchById";
    }
  };

  private final GetVehicleSearchByIdQuery.Variables variables;

  /**
   * The single argument becomes the $vehicleId variable. The document declares it as ID!, so it
   * must not be null.
   */
  public GetVehicleSearchByIdQuery(String vehicleId) {
    // Fails fast on null here instead of letting a request go out with a missing required
    // variable.
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    variables = new GetVehicleSearchByIdQuery.Variables(vehicleId);
  }

  @Override
  public ResponseFieldMapper<GetVehicleSearchByIdQuery.Data> responseFieldMapper() {
    // A new mapper is returned on each call. The mapper holds only nested mapper instances and no
    // per-response state.
    return new GetVehicleSearchByIdQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates body building (document, variables, operation name and id) to Apollo's composer,
    // which calls back into queryDocument(), variables(), name() and operationId() on this
    // instance.
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // This fixed identifier is returned as is and is not computed from QUERY_DOCUMENT at runtime,
    // so editing the document does not change it.
    return "61c533d35eefe4c7fdacbe42d279db1eda88d0650d0ee543e79c7f3f67dc9259";
  }

  @Override
  public GetVehicleSearchByIdQuery.Data wrapData(GetVehicleSearchByIdQuery.Data data) {
    // Returns its input unchanged, because the raw and wrapped data type parameters are both Data.
    return data;
  }

  @Override
  public GetVehicleSearchByIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the vehicle object: its __typename plus the VehicleResult fragment that is spread into
   * the same JSON object.
   */
  public static class Vehicle2 {
    /**
     * Only FIELDS[0] is read or written below.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * These cache fields are transient and volatile: they are skipped when serializing, and a
     * value written by one thread is seen by others. A race only means the value may be computed
     * twice, with the same result each time, because every input field is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is kept because 0 is a valid hash. Testing cachedHashCode against 0 would
     * recompute the hash forever for such objects.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required. A Vehicle2 without a typename or fragments cannot be built.
     */
    public Vehicle2(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], Vehicle2.this.typename);
          // The fragment marshaller writes into the same writer, so the VehicleResult fields
          // appear flat beside __typename. This matches the ...VehicleResult spread in the
          // document rather than a nested object.
          Vehicle2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused after that.
      if (this.cachedToString == null) {
        this.cachedToString = "Vehicle{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        // Equality is by value over both parts. Two vehicles read from identical JSON compare
        // equal.
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash uses the multiply-then-XOR scheme with the prime 1000003. For example, h = 1 *
      // 1000003, then XOR with typename's hash, then multiply again. The int multiplications wrap
      // on overflow, which is harmless for hashing.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Turns the reader positioned on the vehicle object into a Vehicle2. Both reads below use that
     * same object.
     */
    public static final class VehicleMapper implements ResponseFieldMapper<Vehicle2> {
      /**
       * Created once per mapper and reused for every vehicle this mapper reads.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Vehicle2 map(ResponseReader reader) {
        final String typenameValue = reader.readString(FIELDS[0]);
        // Runs after __typename is read, on the same reader, so the fragment's fields are taken
        // from the vehicle object itself.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Vehicle2(typenameValue, fragments);
      }
    }

    /**
     * Groups the fragments spread on the vehicle. There is only one here, and it is required.
     */
    public static class Fragments {
      final VehicleResult vehicleResult;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehicleResult vehicleResult) {
        this.vehicleResult = Utils.checkNotNull(vehicleResult, "vehicleResult == null");
      }

      public VehicleResult vehicleResult() {
        return this.vehicleResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller emit its fields into the enclosing
            // object.
            writer.writeFragment(Fragments.this.vehicleResult.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "vehicleResult=" + this.vehicleResult
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.vehicleResult.equals(that.vehicleResult);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Example: if vehicleResult.hashCode() were 5, then h = 1000003 ^ 5 = 1000006, and that
        // value is stored and returned on later calls.
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.vehicleResult.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry with no type conditions attached, so the fragment is read whatever
         * __typename the vehicle carries.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VehicleResult.Mapper vehicleResultFieldMapper = new VehicleResult.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment reads the VehicleResult fields out of the current object rather than from
          // a child object. The anonymous ObjectReader only forwards to the shared
          // VehicleResult.Mapper.
          VehicleResult vehicleResult = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehicleResult>() {
            @Override
            public VehicleResult read(ResponseReader reader) {
              return vehicleResultFieldMapper.map(reader);
            }
          });
          return new Fragments(vehicleResult);
        }
      }
    }
  }

  /**
   * The root of the response: the top-level vehicle field of the query.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's id argument to the vehicleId variable, in the form Apollo
     * expects: kind Variable, variableName vehicleId. The true flag marks the field as optional,
     * so a null vehicle is a valid response, for example when no vehicle has that id.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vehicleId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final Vehicle2 vehicle;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * No null check here, unlike Vehicle2, because vehicle is nullable in FIELDS.
     */
    public Data(Vehicle2 vehicle) {
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null vehicle is written as a null object, which keeps the nullable field's shape
          // when the data is marshalled back out.
          writer.writeObject(FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "vehicle=" + this.vehicle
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
        // Compares with null in mind, since two responses that both lack a vehicle must compare
        // equal.
        return (this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null vehicle adds 0, so every Data without a vehicle hashes to 1 * 1000003 ^ 0 =
        // 1000003.
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<GetVehicleSearchByIdQuery.Data> {
      final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

      @Override
      public GetVehicleSearchByIdQuery.Data map(ResponseReader reader) {
        // readObject calls the inner reader only for a non-null JSON object. For a null field it
        // yields null, which Data accepts.
        final Vehicle2 vehicle = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Vehicle2>() {
          @Override
          public Vehicle2 read(ResponseReader reader) {
            return vehicleMapper.map(reader);
          }
        });
        return new GetVehicleSearchByIdQuery.Data(vehicle);
      }
    }
  }

  /**
   * Holds the one query variable and supplies it in two forms: as a marshaller for the request
   * body, and as a map for callers.
   */
  public static final class Variables extends Operation.Variables {
    private final String vehicleId;

    /**
     * A LinkedHashMap keeps variables in insertion order. The field is transient, so it is not
     * serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The value is stored twice, in the field for the marshaller and in valueMap for valueMap(). Both
     * must be set together.
     */
    Variables(String vehicleId) {
      this.vehicleId = vehicleId;
      this.valueMap.put("vehicleId", vehicleId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name must equal the $vehicleId variable in QUERY_DOCUMENT. CustomType.ID makes the
          // writer encode the value through the adapter registered for the ID scalar in the
          // ScalarTypeAdapters given to composeRequestBody.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables, although the view
      // still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
