/*
 * Builds the AccountCloseRequest GraphQL mutation for Apollo and turns its JSON response back into
 * typed objects. The constructor wraps the caller's Input in a variables object. That object's
 * value map and marshaller decide whether the input variable is sent at all. Request bodies go
 * through OperationRequestBodyComposer with the minified QUERY_DOCUMENT. Responses go through the
 * parse overloads, which use the mapper from responseFieldMapper() to read the accountCloseRequest
 * object into AccountCloseRequestDetails and wrap it in AccountCloseRequestData. Both value
 * classes keep final fields and compute their string and hash code once.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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

import app.input.CloseAccountInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation for accountCloseRequest with one optional input object. The response type is passed
 * through wrapData() unchanged.
 */
public final class AccountCloseRequestMutation implements Mutation<AccountCloseRequestMutation.AccountCloseRequestData, AccountCloseRequestMutation.AccountCloseRequestData, AccountCloseRequestMutation.AccountCloseRequestVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountCloseRequestMutation.AccountCloseRequestData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. Apollo's simple parser reads the JSON envelope and builds
    // the data with this operation's responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountCloseRequestMutation.AccountCloseRequestData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh Okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountCloseRequestMutation.AccountCloseRequestData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses the default scalar adapters. The fields this operation reads are strings and one
    // object.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountCloseRequestMutation.AccountCloseRequestData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true puts the query text in the body, so the
    // server receives the full document.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once when the class loads. queryDocument() returns this same string for every
   * instance.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountCloseRequest($input: AccountCloseRequestInput) {\n"
      + "  accountCloseRequest(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance, so every mutation of this type reports the same name from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountCloseRequest";
    }
  };

  private final AccountCloseRequestMutation.AccountCloseRequestVariables variables;

  public AccountCloseRequestMutation(Input<CloseAccountInput> input) {
    // Rejects only a null wrapper. An Input that is not defined leaves the variable out, and a
    // defined Input may still carry a null value.
    Utils.checkNotNull(input, "input == null");
    variables = new AccountCloseRequestMutation.AccountCloseRequestVariables(input);
  }

  @Override
  public String operationId() {
    // The same constant for every instance, whatever the variables hold.
    return "8d6b4a23802d7ffd2c0d3a5a82c75b56f810d870ad33646b07e017599fc3d39e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AccountCloseRequestMutation.AccountCloseRequestData wrapData(AccountCloseRequestMutation.AccountCloseRequestData data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<AccountCloseRequestMutation.AccountCloseRequestData> responseFieldMapper() {
    // Returns a new mapper on each call. The mapper keeps only a nested details mapper and no
    // per-response state.
    return new AccountCloseRequestMutation.AccountCloseRequestData.AccountCloseRequestDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // All three composeRequestBody overloads end here. The composer reads this operation's name,
    // variables and query document to build the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public AccountCloseRequestMutation.AccountCloseRequestVariables variables() {
    return variables;
  }

  /**
   * Carries the one optional input variable in two forms: valueMap() for map-based readers and
   * marshaller() for writing JSON.
   */
  public static final class AccountCloseRequestVariables extends Operation.Variables {
    /**
     * Holds the "input" key only when input.defined is set. If input.defined is set and the value is null, the
     * key is present with a null value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<CloseAccountInput> input;

    AccountCloseRequestVariables(Input<CloseAccountInput> input) {
      this.input = input;
      // The input is only sent when it was marked as defined.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the JSON and valueMap() agree. An
          // undefined Input writes no input key, and a defined null writes input as null.
          if (input.defined) {
            // A non-null value supplies its own writer through marshaller().
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Holds the three scalar fields of the accountCloseRequest result. The constructor requires each
   * of them to be non-null.
   */
  public static class AccountCloseRequestDetails {
    /**
     * The marshaller and the mapper index this array by position: 0 is __typename, 1 is status and
     * 2 is message. status is declared as a string field and converted to and from the Status enum
     * by its raw value.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("status", "status", null, false, Collections.emptyList()), 
      ResponseField.forString("message", "message", null, false, Collections.emptyList())};

     final String typename;

    final Status status;

    final String message;

    /**
     * These caches fill lazily and are volatile so other threads see a finished value. A race only
     * recomputes the same result, because every input field is final.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public AccountCloseRequestDetails(String typename, Status status,
        String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the enum's raw value, the reverse of the safeValueOf call in the mapper.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    public Status getStatus() {
      return this.status;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, because the fields it reads never change.
      if (cachedString == null) {
        cachedString = "AccountCloseRequest{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AccountCloseRequestMutation.AccountCloseRequestDetails) {
        AccountCloseRequestMutation.AccountCloseRequestDetails that = (AccountCloseRequestMutation.AccountCloseRequestDetails) obj;
        // Compares field by field without null checks, because the constructor rejects nulls.
        return (this.typename.equals(that.typename))
         && (this.status.equals(that.status))
         && (this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's
        // hash, in declaration order. The value is stored before the flag is set, so a thread that
        // sees the flag also sees the hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class AccountCloseRequestDetailsMapper implements ResponseFieldMapper<AccountCloseRequestMutation.AccountCloseRequestDetails> {
      @Override
      public AccountCloseRequestMutation.AccountCloseRequestDetails map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Status status;
        final String $status = reader.readString(FIELDS[1]);
        // A null status string stays null, and the constructor then rejects it. A non-null string
        // goes through Status.safeValueOf.
        status = $status != null ? Status.safeValueOf($status) : null;
        final String message = reader.readString(FIELDS[2]);
        return new AccountCloseRequestMutation.AccountCloseRequestDetails(__typename, status, message);
      }
    }
  }

  /**
   * The root of the response, holding the single accountCloseRequest object, which the constructor
   * requires to be non-null.
   */
  public static class AccountCloseRequestData implements Operation.Data {
    /**
     * The argument map records that the field's input argument is taken from the operation's input
     * variable, not from a literal value.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("accountCloseRequest", "accountCloseRequest", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input").build()).build(), false, Collections.emptyList())};

     final AccountCloseRequestMutation.AccountCloseRequestDetails accountCloseRequest;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public AccountCloseRequestData(AccountCloseRequestMutation.AccountCloseRequestDetails accountCloseRequest) {
      this.accountCloseRequest = Utils.checkNotNull(accountCloseRequest, "accountCloseRequest == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Hands the nested object's fields to the details marshaller.
          writer.writeObject(FIELDS[0], accountCloseRequest.marshaller());
        }
      };
    }

    public AccountCloseRequestMutation.AccountCloseRequestDetails getAccountCloseRequest() {
      return this.accountCloseRequest;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "accountCloseRequest=" + accountCloseRequest
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AccountCloseRequestMutation.AccountCloseRequestData) {
        AccountCloseRequestMutation.AccountCloseRequestData that = (AccountCloseRequestMutation.AccountCloseRequestData) obj;
        return (this.accountCloseRequest.equals(that.accountCloseRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Uses the same multiply-and-XOR scheme as the details hash, with one field: 1 times
        // 1000003, XOR the details hash.
        h ^= accountCloseRequest.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class AccountCloseRequestDataMapper implements ResponseFieldMapper<AccountCloseRequestMutation.AccountCloseRequestData> {
      final AccountCloseRequestMutation.AccountCloseRequestDetails.AccountCloseRequestDetailsMapper accountCloseRequestMapper = new AccountCloseRequestMutation.AccountCloseRequestDetails.AccountCloseRequestDetailsMapper();

      @Override
      public AccountCloseRequestMutation.AccountCloseRequestData map(ResponseReader reader) {
        // readObject steps into the nested JSON object and then calls the anonymous reader, which
        // passes the work to the shared details mapper.
        final AccountCloseRequestMutation.AccountCloseRequestDetails accountCloseRequest = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AccountCloseRequestMutation.AccountCloseRequestDetails>() {
          @Override
          public AccountCloseRequestMutation.AccountCloseRequestDetails read(ResponseReader reader) {
            return accountCloseRequestMapper.map(reader);
          }
        });
        return new AccountCloseRequestMutation.AccountCloseRequestData(accountCloseRequest);
      }
    }
  }
}
