package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class GetPopularPlacesQuery implements d6.n_2<GetPopularPlacesQuery.Data, GetPopularPlacesQuery.Data, d6.l_2.c_2> {
  /**
   * The fields selected here must stay in step with PopularPlace.RESPONSE_FIELDS, and the
   * operation name with OPERATION_NAME.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a("query GetPopularPlaces {\n"
      + "  popularPlaces {\n"
      + "    __typename\n"
      + "    placeId\n"
      + "    place\n"
      + "    lat\n"
      + "    lon\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "GetPopularPlaces";
    }
  };

  /**
   * The query declares no variables, so the same instance is returned on every call.
   */
  private final d6.l_2.c_2 emptyVariables = d6.l_2.b;

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters
  ) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "4ac3181e7b61a2b6a2c1e081fa0dc01fb08d064a1808e7340040fad6f237bb0c";
  }

  /**
   * The response data is returned unchanged.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public d6.l_2.c_2 f() {
    return emptyVariables;
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.f("popularPlaces", "popularPlaces", null, false, Collections.emptyList())
    };

    final List<PopularPlace> popularPlaces;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PopularPlace> popularPlaces) {
      this.popularPlaces = f6.o_2.b(popularPlaces, "popularPlaces == null");
    }

    /**
     * Popular Places
     */
    public List<PopularPlace> getPopularPlaces() {
      return this.popularPlaces;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.d(RESPONSE_FIELDS[0], popularPlaces, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 listItemWriter) {
              // Every item is cast to PopularPlace, so any other element type throws
              // ClassCastException.
              for (Object $item : items) {
                listItemWriter.c(((PopularPlace) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on first use and reused afterwards; concurrent first calls may each
      // build it.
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
        return this.popularPlaces.equals(that.popularPlaces);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= popularPlaces.hashCode();
        // For an empty list the list hash is 1, so h is 1000003 ^ 1 = 1000002.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      /**
       * One mapper instance is shared by every item in the list.
       */
      final PopularPlace.PopularPlaceMapper popularPlaceFieldMapper = new PopularPlace.PopularPlaceMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        return new Data(reader.h(RESPONSE_FIELDS[0], new f6.l_2.b_2<PopularPlace>() {
          @Override
          public PopularPlace a(f6.l_2.a_2 listItemReader) throws IOException {
            return listItemReader.c(new f6.l_2.c_2<PopularPlace>() {
              @Override
              public PopularPlace a(f6.l_2 reader) throws IOException {
                return popularPlaceFieldMapper.a(reader);
              }
            });
          }
        }));
      }
    }
  }

  public static class PopularPlace {
    /**
     * The marshaller and mapper use these entries by index, so reordering this array means
     * updating both to match.
     */
    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("placeId", "placeId", null, false, Collections.emptyList()),
        ResponseField.h("place", "place", null, false, Collections.emptyList()),
        ResponseField.c("lat", "lat", null, false, Collections.emptyList()),
        ResponseField.c("lon", "lon", null, false, Collections.emptyList())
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
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.placeId = f6.o_2.b(placeId, "placeId == null");
      this.place = f6.o_2.b(place, "place == null");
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          writer.e(RESPONSE_FIELDS[1], placeId);
          writer.e(RESPONSE_FIELDS[2], place);
          writer.h(RESPONSE_FIELDS[3], lat);
          writer.h(RESPONSE_FIELDS[4], lon);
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
        // Doubles compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ; this
        // matches the Double hash codes used in hashCode below.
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
      // All fields are final Strings or doubles, so one computed hash stays valid; two threads may
      // both compute it, but they store the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= placeId.hashCode();
        h *= 1000003;
        h ^= place.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        // The hash is stored before the flag is set, and both are volatile, so a thread that sees
        // the flag true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PopularPlaceMapper implements f6.j_2<PopularPlace> {
      @Override
      public PopularPlace a(f6.l_2 reader) throws IOException {
        // Each read must use the index of the field it assigns; lat and lon are primitives, so
        // they get no null check.
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final String placeId = reader.g(RESPONSE_FIELDS[1]);
        final String place = reader.g(RESPONSE_FIELDS[2]);
        final double lat = reader.f(RESPONSE_FIELDS[3]);
        final double lon = reader.f(RESPONSE_FIELDS[4]);
        return new PopularPlace(__typename, placeId, place, lat, lon);
      }
    }
  }
}
