package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.input.PayoutBankAccountInput;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends one PayoutBankAccountInput as $input and reads back __typename, status and
 * message of payoutBankAccountChange. The input and output data types are the same Data class, so
 * e returns its argument unchanged.
 */
public final class UpdatePayoutBankAccountMutation implements d6.k_2<UpdatePayoutBankAccountMutation.Data, UpdatePayoutBankAccountMutation.Data, UpdatePayoutBankAccountMutation.Variables> {
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "mutation AccountUpdatePayoutBankAccount($input: PayoutBankAccountInput!) {\n"
          + "  payoutBankAccountChange(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    message\n"
          + "  }\n"
          + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountUpdatePayoutBankAccount";
    }
  };

  private final UpdatePayoutBankAccountMutation.Variables variables;

  /**
   * Variables is built once here, and f() returns that same instance on every call, so the
   * variables never change after construction.
   */
  public UpdatePayoutBankAccountMutation(PayoutBankAccountInput input) {
    f6.o_2.b(input, "input == null");
    variables = new UpdatePayoutBankAccountMutation.Variables(input);
  }

  public static UpdatePayoutBankAccountMutation.Builder builder() {
    return new UpdatePayoutBankAccountMutation.Builder();
  }

  @Override
  public String d() {
    return "da9d495feba56b725c4fb2e99a58fec3e3473ec66db42def82ca02f28503f6c2";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdatePayoutBankAccountMutation.Data e(UpdatePayoutBankAccountMutation.Data data) {
    return data;
  }

  @Override
  public UpdatePayoutBankAccountMutation.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<UpdatePayoutBankAccountMutation.Data> a() {
    return new UpdatePayoutBankAccountMutation.Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Builder {
    private PayoutBankAccountInput input;

    Builder() {
    }

    /**
     * Calling input again replaces the earlier value. Only the last value reaches build.
     */
    public UpdatePayoutBankAccountMutation.Builder input(PayoutBankAccountInput input) {
      this.input = input;
      return this;
    }

    public UpdatePayoutBankAccountMutation build() {
      f6.o_2.b(input, "input == null");
      return new UpdatePayoutBankAccountMutation(input);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final PayoutBankAccountInput input;

    /**
     * LinkedHashMap keeps keys in insertion order, and "input" is the only key. The map is
     * transient, so it is not part of serialized state.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(final PayoutBankAccountInput input) {
      this.input = input;
      this.variablesMap.put("input", input);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view that throws UnsupportedOperationException on writes, while
      // Variables keeps ownership of the backing map.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.f("input", UpdatePayoutBankAccountMutation.Variables.this.input.a());
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The argument map binds the input argument to the variable named "input". That key in
     * variablesMap, $input in QUERY_DOCUMENT and variableName here must stay equal. The true flag
     * makes the field optional, which is why Data accepts, compares and writes a null
     * payoutBankAccountChange.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("payoutBankAccountChange", "payoutBankAccountChange", new f6.n_2<>(1)
        .b("input", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
    .a(), true, Collections.emptyList())};

    final UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange payoutBankAccountChange;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange payoutBankAccountChange) {
      this.payoutBankAccountChange = payoutBankAccountChange;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          ResponseField field = FIELDS[0];
          // A null payoutBankAccountChange is written as null instead of calling marshaller() on
          // it.
          writer.c(field, payoutBankAccountChange != null ? payoutBankAccountChange.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string depends only on final fields, so the cached copy cannot go stale. A race
      // between threads only builds it twice.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "payoutBankAccountChange=" + payoutBankAccountChange
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePayoutBankAccountMutation.Data) {
        UpdatePayoutBankAccountMutation.Data that = (UpdatePayoutBankAccountMutation.Data) o;
        return (this.payoutBankAccountChange == null) ? (that.payoutBankAccountChange == null) : this.payoutBankAccountChange.equals(that.payoutBankAccountChange);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeMemoized is written after cachedHashCode, and both are volatile, so a thread that
      // sees the flag also sees the hash. Swapping the two writes could let another thread return
      // 0. With a null payoutBankAccountChange the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (payoutBankAccountChange == null) ? 0 : payoutBankAccountChange.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements f6.j_2<UpdatePayoutBankAccountMutation.Data> {
      final UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange.Mapper payoutBankAccountChangeFieldMapper = new UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange payoutBankAccountChange = reader.c(FIELDS[0], new f6.l_2.c_2<UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange>() {
          @Override
          public UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange a(
              f6.l_2 reader) throws IOException {
            return payoutBankAccountChangeFieldMapper.a(reader);
          }
        });
        return new Data(payoutBankAccountChange);
      }
    }

    /**
     * Payload of payoutBankAccountChange. All three fields are declared non-null (false in
     * FIELDS), and the constructor checks each one.
     */
    public static class PayoutBankAccountChange {
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("status", "status", null, false, Collections.emptyList()),
        ResponseField.h("message", "message", null, false, Collections.emptyList())
      };

      final String __typename;

      final Status status;

      final String message;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public PayoutBankAccountChange(String __typename, Status status,
          String message) {
        this.__typename = f6.o_2.b(__typename, "__typename == null");
        this.status = f6.o_2.b(status, "status == null");
        this.message = f6.o_2.b(message, "message == null");
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.e(FIELDS[0], __typename);
            // Status is written as its raw value, the same text the Mapper turns back into a
            // Status.
            writer.e(FIELDS[1], status.rawValue());
            writer.e(FIELDS[2], message);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "PayoutBankAccountChange{"
            + "__typename=" + __typename + ", "
            + "status=" + status + ", "
            + "message=" + message
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange) {
          UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange that = (UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange) o;
          return this.__typename.equals(that.__typename)
           && this.status.equals(that.status)
           && this.message.equals(that.message);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          h ^= status.hashCode();
          h *= 1000003;
          h ^= message.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements f6.j_2<UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange> {
        @Override
        public UpdatePayoutBankAccountMutation.Data.PayoutBankAccountChange a(f6.l_2 reader) throws IOException {
          final String __typename = reader.g(FIELDS[0]);
          final String statusValue = reader.g(FIELDS[1]);
          // A missing status stays null instead of being looked up. Any other text goes through
          // Status.safeValueOf.
          final Status status = statusValue == null ? null : Status.safeValueOf(statusValue);
          final String message = reader.g(FIELDS[2]);
          return new PayoutBankAccountChange(__typename, status, message);
        }
      }
    }
  }
}
