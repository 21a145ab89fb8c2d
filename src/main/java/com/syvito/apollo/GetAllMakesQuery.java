/*
 * Describes a GraphQL query with no variables that fetches a list of vehicle make strings and maps
 * the reply into an immutable data object. Request bodies are composed from the minified query
 * document, the operation name and Apollo's shared empty variables. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper to read the list one string at a
 * time. GetAllMakesData can write the list back out through its marshaller, and it caches its
 * string form and hash.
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

public final class GetAllMakesQuery implements Query<GetAllMakesQuery.GetAllMakesData, GetAllMakesQuery.GetAllMakesData, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetAllMakesQuery.GetAllMakesData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; the parser builds the data through GetAllMakesDataMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetAllMakesQuery.GetAllMakesData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so they can take the stream-based path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetAllMakesQuery.GetAllMakesData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetAllMakesQuery.GetAllMakesData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body is compact and includes the operation name.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The query selects a scalar list directly, so there is no nested object type and no __typename
   * field to read.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query GetAllMakes {\n"
    + "  allVehicleMakes\n"
    + "}");

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "GetAllMakes";
    }
  };

  /**
   * Shared empty variables; this query takes no input, so the class needs no constructor
   * arguments.
   */
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public String operationId() {
    // The same constant for every instance.
    return "d2e4d5c3d28f3b06569ffecc827c5a57c589dca186bca28f227ec5a428da2009";
  }

  @Override
  public ResponseFieldMapper<GetAllMakesQuery.GetAllMakesData> responseFieldMapper() {
    return new GetAllMakesQuery.GetAllMakesData.GetAllMakesDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean prettyPrint, boolean withOperationName, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, prettyPrint, withOperationName, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  @Override
  public GetAllMakesQuery.GetAllMakesData wrapData(GetAllMakesQuery.GetAllMakesData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static class GetAllMakesData implements Operation.Data {
    /**
     * A required list field (the false flag) with no arguments; the mapper and the marshaller both
     * reach it at index 0.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forList("allVehicleMakes", "allVehicleMakes", null, false, Collections.emptyList())
    };

    final List<String> allVehicleMakes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetAllMakesData(List<String> allVehicleMakes) {
      this.allVehicleMakes = Utils.checkNotNull(allVehicleMakes, "allVehicleMakes == null");
    }

    public List<String> getAllVehicleMakes() {
      return this.allVehicleMakes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter receives the list back untyped, casts it to strings, and writes each
          // item in order.
          writer.writeList(responseFields[0], allVehicleMakes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String allVehicleMakes : (List<String>) items) {
                listItemWriter.writeString(allVehicleMakes);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Relies on List.toString; for makes A and B, the text is Data{allVehicleMakes=[A, B]}.
        cachedToString = "Data{"
            + "allVehicleMakes=" + allVehicleMakes
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllMakesQuery.GetAllMakesData) {
        GetAllMakesQuery.GetAllMakesData that = (GetAllMakesQuery.GetAllMakesData) o;
        // List equality compares elements position by position, so the same makes in a different
        // order are not equal.
        return this.allVehicleMakes.equals(that.allVehicleMakes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: an empty list has hashCode 1, so h becomes 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= allVehicleMakes.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag also
        // sees the value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetAllMakesDataMapper implements ResponseFieldMapper<GetAllMakesQuery.GetAllMakesData> {
      @Override
      public GetAllMakesQuery.GetAllMakesData map(ResponseReader reader) {
        // Each list item is read as a string; the constructor then rejects a null list.
        final List<String> allVehicleMakes = reader.readList(responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new GetAllMakesQuery.GetAllMakesData(allVehicleMakes);
      }
    }
  }
}
