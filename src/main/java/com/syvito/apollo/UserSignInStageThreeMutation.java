package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.rental.SignInSignUp;
import okio.ByteString;

public final class UserSignInStageThreeMutation implements d6.k_2<UserSignInStageThreeMutation.Data, UserSignInStageThreeMutation.Data, UserSignInStageThreeMutation.Variables> {
  /**
   * The operation, argument and fragment names here must stay in step with OPERATION_NAME, the
   * keys written by Variables and the argument map in Data.RESPONSE_FIELDS; renaming one of them
   * alone breaks the match.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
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

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      // Matches the operation name declared at the top of QUERY_DOCUMENT.
      return "UserSignInStageThree";
    }
  };

  private final UserSignInStageThreeMutation.Variables variables;

  public UserSignInStageThreeMutation(String phoneNumber, String token,
      String code) {
    f6.o_2.b(phoneNumber, "phoneNumber == null");
    f6.o_2.b(token, "token == null");
    f6.o_2.b(code, "code == null");
    variables = new UserSignInStageThreeMutation.Variables(phoneNumber, token, code);
  }

  @Override
  public String d() {
    return "dc2eae032a05fe4e5519908d345c00592d4584f0a3a3452a1a4389d5e02b3654";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UserSignInStageThreeMutation.Data e(UserSignInStageThreeMutation.Data data) {
    // The data is returned unchanged.
    return data;
  }

  @Override
  public UserSignInStageThreeMutation.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<UserSignInStageThreeMutation.Data> a() {
    return new UserSignInStageThreeMutation.Data.DataMapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final String phoneNumber;

    private final String token;

    private final String code;

    /**
     * LinkedHashMap keeps insertion order, so c() lists phoneNumber, token and code in the same
     * order that the writer in b() emits them.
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
    public Map<String, Object> c() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // These keys must equal the $variable names in QUERY_DOCUMENT.
          writer.a("phoneNumber", phoneNumber);
          writer.a("token", token);
          writer.a("code", code);
        }
      };
    }
  }

  public static class UserSignInWithOtp {
    /**
     * Only index 0 is read or written in this class.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * Caches are filled lazily. Every field they derive from is final, so a cached value never
     * goes stale. A race between threads only computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserSignInWithOtp(String typename, Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // The typename is written first, then the fragment's own fields go into the same writer.
          writer.e(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag keeps a computed hash of 0 cached. $hashCode is written before the
      // volatile flag is set, so a thread that sees the flag as true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // For example, 1 * 1000003 = 1000003, which is XORed with the typename hash and multiplied
        // by 1000003 again, with int overflow wrapping. The fragments hash is XORed in last.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserSignInWithOtpMapper implements f6.j_2<UserSignInWithOtp> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public UserSignInWithOtp a(f6.l_2 reader) throws IOException {
        // typename is read before the fragment mapper runs on the same reader.
        String typename = reader.g(RESPONSE_FIELDS[0]);
        Fragments fragments = fragmentsFieldMapper.a(reader);
        return new UserSignInWithOtp(typename, fragments);
      }
    }

    public static class Fragments {
      final SignInSignUp signInSignUp;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SignInSignUp signInSignUp) {
        this.signInSignUp = f6.o_2.b(signInSignUp, "signInSignUp == null");
      }

      public SignInSignUp signInSignUp() {
        return this.signInSignUp;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(signInSignUp.marshaller());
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= signInSignUp.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements f6.j_2<Fragments> {
        /**
         * This mapper keys the fragment read on __typename, separately from the outer
         * RESPONSE_FIELDS.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final SignInSignUp.SignInSignUpMapper signInSignUpFieldMapper = new SignInSignUp.SignInSignUpMapper();

        @Override
        public Fragments a(f6.l_2 reader) throws IOException {
          SignInSignUp signInSignUp = reader.e(RESPONSE_FIELDS[0], new f6.l_2.c_2<SignInSignUp>() {
            @Override
            public SignInSignUp a(f6.l_2 reader) throws IOException {
              return signInSignUpFieldMapper.map(reader);
            }
          });
          return new Fragments(signInSignUp);
        }
      }
    }
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("userSignInWithOtp", "userSignInWithOtp", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(3)
          .b("phoneNumber", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "phoneNumber")
          .a())
          .b("token", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "token")
          .a())
          .b("code", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "code")
          .a())
        .a())
      .a(), true, Collections.emptyList())
    };

    final UserSignInWithOtp userSignInWithOtp;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the nested classes, this constructor has no check, so userSignInWithOtp may be null;
     * the marshaller, equals and hashCode all handle that case.
     */
    public Data(UserSignInWithOtp userSignInWithOtp) {
      this.userSignInWithOtp = userSignInWithOtp;
    }

    public UserSignInWithOtp userSignInWithOtp() {
      return this.userSignInWithOtp;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // A null field is written as null instead of calling a marshaller on it.
          writer.c(RESPONSE_FIELDS[0], userSignInWithOtp != null ? userSignInWithOtp.marshaller() : null);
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
        // Two Data objects whose fields are both null are equal.
        return (this.userSignInWithOtp == null) ? (that.userSignInWithOtp == null) : this.userSignInWithOtp.equals(that.userSignInWithOtp);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so Data(null) hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (userSignInWithOtp == null) ? 0 : userSignInWithOtp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final UserSignInWithOtp.UserSignInWithOtpMapper userSignInWithOtpFieldMapper = new UserSignInWithOtp.UserSignInWithOtpMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final UserSignInWithOtp userSignInWithOtp = reader.<UserSignInWithOtp>c(RESPONSE_FIELDS[0], new f6.l_2.c_2<UserSignInWithOtp>() {
          @Override
          public UserSignInWithOtp a(f6.l_2 reader) throws IOException {
            return userSignInWithOtpFieldMapper.a(reader);
          }
        });
        return new Data(userSignInWithOtp);
      }
    }
  }
}
