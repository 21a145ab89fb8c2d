package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.RentalStatus;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

import fragment.AvatarImageFragment;

/**
 * Query for one vehicle's unavailabilities within a from–to window. It holds its variables, hands
 * out the document, operation id and a Data mapper, and does not change after construction.
 */
public final class GetSpecificVehicleAvailabilityQuery implements d6.n_2<GetSpecificVehicleAvailabilityQuery.Data, GetSpecificVehicleAvailabilityQuery.Data, GetSpecificVehicleAvailabilityQuery.Variables> {
  public static final String OPERATION_ID = "e672df4f850515970da96695d461a8353802769aedcb5dd8b0d5f599c16b48b8";

  public static final String QUERY_DOCUMENT = f6.h_2.a(
        "query GetSpecificVehicleAvailability($vehicleId: ID!, $from: DateTime!, $to: DateTime!) {\n"
      + "  vehicleAvailability(input: {vehicleId: $vehicleId, from: $from, to: $to}) {\n"
      + "    __typename\n"
      + "    unavailabilities {\n"
      + "      __typename\n"
      + "      start\n"
      + "      end\n"
      + "      ... on UserDefinedUnavailability {\n"
      + "        id\n"
      + "        repeatWeekly\n"
      + "        until\n"
      + "      }\n"
      + "      ... on RentalUnavailability {\n"
      + "        status\n"
      + "        rentalId\n"
      + "        renter {\n"
      + "          __typename\n"
      + "          avatar {\n"
      + "            __typename\n"
      + "            ...AvatarImageFragment\n"
      + "          }\n"
      + "          firstName\n"
      + "          lastName\n"
      + "          location\n"
      + "          rating\n"
      + "        }\n"
      + "        rentalStart\n"
      + "        rentalEnd\n"
      + "      }\n"
      + "    }\n"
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

  public static final d6.m_2 OPERATION = new d6.m_2() {
    @Override
    public String name() {
      return "GetSpecificVehicleAvailability";
    }
  };

  private final GetSpecificVehicleAvailabilityQuery.Variables variables;

  /**
   * All three arguments are required, matching the non-null variables in QUERY_DOCUMENT. Nothing
   * here checks that from comes before to; the pair is passed on as given.
   */
  public GetSpecificVehicleAvailabilityQuery(String vehicleId, LocalDateTime from, LocalDateTime to) {
    f6.o_2.b(vehicleId, "vehicleId == null");
    f6.o_2.b(from, "from == null");
    f6.o_2.b(to, "to == null");
    variables = new GetSpecificVehicleAvailabilityQuery.Variables(vehicleId, from, to);
  }

  // Operation id of the query
  @Override
  public String d() {
    return OPERATION_ID;
  }

  // Minified query document
  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data
  @Override
  public GetSpecificVehicleAvailabilityQuery.Data e(GetSpecificVehicleAvailabilityQuery.Data data) {
    // Data is both the raw and the wrapped type in the class declaration, so the response is
    // returned unchanged.
    return data;
  }

  // Variables of the query
  @Override
  public GetSpecificVehicleAvailabilityQuery.Variables f() {
    return variables;
  }

  // Mapper that reads the response data
  @Override
  public f6.j_2<GetSpecificVehicleAvailabilityQuery.Data> a() {
    return new GetSpecificVehicleAvailabilityQuery.Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION;
  }

  // Composes the request body of the query
  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response. vehicleAvailability is required here: the constructor passes it through
   * f6.o_2.b, and equals, hashCode and toString dereference it with no null test.
   */
  public static class Data implements d6.l_2.b_2 {
    /**
     * The argument map rebuilds the input object of QUERY_DOCUMENT: vehicleId, from and to, each a
     * Variable reference whose variableName matches a key written by Variables. Renaming a
     * variable means changing QUERY_DOCUMENT, this map and Variables together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.g("vehicleAvailability", "vehicleAvailability", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(3)
          .b("vehicleId", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "vehicleId")
            .a())
          .b("from", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "from")
            .a())
          .b("to", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "to")
            .a())
          .a())
        .a(), false, Collections.emptyList())
    };

    final GetSpecificVehicleAvailabilityQuery.VehicleAvailability vehicleAvailability;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetSpecificVehicleAvailabilityQuery.VehicleAvailability vehicleAvailability) {
      this.vehicleAvailability = f6.o_2.b(vehicleAvailability, "vehicleAvailability == null");
    }

    /**
     * Get vehicle availability for given time window
     */
    public GetSpecificVehicleAvailabilityQuery.VehicleAvailability vehicleAvailability() {
      return this.vehicleAvailability;
    }

    // Marshaller that writes the response data
    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // Writes the single root field with the nested marshaller; the shape mirrors the read in
          // Mapper.
          writer.c($responseFields[0], vehicleAvailability.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. The fields are final, so the text stays accurate as long as the
      // nested values do not change.
      if ($toString == null) {
        $toString = "Data{"
          + "vehicleAvailability=" + vehicleAvailability
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSpecificVehicleAvailabilityQuery.Data) {
        GetSpecificVehicleAvailabilityQuery.Data that = (GetSpecificVehicleAvailabilityQuery.Data) o;
        return this.vehicleAvailability.equals(that.vehicleAvailability);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized lazily. $hashCode is written before $hashCodeMemoized, and both are volatile, so
      // a thread that sees the flag also sees the value. Each field folds in as h = (h * 1000003)
      // ^ fieldHash, with int overflow wrapping. For one field hashing to 5: h = 1000003 ^ 5 =
      // 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleAvailability.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.Data> {
      final GetSpecificVehicleAvailabilityQuery.VehicleAvailability.Mapper vehicleAvailabilityFieldMapper = new GetSpecificVehicleAvailabilityQuery.VehicleAvailability.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.Data a(f6.l_2 reader) throws IOException {
        // Reads the root object field and delegates its contents to the VehicleAvailability mapper
        // held by this Mapper.
        final GetSpecificVehicleAvailabilityQuery.VehicleAvailability vehicleAvailability = reader.c($responseFields[0], new f6.l_2.c_2<GetSpecificVehicleAvailabilityQuery.VehicleAvailability>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.VehicleAvailability a(f6.l_2 reader) throws IOException {
            return vehicleAvailabilityFieldMapper.a(reader);
          }
        });
        return new GetSpecificVehicleAvailabilityQuery.Data(vehicleAvailability);
      }
    }
  }

  /**
   * Response type for getting the vehicle availability
   */
  public static class VehicleAvailability {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("unavailabilities", "unavailabilities", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<GetSpecificVehicleAvailabilityQuery.Unavailability> unavailabilities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleAvailability(String __typename,
        List<GetSpecificVehicleAvailabilityQuery.Unavailability> unavailabilities) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.unavailabilities = f6.o_2.b(unavailabilities, "unavailabilities == null");
    }

    /**
     * List of unavailablities for a given vehicle and time range
     */
    public List<GetSpecificVehicleAvailabilityQuery.Unavailability> unavailabilities() {
      return this.unavailabilities;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e($responseFields[0], __typename);
          // Each item is cast to Unavailability and written with its own marshaller. Whichever
          // concrete type was read is written back with its own fields.
          writer.d($responseFields[1], unavailabilities, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.c(((GetSpecificVehicleAvailabilityQuery.Unavailability) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleAvailability{"
          + "__typename=" + __typename + ", "
          + "unavailabilities=" + unavailabilities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSpecificVehicleAvailabilityQuery.VehicleAvailability) {
        GetSpecificVehicleAvailabilityQuery.VehicleAvailability that = (GetSpecificVehicleAvailabilityQuery.VehicleAvailability) o;
        return this.__typename.equals(that.__typename)
         && this.unavailabilities.equals(that.unavailabilities);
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
        // unavailabilities.hashCode() is the List hash over every entry's own hashCode. The result
        // is cached on first call, like toString, so it reflects the list as it was then.
        h ^= unavailabilities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.VehicleAvailability> {
      final GetSpecificVehicleAvailabilityQuery.Unavailability.Mapper unavailabilityFieldMapper = new GetSpecificVehicleAvailabilityQuery.Unavailability.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.VehicleAvailability a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g($responseFields[0]);
        // Each list element goes through Unavailability.Mapper, so one list can mix all three
        // concrete types in server order.
        final List<GetSpecificVehicleAvailabilityQuery.Unavailability> unavailabilities = reader.h($responseFields[1], new f6.l_2.b_2<GetSpecificVehicleAvailabilityQuery.Unavailability>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.Unavailability a(f6.l_2.a_2 listItemReader) throws IOException {
            return listItemReader.c(new f6.l_2.c_2<GetSpecificVehicleAvailabilityQuery.Unavailability>() {
              @Override
              public GetSpecificVehicleAvailabilityQuery.Unavailability a(f6.l_2 reader) throws IOException {
                return unavailabilityFieldMapper.a(reader);
              }
            });
          }
        });
        return new GetSpecificVehicleAvailabilityQuery.VehicleAvailability(__typename, unavailabilities);
      }
    }
  }

  /**
   * A user defined unavailability, a rental unavailability or one of another type
   */
  public interface Unavailability {
    /**
     * Shared view of every unavailability kind. Only start, end and marshaller are common, so
     * subtype-specific fields need a cast to AsUserDefinedUnavailability or
     * AsUnavailabilityRental.
     */
    f6.k_2 marshaller();

    LocalDateTime end();

    LocalDateTime start();

    final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.Unavailability> {
      /**
       * The two entries differ only in the type name in their condition list. Index 0 pairs with
       * the user defined mapper and index 1 with the rental mapper in a below, so swapping the
       * entries swaps which branch reads which type.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.d("__typename", "__typename",
            Arrays.asList(new ResponseField.c_2[]{ResponseField.c_2.a(new String[]{"UserDefinedUnavailability"})})),
        ResponseField.d("__typename", "__typename",
            Arrays.asList(new ResponseField.c_2[]{ResponseField.c_2.a(new String[]{"RentalUnavailability"})}))
      };

      final GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability.Mapper asUserDefinedUnavailabilityFieldMapper = new GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability.Mapper();

      final GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental.Mapper asUnavailabilityRentalFieldMapper = new GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental.Mapper();

      final GetSpecificVehicleAvailabilityQuery.AsUnavailability.Mapper asUnavailabilityFieldMapper = new GetSpecificVehicleAvailabilityQuery.AsUnavailability.Mapper();

      /**
       * Tries the concrete types in a fixed order: a UserDefinedUnavailability first, then a
       * RentalUnavailability. Only when both reads return null does it fall back to
       * AsUnavailability, which reads just __typename, start and end. Any other __typename
       * therefore arrives as AsUnavailability, and callers need instanceof to reach id, status or
       * renter.
       */
      @Override
      public GetSpecificVehicleAvailabilityQuery.Unavailability a(f6.l_2 reader) throws IOException {
        final GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability asUserDefinedUnavailability = reader.e($responseFields[0], new f6.l_2.c_2<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability a(f6.l_2 reader) throws IOException {
            return asUserDefinedUnavailabilityFieldMapper.a(reader);
          }
        });
        if (asUserDefinedUnavailability != null) {
          return asUserDefinedUnavailability;
        }
        final GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental asUnavailabilityRental = reader.e($responseFields[1], new f6.l_2.c_2<GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental a(f6.l_2 reader) throws IOException {
            return asUnavailabilityRentalFieldMapper.a(reader);
          }
        });
        if (asUnavailabilityRental != null) {
          return asUnavailabilityRental;
        }
        return asUnavailabilityFieldMapper.a(reader);
      }
    }
  }

  /**
   * Unavailability caused by a rental. It adds status, rentalId, the optional renter and the
   * rental's own start and end next to the shared span.
   */
  public static class AsUnavailabilityRental implements Unavailability {
    /**
     * Entries built with ResponseField.b carry a CustomType, and they are exactly the ones cast to
     * ResponseField.d_2 when read and written. The mapper and marshaller address this array by
     * index, so adding or moving an entry means updating every index and cast in both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.b("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.b("rentalId", "rentalId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.g("renter", "renter", null, true, Collections.emptyList()),
      ResponseField.b("rentalStart", "rentalStart", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.b("rentalEnd", "rentalEnd", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    final String __typename;

    final LocalDateTime start;

    final LocalDateTime end;

    final RentalStatus status;

    final String rentalId;

    final GetSpecificVehicleAvailabilityQuery.Renter renter;

    final LocalDateTime rentalStart;

    final LocalDateTime rentalEnd;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsUnavailabilityRental(String __typename,
        LocalDateTime start, LocalDateTime end,
        RentalStatus status,
        String rentalId,
        GetSpecificVehicleAvailabilityQuery.Renter renter,
        LocalDateTime rentalStart,
        LocalDateTime rentalEnd) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.start = f6.o_2.b(start, "start == null");
      this.end = f6.o_2.b(end, "end == null");
      this.status = f6.o_2.b(status, "status == null");
      this.rentalId = f6.o_2.b(rentalId, "rentalId == null");
      // renter is optional and stored as given. equals, hashCode and marshaller all test it for
      // null, while every other field of this type is required.
      this.renter = renter;
      this.rentalStart = f6.o_2.b(rentalStart, "rentalStart == null");
      this.rentalEnd = f6.o_2.b(rentalEnd, "rentalEnd == null");
    }

    /**
     * Start of the unavailabilty time span
     */
    @Override
    public LocalDateTime start() {
      return this.start;
    }

    /**
     * End of the unavailabilty time span
     */
    @Override
    public LocalDateTime end() {
      return this.end;
    }

    /**
     * Status of the rental
     */
    public RentalStatus status() {
      return this.status;
    }

    /**
     * ID of the rental
     */
    public String rentalId() {
      return this.rentalId;
    }

    /**
     * Renter information
     */
    public GetSpecificVehicleAvailabilityQuery.Renter renter() {
      return this.renter;
    }

    /**
     * Start date of the rental
     */
    public LocalDateTime rentalStart() {
      return this.rentalStart;
    }

    /**
     * End date of the rental
     */
    public LocalDateTime rentalEnd() {
      return this.rentalEnd;
    }

    @Override
    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e($responseFields[0], __typename);
          writer.a((ResponseField.d_2) $responseFields[1], start);
          writer.a((ResponseField.d_2) $responseFields[2], end);
          // status is written back as its raw string via rawValue(), the same form the mapper
          // reads with reader.g and turns back into a RentalStatus.
          writer.e($responseFields[3], status.rawValue());
          writer.a((ResponseField.d_2) $responseFields[4], rentalId);
          // A null renter passes null in place of a marshaller instead of skipping the field.
          writer.c($responseFields[5], renter != null ? renter.marshaller() : null);
          writer.a((ResponseField.d_2) $responseFields[6], rentalStart);
          writer.a((ResponseField.d_2) $responseFields[7], rentalEnd);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is AsRentalUnavailability, not the class name, which matters when
        // searching logs for these entries.
        $toString = "AsRentalUnavailability{"
          + "__typename=" + __typename + ", "
          + "start=" + start + ", "
          + "end=" + end + ", "
          + "status=" + status + ", "
          + "rentalId=" + rentalId + ", "
          + "renter=" + renter + ", "
          + "rentalStart=" + rentalStart + ", "
          + "rentalEnd=" + rentalEnd
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental) {
        GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental that = (GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental) o;
        return this.__typename.equals(that.__typename)
         && this.start.equals(that.start)
         && this.end.equals(that.end)
         && this.status.equals(that.status)
         && this.rentalId.equals(that.rentalId)
         && ((this.renter == null) ? (that.renter == null) : this.renter.equals(that.renter))
         && this.rentalStart.equals(that.rentalStart)
         && this.rentalEnd.equals(that.rentalEnd);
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
        h ^= start.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= rentalId.hashCode();
        h *= 1000003;
        h ^= (renter == null) ? 0 : renter.hashCode();
        h *= 1000003;
        h ^= rentalStart.hashCode();
        h *= 1000003;
        h ^= rentalEnd.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental> {
      final GetSpecificVehicleAvailabilityQuery.Renter.Mapper renterFieldMapper = new GetSpecificVehicleAvailabilityQuery.Renter.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g($responseFields[0]);
        // Custom scalar reads return Object and are cast to the Java type expected for that
        // CustomType. If the DATETIME adapter produced another type, this cast throws
        // ClassCastException.
        final LocalDateTime start = (LocalDateTime) reader.d((ResponseField.d_2) $responseFields[1]);
        final LocalDateTime end = (LocalDateTime) reader.d((ResponseField.d_2) $responseFields[2]);
        final String statusValue = reader.g($responseFields[3]);
        // A missing status gives null here. The constructor then passes status through the same
        // f6.o_2.b call as the other required fields, and marshaller and hashCode dereference it
        // with no null test.
        final RentalStatus status = statusValue != null ? RentalStatus.safeValueOf(statusValue) : null;
        final String rentalId = (String) reader.d((ResponseField.d_2) $responseFields[4]);
        final GetSpecificVehicleAvailabilityQuery.Renter renter = reader.c($responseFields[5], new f6.l_2.c_2<GetSpecificVehicleAvailabilityQuery.Renter>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.Renter a(f6.l_2 reader) throws IOException {
            return renterFieldMapper.a(reader);
          }
        });
        final LocalDateTime rentalStart = (LocalDateTime) reader.d((ResponseField.d_2) $responseFields[6]);
        final LocalDateTime rentalEnd = (LocalDateTime) reader.d((ResponseField.d_2) $responseFields[7]);
        return new GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental(__typename, start, end, status, rentalId, renter, rentalStart, rentalEnd);
      }
    }
  }

