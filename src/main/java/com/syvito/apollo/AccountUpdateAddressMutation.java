/*
 * Builds and decodes one GraphQL mutation that nests a single address variable under
 * accountUpdate's input and reads back three required strings. The outer class holds the fixed
 * document, name and id, and the Variables built from the constructor argument. Every parse
 * overload ends in SimpleOperationResponseParser, which decodes through Data.DataMapper and then
 * AccountUpdate.AccountUpdateMapper. The marshallers write the same fields back out, so each
 * RESPONSE_FIELDS array must keep the order its mapper and marshaller index it by. Data and
 * AccountUpdate do not change after construction, and each caches its toString and hashCode on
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

import app.input.AddressInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends one AddressInput as the variable "input" and reads back
 * accountUpdate with its typename, status and message.
 */
public final class AccountUpdateAddressMutation implements Mutation<AccountUpdateAddressMutation.Data, AccountUpdateAddressMutation.Data, AccountUpdateAddressMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateAddressMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other parse overloads all end here; the parser decodes the data object with the mapper
    // from responseFieldMapper and wraps the result in a Response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateAddressMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateAddressMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateAddressMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sets the two flags to false and true, in that order; only the three-argument overload
    // reaches OperationRequestBodyComposer.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The $input variable and the nested input literal must
   * agree with the argument map in Data.RESPONSE_FIELDS and with the "input" key written by
   * Variables, or the sent arguments and the described ones stop lining up.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountUpdateAddress($input: PersonalAddressInput!) {\n"
      + "  accountUpdate(input: {personalDetails: {personalAddress: $input}}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountUpdateAddress";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); the operation holds no other
   * per-request state.
   */
  private final AccountUpdateAddressMutation.Variables variables;

  /**
   * Rejects a null address here because the package-private Variables constructor and its
   * marshaller dereference input without checking it.
   */
  public AccountUpdateAddressMutation(AddressInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new AccountUpdateAddressMutation.Variables(input);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Fixed string returned as-is; nothing here derives it from OPERATION_DOCUMENT, so editing the
    // document does not change it.
    return "d870e3dca5d01387fee4ba26ee0c97b89d68d700b4ef99167dc059ebcdd6c79c";
  }

  @Override
  public AccountUpdateAddressMutation.Data wrapData(AccountUpdateAddressMutation.Data data) {
    // Data is both the raw and the wrapped type in the Mutation signature, so no wrapping takes
    // place.
    return data;
  }

  @Override
  public AccountUpdateAddressMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AccountUpdateAddressMutation.Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call, and each one carries its own AccountUpdateMapper.
    return new AccountUpdateAddressMutation.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean withOperationIds, boolean parsed,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withOperationIds, parsed, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lets the address be set in steps; input may be set to null or left unset, and only build()
   * rejects that.
   */
  public static final class Builder {
    private AddressInput input;

    Builder() {
    }

    public Builder input(AddressInput input) {
      this.input = input;
      return this;
    }

    public AccountUpdateAddressMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AccountUpdateAddressMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value, marked transient so Java serialization
     * skips it; valueMap() exposes it only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final AddressInput input;

    Variables(AddressInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the address as an object under "input" by delegating to AddressInput's own
          // marshaller; the key must match $input in the document.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class AccountUpdate {
    /**
     * Indexes 0, 1 and 2 are read by AccountUpdateMapper and written by marshaller() in that
     * order. All three are declared non-null (the false argument), and status travels as a plain
     * string.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Held as the Status enum but carried as a string: rawValue() on write, safeValueOf on read.
     */
    final Status status;

    final String message;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required. Any null is refused here through Utils.checkNotNull,
     * including a status the mapper left null.
     */
    public AccountUpdate(String __typename, Status status,
        String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // Converts the enum back to its raw string, the form that AccountUpdateMapper reads.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only. Two threads racing here both build the same text from final
      // fields, so either write gives the same result.
      if ($toString == null) {
        $toString = "AccountUpdate{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountUpdate) {
        AccountUpdate that = (AccountUpdate) o;
        // No null checks are needed because the constructor refuses null for every field.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and xors in the __typename hash, then repeats the
        // step for status and message, letting int overflow wrap; for example, a __typename hash
        // of 0 would leave 1000003 after the first field.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        $hashCode = h;
        // Set after $hashCode so that a thread seeing true reads the stored hash and not the
        // default 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AccountUpdateMapper implements ResponseFieldMapper<AccountUpdate> {
      @Override
      public AccountUpdate map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String statusRaw = reader.readString(RESPONSE_FIELDS[1]);
        // A missing status stays null without calling safeValueOf, and the constructor then
        // rejects it; a string that is present but unrecognised is left to Status.safeValueOf.
        final Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
        final String message = reader.readString(RESPONSE_FIELDS[2]);
        return new AccountUpdate(__typename, status, message);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field's argument map mirrors the document literal. input, then personalDetails,
     * then personalAddress holds a reference of kind Variable to "input", which Apollo resolves
     * against this operation's variables; the false marks accountUpdate as non-null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("accountUpdate", "accountUpdate", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(1)
            .put("personalDetails", new UnmodifiableMapBuilder<String, Object>(1)
              .put("personalAddress", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
              .build())
            .build())
          .build())
        .build(), false, Collections.emptyList())
    };

    final AccountUpdate accountUpdate;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AccountUpdate accountUpdate) {
      // The response field is declared non-null, so a null accountUpdate is refused rather than
      // stored.
      this.accountUpdate = Utils.checkNotNull(accountUpdate, "accountUpdate == null");
    }

    public AccountUpdate getAccountUpdate() {
      return this.accountUpdate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Nests AccountUpdate's three fields under accountUpdate by handing over its marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], accountUpdate.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "accountUpdate=" + accountUpdate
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
        return this.accountUpdate.equals(that.accountUpdate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Single-field case of the same mix: 1 times 1000003, xor the accountUpdate hash.
        h ^= this.accountUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final AccountUpdateAddressMutation.AccountUpdate.AccountUpdateMapper accountUpdateFieldMapper = new AccountUpdateAddressMutation.AccountUpdate.AccountUpdateMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object to the child mapper. The result is passed on unchecked, so if
        // the reader yields null, Data's constructor rejects it.
        final AccountUpdateAddressMutation.AccountUpdate accountUpdate = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AccountUpdateAddressMutation.AccountUpdate>() {
          @Override
          public AccountUpdateAddressMutation.AccountUpdate read(ResponseReader reader) {
            return accountUpdateFieldMapper.map(reader);
          }
        });
        return new Data(accountUpdate);
      }
    }
  }
}
