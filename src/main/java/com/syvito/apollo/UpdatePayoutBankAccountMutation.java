/*
 * Defines a GraphQL mutation that sends a PayoutBankAccountInput as $input and reads back an
 * optional object with a type name, a Status and a message. Callers build it directly or through
 * Builder, which null-checks the input at build time. The outer class supplies document, name and
 * variables, and hands parsing and request-body building to Apollo helpers. Because the top-level
 * field is optional, Data accepts a null payoutBankAccountChange and handles it in its marshaller,
 * equals and hashCode. Result classes cache toString and hashCode after first use.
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
import app.input.PayoutBankAccountInput;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class UpdatePayoutBankAccountMutation implements Mutation<UpdatePayoutBankAccountMutation.Data, UpdatePayoutBankAccountMutation.Data, UpdatePayoutBankAccountMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdatePayoutBankAccountMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; Apollo's SimpleOperationResponseParser reads the JSON and
    // builds Data with the mapper from responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdatePayoutBankAccountMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer to reuse the BufferedSource overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdatePayoutBankAccountMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // No-adapter overloads use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdatePayoutBankAccountMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No automatic persisted query, full document included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * $input must match the Variables key and the variableName in Data.FIELDS; the operation name
   * here must agree with OPERATION_NAME.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation AccountUpdatePayoutBankAccount($input: PayoutBankAccountInput!) {\n"
          + "  payoutBankAccountChange(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    message\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountUpdatePayoutBankAccount";
    }
  };

  private final UpdatePayoutBankAccountMutation.Variables variables;

  /**
   * Variables is built once here, and variables() returns that same instance on every call, so the
   * variables never change after construction.
   */
  public UpdatePayoutBankAccountMutation(PayoutBankAccountInput input) {
    // Checked here as well as in Builder.build, because this constructor is public and Variables
    // does no check.
    Utils.checkNotNull(input, "input == null");
    variables = new UpdatePayoutBankAccountMutation.Variables(input);
  }

  /**
   * Entry point for the builder; its constructor is package-private.
   */
  public static UpdatePayoutBankAccountMutation.Builder builder() {
    return new UpdatePayoutBankAccountMutation.Builder();
  }

  @Override
  public String operationId() {
    // Fixed constant, not computed from QUERY_DOCUMENT at runtime, so editing the document leaves
    // it unchanged.
    return "da9d495feba56b725c4fb2e99a58fec3e3473ec66db42def82ca02f28503f6c2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdatePayoutBankAccountMutation.Data wrapData(UpdatePayoutBankAccountMutation.Data data) {
    // Raw and wrapped data share the Data type, so this returns its argument.
    return data;
  }

  @Override
  public UpdatePayoutBankAccountMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdatePayoutBankAccountMutation.Data> responseFieldMapper() {
    // A fresh mapper per call, each with its own nested mapper.
    return new UpdatePayoutBankAccountMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's OperationRequestBodyComposer writes the operation name and variables, plus the
    // query text when withQueryDocument is true, into the JSON body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Mutable holder for the one input; the setter accepts any value, including null, and validation
   * waits for build().
   */
  public static final class Builder {
    private PayoutBankAccountInput input;

    Builder() {
    }

    public UpdatePayoutBankAccountMutation.Builder input(PayoutBankAccountInput input) {
      this.input = input;
      // Returns this so calls can be chained, e.g. builder().input(x).build().
      return this;
    }

    public UpdatePayoutBankAccountMutation build() {
      // An unset input fails here with the message "input == null" before the constructor's own
      // check.
      Utils.checkNotNull(input, "input == null");
      return new UpdatePayoutBankAccountMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final PayoutBankAccountInput input;

    /**
     * Insertion-ordered map, transient so Java serialization keeps only input; valueMap exposes it
     * read-only.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(final PayoutBankAccountInput input) {
      this.input = input;
      // Key "input" must equal the $input name in QUERY_DOCUMENT and the variableName in
      // Data.FIELDS.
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
          // Writes the input object under "input", delegating its inner fields to the input's
          // marshaller.
          writer.writeObject("input", UpdatePayoutBankAccountMutation.Variables.this.input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Optional flag true: the response may carry null for this field, so Data does no null check
     * on it, unlike the required top-level fields of the other mutations.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("payoutBankAccountChange", "payoutBankAccountChange", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
    .build(), true, Collections.emptyList())};

    final UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange payoutBankAccountChange;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange payoutBankAccountChange) {
      // No null check: null is a valid value for this optional field.
      this.payoutBankAccountChange = payoutBankAccountChange;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField field = FIELDS[0];
          // A null payoutBankAccountChange is written as null instead of calling a marshaller on
          // it.
          writer.writeObject(field, payoutBankAccountChange != null ? payoutBankAccountChange.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // A null value prints as "payoutBankAccountChange=null"; concurrent first calls may build
        // equal strings, published by the volatile field.
        cachedToString = "Data{"
          + "payoutBankAccountChange=" + payoutBankAccountChange
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePayoutBankAccountMutation.Data) {
        UpdatePayoutBankAccountMutation.Data that = (UpdatePayoutBankAccountMutation.Data) o;
        // Two Data objects with null payloads are equal; otherwise the payload's equals decides.
        return (this.payoutBankAccountChange == null) ? (that.payoutBankAccountChange == null) : this.payoutBankAccountChange.equals(that.payoutBankAccountChange);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null payload contributes 0, so its hash is 1000003 ^ 0 = 1000003; otherwise 1000003 XOR
      // the payload hash. The value is stored before the volatile flag.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (payoutBankAccountChange == null) ? 0 : payoutBankAccountChange.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdatePayoutBankAccountMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange.Mapper payoutBankAccountChangeFieldMapper = new UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the payoutBankAccountChange object and passes this callback a
        // reader for it; the result may be null because the field is optional.
        final UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange payoutBankAccountChange = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange>() {
          @Override
          public UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange read(
              ResponseReader reader) {
            return payoutBankAccountChangeFieldMapper.map(reader);
          }
        });
        return new Data(payoutBankAccountChange);
      }
    }

    public static class PayoutBankAccountChange {
      /**
       * Indices 0 = __typename, 1 = status, 2 = message are shared by marshaller and Mapper; all
       * three are required inside the object.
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

      public PayoutBankAccountChange(String __typename, Status status,
          String message) {
        // Unlike the outer field, each inner value is required and null-checked.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.status = Utils.checkNotNull(status, "status == null");
        this.message = Utils.checkNotNull(message, "message == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            // Status is sent as its raw string, the same form the Mapper parses with
            // Status.safeValueOf.
            writer.writeString(FIELDS[1], status.rawValue());
            writer.writeString(FIELDS[2], message);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "PayoutBankAccountChange{"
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
        if (o instanceof UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange) {
          UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange that = (UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange) o;
          // No null guards needed: the constructor guarantees all three fields are non-null.
          return this.__typename.equals(that.__typename)
           && this.status.equals(that.status)
           && this.message.equals(that.message);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For field hashes t, s and m: ((((1000003 ^ t) * 1000003) ^ s) * 1000003) ^ m, with int
        // overflow wrapping; stored before the volatile flag.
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

      public static final class Mapper implements ResponseFieldMapper<UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange> {
        @Override
        public UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange map(ResponseReader reader) {
          // Reads in FIELDS order; Status.safeValueOf is applied only to a non-null raw string.
          final String __typename = reader.readString(FIELDS[0]);
          final String statusValue = reader.readString(FIELDS[1]);
          final Status status = statusValue == null ? null : Status.safeValueOf(statusValue);
          final String message = reader.readString(FIELDS[2]);
          return new PayoutBankAccountChange(__typename, status, message);
        }
      }
    }
  }
}
