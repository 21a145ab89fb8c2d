/*
 * Sends one paged vehicle search through an Apollo GraphQL client and turns the reply into typed
 * objects. A caller fills the variables through Builder or the constructor, and Variables keeps
 * them both as a name-to-value map and as a marshaller that OperationRequestBodyComposer uses to
 * write the request body. On the way back, parse hands the reply to SimpleOperationResponseParser,
 * which uses responseFieldMapper to walk Data, VehicleSearchPaged, one Result2 per list item, and
 * then Price and Vehicle2. Price and Vehicle2 pass the same reader to the PriceResult and
 * VehicleSearchResult fragment mappers. Each response class keeps only final fields and computes
 * its toString and hashCode once, on first use.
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

/**
 * Typed as Query<Data, Data, Variables>, so the parsed data and the value handed to callers are
 * the same Data type, and wrapData returns it unchanged.
 */
@SuppressWarnings("all")
public final class SearchVehiclesPagedQuery implements Query<SearchVehiclesPagedQuery.Data, SearchVehiclesPagedQuery.Data, SearchVehiclesPagedQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<SearchVehiclesPagedQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other three parse overloads all end up in this one, so every response goes through the
    // same parser call.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SearchVehiclesPagedQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Writes the bytes into a new okio Buffer, which is itself a BufferedSource, so the ByteString
    // path can reuse the source-based overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SearchVehiclesPagedQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With ScalarTypeAdapters.DEFAULT, no adapters registered by the caller take part in reading
    // custom scalars such as DateTime.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SearchVehiclesPagedQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: autoPersistQueries false and withQueryDocument true, so this shorter form
    // always sends the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The variable names declared here are the keys that Variables writes, and several differ from
   * the input fields they fill: pageSize fills paging.size, boundingBoxInput fills boundingBox,
   * seats fills numberSeats, and minPrice and maxPrice fill price.min and price.max. hubId is sent
   * as a literal null and has no variable. Data.fields repeats this argument structure for the
   * response reader, so the two must change together. minify runs once, when the class is
   * initialised.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * Gives the name used in the query text. name() returns this one shared instance rather than
   * creating a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchVehiclesPaged";
    }
  };

  /**
   * Set once in the constructor and never replaced. variables() returns this same instance on
   * every call.
   */
  private final SearchVehiclesPagedQuery.Variables variables;

  /**
   * page, pageSize, minPrice and maxPrice are primitives, so they cannot be null and are not
   * checked. start and end must be real values, and every optional filter must at least be an
   * Input wrapper, with Input.absent() used to omit it. A null in any checked argument stops
   * construction at Utils.checkNotNull before Variables is built.
   */
  public SearchVehiclesPagedQuery(int page, int pageSize, double minPrice, double maxPrice, LocalDateTime start,
      LocalDateTime end, Input<BoundingBoxInput> boundingBoxInput, Input<List<Features>> features,
      Input<List<Fuel>> fuel, Input<List<VehicleType>> types, Input<Transmission> transmission,
      Input<Integer> seats, Input<SortBy> sortBy, Input<Boolean> ulezCompliant,
      Input<List<Acceptables>> acceptables, Input<String> rawSearchString, Input<List<String>> makes) {
    Utils.checkNotNull(start, "start == null");
    Utils.checkNotNull(end, "end == null");
    Utils.checkNotNull(boundingBoxInput, "boundingBoxInput == null");
    Utils.checkNotNull(features, "features == null");
    Utils.checkNotNull(fuel, "fuel == null");
    Utils.checkNotNull(types, "types == null");
    Utils.checkNotNull(transmission, "transmission == null");
    Utils.checkNotNull(seats, "seats == null");
    Utils.checkNotNull(sortBy, "sortBy == null");
    Utils.checkNotNull(ulezCompliant, "ulezCompliant == null");
    Utils.checkNotNull(acceptables, "acceptables == null");
    Utils.checkNotNull(rawSearchString, "rawSearchString == null");
    Utils.checkNotNull(makes, "makes == null");
    // Variables fills its value map inside its own constructor, so the query's variables are fixed
    // from this point on.
    variables = new SearchVehiclesPagedQuery.Variables(page, pageSize, minPrice, maxPrice, start, end, boundingBoxInput, features, fuel, types, transmission, seats, sortBy, ulezCompliant, acceptables, rawSearchString, makes);
  }

  /**
   * Each call returns a new Builder, and no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // The same constant is returned for every instance, whatever its variables hold.
    return "dfdff3ce1f35d96eac1b3efb19b987c2d63a0feec34028f8a8c4cda10c0c93ad";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through unchanged. The shorter overloads above arrive here with false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public SearchVehiclesPagedQuery.Data wrapData(SearchVehiclesPagedQuery.Data data) {
    // Returns the argument as is, because the query's wrapped type is Data itself.
    return data;
  }

  @Override
  public SearchVehiclesPagedQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchVehiclesPagedQuery.Data> responseFieldMapper() {
    // Creates a new DataMapper on each call. Each mapper builds its nested mappers once and reuses
    // them for every list item it reads.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This builder collects the variables for one query. Optional filters start out as Input.absent()
   * until a setter replaces them.
   */
  public static final class Builder {
    /**
     * Primitive fields start at 0 and 0.0, so page, pageSize, minPrice and maxPrice are sent as
     * zero if their setters are never called. build() does not check them.
     */
    private int page;

    private int pageSize;

    private double minPrice;

    private double maxPrice;

    /**
     * Stays null until start(...) is called, and build() rejects a null start or end.
     */
    private LocalDateTime start;

    private LocalDateTime end;

    /**
     * While absent, the variable is left out of both the value map and the request body, because
     * Variables checks each wrapper's defined flag.
     */
    private Input<BoundingBoxInput> boundingBoxInput = Input.absent();

    private Input<List<Features>> features = Input.absent();

    private Input<List<Fuel>> fuel = Input.absent();

    private Input<List<VehicleType>> types = Input.absent();

    private Input<Transmission> transmission = Input.absent();

    private Input<Integer> seats = Input.absent();

    private Input<SortBy> sortBy = Input.absent();

    private Input<Boolean> ulezCompliant = Input.absent();

    private Input<List<Acceptables>> acceptables = Input.absent();

    private Input<String> rawSearchString = Input.absent();

    private Input<List<String>> makes = Input.absent();

    /**
     * Package-private, so callers outside the package obtain a builder through
     * SearchVehiclesPagedQuery.builder().
     */
    Builder() {
    }

    /**
     * Each setter overwrites the previous value and returns this builder for chaining. No range
     * check is made here or in build, so, for example, a negative page is passed on as given.
     */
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

    /**
     * The setter accepts null, but a null start or end is then rejected by build().
     */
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
     * wrapper's defined flag alone whether to send the variable.
     */
    public Builder boundingBoxInput(BoundingBoxInput boundingBoxInput) {
      // fromNullable marks the wrapper defined, so calling this with null sends boundingBoxInput
      // as an explicit null. Never calling it leaves the variable out altogether.
      this.boundingBoxInput = Input.fromNullable(boundingBoxInput);
      return this;
    }

    public Builder features(List<Features> features) {
      this.features = Input.fromNullable(features);
      return this;
    }

    public Builder fuel(List<Fuel> fuel) {
      this.fuel = Input.fromNullable(fuel);
      return this;
    }

    public Builder types(List<VehicleType> types) {
      this.types = Input.fromNullable(types);
      return this;
    }

    public Builder transmission(Transmission transmission) {
      this.transmission = Input.fromNullable(transmission);
      return this;
    }

    /**
     * Takes Integer rather than int so that null can be passed, which sends an explicit null seat
     * count instead of omitting the variable.
     */
    public Builder seats(Integer seats) {
      this.seats = Input.fromNullable(seats);
      return this;
    }

    public Builder sortBy(SortBy sortBy) {
      this.sortBy = Input.fromNullable(sortBy);
      return this;
    }

    public Builder ulezCompliant(Boolean ulezCompliant) {
      this.ulezCompliant = Input.fromNullable(ulezCompliant);
      return this;
    }

    public Builder acceptables(List<Acceptables> acceptables) {
      this.acceptables = Input.fromNullable(acceptables);
      return this;
    }

    public Builder rawSearchString(String rawSearchString) {
      this.rawSearchString = Input.fromNullable(rawSearchString);
      return this;
    }

    public Builder makes(List<String> makes) {
      this.makes = Input.fromNullable(makes);
      return this;
    }

    /**
     * Only start and end need checking here. The Input fields cannot be null, because they begin
     * as Input.absent() and the setters only ever store the result of Input.fromNullable. The
     * constructor then repeats all of these checks.
     */
    public SearchVehiclesPagedQuery build() {
      Utils.checkNotNull(start, "start == null");
      Utils.checkNotNull(end, "end == null");
      return new SearchVehiclesPagedQuery(page, pageSize, minPrice, maxPrice, start, end, boundingBoxInput, features, fuel, types, transmission, seats, sortBy, ulezCompliant, acceptables, rawSearchString, makes);
    }
  }

  /**
   * Holds the variables in two forms that must stay in step: valueMap, which gives the values by
   * name, and marshaller(), which writes them into the request body. Both forms always include the
   * six required variables and include each optional variable only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so iteration gives page, pageSize, minPrice, maxPrice,
     * start and end first, then the defined optional variables in declaration order. The field is
     * transient, so it is skipped if the object is serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int pageSize;

    private final double minPrice;

    private final double maxPrice;

    private final LocalDateTime start;

    private final LocalDateTime end;

    private final Input<BoundingBoxInput> boundingBoxInput;

    private final Input<List<Features>> features;

    private final Input<List<Fuel>> fuel;

    private final Input<List<VehicleType>> types;

    private final Input<Transmission> transmission;

    private final Input<Integer> seats;

    private final Input<SortBy> sortBy;

    private final Input<Boolean> ulezCompliant;

    private final Input<List<Acceptables>> acceptables;

    private final Input<String> rawSearchString;

    private final Input<List<String>> makes;

    /**
     * Called from the query constructor, which has already checked every reference argument for
     * null.
     */
    Variables(int page, int pageSize, double minPrice, double maxPrice, LocalDateTime start, LocalDateTime end,
        Input<BoundingBoxInput> boundingBoxInput, Input<List<Features>> features, Input<List<Fuel>> fuel,
        Input<List<VehicleType>> types, Input<Transmission> transmission, Input<Integer> seats,
        Input<SortBy> sortBy, Input<Boolean> ulezCompliant, Input<List<Acceptables>> acceptables,
        Input<String> rawSearchString, Input<List<String>> makes) {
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
      // Primitive values are boxed into the map. The keys are the variable names declared in
      // QUERY_DOCUMENT, such as pageSize, not the input field names, such as size.
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
      this.valueMap.put("minPrice", minPrice);
      this.valueMap.put("maxPrice", maxPrice);
      this.valueMap.put("start", start);
      this.valueMap.put("end", end);
      // A defined Input holding null is still put, so its key is present with a null value, while
      // an absent Input adds no key. For example, Builder.boundingBoxInput(null) yields the entry
      // boundingBoxInput=null, whereas skipping that setter yields no entry at all.
      if (boundingBoxInput.defined) {
        this.valueMap.put("boundingBoxInput", boundingBoxInput.value);
      }
      if (features.defined) {
        this.valueMap.put("features", features.value);
      }
      if (fuel.defined) {
        this.valueMap.put("fuel", fuel.value);
      }
      if (types.defined) {
        this.valueMap.put("types", types.value);
      }
      if (transmission.defined) {
        this.valueMap.put("transmission", transmission.value);
      }
      if (seats.defined) {
        this.valueMap.put("seats", seats.value);
      }
      if (sortBy.defined) {
        this.valueMap.put("sortBy", sortBy.value);
      }
      if (ulezCompliant.defined) {
        this.valueMap.put("ulezCompliant", ulezCompliant.value);
      }
      if (acceptables.defined) {
        this.valueMap.put("acceptables", acceptables.value);
      }
      if (rawSearchString.defined) {
        this.valueMap.put("rawSearchString", rawSearchString.value);
      }
      if (makes.defined) {
        this.valueMap.put("makes", makes.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, created anew on each call. The map is filled only
      // in the constructor, so its contents do not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads this instance's final fields, so marshalling
      // the same Variables twice writes the same values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The six required variables are written unconditionally. start and end go through
          // CustomType.DATETIME, so the scalar adapters passed to composeRequestBody decide how a
          // LocalDateTime is encoded.
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
          writer.writeDouble("minPrice", minPrice);
          writer.writeDouble("maxPrice", maxPrice);
          writer.writeCustom("start", CustomType.DATETIME, start);
          writer.writeCustom("end", CustomType.DATETIME, end);
          // Uses the same defined checks as the constructor, so the body and valueMap name the
          // same variables. A defined Input holding null writes the name with a null value rather
          // than skipping it, and a non-null bounding box writes itself through its own
          // marshaller.
          if (boundingBoxInput.defined) {
            writer.writeObject("boundingBoxInput", boundingBoxInput.value != null ? boundingBoxInput.value.marshaller() : null);
          }
          if (features.defined) {
            // Enum lists are written item by item as rawValue() strings. A null element is written
            // as null rather than dropped, so a two-item list whose second item is null still
            // writes two items.
            writer.writeList("features", features.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The loop variable shadows the field, but the expression features.value is
                // evaluated before the loop variable comes into scope, so it still refers to the
                // Input field. Inside the loop body, features is the current element.
                for (Features features : features.value) {
                  listItemWriter.writeString(features != null ? features.rawValue() : null);
                }
              }
            } : null);
          }
          if (fuel.defined) {
            writer.writeList("fuel", fuel.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Fuel fuel : fuel.value) {
                  listItemWriter.writeString(fuel != null ? fuel.rawValue() : null);
                }
              }
            } : null);
          }
          if (types.defined) {
            writer.writeList("types", types.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (VehicleType types : types.value) {
                  listItemWriter.writeString(types != null ? types.rawValue() : null);
                }
              }
            } : null);
          }
          // A single enum is written as its rawValue() string, or as null when the Input is
          // defined but holds null.
          if (transmission.defined) {
            writer.writeString("transmission", transmission.value != null ? transmission.value.rawValue() : null);
          }
          if (seats.defined) {
            // seats.value is an Integer that may be null, and it goes to writeInt as it is.
            writer.writeInt("seats", seats.value);
          }
          if (sortBy.defined) {
            writer.writeString("sortBy", sortBy.value != null ? sortBy.value.rawValue() : null);
          }
          if (ulezCompliant.defined) {
            writer.writeBoolean("ulezCompliant", ulezCompliant.value);
          }
          if (acceptables.defined) {
            writer.writeList("acceptables", acceptables.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Acceptables acceptables : acceptables.value) {
                  listItemWriter.writeString(acceptables != null ? acceptables.rawValue() : null);
                }
              }
            } : null);
          }
          if (rawSearchString.defined) {
            // Strings need no conversion, so rawSearchString and each entry of makes are written
            // as given.
            writer.writeString("rawSearchString", rawSearchString.value);
          }
          if (makes.defined) {
            writer.writeList("makes", makes.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // As with the enum lists, makes.value here still refers to the field. Inside the
                // loop, makes is one string, and it is written even when null.
                for (String makes : makes.value) {
                  listItemWriter.writeString(makes);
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
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field for the response reader and writer: vehicleSearchPaged,
     * non-optional (false), with its arguments given as a nested map. Each argument fed by a
     * variable is a two-entry map, kind Variable plus variableName, naming the variable as
     * declared in QUERY_DOCUMENT, and hubId maps to a literal null. The builder capacities match
     * the entry counts: 16 input fields, and 2 each in paging and price.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("vehicleSearchPaged", "vehicleSearchPaged", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(16)
          .put("paging", new UnmodifiableMapBuilder<String, Object>(2)
            .put("page", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "page")
              .build())
            .put("size", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "pageSize")
              .build())
            .build())
          .put("boundingBox", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "boundingBoxInput")
            .build())
          .put("features", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "features")
            .build())
          .put("price", new UnmodifiableMapBuilder<String, Object>(2)
            .put("min", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "minPrice")
              .build())
            .put("max", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "maxPrice")
              .build())
            .build())
          .put("hubId", null)
          .put("types", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "types")
            .build())
          .put("transmission", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "transmission")
            .build())
          .put("numberSeats", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "seats")
            .build())
          .put("sortBy", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "sortBy")
            .build())
          .put("end", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "end")
            .build())
          .put("start", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "start")
            .build())
          .put("fuel", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "fuel")
            .build())
          .put("acceptables", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "acceptables")
            .build())
          .put("ulezCompliant", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ulezCompliant")
            .build())
          .put("rawSearchString", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "rawSearchString")
            .build())
          .put("makes", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "makes")
            .build())
          .build())
        .build(), false, Collections.emptyList())
    };

    /**
     * Never null: the constructor rejects null, matching the non-optional root field.
     */
    final VehicleSearchPaged vehicleSearchPaged;

    public VehicleSearchPaged getVehicleSearchPaged() { return this.vehicleSearchPaged; }

    /**
     * Cache for toString. Caching holds because every field that toString and hashCode read is
     * final and set in the constructor.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(VehicleSearchPaged vehicleSearchPaged) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step. A
      // response whose vehicleSearchPaged is null fails here.
      this.vehicleSearchPaged = Utils.checkNotNull(vehicleSearchPaged, "vehicleSearchPaged == null");
    }

    public VehicleSearchPaged vehicleSearchPaged() {
      return this.vehicleSearchPaged;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the root object under fields[0], the same ResponseField the mapper reads, so
          // its argument map goes along with it.
          writer.writeObject(fields[0], vehicleSearchPaged.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Two threads may both build it at the same
      // time, but each builds the same string, so the race only repeats work.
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
        // Starts at 1, multiplies by 1000003 and XORs in the child hash, so a child hash of 0
        // gives 1000003. The hash is stored before hashCodeComputed is set, and because both
        // fields are volatile, a thread that sees the flag as true also sees the stored hash.
        int h = 1;
        h *= 1000003;
        h ^= vehicleSearchPaged.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one VehicleSearchPagedMapper that is reused each time map is called on this
     * DataMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<SearchVehiclesPagedQuery.Data> {
      final VehicleSearchPaged.VehicleSearchPagedMapper vehicleSearchPagedMapper = new VehicleSearchPaged.VehicleSearchPagedMapper();

      @Override
      public SearchVehiclesPagedQuery.Data map(ResponseReader reader) {
        // readObject passes a reader for the nested object to the callback. If the root value
        // comes back null, the Data constructor's check fails.
        final VehicleSearchPaged vehicleSearchPaged = reader.readObject(fields[0], new ResponseReader.ObjectReader<VehicleSearchPaged>() {
          @Override
          public VehicleSearchPaged read(ResponseReader reader) {
            return vehicleSearchPagedMapper.map(reader);
          }
        });
        return new SearchVehiclesPagedQuery.Data(vehicleSearchPaged);
      }
    }
  }

  public static class VehicleSearchPaged {
    /**
     * The order here is the index order the mapper reads in and the marshaller writes in: 0
     * __typename, 1 total, 2 vehiclesHiddenDueToRiskScore, 3 result. Only total is marked optional
     * (true), which matches the constructor accepting a null total while checking the other three.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.emptyList()),
      ResponseField.forString("vehiclesHiddenDueToRiskScore", "vehiclesHiddenDueToRiskScore", null, false, Collections.emptyList()),
      ResponseField.forList("result", "result", null, false, Collections.emptyList())
    };

    /**
     * The GraphQL __typename. It takes part in equality and in writing but has no public getter.
     */
    final String typename;

    final Integer total;

    public Integer getTotal() { return this.total; }

    /**
     * Enum form of the server's string, which the marshaller turns back into text with rawValue().
     */
    final VehiclesHiddenDueToRiskScoreState vehiclesHiddenDueToRiskScore;

    public VehiclesHiddenDueToRiskScoreState getVehiclesHiddenDueToRiskScore() { return this.vehiclesHiddenDueToRiskScore; }

    final List<Result2> result;

    public List<Result2> getResult() { return this.result; }

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * total may be null, but a null typename, vehiclesHiddenDueToRiskScore or result stops
     * construction.
     */
    public VehicleSearchPaged(String typename, Integer total,
        VehiclesHiddenDueToRiskScoreState vehiclesHiddenDueToRiskScore, List<Result2> result) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.total = total;
      this.vehiclesHiddenDueToRiskScore = Utils.checkNotNull(vehiclesHiddenDueToRiskScore, "vehiclesHiddenDueToRiskScore == null");
      this.result = Utils.checkNotNull(result, "result == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], total);
          writer.writeString(fields[2], vehiclesHiddenDueToRiskScore.rawValue());
          // Each item writes itself through its own marshaller. The raw List is cast back to
          // Result2, which matches because the list passed in is this object's result.
          writer.writeList(fields[3], result, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result2 $item : (List<Result2>) items) {
                listItemWriter.writeObject($item.marshaller());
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
        // total is compared null-safely because it is the only field allowed to be null. The
        // constructor guarantees the other three are non-null.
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
        // A null total contributes 0, so a null total and Integer 0, whose hashCode is 0, hash the
        // same. equals still tells the two apart.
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

    public static final class VehicleSearchPagedMapper implements ResponseFieldMapper<VehicleSearchPaged> {
      /**
       * Reused for every element of result, so one ResultMapper and its nested mappers serve the
       * whole list.
       */
      final Result2.ResultMapper resultMapper = new Result2.ResultMapper();

      @Override
      public VehicleSearchPaged map(ResponseReader reader) {
        // Reads in the order of fields, with each read using the ResponseField at the matching
        // index.
        final String __typename = reader.readString(fields[0]);
        final Integer total = reader.readInt(fields[1]);
        String vehiclesHiddenDueToRiskScoreRaw = reader.readString(fields[2]);
        // A missing or null string leaves the enum null, which then fails the constructor's check.
        // Otherwise safeValueOf maps the raw string to a value.
        final VehiclesHiddenDueToRiskScoreState vehiclesHiddenDueToRiskScore = vehiclesHiddenDueToRiskScoreRaw != null ? VehiclesHiddenDueToRiskScoreState.safeValueOf(vehiclesHiddenDueToRiskScoreRaw) : null;
        // Each list item is read as an object and mapped by the shared resultMapper.
        final List<Result2> result = reader.readList(fields[3], new ResponseReader.ListReader<Result2>() {
          @Override
          public Result2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result2>() {
              @Override
              public Result2 read(ResponseReader reader) {
                return resultMapper.map(reader);
              }
            });
          }
        });
        return new VehicleSearchPaged(__typename, total, vehiclesHiddenDueToRiskScore, result);
      }
    }
  }

  public static class Result2 {
    /**
     * Three non-optional fields, __typename, the price object and the vehicle object, read and
     * written by these indexes.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("price", "price", null, false, Collections.emptyList()),
      ResponseField.forObject("vehicle", "vehicle", null, false, Collections.emptyList())
    };

    final String typename;

    final Price price;

    public Price getPrice() { return this.price; }

    final Vehicle2 vehicle;

    public Vehicle2 getVehicle() { return this.vehicle; }

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments are required, and any null stops construction.
     */
    public Result2(String typename, Price price, Vehicle2 vehicle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.vehicle = Utils.checkNotNull(vehicle, "vehicle == null");
    }

    public Price price() {
      return this.price;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], price.marshaller());
          writer.writeObject(fields[2], vehicle.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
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
        // Every field is non-null, so equals needs no null checks. price and vehicle compare
        // through their own equals, which in turn compare their fragment holders.
        return this.typename.equals(that.typename)
         && this.price.equals(that.price)
         && this.vehicle.equals(that.vehicle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses the same scheme as Data over three fields: ((1000003 ^ t) * 1000003 ^ p) * 1000003
        // ^ v, where int overflow simply wraps around.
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

    public static final class ResultMapper implements ResponseFieldMapper<Result2> {
      /**
       * Both nested mappers are created once per ResultMapper and reused for every list item.
       */
      final Price.PriceMapper priceMapper = new Price.PriceMapper();

      final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

      @Override
      public Result2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // price and vehicle are each read as their own JSON object, and the nested reader passed
        // to each callback is the one the Price and Vehicle2 mappers see.
        final Price price = reader.readObject(fields[1], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return priceMapper.map(reader);
          }
        });
        final Vehicle2 vehicle = reader.readObject(fields[2], new ResponseReader.ObjectReader<Vehicle2>() {
          @Override
          public Vehicle2 read(ResponseReader reader) {
            return vehicleMapper.map(reader);
          }
        });
        return new Result2(__typename, price, vehicle);
      }
    }
  }

  /**
   * Wraps one price object from the response: its __typename plus the PriceResult fragment. The
   * fragment is read from and written into the same JSON object rather than a nested one.
   */
  public static class Price {
    /**
     * Index 0, __typename, is the entry that the mapper and the marshaller use.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required fragment holder. getFragments and fragments both return this same object.
     */
    private final PriceFragments fragments;

    public PriceFragments getFragments() { return this.fragments; }

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Price(String typename, PriceFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PriceFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes the fragment's fields into the same writer, not under a nested name, so
          // PriceResult's fields sit beside __typename in one object.
          fragments.marshaller().marshal(writer);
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

    public static final class PriceMapper implements ResponseFieldMapper<Price> {
      final PriceFragments.PriceFragmentsMapper priceFragmentsMapper = new PriceFragments.PriceFragmentsMapper();

      @Override
      public Price map(ResponseReader reader) {
        // __typename is read first, then the same reader is passed on, so the fragment mapper
        // reads its fields from this same object.
        final String __typename = reader.readString(fields[0]);
        final PriceFragments priceFragments = priceFragmentsMapper.map(reader);
        return new Price(__typename, priceFragments);
      }
    }

    /**
     * Groups the fragments spread on this selection. Here that is only PriceResult, which is
     * required.
     */
    public static class PriceFragments {
      final PriceResult priceResult;
      public PriceResult getPriceResult() { return this.priceResult; }

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PriceFragments(PriceResult priceResult) {
        this.priceResult = Utils.checkNotNull(priceResult, "priceResult == null");
      }

      public PriceResult priceResult() {
        return this.priceResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets PriceResult's own marshaller write its fields at the current
            // level.
            writer.writeFragment(priceResult.marshaller());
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

      public static final class PriceFragmentsMapper implements ResponseFieldMapper<PriceFragments> {
        /**
         * This mapper's own fields array, separate from Price.fields, which it hides inside this
         * class. The fragment field is keyed on __typename and carries an empty condition list.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceResult.PriceResultMapper priceResultMapper = new PriceResult.PriceResultMapper();

        @Override
        public PriceFragments map(ResponseReader reader) {
          // readFragment gives the callback a reader over the current object for PriceResultMapper
          // to map. A null result fails the PriceFragments constructor's check.
          final PriceResult priceResult = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PriceResult>() {
            @Override
            public PriceResult read(ResponseReader reader) {
              return priceResultMapper.map(reader);
            }
          });
          return new PriceFragments(priceResult);
        }
      }
    }
  }

  /**
   * Same shape as Price, but for the vehicle object: __typename plus the VehicleSearchResult
   * fragment, read from the same JSON object.
   */
  public static class Vehicle2 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final VehicleFragments fragments;

    public VehicleFragments getFragments() { return this.fragments; }

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Vehicle2(String typename, VehicleFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VehicleFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment's fields are merged into this same
          // object.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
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
        // Two Vehicle2 values are equal when their type names and fragment holders are equal, and
        // the holders in turn compare their VehicleSearchResult values.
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
      final VehicleFragments.VehicleFragmentsMapper vehicleFragmentsMapper = new VehicleFragments.VehicleFragmentsMapper();

      @Override
      public Vehicle2 map(ResponseReader reader) {
        // The reader stays on the vehicle object, so the fragments mapper sees the same fields
        // that __typename came from.
        final String __typename = reader.readString(fields[0]);
        final VehicleFragments vehicleFragments = vehicleFragmentsMapper.map(reader);
        return new Vehicle2(__typename, vehicleFragments);
      }
    }

    /**
     * Holds the one fragment of this selection, VehicleSearchResult, which is required.
     */
    public static class VehicleFragments {
      final VehicleSearchResult vehicleSearchResult;
      public VehicleSearchResult getVehicleSearchResult() { return this.vehicleSearchResult; }

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public VehicleFragments(VehicleSearchResult vehicleSearchResult) {
        this.vehicleSearchResult = Utils.checkNotNull(vehicleSearchResult, "vehicleSearchResult == null");
      }

      public VehicleSearchResult vehicleSearchResult() {
        return this.vehicleSearchResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // VehicleSearchResult's own marshaller writes its fields beside __typename rather than
            // in a nested object.
            writer.writeFragment(vehicleSearchResult.marshaller());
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

      public static final class VehicleFragmentsMapper implements ResponseFieldMapper<VehicleFragments> {
        /**
         * Separate from Vehicle2.fields, which it hides inside this class.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VehicleSearchResult.VehicleSearchResultMapper vehicleSearchResultMapper = new VehicleSearchResult.VehicleSearchResultMapper();

        @Override
        public VehicleFragments map(ResponseReader reader) {
          // The VehicleSearchResultMapper is held in a field, so repeated calls on this
          // VehicleFragmentsMapper reuse it. A null result fails the VehicleFragments
          // constructor's check.
          final VehicleSearchResult vehicleSearchResult = reader.readFragment(fields[0], new ResponseReader.ObjectReader<VehicleSearchResult>() {
            @Override
            public VehicleSearchResult read(ResponseReader reader) {
              return vehicleSearchResultMapper.map(reader);
            }
          });
          return new VehicleFragments(vehicleSearchResult);
        }
      }
    }
  }
}
