/*
 * Describes a GraphQL query that fetches one rental, as seen by its renter, by its id, and maps
 * the response into Java objects with final fields. GetRentalByIdQuery carries the minified
 * document and the single rentalId variable. Every parse overload ends in Apollo's
 * SimpleOperationResponseParser, and mapping starts at Data.DataMapper, which goes down through
 * one mapper per nested selection. Each nested class pairs a static FIELDS array with a mapper
 * that reads entries by index and a marshaller that writes them back by the same indexes, so
 * array, mapper, marshaller and constructor must change together. Selections that spread a named
 * fragment keep it in a Fragments object, read from the same response object as their __typename.
 * Most value classes fill toString and hashCode caches on first use.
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
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.RentalStatus;
import com.syvito.apollo.type.StripePaymentStatus;

import app.rental.AvatarImage;
import app.rental.PaymentMethodFragment;
import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;
import app.rental.ReviewFragment;
import app.rental.SeatExtra;
import app.rental.VehicleLocationFragment;
import app.rental.VehicleResult;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Operation for one rental as seen by its renter. The first two type arguments are both Data, so
 * wrapData() hands its argument back unchanged.
 */
public final class GetRentalByIdQuery implements Query<GetRentalByIdQuery.Data, GetRentalByIdQuery.Data, GetRentalByIdQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetRentalByIdQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The operation itself is passed so the parser can work with
    // this query's mapper. The adapters are what the readCustomType calls in the mappers rely on
    // for the ID and DATETIME custom types.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalByIdQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // A ByteString is written into a new okio Buffer, which is itself a BufferedSource. This
    // overload only adapts the input, then takes the source path above with the same adapters.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalByIdQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Supplies ScalarTypeAdapters.DEFAULT in place of adapters from the caller. The mappers assign
    // DATETIME values to LocalDateTime variables, so a caller that keeps its adapter for that type
    // elsewhere should use the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalByIdQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // ByteString input with DEFAULT adapters. It chains to the ByteString overload, which wraps
    // the bytes in a Buffer and then reaches the shared source path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true. Bodies built through this
    // overload, or through the no-argument one below, therefore carry the full document text
    // instead of asking for the persisted form.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // No-argument form: DEFAULT adapters plus the two flags chosen in the overload above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class is initialised, and returned as is by queryDocument(). The
   * operation selects rentalAsRenter with its id argument bound to $rentalId, then defines in the
   * same string every fragment the selection spreads, directly or through other fragments. Each
   * selection set lists its fields in the same order as the FIELDS array of the nested class that
   * maps it. Those classes find a field by its response name, so renaming a field or adding an
   * alias here means changing the matching FIELDS entry too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetRentalById($rentalId: ID!) {\n"
      + "  rentalAsRenter(id: $rentalId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    start\n"
      + "    end\n"
      + "    status\n"
      + "    renter {\n"
      + "      __typename\n"
      + "      avatar {\n"
      + "        __typename\n"
      + "        ...AvatarImageFragment\n"
      + "      }\n"
      + "      id\n"
      + "      firstName\n"
      + "      lastName\n"
      + "    }\n"
      + "    receiptDownloadUrl\n"
      + "    fuelLevel {\n"
      + "      __typename\n"
      + "      ...FuelLevel\n"
      + "    }\n"
      + "    selectedExtras {\n"
      + "      __typename\n"
      + "      additionalDrivers\n"
      + "      boosterSeats\n"
      + "      reducedExcess\n"
      + "      satNavAdded\n"
      + "      toddlerSeats\n"
      + "    }\n"
      + "    extras {\n"
      + "      __typename\n"
      + "      additionalDriverAvailable\n"
      + "      childSeat {\n"
      + "        __typename\n"
      + "        ...SeatExtra\n"
      + "      }\n"
      + "      satNavAvailable\n"
      + "      toddlerSeat {\n"
      + "        __typename\n"
      + "        ...SeatExtra\n"
      + "      }\n"
      + "      excess {\n"
      + "        __typename\n"
      + "        available\n"
      + "        from {\n"
      + "          __typename\n"
      + "          ...PriceFragment\n"
      + "        }\n"
      + "        to {\n"
      + "          __typename\n"
      + "          ...PriceFragment\n"
      + "        }\n"
      + "        pricePerRental {\n"
      + "          __typename\n"
      + "          ...PriceFragment\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    drivers {\n"
      + "      __typename\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      id\n"
      + "      avatar {\n"
      + "        __typename\n"
      + "        ...AvatarImageFragment\n"
      + "      }\n"
      + "    }\n"
      + "    vehicle {\n"
      + "      __typename\n"
      + "      ...VehicleResult\n"
      + "    }\n"
      + "    cost {\n"
      + "      __typename\n"
      + "      ...PriceFragment\n"
      + "    }\n"
      + "    paymentMethod {\n"
      + "      __typename\n"
      + "      ...PaymentMethodFragment\n"
      + "    }\n"
      + "    priceBreakdown {\n"
      + "      __typename\n"
      + "      ...PriceBreakdownFragment\n"
      + "    }\n"
      + "    actualStart\n"
      + "    actualEnd\n"
      + "    reviews {\n"
      + "      __typename\n"
      + "      ...ReviewFragment\n"
      + "    }\n"
      + "    isDepositPaid\n"
      + "    depositPaymentMethod {\n"
      + "      __typename\n"
      + "      ...PaymentMethodFragment\n"
      + "    }\n"
      + "    depositPaymentStatus\n"
      + "    driverScoreRewardCredit {\n"
      + "      __typename\n"
      + "      amount\n"
      + "      currency {\n"
      + "        __typename\n"
      + "        symbol\n"
      + "      }\n"
      + "    }\n"
      + "    driverScore {\n"
      + "      __typename\n"
      + "      rentalScore\n"
      + "      distraction\n"
      + "      smoothDriving\n"
      + "      speed\n"
      + "      overallScore\n"
      + "    }\n"
      + "    depositPayment {\n"
      + "      __typename\n"
      + "      ...PriceFragment\n"
      + "    }\n"
      + "    depositToBeTaken\n"
      + "    distanceInfo {\n"
      + "      __typename\n"
      + "      atPickup\n"
      + "      atReturn\n"
      + "      unit\n"
      + "    }\n"
      + "    pickup {\n"
      + "      __typename\n"
      + "      mileageAndFuelLevelDashboardImageId\n"
      + "    }\n"
      + "    return {\n"
      + "      __typename\n"
      + "      mileageAndFuelLevelDashboardImageId\n"
      + "      actualReturnLocation {\n"
      + "        __typename\n"
      + "        ...ActualReturnLocationFragment\n"
      + "      }\n"
      + "      returnLocation {\n"
      + "        __typename\n"
      + "        ...VehicleLocationFragment\n"
      + "      }\n"
      + "    }\n"
      + "    excessPolicy {\n"
      + "      __typename\n"
      + "      amount\n"
      + "      priceLimit\n"
      + "    }\n"
      + "    refundPolicy {\n"
      + "      __typename\n"
      + "      enabled\n"
      + "      eligible\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment FuelLevel on FuelLevel {\n"
      + "  __typename\n"
      + "  atPickupFloat\n"
      + "  atReturnFloat\n"
      + "  fuelDiffAmount {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  fuelPricePerUnit {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  fuelDiffInUnitsFloat\n"
      + "  valueAtPickupFloat\n"
      + "  valueAtReturnFloat\n"
      + "  fuelPricePerUnit {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  valueUnit\n"
      + "}\n"
      + "fragment PriceFragment on Price {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency {\n"
      + "    __typename\n"
      + "    code\n"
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
      + "}\n"
      + "fragment PaymentMethodFragment on PaymentMethod {\n"
      + "  __typename\n"
      + "  stripePaymentMethodId\n"
      + "  type\n"
      + "  last4Digits\n"
      + "}\n"
      + "fragment PriceBreakdownFragment on PriceBreakdown {\n"
      + "  __typename\n"
      + "  items {\n"
      + "    __typename\n"
      + "    type\n"
      + "    cost {\n"
      + "      __typename\n"
      + "      ...PriceFragment\n"
      + "    }\n"
      + "    description\n"
      + "    note\n"
      + "    quantity\n"
      + "    meta {\n"
      + "      __typename\n"
      + "      key\n"
      + "      value\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ReviewFragment on Review {\n"
      + "  __typename\n"
      + "  author {\n"
      + "    __typename\n"
      + "    ...ReviewPersonFragment\n"
      + "  }\n"
      + "  stars\n"
      + "  subjectType\n"
      + "  created\n"
      + "  content\n"
      + "}\n"
      + "fragment ReviewPersonFragment on Profile {\n"
      + "  __typename\n"
      + "  avatar {\n"
      + "    __typename\n"
      + "    ...AvatarImageFragment\n"
      + "  }\n"
      + "  firstName\n"
      + "  lastName\n"
      + "}\n"
      + "fragment ActualReturnLocationFragment on ActualReturnLocation {\n"
      + "  __typename\n"
      + "  lat\n"
      + "  lon\n"
      + "}");

  /**
   * One shared OperationName. name() returns the same text as the operation name on the first line
   * of QUERY_DOCUMENT, so keep the two equal when renaming either.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetRentalById";
    }
  };

  /**
   * Set once by the constructor and never replaced. variables() returns this same instance every
   * time, so its map and marshaller always describe the rentalId given at construction.
   */
  private final Variables variables;

  /**
   * rentalId is the only input and must not be null. Utils.checkNotNull runs before Variables is
   * built, so a refused call leaves no half-made query. Any other value, an empty string included,
   * is accepted unchanged and becomes $rentalId.
   */
  public GetRentalByIdQuery(String rentalId) {
    Utils.checkNotNull(rentalId, "rentalId == null");
    variables = new Variables(rentalId);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new DataMapper on each call. Its construction creates a RentalAsRenterMapper, which
    // in turn creates one child mapper per nested selection, so each call yields a fresh tree of
    // mapper objects.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    // Returns the minified constant, not the readable multi-line text it was built from.
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The other composeRequestBody overloads all reach this one. The two flags select whether the
    // persisted-query form is requested and whether the document text goes into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed constant, not derived from QUERY_DOCUMENT at run time, so editing the document text
    // leaves this value as it is.
    return "a3b06903846509c6e2ab0dd25f80b9827838f1ef8161de5eafad9c150e5be625";
  }

  @Override
  public Variables variables() {
    return variables;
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
   * Operation variables for this query: one rentalId, kept as a field for marshaller() and as a
   * map entry for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient, so the map is left out of Java serialization. LinkedHashMap keeps insertion
     * order, so valueMap() lists variables in the order the constructor added them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalId;

    /**
     * Package-private, so outside code gets a Variables only through GetRentalByIdQuery, whose
     * constructor has already checked rentalId. The key rentalId must match both the $rentalId
     * declaration in QUERY_DOCUMENT and the variableName in Data.FIELDS.
     */
    Variables(String rentalId) {
      this.rentalId = rentalId;
      this.valueMap.put("rentalId", rentalId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom type, matching the $rentalId: ID! declaration in the
          // document. Variables.this reaches the enclosing instance's field from inside the
          // anonymous marshaller.
          writer.writeCustom("rentalId", CustomType.ID, Variables.this.rentalId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, made again on each call. The map only ever holds
      // the one rentalId entry the constructor added, so callers always see exactly one variable.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Top of the response tree: the data object, whose only selection is the required
   * rentalAsRenter.
   */
  public static class Data implements Operation.Data {
    /**
     * rentalAsRenter is declared non-null, and its arguments map mirrors rentalAsRenter(id:
     * $rentalId). The inner map marks id as a Variable named rentalId, so the argument is taken
     * from the operation's variables instead of a literal. The builders get capacities 1 and 2,
     * the number of entries each one receives.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("rentalAsRenter", "rentalAsRenter", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rentalId")
        .build())
      .build(), false, Collections.emptyList())
    };

    final RentalAsRenter rentalAsRenter;

    /**
     * The cache fields are transient, so Java serialization skips them, and volatile, so a value
     * stored by one thread is seen by others. Two threads may race to fill a cache, but both
     * compute the same result from final fields, so the race is harmless.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag, instead of testing cachedHashCode against 0, marks the hash as filled,
     * because 0 is itself a possible hash value and would otherwise be recomputed on every call.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(RentalAsRenter rentalAsRenter) {
      // A null rentalAsRenter is refused here, so a response carrying null for this non-null field
      // cannot produce a Data object.
      this.rentalAsRenter = Utils.checkNotNull(rentalAsRenter, "rentalAsRenter == null");
    }

    public RentalAsRenter getRentalAsRenter() {
      return this.rentalAsRenter;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // FIELDS[0] is the rentalAsRenter entry. The nested marshaller writes that whole object,
          // and each level below repeats the pattern, so this one call writes the full tree.
          writer.writeObject(FIELDS[0], rentalAsRenter.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call from rentalAsRenter's own cached toString, then reused. Because the
      // field is final, the text is never rebuilt.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "rentalAsRenter=" + rentalAsRenter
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
        // Only the wrapped rentalAsRenter is compared. instanceof also admits subclasses of Data,
        // which is not final.
        return this.rentalAsRenter.equals(that.rentalAsRenter);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Same scheme as the other cached hashCode methods here: start at 1, then for each field
        // multiply by 1000003 and XOR in that field's hash, letting int overflow wrap. With a
        // single field the result is 1000003 XOR rentalAsRenter.hashCode(). An inner hash of 0
        // would leave 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.rentalAsRenter.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // reads hashCodeComputed as true also sees the stored hash and never returns the default 0
        // by mistake.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Entry mapper for a response. Its RentalAsRenterMapper is created with it and reused by every
     * map call on this instance.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RentalAsRenter.RentalAsRenterMapper rentalAsRenterMapper = new RentalAsRenter.RentalAsRenterMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the anonymous ObjectReader a reader scoped to the rentalAsRenter
        // object, and the ObjectReader passes that reader on to the shared child mapper.
        final RentalAsRenter rentalAsRenter = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RentalAsRenter>() {
          @Override
          public RentalAsRenter read(ResponseReader reader) {
            return rentalAsRenterMapper.map(reader);
          }});
        // The Data constructor, not the reader, is where a null rentalAsRenter is turned away.
        return new Data(rentalAsRenter);
      }
    }
  }

  /**
   * The rental as seen by its renter: dates, status, people, vehicle, prices, deposit, driving
   * score, and pickup and return details. FIELDS holds 30 entries, indexes 0 to 29. Both
   * marshaller() and RentalAsRenterMapper touch every one of them in that order, and the
   * constructor takes them in the same order.
   */
  public static class RentalAsRenter {
    /**
     * Each entry is read by its position. The marshaller writes FIELDS[0]..FIELDS[27], and the
     * mapper reads them, by index. Inserting, removing or reordering an entry therefore shifts
     * every index after it in both places. The boolean after the null argument is false for
     * exactly the fields the constructor passes through Utils.checkNotNull: __typename, id, start, end,
     * status, cost, paymentMethod, priceBreakdown, pickup and return. Keep that set and the
     * constructor in step.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id",null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forCustomType("start", "start",null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("end", "end",null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forString("status", "status",null, false, Collections.emptyList()),
        ResponseField.forObject("renter", "renter",null, true, Collections.emptyList()),
        ResponseField.forString("receiptDownloadUrl", "receiptDownloadUrl",null, true, Collections.emptyList()),
        ResponseField.forObject("fuelLevel", "fuelLevel",null, true, Collections.emptyList()),
        ResponseField.forObject("selectedExtras", "selectedExtras",null, true, Collections.emptyList()),
        ResponseField.forObject("extras", "extras",null, true, Collections.emptyList()),
        ResponseField.forList("drivers", "drivers",null, true, Collections.emptyList()),
        ResponseField.forObject("vehicle", "vehicle",null, true, Collections.emptyList()),
        ResponseField.forObject("cost", "cost",null, false, Collections.emptyList()),
        ResponseField.forObject("paymentMethod", "paymentMethod",null, false, Collections.emptyList()),
        ResponseField.forObject("priceBreakdown", "priceBreakdown",null, false, Collections.emptyList()),
        ResponseField.forCustomType("actualStart", "actualStart",null, true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("actualEnd", "actualEnd",null, true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forList("reviews", "reviews",null, true, Collections.emptyList()),
        ResponseField.forBoolean("isDepositPaid", "isDepositPaid",null, true, Collections.emptyList()),
        ResponseField.forObject("depositPaymentMethod", "depositPaymentMethod",null, true, Collections.emptyList()),
        ResponseField.forString("depositPaymentStatus", "depositPaymentStatus",null, true, Collections.emptyList()),
        ResponseField.forObject("driverScoreRewardCredit", "driverScoreRewardCredit",null, true, Collections.emptyList()),
        ResponseField.forObject("driverScore", "driverScore",null, true, Collections.emptyList()),
        ResponseField.forObject("depositPayment", "depositPayment",null, true, Collections.emptyList()),
        ResponseField.forCustomType("depositToBeTaken", "depositToBeTaken",null, true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forObject("distanceInfo", "distanceInfo",null, true, Collections.emptyList()),
        ResponseField.forObject("pickup", "pickup",null, false, Collections.emptyList()),
        ResponseField.forObject("return", "return",null, false, Collections.emptyList()),
        ResponseField.forObject("excessPolicy", "excessPolicy",null, true, Collections.emptyList()),
        ResponseField.forObject("refundPolicy", "refundPolicy",null, true, Collections.emptyList())
    };

    /**
     * Holds the __typename value. FIELDS[0] keeps the response key __typename for reading and
     * writing.
     */
    final String typename;

    /**
     * Read through the ID custom type but held as a String. Required.
     */
    final String id;

    /**
     * start and end are required DATETIME values that the scalar adapter must turn into
     * LocalDateTime. actualStart, actualEnd and depositToBeTaken use the same custom type but may
     * be null.
     */
    final LocalDateTime start;

    final LocalDateTime end;

    /**
     * Required enum. The mapper builds it from the raw string with RentalStatus.safeValueOf, and
     * the marshaller turns it back into a string with rawValue().
     */
    final RentalStatus status;

    /**
     * Optional. The marshaller passes a null marshaller for it when absent, and equals and
     * hashCode treat it null-safely.
     */
    final Renter renter;

    final String receiptDownloadUrl;

    final FuelLevel fuelLevel;

    final SelectedExtras selectedExtras;

    final Extras extras;

    /**
     * Optional list. equals and hashCode tell a null list from an empty one: null adds 0 to the
     * hash round, while an empty list adds 1, its List.hashCode value.
     */
    final List<Driver> drivers;

    final Vehicle vehicle;

    final Cost cost;

    final PaymentMethod paymentMethod;

    final PriceBreakdown priceBreakdown;

    final LocalDateTime actualStart;

    final LocalDateTime actualEnd;

    final List<Review> reviews;

    /**
     * Boxed Boolean with three states: true, false, or null when the response carries null.
     */
    final Boolean isDepositPaid;

    final DepositPaymentMethod depositPaymentMethod;

    /**
     * Optional enum, unlike status. A null raw string stays null, and the constructor accepts it.
     */
    final StripePaymentStatus depositPaymentStatus;

    final DriverScoreRewardCredit driverScoreRewardCredit;

    final DriverScore driverScore;

    final DepositPayment depositPayment;

    final LocalDateTime depositToBeTaken;

    final DistanceInfo distanceInfo;

    final Pickup pickup;

    /**
     * Trailing underscore because return is a Java keyword. FIELDS[27] keeps the response key
     * return, and getReturn() keeps the GraphQL name.
     */
    final Return return_;

    final ExcessPolicy excessPolicy;

    final RefundPolicy refundPolicy;

    /**
     * Same lazily filled caches as in Data. With 30 fields they spare a long string build and 30
     * hash rounds on repeat calls.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Required fields are passed through Utils.checkNotNull; the other 18 are stored as given and may be
     * null. The marshaller, equals and hashCode guard every optional field and use the required
     * ones directly.
     */
    public RentalAsRenter(String typename, String id,
        LocalDateTime start, LocalDateTime end, RentalStatus status,
        Renter renter, String receiptDownloadUrl,
        FuelLevel fuelLevel, SelectedExtras selectedExtras,
        Extras extras, List<Driver> drivers, Vehicle vehicle,
        Cost cost, PaymentMethod paymentMethod,
        PriceBreakdown priceBreakdown, LocalDateTime actualStart,
        LocalDateTime actualEnd, List<Review> reviews,
        Boolean isDepositPaid, DepositPaymentMethod depositPaymentMethod,
        StripePaymentStatus depositPaymentStatus, DriverScoreRewardCredit driverScoreRewardCredit,
        DriverScore driverScore, DepositPayment depositPayment,
        LocalDateTime depositToBeTaken, DistanceInfo distanceInfo,
        Pickup pickup, Return return_, ExcessPolicy excessPolicy, RefundPolicy refundPolicy) {
      // Ten of the 30 arguments are required, and they are checked in parameter order. When
      // several are null, the first check that fails, starting with typename, sets the message.
      // The other 20 are stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
      this.status = Utils.checkNotNull(status, "status == null");
      // Every argument from renter to vehicle is optional. cost, paymentMethod and priceBreakdown
      // after them are required again, so required and optional arguments interleave in FIELDS
      // order.
      this.renter = renter;
      this.receiptDownloadUrl = receiptDownloadUrl;
      this.fuelLevel = fuelLevel;
      this.selectedExtras = selectedExtras;
      this.extras = extras;
      this.drivers = drivers;
      this.vehicle = vehicle;
      this.cost = Utils.checkNotNull(cost, "cost == null");
      this.paymentMethod = Utils.checkNotNull(paymentMethod, "paymentMethod == null");
      this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
      this.actualStart = actualStart;
      this.actualEnd = actualEnd;
      this.reviews = reviews;
      this.isDepositPaid = isDepositPaid;
      this.depositPaymentMethod = depositPaymentMethod;
      this.depositPaymentStatus = depositPaymentStatus;
      this.driverScoreRewardCredit = driverScoreRewardCredit;
      this.driverScore = driverScore;
      this.depositPayment = depositPayment;
      this.depositToBeTaken = depositToBeTaken;
      this.distanceInfo = distanceInfo;
      // pickup and return_ are required objects. Inside Return, returnLocation is required too,
      // while the dashboard image ids may be null.
      this.pickup = Utils.checkNotNull(pickup, "pickup == null");
      this.return_ = Utils.checkNotNull(return_, "return_ == null");
      this.excessPolicy = excessPolicy;
      this.refundPolicy = refundPolicy;
    }

    public ExcessPolicy getExcessPolicy() {
      return this.excessPolicy;
    }

    public RefundPolicy getRefundPolicy() {
      return this.refundPolicy;
    }

    public String getId() {
      return this.id;
    }

    public LocalDateTime getStart() {
      return this.start;
    }

    public LocalDateTime getEnd() {
      return this.end;
    }

    public RentalStatus getStatus() {
      return this.status;
    }

    public Renter getRenter() {
      return this.renter;
    }

    public String getReceiptDownloadUrl() {
      return this.receiptDownloadUrl;
    }

    public FuelLevel getFuelLevel() {
      return this.fuelLevel;
    }

    public SelectedExtras getSelectedExtras() {
      return this.selectedExtras;
    }

    public Extras getExtras() {
      return this.extras;
    }

    public List<Driver> getDrivers() {
      return this.drivers;
    }

    public Vehicle getVehicle() {
      return this.vehicle;
    }

    public Cost getCost() {
      return this.cost;
    }

    public PaymentMethod getPaymentMethod() {
      return this.paymentMethod;
    }

    public PriceBreakdown getPriceBreakdown() {
      return this.priceBreakdown;
    }

    public LocalDateTime getActualStart() {
      return this.actualStart;
    }

    public LocalDateTime getActualEnd() {
      return this.actualEnd;
    }

    public List<Review> getReviews() {
      return this.reviews;
    }

    /**
     * Returns the boxed value unchanged. Unboxing a null result in a boolean context would throw,
     * so callers check for null first.
     */
    public Boolean isDepositPaid() {
      return this.isDepositPaid;
    }

    public DepositPaymentMethod getDepositPaymentMethod() {
      return this.depositPaymentMethod;
    }

    public StripePaymentStatus getDepositPaymentStatus() {
      return this.depositPaymentStatus;
    }

    public DriverScoreRewardCredit getDriverScoreRewardCredit() {
      return this.driverScoreRewardCredit;
    }

    public DriverScore getDriverScore() {
      return this.driverScore;
    }

    public DepositPayment getDepositPayment() {
      return this.depositPayment;
    }

    public LocalDateTime getDepositToBeTaken() {
      return this.depositToBeTaken;
    }

    public DistanceInfo getDistanceInfo() {
      return this.distanceInfo;
    }

    public Pickup getPickup() {
      return this.pickup;
    }

    /**
     * Getter named after the GraphQL field, not after the underscored Java field.
     */
    public Return getReturn() {
      return this.return_;
    }

    /**
     * Writes all 30 entries by index in FIELDS order. Required objects call their marshaller
     * directly, optional ones pass null when absent, and enums are written as rawValue() strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Custom-type entries are cast to ResponseField.CustomTypeField, the type forCustomType
          // builds, so the writer can look up the scalar adapter for ID or DATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], start);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], end);
          // status is required, so rawValue() is called without a null guard.
          writer.writeString(FIELDS[4], status.rawValue());
          writer.writeObject(FIELDS[5], renter != null ? renter.marshaller() : null);
          writer.writeString(FIELDS[6], receiptDownloadUrl);
          writer.writeObject(FIELDS[7], fuelLevel != null ? fuelLevel.marshaller() : null);
          writer.writeObject(FIELDS[8], selectedExtras != null ? selectedExtras.marshaller() : null);
          writer.writeObject(FIELDS[9], extras != null ? extras.marshaller() : null);
          // The ListWriter receives the drivers list and writes one object element per Driver
          // through that driver's marshaller. The cast is unchecked because ListWriter hands over
          // a raw List.
          writer.writeList(FIELDS[10], drivers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Driver item : (List<Driver>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[11], vehicle != null ? vehicle.marshaller() : null);
          // cost, paymentMethod and priceBreakdown need no null guard, because the constructor has
          // already refused null for each.
          writer.writeObject(FIELDS[12], cost.marshaller());
          writer.writeObject(FIELDS[13], paymentMethod.marshaller());
          writer.writeObject(FIELDS[14], priceBreakdown.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[15], actualStart);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[16], actualEnd);
          // Same list pattern as drivers: each Review element is written through its own
          // marshaller, in list order.
          writer.writeList(FIELDS[17], reviews, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Review item : (List<Review>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeBoolean(FIELDS[18], isDepositPaid);
          writer.writeObject(FIELDS[19], depositPaymentMethod != null ? depositPaymentMethod.marshaller() : null);
          // Guarded because depositPaymentStatus is optional, unlike status at FIELDS[4].
          writer.writeString(FIELDS[20], depositPaymentStatus != null ? depositPaymentStatus.rawValue() : null);
          writer.writeObject(FIELDS[21], driverScoreRewardCredit != null ? driverScoreRewardCredit.marshaller() : null);
          writer.writeObject(FIELDS[22], driverScore != null ? driverScore.marshaller() : null);
          writer.writeObject(FIELDS[23], depositPayment != null ? depositPayment.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[24], depositToBeTaken);
          writer.writeObject(FIELDS[25], distanceInfo != null ? distanceInfo.marshaller() : null);
          // pickup and return_ were checked in the constructor, so their marshallers are called
          // directly.
          writer.writeObject(FIELDS[26], pickup.marshaller());
          writer.writeObject(FIELDS[27], return_.marshaller());
          writer.writeObject(FIELDS[28], excessPolicy != null ? excessPolicy.marshaller() : null);
          writer.writeObject(FIELDS[29], refundPolicy != null ? refundPolicy.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concatenates every field's toString, which goes down into nested objects and lists, and
      // caches the result. The key for return_ keeps its underscore.
      if (this.cachedToString == null) {
        this.cachedToString = "RentalAsRenter{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "start=" + start + ", "
          + "end=" + end + ", "
          + "status=" + status + ", "
          + "renter=" + renter + ", "
          + "receiptDownloadUrl=" + receiptDownloadUrl + ", "
          + "fuelLevel=" + fuelLevel + ", "
          + "selectedExtras=" + selectedExtras + ", "
          + "extras=" + extras + ", "
          + "drivers=" + drivers + ", "
          + "vehicle=" + vehicle + ", "
          + "cost=" + cost + ", "
          + "paymentMethod=" + paymentMethod + ", "
          + "priceBreakdown=" + priceBreakdown + ", "
          + "actualStart=" + actualStart + ", "
          + "actualEnd=" + actualEnd + ", "
          + "reviews=" + reviews + ", "
          + "isDepositPaid=" + isDepositPaid + ", "
          + "depositPaymentMethod=" + depositPaymentMethod + ", "
          + "depositPaymentStatus=" + depositPaymentStatus + ", "
          + "driverScoreRewardCredit=" + driverScoreRewardCredit + ", "
          + "driverScore=" + driverScore + ", "
          + "depositPayment=" + depositPayment + ", "
          + "depositToBeTaken=" + depositToBeTaken + ", "
          + "distanceInfo=" + distanceInfo + ", "
          + "pickup=" + pickup + ", "
          + "return_=" + return_ + ", "
          + "excessPolicy=" + excessPolicy + ", "
          + "refundPolicy=" + refundPolicy
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalAsRenter) {
        RentalAsRenter that = (RentalAsRenter) o;
        // Compares every field in FIELDS order. Required fields call equals directly. Optional
        // ones check for null first, so two nulls match and null never matches a value. && stops
        // at the first difference.
        return this.typename.equals(that.typename) && this.id.equals(that.id) && this.start.equals(that.start) && this.end.equals(that.end) && this.status.equals(that.status) && (this.renter == null ? that.renter == null : this.renter.equals(that.renter)) && (this.receiptDownloadUrl == null ? that.receiptDownloadUrl == null : this.receiptDownloadUrl.equals(that.receiptDownloadUrl)) && (this.fuelLevel == null ? that.fuelLevel == null : this.fuelLevel.equals(that.fuelLevel)) && (this.selectedExtras == null ? that.selectedExtras == null : this.selectedExtras.equals(that.selectedExtras)) && (this.extras == null ? that.extras == null : this.extras.equals(that.extras)) && (this.drivers == null ? that.drivers == null : this.drivers.equals(that.drivers)) && (this.vehicle == null ? that.vehicle == null : this.vehicle.equals(that.vehicle)) && this.cost.equals(that.cost) && this.paymentMethod.equals(that.paymentMethod) && this.priceBreakdown.equals(that.priceBreakdown) && (this.actualStart == null ? that.actualStart == null : this.actualStart.equals(that.actualStart)) && (this.actualEnd == null ? that.actualEnd == null : this.actualEnd.equals(that.actualEnd)) && (this.reviews == null ? that.reviews == null : this.reviews.equals(that.reviews)) && (this.isDepositPaid == null ? that.isDepositPaid == null : this.isDepositPaid.equals(that.isDepositPaid)) && (this.depositPaymentMethod == null ? that.depositPaymentMethod == null : this.depositPaymentMethod.equals(that.depositPaymentMethod)) && (this.depositPaymentStatus == null ? that.depositPaymentStatus == null : this.depositPaymentStatus.equals(that.depositPaymentStatus)) && (this.driverScoreRewardCredit == null ? that.driverScoreRewardCredit == null : this.driverScoreRewardCredit.equals(that.driverScoreRewardCredit)) && (this.driverScore == null ? that.driverScore == null : this.driverScore.equals(that.driverScore)) && (this.depositPayment == null ? that.depositPayment == null : this.depositPayment.equals(that.depositPayment)) && (this.depositToBeTaken == null ? that.depositToBeTaken == null : this.depositToBeTaken.equals(that.depositToBeTaken)) && (this.distanceInfo == null ? that.distanceInfo == null : this.distanceInfo.equals(that.distanceInfo)) && this.pickup.equals(that.pickup) && this.return_.equals(that.return_) && (this.excessPolicy == null ? that.excessPolicy == null : this.excessPolicy.equals(that.excessPolicy)) && (this.refundPolicy == null ? that.refundPolicy == null : this.refundPolicy.equals(that.refundPolicy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Runs the multiply-then-XOR round once per field, 30 rounds in all. int arithmetic wraps:
        // 1000003 × 1000003 = 1000006000009, which wraps to -721379959. If typename hashed to 0,
        // the value would already be negative before id is mixed in. A null optional field adds 0
        // but its round still multiplies, so a field's position always affects the result.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.start.hashCode();
        h *= 1000003;
        h ^= this.end.hashCode();
        h *= 1000003;
        // An enum's hashCode is identity based, so this value, and the whole hash, can differ
        // between JVM runs while staying stable within one run.
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= (renter == null) ? 0 : renter.hashCode();
        h *= 1000003;
        h ^= (receiptDownloadUrl == null) ? 0 : receiptDownloadUrl.hashCode();
        h *= 1000003;
        h ^= (fuelLevel == null) ? 0 : fuelLevel.hashCode();
        h *= 1000003;
        h ^= (selectedExtras == null) ? 0 : selectedExtras.hashCode();
        h *= 1000003;
        h ^= (extras == null) ? 0 : extras.hashCode();
        h *= 1000003;
        h ^= (drivers == null) ? 0 : drivers.hashCode();
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        h *= 1000003;
        h ^= this.cost.hashCode();
        h *= 1000003;
        h ^= this.paymentMethod.hashCode();
        h *= 1000003;
        h ^= this.priceBreakdown.hashCode();
        h *= 1000003;
        h ^= (actualStart == null) ? 0 : actualStart.hashCode();
        h *= 1000003;
        h ^= (actualEnd == null) ? 0 : actualEnd.hashCode();
        h *= 1000003;
        h ^= (reviews == null) ? 0 : reviews.hashCode();
        h *= 1000003;
        h ^= (isDepositPaid == null) ? 0 : isDepositPaid.hashCode();
        h *= 1000003;
        h ^= (depositPaymentMethod == null) ? 0 : depositPaymentMethod.hashCode();
        h *= 1000003;
        h ^= (depositPaymentStatus == null) ? 0 : depositPaymentStatus.hashCode();
        h *= 1000003;
        h ^= (driverScoreRewardCredit == null) ? 0 : driverScoreRewardCredit.hashCode();
        h *= 1000003;
        h ^= (driverScore == null) ? 0 : driverScore.hashCode();
        h *= 1000003;
        h ^= (depositPayment == null) ? 0 : depositPayment.hashCode();
        h *= 1000003;
        h ^= (depositToBeTaken == null) ? 0 : depositToBeTaken.hashCode();
        h *= 1000003;
        h ^= (distanceInfo == null) ? 0 : distanceInfo.hashCode();
        h *= 1000003;
        h ^= this.pickup.hashCode();
        h *= 1000003;
        h ^= this.return_.hashCode();
        h *= 1000003;
        h ^= (excessPolicy == null) ? 0 : excessPolicy.hashCode();
        h *= 1000003;
        h ^= (refundPolicy == null) ? 0 : refundPolicy.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Child mappers, one per nested object type including list element types, are created once
     * with this mapper and reused for every map call.
     */
    public static final class RentalAsRenterMapper implements ResponseFieldMapper<RentalAsRenter> {
      final Renter.RenterMapper renterMapper = new Renter.RenterMapper();

      final FuelLevel.FuelLevelMapper fuelLevelMapper = new FuelLevel.FuelLevelMapper();

      final SelectedExtras.SelectedExtrasMapper selectedExtrasMapper = new SelectedExtras.SelectedExtrasMapper();

      final Extras.ExtrasMapper extrasMapper = new Extras.ExtrasMapper();

      final Driver.DriverMapper driverMapper = new Driver.DriverMapper();

      final Vehicle.VehicleMapper vehicleMapper = new Vehicle.VehicleMapper();

      final Cost.CostMapper costMapper = new Cost.CostMapper();

      final PaymentMethod.PaymentMethodMapper paymentMethodMapper = new PaymentMethod.PaymentMethodMapper();

      final PriceBreakdown.PriceBreakdownMapper priceBreakdownMapper = new PriceBreakdown.PriceBreakdownMapper();

      final Review.ReviewMapper reviewMapper = new Review.ReviewMapper();

      final DepositPaymentMethod.DepositPaymentMethodMapper depositPaymentMethodMapper = new DepositPaymentMethod.DepositPaymentMethodMapper();

      final DriverScoreRewardCredit.DriverScoreRewardCreditMapper driverScoreRewardCreditMapper = new DriverScoreRewardCredit.DriverScoreRewardCreditMapper();

      final DriverScore.DriverScoreMapper driverScoreMapper = new DriverScore.DriverScoreMapper();

      final DepositPayment.DepositPaymentMapper depositPaymentMapper = new DepositPayment.DepositPaymentMapper();

      final DistanceInfo.DistanceInfoMapper distanceInfoMapper = new DistanceInfo.DistanceInfoMapper();

      final Pickup.PickupMapper pickupMapper = new Pickup.PickupMapper();

      final Return.ReturnMapper returnMapper = new Return.ReturnMapper();

      final ExcessPolicy.ExcessPolicyMapper excessPolicyMapper = new ExcessPolicy.ExcessPolicyMapper();

      final RefundPolicy.RefundPolicyMapper refundPolicyMapper = new RefundPolicy.RefundPolicyMapper();

      @Override
      public RentalAsRenter map(ResponseReader reader) {
        // Fields are read in FIELDS order into locals, then passed to the constructor in that same
        // order at the end.
        final String __typename = reader.readString(FIELDS[0]);
        // readCustomType converts through the scalar adapter for ID. For the DATETIME fields that
        // follow, the adapter's result is assigned to LocalDateTime, so it must be of that type.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final LocalDateTime start = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final LocalDateTime end = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String statusRaw = reader.readString(FIELDS[4]);
        // Converted only when the raw string is non-null. A null status stays null here and is
        // then refused by the constructor, since status is required.
        final RentalStatus status = statusRaw != null ? RentalStatus.safeValueOf(statusRaw) : null;
        // Each nested object uses readObject with an anonymous ObjectReader that passes the nested
        // reader to the shared child mapper.
        final Renter renter = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Renter>() {
          @Override
          public Renter read(ResponseReader reader) {
            return renterMapper.map(reader);
          }});
        final String receiptDownloadUrl = reader.readString(FIELDS[6]);
        final FuelLevel fuelLevel = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<FuelLevel>() {
          @Override
          public FuelLevel read(ResponseReader reader) {
            return fuelLevelMapper.map(reader);
          }});
        final SelectedExtras selectedExtras = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<SelectedExtras>() {
          @Override
          public SelectedExtras read(ResponseReader reader) {
            return selectedExtrasMapper.map(reader);
          }});
        final Extras extras = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Extras>() {
          @Override
          public Extras read(ResponseReader reader) {
            return extrasMapper.map(reader);
          }});
        // The ListReader is called once per list element. Each element is read as an object
        // through driverMapper, giving one Driver per element in response order.
        final List<Driver> drivers = reader.readList(FIELDS[10], new ResponseReader.ListReader<Driver>() {
          @Override
          public Driver read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Driver>() {
              @Override
              public Driver read(ResponseReader reader) {
                return driverMapper.map(reader);
              }
            });
          }
        });
        final Vehicle vehicle = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Vehicle>() {
          @Override
          public Vehicle read(ResponseReader reader) {
            return vehicleMapper.map(reader);
          }});
        // cost, paymentMethod and priceBreakdown are declared non-null. A null read for any of
        // them meets the constructor's checkNotNull.
        final Cost cost = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Cost>() {
          @Override
          public Cost read(ResponseReader reader) {
            return costMapper.map(reader);
          }
        });
        final PaymentMethod paymentMethod = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<PaymentMethod>() {
          @Override
          public PaymentMethod read(ResponseReader reader) {
            return paymentMethodMapper.map(reader);
          }
        });
        final PriceBreakdown priceBreakdown = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<PriceBreakdown>() {
          @Override
          public PriceBreakdown read(ResponseReader reader) {
            return priceBreakdownMapper.map(reader);
          }
        });
        final LocalDateTime actualStart = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[15]);
        final LocalDateTime actualEnd = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[16]);
        // reviews follows the drivers pattern: one ReviewMapper call per element, in response
        // order.
        final List<Review> reviews = reader.readList(FIELDS[17], new ResponseReader.ListReader<Review>() {
          @Override
          public Review read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Review>() {
              @Override
              public Review read(ResponseReader reader) {
                return reviewMapper.map(reader);
              }
            });
          }
        });
        final Boolean isDepositPaid = reader.readBoolean(FIELDS[18]);
        final DepositPaymentMethod depositPaymentMethod = reader.readObject(FIELDS[19], new ResponseReader.ObjectReader<DepositPaymentMethod>() {
          @Override
          public DepositPaymentMethod read(ResponseReader reader) {
            return depositPaymentMethodMapper.map(reader);
          }
        });
        final String depositPaymentStatusRaw = reader.readString(FIELDS[20]);
        // Same null-safe conversion as status, but a null result is kept, because
        // depositPaymentStatus is optional.
        final StripePaymentStatus depositPaymentStatus = depositPaymentStatusRaw != null ? StripePaymentStatus.safeValueOf(depositPaymentStatusRaw) : null;
        final DriverScoreRewardCredit driverScoreRewardCredit = reader.readObject(FIELDS[21], new ResponseReader.ObjectReader<DriverScoreRewardCredit>() {
          @Override
          public DriverScoreRewardCredit read(ResponseReader reader) {
            return driverScoreRewardCreditMapper.map(reader);
          }
        });
        final DriverScore driverScore = reader.readObject(FIELDS[22], new ResponseReader.ObjectReader<DriverScore>() {
          @Override
          public DriverScore read(ResponseReader reader) {
            return driverScoreMapper.map(reader);
          }
        });
        final DepositPayment depositPayment = reader.readObject(FIELDS[23], new ResponseReader.ObjectReader<DepositPayment>() {
          @Override
          public DepositPayment read(ResponseReader reader) {
            return depositPaymentMapper.map(reader);
          }
        });
        final LocalDateTime depositToBeTaken = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[24]);
        final DistanceInfo distanceInfo = reader.readObject(FIELDS[25], new ResponseReader.ObjectReader<DistanceInfo>() {
          @Override
          public DistanceInfo read(ResponseReader reader) {
            return distanceInfoMapper.map(reader);
          }
        });
        // pickup and return are required. A null read here is refused when the constructor runs.
        final Pickup pickup = reader.readObject(FIELDS[26], new ResponseReader.ObjectReader<Pickup>() {
          @Override
          public Pickup read(ResponseReader reader) {
            return pickupMapper.map(reader);
          }
        });
        final Return return_ = reader.readObject(FIELDS[27], new ResponseReader.ObjectReader<Return>() {
          @Override
          public Return read(ResponseReader reader) {
            return returnMapper.map(reader);
          }
        });
        final ExcessPolicy excessPolicy = reader.readObject(FIELDS[28], new ResponseReader.ObjectReader<ExcessPolicy>() {
          @Override
          public ExcessPolicy read(ResponseReader reader) {
            return excessPolicyMapper.map(reader);
          }
        });
        final RefundPolicy refundPolicy = reader.readObject(FIELDS[29], new ResponseReader.ObjectReader<RefundPolicy>() {
          @Override
          public RefundPolicy read(ResponseReader reader) {
            return refundPolicyMapper.map(reader);
          }
        });

        // All 30 values go to the constructor in declaration order. The required checks run only
        // after every field has been read.
        return new RentalAsRenter(__typename, id, start, end, status, renter, receiptDownloadUrl, fuelLevel, selectedExtras, extras, drivers, vehicle, cost, paymentMethod, priceBreakdown, actualStart, actualEnd, reviews, isDepositPaid, depositPaymentMethod, depositPaymentStatus, driverScoreRewardCredit, driverScore, depositPayment, depositToBeTaken, distanceInfo, pickup, return_, excessPolicy, refundPolicy);
      }
    }
  }

  /**
   * The renter's profile: required id, first name and last name, plus an optional avatar.
   */
  public static class Renter {
    /**
     * Index order follows the renter selection in QUERY_DOCUMENT. avatar sits at index 1, before
     * id, and is the only nullable entry.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forObject("avatar", "avatar",null, true, Collections.emptyList()),
        ResponseField.forCustomType("id", "id",null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName",null, false, Collections.emptyList()),
        ResponseField.forString("lastName", "lastName",null, false, Collections.emptyList())
    };

    final String typename;

    final Avatar avatar;

    final String id;

    final String firstName;

    final String lastName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename, id, firstName and lastName are checked in that order. avatar is stored as given
     * and may be null.
     */
    public Renter(String typename, Avatar avatar, String id,
        String firstName, String lastName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatar = avatar;
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
    }

    public Avatar getAvatar() {
      return this.avatar;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null avatar is passed as a null marshaller. A present one writes its own object.
          writer.writeObject(FIELDS[1], avatar != null ? avatar.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
          writer.writeString(FIELDS[3], firstName);
          writer.writeString(FIELDS[4], lastName);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built once from the five fields and reused. avatar prints as null when absent.
        cachedToString = "Renter{"
          + "__typename=" + typename + ", "
          + "avatar=" + avatar + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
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
        // Field by field, with a null check only around avatar, the one optional field.
        return this.typename.equals(that.typename) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar)) && this.id.equals(that.id) && this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five multiply-XOR rounds, one per field in FIELDS order. A null avatar adds 0 in the
      // second round.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * One AvatarMapper is kept for the nested avatar and reused across calls.
     */
    public static final class RenterMapper implements ResponseFieldMapper<Renter> {
      final Avatar.AvatarMapper avatarMapper = new Avatar.AvatarMapper();

      @Override
      public Renter map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Avatar avatar = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }});
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String firstName = reader.readString(FIELDS[3]);
        final String lastName = reader.readString(FIELDS[4]);

        // The required values were read as possibly null strings. The constructor is where a null
        // name or id is refused.
        return new Renter(__typename, avatar, id, firstName, lastName);
      }
    }
  }

  /**
   * Wrapper around the AvatarImage spread for the renter's avatar. The fragment's fields
   * sit at the same level as __typename.
   */
  public static class Avatar {
    /**
     * The mapper and marshaller use FIELDS[0] for __typename. The avatar's image data comes
     * through Fragments, read from the same object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so an Avatar always carries an AvatarImage fragment.
     */
    public Avatar(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into the same writer after __typename, not as a
          // nested object, matching how AvatarMapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Avatar{"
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
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        // Compares __typename and the fragment holder. Both are non-null, so no null checks are
        // needed.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds: ((1000003 XOR typename hash) × 1000003) XOR the fragments hash, with int
        // overflow wrapping.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
      final Fragments.AvatarFragmentsMapper fragmentsMapper = new Fragments.AvatarFragmentsMapper();

      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragments mapper receives the same reader, so the fragment fields are read from the
        // avatar object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new Avatar(__typename, fragments);
      }
    }

    /**
     * Holder for the AvatarImage fragment spread inside the renter's avatar.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage getAvatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets AvatarImage's own marshaller add its fields to the current
            // object.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "avatarImageFragment=" + avatarImageFragment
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
          // Equality rests only on the AvatarImage value, so two holders with equal images are
          // equal.
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One round, so the result is 1000003 XOR the image's hash.
          h ^= avatarImageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class AvatarFragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment entry. readFragment uses it to hand the current object's reader to the
         * AvatarImage mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The result goes straight into Fragments, whose constructor refuses null.
          final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentMapper.map(reader);
            }
          });

          return new Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Holder for the rental's fuelLevel selection, which consists of __typename plus the FuelLevel
   * fragment spread.
   */
  public static class FuelLevel {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. The object is optional on RentalAsRenter, but once present it
     * must carry the fragment.
     */
    public FuelLevel(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // Writes the fragment's fields next to __typename, in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Cached on first call. The nested Fragments text holds the fragment's own toString.
        cachedToString = "FuelLevel{"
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
      if (o instanceof FuelLevel) {
        FuelLevel that = (FuelLevel) o;
        // Both fields are non-null, so they compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class FuelLevelMapper implements ResponseFieldMapper<FuelLevel> {
      final Fragments.FuelLevelFragmentsMapper fragmentsMapper = new Fragments.FuelLevelFragmentsMapper();

      @Override
      public FuelLevel map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same fuelLevel object, not from a nested key.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new FuelLevel(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * app.rental.FuelLevel is written fully qualified because this enclosing nested class is also
       * named FuelLevel. The short name here would resolve to the nested class, not the fragment
       * type.
       */
      final app.rental.FuelLevel fuelLevel;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(app.rental.FuelLevel fuelLevel) {
        this.fuelLevel = Utils.checkNotNull(fuelLevel, "fuelLevel == null");
      }

      public app.rental.FuelLevel getFuelLevel() {
        return this.fuelLevel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The FuelLevel fragment's marshaller writes its fields into the current object.
            writer.writeFragment(fuelLevel.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "fuelLevel=" + fuelLevel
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
          // Equality and hash depend only on the fragment object.
          return this.fuelLevel.equals(that.fuelLevel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= fuelLevel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FuelLevelFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Qualified again here: inside this class, the simple name FuelLevel.FuelLevelMapper would
         * resolve to the enclosing wrapper's mapper, which maps the wrapper, not the fragment.
         */
        final app.rental.FuelLevel.FuelLevelMapper fuelLevelMapper = new app.rental.FuelLevel.FuelLevelMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads every FuelLevel field from the current object. A null result
          // is refused by the Fragments constructor.
          final app.rental.FuelLevel fuelLevel = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.rental.FuelLevel>() {
            @Override
            public app.rental.FuelLevel read(ResponseReader reader) {
              return fuelLevelMapper.map(reader);
            }
          });

          return new Fragments(fuelLevel);
        }
      }
    }
  }

  /**
   * Counts and flags for the extras selected on this rental. Two counts are primitive ints, and
   * the rest are boxed and optional.
   */
  public static class SelectedExtras {
    /**
     * boosterSeats and toddlerSeats are the only non-null entries besides __typename, matching
     * their primitive int fields.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forInt("additionalDrivers", "additionalDrivers",null, true, Collections.emptyList()),
        ResponseField.forInt("boosterSeats", "boosterSeats",null, false, Collections.emptyList()),
        ResponseField.forBoolean("reducedExcess", "reducedExcess",null, true, Collections.emptyList()),
        ResponseField.forBoolean("satNavAdded", "satNavAdded",null, true, Collections.emptyList()),
        ResponseField.forInt("toddlerSeats", "toddlerSeats",null, false, Collections.emptyList())
    };

    final String typename;

    final Integer additionalDrivers;

    final int boosterSeats;

    final Boolean reducedExcess;

    final Boolean satNavAdded;

    final int toddlerSeats;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename goes through Utils.checkNotNull. The int parameters cannot be null, and the wrapper
     * types may be.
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
          // writeInt takes a boxed Integer. additionalDrivers passes through as it is, possibly
          // null, while boosterSeats and toddlerSeats are autoboxed.
          writer.writeInt(FIELDS[1], additionalDrivers);
          writer.writeInt(FIELDS[2], boosterSeats);
          writer.writeBoolean(FIELDS[3], reducedExcess);
          writer.writeBoolean(FIELDS[4], satNavAdded);
          writer.writeInt(FIELDS[5], toddlerSeats);
        }
      };
    }

    public Boolean getReducedExcess() {
      return this.reducedExcess;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Cached on first call. The primitive counts print as numbers, and the boxed fields print
        // null when absent.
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
        // Primitive counts compare with ==. The boxed fields need a null check first.
        return this.typename.equals(that.typename) && (this.additionalDrivers == null ? that.additionalDrivers == null : this.additionalDrivers.equals(that.additionalDrivers)) && this.boosterSeats == that.boosterSeats && (this.reducedExcess == null ? that.reducedExcess == null : this.reducedExcess.equals(that.reducedExcess)) && (this.satNavAdded == null ? that.satNavAdded == null : this.satNavAdded.equals(that.satNavAdded)) && this.toddlerSeats == that.toddlerSeats;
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
        // An int field is XORed in as its own value, the same as Integer.hashCode: boosterSeats =
        // 2 XORs in 2.
        h ^= boosterSeats;
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, and null adds 0, so the three
        // states give three different rounds.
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
        // readInt returns a boxed Integer, which is unboxed into int here. That needs a non-null
        // number in the response, as FIELDS[2] declares. The same holds for toddlerSeats below.
        final int boosterSeats = reader.readInt(FIELDS[2]);
        final Boolean reducedExcess = reader.readBoolean(FIELDS[3]);
        final Boolean satNavAdded = reader.readBoolean(FIELDS[4]);
        final int toddlerSeats = reader.readInt(FIELDS[5]);

        return new SelectedExtras(__typename, additionalDrivers, boosterSeats, reducedExcess, satNavAdded, toddlerSeats);
      }
    }
  }

  /**
   * Availability flags plus optional seat and excess objects. Every field except __typename may be
   * null.
   */
  public static class Extras {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forBoolean("additionalDriverAvailable", "additionalDriverAvailable",null, true, Collections.emptyList()),
        ResponseField.forObject("childSeat", "childSeat",null, true, Collections.emptyList()),
        ResponseField.forBoolean("satNavAvailable", "satNavAvailable",null, true, Collections.emptyList()),
        ResponseField.forObject("toddlerSeat", "toddlerSeat",null, true, Collections.emptyList()),
        ResponseField.forObject("excess", "excess",null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean additionalDriverAvailable;

    final ChildSeat childSeat;

    final Boolean satNavAvailable;

    final ToddlerSeat toddlerSeat;

    final Excess excess;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked. The two Booleans and three objects are stored as given.
     */
    public Extras(String typename, Boolean additionalDriverAvailable,
        ChildSeat childSeat, Boolean satNavAvailable,
        ToddlerSeat toddlerSeat, Excess excess) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.additionalDriverAvailable = additionalDriverAvailable;
      this.childSeat = childSeat;
      this.satNavAvailable = satNavAvailable;
      this.toddlerSeat = toddlerSeat;
      this.excess = excess;
    }

    public Excess getExcess() {
      return this.excess;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], additionalDriverAvailable);
          // Optional objects pass a null marshaller when absent. A present seat writes its own
          // object.
          writer.writeObject(FIELDS[2], childSeat != null ? childSeat.marshaller() : null);
          writer.writeBoolean(FIELDS[3], satNavAvailable);
          writer.writeObject(FIELDS[4], toddlerSeat != null ? toddlerSeat.marshaller() : null);
          writer.writeObject(FIELDS[5], excess != null ? excess.marshaller() : null);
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
          + "satNavAvailable=" + satNavAvailable + ", "
          + "toddlerSeat=" + toddlerSeat + ", "
          + "excess=" + excess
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
        // Every field except typename is optional, so each of those comparisons is null-safe.
        return this.typename.equals(that.typename) && (this.additionalDriverAvailable == null ? that.additionalDriverAvailable == null : this.additionalDriverAvailable.equals(that.additionalDriverAvailable)) && (this.childSeat == null ? that.childSeat == null : this.childSeat.equals(that.childSeat)) && (this.satNavAvailable == null ? that.satNavAvailable == null : this.satNavAvailable.equals(that.satNavAvailable)) && (this.toddlerSeat == null ? that.toddlerSeat == null : this.toddlerSeat.equals(that.toddlerSeat)) && (this.excess == null ? that.excess == null : this.excess.equals(that.excess));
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
        // Six rounds. Each null field adds 0 but still takes its multiply, so a missing childSeat
        // and a missing excess change different rounds.
        h ^= (additionalDriverAvailable == null) ? 0 : additionalDriverAvailable.hashCode();
        h *= 1000003;
        h ^= (childSeat == null) ? 0 : childSeat.hashCode();
        h *= 1000003;
        h ^= (satNavAvailable == null) ? 0 : satNavAvailable.hashCode();
        h *= 1000003;
        h ^= (toddlerSeat == null) ? 0 : toddlerSeat.hashCode();
        h *= 1000003;
        h ^= (excess == null) ? 0 : excess.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ExtrasMapper implements ResponseFieldMapper<Extras> {
      /**
       * One child mapper per nested object, created with this mapper and reused.
       */
      final ChildSeat.ChildSeatMapper childSeatMapper = new ChildSeat.ChildSeatMapper();

      final ToddlerSeat.ToddlerSeatMapper toddlerSeatMapper = new ToddlerSeat.ToddlerSeatMapper();

      final Excess.ExcessMapper excessMapper = new Excess.ExcessMapper();

      @Override
      public Extras map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean additionalDriverAvailable = reader.readBoolean(FIELDS[1]);
        final ChildSeat childSeat = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ChildSeat>() {
          @Override
          public ChildSeat read(ResponseReader reader) {
            return childSeatMapper.map(reader);
          }});
        final Boolean satNavAvailable = reader.readBoolean(FIELDS[3]);
        final ToddlerSeat toddlerSeat = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ToddlerSeat>() {
          @Override
          public ToddlerSeat read(ResponseReader reader) {
            return toddlerSeatMapper.map(reader);
          }});
        final Excess excess = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Excess>() {
          @Override
          public Excess read(ResponseReader reader) {
            return excessMapper.map(reader);
          }});

        // Arguments follow FIELDS order, which is also the constructor's parameter order.
        return new Extras(__typename, additionalDriverAvailable, childSeat, satNavAvailable, toddlerSeat, excess);
      }
    }
  }

  /**
   * Holder for the childSeat selection around the SeatExtra fragment. ChildSeat and ToddlerSeat
   * have the same shape, but each equals tests instanceof its own class, so a ChildSeat never
   * equals a ToddlerSeat with the same data.
   */
  public static class ChildSeat {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a childSeat object always yields a SeatExtra fragment.
     */
    public ChildSeat(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // SeatExtra's fields follow __typename in the same object.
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
        // Both fields are non-null, so no null checks are needed.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
      final Fragments.ChildSeatFragmentsMapper fragmentsMapper = new Fragments.ChildSeatFragmentsMapper();

      @Override
      public ChildSeat map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so SeatExtra is read from the childSeat object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new ChildSeat(__typename, fragments);
      }
    }

    public static class Fragments {
      final SeatExtra seatExtra;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(SeatExtra seatExtra) {
        this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // SeatExtra's marshaller writes its fields into the current object.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.seatExtra.equals(that.seatExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One round: 1000003 XOR the SeatExtra hash.
          h ^= seatExtra.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ChildSeatFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Each seat holder's mapper creates its own SeatExtraMapper. ChildSeat and ToddlerSeat do
         * not share one.
         */
        final SeatExtra.SeatExtraMapper seatExtraMapper = new SeatExtra.SeatExtraMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null SeatExtra result is refused by the Fragments constructor below.
          final SeatExtra seatExtra = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SeatExtra>() {
            @Override
            public SeatExtra read(ResponseReader reader) {
              return seatExtraMapper.map(reader);
            }
          });

          return new Fragments(seatExtra);
        }
      }
    }
  }

  /**
   * Holder for the toddlerSeat selection. It has the same structure and the same SeatExtra
   * fragment as ChildSeat, but its own classes and mappers.
   */
  public static class ToddlerSeat {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, as in ChildSeat.
     */
    public ToddlerSeat(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written after __typename, into the same object.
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
        // Compares __typename and the fragment holder. Both are non-null.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
      final Fragments.ToddlerSeatFragmentsMapper fragmentsMapper = new Fragments.ToddlerSeatFragmentsMapper();

      @Override
      public ToddlerSeat map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads SeatExtra from the toddlerSeat object through the same reader.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new ToddlerSeat(__typename, fragments);
      }
    }

    public static class Fragments {
      final SeatExtra seatExtra;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(SeatExtra seatExtra) {
        this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // SeatExtra's marshaller adds its fields to the current object.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class ToddlerSeatFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * A separate SeatExtraMapper instance, independent of the one in ChildSeat.
         */
        final SeatExtra.SeatExtraMapper seatExtraMapper = new SeatExtra.SeatExtraMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused when Fragments is constructed.
          final SeatExtra seatExtra = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SeatExtra>() {
            @Override
            public SeatExtra read(ResponseReader reader) {
              return seatExtraMapper.map(reader);
            }
          });

          return new Fragments(seatExtra);
        }
      }
    }
  }

  /**
   * Excess details among the offered extras: an optional availability flag and three required
   * price holders.
   */
  public static class Excess {
    /**
     * from, to and pricePerRental are declared non-null, matching the constructor checks, while
     * available may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forBoolean("available", "available",null, true, Collections.emptyList()),
        ResponseField.forObject("from", "from",null, false, Collections.emptyList()),
        ResponseField.forObject("to", "to",null, false, Collections.emptyList()),
        ResponseField.forObject("pricePerRental", "pricePerRental",null, false, Collections.emptyList())
    };

    final String typename;

    final Boolean available;

    final From from;

    final To to;

    final PricePerRental pricePerRental;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename, from, to and pricePerRental are checked in that order. available may be null.
     */
    public Excess(String typename, Boolean available, From from,
        To to, PricePerRental pricePerRental) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.available = available;
      this.from = Utils.checkNotNull(from, "from == null");
      this.to = Utils.checkNotNull(to, "to == null");
      this.pricePerRental = Utils.checkNotNull(pricePerRental, "pricePerRental == null");
    }

    public From getFrom() {
      return this.from;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], available);
          // The three price holders are required, so their marshallers are called without null
          // guards.
          writer.writeObject(FIELDS[2], from.marshaller());
          writer.writeObject(FIELDS[3], to.marshaller());
          writer.writeObject(FIELDS[4], pricePerRental.marshaller());
        }
      };
    }

    public PricePerRental getPricePerRental() {
      return this.pricePerRental;
    }

    public To getTo() {
      return this.to;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Cached on first call. Each price holder prints its nested PriceFragment through its own
        // toString.
        cachedToString = "Excess{"
          + "__typename=" + typename + ", "
          + "available=" + available + ", "
          + "from=" + from + ", "
          + "to=" + to + ", "
          + "pricePerRental=" + pricePerRental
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
        // Only available needs a null-safe comparison.
        return this.typename.equals(that.typename) && (this.available == null ? that.available == null : this.available.equals(that.available)) && this.from.equals(that.from) && this.to.equals(that.to) && this.pricePerRental.equals(that.pricePerRental);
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
        // A null available adds 0, while true or false adds 1231 or 1237, so null, true and false
        // give three different rounds.
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= from.hashCode();
        h *= 1000003;
        h ^= to.hashCode();
        h *= 1000003;
        h ^= pricePerRental.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ExcessMapper implements ResponseFieldMapper<Excess> {
      final From.FromMapper fromMapper = new From.FromMapper();

      final To.ToMapper toMapper = new To.ToMapper();

      final PricePerRental.PricePerRentalMapper pricePerRentalMapper = new PricePerRental.PricePerRentalMapper();

      @Override
      public Excess map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean available = reader.readBoolean(FIELDS[1]);
        // Each price holder is read with its own mapper. None of them shares an instance with the
        // others.
        final From from = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<From>() {
          @Override
          public From read(ResponseReader reader) {
            return fromMapper.map(reader);
          }
        });
        final To to = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<To>() {
          @Override
          public To read(ResponseReader reader) {
            return toMapper.map(reader);
          }
        });
        final PricePerRental pricePerRental = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<PricePerRental>() {
          @Override
          public PricePerRental read(ResponseReader reader) {
            return pricePerRentalMapper.map(reader);
          }
        });

        // A null from, to or pricePerRental is refused here, after all five fields have been read.
        return new Excess(__typename, available, from, to, pricePerRental);
      }
    }
  }

  /**
   * Holder for the excess from selection, wrapping PriceFragment. From, To, PricePerRental, Cost
   * and DepositPayment all wrap that fragment but stay separate classes, one per place it is
   * spread.
   */
  public static class From {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a from object always holds a PriceFragment.
     */
    public From(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // PriceFragment's fields are written next to __typename, in the from object.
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
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class FromMapper implements ResponseFieldMapper<From> {
      final Fragments.FromFragmentsMapper fragmentsMapper = new Fragments.FromFragmentsMapper();

      @Override
      public From map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The PriceFragment is read from the same from object, not from a nested key.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new From(__typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // PriceFragment's marshaller adds its own fields to the current object.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One round: 1000003 XOR the PriceFragment hash.
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FromFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused when Fragments is constructed.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });

          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Holder for the excess to selection. It has the same structure as From but is a separate class,
   * so a To never equals a From.
   */
  public static class To {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, as in From.
     */
    public To(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // Same writer, same object: the fragment's fields follow __typename.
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
        // Compares __typename and the fragment holder. Both are non-null.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class ToMapper implements ResponseFieldMapper<To> {
      final Fragments.ToFragmentsMapper fragmentsMapper = new Fragments.ToFragmentsMapper();

      @Override
      public To map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The PriceFragment is read from the to object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new To(__typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes PriceFragment's fields into the current object.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class ToFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result meets the Fragments constructor's check.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });

          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Holder for the excess pricePerRental selection, wrapping PriceFragment like From and To.
   */
  public static class PricePerRental {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required.
     */
    public PricePerRental(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written after __typename, in the same object.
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
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class PricePerRentalMapper implements ResponseFieldMapper<PricePerRental> {
      final Fragments.PricePerRentalFragmentsMapper fragmentsMapper = new Fragments.PricePerRentalFragmentsMapper();

      @Override
      public PricePerRental map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the PriceFragment from the pricePerRental object through the same reader.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new PricePerRental(__typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // PriceFragment's marshaller writes into the current object.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class PricePerRentalFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });

          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * One element of the drivers list: required names and id, and an optional avatar.
   */
  public static class Driver {
    /**
     * The driver selection lists names before id and avatar last, so id is FIELDS[3] here but
     * FIELDS[2] in Renter. Indexes cannot be swapped between the two classes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName",null, false, Collections.emptyList()),
        ResponseField.forString("lastName", "lastName",null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id",null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forObject("avatar", "avatar",null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final String id;

    /**
     * Drivers use Avatar1, not Avatar, even though both wrap AvatarImage. Each selection
     * site in the document gets its own class. An Avatar never equals an Avatar1 with the same
     * image, because each equals checks instanceof its own class.
     */
    final Avatar1 avatar;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename, firstName, lastName and id are checked in that order. avatar may be null.
     */
    public Driver(String typename, String firstName, String lastName,
        String id, Avatar1 avatar) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.avatar = avatar;
    }

    public Avatar1 getAvatar() {
      return this.avatar;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], firstName);
          writer.writeString(FIELDS[2], lastName);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], id);
          // A null avatar passes a null marshaller. A present one lets Avatar1 write its own
          // object.
          writer.writeObject(FIELDS[4], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Cached on first call. avatar prints null when absent.
        cachedToString = "Driver{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "id=" + id + ", "
          + "avatar=" + avatar
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver) {
        Driver that = (Driver) o;
        // Required fields compare directly. Only avatar is null-checked.
        return this.typename.equals(that.typename) && this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName) && this.id.equals(that.id) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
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
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // The last round mixes in the avatar hash, or 0 when absent.
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Built once per RentalAsRenterMapper and used for every element of the drivers list.
     */
    public static final class DriverMapper implements ResponseFieldMapper<Driver> {
      final Avatar1.Avatar1Mapper avatarMapper = new Avatar1.Avatar1Mapper();

      @Override
      public Driver map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        final String lastName = reader.readString(FIELDS[2]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // The avatar is read with Avatar1Mapper, not AvatarMapper, so the result matches the
        // Avatar1 field type.
        final Avatar1 avatar = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Avatar1>() {
          @Override
          public Avatar1 read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }});

        // A null name or id read above is refused by this constructor.
        return new Driver(__typename, firstName, lastName, id, avatar);
      }
    }
  }

  /**
   * Holder for a driver's avatar, filled by Avatar1Mapper for each driver in the list.
   */
  public static class Avatar1 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a driver's avatar, when present, always carries an
     * AvatarImage.
     */
    public Avatar1(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // __typename first, then the AvatarImage fields in the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Avatar1{"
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
      if (o instanceof Avatar1) {
        Avatar1 that = (Avatar1) o;
        // Compares __typename and the fragment holder. Both are non-null.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds, the same scheme as Avatar, over the same two fields.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Avatar1Mapper implements ResponseFieldMapper<Avatar1> {
      final Fragments.Avatar1FragmentsMapper fragmentsMapper = new Fragments.Avatar1FragmentsMapper();

      @Override
      public Avatar1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader goes to the fragments mapper, so the AvatarImage fields are read from
        // the driver's avatar object.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new Avatar1(__typename, fragments);
      }
    }

    /**
     * Holds the AvatarImage for a driver's avatar. It is required.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage getAvatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // AvatarImage's marshaller writes its fields into the current object.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "avatarImageFragment=" + avatarImageFragment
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
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= avatarImageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Keyed on __typename because the AvatarImage spread has no response key.
       */
      public static final class Avatar1FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentMapper.map(reader);
            }
          });

          return new Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Required holder around PriceBreakdownFragment. RentalAsRenter refuses a rental without one.
   */
  public static class PriceBreakdown {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required.
     */
    public PriceBreakdown(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into the same object as __typename.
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
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
      final Fragments.PriceBreakdownFragmentsMapper fragmentsMapper = new Fragments.PriceBreakdownFragmentsMapper();

      @Override
      public PriceBreakdown map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the breakdown fragment from the same priceBreakdown object.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new PriceBreakdown(__typename, fragments);
      }
    }

    public static class Fragments {
      final PriceBreakdownFragment priceBreakdownFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceBreakdownFragment priceBreakdownFragment) {
        this.priceBreakdownFragment = Utils.checkNotNull(priceBreakdownFragment, "priceBreakdownFragment == null");
      }

      public PriceBreakdownFragment getPriceBreakdownFragment() {
        return this.priceBreakdownFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // PriceBreakdownFragment's marshaller adds its fields to the current object.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class PriceBreakdownFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceBreakdownFragment.PriceBreakdownFragmentMapper priceBreakdownFragmentMapper = new PriceBreakdownFragment.PriceBreakdownFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // PriceBreakdownFragment's mapper reads the fragment from the current object. A null
          // result is refused by Fragments.
          final PriceBreakdownFragment priceBreakdownFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceBreakdownFragment>() {
            @Override
            public PriceBreakdownFragment read(ResponseReader reader) {
              return priceBreakdownFragmentMapper.map(reader);
            }
          });

          return new Fragments(priceBreakdownFragment);
        }
      }
    }
  }

  /**
   * Holder for the optional depositPaymentMethod selection. It wraps the same
   * PaymentMethodFragment as PaymentMethod, but RentalAsRenter treats this one as optional and the
   * other as required.
   */
  public static class DepositPaymentMethod {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required once the object exists.
     */
    public DepositPaymentMethod(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields follow __typename in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DepositPaymentMethod{"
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
      if (o instanceof DepositPaymentMethod) {
        DepositPaymentMethod that = (DepositPaymentMethod) o;
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class DepositPaymentMethodMapper implements ResponseFieldMapper<DepositPaymentMethod> {
      final Fragments.DepositPaymentMethodFragmentsMapper fragmentsMapper = new Fragments.DepositPaymentMethodFragmentsMapper();

      @Override
      public DepositPaymentMethod map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads PaymentMethodFragment from the depositPaymentMethod object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new DepositPaymentMethod(__typename, fragments);
      }
    }

    public static class Fragments {
      final PaymentMethodFragment paymentMethodFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
      }

      public PaymentMethodFragment getPaymentMethodFragment() {
        return this.paymentMethodFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // PaymentMethodFragment's marshaller writes into the current object.
            writer.writeFragment(paymentMethodFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "paymentMethodFragment=" + paymentMethodFragment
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
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= paymentMethodFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class DepositPaymentMethodFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final PaymentMethodFragment paymentMethodFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
            @Override
            public PaymentMethodFragment read(ResponseReader reader) {
              return paymentMethodFragmentMapper.map(reader);
            }
          });

          return new Fragments(paymentMethodFragment);
        }
      }
    }
  }

  /**
   * Holder for the required paymentMethod selection, wrapping PaymentMethodFragment.
   */
  public static class PaymentMethod {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a paymentMethod always carries the fragment.
     */
    public PaymentMethod(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written after __typename, in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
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
      if (o instanceof PaymentMethod) {
        PaymentMethod that = (PaymentMethod) o;
        // Both fields are non-null. A PaymentMethod never equals a DepositPaymentMethod, because
        // each tests instanceof its own class.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class PaymentMethodMapper implements ResponseFieldMapper<PaymentMethod> {
      final Fragments.PaymentMethodFragmentsMapper fragmentsMapper = new Fragments.PaymentMethodFragmentsMapper();

      @Override
      public PaymentMethod map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment is read from the paymentMethod object through the same reader.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new PaymentMethod(__typename, fragments);
      }
    }

    public static class Fragments {
      final PaymentMethodFragment paymentMethodFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
      }

      public PaymentMethodFragment getPaymentMethodFragment() {
        return this.paymentMethodFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the current object.
            writer.writeFragment(paymentMethodFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "paymentMethodFragment=" + paymentMethodFragment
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
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= paymentMethodFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PaymentMethodFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result meets the Fragments constructor's check.
          final PaymentMethodFragment paymentMethodFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
            @Override
            public PaymentMethodFragment read(ResponseReader reader) {
              return paymentMethodFragmentMapper.map(reader);
            }
          });

          return new Fragments(paymentMethodFragment);
        }
      }
    }
  }

  /**
   * Holder for the required cost selection, wrapping PriceFragment.
   */
  public static class Cost {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required.
     */
    public Cost(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // PriceFragment's fields follow __typename in the cost object.
          fragments.marshaller().marshal(writer);
        }
      };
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
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
      final Fragments.CostFragmentsMapper fragmentsMapper = new Fragments.CostFragmentsMapper();

      @Override
      public Cost map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the PriceFragment from the cost object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new Cost(__typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // PriceFragment's marshaller writes into the current object.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class CostFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });

          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Holder for the optional vehicle selection, wrapping the VehicleResult fragment.
   */
  public static class Vehicle {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required once a vehicle object exists.
     */
    public Vehicle(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The VehicleResult fields are written next to __typename, in the vehicle object.
          fragments.marshaller().marshal(writer);
        }
      };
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
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class VehicleMapper implements ResponseFieldMapper<Vehicle> {
      final Fragments.VehicleFragmentsMapper fragmentsMapper = new Fragments.VehicleFragmentsMapper();

      @Override
      public Vehicle map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader goes on, so VehicleResult is read from the vehicle object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new Vehicle(__typename, fragments);
      }
    }

    public static class Fragments {
      final VehicleResult vehicleResult;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehicleResult vehicleResult) {
        this.vehicleResult = Utils.checkNotNull(vehicleResult, "vehicleResult == null");
      }

      public VehicleResult getVehicleResult() {
        return this.vehicleResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // VehicleResult's marshaller writes the whole vehicle fragment into the current
            // object.
            writer.writeFragment(vehicleResult.marshaller());
          }
        };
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class VehicleFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The VehicleResult fragment's own nested class Mapper does the reading. This holder only
         * wraps its result.
         */
        final VehicleResult.Mapper vehicleResultMapper = new VehicleResult.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final VehicleResult vehicleResult = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehicleResult>() {
            @Override
            public VehicleResult read(ResponseReader reader) {
              return vehicleResultMapper.map(reader);
            }
          });

          return new Fragments(vehicleResult);
        }
      }
    }
  }

  /**
   * One element of the reviews list, wrapping ReviewFragment.
   */
  public static class Review {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required for every list element.
     */
    public Review(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // ReviewFragment's fields follow __typename in the same element object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Review{"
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
      if (o instanceof Review) {
        Review that = (Review) o;
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class ReviewMapper implements ResponseFieldMapper<Review> {
      final Fragments.ReviewFragmentsMapper fragmentsMapper = new Fragments.ReviewFragmentsMapper();

      @Override
      public Review map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the ReviewFragment from the list element's own object.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new Review(__typename, fragments);
      }
    }

    public static class Fragments {
      final ReviewFragment reviewFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ReviewFragment reviewFragment) {
        this.reviewFragment = Utils.checkNotNull(reviewFragment, "reviewFragment == null");
      }

      public ReviewFragment getReviewFragment() {
        return this.reviewFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // ReviewFragment's marshaller writes into the current element.
            writer.writeFragment(reviewFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "reviewFragment=" + reviewFragment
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
          return this.reviewFragment.equals(that.reviewFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= reviewFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ReviewFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ReviewFragment.ReviewFragmentMapper reviewFragmentMapper = new ReviewFragment.ReviewFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final ReviewFragment reviewFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ReviewFragment>() {
            @Override
            public ReviewFragment read(ResponseReader reader) {
              return reviewFragmentMapper.map(reader);
            }
          });

          return new Fragments(reviewFragment);
        }
      }
    }
  }

  /**
   * Reward credit tied to the driving score: a required amount held as a primitive double and a
   * required currency.
   */
  public static class DriverScoreRewardCredit {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forDouble("amount", "amount",null, false, Collections.emptyList()),
        ResponseField.forObject("currency", "currency",null, false, Collections.emptyList())
    };

    final String typename;

    final double amount;

    final Currency currency;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename and currency are checked. amount is primitive and cannot be null.
     */
    public DriverScoreRewardCredit(String typename, double amount,
        Currency currency) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.amount = amount;
      this.currency = Utils.checkNotNull(currency, "currency == null");
    }

    public double getAmount() {
      return this.amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The primitive amount is autoboxed for writeDouble.
          writer.writeDouble(FIELDS[1], amount);
          writer.writeObject(FIELDS[2], currency.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DriverScoreRewardCredit{"
          + "__typename=" + typename + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DriverScoreRewardCredit) {
        DriverScoreRewardCredit that = (DriverScoreRewardCredit) o;
        // Compares amount by bit pattern, so NaN equals NaN and 0.0 differs from -0.0. That
        // matches Double.hashCode below and keeps equals and hashCode consistent.
        return this.typename.equals(that.typename) && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount) && this.currency.equals(that.currency);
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
        // Double.hashCode is bits XOR (bits >>> 32). For 0.0 the bits are all zero, giving 0. For
        // -0.0 only the sign bit is set, giving -2147483648.
        h ^= Double.valueOf(amount).hashCode();
        h *= 1000003;
        h ^= currency.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DriverScoreRewardCreditMapper implements ResponseFieldMapper<DriverScoreRewardCredit> {
      final Currency.CurrencyMapper currencyMapper = new Currency.CurrencyMapper();

      @Override
      public DriverScoreRewardCredit map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readDouble returns a boxed Double that is unboxed into amount, which needs a number in
        // the response, as FIELDS[1] declares it non-null.
        final double amount = reader.readDouble(FIELDS[1]);
        final Currency currency = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Currency>() {
          @Override
          public Currency read(ResponseReader reader) {
            return currencyMapper.map(reader);
          }});

        return new DriverScoreRewardCredit(__typename, amount, currency);
      }
    }
  }

  /**
   * Currency of the reward credit. Only the optional symbol is selected.
   */
  public static class Currency {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("symbol", "symbol",null, true, Collections.emptyList())
    };

    final String typename;

    final String symbol;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked. symbol may be null.
     */
    public Currency(String typename, String symbol) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.symbol = symbol;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], symbol);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Currency{"
          + "__typename=" + typename + ", "
          + "symbol=" + symbol
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Currency) {
        Currency that = (Currency) o;
        // symbol is the only optional field, so it alone gets a null check.
        return this.typename.equals(that.typename) && (this.symbol == null ? that.symbol == null : this.symbol.equals(that.symbol));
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
        // A null symbol adds 0. Otherwise String.hashCode is used, so symbols with the same text
        // give the same hash.
        h ^= (symbol == null) ? 0 : symbol.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CurrencyMapper implements ResponseFieldMapper<Currency> {
      @Override
      public Currency map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String symbol = reader.readString(FIELDS[1]);

        return new Currency(__typename, symbol);
      }
    }
  }

  /**
   * Optional driving scores: rentalScore as an Integer and the other four as Doubles.
   */
  public static class DriverScore {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forInt("rentalScore", "rentalScore",null, true, Collections.emptyList()),
        ResponseField.forDouble("distraction", "distraction",null, true, Collections.emptyList()),
        ResponseField.forDouble("smoothDriving", "smoothDriving",null, true, Collections.emptyList()),
        ResponseField.forDouble("speed", "speed",null, true, Collections.emptyList()),
        ResponseField.forDouble("overallScore", "overallScore",null, true, Collections.emptyList())
    };

    final String typename;

    final Integer rentalScore;

    final Double distraction;

    final Double smoothDriving;

    final Double speed;

    final Double overallScore;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DriverScore(String typename, Integer rentalScore,
        Double distraction, Double smoothDriving, Double speed,
        Double overallScore) {
      // Only typename is checked. Each score may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rentalScore = rentalScore;
      this.distraction = distraction;
      this.smoothDriving = smoothDriving;
      this.speed = speed;
      this.overallScore = overallScore;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Boxed values pass to writeInt and writeDouble unchanged, nulls included.
          writer.writeInt(FIELDS[1], rentalScore);
          writer.writeDouble(FIELDS[2], distraction);
          writer.writeDouble(FIELDS[3], smoothDriving);
          writer.writeDouble(FIELDS[4], speed);
          writer.writeDouble(FIELDS[5], overallScore);
        }
      };
    }

    public Double getOverallScore() {
      return this.overallScore;
    }

    public Double getSmoothDriving() {
      return this.smoothDriving;
    }

    public Double getSpeed() {
      return this.speed;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DriverScore{"
          + "__typename=" + typename + ", "
          + "rentalScore=" + rentalScore + ", "
          + "distraction=" + distraction + ", "
          + "smoothDriving=" + smoothDriving + ", "
          + "speed=" + speed + ", "
          + "overallScore=" + overallScore
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DriverScore) {
        DriverScore that = (DriverScore) o;
        // Double.equals compares bit patterns, so two NaN scores count as equal here, unlike == on
        // primitives.
        return this.typename.equals(that.typename) && (this.rentalScore == null ? that.rentalScore == null : this.rentalScore.equals(that.rentalScore)) && (this.distraction == null ? that.distraction == null : this.distraction.equals(that.distraction)) && (this.smoothDriving == null ? that.smoothDriving == null : this.smoothDriving.equals(that.smoothDriving)) && (this.speed == null ? that.speed == null : this.speed.equals(that.speed)) && (this.overallScore == null ? that.overallScore == null : this.overallScore.equals(that.overallScore));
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
        h ^= (rentalScore == null) ? 0 : rentalScore.hashCode();
        h *= 1000003;
        h ^= (distraction == null) ? 0 : distraction.hashCode();
        h *= 1000003;
        h ^= (smoothDriving == null) ? 0 : smoothDriving.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        // Six rounds. A null score adds 0, and a present one adds its Double or Integer hash.
        h ^= (overallScore == null) ? 0 : overallScore.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DriverScoreMapper implements ResponseFieldMapper<DriverScore> {
      @Override
      public DriverScore map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each score is read as a boxed value and kept boxed, so a null in the response stays
        // null.
        final Integer rentalScore = reader.readInt(FIELDS[1]);
        final Double distraction = reader.readDouble(FIELDS[2]);
        final Double smoothDriving = reader.readDouble(FIELDS[3]);
        final Double speed = reader.readDouble(FIELDS[4]);
        final Double overallScore = reader.readDouble(FIELDS[5]);

        return new DriverScore(__typename, rentalScore, distraction, smoothDriving, speed, overallScore);
      }
    }
  }

  /**
   * Holder for the optional depositPayment selection, wrapping PriceFragment.
   */
  public static class DepositPayment {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required once the object exists.
     */
    public DepositPayment(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // PriceFragment's fields follow __typename in the depositPayment object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DepositPayment{"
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
      if (o instanceof DepositPayment) {
        DepositPayment that = (DepositPayment) o;
        // Both fields are non-null. A DepositPayment never equals a Cost with the same price,
        // because each tests instanceof its own class.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class DepositPaymentMapper implements ResponseFieldMapper<DepositPayment> {
      final Fragments.DepositPaymentFragmentsMapper fragmentsMapper = new Fragments.DepositPaymentFragmentsMapper();

      @Override
      public DepositPayment map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the PriceFragment from the depositPayment object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new DepositPayment(__typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // PriceFragment's marshaller writes into the current object.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class DepositPaymentFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });

          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Readings at pickup and return as optional Integers, plus an optional DistanceUnit.
   */
  public static class DistanceInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forInt("atPickup", "atPickup",null, true, Collections.emptyList()),
        ResponseField.forInt("atReturn", "atReturn",null, true, Collections.emptyList()),
        ResponseField.forString("unit", "unit",null, true, Collections.emptyList())
    };

    final String typename;

    final Integer atPickup;

    final Integer atReturn;

    final DistanceUnit unit;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DistanceInfo(String typename, Integer atPickup,
        Integer atReturn, DistanceUnit unit) {
      // Only typename is checked. Both readings and the unit may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.atPickup = atPickup;
      this.atReturn = atReturn;
      this.unit = unit;
    }

    public Integer getAtPickup() {
      return this.atPickup;
    }

    public Integer getAtReturn() {
      return this.atReturn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], atPickup);
          writer.writeInt(FIELDS[2], atReturn);
          // unit is turned back into its raw string, or null when absent.
          writer.writeString(FIELDS[3], unit == null ? null : unit.rawValue());
        }
      };
    }

    public DistanceUnit getUnit() {
      return this.unit;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DistanceInfo{"
          + "__typename=" + typename + ", "
          + "atPickup=" + atPickup + ", "
          + "atReturn=" + atReturn + ", "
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
        // All three values are optional, so each comparison is null-safe.
        return this.typename.equals(that.typename) && (this.atPickup == null ? that.atPickup == null : this.atPickup.equals(that.atPickup)) && (this.atReturn == null ? that.atReturn == null : this.atReturn.equals(that.atReturn)) && (this.unit == null ? that.unit == null : this.unit.equals(that.unit));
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
        // unit adds its enum hashCode, or 0 when null. Enum hashes are identity based, so this
        // value can differ between JVM runs.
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
        final String unitRaw = reader.readString(FIELDS[3]);
        // Converted only when the raw string is non-null. Unlike status, a null unit is kept.
        final DistanceUnit unit = unitRaw != null ? DistanceUnit.safeValueOf(unitRaw) : null;

        return new DistanceInfo(__typename, atPickup, atReturn, unit);
      }
    }
  }

  /**
   * Pickup details: only the optional dashboard image id besides __typename.
   */
  public static class Pickup {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("mileageAndFuelLevelDashboardImageId", "mileageAndFuelLevelDashboardImageId",null, true, Collections.emptyList())
    };

    final String typename;

    final String mileageAndFuelLevelDashboardImageId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Pickup(String typename,
        String mileageAndFuelLevelDashboardImageId) {
      // Only typename is checked. The image id may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.mileageAndFuelLevelDashboardImageId = mileageAndFuelLevelDashboardImageId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], mileageAndFuelLevelDashboardImageId);
        }
      };
    }

    public String getMileageAndFuelLevelDashboardImageId() {
      return this.mileageAndFuelLevelDashboardImageId;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pickup{"
          + "__typename=" + typename + ", "
          + "mileageAndFuelLevelDashboardImageId=" + mileageAndFuelLevelDashboardImageId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pickup) {
        Pickup that = (Pickup) o;
        // The image id is optional, so its comparison is null-safe.
        return this.typename.equals(that.typename) && (this.mileageAndFuelLevelDashboardImageId == null ? that.mileageAndFuelLevelDashboardImageId == null : this.mileageAndFuelLevelDashboardImageId.equals(that.mileageAndFuelLevelDashboardImageId));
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
        h ^= (mileageAndFuelLevelDashboardImageId == null) ? 0 : mileageAndFuelLevelDashboardImageId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PickupMapper implements ResponseFieldMapper<Pickup> {
      @Override
      public Pickup map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Read as a plain string, null when the response carries null.
        final String mileageAndFuelLevelDashboardImageId = reader.readString(FIELDS[1]);

        return new Pickup(__typename, mileageAndFuelLevelDashboardImageId);
      }
    }
  }

  /**
   * Return details: an optional dashboard image id, an optional actual return location and a
   * required return location.
   */
  public static class Return {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("mileageAndFuelLevelDashboardImageId", "mileageAndFuelLevelDashboardImageId",null, true, Collections.emptyList()),
        ResponseField.forObject("actualReturnLocation", "actualReturnLocation",null, true, Collections.emptyList()),
        ResponseField.forObject("returnLocation", "returnLocation",null, false, Collections.emptyList())
    };

    final String typename;

    final String mileageAndFuelLevelDashboardImageId;

    final ActualReturnLocation actualReturnLocation;

    final ReturnLocation returnLocation;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Return(String typename, String mileageAndFuelLevelDashboardImageId,
        ActualReturnLocation actualReturnLocation,
        ReturnLocation returnLocation) {
      // typename and returnLocation are checked. The image id and actual return location may be
      // null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.mileageAndFuelLevelDashboardImageId = mileageAndFuelLevelDashboardImageId;
      this.actualReturnLocation = actualReturnLocation;
      this.returnLocation = Utils.checkNotNull(returnLocation, "returnLocation == null");
    }

    public ActualReturnLocation getActualReturnLocation() {
      return this.actualReturnLocation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], mileageAndFuelLevelDashboardImageId);
          // A null actualReturnLocation passes a null marshaller. returnLocation is required and
          // written directly.
          writer.writeObject(FIELDS[2], actualReturnLocation != null ? actualReturnLocation.marshaller() : null);
          writer.writeObject(FIELDS[3], returnLocation.marshaller());
        }
      };
    }

    public String getMileageAndFuelLevelDashboardImageId() {
      return this.mileageAndFuelLevelDashboardImageId;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Return{"
          + "__typename=" + typename + ", "
          + "mileageAndFuelLevelDashboardImageId=" + mileageAndFuelLevelDashboardImageId + ", "
          + "actualReturnLocation=" + actualReturnLocation + ", "
          + "returnLocation=" + returnLocation
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Return) {
        Return that = (Return) o;
        // Null-safe for the two optional fields, direct for returnLocation.
        return this.typename.equals(that.typename) && (this.mileageAndFuelLevelDashboardImageId == null ? that.mileageAndFuelLevelDashboardImageId == null : this.mileageAndFuelLevelDashboardImageId.equals(that.mileageAndFuelLevelDashboardImageId)) && (this.actualReturnLocation == null ? that.actualReturnLocation == null : this.actualReturnLocation.equals(that.actualReturnLocation)) && this.returnLocation.equals(that.returnLocation);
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
        h ^= (mileageAndFuelLevelDashboardImageId == null) ? 0 : mileageAndFuelLevelDashboardImageId.hashCode();
        h *= 1000003;
        h ^= (actualReturnLocation == null) ? 0 : actualReturnLocation.hashCode();
        h *= 1000003;
        h ^= returnLocation.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ReturnMapper implements ResponseFieldMapper<Return> {
      final ActualReturnLocation.ActualReturnLocationMapper actualReturnLocationMapper = new ActualReturnLocation.ActualReturnLocationMapper();

      final ReturnLocation.ReturnLocationMapper returnLocationMapper = new ReturnLocation.ReturnLocationMapper();

      @Override
      public Return map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String mileageAndFuelLevelDashboardImageId = reader.readString(FIELDS[1]);
        // actualReturnLocation is optional, and its mapper runs only through readObject's
        // callback.
        final ActualReturnLocation actualReturnLocation = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ActualReturnLocation>() {
          @Override
          public ActualReturnLocation read(ResponseReader reader) {
            return actualReturnLocationMapper.map(reader);
          }});
        // returnLocation is non-null in FIELDS. A null read here is refused by the constructor.
        final ReturnLocation returnLocation = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ReturnLocation>() {
          @Override
          public ReturnLocation read(ResponseReader reader) {
            return returnLocationMapper.map(reader);
          }
        });

        return new Return(__typename, mileageAndFuelLevelDashboardImageId, actualReturnLocation, returnLocation);
      }
    }
  }

  /**
   * Holder for the optional actualReturnLocation selection, wrapping the
   * ActualReturnLocationFragment spread. The fragment class has the same simple name as this
   * class, so it is written app.rental.ActualReturnLocation throughout.
   */
  public static class ActualReturnLocation {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required once the object exists.
     */
    public ActualReturnLocation(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields follow __typename in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActualReturnLocation{"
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
      if (o instanceof ActualReturnLocation) {
        ActualReturnLocation that = (ActualReturnLocation) o;
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class ActualReturnLocationMapper implements ResponseFieldMapper<ActualReturnLocation> {
      final Fragments.ActualReturnLocationFragmentsMapper fragmentsMapper = new Fragments.ActualReturnLocationFragmentsMapper();

      @Override
      public ActualReturnLocation map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the actualReturnLocation object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new ActualReturnLocation(__typename, fragments);
      }
    }

    public static class Fragments {
      final app.rental.ActualReturnLocation actualReturnLocationFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(app.rental.ActualReturnLocation actualReturnLocationFragment) {
        this.actualReturnLocationFragment = Utils.checkNotNull(actualReturnLocationFragment, "actualReturnLocationFragment == null");
      }

      public app.rental.ActualReturnLocation getActualReturnLocationFragment() {
        return this.actualReturnLocationFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller writes into the current object.
            writer.writeFragment(actualReturnLocationFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "actualReturnLocationFragment=" + actualReturnLocationFragment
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
          return this.actualReturnLocationFragment.equals(that.actualReturnLocationFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= actualReturnLocationFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ActualReturnLocationFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Qualified name needed: inside this holder, the simple name ActualReturnLocation resolves
         * to the enclosing wrapper class.
         */
        final app.rental.ActualReturnLocation.ActualReturnLocationMapper actualReturnLocationFragmentMapper = new app.rental.ActualReturnLocation.ActualReturnLocationMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final app.rental.ActualReturnLocation actualReturnLocationFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.rental.ActualReturnLocation>() {
            @Override
            public app.rental.ActualReturnLocation read(ResponseReader reader) {
              return actualReturnLocationFragmentMapper.map(reader);
            }
          });

          return new Fragments(actualReturnLocationFragment);
        }
      }
    }
  }

  /**
   * Holder for the required returnLocation selection, wrapping VehicleLocationFragment, the same
   * fragment that VehicleResult's location spreads.
   */
  public static class ReturnLocation {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required.
     */
    public ReturnLocation(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // VehicleLocationFragment's fields follow __typename in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ReturnLocation{"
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
      if (o instanceof ReturnLocation) {
        ReturnLocation that = (ReturnLocation) o;
        // Both fields are non-null and compare directly.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

    public static final class ReturnLocationMapper implements ResponseFieldMapper<ReturnLocation> {
      final Fragments.ReturnLocationFragmentsMapper fragmentsMapper = new Fragments.ReturnLocationFragmentsMapper();

      @Override
      public ReturnLocation map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the location fragment from the returnLocation object itself.
        final Fragments fragments = fragmentsMapper.map(reader);

        return new ReturnLocation(__typename, fragments);
      }
    }

    public static class Fragments {
      final VehicleLocationFragment vehicleLocationFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehicleLocationFragment vehicleLocationFragment) {
        this.vehicleLocationFragment = Utils.checkNotNull(vehicleLocationFragment, "vehicleLocationFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The location fragment's marshaller writes into the current object.
            writer.writeFragment(vehicleLocationFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "vehicleLocationFragment=" + vehicleLocationFragment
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
          return this.vehicleLocationFragment.equals(that.vehicleLocationFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vehicleLocationFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ReturnLocationFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * VehicleLocationFragment's nested class Mapper reads the fragment's fields from the
         * current object.
         */
        final VehicleLocationFragment.Mapper vehicleLocationFragmentMapper = new VehicleLocationFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result is refused by the Fragments constructor.
          final VehicleLocationFragment vehicleLocationFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehicleLocationFragment>() {
            @Override
            public VehicleLocationFragment read(ResponseReader reader) {
              return vehicleLocationFragmentMapper.map(reader);
            }
          });

          return new Fragments(vehicleLocationFragment);
        }
      }
    }
  }

  /**
   * The rental's excess: the amount the renter is liable for and the price limit it is set
   * against, both whole units and optional.
   */
  public static class ExcessPolicy {
    /**
     * Both amounts are nullable int entries read as boxed Integers.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forInt("amount", "amount",null, true, Collections.emptyList()),
        ResponseField.forInt("priceLimit", "priceLimit",null, true, Collections.emptyList())
    };

    final String typename;

    final Integer amount;

    final Integer priceLimit;

    public ExcessPolicy(String typename, Integer amount, Integer priceLimit) {
      // Only typename is checked. amount and priceLimit may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.amount = amount;
      this.priceLimit = priceLimit;
    }

    public Integer getAmount() {
      return this.amount;
    }

    public Integer getPriceLimit() {
      return this.priceLimit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Boxed values pass to writeInt unchanged, nulls included.
          writer.writeInt(FIELDS[1], amount);
          writer.writeInt(FIELDS[2], priceLimit);
        }
      };
    }

    @Override
    public String toString() {
      // Built on every call. ExcessPolicy and RefundPolicy keep no toString or hashCode cache,
      // unlike the other classes here.
      return "ExcessPolicy{__typename=" + typename + ", amount=" + amount + ", priceLimit=" + priceLimit + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExcessPolicy) {
        ExcessPolicy that = (ExcessPolicy) o;
        // Objects.equals does the null-safe comparison that the other classes spell out by hand.
        return this.typename.equals(that.typename) && java.util.Objects.equals(this.amount, that.amount) && java.util.Objects.equals(this.priceLimit, that.priceLimit);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Objects.hash computes ((31 + h(typename)) × 31 + h(amount)) × 31 + h(priceLimit), with 0
      // for null. For amount 5 and a null priceLimit that is ((31 + t) × 31 + 5) × 31. Since equal
      // objects get equal hashes, using a different scheme from the 1000003 classes is consistent.
      return java.util.Objects.hash(typename, amount, priceLimit);
    }

    public static final class ExcessPolicyMapper implements ResponseFieldMapper<ExcessPolicy> {
      @Override
      public ExcessPolicy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer amount = reader.readInt(FIELDS[1]);
        final Integer priceLimit = reader.readInt(FIELDS[2]);
        // Arguments follow FIELDS order, the same as the constructor's parameters.
        return new ExcessPolicy(__typename, amount, priceLimit);
      }
    }
  }

  /**
   * Whether the rental's refund policy is on, and whether this rental is eligible under it.
   */
  public static class RefundPolicy {
    /**
     * Two nullable Boolean entries after __typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename",null, false, Collections.emptyList()),
        ResponseField.forBoolean("enabled", "enabled",null, true, Collections.emptyList()),
        ResponseField.forBoolean("eligible", "eligible",null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean enabled;

    final Boolean eligible;

    public RefundPolicy(String typename, Boolean enabled, Boolean eligible) {
      // Only typename is checked. Both flags may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.enabled = enabled;
      this.eligible = eligible;
    }

    public Boolean getEnabled() {
      return this.enabled;
    }

    public Boolean getEligible() {
      return this.eligible;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], enabled);
          // Boxed flags pass to writeBoolean unchanged, nulls included.
          writer.writeBoolean(FIELDS[2], eligible);
        }
      };
    }

    @Override
    public String toString() {
      // Rebuilt on every call, since this class has no cache field.
      return "RefundPolicy{__typename=" + typename + ", enabled=" + enabled + ", eligible=" + eligible + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RefundPolicy) {
        RefundPolicy that = (RefundPolicy) o;
        // Null-safe through Objects.equals, so two null flags match.
        return this.typename.equals(that.typename) && java.util.Objects.equals(this.enabled, that.enabled) && java.util.Objects.equals(this.eligible, that.eligible);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same Objects.hash formula as ExcessPolicy, with Boolean hashes of 1231 for true and 1237
      // for false. With enabled true and eligible false the result is ((31 + t) × 31 + 1231) × 31
      // + 1237.
      return java.util.Objects.hash(typename, enabled, eligible);
    }

    public static final class RefundPolicyMapper implements ResponseFieldMapper<RefundPolicy> {
      @Override
      public RefundPolicy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean enabled = reader.readBoolean(FIELDS[1]);
        final Boolean eligible = reader.readBoolean(FIELDS[2]);
        // Arguments follow FIELDS order, the same as the constructor's parameters.
        return new RefundPolicy(__typename, enabled, eligible);
      }
    }
  }
}
