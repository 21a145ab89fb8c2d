/*
 * Defines the UserSignInPassword GraphQL mutation for the Apollo runtime: it sends a phone number
 * and password and reads back an object described by the SignInSignUp fragment. The constructor
 * checks both strings and stores them in a variables object, which Apollo writes into the request
 * body. A response is read through SignInPasswordDataMapper, which reads the root field, then
 * __typename, then hands the same JSON object to SignInSignUp's own mapper through a fragment
 * read. The response classes keep their FIELDS, mapper and marshaller in matching index order, and
 * they cache toString and hashCode lazily.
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

import app.rental.SignInSignUp;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class UserSignInPasswordMutation implements Mutation<UserSignInPasswordMutation.SignInPasswordData, UserSignInPasswordMutation.SignInPasswordData, UserSignInPasswordMutation.SignInPasswordVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UserSignInPasswordMutation.SignInPasswordData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser is given this operation and uses responseFieldMapper() to build a
    // SignInPasswordData from the response's "data" object.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInPasswordMutation.SignInPasswordData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The byte-string overloads wrap the bytes in a Buffer and reuse the stream parse.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInPasswordMutation.SignInPasswordData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInPasswordMutation.SignInPasswordData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default the full document is sent and automatic persisted queries are not used.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two variables are put together inline into the input object of userSignInWithPassword. The
   * document carries three fragments in a chain (SignInSignUp, then Payload, then User), but this
   * class maps only the outer one; the deeper selections are read by the SignInSignUp class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation UserSignInPassword($phoneNumber:String!, $password:String!) {\n"
          + "  userSignInWithPassword(input: {phoneNumber: $phoneNumber, password: $password}) {\n"
          + "    __typename\n"
          + "    ...SignInSignUp\n"
          + "  }\n"
          + "}\n"
          + "fragment SignInSignUp on AuthResponse {\n"
          + "  __typename\n"
          + "  message\n"
          + "  payload {\n"
          + "    __typename\n"
          + "    ...Payload\n"
          + "  }\n"
          + "  status\n"
          + "}\n"
          + "fragment Payload on AuthPayload {\n"
          + "  __typename\n"
          + "  accessToken\n"
          + "  refreshToken\n"
          + "  user {\n"
          + "    __typename\n"
          + "    ...User\n"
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
   * This name must match the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserSignInPassword";
    }
  };

  private final UserSignInPasswordMutation.SignInPasswordVariables variables;

  /**
   * The document declares both $phoneNumber and $password as String!, so both are required. They
   * are captured once into the variables object that variables() returns.
   */
  public UserSignInPasswordMutation(String phoneNumber, String password) {
    // A null value for either argument makes the constructor fail before any variables object
    // exists.
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    Utils.checkNotNull(password, "password == null");
    variables = new UserSignInPasswordMutation.SignInPasswordVariables(phoneNumber, password);
  }

  @Override
  public String operationId() {
    return "23925a6e97013945df0ebd18c61db08b613e1de44c18a2e2f4822c9f5d3f68df";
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
  public ResponseFieldMapper<UserSignInPasswordMutation.SignInPasswordData> responseFieldMapper() {
    // A new mapper is built for each call, together with its child mappers.
    return new UserSignInPasswordMutation.SignInPasswordData.SignInPasswordDataMapper();
  }

  @Override
  public UserSignInPasswordMutation.SignInPasswordVariables variables() {
    return variables;
  }

  @Override
  public UserSignInPasswordMutation.SignInPasswordData wrapData(
      UserSignInPasswordMutation.SignInPasswordData data) {
    // The raw and wrapped data types are the same class, so no wrapping takes place.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer reads variables() and queryDocument() to build the JSON request body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Neither variable is wrapped in Input, so both keys are always present in valueMap() and in the
   * written variables.
   */
  public static final class SignInPasswordVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists phoneNumber before password, the same
     * order marshaller() writes them in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String phoneNumber;

    private final String password;

    SignInPasswordVariables(String phoneNumber, String password) {
      this.phoneNumber = phoneNumber;
      this.password = password;
      // Both keys are always put in, so valueMap() always has exactly two entries.
      this.valueMap.put("phoneNumber", phoneNumber);
      this.valueMap.put("password", password);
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
          // Written as plain strings that match the String! types in the document.
          writer.writeString("phoneNumber", phoneNumber);
          writer.writeString("password", password);
        }
      };
    }
  }

  public static class SignInPasswordData implements Operation.Data  {
    /**
     * The argument map builds an input object whose two keys each refer to an operation variable
     * of the same name. The root field is nullable (true), so SignInPasswordData may hold no
     * result.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("userSignInWithPassword", "userSignInWithPassword", new UnmodifiableMapBuilder<String, Object>(1)
                    .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "phoneNumber")
                                    .build())
                            .put("password", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "password")
                                    .build())
                            .build())
                    .build(), true, Collections.emptyList())
    };

    final UserSignInWithPassword userSignInWithPassword;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SignInPasswordData(UserSignInWithPassword userSignInWithPassword) {
      // There is no null check, unlike the other constructors, because the root field is declared
      // nullable.
      this.userSignInWithPassword = userSignInWithPassword;
    }

    public UserSignInWithPassword getUserSignInWithPassword() {
      return this.userSignInWithPassword;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as an explicit null, keeping the root key present in the
          // output.
          writer.writeObject(FIELDS[0], userSignInWithPassword != null ? userSignInWithPassword.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "userSignInWithPassword=" + userSignInWithPassword
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignInPasswordData) {
        SignInPasswordData that = (SignInPasswordData) o;
        // Two instances whose root field is null both count as equal.
        return ((this.userSignInWithPassword == null) ? (that.userSignInWithPassword == null) : this.userSignInWithPassword.equals(that.userSignInWithPassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null root field adds 0, so an empty result hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (userSignInWithPassword == null) ? 0 : userSignInWithPassword.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SignInPasswordDataMapper implements ResponseFieldMapper<SignInPasswordData> {
      final UserSignInWithPassword.UserSignInWithPasswordMapper userSignInWithPasswordMapper = new UserSignInWithPassword.UserSignInWithPasswordMapper();

      @Override
      public SignInPasswordData map(ResponseReader reader) {
        // Reads the root object and passes it to the UserSignInWithPassword mapper.
        final UserSignInWithPassword userSignInWithPassword = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserSignInWithPassword>() {
          @Override
          public UserSignInWithPassword read(ResponseReader reader) {
            return userSignInWithPasswordMapper.map(reader);
          }
        });
        return new SignInPasswordData(userSignInWithPassword);
      }
    }
  }

  public static class UserSignInWithPassword {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UserSignInWithPasswordFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserSignInWithPassword(String typename, UserSignInWithPasswordFragments fragments) {
      // Both values are required; a null __typename or fragments object makes the constructor
      // fail.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UserSignInWithPasswordFragments fragments() {
      return this.fragments;
    }

    public UserSignInWithPasswordFragments getFragments() {
      // Another accessor for the same object, delegating to fragments().
      return fragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into the current object beside __typename, not
          // nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserSignInWithPassword{"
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
      if (o instanceof UserSignInWithPassword) {
        UserSignInWithPassword that = (UserSignInWithPassword) o;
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

    public static final class UserSignInWithPasswordMapper implements ResponseFieldMapper<UserSignInWithPassword> {
      final UserSignInWithPasswordFragments.UserSignInWithPasswordFragmentsMapper fragmentsMapper = new UserSignInWithPasswordFragments.UserSignInWithPasswordFragmentsMapper();

      @Override
      public UserSignInWithPassword map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader goes on to the fragments mapper, because the SignInSignUp fields live in
        // the same JSON object as __typename.
        final UserSignInWithPasswordFragments fragments = fragmentsMapper.map(reader);
        return new UserSignInWithPassword(__typename, fragments);
      }
    }

    public static class UserSignInWithPasswordFragments {
      final SignInSignUp signInSignUp;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public UserSignInWithPasswordFragments(SignInSignUp signInSignUp) {
        // Required, so a UserSignInWithPassword always carries a SignInSignUp value.
        this.signInSignUp = Utils.checkNotNull(signInSignUp, "signInSignUp == null");
      }

      public SignInSignUp signInSignUp() {
        return this.signInSignUp;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller signInSignUpMarshaller = signInSignUp.marshaller();
            // writeFragment merges the SignInSignUp fields into the object now being written.
            writer.writeFragment(signInSignUpMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "signInSignUp=" + signInSignUp
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserSignInWithPasswordFragments) {
          UserSignInWithPasswordFragments that = (UserSignInWithPasswordFragments) o;
          return this.signInSignUp.equals(that.signInSignUp);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Example with a signInSignUp hash of 5: 1 * 1000003 = 1000003, and 1000003 ^ 5 =
          // 1000006, which is cached with the flag set.
          h ^= signInSignUp.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class UserSignInWithPasswordFragmentsMapper implements ResponseFieldMapper<UserSignInWithPasswordFragments> {
        /**
         * The fragment entry is keyed on __typename and tells the reader to hand the current
         * object to the callback below.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SignInSignUp.SignInSignUpMapper signInSignUpMapper = new SignInSignUp.SignInSignUpMapper();

        @Override
        public UserSignInWithPasswordFragments map(ResponseReader reader) {
          // SignInSignUp's own mapper builds the value from the current object; a null result
          // makes the fragments constructor fail.
          final SignInSignUp signInSignUp = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SignInSignUp>() {
            @Override
            public SignInSignUp read(ResponseReader reader) {
              return signInSignUpMapper.map(reader);
            }
          });
          return new UserSignInWithPasswordFragments(signInSignUp);
        }
      }
    }
  }
}
