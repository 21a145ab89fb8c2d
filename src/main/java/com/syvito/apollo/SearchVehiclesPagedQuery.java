package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.input.BoundingBoxInput;
import app.rental.PriceResult;
import app.rental.VehicleSearchResult;
import com.syvito.apollo.type.Acceptables;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Features;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.SortBy;
import com.syvito.apollo.type.Transmission;
import com.syvito.apollo.type.VehicleType;
import com.syvito.apollo.type.VehiclesHiddenDueToRiskScoreState;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

@SuppressWarnings("all")
public final class SearchVehiclesPagedQuery implements d6.Query<SearchVehiclesPagedQuery.Data, SearchVehiclesPagedQuery.Data, SearchVehiclesPagedQuery.Variables> {
  /**
   * Each $variable declared here must match a key written by Variables and a variableName in
   * Data.fields. Each fragment used must also be defined within this same string. The hubId
   * argument is always sent as the literal null and cannot be set from a variable.
   */
  public static final String QUERY_DOCUMENT = f6.QueryDocumentMinifier.a(
      "query SearchVehiclesPaged($page:Int!, $pageSize:Int!, $minPrice: Float!, $maxPrice: Float!, $start: DateTime!, $end: DateTime!, $boundingBoxInput:BoundingBoxInput, $features: [Features], $fuel: [Fuel], $types: [VehicleType], $transmission: Transmission, $seats: Int, $sortBy: SortBy, $ulezCompliant: Boolean, $acceptables: [Acceptables], $rawSearchString: String, $makes: [String!]) {\n"
          + "  vehicleSearchPaged(input: {paging: {page: $page, size: $pageSize}, boundingBox: $boundingBoxInput, features: $features, price: {min: $minPrice, max: $maxPrice}, hubId: null, types: $types, transmission: $transmission, numberSeats: $seats, sortBy: $sortBy, end: $end, start: $start, fuel: $fuel, acceptables: $acceptables, ulezCompliant: $ulezCompliant, rawSearchString: $rawSearchString, makes: $makes}) {\n"
          + "    __typename\n"
          + "    total\n"
          + "    vehiclesHiddenDueToRiskScore\n"
          + "    result {\n"
          + "      __typename\n"
          + "      price {\n"
          + "        __typename\n"
          + "        ...PriceResult\n"
          + "      }\n"
          + "      vehicle {\n"
          + "        __typename\n"
          + "        ...VehicleSearchResult\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment PriceResult on PriceResult {\n"
          + "  __typename\n"
          + "  currentPrice {\n"
          + "    __typename\n"
          + "    ...PriceFragment\n"
          + "  }\n"
          + "  duration\n"
          + "  durationText\n"
          + "  durationUnit\n"
          + "  isSpecialOffer\n"
          + "  originalPrice {\n"
          + "    __typename\n"
          + "    ...PriceFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment PriceFragment on Price {\n"
          + "  __typename\n"
          + "  amount\n"
          + "  currency {\n"
          + "    __typename\n"
          + "    code\n"
          + "  }\n"
          + "}\n"
          + "fragment VehicleSearchResult on VehicleSearchResult {\n"
          + "  __typename\n"
          + "  id\n"
          + "  derivative\n"
          + "  fuel\n"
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
          + "    week {\n"
          + "      __typename\n"
          + "      ...PriceFragment\n"
          + "    }\n"
          + "    month {\n"
          + "      __typename\n"
          + "      ...PriceFragment\n"
          + "    }\n"
          + "  }\n"
          + "  reviewStats {\n"
          + "    __typename\n"
          + "    ...ReviewStatsFragment\n"
          + "  }\n"
          + "  transmission\n"
          + "  year\n"
          + "  totalMileageAllowance\n"
          + "  ownerFirstName\n"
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
          + "}");

  public static final d6.OperationName OPERATION_NAME = new d6.OperationName() {
    @Override
    public String name() {
      // This must stay equal to the operation name declared in QUERY_DOCUMENT.
      return "SearchVehiclesPaged";
    }
  };

  private final SearchVehiclesPagedQuery.Variables variables;

