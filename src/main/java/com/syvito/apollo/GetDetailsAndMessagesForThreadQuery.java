package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import app.rental.Messages;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Query for one thread. Both root fields take the same $threadId, so one variable feeds
 * threadDetail and threadMessages. Data, ThreadDetail and ThreadMessages all reject null parts, so
 * a response missing either root field cannot be mapped.
 */
public final class GetDetailsAndMessagesForThreadQuery implements d6.n_2<GetDetailsAndMessagesForThreadQuery.Data, GetDetailsAndMessagesForThreadQuery.Data, GetDetailsAndMessagesForThreadQuery.Variables> {
  /**
   * GraphQL rejects a document that uses an undefined fragment or defines one twice. Every spread
   * below therefore has exactly one definition in this text. AvatarImageFragment is used by both
   * ThreadDetail and Message but is defined once. Adding a spread means adding its fragment text
   * here too.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a("query GetDetailsAndMessagesForThread($threadId: ID!) {\n"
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
   * The returned name must stay equal to the operation name declared in QUERY_DOCUMENT.
   */
  public static final d6.m_2 OPERATION = new d6.m_2() {
    @Override
    public String name() {
      return "GetDetailsAndMessagesForThread";
    }
  };

  private final GetDetailsAndMessagesForThreadQuery.Variables variables;

  /**
   * Variables does no null check of its own, so this call is the only guard on threadId before it
   * is stored.
   */
  public GetDetailsAndMessagesForThreadQuery(String threadId) {
    f6.o_2.b(threadId, "threadId == null");
    variables = new GetDetailsAndMessagesForThreadQuery.Variables(threadId);
  }

  @Override
  public String d() {
    return "f01d155c12d75251503eb7c06aad5715b9d19561e9ddc75c47f19ff03fbe8765";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  /**
   * The response data is returned as-is, because the raw and wrapped data types are the same
   * class.
   */
  @Override
  public GetDetailsAndMessagesForThreadQuery.Data e(GetDetailsAndMessagesForThreadQuery.Data data) {
    return data;
  }

  @Override
  public GetDetailsAndMessagesForThreadQuery.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<GetDetailsAndMessagesForThreadQuery.Data> a() {
    return new GetDetailsAndMessagesForThreadQuery.Data.Mapper();
  }

  /**
   * Building the request body is delegated, and both flags are passed through unchanged.
   */
  @Override
  public ByteString c(boolean usePersistedQueries, boolean sendQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, usePersistedQueries, sendQueryDocument, scalarTypeAdapters);
  }

  @Override
  public d6.m_2 name() {
    return OPERATION;
  }

  /**
   * Wrapper for the threadDetail root field. It holds the __typename plus the ThreadDetail
   * fragment, which is read from the same response object, not a nested one.
   */
  public static class ThreadDetail {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ThreadDetail.Fragments fragments;

    /**
     * These caches are filled lazily on first use. All data fields are final, so a cached value
     * never goes stale.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    static ThreadDetail.Fragments fragmentsOf(
        com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail threadDetail) {
      return threadDetail.fragments;
    }

    public ThreadDetail(String typename, ThreadDetail.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public ThreadDetail.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeCache is written before hashCodeComputed, and both are volatile. A thread that
      // sees the flag true therefore also sees the cached value. Two threads may compute at once,
      // but they store the same number.
      if (!hashCodeComputed) {
        // Each field is folded in by multiply-then-XOR, and int overflow wraps. For example, h
        // starts at 1 and becomes 1000003, which is XORed with typename.hashCode(). That result is
        // multiplied by 1000003 and XORed with fragments.hashCode().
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // __typename is written first. The fragment then writes into the same writer, so its
          // fields land in this object and not in a nested one.
          writer.e(FIELDS[0], typename);
          fragmentsOf(ThreadDetail.this).marshaller().a(writer);
        }
      };
    }

    public static final class Mapper implements f6.j_2<com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail> {
      /**
       * One fragment mapper is created per Mapper and reused for every read.
       */
      final ThreadDetail.Fragments.Mapper fragmentsMapper = new ThreadDetail.Fragments.Mapper();

      @Override
      public com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail a(
          f6.l_2 reader) throws IOException {
        // Fields are read in the order the marshaller writes them: __typename first, then the
        // fragment from the same reader.
        final String $typename = reader.g(FIELDS[0]);
        final ThreadDetail.Fragments $fragments = fragmentsMapper.a(reader);
        return new com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadDetail($typename, $fragments);
      }
    }

    public static class Fragments {
      final fragment.ThreadDetail threadDetail;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(fragment.ThreadDetail threadDetail) {
        this.threadDetail = f6.o_2.b(threadDetail, "threadDetail == null");
      }

