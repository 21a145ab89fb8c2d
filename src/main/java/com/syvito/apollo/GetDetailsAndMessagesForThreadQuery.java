/*
 * Declares a GraphQL query that fetches one message thread's details and its messages by thread
 * id, together with the Apollo plumbing to send it and read the reply. The constructor checks the
 * id and stores it in Variables, which writes it as an ID scalar and exposes it through a
 * read-only map; composeRequestBody combines that with the minified document and the operation
 * name. On the way back, the parse overloads all reach SimpleOperationResponseParser, which hands
 * each object to Data.Mapper. Data.Mapper in turn delegates to the ThreadDetail and ThreadMessages
 * mappers, and these read __typename and then fill a fragment from the same object. Each
 * marshaller writes the same fields back out in the same order, and every response class is
 * immutable and caches toString and hashCode lazily.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.syvito.apollo.type.CustomType;
import app.rental.Messages;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class GetDetailsAndMessagesForThreadQuery implements Query<GetDetailsAndMessagesForThreadQuery.Data, GetDetailsAndMessagesForThreadQuery.Data, GetDetailsAndMessagesForThreadQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetDetailsAndMessagesForThreadQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser reads the response envelope and maps its data through this operation's
    // responseFieldMapper, using the given adapters to convert custom scalars such as the ID type.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetDetailsAndMessagesForThreadQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload does all the work,
    // which keeps a single parsing path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetDetailsAndMessagesForThreadQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters supplied, ScalarTypeAdapters.DEFAULT is used, so both no-adapter overloads
    // end up on the same path as the full one.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetDetailsAndMessagesForThreadQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Going by this file's parameter names, false and true mean the full query document is sent
    // and persisted queries are not used.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The operation comes first and is followed by every fragment it spreads, including fragments
   * nested inside others, such as AvatarImageFragment inside both ThreadDetail and Message. Every
   * selection asks for __typename because each mapper below reads it first. Minifying removes the
   * layout whitespace once, when the class loads, so each request body carries the compact string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetDetailsAndMessagesForThread($threadId: ID!) {\n"
      + "  threadDetail(id: $threadId) {\n"
      + "    __typename\n"
      + "    ...ThreadDetail\n"
      + "  }\n"
      + "  threadMessages(input: {id: $threadId}) {\n"
      + "    __typename\n"
      + "    ...Messages\n"
      + "  }\n"
      + "}\n"
      + "fragment ThreadDetail on ThreadDetailPayload {\n"
      + "  __typename\n"
      + "  id\n"
      + "  displayedProfile {\n"
      + "    __typename\n"
      + "    firstName\n"
      + "    avatar {\n"
      + "      __typename\n"
      + "      ...AvatarImageFragment\n"
      + "    }\n"
      + "  }\n"
      + "  linkedRental {\n"
      + "    __typename\n"
      + "    id\n"
      + "    status\n"
      + "    start\n"
      + "    end\n"
      + "    vehicle {\n"
      + "      __typename\n"
      + "      id\n"
      + "      registration\n"
      + "      images {\n"
      + "        __typename\n"
      + "        ...VehiclePresentationImageFragment\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment AvatarImageFragment on AvatarImage {\n"
      + "  __typename\n"
      + "  locations {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}\n"
      + "fragment VehiclePresentationImageFragment on VehiclePresentationImage {\n"
      + "  __typename\n"
      + "  id\n"
      + "  position\n"
      + "  confirmed\n"
      + "  locations {\n"
      + "    __typename\n"
      + "    url\n"
      + "    width\n"
      + "    height\n"
      + "    format\n"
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
      + "}");

  /**
   * This name must match the operation name in QUERY_DOCUMENT, because name() reports it to the
   * request body composer.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "GetDetailsAndMessagesForThread";
    }
  };

  private final GetDetailsAndMessagesForThreadQuery.Variables variables;

  public GetDetailsAndMessagesForThreadQuery(String threadId) {
    // Null is rejected here because the Variables constructor does not check its argument, and the
    // marshaller would otherwise write a null ID.
    Utils.checkNotNull(threadId, "threadId == null");
    variables = new GetDetailsAndMessagesForThreadQuery.Variables(threadId);
  }

  @Override
  public String operationId() {
    // A fixed identifier string returned unchanged; it is not computed from the document at run
    // time, so editing QUERY_DOCUMENT does not change it.
    return "f01d155c12d75251503eb7c06aad5715b9d19561e9ddc75c47f19ff03fbe8765";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetDetailsAndMessagesForThreadQuery.Data wrapData(GetDetailsAndMessagesForThreadQuery.Data data) {
    // Data is both the parsed type and the wrapped type, so no conversion is needed and the same
    // instance is returned.
    return data;
  }

  @Override
  public GetDetailsAndMessagesForThreadQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetDetailsAndMessagesForThreadQuery.Data> responseFieldMapper() {
    // Each call builds a new mapper, and that mapper creates its own child mappers once, in its
    // fields.
    return new GetDetailsAndMessagesForThreadQuery.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean usePersistedQueries, boolean sendQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer builds the body from queryDocument(), name() and variables(), passing both
    // flags through unchanged in the order given.
    return OperationRequestBodyComposer.compose(this, usePersistedQueries, sendQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * Holds the threadDetail object: its __typename and the ThreadDetail fragment data, both read
   * from the same JSON object.
   */
  public static class ThreadDetail {
    /**
     * Only FIELDS[0] is used, by both the mapper and the marshaller, so they read and write the
     * same __typename key.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ThreadDetail.Fragments fragments;

    /**
     * The three cache fields are transient, so they are left out of serialization, and volatile,
     * so other threads can see them. A race only repeats identical work, because every field they
     * depend on is final.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * A static accessor that the anonymous marshaller uses to reach the fragments of the enclosing
     * instance.
     */
    static ThreadDetail.Fragments fragmentsOf(
        com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail threadDetail) {
      return threadDetail.fragments;
    }

    public ThreadDetail(String typename, ThreadDetail.Fragments fragments) {
      // checkNotNull throws on null, so a response with no __typename fails here rather than
      // producing a half-filled object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ThreadDetail.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. Two threads may both build
      // it, but they get equal strings.
      if (toStringCache == null) {
        toStringCache = "ThreadDetail{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail) {
        com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail that = (com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail) o;
        // Fragment equality goes down to app.rental.ThreadDetail.equals, so two instances are
        // equal only if their fragment data are equal too.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1 and is multiplied by 1000003 before each field's hash is XORed in, with int
      // overflow wrapping. If both field hashes were 0, the result would be 1000003 * 1000003 =
      // 1000006000009, which wraps to -721379959.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The cache is written before the flag. Because both fields are volatile, a thread that
        // sees the flag set also sees the stored value.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields go into the same writer right after __typename, so the output is
          // one flat object rather than a nested one.
          fragmentsOf(ThreadDetail.this).marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail> {
      /**
       * The fragment mapper is created once per Mapper and reused by every map call.
       */
      final ThreadDetail.Fragments.Mapper fragmentsMapper = new ThreadDetail.Fragments.Mapper();

      @Override
      public com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail map(
          ResponseReader reader) {
        // __typename is read first, and then the fragment mapper reads its own fields from the
        // same reader, so both come from a single JSON object.
        final String $typename = reader.readString(FIELDS[0]);
        final ThreadDetail.Fragments $fragments = fragmentsMapper.map(reader);
        return new com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail($typename, $fragments);
      }
    }

    /**
     * Wraps the ThreadDetail fragment that was spread into this selection.
     */
    public static class Fragments {
      final app.rental.ThreadDetail threadDetail;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(app.rental.ThreadDetail threadDetail) {
        // A missing fragment fails here, so getThreadDetail() never returns null.
        this.threadDetail = Utils.checkNotNull(threadDetail, "threadDetail == null");
      }

      public app.rental.ThreadDetail getThreadDetail() {
        return this.threadDetail;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "threadDetail=" + threadDetail
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.threadDetail.equals(that.threadDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= threadDetail.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(threadDetail.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<ThreadDetail.Fragments> {
        /**
         * The fragment is keyed on __typename, so readFragment reads from the current object
         * instead of descending into a child.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The app.rental ThreadDetail mapper turns the fragment's fields into the shared fragment
         * type.
         */
        final app.rental.ThreadDetail.Mapper threadDetailFragmentMapper = new app.rental.ThreadDetail.Mapper();

        @Override
        public ThreadDetail.Fragments map(ResponseReader reader) {
          // The fragment is read from the same response object
          final app.rental.ThreadDetail threadDetail = reader.readFragment($responseFields[0],
            new ResponseReader.ObjectReader<app.rental.ThreadDetail>() {
              @Override
              public app.rental.ThreadDetail read(ResponseReader reader) {
                return threadDetailFragmentMapper.map(reader);
              }
            });
          // The fragment's value goes straight to the constructor, whose null check rejects a
          // missing fragment.
          return new ThreadDetail.Fragments(threadDetail);
        }
      }
    }
  }

  /**
   * Holds the threadMessages object. It has the same shape and rules as ThreadDetail, but its
   * fragment is Messages.
   */
  public static class ThreadMessages {
    /**
     * As in ThreadDetail, only FIELDS[0] is read or written.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ThreadMessages.Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    static ThreadMessages.Fragments fragmentsOf(
        com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages threadMessages) {
      return threadMessages.fragments;
    }

    public ThreadMessages(String typename,
        ThreadMessages.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both values must be non-null, so a reply without __typename or without fragment data fails
      // on construction.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ThreadMessages.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ThreadMessages{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages) {
        com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages that = (com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages) o;
        // The comparison covers __typename and then the Messages fragment, delegating to
        // Messages.equals.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash uses the same multiply-then-XOR scheme as ThreadDetail, over __typename and the
      // fragments.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the Messages fragment's fields into the same writer, just after __typename.
          fragmentsOf(ThreadMessages.this).marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages> {
      final ThreadMessages.Fragments.Mapper fragmentsMapper = new ThreadMessages.Fragments.Mapper();

      @Override
      public com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages map(
          ResponseReader reader) {
        // __typename has to come from the same reader the fragment mapper then uses, so both map
        // the same object.
        final String $typename = reader.readString(FIELDS[0]);
        final ThreadMessages.Fragments $fragments = fragmentsMapper.map(reader);
        return new com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages($typename, $fragments);
      }
    }

    public static class Fragments {
      /**
       * The Messages fragment, which by the document carries the paging links and the message
       * list.
       */
      final Messages messages;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(Messages messages) {
        this.messages = Utils.checkNotNull(messages, "messages == null");
      }

      public Messages getMessages() {
        return this.messages;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "messages=" + messages
            + "}";
        }
        return toStringCache;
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
          // With a single field the result is 1000003 XOR the inner hash; for example, an inner
          // hash of 5 gives 1000006.
          h ^= messages.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writing goes through the Messages object's own marshaller, the counterpart of
            // MessagesMapper.
            writer.writeFragment(messages.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<ThreadMessages.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * MessagesMapper comes from Messages and reads the fragment's fields. It is created once
         * and reused.
         */
        final Messages.MessagesMapper messagesMapper = new Messages.MessagesMapper();

        @Override
        public ThreadMessages.Fragments map(ResponseReader reader) {
          // The fragment is read from the same response object
          final Messages messages = reader.readFragment($responseFields[0],
            new ResponseReader.ObjectReader<Messages>() {
              @Override
              public Messages read(ResponseReader reader) {
                return messagesMapper.map(reader);
              }
            });
          // A null fragment result would make this constructor throw.
          return new ThreadMessages.Fragments(messages);
        }
      }
    }
  }

  /**
   * The root of the reply: one object per top-level field of the query, and both are required.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument map marks the field argument as a reference to the threadId variable, not a
     * literal. For threadMessages the reference is nested under input.id, mirroring
     * threadMessages(input: {id: $threadId}) in the document.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("threadDetail", "threadDetail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "threadId")
        .build())
      .build(), false, Collections.emptyList()),
      ResponseField.forObject("threadMessages", "threadMessages", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "threadId")
          .build())
        .build())
      .build(), false, Collections.emptyList())
    };

    final GetDetailsAndMessagesForThreadQuery.ThreadDetail threadDetail;

    final GetDetailsAndMessagesForThreadQuery.ThreadMessages threadMessages;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(
        GetDetailsAndMessagesForThreadQuery.ThreadDetail threadDetail,
        GetDetailsAndMessagesForThreadQuery.ThreadMessages threadMessages) {
      // Both top-level objects are required, so a null in either one makes the whole Data
      // construction throw.
      this.threadDetail = Utils.checkNotNull(threadDetail, "threadDetail == null");
      this.threadMessages = Utils.checkNotNull(threadMessages, "threadMessages == null");
    }

    public GetDetailsAndMessagesForThreadQuery.ThreadDetail threadDetail() {
      return this.threadDetail;
    }

    public GetDetailsAndMessagesForThreadQuery.ThreadMessages threadMessages() {
      return this.threadMessages;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each object is written under its FIELDS entry, so the output keeps the same keys and
          // argument details used when reading.
          writer.writeObject(FIELDS[0], threadDetail.marshaller());
          writer.writeObject(FIELDS[1], threadMessages.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "threadDetail=" + threadDetail + ", "
          + "threadMessages=" + threadMessages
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
        return this.threadDetail.equals(that.threadDetail)
         && this.threadMessages.equals(that.threadMessages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // The two child hashes are combined in field order, so swapping the fields would give a
        // different hash.
        h ^= threadDetail.hashCode();
        h *= 1000003;
        h ^= threadMessages.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ThreadDetail.Mapper threadDetailMapper = new ThreadDetail.Mapper();

      final ThreadMessages.Mapper threadMessagesMapper = new ThreadMessages.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the nested object its own reader. The mapped result is passed straight
        // to the constructor, whose null check rejects a reader that yields null.
        final ThreadDetail threadDetail = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ThreadDetail>() {
          @Override
          public ThreadDetail read(ResponseReader reader) {
            return threadDetailMapper.map(reader);
          }
        });
        // threadMessages is read with the second FIELDS entry, after threadDetail, in the same
        // order as the marshaller.
        final ThreadMessages threadMessages = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ThreadMessages>() {
          @Override
          public ThreadMessages read(ResponseReader reader) {
            return threadMessagesMapper.map(reader);
          }
        });
        return new Data(threadDetail, threadMessages);
      }
    }
  }

  /**
   * Carries the single threadId variable, both as a map and as a marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String threadId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String threadId) {
      this.threadId = threadId;
      // The key must be "threadId", matching $threadId in the document and the variableName
      // entries in Data.FIELDS.
      this.valueMap.put("threadId", threadId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writing the id with CustomType.ID lets the ID scalar's adapter decide its JSON form,
          // rather than always writing a plain string.
          writer.writeCustom("threadId", CustomType.ID, threadId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, not a copy; put calls on it throw.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
