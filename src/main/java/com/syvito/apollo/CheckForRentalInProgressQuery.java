/*
 * Declares a GraphQL query with no variables that asks the server for the two root fields
 * upcomingRental and rentalInProgress, and the immutable value classes that hold its response.
 * Parsing runs from the parse overloads into SimpleOperationResponseParser, which calls
 * Data.DataMapper; each mapper reads its own object's fields from a ResponseReader and passes
 * nested objects and fragments to the mapper of the nested class, down to the mappers of the
 * app.rental fragment types. Marshalling walks the same tree the other way, with each marshaller
 * writing its fields into a ResponseWriter and delegating nested objects and fragments. Every
 * value class caches its toString text and hash in volatile fields after the first call, which
 * works because all of its data fields are final. Mappers and marshallers address fields by index
 * into RESPONSE_FIELDS or $responseFields, so those arrays, the mappers and the marshallers must
 * change together.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.FuelLevelUnit;
import com.syvito.apollo.type.KaasProvider;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

import app.rental.PickupFragment;
import app.rental.PickupLocationFragment;
import app.rental.RentalKey;
import app.rental.RentalReturn;

/**
 * The raw data type and the wrapped type are the same Data class, so wrapData can return its
 * argument unchanged. The variables type is the plain Operation.Variables because the query
 * document declares no arguments.
 */
