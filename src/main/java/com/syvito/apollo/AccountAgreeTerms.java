package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.UserTermsAcceptance;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Operation wrapper for the AccountAgreeTerms mutation. Its only variable is one
 * UserTermsAcceptance, passed in as "input", and the response is read into AccountAgreeTermsData.
 */
public final class AccountAgreeTerms implements d6.k_2<AccountAgreeTerms.AccountAgreeTermsData, AccountAgreeTerms.AccountAgreeTermsData, AccountAgreeTerms.AccountAgreeTermsVariables> {
  /**
   * The name $input in this text has to match the "input" key in the variables map and the
   * "variableName" in FIELDS. Renaming just one of them breaks the link between the variable and
   * the argument.
   */
  public static final String document = f6.h_2.a(
    "mutation AccountAgreeTerms($input: UserAgreeTermsInput!) {\n"
        + "  userAgreeTerms(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
    );

  public static final d6.m_2 operationName = new d6.m_2() {
    @Override
    public String name() {
      return "AccountAgreeTerms";
    }
  };

  private final AccountAgreeTermsVariables variables;

  /**
   * Input is required. The same object goes into the variables map and is written out by its own
   * marshaller.
   */
  public AccountAgreeTerms(UserTermsAcceptance input) {
    f6.o_2.b(input, "input == null");
    this.variables = new AccountAgreeTermsVariables(input);
  }

  @Override
  public f6.j_2<AccountAgreeTermsData> a() {
    return new AccountAgreeTermsData.AccountAgreeTermsDataMapper();
  }

  @Override
  public String b() {
    return document;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String d() {
    // This is a fixed literal. Editing the document text does not change it, so the two have to be
    // kept in step by hand.
    return "c897cae521c54019f6755da2b402a7b8a3774657fb95f3c5e07815d6ff3c2016";
  }

  @Override
  public AccountAgreeTermsVariables f() {
    return variables;
  }

  @Override
  public AccountAgreeTermsData e(AccountAgreeTermsData data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return operationName;
  }

  public static final class AccountAgreeTermsVariables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so the map lists "input" as it was added. The field is
     * transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UserTermsAcceptance input;

    AccountAgreeTermsVariables(UserTermsAcceptance input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    private UserTermsAcceptance getInput() {
      return this.input;
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Uses the "input" key from the document, and the object's own marshaller writes its
          // fields.
          writer.f("input", getInput().marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. They cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class AccountAgreeTermsData implements d6.l_2.b_2 {
    /**
     * The argument map ties the field's "input" argument to the $input variable. The false flag
     * marks userAgreeTerms as not optional, and the constructor checks the same thing for null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("userAgreeTerms", "userAgreeTerms", new f6.n_2<>(1)
          .b("input", new f6.n_2<>(2)
              .b("kind", "Variable")
              .b("variableName", "input")
              .a())
          .a(), false, Collections.emptyList())
    };

    final UserAgreeTerms userAgreeTerms;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountAgreeTermsData(UserAgreeTerms userAgreeTerms) {
      this.userAgreeTerms = f6.o_2.b(userAgreeTerms, "userAgreeTerms == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountAgreeTermsData) {
        AccountAgreeTermsData that = (AccountAgreeTermsData) o;
        return this.userAgreeTerms.equals(that.userAgreeTerms);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag is set. A thread that sees the flag as
      // true therefore also sees the stored value. Two threads racing here just compute the same
      // number twice.
      if (!hashCodeComputed) {
        // With userAgreeTerms.hashCode() == 5 this gives 1 * 1000003 ^ 5 = 1000006. The int
        // arithmetic wraps silently on overflow.
        int h = 1;
        h *= 1000003;
        h ^= userAgreeTerms.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The string can be cached because every field is final and set once in the constructor.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "userAgreeTerms=" + userAgreeTerms
          + "}";
      }
      return cachedToString;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], userAgreeTerms.marshaller());
        }
      };
    }

    public UserAgreeTerms getUserAgreeTerms() {
      return this.userAgreeTerms;
    }

    public static final class AccountAgreeTermsDataMapper implements f6.j_2<AccountAgreeTermsData> {
      final UserAgreeTerms.UserAgreeTermsMapper userAgreeTermsMapper = new UserAgreeTerms.UserAgreeTermsMapper();

      @Override
      public AccountAgreeTermsData a(f6.l_2 reader) throws IOException {
        final UserAgreeTerms userAgreeTerms = reader.c(FIELDS[0], new f6.l_2.c_2<UserAgreeTerms>() {
          @Override
          public UserAgreeTerms a(f6.l_2 reader) throws IOException {
            return userAgreeTermsMapper.a(reader);
          }
        });
        return new AccountAgreeTermsData(userAgreeTerms);
      }
    }
  }

  /**
   * Result of userAgreeTerms. The __typename, status and message fields each go through a null
   * check in the constructor.
   */
  public static class UserAgreeTerms {
    /**
     * The mapper and the marshaller both refer to these entries by index (0 typename, 1 status, 2
     * message). Reordering them changes which value is read or written for each field.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserAgreeTerms(String typename, Status status, String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserAgreeTerms) {
        UserAgreeTerms that = (UserAgreeTerms) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserAgreeTerms{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
        }
      };
    }

    public Status getStatus() {
      return this.status;
    }

    public static final class UserAgreeTermsMapper implements f6.j_2<UserAgreeTerms> {
      @Override
      public UserAgreeTerms a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final Status status;
        String statusStr = reader.g(FIELDS[1]);
        // A missing status string stays null and is not passed to safeValueOf. The null then
        // reaches the constructor check.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String message = reader.g(FIELDS[2]);
        return new UserAgreeTerms(typename, status, message);
      }
    }
  }
}
