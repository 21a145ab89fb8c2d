package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.EmailInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Wraps the ResetPassword mutation, which returns only a status. The same Data type serves as both
 * response and result type, so e passes data through unchanged.
 */
public final class ResetPasswordMutation implements d6.k_2<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {
  /**
   * Every field selected here needs a matching entry in a FIELDS array, because the mappers read
   * nothing else.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "mutation ResetPassword($input: PasswordResetRequestEmailInput!) {\n"
          + "  passwordResetRequestEmail(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "  }\n"
          + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      // Must equal the operation name declared in QUERY_DOCUMENT.
      return "ResetPassword";
    }
  };

  private final ResetPasswordMutation.Variables variables;

  public ResetPasswordMutation(EmailInput input) {
    f6.o_2.b(input, "input == null");
    variables = new ResetPasswordMutation.Variables(input);
  }

  // Identifier of this operation.
  @Override
  public String d() {
    return "bba4b2aad0e7ecef2cc2cd41b4c52f65df764f6a06bdcfb48ca2c8514775e485";
  }

  // GraphQL document of this mutation.
  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  // Request body for this operation.
  @Override
  public ByteString c(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
    return f6.g_2.a(this, firstFlag, secondFlag, adapters);
  }

  // Returns the response data unchanged.
  @Override
  public ResetPasswordMutation.Data e(ResetPasswordMutation.Data data) {
    return data;
  }

  // Variables of this operation.
  @Override
  public ResetPasswordMutation.Variables f() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public f6.j_2<ResetPasswordMutation.Data> a() {
    return new Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EmailInput input;

    Builder() {
    }

    public Builder setInput(EmailInput input) {
      this.input = input;
      return this;
    }

    public ResetPasswordMutation build() {
      // The document declares $input as non-null (PasswordResetRequestEmailInput!), so the builder
      // has no default for it.
      f6.o_2.b(input, "input == null");
      return new ResetPasswordMutation(input);
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * Mirrors passwordResetRequestEmail(input: $input). The "input" variable name here must stay
     * in step with the key used in Variables.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.g("passwordResetRequestEmail", "passwordResetRequestEmail",
        new f6.n_2(1)
              .b("input", new f6.n_2(2)
                .b("kind", "Variable")
                .b("variableName", "input")
                .a())
              .a(),
        false, Collections.emptyList())
    };

    final PasswordResetRequestEmail passwordResetRequestEmail;

    /**
     * These caches are skipped by Java serialization. They derive from a final field, so racing
     * threads store equal values.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public Data(PasswordResetRequestEmail passwordResetRequestEmail) {
      this.passwordResetRequestEmail = f6.o_2.b(passwordResetRequestEmail, "passwordResetRequestEmail == null");
    }

    public PasswordResetRequestEmail getPasswordResetRequestEmail() {
      return passwordResetRequestEmail;
    }

    // Writes this data back out.
    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], passwordResetRequestEmail.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.passwordResetRequestEmail.equals(that.passwordResetRequestEmail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so any thread that reads the flag as
      // true also reads the stored hash. Reversing the order could return 0.
      if (!hashCodeCalculated) {
        int h = 1;
        // Worked example: 1 * 1000003 = 1000003, then XOR with the child's hash.
        h *= 1000003;
        h ^= passwordResetRequestEmail.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "passwordResetRequestEmail=" + passwordResetRequestEmail
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements f6.j_2<ResetPasswordMutation.Data> {
      /**
       * Created once per Data.Mapper and shared by every read it performs.
       */
      final PasswordResetRequestEmail.Mapper passwordResetRequestEmailMapper = new PasswordResetRequestEmail.Mapper();

      @Override
      public ResetPasswordMutation.Data a(f6.l_2 reader) throws IOException {
        final PasswordResetRequestEmail passwordResetRequestEmail = reader.c(FIELDS[0], new f6.l_2.c_2<PasswordResetRequestEmail>() {
          @Override
          public PasswordResetRequestEmail a(f6.l_2 reader) throws IOException {
            return passwordResetRequestEmailMapper.a(reader);
          }
        });

        return new ResetPasswordMutation.Data(passwordResetRequestEmail);
      }
    }
  }

  public static class PasswordResetRequestEmail {
    /**
     * Fields are addressed by index: 0 typename, 1 status. The mapper and marshaller both depend
     * on this order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.h("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public PasswordResetRequestEmail(String typename, Status status) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
    }

    public Status getStatus() {
      return status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // status is written as its raw string, the same form the mapper parses.
          writer.e(FIELDS[1], status.rawValue());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PasswordResetRequestEmail) {
        PasswordResetRequestEmail that = (PasswordResetRequestEmail) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PasswordResetRequestEmail{"
                + "__typename=" + typename + ", "
                + "status=" + status
                + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements f6.j_2<PasswordResetRequestEmail> {
      @Override
      public PasswordResetRequestEmail a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String statusValue = reader.g(FIELDS[1]);
        // A missing status is kept as null instead of being passed to safeValueOf.
        final Status status = statusValue != null ?
              Status.safeValueOf(statusValue) : null;
        return new PasswordResetRequestEmail(typename, status);
      }
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * Keeps insertion order, and is excluded from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final EmailInput input;

    Variables(EmailInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> c() {
      // Read-only to callers, yet still reflects later changes to valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // The key must equal the $input variable in QUERY_DOCUMENT.
          writer.f("input", input.marshaller());
        }
      };
    }
  }
}
