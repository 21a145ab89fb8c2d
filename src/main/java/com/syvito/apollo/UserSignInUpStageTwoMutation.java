package com.syvito.apollo;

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
 * the result type, so e() returns its argument unchanged.
 */
public final class UserSignInUpStageTwoMutation implements d6.k_2<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData, UserSignInUpStageTwoMutation.UserSignInUpStageTwoData, UserSignInUpStageTwoMutation.UserSignInUpStageTwoVariables> {
  /**
   * Field names, arguments and fragment spreads here must stay in step with the FIELDS arrays and
   * mappers below, which read the response by these names.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a("mutation UserSignInUpStageTwo($phoneNumber:String!, $token:String!, $code:String!) {\n"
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

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "UserSignInUpStageTwo";
    }
  };

  private final UserSignInUpStageTwoMutation.UserSignInUpStageTwoVariables variables;

  /**
   * Each argument is checked with f6.o_2.b before any state is set. The message names the argument
   * that failed.
   */
  public UserSignInUpStageTwoMutation(String phoneNumber, String token, String code) {
    f6.o_2.b(phoneNumber, "phoneNumber == null");
    f6.o_2.b(token, "token == null");
    f6.o_2.b(code, "code == null");
    variables = new UserSignInUpStageTwoMutation.UserSignInUpStageTwoVariables(phoneNumber, token, code);
  }

  @Override
  public String d() {
    // Fixed identifier that does not depend on the variables, so every instance returns the same
    // value.
    return "c3505217141107b2476f768aa3fd244c0e8bfd7aade8ded5dfaf940a9aa64f6f";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserSignInUpStageTwoMutation.UserSignInUpStageTwoData e(UserSignInUpStageTwoMutation.UserSignInUpStageTwoData data) {
    return data;
  }

  @Override
  public f6.j_2<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData> a() {
    return new UserSignInUpStageTwoMutation.UserSignInUpStageTwoData.UserSignInUpStageTwoDataMapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UserSignInUpStageTwoMutation.UserSignInUpStageTwoVariables f() {
    return variables;
  }

  public static final class UserSignInUpStageTwoVariables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so c() lists phoneNumber, token and code in the order
     * b() writes them.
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
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Keys must match the $-variables in QUERY_DOCUMENT and the variableName entries in
          // UserSignInUpStageTwoData.FIELDS.
          writer.a("phoneNumber", phoneNumber);
          writer.a("token", token);
          writer.a("code", code);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view. valueMap is filled only in the constructor, so the view does not change
      // afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Response object for messageOTPVerify: its own __typename plus the OtpResponse fragment read
   * from the same JSON object.
   */
  public static class MessageOtpVerify {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};

     final String typename;

    private final MessageOtpVerifyFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public MessageOtpVerify(String typename, MessageOtpVerifyFragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(final f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // The fragment writes its fields into this same writer, so they land beside __typename
          // in one object rather than in a nested one, as the ...OtpResponse spread in
          // QUERY_DOCUMENT expects.
          fragmentsOf(MessageOtpVerify.this).marshaller().a(writer);
        }
      };
    }

    public MessageOtpVerifyFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      // The fields are final, so threads racing here build identical strings and the
      // unsynchronized cache stays consistent.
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
        // Both fields were checked in the constructor, so no null handling is needed here.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-xor over each field, starting from 1, with int overflow wrapping: h =
      // ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode().
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // cachedHashCode is written before the volatile flag, so a thread that sees
        // hashCodeMemoized true also sees the finished hash; swapping these two lines would let
        // such a thread return 0.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    private static MessageOtpVerifyFragments fragmentsOf(final MessageOtpVerify messageOtpVerify) {
      return messageOtpVerify.fragments;
    }

    public static final class MessageOtpVerifyMapper implements f6.j_2<MessageOtpVerify> {
      final MessageOtpVerifyFragments.MessageOtpVerifyFragmentsMapper fragmentsMapper = new MessageOtpVerifyFragments.MessageOtpVerifyFragmentsMapper();

