/*
 * Maps a paged list of chat-message entries to and from an Apollo GraphQL response. MessagesMapper
 * reads "__typename", the "paging" object and the "data" list through a ResponseReader, handing
 * the nested parts to PagingMapper and DataMapper. Each Data entry gets its ChatMessage from the
 * same response object through Data.Fragments. The marshaller methods walk the same tree the other
 * way, writing each value under the ResponseField descriptor that was used to read it. All model
 * fields are final, and hashCode and toString cache their first result on each instance.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A class for a list of messages
 */
public class Messages {
  /**
   * Descriptors for the three response keys. marshaller() and MessagesMapper.map look them up by
   * index, so reordering this array changes which key each value is read from and written to. All
   * three are non-optional because the fourth argument is false.
   */
  static final ResponseField[] fields = {
     ResponseField.forString("__typename","__typename",null,false, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forObject("paging","paging",null,false, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forList("data","data",null,false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final Paging paging;

  final List<Data> data;

  public Messages(String typename, Paging paging, List<Data> data) {
    // All three values are required. Utils.checkNotNull rejects a null with the given message, so
    // a response that lacks any of them cannot become a Messages.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.paging = Utils.checkNotNull(paging, "paging == null");
    this.data = Utils.checkNotNull(data, "data == null");
  }

  /**
   * Holds the text built by toString; null means it has not been built yet. Transient keeps it out
   * of serialization, and volatile makes a value built on one thread visible to others.
   */
  private transient volatile String toStringCache;

  /**
   * hashCodeCache only counts once hashCodeComputed is true. The flag is written after the value
   * and both are volatile, so a thread that sees the flag also sees the value.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Messages) {
      Messages that = (Messages) o;
      // paging and data need no null checks because the constructor forbids null for both.
      return this.typename.equals(that.typename) && this.paging.equals(that.paging) && this.data.equals(that.data);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then reused. Two threads may both enter this block, but they derive the
    // same value from the same final fields.
    if (!hashCodeComputed) {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing in its hash, and int
      // overflow wraps. Starting from 1, the first step gives 1000003, which is XOR-ed with
      // typename.hashCode() before the next multiply, so the order of the fields changes the
      // result.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.paging.hashCode();
      h *= 1000003;
      h ^= this.data.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // Built on the first call, after which the same String is returned. Nested values are rendered
    // by their own toString, for example "paging=Paging{...}".
    if (toStringCache == null) {
      StringBuilder sb = new StringBuilder("Messages{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("paging=").append(paging).append(", ");
      sb.append("data=").append(data);
      sb.append("}");
      toStringCache = sb.toString();
    }
    return toStringCache;
  }

  public List<Data> getData() {
    return this.data;
  }

  /**
   * Returns a marshaller that writes the three fields under the descriptors the mapper reads.
   * Nothing is written until marshal is called.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // paging is written as a nested object by handing the writer to Paging's own marshaller.
        writer.writeObject(fields[1], paging.marshaller());
        writer.writeList(fields[2], data, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter writer) {
            // Items are written in list order, each as an object through Data's marshaller. An
            // empty list makes this loop write no items.
            for (Data item : (List<Data>) items) {
              writer.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  public Paging getPaging() {
    return this.paging;
  }

  /**
   * One entry of the data list: its __typename plus the ChatMessage fragment that is read from the
   * same response object.
   */
  public static class Data {
    static final ResponseField[] fields = {
       ResponseField.forString("__typename","__typename",null,false, Collections.<ResponseField.Condition>emptyList()),
       ResponseField.forString("__typename","__typename",null,false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Data.Fragments fragments;

    public Data(String typename, Data.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("fragments=").append(fragments);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    public Data.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then lets the fragment marshaller write into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);

          // No nested object is opened here, so the ChatMessage fields land beside __typename in
          // one object, which matches how DataMapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Reads one Data entry from a reader that is already positioned on that entry's object, as set
     * up by the list reader in MessagesMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Data.Fragments.DataFragmentsMapper avatarMapper = new Data.Fragments.DataFragmentsMapper();

      @Override
      public Data map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The fragments mapper gets the same reader, not a nested one, because the fragment's
        // fields sit in this same object.
        final Data.Fragments fragments = avatarMapper.map(reader);
        return new Data(typename, fragments);
      }
    }

    /**
     * Wraps the single ChatMessage fragment of an entry. The constructor requires message to be
     * non-null.
     */
    public static class Fragments {
      final ChatMessage message;

      public Fragments(ChatMessage message) {
        this.message = Utils.checkNotNull(message, "message == null");
      }

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Data.Fragments) {
          Data.Fragments that = (Data.Fragments) o;
          return this.message.equals(that.message);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.message.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          StringBuilder sb = new StringBuilder("Fragments{");
          sb.append("message=").append(message);
          sb.append("}");
          toStringCache = sb.toString();
        }
        return toStringCache;
      }

      public ChatMessage getMessage() {
        return this.message;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the ChatMessage fields into the enclosing object rather than
            // under a key of their own.
            writer.writeFragment(message.marshaller());
          }
        };
      }

      /**
       * Reads the ChatMessage fragment through a forFragment descriptor keyed on __typename.
       * Whatever readFragment returns goes straight into the Fragments constructor, so a null
       * result is rejected there.
       */
      public static final class DataFragmentsMapper implements ResponseFieldMapper<Data.Fragments> {
        static final ResponseField[] fields = {
           ResponseField.forFragment("__typename","__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * A single mapper instance is reused for every entry this object maps.
         */
        final ChatMessage.ChatMessageMapper messageFragmentMapper = new ChatMessage.ChatMessageMapper();

        @Override
        public Data.Fragments map(ResponseReader reader) {
          final ChatMessage message = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ChatMessage>() {
            @Override
            public ChatMessage read(ResponseReader reader) {
              return messageFragmentMapper.map(reader);
            }
          });
          return new Data.Fragments(message);
        }
      }
    }
  }

  /**
   * Entry point for reading a Messages. It reads the fields in array order and builds the object,
   * and the nested parts are handled by the mapper instances held as fields.
   */
  public static final class MessagesMapper implements ResponseFieldMapper<Messages> {
    final Paging.PagingMapper pagingMapper = new Paging.PagingMapper();

    final Data.DataMapper dataMapper = new Data.DataMapper();

    @Override
    public Messages map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      // paging is a nested object, so it is read with readObject and an ObjectReader that works
      // inside that object.
      final Paging paging = reader.readObject(fields[1], new ResponseReader.ObjectReader<Paging>() {
        @Override
        public Paging read(ResponseReader reader) {
          return pagingMapper.map(reader);
        }
      });
      // Each list item is read as an object and turned into a Data by the shared dataMapper.
      final List<Data> data = reader.readList(fields[2], new ResponseReader.ListReader<Data>() {
        @Override
        public Data read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Data>() {
            @Override
            public Data read(ResponseReader reader) {
              return dataMapper.map(reader);
            }
          });

        }
      });
      return new Messages(typename, paging, data);
    }
  }

  /**
   * Holds a required __typename plus next and previous strings. next and previous are marked
   * optional in the descriptors and may be null.
   */
  public static class Paging {
    static final ResponseField[] fields = {
       ResponseField.forString("__typename","__typename",null,false, Collections.<ResponseField.Condition>emptyList()),
       ResponseField.forString("next","next",null,true, Collections.<ResponseField.Condition>emptyList()),
       ResponseField.forString("previous","previous",null,true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String next;

    final String previous;

    public Paging(String typename, String next, String previous) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.next = next;
      this.previous = previous;
    }

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Paging) {
        Paging that = (Paging) o;
        // The null-aware comparison treats two null next or previous values as equal, and null
        // against a non-null value as unequal.
        return this.typename.equals(that.typename) && ((this.next == null) ? (that.next == null) : this.next.equals(that.next)) && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null contributes 0 to the XOR, which leaves h as it is until the next multiply.
        h ^= (this.next == null) ? 0 : this.next.hashCode();
        h *= 1000003;
        h ^= (this.previous == null) ? 0 : this.previous.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder sb = new StringBuilder("Paging{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("next=").append(next).append(", ");
        sb.append("previous=").append(previous);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // next and previous are passed on even when null, since their descriptors are marked
          // optional.
          writer.writeString(fields[1], next);
          writer.writeString(fields[2], previous);
        }
      };
    }

    public String getNext() {
      return this.next;
    }

    public String getPrevious() {
      return this.previous;
    }

    /**
     * Reads the three strings in descriptor order. Only __typename is checked for null, and that
     * check happens in the constructor.
     */
    public static final class PagingMapper implements ResponseFieldMapper<Paging> {
      @Override
      public Paging map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String next = reader.readString(fields[1]);
        final String previous = reader.readString(fields[2]);
        return new Paging(typename, next, previous);
      }
    }
  }
}
