/*
 * Defines one GraphQL query, with no variables, that asks for the `vehicles` under `me` together
 * with their images, location, prices, settings, reviews and review statistics, and turns the JSON
 * response into a tree of nested objects with final fields. Apollo calls responseFieldMapper() to
 * get a DataMapper. Its map walks the response from the top down: each mapper reads its own FIELDS
 * table in order and passes nested objects to the sub-mapper it holds, so each object is built
 * only after its children. Each model's marshaller() writes the same fields back in the same
 * order. Each model also caches its toString and hashCode after the first call.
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
import com.syvito.apollo.type.Acceptables;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.Features;
import com.syvito.apollo.type.VehicleDeletionOrDeactivationAvailable;
import com.syvito.apollo.type.VehicleDisplayStatus;
import com.syvito.apollo.type.VehicleDitActivationStatus;
import com.syvito.apollo.type.VehicleDitPlatformStatus;

import app.rental.AvatarImage;
import app.rental.PriceFragment;
import app.rental.ReviewStatsFragment;
import app.rental.VehicleLocationFragment;
import app.rental.VehiclePresentationImageFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Data serves as both the operation's data type and its wrapped type, so wrapData hands back its
 * argument. Variables are fixed to the empty instance. The only instance field is emptyVariables,
 * which never changes, so an instance carries no request-specific state between calls.
 */
