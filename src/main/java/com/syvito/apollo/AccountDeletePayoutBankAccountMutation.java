/*
 * Builds the request for a GraphQL mutation that deletes a payout bank account by id, and turns
 * the JSON response back into typed objects. The caller supplies one ID string, through the
 * constructor or Builder. Variables stores that string twice: in a field that marshaller() writes
 * into the request body, and in a map for valueMap(). On the way back, parse() hands the response
 * to Apollo's parser, which calls responseFieldMapper(). AccountDeleteDataMapper reads the one
 * top-level object and passes its three string fields to PayoutBankAccountDeleteMapper. The result
 * objects are immutable and cache their hash code and string form after first use.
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

public final class AccountDeletePayoutBankAccountMutation implements Mutation<AccountDeletePayoutBankAccountMutation.Data, AccountDeletePayoutBankAccountMutation.Data, AccountDeletePayoutBankAccountMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountDeletePayoutBankAccountMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Apollo's parser drives the whole response and calls responseFieldMapper() on this operation
    // to build Data from the data section.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountDeletePayoutBankAccountMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so that the stream-based overload above can read
    // them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountDeletePayoutBankAccountMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountDeletePayoutBankAccountMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // In this shorter form, false turns off automatic query persisting and true puts the full
    // document text in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The $input name and the three selected fields must stay
   * in step with Variables and with PayoutBankAccountDelete.RESPONSE_FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountDeletePayoutBankAccount($input: ID!) {\n  payoutBankAccountDelete(id: $input) {\n    __typename\n    status\n    message\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountDeletePayoutBankAccount";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables().
   */
  private final Variables variables;

  /**
   * The null check runs before Variables is built, so an operation never holds a null id.
   */
  public AccountDeletePayoutBankAccountMutation(String input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.AccountDeleteDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed string returned as the operation's id. Nothing here derives it from QUERY_DOCUMENT,
    // so editing the document text leaves this value unchanged.
    return "b3adcfa88e3601ae33f8b3cdcb16046f3df456655d44838f49a8cc4ecc18c637";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // Data itself is the public result type, so the parsed data is returned without wrapping.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper that collects the id until build() is called. It can be reused, because build()
   * passes the current value into a new operation each time.
   */
  public static final class Builder {
    private String input;

    Builder() {
    }

    public Builder input(String input) {
      this.input = input;
      return this;
    }

    public AccountDeletePayoutBankAccountMutation build() {
      // Catches a missing input() call with a clear message; the constructor then repeats the same
      // check.
      Utils.checkNotNull(input, "input == null");
      return new AccountDeletePayoutBankAccountMutation(input);
    }
  }

  /**
   * Holds the single id variable as a field for marshaller() and as an insertion-ordered map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String input;

    Variables(String input) {
      this.input = input;
      // This map key must equal the variableName recorded for the id argument in
      // Data.RESPONSE_FIELDS.
      this.valueMap.put("input", input);
    }

    static String getInput(Variables self) {
      return self.input;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom type rather than a plain string, so the scalar adapters given
          // to composeRequestBody decide its JSON form.
          writer.writeCustom("input", CustomType.ID, Variables.getInput(Variables.this));
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field. Its id argument is a reference to the variable named input, not a
     * literal value.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("payoutBankAccountDelete", "payoutBankAccountDelete", new UnmodifiableMapBuilder(1)
            .put("id", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
            .build(), true, Collections.emptyList())
    };

    /**
     * Holds null when the server returns no object; both the constructor and the marshaller accept
     * that.
     */
    final PayoutBankAccountDelete payoutBankAccountDelete;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    /**
     * A separate flag is needed because a real hash code can be 0. It is set after
     * memoizedHashCode, so a thread that sees true through the volatile read also sees the stored
     * hash.
     */
    private transient volatile boolean memoizedHashCodeComputed;

    public Data(PayoutBankAccountDelete payoutBankAccountDelete) {
      this.payoutBankAccountDelete = payoutBankAccountDelete;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(RESPONSE_FIELDS[0], payoutBankAccountDelete != null ? payoutBankAccountDelete.marshaller() : null);
        }
      };
    }

    public PayoutBankAccountDelete getPayoutBankAccountDelete() {
      return payoutBankAccountDelete;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.payoutBankAccountDelete == null) ? (that.payoutBankAccountDelete == null) : this.payoutBankAccountDelete.equals(that.payoutBankAccountDelete));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeComputed) {
        // Starts at 1, multiplies by 1000003, then XORs in the field's hash. A null field gives 1
        // * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (payoutBankAccountDelete == null) ? 0 : payoutBankAccountDelete.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      // The fields are final, so a string built once stays correct. Two threads racing here only
      // build equal strings.
      if (memoizedToString == null) {
        memoizedToString = "Data{"
            + "payoutBankAccountDelete=" + payoutBankAccountDelete
            + "}";
      }
      return memoizedToString;
    }

    public static final class AccountDeleteDataMapper implements ResponseFieldMapper<Data> {
      final PayoutBankAccountDelete.PayoutBankAccountDeleteMapper payoutBankAccountDeleteMapper = new PayoutBankAccountDelete.PayoutBankAccountDeleteMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands this callback a reader positioned on the nested JSON object. The
        // callback passes it to the field mapper, which is created once per
        // AccountDeleteDataMapper.
        final PayoutBankAccountDelete payoutBankAccountDelete = reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PayoutBankAccountDelete>() {
          @Override
          public PayoutBankAccountDelete read(ResponseReader reader) {
            return payoutBankAccountDeleteMapper.map(reader);
          }
        });
        return new Data(payoutBankAccountDelete);
      }
    }
  }

  public static class PayoutBankAccountDelete {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeComputed;

    public PayoutBankAccountDelete(String typename, Status status,
        String message) {
      // All three fields are required. If the server leaves out __typename, status or message,
      // construction stops with an exception that names the field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Status is written back as its raw string, the same form the mapper reads.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof PayoutBankAccountDelete) {
        PayoutBankAccountDelete that = (PayoutBankAccountDelete) obj;
        // Compares the three fields by value; none of them can be null after the constructor's
        // checks.
        return this.typename.equals(that.typename) && this.status.equals(that.status) && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "PayoutBankAccountDelete{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "message=" + message
            + "}";
      }
      return memoizedToString;
    }

    public static final class PayoutBankAccountDeleteMapper implements ResponseFieldMapper<PayoutBankAccountDelete> {
      @Override
      public PayoutBankAccountDelete map(ResponseReader reader) {
        final String __typename = reader.readString(PayoutBankAccountDelete.RESPONSE_FIELDS[0]);
        // Status arrives as a string and is converted with Status.safeValueOf. A null string is
        // passed on as null, which the constructor then rejects.
        final String status = reader.readString(PayoutBankAccountDelete.RESPONSE_FIELDS[1]);
        final String message = reader.readString(PayoutBankAccountDelete.RESPONSE_FIELDS[2]);
        return new PayoutBankAccountDelete(__typename, status != null ? Status.safeValueOf(status) : null, message);
      }
    }
  }
}
