/*
 * Describes one GraphQL query that fetches a page of messages for a thread, both as the request
 * Apollo sends and as the typed objects a response is read into. The constructor stores the thread
 * id and paging input in Variables. Variables expose them as an ordered map and write them into
 * the request through marshaller, with threadId as the custom ID scalar. On the way back,
 * responseFieldMapper gives Apollo a DataMapper, which reads the threadMessages object through
 * ThreadMessagesMapper and then FragmentsMapper, and FragmentsMapper hands the payload body to
 * Messages.MessagesMapper. Data, ThreadMessages and Fragments hold only final fields and cache
 * their toString and hashCode on first use.
 */
package com.syvito.apollo;

import app.input.PaginationInput;
import app.rental.Messages;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class GetMessagesForThreadQuery implements Query<GetMessagesForThreadQuery.Data, GetMessagesForThreadQuery.Data, GetMessagesForThreadQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetMessagesForThreadQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Parses a full response body with the given scalar adapters, passing this operation so the
    // result is built from its field definitions into Data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer, so a ByteString takes the same parsing path as a
   * stream.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetMessagesForThreadQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The one-argument forms use ScalarTypeAdapters.DEFAULT; use the two-argument forms when other
   * custom scalar adapters are needed.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetMessagesForThreadQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetMessagesForThreadQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes a body with withCustomScalarAdapters set to false and autoPersistQuery set to true,
   * the flag values passed to the three-argument overload below.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Query text with the Messages, Message and AvatarImageFragment fragments appended. It is
   * minified once when the class loads, and queryDocument returns it unchanged. Responses are
   * mapped by the FIELDS arrays and the Messages mapper, so the selection here has to stay in step
   * with them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMessagesForThread($threadId: ID!, $paging: CursorPagingInput!) {\n"
      + "  threadMessages(input: {id: $threadId, paging: $paging}) {\n"
      + "    __typename\n"
      + "    ...Messages\n"
      + "  }\n"
      + "}\n"
      + "fragment Messages on ThreadMessagesPayload {\n"
      + "  __typename\n"
      + "  paging {\n"
      + "    __typename\n"
      + "    next\n"
      + "    previous\n"
      + "  }\n"
      + "  data {\n"
      + "    __typename\n"
      + "    ...Message\n"
      + "  }\n"
      + "}\n"
      + "fragment Message on Message {\n"
      + "  __typename\n"
      + "  body\n"
      + "  sender {\n"
      + "    __typename\n"
      + "    id\n"
      + "    firstName\n"
      + "    avatar {\n"
      + "      __typename\n"
      + "      ...AvatarImageFragment\n"
      + "    }\n"
      + "  }\n"
      + "  sent\n"
      + "}\n"
      + "fragment AvatarImageFragment on AvatarImage {\n"
      + "  __typename\n"
      + "  locations {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance that name() returns; it carries the operation name as written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMessagesForThread";
    }
  };

  private final GetMessagesForThreadQuery.Variables variables;

  /**
   * The query declares both variables non-null (ID! and CursorPagingInput!), so null is rejected
   * here. Without this check a null paging would only fail later, when the marshaller calls
   * paging.marshaller().
   */
  public GetMessagesForThreadQuery(String threadId, PaginationInput paging) {
    Utils.checkNotNull(threadId, "threadId == null");
    Utils.checkNotNull(paging, "paging == null");
    variables = new GetMessagesForThreadQuery.Variables(threadId, paging);
  }

  @Override
  public String operationId() {
    // Returns the same constant on every call, whatever the variables hold.
    return "f7042fc89d8cdbe384c1ef8ab05e2cd1706b96922992fd0105a10a980a999a53";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type of this query, so the same object is returned with
   * nothing added.
   */
  @Override
  public GetMessagesForThreadQuery.Data wrapData(GetMessagesForThreadQuery.Data data) {
    return data;
  }

  /**
   * Each call makes a new DataMapper with its own child mappers.
   */
  @Override
  public ResponseFieldMapper<GetMessagesForThreadQuery.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public GetMessagesForThreadQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every body goes through OperationRequestBodyComposer with this operation. What it contains
   * comes from this object's queryDocument, name, operationId and variables, as the two flags
   * select.
   */
  @Override
  public ByteString composeRequestBody(boolean withCustomScalarAdapters, boolean autoPersistQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withCustomScalarAdapters, autoPersistQuery, scalarTypeAdapters);
  }

  /**
   * Holds the two request variables in two forms: valueMap for code that reads them as a map, and
   * marshaller for writing them into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists threadId before paging. The field
     * is transient, so serializing a Variables carries only the threadId and paging fields.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String threadId;

    private final PaginationInput paging;

    /**
     * Package-private; the query constructor calls it only after rejecting null arguments.
     */
    Variables(String threadId, PaginationInput paging) {
      this.threadId = threadId;
      this.paging = paging;
      variablesMap.put("threadId", threadId);
      variablesMap.put("paging", paging);
    }

    /**
     * Returns a read-only view. Nothing changes the map after the constructor, so the view's
     * contents are fixed.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // threadId is written as the custom ID scalar, so the adapters passed to
          // composeRequestBody decide its form. paging is written as a nested object by its own
          // marshaller.
          writer.writeCustom("threadId", CustomType.ID, threadId);
          writer.writeObject("paging", paging.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required entry (the false flag), threadMessages, whose input argument is an object made
     * of two variable references: id from threadId and paging from paging. The mapper and the
     * marshaller both use FIELDS[0], so any reordering must keep that index pointing here.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("threadMessages", "threadMessages", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "threadId")
          .build())
          .put("paging", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "paging")
          .build())
        .build()).build(), false, Collections.emptyList())
    };

    final ThreadMessages threadMessages;

    /**
     * Cached result of toString, filled on first call; volatile so other threads see the finished
     * string.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * Set only after hashCode is stored. Both are volatile, so a thread that sees true also sees
     * the stored value. Two threads may both compute the hash at once, but they get the same
     * number.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(ThreadMessages threadMessages) {
      // Rejects a null payload, so a response without threadMessages fails here instead of
      // producing a Data with no body.
      this.threadMessages = Utils.checkNotNull(threadMessages, "threadMessages == null");
    }

    public ThreadMessages getThreadMessages() {
      return this.threadMessages;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes threadMessages under FIELDS[0], the same field the mapper reads, so marshalling
          // reproduces the shape that was parsed.
          writer.writeObject(FIELDS[0], threadMessages.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so the string built on the first call stays valid.
      if (toString == null) {
        toString = "Data{"
          + "threadMessages=" + threadMessages
        + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.threadMessages.equals(that.threadMessages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003 and then XORed with the field's hash. For
      // example, if threadMessages hashes to 5, h = 1000003 ^ 5 = 1000006. equals compares the
      // same field, so equal objects get equal hashes.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= threadMessages.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call on that instance.
       */
      final ThreadMessages.ThreadMessagesMapper threadMessagesMapper = new ThreadMessages.ThreadMessagesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the nested threadMessages object to this callback, which
        // delegates to the child mapper.
        final ThreadMessages threadMessages = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ThreadMessages>() {
          @Override
          public ThreadMessages read(ResponseReader reader) {
            return threadMessagesMapper.map(reader);
          }
        });
        return new Data(threadMessages);
      }
    }
  }

  public static class ThreadMessages {
    /**
     * FIELDS[0] is the __typename that is read and written for this object. The fragment body is
     * read through Fragments rather than through an entry of its own.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the Messages fragment data, read from the same response object as typename.
     */
    private final ThreadMessages.Fragments fragments;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public ThreadMessages(String typename, ThreadMessages.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ThreadMessages.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragments write their own fields into the same
     * writer, so all fields end up in one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          ThreadMessages.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "ThreadMessages{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThreadMessages) {
        ThreadMessages that = (ThreadMessages) o;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, with two fields: h = ((1000003 ^ typename hash) * 1000003) ^
      // fragments hash. Int overflow wraps silently, which is harmless for a hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class ThreadMessagesMapper implements ResponseFieldMapper<ThreadMessages> {
      final ThreadMessages.Fragments.FragmentsMapper fragmentsMapper = new ThreadMessages.Fragments.FragmentsMapper();

      @Override
      public ThreadMessages map(ResponseReader reader) {
        // typename is read before the fragment, and both come from the one reader. A missing
        // typename reaches the constructor as null and is rejected there.
        String typename = reader.readString(FIELDS[0]);
        final ThreadMessages.Fragments fragments = fragmentsMapper.map(reader);
        return new ThreadMessages(typename, fragments);
      }
    }

    /**
     * Wraps the Messages fragment, so callers reach the payload as getFragments().getMessages().
     */
    public static class Fragments {
      final Messages messages;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(Messages messages) {
        this.messages = Utils.checkNotNull(messages, "messages == null");
      }

      public Messages getMessages() {
        return this.messages;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the writer to Messages, so its fields are written at this
            // object's level, not as a nested object.
            writer.writeFragment(messages.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "messages=" + messages
          + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.messages.equals(that.messages);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= messages.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list; readFragment uses it
         * to read the Messages selection.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused on each map call.
         */
        final Messages.MessagesMapper messagesMapper = new Messages.MessagesMapper();

        // The fragment is read from the same response object as its parent
        @Override
        public Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, which rejects null, so
          // mapping succeeds only when the fragment yields a Messages.
          final Messages messages = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Messages>() {
            @Override
            public Messages read(ResponseReader reader) {
              return messagesMapper.map(reader);
            }
          });
          return new Fragments(messages);
        }
      }
    }
  }
}