public final class GetMyVehiclesQuery implements Query<GetMyVehiclesQuery.Data, GetMyVehiclesQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetMyVehiclesQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends in this one. The operation itself is passed along, so the
    // parser can reach responseFieldMapper() and use the given scalar adapters when it decodes the
    // ID and DATETIME custom fields.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetMyVehiclesQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Writes the bytes into a fresh okio Buffer so that the BufferedSource overload has a source
    // it can consume. The ByteString is immutable in okio and stays unchanged.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetMyVehiclesQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT. VehicleMapper and ReviewMapper cast decoded custom scalars
    // to String (for ID) and LocalDateTime (for DATETIME). Whatever adapters are in use must
    // produce those types, or map fails with a ClassCastException.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetMyVehiclesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Same default-adapter shortcut as the BufferedSource variant. Control goes through the
    // ByteString overload above and then the Buffer wrapping before the actual parse.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries as false and withQueryDocument as true, so the body asks for the
    // full QUERY_DOCUMENT to be included, not only the OPERATION_ID.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Chains to the overload above, so the no-argument form also carries the full document, with
    // default scalar adapters.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed literal returned by operationId(). Nothing in this class derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "762dd32e93f00053983c4e5a58958da5f42eb97c33f0a092fc08800133fa6a96";

  /**
   * Minified once, when the class is initialised, and returned unchanged by queryDocument(). The
   * selection here fixes the shape every mapper below expects. Each selected field has an entry in
   * a FIELDS table, and each `...Name` spread is read by a Fragments.Mapper. A field added to this
   * text but not to FIELDS, the constructor, the mapper and the marshaller would arrive in the
   * response and never be read, because mappers read only what their FIELDS list.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMyVehiclesQuery {\n"
        + "  me {\n"
        + "    __typename\n"
        + "    vehicles {\n"
        + "      __typename\n"
        + "      id\n"
        + "      make\n"
        + "      model\n"
        + "      registration\n"
        + "      rentalsIncome\n"
        + "      rentalsUpcoming\n"
        + "      displayStatus\n"
        + "      ditActivationStatus\n"
        + "      features\n"
        + "      images {\n"
        + "        __typename\n"
        + "        ...VehiclePresentationImageFragment\n"
        + "      }\n"
        + "      description\n"
        + "      location {\n"
        + "        __typename\n"
        + "        ...VehicleLocationFragment\n"
        + "      }\n"
        + "      price {\n"
        + "        __typename\n"
        + "        hour {\n"
        + "          __typename\n"
        + "          ...PriceFragment\n"
        + "        }\n"
        + "        day {\n"
        + "          __typename\n"
        + "          ...PriceFragment\n"
        + "        }\n"
        + "        week {\n"
        + "          __typename\n"
        + "          ...PriceFragment\n"
        + "        }\n"
        + "        month {\n"
        + "          __typename\n"
        + "          ...PriceFragment\n"
        + "        }\n"
        + "      }\n"
        + "      settings {\n"
        + "        __typename\n"
        + "        allowancePerDay\n"
        + "        allowanceUnit\n"
        + "        maxBookingWindow\n"
        + "        minPreparationTime\n"
        + "        minRentalLength\n"
        + "        maxRentalLength\n"
        + "        minPeakPeriodRentalLength\n"
        + "        acceptables\n"
        + "        hasComprehensiveInsurance\n"
        + "      }\n"
        + "      reviews {\n"
        + "        __typename\n"
        + "        created\n"
        + "        stars\n"
        + "        content\n"
        + "        author {\n"
        + "          __typename\n"
        + "          firstName\n"
        + "          lastName\n"
        + "          avatar {\n"
        + "            __typename\n"
        + "            ...AvatarImageFragment\n"
        + "          }\n"
        + "        }\n"
        + "        rentalId\n"
        + "      }\n"
        + "      ditPlatformStatus\n"
        + "      reviewStats {\n"
        + "        __typename\n"
        + "        ...ReviewStatsFragment\n"
        + "      }\n"
        + "      deletionOrDeactivationAvailable\n"
        + "    }\n"
        + "  }\n"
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
        + "fragment ReviewStatsFragment on ReviewStats {\n"
        + "  __typename\n"
        + "  countOne\n"
        + "  countTwo\n"
        + "  countThree\n"
        + "  countFour\n"
        + "  countFive\n"
        + "  percentageOne\n"
        + "  percentageTwo\n"
        + "  percentageThree\n"
        + "  percentageFour\n"
        + "  percentageFive\n"
        + "  averageStarRating\n"
        + "  totalReviews\n"
        + "}\n"
        + "fragment PriceFragment on Price {\n"
        + "  __typename\n"
        + "  amount\n"
        + "  currency {\n"
        + "    __typename\n"
        + "    code\n"
        + "  }\n"
        + "}\n"
        + "fragment AvatarImageFragment on AvatarImage {\n"
        + "  __typename\n"
        + "  locations {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance. Its name() matches the operation name written after `query` in
   * QUERY_DOCUMENT, and name() on every query returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyVehiclesQuery";
    }
  };

  /**
   * The document declares no variables, so variables() returns this one instance on every call.
   */
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a fresh DataMapper. Through field initialisers, that also builds a fresh
    // MeMapper, VehicleMapper and every nested mapper below them, once per call. The mappers keep
    // nothing between map calls except these references.
    return new Data.DataMapper();
  }

  @Override
  public GetMyVehiclesQuery.Data wrapData(GetMyVehiclesQuery.Data data) {
    // Data is already the type callers receive, so no wrapping is done and the same reference
    // comes back.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // This class only forwards itself and the three arguments, unchanged, to OperationRequestBodyComposer.compose.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Builder's constructor is package-private, so code outside this package gets one through this
   * method. With no variables to collect, build() can be called at once.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Returns a new query on each call. GetMyVehiclesQuery does not override equals, so two built
     * queries compare by identity even though they behave the same.
     */
    public GetMyVehiclesQuery build() {
      return new GetMyVehiclesQuery();
    }
  }

  /**
   * Root of the result tree. It holds the `me` object, which may be null. Like every model class
   * here, its equality and hash come from its field values.
   */
  public static class Data implements Operation.Data {
    final GetMyVehiclesQuery.Me me;

    /**
     * `me` is marked optional (true). Accordingly, the constructor stores a null `me` as given and
     * the marshaller writes a null object for it. Both the marshaller and DataMapper use index 0,
     * so this table must keep its single entry first.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    /**
     * These three fields are lazily filled by toString and hashCode. volatile makes a value stored
     * by one thread visible to others. transient marks them as derived data rather than part of
     * the object's state.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(GetMyVehiclesQuery.Me me) {
      this.me = me;
    }

    public GetMyVehiclesQuery.Me getMe() {
        return me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null `me` is written as a null object. Otherwise Me's own marshaller writes
          // `__typename` and `vehicles` nested under FIELDS[0].
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The string embeds Me's toString, which
      // embeds every vehicle, so the first call walks the whole tree. Two threads racing here
      // build equal strings, so the only cost is repeated work.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyVehiclesQuery.Data) {
        GetMyVehiclesQuery.Data that = (GetMyVehiclesQuery.Data) o;
        // Null-aware comparison: two Data objects with null `me` are equal, while a null and a
        // non-null `me` are not. Any other type, including null, falls through to false.
        return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with `me` null, h becomes 1 * 1000003 = 1000003 and XOR with 0 leaves
      // 1000003. With a non-null `me`, its hash is XORed into 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        // The hash is stored before the flag is raised. Both fields are volatile, so a thread that
        // sees hashCodeComputed as true also sees the stored hash. In the reverse order, a reader
        // could return the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call. It carries the whole chain of
       * nested mappers below it.
       */
      final GetMyVehiclesQuery.Me.MeMapper meFieldMapper = new GetMyVehiclesQuery.Me.MeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only adapts MeMapper to the callback interface that
        // readObject expects. The nested reader it receives is scoped to the `me` object.
        final GetMyVehiclesQuery.Me me = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Me>() {
          @Override
          public GetMyVehiclesQuery.Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * Holds `__typename`, which is required, and the list of vehicles, which may be null. Its mapper
   * and marshaller both index FIELDS as 0 then 1.
   */
  public static class Me {
    final String typename;

    final List<GetMyVehiclesQuery.Vehicle2> vehicles;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("vehicles", "vehicles", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, List<GetMyVehiclesQuery.Vehicle2> vehicles) {
      // Utils.checkNotNull throws NullPointerException with the given message when typename is
      // null. A `me` object without `__typename` therefore fails here. This is also why equals and
      // hashCode can dereference typename without a test.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.vehicles = vehicles;
    }

    public List<GetMyVehiclesQuery.Vehicle2> getVehicles() {
        return vehicles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The writer passes the list back untyped, so the items are cast. Each element must be
          // non-null, because $item.marshaller() is called on it directly. Items are written in
          // list order.
          writer.writeList(FIELDS[1], vehicles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (GetMyVehiclesQuery.Vehicle2 $item : (List<GetMyVehiclesQuery.Vehicle2>) items) {
                writer.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "vehicles=" + vehicles
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyVehiclesQuery.Me) {
        GetMyVehiclesQuery.Me that = (GetMyVehiclesQuery.Me) o;
        // typename is compared without a null test, which the constructor check permits. vehicles
        // uses a null-aware test. List equality is ordered and element-wise, so the same vehicles
        // in a different order make two Me objects unequal.
        return this.typename.equals(that.typename)
         && (this.vehicles == null ? that.vehicles == null : this.vehicles.equals(that.vehicles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: if typename hashes to t and vehicles is null, the result is (1000003 ^ t) *
        // 1000003 ^ 0. Products that exceed the int range, such as 1000003 * 1000003, wrap modulo
        // 2^32 as Java defines. They never throw.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (vehicles == null) ? 0 : vehicles.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class MeMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Me> {
      /**
       * A single VehicleMapper is shared by every element of the list. This works only because
       * VehicleMapper keeps no per-vehicle state between calls.
       */
      final GetMyVehiclesQuery.Vehicle2.VehicleMapper vehicleFieldMapper = new GetMyVehiclesQuery.Vehicle2.VehicleMapper();

      @Override
      public GetMyVehiclesQuery.Me map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // There are two levels of callbacks. The ListReader runs for each element, reads that
        // element as an object, and hands the nested reader to VehicleMapper. The resulting list
        // keeps the response's element order.
        final List<GetMyVehiclesQuery.Vehicle2> vehicles = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetMyVehiclesQuery.Vehicle2>() {
          @Override
          public GetMyVehiclesQuery.Vehicle2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetMyVehiclesQuery.Vehicle2>() {
              @Override
              public GetMyVehiclesQuery.Vehicle2 read(ResponseReader reader) {
                return vehicleFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMyVehiclesQuery.Me(typename, vehicles);
      }
    }
  }

  /**
   * One entry of `vehicles`, with 19 values that correspond one for one to FIELDS[0] to
   * FIELDS[18]. Ten are required: typename, id, make, model, registration, displayStatus,
   * ditActivationStatus, location, ditPlatformStatus and deletionOrDeactivationAvailable. The
   * other nine may be null. toString labels the object "Vehicle", not the class name.
   */
  public static class Vehicle2 {
    final String typename;

    final String id;

    final String make;

    final String model;

    final String registration;

    final Double rentalsIncome;

    final Integer rentalsUpcoming;

    final VehicleDisplayStatus displayStatus;

    final VehicleDitActivationStatus ditActivationStatus;

    final List<Features> features;

    final List<GetMyVehiclesQuery.Image> images;

    final String description;

    final GetMyVehiclesQuery.Location2 location;

    final GetMyVehiclesQuery.Price price;

    final GetMyVehiclesQuery.Settings2 settings;

    final List<GetMyVehiclesQuery.Review> reviews;

    final VehicleDitPlatformStatus ditPlatformStatus;

    final GetMyVehiclesQuery.ReviewStats2 reviewStats;

    final VehicleDeletionOrDeactivationAvailable deletionOrDeactivationAvailable;

    /**
     * Other code uses these entries by position. The marshaller and VehicleMapper both index
     * FIELDS[0] to FIELDS[18] in this order, and the order follows the vehicle selection in
     * QUERY_DOCUMENT. Inserting or removing an entry shifts every later index in both places. The
     * true/false argument matches how each value is handled. Entries marked false are exactly the
     * values the constructor sends through Utils.checkNotNull and the marshaller writes with no null test.
     * Entries marked true are stored as given and null-guarded.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("make", "make", null, false, Collections.emptyList()),
      ResponseField.forString("model", "model", null, false, Collections.emptyList()),
      ResponseField.forString("registration", "registration", null, false, Collections.emptyList()),
      ResponseField.forDouble("rentalsIncome", "rentalsIncome", null, true, Collections.emptyList()),
      ResponseField.forInt("rentalsUpcoming", "rentalsUpcoming", null, true, Collections.emptyList()),
      ResponseField.forString("displayStatus", "displayStatus", null, false, Collections.emptyList()),
      ResponseField.forString("ditActivationStatus", "ditActivationStatus", null, false, Collections.emptyList()),
      ResponseField.forList("features", "features", null, true, Collections.emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
      ResponseField.forObject("price", "price", null, true, Collections.emptyList()),
      ResponseField.forObject("settings", "settings", null, true, Collections.emptyList()),
      ResponseField.forList("reviews", "reviews", null, true, Collections.emptyList()),
      ResponseField.forString("ditPlatformStatus", "ditPlatformStatus", null, false, Collections.emptyList()),
      ResponseField.forObject("reviewStats", "reviewStats", null, true, Collections.emptyList()),
      ResponseField.forString("deletionOrDeactivationAvailable", "deletionOrDeactivationAvailable", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Vehicle2(String typename, String id, String make, String model, String registration,
        Double rentalsIncome, Integer rentalsUpcoming, VehicleDisplayStatus displayStatus,
        VehicleDitActivationStatus ditActivationStatus, List<Features> features,
        List<GetMyVehiclesQuery.Image> images, String description, GetMyVehiclesQuery.Location2 location,
        GetMyVehiclesQuery.Price price, GetMyVehiclesQuery.Settings2 settings,
        List<GetMyVehiclesQuery.Review> reviews, VehicleDitPlatformStatus ditPlatformStatus,
        GetMyVehiclesQuery.ReviewStats2 reviewStats,
        VehicleDeletionOrDeactivationAvailable deletionOrDeactivationAvailable) {
      // Required values are checked in parameter order, so only the first null among them is
      // reported. A vehicle missing both make and registration fails with "make == null" alone.
      // Nullable values, including the three lists, are stored as the very references passed in.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.make = Utils.checkNotNull(make, "make == null");
      this.model = Utils.checkNotNull(model, "model == null");
      this.registration = Utils.checkNotNull(registration, "registration == null");
      this.rentalsIncome = rentalsIncome;
      this.rentalsUpcoming = rentalsUpcoming;
      this.displayStatus = Utils.checkNotNull(displayStatus, "displayStatus == null");
      this.ditActivationStatus = Utils.checkNotNull(ditActivationStatus, "ditActivationStatus == null");
      this.features = features;
      this.images = images;
      this.description = description;
      this.location = Utils.checkNotNull(location, "location == null");
      this.price = price;
      this.settings = settings;
      this.reviews = reviews;
      this.ditPlatformStatus = Utils.checkNotNull(ditPlatformStatus, "ditPlatformStatus == null");
      this.reviewStats = reviewStats;
      this.deletionOrDeactivationAvailable = Utils.checkNotNull(deletionOrDeactivationAvailable, "deletionOrDeactivationAvailable == null");
    }

    public String getId() {
        return id;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getRegistration() {
        return registration;
    }

    /**
     * Boxed value that is null when the response held no income. Unboxing it without a check would
     * throw NullPointerException. getRentalsUpcoming follows the same rule.
     */
    public Double getRentalsIncome() {
        return rentalsIncome;
    }

    public Integer getRentalsUpcoming() {
        return rentalsUpcoming;
    }

    public VehicleDisplayStatus getDisplayStatus() {
        return displayStatus;
    }

    public VehicleDitActivationStatus getDitActivationStatus() {
        return ditActivationStatus;
    }

    public List<Features> getFeatures() {
        return features;
    }

    public List<GetMyVehiclesQuery.Image> getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public GetMyVehiclesQuery.Location2 getLocation() {
        return location;
    }

    public GetMyVehiclesQuery.Price getPrice() {
        return price;
    }

    public GetMyVehiclesQuery.Settings2 getSettings() {
        return settings;
    }

    public List<GetMyVehiclesQuery.Review> getReviews() {
        return reviews;
    }

    public VehicleDitPlatformStatus getDitPlatformStatus() {
        return ditPlatformStatus;
    }

    public GetMyVehiclesQuery.ReviewStats2 getReviewStats() {
        return reviewStats;
    }

    public VehicleDeletionOrDeactivationAvailable getDeletionOrDeactivationAvailable() {
        return deletionOrDeactivationAvailable;
    }

    /**
     * Writes FIELDS[0] to FIELDS[18] in table order. Enum values are sent as rawValue() strings,
     * which is the form VehicleMapper reads back through safeValueOf. The required enums and
     * location are dereferenced without null tests, which the constructor's checks allow.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast to CustomTypeField holds because FIELDS[1] was built with forCustomType. The
          // same cast appears in VehicleMapper when reading. If the entry's factory were changed,
          // both casts would fail at run time.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], make);
          writer.writeString(FIELDS[3], model);
          writer.writeString(FIELDS[4], registration);
          writer.writeDouble(FIELDS[5], rentalsIncome);
          writer.writeInt(FIELDS[6], rentalsUpcoming);
          writer.writeString(FIELDS[7], displayStatus.rawValue());
          writer.writeString(FIELDS[8], ditActivationStatus.rawValue());
          // Each feature is written by its raw string. The loop calls rawValue() on every element,
          // so the list may be null as a whole but its elements are dereferenced one by one.
          writer.writeList(FIELDS[9], features, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (Features $item : (List<Features>) items) {
                writer.writeString($item.rawValue());
              }
            }
          });
          writer.writeList(FIELDS[10], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (GetMyVehiclesQuery.Image $item : (List<GetMyVehiclesQuery.Image>) items) {
                writer.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[11], description);
          writer.writeObject(FIELDS[12], location.marshaller());
          // price, settings and reviewStats are optional, so a null value is written as a null
          // object instead of calling marshaller() on it. location, two lines above, has no such
          // guard because it is required.
          writer.writeObject(FIELDS[13], price != null ? price.marshaller() : null);
          writer.writeObject(FIELDS[14], settings != null ? settings.marshaller() : null);
          writer.writeList(FIELDS[15], reviews, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (GetMyVehiclesQuery.Review $item : (List<GetMyVehiclesQuery.Review>) items) {
                writer.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[16], ditPlatformStatus.rawValue());
          writer.writeObject(FIELDS[17], reviewStats != null ? reviewStats.marshaller() : null);
          writer.writeString(FIELDS[18], deletionOrDeactivationAvailable.rawValue());
        }
      };
    }

    /**
     * Lazily built and cached like the other models. The string includes the nested toString of
     * images, location, price, settings, reviews and reviewStats, so it can be long for a vehicle
     * with many reviews.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "make=" + make + ", "
          + "model=" + model + ", "
          + "registration=" + registration + ", "
          + "rentalsIncome=" + rentalsIncome + ", "
          + "rentalsUpcoming=" + rentalsUpcoming + ", "
          + "displayStatus=" + displayStatus + ", "
          + "ditActivationStatus=" + ditActivationStatus + ", "
          + "features=" + features + ", "
          + "images=" + images + ", "
          + "description=" + description + ", "
          + "location=" + location + ", "
          + "price=" + price + ", "
          + "settings=" + settings + ", "
          + "reviews=" + reviews + ", "
          + "ditPlatformStatus=" + ditPlatformStatus + ", "
          + "reviewStats=" + reviewStats + ", "
          + "deletionOrDeactivationAvailable=" + deletionOrDeactivationAvailable
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyVehiclesQuery.Vehicle2) {
        GetMyVehiclesQuery.Vehicle2 that = (GetMyVehiclesQuery.Vehicle2) o;
        // Required fields use equals directly. Nullable ones treat two nulls as equal.
        // Double.equals compares bit patterns, so two NaN incomes are equal while 0.0 and -0.0 are
        // not, which differs from ==. Enum fields compare by identity through equals.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.make.equals(that.make)
         && this.model.equals(that.model)
         && this.registration.equals(that.registration)
         && (this.rentalsIncome == null ? that.rentalsIncome == null : this.rentalsIncome.equals(that.rentalsIncome))
         && (this.rentalsUpcoming == null ? that.rentalsUpcoming == null : this.rentalsUpcoming.equals(that.rentalsUpcoming))
         && this.displayStatus.equals(that.displayStatus)
         && this.ditActivationStatus.equals(that.ditActivationStatus)
         && (this.features == null ? that.features == null : this.features.equals(that.features))
         && (this.images == null ? that.images == null : this.images.equals(that.images))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && this.location.equals(that.location)
         && (this.price == null ? that.price == null : this.price.equals(that.price))
         && (this.settings == null ? that.settings == null : this.settings.equals(that.settings))
         && (this.reviews == null ? that.reviews == null : this.reviews.equals(that.reviews))
         && this.ditPlatformStatus.equals(that.ditPlatformStatus)
         && (this.reviewStats == null ? that.reviewStats == null : this.reviewStats.equals(that.reviewStats))
         && this.deletionOrDeactivationAvailable.equals(that.deletionOrDeactivationAvailable);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Nineteen rounds of multiply-then-XOR, one per field, in the FIELDS order. A null field
        // XORs in 0 but is still followed by a multiply, so position matters. If the same value
        // moves from description to content-free settings, the hash changes even though the set of
        // values is the same.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= make.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        h ^= registration.hashCode();
        h *= 1000003;
        h ^= (rentalsIncome == null) ? 0 : rentalsIncome.hashCode();
        h *= 1000003;
        h ^= (rentalsUpcoming == null) ? 0 : rentalsUpcoming.hashCode();
        h *= 1000003;
        h ^= displayStatus.hashCode();
        h *= 1000003;
        h ^= ditActivationStatus.hashCode();
        h *= 1000003;
        h ^= (features == null) ? 0 : features.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        h *= 1000003;
        h ^= (reviews == null) ? 0 : reviews.hashCode();
        h *= 1000003;
        h ^= ditPlatformStatus.hashCode();
        h *= 1000003;
        h ^= (reviewStats == null) ? 0 : reviewStats.hashCode();
        h *= 1000003;
        h ^= deletionOrDeactivationAvailable.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Six sub-mappers are created once per VehicleMapper and reused for every vehicle. The scalar
     * and enum fields need no mapper and are read inline in map.
     */
    public static final class VehicleMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Vehicle2> {
      final GetMyVehiclesQuery.Image.ImageMapper imageFieldMapper = new GetMyVehiclesQuery.Image.ImageMapper();

      final GetMyVehiclesQuery.Location2.LocationMapper locationFieldMapper = new GetMyVehiclesQuery.Location2.LocationMapper();

      final GetMyVehiclesQuery.Price.PriceMapper priceFieldMapper = new GetMyVehiclesQuery.Price.PriceMapper();

      final GetMyVehiclesQuery.Settings2.SettingsMapper settingsFieldMapper = new GetMyVehiclesQuery.Settings2.SettingsMapper();

      final GetMyVehiclesQuery.Review.ReviewMapper reviewFieldMapper = new GetMyVehiclesQuery.Review.ReviewMapper();

      final GetMyVehiclesQuery.ReviewStats2.ReviewStatsMapper reviewStatsFieldMapper = new GetMyVehiclesQuery.ReviewStats2.ReviewStatsMapper();

      @Override
      public GetMyVehiclesQuery.Vehicle2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The decoded ID is cast to String. This depends on the scalar adapters handing back a
        // String for CustomType.ID. Because this value is required, a null id passes the cast and
        // then fails in the constructor.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String make = reader.readString(FIELDS[2]);
        final String model = reader.readString(FIELDS[3]);
        final String registration = reader.readString(FIELDS[4]);
        // readDouble and readInt return boxed values, so an absent or null value arrives as null
        // and is kept. This matches the optional markers on FIELDS[5] and FIELDS[6].
        final Double rentalsIncome = reader.readDouble(FIELDS[5]);
        final Integer rentalsUpcoming = reader.readInt(FIELDS[6]);
        final VehicleDisplayStatus displayStatus;
        // The raw string is read first and converted only when present. A null string becomes a
        // null enum and reaches the constructor, which rejects it with "displayStatus == null"
        // because this field is required. ditActivationStatus, ditPlatformStatus and
        // deletionOrDeactivationAvailable are read the same way.
        String displayStatus$converted = reader.readString(FIELDS[7]);
        displayStatus = displayStatus$converted != null ? VehicleDisplayStatus.safeValueOf(displayStatus$converted) : null;
        final VehicleDitActivationStatus ditActivationStatus;
        String ditActivationStatus$converted = reader.readString(FIELDS[8]);
        ditActivationStatus = ditActivationStatus$converted != null ? VehicleDitActivationStatus.safeValueOf(ditActivationStatus$converted) : null;
        // Each list element is read as a string and converted through Features.safeValueOf, and
        // the list keeps the response order. A null `features` value yields a null list, which the
        // constructor accepts.
        final List<Features> features = reader.readList(FIELDS[9], new ResponseReader.ListReader<Features>() {
          @Override
          public Features read(ResponseReader.ListItemReader reader) {
            return Features.safeValueOf(reader.readString());
          }
        });
        final List<GetMyVehiclesQuery.Image> images = reader.readList(FIELDS[10], new ResponseReader.ListReader<GetMyVehiclesQuery.Image>() {
          @Override
          public GetMyVehiclesQuery.Image read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetMyVehiclesQuery.Image>() {
              @Override
              public GetMyVehiclesQuery.Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        final String description = reader.readString(FIELDS[11]);
        // location is required. A null location object makes Vehicle2's constructor throw
        // "location == null", which aborts mapping of this vehicle and of the whole response.
        final GetMyVehiclesQuery.Location2 location = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Location2>() {
          @Override
          public GetMyVehiclesQuery.Location2 read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // price, settings and reviewStats (below) are read the same way but are optional. A null
        // for any of them is stored and later written back as null.
        final GetMyVehiclesQuery.Price price = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Price>() {
          @Override
          public GetMyVehiclesQuery.Price read(ResponseReader reader) {
            return priceFieldMapper.map(reader);
          }
        });
        final GetMyVehiclesQuery.Settings2 settings = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Settings2>() {
          @Override
          public GetMyVehiclesQuery.Settings2 read(ResponseReader reader) {
            return settingsFieldMapper.map(reader);
          }
        });
        final List<GetMyVehiclesQuery.Review> reviews = reader.readList(FIELDS[15], new ResponseReader.ListReader<GetMyVehiclesQuery.Review>() {
          @Override
          public GetMyVehiclesQuery.Review read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetMyVehiclesQuery.Review>() {
              @Override
              public GetMyVehiclesQuery.Review read(ResponseReader reader) {
                return reviewFieldMapper.map(reader);
              }
            });
          }
        });
        final VehicleDitPlatformStatus ditPlatformStatus;
        String ditPlatformStatus$converted = reader.readString(FIELDS[16]);
        ditPlatformStatus = ditPlatformStatus$converted != null ? VehicleDitPlatformStatus.safeValueOf(ditPlatformStatus$converted) : null;
        final GetMyVehiclesQuery.ReviewStats2 reviewStats = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<GetMyVehiclesQuery.ReviewStats2>() {
          @Override
          public GetMyVehiclesQuery.ReviewStats2 read(ResponseReader reader) {
            return reviewStatsFieldMapper.map(reader);
          }
        });
        final VehicleDeletionOrDeactivationAvailable deletionOrDeactivationAvailable;
        String deletionOrDeactivationAvailable$converted = reader.readString(FIELDS[18]);
        deletionOrDeactivationAvailable = deletionOrDeactivationAvailable$converted != null ? VehicleDeletionOrDeactivationAvailable.safeValueOf(deletionOrDeactivationAvailable$converted) : null;
        // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
        // type, for example make and model, or rentalsIncome and rentalsUpcoming, so a swapped
        // pair would still compile and would silently store values in the wrong fields.
        return new GetMyVehiclesQuery.Vehicle2(typename, id, make, model, registration, rentalsIncome, rentalsUpcoming, displayStatus, ditActivationStatus, features, images, description, location, price, settings, reviews, ditPlatformStatus, reviewStats, deletionOrDeactivationAvailable);
      }
    }
  }

  /**
   * An image wrapper holding `__typename` plus the VehiclePresentationImageFragment read from the
   * same JSON object. Location2, Day, Hour, Month2, Week, Avatar and ReviewStats2 follow the same
   * two-part shape with their own fragment types.
   */
  public static class Image {
    final String typename;

    private final GetMyVehiclesQuery.Image.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required. Fragments is always built by ImageMapper, so a null here would mean
     * a caller constructed Image by hand without one.
     */
    public Image(String typename, GetMyVehiclesQuery.Image.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetMyVehiclesQuery.Image.Fragments getFragments() {
        return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // typename is written first. Then the fragment writes its fields into the same writer,
          // not into a nested object, which matches how ImageMapper reads both parts from one
          // object.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Image{"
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
      // Equality needs both the type name and the fragment to match. Fragments.equals then
      // delegates to the fragment class's own equals.
      if (o instanceof GetMyVehiclesQuery.Image) {
        GetMyVehiclesQuery.Image that = (GetMyVehiclesQuery.Image) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with typename hash t and fragment hash f, h = (1000003 ^ t) * 1000003 ^ f,
      // computed once and cached.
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

    public static final class ImageMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Image> {
      final GetMyVehiclesQuery.Image.Fragments.Mapper fragmentsMapper = new GetMyVehiclesQuery.Image.Fragments.Mapper();

      @Override
      public GetMyVehiclesQuery.Image map(ResponseReader reader) {
        // The order matters only for readability of the flow. Both reads use the same reader,
        // because the fragment's fields sit beside `__typename` in the same JSON object, not under
        // a child key.
        final String typename = reader.readString(FIELDS[0]);
        final GetMyVehiclesQuery.Image.Fragments fragments = fragmentsMapper.map(reader);
        return new GetMyVehiclesQuery.Image(typename, fragments);
      }
    }

    /**
     * A holder for the one fragment an image spreads. It has a required value, its own cached
     * toString and hashCode, and a Mapper that reads it.
     */
    public static class Fragments {
      final VehiclePresentationImageFragment vehiclePresentationImageFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehiclePresentationImageFragment vehiclePresentationImageFragment) {
        this.vehiclePresentationImageFragment = Utils.checkNotNull(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
      }

      public VehiclePresentationImageFragment vehiclePresentationImageFragment() {
        return this.vehiclePresentationImageFragment;
      }

      /**
       * writeFragment lets the fragment marshal itself into the current object, so its fields
       * appear flat next to the image's `__typename`.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(vehiclePresentationImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "vehiclePresentationImageFragment=" + vehiclePresentationImageFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyVehiclesQuery.Image.Fragments) {
          GetMyVehiclesQuery.Image.Fragments that = (GetMyVehiclesQuery.Image.Fragments) o;
          return this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked case: h = 1000003 ^ f, where f is the fragment's hash. For f = 1 this gives
        // 1000002, and for f = 2 it gives 1000001, since 1000003 ends in binary 11.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vehiclePresentationImageFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      // Reads the fragment spread from the same response object.
      public static final class Mapper implements ResponseFieldMapper<GetMyVehiclesQuery.Image.Fragments> {
        /**
         * The single entry is built with forFragment and keyed on `__typename`. It is what
         * readFragment receives here. The fragment's own mapper then reads the remaining fields.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentFieldMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

        @Override
        public GetMyVehiclesQuery.Image.Fragments map(ResponseReader reader) {
          final VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehiclePresentationImageFragment>() {
            @Override
            public VehiclePresentationImageFragment read(ResponseReader reader) {
              return vehiclePresentationImageFragmentFieldMapper.map(reader);
            }
          });
          return new GetMyVehiclesQuery.Image.Fragments(vehiclePresentationImageFragment);
        }
      }
    }
  }

  /**
   * The vehicle's location wrapper. VehicleMapper marks it required, so every Vehicle2 holds a
   * non-null Location2, which in turn always holds a non-null VehicleLocationFragment.
   */
  public static class Location2 {
    final String typename;

    private final GetMyVehiclesQuery.Location2.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both checks run before the object exists, so a Location2 never holds a null typename or null
     * fragments, and equals and hashCode can dereference both without tests.
     */
    public Location2(String typename, GetMyVehiclesQuery.Location2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetMyVehiclesQuery.Location2.Fragments getFragments() {
        return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment writes its fields flat into the location object's writer, right after
          // `__typename`.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label reads "Location", not the class name, and embeds the fragment holder's own
        // toString.
        cachedToString = "Location{"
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
      if (o instanceof GetMyVehiclesQuery.Location2) {
        GetMyVehiclesQuery.Location2 that = (GetMyVehiclesQuery.Location2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step scheme as the other wrappers. Typename and fragment each contribute one
      // multiply-and-XOR round, and the result is stored before the flag is raised.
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

    public static final class LocationMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Location2> {
      final GetMyVehiclesQuery.Location2.Fragments.Mapper fragmentsMapper = new GetMyVehiclesQuery.Location2.Fragments.Mapper();

      @Override
      public GetMyVehiclesQuery.Location2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper receives the same reader as the typename read, because the location
        // fragment's fields live inside this object, not under a child key.
        final GetMyVehiclesQuery.Location2.Fragments fragments = fragmentsMapper.map(reader);
        return new GetMyVehiclesQuery.Location2(typename, fragments);
      }
    }

    public static class Fragments {
      final VehicleLocationFragment vehicleLocationFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehicleLocationFragment vehicleLocationFragment) {
        this.vehicleLocationFragment = Utils.checkNotNull(vehicleLocationFragment, "vehicleLocationFragment == null");
      }

      public VehicleLocationFragment vehicleLocationFragment() {
        return this.vehicleLocationFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment delegates all field writing to VehicleLocationFragment's marshaller.
            // Any change to that fragment's fields needs no change here.
            writer.writeFragment(vehicleLocationFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "vehicleLocationFragment=" + vehicleLocationFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyVehiclesQuery.Location2.Fragments) {
          GetMyVehiclesQuery.Location2.Fragments that = (GetMyVehiclesQuery.Location2.Fragments) o;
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
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<GetMyVehiclesQuery.Location2.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final VehicleLocationFragment.Mapper vehicleLocationFragmentFieldMapper = new VehicleLocationFragment.Mapper();

        @Override
        public GetMyVehiclesQuery.Location2.Fragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to VehicleLocationFragment.Mapper,
          // whose result becomes the required value of the holder constructed next.
          final VehicleLocationFragment vehicleLocationFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehicleLocationFragment>() {
            @Override
            public VehicleLocationFragment read(ResponseReader reader) {
              return vehicleLocationFragmentFieldMapper.map(reader);
            }
          });
          return new GetMyVehiclesQuery.Location2.Fragments(vehicleLocationFragment);
        }
      }
    }
  }

  /**
   * A vehicle's price table with four period prices. Price itself may be null on a vehicle, but
   * when present all four periods must be present, or the constructor throws.
   */
  public static class Price {
    final String typename;

    final GetMyVehiclesQuery.Hour hour;

    final GetMyVehiclesQuery.Day day;

    final GetMyVehiclesQuery.Week week;

    final GetMyVehiclesQuery.Month2 month;

    /**
     * The four period entries are marked false, matching the checkNotNull calls in the constructor
     * and the unguarded marshaller() calls when writing. PriceMapper and the marshaller both use
     * indexes 1 to 4 in hour, day, week, month order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("hour", "hour", null, false, Collections.emptyList()),
      ResponseField.forObject("day", "day", null, false, Collections.emptyList()),
      ResponseField.forObject("week", "week", null, false, Collections.emptyList()),
      ResponseField.forObject("month", "month", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A price object whose `day`, say, is null fails with "day == null", and the whole mapping
     * fails with it, since the exception is not caught in any of the mappers.
     */
    public Price(String typename, GetMyVehiclesQuery.Hour hour, GetMyVehiclesQuery.Day day, GetMyVehiclesQuery.Week week, GetMyVehiclesQuery.Month2 month) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hour = Utils.checkNotNull(hour, "hour == null");
      this.day = Utils.checkNotNull(day, "day == null");
      this.week = Utils.checkNotNull(week, "week == null");
      this.month = Utils.checkNotNull(month, "month == null");
    }

    public GetMyVehiclesQuery.Hour getHour() {
        return hour;
    }

    public GetMyVehiclesQuery.Day getDay() {
        return day;
    }

    public GetMyVehiclesQuery.Week getWeek() {
        return week;
    }

    public GetMyVehiclesQuery.Month2 getMonth() {
        return month;
    }

    /**
     * Writes the four periods in the same order as QUERY_DOCUMENT selects them. Each is written as
     * a nested object through its own wrapper's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], hour.marshaller());
          writer.writeObject(FIELDS[2], day.marshaller());
          writer.writeObject(FIELDS[3], week.marshaller());
          writer.writeObject(FIELDS[4], month.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Price{"
          + "__typename=" + typename + ", "
          + "hour=" + hour + ", "
          + "day=" + day + ", "
          + "week=" + week + ", "
          + "month=" + month
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyVehiclesQuery.Price) {
        GetMyVehiclesQuery.Price that = (GetMyVehiclesQuery.Price) o;
        // All five comparisons are unguarded because the constructor rejects nulls. Two prices are
        // equal only if every period's fragment is equal.
        return this.typename.equals(that.typename)
         && this.hour.equals(that.hour)
         && this.day.equals(that.day)
         && this.week.equals(that.week)
         && this.month.equals(that.month);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Five rounds: typename, hour, day, week and month. Swapping the hour and day objects
        // between two Price instances changes the hash, because each value is mixed at a different
        // position.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hour.hashCode();
        h *= 1000003;
        h ^= day.hashCode();
        h *= 1000003;
        h ^= week.hashCode();
        h *= 1000003;
        h ^= month.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Each period mapper is a separate object, and each holds its own PriceFragmentMapper, so one
     * PriceMapper owns four PriceFragmentMapper instances.
     */
    public static final class PriceMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Price> {
      final GetMyVehiclesQuery.Hour.HourMapper hourFieldMapper = new GetMyVehiclesQuery.Hour.HourMapper();

      final GetMyVehiclesQuery.Day.DayMapper dayFieldMapper = new GetMyVehiclesQuery.Day.DayMapper();

      final GetMyVehiclesQuery.Week.WeekMapper weekFieldMapper = new GetMyVehiclesQuery.Week.WeekMapper();

      final GetMyVehiclesQuery.Month2.MonthMapper monthFieldMapper = new GetMyVehiclesQuery.Month2.MonthMapper();

      @Override
      public GetMyVehiclesQuery.Price map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The periods are read in FIELDS order. Each readObject call passes the nested object's
        // reader to the matching period mapper.
        final GetMyVehiclesQuery.Hour hour = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Hour>() {
          @Override
          public GetMyVehiclesQuery.Hour read(ResponseReader reader) {
            return hourFieldMapper.map(reader);
          }
        });
        final GetMyVehiclesQuery.Day day = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Day>() {
          @Override
          public GetMyVehiclesQuery.Day read(ResponseReader reader) {
            return dayFieldMapper.map(reader);
          }
        });
        final GetMyVehiclesQuery.Week week = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Week>() {
          @Override
          public GetMyVehiclesQuery.Week read(ResponseReader reader) {
            return weekFieldMapper.map(reader);
          }
        });
        final GetMyVehiclesQuery.Month2 month = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Month2>() {
          @Override
          public GetMyVehiclesQuery.Month2 read(ResponseReader reader) {
            return monthFieldMapper.map(reader);
          }
        });
        return new GetMyVehiclesQuery.Price(typename, hour, day, week, month);
      }
    }
  }

  /**
   * The daily price wrapper. Its structure is identical to Hour, Week and Month2: all four hold
   * `__typename` and a Fragments holder for PriceFragment.
   */
  public static class Day {
    final String typename;

    private final GetMyVehiclesQuery.Day.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required. DayMapper always supplies a Fragments instance, so only a direct
     * caller could pass null here.
     */
    public Day(String typename, GetMyVehiclesQuery.Day.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetMyVehiclesQuery.Day.Fragments getFragments() {
        return fragments;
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
        // The label reads "Day" and includes the PriceFragment through the holder's toString.
        cachedToString = "Day{"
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
      if (o instanceof GetMyVehiclesQuery.Day) {
        GetMyVehiclesQuery.Day that = (GetMyVehiclesQuery.Day) o;
        // Equal when both the type name and the PriceFragment match. A Day and an Hour with
        // identical content are still unequal, because the instanceof test requires a Day.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: with typename hash t and holder hash g, the result is (1000003 ^ t) *
        // 1000003 ^ g. Hour, Week and Month2 use the same formula.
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
     * One fragment mapper is held per DayMapper. That holder's mapper in turn owns one
     * PriceFragmentMapper.
     */
    public static final class DayMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Day> {
      final GetMyVehiclesQuery.Day.Fragments.Mapper fragmentsMapper = new GetMyVehiclesQuery.Day.Fragments.Mapper();

      @Override
      public GetMyVehiclesQuery.Day map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final GetMyVehiclesQuery.Day.Fragments fragments = fragmentsMapper.map(reader);
        return new GetMyVehiclesQuery.Day(typename, fragments);
      }
    }

    /**
     * Holds the day's PriceFragment, which is required. Its toString and hash are cached
     * separately from Day's own.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The price fragment writes its amount and currency fields directly into the day
            // object being written. No extra nesting level is added.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyVehiclesQuery.Day.Fragments) {
          GetMyVehiclesQuery.Day.Fragments that = (GetMyVehiclesQuery.Day.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked case: h = 1000003 ^ p, where p is the PriceFragment's hash, stored once and then
        // returned.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<GetMyVehiclesQuery.Day.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * A separate PriceFragmentMapper is kept for the daily price. Hour, Week and Month2 each
         * own their own instance, none shared.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public GetMyVehiclesQuery.Day.Fragments map(ResponseReader reader) {
          // The reader passed in is the day object's own reader, so PriceFragmentMapper sees the
          // amount and currency fields of that object.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          return new GetMyVehiclesQuery.Day.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * The hourly price wrapper, read from `price.hour`. It is required whenever its parent Price
   * exists.
   */
  public static class Hour {
    final String typename;

    private final GetMyVehiclesQuery.Hour.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename or a null holder. HourMapper always builds the holder, so a null
     * here comes only from direct construction.
     */
    public Hour(String typename, GetMyVehiclesQuery.Hour.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetMyVehiclesQuery.Hour.Fragments getFragments() {
        return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Type name first, then the fragment's fields flat into the same hour object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label reads "Hour" and is cached after the first call, like every toString in these
        // model classes.
        cachedToString = "Hour{"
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
      if (o instanceof GetMyVehiclesQuery.Hour) {
        GetMyVehiclesQuery.Hour that = (GetMyVehiclesQuery.Hour) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The same multiply-and-XOR rounds as Day. The stored value is kept until the object is
        // discarded.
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
     * HourMapper reads `__typename` from the hour object and then lets its fragments mapper read
     * the spread from that same object.
     */
    public static final class HourMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Hour> {
      final GetMyVehiclesQuery.Hour.Fragments.Mapper fragmentsMapper = new GetMyVehiclesQuery.Hour.Fragments.Mapper();

      @Override
      public GetMyVehiclesQuery.Hour map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final GetMyVehiclesQuery.Hour.Fragments fragments = fragmentsMapper.map(reader);
        return new GetMyVehiclesQuery.Hour(typename, fragments);
      }
    }

    /**
     * Holds the hourly PriceFragment, which cannot be null.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * Null-checked so that equals and hashCode below can call the fragment directly.
       */
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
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
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyVehiclesQuery.Hour.Fragments) {
          GetMyVehiclesQuery.Hour.Fragments that = (GetMyVehiclesQuery.Hour.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked case: h = 1000003 ^ p. For a fragment hash of 0, the cached value is 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<GetMyVehiclesQuery.Hour.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * This Hour-specific PriceFragmentMapper instance is reused for every hour object this
         * mapper reads.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public GetMyVehiclesQuery.Hour.Fragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          return new GetMyVehiclesQuery.Hour.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * The monthly price wrapper, read from `price.month`. Its toString label reads "Month", not the
   * class name.
   */
  public static class Month2 {
    final String typename;

    private final GetMyVehiclesQuery.Month2.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts must be non-null, matching the way MonthMapper always supplies a holder.
     */
    public Month2(String typename, GetMyVehiclesQuery.Month2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetMyVehiclesQuery.Month2.Fragments getFragments() {
        return fragments;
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
        // Built once and reused. It embeds the holder's own cached string.
        cachedToString = "Month{"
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
      if (o instanceof GetMyVehiclesQuery.Month2) {
        GetMyVehiclesQuery.Month2 that = (GetMyVehiclesQuery.Month2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: typename, then the holder. Overflow in the multiply wraps silently in 32-bit
      // int arithmetic.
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
     * Reads `__typename`, then passes the same reader to the fragments mapper, because the
     * spread's fields sit in the month object itself.
     */
    public static final class MonthMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Month2> {
      final GetMyVehiclesQuery.Month2.Fragments.Mapper fragmentsMapper = new GetMyVehiclesQuery.Month2.Fragments.Mapper();

      @Override
      public GetMyVehiclesQuery.Month2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final GetMyVehiclesQuery.Month2.Fragments fragments = fragmentsMapper.map(reader);
        return new GetMyVehiclesQuery.Month2(typename, fragments);
      }
    }

    /**
     * Holds the monthly PriceFragment, which is required.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its fields into the month object directly. Amount and currency
            // appear beside `__typename`.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyVehiclesQuery.Month2.Fragments) {
          GetMyVehiclesQuery.Month2.Fragments that = (GetMyVehiclesQuery.Month2.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked case: for a fragment hash of 1, h = 1000003 ^ 1 = 1000002.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<GetMyVehiclesQuery.Month2.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Owned by this Month2 holder mapper alone. It is not shared with the Hour, Day or Week
         * mappers.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public GetMyVehiclesQuery.Month2.Fragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          return new GetMyVehiclesQuery.Month2.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * The weekly price wrapper, read from `price.week`, built the same way as the other three
   * periods.
   */
  public static class Week {
    final String typename;

    private final GetMyVehiclesQuery.Week.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects nulls for both parts, so equals and hashCode can skip null tests.
     */
    public Week(String typename, GetMyVehiclesQuery.Week.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetMyVehiclesQuery.Week.Fragments getFragments() {
        return fragments;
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
        // The label reads "Week" and includes the holder's toString.
        cachedToString = "Week{"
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
      if (o instanceof GetMyVehiclesQuery.Week) {
        GetMyVehiclesQuery.Week that = (GetMyVehiclesQuery.Week) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached two-round hash as the other period wrappers, stored before the flag is raised.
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
     * Reads the week object's `__typename`, then the spread from the same reader.
     */
    public static final class WeekMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Week> {
      final GetMyVehiclesQuery.Week.Fragments.Mapper fragmentsMapper = new GetMyVehiclesQuery.Week.Fragments.Mapper();

      @Override
      public GetMyVehiclesQuery.Week map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final GetMyVehiclesQuery.Week.Fragments fragments = fragmentsMapper.map(reader);
        return new GetMyVehiclesQuery.Week(typename, fragments);
      }
    }

    /**
     * Holds the weekly PriceFragment, which cannot be null.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates all field output to PriceFragment's marshaller, into the week object's
            // writer.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyVehiclesQuery.Week.Fragments) {
          GetMyVehiclesQuery.Week.Fragments that = (GetMyVehiclesQuery.Week.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked case: for a fragment hash of 2, h = 1000003 ^ 2 = 1000001.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<GetMyVehiclesQuery.Week.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * This PriceFragmentMapper belongs to the Week holder mapper and is reused for every week
         * object it reads.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public GetMyVehiclesQuery.Week.Fragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          return new GetMyVehiclesQuery.Week.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Per-vehicle rental settings. Apart from `__typename`, every value is optional, so a settings
   * object with all nulls is valid and maps without error.
   */
  public static class Settings2 {
    final String typename;

    final Integer allowancePerDay;

    final DistanceUnit allowanceUnit;

    final Integer maxBookingWindow;

    final Integer minPreparationTime;

    final Integer minRentalLength;

    final Integer maxRentalLength;

    final Integer minPeakPeriodRentalLength;

    final List<Acceptables> acceptables;

    final Boolean hasComprehensiveInsurance;

    /**
     * Nine of the ten entries are marked true (optional), matching the constructor, which checks
     * only typename. The mapper and the marshaller index this table 0 to 9 in the same order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("allowancePerDay", "allowancePerDay", null, true, Collections.emptyList()),
      ResponseField.forString("allowanceUnit", "allowanceUnit", null, true, Collections.emptyList()),
      ResponseField.forInt("maxBookingWindow", "maxBookingWindow", null, true, Collections.emptyList()),
      ResponseField.forInt("minPreparationTime", "minPreparationTime", null, true, Collections.emptyList()),
      ResponseField.forInt("minRentalLength", "minRentalLength", null, true, Collections.emptyList()),
      ResponseField.forInt("maxRentalLength", "maxRentalLength", null, true, Collections.emptyList()),
      ResponseField.forInt("minPeakPeriodRentalLength", "minPeakPeriodRentalLength", null, true, Collections.emptyList()),
      ResponseField.forList("acceptables", "acceptables", null, true, Collections.emptyList()),
      ResponseField.forBoolean("hasComprehensiveInsurance", "hasComprehensiveInsurance", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Settings2(String typename, Integer allowancePerDay, DistanceUnit allowanceUnit,
        Integer maxBookingWindow, Integer minPreparationTime, Integer minRentalLength,
        Integer maxRentalLength, Integer minPeakPeriodRentalLength, List<Acceptables> acceptables,
        Boolean hasComprehensiveInsurance) {
      // Only typename is checked. The eight scalar values and the acceptables list are stored as
      // passed, null included, and the list is kept by reference.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.allowancePerDay = allowancePerDay;
      this.allowanceUnit = allowanceUnit;
      this.maxBookingWindow = maxBookingWindow;
      this.minPreparationTime = minPreparationTime;
      this.minRentalLength = minRentalLength;
      this.maxRentalLength = maxRentalLength;
      this.minPeakPeriodRentalLength = minPeakPeriodRentalLength;
      this.acceptables = acceptables;
      this.hasComprehensiveInsurance = hasComprehensiveInsurance;
    }

    public Integer getAllowancePerDay() {
        return allowancePerDay;
    }

    public DistanceUnit getAllowanceUnit() {
        return allowanceUnit;
    }

    public Integer getMaxBookingWindow() {
        return maxBookingWindow;
    }

    public Integer getMinPreparationTime() {
        return minPreparationTime;
    }

    public Integer getMinRentalLength() {
        return minRentalLength;
    }

    public Integer getMaxRentalLength() {
        return maxRentalLength;
    }

    public Integer getMinPeakPeriodRentalLength() {
        return minPeakPeriodRentalLength;
    }

    public List<Acceptables> getAcceptables() {
        return acceptables;
    }

    public Boolean getHasComprehensiveInsurance() {
        return hasComprehensiveInsurance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], allowancePerDay);
          // allowanceUnit is optional, so it is converted to its raw string only when present.
          // Otherwise null is written. Other enum writers in this class have no such guard only
          // because their values are required.
          writer.writeString(FIELDS[2], allowanceUnit != null ? allowanceUnit.rawValue() : null);
          writer.writeInt(FIELDS[3], maxBookingWindow);
          writer.writeInt(FIELDS[4], minPreparationTime);
          writer.writeInt(FIELDS[5], minRentalLength);
          writer.writeInt(FIELDS[6], maxRentalLength);
          writer.writeInt(FIELDS[7], minPeakPeriodRentalLength);
          // A null acceptables list is passed straight to writeList. The loop calls rawValue() on
          // each element, so the elements themselves must be non-null.
          writer.writeList(FIELDS[8], acceptables, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (Acceptables $item : (List<Acceptables>) items) {
                writer.writeString($item.rawValue());
              }
            }
          });
          // writeBoolean takes the boxed value, so a null insurance flag is written as null, not
          // false.
          writer.writeBoolean(FIELDS[9], hasComprehensiveInsurance);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label reads "Settings", not the class name. Null values print as "null", so
        // allowancePerDay=null is distinct from allowancePerDay=0 in the output.
        cachedToString = "Settings{"
          + "__typename=" + typename + ", "
          + "allowancePerDay=" + allowancePerDay + ", "
          + "allowanceUnit=" + allowanceUnit + ", "
          + "maxBookingWindow=" + maxBookingWindow + ", "
          + "minPreparationTime=" + minPreparationTime + ", "
          + "minRentalLength=" + minRentalLength + ", "
          + "maxRentalLength=" + maxRentalLength + ", "
          + "minPeakPeriodRentalLength=" + minPeakPeriodRentalLength + ", "
          + "acceptables=" + acceptables + ", "
          + "hasComprehensiveInsurance=" + hasComprehensiveInsurance
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyVehiclesQuery.Settings2) {
        GetMyVehiclesQuery.Settings2 that = (GetMyVehiclesQuery.Settings2) o;
        // Every comparison except typename is null-aware. Two settings with the same non-null
        // values but one missing maxBookingWindow are unequal, because null differs from any
        // number.
        return this.typename.equals(that.typename)
         && (this.allowancePerDay == null ? that.allowancePerDay == null : this.allowancePerDay.equals(that.allowancePerDay))
         && (this.allowanceUnit == null ? that.allowanceUnit == null : this.allowanceUnit.equals(that.allowanceUnit))
         && (this.maxBookingWindow == null ? that.maxBookingWindow == null : this.maxBookingWindow.equals(that.maxBookingWindow))
         && (this.minPreparationTime == null ? that.minPreparationTime == null : this.minPreparationTime.equals(that.minPreparationTime))
         && (this.minRentalLength == null ? that.minRentalLength == null : this.minRentalLength.equals(that.minRentalLength))
         && (this.maxRentalLength == null ? that.maxRentalLength == null : this.maxRentalLength.equals(that.maxRentalLength))
         && (this.minPeakPeriodRentalLength == null ? that.minPeakPeriodRentalLength == null : this.minPeakPeriodRentalLength.equals(that.minPeakPeriodRentalLength))
         && (this.acceptables == null ? that.acceptables == null : this.acceptables.equals(that.acceptables))
         && (this.hasComprehensiveInsurance == null ? that.hasComprehensiveInsurance == null : this.hasComprehensiveInsurance.equals(that.hasComprehensiveInsurance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten rounds of multiply-and-XOR. Boolean hashes are fixed by Java: TRUE contributes 1231
      // and FALSE 1237, while null contributes 0, so the three states of hasComprehensiveInsurance
      // each give a different hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (allowancePerDay == null) ? 0 : allowancePerDay.hashCode();
        h *= 1000003;
        h ^= (allowanceUnit == null) ? 0 : allowanceUnit.hashCode();
        h *= 1000003;
        h ^= (maxBookingWindow == null) ? 0 : maxBookingWindow.hashCode();
        h *= 1000003;
        h ^= (minPreparationTime == null) ? 0 : minPreparationTime.hashCode();
        h *= 1000003;
        h ^= (minRentalLength == null) ? 0 : minRentalLength.hashCode();
        h *= 1000003;
        h ^= (maxRentalLength == null) ? 0 : maxRentalLength.hashCode();
        h *= 1000003;
        h ^= (minPeakPeriodRentalLength == null) ? 0 : minPeakPeriodRentalLength.hashCode();
        h *= 1000003;
        h ^= (acceptables == null) ? 0 : acceptables.hashCode();
        h *= 1000003;
        h ^= (hasComprehensiveInsurance == null) ? 0 : hasComprehensiveInsurance.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * SettingsMapper needs no sub-mappers, because every value here is a scalar, an enum or a list
     * of enums.
     */
    public static final class SettingsMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Settings2> {
      @Override
      public GetMyVehiclesQuery.Settings2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Integer allowancePerDay = reader.readInt(FIELDS[1]);
        final DistanceUnit allowanceUnit;
        // The unit string is read raw. A null stays null, which the constructor accepts for this
        // optional field. A present string goes through DistanceUnit.safeValueOf.
        String allowanceUnit$converted = reader.readString(FIELDS[2]);
        allowanceUnit = allowanceUnit$converted != null ? DistanceUnit.safeValueOf(allowanceUnit$converted) : null;
        final Integer maxBookingWindow = reader.readInt(FIELDS[3]);
        final Integer minPreparationTime = reader.readInt(FIELDS[4]);
        final Integer minRentalLength = reader.readInt(FIELDS[5]);
        final Integer maxRentalLength = reader.readInt(FIELDS[6]);
        final Integer minPeakPeriodRentalLength = reader.readInt(FIELDS[7]);
        // Each element is read as a string and converted through Acceptables.safeValueOf. The
        // resulting list keeps the response order.
        final List<Acceptables> acceptables = reader.readList(FIELDS[8], new ResponseReader.ListReader<Acceptables>() {
          @Override
          public Acceptables read(ResponseReader.ListItemReader reader) {
            return Acceptables.safeValueOf(reader.readString());
          }
        });
        // readBoolean returns a boxed Boolean, so a missing flag stays null.
        final Boolean hasComprehensiveInsurance = reader.readBoolean(FIELDS[9]);
        return new GetMyVehiclesQuery.Settings2(typename, allowancePerDay, allowanceUnit, maxBookingWindow, minPreparationTime, minRentalLength, maxRentalLength, minPeakPeriodRentalLength, acceptables, hasComprehensiveInsurance);
      }
    }
  }

  /**
   * One review on a vehicle. All six values are required, and stars is held as a primitive int, so
   * it can never be null once constructed.
   */
  public static class Review {
    final String typename;

    final LocalDateTime created;

    final int stars;

    final String content;

    final GetMyVehiclesQuery.Author author;

    final String rentalId;

    /**
     * Every entry is marked false, which matches the five checkNotNull calls and the primitive
     * stars. created and rentalId use forCustomType, so the mapper and the marshaller may cast
     * them to CustomTypeField.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forInt("stars", "stars", null, false, Collections.emptyList()),
      ResponseField.forString("content", "content", null, false, Collections.emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.emptyList()),
      ResponseField.forCustomType("rentalId", "rentalId", null, false, CustomType.ID, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Review(String typename, LocalDateTime created, int stars, String content,
        GetMyVehiclesQuery.Author author, String rentalId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.created = Utils.checkNotNull(created, "created == null");
      // stars needs no check because an int cannot be null. A null stars in the response fails
      // earlier, in the mapper.
      this.stars = stars;
      this.content = Utils.checkNotNull(content, "content == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
    }

    public LocalDateTime getCreated() {
        return created;
    }

    public int getStars() {
        return stars;
    }

    public String getContent() {
        return content;
    }

    public GetMyVehiclesQuery.Author getAuthor() {
        return author;
    }

    public String getRentalId() {
        return rentalId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // created is written through the custom DATETIME field, so the scalar adapters in use
          // must be able to encode a LocalDateTime.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], created);
          writer.writeInt(FIELDS[2], stars);
          writer.writeString(FIELDS[3], content);
          // author is required, so its marshaller is called without a null test.
          writer.writeObject(FIELDS[4], author.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], rentalId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label reads "Review". The author's toString, including the avatar, is embedded, so
        // the string includes the author's names.
        cachedToString = "Review{"
          + "__typename=" + typename + ", "
          + "created=" + created + ", "
          + "stars=" + stars + ", "
          + "content=" + content + ", "
          + "author=" + author + ", "
          + "rentalId=" + rentalId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyVehiclesQuery.Review) {
        GetMyVehiclesQuery.Review that = (GetMyVehiclesQuery.Review) o;
        // stars is compared with ==, since it is a primitive. The other five values are compared
        // with equals without null tests, which the constructor permits.
        return this.typename.equals(that.typename)
         && this.created.equals(that.created)
         && this.stars == that.stars
         && this.content.equals(that.content)
         && this.author.equals(that.author)
         && this.rentalId.equals(that.rentalId);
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
        h ^= created.hashCode();
        h *= 1000003;
        // Because Integer.hashCode(n) is n, stars is XORed in directly. For stars = 5, this flips
        // bits 0 and 2 of the running value.
        h ^= stars;
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= rentalId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The author mapper is created once per ReviewMapper and reused for every review of every
     * vehicle.
     */
    public static final class ReviewMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Review> {
      final GetMyVehiclesQuery.Author.AuthorMapper authorFieldMapper = new GetMyVehiclesQuery.Author.AuthorMapper();

      @Override
      public GetMyVehiclesQuery.Review map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast requires the DATETIME adapter to produce a LocalDateTime. Any other type throws
        // ClassCastException.
        final LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // readInt returns a boxed Integer that is unboxed into the int here. A null stars in the
        // response therefore throws NullPointerException at this line, before the constructor
        // runs.
        final int stars = reader.readInt(FIELDS[2]);
        final String content = reader.readString(FIELDS[3]);
        final GetMyVehiclesQuery.Author author = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Author>() {
          @Override
          public GetMyVehiclesQuery.Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        // rentalId is decoded as an ID custom scalar and cast to String, like Vehicle2's id.
        final String rentalId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        return new GetMyVehiclesQuery.Review(typename, created, stars, content, author, rentalId);
      }
    }
  }

  /**
   * A review's author: two required names, plus an avatar that may be null.
   */
  public static class Author {
    final String typename;

    final String firstName;

    final String lastName;

    final GetMyVehiclesQuery.Avatar avatar;

    /**
     * Only avatar is marked optional (true), matching the constructor, which checks the other
     * three values.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * firstName and lastName are rejected when null. avatar is stored as passed.
     */
    public Author(String typename, String firstName, String lastName,
        GetMyVehiclesQuery.Avatar avatar) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.avatar = avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public GetMyVehiclesQuery.Avatar getAvatar() {
        return avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], firstName);
          writer.writeString(FIELDS[2], lastName);
          // A null avatar is written as a null object. Otherwise Avatar's marshaller writes
          // `__typename` and the avatar fragment inside FIELDS[3].
          writer.writeObject(FIELDS[3], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Author{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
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
      if (o instanceof GetMyVehiclesQuery.Author) {
        GetMyVehiclesQuery.Author that = (GetMyVehiclesQuery.Author) o;
        // Authors with the same names but one lacking an avatar are unequal, because the avatar
        // comparison treats null as distinct from any value.
        return this.typename.equals(that.typename)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds: typename, firstName, lastName, then the avatar or 0 when it is null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Reused for every author this mapper reads. It keeps no state between reviews.
     */
    public static final class AuthorMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Author> {
      final GetMyVehiclesQuery.Avatar.AvatarMapper avatarFieldMapper = new GetMyVehiclesQuery.Avatar.AvatarMapper();

      @Override
      public GetMyVehiclesQuery.Author map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        final String lastName = reader.readString(FIELDS[2]);
        // A null avatar object yields a null Avatar, which the Author constructor accepts.
        final GetMyVehiclesQuery.Avatar avatar = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<GetMyVehiclesQuery.Avatar>() {
          @Override
          public GetMyVehiclesQuery.Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        return new GetMyVehiclesQuery.Author(typename, firstName, lastName, avatar);
      }
    }
  }

  /**
   * Wrapper for the author's avatar. Its data is the AvatarImage read from the AvatarImage
   * spread.
   */
  public static class Avatar {
    final String typename;

    private final GetMyVehiclesQuery.Avatar.Fragments fragments;

    /**
     * The avatar object's `__typename` is read and written through index 0. The avatar's image
     * data comes through the Fragments holder, not through this table.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required. AvatarMapper always supplies the holder, so a null typename in the
     * avatar object is what would trigger this check.
     */
    public Avatar(String typename, GetMyVehiclesQuery.Avatar.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetMyVehiclesQuery.Avatar.Fragments getFragments() {
        return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Type name first, then the AvatarImage fields flat into the same avatar object.
          writer.writeString(FIELDS[0], typename);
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
      if (o instanceof GetMyVehiclesQuery.Avatar) {
        GetMyVehiclesQuery.Avatar that = (GetMyVehiclesQuery.Avatar) o;
        // Equality requires the same type name and an equal AvatarImage inside the holder.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached two-round hash over typename and the holder, stored before the flag is raised.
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
     * Reads the avatar's `__typename`, then the spread from that same object through the holder's
     * mapper.
     */
    public static final class AvatarMapper implements ResponseFieldMapper<GetMyVehiclesQuery.Avatar> {
      final GetMyVehiclesQuery.Avatar.Fragments.Mapper fragmentsMapper = new GetMyVehiclesQuery.Avatar.Fragments.Mapper();

      @Override
      public GetMyVehiclesQuery.Avatar map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final GetMyVehiclesQuery.Avatar.Fragments fragments = fragmentsMapper.map(reader);
        return new GetMyVehiclesQuery.Avatar(typename, fragments);
      }
    }

    /**
     * Holds the AvatarImage read from the avatar object, which is required.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * Null-checked so that every later use of the fragment can skip tests.
       */
      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage avatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // AvatarImage's marshaller writes its own fields, such as the `locations` list
            // selected in the document, into the avatar object.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "avatarImageFragment=" + avatarImageFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyVehiclesQuery.Avatar.Fragments) {
          GetMyVehiclesQuery.Avatar.Fragments that = (GetMyVehiclesQuery.Avatar.Fragments) o;
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Worked case: h = 1000003 ^ a, where a is the AvatarImage's hash. This is identical in
          // form to the other single-fragment holders, so two holders of different classes with
          // equal fragments hash alike, although equals still tells them apart.
          h ^= avatarImageFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * AvatarImage is the Java type for the spread named AvatarImage in QUERY_DOCUMENT.
       * The names differ, but this mapper and the document's `...AvatarImageFragment` refer to the
       * same selection.
       */
      public static final class Mapper implements ResponseFieldMapper<GetMyVehiclesQuery.Avatar.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final AvatarImage.AvatarImageMapper avatarImageFragmentFieldMapper = new AvatarImage.AvatarImageMapper();

        /**
         * One AvatarImageMapper per holder mapper, reused across all avatars it reads.
         */
        @Override
        public GetMyVehiclesQuery.Avatar.Fragments map(ResponseReader reader) {
          final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentFieldMapper.map(reader);
            }
          });
          return new GetMyVehiclesQuery.Avatar.Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * The review statistics wrapper for a vehicle. It is optional on Vehicle2, but when present it
   * always carries a ReviewStatsFragment.
   */
  public static class ReviewStats2 {
    final String typename;

    private final GetMyVehiclesQuery.ReviewStats2.Fragments fragments;

    /**
     * Index 0 holds `__typename`, the only entry this class reads or writes. The statistics
     * themselves come through the Fragments holder.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are checked, so a ReviewStats2 always has a type name and a statistics fragment.
     */
    public ReviewStats2(String typename, GetMyVehiclesQuery.ReviewStats2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetMyVehiclesQuery.ReviewStats2.Fragments getFragments() {
        return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The statistics fragment writes its counts, percentages, average and total directly
          // into this object after `__typename`.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label reads "ReviewStats" and includes the fragment's own string form.
        cachedToString = "ReviewStats{"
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
      if (o instanceof GetMyVehiclesQuery.ReviewStats2) {
        GetMyVehiclesQuery.ReviewStats2 that = (GetMyVehiclesQuery.ReviewStats2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round cached hash as the other wrappers. Equal statistics under equal type names
      // give equal hashes.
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
     * Created once per VehicleMapper, through its reviewStatsFieldMapper, and reused for every
     * vehicle that has statistics.
     */
    public static final class ReviewStatsMapper implements ResponseFieldMapper<GetMyVehiclesQuery.ReviewStats2> {
      final GetMyVehiclesQuery.ReviewStats2.Fragments.Mapper fragmentsMapper = new GetMyVehiclesQuery.ReviewStats2.Fragments.Mapper();

      @Override
      public GetMyVehiclesQuery.ReviewStats2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, because the spread's fields sit beside `__typename` in the
        // statistics object.
        final GetMyVehiclesQuery.ReviewStats2.Fragments fragments = fragmentsMapper.map(reader);
        return new GetMyVehiclesQuery.ReviewStats2(typename, fragments);
      }
    }

    /**
     * Holds the one ReviewStatsFragment, which is required.
     */
    public static class Fragments {
      final ReviewStatsFragment reviewStatsFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * Null-checked, so equals and hashCode below can call the fragment without tests.
       */
      public Fragments(ReviewStatsFragment reviewStatsFragment) {
        this.reviewStatsFragment = Utils.checkNotNull(reviewStatsFragment, "reviewStatsFragment == null");
      }

      public ReviewStatsFragment reviewStatsFragment() {
        return this.reviewStatsFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates every statistic field to ReviewStatsFragment's marshaller, writing into
            // the statistics object's writer.
            writer.writeFragment(reviewStatsFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "reviewStatsFragment=" + reviewStatsFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyVehiclesQuery.ReviewStats2.Fragments) {
          GetMyVehiclesQuery.ReviewStats2.Fragments that = (GetMyVehiclesQuery.ReviewStats2.Fragments) o;
          return this.reviewStatsFragment.equals(that.reviewStatsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked case: h = 1000003 ^ s, where s is the fragment's hash. For s = 0, the cached
        // value stays 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= reviewStatsFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * The single forFragment entry keyed on `__typename` is what readFragment receives. It
       * mirrors the Mapper classes of the other wrappers.
       */
      public static final class Mapper implements ResponseFieldMapper<GetMyVehiclesQuery.ReviewStats2.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ReviewStatsFragment.ReviewStatsFragmentMapper reviewStatsFragmentFieldMapper = new ReviewStatsFragment.ReviewStatsFragmentMapper();

        @Override
        public GetMyVehiclesQuery.ReviewStats2.Fragments map(ResponseReader reader) {
          // ReviewStatsFragmentMapper builds the fragment from the current object's reader. Its
          // result becomes the holder's required value, so a null result would throw in the
          // constructor on the next line.
          final ReviewStatsFragment reviewStatsFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ReviewStatsFragment>() {
            @Override
            public ReviewStatsFragment read(ResponseReader reader) {
              return reviewStatsFragmentFieldMapper.map(reader);
            }
          });
          return new GetMyVehiclesQuery.ReviewStats2.Fragments(reviewStatsFragment);
        }
      }
    }
  }
}
