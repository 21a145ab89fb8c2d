/*
 * Defines a GraphQL query with no variables that fetches a required list of operating locations,
 * each with a type name, a required list of area strings and a required name. Requests go through
 * composeRequestBody with the fixed QUERY_DOCUMENT. Responses go through parse to Data.Mapper,
 * which reads the list and hands each element to OperatingLocation.Mapper. Every field is declared
 * non-null, and the constructors reject null through checkNotNull, so a response lacking any of
 * them fails while it is mapped. Each marshaller writes fields back in RESPONSE_FIELDS order, and
 * toString and hashCode are cached on first use.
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

/**
 * Queries for the locations in which the client app can operate and their active areas
 */
public final class OperatingLocationsQuery implements Query<OperatingLocationsQuery.Data, OperatingLocationsQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<OperatingLocationsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. This query is passed in so the parser can use its
    // responseFieldMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<OperatingLocationsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new Buffer so the BufferedSource overload above can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<OperatingLocationsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<OperatingLocationsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no automatic persisted-query mode, and the document text goes into the
    // body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The names requested here must match Data.RESPONSE_FIELDS and
   * OperatingLocation.RESPONSE_FIELDS, which the mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query OperatingLocations {\n" +
      "  operatingLocations {\n" +
      "    __typename\n" +
      "    activeAreas\n" +
      "    name\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OperatingLocations";
    }
  };

  /**
   * QUERY_DOCUMENT declares no variables, so this holds the shared Operation.EMPTY_VARIABLES and the class needs no
   * constructor arguments.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Constant identifier returned as is. It is not derived from QUERY_DOCUMENT in this class.
    return "bf372b0265871e68bceaa446927859a248e0ed41b6e36f5b3158b62fdb8ba29d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public OperatingLocationsQuery.Data wrapData(OperatingLocationsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<OperatingLocationsQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. That mapper builds its OperatingLocation.Mapper once in
    // a field and reuses it for every list element.
    return new OperatingLocationsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * forList with false means the list must be present. Both Mapper and marshaller address it as
     * index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("operatingLocations", "operatingLocations", null, false, Collections.emptyList())
    };

    final @Deprecated List<OperatingLocation> operatingLocations;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(@Deprecated List<OperatingLocation> operatingLocations) {
      // A null list, as when the field is absent from the response, throws here.
      this.operatingLocations = Utils.checkNotNull(operatingLocations, "operatingLocations == null");
    }

    @Deprecated
    public List<OperatingLocation> getOperatingLocations() {
      return this.operatingLocations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller, so every element is expected to be
          // non-null.
          writer.writeList(RESPONSE_FIELDS[0], operatingLocations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // ListWriter hands over the items as a raw List, so they are cast back to
              // OperatingLocation.
              for (OperatingLocation item : (List<OperatingLocation>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "operatingLocations=" + operatingLocations
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List.equals compares both element order and element equality.
        return this.operatingLocations.equals(that.operatingLocations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other classes. For example, an
        // empty list, whose hashCode is 1, gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= operatingLocations.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final OperatingLocation.Mapper operatingLocationMapper = new OperatingLocation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // mapped by the shared operatingLocationMapper.
        final List<OperatingLocation> operatingLocations = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<OperatingLocation>() {
          @Override
          public OperatingLocation read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<OperatingLocation>() {
              @Override
              public OperatingLocation read(ResponseReader reader) {
                return operatingLocationMapper.map(reader);
              }
            });
          }
        });
        return new Data(operatingLocations);
      }
    }
  }

  public static class OperatingLocation {
    /**
     * Indexes 0, 1 and 2 are fixed by the Mapper and the marshaller. All three fields are non-null
     * (false).
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("activeAreas", "activeAreas", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated List<String> activeAreas;

    final String name;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public OperatingLocation(String typename, @Deprecated List<String> activeAreas,
        String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // All three values are required, and any null throws with its field name in the message.
      this.activeAreas = Utils.checkNotNull(activeAreas, "activeAreas == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Deprecated
    public List<String> getActiveAreas() {
      return this.activeAreas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeList(RESPONSE_FIELDS[1], activeAreas, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Items arrive as a raw List and are cast to String. Each one is written as a plain
              // string.
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString(RESPONSE_FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "OperatingLocation{"
          + "__typename=" + typename + ", "
          + "activeAreas=" + activeAreas + ", "
          + "name=" + name
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OperatingLocation) {
        OperatingLocation that = (OperatingLocation) o;
        // Every field is non-null after construction, so they are compared directly, with no null
        // checks.
        return this.typename.equals(that.typename)
         && this.activeAreas.equals(that.activeAreas)
         && this.name.equals(that.name);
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
        h ^= activeAreas.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OperatingLocation> {
      @Override
      public OperatingLocation map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Each list item is read as a plain string. The resulting list is passed to the
        // constructor, which rejects a null list.
        final List<String> activeAreas = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String name = reader.readString(RESPONSE_FIELDS[2]);
        return new OperatingLocation(__typename, activeAreas, name);
      }
    }
  }
}
