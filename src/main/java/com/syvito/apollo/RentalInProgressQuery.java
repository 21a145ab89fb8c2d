/*
 * Defines a GraphQL query with no variables that fetches two optional objects, the upcoming rental
 * and the rental in progress, and turns the JSON response into immutable value objects. A parse
 * overload hands the bytes to SimpleOperationResponseParser together with this operation. The
 * parser asks responseFieldMapper for a Data.Mapper, which walks the nested Mapper classes in the
 * same shape as QUERY_DOCUMENT. Data and each nested object class keep a static $responseFields
 * array whose indexes are shared by its marshaller and its Mapper. Those response names must match
 * the aliases in the document. Rental, KaasVehicle and Config hold their data in Fragments
 * holders, which read and write fragment fields at the same JSON level as the owning object's
 * __typename.
 */
package com.syvito.apollo;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.KaasProvider;

import app.rental.ConfigFragment;
import app.rental.KaasVehicleFragment;
import app.rental.RentalFragment;

import org.threeten.bp.LocalDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * The rental screens' state: the upcoming rental and the rental in progress, each with its rental
 * (RentalFragment); for the rental in progress also its KaaS vehicle, settings and virtual key.
 */
public final class RentalInProgressQuery implements Query<RentalInProgressQuery.Data, RentalInProgressQuery.Data, Operation.Variables> {
  /**
   * Every other parse overload ends up here. SimpleOperationResponseParser reads the JSON from the
   * source and builds the result through responseFieldMapper, using the adapters given here. Those
   * adapters must turn CustomType.DATETIME into a LocalDateTime, or the cast in
   * UpcomingRental.Mapper fails.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalInProgressQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that they can be read as a BufferedSource by the
   * overload above.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalInProgressQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form but with ScalarTypeAdapters.DEFAULT. Callers that need a
   * LocalDateTime adapter for DATETIME should pass their own adapters instead.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalInProgressQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Byte form with the default adapters; it goes through the ByteString overload and then the
   * BufferedSource overload.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalInProgressQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fixed flags mean automatic persisted queries are off and the full query document is
   * included in the body.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * Chains to the adapter-taking overload with ScalarTypeAdapters.DEFAULT, so the body carries the
   * query document with automatic persisted queries off.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returned by operationId(). It is a literal and is not computed from QUERY_DOCUMENT here, so
   * editing the document leaves this value unchanged.
   */
  public static final String OPERATION_ID = "3e20c9458761b565bca49797f34db29a28119ae46491a9d085bc9ee2f522fd64";

