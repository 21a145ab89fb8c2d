/*
 * Defines the GraphQL mutation that posts a reply body to a thread identified by an ID, and models
 * the reply for the Apollo client. The constructor checks the two strings and stores them in
 * SendMessageVariables, which the request composer serialises through its marshaller together with
 * QUERY_DOCUMENT. On the way back, responseFieldMapper gives a ResponseReader to
 * SendMessageDataMapper, which hands the nested threadReply object to ThreadReplyMapper. The
 * FIELDS arrays of both data classes fix which keys are read and in what order. The parsed objects
 * are immutable, compare by value and cache their hash code and string form.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class SendMessageMutation implements Mutation<SendMessageMutation.SendMessageData, SendMessageMutation.SendMessageData, SendMessageMutation.SendMessageVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<SendMessageMutation.SendMessageData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Each of the other three parse overloads ends up here, and the parser uses
    // responseFieldMapper below to build SendMessageData.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SendMessageMutation.SendMessageData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload above can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SendMessageMutation.SendMessageData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SendMessageMutation.SendMessageData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body includes the full query document and uses no auto-persisted query.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * queryDocument() returns this text once it has been minified at class load. Its $threadId and
   * $body must match the keys written by SendMessageVariables and the variable names in FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SendMessage($threadId: ID!, $body: String!) {\n"
      + "  threadReply(input: {threadId: $threadId, body: $body}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendMessage";
    }
  };

  private final SendMessageMutation.SendMessageVariables variables;

  /**
   * Both arguments are required, so a null fails here, before any variables object exists, and not
   * later when the request is serialised.
   */
  public SendMessageMutation(String threadId, String body) {
    Utils.checkNotNull(threadId, "threadId == null");
    Utils.checkNotNull(body, "body == null");
    variables = new SendMessageMutation.SendMessageVariables(threadId, body);
  }

  @Override
  public ResponseFieldMapper<SendMessageData> responseFieldMapper() {
    // Returns a new mapper on each call; its only state is a nested mapper built at construction.
    return new SendMessageData.SendMessageDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // This is a fixed constant, and nothing in this class derives it from QUERY_DOCUMENT, so
    // editing the query text leaves it unchanged.
    return "871a6679a1c22d8fd5220dad9676e4a59e9373503b58294d3b1a3c6e02b5e82a";
  }

  @Override
  public SendMessageVariables variables() {
    return variables;
  }

  @Override
  public SendMessageMutation.SendMessageData wrapData(SendMessageData data) {
    // The data type and the wrapped result type are the same class here, so the parsed object
    // passes through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the two request variables both as typed fields and in an insertion-ordered map, so
   * valueMap() lists threadId before body.
   */
  public static final class SendMessageVariables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String threadId;

    private final String body;

    SendMessageVariables(String threadId, String body) {
      this.threadId = threadId;
      this.body = body;
      this.valueMap.put("threadId", threadId);
      this.valueMap.put("body", body);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // threadId goes through the ID custom scalar adapter, matching the ID! declaration in
          // the query, while body is written as a plain string.
          writer.writeCustom("threadId", CustomType.ID, threadId);
          writer.writeString("body", body);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the backing map through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class SendMessageData implements Operation.Data {
    /**
     * Describes the single threadReply field and its argument tree: input.threadId and input.body
     * each name the query variable they take their value from. The false flag marks the field as
     * non-optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("threadReply", "threadReply",
          new UnmodifiableMapBuilder<String, Object>(1)
              .put("input",
                  new UnmodifiableMapBuilder<String, Object>(2)
                      .put("threadId",
                          new UnmodifiableMapBuilder<String, Object>(2)
                              .put("kind", "Variable")
                              .put("variableName", "threadId")
                              .build()
                      )
                      .put("body",
                          new UnmodifiableMapBuilder<String, Object>(2)
                              .put("kind", "Variable")
                              .put("variableName", "body")
                              .build()
                      )
                      .build()
              )
              .build(),
          false, Collections.<ResponseField.Condition>emptyList())
    };

    final ThreadReply threadReply;

    /**
     * These caches are filled lazily. They are volatile and depend only on final fields, so two
     * threads computing them at once store the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SendMessageData(ThreadReply threadReply) {
      this.threadReply = Utils.checkNotNull(threadReply, "threadReply == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], threadReply.marshaller());
        }
      };
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendMessageData) {
        SendMessageData that = (SendMessageData) o;
        return this.threadReply.equals(that.threadReply);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts as 1 * 1000003 = 1000003 and is XORed with the child's hash, so a
      // threadReply hash of 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= threadReply.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "threadReply=" + threadReply
          + "}";
      }
      return $toString;
    }

    public static final class SendMessageDataMapper implements ResponseFieldMapper<SendMessageData> {
      final ThreadReply.ThreadReplyMapper threadReplyFieldMapper = new ThreadReply.ThreadReplyMapper();

      @Override
      public SendMessageData map(ResponseReader reader) {
        // Reads the threadReply object through the nested mapper; if the result is null, the
        // constructor below rejects it.
        final ThreadReply threadReply = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ThreadReply>() {
          @Override
          public SendMessageMutation.ThreadReply read(ResponseReader reader) {
            return threadReplyFieldMapper.map(reader);
          }
        });
        return new SendMessageData(threadReply);
      }
    }
  }

  /**
   * Immutable reply payload, and the constructor requires all three fields.
   */
  public static class ThreadReply {
    /**
     * The index order __typename, status, message matches the query selection, the write order in
     * marshaller and the read order in ThreadReplyMapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ThreadReply(String typename, Status status,
        String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The enum is written back as its raw string, the same form the mapper reads it from.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThreadReply) {
        ThreadReply that = (ThreadReply) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR step as SendMessageData, applied to typename,
      // status and message in that order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ThreadReply{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    public static final class ThreadReplyMapper implements ResponseFieldMapper<ThreadReply> {
      @Override
      public ThreadReply map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String statusValue = reader.readString(FIELDS[1]);
        // A missing status stays null here, and the constructor's null check rejects it.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = reader.readString(FIELDS[2]);
        return new ThreadReply(typename, status, message);
      }
    }
  }
}
