/*
 * Models a price breakdown as immutable value objects and converts it both ways between an Apollo
 * response and Java objects. Reading goes top down: PriceBreakdownFragmentMapper reads the
 * typename and the items list and builds each item with ItemMapper. ItemMapper in turn uses
 * CostMapper, which reads the cost's price data through FragmentsMapper, and MetaEntryMapper.
 * Writing goes the other way through each object's marshaller(), which emits fields in the order
 * of its class's fields array. Each class builds its toString and hashCode on first call and
 * caches them, so they reflect any held lists as they were then.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.PriceBreakdownItemMetaKey;
import com.syvito.apollo.type.PriceBreakdownItemType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


public class PriceBreakdownFragment {
  /**
   * Field descriptors shared by the mapper and the marshaller. Index 0 is the typename and index 1
   * the items list, and both sides address fields by these positions, so reordering the array
   * changes what is read and written. Both are declared non-nullable by the false argument.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forList("items", "items", null, false, Collections.emptyList())
  };

  final String typename;

  final List<Item2> items;

  /**
   * Built lazily by toString. Transient keeps it out of Java serialization, and volatile makes a
   * value written by one thread visible to others.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value, so cachedHashCode alone cannot mark
   * "not yet computed".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Both arguments are required. Utils.checkNotNull throws a NullPointerException with the given
   * message when either is null, which is how a response missing these fields fails during
   * mapping.
   */
  public PriceBreakdownFragment(String typename, List<Item2> items) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.items = Utils.checkNotNull(items, "items == null");
  }

  public String toString() {
    // Two threads may both see null and build the string, but they build equal text, so whichever
    // write lands last gives the same result. The text is built once, so later changes to the
    // items list do not show in it.
    if (this.cachedToString == null) {
      this.cachedToString = "PriceBreakdownFragment{"
        + "__typename=" + this.typename + ", "
        + "items=" + this.items
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PriceBreakdownFragment) {
      PriceBreakdownFragment that = (PriceBreakdownFragment) o;
      // Both fields are known to be non-null from the constructor, so they are compared directly
      // without null guards.
      return ((this.typename.equals(that.typename)) && (this.items.equals(that.items))); 
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = h * 1000003 ^ fieldHash, with int overflow wrapping. Starting
    // from 1, the first step gives 1000003 before the XOR with the typename hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.items.hashCode();
      // cachedHashCode is written before the volatile flag, so a thread that reads
      // hashCodeComputed as true also sees the finished hash.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public List<Item2> getItems() {
    return this.items;
  }

  /**
   * Returns a new marshaller on each call. It reads this object's fields when marshal runs,
   * writing typename and then items in fields order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeList(fields[1], items, new ListWriter() {
          @Override
          public void write(List list, ListItemWriter listItemWriter) {
            // The raw list handed back is the items list given to writeList, so the cast holds.
            // Each item writes itself as a nested object through its own marshaller.
            for (Item2 item : (List<Item2>) list) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * One line of the breakdown: a typed charge with its cost and description, plus an optional
   * note, quantity and metadata entries.
   */
  public static class Item2 {
    /**
     * Field order is fixed: the marshaller and ItemMapper both index this array from 0 to 6. Only
     * note, quantity and meta are declared nullable, matching the fields the constructor leaves
     * unchecked.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("type", "type", null, false, Collections.emptyList()), 
      ResponseField.forObject("cost", "cost", null, false, Collections.emptyList()), 
      ResponseField.forString("description", "description", null, false, Collections.emptyList()), 
      ResponseField.forString("note", "note", null, true, Collections.emptyList()), 
      ResponseField.forInt("quantity", "quantity", null, true, Collections.emptyList()), 
      ResponseField.forList("meta", "meta", null, true, Collections.emptyList())
    };

    final String typename;

    final PriceBreakdownItemType type;

    final Cost cost;

    final String description;

    final String note;

    final Integer quantity;

    final List<MetaEntry> meta;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * type, cost and description are checked along with typename. note, quantity and meta may be
     * null and are stored as given.
     */
    public Item2(String typename, PriceBreakdownItemType type, Cost cost, String description, String note, Integer quantity, List<MetaEntry> meta) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.cost = Utils.checkNotNull(cost, "cost == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.note = note;
      this.quantity = quantity;
      this.meta = meta;
    }

    public String toString() {
      if (this.cachedToString == null) {
        // The label reads "Item" rather than the class name, which matters when searching logs.
        this.cachedToString = "Item{"
          + "__typename=" + this.typename + ", "
          + "type=" + this.type + ", "
          + "cost=" + this.cost + ", "
          + "description=" + this.description + ", "
          + "note=" + this.note + ", "
          + "quantity=" + this.quantity + ", "
          + "meta=" + this.meta
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item2) {
        Item2 that = (Item2) o;
        // The three optional fields compare equal when both sides are null, and otherwise by
        // equals. The required fields are known to be non-null, so they are compared directly.
        return ((this.typename.equals(that.typename))
          && (this.type.equals(that.type))
          && (this.cost.equals(that.cost))
          && (this.description.equals(that.description))
          && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
          && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
          && ((this.meta == null) ? (that.meta == null) : this.meta.equals(that.meta)));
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
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.cost.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, so a null note and a note whose hash is 0 fold in
        // the same way; equals still tells them apart.
        h ^= (this.note == null) ? 0 : this.note.hashCode();
        h *= 1000003;
        h ^= (this.quantity == null) ? 0 : this.quantity.hashCode();
        h *= 1000003;
        h ^= (this.meta == null) ? 0 : this.meta.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public Cost getCost() {
      return this.cost;
    }

    public String getDescription() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The enum is written through rawValue(), the string form that ItemMapper turns back
          // into a type with safeValueOf.
          writer.writeString(fields[1], type.rawValue());
          // cost is written as a nested object whose content comes from Cost's marshaller.
          writer.writeObject(fields[2], cost.marshaller());
          writer.writeString(fields[3], description);
          // note and quantity may be null and are passed to the writer unchanged.
          writer.writeString(fields[4], note);
          writer.writeInt(fields[5], quantity);
          writer.writeList(fields[6], meta, new ListWriter() {
            @Override
            public void write(List list, ListItemWriter listItemWriter) {
              // Each meta entry is written as a nested object through its own marshaller.
              for (MetaEntry metaEntry : (List<MetaEntry>) list) {
                listItemWriter.writeObject(metaEntry.marshaller());
              }
            }
          });
        }
      };
    }

    public List<MetaEntry> getMeta() {
      return this.meta;
    }

    public String getNote() {
      return this.note;
    }

    public Integer getQuantity() {
      return this.quantity;
    }

    public PriceBreakdownItemType getType() {
      return this.type;
    }

    /**
     * Builds an Item2 by reading fields in array order and delegating nested objects to its
     * sub-mappers.
     */
    public static final class ItemMapper implements ResponseFieldMapper<Item2> {
      /**
       * The sub-mappers are created once per ItemMapper and reused for every item it maps.
       */
      final Cost.CostMapper costMapper = new Cost.CostMapper();

      final MetaEntry.MetaEntryMapper metaMapper = new MetaEntry.MetaEntryMapper();

      @Override
      public Item2 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        String _type = reader.readString(fields[1]);
        // A missing type string yields null, which the Item2 constructor then rejects with a
        // NullPointerException. A present string is converted by safeValueOf.
        PriceBreakdownItemType type = _type != null ? PriceBreakdownItemType.safeValueOf(_type) : null;
        // The cost object is read through a nested reader for the cost field, which delegates to
        // costMapper.
        Cost cost = reader.readObject(fields[2], new ObjectReader<Cost>() {
          public Cost read(ResponseReader reader) {
            return costMapper.map(reader);
          }
        });
        String description = reader.readString(fields[3]);
        String note = reader.readString(fields[4]);
        Integer quantity = reader.readInt(fields[5]);
        // Each meta element is read as an object and mapped by the shared metaMapper. Whatever
        // readList returns, including null, is accepted by the constructor because meta is
        // optional.
        List<MetaEntry> meta = reader.readList(fields[6], new ListReader<MetaEntry>() {
          public MetaEntry read(ListItemReader listItemReader) {
            return listItemReader.readObject(new ObjectReader<MetaEntry>() {
              public MetaEntry read(ResponseReader reader) {
                return metaMapper.map(reader);
              }
            });
          }
        });
        return new Item2(typename, type, cost, description, note, quantity, meta);
      }
    }
  }

  /**
   * Cost of an item: a typename plus price data held in Fragments. It has no price fields of its
   * own.
   */
  public static class Cost {
    /**
     * Only index 0 is read and written by this class; the cost's other data comes through
     * Fragments.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the fragment data read from the same response object as the typename.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Cost(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Cost{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cost) {
        Cost that = (Cost) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields are written into the same writer as typename, so they appear on
          // the cost object itself rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Reads a Cost from the current object and delegates its price data to FragmentsMapper.
     */
    public static final class CostMapper implements ResponseFieldMapper<Cost> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Cost map(ResponseReader reader) {
        // typename and fragments are both read from the same reader, so the cost's typename and
        // its price fields come from one object.
        final String typename = reader.readString(fields[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new Cost(typename, fragments);
      }
    }

    /**
     * Wraps the PriceFragment view of a cost. Its mapper and marshaller are used only through
     * Cost.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "priceFragment=" + this.priceFragment
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.priceFragment.equals(that.priceFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment emits the price fragment's fields at the current level, matching how
            // FragmentsMapper reads them from the same level.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      /**
       * Reads the price fragment from the reader it is handed, which CostMapper passes straight
       * from the cost object.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Holds the single fragment descriptor that readFragment is given.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The price fragment is built by priceFragmentMapper. A null result is rejected by the
          // Fragments constructor.
          final PriceFragment priceFragment = reader.readFragment(fields[0], new ObjectReader<PriceFragment>() {
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * A key and value pair attached to an item, with the key parsed into PriceBreakdownItemMetaKey.
   */
  public static class MetaEntry {
    /**
     * All three fields are non-nullable. The mapper and the marshaller use indexes 0 to 2.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    final String typename;

    final PriceBreakdownItemMetaKey key;

    final String value;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments are required, so an entry whose key or value came back null fails here
     * with a NullPointerException.
     */
    public MetaEntry(String typename, PriceBreakdownItemMetaKey key, String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public String toString() {
      if (this.cachedToString == null) {
        // The label reads "Metum" rather than the class name.
        this.cachedToString = "Metum{"
          + "__typename=" + this.typename + ", "
          + "key=" + this.key + ", "
          + "value=" + this.value
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MetaEntry) {
        MetaEntry that = (MetaEntry) o;
        return ((this.typename.equals(that.typename))
          && (this.key.equals(that.key))
          && (this.value.equals(that.value)));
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
        h ^= this.key.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public PriceBreakdownItemMetaKey getKey() {
      return this.key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // key is written as its raw string, the same form that MetaEntryMapper passes to
          // safeValueOf.
          writer.writeString(fields[1], key.rawValue());
          writer.writeString(fields[2], value);
        }
      };
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Stateless mapper for one meta entry. MetaEntry holds no nested objects, so no sub-mappers
     * are needed.
     */
    public static final class MetaEntryMapper implements ResponseFieldMapper<MetaEntry> {
      @Override
      public MetaEntry map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        String _key = reader.readString(fields[1]);
        // A missing key yields null, which the constructor rejects.
        PriceBreakdownItemMetaKey key = _key != null ? PriceBreakdownItemMetaKey.safeValueOf(_key) : null;
        String value = reader.readString(fields[2]);
        return new MetaEntry(typename, key, value);
      }
    }
  }

  /**
   * Entry point for reading a whole breakdown from a response reader.
   */
  public static final class PriceBreakdownFragmentMapper implements ResponseFieldMapper<PriceBreakdownFragment> {
    /**
     * One ItemMapper is shared by all items in the list.
     */
    final Item2.ItemMapper itemMapper = new Item2.ItemMapper();

    @Override
    public PriceBreakdownFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      // Each list element is read as an object and mapped by itemMapper. A null list or typename
      // is rejected by the constructor.
      List<Item2> items = reader.readList(fields[1], new ListReader<Item2>() {
        public Item2 read(ListItemReader listItemReader) {
          return listItemReader.readObject(new ObjectReader<Item2>() {
            public Item2 read(ResponseReader reader) {
              return itemMapper.map(reader);
            }
          });
        }
      });
      return new PriceBreakdownFragment(typename, items);
    }
  }
}
