/*
 * Defines the AccountVerifyPhoneNumber GraphQL mutation for the Apollo runtime: it holds the
 * request document, the variables sent with it, and a tree of immutable response classes. A caller
 * builds the operation with the constructor or builder, and Apollo reads the variables through
 * variables() and composeRequestBody(). A response is read through responseFieldMapper(), whose
 * mapper calls the nested mappers in turn: AccountVerifyData, then PhoneNumberUpdateVerify,
 * Payload, UserFragment and finally the User fragment. Each response class pairs a FIELDS array
 * with a mapper that reads it and a marshaller that writes it back in the same index order. Each
 * class also caches its toString and hashCode lazily.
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

import app.input.PhoneVerificationInput;
import app.rental.User;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class AccountVerifyPhoneNumberMutation implements Mutation<AccountVerifyPhoneNumberMutation.AccountVerifyData, AccountVerifyPhoneNumberMutation.AccountVerifyData, AccountVerifyPhoneNumberMutation.AccountVerifyPhoneNumberVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountVerifyPhoneNumberMutation.AccountVerifyData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Apollo's response parser is handed this operation and uses responseFieldMapper() to turn the
    // "data" object into an AccountVerifyData.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountVerifyPhoneNumberMutation.AccountVerifyData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wrapping the bytes in an okio Buffer lets the byte-string overloads share the stream parse
    // path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountVerifyPhoneNumberMutation.AccountVerifyData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountVerifyPhoneNumberMutation.AccountVerifyData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body does not use automatic persisted queries (false) and always includes the
    // full query document (true).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The User fragment text travels with the mutation because
   * the selection spreads ...User. Each field named here must match a FIELDS entry in the response
   * classes below, or reading the response fails.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation AccountVerifyPhoneNumber($input: PhoneNumberUpdateVerifyInput) {\n"
          + "  phoneNumberUpdateVerify(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    message\n"
          + "    payload {\n"
          + "      __typename\n"
          + "      accessToken\n"
          + "      refreshToken\n"
          + "      user {\n"
          + "        __typename\n"
          + "        ...User\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment User on UserPayload {\n"
          + "  __typename\n"
          + "  id\n"
          + "  firstName\n"
          + "  lastName\n"
          + "  email\n"
          + "  emailConfirmed\n"
          + "  inviteAccepted\n"
          + "  phoneNumber\n"
          + "  roles\n"
          + "}");

  /**
   * Apollo identifies the operation by this name; it must equal the name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountVerifyPhoneNumber";
    }
  };

  private final AccountVerifyPhoneNumberMutation.AccountVerifyPhoneNumberVariables variables;

  /**
   * The variables constructor reads input.defined, so input must not be null even when no value is meant
   * to be sent.
   */
  public AccountVerifyPhoneNumberMutation(Input<PhoneVerificationInput> input) {
    // Only a null Input object is rejected. To send no value, pass Input.absent(), which the
    // builder uses by default.
    Utils.checkNotNull(input, "input == null");
    variables = new AccountVerifyPhoneNumberMutation.AccountVerifyPhoneNumberVariables(input);
  }

  @Override
  public String operationId() {
    return "b7130db9f3d43cec1e8c9c64e07c69cd58d7309c9d9b70915b44d5e3f28a8285";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<AccountVerifyPhoneNumberMutation.AccountVerifyData> responseFieldMapper() {
    // A new mapper is made on every call; it builds its own child mappers, so no mapper state is
    // shared between parses.
    return new AccountVerifyPhoneNumberMutation.AccountVerifyData.AccountVerifyDataMapper();
  }

  @Override
  public AccountVerifyPhoneNumberMutation.AccountVerifyPhoneNumberVariables variables() {
    return variables;
  }

  @Override
  public AccountVerifyPhoneNumberMutation.AccountVerifyData wrapData(
      AccountVerifyPhoneNumberMutation.AccountVerifyData data) {
    // The raw and wrapped data types are the same class here, so the parsed data is returned
    // unchanged.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer gets the variables from variables() and the document from queryDocument(), and
    // uses autoPersistQueries and withQueryDocument to decide what goes into the JSON body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static AccountVerifyPhoneNumberBuilder builder() {
    return new AccountVerifyPhoneNumberBuilder();
  }

  /**
   * Gives a fluent way to build the mutation; build() hands the collected Input to the public
   * constructor.
   */
  public static final class AccountVerifyPhoneNumberBuilder {
    /**
     * If setInput is never called, build() passes this default. The variables object then checks
     * input.defined to decide whether "input" is sent at all.
     */
    private Input<PhoneVerificationInput> input = Input.absent();

    AccountVerifyPhoneNumberBuilder() {
    }

    public AccountVerifyPhoneNumberBuilder setInput(PhoneVerificationInput input) {
      // fromNullable turns setInput(null) into a defined Input holding null, so "input": null is
      // sent. That differs from never calling setInput, which leaves the key out.
      this.input = Input.fromNullable(input);
      return this;
    }

    public AccountVerifyPhoneNumberMutation build() {
      return new AccountVerifyPhoneNumberMutation(input);
    }
  }

  /**
   * Contains data returned by the mutation request.
   */
  public static class AccountVerifyData implements Operation.Data {
    /**
     * There is a single root field, non-nullable (false). Its argument map makes "input" refer to
     * the operation variable named "input", not to a literal value.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("phoneNumberUpdateVerify", "phoneNumberUpdateVerify", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
    };

    final PhoneNumberUpdateVerify phoneNumberUpdateVerify;

    /**
     * These caches are not serialized (transient). Volatile makes a value set by one thread
     * visible to the others; at worst two threads each compute the same value once.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountVerifyData(PhoneNumberUpdateVerify phoneNumberUpdateVerify) {
      // The mutation's root field is non-nullable, so a response without it fails here instead of
      // giving data with a null child.
      this.phoneNumberUpdateVerify = Utils.checkNotNull(phoneNumberUpdateVerify, "phoneNumberUpdateVerify == null");
    }

    public PhoneNumberUpdateVerify phoneNumberUpdateVerify() {
      return this.phoneNumberUpdateVerify;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The child writes its own fields under FIELDS[0], so the written JSON nests the same
          // way as the response it was read from.
          writer.writeObject(FIELDS[0], phoneNumberUpdateVerify.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused. This holds because every field is final and the nested
      // values are built once by the mappers.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "phoneNumberUpdateVerify=" + phoneNumberUpdateVerify
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountVerifyData) {
        AccountVerifyData that = (AccountVerifyData) o;
        return this.phoneNumberUpdateVerify.equals(that.phoneNumberUpdateVerify);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with a child hash of 5: h = 1, then 1 * 1000003 = 1000003, then 1000003 ^ 5 =
      // 1000006. The flag, not a zero test, marks the cache as filled, so a hash that really is 0
      // is still cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= phoneNumberUpdateVerify.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AccountVerifyDataMapper implements ResponseFieldMapper<AccountVerifyData> {
      final PhoneNumberUpdateVerify.PhoneNumberUpdateVerifyMapper phoneNumberUpdateVerifyMapper = new PhoneNumberUpdateVerify.PhoneNumberUpdateVerifyMapper();

      @Override
      public AccountVerifyData map(ResponseReader reader) {
        // The reader passes the nested JSON object to the callback, which hands it to the one
        // child mapper held by this mapper.
        final PhoneNumberUpdateVerify phoneNumberUpdateVerify = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PhoneNumberUpdateVerify>() {
          @Override
          public PhoneNumberUpdateVerify read(ResponseReader reader) {
            return phoneNumberUpdateVerifyMapper.map(reader);
          }
        });
        return new AccountVerifyData(phoneNumberUpdateVerify);
      }
    }
  }

  public static class PhoneNumberUpdateVerify {
    /**
     * Both the mapper and the marshaller use these entries by position, so their order must not
     * change. Only payload is nullable (true); __typename, status and message are required.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList()),
        ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PhoneNumberUpdateVerify(String typename, Status status, String message, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
      // Payload may be null, matching its nullable field. The other three are checked, and a null
      // one makes the constructor fail.
      this.payload = payload;
    }

    public Status status() {
      return this.status;
    }

    public Payload payload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The enum is written back as its raw string, so a marshalled object has the same shape
          // as the server JSON.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
          // A missing payload is written as an explicit null, not skipped.
          writer.writeObject(FIELDS[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PhoneNumberUpdateVerify{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "message=" + message + ", "
            + "payload=" + payload
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhoneNumberUpdateVerify) {
        PhoneNumberUpdateVerify that = (PhoneNumberUpdateVerify) o;
        // Null-aware only for payload: the other fields passed the constructor's null checks, so
        // calling equals on them directly is safe.
        return this.typename.equals(that.typename)
            && this.status.equals(that.status)
            && this.message.equals(that.message)
            && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        // A null payload adds 0, so two objects that differ only in which has a null payload can
        // still hash differently through the earlier steps. Intermediate products wrap around
        // under Java int overflow.
        h ^= (payload == null) ? 0 : payload.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PhoneNumberUpdateVerifyMapper implements ResponseFieldMapper<PhoneNumberUpdateVerify> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public PhoneNumberUpdateVerify map(ResponseReader reader) {
        // Fields are read in FIELDS order. None of them is checked for null here; the constructor
        // rejects missing required ones.
        final String __typename = reader.readString(FIELDS[0]);
        final String statusRaw = reader.readString(FIELDS[1]);
        // A null raw status becomes a null Status, so the constructor then fails on "status ==
        // null". A non-null string is converted by Status.safeValueOf.
        final Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
        final String message = reader.readString(FIELDS[2]);
        final Payload payload = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new PhoneNumberUpdateVerify(__typename, status, message, payload);
      }
    }
  }

  public static class Payload {
    /**
     * The tokens are nullable (true), so a Payload can carry a user with no tokens. The user is
     * non-nullable.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("accessToken", "accessToken", null, true, Collections.emptyList()),
        ResponseField.forString("refreshToken", "refreshToken", null, true, Collections.emptyList()),
        ResponseField.forObject("user", "user", null, false, Collections.emptyList())
    };

    final String typename;

    final String accessToken;

    final String refreshToken;

    final UserFragment user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, String accessToken, String refreshToken, UserFragment user) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      // The tokens may be null, but the user is required. Both are mirrored by FIELDS above.
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public String accessToken() {
      return this.accessToken;
    }

    public String refreshToken() {
      return this.refreshToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], accessToken);
          writer.writeString(FIELDS[2], refreshToken);
          // The user field is non-null, so its marshaller is called without a null check, unlike
          // the nullable fields elsewhere.
          writer.writeObject(FIELDS[3], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Payload{"
            + "__typename=" + typename + ", "
            + "accessToken=" + accessToken + ", "
            + "refreshToken=" + refreshToken + ", "
            + "user=" + user
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // Null-aware comparisons are used only for the two nullable tokens.
        return this.typename.equals(that.typename)
            && ((this.accessToken == null) ? (that.accessToken == null) : this.accessToken.equals(that.accessToken))
            && ((this.refreshToken == null) ? (that.refreshToken == null) : this.refreshToken.equals(that.refreshToken))
            && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null token adds 0, the same rule used for every nullable field in this file.
        h ^= (accessToken == null) ? 0 : accessToken.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final UserFragment.UserFragmentMapper userMapper = new UserFragment.UserFragmentMapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String accessToken = reader.readString(FIELDS[1]);
        final String refreshToken = reader.readString(FIELDS[2]);
        // Reads the user object and passes it to the UserFragment mapper, which reads __typename
        // and then the User fragment from that same object.
        final UserFragment user = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UserFragment>() {
          @Override
          public UserFragment read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Payload(__typename, accessToken, refreshToken, user);
      }
    }
  }

  public static class UserFragment {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the fragment spread, not an extra level of the JSON; the fragment's fields share the
     * object that holds __typename.
     */
    private final UserFragmentFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserFragment(String typename, UserFragmentFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment marshaller writes into the same writer instead of a nested object,
          // because the fragment's fields sit beside __typename in one JSON object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserFragment) {
        UserFragment that = (UserFragment) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserFragmentMapper implements ResponseFieldMapper<UserFragment> {
      final UserFragmentFragments.UserFragmentFragmentsMapper fragmentsMapper = new UserFragmentFragments.UserFragmentFragmentsMapper();

      @Override
      public UserFragment map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed straight to the fragments mapper, not through readObject,
        // because the fragment reads from the current object.
        final UserFragmentFragments fragments = fragmentsMapper.map(reader);
        return new UserFragment(__typename, fragments);
      }
    }

    /**
     * Wraps the User fragment spread. Equality and hash depend only on the User value, which must
     * not be null.
     */
    public static class UserFragmentFragments {
      /**
       * Required; it is built by User.UserMapper from the fields listed in the User fragment of
       * QUERY_DOCUMENT.
       */
      final User user;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public UserFragmentFragments(User user) {
        this.user = Utils.checkNotNull(user, "user == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller userMarshaller = user.marshaller();
            // writeFragment merges the User fields into the object now being written, instead of
            // opening a nested field.
            writer.writeFragment(userMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "user=" + user
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserFragmentFragments) {
          UserFragmentFragments that = (UserFragmentFragments) o;
          return this.user.equals(that.user);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= user.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class UserFragmentFragmentsMapper implements ResponseFieldMapper<UserFragmentFragments> {
        /**
         * The fragment entry is keyed on __typename; the reader uses it to hand the current object
         * to the callback below.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final User.UserMapper userMapper = new User.UserMapper();

        @Override
        public UserFragmentFragments map(ResponseReader reader) {
          // The object the reader hands over is passed to User.UserMapper; the result must be
          // non-null or the UserFragmentFragments constructor fails.
          final User user = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<User>() {
            @Override
            public User read(ResponseReader reader) {
              return userMapper.map(reader);
            }
          });
          return new UserFragmentFragments(user);
        }
      }
    }
  }

  /**
   * "input" appears in the map and in the written variables only when input.defined is true. When it is
   * false the key is left out entirely. When it is true and input.value is null, null is written.
   */
  public static final class AccountVerifyPhoneNumberVariables extends Operation.Variables {
    /**
     * Filled once, in the constructor, and never changed afterwards. LinkedHashMap keeps keys in
     * the order they were put in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<PhoneVerificationInput> input;

    AccountVerifyPhoneNumberVariables(Input<PhoneVerificationInput> input) {
      this.input = input;
      if (input.defined) {
        // The map and the writer below test the same input.defined condition, so both views agree on
        // whether "input" is present.
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map stays in step with what marshaller() writes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (input.defined) {
            // A null input.value is written as an explicit null rather than being skipped.
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }
}
