package com.syvito.apollo;

import app.rental.SignInSignUp;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class UserSignInPasswordMutation implements d6.k_2<UserSignInPasswordMutation.SignInPasswordData, UserSignInPasswordMutation.SignInPasswordData, UserSignInPasswordMutation.SignInPasswordVariables> {
  /**
   * The text sent to the server for this operation, with every fragment it spreads appended after
   * the mutation. The field and variable names here must match the FIELDS arrays and the variables
   * writer below, which read and write by these same names.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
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

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "UserSignInPassword";
    }
  };

  private final UserSignInPasswordMutation.SignInPasswordVariables variables;

  /**
   * The document declares both $phoneNumber and $password as String!, so both are required. They
   * are captured once into the variables object that f() returns.
   */
  public UserSignInPasswordMutation(String phoneNumber, String password) {
    f6.o_2.b(phoneNumber, "phoneNumber == null");
    f6.o_2.b(password, "password == null");
    variables = new UserSignInPasswordMutation.SignInPasswordVariables(phoneNumber, password);
  }

  @Override
  public String d() {
    return "23925a6e97013945df0ebd18c61db08b613e1de44c18a2e2f4822c9f5d3f68df";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public f6.j_2<UserSignInPasswordMutation.SignInPasswordData> a() {
    return new UserSignInPasswordMutation.SignInPasswordData.SignInPasswordDataMapper();
  }

  @Override
  public UserSignInPasswordMutation.SignInPasswordVariables f() {
    return variables;
  }

  @Override
  public UserSignInPasswordMutation.SignInPasswordData e(
      UserSignInPasswordMutation.SignInPasswordData data) {
    return data;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Holds the two variables under the exact names declared in the document. Renaming either key
   * breaks its binding to $phoneNumber or $password.
   */
  public static final class SignInPasswordVariables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so c() lists phoneNumber before password, the same
     * order b() writes them in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String phoneNumber;

    private final String password;

    SignInPasswordVariables(String phoneNumber, String password) {
      this.phoneNumber = phoneNumber;
      this.password = password;
      this.valueMap.put("phoneNumber", phoneNumber);
      this.valueMap.put("password", password);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. The map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.a("phoneNumber", phoneNumber);
          writer.a("password", password);
        }
      };
    }
  }

  public static class SignInPasswordData implements d6.l_2.b_2  {
    /**
     * The argument map binds each input field to a document variable by name ("kind" is
     * "Variable", plus "variableName"). Keep it in step with the mutation text and with the keys
     * in SignInPasswordVariables.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.g("userSignInWithPassword", "userSignInWithPassword", new f6.n_2<>(1)
                    .b("input", new f6.n_2<>(2)
                            .b("phoneNumber", new f6.n_2<>(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "phoneNumber")
                                    .a())
                            .b("password", new f6.n_2<>(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "password")
                                    .a())
                            .a())
                    .a(), true, Collections.emptyList())
    };

    /**
     * May be null. The constructor accepts null, the marshaller writes null for it, and equals and
     * hashCode treat two nulls as equal.
     */
    final UserSignInWithPassword userSignInWithPassword;

    /**
     * The cached string and hash stay valid because every field they depend on is final. Two
     * threads may each compute them once, but both get the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Kept separate from cachedHashCode because a computed hash can itself be 0. cachedHashCode is
     * written before this flag, so a thread that sees the flag set also sees the hash.
     */
    private transient volatile boolean hashCodeComputed;

    public SignInPasswordData(UserSignInWithPassword userSignInWithPassword) {
      this.userSignInWithPassword = userSignInWithPassword;
    }

    public UserSignInWithPassword getUserSignInWithPassword() {
      return this.userSignInWithPassword;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], userSignInWithPassword != null ? userSignInWithPassword.marshaller() : null);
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
        return ((this.userSignInWithPassword == null) ? (that.userSignInWithPassword == null) : this.userSignInWithPassword.equals(that.userSignInWithPassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a null field the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (userSignInWithPassword == null) ? 0 : userSignInWithPassword.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SignInPasswordDataMapper implements f6.j_2<SignInPasswordData> {
      final UserSignInWithPassword.UserSignInWithPasswordMapper userSignInWithPasswordMapper = new UserSignInWithPassword.UserSignInWithPasswordMapper();

      @Override
      public SignInPasswordData a(f6.l_2 reader) throws IOException {
        final UserSignInWithPassword userSignInWithPassword = reader.c(FIELDS[0], new f6.l_2.c_2<UserSignInWithPassword>() {
          @Override
          public UserSignInWithPassword a(f6.l_2 reader) throws IOException {
            return userSignInWithPasswordMapper.a(reader);
          }
        });
        return new SignInPasswordData(userSignInWithPassword);
      }
    }
  }

  public static class UserSignInWithPassword {
    /**
     * Both entries are "__typename", and only FIELDS[0] is used in this class. The fragment's
     * fields are read from the same response object rather than from a nested one.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UserSignInWithPasswordFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Neither value may be null afterwards, because equals, hashCode and the marshaller
     * dereference both without checks.
     */
    public UserSignInWithPassword(String typename, UserSignInWithPasswordFragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public UserSignInWithPasswordFragments fragments() {
      return this.fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // The fragment's fields go into the same writer after __typename, which flattens them
          // into this object instead of nesting them.
          fragments.marshaller().a(writer);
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

    public static final class UserSignInWithPasswordMapper implements f6.j_2<UserSignInWithPassword> {
      final UserSignInWithPasswordFragments.UserSignInWithPasswordFragmentsMapper fragmentsMapper = new UserSignInWithPasswordFragments.UserSignInWithPasswordFragmentsMapper();

      @Override
      public UserSignInWithPassword a(f6.l_2 reader) throws IOException {
        // __typename is read first, then the fragment mapper reads from the same reader. This
        // matches the order in which the marshaller writes.
        final String __typename = reader.g(FIELDS[0]);
        final UserSignInWithPasswordFragments fragments = fragmentsMapper.a(reader);
        return new UserSignInWithPassword(__typename, fragments);
      }
    }

    /**
     * Wraps the SignInSignUp fragment spread on this object. Equality and hash depend only on it.
     */
    public static class UserSignInWithPasswordFragments {
      final SignInSignUp signInSignUp;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public UserSignInWithPasswordFragments(SignInSignUp signInSignUp) {
        this.signInSignUp = f6.o_2.b(signInSignUp, "signInSignUp == null");
      }

      public SignInSignUp signInSignUp() {
        return this.signInSignUp;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            final f6.k_2 signInSignUpMarshaller = signInSignUp.marshaller();
            writer.b(signInSignUpMarshaller);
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
          h ^= signInSignUp.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class UserSignInWithPasswordFragmentsMapper implements f6.j_2<UserSignInWithPasswordFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final SignInSignUp.SignInSignUpMapper signInSignUpMapper = new SignInSignUp.SignInSignUpMapper();

        @Override
        public UserSignInWithPasswordFragments a(f6.l_2 reader) throws IOException {
          final SignInSignUp signInSignUp = reader.e(FIELDS[0], new f6.l_2.c_2<SignInSignUp>() {
            @Override
            public SignInSignUp a(f6.l_2 reader) throws IOException {
              return signInSignUpMapper.a(reader);
            }
          });
          return new UserSignInWithPasswordFragments(signInSignUp);
        }
      }
    }
  }
}
