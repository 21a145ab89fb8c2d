/*
 * Defines one GraphQL query operation for the Apollo Android runtime. It asks for the
 * rentalsAsOwnerFiltered field, passing three optional arguments (lastEvaluatedKey, vehicleId,
 * limit) and a large selection built from named fragments. Callers fill a Builder, whose Inputs
 * become an immutable Variables object. Variables keeps only defined inputs, both in its value map
 * and in what its marshaller writes. To send the query, OperationRequestBodyComposer serialises
 * the operation. To read the reply, SimpleOperationResponseParser walks a chain of field mappers:
 * DataFieldMapper, then RentalsAsOwnerFilteredFieldMapper, then RentalFieldMapper, then
 * FragmentsFieldMapper, then MyBookingsRentalData.Mapper. Each value class also has a marshaller
 * that writes the same fields back in the same order, and each caches its toString and hashCode on
 * first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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
import app.rental.MyBookingsRentalData;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, so parsing yields Data directly and
 * wrapData has nothing to convert.
 */
public final class MyBookingsQuery implements Query<MyBookingsQuery.Data, MyBookingsQuery.Data, MyBookingsQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<MyBookingsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser reads the JSON from source and builds Data through responseFieldMapper(); an
    // IOException raised while reading the source propagates to the caller.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<MyBookingsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer, so the byte-string form reuses the BufferedSource
    // path above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<MyBookingsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT for callers that register no custom scalar
    // adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<MyBookingsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries false and withQueryDocument true, so this shorter form always puts the
    // full query text in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The text holds the MyBookings operation and every
   * fragment it reaches, directly or through other fragments. The parser looks up response keys by
   * the names in the FIELDS arrays below, so a change to this selection set needs matching changes
   * in those arrays and their mappers.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query MyBookings($lastEvaluatedKey: String, $vehicleId: String, $limit: Int) {\n  rentalsAsOwnerFiltered(input: {lastEvaluatedKey: $lastEvaluatedKey, vehicleId: $vehicleId, limit: $limit}) {\n    __typename\n    rentals {\n      __typename\n      ...MyBookingsRentalData\n    }\n    lastEvaluatedKey\n    totalRentals\n    totalInProgressRentals\n    totalUpcomingRentals\n  }\n}\nfragment MyBookingsRentalData on RentalAsOwner {\n  __typename\n  id\n  start\n  end\n  actualStart\n  actualEnd\n  status\n  bookingReference\n  distanceInfo {\n    __typename\n    atPickup\n    atReturn\n    included\n    unit\n  }\n  drivers {\n    __typename\n    ...MyBookingsDriverProfile\n  }\n  fuelLevel {\n    __typename\n    ...FuelLevel\n  }\n  ownerEarningInfo {\n    __typename\n    payoutApproved\n  }\n  priceBreakdown {\n    __typename\n    items {\n      __typename\n      meta {\n        __typename\n        key\n        value\n      }\n    }\n  }\n  return {\n    __typename\n    mileageAndFuelLevelDashboardImageId\n    returnLocation {\n      __typename\n      ...VehicleLocationFragment\n    }\n    actualReturnLocation {\n      __typename\n      ...ActualReturnLocationFragment\n    }\n  }\n  pickup {\n    __typename\n    mileageAndFuelLevelDashboardImageId\n  }\n  renter {\n    __typename\n    ...MyBookingsDriverProfile\n  }\n  vehicle {\n    __typename\n    ...VehicleResult\n  }\n  ownerStatement {\n    __typename\n    ...PriceFragment\n  }\n  ownerStatementBreakdown {\n    __typename\n    ...OwnerStatementBreakdownFragment\n  }\n  reviews {\n    __typename\n    ...ReviewFragment\n  }\n}\nfragment MyBookingsDriverProfile on Profile {\n  __typename\n  id\n  firstName\n  avatar {\n    __typename\n    ...AvatarImageFragment\n  }\n}\nfragment AvatarImageFragment on AvatarImage {\n  __typename\n  locations {\n    __typename\n    url\n  }\n}\nfragment FuelLevel on FuelLevel {\n  __typename\n  atPickupFloat\n  atReturnFloat\n  fuelDiffAmount {\n    __typename\n    ...PriceFragment\n  }\n  fuelPricePerUnit {\n    __typename\n    ...PriceFragment\n  }\n  fuelDiffInUnitsFloat\n  valueAtPickupFloat\n  valueAtReturnFloat\n  fuelPricePerUnit {\n    __typename\n    ...PriceFragment\n  }\n  valueUnit\n}\nfragment PriceFragment on Price {\n  __typename\n  amount\n  currency {\n    __typename\n    code\n  }\n}\nfragment VehicleResult on VehicleResult {\n  __typename\n  id\n  derivative\n  description\n  features\n  fuel\n  registration\n  images {\n    __typename\n    ...VehiclePresentationImageFragment\n  }\n  location {\n    __typename\n    ...VehicleLocationFragment\n  }\n  make\n  model\n  numberDoors\n  numberSeats\n  colour\n  settings {\n    __typename\n    acceptables\n    allowancePerDay\n    allowanceUnit\n    hasComprehensiveInsurance\n    maxBookingWindow\n    maxRentalLength\n    minPeakPeriodRentalLength\n    minPreparationTime\n    minRentalLength\n  }\n  extras {\n    __typename\n    additionalDriverAvailable\n    childSeat {\n      __typename\n      ...SeatExtra\n    }\n    excess {\n      __typename\n      available\n      from {\n        __typename\n        ...PriceFragment\n      }\n      pricePerRental {\n        __typename\n        ...PriceFragment\n      }\n      to {\n        __typename\n        ...PriceFragment\n      }\n    }\n    satNavAvailable\n    toddlerSeat {\n      __typename\n      ...SeatExtra\n    }\n  }\n  owner {\n    __typename\n    id\n    avatar {\n      __typename\n      ...AvatarImageFragment\n    }\n    firstName\n    lastName\n    joined\n    bio\n    checks {\n      __typename\n      email\n      drivingLicence\n      identityCheck\n      phoneNumber\n    }\n  }\n  price {\n    __typename\n    day {\n      __typename\n      ...PriceFragment\n    }\n    hour {\n      __typename\n      ...PriceFragment\n    }\n  }\n  reviews {\n    __typename\n    author {\n      __typename\n      firstName\n      lastName\n      avatar {\n        __typename\n        ...AvatarImageFragment\n      }\n    }\n    stars\n    content\n    created\n  }\n  transmission\n  year\n  excessMileagePrice {\n    __typename\n    ...PriceFragment\n  }\n  ditMileageAndFuelLevelReadingSupport {\n    __typename\n    ditMileageReadingSupport\n    ditFuelLevelReadingSupport\n  }\n  ulezCompliant\n}\nfragment VehiclePresentationImageFragment on VehiclePresentationImage {\n  __typename\n  id\n  position\n  confirmed\n  locations {\n    __typename\n    url\n    width\n    height\n    format\n  }\n}\nfragment VehicleLocationFragment on VehicleLocation {\n  __typename\n  addressFirstLine\n  addressSecondLine\n  city\n  postCode\n  lat\n  lon\n  instructions\n}\nfragment SeatExtra on SeatExtra {\n  __typename\n  available\n  pricePerDay {\n    __typename\n    ...PriceFragment\n  }\n}\nfragment OwnerStatementBreakdownFragment on OwnerStatementBreakdown {\n  __typename\n  items {\n    __typename\n    type\n    cost {\n      __typename\n      ...PriceFragment\n    }\n    description\n    note\n    quantity\n  }\n}\nfragment ReviewFragment on Review {\n  __typename\n  author {\n    __typename\n    ...ReviewPersonFragment\n  }\n  stars\n  subjectType\n  created\n  content\n}\nfragment ReviewPersonFragment on Profile {\n  __typename\n  avatar {\n    __typename\n    ...AvatarImageFragment\n  }\n  firstName\n  lastName\n}\nfragment ActualReturnLocationFragment on ActualReturnLocation {\n  __typename\n  lat\n  lon\n}");

  /**
   * A single shared instance whose name matches the operation name declared at the start of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MyBookings";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final MyBookingsQuery.Variables variables;

  /**
   * Each argument must be an Input object, never null itself; an argument that is not wanted is
   * passed as Input.absent().
   */
  public MyBookingsQuery(Input<String> lastEvaluatedKey,
      Input<String> vehicleId, Input<Integer> limit) {
    // Utils.checkNotNull throws a NullPointerException carrying the given message, so a bad call
    // fails before any Variables object is created.
    Utils.checkNotNull(lastEvaluatedKey, "lastEvaluatedKey == null");
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new MyBookingsQuery.Variables(lastEvaluatedKey, vehicleId, limit);
  }

  @Override
  public String operationId() {
    // A fixed string that does not depend on QUERY_DOCUMENT, so it stays the same whatever the
    // document text is.
    return "caedc367b80e961639b902c2f9b99978ea6ec913e05fb2b4eef8ce6e0cca3fbd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public MyBookingsQuery.Data wrapData(MyBookingsQuery.Data data) {
    // Identity, because the raw and wrapped data types are the same class.
    return data;
  }

  @Override
  public MyBookingsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MyBookingsQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, and that mapper builds its own set of nested child mappers.
    return new MyBookingsQuery.Data.DataFieldMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer writes the operation name and the variables through Variables.marshaller(). The
    // flags decide whether the query text goes in the body, and scalarTypeAdapters handles any
    // custom scalar values.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The Builder constructor is package-private, so code outside this package must start here.
   */
  public static MyBookingsQuery.Builder builder() {
    return new MyBookingsQuery.Builder();
  }

  /**
   * Every argument starts from Input.absent(). Any setter that is never called leaves its argument in
   * that initial state when build() runs.
   */
  public static final class Builder {
    private Input<String> lastEvaluatedKey = Input.absent();

    private Input<String> vehicleId = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    public MyBookingsQuery.Builder lastEvaluatedKey(String lastEvaluatedKey) {
      // Input.fromNullable marks the input as defined even for null, so lastEvaluatedKey(null)
      // sends an explicit null instead of leaving the variable out.
      this.lastEvaluatedKey = Input.fromNullable(lastEvaluatedKey);
      return this;
    }

    public MyBookingsQuery.Builder vehicleId(String vehicleId) {
      this.vehicleId = Input.fromNullable(vehicleId);
      return this;
    }

    /**
     * Takes a boxed Integer, so limit(null) likewise produces a defined input whose value is null.
     */
    public MyBookingsQuery.Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * The current Inputs are handed over as they are. Later setter calls only replace the
     * builder's fields, so a query that was already built does not change.
     */
    public MyBookingsQuery build() {
      return new MyBookingsQuery(lastEvaluatedKey, vehicleId, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> lastEvaluatedKey;

    private final Input<String> vehicleId;

    private final Input<Integer> limit;

    /**
     * A LinkedHashMap keeps insertion order, so the map always lists lastEvaluatedKey, vehicleId
     * and limit in that order. Being transient, it is left out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> lastEvaluatedKey, Input<String> vehicleId,
        Input<Integer> limit) {
      this.lastEvaluatedKey = lastEvaluatedKey;
      this.vehicleId = vehicleId;
      this.limit = limit;
      // Only inputs that were set end up in the variables map
      if (lastEvaluatedKey.defined) {
        // The stored value may be null when the input came from Input.fromNullable(null); the key
        // is still added.
        this.valueMap.put("lastEvaluatedKey", lastEvaluatedKey.value);
      }
      if (vehicleId.defined) {
        this.valueMap.put("vehicleId", vehicleId.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // This writer applies the same three checks as the constructor, so the written variables and
      // the map returned by valueMap() always hold the same keys.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (lastEvaluatedKey.defined) {
            // For example, builder().limit(20).build() writes only "limit": 20, and the other two
            // variables are omitted from the request.
            writer.writeString("lastEvaluatedKey", (String) lastEvaluatedKey.value);
          }
          if (vehicleId.defined) {
            writer.writeString("vehicleId", (String) vehicleId.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", (Integer) limit.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view; the underlying map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The root of the parsed response, holding the single top-level field this query selects.
   */
  public static class Data implements Operation.Data {
    /**
     * One required object field. Its argument map mirrors the query's input object, and each entry
     * is marked with kind "Variable" and a variable name, so its value comes from Variables at run
     * time and is not fixed here.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("rentalsAsOwnerFiltered", "rentalsAsOwnerFiltered", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(3)
      .put("lastEvaluatedKey", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "lastEvaluatedKey")
      .build())
      .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "vehicleId")
      .build())
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "limit")
      .build())
      .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Never null: the constructor rejects null, which is why equals and hashCode call it without a
     * check.
     */
    final RentalsAsOwnerFiltered rentalsAsOwnerFiltered;

    /**
     * This cache and the hash cache below are volatile, so a value one thread computes is visible
     * to the others. If two threads race, both compute the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0; testing
     * cachedHashCode for 0 alone would recompute it each time.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(RentalsAsOwnerFiltered rentalsAsOwnerFiltered) {
      this.rentalsAsOwnerFiltered = Utils.checkNotNull(rentalsAsOwnerFiltered, "rentalsAsOwnerFiltered == null");
    }

    public RentalsAsOwnerFiltered getRentalsAsOwnerFiltered() {
      return this.rentalsAsOwnerFiltered;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same FIELDS entry that DataFieldMapper reads from,
          // delegating its contents to the child marshaller.
          writer.writeObject(FIELDS[0], rentalsAsOwnerFiltered.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalsAsOwnerFiltered=" + rentalsAsOwnerFiltered
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on the one field; the constructor's null check makes the direct
        // equals call safe.
        return this.rentalsAsOwnerFiltered.equals(that.rentalsAsOwnerFiltered);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starting from 1, the value is multiplied by 1000003 and then XORed with the child's
        // hash. For example, a child hash of 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= rentalsAsOwnerFiltered.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataFieldMapper implements ResponseFieldMapper<MyBookingsQuery.Data> {
      /**
       * Created once per DataFieldMapper and reused for every map call.
       */
      final RentalsAsOwnerFiltered.RentalsAsOwnerFilteredFieldMapper rentalsAsOwnerFilteredFieldMapper = new RentalsAsOwnerFiltered.RentalsAsOwnerFilteredFieldMapper();

      @Override
      public MyBookingsQuery.Data map(ResponseReader reader) {
        // readObject passes a reader positioned inside the nested JSON object to the anonymous
        // ObjectReader. If the response has null here, the Data constructor throws a
        // NullPointerException.
        final RentalsAsOwnerFiltered rentalsAsOwnerFiltered = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<RentalsAsOwnerFiltered>() {
          @Override
          public RentalsAsOwnerFiltered read(ResponseReader reader) {
            return rentalsAsOwnerFilteredFieldMapper.map(reader);
          }
        });
        return new Data(rentalsAsOwnerFiltered);
      }
    }
  }

  /**
   * The filtered result: a list of rentals, one nullable string, and three required counts.
   */
  public static class RentalsAsOwnerFiltered {
    /**
     * Indexes matter: the mapper reads and the marshaller writes by position, for example
     * FIELDS[2] is lastEvaluatedKey. It is the only entry whose nullable flag is true.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("rentals", "rentals", null, false, Collections.emptyList()),
      ResponseField.forString("lastEvaluatedKey", "lastEvaluatedKey", null, true, Collections.emptyList()),
      ResponseField.forInt("totalRentals", "totalRentals", null, false, Collections.emptyList()),
      ResponseField.forInt("totalInProgressRentals", "totalInProgressRentals", null, false, Collections.emptyList()),
      ResponseField.forInt("totalUpcomingRentals", "totalUpcomingRentals", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Rental> rentals;

    /**
     * May be null, because its FIELDS entry is nullable and the constructor does not check it.
     */
    final String lastEvaluatedKey;

    /**
     * These counts are primitive ints, so they have no null state once an object is built.
     */
    final int totalRentals;

    final int totalInProgressRentals;

    final int totalUpcomingRentals;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RentalsAsOwnerFiltered(String typename, List<Rental> rentals,
        String lastEvaluatedKey, int totalRentals, int totalInProgressRentals,
        int totalUpcomingRentals) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Must not be null, but an empty list is accepted.
      this.rentals = Utils.checkNotNull(rentals, "rentals == null");
      this.lastEvaluatedKey = lastEvaluatedKey;
      this.totalRentals = totalRentals;
      this.totalInProgressRentals = totalInProgressRentals;
      this.totalUpcomingRentals = totalUpcomingRentals;
    }

    public List<Rental> getRentals() {
      return this.rentals;
    }

    public String getLastEvaluatedKey() {
      return this.lastEvaluatedKey;
    }

    public int getTotalRentals() {
      return this.totalRentals;
    }

    public int getTotalInProgressRentals() {
      return this.totalInProgressRentals;
    }

    public int getTotalUpcomingRentals() {
      return this.totalUpcomingRentals;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the list through a ListWriter callback that emits each Rental as an object
          // using that rental's own marshaller.
          writer.writeList(FIELDS[1], rentals,
              new ResponseWriter.ListWriter() {
                @Override
                public void write(List items,
                    ResponseWriter.ListItemWriter listItemWriter) {
                  // The raw List here is the rentals field passed just above, so the unchecked
                  // cast matches its element type.
                  for (Rental item : (List<Rental>) items) {
                    listItemWriter.writeObject(item.marshaller());
                  }
                }
              });
          // A null key is passed to the writer unchanged.
          writer.writeString(FIELDS[2], lastEvaluatedKey);
          writer.writeInt(FIELDS[3], totalRentals);
          writer.writeInt(FIELDS[4], totalInProgressRentals);
          writer.writeInt(FIELDS[5], totalUpcomingRentals);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalsAsOwnerFiltered{"
          + "__typename=" + typename + ", "
          + "rentals=" + rentals + ", "
          + "lastEvaluatedKey=" + lastEvaluatedKey + ", "
          + "totalRentals=" + totalRentals + ", "
          + "totalInProgressRentals=" + totalInProgressRentals + ", "
          + "totalUpcomingRentals=" + totalUpcomingRentals
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalsAsOwnerFiltered) {
        RentalsAsOwnerFiltered that = (RentalsAsOwnerFiltered) o;
        // lastEvaluatedKey is the only field compared with a null-safe test, because it is the
        // only one allowed to be null.
        return this.typename.equals(that.typename)
         && this.rentals.equals(that.rentals)
         && (this.lastEvaluatedKey == null ? that.lastEvaluatedKey == null : this.lastEvaluatedKey.equals(that.lastEvaluatedKey))
         && this.totalRentals == that.totalRentals
         && this.totalInProgressRentals == that.totalInProgressRentals
         && this.totalUpcomingRentals == that.totalUpcomingRentals;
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
        h ^= rentals.hashCode();
        h *= 1000003;
        // A null key contributes 0 to the hash, so two results that differ only by null versus
        // absent cannot be told apart here.
        h ^= (lastEvaluatedKey == null) ? 0 : lastEvaluatedKey.hashCode();
        h *= 1000003;
        h ^= totalRentals;
        h *= 1000003;
        h ^= totalInProgressRentals;
        h *= 1000003;
        h ^= totalUpcomingRentals;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalsAsOwnerFilteredFieldMapper implements ResponseFieldMapper<RentalsAsOwnerFiltered> {
      /**
       * One RentalFieldMapper is shared by every element of the rentals list.
       */
      final Rental.RentalFieldMapper rentalFieldMapper = new Rental.RentalFieldMapper();

      @Override
      public RentalsAsOwnerFiltered map(ResponseReader reader) {
        final String typename = reader.readString(RentalsAsOwnerFiltered.FIELDS[0]);
        // readList calls the ListReader once per element, and each element is read as a nested
        // object through rentalFieldMapper.
        final List<Rental> rentals = reader.readList(RentalsAsOwnerFiltered.FIELDS[1], new ResponseReader.ListReader<Rental>() {
          @Override
          public Rental read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Rental>() {
              @Override
              public Rental read(ResponseReader reader) {
                return rentalFieldMapper.map(reader);
              }
            });
          }
        });
        final String lastEvaluatedKey = reader.readString(RentalsAsOwnerFiltered.FIELDS[2]);
        // readInt returns a boxed Integer. Assigning it to int unboxes it, so a null for any of
        // the three counts throws a NullPointerException here.
        final int totalRentals = reader.readInt(RentalsAsOwnerFiltered.FIELDS[3]);
        final int totalInProgressRentals = reader.readInt(RentalsAsOwnerFiltered.FIELDS[4]);
        final int totalUpcomingRentals = reader.readInt(RentalsAsOwnerFiltered.FIELDS[5]);
        return new RentalsAsOwnerFiltered(typename, rentals, lastEvaluatedKey, totalRentals, totalInProgressRentals, totalUpcomingRentals);
      }
    }
  }

  /**
   * One element of the rentals list: its __typename plus the MyBookingsRentalData fragment read
   * from the same JSON object.
   */
  public static class Rental {
    /**
     * Only FIELDS[0] is used by the mapper and marshaller below, for the __typename string.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null; the constructor rejects null.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Rental(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment marshaller writes its fields into the
          // same writer, so they land in this object and not in a nested one.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Rental{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rental) {
        Rental that = (Rental) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        // Combines the typename hash and the fragments hash in the same multiply-then-XOR pattern
        // as Data.hashCode.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the fragment data parsed from the same JSON object as its Rental, wrapped in its own
     * value type.
     */
    public static class Fragments {
      final MyBookingsRentalData myBookingsRentalData;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MyBookingsRentalData myBookingsRentalData) {
        // A missing fragment makes construction fail with a NullPointerException here.
        this.myBookingsRentalData = Utils.checkNotNull(myBookingsRentalData, "myBookingsRentalData == null");
      }

      public MyBookingsRentalData getMyBookingsRentalData() {
        return this.myBookingsRentalData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the fragment's marshaller the current object, matching how
            // readFragment reads it back.
            writer.writeFragment(myBookingsRentalData.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "myBookingsRentalData=" + myBookingsRentalData
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.myBookingsRentalData.equals(that.myBookingsRentalData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= myBookingsRentalData.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsFieldMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename; readFragment in map uses it to read
         * MyBookingsRentalData from the current object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The MyBookingsRentalData fragment's own mapper, created once and reused for each rental.
         */
        final MyBookingsRentalData.Mapper myBookingsRentalDataReader = new MyBookingsRentalData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final MyBookingsRentalData myBookingsRentalData = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MyBookingsRentalData>() {
            @Override
            public MyBookingsRentalData read(ResponseReader reader) {
              return myBookingsRentalDataReader.map(reader);
            }
          });
          // If readFragment returns null, the Fragments constructor throws a NullPointerException.
          return new Fragments(myBookingsRentalData);
        }
      }
    }

    public static final class RentalFieldMapper implements ResponseFieldMapper<Rental> {
      /**
       * One FragmentsFieldMapper is shared across all rentals mapped by this RentalFieldMapper.
       */
      final Fragments.FragmentsFieldMapper fragmentsFieldMapper = new Fragments.FragmentsFieldMapper();

      @Override
      public Rental map(ResponseReader reader) {
        // The reader stays in the same JSON object for both steps: __typename is read here, then
        // the fragment mapper reads the remaining fields without opening a nested object.
        final String typename = reader.readString(Rental.FIELDS[0]);
        final Rental.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Rental(typename, fragments);
      }
    }
  }
}
