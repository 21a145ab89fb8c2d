/*
 * Defines the GetCountries GraphQL query for the Apollo client and the immutable Java objects that
 * hold its result: a list of countries, each with a name, code, eligibility flag and a list of
 * sub-locations. Parsing goes from parse() into Apollo's response parser, which reaches
 * responseFieldMapper(); DataFieldMapper then reads the countries list, CountryFieldMapper reads
 * each country, and SubLocationFieldMapper reads each sub-location. Marshalling runs the other
 * way: Data.marshaller() writes the list, and each country's and sub-location's own marshaller
 * writes its fields. The query takes no variables, and every value class lazily caches its
 * toString and hashCode.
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
import java.util.Iterator;
import java.util.List;

import okio.ByteString;

public final class GetCountriesQuery implements Query<GetCountriesQuery.Data, GetCountriesQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetCountriesQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Passes this operation to Apollo's parser so that it can use responseFieldMapper() to build
    // Data; the other parse overloads all end up here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetCountriesQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so the ByteString overloads reuse the BufferedSource path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetCountriesQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Default adapters are enough here, because the query selects only String and Boolean fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetCountriesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Omits the data-field JSON but includes the operation name and the (empty) variables.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, at class load. Every field selected here must have a matching entry in a FIELDS
   * array below, including both __typename fields, so adding a field means changing the document,
   * FIELDS, the constructor, the marshaller and the mapper together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * Returns the same name that the query document declares after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCountries";
    }
  };

  /**
   * Shared value because GetCountries takes no arguments. It is returned unchanged by variables().
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // A fixed constant that is not computed from QUERY_DOCUMENT, so editing the document leaves it
    // unchanged.
    return "17b0332069b8c8655d000ff851f09e90dd9c6ba010a5483c2c5ebaf02bb7056f";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new mapper on each call; each mapper creates its own nested country and
    // sub-location mappers.
    return new Data.DataFieldMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    // The operation's data type and its wrapped type are both Data, so no conversion is needed.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean withDataFieldJson, boolean withOperationNameAndVariables,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withDataFieldJson, withOperationNameAndVariables, scalarTypeAdapters);
  }

  /**
   * Immutable value for one entry of a country's subLocations list.
   */
  public static class SubLocation {
    /**
     * Index order matters: the marshaller and the mapper both address fields as FIELDS[0] for
     * __typename, [1] for name and [2] for code. The false argument marks each field as
     * non-optional, which matches the null checks in the constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    final String code;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag, rather than testing cachedHashCode against 0, lets a real hash of 0 still
     * be cached. Concurrent first calls at most compute the same value twice.
     */
    private transient volatile boolean hashCodeComputed;

    public SubLocation(String typename, String name,
        String code) {
      // A null from the reader or from a caller fails here, so equals and hashCode can dereference
      // all three fields without checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.code = Utils.checkNotNull(code, "code == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same FIELDS order that the mapper reads.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], code);
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so a string built once never goes stale. Two threads racing here
      // build equal strings.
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
        // The constructor guarantees non-null fields, so plain equals calls are enough.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.code.equals(that.code);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h by multiplying by 1000003 and then XOR-ing. For example, h starts
      // at 1, becomes 1000003, and is XORed with typename.hashCode() before the next multiply.
      if (!hashCodeComputed) {
        int h = 1;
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

    public static final class SubLocationFieldMapper implements ResponseFieldMapper<SubLocation> {
      @Override
      public SubLocation map(ResponseReader reader) {
        // Reads each field by its ResponseField descriptor; a missing value reaches the
        // constructor as null and is rejected there.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String code = reader.readString(FIELDS[2]);
        return new SubLocation(typename, name, code);
      }
    }
  }

  /**
   * Immutable value for one element of the countries list. It has no getter for typename, although
   * equals, hashCode and the marshaller all use it.
   */
  public static class Country2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isEligible", "isEligible", null, false, Collections.emptyList()),
      ResponseField.forList("subLocations", "subLocations", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    final String code;

    /**
     * A primitive, so it has no null check; the mapper reads it through readBoolean.
     */
    final boolean isEligible;

    /**
     * Stored as passed, without a copy; the cached hashCode and toString assume the list is not
     * modified after construction.
     */
    final List<SubLocation> subLocations;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Country2(String typename, String name, String code, boolean isEligible,
        List<SubLocation> subLocations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.isEligible = isEligible;
      // Rejects a null list, but an empty list is accepted and marshals as an empty JSON array.
      this.subLocations = Utils.checkNotNull(subLocations, "subLocations == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], code);
          writer.writeBoolean(FIELDS[3], isEligible);
          // The ListWriter is called with the list, and each element is written as a nested object
          // through its own marshaller.
          writer.writeList(FIELDS[4], subLocations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator<SubLocation> it = items.iterator(); it.hasNext();) {
                // The cast is required because the ListWriter callback receives a raw List.
                listItemWriter.writeObject(((SubLocation) it.next()).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Includes each sub-location through List.toString, which calls SubLocation.toString,
        // itself cached.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the eligibility flag always
        // changes the result.
        h ^= Boolean.valueOf(isEligible).hashCode();
        h *= 1000003;
        // List.hashCode combines the elements' hashCodes in order, so the same sub-locations in a
        // different order give a different hash and also make equals return false.
        h ^= subLocations.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CountryFieldMapper implements ResponseFieldMapper<Country2> {
      /**
       * One stateless SubLocation mapper is shared across every sub-location this mapper reads.
       */
      final SubLocation.SubLocationFieldMapper subLocationMapper = new SubLocation.SubLocationFieldMapper();

      @Override
      public Country2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String code = reader.readString(FIELDS[2]);
        final boolean isEligible = reader.readBoolean(FIELDS[3]);
        // readList calls the ListReader once per element; readObject then opens that element as a
        // nested object, which subLocationMapper turns into a SubLocation.
        final List<SubLocation> subLocations = reader.readList(FIELDS[4], new ResponseReader.ListReader<SubLocation>() {
          @Override
          public SubLocation read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SubLocation>() {
              @Override
              public SubLocation read(ResponseReader reader) {
                return subLocationMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename, name, code or list, so a response missing any
        // of them fails here.
        return new Country2(typename, name, code, isEligible, subLocations);
      }
    }
  }

  /**
   * Root of the response: holds the top-level countries list and is what the parse methods return
   * inside the Response.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.forList("countries", "countries", null, false, Collections.emptyList())
    };

    /**
     * Kept as given by the mapper or caller. An empty list is valid; null is rejected by the
     * constructor.
     */
    final List<Country2> countries;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Country2> countries) {
      this.countries = Utils.checkNotNull(countries, "countries == null");
    }

    public List<Country2> getCountries() {
      return this.countries;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the countries array, delegating each element to Country2.marshaller(), which in
          // turn writes its sub-locations, so one call serializes the whole tree.
          writer.writeList(FIELDS[0], countries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator<Country2> it = items.iterator(); it.hasNext();) {
                listItemWriter.writeObject(((Country2) it.next()).marshaller());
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
      // Uses the same multiply-and-XOR scheme as the nested classes; with one field this gives (1
      // * 1000003) ^ countries.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= countries.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataFieldMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataFieldMapper and reused for every country in the response.
       */
      final Country2.CountryFieldMapper countryMapper = new Country2.CountryFieldMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object and mapped by countryMapper, so the order
        // of countries matches the response.
        final List<Country2> countries = reader.readList(FIELDS[0], new ResponseReader.ListReader<Country2>() {
          @Override
          public Country2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Country2>() {
              @Override
              public Country2 read(ResponseReader reader) {
                return countryMapper.map(reader);
              }
            });
          }
        });
        return new Data(countries);
      }
    }
  }
}
