package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import input.PersonalAddressInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends one PersonalAddressInput as the variable "input" and reads back
 * accountUpdate with its typename, status and message.
 */
public final class AccountUpdateAddressMutation implements d6.k_2<AccountUpdateAddressMutation.Data, AccountUpdateAddressMutation.Data, AccountUpdateAddressMutation.Variables> {
  /**
   * The document nests $input under personalDetails.personalAddress. The argument map in
   * Data.RESPONSE_FIELDS repeats that nesting, so the two must change together.
   */
  public static final String OPERATION_DOCUMENT = f6.h_2.a("mutation AccountUpdateAddress($input: PersonalAddressInput!) {\n"
      + "  accountUpdate(input: {personalDetails: {personalAddress: $input}}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountUpdateAddress";
    }
  };

  private final AccountUpdateAddressMutation.Variables variables;

  public AccountUpdateAddressMutation(PersonalAddressInput input) {
    f6.o_2.b(input, "input == null");
    variables = new AccountUpdateAddressMutation.Variables(input);
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String d() {
    return "d870e3dca5d01387fee4ba26ee0c97b89d68d700b4ef99167dc059ebcdd6c79c";
  }

  @Override
  public AccountUpdateAddressMutation.Data e(AccountUpdateAddressMutation.Data data) {
    return data;
  }

  @Override
  public AccountUpdateAddressMutation.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<AccountUpdateAddressMutation.Data> a() {
    return new AccountUpdateAddressMutation.Data.DataMapper();
  }

  @Override
  public ByteString c(boolean withOperationIds, boolean parsed,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withOperationIds, parsed, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PersonalAddressInput input;

    Builder() {
    }

    public Builder input(PersonalAddressInput input) {
      this.input = input;
      return this;
    }

    /**
     * input stays null until input() is called. build applies the same call to it as the
     * constructor does before constructing.
     */
    public AccountUpdateAddressMutation build() {
      f6.o_2.b(input, "input == null");
      return new AccountUpdateAddressMutation(input);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, and transient keeps it out of Java serialization. The
     * key "input" must match variableName in Data.RESPONSE_FIELDS and $input in the document.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PersonalAddressInput input;

    Variables(PersonalAddressInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so the variables cannot be altered from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.f("input", input.marshaller());
        }
      };
    }
  }

  public static class AccountUpdate {
    /**
     * marshaller() and AccountUpdateMapper use indices 0, 1 and 2. Reordering this array changes
     * which value is written to or read from which field.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("status", "status", null, false, Collections.emptyList()),
        ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String __typename;

    final Status status;

    final String message;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccountUpdate(String __typename, Status status,
        String message) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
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
          writer.e(RESPONSE_FIELDS[0], __typename);
          writer.e(RESPONSE_FIELDS[1], status.rawValue());
          writer.e(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AccountUpdate{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountUpdate) {
        AccountUpdate that = (AccountUpdate) o;
        // Compares exactly the three fields that hashCode mixes, so equal objects always get equal
        // hashes.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set, so a thread that sees the flag true
      // also sees the stored hash. Swapping the two writes could let it return 0. Two threads may
      // both compute it, but they get the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked: h = 1 * 1000003 = 1000003, then XOR the typename hash. Later multiplications can
        // overflow int and wrap silently, which does no harm to a hash.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AccountUpdateMapper implements f6.j_2<AccountUpdate> {
      @Override
      public AccountUpdate a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final String statusRaw = reader.g(RESPONSE_FIELDS[1]);
        // A missing raw status stays null instead of being passed to safeValueOf.
        final Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
        final String message = reader.g(RESPONSE_FIELDS[2]);
        return new AccountUpdate(__typename, status, message);
      }
    }
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.g("accountUpdate", "accountUpdate", new f6.n_2<String, Object>(1)
          .b("input", new f6.n_2<String, Object>(1)
            .b("personalDetails", new f6.n_2<String, Object>(1)
              .b("personalAddress", new f6.n_2<String, Object>(2)
                .b("kind", "Variable")
                .b("variableName", "input")
              .a())
            .a())
          .a())
        .a(), false, Collections.emptyList())
    };

    final AccountUpdate accountUpdate;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AccountUpdate accountUpdate) {
      this.accountUpdate = f6.o_2.b(accountUpdate, "accountUpdate == null");
    }

    public AccountUpdate getAccountUpdate() {
      return this.accountUpdate;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(RESPONSE_FIELDS[0], accountUpdate.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "accountUpdate=" + accountUpdate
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
        return this.accountUpdate.equals(that.accountUpdate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.accountUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final AccountUpdateAddressMutation.AccountUpdate.AccountUpdateMapper accountUpdateFieldMapper = new AccountUpdateAddressMutation.AccountUpdate.AccountUpdateMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        // The same AccountUpdateMapper instance is reused for every read, which works because it
        // holds no state.
        final AccountUpdateAddressMutation.AccountUpdate accountUpdate = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<AccountUpdateAddressMutation.AccountUpdate>() {
          @Override
          public AccountUpdateAddressMutation.AccountUpdate a(f6.l_2 reader) throws IOException {
            return accountUpdateFieldMapper.a(reader);
          }
        });
        return new Data(accountUpdate);
      }
    }
  }
}
