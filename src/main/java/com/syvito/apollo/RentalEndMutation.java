/*
 * Builds the RentalEnd GraphQL mutation for the Apollo client and turns its JSON response into
 * Java objects whose fields are final. The constructor keeps the one rentalId in a
 * RentalEndVariables object, which the client reads along with queryDocument() and operationId()
 * when it composes a request body. parse hands the response bytes to
 * SimpleOperationResponseParser, which drives the mapper returned by responseFieldMapper(). Each
 * nested mapper reads its level's FIELDS array and builds one object, from RentalEndData down to
 * the fragment wrappers. Each level also has a marshaller that writes the same keys back through a
 * ResponseWriter, plus equals, hashCode and toString over the same fields.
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.FuelLevelUnit;
import com.syvito.apollo.type.RentalStatus;
import com.syvito.apollo.type.RentalType;
import app.rental.PaymentMethodFragment;
import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;
import app.rental.RentalPerson;
import app.rental.SeatExtra;
import app.rental.VehicleResult;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * The three type arguments are the data type, the wrapped data type and the variables type.
 * RentalEndData fills both data slots, which is why wrapData can return its argument unchanged. An
 * instance carries one fixed rentalId, so it can be sent again for the same rental, but a
 * different rental needs a new RentalEndMutation.
 */
