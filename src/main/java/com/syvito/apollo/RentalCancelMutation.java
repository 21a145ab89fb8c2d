/*
 * Wraps the MyBookingsRentalCancel GraphQL mutation so Apollo can send it and read its reply. A
 * caller builds it from a RentalCheckoutIdInput, either directly or through Builder, and the
 * constructor stores that input in Variables. When composeRequestBody runs, the Variables
 * marshaller writes the input into the request body alongside QUERY_DOCUMENT. On the way back,
 * parse hands the reply to SimpleOperationResponseParser, which drives Data.Mapper; that mapper
 * reads the rentalCancel object through RentalCancel.Mapper in FIELDS order. Data and RentalCancel
 * are immutable values that reject null fields and cache their hash code and string form after
 * first use.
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
import com.syvito.apollo.type.Status;
import app.input.RentalCheckoutIdInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class RentalCancelMutation implements Mutation<RentalCancelMutation.Data, RentalCancelMutation.Data, RentalCancelMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalCancelMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here; the parser is given this operation, so its own
    // response mapper shapes the data, and scalarTypeAdapters decide how custom scalars are
    // decoded.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Writes the bytes into a fresh okio Buffer, which is itself a BufferedSource, so byte input
    // takes the same path as streamed input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Uses the same default, then goes through the ByteString overload above, so this chain also
    // ends at the source-based parse.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for firstFlag and true for secondFlag; a caller that needs other values must
    // call the three-argument overload directly.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load and shared by all instances; the variable name input here must
   * match the key that Variables writes and the variableName recorded in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation MyBookingsRentalCancel($input: RentalCancelInput!) {\n"
          + "  rentalCancel(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    message\n"
          + "  }\n"
          + "}");

  /**
   * A single constant, so name() returns the same instance each time; its text matches the
   * operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MyBookingsRentalCancel";
    }
  };

  private final RentalCancelMutation.Variables variables;

  public RentalCancelMutation(RentalCheckoutIdInput input) {
    // Rejects a null input before Variables is built, so later marshalling never meets a null
    // input.
    Utils.checkNotNull(input, "input == null");
    variables = new RentalCancelMutation.Variables(input);
  }

  // Identifier of this operation.
  @Override
  public String operationId() {
    return "9d10e7e42a01fa213a9cf1d7a5d9baa48fca2524023631eb3bca63becf770b2d";
  }

  // GraphQL document of this mutation.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Request body for this operation.
  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
  }

  // Returns the response data unchanged.
  @Override
  public RentalCancelMutation.Data wrapData(RentalCancelMutation.Data data) {
    return data;
  }

  // Variables of this operation.
  @Override
  public RentalCancelMutation.Variables variables() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public ResponseFieldMapper<RentalCancelMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setInput is called; build checks it, so an unset input fails when build is
     * called rather than during a request.
     */
    private RentalCheckoutIdInput input;

    Builder() {
    }

    public Builder setInput(RentalCheckoutIdInput input) {
      this.input = input;
      return this;
    }

    public RentalCancelMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new RentalCancelMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one required object field, rentalCancel; its argument map records that the field's
     * input argument is bound to the operation variable named input rather than to a literal
     * value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("rentalCancel", "rentalCancel",
        new UnmodifiableMapBuilder(1)
              .put("input", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
              .build(),
        false, Collections.emptyList())
    };

    final RentalCancel rentalCancel;

    /**
     * The fields are final, so the string and hash only need computing once; transient keeps these
     * caches out of serialized form, and volatile makes a value written by one thread visible to
     * others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public Data(RentalCancel rentalCancel) {
      this.rentalCancel = Utils.checkNotNull(rentalCancel, "rentalCancel == null");
    }

    public RentalCancel getRentalCancel() {
      return rentalCancel;
    }

    // Writes this data back out.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], rentalCancel.marshaller());
        }
      };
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
      // Two threads may both compute the hash, but they get the same value, so the race is
      // harmless; cachedHash is written before the flag, so a reader that sees the flag set also
      // sees the hash. Example: if rentalCancel.hashCode() is 5, h becomes 1000003, then 1000003 ^
      // 5 = 1000006.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= rentalCancel.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Built lazily on first call; a race can build it twice, but both strings are equal.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "rentalCancel=" + rentalCancel
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<RentalCancelMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every rentalCancel object that mapper reads.
       */
      final RentalCancel.Mapper rentalCancelMapper = new RentalCancel.Mapper();

      @Override
      public RentalCancelMutation.Data map(ResponseReader reader) {
        // readObject gives the callback below a reader scoped to the rentalCancel object; if the
        // field is null, the Data constructor below throws, because the field is required.
        final RentalCancel rentalCancel = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RentalCancel>() {
          @Override
          public RentalCancel read(ResponseReader reader) {
            return rentalCancelMapper.map(reader);
          }
        });

        return new RentalCancelMutation.Data(rentalCancel);
      }
    }
  }

  public static class RentalCancel {
    /**
     * Order matters: the marshaller writes and Mapper reads these entries by index (0 typename, 1
     * status, 2 message), so reordering them means updating both places.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("status", "status", null, false, Collections.emptyList()),

      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public RentalCancel(String typename, Status status,
        String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // All three values are required, so a null from the mapper, such as an absent status, stops
      // construction here.
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // status is a Status in Java but a string on the wire, so rawValue() turns it back into
          // text that the Mapper can read again.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalCancel) {
        RentalCancel that = (RentalCancel) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = ((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ m from the typename, status and
      // message hashes t, s and m. Each multiplication wraps silently on int overflow, and the
      // flag and cache work as they do in Data.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalCancel{"
                + "__typename=" + typename + ", "
                + "status=" + status + ", "
                + "message=" + message
                + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<RentalCancel> {
      @Override
      public RentalCancel map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String statusValue = reader.readString(FIELDS[1]);
        // Null status text stays null and reaches the constructor's check; non-null text is
        // converted by Status.safeValueOf.
        final Status status = statusValue != null ?
              Status.safeValueOf(statusValue) : null;
        final String message = reader.readString(FIELDS[2]);
        return new RentalCancel(typename, status, message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order keeps iteration over valueMap stable; transient leaves the map out of
     * serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final RentalCheckoutIdInput input;

    Variables(RentalCheckoutIdInput input) {
      this.input = input;
      // The key must match the $input variable declared in QUERY_DOCUMENT.
      this.valueMap.put("input", input);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> valueMap() {
      // The view reflects the live map but blocks changes made through it.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller, which writes its nested fields under the
          // input key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
