/*
 * Builds the GraphQL query that fetches one rental's status by id and turns the server's JSON
 * answer back into objects. The caller constructs it with the id, which Variables holds and
 * marshals as the custom ID scalar. composeRequestBody hands the query, its fixed OPERATION_ID and
 * those variables to Apollo's composer. On the way back, each parse overload feeds the response to
 * SimpleOperationResponseParser, which walks it with Data.Mapper and then Rental.Mapper, following
 * their $responseFields. Data and Rental are immutable values whose marshallers write the same
 * fields back out, and whose toString and hashCode are computed once and cached.
 */
package com.syvito.apollo;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.RentalStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * A rental's status by its id, which the rental screens reload with every rental they show
 * (loadRentalStatus).
 */
public final class RentalStatusQuery implements Query<RentalStatusQuery.Data, RentalStatusQuery.Data, RentalStatusQuery.Variables> {
  /**
   * The other three parse overloads all end in this one; they only supply a buffered source or the
   * default scalar adapters.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalStatusQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalStatusQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so the ByteString form takes the same streaming path as a
    // source.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalStatusQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalStatusQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: not sent as an automatic persisted query, and the full query text goes along
    // with the variables.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * operationId() returns this as it stands; it is not recomputed from QUERY_DOCUMENT, so editing
   * the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "bb7cd2f55c961069f51ce87c7e03f90c0b6e31a25fbf2a633f201a4e833aae78";

  /**
   * Minified once at class load; the $id variable here must match the "id" key written by
   * Variables and referenced in Data's field arguments.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RentalStatus($id: ID!) {\n"
      + "  rental(id: $id) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalStatus";
    }
  };

  private final Variables variables;

  /**
   * A null id throws NullPointerException before Variables is built, so variables() never returns
   * null.
   */
  public RentalStatusQuery(@NotNull String id) {
    checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Data is also the wrapped type, so it is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public RentalStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; each Data.Mapper makes its own Rental.Mapper.
    return new Data.Mapper();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field, "rental", whose id argument refers to the operation variable "id"
     * rather than holding a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("rental", "rental", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Rental rental;

    public Data(@Nullable Rental rental) {
      this.rental = rental;
    }

    public @Nullable Rental rental() {
      return this.rental;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null rental is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], rental != null ? rental.marshaller() : null);
        }
      };
    }

    /**
     * Cache for toString; Data is immutable, so a string built once stays correct, and two threads
     * that both build it get equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "rental=" + rental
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
        // Two Data values are equal when both rentals are null or the rentals are equal.
        return (this.rental == null ? that.rental == null : this.rental.equals(that.rental));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag marks the hash as computed because 0 is a valid hash. With a null rental
      // the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rental == null) ? 0 : rental.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Shared by every rental this mapper reads.
       */
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null rental in the response becomes a null Rental in Data.
        final Rental rental = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Rental>() {
          @Override
          public Rental read(ResponseReader reader) {
            return rentalFieldMapper.map(reader);
          }
        });
        return new Data(rental);
      }
    }
  }

  public static class Rental {
    /**
     * __typename is declared non-null (false) and status nullable (true); status is read as a
     * plain string and turned into the enum afterwards.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable RentalStatus status;

    public Rental(@NotNull String __typename, @Nullable RentalStatus status) {
      // A null __typename from the mapper throws here.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    public @Nullable RentalStatus status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum goes out as its raw string, the same form the mapper reads back.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rental{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rental) {
        Rental that = (Rental) o;
        // Value equality over both fields; status may be null on either side.
        return this.__typename.equals(that.__typename)
            && (this.status == null ? that.status == null : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields as ((1 * 1000003) ^ typenameHash) * 1000003 ^ statusHash, wrapping on int
      // overflow; a null status adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rental> {
      @Override
      public Rental map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        final RentalStatus status;
        // A null status string stays null; only a present string goes through
        // RentalStatus.safeValueOf.
        if (statusStr != null) {
          status = RentalStatus.safeValueOf(statusStr);
        } else {
          status = null;
        }
        return new Rental(__typename, status);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    /**
     * Filled once in the constructor and kept in insertion order; transient, so serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom ID scalar, so the scalar adapters passed to composeRequestBody
          // decide its JSON form.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }
}
