/*
 * Builds the UserSignInUpStageTwo GraphQL mutation and maps its JSON response into typed objects.
 * The mutation passes three required strings to messageOTPVerify as an inline input object. The
 * constructor checks the strings and stores them in a variables object, and composeRequestBody
 * sends them along with the minified document, which carries the OtpResponse and OtpPayload
 * fragments. On the response side, the data mapper reads the messageOTPVerify object. That
 * object's mapper reads __typename and then lets the fragments mapper read the same object as an
 * OtpResponse. The response root may be null, while each object under it is required to be
 * non-null.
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

import app.rental.OtpResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends phone number, token and code to messageOTPVerify. The response type is also
 * the result type, so wrapData() returns its argument unchanged.
 */
public final class UserSignInUpStageTwoMutation implements Mutation<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData, UserSignInUpStageTwoMutation.UserSignInUpStageTwoData, UserSignInUpStageTwoMutation.UserSignInUpStageTwoVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The parser builds the data with responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new Okio Buffer so they can be read as a BufferedSource.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text and keeps automatic persisted-query mode off.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the operation and both fragment definitions. The selection spreads ...OtpResponse, which
   * in turn spreads ...OtpPayload, so the server needs both definitions in the same document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UserSignInUpStageTwo($phoneNumber:String!, $token:String!, $code:String!) {\n"
      + "  messageOTPVerify(input: {phoneNumber: $phoneNumber, token: $token, code: $code}) {\n"
      + "    __typename\n"
      + "    ...OtpResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment OtpResponse on MessageOtpResponse {\n"
      + "  __typename\n"
      + "  message\n"
      + "  status\n"
      + "  payload {\n"
      + "    __typename\n"
      + "    ...OtpPayload\n"
      + "  }\n"
      + "}\n"
      + "fragment OtpPayload on MessageOtpPayload {\n"
      + "  __typename\n"
      + "  isExistingUser\n"
      + "  code\n"
      + "  token\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserSignInUpStageTwo";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  private final UserSignInUpStageTwoMutation.UserSignInUpStageTwoVariables variables;

  /**
   * Each argument is checked with Utils.checkNotNull before any state is set. The message names the argument
   * that failed.
   */
  public UserSignInUpStageTwoMutation(String phoneNumber, String token, String code) {
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(code, "code == null");
    variables = new UserSignInUpStageTwoMutation.UserSignInUpStageTwoVariables(phoneNumber, token, code);
  }

  @Override
  public String operationId() {
    // The same constant for every instance, whatever the variable values are.
    return "c3505217141107b2476f768aa3fd244c0e8bfd7aade8ded5dfaf940a9aa64f6f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserSignInUpStageTwoMutation.UserSignInUpStageTwoData wrapData(UserSignInUpStageTwoMutation.UserSignInUpStageTwoData data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData> responseFieldMapper() {
    // Returns a new mapper on each call. It holds only nested mapper instances.
    return new UserSignInUpStageTwoMutation.UserSignInUpStageTwoData.UserSignInUpStageTwoDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // All composeRequestBody overloads end here. The composer reads the name, variables and query
    // document from this object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UserSignInUpStageTwoMutation.UserSignInUpStageTwoVariables variables() {
    return variables;
  }

  /**
   * Holds the three required strings. Unlike an optional Input, each one always appears in both
   * valueMap() and the marshalled JSON.
   */
  public static final class UserSignInUpStageTwoVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists phoneNumber, token and code in the order
     * marshaller() writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String phoneNumber;

    private final String token;

    private final String code;

    UserSignInUpStageTwoVariables(String phoneNumber, String token, String code) {
      this.phoneNumber = phoneNumber;
      this.token = token;
      this.code = code;
      this.valueMap.put("phoneNumber", phoneNumber);
      this.valueMap.put("token", token);
      this.valueMap.put("code", code);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as plain strings under the same names the document declares as $phoneNumber,
          // $token and $code.
          writer.writeString("phoneNumber", phoneNumber);
          writer.writeString("token", token);
          writer.writeString("code", code);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Wraps the messageOTPVerify result: its __typename plus the fragment data, which is read from
   * this same JSON object rather than from a nested one.
   */
  public static class MessageOtpVerify {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

     final String typename;

    private final MessageOtpVerifyFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public MessageOtpVerify(String typename, MessageOtpVerifyFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the fragment's fields into the same writer after __typename, so they land in
          // this object and not under a nested key. fragmentsOf simply returns the enclosing
          // instance's fragments.
          fragmentsOf(MessageOtpVerify.this).marshaller().marshal(writer);
        }
      };
    }

    public MessageOtpVerifyFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      // Built once on the first call and reused, because typename and fragments are final.
      if (cachedString == null) {
        cachedString = "MessageOTPVerify{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UserSignInUpStageTwoMutation.MessageOtpVerify) {
        UserSignInUpStageTwoMutation.MessageOtpVerify that = (UserSignInUpStageTwoMutation.MessageOtpVerify) obj;
        // Compares without null checks, because the constructor rejects null for both fields.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Starts at 1, then multiplies by 1000003 and XORs in the typename hash, then does the
        // same for the fragments hash. The flag is set last, so a reader that sees it also sees
        // the stored hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    private static MessageOtpVerifyFragments fragmentsOf(final MessageOtpVerify messageOtpVerify) {
      return messageOtpVerify.fragments;
    }

    public static final class MessageOtpVerifyMapper implements ResponseFieldMapper<MessageOtpVerify> {
      final MessageOtpVerifyFragments.MessageOtpVerifyFragmentsMapper fragmentsMapper = new MessageOtpVerifyFragments.MessageOtpVerifyFragmentsMapper();

      @Override
      public MessageOtpVerify map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragments mapper reads from the same reader, so the fragment's fields are taken from
        // this object.
        final MessageOtpVerifyFragments fragments = fragmentsMapper.map(reader);
        return new MessageOtpVerify(__typename, fragments);
      }
    }

    /**
     * Holds the OtpResponse fragment parsed from the enclosing object. The constructor requires it
     * to be non-null.
     */
    public static class MessageOtpVerifyFragments {
       final OtpResponse otpResponse;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public MessageOtpVerifyFragments(OtpResponse otpResponse) {
        this.otpResponse = Utils.checkNotNull(otpResponse, "otpResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a key.
            writer.writeFragment(MessageOtpVerifyFragments.this.otpResponse.marshaller());
          }
        };
      }

      public OtpResponse getOtpResponse() {
        return this.otpResponse;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "otpResponse=" + otpResponse
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof MessageOtpVerifyFragments) {
          MessageOtpVerifyFragments that = (MessageOtpVerifyFragments) obj;
          return (this.otpResponse.equals(that.otpResponse));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= otpResponse.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class MessageOtpVerifyFragmentsMapper implements ResponseFieldMapper<MessageOtpVerifyFragments> {
        /**
         * A fragment field with no conditions, so readFragment reads the fragment from the current
         * object every time.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final OtpResponse.OtpResponseMapper otpResponseMapper = new OtpResponse.OtpResponseMapper();

        @Override
        public MessageOtpVerifyFragments map(ResponseReader reader) {
          // Whatever the OtpResponse mapper builds is passed to the constructor, which rejects
          // null.
          OtpResponse otpResponse = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OtpResponse>() {
            @Override
            public OtpResponse read(ResponseReader reader) {
              return otpResponseMapper.map(reader);
            }
          });
          return new MessageOtpVerifyFragments(otpResponse);
        }
      }
    }
  }

  /**
   * The response root. Unlike the nested objects, its one field may be null, and the marshaller,
   * equals and hashCode each handle that case.
   */
  public static class UserSignInUpStageTwoData implements Operation.Data {
    /**
     * The argument map mirrors the inline input object in the document: each of its three keys
     * points to the variable of the same name. The true flag marks the field as optional, which
     * matches the constructor accepting null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("messageOTPVerify", "messageOTPVerify", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3).put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phoneNumber").build()).put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token").build()).put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code").build()).build()).build(), true, Collections.emptyList())};

     final UserSignInUpStageTwoMutation.MessageOtpVerify messageOTPVerify;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public UserSignInUpStageTwoData(UserSignInUpStageTwoMutation.MessageOtpVerify messageOTPVerify) {
      // Stored without a null check, because a null result is allowed here.
      this.messageOTPVerify = messageOTPVerify;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the field is absent, instead of calling a marshaller.
          writer.writeObject(FIELDS[0], messageOTPVerify != null ? messageOTPVerify.marshaller() : null);
        }
      };
    }

    public UserSignInUpStageTwoMutation.MessageOtpVerify getMessageOTPVerify() {
      return this.messageOTPVerify;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "messageOTPVerify=" + messageOTPVerify
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UserSignInUpStageTwoMutation.UserSignInUpStageTwoData) {
        UserSignInUpStageTwoMutation.UserSignInUpStageTwoData that = (UserSignInUpStageTwoMutation.UserSignInUpStageTwoData) obj;
        // A null field is handled safely: two instances that both hold null are equal, and null
        // never equals a non-null value.
        return (this.messageOTPVerify == null) ? (that.messageOTPVerify == null) : this.messageOTPVerify.equals(that.messageOTPVerify);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so the hash is 1 times 1000003, XOR 0, which gives 1000003.
        h ^= (messageOTPVerify == null) ? 0 : messageOTPVerify.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class UserSignInUpStageTwoDataMapper implements ResponseFieldMapper<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData> {
      final UserSignInUpStageTwoMutation.MessageOtpVerify.MessageOtpVerifyMapper messageOTPVerifyMapper = new UserSignInUpStageTwoMutation.MessageOtpVerify.MessageOtpVerifyMapper();

      @Override
      public UserSignInUpStageTwoMutation.UserSignInUpStageTwoData map(ResponseReader reader) {
        // readObject calls the anonymous reader only for a JSON object that is present. A null
        // field comes back as null and is passed on unchanged.
        final UserSignInUpStageTwoMutation.MessageOtpVerify messageOTPVerify = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserSignInUpStageTwoMutation.MessageOtpVerify>() {
          @Override
          public UserSignInUpStageTwoMutation.MessageOtpVerify read(ResponseReader reader) {
            return messageOTPVerifyMapper.map(reader);
          }
        });
        return new UserSignInUpStageTwoMutation.UserSignInUpStageTwoData(messageOTPVerify);
      }
    }
  }
}
