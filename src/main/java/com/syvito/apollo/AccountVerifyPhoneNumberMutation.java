package com.syvito.apollo;

import app.input.PhoneVerificationInput;
import app.rental.User2;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class AccountVerifyPhoneNumberMutation implements d6.k_2<AccountVerifyPhoneNumberMutation.AccountVerifyData, AccountVerifyPhoneNumberMutation.AccountVerifyData, AccountVerifyPhoneNumberMutation.AccountVerifyPhoneNumberVariables> {
  /**
   * Here status, message and payload are selected inline and only the User fragment is spread. The
   * classes below mirror that shape: Payload and UserFragment are nested types of this mutation
   * rather than shared fragment types.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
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

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountVerifyPhoneNumber";
    }
  };

  private final AccountVerifyPhoneNumberMutation.AccountVerifyPhoneNumberVariables variables;

  /**
   * The variables constructor reads input.b, so input must not be null even when no value is meant
   * to be sent.
   */
  public AccountVerifyPhoneNumberMutation(d6.i_2<PhoneVerificationInput> input) {
    f6.o_2.b(input, "input == null");
    variables = new AccountVerifyPhoneNumberMutation.AccountVerifyPhoneNumberVariables(input);
  }

  @Override
  public String d() {
    return "b7130db9f3d43cec1e8c9c64e07c69cd58d7309c9d9b70915b44d5e3f28a8285";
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
  public f6.j_2<AccountVerifyPhoneNumberMutation.AccountVerifyData> a() {
    return new AccountVerifyPhoneNumberMutation.AccountVerifyData.AccountVerifyDataMapper();
  }

  @Override
  public AccountVerifyPhoneNumberMutation.AccountVerifyPhoneNumberVariables f() {
    return variables;
  }

  @Override
  public AccountVerifyPhoneNumberMutation.AccountVerifyData e(
      AccountVerifyPhoneNumberMutation.AccountVerifyData data) {
    return data;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static AccountVerifyPhoneNumberBuilder builder() {
    return new AccountVerifyPhoneNumberBuilder();
  }

  public static final class AccountVerifyPhoneNumberBuilder {
    /**
     * If setInput is never called, build() passes this default. The variables object then checks
     * input.b to decide whether "input" is sent at all.
     */
    private d6.i_2<PhoneVerificationInput> input = d6.i_2.a();

    AccountVerifyPhoneNumberBuilder() {
    }

    public AccountVerifyPhoneNumberBuilder setInput(PhoneVerificationInput input) {
      // Each call replaces the previous input. build() creates a new mutation every time, so one
      // builder can produce several.
      this.input = d6.i_2.b(input);
      return this;
    }

    public AccountVerifyPhoneNumberMutation build() {
      return new AccountVerifyPhoneNumberMutation(input);
    }
  }

  /**
   * Contains data returned by the mutation request.
   */
  public static class AccountVerifyData implements d6.l_2.b_2 {
    /**
     * The argument map binds the "input" argument to the $input variable by name. It must match
     * both the document and the "input" key used by the variables.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.g("phoneNumberUpdateVerify", "phoneNumberUpdateVerify", new f6.n_2<>(1).b("input", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())
    };

    final PhoneNumberUpdateVerify phoneNumberUpdateVerify;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountVerifyData(PhoneNumberUpdateVerify phoneNumberUpdateVerify) {
      // This field is required: equals, hashCode and the marshaller all dereference it with no
      // null check.
      this.phoneNumberUpdateVerify = f6.o_2.b(phoneNumberUpdateVerify, "phoneNumberUpdateVerify == null");
    }

    public PhoneNumberUpdateVerify phoneNumberUpdateVerify() {
      return this.phoneNumberUpdateVerify;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], phoneNumberUpdateVerify.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: h = 1 * 1000003 = 1000003, which is then XOR-ed with the field's hash.
        h ^= phoneNumberUpdateVerify.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AccountVerifyDataMapper implements f6.j_2<AccountVerifyData> {
      final PhoneNumberUpdateVerify.PhoneNumberUpdateVerifyMapper phoneNumberUpdateVerifyMapper = new PhoneNumberUpdateVerify.PhoneNumberUpdateVerifyMapper();

      @Override
      public AccountVerifyData a(f6.l_2 reader) throws IOException {
        final PhoneNumberUpdateVerify phoneNumberUpdateVerify = reader.c(FIELDS[0], new f6.l_2.c_2<PhoneNumberUpdateVerify>() {
          @Override
          public PhoneNumberUpdateVerify a(f6.l_2 reader) throws IOException {
            return phoneNumberUpdateVerifyMapper.a(reader);
          }
        });
        return new AccountVerifyData(phoneNumberUpdateVerify);
      }
    }
  }

  /**
   * Mirrors the phoneNumberUpdateVerify selection. The FIELDS order is the order the mapper reads
   * and the marshaller writes.
   */
  public static class PhoneNumberUpdateVerify {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("status", "status", null, false, Collections.emptyList()),
        ResponseField.h("message", "message", null, false, Collections.emptyList()),
        ResponseField.g("payload", "payload", null, true, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * payload is the only nullable field. The other three are dereferenced by equals, hashCode and
     * the marshaller.
     */
    public PhoneNumberUpdateVerify(String typename, Status status, String message, Payload payload) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
      this.payload = payload;
    }

    public Status status() {
      return this.status;
    }

    public Payload payload() {
      return this.payload;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // status is written as its raw value, not the enum itself. The mapper turns that string
          // back into a Status through safeValueOf.
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
          writer.c(FIELDS[3], payload != null ? payload.marshaller() : null);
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
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, so
        // changing the field order changes the result. int overflow simply wraps, and a null
        // payload contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PhoneNumberUpdateVerifyMapper implements f6.j_2<PhoneNumberUpdateVerify> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public PhoneNumberUpdateVerify a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(FIELDS[0]);
        final String statusRaw = reader.g(FIELDS[1]);
        // A missing raw status becomes null here and is never passed to safeValueOf.
        final Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
        final String message = reader.g(FIELDS[2]);
        final Payload payload = reader.c(FIELDS[3], new f6.l_2.c_2<Payload>() {
          @Override
          public Payload a(f6.l_2 reader) throws IOException {
            return payloadMapper.a(reader);
          }
        });
        return new PhoneNumberUpdateVerify(__typename, status, message, payload);
      }
    }
  }

  /**
   * accessToken and refreshToken may be null: equals and hashCode compare them null-aware, and the
   * marshaller writes them as they are. user is required.
   */
  public static class Payload {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("accessToken", "accessToken", null, true, Collections.emptyList()),
        ResponseField.h("refreshToken", "refreshToken", null, true, Collections.emptyList()),
        ResponseField.g("user", "user", null, false, Collections.emptyList())
    };

    final String typename;

    final String accessToken;

    final String refreshToken;

    final UserFragment user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, String accessToken, String refreshToken, UserFragment user) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.user = f6.o_2.b(user, "user == null");
    }

    /**
     * Returns null when no access token is present in the response.
     */
    public String accessToken() {
      return this.accessToken;
    }

    /**
     * Returns null when no refresh token is present in the response.
     */
    public String refreshToken() {
      return this.refreshToken;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], accessToken);
          writer.e(FIELDS[2], refreshToken);
          writer.c(FIELDS[3], user.marshaller());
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

    public static final class PayloadMapper implements f6.j_2<Payload> {
      final UserFragment.UserFragmentMapper userMapper = new UserFragment.UserFragmentMapper();

      @Override
      public Payload a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(FIELDS[0]);
        final String accessToken = reader.g(FIELDS[1]);
        final String refreshToken = reader.g(FIELDS[2]);
        final UserFragment user = reader.c(FIELDS[3], new f6.l_2.c_2<UserFragment>() {
          @Override
          public UserFragment a(f6.l_2 reader) throws IOException {
            return userMapper.a(reader);
          }
        });
        return new Payload(__typename, accessToken, refreshToken, user);
      }
    }
  }

  public static class UserFragment {
    /**
     * Both entries are "__typename", and only FIELDS[0] is used in this class. The User fragment's
     * fields are read from the same response object.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UserFragmentFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserFragment(String typename, UserFragmentFragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // The fragment's fields go into the same writer after __typename, which flattens them
          // into this object rather than nesting them.
          fragments.marshaller().a(writer);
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

    public static final class UserFragmentMapper implements f6.j_2<UserFragment> {
      final UserFragmentFragments.UserFragmentFragmentsMapper fragmentsMapper = new UserFragmentFragments.UserFragmentFragmentsMapper();

      @Override
      public UserFragment a(f6.l_2 reader) throws IOException {
        // The read order matches the marshaller: __typename first, then the fragment from the same
        // reader.
        final String __typename = reader.g(FIELDS[0]);
        final UserFragmentFragments fragments = fragmentsMapper.a(reader);
        return new UserFragment(__typename, fragments);
      }
    }

    /**
     * Wraps the User fragment spread. Equality and hash depend only on the User2 value, which must
     * not be null.
     */
    public static class UserFragmentFragments {
      final User2 user;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public UserFragmentFragments(User2 user) {
        this.user = f6.o_2.b(user, "user == null");
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            final f6.k_2 userMarshaller = user.marshaller();
            writer.b(userMarshaller);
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

      public static final class UserFragmentFragmentsMapper implements f6.j_2<UserFragmentFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final User2.UserMapper userMapper = new User2.UserMapper();

        @Override
        public UserFragmentFragments a(f6.l_2 reader) throws IOException {
          final User2 user = reader.e(FIELDS[0], new f6.l_2.c_2<User2>() {
            @Override
            public User2 a(f6.l_2 reader) throws IOException {
              return userMapper.a(reader);
            }
          });
          return new UserFragmentFragments(user);
        }
      }
    }
  }

  /**
   * "input" appears in the map and in the written variables only when input.b is true. When it is
   * false the key is left out entirely. When it is true and input.a is null, null is written.
   */
  public static final class AccountVerifyPhoneNumberVariables extends d6.l_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final d6.i_2<PhoneVerificationInput> input;

    AccountVerifyPhoneNumberVariables(d6.i_2<PhoneVerificationInput> input) {
      this.input = input;
      if (input.b) {
        // The map and the writer below test the same input.b condition, so both views agree on
        // whether "input" is present.
        this.valueMap.put("input", input.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          if (input.b) {
            // A null input.a is written as an explicit null rather than being skipped.
            writer.f("input", input.a != null ? input.a.marshaller() : null);
          }
        }
      };
    }
  }
}
