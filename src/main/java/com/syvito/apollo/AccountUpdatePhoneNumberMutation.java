/*
 * Defines a GraphQL mutation that sends one required string as the phone number for
 * phoneNumberUpdate, with sixDigitOtp fixed to true, and reads back that field's typename, status
 * and message. A caller creates it through the constructor or the Builder, and either one wraps
 * the string in Variables. Variables supplies both a name-to-value map and a marshaller that
 * writes the request variables. On the response side, parse hands the source to Apollo's parser,
 * which calls responseFieldMapper; DataMapper reads the phoneNumberUpdate object and delegates its
 * fields to PhoneNumberUpdateMapper. Data and PhoneNumberUpdate are immutable values that cache
 * their toString and hashCode on first use.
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
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData passes it through
 * unchanged; Variables carries the single input argument.
 */
public final class AccountUpdatePhoneNumberMutation implements Mutation<AccountUpdatePhoneNumberMutation.Data, AccountUpdatePhoneNumberMutation.Data, AccountUpdatePhoneNumberMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePhoneNumberMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands parsing to Apollo's parser, which builds Data through responseFieldMapper using the
    // given scalar adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePhoneNumberMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the ByteString overloads share the stream-based
    // path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePhoneNumberMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Default adapters are enough here because every response field is read with readString.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePhoneNumberMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes without automatic persisted queries and with the full query document included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load. Its argument layout (phoneNumber bound to $input, sixDigitOtp as
   * a literal) must stay in step with Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountUpdatePhoneNumber($input: String!) {\n"
      + "  phoneNumberUpdate(input: {phoneNumber: $input, sixDigitOtp: true}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name matches the mutation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountUpdatePhoneNumber";
    }
  };

  private final AccountUpdatePhoneNumberMutation.Variables variables;

  public AccountUpdatePhoneNumberMutation(String input) {
    // Throws when input is null, so every instance carries a non-null variable.
    checkNotNull(input, "input == null");
    variables = new AccountUpdatePhoneNumberMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed operation identifier, returned unchanged on every call.
    return "f09154150f0464f53a26b691dbc74c825759e2382b8423b3e0be36fa661dbd88";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // All request-body variants funnel here, and the composer reads this operation's name,
    // variables and document as the flags require.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public AccountUpdatePhoneNumberMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AccountUpdatePhoneNumberMutation.Data> responseFieldMapper() {
    // Returns a new DataMapper on each call, and each one holds its own PhoneNumberUpdateMapper.
    return new AccountUpdatePhoneNumberMutation.Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable staging for the single argument. build repeats the constructor's null check, so an
   * unset input fails at build time.
   */
  public static final class Builder {
    private String input;

    Builder() {
    }

    public AccountUpdatePhoneNumberMutation.Builder input(String input) {
      // Overwrites any earlier value and returns the same builder for chaining.
      this.input = input;
      return this;
    }

    public AccountUpdatePhoneNumberMutation build() {
      checkNotNull(input, "input == null");
      return new AccountUpdatePhoneNumberMutation(input);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the input string twice: in a field for the marshaller and in an insertion-ordered map
   * for valueMap. Both are filled only in the constructor, so they stay in agreement.
   */
  public static final class Variables extends Operation.Variables {
    private final String input;

    /**
     * Transient, so Java serialization skips this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the name input, matching $input in QUERY_DOCUMENT.
          writer.writeString("input", input);
        }
      };
    }
  }

  /**
   * Immutable result of the phoneNumberUpdate field. Every property is required, and a null value
   * is rejected at construction.
   */
  public static class PhoneNumberUpdate {
    /**
     * Positions matter: the marshaller and PhoneNumberUpdateMapper index this array as 0 typename,
     * 1 status, 2 message. Status is declared as a string field and converted to and from Status
     * separately.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("status", "status", null, false, Collections.emptyList()),

      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    /**
     * Lazily filled caches, marked volatile so that a value written by one thread is seen by the
     * others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    final Status status;

    final String message;

    public PhoneNumberUpdate(String typename, Status status,
        String message) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.status = checkNotNull(status, "status == null");
      this.message = checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Status goes back out as its raw string value.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but they build equal text, so it does
      // not matter which write lands last.
      if (this.cachedToString == null) {
        this.cachedToString = "PhoneNumberUpdate{"
                + "__typename=" + typename + ", "
                + "status=" + status + ", "
                + "message=" + message
                + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountUpdatePhoneNumberMutation.PhoneNumberUpdate) {
        AccountUpdatePhoneNumberMutation.PhoneNumberUpdate that = (AccountUpdatePhoneNumberMutation.PhoneNumberUpdate) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeComputed is written after cachedHashCode, so a thread that sees the flag set
      // through the volatile read also sees the stored hash. Swapping the two writes could expose
      // a stale 0.
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003 and then XORs in one field's hash, so the field order
        // changes the result. int overflow wraps silently.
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

    public static final class PhoneNumberUpdateMapper implements ResponseFieldMapper<AccountUpdatePhoneNumberMutation.PhoneNumberUpdate> {
      @Override
      public AccountUpdatePhoneNumberMutation.PhoneNumberUpdate map(ResponseReader reader) {
        final String typenameValue = reader.readString(FIELDS[0]);
        final String statusRawValue = reader.readString(FIELDS[1]);
        // A null raw status stays null, and the constructor then throws from checkNotNull. A
        // non-null string goes through Status.safeValueOf.
        final Status statusValue = statusRawValue != null ? Status.safeValueOf(statusRawValue) : null;
        final String messageValue = reader.readString(FIELDS[2]);
        return new AccountUpdatePhoneNumberMutation.PhoneNumberUpdate(typenameValue, statusValue, messageValue);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Mirrors the arguments in QUERY_DOCUMENT: phoneNumber is a Variable reference to input, while
     * sixDigitOtp is the literal string true. The field is declared non-optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("phoneNumberUpdate", "phoneNumberUpdate",
      new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
          .put("sixDigitOtp", "true")
        .build())
      .build(), false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final AccountUpdatePhoneNumberMutation.PhoneNumberUpdate phoneNumberUpdate;

    public Data(AccountUpdatePhoneNumberMutation.PhoneNumberUpdate phoneNumberUpdate) {
      this.phoneNumberUpdate = checkNotNull(phoneNumberUpdate, "phoneNumberUpdate == null");
    }

    public AccountUpdatePhoneNumberMutation.PhoneNumberUpdate getPhoneNumberUpdate() {
      return this.phoneNumberUpdate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object by delegating to PhoneNumberUpdate's own marshaller.
          writer.writeObject(FIELDS[0], phoneNumberUpdate.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
                + "phoneNumberUpdate=" + phoneNumberUpdate
                + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountUpdatePhoneNumberMutation.Data) {
        AccountUpdatePhoneNumberMutation.Data that = (AccountUpdatePhoneNumberMutation.Data) o;
        // Equality rests only on the nested result, which compares all three of its fields.
        return this.phoneNumberUpdate.equals(that.phoneNumberUpdate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a single field the result is simply 1000003 XOR the nested object's hash.
        h ^= phoneNumberUpdate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<AccountUpdatePhoneNumberMutation.Data> {
      /**
       * Created once per DataMapper and reused for every map call on it.
       */
      final AccountUpdatePhoneNumberMutation.PhoneNumberUpdate.PhoneNumberUpdateMapper phoneNumberUpdateFieldMapper = new AccountUpdatePhoneNumberMutation.PhoneNumberUpdate.PhoneNumberUpdateMapper();

      @Override
      public AccountUpdatePhoneNumberMutation.Data map(ResponseReader reader) {
        // readObject hands this callback a reader scoped to the nested object, and the callback
        // maps it through PhoneNumberUpdateMapper.
        final AccountUpdatePhoneNumberMutation.PhoneNumberUpdate phoneNumberUpdate = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AccountUpdatePhoneNumberMutation.PhoneNumberUpdate>() {
          @Override
          public AccountUpdatePhoneNumberMutation.PhoneNumberUpdate read(ResponseReader reader) {
            return phoneNumberUpdateFieldMapper.map(reader);
          }
        });
        // If the nested object comes back null, this constructor throws.
        return new AccountUpdatePhoneNumberMutation.Data(phoneNumberUpdate);
      }
    }
  }
}