  /**
   * Minified once, when the class is loaded. The aliases distanceDriven (for currentDistance) and
   * kaas (for virtualKey) are the response names that RentalInProgress.$responseFields looks up.
   * Renaming one side without the other makes that read miss. The two inline fragments pick fields
   * by the key's concrete type, and the aliases otaKeyId and contiKeyId keep their id fields
   * apart. Every fragment spread here has its definition in this same string, including the ones
   * reached through RentalFragment and VehicleFragment. __typename is asked for on every object
   * because each mapper reads it as a required string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RentalInProgress {\n"
      + "  upcomingRental {\n"
      + "    __typename\n"
      + "    pickupAvailableFrom\n"
      + "    rental {\n"
      + "      __typename\n"
      + "      ...RentalFragment\n"
      + "    }\n"
      + "  }\n"
      + "  rentalInProgress {\n"
      + "    __typename\n"
      + "    rental {\n"
      + "      __typename\n"
      + "      ...RentalFragment\n"
      + "    }\n"
      + "    kaasProvider\n"
      + "    distanceDriven: currentDistance\n"
      + "    kaasVehicle {\n"
      + "      __typename\n"
      + "      ...KaasVehicleFragment\n"
      + "    }\n"
      + "    config {\n"
      + "      __typename\n"
      + "      ...ConfigFragment\n"
      + "    }\n"
      + "    kaas: virtualKey {\n"
      + "      __typename\n"
      + "      ... on OtaKey {\n"
      + "        otaKeyId: id\n"
      + "        accessDeviceId\n"
      + "        created\n"
      + "        keyStart\n"
      + "        keyEnd\n"
      + "      }\n"
      + "      ... on ContiKaasKey {\n"
      + "        contiKeyId: id\n"
      + "        clientDeviceId\n"
      + "        vehicleId\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment RentalFragment on Rental {\n"
      + "  __typename\n"
      + "  id\n"
      + "  startDate: start\n"
      + "  endDate: end\n"
      + "  pickedUpAt: actualStart\n"
      + "  returnedAt: actualEnd\n"
      + "  startFuelLevel\n"
      + "  totalDistance\n"
      + "  mileage: distanceInfo {\n"
      + "    __typename\n"
      + "    start: atPickup\n"
      + "    unit\n"
      + "  }\n"
      + "  company {\n"
      + "    __typename\n"
      + "    unit\n"
      + "  }\n"
      + "  carRules\n"
      + "  drivers {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  paymentMethod {\n"
      + "    __typename\n"
      + "    ...PaymentMethodFragment\n"
      + "  }\n"
      + "  vehicle {\n"
      + "    __typename\n"
      + "    ...VehicleFragment\n"
      + "  }\n"
      + "  pickup {\n"
      + "    __typename\n"
      + "    ...PickupLocation\n"
      + "  }\n"
      + "}\n"
      + "fragment VehicleFragment on VehicleResult {\n"
      + "  __typename\n"
      + "  licencePlate\n"
      + "  fuel\n"
      + "  presentationImages {\n"
      + "    __typename\n"
      + "    ...VehiclePresentationImageFragment\n"
      + "  }\n"
      + "  location {\n"
      + "    __typename\n"
      + "    ...PickupLocation\n"
      + "  }\n"
      + "  returnLocation {\n"
      + "    __typename\n"
      + "    ...PickupLocation\n"
      + "  }\n"
      + "}\n"
      + "fragment KaasVehicleFragment on KaasVehicle {\n"
      + "  __typename\n"
      + "  supportsMileageReading\n"
      + "  supportsFuelLevelReading\n"
      + "  dashboardPath\n"
      + "}\n"
      + "fragment ConfigFragment on Config {\n"
      + "  __typename\n"
      + "  returnRadius\n"
      + "}\n"
      + "fragment PaymentMethodFragment on PaymentMethod {\n"
      + "  __typename\n"
      + "  stripePaymentMethodId\n"
      + "  type\n"
      + "  last4Digits\n"
      + "}\n"
      + "fragment PickupLocation on VehicleLocation {\n"
      + "  __typename\n"
      + "  address\n"
      + "  instructions\n"
      + "  lat\n"
      + "  lon\n"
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
      + "}"
  );

  /**
   * Must equal the operation name after "query" in QUERY_DOCUMENT. The single anonymous instance
   * is shared by every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalInProgress";
    }
  };

  /**
   * The document declares no arguments, so every instance shares the library's empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The data and the wrapped type parameters are both Data, so the parsed value is handed back
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper on each call. It builds its own tree of child mappers once and reuses them
   * for every nested object it reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response. Both members are nullable, so a response with neither rental yields
   * Data(null, null).
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("upcomingRental", "upcomingRental", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rentalInProgress", "rentalInProgress", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpcomingRental upcomingRental;

    final @Nullable RentalInProgress rentalInProgress;

    public Data(@Nullable UpcomingRental upcomingRental, @Nullable RentalInProgress rentalInProgress) {
      this.upcomingRental = upcomingRental;
      this.rentalInProgress = rentalInProgress;
    }

    public @Nullable UpcomingRental upcomingRental() {
      return this.upcomingRental;
    }

    public @Nullable RentalInProgress rentalInProgress() {
      return this.rentalInProgress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the two objects back under their response names. An absent object is written as
      // null, so an empty Data marshals to two null fields.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], upcomingRental != null ? upcomingRental.marshaller() : null);
          writer.writeObject($responseFields[1], rentalInProgress != null ? rentalInProgress.marshaller() : null);
        }
      };
    }

    /**
     * Lazily built description. The fields it prints are final references, so caching it after the
     * first call is acceptable.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash and cannot mark "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "upcomingRental=" + upcomingRental + ", "
          + "rentalInProgress=" + rentalInProgress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.upcomingRental == null ? that.upcomingRental == null : this.upcomingRental.equals(that.upcomingRental))
            && (this.rentalInProgress == null ? that.rentalInProgress == null : this.rentalInProgress.equals(that.rentalInProgress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next member, with null counted as 0, and
      // int overflow wraps. For Data(null, null) the value is 1 * 1000003 = 1000003, then XOR 0,
      // then 1000003 * 1000003 = 1000006000009, which wraps to -721379959, then XOR 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (upcomingRental == null) ? 0 : upcomingRental.hashCode();
        h *= 1000003;
        h ^= (rentalInProgress == null) ? 0 : rentalInProgress.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested object, created when this mapper is built and reused for
     * each read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpcomingRental.Mapper upcomingRentalFieldMapper = new UpcomingRental.Mapper();

      final RentalInProgress.Mapper rentalInProgressFieldMapper = new RentalInProgress.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader receives a reader positioned on the upcomingRental object and
        // passes it to the shared UpcomingRental.Mapper.
        final UpcomingRental upcomingRental = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpcomingRental>() {
          @Override
          public UpcomingRental read(ResponseReader reader) {
            return upcomingRentalFieldMapper.map(reader);
          }
        });
        // Same pattern for the rental in progress. The two values are read in the order of
        // $responseFields and then passed together to the Data constructor.
        final RentalInProgress rentalInProgress = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RentalInProgress>() {
          @Override
          public RentalInProgress read(ResponseReader reader) {
            return rentalInProgressFieldMapper.map(reader);
          }
        });
        return new Data(upcomingRental, rentalInProgress);
      }
    }
  }

  /**
   * The next rental not yet picked up: the time from which pickup is possible, plus the rental
   * itself.
   */
  public static class UpcomingRental {
    /**
     * All three entries are required (fourth argument false). pickupAvailableFrom is declared as a
     * custom scalar of CustomType.DATETIME, so its conversion depends on the scalar adapters given
     * to parse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("pickupAvailableFrom", "pickupAvailableFrom", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rental", "rental", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull LocalDateTime pickupAvailableFrom;

    final @NotNull Rental rental;

    /**
     * checkNotNull throws a NullPointerException carrying the given message, for example "rental
     * == null". A response missing a required field therefore fails here, and no partly filled
     * UpcomingRental is created.
     */
    public UpcomingRental(@NotNull String __typename, @NotNull LocalDateTime pickupAvailableFrom, @NotNull Rental rental) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.pickupAvailableFrom = checkNotNull(pickupAvailableFrom, "pickupAvailableFrom == null");
      this.rental = checkNotNull(rental, "rental == null");
    }