  /**
   * Renter information
   */
  public static class Renter {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.h("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.h("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.h("location", "location", null, true, Collections.emptyList()),
      ResponseField.c("rating", "rating", null, true, Collections.emptyList())
    };

    final String __typename;

    final GetSpecificVehicleAvailabilityQuery.Avatar avatar;

    final String firstName;

    final String lastName;

    final String location;

    final Double rating;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Renter(String __typename, GetSpecificVehicleAvailabilityQuery.Avatar avatar,
        String firstName, String lastName, String location, Double rating) {
      // Only __typename, firstName and lastName go through f6.o_2.b. avatar, location and rating
      // are optional and kept as given; equals and hashCode test each of them for null.
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.avatar = avatar;
      this.firstName = f6.o_2.b(firstName, "firstName == null");
      this.lastName = f6.o_2.b(lastName, "lastName == null");
      this.location = location;
      this.rating = rating;
    }

    public GetSpecificVehicleAvailabilityQuery.Avatar avatar() {
      return this.avatar;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public String location() {
      return this.location;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e($responseFields[0], __typename);
          writer.c($responseFields[1], avatar != null ? avatar.marshaller() : null);
          writer.e($responseFields[2], firstName);
          writer.e($responseFields[3], lastName);
          writer.e($responseFields[4], location);
          // rating goes out through its own writer call, keeping the nullable Double as is.
          writer.h($responseFields[5], rating);
        }
      };
    }

