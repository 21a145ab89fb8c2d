/*
 * Defines a GraphQL mutation for the Apollo runtime that sends one required string variable,
 * input, as the email argument of emailUpdate, and turns the reply into immutable value objects. A
 * caller creates the mutation through the constructor or through builder(). The resulting
 * AccountUpdateEmailVariables object is what OperationRequestBodyComposer reads when a request
 * body is composed. On the way back, parse hands the bytes to SimpleOperationResponseParser
 * together with this operation, and the parse runs Data.AccountUpdateEmailDataMapper and, inside
 * it, EmailUpdate.EmailUpdateMapper. Data and EmailUpdate can also be written back out through
 * their marshallers, which index the same FIELDS arrays as the mappers.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class AccountUpdateEmailMutation implements Mutation<AccountUpdateEmailMutation.Data, AccountUpdateEmailMutation.Data, AccountUpdateEmailMutation.AccountUpdateEmailVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateEmailMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. The parser is given this operation so it can take the
    // response mapper and variables from it.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateEmailMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are written into a fresh okio.Buffer so the BufferedSource overload can read them;
    // the adapters pass through unchanged.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateEmailMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used and the call continues in the
    // two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateEmailMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Adds the default adapters, then goes through the ByteString overload above, which wraps the
    // bytes and reaches the parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Chooses no automatic persisted query and asks for the query document to be included, then
    // goes to the three-argument overload.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * $input is declared String! here, matching the Utils.checkNotNull checks on input in both the constructor
   * and the builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AccountUpdateEmail($input: String!) {\n"
        + "  emailUpdate(input: {email: $input}) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountUpdateEmail";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() hands out this same instance on
   * every call.
   */
  private final AccountUpdateEmailVariables variables;

  public AccountUpdateEmailMutation(String input) {
    // The check sits here as well as in the builder, so code that calls the constructor directly
    // still cannot create a mutation with no value for the required variable.
    Utils.checkNotNull(input, "input == null");
    variables = new AccountUpdateEmailVariables(input);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper per call. Each one creates its own EmailUpdateMapper, so separate parses share
    // no mapper object.
    return new Data.AccountUpdateEmailDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // All three composeRequestBody overloads end here, with this operation supplying the document,
    // variables and operationId.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation document. It is the same for every instance, whatever
    // input holds.
    return "eece5e5e4315836b27d03c9205d0c27d65add92ae835d1e67db7f1f795af15b0";
  }

  @Override
  public AccountUpdateEmailVariables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped data type of this mutation, so wrapping returns the
    // argument unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map repeats emailUpdate(input: {email: $input}) from the document: the
     * innermost entry marks email as a reference to the variable named input, the key
     * AccountUpdateEmailVariables puts in its value map. The false flag makes emailUpdate
     * non-optional, which matches the constructor's null check.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("emailUpdate", "emailUpdate", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
          .build())
          .build(), false, Collections.emptyList())
    };

    final EmailUpdate emailUpdate;

    /**
     * Lazily filled caches for toString and hashCode. Transient keeps them out of serialized form,
     * and volatile makes a filled value visible to other threads. Because emailUpdate is final,
     * threads that race to fill them compute the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Written only after cachedHashCode, so a thread that reads true here also sees the stored
     * hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(EmailUpdate emailUpdate) {
      // A null emailUpdate fails here, which is why marshaller, equals and hashCode dereference it
      // without a check.
      this.emailUpdate = Utils.checkNotNull(emailUpdate, "emailUpdate == null");
    }

    public EmailUpdate getEmailUpdate() {
      return this.emailUpdate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // FIELDS[0] supplies the response name and arguments; the nested object then writes its
          // own fields through its marshaller.
          writer.writeObject(FIELDS[0], emailUpdate.marshaller());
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
        // With one field the result is 1000003 ^ emailUpdate.hashCode(); for example, a field hash
        // of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= emailUpdate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AccountUpdateEmailDataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data mapper and reused on every map call.
       */
      final EmailUpdate.EmailUpdateMapper emailUpdateMapper = new EmailUpdate.EmailUpdateMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback lets the reader open the emailUpdate object before
        // EmailUpdateMapper reads its fields from it.
        final EmailUpdate emailUpdate = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<EmailUpdate>() {
          @Override
          public EmailUpdate read(ResponseReader reader) {
            return emailUpdateMapper.map(reader);
          }
        });
        return new Data(emailUpdate);
      }
    }
  }

  public static class EmailUpdate {
    /**
     * The marshaller and the mapper both use these indexes: 0 is __typename, 1 is status, 2 is
     * message. Reordering the array changes which field each index names. status is declared as a
     * string field; the enum is converted by hand on read and write.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public EmailUpdate(String typename, Status status, String message) {
      // Any of the three missing fails here, so equals and hashCode never meet a null field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The enum is written back as its raw string value, the same string form that
          // EmailUpdateMapper reads.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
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
        // Each field first multiplies the running value by 1000003, with int overflow wrapping
        // around, then XORs in its own hash, so swapping two fields changes the result.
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

    public static final class EmailUpdateMapper implements ResponseFieldMapper<EmailUpdate> {
      @Override
      public EmailUpdate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Status status;
        String statusStr = reader.readString(FIELDS[1]);
        // A null string leaves status null, and the EmailUpdate constructor then rejects it. Any
        // other string goes through Status.safeValueOf.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String message = reader.readString(FIELDS[2]);
        return new EmailUpdate(typename, status, message);
      }
    }
  }

  public static final class AccountUpdateEmailVariables extends Operation.Variables {
    /**
     * Insertion-ordered map with the single entry "input". It is transient because it only repeats
     * the input field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String input;

    /**
     * Package-private, so only this file creates it, and each path that does checks input for null
     * first.
     */
    AccountUpdateEmailVariables(String input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; a write through it fails, so only the constructor sets the
      // entry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under input, the same name the document gives $input.
          writer.writeString("input", input);
        }
      };
    }
  }

  public static final class AccountUpdateEmailBuilder {
    /**
     * Stays null until input(...) is called; a later call replaces an earlier value.
     */
    private String input;

    AccountUpdateEmailBuilder() {
    }

    public AccountUpdateEmailBuilder input(String input) {
      this.input = input;
      return this;
    }

    public AccountUpdateEmailMutation build() {
      // With no input set, build fails here before a mutation is created; the constructor then
      // checks again.
      Utils.checkNotNull(input, "input == null");
      return new AccountUpdateEmailMutation(input);
    }
  }

  public static AccountUpdateEmailBuilder builder() {
    // Each call returns a fresh builder with no input set.
    return new AccountUpdateEmailBuilder();
  }
}