  public SearchVehiclesPagedQuery(int page, int pageSize, double minPrice, double maxPrice, LocalDateTime start,
      LocalDateTime end, d6.Input<BoundingBoxInput> boundingBoxInput, d6.Input<List<Features>> features,
      d6.Input<List<Fuel>> fuel, d6.Input<List<VehicleType>> types, d6.Input<Transmission> transmission,
      d6.Input<Integer> seats, d6.Input<SortBy> sortBy, d6.Input<Boolean> ulezCompliant,
      d6.Input<List<Acceptables>> acceptables, d6.Input<String> rawSearchString, d6.Input<List<String>> makes) {
    // Only the reference parameters are checked, because the primitive ones cannot be null. Each
    // optional filter must still be an Input object, even when it carries no value.
    f6.Utils.b(start, "start == null");
    f6.Utils.b(end, "end == null");
    f6.Utils.b(boundingBoxInput, "boundingBoxInput == null");
    f6.Utils.b(features, "features == null");
    f6.Utils.b(fuel, "fuel == null");
    f6.Utils.b(types, "types == null");
    f6.Utils.b(transmission, "transmission == null");
    f6.Utils.b(seats, "seats == null");
    f6.Utils.b(sortBy, "sortBy == null");
    f6.Utils.b(ulezCompliant, "ulezCompliant == null");
    f6.Utils.b(acceptables, "acceptables == null");
    f6.Utils.b(rawSearchString, "rawSearchString == null");
    f6.Utils.b(makes, "makes == null");
    // The Variables object is built once here and returned unchanged by variables().
    variables = new SearchVehiclesPagedQuery.Variables(page, pageSize, minPrice, maxPrice, start, end, boundingBoxInput, features, fuel, types, transmission, seats, sortBy, ulezCompliant, acceptables, rawSearchString, makes);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // The same fixed id is returned for every instance, whatever the variables are.
    return "dfdff3ce1f35d96eac1b3efb19b987c2d63a0feec34028f8a8c4cda10c0c93ad";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.OperationRequestBodyComposer.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public SearchVehiclesPagedQuery.Data wrapData(SearchVehiclesPagedQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so it is returned as is.
    return data;
  }

  @Override
  public SearchVehiclesPagedQuery.Variables variables() {
    return variables;
  }

  @Override
  public f6.ResponseFieldMapper<SearchVehiclesPagedQuery.Data> responseMapper() {
    return new Data.DataMapper();
  }

  @Override
  public d6.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This builder collects the variables for one query. Optional filters start out as d6.Input.a()
   * until a setter replaces them.
   */
  public static final class Builder {
    private int page;

    private int pageSize;

    private double minPrice;

    private double maxPrice;

    private LocalDateTime start;

    private LocalDateTime end;

    private d6.Input<BoundingBoxInput> boundingBoxInput = d6.Input.a();

    private d6.Input<List<Features>> features = d6.Input.a();

    private d6.Input<List<Fuel>> fuel = d6.Input.a();

    private d6.Input<List<VehicleType>> types = d6.Input.a();

    private d6.Input<Transmission> transmission = d6.Input.a();

    private d6.Input<Integer> seats = d6.Input.a();

    private d6.Input<SortBy> sortBy = d6.Input.a();

    private d6.Input<Boolean> ulezCompliant = d6.Input.a();

    private d6.Input<List<Acceptables>> acceptables = d6.Input.a();

    private d6.Input<String> rawSearchString = d6.Input.a();

    private d6.Input<List<String>> makes = d6.Input.a();

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder pageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public Builder minPrice(double minPrice) {
      this.minPrice = minPrice;
      return this;
    }

    public Builder maxPrice(double maxPrice) {
      this.maxPrice = maxPrice;
      return this;
    }

    public Builder start(LocalDateTime start) {
      this.start = start;
      return this;
    }

    public Builder end(LocalDateTime end) {
      this.end = end;
      return this;
    }

    /**
     * A null argument is wrapped the same way as any other value. Variables then decides by the
     * wrapper's b flag alone whether to send the variable.
     */
    public Builder boundingBoxInput(BoundingBoxInput boundingBoxInput) {
      this.boundingBoxInput = d6.Input.b(boundingBoxInput);
      return this;
    }

    public Builder features(List<Features> features) {
      this.features = d6.Input.b(features);
      return this;
    }

    public Builder fuel(List<Fuel> fuel) {
      this.fuel = d6.Input.b(fuel);
      return this;
    }

    public Builder types(List<VehicleType> types) {
      this.types = d6.Input.b(types);
      return this;
    }

    public Builder transmission(Transmission transmission) {
      this.transmission = d6.Input.b(transmission);
      return this;
    }

    public Builder seats(Integer seats) {
      this.seats = d6.Input.b(seats);
      return this;
    }

    public Builder sortBy(SortBy sortBy) {
      this.sortBy = d6.Input.b(sortBy);
      return this;
    }

    public Builder ulezCompliant(Boolean ulezCompliant) {
      this.ulezCompliant = d6.Input.b(ulezCompliant);
      return this;
    }

    public Builder acceptables(List<Acceptables> acceptables) {
      this.acceptables = d6.Input.b(acceptables);
      return this;
    }

    public Builder rawSearchString(String rawSearchString) {
      this.rawSearchString = d6.Input.b(rawSearchString);
      return this;
    }

    public Builder makes(List<String> makes) {
      this.makes = d6.Input.b(makes);
      return this;
    }

    /**
     * Only start and end are checked here. The page, pageSize, minPrice and maxPrice fields are
     * primitives with no setter check, so if they are never set they are sent as 0 or 0.0. For
     * example, builder().start(s).end(e).build() sends page 0, pageSize 0, minPrice 0.0 and
     * maxPrice 0.0.
     */
    public SearchVehiclesPagedQuery build() {
      f6.Utils.b(start, "start == null");
      f6.Utils.b(end, "end == null");
      return new SearchVehiclesPagedQuery(page, pageSize, minPrice, maxPrice, start, end, boundingBoxInput, features, fuel, types, transmission, seats, sortBy, ulezCompliant, acceptables, rawSearchString, makes);
    }
  }

  /**
   * This class holds the query variables in two forms: valueMap for lookup by name, and the
   * marshaller for writing the request.
   */
  public static final class Variables extends d6.Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order, so the map iterates in the order the
     * constructor adds them. Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int pageSize;

    private final double minPrice;

    private final double maxPrice;

    private final LocalDateTime start;

    private final LocalDateTime end;

    private final d6.Input<BoundingBoxInput> boundingBoxInput;

    private final d6.Input<List<Features>> features;

    private final d6.Input<List<Fuel>> fuel;

    private final d6.Input<List<VehicleType>> types;

    private final d6.Input<Transmission> transmission;

    private final d6.Input<Integer> seats;

    private final d6.Input<SortBy> sortBy;

    private final d6.Input<Boolean> ulezCompliant;

    private final d6.Input<List<Acceptables>> acceptables;

    private final d6.Input<String> rawSearchString;

    private final d6.Input<List<String>> makes;

    Variables(int page, int pageSize, double minPrice, double maxPrice, LocalDateTime start, LocalDateTime end,
        d6.Input<BoundingBoxInput> boundingBoxInput, d6.Input<List<Features>> features, d6.Input<List<Fuel>> fuel,
        d6.Input<List<VehicleType>> types, d6.Input<Transmission> transmission, d6.Input<Integer> seats,
        d6.Input<SortBy> sortBy, d6.Input<Boolean> ulezCompliant, d6.Input<List<Acceptables>> acceptables,
        d6.Input<String> rawSearchString, d6.Input<List<String>> makes) {
      this.page = page;
      this.pageSize = pageSize;
      this.minPrice = minPrice;
      this.maxPrice = maxPrice;
      this.start = start;
      this.end = end;
      this.boundingBoxInput = boundingBoxInput;
      this.features = features;
      this.fuel = fuel;
      this.types = types;
      this.transmission = transmission;
      this.seats = seats;
      this.sortBy = sortBy;
      this.ulezCompliant = ulezCompliant;
      this.acceptables = acceptables;
      this.rawSearchString = rawSearchString;
      this.makes = makes;
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
      this.valueMap.put("minPrice", minPrice);
      this.valueMap.put("maxPrice", maxPrice);
      this.valueMap.put("start", start);
      this.valueMap.put("end", end);
      // An optional variable gets a key only when its Input has b set. Otherwise the key is left
      // out of the map entirely, which is different from a key that maps to null.
      if (boundingBoxInput.b) {
        this.valueMap.put("boundingBoxInput", boundingBoxInput.a);
      }
      if (features.b) {
        this.valueMap.put("features", features.a);
      }
      if (fuel.b) {
        this.valueMap.put("fuel", fuel.a);
      }
      if (types.b) {
        this.valueMap.put("types", types.a);
      }
      if (transmission.b) {
        this.valueMap.put("transmission", transmission.a);
      }
      if (seats.b) {
        this.valueMap.put("seats", seats.a);
      }
      if (sortBy.b) {
        this.valueMap.put("sortBy", sortBy.a);
      }
      if (ulezCompliant.b) {
        this.valueMap.put("ulezCompliant", ulezCompliant.a);
      }
      if (acceptables.b) {
        this.valueMap.put("acceptables", acceptables.a);
      }
      if (rawSearchString.b) {
        this.valueMap.put("rawSearchString", rawSearchString.a);
      }
      if (makes.b) {
        this.valueMap.put("makes", makes.a);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map. It never changes after construction, because only
      // the constructor writes to it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.InputFieldMarshaller marshaller() {
      return new f6.InputFieldMarshaller() {
        @Override
        public void a(f6.InputFieldWriter writer) throws IOException {
          // The four numeric variables and the two dates are written every time. They back the
          // non-null Int!, Float! and DateTime! variables in the query. Optional ones follow, and
          // only when their flag is set.
          writer.e("page", page);
          writer.e("pageSize", pageSize);
          writer.c("minPrice", minPrice);
          writer.c("maxPrice", maxPrice);
          // The dates are written through the CustomType.DATETIME scalar type rather than as plain
          // values.
          writer.g("start", CustomType.DATETIME, start);
          writer.g("end", CustomType.DATETIME, end);
          if (boundingBoxInput.b) {
            // Once the flag is set, a null value is still written, as an explicit null rather than
            // being skipped. The list and enum branches below follow the same rule.
            writer.f("boundingBoxInput", boundingBoxInput.a != null ? boundingBoxInput.a.marshaller() : null);
          }
          if (features.b) {
            writer.b("features", features.a != null ? new f6.InputFieldWriter.ListWriter() {
              @Override
              public void a(f6.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The loop variable shadows the field only inside the loop body. The expression
                // being iterated, features.a, still reads the Input held by Variables. The same
                // holds for the fuel, types, acceptables and makes loops below.
                for (Features features : features.a) {
                  listItemWriter.a(features != null ? features.rawValue() : null);
                }
              }
            } : null);
          }
          if (fuel.b) {
            writer.b("fuel", fuel.a != null ? new f6.InputFieldWriter.ListWriter() {
              @Override
              public void a(f6.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Fuel fuel : fuel.a) {
                  listItemWriter.a(fuel != null ? fuel.rawValue() : null);
                }
              }
            } : null);
          }
          if (types.b) {
            writer.b("types", types.a != null ? new f6.InputFieldWriter.ListWriter() {
              @Override
              public void a(f6.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (VehicleType types : types.a) {
                  listItemWriter.a(types != null ? types.rawValue() : null);
                }
              }
            } : null);
          }
          if (transmission.b) {
            writer.a("transmission", transmission.a != null ? transmission.a.rawValue() : null);
          }
          if (seats.b) {
            // The seats value is written as given when its flag is set, including a null Integer.
            writer.e("seats", seats.a);
          }
          if (sortBy.b) {
            writer.a("sortBy", sortBy.a != null ? sortBy.a.rawValue() : null);
          }
          if (ulezCompliant.b) {
            writer.d("ulezCompliant", ulezCompliant.a);
          }
          if (acceptables.b) {
            writer.b("acceptables", acceptables.a != null ? new f6.InputFieldWriter.ListWriter() {
              @Override
              public void a(f6.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Acceptables acceptables : acceptables.a) {
                  listItemWriter.a(acceptables != null ? acceptables.rawValue() : null);
                }
              }
            } : null);
          }
          if (rawSearchString.b) {
            writer.a("rawSearchString", rawSearchString.a);
          }
          if (makes.b) {
            writer.b("makes", makes.a != null ? new f6.InputFieldWriter.ListWriter() {
              @Override
              public void a(f6.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The query declares makes as [String!], so the list's elements must not be null
                // even though this loop passes them through unchanged.
                for (String makes : makes.a) {
                  listItemWriter.a(makes);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements d6.Operation.Data {
    /**
     * This argument map mirrors the input object in QUERY_DOCUMENT, with each entry pointing at a
     * variable by name. It must be changed together with the document. The 16 matches the number
     * of keys added directly under input, and hubId is entered as null to match the literal in the
     * query.
     */
    static final ResponseField[] fields = {
      ResponseField.g("vehicleSearchPaged", "vehicleSearchPaged", new f6.UnmodifiableMapBuilder<String, Object>(1)
        .b("input", new f6.UnmodifiableMapBuilder<>(16)
          .b("paging", new f6.UnmodifiableMapBuilder<>(2)
            .b("page", new f6.UnmodifiableMapBuilder<>(2)
              .b("kind", "Variable")
              .b("variableName", "page")
              .a())
            .b("size", new f6.UnmodifiableMapBuilder<>(2)
              .b("kind", "Variable")
              .b("variableName", "pageSize")
              .a())
            .a())
          .b("boundingBox", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "boundingBoxInput")
            .a())
          .b("features", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "features")
            .a())
          .b("price", new f6.UnmodifiableMapBuilder<>(2)
            .b("min", new f6.UnmodifiableMapBuilder<>(2)
              .b("kind", "Variable")
              .b("variableName", "minPrice")
              .a())
            .b("max", new f6.UnmodifiableMapBuilder<>(2)
              .b("kind", "Variable")
              .b("variableName", "maxPrice")
              .a())
            .a())
          .b("hubId", null)
          .b("types", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "types")
            .a())
          .b("transmission", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "transmission")
            .a())
          .b("numberSeats", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "seats")
            .a())
          .b("sortBy", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "sortBy")
            .a())
          .b("end", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "end")
            .a())
          .b("start", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "start")
            .a())
          .b("fuel", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "fuel")
            .a())
          .b("acceptables", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "acceptables")
            .a())
          .b("ulezCompliant", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "ulezCompliant")
            .a())
          .b("rawSearchString", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "rawSearchString")
            .a())
          .b("makes", new f6.UnmodifiableMapBuilder<>(2)
            .b("kind", "Variable")
            .b("variableName", "makes")
            .a())
          .a())
        .a(), false, Collections.emptyList())
    };

    final VehicleSearchPaged vehicleSearchPaged;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(VehicleSearchPaged vehicleSearchPaged) {
      // The response field is required; a null here throws with "vehicleSearchPaged == null".
      this.vehicleSearchPaged = f6.Utils.b(vehicleSearchPaged, "vehicleSearchPaged == null");
    }

    public VehicleSearchPaged vehicleSearchPaged() {
      return this.vehicleSearchPaged;
    }

    @Override
    public f6.ResponseFieldMarshaller marshaller() {
      return new f6.ResponseFieldMarshaller() {
        @Override
        public void a(f6.ResponseWriter writer) {
          writer.c(fields[0], vehicleSearchPaged.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused. Nothing clears it, so a later change to a nested
      // object will not show up in it.
      if (cachedString == null) {
        cachedString = "Data{"
          + "vehicleSearchPaged=" + vehicleSearchPaged
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.vehicleSearchPaged.equals(that.vehicleSearchPaged);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With the single field, the result is 1 * 1000003 = 1000003 XORed with
        // vehicleSearchPaged's hash.
        h *= 1000003;
        h ^= vehicleSearchPaged.hashCode();
        cachedHashCode = h;
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // sees hashCodeComputed as true also sees the stored hash. Swapping these two writes would
        // let such a thread return 0. Two threads may both compute the hash at once, which does no
        // harm because they get the same value.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements f6.ResponseFieldMapper<SearchVehiclesPagedQuery.Data> {
      /**
       * One mapper is created per DataMapper and reused for every response it maps.
       */
      final VehicleSearchPaged.VehicleSearchPagedMapper vehicleSearchPagedMapper = new VehicleSearchPaged.VehicleSearchPagedMapper();

      @Override
      public SearchVehiclesPagedQuery.Data map(f6.ResponseReader reader) throws IOException {
        final VehicleSearchPaged vehicleSearchPaged = reader.c(fields[0], new f6.ResponseReader.ObjectReader<VehicleSearchPaged>() {
          @Override
          public VehicleSearchPaged a(f6.ResponseReader reader) throws IOException {
            return vehicleSearchPagedMapper.map(reader);
          }
        });
        return new SearchVehiclesPagedQuery.Data(vehicleSearchPaged);
      }
    }
  }

  /**
   * This class holds the vehicleSearchPaged object: a nullable total, the risk-score state and the
   * page of results.
   */
  public static class VehicleSearchPaged {
    static final ResponseField[] fields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("total", "total", null, true, Collections.emptyList()),
      ResponseField.h("vehiclesHiddenDueToRiskScore", "vehiclesHiddenDueToRiskScore", null, false, Collections.emptyList()),
      ResponseField.f("result", "result", null, false, Collections.emptyList())
    };

    final String typename;

    final Integer total;

    final VehiclesHiddenDueToRiskScoreState vehiclesHiddenDueToRiskScore;

    final List<Result2> result;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Of these four arguments, only total may be null.
     */
    public VehicleSearchPaged(String typename, Integer total,
        VehiclesHiddenDueToRiskScoreState vehiclesHiddenDueToRiskScore, List<Result2> result) {
      this.typename = f6.Utils.b(typename, "__typename == null");
      this.total = total;
      this.vehiclesHiddenDueToRiskScore = f6.Utils.b(vehiclesHiddenDueToRiskScore, "vehiclesHiddenDueToRiskScore == null");
      this.result = f6.Utils.b(result, "result == null");
    }

    public Integer total() {
      return this.total;
    }

    public VehiclesHiddenDueToRiskScoreState vehiclesHiddenDueToRiskScore() {
      return this.vehiclesHiddenDueToRiskScore;
    }

    public List<Result2> result() {
      return this.result;
    }

    public f6.ResponseFieldMarshaller marshaller() {
      return new f6.ResponseFieldMarshaller() {
        @Override
        public void a(f6.ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.f(fields[1], total);
          // The state is written as its raw string, which is the form the mapper reads back.
          writer.e(fields[2], vehiclesHiddenDueToRiskScore.rawValue());
          // Items are written one by one through each Result2's own marshaller, keeping the list
          // order.
          writer.d(fields[3], result, new f6.ResponseWriter.ListWriter() {
            @Override
            public void a(List items, f6.ResponseWriter.ListItemWriter listItemWriter) {
              for (Result2 $item : (List<Result2>) items) {
                listItemWriter.c($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "VehicleSearchPaged{"
          + "__typename=" + typename + ", "
          + "total=" + total + ", "
          + "vehiclesHiddenDueToRiskScore=" + vehiclesHiddenDueToRiskScore + ", "
          + "result=" + result
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleSearchPaged) {
        VehicleSearchPaged that = (VehicleSearchPaged) o;
        // Only total may be null, so it alone gets a null-aware comparison. The constructor
        // guarantees that the other fields are non-null.
        return this.typename.equals(that.typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && this.vehiclesHiddenDueToRiskScore.equals(that.vehiclesHiddenDueToRiskScore)
         && this.result.equals(that.result);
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
        // A null total adds 0 before the next multiply. The running products overflow int and wrap
        // silently, which is acceptable for a hash.
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= vehiclesHiddenDueToRiskScore.hashCode();
        h *= 1000003;
        h ^= result.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleSearchPagedMapper implements f6.ResponseFieldMapper<VehicleSearchPaged> {
      final Result2.ResultMapper resultMapper = new Result2.ResultMapper();

      @Override
      public VehicleSearchPaged map(f6.ResponseReader reader) throws IOException {
        final String __typename = reader.g(fields[0]);
        final Integer total = reader.a(fields[1]);
        String vehiclesHiddenDueToRiskScoreRaw = reader.g(fields[2]);
        // A missing raw value becomes null here, and the VehicleSearchPaged constructor then
        // throws "vehiclesHiddenDueToRiskScore == null". So a response without this field fails to
        // map; it is not read as empty.
        final VehiclesHiddenDueToRiskScoreState vehiclesHiddenDueToRiskScore = vehiclesHiddenDueToRiskScoreRaw != null ? VehiclesHiddenDueToRiskScoreState.safeValueOf(vehiclesHiddenDueToRiskScoreRaw) : null;
        // Each list item is mapped by the single shared ResultMapper. A null list is rejected by
        // the constructor with "result == null".
        final List<Result2> result = reader.h(fields[3], new f6.ResponseReader.ListReader<Result2>() {
          @Override
          public Result2 a(f6.ResponseReader.ListItemReader listItemReader) throws IOException {
            return listItemReader.c(new f6.ResponseReader.ObjectReader<Result2>() {
              @Override
              public Result2 a(f6.ResponseReader reader) throws IOException {
                return resultMapper.map(reader);
              }
            });
          }
        });
        return new VehicleSearchPaged(__typename, total, vehiclesHiddenDueToRiskScore, result);
      }
    }
  }

  /**
   * This class holds one search hit, pairing a price with a vehicle. Both must be non-null.
   */
  public static class Result2 {
    static final ResponseField[] fields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("price", "price", null, false, Collections.emptyList()),
      ResponseField.g("vehicle", "vehicle", null, false, Collections.emptyList())
    };

    final String typename;

    final Price price;

    final Vehicle2 vehicle;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Result2(String typename, Price price, Vehicle2 vehicle) {
      this.typename = f6.Utils.b(typename, "__typename == null");
      this.price = f6.Utils.b(price, "price == null");
      this.vehicle = f6.Utils.b(vehicle, "vehicle == null");
    }

    public Price price() {
      return this.price;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    public f6.ResponseFieldMarshaller marshaller() {
      return new f6.ResponseFieldMarshaller() {
        @Override
        public void a(f6.ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fields[1], price.marshaller());
          writer.c(fields[2], vehicle.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label reads "Result" rather than the class name, so logs show "Result{".
        cachedString = "Result{"
          + "__typename=" + typename + ", "
          + "price=" + price + ", "
          + "vehicle=" + vehicle
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result2) {
        Result2 that = (Result2) o;
        return this.typename.equals(that.typename)
         && this.price.equals(that.price)
         && this.vehicle.equals(that.vehicle);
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
        h ^= price.hashCode();
        h *= 1000003;
        h ^= vehicle.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ResultMapper implements f6.ResponseFieldMapper<Result2> {
      final Price.PriceMapper priceMapper = new Price.PriceMapper();

      final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

      @Override
      public Result2 map(f6.ResponseReader reader) throws IOException {
        final String __typename = reader.g(fields[0]);
        final Price price = reader.c(fields[1], new f6.ResponseReader.ObjectReader<Price>() {
          @Override
          public Price a(f6.ResponseReader reader) throws IOException {
            return priceMapper.map(reader);
          }
        });
        final Vehicle2 vehicle = reader.c(fields[2], new f6.ResponseReader.ObjectReader<Vehicle2>() {
          @Override
          public Vehicle2 a(f6.ResponseReader reader) throws IOException {
            return vehicleMapper.map(reader);
          }
        });
        return new Result2(__typename, price, vehicle);
      }
    }
  }

  /**
   * This class holds the price of a hit, carried entirely through the PriceResult fragment.
   */
  public static class Price {
    static final ResponseField[] fields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PriceFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Price(String typename, PriceFragments fragments) {
      this.typename = f6.Utils.b(typename, "__typename == null");
      this.fragments = f6.Utils.b(fragments, "fragments == null");
    }

    public PriceFragments fragments() {
      return this.fragments;
    }

    public f6.ResponseFieldMarshaller marshaller() {
      return new f6.ResponseFieldMarshaller() {
        @Override
        public void a(f6.ResponseWriter writer) {
          writer.e(fields[0], typename);
          // The fragment's fields are written straight into the Price's own writer, matching how
          // the mapper reads them.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Price{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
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

    public static final class PriceMapper implements f6.ResponseFieldMapper<Price> {
      final PriceFragments.PriceFragmentsMapper priceFragmentsMapper = new PriceFragments.PriceFragmentsMapper();

      @Override
      public Price map(f6.ResponseReader reader) throws IOException {
        final String __typename = reader.g(fields[0]);
        // The typename is read first. The fragment mapper then reads from the same reader, so the
        // fragment's fields sit beside __typename rather than under a nested key.
        final PriceFragments priceFragments = priceFragmentsMapper.map(reader);
        return new Price(__typename, priceFragments);
      }
    }

    /**
     * This class wraps the PriceResult fragment read from the same object as its enclosing Price.
     */
    public static class PriceFragments {
      final PriceResult priceResult;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PriceFragments(PriceResult priceResult) {
        this.priceResult = f6.Utils.b(priceResult, "priceResult == null");
      }

      public PriceResult priceResult() {
        return this.priceResult;
      }

      public f6.ResponseFieldMarshaller marshaller() {
        return new f6.ResponseFieldMarshaller() {
          @Override
          public void a(f6.ResponseWriter writer) {
            writer.b(priceResult.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "priceResult=" + priceResult
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PriceFragments) {
          PriceFragments that = (PriceFragments) o;
          return this.priceResult.equals(that.priceResult);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceResult.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PriceFragmentsMapper implements f6.ResponseFieldMapper<PriceFragments> {
        static final ResponseField[] fields = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final PriceResult.PriceResultMapper priceResultMapper = new PriceResult.PriceResultMapper();

        @Override
        public PriceFragments map(f6.ResponseReader reader) throws IOException {
          // If this read gives null, the PriceFragments constructor throws "priceResult == null".
          final PriceResult priceResult = reader.e(fields[0], new f6.ResponseReader.ObjectReader<PriceResult>() {
            @Override
            public PriceResult a(f6.ResponseReader reader) throws IOException {
              return priceResultMapper.map(reader);
            }
          });
          return new PriceFragments(priceResult);
        }
      }
    }
  }

  /**
   * This class holds the vehicle of a hit, carried entirely through the VehicleSearchResult
   * fragment.
   */
  public static class Vehicle2 {
    static final ResponseField[] fields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final VehicleFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Vehicle2(String typename, VehicleFragments fragments) {
      this.typename = f6.Utils.b(typename, "__typename == null");
      this.fragments = f6.Utils.b(fragments, "fragments == null");
    }

    public VehicleFragments fragments() {
      return this.fragments;
    }

    public f6.ResponseFieldMarshaller marshaller() {
      return new f6.ResponseFieldMarshaller() {
        @Override
        public void a(f6.ResponseWriter writer) {
          // The typename is written before the fragment, in the same order the mapper reads.
          writer.e(fields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label reads "Vehicle" rather than the class name.
        cachedString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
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

    public static final class VehicleMapper implements f6.ResponseFieldMapper<Vehicle2> {
      final VehicleFragments.VehicleFragmentsMapper vehicleFragmentsMapper = new VehicleFragments.VehicleFragmentsMapper();

      @Override
      public Vehicle2 map(f6.ResponseReader reader) throws IOException {
        final String __typename = reader.g(fields[0]);
        final VehicleFragments vehicleFragments = vehicleFragmentsMapper.map(reader);
        return new Vehicle2(__typename, vehicleFragments);
      }
    }

    /**
     * This class wraps the VehicleSearchResult fragment read from the same object as its enclosing
     * Vehicle2.
     */
    public static class VehicleFragments {
      final VehicleSearchResult vehicleSearchResult;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public VehicleFragments(VehicleSearchResult vehicleSearchResult) {
        this.vehicleSearchResult = f6.Utils.b(vehicleSearchResult, "vehicleSearchResult == null");
      }

      public VehicleSearchResult vehicleSearchResult() {
        return this.vehicleSearchResult;
      }

      public f6.ResponseFieldMarshaller marshaller() {
        return new f6.ResponseFieldMarshaller() {
          @Override
          public void a(f6.ResponseWriter writer) {
            writer.b(vehicleSearchResult.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "vehicleSearchResult=" + vehicleSearchResult
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VehicleFragments) {
          VehicleFragments that = (VehicleFragments) o;
          return this.vehicleSearchResult.equals(that.vehicleSearchResult);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vehicleSearchResult.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class VehicleFragmentsMapper implements f6.ResponseFieldMapper<VehicleFragments> {
        static final ResponseField[] fields = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final VehicleSearchResult.VehicleSearchResultMapper vehicleSearchResultMapper = new VehicleSearchResult.VehicleSearchResultMapper();

        @Override
        public VehicleFragments map(f6.ResponseReader reader) throws IOException {
          // If this read gives null, the VehicleFragments constructor throws "vehicleSearchResult
          // == null".
          final VehicleSearchResult vehicleSearchResult = reader.e(fields[0], new f6.ResponseReader.ObjectReader<VehicleSearchResult>() {
            @Override
            public VehicleSearchResult a(f6.ResponseReader reader) throws IOException {
              return vehicleSearchResultMapper.map(reader);
            }
          });
          return new VehicleFragments(vehicleSearchResult);
        }
      }
    }
  }
}
