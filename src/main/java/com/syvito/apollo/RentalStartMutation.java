/*
 * Defines one GraphQL mutation, its request variables and its typed result, for use with the
 * Apollo runtime. A caller builds the operation with a rental id, which is kept in Variables.
 * Apollo then uses queryDocument, variables and composeRequestBody to send the request. The
 * response is read back through DataMapper, which hands the nested object to RentalStartMapper and
 * yields a Data holding one RentalStart. The marshallers write these objects back out by walking
 * the same FIELDS arrays the mappers read, so the arrays and their order must stay in step with
 * QUERY_DOCUMENT.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.Utils;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.RentalStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class RentalStartMutation
    implements Mutation<RentalStartMutation.Data, RentalStartMutation.Data, RentalStartMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalStartMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Each of the other parse overloads ends here. The shared parser runs responseFieldMapper over
    // the JSON and builds the Response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalStartMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh in-memory Buffer so they can be read as a BufferedSource by the
    // overload above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalStartMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalStartMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body turns automatic persisted queries off and includes the full document, using
    // whatever adapters were passed in.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The multi-line text is only for readability. Minify compacts it once, when the class loads,
   * and the compact form is what gets sent. Its field selections must match the FIELDS arrays
   * below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation RentalStart($rentalId: ID!) {\n"
          + "  rentalStart(input: {rentalId: $rentalId}) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    status\n"
          + "  }\n"
          + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalStart";
    }
  };

  private final Variables variables;

  /**
   * Null is rejected here with the given message, because Variables does no check of its own.
   */
  public RentalStartMutation(String rentalId) {
    Utils.checkNotNull(rentalId, "rentalId == null");
    variables = new Variables(rentalId);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "7104e73252b83546b9290ede8ed3548b32f2858134d54b14fdfcb3f5975500c3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RentalStartMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RentalStartMutation.Data> responseFieldMapper() {
    return new RentalStartMutation.Data.DataMapper();
  }

  @Override
  public RentalStartMutation.Data wrapData(RentalStartMutation.Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // All body building is delegated. The two flags choose whether persisted-query data and the
    // document text go into the JSON body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class RentalStart {
    /**
     * Order matters because marshal and the mapper pick fields by index: 0 is __typename, 1 is id
     * and 2 is status. Status is declared as a plain string field and converted to RentalStatus
     * separately.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final RentalStatus status;

    /**
     * Holds the cached toString text. It is transient, so it is not serialized, and volatile, so
     * other threads see it once written. A race only means the same text is built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required. A null one throws with the field named in the message.
     */
    public RentalStart(String typename, String id, RentalStatus status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RentalStart.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], RentalStart.this.id);
          // The enum goes out as the string from rawValue(), matching how the mapper reads it back
          // as a string.
          writer.writeString(FIELDS[2], RentalStart.this.status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RentalStart{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof RentalStart) {
        RentalStart that = (RentalStart) o;
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field multiplies h by 1000003 and then XORs in its hash, so the first step gives
        // 1000003 ^ typename.hashCode(). Int overflow just wraps and keeps the result
        // deterministic.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        // The value is stored before the flag is set. A thread that sees the volatile flag as true
        // therefore also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RentalStartMapper implements ResponseFieldMapper<RentalStart> {
      @Override
      public RentalStart map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String statusValue = reader.readString(FIELDS[2]);
        // If the string is missing, status is passed on as null, and the constructor's check then
        // throws "status == null". A string that is present goes through RentalStatus.safeValueOf.
        final RentalStatus status = statusValue != null ? RentalStatus.safeValueOf(statusValue) : null;
        return new RentalStart(typename, id, status);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map says the input object's rentalId comes from the operation variable named
     * rentalId. This mirrors the rentalStart(input: {rentalId: $rentalId}) call in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("rentalStart", "rentalStart", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(1)
            .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "rentalId")
            .build())
          .build())
        .build(), false, Collections.emptyList())
    };

    final RentalStart rentalStart;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The value is required, so a Data always holds one RentalStart.
     */
    public Data(RentalStart rentalStart) {
      this.rentalStart = Utils.checkNotNull(rentalStart, "rentalStart == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object is written under this field by RentalStart's own marshaller.
          writer.writeObject(FIELDS[0], rentalStart.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "rentalStart=" + rentalStart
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
        return (this.rentalStart.equals(that.rentalStart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, if rentalStart.hashCode() were 5, h becomes 1000003 ^ 5 = 1000006, because
        // the low bits 011 XOR 101 give 110.
        h ^= rentalStart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per DataMapper and reused for every read it performs.
       */
      final RentalStart.RentalStartMapper rentalStartFieldMapper = new RentalStart.RentalStartMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the rentalStart object to this callback, which hands it
        // to RentalStartMapper.
        final RentalStart rentalStart = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RentalStart>() {
          @Override
          public RentalStart read(ResponseReader reader) {
            return rentalStartFieldMapper.map(reader);
          }
        });
        return new Data(rentalStart);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String rentalId;

    /**
     * Maps each variable name to its value in insertion order and holds the one entry set in the
     * constructor. It is transient, so it is left out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String rentalId) {
      this.rentalId = rentalId;
      this.valueMap.put("rentalId", rentalId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored map cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written as the ID custom type, so the scalar adapters given to
          // composeRequestBody decide its JSON form.
          writer.writeCustom("rentalId", CustomType.ID, rentalId);
        }
      };
    }
  }
}
