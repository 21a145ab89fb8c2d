/*
 * Builds and decodes one GraphQL mutation that sends a FeedbackInput under the variable input and
 * reads back a feedbackSend object holding a typename, a Status and a message. A caller makes the
 * operation through Builder or the constructor. Variables keeps the input both as a value map and
 * as a marshaller that writes it into the request body, which OperationRequestBodyComposer
 * combines with the minified OPERATION_DOCUMENT. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which calls Data.DataMapper, and that calls
 * FeedbackSend.FeedbackSendMapper; each reads fields by index from its own RESPONSE_FIELDS array.
 * Data and FeedbackSend are immutable and cache their toString and hashCode results.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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

import app.input.FeedbackInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Request and response types for the AccountSendFeedback mutation. wrapData() returns the parsed Data
 * unchanged, so the parsed type and the exposed type are the same.
 */
public final class AccountSendFeedbackMutation implements Mutation<AccountSendFeedbackMutation.Data, AccountSendFeedbackMutation.Data, AccountSendFeedbackMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountSendFeedbackMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The ByteString forms first wrap their bytes in an okio
    // Buffer, and the forms without an adapter argument pass ScalarTypeAdapters.DEFAULT, so scalar
    // handling only differs when a caller supplies adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountSendFeedbackMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountSendFeedbackMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountSendFeedbackMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the default body includes the
    // document text and asks for no automatic persisted query.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load. The selection set must stay in step with the RESPONSE_FIELDS
   * arrays, because the mappers only read the fields those arrays list.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AccountSendFeedback($input: SendFeedbackInput) {\n"
        + "  feedbackSend(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so name() returns the same object for every
   * AccountSendFeedbackMutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccountSendFeedback";
    }
  };

  private final Variables variables;

  /**
   * Only a null Input wrapper is rejected here. A wrapper holding null passes, and Input.absent()
   * is accepted too; absent then leaves the input variable out of both the value map and the
   * written variables.
   */
  public AccountSendFeedbackMutation(Input<FeedbackInput> input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new Variables(input);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return "580a98b316b1b77a6a281c7e6b170d9c2b56f7b7cc68b7d64a85efd1ba852185";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public AccountSendFeedbackMutation.Data wrapData(Data data) {
    return data;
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
     * build() uses this initial Input.absent() value as-is when setInput is never called.
     * setInput(null) instead wraps null through Input.fromNullable.
     */
    private Input<FeedbackInput> input = Input.absent();

    Builder() {
    }

    public Builder setInput(FeedbackInput input) {
      // Input.fromNullable marks the value as defined even when it is null, so once setInput is
      // called the variable is always written, possibly as an explicit null.
      this.input = Input.fromNullable(input);
      return this;
    }

    public AccountSendFeedbackMutation build() {
      return new AccountSendFeedbackMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<FeedbackInput> input;

    /**
     * The map is insertion-ordered, so valueMap() lists variables in the order they are added. It is
     * transient, so it is left out of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<FeedbackInput> input) {
      this.input = input;
      // The map entry and the writer in marshaller() apply the same input.defined test, so both expose the same
      // set of keys.
      if (input.defined) {
        // Stores the FeedbackInput object itself, not its marshalled form, so valueMap() exposes
        // the object as passed in.
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map, so callers cannot add or remove variables
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When input.defined holds but input.value is null, the field is still written, with a null
          // marshaller.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is feedbackSend, with optional set to false. Its input argument is recorded
     * as a reference to the variable named input rather than as a literal value, which mirrors
     * feedbackSend(input: $input) in the document.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("feedbackSend", "feedbackSend", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
    };

    final FeedbackSend feedbackSend;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(FeedbackSend feedbackSend) {
      // A response whose feedbackSend is null fails here. A Data therefore always holds a non-null
      // object, which lets equals and hashCode dereference it without checks.
      this.feedbackSend = Utils.checkNotNull(feedbackSend, "feedbackSend == null");
    }

    public FeedbackSend getFeedbackSend() {
      return this.feedbackSend;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses RESPONSE_FIELDS[0], the same descriptor the mapper reads, and hands the nested
          // fields to FeedbackSend's own marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], feedbackSend.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Every field is final, so the first string built stays valid for the life of the object.
      // Two threads racing here can only build the same text twice.
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "feedbackSend=" + feedbackSend
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.feedbackSend.equals(that.feedbackSend);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: h starts at 1, becomes 1000003, then 1000003 ^ feedbackSend.hashCode().
      // hashCodeCache is written before the flag and both are volatile, so a thread that sees
      // hashCodeComputed true also sees the stored value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= feedbackSend.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final FeedbackSend.FeedbackSendMapper feedbackSendFieldMapper = new FeedbackSend.FeedbackSendMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls this ObjectReader with a reader scoped to the nested object. The
        // FeedbackSendMapper is kept in a field, so every map call reuses the same instance.
        final FeedbackSend feedbackSend = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FeedbackSend>() {
          @Override
          public FeedbackSend read(ResponseReader reader) {
            return feedbackSendFieldMapper.map(reader);
          }
        });
        return new Data(feedbackSend);
      }
    }
  }

  public static class FeedbackSend {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public FeedbackSend(String typename, Status status, String message) {
      // All three values are required, so no FeedbackSend can exist with a null field.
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
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The enum is written back through rawValue() because the field is declared with
          // forString, so the writer expects a string.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "FeedbackSend{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "message=" + message
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeedbackSend) {
        FeedbackSend that = (FeedbackSend) o;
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
        // The same scheme as Data, chained over three fields: ((1000003 ^ typename) * 1000003 ^
        // status) * 1000003 ^ message. The int overflow wraps silently, and reordering the fields
        // changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class FeedbackSendMapper implements ResponseFieldMapper<FeedbackSend> {
      @Override
      public FeedbackSend map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String statusLocal = reader.readString(RESPONSE_FIELDS[1]);
        // A missing status string becomes null, which the constructor then rejects. A present
        // string goes through Status.safeValueOf.
        final Status status = statusLocal != null ? Status.safeValueOf(statusLocal) : null;
        final String message = reader.readString(RESPONSE_FIELDS[2]);
        return new FeedbackSend(typename, status, message);
      }
    }
  }
}
