package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class AccountUpdateDateOfBirthMutation implements d6.k_2<AccountUpdateDateOfBirthMutation.Data, AccountUpdateDateOfBirthMutation.Data, AccountUpdateDateOfBirthMutation.Variables> {
  /**
   * The GraphQL query document.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
    "mutation AccountUpdateDateOfBirth($input: String!) {\n"
      + "  accountUpdate(input: {personalDetails: {dateOfBirth: $input}}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  /**
   * The operation name.
   */
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountUpdateDateOfBirth";
    }
  };

  private final Variables variables;

  /**
   * $input is declared String! in the document. It is checked here and always placed into
   * valueMap, so it is never omitted.
   */
  public AccountUpdateDateOfBirthMutation(String input) {
    f6.o_2.b(input, "input == null");
    variables = new Variables(input);
  }

  public static AccountUpdateDateOfBirthMutation.Builder builder() {
    return new AccountUpdateDateOfBirthMutation.Builder();
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    ScalarTypeAdapters scalarTypeAdapters
  ) {
    return f6.g_2.a(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public String d() {
    return "0430ded509c8e886323172a3171e70fba34be41c388901af76b3f810b185b8d7";
  }

  @Override
  public AccountUpdateDateOfBirthMutation.Variables f() {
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

  public static final class Builder {
    private String input;

    Builder() {
    }

    public AccountUpdateDateOfBirthMutation.Builder setInput(String input) {
      this.input = input;
      return this;
    }

    public AccountUpdateDateOfBirthMutation build() {
      // input is checked here before the constructor, which checks it again.
      f6.o_2.b(input, "input == null");
      return new AccountUpdateDateOfBirthMutation(input);
    }
  }

  /**
   * The variables passed into the operation.
   */
  public static final class Variables extends d6.l_2.c_2 {
    private final String input;

    /**
     * Insertion-ordered and filled only in the constructor. It is transient, so serialization
     * keeps just input, and the writer below reads the input field, not this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String input) {
      this.input = input;
      valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view, so callers cannot change the variables that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.a("input", input);
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("accountUpdate", "accountUpdate", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(1)
          .b("personalDetails", new f6.n_2<String, Object>(1)
            .b("dateOfBirth", new f6.n_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "input")
              .a())
          .a())
        .a())
      .a(), false, Collections.emptyList())
    };

    final AccountUpdate accountUpdate;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(AccountUpdate accountUpdate) {
      this.accountUpdate = f6.o_2.b(accountUpdate, "accountUpdate == null");
    }

    public AccountUpdate getAccountUpdate() {
      return accountUpdate;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        // accountUpdate is checked in the constructor, so equals, hashCode and the marshaller use
        // it without a null guard.
        return (this.accountUpdate.equals(that.accountUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= accountUpdate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("accountUpdate=");
        sb.append(accountUpdate);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // Unlike an optional object, accountUpdate is always marshalled directly.
          writer.c(FIELDS[0], accountUpdate.marshaller());
        }
      };
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final AccountUpdate.AccountUpdateMapper accountUpdateFieldMapper = new AccountUpdate.AccountUpdateMapper();

      public DataMapper() {
      }

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final AccountUpdate accountUpdate = reader.c(FIELDS[0], new f6.l_2.c_2<AccountUpdate>() {
          @Override
          public AccountUpdate a(f6.l_2 reader) throws IOException {
            return accountUpdateFieldMapper.a(reader);
          }
        });
        return new Data(accountUpdate);
      }
    }
  }

  public static class AccountUpdate {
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

    public AccountUpdate(String typename, Status status, String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    public Status getStatus() {
      return status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof AccountUpdate) {
        AccountUpdate that = (AccountUpdate) o;
        return typename.equals(that.typename)
          && status.equals(that.status)
          && message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme as the other types: h = ((1000003 ^ typename.hashCode()) * 1000003 ^
        // status.hashCode()) * 1000003 ^ message.hashCode().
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
        StringBuilder sb = new StringBuilder("AccountUpdate{");
        sb.append("__typename=");
        sb.append(typename);
        sb.append(", ");
        sb.append("status=");
        sb.append(status);
        sb.append(", ");
        sb.append("message=");
        sb.append(message);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // rawValue() writes the string form that AccountUpdateMapper turns back into a Status
          // with safeValueOf.
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
        }
      };
    }

    public static final class AccountUpdateMapper implements f6.j_2<AccountUpdate> {
      public AccountUpdateMapper() {
      }

      @Override
      public AccountUpdate a(f6.l_2 reader) throws IOException {
        final String field0 = reader.g(FIELDS[0]);
        final String field1A = reader.g(FIELDS[1]);
        // status arrives as a raw string and is converted only when present. A missing status
        // stays null and reaches the constructor's status check.
        final Status field1 = field1A != null ? Status.safeValueOf(field1A) : null;
        final String field2 = reader.g(FIELDS[2]);
        return new AccountUpdate(field0, field1, field2);
      }
    }
  }
}