      @Override
      public MessageOtpVerify a(f6.l_2 reader) throws IOException {
        // __typename is read first, then the fragment fields, from the same reader and the same
        // object.
        final String __typename = reader.g(FIELDS[0]);
        final MessageOtpVerifyFragments fragments = fragmentsMapper.a(reader);
        return new MessageOtpVerify(__typename, fragments);
      }
    }

    public static class MessageOtpVerifyFragments {
       final OtpResponse otpResponse;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public MessageOtpVerifyFragments(OtpResponse otpResponse) {
        this.otpResponse = f6.o_2.b(otpResponse, "otpResponse == null");
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(MessageOtpVerifyFragments.this.otpResponse.a());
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

      public static final class MessageOtpVerifyFragmentsMapper implements f6.j_2<MessageOtpVerifyFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final OtpResponse.OtpResponseMapper otpResponseMapper = new OtpResponse.OtpResponseMapper();

        @Override
        public MessageOtpVerifyFragments a(f6.l_2 reader) throws IOException {
          // The fragment is read through a __typename-keyed field; the resulting OtpResponse is
          // then checked by the constructor.
          OtpResponse otpResponse = reader.e(FIELDS[0], new f6.l_2.c_2<OtpResponse>() {
            @Override
            public OtpResponse a(f6.l_2 reader) throws IOException {
              return otpResponseMapper.a(reader);
            }
          });
          return new MessageOtpVerifyFragments(otpResponse);
        }
      }
    }
  }

  /**
   * Top-level data. Unlike the fields of MessageOtpVerify, messageOTPVerify is stored without a
   * check and may be null.
   */
  public static class UserSignInUpStageTwoData implements d6.l_2.b_2 {
    /**
     * Each argument of input names a variable; renaming a variable needs matching changes here, in
     * QUERY_DOCUMENT and in the variables writer.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("messageOTPVerify", "messageOTPVerify", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(3).b("phoneNumber", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "phoneNumber").a()).b("token", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "token").a()).b("code", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "code").a()).a()).a(), true, Collections.emptyList())};

     final UserSignInUpStageTwoMutation.MessageOtpVerify messageOTPVerify;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public UserSignInUpStageTwoData(UserSignInUpStageTwoMutation.MessageOtpVerify messageOTPVerify) {
      this.messageOTPVerify = messageOTPVerify;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // A missing result is written as null instead of calling a marshaller.
          writer.c(FIELDS[0], messageOTPVerify != null ? messageOTPVerify.marshaller() : null);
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
        // Two data objects that both lack a result compare equal.
        return (this.messageOTPVerify == null) ? (that.messageOTPVerify == null) : this.messageOTPVerify.equals(that.messageOTPVerify);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so a data object with no result hashes to 1 * 1000003 ^ 0 =
        // 1000003.
        h ^= (messageOTPVerify == null) ? 0 : messageOTPVerify.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class UserSignInUpStageTwoDataMapper implements f6.j_2<UserSignInUpStageTwoMutation.UserSignInUpStageTwoData> {
      final UserSignInUpStageTwoMutation.MessageOtpVerify.MessageOtpVerifyMapper messageOTPVerifyMapper = new UserSignInUpStageTwoMutation.MessageOtpVerify.MessageOtpVerifyMapper();

      @Override
      public UserSignInUpStageTwoMutation.UserSignInUpStageTwoData a(f6.l_2 reader) throws IOException {
        final UserSignInUpStageTwoMutation.MessageOtpVerify messageOTPVerify = reader.c(FIELDS[0], new f6.l_2.c_2<UserSignInUpStageTwoMutation.MessageOtpVerify>() {
          @Override
          public UserSignInUpStageTwoMutation.MessageOtpVerify a(f6.l_2 reader) throws IOException {
            return messageOTPVerifyMapper.a(reader);
          }
        });
        return new UserSignInUpStageTwoMutation.UserSignInUpStageTwoData(messageOTPVerify);
      }
    }
  }
}
