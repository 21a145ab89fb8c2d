/*
 * Describes the GraphQL mutation that sets an account's first name and turns the reply into typed
 * objects. The first name travels as a non-null String variable named input, held by Variables and
 * written into the request that OperationRequestBodyComposer builds next to the minified
 * queryDocument. That document places the variable at accountUpdate's
 * input.personalDetails.firstName. On the way back, parse delegates to Apollo's
 * SimpleOperationResponseParser, which goes through DataMapper and then AccountUpdateMapper to
 * build a Data holding one AccountUpdate. Status comes before message in the selection, and
 * responseFields, the mapper, the marshaller, the constructor, equals and hashCode all follow that
 * order.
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

/**
 * Raw and wrapped data are the same Data type, which is why wrapData returns its argument as is.
 */
public final class UpdateFirstNameMutation implements Mutation<UpdateFirstNameMutation.Data, UpdateFirstNameMutation.Data, UpdateFirstNameMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateFirstNameMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Passing this operation lets the parser read the data part through responseFieldMapper(),
    // which gives a new DataMapper per call.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateFirstNameMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // A fresh okio Buffer turns the bytes into a BufferedSource, so both ByteString overloads
    // reuse the source-based parse.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateFirstNameMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used; status is still read as a
    // plain string, not as a custom scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateFirstNameMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the whole query document and no automatic persisted query (autoPersistQueries false,
    // withQueryDocument true).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, at class load. The selection lists status before message, which is the order of
   * AccountUpdate.responseFields.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation AccountUpdateFirstName($input: String!) {\n" +
        "  accountUpdate(input: {personalDetails: {firstName: $input}}) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    message\n" +
        "  }\n" +
        "}");

  /**
   * The name reported here is the one written after mutation in queryDocument, not the class name.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AccountUpdateFirstName";
    }
  };

  /**
   * Set once in the constructor; changing the first name needs a new mutation object.
   */
  private final Variables variables;

  public UpdateFirstNameMutation(String input) {
    // The query declares $input as String!. The value goes through Utils.checkNotNull before Variables is
    // built from it.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  // Identifier of this operation
  @Override
  public String operationId() {
    return "7012faf3d60ff706a8ca0803c365901735cb12f86acb13ca20329e4a6d1725ff";
  }

  // Query document of this operation
  @Override
  public String queryDocument() {
    return queryDocument;
  }

  // Variables of this operation
  @Override
  public Variables variables() {
    return variables;
  }

  // Mapper that reads the response into Data
  @Override
  public ResponseFieldMapper<UpdateFirstNameMutation.Data> responseFieldMapper() {
    return new UpdateFirstNameMutation.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public UpdateFirstNameMutation.Data wrapData(UpdateFirstNameMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Builder's constructor is package-private, so code outside the package starts here.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * May hold null between calls; build() is the first place a null is rejected.
     */
    private String input;

    Builder() {
    }

    /**
     * Returns this so calls can be chained, and it can be called again to overwrite the value
     * before build().
     */
    public Builder setInput(String input) {
      this.input = input;
      return this;
    }

    public UpdateFirstNameMutation build() {
      // On this path the value goes through Utils.checkNotNull twice: once here and once in the constructor.
      Utils.checkNotNull(input, "input == null");
      return new UpdateFirstNameMutation(input);
    }
  }

  /**
   * The variable is named input at this level even though it only carries the first-name string.
   * Inside queryDocument it is placed into the nested input object of accountUpdate.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered. It is written only by the constructor and exposed only
     * through an unmodifiable view, so its single entry stays fixed.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String input;

    Variables(String input) {
      this.input = input;
      // The key input matches $input in queryDocument and the variableName in Data.responseFields.
      this.variablesMap.put("input", input);
    }

    // Variables by name
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map rather than a copy; because the map is never changed
      // after construction, the view is stable.
      return Collections.unmodifiableMap(variablesMap);
    }

    // Writes the variables into the request
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter dataWriter) throws IOException {
          // Written with writeString because $input is declared String!. The value is non-null
          // here, since both construction paths check it.
          dataWriter.writeString("input", input);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the argument tree input: {personalDetails: {firstName: $input}}. Only the leaf
     * refers to a variable, and the outer maps are literal structure around it. The false flag
     * marks accountUpdate as required.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
          ResponseField.forObject("accountUpdate", "accountUpdate",
                new UnmodifiableMapBuilder<String, Object>(1)
                      .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("personalDetails", new UnmodifiableMapBuilder<String, Object>(1)
                                  .put("firstName", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "input")
                                        .build())
                                  .build())
                            .build())
                      .build(), false, Collections.emptyList())
    };

    /**
     * Non-null after construction, which equals and hashCode depend on when they dereference it.
     */
    final UpdateFirstNameMutation.AccountUpdate accountUpdate;

    /**
     * Null until toString first runs. The fields are final, so a racing second build yields an
     * identical string.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Needed because 0 is a possible hash value, so cachedHashCode alone cannot signal whether it
     * has been computed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(UpdateFirstNameMutation.AccountUpdate accountUpdate) {
      // checkNotNull both checks and returns the value, so a null accountUpdate never gets stored.
      this.accountUpdate = Utils.checkNotNull(accountUpdate, "accountUpdate == null");
    }

    // Writes this data back as a response
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes accountUpdate under the descriptor that DataMapper reads from, with
          // AccountUpdate's marshaller filling in its fields.
          writer.writeObject(UpdateFirstNameMutation.Data.responseFields[0], accountUpdate.marshaller());
        }
      };
    }

    public UpdateFirstNameMutation.AccountUpdate getAccountUpdate() {
      return accountUpdate;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
              + "accountUpdate=" + accountUpdate
              + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o1) {
      if (o1 == this) {
        return true;
      }
      if (o1 instanceof UpdateFirstNameMutation.Data) {
        UpdateFirstNameMutation.Data that = (UpdateFirstNameMutation.Data) o1;
        // Equality rests only on accountUpdate; the cached string and hash are ignored.
        return this.accountUpdate.equals(that.accountUpdate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a single field the hash is 1000003 ^ accountUpdate.hashCode(); an inner hash of 0
        // leaves it at 1000003.
        h *= 1000003;
        h ^= accountUpdate.hashCode();
        // Stored before the flag is set, so a thread that reads the volatile flag as true also
        // sees this hash instead of the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Mapper for the top-level data object. Its AccountUpdateMapper field keeps no state, so one
     * DataMapper could map several responses.
     */
    public static final class DataMapper implements ResponseFieldMapper<UpdateFirstNameMutation.Data> {
      final UpdateFirstNameMutation.AccountUpdate.AccountUpdateMapper accountUpdateMapper = new UpdateFirstNameMutation.AccountUpdate.AccountUpdateMapper();

      @Override
      public UpdateFirstNameMutation.Data map(ResponseReader reader) {
        // readObject finds accountUpdate through responseFields[0] and gives the anonymous
        // ObjectReader a reader scoped to that object, which it forwards to accountUpdateMapper.
        final UpdateFirstNameMutation.AccountUpdate accountUpdate = reader.readObject(UpdateFirstNameMutation.Data.responseFields[0], new ResponseReader.ObjectReader<UpdateFirstNameMutation.AccountUpdate>() {
          @Override
          public UpdateFirstNameMutation.AccountUpdate read(ResponseReader reader) {
            return accountUpdateMapper.map(reader);
          }
        });
        // A null accountUpdate from the reader fails the Data constructor's check here.
        return new UpdateFirstNameMutation.Data(accountUpdate);
      }
    }
  }

  /**
   * The accountUpdate result in this operation's order: __typename, status, message, all three
   * required.
   */
  public static class AccountUpdate {
    /**
     * Index 1 is status and index 2 is message. The mapper, the marshaller and the constructor all
     * rely on these positions, so reordering the array means reordering all three.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("status", "status", null, false, Collections.emptyList()),
          ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null after construction, so the marshaller calls rawValue() on it without a check.
     */
    final Status status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename and message are both Strings, so swapping them would still compile. The mapper
     * passes them in the order it reads them.
     */
    public AccountUpdate(String typename, Status status, String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(UpdateFirstNameMutation.AccountUpdate.responseFields[0], typename);
          // status goes out as its raw text, the form the mapper reads back in.
          writer.writeString(UpdateFirstNameMutation.AccountUpdate.responseFields[1], status.rawValue());
          writer.writeString(UpdateFirstNameMutation.AccountUpdate.responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AccountUpdate{"
              + "__typename=" + typename + ", "
              + "status=" + status + ", "
              + "message=" + message
              + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o1) {
      if (o1 == this) {
        return true;
      }
      if (o1 instanceof UpdateFirstNameMutation.AccountUpdate) {
        UpdateFirstNameMutation.AccountUpdate that = (UpdateFirstNameMutation.AccountUpdate) o1;
        // All three fields are compared in declaration order; none can be null, given the
        // constructor's checks.
        return this.typename.equals(that.typename)
              && this.status.equals(that.status)
              && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each step computes h = (h * 1000003) ^ field.hashCode() with int overflow. For example,
        // if typename hashed to 0, h would stay 1000003, and the next multiply by 1000003 wraps to
        // -721379959 before status is mixed in.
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

    /**
     * Stateless mapper that builds one AccountUpdate from a reader positioned on the accountUpdate
     * object.
     */
    public static final class AccountUpdateMapper implements ResponseFieldMapper<UpdateFirstNameMutation.AccountUpdate> {
      @Override
      public UpdateFirstNameMutation.AccountUpdate map(ResponseReader reader) {
        // Reads follow responseFields order: __typename, then status, then message.
        final String typename = reader.readString(UpdateFirstNameMutation.AccountUpdate.responseFields[0]);
        final String temp_status = reader.readString(UpdateFirstNameMutation.AccountUpdate.responseFields[1]);
        // A missing status stays null instead of reaching Status.safeValueOf, and is then passed
        // to the constructor's Utils.checkNotNull check.
        final Status status = temp_status == null ? null : Status.safeValueOf(temp_status);
        final String message = reader.readString(UpdateFirstNameMutation.AccountUpdate.responseFields[2]);
        // Arguments go in the constructor's order (typename, status, message); a null in any of
        // them fails its check.
        return new UpdateFirstNameMutation.AccountUpdate(typename, status, message);
      }
    }
  }
}
