/*
 * Defines a GraphQL query with no variables that fetches a list of popular places and turns the
 * response into immutable Data and PopularPlace objects. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper() to get a DataMapper. DataMapper
 * reads the popularPlaces list and hands each element to one shared PopularPlaceMapper. That
 * mapper reads five fields in RESPONSE_FIELDS order. The marshallers walk the same field arrays in
 * reverse direction, writing objects back out. Request bodies are built from QUERY_DOCUMENT,
 * OPERATION_NAME, operationId() and the empty variables.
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

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class GetPopularPlacesQuery implements Query<GetPopularPlacesQuery.Data, GetPopularPlacesQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetPopularPlacesQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser takes this operation so it can ask it for responseFieldMapper() and build Data
    // from the response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPopularPlacesQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // A Buffer is a BufferedSource, so all four parse overloads end in the first one.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPopularPlacesQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Default adapters suffice because the selected fields are only strings, doubles and a list,
    // with no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPopularPlacesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the full document is
    // sent.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, at class load. Each selected field here has a matching entry in
   * PopularPlace.RESPONSE_FIELDS. Adding a field means changing the array, mapper, marshaller and
   * constructor together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPopularPlaces {\n"
      + "  popularPlaces {\n"
      + "    __typename\n"
      + "    placeId\n"
      + "    place\n"
      + "    lat\n"
      + "    lon\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPopularPlaces";
    }
  };

  /**
   * The query takes no arguments, so every instance returns the same shared empty variables.
   */
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters
  ) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed string, the same for every instance and independent of any state.
    return "4ac3181e7b61a2b6a2c1e081fa0dc01fb08d064a1808e7340040fad6f237bb0c";
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type, so no conversion is done.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments are response name, field name, no arguments, not optional (false) and no
     * conditions. Because the field is required, a null list is rejected by the constructor.
     */
    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forList("popularPlaces", "popularPlaces", null, false, Collections.emptyList())
    };

    final List<PopularPlace> popularPlaces;

    /**
     * Lazily cached string. The field is volatile, so a racing thread at worst rebuilds an
     * identical value, since popularPlaces is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a reader that sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PopularPlace> popularPlaces) {
      // A null list throws a NullPointerException carrying this message, so a Data always holds a
      // list.
      this.popularPlaces = Utils.checkNotNull(popularPlaces, "popularPlaces == null");
    }

    /**
     * Popular Places
     */
    public List<PopularPlace> getPopularPlaces() {
      return this.popularPlaces;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // ListWriter receives a raw List, so each item is cast back to PopularPlace. Each item's
          // own marshaller then writes its five fields.
          writer.writeList(RESPONSE_FIELDS[0], popularPlaces, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((PopularPlace) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "popularPlaces=" + popularPlaces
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
        // List.equals compares element by element in order, so the same places in another order
        // are not equal.
        return this.popularPlaces.equals(that.popularPlaces);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the list hash into a seed. For an empty list (hash 1): 1 * 1000003 = 1000003, then
        // 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= popularPlaces.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is reused for every list element; it keeps no per-item state.
       */
      final PopularPlace.PopularPlaceMapper popularPlaceFieldMapper = new PopularPlace.PopularPlaceMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object with its own reader, which the shared
        // PopularPlaceMapper consumes.
        return new Data(reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<PopularPlace>() {
          @Override
          public PopularPlace read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PopularPlace>() {
              @Override
              public PopularPlace read(ResponseReader reader) {
                return popularPlaceFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  public static class PopularPlace {
    /**
     * The mapper and marshaller address these by index 0 to 4, so reordering the array changes
     * which value goes to which field. All five fields are required.
     */
    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("placeId", "placeId", null, false, Collections.emptyList()),
        ResponseField.forString("place", "place", null, false, Collections.emptyList()),
        ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
        ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
    };

    final String __typename;

    final String placeId;

    final String place;

    final double lat;

    final double lon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PopularPlace(String __typename, String placeId, String place, double lat, double lon) {
      // The three strings must be non-null. lat and lon are primitives and need no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.placeId = Utils.checkNotNull(placeId, "placeId == null");
      this.place = Utils.checkNotNull(place, "place == null");
      this.lat = lat;
      this.lon = lon;
    }

    public double getLat() {
      return this.lat;
    }

    public double getLon() {
      return this.lon;
    }

    public String getPlaceId() {
      return placeId;
    }

    public String getPlace() {
      return place;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes follow RESPONSE_FIELDS order, mirroring the reads in PopularPlaceMapper.
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          writer.writeString(RESPONSE_FIELDS[1], placeId);
          writer.writeString(RESPONSE_FIELDS[2], place);
          writer.writeDouble(RESPONSE_FIELDS[3], lat);
          writer.writeDouble(RESPONSE_FIELDS[4], lon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PopularPlace{"
            + "__typename=" + __typename + ", "
            + "placeId=" + placeId + ", "
            + "place=" + place + ", "
            + "lat=" + lat + ", "
            + "lon=" + lon
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PopularPlace) {
        PopularPlace that = (PopularPlace) o;
        // Comparing doubleToLongBits makes NaN equal to NaN and keeps 0.0 distinct from -0.0. This
        // stays consistent with Double.hashCode below.
        return this.__typename.equals(that.__typename)
            && this.placeId.equals(that.placeId)
            && this.place.equals(that.place)
            && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
            && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, so the result depends on field
        // order as well as on the values.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= placeId.hashCode();
        h *= 1000003;
        h ^= place.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from doubleToLongBits, matching the equality test used in
        // equals.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PopularPlaceMapper implements ResponseFieldMapper<PopularPlace> {
      @Override
      public PopularPlace map(ResponseReader reader) {
        // Reads must use the same RESPONSE_FIELDS entries the marshaller writes. Missing required
        // strings surface as a null rejected by the constructor.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String placeId = reader.readString(RESPONSE_FIELDS[1]);
        final String place = reader.readString(RESPONSE_FIELDS[2]);
        final double lat = reader.readDouble(RESPONSE_FIELDS[3]);
        final double lon = reader.readDouble(RESPONSE_FIELDS[4]);
        return new PopularPlace(__typename, placeId, place, lat, lon);
      }
    }
  }
}
