/*
 * Builds a GraphQL mutation that sends one required email string, and turns the server's reply
 * into immutable objects. The constructor or the builder stores the email in a variables object.
 * That object's value map and input marshaller feed OperationRequestBodyComposer, along with the
 * minified query document and the operation name. On the way back, SimpleOperationResponseParser
 * calls responseFieldMapper. Its data mapper reads the single emailLinkForVerify object through
 * the nested mapper, which reads typename, status and message by index from a static field table.
 * Each value class can also write itself back out through a marshaller that uses the same table,
 * and each caches its string form and hash.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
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


import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * The data type serves both as the parsed data and as the wrapped result, which is why wrapData
 * hands its argument back unchanged.
 */
public final class AccountVerifyEmailMutation implements Mutation<AccountVerifyEmailMutation.AccountVerifyEmailData, AccountVerifyEmailMutation.AccountVerifyEmailData, AccountVerifyEmailMutation.AccountVerifyEmailVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountVerifyEmailMutation.AccountVerifyEmailData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; Apollo's simple parser builds the data through the mapper
    // returned by responseFieldMapper below.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountVerifyEmailMutation.AccountVerifyEmailData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer, so byte strings and streams share the single
    // BufferedSource path above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountVerifyEmailMutation.AccountVerifyEmailData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountVerifyEmailMutation.AccountVerifyEmailData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body is compact (prettyPrint false) and includes the operation name.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once when the class loads. The argument map in AccountVerifyEmailData.responseFields
   * must keep referring to the $input variable declared here.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation AccountVerifyEmail($input: String!) {\n"
    + "  emailLinkForVerify(input: {email: $input}) {\n"
    + "    __typename\n"
    + "    status\n"
    + "    message\n"
    + "  }\n"
    + "}");

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AccountVerifyEmail";
    }
  };

  private final AccountVerifyEmailMutation.AccountVerifyEmailVariables variables;

  /**
   * Rejects a null email before any variables exist. The variables are fixed for the life of this
   * instance, so a different email needs a new mutation.
   */
  public AccountVerifyEmailMutation(String input) {
    Utils.checkNotNull(input, "input == null");
    variables = new AccountVerifyEmailMutation.AccountVerifyEmailVariables(input);
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public String operationId() {
    // The same constant for every instance; it does not depend on the email passed in.
    return "42c9f36428ff990bbe7f5f599a4053b8adb17cb54c03b3a5522fbd1c27f6440e";
  }

  /**
   * Lets the email be set after creation; build performs the null check, so an unset builder fails
   * only when built.
   */
  public static AccountVerifyEmailMutation.AccountVerifyEmailBuilder builder() {
    return new AccountVerifyEmailMutation.AccountVerifyEmailBuilder();
  }

  @Override
  public ResponseFieldMapper<AccountVerifyEmailMutation.AccountVerifyEmailData> responseFieldMapper() {
    return new AccountVerifyEmailMutation.AccountVerifyEmailData.AccountVerifyEmailDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean prettyPrint, boolean withOperationName, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, prettyPrint, withOperationName, scalarTypeAdapters);
  }

  @Override
  public AccountVerifyEmailMutation.AccountVerifyEmailVariables variables() {
    return variables;
  }

  @Override
  public AccountVerifyEmailMutation.AccountVerifyEmailData wrapData(
      AccountVerifyEmailMutation.AccountVerifyEmailData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * The object the mutation returns. The responseFields order (typename, status, message) follows
   * the query's selection order. The mapper and the marshaller both address fields by these
   * indices, so reordering one without the other mixes values up.
   */
  public static class EmailLinkForVerify {
    /**
     * Each entry is a required string field (the false flag) with no arguments and no conditions;
     * status travels as text and is converted to Status in the mapper.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    /**
     * The three cache fields are transient, so Java serialization skips them and they are rebuilt
     * lazily on first use.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash can be 0, which cachedHashCode alone could
     * not tell apart from a hash not yet computed.
     */
    private transient volatile boolean hashCodeComputed;

    public EmailLinkForVerify(
        String typename,
        Status status,
        String message) {
      // All three fields are required, so a null coming from the mapper fails here instead of
      // surfacing later in equals or hashCode.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public
    Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Status is written back as its raw string value, the reverse of the conversion done in
          // the mapper.
          writer.writeString(responseFields[1], status.rawValue());
          writer.writeString(responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but the fields are final, so both produce the same
      // text; the volatile write publishes the result.
      if (cachedToString == null) {
        cachedToString = "EmailLinkForVerify{"
            + "__typename=" + typename + ", "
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
      if (o instanceof AccountVerifyEmailMutation.EmailLinkForVerify) {
        AccountVerifyEmailMutation.EmailLinkForVerify that = (AccountVerifyEmailMutation.EmailLinkForVerify) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For fields a, b and c the result is ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c in
        // wrapping int arithmetic, so swapping two fields changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, any thread
        // that sees hashCodeComputed as true also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class EmailLinkForVerifyMapper implements ResponseFieldMapper<AccountVerifyEmailMutation.EmailLinkForVerify> {
      @Override
      public AccountVerifyEmailMutation.EmailLinkForVerify map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final Status status;
        String statusStr = reader.readString(responseFields[1]);
        // A missing status string becomes null, which Utils.checkNotNull in the constructor then
        // rejects, so mapping stops with an exception rather than returning a partly filled
        // object.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String message = reader.readString(responseFields[2]);
        return new AccountVerifyEmailMutation.EmailLinkForVerify(typename, status, message);
      }
    }
  }

  public static class AccountVerifyEmailData implements Operation.Data {
    /**
     * The argument map reproduces input: {email: $input}. The innermost entry, of kind Variable
     * with variableName input, marks the value as a reference to the operation variable named
     * input rather than a literal, so it must match the key used in AccountVerifyEmailVariables.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("emailLinkForVerify", "emailLinkForVerify", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(
            1).put("email", new UnmodifiableMapBuilder<String, Object>(
            2).put("kind", "Variable").put("variableName", "input").build())
        .build())
        .build(), false, Collections.emptyList())
    };

    final AccountVerifyEmailMutation.EmailLinkForVerify emailLinkForVerify;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountVerifyEmailData(
        AccountVerifyEmailMutation.EmailLinkForVerify emailLinkForVerify) {
      // The nested object is required; together with the nested constructor's checks, a built data
      // object never holds null fields.
      this.emailLinkForVerify = Utils.checkNotNull(emailLinkForVerify, "emailLinkForVerify == null");
    }

    public AccountVerifyEmailMutation.EmailLinkForVerify getEmailLinkForVerify(
        ) {
      return this.emailLinkForVerify;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Hands off to the nested object's own marshaller, so its three fields are written under
          // this field's entry.
          writer.writeObject(responseFields[0], emailLinkForVerify.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "emailLinkForVerify=" + emailLinkForVerify
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountVerifyEmailMutation.AccountVerifyEmailData) {
        AccountVerifyEmailMutation.AccountVerifyEmailData that = (AccountVerifyEmailMutation.AccountVerifyEmailData) o;
        return this.emailLinkForVerify.equals(that.emailLinkForVerify);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= emailLinkForVerify.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AccountVerifyEmailDataMapper implements ResponseFieldMapper<AccountVerifyEmailMutation.AccountVerifyEmailData> {
      /**
       * A single nested mapper is created per data mapper and reused on every read; it has no
       * fields, so nothing carries over between reads.
       */
      final AccountVerifyEmailMutation.EmailLinkForVerify.EmailLinkForVerifyMapper emailLinkForVerifyFieldMapper = new AccountVerifyEmailMutation.EmailLinkForVerify.EmailLinkForVerifyMapper();

      @Override
      public AccountVerifyEmailMutation.AccountVerifyEmailData map(ResponseReader reader) {
        // readObject steps into the emailLinkForVerify object and passes a reader for it to this
        // callback, which defers to the nested mapper.
        final AccountVerifyEmailMutation.EmailLinkForVerify emailLinkForVerify = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<AccountVerifyEmailMutation.EmailLinkForVerify>() {
          @Override
          public AccountVerifyEmailMutation.EmailLinkForVerify read(ResponseReader reader) {
            return emailLinkForVerifyFieldMapper.map(reader);
          }
        });
        return new AccountVerifyEmailMutation.AccountVerifyEmailData(emailLinkForVerify);
      }
    }
  }

  public static final class AccountVerifyEmailVariables extends Operation.Variables {
    /**
     * Insertion-ordered, so the value map lists variables in the order they are put; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String input;

    AccountVerifyEmailVariables(String input) {
      this.input = input;
      // This key must match the variable name in the query document and the variableName in
      // AccountVerifyEmailData.responseFields.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot be altered through this map after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the email under the same input name as the value map, as a plain string,
          // matching the String! declaration in the query.
          writer.writeString("input", input);
        }
      };
    }
  }

  public static final class AccountVerifyEmailBuilder {
    private String input;

    AccountVerifyEmailBuilder() {
    }

    /**
     * Email of account to verify
     */
    public AccountVerifyEmailMutation.AccountVerifyEmailBuilder input(String input) {
      this.input = input;
      return this;
    }

    /**
     * Performs the same null check as the constructor, with the same message, so a builder whose
     * email was never set fails here.
     */
    public AccountVerifyEmailMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AccountVerifyEmailMutation(input);
    }
  }
}
