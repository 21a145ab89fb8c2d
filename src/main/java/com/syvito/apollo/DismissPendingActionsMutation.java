/*
 * Defines one GraphQL mutation that sends an IdListInput as the variable $input and reads back a
 * required object with a type name, a Status and a message. The outer class supplies the document,
 * name and variables, and hands parsing and request-body building to Apollo helpers. Variables
 * feeds the input to the request writer, and Data.Mapper drives a ResponseReader through
 * Data.FIELDS and then PendingActionsDismiss.FIELDS to build the result tree. Each result class
 * caches its toString and hashCode after the first call.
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
import app.input.IdListInput;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class DismissPendingActionsMutation implements Mutation<DismissPendingActionsMutation.Data, DismissPendingActionsMutation.Data, DismissPendingActionsMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<DismissPendingActionsMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here: Apollo's SimpleOperationResponseParser reads the JSON from
    // the source and builds Data through the mapper that responseFieldMapper() returns.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DismissPendingActionsMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so the byte form reuses the BufferedSource path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DismissPendingActionsMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DismissPendingActionsMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Short form: no automatic persisted-query flag, and the full query document is included in
    // the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load; the variable name $input here must match the key used in
   * Variables and the variableName in Data.FIELDS, or the argument would refer to an undeclared
   * variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation DismissPendingActions($input: PendingActionsDismissInput!) {\n"
          + "  pendingActionsDismiss(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    message\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DismissPendingActions";
    }
  };

  private final DismissPendingActionsMutation.Variables variables;

  /**
   * Variables is created once per mutation, and variables() always returns this same instance.
   */
  public DismissPendingActionsMutation(IdListInput input) {
    // Checked here because the Variables constructor accepts null without complaint.
    Utils.checkNotNull(input, "input == null");
    variables = new DismissPendingActionsMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A constant string, not computed from QUERY_DOCUMENT at runtime, so changing the document
    // does not change this id.
    return "77e2b343bbb26efc417718e2e4cf53e1f3c47262478be341c784e541561ab67b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DismissPendingActionsMutation.Data wrapData(DismissPendingActionsMutation.Data data) {
    // Data is both the raw and the wrapped type in the Mutation generics, so wrapping is the
    // identity.
    return data;
  }

  @Override
  public DismissPendingActionsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DismissPendingActionsMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; each one holds its own nested mapper.
    return new DismissPendingActionsMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's OperationRequestBodyComposer writes this operation's name and variables, and the
    // query text when withQueryDocument is true, into the JSON request body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final IdListInput input;

    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization,
     * leaving input as the serialized state.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(final IdListInput input) {
      this.input = input;
      this.variablesMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the same name "input" that valueMap uses, delegating its inner
          // fields to the input's own marshaller.
          writer.writeObject("input", DismissPendingActionsMutation.Variables.this.input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required object field (optional flag false) whose argument map says: take argument input
     * from the variable named input when the request is sent.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("pendingActionsDismiss", "pendingActionsDismiss", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
    .build(), false, Collections.emptyList())};

    final DismissPendingActionsMutation.Data.PendingActionsDismiss pendingActionsDismiss;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(DismissPendingActionsMutation.Data.PendingActionsDismiss pendingActionsDismiss) {
      // The field is required in FIELDS, so a null result object is rejected here.
      this.pendingActionsDismiss = Utils.checkNotNull(pendingActionsDismiss, "pendingActionsDismiss == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField field = FIELDS[0];
          // Writes the nested object under FIELDS[0], with its own marshaller supplying the inner
          // fields.
          writer.writeObject(field, pendingActionsDismiss.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built once; racing threads may each build it, but they produce equal strings, and
      // the volatile field publishes the result.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "pendingActionsDismiss=" + pendingActionsDismiss
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissPendingActionsMutation.Data) {
        DismissPendingActionsMutation.Data that = (DismissPendingActionsMutation.Data) o;
        return this.pendingActionsDismiss.equals(that.pendingActionsDismiss);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Single field: the result is 1000003 XOR the nested hash code. The value is written before
      // the volatile flag, so a thread that sees the flag true reads the stored hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= pendingActionsDismiss.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DismissPendingActionsMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final DismissPendingActionsMutation.Data.PendingActionsDismiss.Mapper pendingActionsDismissFieldMapper = new DismissPendingActionsMutation.Data.PendingActionsDismiss.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the pendingActionsDismiss object and calls this callback with a
        // reader scoped to that object.
        final DismissPendingActionsMutation.Data.PendingActionsDismiss pendingActionsDismiss = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DismissPendingActionsMutation.Data.PendingActionsDismiss>() {
          @Override
          public DismissPendingActionsMutation.Data.PendingActionsDismiss read(
              ResponseReader reader) {
            return pendingActionsDismissFieldMapper.map(reader);
          }
        });
        return new Data(pendingActionsDismiss);
      }
    }

    public static class PendingActionsDismiss {
      /**
       * Index order 0 = __typename, 1 = status, 2 = message is shared by marshaller and Mapper;
       * all three are marked required.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList())
      };

      final String __typename;

      final Status status;

      final String message;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public PendingActionsDismiss(String __typename, Status status,
          String message) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.status = Utils.checkNotNull(status, "status == null");
        this.message = Utils.checkNotNull(message, "message == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            // Status is written as its raw string, the same form the Mapper reads back and passes
            // to Status.safeValueOf.
            writer.writeString(FIELDS[1], status.rawValue());
            writer.writeString(FIELDS[2], message);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "PendingActionsDismiss{"
            + "__typename=" + __typename + ", "
            + "status=" + status + ", "
            + "message=" + message
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DismissPendingActionsMutation.Data.PendingActionsDismiss) {
          DismissPendingActionsMutation.Data.PendingActionsDismiss that = (DismissPendingActionsMutation.Data.PendingActionsDismiss) o;
          // All fields are non-null by construction, so equals is called on them directly without
          // null guards.
          return this.__typename.equals(that.__typename)
           && this.status.equals(that.status)
           && this.message.equals(that.message);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For field hashes t, s and m this yields ((((1000003 ^ t) * 1000003) ^ s) * 1000003) ^ m,
        // with int overflow wrapping.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          h ^= status.hashCode();
          h *= 1000003;
          h ^= message.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<DismissPendingActionsMutation.Data.PendingActionsDismiss> {
        @Override
        public DismissPendingActionsMutation.Data.PendingActionsDismiss map(ResponseReader reader) {
          // Reads fields in FIELDS order; status goes through Status.safeValueOf only when the raw
          // string is non-null.
          final String __typename = reader.readString(FIELDS[0]);
          final String statusValue = reader.readString(FIELDS[1]);
          final Status status = statusValue == null ? null : Status.safeValueOf(statusValue);
          final String message = reader.readString(FIELDS[2]);
          return new PendingActionsDismiss(__typename, status, message);
        }
      }
    }
  }
}
