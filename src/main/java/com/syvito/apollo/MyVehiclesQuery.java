package com.syvito.apollo;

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
 * Fetches the vehicles listed under `me`, each with images, location, prices for four periods,
 * settings, reviews and review statistics. The operation declares no variables. Parsed data and
 * exposed data are the same Data type.
 */
public final class MyVehiclesQuery implements d6.n_2<MyVehiclesQuery.Data, MyVehiclesQuery.Data, d6.l_2.c_2> {
  /**
   * Fixed literal returned by d(). Nothing in this class derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "762dd32e93f00053983c4e5a58958da5f42eb97c33f0a092fc08800133fa6a96";

  /**
   * Each selection set, the fragments included, requests __typename, because every constructor
   * below treats __typename as required. Fragment definitions follow the operation, and each
   * `...Name` spread in the selections needs its definition in this text. The price selection uses
   * PriceFragment four times but defines it once.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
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
   * Same text as the operation name in QUERY_DOCUMENT, which differs from the Java class name.
   */
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "GetMyVehiclesQuery";
    }
  };

  /**
   * The document declares no variables, so f() returns this one instance on every call.
   */
  private final d6.l_2.c_2 emptyVariables = d6.l_2.b;

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String d() {
    return OPERATION_ID;
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public d6.l_2.c_2 f() {
    return emptyVariables;
  }

  @Override
  public f6.j_2<Data> a() {
    // A new DataMapper per call, so the nested mappers it holds are never shared between two
    // parses.
    return new Data.DataMapper();
  }

  @Override
  public MyVehiclesQuery.Data e(MyVehiclesQuery.Data data) {
    // Identity conversion, because the wrapped data type and the exposed data type are both Data.
    return data;
  }

  @Override
  public ByteString c(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // This class only forwards itself and the three arguments, unchanged, to f6.g_2.a.
    return f6.g_2.a(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The query has no arguments, so the builder offers nothing to set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Each call returns a new, independent query object with no state of its own beyond the shared
     * constants.
     */
    public MyVehiclesQuery build() {
      return new MyVehiclesQuery();
    }
  }

  /**
   * Response root. Its only field is `me`, and that field is optional.
   */
  public static class Data implements d6.l_2.b_2 {
    final MyVehiclesQuery.Me me;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("me", "me", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(MyVehiclesQuery.Me me) {
      this.me = me;
    }

    public MyVehiclesQuery.Me getMe() {
        return me;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // me is optional, so a null me is written as null instead of calling marshaller() on it.
          writer.c(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused afterwards. Concurrent first calls may each build it,
      // and both produce the same text. It reflects the fields as they were at first use.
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
      if (o instanceof MyVehiclesQuery.Data) {
        MyVehiclesQuery.Data that = (MyVehiclesQuery.Data) o;
        // Null-safe comparison, because me may be null. Two Data objects that both have no me are
        // equal.
        return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache as filled instead of treating 0 as "not computed", so a
      // hash that really is 0 is still cached. Two threads calling this at the same time may both
      // compute it. They store the same value because every field is final and the hash depends
      // only on those fields.
      if (!hashCodeComputed) {
        int h = 1;
        // Worked example with me == null: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        // The hash is written before the flag, and both fields are volatile. A thread that sees
        // hashCodeComputed as true therefore also sees the stored hash. With the two writes
        // swapped, another thread could see the flag set and return the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      /**
       * Created once per DataMapper and reused for every read that goes through it.
       */
      final MyVehiclesQuery.Me.MeMapper meFieldMapper = new MyVehiclesQuery.Me.MeMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        // An absent `me` yields a null me, and Data accepts that without a check.
        final MyVehiclesQuery.Me me = reader.c(Data.FIELDS[0], new f6.l_2.c_2<MyVehiclesQuery.Me>() {
          @Override
          public MyVehiclesQuery.Me a(f6.l_2 reader) throws IOException {
            return meFieldMapper.a(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * The `me` object. Only __typename is required. vehicles may be null, which is distinct from an
   * empty list.
   */
  public static class Me {
    final String typename;

    final List<MyVehiclesQuery.Vehicle2> vehicles;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("vehicles", "vehicles", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, List<MyVehiclesQuery.Vehicle2> vehicles) {
      // __typename is required here, as in every type of this query.
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.vehicles = vehicles;
    }

    public List<MyVehiclesQuery.Vehicle2> getVehicles() {
        return vehicles;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // Each list element is written through its own marshaller. A null vehicles list is
          // handed over as null and never reaches the loop.
          writer.d(FIELDS[1], vehicles, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 writer) {
              for (MyVehiclesQuery.Vehicle2 $item : (List<MyVehiclesQuery.Vehicle2>) items) {
                writer.c($item.marshaller());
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
      if (o instanceof MyVehiclesQuery.Me) {
        MyVehiclesQuery.Me that = (MyVehiclesQuery.Me) o;
        return this.typename.equals(that.typename)
         && (this.vehicles == null ? that.vehicles == null : this.vehicles.equals(that.vehicles));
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
        h ^= (vehicles == null) ? 0 : vehicles.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class MeMapper implements f6.j_2<MyVehiclesQuery.Me> {
      final MyVehiclesQuery.Vehicle2.VehicleMapper vehicleFieldMapper = new MyVehiclesQuery.Vehicle2.VehicleMapper();

      @Override
      public MyVehiclesQuery.Me a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // Each element is read as an object through the shared VehicleMapper, in response order.
        final List<MyVehiclesQuery.Vehicle2> vehicles = reader.h(FIELDS[1], new f6.l_2.b_2<MyVehiclesQuery.Vehicle2>() {
          @Override
          public MyVehiclesQuery.Vehicle2 a(f6.l_2.a_2 reader) throws IOException {
            return reader.c(new f6.l_2.c_2<MyVehiclesQuery.Vehicle2>() {
              @Override
              public MyVehiclesQuery.Vehicle2 a(f6.l_2 reader) throws IOException {
                return vehicleFieldMapper.a(reader);
              }
            });
          }
        });
        return new MyVehiclesQuery.Me(typename, vehicles);
      }
    }
  }

  /**
   * One entry of me.vehicles. toString prints it as "Vehicle{...}", not with the Java class name.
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

    final List<MyVehiclesQuery.Image> images;

    final String description;

    final MyVehiclesQuery.Location2 location;

    final MyVehiclesQuery.Price price;

    final MyVehiclesQuery.Settings2 settings;

    final List<MyVehiclesQuery.Review> reviews;

    final VehicleDitPlatformStatus ditPlatformStatus;

    final MyVehiclesQuery.ReviewStats2 reviewStats;

    final VehicleDeletionOrDeactivationAvailable deletionOrDeactivationAvailable;

    /**
     * Other code uses these entries by position. The marshaller and VehicleMapper both index
     * FIELDS[0] to FIELDS[18] in this order, and the order follows the vehicle selection in
     * QUERY_DOCUMENT. Inserting or removing an entry shifts every later index in both places. The
     * true/false argument matches how each value is handled. Entries marked false are exactly the
     * values the constructor sends through f6.o_2.b and the marshaller writes with no null test.
     * Entries marked true are stored as given and null-guarded.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.h("make", "make", null, false, Collections.emptyList()),
      ResponseField.h("model", "model", null, false, Collections.emptyList()),
      ResponseField.h("registration", "registration", null, false, Collections.emptyList()),
      ResponseField.c("rentalsIncome", "rentalsIncome", null, true, Collections.emptyList()),
      ResponseField.e("rentalsUpcoming", "rentalsUpcoming", null, true, Collections.emptyList()),
      ResponseField.h("displayStatus", "displayStatus", null, false, Collections.emptyList()),
      ResponseField.h("ditActivationStatus", "ditActivationStatus", null, false, Collections.emptyList()),
      ResponseField.f("features", "features", null, true, Collections.emptyList()),
      ResponseField.f("images", "images", null, true, Collections.emptyList()),
      ResponseField.h("description", "description", null, true, Collections.emptyList()),
      ResponseField.g("location", "location", null, false, Collections.emptyList()),
      ResponseField.g("price", "price", null, true, Collections.emptyList()),
      ResponseField.g("settings", "settings", null, true, Collections.emptyList()),
      ResponseField.f("reviews", "reviews", null, true, Collections.emptyList()),
      ResponseField.h("ditPlatformStatus", "ditPlatformStatus", null, false, Collections.emptyList()),
      ResponseField.g("reviewStats", "reviewStats", null, true, Collections.emptyList()),
      ResponseField.h("deletionOrDeactivationAvailable", "deletionOrDeactivationAvailable", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Required: typename, id, make, model, registration, the four status enums and location.
     * Everything else may be null. Lists are stored as the references passed in, not copied here.
     * The cached hash and toString stay correct only if callers leave those lists unchanged
     * afterwards.
     */
    public Vehicle2(String typename, String id, String make, String model, String registration,
        Double rentalsIncome, Integer rentalsUpcoming, VehicleDisplayStatus displayStatus,
        VehicleDitActivationStatus ditActivationStatus, List<Features> features,
        List<MyVehiclesQuery.Image> images, String description, MyVehiclesQuery.Location2 location,
        MyVehiclesQuery.Price price, MyVehiclesQuery.Settings2 settings,
        List<MyVehiclesQuery.Review> reviews, VehicleDitPlatformStatus ditPlatformStatus,
        MyVehiclesQuery.ReviewStats2 reviewStats,
        VehicleDeletionOrDeactivationAvailable deletionOrDeactivationAvailable) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.id = f6.o_2.b(id, "id == null");
      this.make = f6.o_2.b(make, "make == null");
      this.model = f6.o_2.b(model, "model == null");
      this.registration = f6.o_2.b(registration, "registration == null");
      this.rentalsIncome = rentalsIncome;
      this.rentalsUpcoming = rentalsUpcoming;
      this.displayStatus = f6.o_2.b(displayStatus, "displayStatus == null");
      this.ditActivationStatus = f6.o_2.b(ditActivationStatus, "ditActivationStatus == null");
      this.features = features;
      this.images = images;
      this.description = description;
      this.location = f6.o_2.b(location, "location == null");
      this.price = price;
      this.settings = settings;
      this.reviews = reviews;
      this.ditPlatformStatus = f6.o_2.b(ditPlatformStatus, "ditPlatformStatus == null");
      this.reviewStats = reviewStats;
      this.deletionOrDeactivationAvailable = f6.o_2.b(deletionOrDeactivationAvailable, "deletionOrDeactivationAvailable == null");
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

    public List<MyVehiclesQuery.Image> getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public MyVehiclesQuery.Location2 getLocation() {
        return location;
    }

    public MyVehiclesQuery.Price getPrice() {
        return price;
    }

    public MyVehiclesQuery.Settings2 getSettings() {
        return settings;
    }

    public List<MyVehiclesQuery.Review> getReviews() {
        return reviews;
    }

    public VehicleDitPlatformStatus getDitPlatformStatus() {
        return ditPlatformStatus;
    }

    public MyVehiclesQuery.ReviewStats2 getReviewStats() {
        return reviewStats;
    }

    public VehicleDeletionOrDeactivationAvailable getDeletionOrDeactivationAvailable() {
        return deletionOrDeactivationAvailable;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a((ResponseField.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], make);
          writer.e(FIELDS[3], model);
          writer.e(FIELDS[4], registration);
          writer.h(FIELDS[5], rentalsIncome);
          writer.f(FIELDS[6], rentalsUpcoming);
          // rawValue() is called without a guard because the constructor requires this enum. The
          // same holds for the other three status enums written below.
          writer.e(FIELDS[7], displayStatus.rawValue());
          writer.e(FIELDS[8], ditActivationStatus.rawValue());
          writer.d(FIELDS[9], features, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 writer) {
              for (Features $item : (List<Features>) items) {
                writer.a($item.rawValue());
              }
            }
          });
          writer.d(FIELDS[10], images, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 writer) {
              for (MyVehiclesQuery.Image $item : (List<MyVehiclesQuery.Image>) items) {
                writer.c($item.marshaller());
              }
            }
          });
          writer.e(FIELDS[11], description);
          // No null guard is needed because the constructor already rejected a null location.
          // Making location optional means adding a guard here, plus null-safe equals and
          // hashCode.
          writer.c(FIELDS[12], location.marshaller());
          // price, settings and reviewStats are optional, so a null value is written as null
          // instead of calling marshaller() on it.
          writer.c(FIELDS[13], price != null ? price.marshaller() : null);
          writer.c(FIELDS[14], settings != null ? settings.marshaller() : null);
          writer.d(FIELDS[15], reviews, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 writer) {
              for (MyVehiclesQuery.Review $item : (List<MyVehiclesQuery.Review>) items) {
                writer.c($item.marshaller());
              }
            }
          });
          writer.e(FIELDS[16], ditPlatformStatus.rawValue());
          writer.c(FIELDS[17], reviewStats != null ? reviewStats.marshaller() : null);
          writer.e(FIELDS[18], deletionOrDeactivationAvailable.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label uses the GraphQL type name "Vehicle", not "Vehicle2". Search logs for
        // "Vehicle{".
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
      if (o instanceof MyVehiclesQuery.Vehicle2) {
        MyVehiclesQuery.Vehicle2 that = (MyVehiclesQuery.Vehicle2) o;
        // Required fields are compared directly. Optional fields use a null-safe comparison, so
        // two nulls count as equal. This split must stay in step with the constructor's checks.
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
        int h = 1;
        // Each step multiplies and then XORs in one field's hash, in declaration order. Reordering
        // the steps changes every hash value. The products overflow and wrap in int arithmetic.
        // For example, 1000003 * 1000003 = 1000006000009 does not fit in an int and becomes
        // -721379959. That is acceptable, because only agreement with equals matters.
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
     * The nested mappers are created once per VehicleMapper and reused for every vehicle and every
     * list element that mapper reads.
     */
    public static final class VehicleMapper implements f6.j_2<MyVehiclesQuery.Vehicle2> {
      final MyVehiclesQuery.Image.ImageMapper imageFieldMapper = new MyVehiclesQuery.Image.ImageMapper();

      final MyVehiclesQuery.Location2.LocationMapper locationFieldMapper = new MyVehiclesQuery.Location2.LocationMapper();

      final MyVehiclesQuery.Price.PriceMapper priceFieldMapper = new MyVehiclesQuery.Price.PriceMapper();

      final MyVehiclesQuery.Settings2.SettingsMapper settingsFieldMapper = new MyVehiclesQuery.Settings2.SettingsMapper();

      final MyVehiclesQuery.Review.ReviewMapper reviewFieldMapper = new MyVehiclesQuery.Review.ReviewMapper();

      final MyVehiclesQuery.ReviewStats2.ReviewStatsMapper reviewStatsFieldMapper = new MyVehiclesQuery.ReviewStats2.ReviewStatsMapper();

      @Override
      public MyVehiclesQuery.Vehicle2 a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // The cast to String holds only if the scalar adapter used for CustomType.ID produces a
        // String. Any other type fails here with a ClassCastException.
        final String id = (String) reader.d((ResponseField.d_2) FIELDS[1]);
        final String make = reader.g(FIELDS[2]);
        final String model = reader.g(FIELDS[3]);
        final String registration = reader.g(FIELDS[4]);
        final Double rentalsIncome = reader.f(FIELDS[5]);
        final Integer rentalsUpcoming = reader.a(FIELDS[6]);
        final VehicleDisplayStatus displayStatus;
        String displayStatus$converted = reader.g(FIELDS[7]);
        // Conversion runs only for a non-null string. A null string leaves displayStatus null, and
        // the constructor then passes it to the same required-value check as the other non-null
        // fields. The same pattern is used for ditActivationStatus, ditPlatformStatus and
        // deletionOrDeactivationAvailable below.
        displayStatus = displayStatus$converted != null ? VehicleDisplayStatus.safeValueOf(displayStatus$converted) : null;
        final VehicleDitActivationStatus ditActivationStatus;
        String ditActivationStatus$converted = reader.g(FIELDS[8]);
        ditActivationStatus = ditActivationStatus$converted != null ? VehicleDitActivationStatus.safeValueOf(ditActivationStatus$converted) : null;
        final List<Features> features = reader.h(FIELDS[9], new f6.l_2.b_2<Features>() {
          @Override
          public Features a(f6.l_2.a_2 reader) throws IOException {
            return Features.safeValueOf(reader.a());
          }
        });
        final List<MyVehiclesQuery.Image> images = reader.h(FIELDS[10], new f6.l_2.b_2<MyVehiclesQuery.Image>() {
          @Override
          public MyVehiclesQuery.Image a(f6.l_2.a_2 reader) throws IOException {
            return reader.c(new f6.l_2.c_2<MyVehiclesQuery.Image>() {
              @Override
              public MyVehiclesQuery.Image a(f6.l_2 reader) throws IOException {
                return imageFieldMapper.a(reader);
              }
            });
          }
        });
        final String description = reader.g(FIELDS[11]);
        final MyVehiclesQuery.Location2 location = reader.c(FIELDS[12], new f6.l_2.c_2<MyVehiclesQuery.Location2>() {
          @Override
          public MyVehiclesQuery.Location2 a(f6.l_2 reader) throws IOException {
            return locationFieldMapper.a(reader);
          }
        });
        final MyVehiclesQuery.Price price = reader.c(FIELDS[13], new f6.l_2.c_2<MyVehiclesQuery.Price>() {
          @Override
          public MyVehiclesQuery.Price a(f6.l_2 reader) throws IOException {
            return priceFieldMapper.a(reader);
          }
        });
        final MyVehiclesQuery.Settings2 settings = reader.c(FIELDS[14], new f6.l_2.c_2<MyVehiclesQuery.Settings2>() {
          @Override
          public MyVehiclesQuery.Settings2 a(f6.l_2 reader) throws IOException {
            return settingsFieldMapper.a(reader);
          }
        });
        final List<MyVehiclesQuery.Review> reviews = reader.h(FIELDS[15], new f6.l_2.b_2<MyVehiclesQuery.Review>() {
          @Override
          public MyVehiclesQuery.Review a(f6.l_2.a_2 reader) throws IOException {
            return reader.c(new f6.l_2.c_2<MyVehiclesQuery.Review>() {
              @Override
              public MyVehiclesQuery.Review a(f6.l_2 reader) throws IOException {
                return reviewFieldMapper.a(reader);
              }
            });
          }
        });
        final VehicleDitPlatformStatus ditPlatformStatus;
        String ditPlatformStatus$converted = reader.g(FIELDS[16]);
        ditPlatformStatus = ditPlatformStatus$converted != null ? VehicleDitPlatformStatus.safeValueOf(ditPlatformStatus$converted) : null;
        final MyVehiclesQuery.ReviewStats2 reviewStats = reader.c(FIELDS[17], new f6.l_2.c_2<MyVehiclesQuery.ReviewStats2>() {
          @Override
          public MyVehiclesQuery.ReviewStats2 a(f6.l_2 reader) throws IOException {
            return reviewStatsFieldMapper.a(reader);
          }
        });
        final VehicleDeletionOrDeactivationAvailable deletionOrDeactivationAvailable;
        String deletionOrDeactivationAvailable$converted = reader.g(FIELDS[18]);
        deletionOrDeactivationAvailable = deletionOrDeactivationAvailable$converted != null ? VehicleDeletionOrDeactivationAvailable.safeValueOf(deletionOrDeactivationAvailable$converted) : null;
        return new MyVehiclesQuery.Vehicle2(typename, id, make, model, registration, rentalsIncome, rentalsUpcoming, displayStatus, ditActivationStatus, features, images, description, location, price, settings, reviews, ditPlatformStatus, reviewStats, deletionOrDeactivationAvailable);
      }
    }
  }

  /**
   * Wrapper for one vehicle image. It holds the object's __typename, and the actual image data
   * sits in Fragments.
   */
  public static class Image {
    final String typename;

    private final MyVehiclesQuery.Image.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required. Image and its fragment holder cannot be built empty.
     */
    public Image(String typename, MyVehiclesQuery.Image.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public MyVehiclesQuery.Image.Fragments getFragments() {
        return fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // The fragment's fields go into the same writer right after __typename, mirroring how
          // ImageMapper reads them back from one object.
          fragments.marshaller().a(writer);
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
      if (o instanceof MyVehiclesQuery.Image) {
        MyVehiclesQuery.Image that = (MyVehiclesQuery.Image) o;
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

    public static final class ImageMapper implements f6.j_2<MyVehiclesQuery.Image> {
      final MyVehiclesQuery.Image.Fragments.Mapper fragmentsMapper = new MyVehiclesQuery.Image.Fragments.Mapper();

      @Override
      public MyVehiclesQuery.Image a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // The fragment is read from this object's own reader, right after __typename, not through
        // a nested field. A GraphQL spread merges its fields into the enclosing selection, so the
        // fragment's fields sit beside __typename.
        final MyVehiclesQuery.Image.Fragments fragments = fragmentsMapper.a(reader);
        return new MyVehiclesQuery.Image(typename, fragments);
      }
    }

    /**
     * Holds the result of the `...VehiclePresentationImageFragment` spread. The spread result is
     * required.
     */
    public static class Fragments {
      final VehiclePresentationImageFragment vehiclePresentationImageFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehiclePresentationImageFragment vehiclePresentationImageFragment) {
        this.vehiclePresentationImageFragment = f6.o_2.b(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
      }

      public VehiclePresentationImageFragment vehiclePresentationImageFragment() {
        return this.vehiclePresentationImageFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(vehiclePresentationImageFragment.marshaller());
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
        if (o instanceof MyVehiclesQuery.Image.Fragments) {
          MyVehiclesQuery.Image.Fragments that = (MyVehiclesQuery.Image.Fragments) o;
          return this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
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
      public static final class Mapper implements f6.j_2<MyVehiclesQuery.Image.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.d("__typename", "__typename", Collections.emptyList())};

        final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentFieldMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

        @Override
        public MyVehiclesQuery.Image.Fragments a(f6.l_2 reader) throws IOException {
          final VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.e(FIELDS[0], new f6.l_2.c_2<VehiclePresentationImageFragment>() {
            @Override
            public VehiclePresentationImageFragment a(f6.l_2 reader) throws IOException {
              return vehiclePresentationImageFragmentFieldMapper.a(reader);
            }
          });
          return new MyVehiclesQuery.Image.Fragments(vehiclePresentationImageFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the vehicle's location. It prints as "Location{...}", and its data is in
   * VehicleLocationFragment.
   */
  public static class Location2 {
    final String typename;

    private final MyVehiclesQuery.Location2.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Location2(String typename, MyVehiclesQuery.Location2.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public MyVehiclesQuery.Location2.Fragments getFragments() {
        return fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // Writes the fragment's fields into the same writer after __typename, matching
          // LocationMapper's read from a single object.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
      if (o instanceof MyVehiclesQuery.Location2) {
        MyVehiclesQuery.Location2 that = (MyVehiclesQuery.Location2) o;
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

    public static final class LocationMapper implements f6.j_2<MyVehiclesQuery.Location2> {
      final MyVehiclesQuery.Location2.Fragments.Mapper fragmentsMapper = new MyVehiclesQuery.Location2.Fragments.Mapper();

      @Override
      public MyVehiclesQuery.Location2 a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final MyVehiclesQuery.Location2.Fragments fragments = fragmentsMapper.a(reader);
        return new MyVehiclesQuery.Location2(typename, fragments);
      }
    }

    /**
     * Holds the result of the `...VehicleLocationFragment` spread. The spread result is required.
     */
    public static class Fragments {
      final VehicleLocationFragment vehicleLocationFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehicleLocationFragment vehicleLocationFragment) {
        this.vehicleLocationFragment = f6.o_2.b(vehicleLocationFragment, "vehicleLocationFragment == null");
      }

      public VehicleLocationFragment vehicleLocationFragment() {
        return this.vehicleLocationFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(vehicleLocationFragment.marshaller());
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
        if (o instanceof MyVehiclesQuery.Location2.Fragments) {
          MyVehiclesQuery.Location2.Fragments that = (MyVehiclesQuery.Location2.Fragments) o;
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

      /**
       * Reads VehicleLocationFragment from the Location's own reader, because the
       * `...VehicleLocationFragment` spread adds its fields to the location object itself.
       */
      public static final class Mapper implements f6.j_2<MyVehiclesQuery.Location2.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.d("__typename", "__typename", Collections.emptyList())};

        final VehicleLocationFragment.Mapper vehicleLocationFragmentFieldMapper = new VehicleLocationFragment.Mapper();

        @Override
        public MyVehiclesQuery.Location2.Fragments a(f6.l_2 reader) throws IOException {
          final VehicleLocationFragment vehicleLocationFragment = reader.e(FIELDS[0], new f6.l_2.c_2<VehicleLocationFragment>() {
            @Override
            public VehicleLocationFragment a(f6.l_2 reader) throws IOException {
              return vehicleLocationFragmentFieldMapper.a(reader);
            }
          });
          return new MyVehiclesQuery.Location2.Fragments(vehicleLocationFragment);
        }
      }
    }
  }

  /**
   * The price block is optional on a vehicle. Once present, it must carry all four periods: hour,
   * day, week and month.
   */
  public static class Price {
    final String typename;

    final MyVehiclesQuery.Hour hour;

    final MyVehiclesQuery.Day day;

    final MyVehiclesQuery.Week week;

    final MyVehiclesQuery.Month2 month;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("hour", "hour", null, false, Collections.emptyList()),
      ResponseField.g("day", "day", null, false, Collections.emptyList()),
      ResponseField.g("week", "week", null, false, Collections.emptyList()),
      ResponseField.g("month", "month", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All four periods go through the required-value check, so a price missing any one period
     * cannot be constructed.
     */
    public Price(String typename, MyVehiclesQuery.Hour hour, MyVehiclesQuery.Day day, MyVehiclesQuery.Week week, MyVehiclesQuery.Month2 month) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.hour = f6.o_2.b(hour, "hour == null");
      this.day = f6.o_2.b(day, "day == null");
      this.week = f6.o_2.b(week, "week == null");
      this.month = f6.o_2.b(month, "month == null");
    }

    public MyVehiclesQuery.Hour getHour() {
        return hour;
    }

    public MyVehiclesQuery.Day getDay() {
        return day;
    }

    public MyVehiclesQuery.Week getWeek() {
        return week;
    }

    public MyVehiclesQuery.Month2 getMonth() {
        return month;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], hour.marshaller());
          writer.c(FIELDS[2], day.marshaller());
          writer.c(FIELDS[3], week.marshaller());
          writer.c(FIELDS[4], month.marshaller());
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
      if (o instanceof MyVehiclesQuery.Price) {
        MyVehiclesQuery.Price that = (MyVehiclesQuery.Price) o;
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

    public static final class PriceMapper implements f6.j_2<MyVehiclesQuery.Price> {
      final MyVehiclesQuery.Hour.HourMapper hourFieldMapper = new MyVehiclesQuery.Hour.HourMapper();

      final MyVehiclesQuery.Day.DayMapper dayFieldMapper = new MyVehiclesQuery.Day.DayMapper();

      final MyVehiclesQuery.Week.WeekMapper weekFieldMapper = new MyVehiclesQuery.Week.WeekMapper();

      final MyVehiclesQuery.Month2.MonthMapper monthFieldMapper = new MyVehiclesQuery.Month2.MonthMapper();

      @Override
      public MyVehiclesQuery.Price a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final MyVehiclesQuery.Hour hour = reader.c(FIELDS[1], new f6.l_2.c_2<MyVehiclesQuery.Hour>() {
          @Override
          public MyVehiclesQuery.Hour a(f6.l_2 reader) throws IOException {
            return hourFieldMapper.a(reader);
          }
        });
        final MyVehiclesQuery.Day day = reader.c(FIELDS[2], new f6.l_2.c_2<MyVehiclesQuery.Day>() {
          @Override
          public MyVehiclesQuery.Day a(f6.l_2 reader) throws IOException {
            return dayFieldMapper.a(reader);
          }
        });
        final MyVehiclesQuery.Week week = reader.c(FIELDS[3], new f6.l_2.c_2<MyVehiclesQuery.Week>() {
          @Override
          public MyVehiclesQuery.Week a(f6.l_2 reader) throws IOException {
            return weekFieldMapper.a(reader);
          }
        });
        final MyVehiclesQuery.Month2 month = reader.c(FIELDS[4], new f6.l_2.c_2<MyVehiclesQuery.Month2>() {
          @Override
          public MyVehiclesQuery.Month2 a(f6.l_2 reader) throws IOException {
            return monthFieldMapper.a(reader);
          }
        });
        return new MyVehiclesQuery.Price(typename, hour, day, week, month);
      }
    }
  }

  /**
   * Price for the day period. Hour, Week and Month2 repeat this class line for line with their own
   * type names.
   */
  public static class Day {
    final String typename;

    private final MyVehiclesQuery.Day.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Day(String typename, MyVehiclesQuery.Day.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public MyVehiclesQuery.Day.Fragments getFragments() {
        return fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
      if (o instanceof MyVehiclesQuery.Day) {
        MyVehiclesQuery.Day that = (MyVehiclesQuery.Day) o;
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

    public static final class DayMapper implements f6.j_2<MyVehiclesQuery.Day> {
      final MyVehiclesQuery.Day.Fragments.Mapper fragmentsMapper = new MyVehiclesQuery.Day.Fragments.Mapper();

      @Override
      public MyVehiclesQuery.Day a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final MyVehiclesQuery.Day.Fragments fragments = fragmentsMapper.a(reader);
        return new MyVehiclesQuery.Day(typename, fragments);
      }
    }

    /**
     * Holds the PriceFragment for this period, meaning the amount and currency code. It is
     * required.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = f6.o_2.b(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(priceFragment.marshaller());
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
        if (o instanceof MyVehiclesQuery.Day.Fragments) {
          MyVehiclesQuery.Day.Fragments that = (MyVehiclesQuery.Day.Fragments) o;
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
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Each price period reads its own PriceFragment from its own object. The hour, day, week and
       * month values never share a fragment instance.
       */
      public static final class Mapper implements f6.j_2<MyVehiclesQuery.Day.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.d("__typename", "__typename", Collections.emptyList())};

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public MyVehiclesQuery.Day.Fragments a(f6.l_2 reader) throws IOException {
          final PriceFragment priceFragment = reader.e(FIELDS[0], new f6.l_2.c_2<PriceFragment>() {
            @Override
            public PriceFragment a(f6.l_2 reader) throws IOException {
              return priceFragmentFieldMapper.a(reader);
            }
          });
          return new MyVehiclesQuery.Day.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Price for the hour period, with the same layout as Day.
   */
  public static class Hour {
    final String typename;

    private final MyVehiclesQuery.Hour.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Hour(String typename, MyVehiclesQuery.Hour.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public MyVehiclesQuery.Hour.Fragments getFragments() {
        return fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
      if (o instanceof MyVehiclesQuery.Hour) {
        MyVehiclesQuery.Hour that = (MyVehiclesQuery.Hour) o;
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

    public static final class HourMapper implements f6.j_2<MyVehiclesQuery.Hour> {
      final MyVehiclesQuery.Hour.Fragments.Mapper fragmentsMapper = new MyVehiclesQuery.Hour.Fragments.Mapper();

      @Override
      public MyVehiclesQuery.Hour a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final MyVehiclesQuery.Hour.Fragments fragments = fragmentsMapper.a(reader);
        return new MyVehiclesQuery.Hour(typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = f6.o_2.b(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(priceFragment.marshaller());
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
        if (o instanceof MyVehiclesQuery.Hour.Fragments) {
          MyVehiclesQuery.Hour.Fragments that = (MyVehiclesQuery.Hour.Fragments) o;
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
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements f6.j_2<MyVehiclesQuery.Hour.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.d("__typename", "__typename", Collections.emptyList())};

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public MyVehiclesQuery.Hour.Fragments a(f6.l_2 reader) throws IOException {
          final PriceFragment priceFragment = reader.e(FIELDS[0], new f6.l_2.c_2<PriceFragment>() {
            @Override
            public PriceFragment a(f6.l_2 reader) throws IOException {
              return priceFragmentFieldMapper.a(reader);
            }
          });
          return new MyVehiclesQuery.Hour.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Price for the month period. It prints as "Month{...}", not with the Java class name.
   */
  public static class Month2 {
    final String typename;

    private final MyVehiclesQuery.Month2.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Month2(String typename, MyVehiclesQuery.Month2.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public MyVehiclesQuery.Month2.Fragments getFragments() {
        return fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label uses the GraphQL field name "Month", not "Month2".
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
      if (o instanceof MyVehiclesQuery.Month2) {
        MyVehiclesQuery.Month2 that = (MyVehiclesQuery.Month2) o;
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

    public static final class MonthMapper implements f6.j_2<MyVehiclesQuery.Month2> {
      final MyVehiclesQuery.Month2.Fragments.Mapper fragmentsMapper = new MyVehiclesQuery.Month2.Fragments.Mapper();

      @Override
      public MyVehiclesQuery.Month2 a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final MyVehiclesQuery.Month2.Fragments fragments = fragmentsMapper.a(reader);
        return new MyVehiclesQuery.Month2(typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = f6.o_2.b(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(priceFragment.marshaller());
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
        if (o instanceof MyVehiclesQuery.Month2.Fragments) {
          MyVehiclesQuery.Month2.Fragments that = (MyVehiclesQuery.Month2.Fragments) o;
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
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements f6.j_2<MyVehiclesQuery.Month2.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.d("__typename", "__typename", Collections.emptyList())};

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public MyVehiclesQuery.Month2.Fragments a(f6.l_2 reader) throws IOException {
          final PriceFragment priceFragment = reader.e(FIELDS[0], new f6.l_2.c_2<PriceFragment>() {
            @Override
            public PriceFragment a(f6.l_2 reader) throws IOException {
              return priceFragmentFieldMapper.a(reader);
            }
          });
          return new MyVehiclesQuery.Month2.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Price for the week period, with the same layout as Day.
   */
  public static class Week {
    final String typename;

    private final MyVehiclesQuery.Week.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Week(String typename, MyVehiclesQuery.Week.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public MyVehiclesQuery.Week.Fragments getFragments() {
        return fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
      if (o instanceof MyVehiclesQuery.Week) {
        MyVehiclesQuery.Week that = (MyVehiclesQuery.Week) o;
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

    public static final class WeekMapper implements f6.j_2<MyVehiclesQuery.Week> {
      final MyVehiclesQuery.Week.Fragments.Mapper fragmentsMapper = new MyVehiclesQuery.Week.Fragments.Mapper();

      @Override
      public MyVehiclesQuery.Week a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final MyVehiclesQuery.Week.Fragments fragments = fragmentsMapper.a(reader);
        return new MyVehiclesQuery.Week(typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = f6.o_2.b(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(priceFragment.marshaller());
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
        if (o instanceof MyVehiclesQuery.Week.Fragments) {
          MyVehiclesQuery.Week.Fragments that = (MyVehiclesQuery.Week.Fragments) o;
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
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements f6.j_2<MyVehiclesQuery.Week.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.d("__typename", "__typename", Collections.emptyList())};

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public MyVehiclesQuery.Week.Fragments a(f6.l_2 reader) throws IOException {
          final PriceFragment priceFragment = reader.e(FIELDS[0], new f6.l_2.c_2<PriceFragment>() {
            @Override
            public PriceFragment a(f6.l_2 reader) throws IOException {
              return priceFragmentFieldMapper.a(reader);
            }
          });
          return new MyVehiclesQuery.Week.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Rental settings of a vehicle. Only __typename is required. Every other setting, including the
   * acceptables list, may be null.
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

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("allowancePerDay", "allowancePerDay", null, true, Collections.emptyList()),
      ResponseField.h("allowanceUnit", "allowanceUnit", null, true, Collections.emptyList()),
      ResponseField.e("maxBookingWindow", "maxBookingWindow", null, true, Collections.emptyList()),
      ResponseField.e("minPreparationTime", "minPreparationTime", null, true, Collections.emptyList()),
      ResponseField.e("minRentalLength", "minRentalLength", null, true, Collections.emptyList()),
      ResponseField.e("maxRentalLength", "maxRentalLength", null, true, Collections.emptyList()),
      ResponseField.e("minPeakPeriodRentalLength", "minPeakPeriodRentalLength", null, true, Collections.emptyList()),
      ResponseField.f("acceptables", "acceptables", null, true, Collections.emptyList()),
      ResponseField.a("hasComprehensiveInsurance", "hasComprehensiveInsurance", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Settings2(String typename, Integer allowancePerDay, DistanceUnit allowanceUnit,
        Integer maxBookingWindow, Integer minPreparationTime, Integer minRentalLength,
        Integer maxRentalLength, Integer minPeakPeriodRentalLength, List<Acceptables> acceptables,
        Boolean hasComprehensiveInsurance) {
      // Apart from __typename, no value is checked. A null setting means the response had no value
      // for it, not zero or false.
      this.typename = f6.o_2.b(typename, "__typename == null");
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.f(FIELDS[1], allowancePerDay);
          // allowanceUnit is optional, so rawValue() is called only on a non-null value, and a
          // null is written as null.
          writer.e(FIELDS[2], allowanceUnit != null ? allowanceUnit.rawValue() : null);
          writer.f(FIELDS[3], maxBookingWindow);
          writer.f(FIELDS[4], minPreparationTime);
          writer.f(FIELDS[5], minRentalLength);
          writer.f(FIELDS[6], maxRentalLength);
          writer.f(FIELDS[7], minPeakPeriodRentalLength);
          writer.d(FIELDS[8], acceptables, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 writer) {
              for (Acceptables $item : (List<Acceptables>) items) {
                writer.a($item.rawValue());
              }
            }
          });
          writer.g(FIELDS[9], hasComprehensiveInsurance);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
      if (o instanceof MyVehiclesQuery.Settings2) {
        MyVehiclesQuery.Settings2 that = (MyVehiclesQuery.Settings2) o;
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

    public static final class SettingsMapper implements f6.j_2<MyVehiclesQuery.Settings2> {
      @Override
      public MyVehiclesQuery.Settings2 a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final Integer allowancePerDay = reader.a(FIELDS[1]);
        final DistanceUnit allowanceUnit;
        String allowanceUnit$converted = reader.g(FIELDS[2]);
        // A null unit string stays null instead of going through DistanceUnit.safeValueOf.
        allowanceUnit = allowanceUnit$converted != null ? DistanceUnit.safeValueOf(allowanceUnit$converted) : null;
        final Integer maxBookingWindow = reader.a(FIELDS[3]);
        final Integer minPreparationTime = reader.a(FIELDS[4]);
        final Integer minRentalLength = reader.a(FIELDS[5]);
        final Integer maxRentalLength = reader.a(FIELDS[6]);
        final Integer minPeakPeriodRentalLength = reader.a(FIELDS[7]);
        final List<Acceptables> acceptables = reader.h(FIELDS[8], new f6.l_2.b_2<Acceptables>() {
          @Override
          public Acceptables a(f6.l_2.a_2 reader) throws IOException {
            return Acceptables.safeValueOf(reader.a());
          }
        });
        // hasComprehensiveInsurance stays a Boolean. Callers must handle null as well as true and
        // false.
        final Boolean hasComprehensiveInsurance = reader.b(FIELDS[9]);
        return new MyVehiclesQuery.Settings2(typename, allowancePerDay, allowanceUnit, maxBookingWindow, minPreparationTime, minRentalLength, maxRentalLength, minPeakPeriodRentalLength, acceptables, hasComprehensiveInsurance);
      }
    }
  }

  /**
   * One review of a vehicle. Every field is required, and stars is a primitive int.
   */
  public static class Review {
    final String typename;

    final LocalDateTime created;

    final int stars;

    final String content;

    final MyVehiclesQuery.Author author;

    final String rentalId;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.e("stars", "stars", null, false, Collections.emptyList()),
      ResponseField.h("content", "content", null, false, Collections.emptyList()),
      ResponseField.g("author", "author", null, false, Collections.emptyList()),
      ResponseField.b("rentalId", "rentalId", null, false, CustomType.ID, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All object fields go through the required-value check. stars needs none, because it is a
     * primitive.
     */
    public Review(String typename, LocalDateTime created, int stars, String content,
        MyVehiclesQuery.Author author, String rentalId) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.created = f6.o_2.b(created, "created == null");
      this.stars = stars;
      this.content = f6.o_2.b(content, "content == null");
      this.author = f6.o_2.b(author, "author == null");
      this.rentalId = f6.o_2.b(rentalId, "rentalId == null");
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

    public MyVehiclesQuery.Author getAuthor() {
        return author;
    }

    public String getRentalId() {
        return rentalId;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a((ResponseField.d_2) FIELDS[1], created);
          writer.f(FIELDS[2], stars);
          writer.e(FIELDS[3], content);
          // author is required, so it is marshalled with no null test.
          writer.c(FIELDS[4], author.marshaller());
          writer.a((ResponseField.d_2) FIELDS[5], rentalId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
      if (o instanceof MyVehiclesQuery.Review) {
        MyVehiclesQuery.Review that = (MyVehiclesQuery.Review) o;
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
        // An int's own value serves as its hash, which matches Integer.hashCode. For example,
        // stars = 5 gives h ^= 5.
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

    public static final class ReviewMapper implements f6.j_2<MyVehiclesQuery.Review> {
      final MyVehiclesQuery.Author.AuthorMapper authorFieldMapper = new MyVehiclesQuery.Author.AuthorMapper();

      @Override
      public MyVehiclesQuery.Review a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // The cast holds only if the adapter for CustomType.DATETIME produces
        // org.threeten.bp.LocalDateTime. A java.time value or a plain string would fail here with
        // a ClassCastException.
        final LocalDateTime created = (LocalDateTime) reader.d((ResponseField.d_2) FIELDS[1]);
        // stars is stored as a primitive int, so Review has no "no rating" state. equals compares
        // it with == and hashCode mixes it in directly.
        final int stars = reader.a(FIELDS[2]);
        final String content = reader.g(FIELDS[3]);
        final MyVehiclesQuery.Author author = reader.c(FIELDS[4], new f6.l_2.c_2<MyVehiclesQuery.Author>() {
          @Override
          public MyVehiclesQuery.Author a(f6.l_2 reader) throws IOException {
            return authorFieldMapper.a(reader);
          }
        });
        final String rentalId = (String) reader.d((ResponseField.d_2) FIELDS[5]);
        return new MyVehiclesQuery.Review(typename, created, stars, content, author, rentalId);
      }
    }
  }

  /**
   * Author of a review. First and last names are required, and avatar is optional.
   */
  public static class Author {
    final String typename;

    final String firstName;

    final String lastName;

    final MyVehiclesQuery.Avatar avatar;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.h("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.g("avatar", "avatar", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Author(String typename, String firstName, String lastName,
        MyVehiclesQuery.Avatar avatar) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.firstName = f6.o_2.b(firstName, "firstName == null");
      this.lastName = f6.o_2.b(lastName, "lastName == null");
      // avatar is stored as given. The marshaller, equals and hashCode all handle a null avatar.
      this.avatar = avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public MyVehiclesQuery.Avatar getAvatar() {
        return avatar;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], firstName);
          writer.e(FIELDS[2], lastName);
          // avatar is optional, so a null avatar is written as null instead of calling
          // marshaller() on it.
          writer.c(FIELDS[3], avatar != null ? avatar.marshaller() : null);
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
      if (o instanceof MyVehiclesQuery.Author) {
        MyVehiclesQuery.Author that = (MyVehiclesQuery.Author) o;
        return this.typename.equals(that.typename)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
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
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class AuthorMapper implements f6.j_2<MyVehiclesQuery.Author> {
      final MyVehiclesQuery.Avatar.AvatarMapper avatarFieldMapper = new MyVehiclesQuery.Avatar.AvatarMapper();

      @Override
      public MyVehiclesQuery.Author a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String firstName = reader.g(FIELDS[1]);
        final String lastName = reader.g(FIELDS[2]);
        final MyVehiclesQuery.Avatar avatar = reader.c(FIELDS[3], new f6.l_2.c_2<MyVehiclesQuery.Avatar>() {
          @Override
          public MyVehiclesQuery.Avatar a(f6.l_2 reader) throws IOException {
            return avatarFieldMapper.a(reader);
          }
        });
        return new MyVehiclesQuery.Author(typename, firstName, lastName, avatar);
      }
    }
  }

  /**
   * Wrapper for the author's avatar. Its data is the AvatarImage read from the AvatarImageFragment
   * spread.
   */
  public static class Avatar {
    final String typename;

    private final MyVehiclesQuery.Avatar.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Avatar(String typename, MyVehiclesQuery.Avatar.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public MyVehiclesQuery.Avatar.Fragments getFragments() {
        return fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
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
      if (o instanceof MyVehiclesQuery.Avatar) {
        MyVehiclesQuery.Avatar that = (MyVehiclesQuery.Avatar) o;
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

    public static final class AvatarMapper implements f6.j_2<MyVehiclesQuery.Avatar> {
      final MyVehiclesQuery.Avatar.Fragments.Mapper fragmentsMapper = new MyVehiclesQuery.Avatar.Fragments.Mapper();

      @Override
      public MyVehiclesQuery.Avatar a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final MyVehiclesQuery.Avatar.Fragments fragments = fragmentsMapper.a(reader);
        return new MyVehiclesQuery.Avatar(typename, fragments);
      }
    }

    /**
     * Holds the AvatarImage for this avatar. It is required once the avatar itself is present.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = f6.o_2.b(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage avatarImageFragment() {
        return this.avatarImageFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(avatarImageFragment.marshaller());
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
        if (o instanceof MyVehiclesQuery.Avatar.Fragments) {
          MyVehiclesQuery.Avatar.Fragments that = (MyVehiclesQuery.Avatar.Fragments) o;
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
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * AvatarImage is the Java type for the spread named AvatarImageFragment in QUERY_DOCUMENT.
       * The names differ, but this mapper and the document's `...AvatarImageFragment` refer to the
       * same selection.
       */
      public static final class Mapper implements f6.j_2<MyVehiclesQuery.Avatar.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.d("__typename", "__typename", Collections.emptyList())};

        final AvatarImage.Mapper avatarImageFragmentFieldMapper = new AvatarImage.Mapper();

        @Override
        public MyVehiclesQuery.Avatar.Fragments a(f6.l_2 reader) throws IOException {
          final AvatarImage avatarImageFragment = reader.e(FIELDS[0], new f6.l_2.c_2<AvatarImage>() {
            @Override
            public AvatarImage a(f6.l_2 reader) throws IOException {
              return avatarImageFragmentFieldMapper.a(reader);
            }
          });
          return new MyVehiclesQuery.Avatar.Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Wrapper for a vehicle's review statistics. reviewStats itself is optional on Vehicle2, but
   * once present it must carry the fragment.
   */
  public static class ReviewStats2 {
    final String typename;

    private final MyVehiclesQuery.ReviewStats2.Fragments fragments;

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ReviewStats2(String typename, MyVehiclesQuery.ReviewStats2.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public MyVehiclesQuery.ReviewStats2.Fragments getFragments() {
        return fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
      if (o instanceof MyVehiclesQuery.ReviewStats2) {
        MyVehiclesQuery.ReviewStats2 that = (MyVehiclesQuery.ReviewStats2) o;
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
        // Same scheme as every hashCode here: multiply by 1000003, then XOR in the next field.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ReviewStatsMapper implements f6.j_2<MyVehiclesQuery.ReviewStats2> {
      final MyVehiclesQuery.ReviewStats2.Fragments.Mapper fragmentsMapper = new MyVehiclesQuery.ReviewStats2.Fragments.Mapper();

      @Override
      public MyVehiclesQuery.ReviewStats2 a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final MyVehiclesQuery.ReviewStats2.Fragments fragments = fragmentsMapper.a(reader);
        return new MyVehiclesQuery.ReviewStats2(typename, fragments);
      }
    }

    /**
     * Holds the ReviewStatsFragment, meaning the per-star counts, percentages, average and total.
     * It is required.
     */
    public static class Fragments {
      final ReviewStatsFragment reviewStatsFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ReviewStatsFragment reviewStatsFragment) {
        this.reviewStatsFragment = f6.o_2.b(reviewStatsFragment, "reviewStatsFragment == null");
      }

      public ReviewStatsFragment reviewStatsFragment() {
        return this.reviewStatsFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(reviewStatsFragment.marshaller());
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
        if (o instanceof MyVehiclesQuery.ReviewStats2.Fragments) {
          MyVehiclesQuery.ReviewStats2.Fragments that = (MyVehiclesQuery.ReviewStats2.Fragments) o;
          return this.reviewStatsFragment.equals(that.reviewStatsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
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
       * Reads ReviewStatsFragment from the reviewStats object's own reader. The counts,
       * percentages and totals are fields of that object, not of a nested one.
       */
      public static final class Mapper implements f6.j_2<MyVehiclesQuery.ReviewStats2.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.d("__typename", "__typename", Collections.emptyList())};

        final ReviewStatsFragment.ReviewStatsFragmentMapper reviewStatsFragmentFieldMapper = new ReviewStatsFragment.ReviewStatsFragmentMapper();

        @Override
        public MyVehiclesQuery.ReviewStats2.Fragments a(f6.l_2 reader) throws IOException {
          final ReviewStatsFragment reviewStatsFragment = reader.e(FIELDS[0], new f6.l_2.c_2<ReviewStatsFragment>() {
            @Override
            public ReviewStatsFragment a(f6.l_2 reader) throws IOException {
              return reviewStatsFragmentFieldMapper.a(reader);
            }
          });
          return new MyVehiclesQuery.ReviewStats2.Fragments(reviewStatsFragment);
        }
      }
    }
  }
}
