package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import app.input.CloseAccountInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation for accountCloseRequest with one optional input object. The response type is passed
 * through e() unchanged.
 */
public final class AccountCloseRequestMutation implements d6.k_2<AccountCloseRequestMutation.AccountCloseRequestData, AccountCloseRequestMutation.AccountCloseRequestData, AccountCloseRequestMutation.AccountCloseRequestVariables> {
  public static final String QUERY_DOCUMENT = f6.h_2.a("mutation AccountCloseRequest($input: AccountCloseRequestInput) {\n"
      + "  accountCloseRequest(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountCloseRequest";
    }
  };

  private final AccountCloseRequestMutation.AccountCloseRequestVariables variables;

  /**
   * The wrapper itself is checked. Whether it is defined, and whether its value is null, are
   * carried by its b and a fields.
   */
  public AccountCloseRequestMutation(d6.i_2<CloseAccountInput> input) {
    f6.o_2.b(input, "input == null");
    variables = new AccountCloseRequestMutation.AccountCloseRequestVariables(input);
  }

  @Override
  public String d() {
    // Fixed identifier that is the same for every instance.
    return "8d6b4a23802d7ffd2c0d3a5a82c75b56f810d870ad33646b07e017599fc3d39e";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AccountCloseRequestMutation.AccountCloseRequestData e(AccountCloseRequestMutation.AccountCloseRequestData data) {
    return data;
  }

  @Override
  public f6.j_2<AccountCloseRequestMutation.AccountCloseRequestData> a() {
    return new AccountCloseRequestMutation.AccountCloseRequestData.AccountCloseRequestDataMapper();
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
  public AccountCloseRequestMutation.AccountCloseRequestVariables f() {
    return variables;
  }

  public static final class AccountCloseRequestVariables extends d6.l_2.c_2 {
    /**
     * Holds the "input" key only when input.b is set. If input.b is set and the value is null, the
     * key is present with a null value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final d6.i_2<CloseAccountInput> input;

    AccountCloseRequestVariables(d6.i_2<CloseAccountInput> input) {
      this.input = input;
      // The input is only sent when it was marked as defined.
      if (input.b) {
        this.valueMap.put("input", input.a);
      }
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // A defined input with a null value writes an explicit null, while an undefined input
          // omits the key entirely, so the two cases produce different requests.
          if (input.b) {
            // A non-null value supplies its own writer through a().
            writer.f("input", input.a != null ? input.a.a() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Response of accountCloseRequest. The constructor checks all three fields.
   */
  public static class AccountCloseRequestDetails {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.h("status", "status", null, false, Collections.emptyList()), 
      ResponseField.h("message", "message", null, false, Collections.emptyList())};

     final String typename;

    final Status status;

    final String message;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public AccountCloseRequestDetails(String typename, Status status,
        String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(final f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // status is written as its raw string, the same form the mapper turns back into a Status
          // through safeValueOf.
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
        }
      };
    }

    public Status getStatus() {
      return this.status;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label uses the response field name, not the class name.
        cachedString = "AccountCloseRequest{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AccountCloseRequestMutation.AccountCloseRequestDetails) {
        AccountCloseRequestMutation.AccountCloseRequestDetails that = (AccountCloseRequestMutation.AccountCloseRequestDetails) obj;
        return (this.typename.equals(that.typename))
         && (this.status.equals(that.status))
         && (this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        // Written before the volatile flag so that any thread seeing the flag set also sees the
        // hash.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class AccountCloseRequestDetailsMapper implements f6.j_2<AccountCloseRequestMutation.AccountCloseRequestDetails> {
      @Override
      public AccountCloseRequestMutation.AccountCloseRequestDetails a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(FIELDS[0]);
        final Status status;
        final String $status = reader.g(FIELDS[1]);
        // A missing status becomes null here without going through safeValueOf, and that null then
        // reaches the constructor's check.
        status = $status != null ? Status.safeValueOf($status) : null;
        final String message = reader.g(FIELDS[2]);
        return new AccountCloseRequestMutation.AccountCloseRequestDetails(__typename, status, message);
      }
    }
  }

  /**
   * Unlike UserSignInUpStageTwoData, the result object is checked here and is not allowed to be
   * null.
   */
  public static class AccountCloseRequestData implements d6.l_2.b_2 {
    /**
     * variableName must match the "input" key written by AccountCloseRequestVariables and $input
     * in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("accountCloseRequest", "accountCloseRequest", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "input").a()).a(), false, Collections.emptyList())};

     final AccountCloseRequestMutation.AccountCloseRequestDetails accountCloseRequest;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public AccountCloseRequestData(AccountCloseRequestMutation.AccountCloseRequestDetails accountCloseRequest) {
      this.accountCloseRequest = f6.o_2.b(accountCloseRequest, "accountCloseRequest == null");
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // No null guard is needed because the constructor checked accountCloseRequest.
          writer.c(FIELDS[0], accountCloseRequest.marshaller());
        }
      };
    }

    public AccountCloseRequestMutation.AccountCloseRequestDetails getAccountCloseRequest() {
      return this.accountCloseRequest;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "accountCloseRequest=" + accountCloseRequest
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AccountCloseRequestMutation.AccountCloseRequestData) {
        AccountCloseRequestMutation.AccountCloseRequestData that = (AccountCloseRequestMutation.AccountCloseRequestData) obj;
        return (this.accountCloseRequest.equals(that.accountCloseRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a single field this gives h = 1000003 ^ accountCloseRequest.hashCode().
        h ^= accountCloseRequest.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class AccountCloseRequestDataMapper implements f6.j_2<AccountCloseRequestMutation.AccountCloseRequestData> {
      final AccountCloseRequestMutation.AccountCloseRequestDetails.AccountCloseRequestDetailsMapper accountCloseRequestMapper = new AccountCloseRequestMutation.AccountCloseRequestDetails.AccountCloseRequestDetailsMapper();

      @Override
      public AccountCloseRequestMutation.AccountCloseRequestData a(f6.l_2 reader) throws IOException {
        final AccountCloseRequestMutation.AccountCloseRequestDetails accountCloseRequest = reader.c(FIELDS[0], new f6.l_2.c_2<AccountCloseRequestMutation.AccountCloseRequestDetails>() {
          @Override
          public AccountCloseRequestMutation.AccountCloseRequestDetails a(f6.l_2 reader) throws IOException {
            return accountCloseRequestMapper.a(reader);
          }
        });
        return new AccountCloseRequestMutation.AccountCloseRequestData(accountCloseRequest);
      }
    }
  }
}
