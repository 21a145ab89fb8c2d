/*
 * Holds an owner statement breakdown read from a GraphQL response: a list of line items, each with
 * a type, a cost, a description and an optional note and quantity. The mappers walk a
 * ResponseReader from the top down. OwnerStatementBreakdownFragmentMapper reads the list and hands
 * each element to ItemMapper. ItemMapper reads the cost through CostMapper, which reads the
 * embedded PriceFragment through CostFragmentsMapper on that same reader. Each marshaller() walks
 * the same tree in the same order to write the objects back to a ResponseWriter, and each class
 * caches its toString and hashCode after the first call.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.OwnerStatementBreakdownItemType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


public class OwnerStatementBreakdownFragment {
  /**
   * Field descriptors that map and marshal look up by index: 0 is the type name and 1 is the items
   * list. Both are declared non-nullable, so reordering them would break both directions at once.
   */
  static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
  };

  final String __typename;

  final List<Item2> items;

  /**
   * Built on the first toString call and returned unchanged after that.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Written only after $hashCode, and both are volatile, so a thread that reads true here also
   * sees the stored hash. While it is false, hashCode computes the value again.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Both arguments pass the library's not-null check, which fails with the given message. An empty
   * items list is accepted.
   */
  public OwnerStatementBreakdownFragment(String __typename, List<Item2> items) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.items = Utils.checkNotNull(items, "items == null");
  }

  public List<Item2> getItems() {
    return this.items;
  }

  /**
   * Returns a new marshaller on each call. It writes the type name and then the items, and each
   * item delegates to its own marshaller, so the output nests the same way the mapper reads it.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($fields[0], OwnerStatementBreakdownFragment.this.__typename);
        writer.writeList($fields[1], OwnerStatementBreakdownFragment.this.items, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The list writer callback gets an untyped List. It is the items list passed just
            // above, so the cast to Item2 holds.
            for (OwnerStatementBreakdownFragment.Item2 $item : (List<Item2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "OwnerStatementBreakdownFragment{__typename=" + this.__typename + ", items=" + this.items + "}";
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OwnerStatementBreakdownFragment) {
      OwnerStatementBreakdownFragment that = (OwnerStatementBreakdownFragment) o;
      return (this.__typename.equals(that.__typename))
          && (this.items.equals(that.items));
    }
    return false;
  }

  /**
   * Starts from 1 and, for each field in order, multiplies by 1000003 and XORs in the field's
   * hash. The first step gives 1 * 1000003 = 1000003, which is XORed with the type name's hash.
   * Changing the field order changes every hash.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.items.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Reads the type name and then the items, in $fields order, and reuses its single ItemMapper for
   * every list element.
   */
  public static final class OwnerStatementBreakdownFragmentMapper implements ResponseFieldMapper<OwnerStatementBreakdownFragment> {
    final OwnerStatementBreakdownFragment.Item2.ItemMapper itemMapper = new OwnerStatementBreakdownFragment.Item2.ItemMapper();

    public OwnerStatementBreakdownFragment map(ResponseReader reader) {
      final String __typename = reader.readString($fields[0]);
      final List<Item2> items = reader.readList($fields[1], new ResponseReader.ListReader<Item2>() {

        @Override
        public Item2 read(ResponseReader.ListItemReader listItemReader) {
          // Each list element is a nested object, so it is read through an object reader whose
          // scoped reader is passed to ItemMapper.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Item2>() {

            @Override
            public Item2 read(ResponseReader itemReader) {
              return itemMapper.map(itemReader);
            }
          });
        }
      });

      return new OwnerStatementBreakdownFragment(__typename, items);
    }
  }

  /**
   * One breakdown line. Type name, type, cost and description are required. Note and quantity may
   * be null, and equals, hashCode and the marshaller each handle that null.
   */
  public static class Item2 {
    /**
     * ItemMapper and the marshaller share these indexes 0 to 5. Only note (4) and quantity (5) are
     * declared nullable.
     */
    static final ResponseField[] $fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList()),
        ResponseField.forObject("cost", "cost", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, false, Collections.emptyList()),
        ResponseField.forString("note", "note", null, true, Collections.emptyList()),
        ResponseField.forInt("quantity", "quantity", null, true, Collections.emptyList())
    };

    final String __typename;

    final OwnerStatementBreakdownItemType type;

    final Cost cost;

    final String description;

    final String note;

    final Integer quantity;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item2(String __typename, OwnerStatementBreakdownItemType type,
        Cost cost, String description, String note,
        Integer quantity) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // ItemMapper passes null here when the type string is absent, so a missing type fails at
      // this check.
      this.type = Utils.checkNotNull(type, "type == null");
      this.cost = Utils.checkNotNull(cost, "cost == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.note = note;
      this.quantity = quantity;
    }

    public Cost getCost() {
      return this.cost;
    }

    public String getDescription() {
      return this.description;
    }

    public String getNote() {
      return this.note;
    }

    public Integer getQuantity() {
      return this.quantity;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], OwnerStatementBreakdownFragment.Item2.this.__typename);
          // The enum is written as its raw string value, which is the form ItemMapper reads and
          // converts back.
          writer.writeString($fields[1], OwnerStatementBreakdownFragment.Item2.this.type.rawValue());
          writer.writeObject($fields[2], OwnerStatementBreakdownFragment.Item2.this.cost.marshaller());
          writer.writeString($fields[3], OwnerStatementBreakdownFragment.Item2.this.description);
          writer.writeString($fields[4], OwnerStatementBreakdownFragment.Item2.this.note);
          writer.writeInt($fields[5], OwnerStatementBreakdownFragment.Item2.this.quantity);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Item{__typename=" + this.__typename + ", type=" + this.type + ", cost="
            + this.cost + ", description=" + this.description + ", note=" + this.note + ", quantity=" + this.quantity + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwnerStatementBreakdownFragment.Item2) {
        OwnerStatementBreakdownFragment.Item2 that = (OwnerStatementBreakdownFragment.Item2) o;
        // Note and quantity use a null-aware comparison, so two items that both have a null note
        // match on that field.
        return (this.__typename.equals(that.__typename))
            && (this.type.equals(that.type))
            && (this.cost.equals(that.cost))
            && (this.description.equals(that.description))
            && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
            && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.cost.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        // A null note or quantity contributes 0 to the XOR, which leaves h equal to the product
        // from the previous multiply.
        h ^= (note == null) ? 0 : note.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class ItemMapper implements ResponseFieldMapper<Item2> {
      final Cost.CostMapper costMapper = new Cost.CostMapper();

      public Item2 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Kept as a plain string here and converted to OwnerStatementBreakdownItemType only when
        // the Item2 is built below.
        final String type = reader.readString($fields[1]);

        Cost cost = reader.readObject($fields[2], new ResponseReader.ObjectReader<Cost>() {

          @Override
          public Cost read(ResponseReader costReader) {
            return costMapper.map(costReader);
          }
        });

        final String description = reader.readString($fields[3]);
        final String note = reader.readString($fields[4]);
        final Integer quantity = reader.readInt($fields[5]);

        // A null type string is passed on as null instead of going through safeValueOf, so the
        // constructor's check rejects it.
        return new Item2(__typename,
            type != null ? OwnerStatementBreakdownItemType.safeValueOf(type) : null,
            cost, description, note, quantity);

      }
    }
  }

  /**
   * Wraps the cost object: its own type name plus a CostFragments, which carries the PriceFragment
   * read from that same object.
   */
  public static class Cost {
    static final ResponseField[] $fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Cost.CostFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cost(String __typename, Cost.CostFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Cost.CostFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], OwnerStatementBreakdownFragment.Cost.this.__typename);
          // The fragment fields go into the same writer as the type name, not into a nested
          // object, which mirrors how CostMapper reads both from one reader.
          OwnerStatementBreakdownFragment.Cost.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Cost{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cost) {
        Cost that = (Cost) o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class CostMapper implements ResponseFieldMapper<Cost> {
      final Cost.CostFragments.CostFragmentsMapper costFragmentsMapper = new Cost.CostFragments.CostFragmentsMapper();

      public Cost map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Mapped from the same reader as the type name, not a nested one, because the price
        // fragment's fields sit directly on the cost object.
        final Cost.CostFragments fragments = this.costFragmentsMapper.map(reader);
        return new Cost(__typename, fragments);
      }
    }

    /**
     * Holds the PriceFragment spread into the cost object. It is required, and equality compares
     * it by value.
     */
    public static class CostFragments {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CostFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(OwnerStatementBreakdownFragment.Cost.CostFragments.this.priceFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{" + "priceFragment=" + this.priceFragment + "}";
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CostFragments) {
          CostFragments that = (CostFragments) o;
          return (this.priceFragment.equals(that.priceFragment));
        }
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.priceFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class CostFragmentsMapper implements ResponseFieldMapper<Cost.CostFragments> {
        static final ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename",
                Collections.emptyList())
        };

        /**
         * Created once per CostFragmentsMapper and reused on every map call.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        public Cost.CostFragments map(ResponseReader reader) {
          // readFragment hands a reader over the cost object to PriceFragmentMapper. The result
          // goes to CostFragments, whose constructor rejects null.
          PriceFragment priceFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<PriceFragment>() {

            @Override
            public PriceFragment read(ResponseReader fragmentReader) {
              return priceFragmentMapper.map(fragmentReader);
            }
          });
          return new Cost.CostFragments(priceFragment);
        }
      }
    }
  }
}
