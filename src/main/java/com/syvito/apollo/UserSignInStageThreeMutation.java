/*
 * Builds a GraphQL mutation for Apollo's Java runtime that sends a phone number, a token and a
 * code to userSignInWithOtp and turns the reply into typed objects. The constructor checks the
 * three strings and stores them in Variables, whose map and marshaller feed the request body along
 * with the minified query document and the operation id. On the way back, the parse methods hand
 * the JSON to Apollo's parser, which uses responseFieldMapper. DataMapper reads the
 * userSignInWithOtp object, UserSignInWithOtpMapper reads its __typename, and FragmentsMapper
 * passes the same reader to the SignInSignUp fragment mapper. Marshallers walk the same tree in
 * reverse, and each value class caches its toString and hashCode after the first call.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.rental.SignInSignUp;
import okio.ByteString;

/**
 * Data appears twice in the type arguments because wrapData hands the parsed data back unchanged.
 */
public final class UserSignInStageThreeMutation implements Mutation<UserSignInStageThreeMutation.Data, UserSignInStageThreeMutation.Data, UserSignInStageThreeMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UserSignInStageThreeMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here, and the parser drives responseFieldMapper() over the
    // JSON to build Data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInStageThreeMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that input in ByteString form reuses the
    // BufferedSource path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInStageThreeMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInStageThreeMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The defaults turn auto-persist off and include the full query document, so the server gets
    // the mutation text and does not have to know the operation id.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The three fragments spread by the mutation (SignInSignUp, Payload and User) are defined in the
   * same document because the server needs every fragment definition in the request; minify runs
   * once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UserSignInStageThree($phoneNumber:String!, $token:String!, $code:String!) {\n"
        + "  userSignInWithOtp(input: {phoneNumber: $phoneNumber, token: $token, code: $code}) {\n"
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
        + "}"
  );

  /**
   * A single shared instance whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserSignInStageThree";
    }
  };

  private final UserSignInStageThreeMutation.Variables variables;

  public UserSignInStageThreeMutation(String phoneNumber, String token,
      String code) {
    // Each argument is checked before Variables is built, so a null fails at once with a message
    // naming that argument rather than later, when the body is written.
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(code, "code == null");
    variables = new UserSignInStageThreeMutation.Variables(phoneNumber, token, code);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier for the operation, used when the request refers to the query by
    // id instead of carrying its text.
    return "dc2eae032a05fe4e5519908d345c00592d4584f0a3a3452a1a4389d5e02b3654";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersist and withQueryDocument control whether the id and the document text go into the
    // body, and the composer pulls the variables from variables().
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UserSignInStageThreeMutation.Data wrapData(UserSignInStageThreeMutation.Data data) {
    // There is no conversion step, so callers receive the Data built by DataMapper.
    return data;
  }

  @Override
  public UserSignInStageThreeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserSignInStageThreeMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it holds only its child mappers, so nothing is shared between
    // parses.
    return new UserSignInStageThreeMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the three checked arguments in two forms: a name-to-value map and a marshaller that
   * writes them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String phoneNumber;

    private final String token;

    private final String code;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists phoneNumber, token and code in the same
     * order that the writer in marshaller() emits them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String phoneNumber, String token, String code) {
      this.phoneNumber = phoneNumber;
      this.token = token;
      this.code = code;
      this.valueMap.put("phoneNumber", phoneNumber);
      this.valueMap.put("token", token);
      this.valueMap.put("code", code);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the arguments after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same three keys as valueMap, in the same order.
          writer.writeString("phoneNumber", phoneNumber);
          writer.writeString("token", token);
          writer.writeString("code", code);
        }
      };
    }
  }

  /**
   * The object returned by userSignInWithOtp: its __typename plus every field of the SignInSignUp
   * fragment, held in Fragments.
   */
  public static class UserSignInWithOtp {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * The three transient caches are filled lazily; volatile makes a value written by one thread
     * visible to others, and two threads that compute at once get the same result because the
     * fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 is a valid hash and cannot mean "not computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public UserSignInWithOtp(String typename, Fragments fragments) {
      // Both values are required, so a response that lacks __typename fails here when the mapper
      // builds the object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public Fragments getFragments() {
      return fragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment's fields go into the same writer after __typename, not into a nested
          // object, which mirrors how the mapper reads them from one JSON object.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and reused, which holds only because typename and fragments never change.
        $toString = "UserSignInWithOtp{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSignInWithOtp) {
        UserSignInWithOtp that = (UserSignInWithOtp) o;
        // No null checks are needed because the constructor refuses nulls.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each step multiplies by 1000003 and XORs in the next field: 1 becomes
      // 1000003, is XORed with typename's hash, is multiplied again (int overflow wraps), and is
      // then XORed with fragments' hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserSignInWithOtpMapper implements ResponseFieldMapper<UserSignInWithOtp> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public UserSignInWithOtp map(ResponseReader reader) {
        // typename is read first, and the fragment mapper then reads from the same reader, because
        // the fragment's fields sit alongside __typename in that one JSON object.
        String typename = reader.readString(RESPONSE_FIELDS[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserSignInWithOtp(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread on this object so that callers reach its fields through
     * signInSignUp().
     */
    public static class Fragments {
      final SignInSignUp signInSignUp;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SignInSignUp signInSignUp) {
        this.signInSignUp = Utils.checkNotNull(signInSignUp, "signInSignUp == null");
      }

      public SignInSignUp signInSignUp() {
        return this.signInSignUp;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the object being written.
            writer.writeFragment(signInSignUp.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "signInSignUp=" + signInSignUp
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.signInSignUp.equals(that.signInSignUp);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme as in UserSignInWithOtp, with one field: (1 * 1000003) XOR the fragment's
        // hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= signInSignUp.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with an empty condition list; the reader hands the same object's fields
         * to the ObjectReader below.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SignInSignUp.SignInSignUpMapper signInSignUpFieldMapper = new SignInSignUp.SignInSignUpMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader adapts the stored SignInSignUp mapper to the callback that
          // readFragment expects.
          SignInSignUp signInSignUp = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SignInSignUp>() {
            @Override
            public SignInSignUp read(ResponseReader reader) {
              return signInSignUpFieldMapper.map(reader);
            }
          });
          return new Fragments(signInSignUp);
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field's arguments form an input object whose three entries are marked kind Variable, so
     * the runtime fills each one from the variable of the same name in Variables; the true flag
     * marks the field as nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("userSignInWithOtp", "userSignInWithOtp", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "phoneNumber")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("code", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "code")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    final UserSignInWithOtp userSignInWithOtp;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * There is no null check here, unlike the nested classes, because the field is nullable and
     * Data must hold a null result.
     */
    public Data(UserSignInWithOtp userSignInWithOtp) {
      this.userSignInWithOtp = userSignInWithOtp;
    }

    public UserSignInWithOtp userSignInWithOtp() {
      return this.userSignInWithOtp;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the result is null, a null marshaller is passed so that the writer records the
          // field as null.
          writer.writeObject(RESPONSE_FIELDS[0], userSignInWithOtp != null ? userSignInWithOtp.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userSignInWithOtp=" + userSignInWithOtp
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
        // Two Data objects that both hold null are equal.
        return (this.userSignInWithOtp == null) ? (that.userSignInWithOtp == null) : this.userSignInWithOtp.equals(that.userSignInWithOtp);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result adds 0 to the hash, so two empty Data objects hash alike, in line with
        // equals.
        h ^= (userSignInWithOtp == null) ? 0 : userSignInWithOtp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every response it maps.
       */
      final UserSignInWithOtp.UserSignInWithOtpMapper userSignInWithOtpFieldMapper = new UserSignInWithOtp.UserSignInWithOtpMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The explicit type argument and the anonymous ObjectReader let readObject build the
        // nested object through the stored mapper.
        final UserSignInWithOtp userSignInWithOtp = reader.<UserSignInWithOtp>readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserSignInWithOtp>() {
          @Override
          public UserSignInWithOtp read(ResponseReader reader) {
            return userSignInWithOtpFieldMapper.map(reader);
          }
        });
        return new Data(userSignInWithOtp);
      }
    }
  }
}
