/*
 * Sends one GraphQL mutation that sets the date of birth inside the account's personal details,
 * and turns the server's reply into immutable Java objects. A caller builds the operation with the
 * constructor or the Builder, and either way the single required string ends up in Variables.
 * Apollo then reads queryDocument, operationId and variables to compose the request body. On the
 * way back, responseFieldMapper supplies Data.DataMapper, which reads the accountUpdate object
 * through AccountUpdate.AccountUpdateMapper. The marshallers write the same objects out again
 * using the same FIELDS arrays, which both sides address by index.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * The three type arguments are the data type, the wrapped data type and the variables type.
 * wrapData returns its argument unchanged, so the first two are the same class.
 */
public final class AccountUpdateDateOfBirthMutation implements Mutation<AccountUpdateDateOfBirthMutation.Data, AccountUpdateDateOfBirthMutation.Data, AccountUpdateDateOfBirthMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateDateOfBirthMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; the ByteString and default-adapter variants only adapt their
    // arguments and then delegate.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateDateOfBirthMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh Buffer so that the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateDateOfBirthMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateDateOfBirthMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true includes the document, so this body
    // always carries the full text of QUERY_DOCUMENT.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The GraphQL query document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AccountUpdateDateOfBirth($input: String!) {\n"
      + "  accountUpdate(input: {personalDetails: {dateOfBirth: $input}}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  /**
   * The operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountUpdateDateOfBirth";
    }
  };

  private final Variables variables;

  public AccountUpdateDateOfBirthMutation(String input) {
    // The document declares $input as String!, so a null date string is rejected here, when the
    // operation is built, rather than later while the variables are marshalled.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static AccountUpdateDateOfBirthMutation.Builder builder() {
    return new AccountUpdateDateOfBirthMutation.Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; DataMapper holds only a nested AccountUpdateMapper and
    // keeps no parsed state between calls.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    ScalarTypeAdapters scalarTypeAdapters
  ) {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    // A fixed constant, identical for every instance whatever input value was passed in.
    return "0430ded509c8e886323172a3171e70fba34be41c388901af76b3f810b185b8d7";
  }

  @Override
  public AccountUpdateDateOfBirthMutation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the type callers receive, so no wrapping is needed.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable holder for the one variable. build repeats the constructor's null check, so a Builder
   * whose setInput was never called, or was called with null, fails in build.
   */
  public static final class Builder {
    private String input;

    Builder() {
    }

    public AccountUpdateDateOfBirthMutation.Builder setInput(String input) {
      this.input = input;
      return this;
    }

    public AccountUpdateDateOfBirthMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AccountUpdateDateOfBirthMutation(input);
    }
  }

  /**
   * The variables passed into the operation.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept as its own field because the marshaller writes from this field, not from valueMap.
     */
    private final String input;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps keys in insertion
     * order, and here the only key is "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String input) {
      this.input = input;
      valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so no variable can be added or removed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name "input" must match $input in QUERY_DOCUMENT, or the server will not bind the
          // value.
          writer.writeString("input", input);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map mirrors accountUpdate(input: {personalDetails: {dateOfBirth: $input}}).
     * Each nested map is one object level, and the innermost map, with kind Variable and
     * variableName input, marks where the operation's input variable is substituted. The false
     * after it marks the field as non-null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("accountUpdate", "accountUpdate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("personalDetails", new UnmodifiableMapBuilder<String, Object>(1)
            .put("dateOfBirth", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
              .build())
          .build())
        .build())
      .build(), false, Collections.emptyList())
    };

    final AccountUpdate accountUpdate;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(AccountUpdate accountUpdate) {
      // accountUpdate is declared non-null in FIELDS, so a response without it fails here.
      this.accountUpdate = Utils.checkNotNull(accountUpdate, "accountUpdate == null");
    }

    public AccountUpdate getAccountUpdate() {
      return accountUpdate;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.accountUpdate.equals(that.accountUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because a computed hash can legitimately be 0, so cachedHashCode
      // alone cannot mean "not yet computed".
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= accountUpdate.hashCode();
        // cachedHashCode is written before the volatile flag, so any thread that sees
        // hashCodeComputed true also sees the stored hash. Threads racing on the first call each
        // compute the same value, because accountUpdate is final.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // accountUpdate is final, so the first string built stays correct and is reused. Concurrent
      // first calls may each build it, with equal results.
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("accountUpdate=");
        sb.append(accountUpdate);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller, in the same shape that DataMapper
          // reads back.
          writer.writeObject(FIELDS[0], accountUpdate.marshaller());
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final AccountUpdate.AccountUpdateMapper accountUpdateFieldMapper = new AccountUpdate.AccountUpdateMapper();

      public DataMapper() {
      }

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader positioned inside the accountUpdate object, where
        // AccountUpdateMapper reads that object's three fields.
        final AccountUpdate accountUpdate = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AccountUpdate>() {
          @Override
          public AccountUpdate read(ResponseReader reader) {
            return accountUpdateFieldMapper.map(reader);
          }
        });
        return new Data(accountUpdate);
      }
    }
  }

  public static class AccountUpdate {
    /**
     * The marshaller and AccountUpdateMapper both use indexes 0, 1 and 2. Reordering this array
     * changes which value each of them reads or writes.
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

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountUpdate(String typename, Status status, String message) {
      // All three fields are declared non-null in FIELDS, and the constructor rejects null for any
      // of them.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof AccountUpdate) {
        AccountUpdate that = (AccountUpdate) o;
        return typename.equals(that.typename)
          && status.equals(that.status)
          && message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For three fields the result is ((((1000003 ^ t) * 1000003) ^ s) * 1000003) ^ m, where t, s
      // and m are the fields' hash codes; each multiplication wraps on int overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("AccountUpdate{");
        sb.append("__typename=");
        sb.append(typename);
        sb.append(", ");
        sb.append("status=");
        sb.append(status);
        sb.append(", ");
        sb.append("message=");
        sb.append(message);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // status is written back as its raw string, the same form that AccountUpdateMapper
          // passes to Status.safeValueOf.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    public static final class AccountUpdateMapper implements ResponseFieldMapper<AccountUpdate> {
      public AccountUpdateMapper() {
      }

      @Override
      public AccountUpdate map(ResponseReader reader) {
        // The values are read in FIELDS order: __typename, status, message.
        final String field0 = reader.readString(FIELDS[0]);
        final String field1A = reader.readString(FIELDS[1]);
        // A missing status stays null and is then rejected by the constructor's null check. A
        // present string is converted through Status.safeValueOf.
        final Status field1 = field1A != null ? Status.safeValueOf(field1A) : null;
        final String field2 = reader.readString(FIELDS[2]);
        return new AccountUpdate(field0, field1, field2);
      }
    }
  }
}