      public fragment.ThreadDetail getThreadDetail() {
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

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(threadDetail.getRentalId());
          }
        };
      }

      public static final class Mapper implements f6.j_2<ThreadDetail.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final fragment.ThreadDetail.Mapper threadDetailFragmentMapper = new fragment.ThreadDetail.Mapper();

        @Override
        public ThreadDetail.Fragments a(f6.l_2 reader) throws IOException {
          // The fragment is read from the same response object
          final fragment.ThreadDetail threadDetail = reader.e($responseFields[0],
            new f6.l_2.c_2<fragment.ThreadDetail>() {
              @Override
              public fragment.ThreadDetail a(f6.l_2 reader) throws IOException {
                return threadDetailFragmentMapper.a(reader);
              }
            });
          return new ThreadDetail.Fragments(threadDetail);
        }
      }
    }
  }

  /**
   * Same shape as ThreadDetail, for the threadMessages root field and the Messages fragment.
   */
  public static class ThreadMessages {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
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
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          fragmentsOf(ThreadMessages.this).marshaller().a(writer);
        }
      };
    }

    public static final class Mapper implements f6.j_2<com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages> {
      final ThreadMessages.Fragments.Mapper fragmentsMapper = new ThreadMessages.Fragments.Mapper();

      @Override
      public com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages a(
          f6.l_2 reader) throws IOException {
        final String $typename = reader.g(FIELDS[0]);
        final ThreadMessages.Fragments $fragments = fragmentsMapper.a(reader);
        return new com.syvito.apollo.GetDetailsAndMessagesForThreadQuery.ThreadMessages($typename, $fragments);
      }
    }

    /**
     * Holds the Messages fragment. The caches follow the same lazy, write-once pattern as the
     * outer class.
     */
    public static class Fragments {
      final Messages messages;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(Messages messages) {
        this.messages = f6.o_2.b(messages, "messages == null");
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
          h ^= messages.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(messages.getData());
          }
        };
      }

      public static final class Mapper implements f6.j_2<ThreadMessages.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final Messages.Mapper messagesMapper = new Messages.Mapper();

        @Override
        public ThreadMessages.Fragments a(f6.l_2 reader) throws IOException {
          // The fragment is read from the same response object
          final Messages messages = reader.e($responseFields[0],
            new f6.l_2.c_2<Messages>() {
              @Override
              public Messages a(f6.l_2 reader) throws IOException {
                return messagesMapper.a(reader);
              }
            });
          return new ThreadMessages.Fragments(messages);
        }
      }
    }
  }

  /**
   * Root of the response, and both fields are required. Their positions in FIELDS (0 for
   * threadDetail, 1 for threadMessages) are used by index in both the marshaller and the Mapper,
   * so reordering FIELDS means updating both.
   */
  public static class Data implements d6.l_2.b_2 {
    /**
     * Arguments are recorded as variable references, not literal values. threadDetail's id points
     * at threadId, and threadMessages nests the same reference under input.id, mirroring input:
     * {id: $threadId} in the document.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("threadDetail", "threadDetail", new f6.n_2<String, Object>(1)
        .b("id", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "threadId")
        .a())
      .a(), false, Collections.emptyList()),
      ResponseField.g("threadMessages", "threadMessages", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(1)
          .b("id", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "threadId")
          .a())
        .a())
      .a(), false, Collections.emptyList())
    };

    final GetDetailsAndMessagesForThreadQuery.ThreadDetail threadDetail;

    final GetDetailsAndMessagesForThreadQuery.ThreadMessages threadMessages;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(
        GetDetailsAndMessagesForThreadQuery.ThreadDetail threadDetail,
        GetDetailsAndMessagesForThreadQuery.ThreadMessages threadMessages) {
      this.threadDetail = f6.o_2.b(threadDetail, "threadDetail == null");
      this.threadMessages = f6.o_2.b(threadMessages, "threadMessages == null");
    }

    public GetDetailsAndMessagesForThreadQuery.ThreadDetail threadDetail() {
      return this.threadDetail;
    }

    public GetDetailsAndMessagesForThreadQuery.ThreadMessages threadMessages() {
      return this.threadMessages;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // Fields are written in FIELDS order, matching the order the Mapper reads them.
          writer.c(FIELDS[0], threadDetail.marshaller());
          writer.c(FIELDS[1], threadMessages.marshaller());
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
        h ^= threadDetail.hashCode();
        h *= 1000003;
        h ^= threadMessages.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements f6.j_2<Data> {
      final ThreadDetail.Mapper threadDetailMapper = new ThreadDetail.Mapper();

      final ThreadMessages.Mapper threadMessagesMapper = new ThreadMessages.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        // Each root field is read as a nested object and handed to its own mapper.
        final ThreadDetail threadDetail = reader.c(FIELDS[0], new f6.l_2.c_2<ThreadDetail>() {
          @Override
          public ThreadDetail a(f6.l_2 reader) throws IOException {
            return threadDetailMapper.a(reader);
          }
        });
        final ThreadMessages threadMessages = reader.c(FIELDS[1], new f6.l_2.c_2<ThreadMessages>() {
          @Override
          public ThreadMessages a(f6.l_2 reader) throws IOException {
            return threadMessagesMapper.a(reader);
          }
        });
        return new Data(threadDetail, threadMessages);
      }
    }
  }

  /**
   * Variables sent with the query; there is only threadId.
   */
  public static final class Variables extends d6.l_2.c_2 {
    private final String threadId;

    /**
     * LinkedHashMap keeps insertion order, so c() lists variables in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String threadId) {
      this.threadId = threadId;
      this.valueMap.put("threadId", threadId);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Written as the ID custom scalar to match the $threadId: ID! declaration.
          writer.g("threadId", CustomType.ID, threadId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. The map itself is only filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
