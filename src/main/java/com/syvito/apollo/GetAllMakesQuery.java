package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import graphqlapi.GraphQlOperation;
import graphqlapi.OperationName;
import graphqlapi.Query;
import graphqlinternal.Marshaller;
import graphqlinternal.OperationRequestBodyComposer;
import graphqlinternal.Preconditions;
import graphqlinternal.QueryDocumentHelper;
import graphqlinternal.ResponseMapper;
import graphqlinternal.ResponseReader;
import graphqlinternal.ResponseWriter2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Query with no variables that reads one list of make names.
 */
public final class GetAllMakesQuery implements Query<GetAllMakesQuery.GetAllMakesData, GetAllMakesQuery.GetAllMakesData, GraphQlOperation.OperationVariables> {
  /**
   * The field is a scalar list, so the query has no selection set and no __typename.
   */
  public static final String queryDocument = QueryDocumentHelper.minify("query GetAllMakes {\n"
    + "  allVehicleMakes\n"
    + "}");

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "GetAllMakes";
    }
  };

  /**
   * Shared empty-variables constant, because this query never sends variable values.
   */
  private final GraphQlOperation.OperationVariables emptyVariables = GraphQlOperation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public String operationId() {
    // This is a fixed literal. Nothing here derives it from queryDocument.
    return "d2e4d5c3d28f3b06569ffecc827c5a57c589dca186bca28f227ec5a428da2009";
  }

  @Override
  public ResponseMapper<GetAllMakesQuery.GetAllMakesData> responseMapper() {
    return new GetAllMakesQuery.GetAllMakesData.GetAllMakesDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean prettyPrint, boolean withOperationName, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, prettyPrint, withOperationName, scalarTypeAdapters);
  }

  @Override
  public GraphQlOperation.OperationVariables variables() {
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

  public static class GetAllMakesData implements GraphQlOperation.OperationData {
    /**
     * Single entry. Index 0 is what the marshaller and mapper use.
     */
    static final ResponseField[] responseFields = {
      ResponseField.f("allVehicleMakes", "allVehicleMakes", null, false, Collections.emptyList())
    };

    final List<String> allVehicleMakes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetAllMakesData(List<String> allVehicleMakes) {
      // The list itself is required, but an empty list is accepted.
      this.allVehicleMakes = Preconditions.checkNotNull(allVehicleMakes, "allVehicleMakes == null");
    }

    public List<String> getAllVehicleMakes() {
      return this.allVehicleMakes;
    }

    @Override
    public Marshaller marshaller() {
      return new Marshaller() {
        @Override
        public void marshal(ResponseWriter2 writer) {
          writer.writeList(responseFields[0], allVehicleMakes, new ResponseWriter2.ListWriter() {
            @Override
            public void write(List items, ResponseWriter2.ListItemWriter listItemWriter) {
              // The raw cast is unchecked. It holds because the list passed above is the
              // allVehicleMakes field itself. The loop variable shadows that field and stands for
              // one element.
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
        return this.allVehicleMakes.equals(that.allVehicleMakes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the volatile flag, so a reader that sees the flag also sees the
      // value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // An empty list has hashCode 1, giving 1000003 ^ 1 = 1000002.
        h ^= allVehicleMakes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetAllMakesDataMapper implements ResponseMapper<GetAllMakesQuery.GetAllMakesData> {
      @Override
      public GetAllMakesQuery.GetAllMakesData map(ResponseReader reader) throws IOException {
        // Each item is read as a string. The constructor then rejects a null list but leaves empty
        // lists alone.
        final List<String> allVehicleMakes = reader.readList(responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) throws IOException {
            return listItemReader.readString();
          }
        });
        return new GetAllMakesQuery.GetAllMakesData(allVehicleMakes);
      }
    }
  }
}
