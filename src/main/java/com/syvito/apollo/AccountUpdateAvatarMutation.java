/*
 * Builds the AccountUpdateAvatar GraphQL mutation and reads its reply through Apollo's runtime.
 * The constructor wraps the one required input in a variables object. composeRequestBody hands the
 * whole operation to OperationRequestBodyComposer, which reads the document, id, name and
 * variables back through this class's accessors. On the way back, parse feeds the raw bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper(); AccountUpdateAvatarDataMapper
 * then builds the data root and delegates the nested object to AccountUpdateMapper, both reading
 * by their FIELDS arrays. Both response classes are immutable after construction and cache their
 * toString and hashCode on first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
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
import app.input.OptionalIdInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * The same data class serves as both the raw and the wrapped data type, which is why wrapData
 * returns its argument unchanged.
 */
public final class AccountUpdateAvatarMutation implements Mutation<AccountUpdateAvatarMutation.AccountUpdateAvatarData, AccountUpdateAvatarMutation.AccountUpdateAvatarData, AccountUpdateAvatarMutation.AccountUpdateAvatarVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateAvatarMutation.AccountUpdateAvatarData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; the given scalar adapters are passed through to the parser,
    // which uses responseFieldMapper() to build the data part of the response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateAvatarMutation.AccountUpdateAvatarData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are written into a fresh okio Buffer so that the stream-based overload can read
    // them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateAvatarMutation.AccountUpdateAvatarData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateAvatarMutation.AccountUpdateAvatarData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Turns automatic persisted queries off and includes the full query document in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once when the class loads, and queryDocument() returns this same string every time.
   * The $input variable is nested under accountUpdate's input.personalDetails.avatar, so a caller
   * supplies only the avatar value.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountUpdateAvatar($input: AvatarImageInput!) {\n"
      + "  accountUpdate(input: {personalDetails: {avatar: $input}}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance, so name() always returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "AccountUpdateAvatar";
    }
  };

  private final AccountUpdateAvatarMutation.AccountUpdateAvatarVariables variables;

  /**
   * Null is rejected here, before any variables are built, because the variables constructor does
   * no null check of its own.
   */
  public AccountUpdateAvatarMutation(
      OptionalIdInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new AccountUpdateAvatarVariables(input);
  }

  @Override
  public String operationId() {
    // A constant identifier returned unchanged on every call and read by the request composer
    // together with the document.
    return "b955c0006b7f5cce8278e2c452418227034b1f74511fa998a4a52812e663b69d";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<AccountUpdateAvatarMutation.AccountUpdateAvatarData> responseFieldMapper() {
    // Creates a new mapper on each call; the mapper holds only a nested AccountUpdateMapper and
    // keeps no per-response state.
    return new AccountUpdateAvatarMutation.AccountUpdateAvatarData.AccountUpdateAvatarDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public AccountUpdateAvatarVariables variables() {
    return variables;
  }

  @Override
  public AccountUpdateAvatarData wrapData(AccountUpdateAvatarData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This is the root of the response and holds one required accountUpdate object. FIELDS[0] is
   * indexed by both the mapper and the marshaller, so the array order must match their reads and
   * writes.
   */
  public static class AccountUpdateAvatarData implements Operation.Data {
    // The nested avatar argument is bound to the operation's $input variable
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("accountUpdate", "accountUpdate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("personalDetails", new UnmodifiableMapBuilder<String, Object>(1)
            .put("avatar", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
              .build()
            )
            .build()
          )
          .build()
        )
        .build(), false, Collections.emptyList())
    };

    final AccountUpdateAvatarMutation.AccountUpdate accountUpdate;

    /**
     * The caches are volatile so that a value filled in by one thread is visible to the others;
     * because the fields are final, recomputing a cache always gives the same result.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is needed because 0 is a valid hash and so cannot mark the value as not yet
     * computed.
     */
    private transient volatile boolean hashCodeComputed;

    public AccountUpdateAvatarData(
        AccountUpdateAvatarMutation.AccountUpdate accountUpdate) {
      // A null accountUpdate, for example when the reader yields no object, fails here with the
      // message "accountUpdate == null".
      this.accountUpdate = Utils.checkNotNull(accountUpdate, "accountUpdate == null");
    }

    public AccountUpdateAvatarMutation.AccountUpdate getAccountUpdate() {
      return accountUpdate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes the nested object under the FIELDS[0] key by delegating to that object's own
          // marshaller.
          responseWriter.writeObject(FIELDS[0], accountUpdate.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
            + "accountUpdate=" + accountUpdate
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountUpdateAvatarMutation.AccountUpdateAvatarData) {
        AccountUpdateAvatarMutation.AccountUpdateAvatarData that = (AccountUpdateAvatarMutation.AccountUpdateAvatarData) o;
        // accountUpdate is never null after construction, so no null guard is needed.
        return (this.accountUpdate.equals(that.accountUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once. Starting from h = 1, the result is 1000003 ^ accountUpdate.hashCode();
      // for example, a nested hash of 0 gives 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= accountUpdate.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class AccountUpdateAvatarDataMapper implements ResponseFieldMapper<AccountUpdateAvatarData> {
      /**
       * One nested mapper is created per data mapper and reused on every call to map.
       */
      final AccountUpdate.AccountUpdateMapper accountUpdateMapper = new AccountUpdate.AccountUpdateMapper();

      @Override
      public AccountUpdateAvatarData map(ResponseReader responseReader) {
        // The callback maps the nested JSON object with accountUpdateMapper; if readObject yields
        // null, the constructor below throws.
        final AccountUpdateAvatarMutation.AccountUpdate accountUpdate = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AccountUpdateAvatarMutation.AccountUpdate>() {
          @Override
          public AccountUpdateAvatarMutation.AccountUpdate read(ResponseReader reader) {
            return accountUpdateMapper.map(reader);
          }
        });
        return new AccountUpdateAvatarData(accountUpdate);
      }
    }
  }

  /**
   * The result of accountUpdate: the GraphQL type name, a Status enum parsed from a string, and a
   * message. All three are required.
   */
  public static class AccountUpdate {
    /**
     * The mapper reads and the marshaller writes in this order: __typename, status, message.
     * status is declared as a plain string field and converted to Status by hand on both sides.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AccountUpdate(String typename, Status status,
        String message) {
      // All three values must be non-null, and each failure message names the field that was
      // missing.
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
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(FIELDS[0], typename);
          // Status goes back out in its raw string form, the reverse of the safeValueOf conversion
          // in the mapper.
          responseWriter.writeString(FIELDS[1], status.rawValue());
          responseWriter.writeString(FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AccountUpdate{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "message=" + message
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountUpdateAvatarMutation.AccountUpdate) {
        AccountUpdateAvatarMutation.AccountUpdate that = (AccountUpdateAvatarMutation.AccountUpdate) o;
        // All three fields are non-null after construction, so equals is called on them directly.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field in declaration order gets one multiply by 1000003 and one xor, so reordering
      // these lines changes the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class AccountUpdateMapper implements ResponseFieldMapper<AccountUpdate> {
      @Override
      public AccountUpdate map(ResponseReader responseReader) {
        final String typename = responseReader.readString(FIELDS[0]);
        final String statusValue = responseReader.readString(FIELDS[1]);
        // A missing status string becomes null here and then fails the constructor's null check; a
        // present string goes through Status.safeValueOf.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = responseReader.readString(FIELDS[2]);
        return new AccountUpdate(typename, status, message);
      }
    }
  }

  public static final class AccountUpdateAvatarVariables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the variable names in insertion order; callers only get a read-only
     * view of it through valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final OptionalIdInput input;

    /**
     * Package-private, so only the outer constructor creates it, and that constructor has already
     * rejected a null input.
     */
    AccountUpdateAvatarVariables(OptionalIdInput input) {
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
          // Writes the value under the key "input", which matches the $input variable name in
          // OPERATION_DOCUMENT; the input's own marshaller writes its inner fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }


}
