/*
 * Builds the GraphQL mutation that cancels a rental, identified by one rental checkout id, and
 * reads the reply's typename, message and status. The constructor checks the id and wraps it in
 * Variables, which writes it into the request body as an ID and also exposes it as a read-only
 * map. A reply flows from DataMapper to RentalCancelMapper through one ResponseReader, and each
 * marshaller writes the same fields back in the same order.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

@SuppressWarnings("all")
public final class RentalCancelNowMutation implements Mutation<RentalCancelNowMutation.Data, RentalCancelNowMutation.Data, RentalCancelNowMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalCancelNowMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other parse overloads turn their input into a BufferedSource or add
    // ScalarTypeAdapters.DEFAULT and then end here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelNowMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The Buffer wrap lets ByteString input reuse the source-based parser.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelNowMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelNowMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true give a body without automatic persisting that includes the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The selection asks for only message and status under rentalCancel, and
   * RentalCancel.RESPONSE_FIELDS must list the same fields for reading to succeed.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RentalCancelNow($rentalCheckoutId:ID!) {\n"
      + "  rentalCancel(input: {rentalCheckoutId: $rentalCheckoutId}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalCancelNow";
    }
  };

  private final Variables variables;

  public RentalCancelNowMutation(String rentalCheckoutId) {
    // A null id fails here, so the request variables never carry a null.
    Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
    variables = new Variables(rentalCheckoutId);
  }

  @Override
  public String operationId() {
    // A fixed id for this document, used when the body is sent without the query text. It does not
    // follow edits to QUERY_DOCUMENT.
    return "e7ccb7c38a6b94a97d525f846b6a74251801e3ed20f0d855a2dc03d3a6a8024c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RentalCancelNowMutation.Data wrapData(RentalCancelNowMutation.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Every request body for this mutation is composed here from the operation and its Variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalCheckoutId;

    Variables(String rentalCheckoutId) {
      this.rentalCheckoutId = rentalCheckoutId;
      valueMap.put("rentalCheckoutId", rentalCheckoutId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name must equal $rentalCheckoutId in QUERY_DOCUMENT, and CustomType.ID sends the
          // value through the ID scalar adapter.
          writer.writeCustom("rentalCheckoutId", CustomType.ID, Variables.this.rentalCheckoutId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change what is sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The argument is given as a reference to the variable rentalCheckoutId, mirroring input:
     * {rentalCheckoutId: $rentalCheckoutId}. false marks rentalCancel as required.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("rentalCancel", "rentalCancel", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(1)
      .put("rentalCheckoutId", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "rentalCheckoutId")
      .build())
      .build()).build(), false, Collections.emptyList())
    };

    final RentalCancel rentalCancel;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Kept apart from cachedHashCode because 0 can be a real hash.
     */
    private transient volatile boolean hashCodeInitialized;

    public Data(RentalCancel rentalCancel) {
      // A reply with a null rentalCancel fails here while Data is being built.
      this.rentalCancel = Utils.checkNotNull(rentalCancel, "rentalCancel == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Nested fields are written through RentalCancel's own marshaller under the key
          // rentalCancel.
          writer.writeObject(RESPONSE_FIELDS[0], rentalCancel.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Fields are final, so the text is built once; concurrent first calls build equal strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalCancel=" + rentalCancel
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
        return this.rentalCancel.equals(that.rentalCancel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        // The hash is 1000003 XORed with the child's hash; for example, a child hash of 5 gives
        // 1000006.
        int h = 1000003;
        h ^= rentalCancel.hashCode();
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RentalCancel.RentalCancelMapper rentalCancelMapper = new RentalCancel.RentalCancelMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the rentalCancel object and hands it to the
        // child mapper.
        final RentalCancel rentalCancel = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalCancel>() {
          @Override
          public RentalCancel read(ResponseReader reader) {
            return rentalCancelMapper.map(reader);
          }
        });
        return new Data(rentalCancel);
      }
    }
  }

  public static class RentalCancel {
    /**
     * Reading and writing both walk this array by index: 0 is typename, 1 is message, 2 is status.
     * All three are non-nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeInitialized;

    public RentalCancel(String typename, String message, Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      // All three fields are required. A reply missing any of them fails at construction instead
      // of producing a partial object.
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], message);
          // The enum is written back through rawValue, its wire string.
          writer.writeString(RESPONSE_FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalCancel{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalCancel) {
        RentalCancel that = (RentalCancel) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        // Each field is XORed in after the running value is multiplied by 1000003, and int
        // overflow wraps. Equal objects therefore hash alike, because equals compares the same
        // three fields.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class RentalCancelMapper implements ResponseFieldMapper<RentalCancel> {
      @Override
      public RentalCancel map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String message = reader.readString(RESPONSE_FIELDS[1]);
        final String statusStr = reader.readString(RESPONSE_FIELDS[2]);
        // A null string stays null and is then rejected by the constructor, while a present one is
        // mapped by Status.safeValueOf.
        final Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        return new RentalCancel(typename, message, status);
      }
    }
  }
}
