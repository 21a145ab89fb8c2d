/*
 * Builds one GraphQL query for a vehicle's unavailabilities between two date-times, and turns its
 * JSON answer into immutable objects that can also be written back. The query keeps its three
 * checked variables and passes itself to OperationRequestBodyComposer to build requests and to
 * SimpleOperationResponseParser to parse answers. Parsing runs down nested Mapper classes: first
 * Data, then VehicleAvailability, then each unavailability, whose subtype is chosen by __typename,
 * and for a rental its Renter, Avatar and AvatarImage fragment. Each model class has a static
 * $responseFields array that its Mapper and marshaller address by the same indices, and each
 * caches toString and hashCode after first use.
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
import com.syvito.apollo.type.RentalStatus;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

import app.rental.AvatarImage;

/**
 * The second type argument of Query is the wrapped data type, and it is Data itself, so wrapData
 * can hand back its argument unchanged. The single Variables object is created in the constructor
 * and kept for the life of the query.
 */
public final class GetSpecificVehicleAvailabilityQuery implements Query<GetSpecificVehicleAvailabilityQuery.Data, GetSpecificVehicleAvailabilityQuery.Data, GetSpecificVehicleAvailabilityQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetSpecificVehicleAvailabilityQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The ByteString overloads first wrap their bytes in a Buffer,
    // and the overloads without adapters pass ScalarTypeAdapters.DEFAULT. Passing this lets the
    // parser get responseFieldMapper() and start the Data.Mapper chain, with the given adapters
    // converting the DateTime and ID custom scalars.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetSpecificVehicleAvailabilityQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // A new okio Buffer is filled with the bytes so that the BufferedSource overload above can
    // read them, and nothing else holds that buffer.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetSpecificVehicleAvailabilityQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // No adapters are given here, so the library's DEFAULT set converts the custom scalars.
    // Callers that need their own DateTime mapping must use the overload that takes
    // ScalarTypeAdapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetSpecificVehicleAvailabilityQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Goes through the ByteString overload with DEFAULT adapters. That overload wraps the bytes
    // and reaches the parser above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries as false and withQueryDocument as true, so this short form still
    // sends the full minified QUERY_DOCUMENT in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Works as the overload above, with ScalarTypeAdapters.DEFAULT converting the vehicleId, from
    // and to values.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed identifier returned by operationId(). It is handled as an opaque string and is never
   * computed at run time.
   */
  public static final String OPERATION_ID = "e672df4f850515970da96695d461a8353802769aedcb5dd8b0d5f599c16b48b8";

  /**
   * Minified once, when the class loads. It declares $vehicleId as ID! and $from and $to as
   * DateTime!, the same names and custom types that Variables.marshaller writes. Every field
   * selected here has a matching entry in one of the $responseFields arrays below. The inline
   * fragments on UserDefinedUnavailability and RentalUnavailability match the type conditions in
   * Unavailability.Mapper, and the AvatarImageFragment definition is appended because the avatar
   * selection spreads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * One shared OperationName whose name matches the operation name inside QUERY_DOCUMENT. name()
   * returns this same instance on every call.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "GetSpecificVehicleAvailability";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final GetSpecificVehicleAvailabilityQuery.Variables variables;

  /**
   * All three arguments are required. They are checked in the order vehicleId, from, to, and the
   * first null found throws with its own message. Values are otherwise passed on as given.
   */
  public GetSpecificVehicleAvailabilityQuery(String vehicleId, LocalDateTime from, LocalDateTime to) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    variables = new GetSpecificVehicleAvailabilityQuery.Variables(vehicleId, from, to);
  }

  // Operation id of the query
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Minified query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data
  @Override
  public GetSpecificVehicleAvailabilityQuery.Data wrapData(GetSpecificVehicleAvailabilityQuery.Data data) {
    // The parsed data already has the wrapped type, so it is returned as it is.
    return data;
  }

  // Variables of the query
  @Override
  public GetSpecificVehicleAvailabilityQuery.Variables variables() {
    return variables;
  }

  // Mapper that reads the response data
  @Override
  public ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.Data> responseFieldMapper() {
    // Creates a new Data.Mapper on each call. Building it also builds every nested mapper that it
    // holds as a field, down to the AvatarImage mapper.
    return new GetSpecificVehicleAvailabilityQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    // Returns the shared OPERATION constant rather than a new OperationName.
    return OPERATION;
  }

  // Composes the request body of the query
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Every request-body form funnels here. The flags and adapters go straight to
    // OperationRequestBodyComposer together with this query, which supplies its id, document, name
    // and variables through the methods above.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response. vehicleAvailability is required here: the constructor passes it through
   * Utils.checkNotNull, and equals, hashCode and toString dereference it with no null test.
   */
  public static class Data implements Operation.Data {
    /**
     * One required object field. Its input argument is given as three variable references, each
     * with kind Variable and a variableName, rather than as literal values, so the actual values
     * come from this query's Variables. Renaming a variable means changing it both here and in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("vehicleAvailability", "vehicleAvailability", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "vehicleId")
            .build())
          .put("from", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "from")
            .build())
          .put("to", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "to")
            .build())
          .build())
        .build(), false, Collections.emptyList())
    };

    final GetSpecificVehicleAvailabilityQuery.VehicleAvailability vehicleAvailability;

    /**
     * Cached toString text, built on the first call. transient keeps it out of the serialized
     * form, and volatile lets other threads see it once it is set.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only when $hashCodeMemoized is true. The separate flag is needed because
     * 0 could be a real hash value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetSpecificVehicleAvailabilityQuery.VehicleAvailability vehicleAvailability) {
      this.vehicleAvailability = Utils.checkNotNull(vehicleAvailability, "vehicleAvailability == null");
    }

    /**
     * Get vehicle availability for given time window
     */
    public GetSpecificVehicleAvailabilityQuery.VehicleAvailability vehicleAvailability() {
      return this.vehicleAvailability;
    }

    // Marshaller that writes the response data
    @Override
    public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller that captures this Data. It writes vehicleAvailability
      // under the same field description used for reading, so the argument map goes out unchanged.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], vehicleAvailability.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached. The text includes the toString of VehicleAvailability, so the
      // whole tree is rendered on the first call. Two threads may both build it, but from final
      // fields they produce the same text.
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
        // Equality depends only on vehicleAvailability. No null test is needed because the
        // constructor rejected null.
        return this.vehicleAvailability.equals(that.vehicleAvailability);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is 1 multiplied by 1000003 and then XORed with the field's hash, in int
        // arithmetic that wraps on overflow. For example, if vehicleAvailability.hashCode() were
        // 5, then h = 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= vehicleAvailability.hashCode();
        // $hashCode is written before the flag. Both are volatile, so a thread that sees
        // $hashCodeMemoized as true also sees the stored value and not the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.Data> {
      /**
       * Created once together with this mapper and reused on every map call.
       */
      final GetSpecificVehicleAvailabilityQuery.VehicleAvailability.Mapper vehicleAvailabilityFieldMapper = new GetSpecificVehicleAvailabilityQuery.VehicleAvailability.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.Data map(ResponseReader reader) {
        // readObject places a nested reader on the vehicleAvailability object and hands it to the
        // child mapper through this ObjectReader.
        final GetSpecificVehicleAvailabilityQuery.VehicleAvailability vehicleAvailability = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetSpecificVehicleAvailabilityQuery.VehicleAvailability>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.VehicleAvailability read(ResponseReader reader) {
            return vehicleAvailabilityFieldMapper.map(reader);
          }
        });
        // If the field came back null, readObject yields null and the constructor's checkNotNull
        // throws, so a response without vehicleAvailability fails here.
        return new GetSpecificVehicleAvailabilityQuery.Data(vehicleAvailability);
      }
    }
  }

  /**
   * Response type for getting the vehicle availability
   */
  public static class VehicleAvailability {
    /**
     * Both fields are required. Index 0 is __typename and index 1 is the list, and the marshaller
     * and Mapper use the same indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("unavailabilities", "unavailabilities", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Kept as the caller passed it, with no copy. The cached hashCode and toString reflect the
     * list's contents at the time of their first call.
     */
    final List<GetSpecificVehicleAvailabilityQuery.Unavailability> unavailabilities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleAvailability(String __typename,
        List<GetSpecificVehicleAvailabilityQuery.Unavailability> unavailabilities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unavailabilities = Utils.checkNotNull(unavailabilities, "unavailabilities == null");
    }

    /**
     * List of unavailablities for a given vehicle and time range
     */
    public List<GetSpecificVehicleAvailabilityQuery.Unavailability> unavailabilities() {
      // Returns the stored list itself, not a copy.
      return this.unavailabilities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList hands the items to this ListWriter, which writes each item as an object
          // through that item's own marshaller.
          writer.writeList($responseFields[1], unavailabilities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The cast relies on the list holding only Unavailability values. The marshaller()
                // call then dispatches to the subtype's version, so a rental item writes all eight
                // of its fields while the fallback type writes three.
                listItemWriter.writeObject(((GetSpecificVehicleAvailabilityQuery.Unavailability) item).marshaller());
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
        // List.equals compares the elements one by one in order, so the same unavailabilities in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.unavailabilities.equals(that.unavailabilities);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same mixing as in Data, but over two fields: h = ((1 * 1000003) ^ typenameHash) *
        // 1000003 ^ listHash, all in wrapping int arithmetic.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= unavailabilities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.VehicleAvailability> {
      /**
       * One Unavailability.Mapper serves every element of the list.
       */
      final GetSpecificVehicleAvailabilityQuery.Unavailability.Mapper unavailabilityFieldMapper = new GetSpecificVehicleAvailabilityQuery.Unavailability.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.VehicleAvailability map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element. The ListReader opens the element as an
        // object and delegates to Unavailability.Mapper, which chooses the element's concrete
        // type.
        final List<GetSpecificVehicleAvailabilityQuery.Unavailability> unavailabilities = reader.readList($responseFields[1], new ResponseReader.ListReader<GetSpecificVehicleAvailabilityQuery.Unavailability>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.Unavailability read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSpecificVehicleAvailabilityQuery.Unavailability>() {
              @Override
              public GetSpecificVehicleAvailabilityQuery.Unavailability read(ResponseReader reader) {
                return unavailabilityFieldMapper.map(reader);
              }
            });
          }
        });
        // A null __typename or a null list fails the constructor's checks.
        return new GetSpecificVehicleAvailabilityQuery.VehicleAvailability(__typename, unavailabilities);
      }
    }
  }

  /**
   * A user defined unavailability, a rental unavailability or one of another type
   */
  public interface Unavailability {
    /**
     * Common surface of every subtype. Only start, end and the marshaller are shared, so callers
     * reach subtype fields through instanceof checks on AsUserDefinedUnavailability or
     * AsUnavailabilityRental.
     */
    ResponseFieldMarshaller marshaller();

    LocalDateTime end();

    LocalDateTime start();

    final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.Unavailability> {
      /**
       * Two fragment fields with different type conditions, which map tries in array order: index
       * 0 for UserDefinedUnavailability, then index 1 for RentalUnavailability.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"UserDefinedUnavailability"})})),
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"RentalUnavailability"})}))
      };

      /**
       * The three mappers are built once for each Unavailability.Mapper and reused for every
       * element.
       */
      final GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability.Mapper asUserDefinedUnavailabilityFieldMapper = new GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability.Mapper();

      final GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental.Mapper asUnavailabilityRentalFieldMapper = new GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental.Mapper();

      final GetSpecificVehicleAvailabilityQuery.AsUnavailability.Mapper asUnavailabilityFieldMapper = new GetSpecificVehicleAvailabilityQuery.AsUnavailability.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.Unavailability map(ResponseReader reader) {
        // readFragment returns null when the object's __typename is not in the condition's list,
        // and the null tests below depend on that.
        final GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability asUserDefinedUnavailability = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability read(ResponseReader reader) {
            return asUserDefinedUnavailabilityFieldMapper.map(reader);
          }
        });
        // An object of type UserDefinedUnavailability stops here, so the rental fragment is never
        // tried for it.
        if (asUserDefinedUnavailability != null) {
          return asUserDefinedUnavailability;
        }
        // Reached only when the first condition did not match. An object of type
        // RentalUnavailability becomes an AsUnavailabilityRental.
        final GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental asUnavailabilityRental = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental read(ResponseReader reader) {
            return asUnavailabilityRentalFieldMapper.map(reader);
          }
        });
        if (asUnavailabilityRental != null) {
          return asUnavailabilityRental;
        }
        // Fallback for a __typename that appears in neither condition. Only __typename, start and
        // end are read, so such an item is still kept in the list rather than dropped.
        return asUnavailabilityFieldMapper.map(reader);
      }
    }
  }

  /**
   * Typed form of an unavailability whose __typename matched RentalUnavailability. Its toString
   * text starts with AsRentalUnavailability, not with the class name.
   */
  public static class AsUnavailabilityRental implements Unavailability {
    /**
     * Entries built with ResponseField.forCustomType carry a CustomType, and they are exactly the ones cast to
     * ResponseField.CustomTypeField when read and written. The mapper and marshaller address this array by
     * index, so adding or moving an entry means updating every index and cast in both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forCustomType("rentalId", "rentalId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("renter", "renter", null, true, Collections.emptyList()),
      ResponseField.forCustomType("rentalStart", "rentalStart", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("rentalEnd", "rentalEnd", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    final String __typename;

    final LocalDateTime start;

    final LocalDateTime end;

    /**
     * Held as the RentalStatus enum even though index 3 describes a plain string field. The
     * conversion happens in the Mapper.
     */
    final RentalStatus status;

    final String rentalId;

    /**
     * The only optional field of this type, matching the optional flag set to true on the renter
     * entry at index 5.
     */
    final GetSpecificVehicleAvailabilityQuery.Renter renter;

    final LocalDateTime rentalStart;

    final LocalDateTime rentalEnd;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Seven of the eight values go through Utils.checkNotNull, in parameter order. Only renter may
     * be null.
     */
    public AsUnavailabilityRental(String __typename,
        LocalDateTime start, LocalDateTime end,
        RentalStatus status,
        String rentalId,
        GetSpecificVehicleAvailabilityQuery.Renter renter,
        LocalDateTime rentalStart,
        LocalDateTime rentalEnd) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
      this.renter = renter;
      this.rentalStart = Utils.checkNotNull(rentalStart, "rentalStart == null");
      this.rentalEnd = Utils.checkNotNull(rentalEnd, "rentalEnd == null");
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
      // May return null when the response had no renter.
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom turns the LocalDateTime back into its scalar form through the adapter for
          // CustomType.DATETIME. The writes follow the array order.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], start);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], end);
          // status is written back as its raw string via rawValue(), the same form the mapper
          // reads with reader.readString and turns back into a RentalStatus.
          writer.writeString($responseFields[3], status.rawValue());
          // rentalId is held as a String and written through the CustomType.ID adapter, the same
          // custom type used to read it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], rentalId);
          // A null renter is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[5], renter != null ? renter.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], rentalStart);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], rentalEnd);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // Fields are compared in declaration order, and the && chain stops at the first
        // difference. renter uses a null-safe test because it is optional.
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
        // Eight rounds of multiplying by 1000003 and then XORing, one round per field in
        // declaration order. A null renter contributes 0, so it hashes the same as a renter whose
        // hashCode is 0.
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

    public static final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental> {
      /**
       * The Renter mapper is held once and reused for every rental item.
       */
      final GetSpecificVehicleAvailabilityQuery.Renter.Mapper renterFieldMapper = new GetSpecificVehicleAvailabilityQuery.Renter.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast requires the adapter registered for CustomType.DATETIME to produce a
        // LocalDateTime. A non-null result of any other type fails here with a ClassCastException.
        final LocalDateTime start = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final LocalDateTime end = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String statusValue = reader.readString($responseFields[3]);
        // A missing status gives null here. The constructor then passes status through the same
        // Utils.checkNotNull call as the other required fields, and marshaller and hashCode dereference it
        // with no null test.
        final RentalStatus status = statusValue != null ? RentalStatus.safeValueOf(statusValue) : null;
        // In the same way, the ID adapter must produce a String for this cast to succeed.
        final String rentalId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // The renter entry is optional, so a null renter passes through to the constructor
        // unchanged.
        final GetSpecificVehicleAvailabilityQuery.Renter renter = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetSpecificVehicleAvailabilityQuery.Renter>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.Renter read(ResponseReader reader) {
            return renterFieldMapper.map(reader);
          }
        });
        final LocalDateTime rentalStart = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final LocalDateTime rentalEnd = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The object is built only after every field has been read, so a required value that came
        // back null is rejected here, after the whole rental has been read.
        return new GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental(__typename, start, end, status, rentalId, renter, rentalStart, rentalEnd);
      }
    }
  }

  /**
   * Renter information
   */
  public static class Renter {
    /**
     * Three of the six fields are optional: avatar at index 1, location at index 4 and rating at
     * index 5.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forString("location", "location", null, true, Collections.emptyList()),
      ResponseField.forDouble("rating", "rating", null, true, Collections.emptyList())
    };

    final String __typename;

    final GetSpecificVehicleAvailabilityQuery.Avatar avatar;

    final String firstName;

    final String lastName;

    final String location;

    /**
     * A boxed Double, so that an absent rating can be null. readDouble and writeDouble use the
     * same boxed type.
     */
    final Double rating;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Renter(String __typename, GetSpecificVehicleAvailabilityQuery.Avatar avatar,
        String firstName, String lastName, String location, Double rating) {
      // Only __typename, firstName and lastName go through Utils.checkNotNull. avatar, location and rating
      // are optional and kept as given; equals and hashCode test each of them for null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatar = avatar;
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.location = location;
      this.rating = rating;
    }

    /**
     * May return null, because the avatar object is optional in the response.
     */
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null avatar is written as a null object. Otherwise its marshaller writes __typename
          // and then the fragment's fields.
          writer.writeObject($responseFields[1], avatar != null ? avatar.marshaller() : null);
          writer.writeString($responseFields[2], firstName);
          writer.writeString($responseFields[3], lastName);
          writer.writeString($responseFields[4], location);
          // rating is passed as the boxed Double, so a null rating goes out as a null value.
          writer.writeDouble($responseFields[5], rating);
        }
      };
    }

    /**
     * Returns null when the response had no rating.
     */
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
        // rating is compared with Double.equals, which, unlike ==, treats two NaN values as equal
        // and treats 0.0 and -0.0 as different.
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
        // Each null optional field adds 0 at its step. rating uses Double.hashCode, which agrees
        // with Double.equals.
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

    public static final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.Renter> {
      /**
       * The Avatar mapper is held once and reused for every renter.
       */
      final GetSpecificVehicleAvailabilityQuery.Avatar.Mapper avatarFieldMapper = new GetSpecificVehicleAvailabilityQuery.Avatar.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.Renter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // An absent or null avatar gives null here, which is allowed because the field is
        // optional.
        final GetSpecificVehicleAvailabilityQuery.Avatar avatar = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetSpecificVehicleAvailabilityQuery.Avatar>() {
          @Override
          public GetSpecificVehicleAvailabilityQuery.Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        final String location = reader.readString($responseFields[4]);
        // readDouble returns a boxed Double, which is null when the response has no rating.
        final Double rating = reader.readDouble($responseFields[5]);
        return new GetSpecificVehicleAvailabilityQuery.Renter(__typename, avatar, firstName, lastName, location, rating);
      }
    }
  }

  /**
   * Avatar wrapper whose content comes entirely from AvatarImage through Fragments.
   */
  public static class Avatar {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Holds the AvatarImage fragment data. It is private and reached only through fragments().
     */
    private final GetSpecificVehicleAvailabilityQuery.Avatar.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, and checkNotNull rejects null in either one.
     */
    public Avatar(String __typename, GetSpecificVehicleAvailabilityQuery.Avatar.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetSpecificVehicleAvailabilityQuery.Avatar.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, and then the fragments marshaller runs on the same
          // writer, so the fragment's fields land in this avatar object rather than in a nested
          // one.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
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
        // Compares __typename and then fragments. Both are non-null because the constructor
        // checked them.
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

    public static final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.Avatar> {
      /**
       * The Fragments mapper is held once and reused for every avatar.
       */
      final GetSpecificVehicleAvailabilityQuery.Avatar.Fragments.Mapper fragmentsFieldMapper = new GetSpecificVehicleAvailabilityQuery.Avatar.Fragments.Mapper();

      @Override
      public GetSpecificVehicleAvailabilityQuery.Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Fragments mapper receives the same reader, so the fragment is read from this avatar
        // object's own fields and not from a child object.
        final GetSpecificVehicleAvailabilityQuery.Avatar.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetSpecificVehicleAvailabilityQuery.Avatar(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments that the avatar selection spreads, which here is only
     * AvatarImageFragment.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            // writeFragment lets the AvatarImage marshaller write its fields directly into the
            // enclosing avatar object.
            writer.writeFragment(avatarImageFragment.marshaller());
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
          // Equality and hashing here both delegate entirely to the AvatarImage value.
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

      public static final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.Avatar.Fragments> {
        /**
         * A single fragment entry with an empty condition list, unlike the two entries in
         * Unavailability.Mapper, which carry type conditions.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * This mapper type comes from the app.rental package. It is held once and reused for every
         * avatar read.
         */
        final AvatarImage.AvatarImageMapper avatarImageFragmentFieldMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public GetSpecificVehicleAvailabilityQuery.Avatar.Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, which passes it through
          // Utils.checkNotNull like the other required values.
          final AvatarImage avatarImageFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentFieldMapper.map(reader);
            }
          });
          return new GetSpecificVehicleAvailabilityQuery.Avatar.Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Fallback type that Unavailability.Mapper returns when neither type condition matched. It
   * carries only the fields that every unavailability has.
   */
  public static class AsUnavailability implements Unavailability {
    /**
     * The same three leading entries as in the other two subtypes, at the same indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    final String __typename;

    final LocalDateTime start;

    final LocalDateTime end;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsUnavailability(String __typename,
        LocalDateTime start, LocalDateTime end) {
      // All three values are required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes only the three shared fields, so an item written this way carries no subtype
          // fields.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], start);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], end);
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
        // An AsUserDefinedUnavailability or an AsUnavailabilityRental with the same start and end
        // is not equal to this object, because instanceof requires this class.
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
        // Three rounds: h = (((1 * 1000003) ^ typenameHash) * 1000003 ^ startHash) * 1000003 ^
        // endHash, with int overflow wrapping.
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

    /**
     * Needs no child mappers, because all of its fields are scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.AsUnavailability> {
      @Override
      public GetSpecificVehicleAvailabilityQuery.AsUnavailability map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As in the other subtypes, the DATETIME adapter must produce a LocalDateTime for these
        // casts.
        final LocalDateTime start = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final LocalDateTime end = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // A null start or end from the response fails the constructor's checks.
        return new GetSpecificVehicleAvailabilityQuery.AsUnavailability(__typename, start, end);
      }
    }
  }

  /**
   * Typed form of an unavailability whose __typename matched UserDefinedUnavailability. It carries
   * an id and an optional weekly repeat.
   */
  public static class AsUserDefinedUnavailability implements Unavailability {
    /**
     * until at index 5 is a plain optional string, not a DATETIME custom type, so it arrives as
     * raw text while start and end arrive as LocalDateTime values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forBoolean("repeatWeekly", "repeatWeekly", null, false, Collections.emptyList()),
      ResponseField.forString("until", "until", null, true, Collections.emptyList())
    };

    final String __typename;

    final LocalDateTime start;

    final LocalDateTime end;

    /**
     * Held as a String but read and written through the CustomType.ID adapter.
     */
    final String id;

    /**
     * A primitive boolean. The field is required, so there is no null state.
     */
    final boolean repeatWeekly;

    /**
     * An optional string, which is null when the response omits it.
     */
    final String until;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsUserDefinedUnavailability(String __typename,
        LocalDateTime start, LocalDateTime end,
        String id, boolean repeatWeekly,
        String until) {
      // Four of the six values are checked, in parameter order.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // repeatWeekly is a primitive, and until may be null; neither goes through Utils.checkNotNull, and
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
      // Returns the raw string form, or null.
      return this.until;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], start);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], end);
          // id is written through the ID adapter, mirroring the way the Mapper reads it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
          writer.writeBoolean($responseFields[4], repeatWeekly);
          // A null until is written as a null value.
          writer.writeString($responseFields[5], until);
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
        // repeatWeekly is a primitive, so it is compared with ==. until uses a null-safe test, and
        // the remaining fields are known to be non-null.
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so two items that differ only in
        // repeatWeekly already differ at this step, before the final round for until.
        h ^= Boolean.valueOf(repeatWeekly).hashCode();
        h *= 1000003;
        // A null until contributes 0.
        h ^= (until == null) ? 0 : until.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All six fields are scalars, so this mapper holds no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability> {
      @Override
      public GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final LocalDateTime start = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final LocalDateTime end = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // The ID adapter must produce a String for this cast.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // reader.readBoolean returns a primitive boolean, matching the non-null repeatWeekly field.
        final boolean repeatWeekly = reader.readBoolean($responseFields[4]);
        // Read as a plain string to match index 5. It is null when the value is absent.
        final String until = reader.readString($responseFields[5]);
        // The values are passed in the constructor's parameter order. A missing required value
        // fails its checkNotNull call there.
        return new GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability(__typename, start, end, id, repeatWeekly, until);
      }
    }
  }

  /**
   * Holds the three query variables in two forms: typed fields, which the marshaller uses, and a
   * name-to-value map, which valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists vehicleId, from, to in that order. It is
     * filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The typed fields and the map entries refer to the same objects. Both are set once, in the
     * constructor.
     */
    private final String vehicleId;

    private final LocalDateTime from;

    private final LocalDateTime to;

    /**
     * Does no checks of its own. It is package-private, and the query constructor runs all three
     * values through Utils.checkNotNull before calling it.
     */
    Variables(String vehicleId, LocalDateTime from, LocalDateTime to) {
      // Each value is stored both as a field and as a map entry, and nothing changes either of
      // them afterwards.
      this.vehicleId = vehicleId;
      this.from = from;
      this.to = to;
      this.valueMap.put("vehicleId", vehicleId);
      this.valueMap.put("from", from);
      this.valueMap.put("to", to);
    }

    // Writes the variables into the request
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names must match $vehicleId, $from and $to in QUERY_DOCUMENT. Each value goes
          // through the adapter for its custom type: ID for the vehicle and DATETIME for both
          // times.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
          writer.writeCustom("from", CustomType.DATETIME, from);
          writer.writeCustom("to", CustomType.DATETIME, to);
        }
      };
    }

    // Variable values by name
    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view on every call, so callers cannot change the stored
      // entries through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