    public @NotNull LocalDateTime pickupAvailableFrom() {
      return this.pickupAvailableFrom;
    }

    public @NotNull Rental rental() {
      return this.rental;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast works only while index 1 stays the entry built with forCustomType. The
          // registered DATETIME adapter turns the LocalDateTime back into its JSON form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], pickupAvailableFrom);
          writer.writeObject($responseFields[2], rental.marshaller());
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpcomingRental{"
          + "__typename=" + __typename + ", "
          + "pickupAvailableFrom=" + pickupAvailableFrom + ", "
          + "rental=" + rental
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpcomingRental) {
        UpcomingRental that = (UpcomingRental) o;
        return this.__typename.equals(that.__typename)
            && this.pickupAvailableFrom.equals(that.pickupAvailableFrom)
            && this.rental.equals(that.rental);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pickupAvailableFrom.hashCode();
        h *= 1000003;
        h ^= rental.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpcomingRental> {
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      @Override
      public UpcomingRental map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom scalar adapter decides the runtime type. If the adapter for DATETIME produces
        // anything other than a LocalDateTime, this cast throws ClassCastException.
        final LocalDateTime pickupAvailableFrom = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The rental object is read through this mapper's own Rental.Mapper, so a null rental
        // reaches the constructor and fails its null check.
        final Rental rental = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Rental>() {
          @Override
          public Rental read(ResponseReader reader) {
            return rentalFieldMapper.map(reader);
          }
        });
        return new UpcomingRental(__typename, pickupAvailableFrom, rental);
      }
    }
  }

  /**
   * kaas is the rental's virtual key, read by RentalInProgressCalleBexQuery's mapper: an AsOtaKey, an
   * AsContiKaasKey (whose vehicleId is the Conti KaaS vehicle) or a plain AsVirtualKey.
   */
  public static class RentalInProgress {
    /**
     * Response names differ from schema names for two entries: distanceDriven reads
     * currentDistance and kaas reads virtualKey, matching the aliases in QUERY_DOCUMENT.
     * kaasProvider, distanceDriven and kaas are optional. rental, kaasVehicle and config are
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rental", "rental", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("kaasProvider", "kaasProvider", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("distanceDriven", "currentDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("kaasVehicle", "kaasVehicle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("config", "config", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("kaas", "virtualKey", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Rental rental;

    final @Nullable KaasProvider kaasProvider;

    final @Nullable Integer distanceDriven;

    final @NotNull KaasVehicle kaasVehicle;

    final @NotNull Config config;

    /**
     * The type comes from RentalInProgressCalleBexQuery, and so does the mapper class used for it
     * below.
     */
    final @Nullable RentalInProgressCalleBexQuery.VirtualKey2 kaas;

    /**
     * Only the four required members are null-checked. The provider, distance and key are stored
     * as passed, and null is allowed.
     */
    public RentalInProgress(@NotNull String __typename, @NotNull Rental rental, @Nullable KaasProvider kaasProvider, @Nullable Integer distanceDriven, @NotNull KaasVehicle kaasVehicle, @NotNull Config config, @Nullable RentalInProgressCalleBexQuery.VirtualKey2 kaas) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.rental = checkNotNull(rental, "rental == null");
      this.kaasProvider = kaasProvider;
      this.distanceDriven = distanceDriven;
      this.kaasVehicle = checkNotNull(kaasVehicle, "kaasVehicle == null");
      this.config = checkNotNull(config, "config == null");
      this.kaas = kaas;
    }

    public @NotNull Rental rental() {
      return this.rental;
    }

    public @Nullable KaasProvider kaasProvider() {
      return this.kaasProvider;
    }

    public @Nullable Integer distanceDriven() {
      return this.distanceDriven;
    }

    public @NotNull KaasVehicle kaasVehicle() {
      return this.kaasVehicle;
    }

    public @NotNull Config config() {
      return this.config;
    }

    public @Nullable RentalInProgressCalleBexQuery.VirtualKey2 kaas() {
      return this.kaas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], rental.marshaller());
          // The enum goes back out as its rawValue string, and a missing provider is written as
          // null.
          writer.writeString($responseFields[2], kaasProvider != null ? kaasProvider.rawValue() : null);
          // distanceDriven is a boxed Integer, so a null distance is passed to the writer as null,
          // not as 0.
          writer.writeInt($responseFields[3], distanceDriven);
          writer.writeObject($responseFields[4], kaasVehicle.marshaller());
          writer.writeObject($responseFields[5], config.marshaller());
          // A missing key is written as null. Otherwise the key's own marshaller, from
          // RentalInProgressCalleBexQuery.VirtualKey2, writes its fields.
          writer.writeObject($responseFields[6], kaas != null ? kaas.marshaller() : null);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RentalInProgress{"
          + "__typename=" + __typename + ", "
          + "rental=" + rental + ", "
          + "kaasProvider=" + kaasProvider + ", "
          + "distanceDriven=" + distanceDriven + ", "
          + "kaasVehicle=" + kaasVehicle + ", "
          + "config=" + config + ", "
          + "kaas=" + kaas
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalInProgress) {
        RentalInProgress that = (RentalInProgress) o;
        // Required members are compared directly. Nullable ones count as equal when both are null.
        return this.__typename.equals(that.__typename)
            && this.rental.equals(that.rental)
            && (this.kaasProvider == null ? that.kaasProvider == null : this.kaasProvider.equals(that.kaasProvider))
            && (this.distanceDriven == null ? that.distanceDriven == null : this.distanceDriven.equals(that.distanceDriven))
            && this.kaasVehicle.equals(that.kaasVehicle)
            && this.config.equals(that.config)
            && (this.kaas == null ? that.kaas == null : this.kaas.equals(that.kaas));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode over seven members in declaration order. kaasProvider,
      // distanceDriven and kaas add 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= rental.hashCode();
        h *= 1000003;
        h ^= (kaasProvider == null) ? 0 : kaasProvider.hashCode();
        h *= 1000003;
        h ^= (distanceDriven == null) ? 0 : distanceDriven.hashCode();
        h *= 1000003;
        h ^= kaasVehicle.hashCode();
        h *= 1000003;
        h ^= config.hashCode();
        h *= 1000003;
        h ^= (kaas == null) ? 0 : kaas.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one mapper each for the rental, the vehicle, the config and the key on every map
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<RentalInProgress> {
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      final KaasVehicle.Mapper kaasVehicleFieldMapper = new KaasVehicle.Mapper();

      final Config.Mapper configFieldMapper = new Config.Mapper();

      final RentalInProgressCalleBexQuery.VirtualKey2.VirtualKeyMapper kaasFieldMapper = new RentalInProgressCalleBexQuery.VirtualKey2.VirtualKeyMapper();

      @Override
      public RentalInProgress map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Rental rental = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Rental>() {
          @Override
          public Rental read(ResponseReader reader) {
            return rentalFieldMapper.map(reader);
          }
        });
        // The provider arrives as a plain string and is converted only when present. A missing or
        // null kaasProvider stays null and never reaches KaasProvider.safeValueOf.
        final String kaasProviderStr = reader.readString($responseFields[2]);
        final KaasProvider kaasProvider;
        if (kaasProviderStr != null) {
          kaasProvider = KaasProvider.safeValueOf(kaasProviderStr);
        } else {
          kaasProvider = null;
        }
        // Read under the response name distanceDriven. A null value stays null in the boxed
        // Integer.
        final Integer distanceDriven = reader.readInt($responseFields[3]);
        final KaasVehicle kaasVehicle = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<KaasVehicle>() {
          @Override
          public KaasVehicle read(ResponseReader reader) {
            return kaasVehicleFieldMapper.map(reader);
          }
        });
        final Config config = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Config>() {
          @Override
          public Config read(ResponseReader reader) {
            return configFieldMapper.map(reader);
          }
        });
        // The key object is handed to the VirtualKeyMapper from RentalInProgressCalleBexQuery. A
        // null key is allowed because this entry is optional.
        final RentalInProgressCalleBexQuery.VirtualKey2 kaas = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<RentalInProgressCalleBexQuery.VirtualKey2>() {
          @Override
          public RentalInProgressCalleBexQuery.VirtualKey2 read(ResponseReader reader) {
            return kaasFieldMapper.map(reader);
          }
        });
        // Any null among __typename, rental, kaasVehicle or config makes this constructor throw a
        // NullPointerException, so mapping fails instead of returning a partial object.
        return new RentalInProgress(__typename, rental, kaasProvider, distanceDriven, kaasVehicle, config, kaas);
      }
    }
  }

  /**
   * Wraps a RentalFragment. The object's __typename is kept here and the fragment's fields live in
   * Fragments.
   */
  public static class Rental {
    /**
     * The marshaller and the mapper use only index 0 to read and write __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Reached only through fragments(). It holds the RentalFragment data read at the same JSON
     * level as __typename.
     */
    private final @NotNull Fragments fragments;

    public Rental(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * __typename is written first. The fragment's marshaller then writes into the same writer, so
     * the fragment fields come out flat beside __typename instead of inside a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rental{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rental) {
        Rental that = (Rental) o;
        // Equal only when __typename and the wrapped fragment data are both equal.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two members in order: __typename, then the Fragments holder.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rental> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Rental map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Fragments mapper gets the same reader, not a nested one, so the fragment's fields
        // are read from this rental object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Rental(__typename, fragments);
      }
    }

    /**
     * Holds the typed RentalFragment read from the surrounding rental object.
     */
    public static class Fragments {
      final @NotNull RentalFragment rental;

      public Fragments(@NotNull RentalFragment rental) {
        this.rental = checkNotNull(rental, "rental == null");
      }

      public @NotNull RentalFragment rental() {
        return this.rental;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller add its fields to the current object.
            writer.writeFragment(rental.marshaller());
          }
        };
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "rental=" + rental
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.rental.equals(that.rental);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= rental.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list. The read is not
         * limited by a type condition given here.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final RentalFragment.Mapper rentalFieldMapper = new RentalFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The RentalFragment mapper reads from the rental object. Its result goes through
          // checkNotNull in the Fragments constructor, so a null fragment result throws there.
          final RentalFragment rental = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<RentalFragment>() {
            @Override
            public RentalFragment read(ResponseReader reader) {
              return rentalFieldMapper.map(reader);
            }
          });
          return new Fragments(rental);
        }
      }
    }
  }

  /**
   * Wraps a KaasVehicleFragment in the same way Rental wraps RentalFragment: __typename here,
   * fragment data in Fragments.
   */
  public static class KaasVehicle {
    /**
     * Only index 0 is used, for __typename, by the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    public KaasVehicle(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename goes out first, then the fragment's fields are written into the same object
          // through the holder's marshaller.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "KaasVehicle{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof KaasVehicle) {
        KaasVehicle that = (KaasVehicle) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as Rental.hashCode: __typename, then the Fragments holder.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<KaasVehicle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public KaasVehicle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment holder reads from this same reader, so the KaasVehicleFragment fields come
        // from the kaasVehicle object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new KaasVehicle(__typename, fragments);
      }
    }

    /**
     * Holds the KaasVehicleFragment read from the surrounding kaasVehicle object.
     */
    public static class Fragments {
      final @NotNull KaasVehicleFragment kaasVehicleFragment;

      public Fragments(@NotNull KaasVehicleFragment kaasVehicleFragment) {
        this.kaasVehicleFragment = checkNotNull(kaasVehicleFragment, "kaasVehicleFragment == null");
      }

      public @NotNull KaasVehicleFragment kaasVehicleFragment() {
        return this.kaasVehicleFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's fields are added to the current object rather than nested under a
            // key.
            writer.writeFragment(kaasVehicleFragment.marshaller());
          }
        };
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "kaasVehicleFragment=" + kaasVehicleFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.kaasVehicleFragment.equals(that.kaasVehicleFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= kaasVehicleFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename with no conditions, as in Rental.Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final KaasVehicleFragment.Mapper kaasVehicleFragmentFieldMapper = new KaasVehicleFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The mapped fragment goes through checkNotNull in the Fragments constructor, so a null
          // result throws a NullPointerException there.
          final KaasVehicleFragment kaasVehicleFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<KaasVehicleFragment>() {
            @Override
            public KaasVehicleFragment read(ResponseReader reader) {
              return kaasVehicleFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(kaasVehicleFragment);
        }
      }
    }
  }

  /**
   * Wraps a ConfigFragment in the same way Rental wraps RentalFragment: __typename here, fragment
   * data in Fragments.
   */
  public static class Config {
    /**
     * Only index 0 is used, for __typename, by the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    public Config(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename first, then the fragment's fields in the same object through the holder's
          // marshaller.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Config{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Config) {
        Config that = (Config) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as Rental.hashCode: __typename, then the Fragments holder.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Config> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Config map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the fragment from this reader, so the ConfigFragment fields come from the config
        // object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Config(__typename, fragments);
      }
    }

    /**
     * Holds the ConfigFragment read from the surrounding config object.
     */
    public static class Fragments {
      final @NotNull ConfigFragment configFragment;

      public Fragments(@NotNull ConfigFragment configFragment) {
        this.configFragment = checkNotNull(configFragment, "configFragment == null");
      }

      public @NotNull ConfigFragment configFragment() {
        return this.configFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the ConfigFragment's marshaller add its fields to the current
            // config object.
            writer.writeFragment(configFragment.marshaller());
          }
        };
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "configFragment=" + configFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.configFragment.equals(that.configFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= configFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename with no conditions, matching the other Fragments
         * mappers in this class.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ConfigFragment.Mapper configFragmentFieldMapper = new ConfigFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The mapped ConfigFragment goes through checkNotNull in the Fragments constructor, so a
          // null result makes that constructor throw.
          final ConfigFragment configFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ConfigFragment>() {
            @Override
            public ConfigFragment read(ResponseReader reader) {
              return configFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(configFragment);
        }
      }
    }
  }
}