public final class CheckForRentalInProgressQuery implements  Query<CheckForRentalInProgressQuery.Data, CheckForRentalInProgressQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<CheckForRentalInProgressQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // SimpleOperationResponseParser reads the JSON from source and builds the result through
    // responseFieldMapper(), so the whole Data tree comes from Data.DataMapper. The
    // scalarTypeAdapters decide how DATETIME and ID values are decoded before the mappers cast
    // them to LocalDateTime and String.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckForRentalInProgressQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are wrapped in a fresh okio.Buffer, which is itself a BufferedSource, so this
    // overload feeds the one above and does no parsing of its own.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckForRentalInProgressQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT. The later casts of lastVehicleUpdate and
    // pickupAvailableFrom to LocalDateTime hold only if the adapters in use decode DATETIME to
    // that type, so callers with custom scalar adapters pass them through the two-argument
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CheckForRentalInProgressQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Two hops: the bytes go to the ByteString overload with ScalarTypeAdapters.DEFAULT, then
    // through a Buffer into the BufferedSource overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // minified QUERY_DOCUMENT and does not depend on the server already knowing operationId().
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Delegates with ScalarTypeAdapters.DEFAULT. variables() is empty, so there are no custom
    // scalar variables for the adapters to encode.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }



    /**
     * QueryDocumentMinifier.minify collapses the whitespace of this multi-line text into a compact
     * string, which queryDocument returns and composeRequestBody sends. Every fragment spread in
     * the two root selections, directly or through other fragments, has its definition appended
     * after the query, because a GraphQL document that spreads an undefined fragment is rejected.
     * Field names here must match the response names in each class's RESPONSE_FIELDS, because the
     * reader looks values up by those names. The virtualKey selection uses inline fragments on
     * OtaKey and ContiKaasKey, mirrored by VirtualKey2.VirtualKeyMapper, and aliases id to
     * contiKeyId.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CheckForRentalInProgress {\n"
                    + "  upcomingRental {\n"
                    + "    __typename\n"
                    + "    pickup {\n"
                    + "      __typename\n"
                    + "      ...Pickup\n"
                    + "    }\n"
                    + "    pickupAvailableFrom\n"
                    + "    pickupLocation {\n"
                    + "      __typename\n"
                    + "      ...PickupLocation\n"
                    + "    }\n"
                    + "    rentalId\n"
                    + "    rental {\n"
                    + "      __typename\n"
                    + "      ...Rental\n"
                    + "    }\n"
                    + "    kaasProvider\n"
                    + "    contiKaasVehicleId\n"
                    + "    otaVehicleId\n"
                    + "  }\n"
                    + "  rentalInProgress {\n"
                    + "    __typename\n"
                    + "    pickup {\n"
                    + "      __typename\n"
                    + "      ...Pickup\n"
                    + "    }\n"
                    + "    rental {\n"
                    + "      __typename\n"
                    + "      ...Rental\n"
                    + "    }\n"
                    + "    rentalId\n"
                    + "    currentDistance\n"
                    + "    currentFuelLevelFloat\n"
                    + "    currentLocation {\n"
                    + "      __typename\n"
                    + "      ...PickupLocation\n"
                    + "    }\n"
                    + "    distanceUnit\n"
                    + "    fuelLevelUnit\n"
                    + "    isRenter\n"
                    + "    isVehicleLocked\n"
                    + "    kaasProvider\n"
                    + "    virtualKey {\n"
                    + "      __typename\n"
                    + "      ... on OtaKey {\n"
                    + "        ...RentalKey\n"
                    + "      }\n"
                    + "      ... on ContiKaasKey {\n"
                    + "        clientDeviceId\n"
                    + "        vehicleId\n"
                    + "        contiKeyId: id\n"
                    + "      }\n"
                    + "    }\n"
                    + "    lastVehicleUpdate\n"
                    + "    return {\n"
                    + "      __typename\n"
                    + "      ...RentalReturn\n"
                    + "    }\n"
                    + "    totalMileageAllowance\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment Pickup on RentalPickup {\n"
                    + "  __typename\n"
                    + "  conditionReportSubmitted\n"
                    + "  interiorConditionCheckCompleted\n"
                    + "  pickupCompleted\n"
                    + "  mileageCaptured\n"
                    + "  fuelLevelCaptured\n"
                    + "  renterKeyCreationStatus\n"
                    + "  selfieVerificationStatus\n"
                    + "  mileageAndFuelLevelDashboardImageId\n"
                    + "}\n"
                    + "fragment PickupLocation on VehicleLocation {\n"
                    + "  __typename\n"
                    + "  address\n"
                    + "  instructions\n"
                    + "  lat\n"
                    + "  lon\n"
                    + "}\n"
                    + "fragment Rental on Rental {\n"
                    + "  __typename\n"
                    + "  actualEnd\n"
                    + "  actualStart\n"
                    + "  bookingReference\n"
                    + "  cost {\n"
                    + "    __typename\n"
                    + "    ... PriceFragment\n"
                    + "  }\n"
                    + "  distanceInfo {\n"
                    + "    __typename\n"
                    + "    atPickup\n"
                    + "    atReturn\n"
                    + "    included\n"
                    + "    unit\n"
                    + "  }\n"
                    + "  vehicle {\n"
                    + "    __typename\n"
                    + "    images {\n"
                    + "      __typename\n"
                    + "      ...VehiclePresentationImageFragment\n"
                    + "    }\n"
                    + "  }\n"
                    + "  driverIds\n"
                    + "  drivers {\n"
                    + "    __typename\n"
                    + "    ...RentalPerson\n"
                    + "  }\n"
                    + "  end\n"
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
                    + "  fuelLevel {\n"
                    + "    __typename\n"
                    + "    ...FuelLevel\n"
                    + "  }\n"
                    + "  id\n"
                    + "  owner {\n"
                    + "    __typename\n"
                    + "    ...RentalPerson\n"
                    + "  }\n"
                    + "  ownerId\n"
                    + "  paymentMethod {\n"
                    + "    __typename\n"
                    + "    ...PaymentMethodFragment\n"
                    + "  }\n"
                    + "  priceBreakdown {\n"
                    + "    __typename\n"
                    + "    ...PriceBreakdownFragment\n"
                    + "  }\n"
                    + "  receiptDownloadUrl\n"
                    + "  rentalType\n"
                    + "  renter {\n"
                    + "    __typename\n"
                    + "    ...RentalPerson\n"
                    + "  }\n"
                    + "  renterId\n"
                    + "  selectedExtras {\n"
                    + "    __typename\n"
                    + "    additionalDrivers\n"
                    + "    boosterSeats\n"
                    + "    reducedExcess\n"
                    + "    satNavAdded\n"
                    + "    toddlerSeats\n"
                    + "  }\n"
                    + "  driverScore {\n"
                    + "    __typename\n"
                    + "    overallScore\n"
                    + "    speed\n"
                    + "    smoothDriving\n"
                    + "  }\n"
                    + "  start\n"
                    + "  status\n"
                    + "  vehicle {\n"
                    + "    __typename\n"
                    + "    ...VehicleResult\n"
                    + "  }\n"
                    + "  vehicleId\n"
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
                    + "fragment RentalPerson on Profile {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  avatar {\n"
                    + "    __typename\n"
                    + "    ...AvatarImageFragment\n"
                    + "  }\n"
                    + "  bio\n"
                    + "  firstName\n"
                    + "  lastName\n"
                    + "  rating\n"
                    + "  location\n"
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
                    + "fragment RentalReturn on RentalReturn {\n"
                    + "  __typename\n"
                    + "  conditionReportSubmitted\n"
                    + "  maximumDistananceFromReturnLocation\n"
                    + "  returnLocation {\n"
                    + "    __typename\n"
                    + "    ...PickupLocation\n"
                    + "  }\n"
                    + "  mileageCaptured\n"
                    + "  fuelLevelCaptured\n"
                    + "  mileageAndFuelLevelDashboardImageUploaded\n"
                    + "}\n"
                    + "fragment RentalKey on OtaKey {\n"
                    + "  __typename\n"
                    + "  accessDeviceId\n"
                    + "  created\n"
                    + "  id\n"
                    + "  keyEnd\n"
                    + "  keyStart\n"
                    + "}"
    );

    /**
     * One shared anonymous OperationName. name() below returns this same instance, so every query
     * object reports the same operation name, which matches the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CheckForRentalInProgress";
        }
    };

    /**
     * Operation.EMPTY_VARIABLES, because the document declares no variables. variables() returns
     * this field, so the request body's variables object stays empty for every instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call. DataMapper builds its child mappers as fields
        // when constructed, so each parse gets its own mapper tree rather than sharing one between
        // calls.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Data is already the type handed to callers, so no conversion happens. Both Query type
        // parameters being Data makes this an identity.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // OperationRequestBodyComposer builds the JSON body from this operation. With
        // withQueryDocument it includes queryDocument(), and with autoPersistQueries it adds
        // operationId() as the persisted-query hash. The operation name and the empty variables()
        // go in as well.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public String operationId() {
        // Returned unchanged as the operation's identifier. The composer sends it as the
        // persisted-query hash when autoPersistQueries is requested, so it identifies
        // QUERY_DOCUMENT to a server that is not sent the document text.
        return "6644d0836ff3e062b2fc2aa3501b724328252feb53a647a5d123693d1940be02";
    }

    /**
     * Holds rentalInProgress.currentLocation: the object's __typename plus a
     * PickupLocationFragment read from the same JSON object. Unlike PickupLocation it has no
     * public accessors; typename is package-private and the fragment is reachable only through the
     * package-private fragmentsOf, so code outside this package sees it through toString, equals
     * or marshalling only.
     */
    public static class CurrentLocation {
        /**
         * Index 0 is the required __typename string used by both the mapper and the marshaller.
         * The fragment's own fields are not listed here; CurrentLocationFragmentsMapper reads them
         * through its own $responseFields.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null: the constructor rejects null, in line with the false optional flag on
         * RESPONSE_FIELDS[0].
         */
        final String typename;


        /**
         * Wraps exactly one PickupLocationFragment. It is private, so the marshaller reaches it
         * through fragmentsOf.
         */
        private final CurrentLocationFragments fragments;

        /**
         * Filled by the first toString call and returned by every later call. volatile makes a
         * string built on one thread visible to others.
         */
        private transient volatile String stringCache;

        /**
         * Holds the computed hash once hashComputed is true. Before that its value means nothing.
         */
        private transient volatile int hashCache;

        /**
         * Set after hashCache is stored. Both fields are volatile, so a thread that reads true
         * here also sees the stored hash. The flag is needed because a real hash of 0 could not
         * otherwise be told apart from a hash not yet computed.
         */
        private transient volatile boolean hashComputed;

        /**
         * Both arguments are required. Utils.checkNotNull fails with the given message on null, so
         * equals and hashCode can call methods on both fields without null checks.
         */
        public CurrentLocation(String typename,
                               CurrentLocationFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * A static accessor that reads the private field of any CurrentLocation passed in, not
         * only this. The marshaller calls it on CurrentLocation.this.
         */
        static CurrentLocationFragments fragmentsOf(final CurrentLocation currentLocation) {
            return currentLocation.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new anonymous marshaller bound to this object. It captures no
            // state other than the outer instance.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], CurrentLocation.this.typename);
                    // The fragment writes its fields into the same writer, so in the output they
                    // sit beside __typename in one JSON object rather than in a nested object.
                    CurrentLocation.fragmentsOf(CurrentLocation.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and cached. Two threads may race and both build the text, but both builds
            // give the same string because every field is final.
            if (stringCache == null) {
                stringCache = "CurrentLocation{"
                        + "__typename=" + typename + ", "
                              + "fragments=" + fragments
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            // An identity shortcut first. After it, instanceof is false for null and for other
            // classes, so equals(null) returns false without touching any field.
            if (o == this) {
                return true;
            }
            if (o instanceof CurrentLocation) {
                CurrentLocation that = (CurrentLocation) o;
                // Both fields are non-null by construction, so these equals calls cannot throw.
                // Equality therefore depends on the same two values that hashCode mixes.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call only. The same final fields always give the same value,
            // so a race that computes it twice is harmless.
            if (!hashComputed) {
                // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and
                // XORs in that field's hash. int overflow wraps without error. Every field
                // compared in equals is mixed in here, which keeps equal objects at equal hashes.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Reads __typename, then passes the same reader, still scoped to the currentLocation
         * object, to the fragments mapper. So the fragment's fields are read from the same JSON
         * object as __typename.
         */
        public static final class CurrentLocationMapper implements ResponseFieldMapper<CurrentLocation> {
            /**
             * Created once per CurrentLocationMapper and reused for every object this mapper
             * reads.
             */
            final CurrentLocationFragments.CurrentLocationFragmentsMapper fragmentsMapper = new CurrentLocationFragments.CurrentLocationFragmentsMapper();

            @Override
            public CurrentLocation map(ResponseReader reader) {
                // If readString yields null here, the constructor below rejects it, so a
                // currentLocation object without __typename fails to map.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final CurrentLocationFragments fragments = fragmentsMapper.map(reader);
                return new CurrentLocation(typename, fragments);
            }
        }


        /**
         * Holds the single PickupLocation fragment spread on currentLocation. Its equality and
         * hash depend on that fragment only.
         */
        public static class CurrentLocationFragments  {
            final PickupLocationFragment pickupLocation;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public CurrentLocationFragments(PickupLocationFragment pickupLocation) {
                // The fragment is required, so every holder wraps a real PickupLocationFragment.
                this.pickupLocation = Utils.checkNotNull(pickupLocation, "pickupLocation == null");
            }

            public ResponseFieldMarshaller marshaller() {
                // writeFragment hands the fragment's own marshaller the current writer. Its fields
                // are therefore written into the enclosing currentLocation object, not under a
                // separate key.
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(CurrentLocationFragments.this.pickupLocation.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                // The label is the generic Fragments. In a combined string, the enclosing
                // CurrentLocation text shows which holder it is.
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "pickupLocation=" + pickupLocation
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Only another CurrentLocationFragments can be equal. A PickupLocationFragments
                // holding an equal fragment is a different class and compares unequal.
                if (o instanceof CurrentLocationFragments) {
                    CurrentLocationFragments that = (CurrentLocationFragments) o;
                    return this.pickupLocation.equals(that.pickupLocation);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field the hash is 1000003 XOR the fragment's hash. For example, a
                // fragment hash of 5 gives 1000003 ^ 5 = 1000006, because the low bits 011 and 101
                // XOR to 110.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= pickupLocation.hashCode();
                    hashCache = h;
                    hashComputed = true;
                }
                return hashCache;
            }

            /**
             * Reads the fragment half of a CurrentLocation; CurrentLocationMapper calls it after
             * reading __typename.
             */
            public static final class CurrentLocationFragmentsMapper implements ResponseFieldMapper<CurrentLocationFragments> {
                /**
                 * A fragment field named __typename with no type conditions. Unlike the
                 * VirtualKey2 fields, no __typename filter applies, so the fragment is read from
                 * whatever object the reader is on.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * One fragment mapper per holder mapper, reused across reads.
                 */
                final PickupLocationFragment.Mapper pickupLocationMapper = new PickupLocationFragment.Mapper();

                @Override
                public CurrentLocationFragments map(ResponseReader reader) {
                    // The anonymous ObjectReader adapts the fragment's Mapper to the callback that
                    // readFragment expects. The resulting fragment goes straight to the
                    // constructor, which rejects null.
                    final PickupLocationFragment pickupLocation = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<PickupLocationFragment>() {
                                @Override
                                public PickupLocationFragment read(ResponseReader reader) {
                                    return pickupLocationMapper.map(reader);
                                }
                            });
                    return new CurrentLocationFragments(pickupLocation);
                }
            }
        }
    }

    /**
     * The common type for virtualKey, whose concrete class depends on the returned __typename:
     * AsOtaKey, AsContiKaasKey or the fallback AsVirtualKey. marshaller() is the only shared
     * method, so reading the fields of a particular kind needs a cast to that class.
     */
    public interface VirtualKey2 {
        ResponseFieldMarshaller marshaller();
        /**
         * Nested in an interface, so it is implicitly public and static. RentalInProgressMapper
         * holds one instance and reuses it for every virtualKey it reads.
         */
        final class VirtualKeyMapper implements ResponseFieldMapper<VirtualKey2> {
            /**
             * Index 0 carries the OtaKey type condition and index 1 the ContiKaasKey one, matching
             * the two inline fragments in QUERY_DOCUMENT. The index used in map chooses which
             * condition the reader tests.
             */
            final static ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                            ResponseField.Condition.typeCondition(new String[]{"OtaKey"})
                    )),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                            ResponseField.Condition.typeCondition(new String[]{"ContiKaasKey"})
                    ))
            };

            /**
             * Three sub-mappers, one per possible result. They are created with this mapper and
             * reused for every key it reads.
             */
            final AsOtaKey.AsOtaKeyMapper MAPPER = new AsOtaKey.AsOtaKeyMapper();
            final AsContiKaasKey.AsContiKaasKeyMapper contiKaasKeyMapper = new AsContiKaasKey.AsContiKaasKeyMapper();
            final AsVirtualKey.AsVirtualKeyMapper virtualKeyMapper = new AsVirtualKey.AsVirtualKeyMapper();

            // Tries each concrete key type in turn and falls back to the bare virtual key.
            @Override
            public VirtualKey2 map(ResponseReader reader) {
                // A non-null result means the object was read through the OtaKey branch. The
                // method returns at once, so the ContiKaasKey branch is never tried for that
                // object.
                final AsOtaKey asOtaKey = reader.readFragment($responseFields[0],  new ResponseReader.ObjectReader<AsOtaKey>() {
                            @Override
                            public AsOtaKey read(ResponseReader reader) {
                                return MAPPER.map(reader);
                            }
                        });

                if (asOtaKey != null) {
                    return asOtaKey;
                }

                // Reached only when the OtaKey read gave null. A non-null result here is returned
                // as an AsContiKaasKey.
                final AsContiKaasKey asContiKaasKey = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContiKaasKey>() {
                    @Override
                    public AsContiKaasKey read(ResponseReader reader) {
                        return contiKaasKeyMapper.map(reader);
                    }
                });
                if (asContiKaasKey != null) {
                    return asContiKaasKey;
                }

                // Neither typed read produced an object, so only __typename is read. A key of any
                // other type still yields a value rather than null, as long as __typename is
                // present, since AsVirtualKey's constructor requires it.
                return virtualKeyMapper.map(reader);
            }
        }
    }

    /**
     * virtualKey read as an OtaKey: __typename plus the RentalKey fragment, which QUERY_DOCUMENT
     * spreads inside the OtaKey inline fragment.
     */
    public static class AsOtaKey implements VirtualKey2 {
        /**
         * Index 0 is the required __typename used by AsOtaKeyMapper and the marshaller. The
         * RentalKey fields are listed by AsOtaKeyFragmentsMapper instead.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;


        /**
         * Private and required. The marshaller reaches it through the static fragmentsOf.
         */
        private final AsOtaKeyFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Both values are required. VirtualKeyMapper returns this object only when it is fully
         * built, so a half-read OtaKey never stands in for a key.
         */
        public AsOtaKey(String typename,
                        AsOtaKeyFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * A static accessor for the private fragments of the given key, used by the marshaller
         * below.
         */
        static AsOtaKeyFragments fragmentsOf(final AsOtaKey asOtaKey) {
            return asOtaKey.fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Implements VirtualKey2.marshaller, so RentalInProgress can write any kind of key
            // through the interface. It writes __typename, then lets the RentalKey fragment write
            // its fields into the same object.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], AsOtaKey.this.typename);
                    fragmentsOf(AsOtaKey.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and cached. Later calls return the same string because both fields are
            // final.
            if (stringCache == null) {
                stringCache = "AsOtaKey{"
                        + "__typename=" + typename + ", "
                              + "fragments=" + fragments
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another AsOtaKey can be equal. An AsContiKaasKey or AsVirtualKey with the same
            // __typename fails the instanceof test.
            if (o instanceof AsOtaKey) {
                AsOtaKey that = (AsOtaKey) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two multiply-and-XOR rounds, for __typename and then the fragments holder, computed
            // once and cached.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Invoked only from VirtualKeyMapper's OtaKey callback. It reads __typename and then the
         * RentalKey fragment from the same object.
         */
        public static final class AsOtaKeyMapper implements ResponseFieldMapper<AsOtaKey> {
            /**
             * Created once per AsOtaKeyMapper and reused.
             */
            final AsOtaKeyFragments.AsOtaKeyFragmentsMapper fragmentsMapper = new AsOtaKeyFragments.AsOtaKeyFragmentsMapper();

            @Override
            public AsOtaKey map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final AsOtaKeyFragments fragments = fragmentsMapper.map(reader);
                return new AsOtaKey(typename, fragments);
            }
        }

        /**
         * Holds the RentalKey fragment of an OtaKey. Its equality and hash come from that fragment
         * alone.
         */
        public static class AsOtaKeyFragments  {
            final RentalKey rentalKey;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public AsOtaKeyFragments(RentalKey rentalKey) {
                // The fragment is required, so an OtaKey without RentalKey fields cannot be built.
                this.rentalKey = Utils.checkNotNull(rentalKey, "rentalKey == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The RentalKey fields are written into the enclosing virtualKey object
                        // next to __typename.
                        writer.writeFragment(AsOtaKeyFragments.this.rentalKey.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "rentalKey=" + rentalKey
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Only the same holder class compares equal. It delegates to RentalKey.equals for
                // the content.
                if (o instanceof AsOtaKeyFragments) {
                    AsOtaKeyFragments that = (AsOtaKeyFragments) o;
                    return this.rentalKey.equals(that.rentalKey);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // One field: 1000003 XOR the RentalKey hash, cached after the first call.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= rentalKey.hashCode();
                    hashCache = h;
                    hashComputed = true;
                }
                return hashCache;
            }

            /**
             * Reads the fragment half of an AsOtaKey.
             */
            public static final class AsOtaKeyFragmentsMapper implements ResponseFieldMapper<AsOtaKeyFragments> {
                /**
                 * This field has no condition of its own. The OtaKey condition was already tested
                 * one level up, in VirtualKeyMapper.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * RentalKey's own mapper, reused for every key this holder mapper reads.
                 */
                final RentalKey.RentalKeyMapper rentalKeyMapper = new RentalKey.RentalKeyMapper();

                @Override
                public AsOtaKeyFragments map(ResponseReader reader) {
                    // The callback lets RentalKey's mapper read the fragment's fields from the
                    // current object. The constructor then rejects a null result.
                    final RentalKey rentalKey = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<RentalKey>() {
                                @Override
                                public RentalKey read(ResponseReader reader) {
                                    return rentalKeyMapper.map(reader);
                                }
                            });
                    return new AsOtaKeyFragments(rentalKey);
                }
            }
        }

    }

    /**
     * virtualKey read as a ContiKaasKey. Unlike the other kinds it stores plain scalar fields from
     * the inline fragment rather than a named fragment, and all four are required.
     */
    public static class AsContiKaasKey implements VirtualKey2 {
        /**
         * Index 3 has response name contiKeyId and field name id, mirroring the alias contiKeyId:
         * id in QUERY_DOCUMENT. The value is found under the alias, because that is the key the
         * server uses in the JSON.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("clientDeviceId", "clientDeviceId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("vehicleId", "vehicleId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("contiKeyId", "id", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String clientDeviceId;

        final String vehicleId;

        /**
         * Holds the server's id field, stored under its alias.
         */
        final String contiKeyId;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Each of the four strings is required. A missing clientDeviceId, vehicleId or id makes
         * construction fail with the matching message, and VirtualKeyMapper then returns no
         * ContiKaasKey value at all.
         */
        public AsContiKaasKey(String typename, String clientDeviceId,
                              String vehicleId, String contiKeyId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.clientDeviceId = Utils.checkNotNull(clientDeviceId, "clientDeviceId == null");
            this.vehicleId = Utils.checkNotNull(vehicleId, "vehicleId == null");
            this.contiKeyId = Utils.checkNotNull(contiKeyId, "contiKeyId == null");
        }

        /**
         * Writes the four strings in RESPONSE_FIELDS order. There is no fragment holder, so
         * nothing is delegated.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], AsContiKaasKey.this.typename);
                    writer.writeString(RESPONSE_FIELDS[1], AsContiKaasKey.this.clientDeviceId);
                    writer.writeString(RESPONSE_FIELDS[2], AsContiKaasKey.this.vehicleId);
                    // Written under the response name contiKeyId, so the output uses the alias,
                    // just as the server's JSON did, not id.
                    writer.writeString(RESPONSE_FIELDS[3], AsContiKaasKey.this.contiKeyId);
                }
            };
        }

        /**
         * Reads the four strings by index. Unlike AsOtaKeyMapper it has no fragment mapper to
         * call.
         */
        public static final class AsContiKaasKeyMapper implements ResponseFieldMapper<AsContiKaasKey> {
            @Override
            public AsContiKaasKey map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String clientDeviceId = reader.readString(RESPONSE_FIELDS[1]);
                final String vehicleId = reader.readString(RESPONSE_FIELDS[2]);
                final String contiKeyId = reader.readString(RESPONSE_FIELDS[3]);
                return new AsContiKaasKey(typename, clientDeviceId, vehicleId, contiKeyId);
            }
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Built once and cached. All four fields are included, so two keys that differ
                // only in vehicleId print differently.
                stringCache = "AsContiKaasKey{"
                        + "__typename=" + typename + ", "
                              + "clientDeviceId=" + clientDeviceId + ", "
                              + "vehicleId=" + vehicleId + ", "
                              + "contiKeyId=" + contiKeyId
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares all four strings. Each is non-null by construction, so the plain equals
            // calls cannot throw.
            if (o instanceof AsContiKaasKey) {
                AsContiKaasKey that = (AsContiKaasKey) o;
                return this.typename.equals(that.typename)
                        && this.clientDeviceId.equals(that.clientDeviceId)
                        && this.vehicleId.equals(that.vehicleId)
                        && this.contiKeyId.equals(that.contiKeyId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four multiply-and-XOR rounds in field order. Swapping clientDeviceId and vehicleId
            // values between two keys changes the hash, since each value enters at a different
            // round.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= clientDeviceId.hashCode();
                h *= 1000003;
                h ^= vehicleId.hashCode();
                h *= 1000003;
                h ^= contiKeyId.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }
    }

    /**
     * The fallback kind of virtualKey, built when neither typed read produced an object. It keeps
     * only __typename, so any other data the server sent for such a key is not retained.
     */
    public static class AsVirtualKey implements VirtualKey2 {
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;


        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * __typename is the only value and it is required, so even the fallback key needs it.
         */
        public AsVirtualKey(String typename) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes only __typename. A key that arrived with other fields is written back
                    // with those fields missing.
                    writer.writeString(RESPONSE_FIELDS[0], AsVirtualKey.this.typename);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "AsVirtualKey{"
                        + "__typename=" + typename
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equal only to another AsVirtualKey with the same __typename. An AsOtaKey with the
            // same __typename is not equal.
            if (o instanceof AsVirtualKey) {
                AsVirtualKey that = (AsVirtualKey) o;
                return this.typename.equals(that.typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // One field, so the hash is 1000003 XOR the hash of the __typename string.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * VirtualKeyMapper calls it last, after both typed reads returned null. It reads only
         * RESPONSE_FIELDS[0].
         */
        public static final class AsVirtualKeyMapper implements ResponseFieldMapper<AsVirtualKey> {
            @Override
            public AsVirtualKey map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                return new AsVirtualKey(typename);
            }
        }
    }
    


    /**
     * Holds rentalInProgress.return: __typename plus the RentalReturn fragment. Unlike
     * CurrentLocation it has a public fragments() accessor, so code outside this package can reach
     * the RentalReturn through fragments().rentalReturn().
     */
    public static class ReturnData  {
        /**
         * Index 0 is the required __typename used by the mapper and marshaller. The RentalReturn
         * fields are read by ReturnFragmentsMapper.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;


        /**
         * Private and required. It is reached through fragmentsOf inside the class and through
         * fragments() from outside.
         */
        private final ReturnFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Both values are required, which RentalInProgress relies on when it marshals returnInfo
         * without a null check.
         */
        public ReturnData(String typename,
                          ReturnFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * A static accessor used by the marshaller, reading the private field of the given object.
         */
        static ReturnFragments fragmentsOf(final ReturnData returnData) {
            return returnData.fragments;
        }

        /**
         * Public route to the fragment holder. It never returns null.
         */
        public ReturnFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes __typename, then the RentalReturn fragment's fields into the same JSON object
            // under the return key that RentalInProgress opens.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], ReturnData.this.typename);
                    ReturnData.fragmentsOf(ReturnData.this).marshaller().marshal(writer);
                }
            };
        }


        @Override
        public String toString() {
            if (stringCache == null) {
                // The label is Return, the GraphQL field name, not the Java class name ReturnData.
                stringCache = "Return{"
                        + "__typename=" + typename + ", "
                              + "fragments=" + fragments
                              + "}";
            }
            return stringCache;
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Identity shortcut, then both required fields compared. instanceof keeps null and
            // other classes unequal.
            if (o instanceof ReturnData) {
                ReturnData that = (ReturnData) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two multiply-and-XOR rounds, cached after the first call.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Reads __typename, then the fragment from the same object.
         */
        public final static class ReturnDataMapper implements ResponseFieldMapper<ReturnData> {
            /**
             * Created once per ReturnDataMapper and reused.
             */
            final ReturnFragments.ReturnFragmentsMapper fragmentsMapper = new ReturnFragments.ReturnFragmentsMapper();


            @Override
            public ReturnData map(ResponseReader reader) {
                // If readString yields null, the constructor below rejects it.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final ReturnFragments fragments = fragmentsMapper.map(reader);
                return new ReturnData(typename, fragments);
            }
        }

        /**
         * Holds the RentalReturn fragment of the return object.
         */
        public static class ReturnFragments  {
            final RentalReturn rentalReturn;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public ReturnFragments(RentalReturn rentalReturn) {
                // Required, so every holder has a RentalReturn to delegate to.
                this.rentalReturn = Utils.checkNotNull(rentalReturn, "rentalReturn == null");
            }

            /**
             * The public accessor that makes the fragment's data available to callers.
             */
            public RentalReturn rentalReturn() {
                return this.rentalReturn;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // RentalReturn's own marshaller writes its fields into the current object.
                        writer.writeFragment(ReturnFragments.this.rentalReturn.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                // Generic Fragments label, so the enclosing Return text identifies it in logs.
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "rentalReturn=" + rentalReturn
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Equal only to another ReturnFragments whose RentalReturn is equal.
                if (o instanceof ReturnFragments) {
                    ReturnFragments that = (ReturnFragments) o;
                    return this.rentalReturn.equals(that.rentalReturn);
                }
                return false;
            }



            @Override
            public int hashCode() {
                // 1000003 XOR the RentalReturn hash, cached once computed.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= rentalReturn.hashCode();
                    hashCache = h;
                    hashComputed = true;
                }
                return hashCache;
            }

            /**
             * Reads the fragment half of a ReturnData.
             */
            public final static class ReturnFragmentsMapper implements ResponseFieldMapper<ReturnFragments> {
                /**
                 * No type condition, so the fragment is read from the current object whatever its
                 * __typename.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * RentalReturn's mapper, created once and reused.
                 */
                final RentalReturn.Mapper rentalReturnMapper = new RentalReturn.Mapper();

                @Override
                public ReturnFragments map(ResponseReader reader) {
                    // The callback lets RentalReturn's mapper read from the current object. The
                    // constructor rejects a null result.
                    final RentalReturn rentalReturn = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<RentalReturn>() {
                                @Override
                                public RentalReturn read(ResponseReader reader) {
                                    return rentalReturnMapper.map(reader);
                                }
                            });
                    return new ReturnFragments(rentalReturn);
                }
            }
        }

    }

    /**
     * Holds upcomingRental.rental: __typename plus the Rental fragment. Inside this class the bare
     * name Rental means this nested class, so the fragment type is always written as
     * app.rental.Rental.
     */
    public static class Rental  {
        /**
         * Index 0 is the required __typename read and written for upcomingRental.rental. The
         * Rental fragment fields are listed by RentalFragmentsMapper.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;


        /**
         * Private and required. Callers reach it through fragments(), and the marshaller through
         * fragmentsOf.
         */
        private final Rental.RentalFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Both values are required, matching the non-optional rental entry in
         * UpcomingRental.RESPONSE_FIELDS.
         */
        public Rental(String typename,
                      Rental.RentalFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * A static accessor used by the marshaller. Its parameter type Rental is this nested
         * class.
         */
        static Rental.RentalFragments fragmentsOf(final Rental rental) {
            return rental.fragments;
        }

        /**
         * Public route to the fragment holder. It never returns null.
         */
        public Rental.RentalFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the app.rental.Rental fragment's fields into the same rental
         * object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], Rental.this.typename);
                    Rental.fragmentsOf(Rental.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Prints as Rental, the same label the fragment class name would suggest. The
                // nested Fragments text shows the fragment's own output.
                stringCache = "Rental{"
                        + "__typename=" + typename + ", "
                              + "fragments=" + fragments
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof Rental tests this nested class, so an app.rental.Rental is never equal to
            // it, even with the same data.
            if (o instanceof Rental) {
                Rental that = (Rental) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two multiply-and-XOR rounds over __typename and the holder, cached once computed.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Reads __typename, then the fragment from the same object.
         */
        public static final class RentalMapper implements ResponseFieldMapper<Rental> {
            final Rental.RentalFragments.RentalFragmentsMapper fragmentsMapper = new Rental.RentalFragments.RentalFragmentsMapper();

            @Override
            public Rental map(ResponseReader reader) {
                // A null __typename makes the constructor below fail.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final Rental.RentalFragments fragments = fragmentsMapper.map(reader);
                return new Rental(typename, fragments);
            }
        }

        /**
         * Holds the app.rental.Rental fragment of upcomingRental.rental. Its equality and hash
         * come from that fragment alone.
         */
        public static class RentalFragments  {
            final app.rental.Rental rental;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public RentalFragments(app.rental.Rental rental) {
                // Required, so the accessor below never returns null.
                this.rental = Utils.checkNotNull(rental, "rental == null");
            }

            /**
             * An accessor named Rental with a capital R that returns the fragment. Callers reach
             * it as rental().fragments().Rental() from UpcomingRental.
             */
            public app.rental.Rental Rental() {
                return this.rental;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's own marshaller writes its fields into the enclosing
                        // rental object.
                        writer.writeFragment(Rental.RentalFragments.this.rental.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                // Generic Fragments label, with the fragment's own toString inside.
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "rental=" + rental
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Equal only to another RentalFragments of this nested class whose fragment is
                // equal.
                if (o instanceof Rental.RentalFragments) {
                    Rental.RentalFragments that = (Rental.RentalFragments) o;
                    return this.rental.equals(that.rental);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 XOR the fragment's hash, cached once computed.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= rental.hashCode();
                    hashCache = h;
                    hashComputed = true;
                }
                return hashCache;
            }

            /**
             * Reads the fragment half of this nested Rental.
             */
            public static final class RentalFragmentsMapper implements ResponseFieldMapper<Rental.RentalFragments> {
                /**
                 * No type condition, so the fragment is read from the current rental object.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * The fragment's own app.rental.Rental.Mapper, not RentalMapper of this class. The
                 * full name keeps the two apart.
                 */
                final app.rental.Rental.Mapper rentalMapper = new app.rental.Rental.Mapper();

                @Override
                public Rental.RentalFragments map(ResponseReader reader) {
                    // The callback lets the fragment mapper read from the current object. The
                    // constructor rejects null.
                    final app.rental.Rental rental = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<app.rental.Rental>() {
                                @Override
                                public app.rental.Rental read(ResponseReader reader) {
                                    return rentalMapper.map(reader);
                                }
                            });
                    return new Rental.RentalFragments(rental);
                }
            }
        }
    }

    /**
     * Holds the rentalInProgress root field: scalar readings, three enums, and nested objects for
     * pickup, rental, currentLocation, virtualKey and return. Fields whose RESPONSE_FIELDS entry
     * is required (typename, pickup, rental, rentalId, isRenter, returnInfo) are checked non-null
     * or are primitive. The others may be null, and equals, hashCode and the marshaller all allow
     * for that.
     */
    public static class RentalInProgress  {
        /**
         * Sixteen entries in the order of the fields below. The mapper and the marshaller both
         * index into this array, so an inserted entry shifts every later index in both places. The
         * fourth argument is the optional flag: false entries get a checkNotNull in the
         * constructor, and true entries may be null. Indices 3 and 13 are built with
         * forCustomType, which is what makes the casts to ResponseField.CustomTypeField valid.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("pickup", "pickup", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("rental", "rental", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("rentalId", "rentalId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("currentDistance", "currentDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("currentFuelLevelFloat", "currentFuelLevelFloat", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("currentLocation", "currentLocation", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("distanceUnit", "distanceUnit", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("fuelLevelUnit", "fuelLevelUnit", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isRenter", "isRenter", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isVehicleLocked", "isVehicleLocked", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("kaasProvider", "kaasProvider", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("virtualKey", "virtualKey", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("lastVehicleUpdate", "lastVehicleUpdate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("return", "return", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("totalMileageAllowance", "totalMileageAllowance", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Required. The constructor rejects null.
         */
        final String typename;

        /**
         * Required, the same as the non-optional pickup entry. It is an InProgressPickup, not the
         * Pickup class used by UpcomingRental.
         */
        final InProgressPickup pickup;

        /**
         * Required. It holds the app.rental.Rental fragment through InProgressRental.
         */
        final InProgressRental rental;

        /**
         * The ID scalar, cast to String in the mapper. Required.
         */
        final String rentalId;

        /**
         * A boxed Integer because the field is optional. null means the response held no value.
         */
        final Integer currentDistance;

        /**
         * Read with readDouble. Its unit travels separately in fuelLevelUnit, and it is exposed
         * through getCurrentFuelLevelFloat.
         */
        final Double currentFuelLevelFloat;

        /**
         * Optional. It holds the PickupLocation fragment through CurrentLocation, and null when
         * absent.
         */
        final CurrentLocation currentLocation;

        /**
         * Converted from the raw string by DistanceUnit.safeValueOf. It is null only when the
         * response string was null.
         */
        final DistanceUnit distanceUnit;

        /**
         * Converted by FuelLevelUnit.safeValueOf, and null when the response string was null.
         */
        final FuelLevelUnit fuelLevelUnit;

        /**
         * A primitive because the field is required. A null from the reader would fail during
         * unboxing in the mapper.
         */
        final boolean isRenter;

        /**
         * Boxed, so null, meaning the response held no value, is kept apart from false.
         */
        final Boolean isVehicleLocked;

        /**
         * Converted by KaasProvider.safeValueOf from the optional string, and exposed through
         * getKaasProvider.
         */
        final KaasProvider kaasProvider;

        /**
         * When present, one of AsOtaKey, AsContiKaasKey or AsVirtualKey, chosen by
         * VirtualKeyMapper. null when the response holds no key.
         */
        final VirtualKey2 virtualKey;

        /**
         * Decoded by the DATETIME scalar adapter and cast to LocalDateTime in the mapper.
         * Optional.
         */
        final LocalDateTime lastVehicleUpdate;

        /**
         * Holds the GraphQL field return. The Java name differs because return is a reserved word.
         * Required.
         */
        final ReturnData returnInfo;

        /**
         * An optional Integer, exposed through totalMileageAllowance().
         */
        final Integer totalMileageAllowance;

        /**
         * Text cache filled by the first toString call.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCache;

        /**
         * Set only after hashCache is written, so a true value guarantees the cached hash is
         * ready.
         */
        private transient volatile boolean hashComputed;

        /**
         * Takes values already converted by the mapper: enums, LocalDateTime and nested objects.
         * Only the required references are checked; optional ones are stored as given, including
         * null.
         */
        public RentalInProgress(String typename, InProgressPickup pickup,
                                InProgressRental rental, String rentalId,
                                Integer currentDistance, Double currentFuelLevelFloat,
                                CurrentLocation currentLocation, DistanceUnit distanceUnit,
                                FuelLevelUnit fuelLevelUnit, boolean isRenter,
                                Boolean isVehicleLocked, KaasProvider kaasProvider,
                                VirtualKey2 virtualKey, LocalDateTime lastVehicleUpdate,
                                ReturnData returnInfo, Integer totalMileageAllowance) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pickup = Utils.checkNotNull(pickup, "pickup == null");
            this.rental = Utils.checkNotNull(rental, "rental == null");
            this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
            this.currentDistance = currentDistance;
            this.currentFuelLevelFloat = currentFuelLevelFloat;
            this.currentLocation = currentLocation;
            this.distanceUnit = distanceUnit;
            this.fuelLevelUnit = fuelLevelUnit;
            this.isRenter = isRenter;
            this.isVehicleLocked = isVehicleLocked;
            this.kaasProvider = kaasProvider;
            this.virtualKey = virtualKey;
            this.lastVehicleUpdate = lastVehicleUpdate;
            this.returnInfo = Utils.checkNotNull(returnInfo, "return_ == null");
            this.totalMileageAllowance = totalMileageAllowance;
        }

        public InProgressPickup pickup() {
            return this.pickup;
        }

        public InProgressRental rental() {
            return this.rental;
        }

        public String rentalId() {
            return this.rentalId;
        }

        public VirtualKey2 virtualKey() {
            return this.virtualKey;
        }

        public ReturnData returnInfo() {
            return this.returnInfo;
        }

        public Integer totalMileageAllowance() {
            return this.totalMileageAllowance;
        }

        /**
         * Writes the sixteen fields in RESPONSE_FIELDS order. Enums go out as their rawValue
         * strings and nested objects through their own marshallers. Optional objects and enums are
         * null-checked first, while the required pickup, rental and returnInfo are dereferenced
         * directly, relying on the constructor's checks.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], RentalInProgress.this.typename);
                    writer.writeObject(RESPONSE_FIELDS[1], RentalInProgress.this.pickup.marshaller());
                    writer.writeObject(RESPONSE_FIELDS[2], RentalInProgress.this.rental.marshaller());
                    // The cast holds because RESPONSE_FIELDS[3] was built with forCustomType. The
                    // writer encodes rentalId through the ID scalar adapter.
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[3], RentalInProgress.this.rentalId);
                    // Passes the boxed value straight through, so a null currentDistance reaches
                    // the writer as null.
                    writer.writeInt(RESPONSE_FIELDS[4], RentalInProgress.this.currentDistance);
                    writer.writeDouble(RESPONSE_FIELDS[5], RentalInProgress.this.currentFuelLevelFloat);
                    // A null currentLocation is written as a null object rather than left out.
                    writer.writeObject(RESPONSE_FIELDS[6], RentalInProgress.this.currentLocation != null ? RentalInProgress.this.currentLocation.marshaller() : null);
                    // Enums go back out as their rawValue strings, and null stays null.
                    writer.writeString(RESPONSE_FIELDS[7], RentalInProgress.this.distanceUnit != null ? RentalInProgress.this.distanceUnit.rawValue() : null);
                    writer.writeString(RESPONSE_FIELDS[8], RentalInProgress.this.fuelLevelUnit != null ? RentalInProgress.this.fuelLevelUnit.rawValue() : null);
                    writer.writeBoolean(RESPONSE_FIELDS[9], RentalInProgress.this.isRenter);
                    writer.writeBoolean(RESPONSE_FIELDS[10], RentalInProgress.this.isVehicleLocked);
                    writer.writeString(RESPONSE_FIELDS[11], RentalInProgress.this.kaasProvider != null ? RentalInProgress.this.kaasProvider.rawValue() : null);
                    // Dispatches through the VirtualKey2 interface, so whichever kind was read
                    // writes its own fields.
                    writer.writeObject(RESPONSE_FIELDS[12], RentalInProgress.this.virtualKey != null ? RentalInProgress.this.virtualKey.marshaller() : null);
                    // Index 13 is the DATETIME custom field. A null lastVehicleUpdate is passed
                    // through as null.
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[13], RentalInProgress.this.lastVehicleUpdate);
                    // No null check: returnInfo is required and checked in the constructor.
                    writer.writeObject(RESPONSE_FIELDS[14], RentalInProgress.this.returnInfo.marshaller());
                    writer.writeInt(RESPONSE_FIELDS[15], RentalInProgress.this.totalMileageAllowance);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Built once and cached. It lists all sixteen fields, and returnInfo appears under
                // the label return_.
                stringCache = "RentalInProgress{"
                        + "__typename=" + typename + ", "
                              + "pickup=" + pickup + ", "
                              + "rental=" + rental + ", "
                              + "rentalId=" + rentalId + ", "
                              + "currentDistance=" + currentDistance + ", "
                              + "currentFuelLevelFloat=" + currentFuelLevelFloat + ", "
                              + "currentLocation=" + currentLocation + ", "
                              + "distanceUnit=" + distanceUnit + ", "
                              + "fuelLevelUnit=" + fuelLevelUnit + ", "
                              + "isRenter=" + isRenter + ", "
                              + "isVehicleLocked=" + isVehicleLocked + ", "
                              + "kaasProvider=" + kaasProvider + ", "
                              + "virtualKey=" + virtualKey + ", "
                              + "lastVehicleUpdate=" + lastVehicleUpdate + ", "
                              + "return_=" + returnInfo + ", "
                              + "totalMileageAllowance=" + totalMileageAllowance
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Required fields are compared directly. Each optional field uses the null-safe form,
            // where two nulls count as equal and null against a value does not. isRenter is
            // compared with == as a primitive, and virtualKey equality falls to the concrete
            // class, so keys of different kinds never match.
            if (o instanceof RentalInProgress) {
                RentalInProgress that = (RentalInProgress) o;
                return this.typename.equals(that.typename)
                        && this.pickup.equals(that.pickup)
                        && this.rental.equals(that.rental)
                        && this.rentalId.equals(that.rentalId)
                        && ((this.currentDistance == null) ? (that.currentDistance == null) : this.currentDistance.equals(that.currentDistance))
                        && ((this.currentFuelLevelFloat == null) ? (that.currentFuelLevelFloat == null) : this.currentFuelLevelFloat.equals(that.currentFuelLevelFloat))
                        && ((this.currentLocation == null) ? (that.currentLocation == null) : this.currentLocation.equals(that.currentLocation))
                        && ((this.distanceUnit == null) ? (that.distanceUnit == null) : this.distanceUnit.equals(that.distanceUnit))
                        && ((this.fuelLevelUnit == null) ? (that.fuelLevelUnit == null) : this.fuelLevelUnit.equals(that.fuelLevelUnit))
                        && this.isRenter == that.isRenter
                        && ((this.isVehicleLocked == null) ? (that.isVehicleLocked == null) : this.isVehicleLocked.equals(that.isVehicleLocked))
                        && ((this.kaasProvider == null) ? (that.kaasProvider == null) : this.kaasProvider.equals(that.kaasProvider))
                        && ((this.virtualKey == null) ? (that.virtualKey == null) : this.virtualKey.equals(that.virtualKey))
                        && ((this.lastVehicleUpdate == null) ? (that.lastVehicleUpdate == null) : this.lastVehicleUpdate.equals(that.lastVehicleUpdate))
                        && this.returnInfo.equals(that.returnInfo)
                        && ((this.totalMileageAllowance == null) ? (that.totalMileageAllowance == null) : this.totalMileageAllowance.equals(that.totalMileageAllowance));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Sixteen multiply-and-XOR rounds in field order, cached after the first call. A null
            // optional field contributes 0.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= pickup.hashCode();
                h *= 1000003;
                h ^= rental.hashCode();
                h *= 1000003;
                h ^= rentalId.hashCode();
                h *= 1000003;
                h ^= (currentDistance == null) ? 0 : currentDistance.hashCode();
                h *= 1000003;
                h ^= (currentFuelLevelFloat == null) ? 0 : currentFuelLevelFloat.hashCode();
                h *= 1000003;
                h ^= (currentLocation == null) ? 0 : currentLocation.hashCode();
                h *= 1000003;
                h ^= (distanceUnit == null) ? 0 : distanceUnit.hashCode();
                h *= 1000003;
                h ^= (fuelLevelUnit == null) ? 0 : fuelLevelUnit.hashCode();
                h *= 1000003;
                // Boolean.valueOf(isRenter).hashCode() is 1231 for true and 1237 for false, so the
                // primitive mixes in like the boxed fields.
                h ^= Boolean.valueOf(isRenter).hashCode();
                h *= 1000003;
                h ^= (isVehicleLocked == null) ? 0 : isVehicleLocked.hashCode();
                h *= 1000003;
                h ^= (kaasProvider == null) ? 0 : kaasProvider.hashCode();
                h *= 1000003;
                h ^= (virtualKey == null) ? 0 : virtualKey.hashCode();
                h *= 1000003;
                h ^= (lastVehicleUpdate == null) ? 0 : lastVehicleUpdate.hashCode();
                h *= 1000003;
                h ^= returnInfo.hashCode();
                h *= 1000003;
                h ^= (totalMileageAllowance == null) ? 0 : totalMileageAllowance.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Creates one mapper per nested object type up front. map reads the sixteen fields by
         * index and passes them to the constructor in the same order.
         */
        public static final class RentalInProgressMapper implements ResponseFieldMapper<RentalInProgress> {
            final InProgressPickup.InProgressPickupMapper pickupMapper = new InProgressPickup.InProgressPickupMapper();
            final InProgressRental.InProgressRentalMapper rentalMapper = new InProgressRental.InProgressRentalMapper();
            final CurrentLocation.CurrentLocationMapper currentLocationMapper = new CurrentLocation.CurrentLocationMapper();
            /**
             * Needed because virtualKey can be one of several types. readObject hands
             * VirtualKeyMapper the key object, and that mapper decides the concrete class.
             */
            final VirtualKey2.VirtualKeyMapper virtualKeyMapper = new VirtualKey2.VirtualKeyMapper();
            /**
             * Maps the return object into ReturnData.
             */
            final ReturnData.ReturnDataMapper returnDataMapper = new ReturnData.ReturnDataMapper();

            @Override
            public RentalInProgress map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // readObject opens the nested pickup object and lets InProgressPickupMapper read
                // inside it. The result is required, and the constructor rejects null.
                final InProgressPickup pickup = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<InProgressPickup>() {
                    @Override
                    public InProgressPickup read(ResponseReader reader) {
                        return pickupMapper.map(reader);
                    }
                });
                // Reads rentalInProgress.rental into InProgressRental, which wraps the
                // app.rental.Rental fragment.
                final InProgressRental rental = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<InProgressRental>() {
                    @Override
                    public InProgressRental read(ResponseReader reader) {
                        return rentalMapper.map(reader);
                    }
                });
                // The cast to String matches CustomType.ID. If the adapters in use decoded ID to
                // another type, this cast would throw ClassCastException.
                final String rentalId = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
                // readInt returns a boxed Integer, so an absent value stays null.
                final Integer currentDistance = reader.readInt(RESPONSE_FIELDS[4]);
                final Double currentFuelLevelFloat = reader.readDouble(RESPONSE_FIELDS[5]);
                // currentLocation is optional, so a null here is stored as is.
                final CurrentLocation currentLocation = reader.readObject(RESPONSE_FIELDS[6], new ResponseReader.ObjectReader<CurrentLocation>() {
                    @Override
                    public CurrentLocation read(ResponseReader reader) {
                        return currentLocationMapper.map(reader);
                    }
                });
                final String distanceUnitStr = reader.readString(RESPONSE_FIELDS[7]);
                // safeValueOf is called only for non-null strings. A null distanceUnit string
                // stays null.
                final DistanceUnit distanceUnit = distanceUnitStr != null ? DistanceUnit.safeValueOf(distanceUnitStr) : null;
                final String fuelLevelUnitStr = reader.readString(RESPONSE_FIELDS[8]);
                // Same null-guarded conversion as distanceUnit, for the fuel level unit.
                final FuelLevelUnit fuelLevelUnit = fuelLevelUnitStr != null ? FuelLevelUnit.safeValueOf(fuelLevelUnitStr) : null;
                // Unboxes the reader's Boolean into the primitive. A null here would throw
                // NullPointerException, which the required flag on RESPONSE_FIELDS[9] rules out
                // for well-formed responses.
                final boolean isRenter = reader.readBoolean(RESPONSE_FIELDS[9]);
                // Kept boxed, so a null lock state passes through.
                final Boolean isVehicleLocked = reader.readBoolean(RESPONSE_FIELDS[10]);
                final String kaasProviderStr = reader.readString(RESPONSE_FIELDS[11]);
                // The same null-guarded enum conversion, for kaasProvider.
                final KaasProvider kaasProvider = kaasProviderStr != null ? KaasProvider.safeValueOf(kaasProviderStr) : null;
                // VirtualKeyMapper picks AsOtaKey, AsContiKaasKey or AsVirtualKey from the key
                // object's contents.
                final VirtualKey2 virtualKey = reader.readObject(RESPONSE_FIELDS[12], new ResponseReader.ObjectReader<VirtualKey2>() {
                    @Override
                    public VirtualKey2 read(ResponseReader reader) {
                        return virtualKeyMapper.map(reader);
                    }
                });
                // The cast holds only when the ScalarTypeAdapters in use decode DATETIME to
                // org.threeten.bp.LocalDateTime. A null value passes through the cast as null.
                final LocalDateTime lastVehicleUpdate = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[13]);
                // Required in the schema, and the constructor rejects a null returnInfo.
                final ReturnData returnInfo = reader.readObject(RESPONSE_FIELDS[14], new ResponseReader.ObjectReader<ReturnData>() {
                    @Override
                    public ReturnData read(ResponseReader reader) {
                        return returnDataMapper.map(reader);
                    }
                });
                // Optional, so null is kept.
                final Integer totalMileageAllowance = reader.readInt(RESPONSE_FIELDS[15]);
                // Argument order must match the constructor's parameters exactly. Several share a
                // type, such as typename and rentalId as String, and currentDistance and
                // totalMileageAllowance as Integer, so a swap would still compile.
                return new RentalInProgress(typename, pickup, rental, rentalId, currentDistance, currentFuelLevelFloat, currentLocation, distanceUnit, fuelLevelUnit, isRenter, isVehicleLocked, kaasProvider, virtualKey, lastVehicleUpdate, returnInfo, totalMileageAllowance);
            }
        }

        /**
         * A public getter for kaasProvider. It may return null when the response held no provider.
         */
        public KaasProvider getKaasProvider() {
            return kaasProvider;
        }

        /**
         * May return null. Read it together with getFuelLevelUnit, which gives its unit.
         */
        public Double getCurrentFuelLevelFloat() {
            return currentFuelLevelFloat;
        }

        /**
         * May return null. It is the unit for getCurrentFuelLevelFloat.
         */
        public FuelLevelUnit getFuelLevelUnit() {
            return fuelLevelUnit;
        }
    }

    /**
     * Holds the upcomingRental root field. Here pickup and pickupLocation are optional and may be
     * null, unlike rentalInProgress where pickup is required. pickupAvailableFrom, rentalId and
     * rental are required.
     */
    public static class UpcomingRental  {
        /**
         * Nine entries indexed by the mapper and the marshaller. Index 2 (DATETIME) and index 4
         * (ID) are custom-type fields, which makes their casts valid. otaVehicleId is read as an
         * Int while contiKaasVehicleId is a String.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("pickup", "pickup", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("pickupAvailableFrom", "pickupAvailableFrom", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("pickupLocation", "pickupLocation", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("rentalId", "rentalId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("rental", "rental", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("kaasProvider", "kaasProvider", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("contiKaasVehicleId", "contiKaasVehicleId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("otaVehicleId", "otaVehicleId", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * The query's own Pickup class, holding a PickupFragment. It may be null.
         */
        final CheckForRentalInProgressQuery.Pickup pickup;

        /**
         * Required, and decoded by the DATETIME adapter.
         */
        final LocalDateTime pickupAvailableFrom;

        /**
         * Optional, and holds a PickupLocationFragment through PickupLocation.
         */
        final CheckForRentalInProgressQuery.PickupLocation pickupLocation;

        final String rentalId;

        /**
         * The nested Rental class, not app.rental.Rental. It is required.
         */
        final CheckForRentalInProgressQuery.Rental rental;

        /**
         * Converted by KaasProvider.safeValueOf, and null when absent.
         */
        final KaasProvider kaasProvider;

        /**
         * Optional, and kept as the raw string.
         */
        final String contiKaasVehicleId;

        /**
         * An optional Integer. The two vehicle ids have different types, so they cannot be
         * compared directly.
         */
        final Integer otaVehicleId;


        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Checks only the required typename, pickupAvailableFrom, rentalId and rental. The
         * optional values are stored as given.
         */
        public UpcomingRental(String typename, CheckForRentalInProgressQuery.Pickup pickup,
                              LocalDateTime pickupAvailableFrom, CheckForRentalInProgressQuery.PickupLocation pickupLocation,
                              String rentalId, CheckForRentalInProgressQuery.Rental rental,
                              KaasProvider kaasProvider, String contiKaasVehicleId,
                              Integer otaVehicleId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pickup = pickup;
            this.pickupAvailableFrom = Utils.checkNotNull(pickupAvailableFrom, "pickupAvailableFrom == null");
            this.pickupLocation = pickupLocation;
            this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
            this.rental = Utils.checkNotNull(rental, "rental == null");
            this.kaasProvider = kaasProvider;
            this.contiKaasVehicleId = contiKaasVehicleId;
            this.otaVehicleId = otaVehicleId;
        }

        /**
         * May return null, because pickup is optional here.
         */
        public CheckForRentalInProgressQuery.Pickup pickup() {
            return this.pickup;
        }

        public LocalDateTime pickupAvailableFrom() {
            return this.pickupAvailableFrom;
        }

        /**
         * May return null, because pickupLocation is optional.
         */
        public CheckForRentalInProgressQuery.PickupLocation pickupLocation() {
            return this.pickupLocation;
        }

        public String rentalId() {
            return this.rentalId;
        }

        /**
         * Never null. Callers reach the fragment through rental().fragments().Rental().
         */
        public CheckForRentalInProgressQuery.Rental rental() {
            return this.rental;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes the nine fields in RESPONSE_FIELDS order. Optional objects and the enum are
            // null-checked first; the required rental is dereferenced directly.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], UpcomingRental.this.typename);
                    // A null pickup is written as a null object.
                    writer.writeObject(RESPONSE_FIELDS[1], UpcomingRental.this.pickup != null ? UpcomingRental.this.pickup.marshaller() : null);
                    // Index 2 is the DATETIME custom field, so the cast holds.
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[2], UpcomingRental.this.pickupAvailableFrom);
                    writer.writeObject(RESPONSE_FIELDS[3], UpcomingRental.this.pickupLocation != null ? UpcomingRental.this.pickupLocation.marshaller() : null);
                    // Index 4 is the ID custom field.
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[4], UpcomingRental.this.rentalId);
                    // No null check: the constructor guarantees rental.
                    writer.writeObject(RESPONSE_FIELDS[5], UpcomingRental.this.rental.marshaller());
                    // The enum goes out as its rawValue string, and null stays null.
                    writer.writeString(RESPONSE_FIELDS[6], UpcomingRental.this.kaasProvider != null ? UpcomingRental.this.kaasProvider.rawValue() : null);
                    writer.writeString(RESPONSE_FIELDS[7], UpcomingRental.this.contiKaasVehicleId);
                    writer.writeInt(RESPONSE_FIELDS[8], UpcomingRental.this.otaVehicleId);
                }
            };
        }


        @Override
        public String toString() {
            if (stringCache == null) {
                // Built once and cached. It includes all nine fields.
                stringCache = "UpcomingRental{"
                        + "__typename=" + typename + ", "
                              + "pickup=" + pickup + ", "
                              + "pickupAvailableFrom=" + pickupAvailableFrom + ", "
                              + "pickupLocation=" + pickupLocation + ", "
                              + "rentalId=" + rentalId + ", "
                              + "rental=" + rental + ", "
                              + "kaasProvider=" + kaasProvider + ", "
                              + "contiKaasVehicleId=" + contiKaasVehicleId + ", "
                              + "otaVehicleId=" + otaVehicleId
                              + "}";
            }
            return stringCache;
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Required fields are compared directly, and optional ones with the null-safe form,
            // where two nulls are equal.
            if (o instanceof CheckForRentalInProgressQuery.UpcomingRental) {
                CheckForRentalInProgressQuery.UpcomingRental that = (CheckForRentalInProgressQuery.UpcomingRental) o;
                return this.typename.equals(that.typename)
                        && ((this.pickup == null) ? (that.pickup == null) : this.pickup.equals(that.pickup))
                        && this.pickupAvailableFrom.equals(that.pickupAvailableFrom)
                        && ((this.pickupLocation == null) ? (that.pickupLocation == null) : this.pickupLocation.equals(that.pickupLocation))
                        && this.rentalId.equals(that.rentalId)
                        && this.rental.equals(that.rental)
                        && ((this.kaasProvider == null) ? (that.kaasProvider == null) : this.kaasProvider.equals(that.kaasProvider))
                        && ((this.contiKaasVehicleId == null) ? (that.contiKaasVehicleId == null) : this.contiKaasVehicleId.equals(that.contiKaasVehicleId))
                        && ((this.otaVehicleId == null) ? (that.otaVehicleId == null) : this.otaVehicleId.equals(that.otaVehicleId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Nine multiply-and-XOR rounds in field order, cached after the first call. A null
            // optional field contributes 0.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (pickup == null) ? 0 : pickup.hashCode();
                h *= 1000003;
                h ^= pickupAvailableFrom.hashCode();
                h *= 1000003;
                h ^= (pickupLocation == null) ? 0 : pickupLocation.hashCode();
                h *= 1000003;
                h ^= rentalId.hashCode();
                h *= 1000003;
                h ^= rental.hashCode();
                h *= 1000003;
                h ^= (kaasProvider == null) ? 0 : kaasProvider.hashCode();
                h *= 1000003;
                h ^= (contiKaasVehicleId == null) ? 0 : contiKaasVehicleId.hashCode();
                h *= 1000003;
                h ^= (otaVehicleId == null) ? 0 : otaVehicleId.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Reads the nine fields by index and builds the UpcomingRental. It holds one child mapper
         * for each nested object.
         */
        public static final class UpcomingRentalMapper implements ResponseFieldMapper<CheckForRentalInProgressQuery.UpcomingRental> {
            /**
             * The query's own Pickup mapper, which reads __typename and the Pickup fragment.
             */
            final CheckForRentalInProgressQuery.Pickup.PickupMapper pickupMapper = new CheckForRentalInProgressQuery.Pickup.PickupMapper();

            final CheckForRentalInProgressQuery.PickupLocation.PickupLocationMapper pickupLocationMapper = new CheckForRentalInProgressQuery.PickupLocation.PickupLocationMapper();

            final CheckForRentalInProgressQuery.Rental.RentalMapper rentalMapper = new CheckForRentalInProgressQuery.Rental.RentalMapper();

            @Override
            public CheckForRentalInProgressQuery.UpcomingRental map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // pickup is optional here, so a null result is stored without error.
                final CheckForRentalInProgressQuery.Pickup pickup = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<CheckForRentalInProgressQuery.Pickup>() {
                    @Override
                    public CheckForRentalInProgressQuery.Pickup read(ResponseReader reader) {
                        return pickupMapper.map(reader);
                    }
                });
                // The cast holds only when the DATETIME adapter yields LocalDateTime. The value is
                // required, so a null fails in the constructor.
                final LocalDateTime pickupAvailableFrom = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
                final CheckForRentalInProgressQuery.PickupLocation pickupLocation = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<CheckForRentalInProgressQuery.PickupLocation>() {
                    @Override
                    public CheckForRentalInProgressQuery.PickupLocation read(ResponseReader reader) {
                        return pickupLocationMapper.map(reader);
                    }
                });
                // The ID value is cast to String, as in RentalInProgressMapper.
                final String rentalId = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
                // Required, so a null result fails in the constructor.
                final CheckForRentalInProgressQuery.Rental rental = reader.readObject(RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<CheckForRentalInProgressQuery.Rental>() {
                    @Override
                    public CheckForRentalInProgressQuery.Rental read(ResponseReader reader) {
                        return rentalMapper.map(reader);
                    }
                });
                final String kaasProviderStr = reader.readString(RESPONSE_FIELDS[6]);
                // Converted only when the string is non-null.
                final KaasProvider kaasProvider = kaasProviderStr != null ? KaasProvider.safeValueOf(kaasProviderStr) : null;
                final String contiKaasVehicleId = reader.readString(RESPONSE_FIELDS[7]);
                // readInt gives a boxed Integer, so an absent id stays null.
                final Integer otaVehicleId = reader.readInt(RESPONSE_FIELDS[8]);
                // Arguments follow the constructor's order. typename and rentalId are both String,
                // so their order matters.
                return new CheckForRentalInProgressQuery.UpcomingRental(typename, pickup, pickupAvailableFrom, pickupLocation, rentalId, rental, kaasProvider, contiKaasVehicleId, otaVehicleId);
            }
        }

        /**
         * A public getter for kaasProvider. contiKaasVehicleId and otaVehicleId have no public
         * accessor, so outside this package they show only through toString or marshalling.
         */
        public KaasProvider getKaasProvider() {
            return kaasProvider;
        }
    }

    /**
     * Holds upcomingRental.pickup: __typename plus the Pickup fragment as a PickupFragment.
     * InProgressPickup has the same shape for rentalInProgress.pickup, but it is a separate class,
     * so instances of one never equal instances of the other.
     */
    public static class Pickup  {
        /**
         * Index 0 is the required __typename. The fragment's fields are read by
         * PickupFragmentsMapper.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;


        /**
         * Private and required. It is reached through fragments() or fragmentsOf.
         */
        private final PickupFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Both values are required, even though the enclosing pickup field is optional. The
         * optional part is whether a Pickup exists at all.
         */
        public Pickup(String typename,
                      PickupFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * A static accessor used by the marshaller.
         */
        static PickupFragments fragmentsOf(final Pickup pickup) {
            return pickup.fragments;
        }

        /**
         * Public route to the PickupFragment through pickup(). It never returns null.
         */
        public PickupFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment's fields into the same pickup object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], Pickup.this.typename);
                    Pickup.fragmentsOf(Pickup.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Built once and cached.
                stringCache = "Pickup{"
                        + "__typename=" + typename + ", "
                              + "fragments=" + fragments
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equal only to another Pickup with equal __typename and fragment.
            if (o instanceof Pickup) {
                Pickup that = (Pickup) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two multiply-and-XOR rounds, cached once computed.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Reads __typename, then the fragment from the same object.
         */
        public static final class PickupMapper implements ResponseFieldMapper<Pickup> {
            final PickupFragments.PickupFragmentsMapper fragmentsMapper = new PickupFragments.PickupFragmentsMapper();

            @Override
            public Pickup map(ResponseReader reader) {
                // A null __typename fails in the constructor.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final PickupFragments fragments = fragmentsMapper.map(reader);
                return new Pickup(typename, fragments);
            }
        }

        /**
         * Holds the PickupFragment of an upcoming rental's pickup.
         */
        public static class PickupFragments  {
            final PickupFragment pickup;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public PickupFragments(PickupFragment pickup) {
                // Required, so pickup() never returns null.
                this.pickup = Utils.checkNotNull(pickup, "pickup == null");
            }

            public PickupFragment pickup() {
                return this.pickup;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's own marshaller writes into the enclosing pickup object.
                        writer.writeFragment(PickupFragments.this.pickup.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    // Generic Fragments label, with the fragment's text inside.
                    stringCache = "Fragments{"
                            + "pickup=" + pickup
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Equal only to another PickupFragments, and never to an InProgressPickupFragments
                // holding the same fragment.
                if (o instanceof PickupFragments) {
                    PickupFragments that = (PickupFragments) o;
                    return this.pickup.equals(that.pickup);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 XOR the fragment's hash, cached.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= pickup.hashCode();
                    hashCache = h;
                    hashComputed = true;
                }
                return hashCache;
            }

            /**
             * Reads the fragment half of a Pickup.
             */
            public static final class PickupFragmentsMapper implements ResponseFieldMapper<PickupFragments> {
                /**
                 * No type condition, so the fragment is read from the current pickup object.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * PickupFragment's mapper, created once and reused.
                 */
                final PickupFragment.Mapper pickupMapper = new PickupFragment.Mapper();

                @Override
                public PickupFragments map(ResponseReader reader) {
                    // The callback lets PickupFragment's mapper read from the current object. The
                    // constructor rejects null.
                    final PickupFragment pickup = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<PickupFragment>() {
                                @Override
                                public PickupFragment read(ResponseReader reader) {
                                    return pickupMapper.map(reader);
                                }
                            });
                    return new PickupFragments(pickup);
                }
            }
        }

    }

    /**
     * Holds rentalInProgress.pickup, which is required. It wraps the same PickupFragment type as
     * Pickup, but is kept as its own class.
     */
    public static class InProgressPickup  {
        /**
         * Index 0 is the required __typename. The fragment's fields are read by
         * InProgressPickupFragmentsMapper.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;


        /**
         * Private and required. It is reached through fragments() or fragmentsOf.
         */
        private final InProgressPickupFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Both values are required, and RentalInProgress also requires the pickup itself.
         */
        public InProgressPickup(String typename,
                                InProgressPickupFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * A static accessor used by the marshaller.
         */
        static InProgressPickupFragments fragmentsOf(final InProgressPickup pickup) {
            return pickup.fragments;
        }

        /**
         * Public route to the fragment holder. It never returns null.
         */
        public InProgressPickupFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment's fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], InProgressPickup.this.typename);
                    InProgressPickup.fragmentsOf(InProgressPickup.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Prints with the label Pickup1, so its text differs from that of a Pickup holding
                // the same data.
                stringCache = "Pickup1{"
                        + "__typename=" + typename + ", "
                              + "fragments=" + fragments
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equal only to another InProgressPickup, never to a Pickup.
            if (o instanceof InProgressPickup) {
                InProgressPickup that = (InProgressPickup) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two multiply-and-XOR rounds, cached once computed.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Reads __typename, then the fragment from the same object.
         */
        public static final class InProgressPickupMapper implements ResponseFieldMapper<InProgressPickup> {
            final InProgressPickupFragments.InProgressPickupFragmentsMapper fragmentsMapper = new InProgressPickupFragments.InProgressPickupFragmentsMapper();

            @Override
            public InProgressPickup map(ResponseReader reader) {
                // A null __typename fails in the constructor.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final InProgressPickupFragments fragments = fragmentsMapper.map(reader);
                return new InProgressPickup(typename, fragments);
            }
        }

        /**
         * Holds the PickupFragment of the in-progress rental's pickup.
         */
        public static class InProgressPickupFragments  {
            final PickupFragment pickup;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public InProgressPickupFragments(PickupFragment pickup) {
                // Required, so pickup() never returns null.
                this.pickup = Utils.checkNotNull(pickup, "pickup == null");
            }

            public PickupFragment pickup() {
                return this.pickup;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's own marshaller writes into the enclosing object.
                        writer.writeFragment(InProgressPickupFragments.this.pickup.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    // Generic Fragments label.
                    stringCache = "Fragments{"
                            + "pickup=" + pickup
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Equal only to another InProgressPickupFragments with an equal fragment.
                if (o instanceof InProgressPickupFragments) {
                    InProgressPickupFragments that = (InProgressPickupFragments) o;
                    return this.pickup.equals(that.pickup);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 XOR the fragment's hash, cached.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= pickup.hashCode();
                    hashCache = h;
                    hashComputed = true;
                }
                return hashCache;
            }

            /**
             * Reads the fragment half of an InProgressPickup.
             */
            public static final class InProgressPickupFragmentsMapper implements ResponseFieldMapper<InProgressPickupFragments> {
                /**
                 * No type condition, so the fragment is read from the current object.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * PickupFragment's mapper, created once and reused.
                 */
                final PickupFragment.Mapper pickupMapper = new PickupFragment.Mapper();

                @Override
                public InProgressPickupFragments map(ResponseReader reader) {
                    // The callback lets PickupFragment's mapper read from the current object. The
                    // constructor rejects null.
                    final PickupFragment pickup = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<PickupFragment>() {
                                @Override
                                public PickupFragment read(ResponseReader reader) {
                                    return pickupMapper.map(reader);
                                }
                            });
                    return new InProgressPickupFragments(pickup);
                }
            }
        }

    }

    /**
     * Holds upcomingRental.pickupLocation. It wraps the same PickupLocationFragment as
     * CurrentLocation but adds a public fragments() accessor.
     */
    public static class PickupLocation  {
        /**
         * Index 0 is the required __typename. The location fields are read by
         * PickupLocationFragmentsMapper.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;


        /**
         * Private and required.
         */
        private final PickupLocationFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Both values are required. The enclosing field is optional, so a PickupLocation may be
         * missing entirely, but never half-built.
         */
        public PickupLocation(String typename,
                              PickupLocationFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * A static accessor used by the marshaller.
         */
        static PickupLocationFragments fragmentsOf(final PickupLocation pickupLocation) {
            return pickupLocation.fragments;
        }

        /**
         * Public route to the fragment. It never returns null.
         */
        public PickupLocationFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment's fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], PickupLocation.this.typename);
                    PickupLocation.fragmentsOf(PickupLocation.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Built once and cached.
                stringCache = "PickupLocation{"
                        + "__typename=" + typename + ", "
                              + "fragments=" + fragments
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equal only to another PickupLocation, never to a CurrentLocation with the same data.
            if (o instanceof PickupLocation) {
                PickupLocation that = (PickupLocation) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two multiply-and-XOR rounds, cached once computed.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Reads __typename, then the fragment from the same object.
         */
        public static final class PickupLocationMapper implements ResponseFieldMapper<PickupLocation> {
            final PickupLocationFragments.PickupLocationFragmentsMapper fragmentsMapper = new PickupLocationFragments.PickupLocationFragmentsMapper();

            @Override
            public PickupLocation map(ResponseReader reader) {
                // A null __typename fails in the constructor.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final PickupLocationFragments fragments = fragmentsMapper.map(reader);
                return new PickupLocation(typename, fragments);
            }
        }

        /**
         * Holds the PickupLocationFragment of an upcoming pickup location.
         */
        public static class PickupLocationFragments  {
            final PickupLocationFragment pickupLocation;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public PickupLocationFragments(PickupLocationFragment pickupLocation) {
                // Required, so pickupLocation() never returns null.
                this.pickupLocation = Utils.checkNotNull(pickupLocation, "pickupLocation == null");
            }

            public PickupLocationFragment pickupLocation() {
                return this.pickupLocation;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's own marshaller writes into the enclosing object.
                        writer.writeFragment(PickupLocationFragments.this.pickupLocation.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    // Generic Fragments label.
                    stringCache = "Fragments{"
                            + "pickupLocation=" + pickupLocation
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Equal only to another PickupLocationFragments with an equal fragment.
                if (o instanceof PickupLocationFragments) {
                    PickupLocationFragments that = (PickupLocationFragments) o;
                    return this.pickupLocation.equals(that.pickupLocation);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 XOR the fragment's hash, cached.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= pickupLocation.hashCode();
                    hashCache = h;
                    hashComputed = true;
                }
                return hashCache;
            }

            /**
             * Reads the fragment half of a PickupLocation.
             */
            public static final class PickupLocationFragmentsMapper implements ResponseFieldMapper<PickupLocationFragments> {
                /**
                 * No type condition, so the fragment is read from the current object.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * PickupLocationFragment's mapper, created once and reused.
                 */
                final PickupLocationFragment.Mapper pickupLocationMapper = new PickupLocationFragment.Mapper();

                @Override
                public PickupLocationFragments map(ResponseReader reader) {
                    // The callback lets the fragment mapper read from the current object. The
                    // constructor rejects null.
                    final PickupLocationFragment pickupLocation = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<PickupLocationFragment>() {
                                @Override
                                public PickupLocationFragment read(ResponseReader reader) {
                                    return pickupLocationMapper.map(reader);
                                }
                            });
                    return new PickupLocationFragments(pickupLocation);
                }
            }
        }

    }

    /**
     * Holds rentalInProgress.rental: __typename plus the app.rental.Rental fragment. It has the
     * same shape as the nested Rental class but is a separate type.
     */
    public static class InProgressRental  {
        /**
         * Index 0 is the required __typename. The Rental fragment fields are read by
         * InProgressRentalFragmentsMapper.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;


        /**
         * Private and required.
         */
        private final InProgressRentalFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * Both values are required, and RentalInProgress also requires the rental itself.
         */
        public InProgressRental(String typename,
                                InProgressRentalFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * A static accessor used by the marshaller.
         */
        static InProgressRentalFragments fragmentsOf(final InProgressRental rental) {
            return rental.fragments;
        }

        /**
         * Public route to the fragment holder. It never returns null.
         */
        public InProgressRentalFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the Rental fragment's fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], InProgressRental.this.typename);
                    InProgressRental.fragmentsOf(InProgressRental.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Prints with the label Rental1, so its text differs from that of the nested
                // Rental class.
                stringCache = "Rental1{"
                        + "__typename=" + typename + ", "
                              + "fragments=" + fragments
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equal only to another InProgressRental, never to the nested Rental with the same
            // fragment.
            if (o instanceof InProgressRental) {
                InProgressRental that = (InProgressRental) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two multiply-and-XOR rounds, cached once computed.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * Reads __typename, then the fragment from the same object.
         */
        public static final class InProgressRentalMapper implements ResponseFieldMapper<InProgressRental> {
            final InProgressRentalFragments.InProgressRentalFragmentsMapper fragmentsMapper = new InProgressRentalFragments.InProgressRentalFragmentsMapper();

            @Override
            public InProgressRental map(ResponseReader reader) {
                // A null __typename fails in the constructor.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final InProgressRentalFragments fragments = fragmentsMapper.map(reader);
                return new InProgressRental(typename, fragments);
            }
        }

        /**
         * Holds the Rental fragment of the in-progress rental.
         */
        public static class InProgressRentalFragments  {
            /**
             * Written as app.rental.Rental so it refers to the fragment type and not to the query's
             * nested Rental class.
             */
            final app.rental.Rental rental;

            private transient volatile String stringCache;

            private transient volatile int hashCache;

            private transient volatile boolean hashComputed;

            public InProgressRentalFragments(app.rental.Rental rental) {
                // Required, so Rental() never returns null.
                this.rental = Utils.checkNotNull(rental, "rental == null");
            }

            /**
             * Capital-R accessor returning the fragment, reached as rental().fragments().Rental()
             * from RentalInProgress.
             */
            public app.rental.Rental Rental() {
                return this.rental;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's own marshaller writes into the enclosing rental object.
                        writer.writeFragment(InProgressRental.InProgressRentalFragments.this.rental.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    // Generic Fragments label.
                    stringCache = "Fragments{"
                            + "rental=" + rental
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Equal only to another InProgressRentalFragments with an equal fragment.
                if (o instanceof InProgressRental.InProgressRentalFragments) {
                    InProgressRental.InProgressRentalFragments that = (InProgressRental.InProgressRentalFragments) o;
                    return this.rental.equals(that.rental);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 XOR the fragment's hash, cached.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= rental.hashCode();
                    hashCache = h;
                    hashComputed = true;
                }
                return hashCache;
            }

            /**
             * Reads the fragment half of an InProgressRental.
             */
            public static final class InProgressRentalFragmentsMapper implements ResponseFieldMapper<InProgressRentalFragments> {
                /**
                 * No type condition, so the fragment is read from the current object.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * app.rental.Rental's mapper, named in full so it does not resolve to the query's
                 * nested Rental.
                 */
                final app.rental.Rental.Mapper rentalMapper = new app.rental.Rental.Mapper();

                @Override
                public InProgressRental.InProgressRentalFragments map(ResponseReader reader) {
                    // The callback lets the fragment mapper read from the current object. The
                    // constructor rejects null.
                    final app.rental.Rental rental = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<app.rental.Rental>() {
                                @Override
                                public app.rental.Rental read(ResponseReader reader) {
                                    return rentalMapper.map(reader);
                                }
                            });
                    return new InProgressRental.InProgressRentalFragments(rental);
                }
            }
        }

    }

    /**
     * The root of the response. Both root fields are optional and the constructor stores them
     * without checks, so either or both may be null, and every method here allows for that.
     */
    public static class Data implements Operation.Data {
        /**
         * Both entries are optional objects. The mapper reads index 0 for upcomingRental and index
         * 1 for rentalInProgress.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("upcomingRental", "upcomingRental", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("rentalInProgress", "rentalInProgress", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final UpcomingRental upcomingRental;

        final RentalInProgress rentalInProgress;


        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        /**
         * No null checks, because both root fields are optional in the schema.
         */
        public Data(UpcomingRental upcomingRental,
                    RentalInProgress rentalInProgress) {
            this.upcomingRental = upcomingRental;
            this.rentalInProgress = rentalInProgress;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes both root fields in order. A null field is written as a null object rather
            // than left out.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(RESPONSE_FIELDS[0], Data.this.upcomingRental != null ? Data.this.upcomingRental.marshaller() : null);
                    writer.writeObject(RESPONSE_FIELDS[1], Data.this.rentalInProgress != null ? Data.this.rentalInProgress.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                // Built once and cached. A null field prints as null.
                stringCache = "Data{"
                        + "upcomingRental=" + upcomingRental + ", "
                              + "rentalInProgress=" + rentalInProgress
                              + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Uses the null-safe form for both fields, so two Data objects with no rentals at all
            // compare equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.upcomingRental == null) ? (that.upcomingRental == null) : this.upcomingRental.equals(that.upcomingRental))
                        && ((this.rentalInProgress == null) ? (that.rentalInProgress == null) : this.rentalInProgress.equals(that.rentalInProgress));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds where a null field contributes 0. With both null, h goes from 1 to
            // 1000003, then 1000003 × 1000003 = 1000006000009, which wraps to -721379959 as an
            // int, and XOR with 0 leaves that value.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (upcomingRental == null) ? 0 : upcomingRental.hashCode();
                h *= 1000003;
                h ^= (rentalInProgress == null) ? 0 : rentalInProgress.hashCode();
                hashCache = h;
                hashComputed = true;
            }
            return hashCache;
        }

        /**
         * The entry point of mapping; responseFieldMapper returns a new one for each parse. It
         * reads upcomingRental first, then rentalInProgress, each through readObject with its own
         * child mapper.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for the upcomingRental object.
             */
            final UpcomingRental.UpcomingRentalMapper upcomingRentalMapper = new UpcomingRental.UpcomingRentalMapper();

            final RentalInProgress.RentalInProgressMapper rentalInProgressMapper = new RentalInProgress.RentalInProgressMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The root reader hands UpcomingRentalMapper a reader scoped to the upcomingRental
                // object. The result may be null, and Data accepts that.
                final UpcomingRental upcomingRental = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UpcomingRental>() {
                    @Override
                    public UpcomingRental read(ResponseReader reader) {
                        return upcomingRentalMapper.map(reader);
                    }
                });
                // Same pattern for rentalInProgress. Its mapper's required-field checks apply only
                // when the object is present.
                final RentalInProgress rentalInProgress = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<RentalInProgress>() {
                    @Override
                    public RentalInProgress read(ResponseReader reader) {
                        return rentalInProgressMapper.map(reader);
                    }
                });
                // Neither value is checked. A response with both fields null yields a Data whose
                // getters both return null.
                return new Data(upcomingRental, rentalInProgress);
            }
        }

        /**
         * May return null. Callers check it before reading the in-progress rental.
         */
        public RentalInProgress getRentalInProgress() {
            return rentalInProgress;
        }

        /**
         * May return null. Callers check it before reading the upcoming rental.
         */
        public UpcomingRental getUpcomingRental() {
            return upcomingRental;
        }
    }
}
