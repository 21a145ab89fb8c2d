package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Deletes one payout bank account by id. Unlike the rental checkout, its result field may be
 * absent, so Data allows null.
 */
public final class AccountDeletePayoutBankAccountMutation implements d6.k_2<AccountDeletePayoutBankAccountMutation.Data, AccountDeletePayoutBankAccountMutation.Data, AccountDeletePayoutBankAccountMutation.Variables> {
  /**
   * The single variable is named input, but it is bound to the id argument of
   * payoutBankAccountDelete.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a("mutation AccountDeletePayoutBankAccount($input: ID!) {\n  payoutBankAccountDelete(id: $input) {\n    __typename\n    status\n    message\n  }\n}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountDeletePayoutBankAccount";
    }
  };

  private final Variables variables;

  /**
   * input is checked for null here and again in Builder.build(), so both paths check the id before
   * Variables is created.
   */
  public AccountDeletePayoutBankAccountMutation(String input) {
    f6.o_2.b(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.AccountDeleteDataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "b3adcfa88e3601ae33f8b3cdcb16046f3df456655d44838f49a8cc4ecc18c637";
  }

  @Override
  public Variables f() {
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

  public static Builder builder() {
    return new Builder();
  }

  /**
   * An unset input stays null until build(), which checks it before constructing the mutation.
   */
  public static final class Builder {
    private String input;

    Builder() {
    }

    public Builder input(String input) {
      this.input = input;
      return this;
    }

    public AccountDeletePayoutBankAccountMutation build() {
      f6.o_2.b(input, "input == null");
      return new AccountDeletePayoutBankAccountMutation(input);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String input;

    Variables(String input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    static String getInput(Variables self) {
      return self.input;
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Written with CustomType.ID to match the ID! type of $input.
          writer.g("input", CustomType.ID, Variables.getInput(Variables.this));
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The true flag goes with a nullable result. Data's constructor, marshaller, equals and
     * hashCode all handle null to match.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.g("payoutBankAccountDelete", "payoutBankAccountDelete", new f6.n_2(1)
            .b("id", new f6.n_2(2)
                .b("kind", "Variable")
                .b("variableName", "input")
                .a())
            .a(), true, Collections.emptyList())
    };

    final PayoutBankAccountDelete payoutBankAccountDelete;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeComputed;

    public Data(PayoutBankAccountDelete payoutBankAccountDelete) {
      // There is no null check here, so a response whose payoutBankAccountDelete is null still
      // yields a Data.
      this.payoutBankAccountDelete = payoutBankAccountDelete;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // A null result is written as null instead of calling marshaller() on it.
          writer.c(RESPONSE_FIELDS[0], payoutBankAccountDelete != null ? payoutBankAccountDelete.marshaller() : null);
        }
      };
    }

    public PayoutBankAccountDelete getPayoutBankAccountDelete() {
      return payoutBankAccountDelete;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects whose results are both null compare equal.
        return ((this.payoutBankAccountDelete == null) ? (that.payoutBankAccountDelete == null) : this.payoutBankAccountDelete.equals(that.payoutBankAccountDelete));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result counts as hash 0: h = 1 * 1000003 = 1000003, and XOR with 0 keeps 1000003.
        h ^= (payoutBankAccountDelete == null) ? 0 : payoutBankAccountDelete.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "Data{"
            + "payoutBankAccountDelete=" + payoutBankAccountDelete
            + "}";
      }
      return memoizedToString;
    }

    public static final class AccountDeleteDataMapper implements f6.j_2<Data> {
      final PayoutBankAccountDelete.PayoutBankAccountDeleteMapper payoutBankAccountDeleteMapper = new PayoutBankAccountDelete.PayoutBankAccountDeleteMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final PayoutBankAccountDelete payoutBankAccountDelete = reader.c(Data.RESPONSE_FIELDS[0], new f6.l_2.c_2<PayoutBankAccountDelete>() {
          @Override
          public PayoutBankAccountDelete a(f6.l_2 reader) throws IOException {
            return payoutBankAccountDeleteMapper.a(reader);
          }
        });
        return new Data(payoutBankAccountDelete);
      }
    }
  }

  public static class PayoutBankAccountDelete {
    /**
     * Here status comes before message, the reverse of the checkout result. The indices used in
     * marshaller() and the mapper follow this order.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("status", "status", null, false, Collections.emptyList()),
        ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeComputed;

    public PayoutBankAccountDelete(String typename, Status status,
        String message) {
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
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.e(RESPONSE_FIELDS[1], status.rawValue());
          writer.e(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof PayoutBankAccountDelete) {
        PayoutBankAccountDelete that = (PayoutBankAccountDelete) obj;
        return this.typename.equals(that.typename) && this.status.equals(that.status) && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "PayoutBankAccountDelete{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "message=" + message
            + "}";
      }
      return memoizedToString;
    }

    public static final class PayoutBankAccountDeleteMapper implements f6.j_2<PayoutBankAccountDelete> {
      @Override
      public PayoutBankAccountDelete a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(PayoutBankAccountDelete.RESPONSE_FIELDS[0]);
        final String status = reader.g(PayoutBankAccountDelete.RESPONSE_FIELDS[1]);
        final String message = reader.g(PayoutBankAccountDelete.RESPONSE_FIELDS[2]);
        // As in the checkout mapper, a missing status becomes null and then meets the
        // constructor's status null check.
        return new PayoutBankAccountDelete(__typename, status != null ? Status.safeValueOf(status) : null, message);
      }
    }
  }
}
