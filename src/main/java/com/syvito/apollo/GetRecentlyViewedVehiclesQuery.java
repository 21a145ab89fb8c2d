/*
 * Describes one GraphQL query that takes no variables, fetches a list of recently viewed vehicle
 * entries, and turns the JSON reply into immutable Java objects. The outer class supplies the
 * query text, its name and identifier, and the request body. Apollo's parser calls
 * responseFieldMapper, whose Data.Mapper walks the list and hands each entry to
 * RecentlyViewedVehicle.Mapper, which in turn uses the Price, SearchParameters and Vehicle
 * mappers. Each of those three reads __typename and then passes the same reader to its
 * Fragments.Mapper, which builds an imported fragment type. Marshallers run the same path
 * backwards to write objects out, and every class here caches its toString and hashCode after the
 * first call.
 */
package com.syvito.apollo;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.rental.PriceResult;
import app.rental.VehicleSearchParams;
import app.rental.VehicleSearchResult;

import okio.ByteString;

public final class GetRecentlyViewedVehiclesQuery implements Query<GetRecentlyViewedVehiclesQuery.Data, GetRecentlyViewedVehiclesQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetRecentlyViewedVehiclesQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Apollo's parser reads the JSON reply, including any errors, and fills Data through the
    // mapper returned by responseFieldMapper(), so this overload is the one the other three end up
    // in.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRecentlyViewedVehiclesQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so that parsing from a ByteString goes through the same
    // source-based path as the overload above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRecentlyViewedVehiclesQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used; the same default is applied for
    // byte strings and for request bodies below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRecentlyViewedVehiclesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes includeQueryDocument = false and autoPersistedQueries = true, so this shorter form
    // asks for a body that carries the persisted-query identifier instead of the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The operation and every fragment it spreads are kept in one text, because a spread such as
   * ...PriceResult must have its fragment sent with it; PriceFragment is defined once and reused
   * six times. The mappers below and the imported fragment classes read fields by these names, so
   * adding or renaming a field here needs matching changes there. minify collapses the whitespace
   * once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetRecentlyViewedVehicles {\n"
      + "  recentlyViewedVehicles {\n"
      + "    __typename\n"
      + "    price {\n"
      + "      __typename\n"
      + "      ...PriceResult\n"
      + "    }\n"
      + "    searchParameters {\n"
      + "      __typename\n"
      + "      ...VehicleSearchParams\n"
      + "    }\n"
      + "    vehicle {\n"
      + "      __typename\n"
      + "      ...VehicleSearchResult\n"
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
      + "fragment VehicleSearchParams on VehicleSearchParameters {\n"
      + "  __typename\n"
      + "  end\n"
      + "  location {\n"
      + "    __typename\n"
      + "    location {\n"
      + "      __typename\n"
      + "      lat\n"
      + "      lon\n"
      + "    }\n"
      + "  }\n"
      + "  start\n"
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
   * A single shared instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRecentlyViewedVehicles";
    }
  };

  /**
   * The query declares no variables, so the shared empty set is returned for every request.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
    public ByteString composeRequestBody(boolean includeQueryDocument, boolean autoPersistedQueries, ScalarTypeAdapters scalarTypeAdapters) {
     // The two flags decide whether the query text and the persisted-query extension go into the
     // JSON body; the shorter overloads above fix them at false and true.
     return OperationRequestBodyComposer.compose(this,  includeQueryDocument, autoPersistedQueries,   scalarTypeAdapters);
   }


  @Override
  public String operationId() {
    // A fixed identifier for this operation that a server can match instead of reading the full
    // text. It belongs with QUERY_DOCUMENT, so editing the document without replacing it would let
    // the two disagree.
    return "364d2433bfd9ce57d8449fe53db9c01561d93cb05172ec1ab5c4b23f7d0f69fd";
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // The query uses Data both as its raw result type and as its wrapped type, so no conversion is
    // needed and the same object is returned.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; it builds its child mapper once and reuses it for every list item
    // in that parse.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The root of a parsed reply: a required list of entries, with value equality and cached text
   * and hash.
   */
  public static class Data implements Operation.Data {
    final List<RecentlyViewedVehicle> recentlyViewedVehicles;

    /**
     * The three cached fields are transient so they are not serialized, and volatile so a value
     * one thread stores is seen by others; computing a value twice in a race gives the same
     * result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * The false argument marks the list as required, which matches the null check in the
     * constructor.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forList("recentlyViewedVehicles", "recentlyViewedVehicles", null, false, Collections.<ResponseField.Condition>emptyList())
              };

    public Data(List<RecentlyViewedVehicle> recentlyViewedVehicles) {
      // A null list throws here, while an empty list is accepted as a reply with no entries.
      this.recentlyViewedVehicles = Utils.checkNotNull(recentlyViewedVehicles, "recentlyViewedVehicles == null");
    }

    public List<RecentlyViewedVehicle> getRecentlyViewedVehicles() {
      return this.recentlyViewedVehicles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
                  // The raw List given to the ListWriter is the same list held by this Data.
                  writer.writeList(RESPONSE_FIELDS[0], Data.this.recentlyViewedVehicles, new ResponseWriter.ListWriter() {
                          @Override
                          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                                    // The cast is unchecked, since the writer passes a raw List.
                                    // Each entry writes itself as a nested object through its own
                                    // marshaller, so entries come out in list order.
                                    for (RecentlyViewedVehicle $item: (List<RecentlyViewedVehicle>) list) {
                                              listItemWriter.writeObject($item.marshaller());
                                            }
                                  }
                        });
                }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then kept; because the list is shared rather than copied, a later
      // change to its contents would not show in the cached text.
      if (cachedToString == null) {
                cachedToString = "Data{"
                                  + "recentlyViewedVehicles=" + recentlyViewedVehicles
                                  + "}";
              }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
                return true;
              }
      if (o instanceof Data) {
                Data that = (Data) o;
                // Compared through List.equals, so two replies match only when both hold equal
                // entries in the same order.
                return this.recentlyViewedVehicles.equals(that.recentlyViewedVehicles);
              }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for an empty list, h becomes 1 * 1000003 = 1000003, then XOR with the empty
      // list's hash of 1 gives 1000002.
      if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= recentlyViewedVehicles.hashCode();
                cachedHashCode = h;
                // The hash is stored before the flag is set, so a thread that sees
                // hashCodeMemoized as true also sees the stored hash through the volatile write
                // order.
                hashCodeMemoized = true;
              }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One entry mapper serves every item in the list, and it holds no per-item state.
       */
      final RecentlyViewedVehicle.Mapper recentlyViewedVehicleFieldMapper = new RecentlyViewedVehicle.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per JSON array element; each element is read as a
        // nested object and mapped into a RecentlyViewedVehicle.
        final List<RecentlyViewedVehicle> recentlyViewedVehicles = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<RecentlyViewedVehicle>() {
          @Override
          public RecentlyViewedVehicle read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RecentlyViewedVehicle>() {
              @Override
              public RecentlyViewedVehicle read(ResponseReader reader) {
                return recentlyViewedVehicleFieldMapper.map(reader);
              }
            });
          }
        });
        // Passing a null list here would make the constructor throw, so a reply without the
        // required list fails at this point.
        return new Data(recentlyViewedVehicles);
      }
    }
  }

  /**
   * One list entry: a required __typename and three optional parts, each of which may be null when
   * the server omits it.
   */
  public static class RecentlyViewedVehicle {
    final String typename;

    final Price price;

    final SearchParameters searchParameters;

    final Vehicle vehicle;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only __typename is required; the true argument marks price, searchParameters and vehicle as
     * optional, which is why the constructor does not check them. Each mapper and marshaller reads
     * these by index, so their order must stay as listed.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("searchParameters", "searchParameters", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("vehicle", "vehicle", null, true, Collections.<ResponseField.Condition>emptyList())
              };

    public RecentlyViewedVehicle(String typename, Price price, SearchParameters searchParameters,
        Vehicle vehicle) {
      // Only the typename is checked; the other three may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.price = price;
      this.searchParameters = searchParameters;
      this.vehicle = vehicle;
    }

    public Price getPrice() {
      return this.price;
    }

    public SearchParameters getSearchParameters() {
      return this.searchParameters;
    }

    public Vehicle getVehicle() {
      return this.vehicle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
                  // Fields are written in the same order they are declared in RESPONSE_FIELDS.
                  writer.writeString(RESPONSE_FIELDS[0], RecentlyViewedVehicle.this.typename);
                  // An absent part is written as a null value instead of calling a marshaller on a
                  // null object.
                  writer.writeObject(RESPONSE_FIELDS[1], RecentlyViewedVehicle.this.price != null ? RecentlyViewedVehicle.this.price.marshaller() : null);
                  writer.writeObject(RESPONSE_FIELDS[2], RecentlyViewedVehicle.this.searchParameters != null ? RecentlyViewedVehicle.this.searchParameters.marshaller() : null);
                  writer.writeObject(RESPONSE_FIELDS[3], RecentlyViewedVehicle.this.vehicle != null ? RecentlyViewedVehicle.this.vehicle.marshaller() : null);
                }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
                // A null part shows as the text null, because string concatenation converts null
                // references.
                cachedToString = "RecentlyViewedVehicle{"
                                  + "__typename=" + typename + ", "
                                  + "price=" + price + ", "
                                  + "searchParameters=" + searchParameters + ", "
                                  + "vehicle=" + vehicle
                                  + "}";
              }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
                return true;
              }
      if (o instanceof RecentlyViewedVehicle) {
                RecentlyViewedVehicle that = (RecentlyViewedVehicle) o;
                // typename is never null, so it is compared directly; each optional part counts as
                // equal only when both sides are null or both are non-null and equal.
                return this.typename.equals(that.typename)
                                  && (this.price == null ? that.price == null : this.price.equals(that.price))
                                  && (this.searchParameters == null ? that.searchParameters == null : this.searchParameters.equals(that.searchParameters))
                                  && (this.vehicle == null ? that.vehicle == null : this.vehicle.equals(that.vehicle));
              }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the four steps multiplies by 1000003 and XORs in one field, wrapping on int
      // overflow. A null part adds 0, so an entry with only a typename hashes as ((((1*1000003) ^
      // t) * 1000003) * 1000003) * 1000003, where t is the typename's hash.
      if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                h *= 1000003;
                h ^= (searchParameters == null) ? 0 : searchParameters.hashCode();
                h *= 1000003;
                h ^= (vehicle == null) ? 0 : vehicle.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
              }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RecentlyViewedVehicle> {
      /**
       * Child mappers are created once per entry mapper and reused for every entry it maps.
       */
      final Price.Mapper priceFieldMapper = new Price.Mapper();

      final SearchParameters.Mapper searchParametersFieldMapper = new SearchParameters.Mapper();

      final Vehicle.Mapper vehicleFieldMapper = new Vehicle.Mapper();

      @Override
      public RecentlyViewedVehicle map(ResponseReader reader) {
        // The reader rejects a missing value for a required field, so $typename is expected to be
        // non-null here.
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        // readObject calls the ObjectReader only when the field holds an object; a null price in
        // the JSON comes back as null without calling the mapper.
        final Price price = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return priceFieldMapper.map(reader);
          }
        });
        final SearchParameters searchParameters = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<SearchParameters>() {
          @Override
          public SearchParameters read(ResponseReader reader) {
            return searchParametersFieldMapper.map(reader);
          }
        });
        final Vehicle vehicle = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Vehicle>() {
          @Override
          public Vehicle read(ResponseReader reader) {
            return vehicleFieldMapper.map(reader);
          }
        });
        // The parts are passed on as read, including nulls, and the constructor checks only the
        // typename.
        return new RecentlyViewedVehicle($typename, price, searchParameters, vehicle);
      }
    }
  }

  /**
   * A price part: its __typename plus a Fragments holder for the PriceResult fragment, both
   * required.
   */
  public static class Price {
    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only the entry at index 0 is used by the code below, for both reading and writing the
     * typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
              };

    public Price(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A Price cannot exist without its fragment data, so getFragments never returns null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
                  writer.writeString(RESPONSE_FIELDS[0], Price.this.typename);
                  // The fragment is written into the same writer rather than as a nested object,
                  // so its fields sit beside __typename in one JSON object, matching how they were
                  // read.
                  Price.this.fragments.marshaller().marshal(writer);
                }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
                cachedToString = "Price{"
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
      if (o instanceof Price) {
                Price that = (Price) o;
                // Both fields are non-null by construction, so no null checks are needed.
                return this.typename.equals(that.typename)
                                  && this.fragments.equals(that.fragments);
              }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
              }
      return cachedHashCode;
    }

    /**
     * Holds the one fragment spread inside price, with the fragment itself required.
     */
    public static class Fragments {
      final PriceResult priceResult;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(PriceResult priceResult) {
        // A null fragment throws here, and Fragments.Mapper would reach this when readFragment
        // yields nothing.
        this.priceResult = Utils.checkNotNull(priceResult, "priceResult == null");
      }

      public PriceResult getPriceResult() {
        return this.priceResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
                          // writeFragment lets the fragment's own marshaller add its fields to the
                          // enclosing object.
                          writer.writeFragment(Fragments.this.priceResult.marshaller());
                        }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
                  cachedToString = "Fragments{"
                                    + "priceResult=" + priceResult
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
                  return this.priceResult.equals(that.priceResult);
                }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
                  int h = 1;
                  h *= 1000003;
                  h ^= priceResult.hashCode();
                  cachedHashCode = h;
                  hashCodeMemoized = true;
                }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only to let readFragment pick out the fragment data; the empty condition list means
         * no type condition is applied.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                  };

        /**
         * Mapping of the fragment's own fields is left to the imported PriceResult class.
         */
        final PriceResult.PriceResultMapper priceResultFieldMapper = new PriceResult.PriceResultMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader receives a reader over the same JSON object that holds __typename, so
          // the PriceResult fields are taken from the price object itself.
          final PriceResult priceResult = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PriceResult>() {
            @Override
            public PriceResult read(ResponseReader reader) {
              return priceResultFieldMapper.map(reader);
            }
          });
          return new Fragments(priceResult);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Price> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Price map(ResponseReader reader) {
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same reader is passed on, not a nested one, because the fragment's fields live in
        // the same JSON object as __typename; the typename must be read first, as here.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Price($typename, fragments);
      }
    }
  }

  /**
   * A search-parameters part built the same way as Price, wrapping the VehicleSearchParams
   * fragment under a required __typename.
   */
  public static class SearchParameters {
    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
              };

    public SearchParameters(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both values are required, so a parsed SearchParameters always carries its fragment.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
                  writer.writeString(RESPONSE_FIELDS[0], SearchParameters.this.typename);
                  // The fragment's fields are added to the same writer after __typename,
                  // flattening them into one object.
                  SearchParameters.this.fragments.marshaller().marshal(writer);
                }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
                cachedToString = "SearchParameters{"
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
      if (o instanceof SearchParameters) {
                SearchParameters that = (SearchParameters) o;
                // Equal only when both the typename and the wrapped fragment are equal.
                return this.typename.equals(that.typename)
                                  && this.fragments.equals(that.fragments);
              }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
              }
      return cachedHashCode;
    }

    /**
     * Holds the VehicleSearchParams fragment spread inside searchParameters.
     */
    public static class Fragments {
      final VehicleSearchParams vehicleSearchParams;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(VehicleSearchParams vehicleSearchParams) {
        // Null is rejected, which makes the getter below non-null.
        this.vehicleSearchParams = Utils.checkNotNull(vehicleSearchParams, "vehicleSearchParams == null");
      }

      public VehicleSearchParams getVehicleSearchParams() {
        return this.vehicleSearchParams;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
                          // Delegates to the fragment's marshaller so the start, end and location
                          // fields appear inline.
                          writer.writeFragment(Fragments.this.vehicleSearchParams.marshaller());
                        }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
                  cachedToString = "Fragments{"
                                    + "vehicleSearchParams=" + vehicleSearchParams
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
                  return this.vehicleSearchParams.equals(that.vehicleSearchParams);
                }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
                  int h = 1;
                  h *= 1000003;
                  h ^= vehicleSearchParams.hashCode();
                  cachedHashCode = h;
                  hashCodeMemoized = true;
                }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                  };

        /**
         * The fragment's fields are read by the imported VehicleSearchParams class through this
         * mapper.
         */
        final VehicleSearchParams.VehicleSearchParamsMapper vehicleSearchParamsFieldMapper = new VehicleSearchParams.VehicleSearchParamsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands over a reader on the enclosing searchParameters object, not on a
          // child field.
          final VehicleSearchParams vehicleSearchParams = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VehicleSearchParams>() {
            @Override
            public VehicleSearchParams read(ResponseReader reader) {
              return vehicleSearchParamsFieldMapper.map(reader);
            }
          });
          return new Fragments(vehicleSearchParams);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SearchParameters> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchParameters map(ResponseReader reader) {
        // The typename is read before handing the reader to the fragment mapper, which reads from
        // the same object.
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchParameters($typename, fragments);
      }
    }
  }

  /**
   * A vehicle part built the same way as Price and SearchParameters, wrapping the
   * VehicleSearchResult fragment under a required __typename.
   */
  public static class Vehicle {
    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
              };

    public Vehicle(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both values are required, so getFragments never returns null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
                  writer.writeString(RESPONSE_FIELDS[0], Vehicle.this.typename);
                  // Writes the fragment's fields into the same writer as __typename, so the object
                  // keeps the shape it was read with.
                  Vehicle.this.fragments.marshaller().marshal(writer);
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
                // Compares the typename and the wrapped fragment; both are non-null by
                // construction.
                return this.typename.equals(that.typename)
                                  && this.fragments.equals(that.fragments);
              }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
              }
      return cachedHashCode;
    }

    /**
     * Holds the VehicleSearchResult fragment spread inside vehicle.
     */
    public static class Fragments {
      final VehicleSearchResult vehicleSearchResult;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(VehicleSearchResult vehicleSearchResult) {
        // Null is rejected, so the getter below always returns a value.
        this.vehicleSearchResult = Utils.checkNotNull(vehicleSearchResult, "vehicleSearchResult == null");
      }

      public VehicleSearchResult getVehicleSearchResult() {
        return this.vehicleSearchResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
                          // The fragment's marshaller writes its fields, including nested images,
                          // location, price and review data, into the enclosing vehicle object.
                          writer.writeFragment(Fragments.this.vehicleSearchResult.marshaller());
                        }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
                  cachedToString = "Fragments{"
                                    + "vehicleSearchResult=" + vehicleSearchResult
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
                  return this.vehicleSearchResult.equals(that.vehicleSearchResult);
                }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
                  int h = 1;
                  h *= 1000003;
                  h ^= vehicleSearchResult.hashCode();
                  cachedHashCode = h;
                  hashCodeMemoized = true;
                }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                  };

        /**
         * The largest fragment in the query, and its reading is left entirely to the imported
         * VehicleSearchResult class.
         */
        final VehicleSearchResult.VehicleSearchResultMapper vehicleSearchResultFieldMapper = new VehicleSearchResult.VehicleSearchResultMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader passed in covers the vehicle object itself, so the fragment's fields are
          // found beside __typename.
          final VehicleSearchResult vehicleSearchResult = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VehicleSearchResult>() {
            @Override
            public VehicleSearchResult read(ResponseReader reader) {
              return vehicleSearchResultFieldMapper.map(reader);
            }
          });
          return new Fragments(vehicleSearchResult);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Vehicle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Vehicle map(ResponseReader reader) {
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        // Uses the same reader after the typename, which keeps the typename and the fragment
        // fields together in one JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Vehicle($typename, fragments);
      }
    }
  }
}
