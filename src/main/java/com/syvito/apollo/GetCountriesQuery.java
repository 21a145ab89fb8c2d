package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okio.ByteString;

public final class GetCountriesQuery implements d6.n_2<GetCountriesQuery.Data, GetCountriesQuery.Data, d6.l_2.c_2> {
  /**
   * The text declares no variables, so this query sends none. Field names here must match the
   * response names used in the FIELDS arrays below.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "query GetCountries {\n"
      + "  countries {\n"
      + "    __typename\n"
      + "    name\n"
      + "    code\n"
      + "    isEligible\n"
      + "    subLocations {\n"
      + "      __typename\n"
      + "      name\n"
      + "      code\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "GetCountries";
    }
  };

  /**
   * Shared value because GetCountries takes no arguments. It is returned unchanged by f().
   */
  private final d6.l_2.c_2 variables = d6.l_2.b;

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String d() {
    return "17b0332069b8c8655d000ff851f09e90dd9c6ba010a5483c2c5ebaf02bb7056f";
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataFieldMapper();
  }

  @Override
  public d6.l_2.c_2 f() {
    return variables;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public ByteString c(boolean withDataFieldJson, boolean withOperationNameAndVariables,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withDataFieldJson, withOperationNameAndVariables, scalarTypeAdapters);
  }

  public static class SubLocation {
    /**
     * The marshaller and the mapper index this array by position. Reordering entries changes which
     * value is written or read for each name.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("name", "name", null, false, Collections.emptyList()),
      ResponseField.h("code", "code", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    final String code;

    /**
     * The cached toString and hashCode are valid because every field is final and set once in the
     * constructor.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SubLocation(String typename, String name,
        String code) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.name = f6.o_2.b(name, "name == null");
      this.code = f6.o_2.b(code, "code == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public String getName() {
      return this.name;
    }

    public String getCode() {
      return this.code;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], name);
          writer.e(FIELDS[2], code);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SubLocation{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "code=" + code
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubLocation) {
        SubLocation that = (SubLocation) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.code.equals(that.code);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag. A thread that sees the flag as true
      // therefore also sees the stored hash. Two threads racing here compute the same value.
      if (!hashCodeComputed) {
        int h = 1;
        // Multiply then XOR for each field, with int overflow wrapping silently. The result is the
        // same for any two instances that equals() treats as equal.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SubLocationFieldMapper implements f6.j_2<SubLocation> {
      @Override
      public SubLocation a(f6.l_2 reader) throws IOException {
        // Reads follow the FIELDS order, which matches the order of the fields in the query text.
        final String typename = reader.g(FIELDS[0]);
        final String name = reader.g(FIELDS[1]);
        final String code = reader.g(FIELDS[2]);
        return new SubLocation(typename, name, code);
      }
    }
  }

  public static class Country2 {
    /**
     * isEligible uses a separate factory from the string fields, and subLocations uses the list
     * factory. Each writer and reader call below must use the matching kind for its index.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("name", "name", null, false, Collections.emptyList()),
      ResponseField.h("code", "code", null, false, Collections.emptyList()),
      ResponseField.a("isEligible", "isEligible", null, false, Collections.emptyList()),
      ResponseField.f("subLocations", "subLocations", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    final String code;

    final boolean isEligible;

    final List<SubLocation> subLocations;

    /**
     * The cached toString and hashCode include subLocations. They assume the list passed in is not
     * modified after construction.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Country2(String typename, String name, String code, boolean isEligible,
        List<SubLocation> subLocations) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.name = f6.o_2.b(name, "name == null");
      this.code = f6.o_2.b(code, "code == null");
      this.isEligible = isEligible;
      this.subLocations = f6.o_2.b(subLocations, "subLocations == null");
    }

    public String getName() {
      return this.name;
    }

    public String getCode() {
      return this.code;
    }

    public boolean isEligible() {
      return this.isEligible;
    }

    public List<SubLocation> getSubLocations() {
      return this.subLocations;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], name);
          writer.e(FIELDS[2], code);
          writer.g(FIELDS[3], isEligible);
          // Each list entry is written through its own SubLocation marshaller, in list order.
          writer.d(FIELDS[4], subLocations, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 listItemWriter) {
              for (Iterator<SubLocation> it = items.iterator(); it.hasNext();) {
                listItemWriter.c(((SubLocation) it.next()).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label reads "Country", not the class name.
        cachedToString = "Country{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "code=" + code + ", "
          + "isEligible=" + isEligible + ", "
          + "subLocations=" + subLocations
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country2) {
        Country2 that = (Country2) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.code.equals(that.code)
         && this.isEligible == that.isEligible
         && this.subLocations.equals(that.subLocations);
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so eligibility always changes
        // the hash.
        h ^= Boolean.valueOf(isEligible).hashCode();
        h *= 1000003;
        h ^= subLocations.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CountryFieldMapper implements f6.j_2<Country2> {
      /**
       * One SubLocation mapper is created per CountryFieldMapper and reused for every list item.
       */
      final SubLocation.SubLocationFieldMapper subLocationMapper = new SubLocation.SubLocationFieldMapper();

      @Override
      public Country2 a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String name = reader.g(FIELDS[1]);
        final String code = reader.g(FIELDS[2]);
        final boolean isEligible = reader.b(FIELDS[3]);
        // Each list item is read as a nested object and handed to subLocationMapper. An empty JSON
        // list gives an empty list, not null.
        final List<SubLocation> subLocations = reader.h(FIELDS[4], new f6.l_2.b_2<SubLocation>() {
          @Override
          public SubLocation a(f6.l_2.a_2 reader) throws IOException {
            return reader.c(new f6.l_2.c_2<SubLocation>() {
              @Override
              public SubLocation a(f6.l_2 reader) throws IOException {
                return subLocationMapper.a(reader);
              }
            });
          }
        });
        return new Country2(typename, name, code, isEligible, subLocations);
      }
    }
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.f("countries", "countries", null, false, Collections.emptyList())
    };

    final List<Country2> countries;

    /**
     * These caches depend on countries not being modified after construction.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Country2> countries) {
      this.countries = f6.o_2.b(countries, "countries == null");
    }

    public List<Country2> getCountries() {
      return this.countries;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.d(FIELDS[0], countries, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 listItemWriter) {
              for (Iterator<Country2> it = items.iterator(); it.hasNext();) {
                listItemWriter.c(((Country2) it.next()).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "countries=" + countries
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
        return this.countries.equals(that.countries);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Worked example with an empty countries list, whose List hashCode is 1: the result is
        // 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= countries.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataFieldMapper implements f6.j_2<Data> {
      /**
       * One Country mapper is shared across all entries of the countries list.
       */
      final Country2.CountryFieldMapper countryMapper = new Country2.CountryFieldMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        // Countries are read in response order. Each nested object is parsed by countryMapper,
        // which in turn parses its sub-locations.
        final List<Country2> countries = reader.h(FIELDS[0], new f6.l_2.b_2<Country2>() {
          @Override
          public Country2 a(f6.l_2.a_2 reader) throws IOException {
            return reader.c(new f6.l_2.c_2<Country2>() {
              @Override
              public Country2 a(f6.l_2 reader) throws IOException {
                return countryMapper.a(reader);
              }
            });
          }
        });
        return new Data(countries);
      }
    }
  }
}