    public Double rating() {
      return this.rating;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Renter{"
          + "__typename=" + __typename + ", "
          + "avatar=" + avatar + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "location=" + location + ", "
          + "rating=" + rating
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSpecificVehicleAvailabilityQuery.Renter) {
        GetSpecificVehicleAvailabilityQuery.Renter that = (GetSpecificVehicleAvailabilityQuery.Renter) o;
        return this.__typename.equals(that.__typename)
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating));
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
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.Renter> {
      final GetSpecificVehicleAvailabilityQuery.Avatar.Mapper avatarFieldMapper = new GetSpecificVehicleAvailabilityQuery.Avatar.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.Renter a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g($responseFields[0]);
        final GetSpecificVehicleAvailabilityQuery.Avatar avatar = reader.c($responseFields[1], new f6.l_2.c_2<GetSpecificVehicleAvailabilityQuery.Avatar>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.Avatar a(f6.l_2 reader) throws IOException {
            return avatarFieldMapper.a(reader);
          }
        });
        final String firstName = reader.g($responseFields[2]);
        final String lastName = reader.g($responseFields[3]);
        final String location = reader.g($responseFields[4]);
        // rating is read as a nullable Double, so a renter without a rating keeps null rather than
        // 0.
        final Double rating = reader.f($responseFields[5]);
        return new GetSpecificVehicleAvailabilityQuery.Renter(__typename, avatar, firstName, lastName, location, rating);
      }
    }
  }

  /**
   * Avatar wrapper whose content comes entirely from AvatarImageFragment through Fragments.
   */
  public static class Avatar {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final GetSpecificVehicleAvailabilityQuery.Avatar.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Avatar(String __typename, GetSpecificVehicleAvailabilityQuery.Avatar.Fragments fragments) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public GetSpecificVehicleAvailabilityQuery.Avatar.Fragments fragments() {
      return this.fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e($responseFields[0], __typename);
          // Writes the fragment fields into the same writer as __typename, mirroring the flat read
          // in the mapper.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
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
      if (o instanceof GetSpecificVehicleAvailabilityQuery.Avatar) {
        GetSpecificVehicleAvailabilityQuery.Avatar that = (GetSpecificVehicleAvailabilityQuery.Avatar) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.Avatar> {
      final GetSpecificVehicleAvailabilityQuery.Avatar.Fragments.Mapper fragmentsFieldMapper = new GetSpecificVehicleAvailabilityQuery.Avatar.Fragments.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.Avatar a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g($responseFields[0]);
        // The fragment fields sit on the same object as avatar's __typename, so the fragments
        // mapper reads from this same reader rather than from a nested field.
        final GetSpecificVehicleAvailabilityQuery.Avatar.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new GetSpecificVehicleAvailabilityQuery.Avatar(__typename, fragments);
      }
    }

    /**
     * Holds the single spread fragment; it is required, and equals and hashCode dereference it
     * directly.
     */
    public static class Fragments {
      final AvatarImageFragment avatarImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AvatarImageFragment avatarImageFragment) {
        this.avatarImageFragment = f6.o_2.b(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImageFragment avatarImageFragment() {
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
        if ($toString == null) {
          $toString = "Fragments{"
            + "avatarImageFragment=" + avatarImageFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetSpecificVehicleAvailabilityQuery.Avatar.Fragments) {
          GetSpecificVehicleAvailabilityQuery.Avatar.Fragments that = (GetSpecificVehicleAvailabilityQuery.Avatar.Fragments) o;
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= avatarImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.Avatar.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final AvatarImageFragment.Mapper avatarImageFragmentFieldMapper = new AvatarImageFragment.Mapper();

        @Override
        public GetSpecificVehicleAvailabilityQuery.Avatar.Fragments a(f6.l_2 reader) throws IOException {
          // The result goes straight into the Fragments constructor, which passes it through
          // f6.o_2.b like the other required values.
          final AvatarImageFragment avatarImageFragment = reader.e($responseFields[0], new f6.l_2.c_2<AvatarImageFragment>() {
            @Override
            public AvatarImageFragment a(f6.l_2 reader) throws IOException {
              return avatarImageFragmentFieldMapper.a(reader);
            }
          });
          return new GetSpecificVehicleAvailabilityQuery.Avatar.Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Fallback for any unavailability whose type matched neither condition in Unavailability.Mapper.
   * It carries only the shared fields.
   */
  public static class AsUnavailability implements Unavailability {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.b("end", "end", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    final String __typename;

    final LocalDateTime start;

    final LocalDateTime end;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsUnavailability(String __typename,
        LocalDateTime start, LocalDateTime end) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.start = f6.o_2.b(start, "start == null");
      this.end = f6.o_2.b(end, "end == null");
    }

    /**
     * Start of the unavailabilty time span
     */
    @Override
    public LocalDateTime start() {
      return this.start;
    }

    /**
     * End of the unavailabilty time span
     */
    @Override
    public LocalDateTime end() {
      return this.end;
    }

    @Override
    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e($responseFields[0], __typename);
          writer.a((ResponseField.d_2) $responseFields[1], start);
          writer.a((ResponseField.d_2) $responseFields[2], end);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsUnavailability{"
          + "__typename=" + __typename + ", "
          + "start=" + start + ", "
          + "end=" + end
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSpecificVehicleAvailabilityQuery.AsUnavailability) {
        GetSpecificVehicleAvailabilityQuery.AsUnavailability that = (GetSpecificVehicleAvailabilityQuery.AsUnavailability) o;
        return this.__typename.equals(that.__typename)
         && this.start.equals(that.start)
         && this.end.equals(that.end);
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
        h ^= start.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.AsUnavailability> {
      @Override
      public GetSpecificVehicleAvailabilityQuery.AsUnavailability a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g($responseFields[0]);
        final LocalDateTime start = (LocalDateTime) reader.d((ResponseField.d_2) $responseFields[1]);
        final LocalDateTime end = (LocalDateTime) reader.d((ResponseField.d_2) $responseFields[2]);
        return new GetSpecificVehicleAvailabilityQuery.AsUnavailability(__typename, start, end);
      }
    }
  }

  /**
   * Unavailability entered as a block of time. It adds id, the repeatWeekly flag and an optional
   * until string next to the shared span.
   */
  public static class AsUserDefinedUnavailability implements Unavailability {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.b("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.a("repeatWeekly", "repeatWeekly", null, false, Collections.emptyList()),
      ResponseField.h("until", "until", null, true, Collections.emptyList())
    };

    final String __typename;

    final LocalDateTime start;

    final LocalDateTime end;

    final String id;

    final boolean repeatWeekly;

    final String until;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsUserDefinedUnavailability(String __typename,
        LocalDateTime start, LocalDateTime end,
        String id, boolean repeatWeekly,
        String until) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.start = f6.o_2.b(start, "start == null");
      this.end = f6.o_2.b(end, "end == null");
      this.id = f6.o_2.b(id, "id == null");
      // repeatWeekly is a primitive, and until may be null; neither goes through f6.o_2.b, and
      // equals tests until for null.
      this.repeatWeekly = repeatWeekly;
      this.until = until;
    }

    /**
     * Start of the unavailabilty time span
     */
    @Override
    public LocalDateTime start() {
      return this.start;
    }

    /**
     * End of the unavailabilty time span
     */
    @Override
    public LocalDateTime end() {
      return this.end;
    }

    /**
     * Identity of the user defined unavailability
     */
    public String id() {
      return this.id;
    }

    /**
     * If the date should be repeated every week
     */
    public boolean repeatWeekly() {
      return this.repeatWeekly;
    }

    /**
     * If the date should be repeated a date marks the end
     */
    public String until() {
      return this.until;
    }

    @Override
    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e($responseFields[0], __typename);
          writer.a((ResponseField.d_2) $responseFields[1], start);
          writer.a((ResponseField.d_2) $responseFields[2], end);
          writer.a((ResponseField.d_2) $responseFields[3], id);
          writer.g($responseFields[4], repeatWeekly);
          // until is written as a plain string, matching how the mapper reads it; a null until is
          // passed on as null.
          writer.e($responseFields[5], until);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsUserDefinedUnavailability{"
          + "__typename=" + __typename + ", "
          + "start=" + start + ", "
          + "end=" + end + ", "
          + "id=" + id + ", "
          + "repeatWeekly=" + repeatWeekly + ", "
          + "until=" + until
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability) {
        GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability that = (GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability) o;
        return this.__typename.equals(that.__typename)
         && this.start.equals(that.start)
         && this.end.equals(that.end)
         && this.id.equals(that.id)
         && this.repeatWeekly == that.repeatWeekly
         && ((this.until == null) ? (that.until == null) : this.until.equals(that.until));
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
        h ^= start.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so repeatWeekly always shifts
        // the hash.
        h ^= Boolean.valueOf(repeatWeekly).hashCode();
        h *= 1000003;
        h ^= (until == null) ? 0 : until.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability> {
      @Override
      public GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g($responseFields[0]);
        final LocalDateTime start = (LocalDateTime) reader.d((ResponseField.d_2) $responseFields[1]);
        final LocalDateTime end = (LocalDateTime) reader.d((ResponseField.d_2) $responseFields[2]);
        final String id = (String) reader.d((ResponseField.d_2) $responseFields[3]);
        // reader.b returns a primitive boolean, matching the non-null repeatWeekly field.
        final boolean repeatWeekly = reader.b($responseFields[4]);
        // until is read as a plain String, unlike start and end, which go through the DATETIME
        // custom type. It is never parsed into a LocalDateTime here and may be null.
        final String until = reader.g($responseFields[5]);
        return new GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability(__typename, start, end, id, repeatWeekly, until);
      }
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so c() lists vehicleId, from, to in that order. It is
     * filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    private final LocalDateTime from;

    private final LocalDateTime to;

    /**
     * Does no checks of its own. It is package-private, and the query constructor runs all three
     * values through f6.o_2.b before calling it.
     */
    Variables(String vehicleId, LocalDateTime from, LocalDateTime to) {
      this.vehicleId = vehicleId;
      this.from = from;
      this.to = to;
      this.valueMap.put("vehicleId", vehicleId);
      this.valueMap.put("from", from);
      this.valueMap.put("to", to);
    }

    // Writes the variables into the request
    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Names and scalar types here line up with the declarations $vehicleId: ID!, $from:
          // DateTime! and $to: DateTime! in QUERY_DOCUMENT. from and to go out through the
          // DATETIME custom type as LocalDateTime values.
          writer.g("vehicleId", CustomType.ID, vehicleId);
          writer.g("from", CustomType.DATETIME, from);
          writer.g("to", CustomType.DATETIME, to);
        }
      };
    }

    // Variable values by name
    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; a put through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
