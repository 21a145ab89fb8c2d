/*
 * Wraps the ResetPassword GraphQL mutation: it sends an EmailInput and reads back the
 * passwordResetRequestEmail object with its type name and status. The input goes through the
 * constructor or Builder into Variables, whose marshaller writes it when composeRequestBody pairs
 * it with QUERY_DOCUMENT. Replies go through parse to SimpleOperationResponseParser, which calls
 * Data.Mapper; that mapper delegates the nested object to PasswordResetRequestEmail.Mapper. Both
 * value classes check for nulls in their constructors, are immutable, and cache hashCode and
 * toString results after the first call.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.EmailInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ResetPasswordMutation implements Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ResetPasswordMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other three parse overloads funnel into this one; passing this operation lets the parser
    // apply this class's mapper, with the given adapters used for custom scalars.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ResetPasswordMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so byte input takes the same path as a stream.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ResetPasswordMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when none are passed.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ResetPasswordMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes firstFlag to false and secondFlag to true; other combinations are only reachable
    // through the three-argument overload.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Computed once when the class loads; its $input variable name must match the key used in
   * Variables and the variableName in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation ResetPassword($input: PasswordResetRequestEmailInput!) {\n"
          + "  passwordResetRequestEmail(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "  }\n"
          + "}");

  /**
   * Shared constant whose name equals the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPassword";
    }
  };

  private final ResetPasswordMutation.Variables variables;

  public ResetPasswordMutation(EmailInput input) {
    // A null input is rejected before Variables is created, so Variables can rely on a non-null
    // input.
    Utils.checkNotNull(input, "input == null");
    variables = new ResetPasswordMutation.Variables(input);
  }

  // Identifier of this operation.
  @Override
  public String operationId() {
    return "bba4b2aad0e7ecef2cc2cd41b4c52f65df764f6a06bdcfb48ca2c8514775e485";
  }

  // GraphQL document of this mutation.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Request body for this operation.
  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
  }

  // Returns the response data unchanged.
  @Override
  public ResetPasswordMutation.Data wrapData(ResetPasswordMutation.Data data) {
    return data;
  }

  // Variables of this operation.
  @Override
  public ResetPasswordMutation.Variables variables() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public ResponseFieldMapper<ResetPasswordMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until setInput runs; build checks this field, so a missing input fails when build is
     * called.
     */
    private EmailInput input;

    Builder() {
    }

    public Builder setInput(EmailInput input) {
      this.input = input;
      return this;
    }

    public ResetPasswordMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new ResetPasswordMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single required object field; the nested map binds its input argument to the
     * operation variable called input instead of a fixed value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("passwordResetRequestEmail", "passwordResetRequestEmail",
        new UnmodifiableMapBuilder(1)
              .put("input", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
              .build(),
        false, Collections.emptyList())
    };

    final PasswordResetRequestEmail passwordResetRequestEmail;

    /**
     * Safe to cache because every field is final; volatile gives other threads the written value,
     * and transient keeps caches out of serialized data.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public Data(PasswordResetRequestEmail passwordResetRequestEmail) {
      this.passwordResetRequestEmail = Utils.checkNotNull(passwordResetRequestEmail, "passwordResetRequestEmail == null");
    }

    public PasswordResetRequestEmail getPasswordResetRequestEmail() {
      return passwordResetRequestEmail;
    }

    // Writes this data back out.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], passwordResetRequestEmail.marshaller());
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
      // Setting cachedHash before the flag means any thread that reads the flag as true also reads
      // the finished hash; a concurrent double computation yields the same number. Example: a
      // field hash of 3 gives 1000003 ^ 3 = 1000000.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= passwordResetRequestEmail.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Lazy and idempotent: concurrent callers may each build the string, but the results are
      // equal.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "passwordResetRequestEmail=" + passwordResetRequestEmail
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<ResetPasswordMutation.Data> {
      /**
       * One nested mapper per Data.Mapper, reused across every read.
       */
      final PasswordResetRequestEmail.Mapper passwordResetRequestEmailMapper = new PasswordResetRequestEmail.Mapper();

      @Override
      public ResetPasswordMutation.Data map(ResponseReader reader) {
        // The callback runs with a reader scoped to the nested object; a null object makes the
        // Data constructor below throw.
        final PasswordResetRequestEmail passwordResetRequestEmail = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PasswordResetRequestEmail>() {
          @Override
          public PasswordResetRequestEmail read(ResponseReader reader) {
            return passwordResetRequestEmailMapper.map(reader);
          }
        });

        return new ResetPasswordMutation.Data(passwordResetRequestEmail);
      }
    }
  }

  public static class PasswordResetRequestEmail {
    /**
     * Indexes are shared with the marshaller and Mapper (0 typename, 1 status), so the array and
     * both methods must change together.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public PasswordResetRequestEmail(String typename, Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both values are required; if the mapper supplies a null status, construction stops here.
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public Status getStatus() {
      return status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes status through rawValue(), the string form that the Mapper converts back with
          // Status.safeValueOf.
          writer.writeString(FIELDS[1], status.rawValue());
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
      // Computes h = (1000003 ^ t) * 1000003 ^ s, where t and s are the typename and status
      // hashes, with int overflow wrapping silently in the multiplication.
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
      // Built on first call and then reused, which is valid because the fields never change.
      if (cachedToString == null) {
        cachedToString = "PasswordResetRequestEmail{"
                + "__typename=" + typename + ", "
                + "status=" + status
                + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<PasswordResetRequestEmail> {
      @Override
      public PasswordResetRequestEmail map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String statusValue = reader.readString(FIELDS[1]);
        // Null text is kept as null, which the constructor then rejects; any other text goes
        // through Status.safeValueOf.
        final Status status = statusValue != null ?
              Status.safeValueOf(statusValue) : null;
        return new PasswordResetRequestEmail(typename, status);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the variables in insertion order whenever valueMap is iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final EmailInput input;

    Variables(EmailInput input) {
      this.input = input;
      // The key must equal the $input name in QUERY_DOCUMENT for the server to bind it.
      this.valueMap.put("input", input);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> valueMap() {
      // Callers get a live but unmodifiable view, so the variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The EmailInput writes its own fields through its marshaller, nested under the input
          // key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
