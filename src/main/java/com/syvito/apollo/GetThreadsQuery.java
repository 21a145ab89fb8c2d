/*
 * Declares one GraphQL query, with no variables, that reads the object under me: its messaging
 * unread count, a page of threads with paging strings, and for each thread a profile, an avatar
 * image fragment, a last message and optional rental and vehicle links. Parsing runs down from
 * Data.DataMapper, whose chain of mappers reads one JSON object per nested class and builds
 * immutable values from the bottom up. marshaller() runs the other way: each object writes its own
 * fields, then hands the writer to its children. Every nested class keeps a static FIELDS array,
 * and its mapper, its marshaller and its CustomTypeField casts all index into it, so reordering
 * entries breaks all three together. Request bodies and response parsing go through Apollo helpers
 * fed by the constant document, name and id.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.syvito.apollo.type.CustomType;
import app.rental.AvatarImage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Uses Data both as the response data and as the wrapped result, which is why wrapData returns its
 * argument unchanged. Uses plain Operation.Variables because the document declares no arguments.
 * An instance holds only constant state, so one instance can be parsed against or composed any
 * number of times.
 */
public final class GetThreadsQuery implements Query<GetThreadsQuery.Data, GetThreadsQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetThreadsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. The Apollo parser reads the JSON body, hands the data
    // object to the mapper from responseFieldMapper(), and converts the ID and DATETIME custom
    // scalars with the given adapters. The casts in the ThreadData, LinkedRental and LastMessage
    // mappers therefore depend on which adapters are passed.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetThreadsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh local okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetThreadsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. LastMessage.Mapper casts the DATETIME value to
    // LocalDateTime, so pass explicit adapters when the defaults don't produce one.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetThreadsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Uses the same default as the source overload, then goes through the ByteString overload and
    // its Buffer wrapping.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // minified document text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Chains through the adapter overload with DEFAULT adapters and ends in the three-argument
    // composeRequestBody.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed identifier returned by operationId(). OperationRequestBodyComposer can send it in the
   * request when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "88eb26a686fc4d1ee2726a0d6a9c68446dfedce0ced52ef229f9e599e8f245cd";

  /**
   * Minified once, at class load, by collapsing runs of whitespace. The selection nests me,
   * messaging, threads, paging and data in the same shape as the nested classes below. Every
   * object selects __typename because each FIELDS array reads it first and each constructor
   * rejects a null one. The AvatarImageFragment spread is read back through Avatar.Fragments.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetThreads {\n"
          + "  me {\n"
          + "    __typename\n"
          + "    messaging {\n"
          + "      __typename\n"
          + "      unreadMessageCount\n"
          + "      threads {\n"
          + "        __typename\n"
          + "        paging {\n"
          + "          __typename\n"
          + "          next\n"
          + "          previous\n"
          + "        }\n"
          + "        data {\n"
          + "          __typename\n"
          + "          id\n"
          + "          displayedProfile {\n"
          + "            __typename\n"
          + "            firstName\n"
          + "            avatar {\n"
          + "              __typename\n"
          + "              ...AvatarImageFragment\n"
          + "            }\n"
          + "          }\n"
          + "          lastMessage {\n"
          + "            __typename\n"
          + "            body\n"
          + "            sent\n"
          + "          }\n"
          + "          unreadMessageCount\n"
          + "          linkedRental {\n"
          + "            __typename\n"
          + "            id\n"
          + "          }\n"
          + "          linkedVehicle {\n"
          + "            __typename\n"
          + "            registration\n"
          + "          }\n"
          + "        }\n"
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
          + "}");

  /**
   * Anonymous constant with a fixed name(); name() on the query returns this same instance every
   * time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetThreads";
    }
  };

  /**
   * The document takes no arguments, so the shared empty variables object is used for every
   * instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new DataMapper on each call. Its field initialisers create the whole chain of child
    // mappers: Me, Messaging, Threads, Paging, ThreadData, DisplayedProfile, Avatar, Fragments and
    // AvatarImage, plus the three link and message mappers. One call therefore yields a fresh
    // mapper tree.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the data type and the wrapped type are both Data; the caller gets the very
    // object the mapper built.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // All the compose overloads end here. The composer combines the operation name, the empty
    // variables and, depending on the two flags, the document text and OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
         scalarTypeAdapters
    );
  }

  /**
   * Root of the response; it holds the object under me, which may be null.
   */
  public static class Data implements Operation.Data {
    final Me me;

    /**
     * Entry order is responseName, fieldName, no arguments, optional true and no conditions. The
     * optional flag matches the nullable me field.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    /**
     * Text cached by the first toString call. All fields are final, so two racing threads can only
     * build the same string twice.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. A separate flag is needed because 0
     * is a legal hash value and can't mean "not computed".
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both fields are volatile, a thread that reads true here
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      this.me = me;
    }

    public Me getMe() {
      return this.me;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // me is optional, so two nulls count as equal and a null on only one side counts as
        // unequal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash.
        // With me null the result is 1 * 1000003 ^ 0 = 1000003. Int overflow in later multiplies
        // just wraps, which does no harm to a hash.
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; me appears through its own cached toString, so the text nests down the whole
        // tree.
        $toString = "Data{me="+me+"}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is passed as a null marshaller, so the writer is never asked to call into a
          // missing object.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final Me.MeMapper meFieldMapper = new Me.MeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject points an inner reader at the me JSON object and calls this ObjectReader.
        // When me is null in the response it returns null without calling it, which the nullable
        // field accepts.
        final Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * The me object: its GraphQL type name plus the nullable messaging object.
   */
  public static class Me {
    final String typename;

    final Messaging messaging;

    /**
     * __typename is required (optional false) and read first; messaging is optional and may map to
     * null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("messaging", "messaging", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Me(String typename, Messaging messaging) {
      // Utils.checkNotNull fails with the given message, so a response without __typename stops
      // mapping here instead of producing a half-built Me.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.messaging = messaging;
    }

    public Messaging getMessaging() {
      return this.messaging;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // typename is non-null by construction and is compared directly; messaging may be null and
        // is compared null-safely.
        return ((this.typename.equals(that.typename)) && ((this.messaging == null) ? (that.messaging == null) : this.messaging.equals(that.messaging)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two rounds of multiply-then-XOR give ((1 * 1000003) ^ typename hash) * 1000003 ^
        // messaging hash, with 0 when messaging is null. Because of this, field order changes the
        // result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (messaging == null) ? 0 : messaging.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{__typename="+typename+", messaging="+messaging+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Values are written in FIELDS order; Me.this names the enclosing instance from inside
          // the anonymous class.
          writer.writeString(FIELDS[0], Me.this.typename);
          // A null messaging is written as a null object, matching the optional flag on FIELDS[1].
          writer.writeObject(FIELDS[1], messaging != null ? messaging.marshaller() : null);
        }
      };
    }

    public static final class MeMapper implements ResponseFieldMapper<Me> {
      /**
       * Built once with the MeMapper and shared by every map call, so it has to stay free of
       * per-call state.
       */
      final Messaging.MessagingMapper messagingFieldMapper = new Messaging.MessagingMapper();

      @Override
      public Me map(ResponseReader reader) {
        // Reads __typename before messaging, in FIELDS order; the constructor then enforces the
        // non-null typename.
        final String typename = reader.readString(FIELDS[0]);
        final Messaging messaging = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Messaging>() {
          @Override
          public Messaging read(ResponseReader reader) {
            return messagingFieldMapper.map(reader);
          }
        });
        return new Me(typename, messaging);
      }
    }
  }

  /**
   * Messaging summary: a type name, an int unread count and a required threads object.
   */
  public static class Messaging {
    final String typename;

    final int unreadMessageCount;

    final Threads threads;

    /**
     * unreadMessageCount and threads are both marked required (optional false); only __typename
     * and these two are read.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, false, Collections.emptyList()),
      ResponseField.forObject("threads", "threads", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Messaging(String typename, int unreadMessageCount, Threads threads) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.unreadMessageCount = unreadMessageCount;
      // threads is required, so a null here fails construction; the marshaller relies on this and
      // calls threads.marshaller() without a check.
      this.threads = Utils.checkNotNull(threads, "threads == null");
    }

    public Threads getThreads() {
      return this.threads;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Messaging) {
        Messaging that = (Messaging) o;
        // The int count is compared with ==; typename is non-null by construction and needs no
        // null test.
        return ((this.typename.equals(that.typename)) && (this.unreadMessageCount == that.unreadMessageCount) && ((this.threads == null) ? (that.threads == null) : this.threads.equals(that.threads)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The int count is XORed into the hash directly, without boxing.
        h ^= unreadMessageCount;
        h *= 1000003;
        h ^= (threads == null) ? 0 : threads.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Messaging{__typename="+typename+", unreadMessageCount="+unreadMessageCount+", threads="+threads+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Messaging.this.typename);
          writer.writeInt(FIELDS[1], unreadMessageCount);
          // Unlike the optional fields elsewhere, this has no null guard, because the constructor
          // has already rejected a null threads.
          writer.writeObject(FIELDS[2], threads.marshaller());
        }
      };
    }

    public static final class MessagingMapper implements ResponseFieldMapper<Messaging> {
      /**
       * Reused for every Messaging built by this mapper.
       */
      final Threads.ThreadsMapper threadsFieldMapper = new Threads.ThreadsMapper();

      @Override
      public Messaging map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt returns a boxed Integer, and assigning it to an int unboxes it, so a null count
        // throws NullPointerException here.
        final int unreadMessageCount = reader.readInt(FIELDS[1]);
        final Threads threads = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Threads>() {
          @Override
          public Threads read(ResponseReader reader) {
            return threadsFieldMapper.map(reader);
          }
        });
        return new Messaging(typename, unreadMessageCount, threads);
      }
    }
  }

  /**
   * One page of threads: the paging object plus the list of thread entries.
   */
  public static class Threads {
    final String typename;

    final Paging paging;

    final List<ThreadData> data;

    /**
     * All three entries are required; data is a list field whose items are thread objects read by
     * ThreadDataMapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("paging", "paging", null, false, Collections.emptyList()),
      ResponseField.forList("data", "data", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Threads(String typename, Paging paging, List<ThreadData> data) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.paging = Utils.checkNotNull(paging, "paging == null");
      // data is required; an empty list passes this check and only null fails.
      this.data = Utils.checkNotNull(data, "data == null");
    }

    public List<ThreadData> getData() {
      return this.data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Threads) {
        Threads that = (Threads) o;
        // List equality compares element by element in order, using ThreadData.equals for each
        // entry.
        return ((this.typename.equals(that.typename)) && (this.paging.equals(that.paging)) && (this.data.equals(that.data)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= paging.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes in order, so the memoized value reflects the
        // list's contents at the first call.
        h ^= data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Threads{__typename="+typename+", paging="+paging+", data="+data+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Threads.this.typename);
          writer.writeObject(FIELDS[1], paging.marshaller());
          // writeList passes the list and this ListWriter to the writer, which supplies a
          // ListItemWriter; each thread is written as one object item, in list order.
          writer.writeList(FIELDS[2], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // items is the data list passed just above, so casting its elements back to
              // ThreadData holds.
              for (ThreadData $item : (List<ThreadData>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class ThreadsMapper implements ResponseFieldMapper<Threads> {
      /**
       * Both child mappers live as long as this ThreadsMapper and are reused for every element of
       * data.
       */
      final Paging.PagingMapper pagingFieldMapper = new Paging.PagingMapper();

      final ThreadData.ThreadDataMapper threadDataFieldMapper = new ThreadData.ThreadDataMapper();

      @Override
      public Threads map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Paging paging = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Paging>() {
          @Override
          public Paging read(ResponseReader reader) {
            return pagingFieldMapper.map(reader);
          }
        });
        // readList calls this ListReader once per element. Each element is read as an object by
        // the shared ThreadDataMapper, and the results form the list given to the constructor.
        final List<ThreadData> data = reader.readList(FIELDS[2], new ResponseReader.ListReader<ThreadData>() {
          @Override
          public ThreadData read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ThreadData>() {
              @Override
              public ThreadData read(ResponseReader reader) {
                return threadDataFieldMapper.map(reader);
              }
            });
          }
        });
        return new Threads(typename, paging, data);
      }
    }
  }

  /**
   * Paging part of a thread page: a type name and two nullable strings, next and previous.
   */
  public static class Paging {
    final String typename;

    final String next;

    final String previous;

    /**
     * next and previous are optional, so either may map to null; __typename is required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("next", "next", null, true, Collections.emptyList()),
      ResponseField.forString("previous", "previous", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Paging(String typename, String next, String previous) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.next = next;
      this.previous = previous;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Paging) {
        Paging that = (Paging) o;
        // Both strings are compared null-safely, so two pages with null next and equal previous
        // are equal.
        return ((this.typename.equals(that.typename)) && ((this.next == null) ? (that.next == null) : this.next.equals(that.next)) && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With next and previous both null, the last two rounds XOR in 0, giving ((1000003 ^ t) *
        // 1000003) * 1000003, where t is the typename hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (next == null) ? 0 : next.hashCode();
        h *= 1000003;
        h ^= (previous == null) ? 0 : previous.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Paging{__typename="+typename+", next="+next+", previous="+previous+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Paging.this.typename);
          // Null strings are written as nulls, matching the optional entries.
          writer.writeString(FIELDS[1], next);
          writer.writeString(FIELDS[2], previous);
        }
      };
    }

    public static final class PagingMapper implements ResponseFieldMapper<Paging> {
      @Override
      public Paging map(ResponseReader reader) {
        // The three reads follow FIELDS order, and a null next or previous passes straight into
        // the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final String next = reader.readString(FIELDS[1]);
        final String previous = reader.readString(FIELDS[2]);
        return new Paging(typename, next, previous);
      }
    }
  }

  /**
   * One thread entry. id, profile, last message and count are required; the linked rental and
   * vehicle are optional.
   */
  public static class ThreadData {
    final String typename;

    final String id;

    final DisplayedProfile displayedProfile;

    final LastMessage lastMessage;

    final int unreadMessageCount;

    final LinkedRental linkedRental;

    final LinkedVehicle linkedVehicle;

    /**
     * Index order matters here. Entry 1 must stay a CustomTypeField for the casts in the
     * marshaller and mapper, and entries 5 and 6 are the only optional ones. id uses the ID custom
     * scalar, so its Java value comes from the ID adapter.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("displayedProfile", "displayedProfile", null, false, Collections.emptyList()),
      ResponseField.forObject("lastMessage", "lastMessage", null, false, Collections.emptyList()),
      ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, false, Collections.emptyList()),
      ResponseField.forObject("linkedRental", "linkedRental", null, true, Collections.emptyList()),
      ResponseField.forObject("linkedVehicle", "linkedVehicle", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for each required object, so later code can call their methods without checks;
     * the optional links stay nullable.
     */
    public ThreadData(String typename, String id, DisplayedProfile displayedProfile,
        LastMessage lastMessage, int unreadMessageCount, LinkedRental linkedRental,
        LinkedVehicle linkedVehicle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.displayedProfile = Utils.checkNotNull(displayedProfile, "displayedProfile == null");
      this.lastMessage = Utils.checkNotNull(lastMessage, "lastMessage == null");
      this.unreadMessageCount = unreadMessageCount;
      this.linkedRental = linkedRental;
      this.linkedVehicle = linkedVehicle;
    }

    public String getId() {
      return this.id;
    }

    public DisplayedProfile getDisplayedProfile() {
      return this.displayedProfile;
    }

    public LastMessage getLastMessage() {
      return this.lastMessage;
    }

    public int getUnreadMessageCount() {
      return this.unreadMessageCount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThreadData) {
        ThreadData that = (ThreadData) o;
        // Required fields are compared directly; only linkedRental and linkedVehicle need a
        // null-safe comparison.
        return ((this.typename.equals(that.typename)) && (this.id.equals(that.id)) && (this.displayedProfile.equals(that.displayedProfile)) && (this.lastMessage.equals(that.lastMessage)) && (this.unreadMessageCount == that.unreadMessageCount) && ((this.linkedRental == null) ? (that.linkedRental == null) : this.linkedRental.equals(that.linkedRental)) && ((this.linkedVehicle == null) ? (that.linkedVehicle == null) : this.linkedVehicle.equals(that.linkedVehicle)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven multiply-then-XOR rounds run in field order, and each null optional link
        // contributes 0 to its round.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= displayedProfile.hashCode();
        h *= 1000003;
        h ^= lastMessage.hashCode();
        h *= 1000003;
        h ^= unreadMessageCount;
        h *= 1000003;
        h ^= (linkedRental == null) ? 0 : linkedRental.hashCode();
        h *= 1000003;
        h ^= (linkedVehicle == null) ? 0 : linkedVehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{__typename="+typename+", id="+id+", displayedProfile="+displayedProfile+", lastMessage="+lastMessage+", unreadMessageCount="+unreadMessageCount+", linkedRental="+linkedRental+", linkedVehicle="+linkedVehicle+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ThreadData.this.typename);
          // forCustomType builds a CustomTypeField, so this cast holds while FIELDS[1] is the ID
          // entry; the writer converts id through the adapter for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeObject(FIELDS[2], displayedProfile.marshaller());
          writer.writeObject(FIELDS[3], lastMessage.marshaller());
          writer.writeInt(FIELDS[4], unreadMessageCount);
          // Absent optional links are written as null objects rather than skipped.
          writer.writeObject(FIELDS[5], linkedRental != null ? linkedRental.marshaller() : null);
          writer.writeObject(FIELDS[6], linkedVehicle != null ? linkedVehicle.marshaller() : null);
        }
      };
    }

    public static final class ThreadDataMapper implements ResponseFieldMapper<ThreadData> {
      /**
       * The four child mappers are built once and shared across every ThreadData in the list.
       */
      final DisplayedProfile.DisplayedProfileMapper displayedProfileFieldMapper = new DisplayedProfile.DisplayedProfileMapper();

      final LastMessage.Mapper lastMessageFieldMapper = new LastMessage.Mapper();

      final LinkedRental.Mapper linkedRentalFieldMapper = new LinkedRental.Mapper();

      final LinkedVehicle.Mapper linkedVehicleFieldMapper = new LinkedVehicle.Mapper();

      @Override
      public ThreadData map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType converts the raw value with the ID adapter. The cast expects that adapter
        // to return a String, and a null id then fails in the constructor.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final DisplayedProfile displayedProfile = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<DisplayedProfile>() {
          @Override
          public DisplayedProfile read(ResponseReader reader) {
            return displayedProfileFieldMapper.map(reader);
          }
        });
        final LastMessage lastMessage = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<LastMessage>() {
          @Override
          public LastMessage read(ResponseReader reader) {
            return lastMessageFieldMapper.map(reader);
          }
        });
        // The same boxed-Integer unboxing as in MessagingMapper: a null count throws
        // NullPointerException before construction.
        final int unreadMessageCount = reader.readInt(FIELDS[4]);
        // For an absent or null link, readObject returns null and never calls the link mapper,
        // which the optional entries allow.
        final LinkedRental linkedRental = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<LinkedRental>() {
          @Override
          public LinkedRental read(ResponseReader reader) {
            return linkedRentalFieldMapper.map(reader);
          }
        });
        final LinkedVehicle linkedVehicle = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<LinkedVehicle>() {
          @Override
          public LinkedVehicle read(ResponseReader reader) {
            return linkedVehicleFieldMapper.map(reader);
          }
        });
        // Required values are checked only here, after all seven reads, so a missing id or
        // lastMessage fails once the whole entry has been read.
        return new ThreadData(typename, id, displayedProfile, lastMessage, unreadMessageCount, linkedRental, linkedVehicle);
      }
    }
  }

  /**
   * Profile shown for a thread: a required type name and first name, and an optional avatar.
   */
  public static class DisplayedProfile {
    final String typename;

    final String firstName;

    final Avatar avatar;

    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DisplayedProfile(String typename, String firstName, Avatar avatar) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // firstName is required; an empty string passes and only null fails.
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.avatar = avatar;
    }

    public Avatar getAvatar() {
      return this.avatar;
    }

    public String getFirstName() {
      return this.firstName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisplayedProfile) {
        DisplayedProfile that = (DisplayedProfile) o;
        return ((this.typename.equals(that.typename)) && (this.firstName.equals(that.firstName)) && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DisplayedProfile{__typename="+typename+", firstName="+firstName+", avatar="+avatar+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], DisplayedProfile.this.typename);
          writer.writeString(FIELDS[1], firstName);
          // A null avatar is written as a null object.
          writer.writeObject(FIELDS[2], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    public static final class DisplayedProfileMapper implements ResponseFieldMapper<DisplayedProfile> {
      /**
       * Built once and reused for each profile this mapper maps.
       */
      final Avatar.AvatarMapper avatarFieldMapper = new Avatar.AvatarMapper();

      @Override
      public DisplayedProfile map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        // A null avatar skips AvatarMapper and leaves the field null.
        final Avatar avatar = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        return new DisplayedProfile(typename, firstName, avatar);
      }
    }
  }

  /**
   * Apart from __typename, all of this object's data comes from AvatarImage, held in
   * fragments.
   */
  public static class Avatar {
    final String typename;

    private final Fragments fragments;

    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Avatar(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // fragments is required, so an Avatar can't be built when the fragment read yields null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{__typename="+typename+", fragments="+fragments+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Avatar.this.typename);
          // The fragment writes into the same writer, not a nested object, because its fields
          // belong to the avatar object itself; typename is written first.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Avatar map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, not a nested one, because the fragment's fields sit on the
        // avatar JSON object beside __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Avatar(typename, fragments);
      }
    }

    /**
     * Holder for the fragment spread on avatar; it carries one AvatarImage.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage getAvatarImageFragment() {
        return this.avatarImageFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.avatarImageFragment.equals(that.avatarImageFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= avatarImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{avatarImageFragment="+avatarImageFragment+"}";
        }
        return $toString;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the AvatarImage marshaller add its fields to the current object.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list; readFragment reads
         * the fragment from the current object through the ObjectReader.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Built once per FragmentsMapper and reused for every avatar it maps.
         */
        final AvatarImage.AvatarImageMapper avatarImageFragmentFieldMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentFieldMapper.map(reader);
            }
          });
          // A null fragment result fails here, because the constructor rejects a null
          // avatarImageFragment.
          return new Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Last message of a thread: a required type name, body text and sent time.
   */
  public static class LastMessage {
    final String typename;

    final String body;

    final LocalDateTime sent;

    /**
     * sent uses the DATETIME custom scalar, so its Java value depends on the adapter registered
     * for it; FIELDS[2] must stay a CustomTypeField for the casts below.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.emptyList()),
      ResponseField.forCustomType("sent", "sent", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LastMessage(String typename, String body, LocalDateTime sent) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.body = Utils.checkNotNull(body, "body == null");
      // All three are required. sent is a LocalDateTime, and its equals and hashCode compare the
      // date-time value.
      this.sent = Utils.checkNotNull(sent, "sent == null");
    }

    public String getBody() {
      return this.body;
    }

    public LocalDateTime getSent() {
      return this.sent;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastMessage) {
        LastMessage that = (LastMessage) o;
        return ((this.typename.equals(that.typename)) && (this.body.equals(that.body)) && (this.sent.equals(that.sent)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The sent hash enters in the third round, so two messages that differ only in sent time
      // usually hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= sent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastMessage{__typename="+typename+", body="+body+", sent="+sent+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], LastMessage.this.typename);
          writer.writeString(FIELDS[1], body);
          // The writer converts sent back through the DATETIME adapter.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], sent);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<LastMessage> {
      @Override
      public LastMessage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String body = reader.readString(FIELDS[1]);
        // The cast expects the DATETIME adapter to return a LocalDateTime; any other type throws
        // ClassCastException here.
        final LocalDateTime sent = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new LastMessage(typename, body, sent);
      }
    }
  }

  /**
   * Optional link on a thread; it carries only a type name and an ID-scalar id.
   */
  public static class LinkedRental {
    final String typename;

    final String id;

    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LinkedRental(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both are required once the link exists; an absent link shows as a null
      // ThreadData.linkedRental, not as a null id.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkedRental) {
        LinkedRental that = (LinkedRental) o;
        return ((this.typename.equals(that.typename)) && (this.id.equals(that.id)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds give (1000003 ^ typename hash) * 1000003 ^ id hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LinkedRental{__typename="+typename+", id="+id+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], LinkedRental.this.typename);
          // FIELDS[1] is the ID custom entry, so the cast holds and id goes through the ID
          // adapter.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<LinkedRental> {
      @Override
      public LinkedRental map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Casts the ID adapter's result to String, the same way ThreadDataMapper does.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new LinkedRental(typename, id);
      }
    }
  }

  /**
   * Optional link on a thread; it carries a type name and a required registration string.
   */
  public static class LinkedVehicle {
    final String typename;

    final String registration;

    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("registration", "registration", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LinkedVehicle(String typename, String registration) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // registration is required; an absent vehicle shows as a null ThreadData.linkedVehicle
      // instead.
      this.registration = Utils.checkNotNull(registration, "registration == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkedVehicle) {
        LinkedVehicle that = (LinkedVehicle) o;
        return ((this.typename.equals(that.typename)) && (this.registration.equals(that.registration)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds give (1000003 ^ typename hash) * 1000003 ^ registration hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= registration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LinkedVehicle{__typename="+typename+", registration="+registration+"}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], LinkedVehicle.this.typename);
          // Written in FIELDS order, typename first, both as plain strings.
          writer.writeString(FIELDS[1], registration);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<LinkedVehicle> {
      @Override
      public LinkedVehicle map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Both reads are plain strings; a null registration fails in the constructor.
        final String registration = reader.readString(FIELDS[1]);
        return new LinkedVehicle(typename, registration);
      }
    }
  }
}
