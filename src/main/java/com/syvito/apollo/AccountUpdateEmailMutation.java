package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends one string variable, input, as the email argument of emailUpdate. The result
 * carries status and message.
 */
public final class AccountUpdateEmailMutation implements d6.k_2<AccountUpdateEmailMutation.Data, AccountUpdateEmailMutation.Data, AccountUpdateEmailMutation.AccountUpdateEmailVariables> {
  /**
   * $input is declared String! here, matching the f6.o_2.b checks on input in both the constructor
   * and the builder.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
    "mutation AccountUpdateEmail($input: String!) {\n"
        + "  emailUpdate(input: {email: $input}) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      // Must match the operation name written in QUERY_DOCUMENT.
      return "AccountUpdateEmail";
    }
  };

  private final AccountUpdateEmailVariables variables;

  public AccountUpdateEmailMutation(String input) {
    f6.o_2.b(input, "input == null");
    variables = new AccountUpdateEmailVariables(input);
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.AccountUpdateEmailDataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "eece5e5e4315836b27d03c9205d0c27d65add92ae835d1e67db7f1f795af15b0";
  }

  @Override
  public AccountUpdateEmailVariables f() {
    return variables;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("emailUpdate", "emailUpdate", new f6.n_2<>(1)
          .b("input", new f6.n_2<>(1)
          .b("email", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
          .a())
          .a())
          .a(), false, Collections.emptyList())
    };

    final EmailUpdate emailUpdate;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(EmailUpdate emailUpdate) {
      this.emailUpdate = f6.o_2.b(emailUpdate, "emailUpdate == null");
    }

    public EmailUpdate getEmailUpdate() {
      return this.emailUpdate;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], emailUpdate.marshaller());
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "emailUpdate=" + emailUpdate
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.emailUpdate.equals(that.emailUpdate);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= emailUpdate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AccountUpdateEmailDataMapper implements f6.j_2<Data> {
      final EmailUpdate.EmailUpdateMapper emailUpdateMapper = new EmailUpdate.EmailUpdateMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final EmailUpdate emailUpdate = reader.c(FIELDS[0], new f6.l_2.c_2<EmailUpdate>() {
          @Override
          public EmailUpdate a(f6.l_2 reader) throws IOException {
            return emailUpdateMapper.a(reader);
          }
        });
        return new Data(emailUpdate);
      }
    }
  }

  public static class EmailUpdate {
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

    public EmailUpdate(String typename, Status status, String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // Sent as its raw value, the string the mapper turns back into a Status with
          // safeValueOf.
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "EmailUpdate{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmailUpdate) {
        EmailUpdate that = (EmailUpdate) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override public int hashCode() {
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

    public static final class EmailUpdateMapper implements f6.j_2<EmailUpdate> {
      @Override
      public EmailUpdate a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final Status status;
        String statusStr = reader.g(FIELDS[1]);
        // A missing status string stays null and goes to the constructor as null. A present string
        // is converted with safeValueOf, not valueOf.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String message = reader.g(FIELDS[2]);
        return new EmailUpdate(typename, status, message);
      }
    }
  }

  public static final class AccountUpdateEmailVariables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps the variables in insertion order. transient keeps the map out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String input;

    AccountUpdateEmailVariables(String input) {
      this.input = input;
      // The key "input" must match $input in QUERY_DOCUMENT and the variableName in Data.FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so they cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Written under the same name as the valueMap key, so both forms of the variables agree.
          writer.a("input", input);
        }
      };
    }
  }

  public static final class AccountUpdateEmailBuilder {
    private String input;

    /**
     * Package-private, so outside code gets a builder only through builder().
     */
    AccountUpdateEmailBuilder() {
    }

    public AccountUpdateEmailBuilder input(String input) {
      this.input = input;
      return this;
    }

    public AccountUpdateEmailMutation build() {
      // input stays null unless input(...) was called before build. The builder keeps no other
      // state, so build can be called again to make another mutation with the same input.
      f6.o_2.b(input, "input == null");
      return new AccountUpdateEmailMutation(input);
    }
  }

  public static AccountUpdateEmailBuilder builder() {
    return new AccountUpdateEmailBuilder();
  }
}