public final class RentalEndMutation implements Mutation<RentalEndMutation.RentalEndData, RentalEndMutation.RentalEndData, RentalEndMutation.RentalEndVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalEndMutation.RentalEndData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. The ByteString forms first copy their bytes into a new
    // okio.Buffer, and the forms without adapters first add ScalarTypeAdapters.DEFAULT. The
    // adapters passed in decide how the DATETIME and ID custom scalars inside Rental are decoded.
    // RentalMapper casts the decoded values to LocalDateTime and String without checking, so a
    // caller needing actualEnd, end or start must pass adapters that produce LocalDateTime.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalEndMutation.RentalEndData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // okio.Buffer is a BufferedSource, so writing the ByteString into a fresh Buffer lets the
    // source-based overload do the parsing. The Buffer is created for this one call and is not
    // kept.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalEndMutation.RentalEndData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. With that set, the casts in Rental.RentalMapper
    // only succeed if the default adapters decode DATETIME to LocalDateTime and ID to String.
    // These are (LocalDateTime) for actualEnd, actualStart, end and start, and (String) for the
    // four ID fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalEndMutation.RentalEndData> parse(okio.ByteString byteString) throws java.io.IOException {
    // Uses the same default as the BufferedSource form. The call then goes through the ByteString
    // overload with adapters, which wraps the bytes in a Buffer.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries = false and withQueryDocument = true to the three-argument form. A
    // body built this way asks for the full minified QUERY_DOCUMENT to be included and for
    // automatic persisted queries to stay off.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // The shortest path to a request body: DEFAULT adapters first, then the same false and true
    // flags as the one-argument form. The rentalId variable is written as the ID custom type by
    // RentalEndVariables.marshaller, so the adapters chosen here take part in writing it.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * This selection set decides which keys the mappers below can find. A field added to or removed
   * from the text needs a matching FIELDS entry, constructor argument, marshaller line and mapper
   * line in the class for that level. Every fragment spread with "..." must have its definition
   * appended to this same string, since the whole text is sent as one document. The text is passed
   * through QueryDocumentMinifier.minify once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RentalEnd($rentalId: ID!) {\n  rentalEnd(input: {rentalId: $rentalId}) {\n    __typename\n    rental {\n      __typename\n      actualEnd\n      actualStart\n      bookingReference\n      cost {\n        __typename\n        ...PriceFragment\n      }\n      distanceInfo {\n        __typename\n        atPickup\n        atReturn\n        included\n        unit\n      }\n      driverIds\n      drivers {\n        __typename\n        ...RentalPerson\n      }\n      end\n      extras {\n        __typename\n        additionalDriverAvailable\n        childSeat {\n          __typename\n          ...SeatExtra\n        }\n        excess {\n          __typename\n          available\n          from {\n            __typename\n            ...PriceFragment\n          }\n          pricePerRental {\n            __typename\n            ...PriceFragment\n          }\n          to {\n            __typename\n            ...PriceFragment\n          }\n        }\n        satNavAvailable\n        toddlerSeat {\n          __typename\n          ...SeatExtra\n        }\n      }\n      fuelLevel {\n        __typename\n        atPickup\n        atReturn\n        fuelDiffAmount {\n          __typename\n          ...PriceFragment\n        }\n        fuelDiffInUnits\n        fuelDiffInUnitsFloat\n        fuelPricePerUnit {\n          __typename\n          ...PriceFragment\n        }\n        valueAtPickup\n        valueAtReturn\n        valueUnit\n      }\n      id\n      owner {\n        __typename\n        ...RentalPerson\n      }\n      ownerId\n      paymentMethod {\n        __typename\n        ...PaymentMethodFragment\n      }\n      priceBreakdown {\n        __typename\n        ...PriceBreakdownFragment\n      }\n      receiptDownloadUrl\n      rentalType\n      renter {\n        __typename\n        ...RentalPerson\n      }\n      renterId\n      selectedExtras {\n        __typename\n        additionalDrivers\n        boosterSeats\n        reducedExcess\n        satNavAdded\n        toddlerSeats\n      }\n      start\n      status\n      vehicle {\n        __typename\n        ...VehicleResult\n      }\n      vehicleId\n    }\n    unlockAvailableUntil\n  }\n}\nfragment PriceFragment on Price {\n  __typename\n  amount\n  currency {\n    __typename\n    code\n  }\n}\nfragment RentalPerson on Profile {\n  __typename\n  id\n  avatar {\n    __typename\n    ...AvatarImageFragment\n  }\n  bio\n  firstName\n  lastName\n  rating\n  location\n}\nfragment AvatarImageFragment on AvatarImage {\n  __typename\n  locations {\n    __typename\n    url\n  }\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  stripePaymentMethodId\n  type\n  last4Digits\n}\nfragment PriceBreakdownFragment on PriceBreakdown {\n  __typename\n  items {\n    __typename\n    type\n    cost {\n      __typename\n      ...PriceFragment\n    }\n    description\n    note\n    quantity\n    meta {\n      __typename\n      key\n      value\n    }\n  }\n}\nfragment VehicleResult on VehicleResult {\n  __typename\n  id\n  derivative\n  description\n  features\n  fuel\n  registration\n  images {\n    __typename\n    ...VehiclePresentationImageFragment\n  }\n  location {\n    __typename\n    ...VehicleLocationFragment\n  }\n  make\n  model\n  numberDoors\n  numberSeats\n  colour\n  settings {\n    __typename\n    acceptables\n    allowancePerDay\n    allowanceUnit\n    hasComprehensiveInsurance\n    maxBookingWindow\n    maxRentalLength\n    minPeakPeriodRentalLength\n    minPreparationTime\n    minRentalLength\n  }\n  extras {\n    __typename\n    additionalDriverAvailable\n    childSeat {\n      __typename\n      ...SeatExtra\n    }\n    excess {\n      __typename\n      available\n      from {\n        __typename\n        ...PriceFragment\n      }\n      pricePerRental {\n        __typename\n        ...PriceFragment\n      }\n      to {\n        __typename\n        ...PriceFragment\n      }\n    }\n    satNavAvailable\n    toddlerSeat {\n      __typename\n      ...SeatExtra\n    }\n  }\n  owner {\n    __typename\n    id\n    avatar {\n      __typename\n      ...AvatarImageFragment\n    }\n    firstName\n    lastName\n    joined\n    bio\n    checks {\n      __typename\n      email\n      drivingLicence\n      identityCheck\n      phoneNumber\n    }\n  }\n  price {\n    __typename\n    day {\n      __typename\n      ...PriceFragment\n    }\n    hour {\n      __typename\n      ...PriceFragment\n    }\n  }\n  reviews {\n    __typename\n    author {\n      __typename\n      firstName\n      lastName\n      avatar {\n        __typename\n        ...AvatarImageFragment\n      }\n    }\n    stars\n    content\n    created\n  }\n  transmission\n  year\n  excessMileagePrice {\n    __typename\n    ...PriceFragment\n  }\n  ditMileageAndFuelLevelReadingSupport {\n    __typename\n    ditMileageReadingSupport\n    ditFuelLevelReadingSupport\n  }\n  ulezCompliant\n}\nfragment VehiclePresentationImageFragment on VehiclePresentationImage {\n  __typename\n  id\n  position\n  confirmed\n  locations {\n    __typename\n    url\n    width\n    height\n    format\n  }\n}\nfragment VehicleLocationFragment on VehicleLocation {\n  __typename\n  addressFirstLine\n  addressSecondLine\n  city\n  postCode\n  lat\n  lon\n  instructions\n}\nfragment SeatExtra on SeatExtra {\n  __typename\n  available\n  pricePerDay {\n    __typename\n    ...PriceFragment\n  }\n}");

  /**
   * The string "RentalEnd" matches the name that follows the word mutation at the start of
   * QUERY_DOCUMENT, so both must change together if the operation is renamed. The anonymous class
   * holds no state, so every RentalEndMutation shares this single static instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalEnd";
    }
  };

  /**
   * Built once in the constructor and returned by variables(). There is no setter, so every use of one
   * instance sends the same rentalId.
   */
  private final RentalEndVariables variables;

  /**
   * rentalId goes through Utils.checkNotNull, with its message, before the variables object is built. That
   * object is therefore only ever made from a value that has passed this call. rentalId is the
   * only argument of the mutation.
   */
  public RentalEndMutation(String rentalId) {
    Utils.checkNotNull(rentalId, "rentalId == null");
    variables = new RentalEndVariables(rentalId);
  }

  @Override
  public ResponseFieldMapper<RentalEndData> responseFieldMapper() {
    // Returns a new RentalEndDataMapper on each call. Its field initializer builds a
    // RentalEndPayloadMapper, which builds a RentalMapper, which in turn builds eleven child
    // mappers, and so on down to the fragment mappers. Each call therefore allocates the whole
    // mapper tree afresh, and no mapper instance is shared between two parses that each call this
    // method.
    return new RentalEndData.RentalEndDataMapper();
  }

  @Override
  public String queryDocument() {
    // Returns the text that QueryDocumentMinifier.minify produced when the class loaded. Minifying
    // happens once, and each call returns that same String instance.
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags come straight from the caller, and the shorter overloads fix them at false and
    // true. OperationRequestBodyComposer receives this operation itself plus the flags and
    // adapters. Apart from those flags and adapters, everything it has to work with comes from
    // this object's methods, not from extra arguments.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed literal, not computed from QUERY_DOCUMENT at run time, so editing the query text
    // leaves this value unchanged. Wherever requests are matched by this id, the id and the
    // document have to be kept in step by hand.
    return "11ec44aabd3d8a3b1c3ece72cf516ae6b6606092f3c8ee23e158f56d00a2dfe7";
  }

  @Override
  public RentalEndVariables variables() {
    // Always the object built in the constructor, so repeated calls return the same instance and
    // the same rentalId.
    return variables;
  }

  @Override
  public RentalEndData wrapData(RentalEndData data) {
    // The data type and the wrapped type are both RentalEndData, so there is nothing to wrap and
    // the parsed object is returned as the final result.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response tree, and the object RentalEndDataMapper returns to the parser. It wraps
   * exactly one RentalEndPayload, which is required: its FIELDS entry is flagged non-optional and
   * the constructor rejects null.
   */
  public static class RentalEndData implements Operation.Data {
    // rentalEnd(input: {rentalId: $rentalId}), with the id taken from the operation variable
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("rentalEnd", "rentalEnd",
          new UnmodifiableMapBuilder<String, Object>(1)
          .put(
              "input",
              new UnmodifiableMapBuilder<String, Object>(1)
              .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "rentalId")
                  .build()
              ).build())
          .build(),
      false, Collections.emptyList())
    };

    /**
     * Never null once constructed. toString, equals and hashCode all dereference it without a
     * guard.
     */
    final RentalEndPayload rentalEnd;

    /**
     * Filled on the first toString call and returned from then on. If two threads race, each may
     * build the string, but both build it from the same final field and store equal text.
     */
    private transient volatile String cachedToString;

    /**
     * Meaningful only after hashCodeComputed turns true. Before that it holds the int default 0,
     * which hashCode never returns on its own.
     */
    private transient volatile int cachedHashCode;

    /**
     * False until the first hashCode call finishes. A hash that happens to be 0 is still cached,
     * because this flag, not the value, marks the cache as filled.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * rentalEnd is passed through Utils.checkNotNull. equals and hashCode later call methods on it without a
     * null guard.
     */
    public RentalEndData(RentalEndPayload rentalEnd) {
      this.rentalEnd = Utils.checkNotNull(rentalEnd, "rentalEnd == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the payload as a nested object under the key from FIELDS[0]. That entry also
          // carries the rentalId argument map, so writer and reader use one descriptor.
          writer.writeObject(FIELDS[0], rentalEnd.marshaller());
        }
      };
    }

    public RentalEndPayload getRentalEnd() {
      return this.rentalEnd;
    }

    @Override
    public String toString() {
      // The first call builds the string, which also calls rentalEnd's toString and so fills that
      // cache. Later calls return the stored string without touching the child again.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalEnd=" + rentalEnd
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalEndData) {
        RentalEndData that = (RentalEndData) o;
        // Equality depends on the payload alone. Two RentalEndData built by separate parses of the
        // same JSON compare equal, because every level compares field values, not identity.
        return this.rentalEnd.equals(that.rentalEnd);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // The same scheme is used at every level: start at 1, then for each field multiply by
        // 1000003 and XOR in that field's hash, in int arithmetic that wraps on overflow. Here
        // there is one field, so if rentalEnd.hashCode() were 5, the result would be 1000003 ^ 5 =
        // 1000006.
        h *= 1000003;
        h ^= rentalEnd.hashCode();
        // cachedHashCode is stored before the flag is set. With both fields volatile, this order
        // means a thread that reads the flag as true also sees the stored hash, not the earlier 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalEndDataMapper implements ResponseFieldMapper<RentalEndData> {
      /**
       * Created once per RentalEndDataMapper and reused for every map call made on that mapper.
       */
      final RentalEndPayload.RentalEndPayloadMapper rentalEndPayloadMapper = new RentalEndPayload.RentalEndPayloadMapper();

      @Override
      public RentalEndData map(ResponseReader reader) {
        // The anonymous ObjectReader receives the reader for the nested rentalEnd object.
        // RentalEndPayloadMapper therefore sees only the keys inside that object, not the root
        // keys.
        final RentalEndPayload rentalEnd = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RentalEndPayload>() {
          @Override
          public RentalEndPayload read(ResponseReader reader) {
            return rentalEndPayloadMapper.map(reader);
          }
        });
        // If rentalEnd came back null, the constructor's check stops the parse here with
        // "rentalEnd == null" instead of producing a RentalEndData without a payload.
        return new RentalEndData(rentalEnd);
      }
    }
  }

  /**
   * Body of rentalEnd: the ended rental and unlockAvailableUntil. All three entries, including
   * __typename, are flagged false in FIELDS, and all three pass through Utils.checkNotNull in the
   * constructor.
   */
  public static class RentalEndPayload {
    /**
     * The index order is the order marshaller() writes and the mapper reads. Code in this class
     * refers to these entries only by index, so inserting an entry shifts every later index and
     * every call that uses one.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("rental", "rental", null, false, Collections.emptyList()),
      ResponseField.forString("unlockAvailableUntil", "unlockAvailableUntil", null, false, Collections.emptyList())
    };

    /**
     * Kept and compared like any other required field, so two payloads differing only in
     * __typename are unequal.
     */
    final String typename;

    final Rental rental;

    /**
     * Kept as a plain String. It is read with readString, not as a custom scalar, so no
     * ScalarTypeAdapters conversion applies and the value keeps whatever text the server sent.
     */
    final String unlockAvailableUntil;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RentalEndPayload(String typename, Rental rental,
        String unlockAvailableUntil) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rental = Utils.checkNotNull(rental, "rental == null");
      this.unlockAvailableUntil = Utils.checkNotNull(unlockAvailableUntil, "unlockAvailableUntil == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the nested rental through its own marshaller, then
          // unlockAvailableUntil. All three are non-null by construction, so none of these calls
          // needs a null branch.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], rental.marshaller());
          writer.writeString(FIELDS[2], unlockAvailableUntil);
        }
      };
    }

    public Rental getRental() {
      return this.rental;
    }

    /**
     * Never null, for the same reason as rental: the constructor rejects null before the field is
     * set.
     */
    public String getUnlockAvailableUntil() {
      return this.unlockAvailableUntil;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalEnd{"
          + "__typename=" + typename + ", "
          + "rental=" + rental + ", "
          + "unlockAvailableUntil=" + unlockAvailableUntil
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalEndPayload) {
        RentalEndPayload that = (RentalEndPayload) o;
        // Compares __typename too. Fields are checked in declaration order, and the chain stops at
        // the first mismatch, before the deeper rental comparison runs if the type names differ.
        return this.typename.equals(that.typename)
         && this.rental.equals(that.rental)
         && this.unlockAvailableUntil.equals(that.unlockAvailableUntil);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // The three rounds give ((1000003 ^ t) * 1000003 ^ r) * 1000003 ^ u, where t, r and u are
        // the hashes of typename, rental and unlockAvailableUntil. The first call to
        // rental.hashCode() walks the whole Rental tree, and later calls hit each level's cache.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= rental.hashCode();
        h *= 1000003;
        h ^= unlockAvailableUntil.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalEndPayloadMapper implements ResponseFieldMapper<RentalEndPayload> {
      /**
       * There is one RentalMapper per payload mapper, and it is reused for every map call.
       */
      final Rental.RentalMapper rentalMapper = new Rental.RentalMapper();

      @Override
      public RentalEndPayload map(ResponseReader reader) {
        // The reader calls below follow FIELDS order: __typename, then rental, then
        // unlockAvailableUntil, matching the order the marshaller writes them.
        final String __typename = reader.readString(FIELDS[0]);
        final Rental rental = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Rental>() {
          @Override
          public Rental read(ResponseReader reader) {
            return rentalMapper.map(reader);
          }
        });
        // A missing value reaches the constructor as null and fails there with
        // "unlockAvailableUntil == null" after the rental tree has already been built.
        final String unlockAvailableUntil = reader.readString(FIELDS[2]);
        return new RentalEndPayload(__typename, rental, unlockAvailableUntil);
      }
    }
  }

  /**
   * The rental as returned after ending, with 25 fields. In FIELDS, the entries flagged true are
   * exactly the ones the constructor stores without Utils.checkNotNull. They are also the ones that equals
   * and hashCode guard against null. Moving a field from one group to the other means changing
   * FIELDS, the constructor, the marshaller, equals and hashCode together.
   */
  public static class Rental {
    /**
     * Index guide for the casts and reads below. Indexes 1, 2, 8 and 21 are DATETIME, and 11, 13,
     * 19 and 24 are ID. 17 and 22 are enums sent as strings, and 6 and 7 are lists. 0, 3 and 16
     * are strings, and the rest are nested objects. The boolean after the null arguments in each
     * call is the optional flag.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("actualEnd", "actualEnd", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("actualStart", "actualStart", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("bookingReference", "bookingReference", null, true, Collections.emptyList()),
      ResponseField.forObject("cost", "cost", null, false, Collections.emptyList()),
      ResponseField.forObject("distanceInfo", "distanceInfo", null, true, Collections.emptyList()),
      ResponseField.forList("driverIds", "driverIds", null, false, Collections.emptyList()),
      ResponseField.forList("drivers", "drivers", null, true, Collections.emptyList()),
      ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forObject("extras", "extras", null, true, Collections.emptyList()),
      ResponseField.forObject("fuelLevel", "fuelLevel", null, true, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("owner", "owner", null, true, Collections.emptyList()),
      ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("paymentMethod", "paymentMethod", null, false, Collections.emptyList()),
      ResponseField.forObject("priceBreakdown", "priceBreakdown", null, false, Collections.emptyList()),
      ResponseField.forString("receiptDownloadUrl", "receiptDownloadUrl", null, true, Collections.emptyList()),
      ResponseField.forString("rentalType", "rentalType", null, false, Collections.emptyList()),
      ResponseField.forObject("renter", "renter", null, true, Collections.emptyList()),
      ResponseField.forCustomType("renterId", "renterId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("selectedExtras", "selectedExtras", null, true, Collections.emptyList()),
      ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forObject("vehicle", "vehicle", null, true, Collections.emptyList()),
      ResponseField.forCustomType("vehicleId", "vehicleId", null, false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    /**
     * Null when the response lacks it. toString prints it as null, and the marshaller passes the
     * null straight to writeCustom.
     */
    final LocalDateTime actualEnd;

    final LocalDateTime actualStart;

    final String bookingReference;

    final Cost cost;

    final DistanceInfo distanceInfo;

    /**
     * Each element was read as CustomType.ID and cast to String. The list reference is required,
     * but its elements are not checked here, and the list object is stored as the reader returned
     * it.
     */
    final List<String> driverIds;

    /**
     * Optional list of people, each wrapped as a Driver2, so drivers can be null even though
     * driverIds cannot. The elements come from Driver2.DriverMapper, one call per list entry.
     */
    final List<Driver2> drivers;

    final LocalDateTime end;

    final Extras extras;

    final FuelLevel fuelLevel;

    /**
     * Named rentalId here but filled from the response key id at FIELDS[11]. toString prints it as
     * id and the constructor's null message says "id == null", so text from either one will not
     * contain rentalId.
     */
    final String rentalId;

    final Owner owner;

    final String ownerId;

    final PaymentMethod2 paymentMethod;

    final PriceBreakdown priceBreakdown;

    final String receiptDownloadUrl;

    /**
     * Enum built from the response string by RentalType.safeValueOf. marshaller() writes it back
     * with rawValue(), so a round trip goes through the enum's own string form.
     */
    final RentalType rentalType;

    final Renter renter;

    final String renterId;

    final SelectedExtras selectedExtras;

    final LocalDateTime start;

    final RentalStatus status;

    final Vehicle2 vehicle;

    final String vehicleId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The arguments follow FIELDS order, index 0 to 24. Checks run top to bottom and the first
     * null required value throws. For example, if both cost (index 4) and end (index 8) are null,
     * the error reads "cost == null" and end is never checked.
     */
    public Rental(String typename, LocalDateTime actualEnd,
        LocalDateTime actualStart, String bookingReference,
        Cost cost, DistanceInfo distanceInfo,
        List<String> driverIds, List<Driver2> drivers,
        LocalDateTime end, Extras extras,
        FuelLevel fuelLevel, String rentalId,
        Owner owner, String ownerId,
        PaymentMethod2 paymentMethod, PriceBreakdown priceBreakdown,
        String receiptDownloadUrl, RentalType rentalType,
        Renter renter, String renterId,
        SelectedExtras selectedExtras, LocalDateTime start,
        RentalStatus status, Vehicle2 vehicle,
        String vehicleId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.actualEnd = actualEnd;
      this.actualStart = actualStart;
      this.bookingReference = bookingReference;
      this.cost = Utils.checkNotNull(cost, "cost == null");
      this.distanceInfo = distanceInfo;
      this.driverIds = Utils.checkNotNull(driverIds, "driverIds == null");
      this.drivers = drivers;
      this.end = Utils.checkNotNull(end, "end == null");
      this.extras = extras;
      this.fuelLevel = fuelLevel;
      // The message says id, after the response key, not after this field's name.
      this.rentalId = Utils.checkNotNull(rentalId, "id == null");
      this.owner = owner;
      this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
      this.paymentMethod = Utils.checkNotNull(paymentMethod, "paymentMethod == null");
      this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
      this.receiptDownloadUrl = receiptDownloadUrl;
      this.rentalType = Utils.checkNotNull(rentalType, "rentalType == null");
      this.renter = renter;
      this.renterId = Utils.checkNotNull(renterId, "renterId == null");
      this.selectedExtras = selectedExtras;
      this.start = Utils.checkNotNull(start, "start == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.vehicle = vehicle;
      this.vehicleId = Utils.checkNotNull(vehicleId, "vehicleId == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Every field is written, null or not, in FIELDS order. Optional objects pass a null
          // marshaller to writeObject instead of calling marshaller() on a null reference.
          writer.writeString(FIELDS[0], typename);
          // This cast needs FIELDS[1] to be a ResponseField.CustomTypeField at run time, or it throws
          // ClassCastException. The same holds for every index cast this way: 1, 2, 8, 11, 13, 19,
          // 21 and 24. All of these are built with a CustomType in FIELDS.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], actualEnd);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], actualStart);
          writer.writeString(FIELDS[3], bookingReference);
          writer.writeObject(FIELDS[4], cost.marshaller());
          // distanceInfo is optional, so the conditional hands writeObject a null instead of
          // calling marshaller() on null. Required objects such as cost are called directly
          // because their constructor check guarantees a value.
          writer.writeObject(FIELDS[5], distanceInfo != null ? distanceInfo.marshaller() : null);
          // driverIds is written item by item as CustomType.ID, mirroring the reader, which reads
          // each item with readCustomType(CustomType.ID) and casts it to String. The raw List
          // parameter of write is why each item arrives as Object.
          writer.writeList(FIELDS[6], driverIds,
              new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Object item : items) {
                    listItemWriter.writeCustom(CustomType.ID, item);
                  }
                }
              });
          // drivers is handed to writeList as it is, null included. Each element is written as an
          // object through its own Driver2 marshaller, so a list of three drivers produces three
          // nested objects in list order.
          writer.writeList(FIELDS[7], drivers,
              new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Driver2 item : (List<Driver2>) items) {
                    listItemWriter.writeObject(item.marshaller());
                  }
                }
              });
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], end);
          writer.writeObject(FIELDS[9], extras != null ? extras.marshaller() : null);
          writer.writeObject(FIELDS[10], fuelLevel != null ? fuelLevel.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[11], rentalId);
          writer.writeObject(FIELDS[12], owner != null ? owner.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[13], ownerId);
          writer.writeObject(FIELDS[14], paymentMethod.marshaller());
          writer.writeObject(FIELDS[15], priceBreakdown.marshaller());
          writer.writeString(FIELDS[16], receiptDownloadUrl);
          // Written as a plain string through rawValue(), matching FIELDS[17], which is declared
          // with forString rather than as a custom type. status at index 22 is written the same
          // way.
          writer.writeString(FIELDS[17], rentalType.rawValue());
          writer.writeObject(FIELDS[18], renter != null ? renter.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[19], renterId);
          writer.writeObject(FIELDS[20], selectedExtras != null ? selectedExtras.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[21], start);
          writer.writeString(FIELDS[22], status.rawValue());
          writer.writeObject(FIELDS[23], vehicle != null ? vehicle.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[24], vehicleId);
        }
      };
    }

    public Cost getCost() {
      return this.cost;
    }

    public DistanceInfo getDistanceInfo() {
      return this.distanceInfo;
    }

    /**
     * Returns the value of the response key id. Only six of the twenty-five fields have getters,
     * and the fields have no access modifier, so code outside this package reaches the rest only
     * through toString or marshaller().
     */
    public String getRentalId() {
      return this.rentalId;
    }

    public PaymentMethod2 getPaymentMethod() {
      return this.paymentMethod;
    }

    /**
     * May return null, since vehicle is optional in FIELDS and stored without a check. vehicleId
     * is required and holds a value even when this object is absent.
     */
    public Vehicle2 getVehicle() {
      return this.vehicle;
    }

    public String getVehicleId() {
      return this.vehicleId;
    }

    @Override
    public String toString() {
      // Built once from all twenty-five fields, each printed through its own toString. Nested
      // objects cache their own strings, so the first call on a Rental also fills the toString
      // caches of every child it prints.
      if (cachedToString == null) {
        cachedToString = "Rental{"
          + "__typename=" + typename + ", "
          + "actualEnd=" + actualEnd + ", "
          + "actualStart=" + actualStart + ", "
          + "bookingReference=" + bookingReference + ", "
          + "cost=" + cost + ", "
          + "distanceInfo=" + distanceInfo + ", "
          + "driverIds=" + driverIds + ", "
          + "drivers=" + drivers + ", "
          + "end=" + end + ", "
          + "extras=" + extras + ", "
          + "fuelLevel=" + fuelLevel + ", "
          + "id=" + rentalId + ", "
          + "owner=" + owner + ", "
          + "ownerId=" + ownerId + ", "
          + "paymentMethod=" + paymentMethod + ", "
          + "priceBreakdown=" + priceBreakdown + ", "
          + "receiptDownloadUrl=" + receiptDownloadUrl + ", "
          + "rentalType=" + rentalType + ", "
          + "renter=" + renter + ", "
          + "renterId=" + renterId + ", "
          + "selectedExtras=" + selectedExtras + ", "
          + "start=" + start + ", "
          + "status=" + status + ", "
          + "vehicle=" + vehicle + ", "
          + "vehicleId=" + vehicleId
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
        // The chain checks fields in FIELDS order and stops at the first mismatch. Cheap required
        // strings such as typename and the IDs sit between the deep object comparisons, so it does
        // not shorten the walk through cost or paymentMethod when those come first.
        return this.typename.equals(that.typename)
         && ((this.actualEnd == null) ? (that.actualEnd == null) : this.actualEnd.equals(that.actualEnd))
         && ((this.actualStart == null) ? (that.actualStart == null) : this.actualStart.equals(that.actualStart))
         && ((this.bookingReference == null) ? (that.bookingReference == null) : this.bookingReference.equals(that.bookingReference))
         && this.cost.equals(that.cost)
         && ((this.distanceInfo == null) ? (that.distanceInfo == null) : this.distanceInfo.equals(that.distanceInfo))
         && this.driverIds.equals(that.driverIds)
         && ((this.drivers == null) ? (that.drivers == null) : this.drivers.equals(that.drivers))
         && this.end.equals(that.end)
         && ((this.extras == null) ? (that.extras == null) : this.extras.equals(that.extras))
         && ((this.fuelLevel == null) ? (that.fuelLevel == null) : this.fuelLevel.equals(that.fuelLevel))
         && this.rentalId.equals(that.rentalId)
         && ((this.owner == null) ? (that.owner == null) : this.owner.equals(that.owner))
         && this.ownerId.equals(that.ownerId)
         && this.paymentMethod.equals(that.paymentMethod)
         && this.priceBreakdown.equals(that.priceBreakdown)
         && ((this.receiptDownloadUrl == null) ? (that.receiptDownloadUrl == null) : this.receiptDownloadUrl.equals(that.receiptDownloadUrl))
         && this.rentalType.equals(that.rentalType)
         && ((this.renter == null) ? (that.renter == null) : this.renter.equals(that.renter))
         && this.renterId.equals(that.renterId)
         && ((this.selectedExtras == null) ? (that.selectedExtras == null) : this.selectedExtras.equals(that.selectedExtras))
         && this.start.equals(that.start)
         && this.status.equals(that.status)
         && ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle))
         && this.vehicleId.equals(that.vehicleId);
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
        // A null optional field contributes 0, and XOR with 0 leaves h unchanged, so that round is
        // just the multiply. Two Rentals that differ only in having actualEnd null versus a value
        // whose hash is 0 get the same hash, yet equals still tells them apart.
        h ^= (actualEnd == null) ? 0 : actualEnd.hashCode();
        h *= 1000003;
        h ^= (actualStart == null) ? 0 : actualStart.hashCode();
        h *= 1000003;
        h ^= (bookingReference == null) ? 0 : bookingReference.hashCode();
        h *= 1000003;
        h ^= cost.hashCode();
        h *= 1000003;
        h ^= (distanceInfo == null) ? 0 : distanceInfo.hashCode();
        h *= 1000003;
        h ^= driverIds.hashCode();
        h *= 1000003;
        h ^= (drivers == null) ? 0 : drivers.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        h *= 1000003;
        h ^= (extras == null) ? 0 : extras.hashCode();
        h *= 1000003;
        h ^= (fuelLevel == null) ? 0 : fuelLevel.hashCode();
        h *= 1000003;
        h ^= rentalId.hashCode();
        h *= 1000003;
        h ^= (owner == null) ? 0 : owner.hashCode();
        h *= 1000003;
        h ^= ownerId.hashCode();
        h *= 1000003;
        h ^= paymentMethod.hashCode();
        h *= 1000003;
        h ^= priceBreakdown.hashCode();
        h *= 1000003;
        h ^= (receiptDownloadUrl == null) ? 0 : receiptDownloadUrl.hashCode();
        h *= 1000003;
        h ^= rentalType.hashCode();
        h *= 1000003;
        h ^= (renter == null) ? 0 : renter.hashCode();
        h *= 1000003;
        h ^= renterId.hashCode();
        h *= 1000003;
        h ^= (selectedExtras == null) ? 0 : selectedExtras.hashCode();
        h *= 1000003;
        h ^= start.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        h *= 1000003;
        h ^= vehicleId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalMapper implements ResponseFieldMapper<Rental> {
      /**
       * One child mapper per object-valued field, built when the RentalMapper is created.
       * driverIds needs none, because its items are scalars read inline.
       */
      final Cost.CostMapper costMapper = new Cost.CostMapper();

      final DistanceInfo.DistanceInfoMapper distanceInfoMapper = new DistanceInfo.DistanceInfoMapper();

      final Driver2.DriverMapper driverMapper = new Driver2.DriverMapper();

      final Extras.ExtrasMapper extrasMapper = new Extras.ExtrasMapper();

      final FuelLevel.FuelLevelMapper fuelLevelMapper = new FuelLevel.FuelLevelMapper();

      final Owner.OwnerMapper ownerMapper = new Owner.OwnerMapper();

      final PaymentMethod2.PaymentMethodMapper paymentMethodMapper = new PaymentMethod2.PaymentMethodMapper();

      final PriceBreakdown.PriceBreakdownMapper priceBreakdownMapper = new PriceBreakdown.PriceBreakdownMapper();

      final Renter.RenterMapper renterMapper = new Renter.RenterMapper();

      final SelectedExtras.SelectedExtrasMapper selectedExtrasMapper = new SelectedExtras.SelectedExtrasMapper();

      final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

      @Override
      public Rental map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readCustomType decodes through the adapters given to parse. The cast requires those
        // adapters to turn DATETIME into org.threeten.bp.LocalDateTime and throws
        // ClassCastException otherwise. A missing actualEnd stays null, which the cast and the
        // constructor both accept.
        final LocalDateTime actualEnd = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final LocalDateTime actualStart = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String bookingReference = reader.readString(FIELDS[3]);
        final Cost cost = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Cost>() {
          @Override
          public Cost read(ResponseReader reader) {
            return costMapper.map(reader);
          }
        });
        final DistanceInfo distanceInfo = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<DistanceInfo>() {
          @Override
          public DistanceInfo read(ResponseReader reader) {
            return distanceInfoMapper.map(reader);
          }
        });
        // Each item is decoded as CustomType.ID and cast to String. The ListReader runs once per
        // element, in list order.
        final List<String> driverIds = reader.readList(FIELDS[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return (String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        // This uses two layers of callbacks. The ListReader handles one element, and inside it the
        // ObjectReader gets that element's own nested reader, which DriverMapper reads as a
        // separate object, so each entry of drivers becomes its own Driver2.
        final List<Driver2> drivers = reader.readList(FIELDS[7], new ResponseReader.ListReader<Driver2>() {
          @Override
          public Driver2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Driver2>() {
              @Override
              public Driver2 read(ResponseReader reader) {
                return driverMapper.map(reader);
              }
            });
          }
        });
        final LocalDateTime end = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
        final Extras extras = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Extras>() {
          @Override
          public Extras read(ResponseReader reader) {
            return extrasMapper.map(reader);
          }
        });
        final FuelLevel fuelLevel = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<FuelLevel>() {
          @Override
          public FuelLevel read(ResponseReader reader) {
            return fuelLevelMapper.map(reader);
          }
        });
        // The response key is id, but the local is named rentalId so that it lines up with the
        // Rental constructor parameter of the same name.
        final String rentalId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
        final Owner owner = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerMapper.map(reader);
          }
        });
        final String ownerId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[13]);
        final PaymentMethod2 paymentMethod = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<PaymentMethod2>() {
          @Override
          public PaymentMethod2 read(ResponseReader reader) {
            return paymentMethodMapper.map(reader);
          }
        });
        final PriceBreakdown priceBreakdown = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<PriceBreakdown>() {
          @Override
          public PriceBreakdown read(ResponseReader reader) {
            return priceBreakdownMapper.map(reader);
          }
        });
        final String receiptDownloadUrl = reader.readString(FIELDS[16]);
        final RentalType rentalType;
        // A missing value stays null rather than being passed to safeValueOf. rentalType is
        // required, so that null then goes into the constructor's Utils.checkNotNull call for rentalType.
        String rentalTypeString = reader.readString(FIELDS[17]);
        rentalType = rentalTypeString != null ? RentalType.safeValueOf(rentalTypeString) : null;
        final Renter renter = reader.readObject(FIELDS[18], new ResponseReader.ObjectReader<Renter>() {
          @Override
          public Renter read(ResponseReader reader) {
            return renterMapper.map(reader);
          }
        });
        final String renterId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[19]);
        final SelectedExtras selectedExtras = reader.readObject(FIELDS[20], new ResponseReader.ObjectReader<SelectedExtras>() {
          @Override
          public SelectedExtras read(ResponseReader reader) {
            return selectedExtrasMapper.map(reader);
          }
        });
        final LocalDateTime start = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[21]);
        final RentalStatus status;
        // Same null handling as rentalType: a missing status stays null and the constructor then
        // fails with "status == null". A present value becomes the enum through
        // RentalStatus.safeValueOf, and that enum decides the result for an unrecognised string.
        String statusString = reader.readString(FIELDS[22]);
        status = statusString != null ? RentalStatus.safeValueOf(statusString) : null;
        final Vehicle2 vehicle = reader.readObject(FIELDS[23], new ResponseReader.ObjectReader<Vehicle2>() {
          @Override
          public Vehicle2 read(ResponseReader reader) {
            return vehicleMapper.map(reader);
          }
        });
        final String vehicleId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[24]);
        // The 25 arguments are positional, and several share a type: LocalDateTime appears four
        // times and String seven times. Two of the same type can be swapped without a compile
        // error, so this order must stay identical to the constructor's parameter list.
        return new Rental(__typename, actualEnd, actualStart, bookingReference, cost, distanceInfo, driverIds, drivers, end, extras, fuelLevel, rentalId, owner, ownerId, paymentMethod, priceBreakdown, receiptDownloadUrl, rentalType, renter, renterId, selectedExtras, start, status, vehicle, vehicleId);
      }
    }
  }

  /**
   * Wrapper for the required paymentMethod object: its __typename plus the fields of the spread
   * PaymentMethodFragment. Both are read from and written to the same JSON object, not a nested
   * one. Rental rejects a null paymentMethod, so every Rental has one.
   */
  public static class PaymentMethod2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Private, unlike typename, and reached through getFragments(). Never null once constructed.
     */
    private final PaymentMethodFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PaymentMethod2(String typename,
        PaymentMethodFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Calls the fragment wrapper's marshaller on the same writer rather than opening a
          // nested object, so the fragment's keys end up beside __typename in one JSON object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The way in to the PaymentMethodFragment data. Callers go one step further with
     * PaymentMethodFragments.getPaymentMethodFragment().
     */
    public PaymentMethodFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PaymentMethod{"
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
      if (o instanceof PaymentMethod2) {
        PaymentMethod2 that = (PaymentMethod2) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PaymentMethodMapper implements ResponseFieldMapper<PaymentMethod2> {
      final PaymentMethodFragments.PaymentMethodFragmentsMapper fragmentsMapper = new PaymentMethodFragments.PaymentMethodFragmentsMapper();

      @Override
      public PaymentMethod2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The reader used for __typename goes on to the fragments mapper. The fragment is
        // therefore read from this object's own keys rather than from a child object.
        final PaymentMethodFragments fragments = fragmentsMapper.map(reader);
        return new PaymentMethod2(__typename, fragments);
      }
    }

    /**
     * Holds the one PaymentMethodFragment spread in the payment method selection, kept apart from
     * __typename so that the wrapper's own field and the fragment data have distinct types.
     */
    public static class PaymentMethodFragments {
      final PaymentMethodFragment paymentMethodFragment;

      /**
       * Holds the cached toString text. It has a different name from the cachedToString field used
       * by the other classes here but plays the same role, filled on first use and returned
       * afterwards.
       */
      private transient volatile String getPaymentMethodFragmentCache;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PaymentMethodFragments(PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment marshal its own fields into the current object,
            // whereas writeObject would open a nested one.
            writer.writeFragment(paymentMethodFragment.marshaller());
          }
        };
      }

      public PaymentMethodFragment getPaymentMethodFragment() {
        return this.paymentMethodFragment;
      }

      @Override
      public String toString() {
        if (getPaymentMethodFragmentCache == null) {
          getPaymentMethodFragmentCache = "Fragments{"
            + "paymentMethodFragment=" + paymentMethodFragment
            + "}";
        }
        return getPaymentMethodFragmentCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PaymentMethodFragments) {
          PaymentMethodFragments that = (PaymentMethodFragments) o;
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // The one-field form of the shared hash: 1000003 ^ paymentMethodFragment.hashCode().
          // With a fragment hash of 1, that gives 1000002.
          h ^= paymentMethodFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PaymentMethodFragmentsMapper implements ResponseFieldMapper<PaymentMethodFragments> {
        /**
         * Built with ResponseField.forFragment and keyed on __typename. The reader call below uses this
         * entry to read the fragment from the current object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

        @Override
        public PaymentMethodFragments map(ResponseReader reader) {
          // readFragment takes the mapper's forFragment entry, keyed on __typename with an empty
          // conditions list, and hands the current reader to PaymentMethodFragmentMapper.
          final PaymentMethodFragment paymentMethodFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
            @Override
            public PaymentMethodFragment read(ResponseReader reader) {
              return paymentMethodFragmentMapper.map(reader);
            }
          });
          return new PaymentMethodFragments(paymentMethodFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the required priceBreakdown object, holding __typename and the spread
   * PriceBreakdownFragment. Rental has no getter for priceBreakdown and this class has none for
   * its fragments, so the breakdown shows up only through toString, equals, hashCode and
   * marshaller().
   */
  public static class PriceBreakdown {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PriceBreakdownFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PriceBreakdown(String typename,
        PriceBreakdownFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes __typename, then lets the fragments wrapper add the fragment's own fields to
          // the same object through writeFragment.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PriceBreakdown{"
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
      if (o instanceof PriceBreakdown) {
        PriceBreakdown that = (PriceBreakdown) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PriceBreakdownMapper implements ResponseFieldMapper<PriceBreakdown> {
      final PriceBreakdownFragments.PriceBreakdownFragmentsMapper fragmentsMapper = new PriceBreakdownFragments.PriceBreakdownFragmentsMapper();

      @Override
      public PriceBreakdown map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Mapping mirrors the marshaller: __typename from FIELDS[0], then the fragment from the
        // same reader level.
        final PriceBreakdownFragments fragments = fragmentsMapper.map(reader);
        return new PriceBreakdown(__typename, fragments);
      }
    }

    /**
     * Holds the single PriceBreakdownFragment. Its fields, including any items and their costs,
     * are read by that fragment's own mapper, not here.
     */
    public static class PriceBreakdownFragments {
      final PriceBreakdownFragment priceBreakdownFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PriceBreakdownFragments(PriceBreakdownFragment priceBreakdownFragment) {
        this.priceBreakdownFragment = Utils.checkNotNull(priceBreakdownFragment, "priceBreakdownFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceBreakdownFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceBreakdownFragment=" + priceBreakdownFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PriceBreakdownFragments) {
          PriceBreakdownFragments that = (PriceBreakdownFragments) o;
          return this.priceBreakdownFragment.equals(that.priceBreakdownFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceBreakdownFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PriceBreakdownFragmentsMapper implements ResponseFieldMapper<PriceBreakdownFragments> {
        /**
         * One forFragment entry keyed on __typename with no conditions. The readFragment call
         * below uses it to read the PriceBreakdownFragment spread.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceBreakdownFragment.PriceBreakdownFragmentMapper priceBreakdownFragmentMapper = new PriceBreakdownFragment.PriceBreakdownFragmentMapper();

        @Override
        public PriceBreakdownFragments map(ResponseReader reader) {
          final PriceBreakdownFragment priceBreakdownFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceBreakdownFragment>() {
            @Override
            public PriceBreakdownFragment read(ResponseReader reader) {
              return priceBreakdownFragmentMapper.map(reader);
            }
          });
          return new PriceBreakdownFragments(priceBreakdownFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the optional renter object: __typename plus a spread RentalPerson. Inside Rental
   * the whole Renter may be null. Once present, both of its parts pass through Utils.checkNotNull.
   */
  public static class Renter {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final RenterFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Renter(String typename, RenterFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Renter{"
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
      if (o instanceof Renter) {
        Renter that = (Renter) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RenterMapper implements ResponseFieldMapper<Renter> {
      final RenterFragments.RenterFragmentsMapper fragmentsMapper = new RenterFragments.RenterFragmentsMapper();

      @Override
      public Renter map(ResponseReader reader) {
        // Reads __typename and then the RentalPerson fragment from the same object. RentalMapper
        // reaches this through readObject for FIELDS[18].
        final String __typename = reader.readString(FIELDS[0]);
        final RenterFragments fragments = fragmentsMapper.map(reader);
        return new Renter(__typename, fragments);
      }
    }

    /**
     * Has the same shape as DriverFragments and OwnerFragments: one required RentalPerson. The
     * three are distinct types and equals tests with instanceof, so a RenterFragments never equals
     * an OwnerFragments, even when both hold equal RentalPerson values.
     */
    public static class RenterFragments {
      final RentalPerson rentalPerson;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public RenterFragments(RentalPerson rentalPerson) {
        this.rentalPerson = Utils.checkNotNull(rentalPerson, "rentalPerson == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(rentalPerson.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "rentalPerson=" + rentalPerson
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RenterFragments) {
          RenterFragments that = (RenterFragments) o;
          return this.rentalPerson.equals(that.rentalPerson);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= rentalPerson.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class RenterFragmentsMapper implements ResponseFieldMapper<RenterFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Renter, Driver2 and Owner each build their own RentalPersonMapper, so one RentalMapper
         * holds three separate instances of it.
         */
        final RentalPerson.RentalPersonMapper rentalPersonMapper = new RentalPerson.RentalPersonMapper();

        @Override
        public RenterFragments map(ResponseReader reader) {
          final RentalPerson rentalPerson = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RentalPerson>() {
            @Override
            public RentalPerson read(ResponseReader reader) {
              return rentalPersonMapper.map(reader);
            }
          });
          return new RenterFragments(rentalPerson);
        }
      }
    }
  }

  /**
   * The optional selectedExtras object. Two counts, boosterSeats and toddlerSeats, are flagged
   * non-optional in FIELDS and kept as int. The other three values are optional and kept boxed, so
   * a null survives for them.
   */
  public static class SelectedExtras {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("additionalDrivers", "additionalDrivers", null, true, Collections.emptyList()),
      ResponseField.forInt("boosterSeats", "boosterSeats", null, false, Collections.emptyList()),
      ResponseField.forBoolean("reducedExcess", "reducedExcess", null, true, Collections.emptyList()),
      ResponseField.forBoolean("satNavAdded", "satNavAdded", null, true, Collections.emptyList()),
      ResponseField.forInt("toddlerSeats", "toddlerSeats", null, false, Collections.emptyList())
    };

    final String typename;

    final Integer additionalDrivers;

    /**
     * Stored as int, so the Java value can never be null. A 0 here is a real count from the
     * response.
     */
    final int boosterSeats;

    final Boolean reducedExcess;

    final Boolean satNavAdded;

    final int toddlerSeats;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename passes through Utils.checkNotNull. The two int counts cannot be null, and the boxed
     * values are stored as given.
     */
    public SelectedExtras(String typename, Integer additionalDrivers,
        int boosterSeats, Boolean reducedExcess, Boolean satNavAdded,
        int toddlerSeats) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.additionalDrivers = additionalDrivers;
      this.boosterSeats = boosterSeats;
      this.reducedExcess = reducedExcess;
      this.satNavAdded = satNavAdded;
      this.toddlerSeats = toddlerSeats;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // additionalDrivers is an Integer that may be null and is passed through as is. The two
          // int fields are boxed when passed to writeInt.
          writer.writeInt(FIELDS[1], additionalDrivers);
          writer.writeInt(FIELDS[2], boosterSeats);
          writer.writeBoolean(FIELDS[3], reducedExcess);
          writer.writeBoolean(FIELDS[4], satNavAdded);
          writer.writeInt(FIELDS[5], toddlerSeats);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SelectedExtras{"
          + "__typename=" + typename + ", "
          + "additionalDrivers=" + additionalDrivers + ", "
          + "boosterSeats=" + boosterSeats + ", "
          + "reducedExcess=" + reducedExcess + ", "
          + "satNavAdded=" + satNavAdded + ", "
          + "toddlerSeats=" + toddlerSeats
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelectedExtras) {
        SelectedExtras that = (SelectedExtras) o;
        // The int counts are compared with ==, while the boxed values use equals behind a null
        // guard. Two SelectedExtras with boosterSeats 2 and toddlerSeats 0 match on those counts
        // whatever their boxed fields hold, and the boxed fields are then compared separately.
        return this.typename.equals(that.typename)
         && ((this.additionalDrivers == null) ? (that.additionalDrivers == null) : this.additionalDrivers.equals(that.additionalDrivers))
         && this.boosterSeats == that.boosterSeats
         && ((this.reducedExcess == null) ? (that.reducedExcess == null) : this.reducedExcess.equals(that.reducedExcess))
         && ((this.satNavAdded == null) ? (that.satNavAdded == null) : this.satNavAdded.equals(that.satNavAdded))
         && this.toddlerSeats == that.toddlerSeats;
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
        h ^= (additionalDrivers == null) ? 0 : additionalDrivers.hashCode();
        h *= 1000003;
        // An int field goes into the hash as its own value, with no hashCode call. With
        // boosterSeats 2, this round is h * 1000003 ^ 2.
        h ^= boosterSeats;
        h *= 1000003;
        h ^= (reducedExcess == null) ? 0 : reducedExcess.hashCode();
        h *= 1000003;
        h ^= (satNavAdded == null) ? 0 : satNavAdded.hashCode();
        h *= 1000003;
        h ^= toddlerSeats;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SelectedExtrasMapper implements ResponseFieldMapper<SelectedExtras> {
      @Override
      public SelectedExtras map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer additionalDrivers = reader.readInt(FIELDS[1]);
        // readInt returns an Integer, and assigning it to an int unboxes it. A null count
        // therefore throws NullPointerException here, in the mapper, before the constructor is
        // reached.
        final int boosterSeats = reader.readInt(FIELDS[2]);
        final Boolean reducedExcess = reader.readBoolean(FIELDS[3]);
        final Boolean satNavAdded = reader.readBoolean(FIELDS[4]);
        final int toddlerSeats = reader.readInt(FIELDS[5]);
        return new SelectedExtras(__typename, additionalDrivers, boosterSeats, reducedExcess, satNavAdded, toddlerSeats);
      }
    }
  }

  /**
   * One element of the drivers list: __typename plus a spread RentalPerson. The list itself may be
   * null in Rental, but each element passes through Utils.checkNotNull here.
   */
  public static class Driver2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DriverFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Driver2(String typename, DriverFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Driver{"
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
      if (o instanceof Driver2) {
        Driver2 that = (Driver2) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Called once per element of the drivers list, each time with that element's own reader, so
     * each Driver2 gets its own __typename and RentalPerson.
     */
    public static final class DriverMapper implements ResponseFieldMapper<Driver2> {
      final DriverFragments.DriverFragmentsMapper fragmentsMapper = new DriverFragments.DriverFragmentsMapper();

      @Override
      public Driver2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final DriverFragments fragments = fragmentsMapper.map(reader);
        return new Driver2(__typename, fragments);
      }
    }

    public static class DriverFragments {
      final RentalPerson rentalPerson;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public DriverFragments(RentalPerson rentalPerson) {
        this.rentalPerson = Utils.checkNotNull(rentalPerson, "rentalPerson == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(rentalPerson.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "rentalPerson=" + rentalPerson
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DriverFragments) {
          DriverFragments that = (DriverFragments) o;
          return this.rentalPerson.equals(that.rentalPerson);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= rentalPerson.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class DriverFragmentsMapper implements ResponseFieldMapper<DriverFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final RentalPerson.RentalPersonMapper rentalPersonMapper = new RentalPerson.RentalPersonMapper();

        @Override
        public DriverFragments map(ResponseReader reader) {
          final RentalPerson rentalPerson = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RentalPerson>() {
            @Override
            public RentalPerson read(ResponseReader reader) {
              return rentalPersonMapper.map(reader);
            }
          });
          return new DriverFragments(rentalPerson);
        }
      }
    }
  }

  /**
   * Wrapper for the optional owner object: __typename plus the spread RentalPerson. Rental stores
   * it without a check and has no getter for it. ownerId, the required ID at FIELDS[13], is kept
   * separately and is present even when this object is null.
   */
  public static class Owner {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final OwnerFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required once an Owner exists. Only the owner field in Rental may be null.
     */
    public Owner(String typename, OwnerFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Owner{"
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
      if (o instanceof Owner) {
        Owner that = (Owner) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class OwnerMapper implements ResponseFieldMapper<Owner> {
      final OwnerFragments.OwnerFragmentsMapper fragmentsMapper = new OwnerFragments.OwnerFragmentsMapper();

      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final OwnerFragments fragments = fragmentsMapper.map(reader);
        // Like the other RentalPerson wrappers, the fragment is read from this object's own level
        // and keys.
        return new Owner(__typename, fragments);
      }
    }

    public static class OwnerFragments {
      final RentalPerson rentalPerson;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public OwnerFragments(RentalPerson rentalPerson) {
        this.rentalPerson = Utils.checkNotNull(rentalPerson, "rentalPerson == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(rentalPerson.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "rentalPerson=" + rentalPerson
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OwnerFragments) {
          OwnerFragments that = (OwnerFragments) o;
          return this.rentalPerson.equals(that.rentalPerson);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= rentalPerson.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class OwnerFragmentsMapper implements ResponseFieldMapper<OwnerFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final RentalPerson.RentalPersonMapper rentalPersonMapper = new RentalPerson.RentalPersonMapper();

        @Override
        public OwnerFragments map(ResponseReader reader) {
          final RentalPerson rentalPerson = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RentalPerson>() {
            @Override
            public RentalPerson read(ResponseReader reader) {
              return rentalPersonMapper.map(reader);
            }
          });
          return new OwnerFragments(rentalPerson);
        }
      }
    }
  }

  /**
   * Wrapper for the required cost object, which holds only __typename and the spread
   * PriceFragment. From, To, PricePerRental, FuelDiffAmount and FuelPricePerUnit repeat this shape
   * as separate classes, so equals never matches across them.
   */
  public static class Cost {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CostFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Cost(String typename, CostFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Returns the wrapper, not the PriceFragment itself. Callers go one step further through
     * CostFragments.getPriceFragment().
     */
    public CostFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Cost{"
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
      if (o instanceof Cost) {
        Cost that = (Cost) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CostMapper implements ResponseFieldMapper<Cost> {
      /**
       * The fragments mapper reads from the same reader as __typename, so PriceFragment's fields
       * are taken from the cost object itself.
       */
      final CostFragments.CostFragmentsMapper fragmentsMapper = new CostFragments.CostFragmentsMapper();

      @Override
      public Cost map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final CostFragments fragments = fragmentsMapper.map(reader);
        return new Cost(__typename, fragments);
      }
    }

    public static class CostFragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public CostFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      /**
       * Among the wrappers around a PriceFragment, only Cost's has this getter. The From, To,
       * PricePerRental, FuelDiffAmount and FuelPricePerUnit fragments are reachable only through
       * toString, equals and marshalling.
       */
      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CostFragments) {
          CostFragments that = (CostFragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class CostFragmentsMapper implements ResponseFieldMapper<CostFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public CostFragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new CostFragments(priceFragment);
        }
      }
    }
  }

  /**
   * The optional distanceInfo object: three optional Integer readings and an optional unit. Every
   * field except __typename may be null.
   */
  public static class DistanceInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("atPickup", "atPickup", null, true, Collections.emptyList()),
      ResponseField.forInt("atReturn", "atReturn", null, true, Collections.emptyList()),
      ResponseField.forInt("included", "included", null, true, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer atPickup;

    final Integer atReturn;

    final Integer included;

    final DistanceUnit unit;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DistanceInfo(String typename, Integer atPickup,
        Integer atReturn, Integer included,
        DistanceUnit unit) {
      // Only __typename is checked. The three readings and the unit are stored as given, null
      // included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.atPickup = atPickup;
      this.atReturn = atReturn;
      this.included = included;
      this.unit = unit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], atPickup);
          writer.writeInt(FIELDS[2], atReturn);
          writer.writeInt(FIELDS[3], included);
          // A null unit is written as a null string rather than calling rawValue() on null. A
          // present unit is written through rawValue(), the enum's string form.
          writer.writeString(FIELDS[4], unit != null ? unit.rawValue() : null);
        }
      };
    }

    /**
     * Returns the boxed value, which may be null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getAtPickup() {
      return this.atPickup;
    }

    public Integer getAtReturn() {
      return this.atReturn;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DistanceInfo{"
          + "__typename=" + typename + ", "
          + "atPickup=" + atPickup + ", "
          + "atReturn=" + atReturn + ", "
          + "included=" + included + ", "
          + "unit=" + unit
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DistanceInfo) {
        DistanceInfo that = (DistanceInfo) o;
        // Compares all five fields, typename first, and each Integer with its null guard. Two
        // readings of 120 compare equal through Integer.equals, whatever the boxed instances are.
        return this.typename.equals(that.typename)
         && ((this.atPickup == null) ? (that.atPickup == null) : this.atPickup.equals(that.atPickup))
         && ((this.atReturn == null) ? (that.atReturn == null) : this.atReturn.equals(that.atReturn))
         && ((this.included == null) ? (that.included == null) : this.included.equals(that.included))
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit));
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
        h ^= (atPickup == null) ? 0 : atPickup.hashCode();
        h *= 1000003;
        h ^= (atReturn == null) ? 0 : atReturn.hashCode();
        h *= 1000003;
        h ^= (included == null) ? 0 : included.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DistanceInfoMapper implements ResponseFieldMapper<DistanceInfo> {
      @Override
      public DistanceInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer atPickup = reader.readInt(FIELDS[1]);
        final Integer atReturn = reader.readInt(FIELDS[2]);
        final Integer included = reader.readInt(FIELDS[3]);
        final DistanceUnit unit;
        String unitString = reader.readString(FIELDS[4]);
        // A missing unit stays null. A present string goes through DistanceUnit.safeValueOf, which
        // decides the result for an unrecognised string.
        unit = unitString != null ? DistanceUnit.safeValueOf(unitString) : null;
        return new DistanceInfo(__typename, atPickup, atReturn, included, unit);
      }
    }
  }

  /**
   * The optional extras object. Two availability flags are kept as Boolean and three nested
   * objects as their wrapper types, and all five may be null, so the marshaller, equals and
   * hashCode guard each one.
   */
  public static class Extras {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("additionalDriverAvailable", "additionalDriverAvailable", null, true, Collections.emptyList()),
      ResponseField.forObject("childSeat", "childSeat", null, true, Collections.emptyList()),
      ResponseField.forObject("excess", "excess", null, true, Collections.emptyList()),
      ResponseField.forBoolean("satNavAvailable", "satNavAvailable", null, true, Collections.emptyList()),
      ResponseField.forObject("toddlerSeat", "toddlerSeat", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean additionalDriverAvailable;

    final ChildSeat childSeat;

    final Excess excess;

    final Boolean satNavAvailable;

    final ToddlerSeat toddlerSeat;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Extras(String typename, Boolean additionalDriverAvailable,
        ChildSeat childSeat, Excess excess,
        Boolean satNavAvailable, ToddlerSeat toddlerSeat) {
      // Only __typename is checked here. Each nested object, if present, enforces its own required
      // parts in its own constructor.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.additionalDriverAvailable = additionalDriverAvailable;
      this.childSeat = childSeat;
      this.excess = excess;
      this.satNavAvailable = satNavAvailable;
      this.toddlerSeat = toddlerSeat;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], additionalDriverAvailable);
          // The three nested objects use the conditional form, so a null writes null rather than
          // throwing. The two Boolean flags go straight to writeBoolean, null included.
          writer.writeObject(FIELDS[2], childSeat != null ? childSeat.marshaller() : null);
          writer.writeObject(FIELDS[3], excess != null ? excess.marshaller() : null);
          writer.writeBoolean(FIELDS[4], satNavAvailable);
          writer.writeObject(FIELDS[5], toddlerSeat != null ? toddlerSeat.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Extras{"
          + "__typename=" + typename + ", "
          + "additionalDriverAvailable=" + additionalDriverAvailable + ", "
          + "childSeat=" + childSeat + ", "
          + "excess=" + excess + ", "
          + "satNavAvailable=" + satNavAvailable + ", "
          + "toddlerSeat=" + toddlerSeat
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Extras) {
        Extras that = (Extras) o;
        return this.typename.equals(that.typename)
         && ((this.additionalDriverAvailable == null) ? (that.additionalDriverAvailable == null) : this.additionalDriverAvailable.equals(that.additionalDriverAvailable))
         && ((this.childSeat == null) ? (that.childSeat == null) : this.childSeat.equals(that.childSeat))
         && ((this.excess == null) ? (that.excess == null) : this.excess.equals(that.excess))
         && ((this.satNavAvailable == null) ? (that.satNavAvailable == null) : this.satNavAvailable.equals(that.satNavAvailable))
         && ((this.toddlerSeat == null) ? (that.toddlerSeat == null) : this.toddlerSeat.equals(that.toddlerSeat));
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
        h ^= (additionalDriverAvailable == null) ? 0 : additionalDriverAvailable.hashCode();
        h *= 1000003;
        h ^= (childSeat == null) ? 0 : childSeat.hashCode();
        h *= 1000003;
        h ^= (excess == null) ? 0 : excess.hashCode();
        h *= 1000003;
        h ^= (satNavAvailable == null) ? 0 : satNavAvailable.hashCode();
        h *= 1000003;
        h ^= (toddlerSeat == null) ? 0 : toddlerSeat.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ExtrasMapper implements ResponseFieldMapper<Extras> {
      /**
       * One mapper per nested object. childSeat and toddlerSeat both spread SeatExtra, but each
       * wrapper builds its own SeatExtraMapper underneath.
       */
      final ChildSeat.ChildSeatMapper childSeatMapper = new ChildSeat.ChildSeatMapper();

      final Excess.ExcessMapper excessMapper = new Excess.ExcessMapper();

      final ToddlerSeat.ToddlerSeatMapper toddlerSeatMapper = new ToddlerSeat.ToddlerSeatMapper();

      @Override
      public Extras map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean additionalDriverAvailable = reader.readBoolean(FIELDS[1]);
        // Each readObject call gets its own anonymous ObjectReader that forwards to the matching
        // mapper field, so the three nested objects never share a reader.
        final ChildSeat childSeat = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ChildSeat>() {
          @Override
          public ChildSeat read(ResponseReader reader) {
            return childSeatMapper.map(reader);
          }
        });
        final Excess excess = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Excess>() {
          @Override
          public Excess read(ResponseReader reader) {
            return excessMapper.map(reader);
          }
        });
        final Boolean satNavAvailable = reader.readBoolean(FIELDS[4]);
        final ToddlerSeat toddlerSeat = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ToddlerSeat>() {
          @Override
          public ToddlerSeat read(ResponseReader reader) {
            return toddlerSeatMapper.map(reader);
          }
        });
        return new Extras(__typename, additionalDriverAvailable, childSeat, excess, satNavAvailable, toddlerSeat);
      }
    }
  }

  /**
   * Wrapper for the optional childSeat object of Extras, holding __typename and a spread
   * SeatExtra. Its shape matches ToddlerSeat, but they are separate types, so a ChildSeat never
   * equals a ToddlerSeat.
   */
  public static class ChildSeat {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ChildSeatFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ChildSeat(String typename, ChildSeatFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChildSeat{"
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
      if (o instanceof ChildSeat) {
        ChildSeat that = (ChildSeat) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ChildSeatMapper implements ResponseFieldMapper<ChildSeat> {
      final ChildSeatFragments.ChildSeatFragmentsMapper fragmentsMapper = new ChildSeatFragments.ChildSeatFragmentsMapper();

      @Override
      public ChildSeat map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ChildSeatFragments fragments = fragmentsMapper.map(reader);
        return new ChildSeat(__typename, fragments);
      }
    }

    public static class ChildSeatFragments {
      final SeatExtra seatExtra;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Once a child seat object exists, its SeatExtra must be present. Only the childSeat field
       * in Extras may be null.
       */
      public ChildSeatFragments(SeatExtra seatExtra) {
        this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(seatExtra.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "seatExtra=" + seatExtra
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChildSeatFragments) {
          ChildSeatFragments that = (ChildSeatFragments) o;
          return this.seatExtra.equals(that.seatExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= seatExtra.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ChildSeatFragmentsMapper implements ResponseFieldMapper<ChildSeatFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Built once per ChildSeatFragmentsMapper. There is one of these per ExtrasMapper, reached
         * through ChildSeatMapper.
         */
        final SeatExtra.SeatExtraMapper seatExtraMapper = new SeatExtra.SeatExtraMapper();

        @Override
        public ChildSeatFragments map(ResponseReader reader) {
          final SeatExtra seatExtra = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SeatExtra>() {
            @Override
            public SeatExtra read(ResponseReader reader) {
              return seatExtraMapper.map(reader);
            }
          });
          return new ChildSeatFragments(seatExtra);
        }
      }
    }
  }

  /**
   * Wrapper for the optional toddlerSeat object of Extras. It has the same SeatExtra spread as
   * ChildSeat and is read by this class's own mapper chain.
   */
  public static class ToddlerSeat {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ToddlerSeatFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ToddlerSeat(String typename, ToddlerSeatFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ToddlerSeat{"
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
      if (o instanceof ToddlerSeat) {
        ToddlerSeat that = (ToddlerSeat) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ToddlerSeatMapper implements ResponseFieldMapper<ToddlerSeat> {
      final ToddlerSeatFragments.ToddlerSeatFragmentsMapper fragmentsMapper = new ToddlerSeatFragments.ToddlerSeatFragmentsMapper();

      @Override
      public ToddlerSeat map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ToddlerSeatFragments fragments = fragmentsMapper.map(reader);
        return new ToddlerSeat(__typename, fragments);
      }
    }

    public static class ToddlerSeatFragments {
      final SeatExtra seatExtra;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ToddlerSeatFragments(SeatExtra seatExtra) {
        this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(seatExtra.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "seatExtra=" + seatExtra
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ToddlerSeatFragments) {
          ToddlerSeatFragments that = (ToddlerSeatFragments) o;
          return this.seatExtra.equals(that.seatExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= seatExtra.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ToddlerSeatFragmentsMapper implements ResponseFieldMapper<ToddlerSeatFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * A separate SeatExtraMapper from the one in ChildSeatFragmentsMapper, so each
         * ExtrasMapper holds two, one per seat kind.
         */
        final SeatExtra.SeatExtraMapper seatExtraMapper = new SeatExtra.SeatExtraMapper();

        @Override
        public ToddlerSeatFragments map(ResponseReader reader) {
          final SeatExtra seatExtra = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SeatExtra>() {
            @Override
            public SeatExtra read(ResponseReader reader) {
              return seatExtraMapper.map(reader);
            }
          });
          return new ToddlerSeatFragments(seatExtra);
        }
      }
    }
  }

  /**
   * The optional excess object inside Extras. It holds one optional Boolean and three required
   * price objects, each a wrapper around a spread PriceFragment.
   */
  public static class Excess {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("available", "available", null, true, Collections.emptyList()),
      ResponseField.forObject("from", "from", null, false, Collections.emptyList()),
      ResponseField.forObject("pricePerRental", "pricePerRental", null, false, Collections.emptyList()),
      ResponseField.forObject("to", "to", null, false, Collections.emptyList())
    };

    final String typename;

    final Boolean available;

    final From from;

    final PricePerRental pricePerRental;

    final To to;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only available skips Utils.checkNotNull. The three price objects are checked, and the marshaller,
     * equals and hashCode use them without a guard.
     */
    public Excess(String typename, Boolean available, From from,
        PricePerRental pricePerRental, To to) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.available = available;
      this.from = Utils.checkNotNull(from, "from == null");
      this.pricePerRental = Utils.checkNotNull(pricePerRental, "pricePerRental == null");
      this.to = Utils.checkNotNull(to, "to == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // available may be null and goes to writeBoolean as is. The three price objects that
          // follow are called directly, since the constructor has already rejected null for them.
          writer.writeBoolean(FIELDS[1], available);
          writer.writeObject(FIELDS[2], from.marshaller());
          writer.writeObject(FIELDS[3], pricePerRental.marshaller());
          writer.writeObject(FIELDS[4], to.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Excess{"
          + "__typename=" + typename + ", "
          + "available=" + available + ", "
          + "from=" + from + ", "
          + "pricePerRental=" + pricePerRental + ", "
          + "to=" + to
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Excess) {
        Excess that = (Excess) o;
        return this.typename.equals(that.typename)
         && ((this.available == null) ? (that.available == null) : this.available.equals(that.available))
         && this.from.equals(that.from)
         && this.pricePerRental.equals(that.pricePerRental)
         && this.to.equals(that.to);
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
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= from.hashCode();
        h *= 1000003;
        h ^= pricePerRental.hashCode();
        h *= 1000003;
        h ^= to.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ExcessMapper implements ResponseFieldMapper<Excess> {
      /**
       * One mapper per price wrapper. From, PricePerRental and To each build their own
       * PriceFragmentMapper underneath.
       */
      final From.FromMapper fromMapper = new From.FromMapper();

      final PricePerRental.PricePerRentalMapper pricePerRentalMapper = new PricePerRental.PricePerRentalMapper();

      final To.ToMapper toMapper = new To.ToMapper();

      @Override
      public Excess map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean available = reader.readBoolean(FIELDS[1]);
        final From from = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<From>() {
          @Override
          public From read(ResponseReader reader) {
            return fromMapper.map(reader);
          }
        });
        // Read in FIELDS order: from, then pricePerRental, then to. Each readObject gets its own
        // ObjectReader forwarding to the matching mapper field.
        final PricePerRental pricePerRental = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PricePerRental>() {
          @Override
          public PricePerRental read(ResponseReader reader) {
            return pricePerRentalMapper.map(reader);
          }
        });
        final To to = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<To>() {
          @Override
          public To read(ResponseReader reader) {
            return toMapper.map(reader);
          }
        });
        // If any of the three prices came back null, the constructor fails here with that field's
        // message. The checks run in the order from, pricePerRental, to, so the first null in that
        // order names the error.
        return new Excess(__typename, available, from, pricePerRental, to);
      }
    }
  }

  /**
   * Wrapper for the required from price of an Excess: __typename plus the spread PriceFragment.
   */
  public static class From {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FromFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public From(String typename, FromFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "From{"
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
      if (o instanceof From) {
        From that = (From) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then the PriceFragment from the same object, and wraps both. Both must be
     * present or the constructors throw.
     */
    public static final class FromMapper implements ResponseFieldMapper<From> {
      final FromFragments.FromFragmentsMapper fragmentsMapper = new FromFragments.FromFragmentsMapper();

      @Override
      public From map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final FromFragments fragments = fragmentsMapper.map(reader);
        return new From(__typename, fragments);
      }
    }

    public static class FromFragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FromFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FromFragments) {
          FromFragments that = (FromFragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FromFragmentsMapper implements ResponseFieldMapper<FromFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public FromFragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new FromFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the required to price of an Excess. It has the same parts as From, but equals
   * tests for To specifically.
   */
  public static class To {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ToFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public To(String typename, ToFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "To{"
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
      if (o instanceof To) {
        To that = (To) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Same two-step read as FromMapper: __typename at FIELDS[0], then the fragment from the same
     * reader.
     */
    public static final class ToMapper implements ResponseFieldMapper<To> {
      final ToFragments.ToFragmentsMapper fragmentsMapper = new ToFragments.ToFragmentsMapper();

      @Override
      public To map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ToFragments fragments = fragmentsMapper.map(reader);
        return new To(__typename, fragments);
      }
    }

    public static class ToFragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ToFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ToFragments) {
          ToFragments that = (ToFragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ToFragmentsMapper implements ResponseFieldMapper<ToFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public ToFragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new ToFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the required pricePerRental of an Excess, with the same PriceFragment shape as
   * From and To.
   */
  public static class PricePerRental {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PricePerRentalFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PricePerRental(String typename,
        PricePerRentalFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PricePerRental{"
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
      if (o instanceof PricePerRental) {
        PricePerRental that = (PricePerRental) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads this wrapper from the object ExcessMapper's readObject call passes in, then hands the
     * same reader on for the fragment.
     */
    public static final class PricePerRentalMapper implements ResponseFieldMapper<PricePerRental> {
      final PricePerRentalFragments.PricePerRentalFragmentsMapper fragmentsMapper = new PricePerRentalFragments.PricePerRentalFragmentsMapper();

      @Override
      public PricePerRental map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final PricePerRentalFragments fragments = fragmentsMapper.map(reader);
        return new PricePerRental(__typename, fragments);
      }
    }

    public static class PricePerRentalFragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PricePerRentalFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PricePerRentalFragments) {
          PricePerRentalFragments that = (PricePerRentalFragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PricePerRentalFragmentsMapper implements ResponseFieldMapper<PricePerRentalFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public PricePerRentalFragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new PricePerRentalFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the optional vehicle object. Apart from __typename, its content comes from the
   * spread VehicleResult fragment. Rental stores it unchecked, while vehicleId is required and
   * kept separately.
   */
  public static class Vehicle2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final VehicleFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Vehicle2(String typename, VehicleFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Reached from Rental.getVehicle(), which may return null. The fragments returned here are
     * never null.
     */
    public VehicleFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Vehicle{"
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
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleMapper implements ResponseFieldMapper<Vehicle2> {
      final VehicleFragments.VehicleFragmentsMapper fragmentsMapper = new VehicleFragments.VehicleFragmentsMapper();

      @Override
      public Vehicle2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final VehicleFragments fragments = fragmentsMapper.map(reader);
        return new Vehicle2(__typename, fragments);
      }
    }

    public static class VehicleFragments {
      /**
       * Holds the VehicleResult fragment, the largest spread in QUERY_DOCUMENT. It is read as a
       * whole by its own mapper and exposed through getVehicleResult().
       */
      final VehicleResult vehicleResult;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public VehicleFragments(VehicleResult vehicleResult) {
        this.vehicleResult = Utils.checkNotNull(vehicleResult, "vehicleResult == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(vehicleResult.marshaller());
          }
        };
      }

      public VehicleResult getVehicleResult() {
        return this.vehicleResult;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "vehicleResult=" + vehicleResult
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VehicleFragments) {
          VehicleFragments that = (VehicleFragments) o;
          return this.vehicleResult.equals(that.vehicleResult);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vehicleResult.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class VehicleFragmentsMapper implements ResponseFieldMapper<VehicleFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * VehicleResult names its mapper Mapper, unlike the other fragment types used here, whose
         * mappers end in the fragment's name.
         */
        final VehicleResult.Mapper vehicleResultMapper = new VehicleResult.Mapper();

        @Override
        public VehicleFragments map(ResponseReader reader) {
          final VehicleResult vehicleResult = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehicleResult>() {
            @Override
            public VehicleResult read(ResponseReader reader) {
              return vehicleResultMapper.map(reader);
            }
          });
          return new VehicleFragments(vehicleResult);
        }
      }
    }
  }

  /**
   * The optional fuelLevel object: readings at pickup and return, two price objects and a unit.
   * Every field except __typename is optional and stored without a check.
   */
  public static class FuelLevel {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("atPickup", "atPickup", null, true, Collections.emptyList()),
      ResponseField.forInt("atReturn", "atReturn", null, true, Collections.emptyList()),
      ResponseField.forObject("fuelDiffAmount", "fuelDiffAmount", null, true, Collections.emptyList()),
      ResponseField.forInt("fuelDiffInUnits", "fuelDiffInUnits", null, true, Collections.emptyList()),
      ResponseField.forDouble("fuelDiffInUnitsFloat", "fuelDiffInUnitsFloat", null, true, Collections.emptyList()),
      ResponseField.forObject("fuelPricePerUnit", "fuelPricePerUnit", null, true, Collections.emptyList()),
      ResponseField.forInt("valueAtPickup", "valueAtPickup", null, true, Collections.emptyList()),
      ResponseField.forInt("valueAtReturn", "valueAtReturn", null, true, Collections.emptyList()),
      ResponseField.forString("valueUnit", "valueUnit", null, true, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Integer atPickup;

    @Deprecated
    final Integer atReturn;

    final FuelDiffAmount fuelDiffAmount;

    @Deprecated
    final Integer fuelDiffInUnits;

    /**
     * A Double, read with readDouble. equals compares it with Double.equals, under which NaN
     * equals NaN and 0.0 differs from -0.0.
     */
    final Double fuelDiffInUnitsFloat;

    final FuelPricePerUnit fuelPricePerUnit;

    @Deprecated
    final Integer valueAtPickup;

    @Deprecated
    final Integer valueAtReturn;

    final FuelLevelUnit valueUnit;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FuelLevel(String typename, @Deprecated Integer atPickup,
        @Deprecated Integer atReturn, FuelDiffAmount fuelDiffAmount,
        @Deprecated Integer fuelDiffInUnits, Double fuelDiffInUnitsFloat,
        FuelPricePerUnit fuelPricePerUnit, @Deprecated Integer valueAtPickup,
        @Deprecated Integer valueAtReturn, FuelLevelUnit valueUnit) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.atPickup = atPickup;
      this.atReturn = atReturn;
      this.fuelDiffAmount = fuelDiffAmount;
      this.fuelDiffInUnits = fuelDiffInUnits;
      this.fuelDiffInUnitsFloat = fuelDiffInUnitsFloat;
      this.fuelPricePerUnit = fuelPricePerUnit;
      this.valueAtPickup = valueAtPickup;
      this.valueAtReturn = valueAtReturn;
      this.valueUnit = valueUnit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], atPickup);
          writer.writeInt(FIELDS[2], atReturn);
          writer.writeObject(FIELDS[3], fuelDiffAmount != null ? fuelDiffAmount.marshaller() : null);
          writer.writeInt(FIELDS[4], fuelDiffInUnits);
          // writeDouble receives the boxed Double as is, so a null fuelDiffInUnitsFloat is written
          // as null.
          writer.writeDouble(FIELDS[5], fuelDiffInUnitsFloat);
          writer.writeObject(FIELDS[6], fuelPricePerUnit != null ? fuelPricePerUnit.marshaller() : null);
          writer.writeInt(FIELDS[7], valueAtPickup);
          writer.writeInt(FIELDS[8], valueAtReturn);
          writer.writeString(FIELDS[9], valueUnit != null ? valueUnit.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FuelLevel{"
          + "__typename=" + typename + ", "
          + "atPickup=" + atPickup + ", "
          + "atReturn=" + atReturn + ", "
          + "fuelDiffAmount=" + fuelDiffAmount + ", "
          + "fuelDiffInUnits=" + fuelDiffInUnits + ", "
          + "fuelDiffInUnitsFloat=" + fuelDiffInUnitsFloat + ", "
          + "fuelPricePerUnit=" + fuelPricePerUnit + ", "
          + "valueAtPickup=" + valueAtPickup + ", "
          + "valueAtReturn=" + valueAtReturn + ", "
          + "valueUnit=" + valueUnit
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FuelLevel) {
        FuelLevel that = (FuelLevel) o;
        return this.typename.equals(that.typename)
         && ((this.atPickup == null) ? (that.atPickup == null) : this.atPickup.equals(that.atPickup))
         && ((this.atReturn == null) ? (that.atReturn == null) : this.atReturn.equals(that.atReturn))
         && ((this.fuelDiffAmount == null) ? (that.fuelDiffAmount == null) : this.fuelDiffAmount.equals(that.fuelDiffAmount))
         && ((this.fuelDiffInUnits == null) ? (that.fuelDiffInUnits == null) : this.fuelDiffInUnits.equals(that.fuelDiffInUnits))
         && ((this.fuelDiffInUnitsFloat == null) ? (that.fuelDiffInUnitsFloat == null) : this.fuelDiffInUnitsFloat.equals(that.fuelDiffInUnitsFloat))
         && ((this.fuelPricePerUnit == null) ? (that.fuelPricePerUnit == null) : this.fuelPricePerUnit.equals(that.fuelPricePerUnit))
         && ((this.valueAtPickup == null) ? (that.valueAtPickup == null) : this.valueAtPickup.equals(that.valueAtPickup))
         && ((this.valueAtReturn == null) ? (that.valueAtReturn == null) : this.valueAtReturn.equals(that.valueAtReturn))
         && ((this.valueUnit == null) ? (that.valueUnit == null) : this.valueUnit.equals(that.valueUnit));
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
        h ^= (atPickup == null) ? 0 : atPickup.hashCode();
        h *= 1000003;
        h ^= (atReturn == null) ? 0 : atReturn.hashCode();
        h *= 1000003;
        h ^= (fuelDiffAmount == null) ? 0 : fuelDiffAmount.hashCode();
        h *= 1000003;
        h ^= (fuelDiffInUnits == null) ? 0 : fuelDiffInUnits.hashCode();
        h *= 1000003;
        h ^= (fuelDiffInUnitsFloat == null) ? 0 : fuelDiffInUnitsFloat.hashCode();
        h *= 1000003;
        h ^= (fuelPricePerUnit == null) ? 0 : fuelPricePerUnit.hashCode();
        h *= 1000003;
        h ^= (valueAtPickup == null) ? 0 : valueAtPickup.hashCode();
        h *= 1000003;
        h ^= (valueAtReturn == null) ? 0 : valueAtReturn.hashCode();
        h *= 1000003;
        h ^= (valueUnit == null) ? 0 : valueUnit.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FuelLevelMapper implements ResponseFieldMapper<FuelLevel> {
      final FuelDiffAmount.FuelDiffAmountMapper fuelDiffAmountMapper = new FuelDiffAmount.FuelDiffAmountMapper();

      final FuelPricePerUnit.FuelPricePerUnitMapper fuelPricePerUnitMapper = new FuelPricePerUnit.FuelPricePerUnitMapper();

      @Override
      public FuelLevel map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer atPickup = reader.readInt(FIELDS[1]);
        final Integer atReturn = reader.readInt(FIELDS[2]);
        // readObject for FIELDS[3] and FIELDS[6] gives each price its own nested reader.
        // FuelDiffAmountMapper and FuelPricePerUnitMapper then read __typename and the
        // PriceFragment from that object.
        final FuelDiffAmount fuelDiffAmount = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<FuelDiffAmount>() {
          @Override
          public FuelDiffAmount read(ResponseReader reader) {
            return fuelDiffAmountMapper.map(reader);
          }
        });
        final Integer fuelDiffInUnits = reader.readInt(FIELDS[4]);
        final Double fuelDiffInUnitsFloat = reader.readDouble(FIELDS[5]);
        final FuelPricePerUnit fuelPricePerUnit = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<FuelPricePerUnit>() {
          @Override
          public FuelPricePerUnit read(ResponseReader reader) {
            return fuelPricePerUnitMapper.map(reader);
          }
        });
        final Integer valueAtPickup = reader.readInt(FIELDS[7]);
        final Integer valueAtReturn = reader.readInt(FIELDS[8]);
        final FuelLevelUnit valueUnit;
        String valueUnitString = reader.readString(FIELDS[9]);
        // Same pattern as the unit in DistanceInfo: null stays null, and otherwise
        // FuelLevelUnit.safeValueOf decides the enum value.
        valueUnit = valueUnitString != null ? FuelLevelUnit.safeValueOf(valueUnitString) : null;
        return new FuelLevel(__typename, atPickup, atReturn, fuelDiffAmount, fuelDiffInUnits, fuelDiffInUnitsFloat, fuelPricePerUnit, valueAtPickup, valueAtReturn, valueUnit);
      }
    }
  }

  /**
   * Wrapper for the optional fuelPricePerUnit price inside FuelLevel. FuelLevel marshals it only
   * when it is not null.
   */
  public static class FuelPricePerUnit {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FuelPricePerUnitFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FuelPricePerUnit(String typename,
        FuelPricePerUnitFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FuelPricePerUnit{"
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
      if (o instanceof FuelPricePerUnit) {
        FuelPricePerUnit that = (FuelPricePerUnit) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FuelPricePerUnitMapper implements ResponseFieldMapper<FuelPricePerUnit> {
      final FuelPricePerUnitFragments.FuelPricePerUnitFragmentsMapper fragmentsMapper = new FuelPricePerUnitFragments.FuelPricePerUnitFragmentsMapper();

      @Override
      public FuelPricePerUnit map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final FuelPricePerUnitFragments fragments = fragmentsMapper.map(reader);
        return new FuelPricePerUnit(__typename, fragments);
      }
    }

    public static class FuelPricePerUnitFragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FuelPricePerUnitFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FuelPricePerUnitFragments) {
          FuelPricePerUnitFragments that = (FuelPricePerUnitFragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FuelPricePerUnitFragmentsMapper implements ResponseFieldMapper<FuelPricePerUnitFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public FuelPricePerUnitFragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new FuelPricePerUnitFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the optional fuelDiffAmount price inside FuelLevel. Once it exists, its __typename
   * and PriceFragment are both required.
   */
  public static class FuelDiffAmount {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FuelDiffAmountFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FuelDiffAmount(String typename,
        FuelDiffAmountFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FuelDiffAmount{"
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
      if (o instanceof FuelDiffAmount) {
        FuelDiffAmount that = (FuelDiffAmount) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FuelDiffAmountMapper implements ResponseFieldMapper<FuelDiffAmount> {
      final FuelDiffAmountFragments.FuelDiffAmountFragmentsMapper fragmentsMapper = new FuelDiffAmountFragments.FuelDiffAmountFragmentsMapper();

      @Override
      public FuelDiffAmount map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final FuelDiffAmountFragments fragments = fragmentsMapper.map(reader);
        return new FuelDiffAmount(__typename, fragments);
      }
    }

    public static class FuelDiffAmountFragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FuelDiffAmountFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FuelDiffAmountFragments) {
          FuelDiffAmountFragments that = (FuelDiffAmountFragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FuelDiffAmountFragmentsMapper implements ResponseFieldMapper<FuelDiffAmountFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public FuelDiffAmountFragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new FuelDiffAmountFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Holds the single rentalId variable in two forms: as a field written out in marshaller(), and as a map
   * entry returned by valueMap(). Both are filled from the same constructor argument and nothing changes
   * them afterwards, so they always agree.
   */
  public static final class RentalEndVariables extends Operation.Variables {
    /**
     * A LinkedHashMap, so valueMap() returns its entries in insertion order. It has one entry, put
     * by the constructor.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    /**
     * The same value as the map's rentalId entry. marshaller() reads this field, not the map.
     */
    private final String rentalId;

    /**
     * Package-private. The only caller shown is the RentalEndMutation constructor, which passes
     * rentalId through Utils.checkNotNull first.
     */
    RentalEndVariables(String rentalId) {
      this.rentalId = rentalId;
      this.variableValues.put("rentalId", rentalId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom type rather than as a plain string. The key rentalId
          // must match the $rentalId declared in QUERY_DOCUMENT.
          writer.writeCustom("rentalId", CustomType.ID, rentalId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a new unmodifiable view on every call. Callers can read the entries, but
      // any put on the view throws UnsupportedOperationException.
      return Collections.unmodifiableMap(variableValues);
    }
  }
}
