/*
 * Holds one rental-cancellation checkout read from a GraphQL response through the Apollo runtime,
 * and writes it back out in the same shape. RentalCancelCheckoutMapper reads the fields in
 * $responseFields order and hands each nested object to its own mapper. Each of those hands its
 * Fragments part to a Fragments.Mapper, which reads a PriceFragment (or a PaymentInfo, for
 * PaymentMethod2) from the same response object. marshaller() runs the path in reverse: it writes
 * the same fields in the same order, and each nested class writes its __typename and then lets its
 * Fragments write the fragment's fields into that same object. Fields are set once in
 * constructors, and toString and hashCode results are cached on first use.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.RentalCancelRefundPolicy;


import java.io.IOException;
import java.util.Collections;

/**
 * Equality, hashing and printing all cover the same ten fields, so two instances mapped from
 * identical responses compare equal and share a hash code. __typename and id are required; the
 * refund policy and the seven nested objects may each be null independently of one another.
 */
public class RentalCancelCheckout {
  /**
   * Entry order is load-bearing. The marshaller and the mapper address these entries by index (0
   * is __typename, 1 is id, 6 is the refund policy, and so on), so inserting or reordering an
   * entry means renumbering every index use below. Only __typename and id pass false as the fourth
   * argument, matching the two values the constructor passes through Utils.checkNotNull.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forObject("paymentMethod", "paymentMethod", null, true, Collections.emptyList()),
    ResponseField.forObject("ownerCancellationCost", "ownerCancellationCost", null, true, Collections.emptyList()),
    ResponseField.forObject("cancellationCost", "cancellationCost", null, true, Collections.emptyList()),
    ResponseField.forObject("totalRentalCost", "totalRentalCost", null, true, Collections.emptyList()),
    ResponseField.forString("rentalCancelRefundPolicy", "rentalCancelRefundPolicy", null, true, Collections.emptyList()),
    ResponseField.forObject("refundCost", "refundCost", null, true, Collections.emptyList()),
    ResponseField.forObject("bookingFeeCost", "bookingFeeCost", null, true, Collections.emptyList()),
    ResponseField.forObject("vatCost", "vatCost", null, true, Collections.emptyList())
  };

  /**
   * Holds the response's __typename. The constructor rejects null, which is why equals and
   * hashCode call methods on it without a null check.
   */
  final String typename;

  /**
   * Stored as a String although the schema field is the ID custom type, because the mapper casts
   * whatever the CustomType.ID adapter returns. Like typename, it is never null after
   * construction.
   */
  final String id;

  /**
   * May be null. The marshaller then writes a null object at index 2 instead of calling a nested
   * marshaller.
   */
  final PaymentMethod2 paymentMethod;

  final OwnerCancellationCost ownerCancellationCost;

  final CancellationCost cancellationCost;

  final TotalRentalCost totalRentalCost;

  /**
   * Kept as the enum. On the wire it is a string: rawValue() turns it into text when writing, and
   * safeValueOf turns the text back into the enum when mapping.
   */
  final RentalCancelRefundPolicy rentalCancelRefundPolicy;

  final RefundCost refundCost;

  final BookingFeeCost bookingFeeCost;

  final VatCost vatCost;

  /**
   * Lazily built text for toString. Being transient keeps it out of Java serialization, and being
   * volatile makes a string stored by one thread visible to the others. Two threads may build it
   * at the same moment; the second write simply replaces the first.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true. A separate flag is needed because
   * 0 is a legal hash value and so cannot mark the not-yet-computed state.
   */
  private transient volatile int $hashCode;

  /**
   * Becomes true only after $hashCode has been written; hashCode relies on that order for
   * cross-thread visibility.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only typename and id are checked; the other eight arguments are stored as given, null
   * included. A null typename or id fails inside Utils.checkNotNull with the message passed there,
   * before any later field is assigned.
   */
  public RentalCancelCheckout(String typename, String id,
      PaymentMethod2 paymentMethod, OwnerCancellationCost ownerCancellationCost,
      CancellationCost cancellationCost, TotalRentalCost totalRentalCost,
      RentalCancelRefundPolicy rentalCancelRefundPolicy,
      RefundCost refundCost, BookingFeeCost bookingFeeCost,
      VatCost vatCost) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.paymentMethod = paymentMethod;
    this.ownerCancellationCost = ownerCancellationCost;
    this.cancellationCost = cancellationCost;
    this.totalRentalCost = totalRentalCost;
    this.rentalCancelRefundPolicy = rentalCancelRefundPolicy;
    this.refundCost = refundCost;
    this.bookingFeeCost = bookingFeeCost;
    this.vatCost = vatCost;
  }

  public String id() {
    return this.id;
  }

  public OwnerCancellationCost ownerCancellationCost() {
    return this.ownerCancellationCost;
  }

  public CancellationCost cancellationCost() {
    return this.cancellationCost;
  }

  public TotalRentalCost totalRentalCost() {
    return this.totalRentalCost;
  }

  /**
   * Returns null when the response carried no refund policy. In that case the mapper never calls
   * safeValueOf at all.
   */
  public RentalCancelRefundPolicy rentalCancelRefundPolicy() {
    return this.rentalCancelRefundPolicy;
  }

  public RefundCost refundCost() {
    return this.refundCost;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields only when marshal runs.
   * Because the fields are final, calling marshal later, or more than once, writes the same data
   * each time.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow indexes 0 to 9 in order, mirroring the reads in
        // RentalCancelCheckoutMapper.map. Both sides rely on the same $responseFields entries to
        // name each field.
        writer.writeString($responseFields[0], RentalCancelCheckout.this.typename);
        // The cast is needed because writeCustom takes a CustomTypeField. It holds only while
        // entry 1 is built with forCustomType; building that entry with any other factory would
        // make this line throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], RentalCancelCheckout.this.id);
        // For a null nested object a null marshaller is passed, so the field is written as null.
        // Otherwise the nested object's own marshaller writes its contents.
        writer.writeObject($responseFields[2], RentalCancelCheckout.this.paymentMethod != null ? RentalCancelCheckout.this.paymentMethod.marshaller() : null);
        writer.writeObject($responseFields[3], RentalCancelCheckout.this.ownerCancellationCost != null ? RentalCancelCheckout.this.ownerCancellationCost.marshaller() : null);
        writer.writeObject($responseFields[4], RentalCancelCheckout.this.cancellationCost != null ? RentalCancelCheckout.this.cancellationCost.marshaller() : null);
        writer.writeObject($responseFields[5], RentalCancelCheckout.this.totalRentalCost != null ? RentalCancelCheckout.this.totalRentalCost.marshaller() : null);
        // The enum goes out as its raw string because entry 6 is a string field. A null policy is
        // written as null.
        writer.writeString($responseFields[6], RentalCancelCheckout.this.rentalCancelRefundPolicy != null ? RentalCancelCheckout.this.rentalCancelRefundPolicy.rawValue() : null);
        writer.writeObject($responseFields[7], RentalCancelCheckout.this.refundCost != null ? RentalCancelCheckout.this.refundCost.marshaller() : null);
        writer.writeObject($responseFields[8], RentalCancelCheckout.this.bookingFeeCost != null ? RentalCancelCheckout.this.bookingFeeCost.marshaller() : null);
        writer.writeObject($responseFields[9], RentalCancelCheckout.this.vatCost != null ? RentalCancelCheckout.this.vatCost.marshaller() : null);
      }
    };
  }

  /**
   * Builds the string once and reuses it afterwards. Nested objects print through their own cached
   * toString, and null fields print as the text null.
   */
  public String toString() {
    if (this.$toString == null)
      this.$toString = "RentalCancelCheckout{__typename=" + this.typename + ", " + "id=" + this.id + ", " + "paymentMethod=" + this.paymentMethod + ", " + "ownerCancellationCost=" + this.ownerCancellationCost + ", " + "cancellationCost=" + this.cancellationCost + ", " + "totalRentalCost=" + this.totalRentalCost + ", " + "rentalCancelRefundPolicy=" + this.rentalCancelRefundPolicy + ", " + "refundCost=" + this.refundCost + ", " + "bookingFeeCost=" + this.bookingFeeCost + ", " + "vatCost=" + this.vatCost + "}";
    return this.$toString;
  }

  /**
   * Compares all ten fields. Null is rejected by the instanceof test, since instanceof is false
   * for null.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof RentalCancelCheckout) {
      RentalCancelCheckout that = (RentalCancelCheckout)o;
      // typename and id are compared directly because the constructor guarantees both are
      // non-null. Each nullable field matches only when both sides are null, or both are non-null
      // and equal. For example, a null refundCost on one side and a non-null one on the other
      // gives false.
      return this.typename.equals(that.typename) && this.id.equals(that.id)
          && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod))
          && ((this.ownerCancellationCost == null) ? (that.ownerCancellationCost == null) : this.ownerCancellationCost.equals(that.ownerCancellationCost))
          && ((this.cancellationCost == null) ? (that.cancellationCost == null) : this.cancellationCost.equals(that.cancellationCost))
          && ((this.totalRentalCost == null) ? (that.totalRentalCost == null) : this.totalRentalCost.equals(that.totalRentalCost))
          && ((this.rentalCancelRefundPolicy == null) ? (that.rentalCancelRefundPolicy == null) : this.rentalCancelRefundPolicy.equals(that.rentalCancelRefundPolicy))
          && ((this.refundCost == null) ? (that.refundCost == null) : this.refundCost.equals(that.refundCost))
          && ((this.bookingFeeCost == null) ? (that.bookingFeeCost == null) : this.bookingFeeCost.equals(that.bookingFeeCost))
          && ((this.vatCost == null) ? (that.vatCost == null) : this.vatCost.equals(that.vatCost));
    } 
    return false;
  }

  /**
   * Folds in the same ten fields that equals compares, so equal instances get equal hashes. Each
   * step multiplies by 1000003 and then XORs in one field's hash, so swapping the values of two
   * fields changes the result.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // h starts at 1, so after this first multiply it is 1000003. Later multiplies overflow and
      // wrap in int arithmetic; for instance, 1000003 * 1000003 wraps to -721379959. The wrap is
      // expected and does no harm to a hash.
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null field XORs in 0 and leaves h unchanged at this step. The next multiply still moves
      // h, though, so where a null sits still shapes the final value.
      h ^= (this.paymentMethod == null) ? 0 : this.paymentMethod.hashCode();
      h *= 1000003;
      h ^= (this.ownerCancellationCost == null) ? 0 : this.ownerCancellationCost.hashCode();
      h *= 1000003;
      h ^= (this.cancellationCost == null) ? 0 : this.cancellationCost.hashCode();
      h *= 1000003;
      h ^= (this.totalRentalCost == null) ? 0 : this.totalRentalCost.hashCode();
      h *= 1000003;
      h ^= (this.rentalCancelRefundPolicy == null) ? 0 : this.rentalCancelRefundPolicy.hashCode();
      h *= 1000003;
      h ^= (this.refundCost == null) ? 0 : this.refundCost.hashCode();
      h *= 1000003;
      h ^= (this.bookingFeeCost == null) ? 0 : this.bookingFeeCost.hashCode();
      h *= 1000003;
      h ^= (this.vatCost == null) ? 0 : this.vatCost.hashCode();
      // The hash is stored before the flag is raised. Because both fields are volatile, a thread
      // that sees the flag as true also sees this hash; raising the flag first could let another
      // thread return the default 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * Maps one response object into a RentalCancelCheckout. It creates one mapper per nested type
   * when it is constructed and reuses them on every map call, so a single
   * RentalCancelCheckoutMapper can map many responses.
   */
  public static final class RentalCancelCheckoutMapper implements ResponseFieldMapper<RentalCancelCheckout> {
    /**
     * Used only inside the ObjectReader for index 2. Each mapper below is likewise tied to its own
     * index in map.
     */
    final RentalCancelCheckout.PaymentMethod2.PaymentMethodMapper paymentMethodMapper = new RentalCancelCheckout.PaymentMethod2.PaymentMethodMapper();

    final RentalCancelCheckout.OwnerCancellationCost.OwnerCancellationCostMapper ownerCancellationCostMapper = new RentalCancelCheckout.OwnerCancellationCost.OwnerCancellationCostMapper();

    final RentalCancelCheckout.CancellationCost.CancellationCostMapper cancellationCostMapper = new RentalCancelCheckout.CancellationCost.CancellationCostMapper();

    final RentalCancelCheckout.TotalRentalCost.TotalRentalCostMapper totalRentalCostMapper = new RentalCancelCheckout.TotalRentalCost.TotalRentalCostMapper();

    final RentalCancelCheckout.RefundCost.RefundCostMapper refundCostMapper = new RentalCancelCheckout.RefundCost.RefundCostMapper();

    final RentalCancelCheckout.BookingFeeCost.BookingFeeCostMapper bookingFeeCostMapper = new RentalCancelCheckout.BookingFeeCost.BookingFeeCostMapper();

    final RentalCancelCheckout.VatCost.VatCostMapper vatCostMapper = new RentalCancelCheckout.VatCost.VatCostMapper();

    /**
     * Builds a new instance on each call. Exceptions from the reader, from a nested mapper or from
     * the constructor's null checks propagate to the caller; nothing in this method catches them.
     */
    @Override
    public RentalCancelCheckout map(ResponseReader reader) {
      // Fields are read in the same index order the marshaller writes them. __typename and id get
      // no null check here; the constructor's Utils.checkNotNull calls are the only handling they receive.
      String __typename = reader.readString(RentalCancelCheckout.$responseFields[0]);
      // readCustomType returns whatever the adapter for CustomType.ID produces. The cast to String
      // succeeds only when that adapter yields a String or null.
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)RentalCancelCheckout.$responseFields[1]);
      // readObject calls the anonymous ObjectReader with a reader for the nested object, and the
      // ObjectReader forwards to paymentMethodMapper on the enclosing mapper through
      // RentalCancelCheckoutMapper.this. Whatever comes back, null included, goes unchanged to the
      // constructor, which accepts null for this field.
      RentalCancelCheckout.PaymentMethod2 paymentMethod = reader.readObject(RentalCancelCheckout.$responseFields[2], new ResponseReader.ObjectReader<RentalCancelCheckout.PaymentMethod2>() {
            @Override
            public RentalCancelCheckout.PaymentMethod2 read(ResponseReader reader) {
              return RentalCancelCheckout.RentalCancelCheckoutMapper.this.paymentMethodMapper.map(reader);
            }
          });
      // Same pattern as paymentMethod, using entry 3 and ownerCancellationCostMapper.
      RentalCancelCheckout.OwnerCancellationCost ownerCancellationCost = reader.readObject(RentalCancelCheckout.$responseFields[3], new ResponseReader.ObjectReader<RentalCancelCheckout.OwnerCancellationCost>() {
            @Override
            public RentalCancelCheckout.OwnerCancellationCost read(ResponseReader reader) {
              return RentalCancelCheckout.RentalCancelCheckoutMapper.this.ownerCancellationCostMapper.map(reader);
            }
          });
      // Entry 4 pairs with cancellationCostMapper. Mixing up indexes between these reads would
      // feed one object's data into another object's mapper.
      RentalCancelCheckout.CancellationCost cancellationCost = reader.readObject(RentalCancelCheckout.$responseFields[4], new ResponseReader.ObjectReader<RentalCancelCheckout.CancellationCost>() {
            @Override
            public RentalCancelCheckout.CancellationCost read(ResponseReader reader) {
              return RentalCancelCheckout.RentalCancelCheckoutMapper.this.cancellationCostMapper.map(reader);
            }
          });
      // Entry 5, read with totalRentalCostMapper.
      RentalCancelCheckout.TotalRentalCost totalRentalCost = reader.readObject(RentalCancelCheckout.$responseFields[5], new ResponseReader.ObjectReader<RentalCancelCheckout.TotalRentalCost>() {
            @Override
            public RentalCancelCheckout.TotalRentalCost read(ResponseReader reader) {
              return RentalCancelCheckout.RentalCancelCheckoutMapper.this.totalRentalCostMapper.map(reader);
            }
          });
      // Read as a plain string because entry 6 was built with forString. Conversion to the enum
      // happens just before construction below.
      String rentalCancelRefundPolicy = reader.readString(RentalCancelCheckout.$responseFields[6]);
      // Entries 7 to 9 follow the same readObject pattern, using the refund, booking-fee and VAT
      // mappers.
      RentalCancelCheckout.RefundCost refundCost = reader.readObject(RentalCancelCheckout.$responseFields[7], new ResponseReader.ObjectReader<RentalCancelCheckout.RefundCost>() {
            @Override
            public RentalCancelCheckout.RefundCost read(ResponseReader reader) {
              return RentalCancelCheckout.RentalCancelCheckoutMapper.this.refundCostMapper.map(reader);
            }
          });
      RentalCancelCheckout.BookingFeeCost bookingFeeCost = reader.readObject(RentalCancelCheckout.$responseFields[8], new ResponseReader.ObjectReader<RentalCancelCheckout.BookingFeeCost>() {
            @Override
            public RentalCancelCheckout.BookingFeeCost read(ResponseReader reader) {
              return RentalCancelCheckout.RentalCancelCheckoutMapper.this.bookingFeeCostMapper.map(reader);
            }
          });
      RentalCancelCheckout.VatCost vatCost = reader.readObject(RentalCancelCheckout.$responseFields[9], new ResponseReader.ObjectReader<RentalCancelCheckout.VatCost>() {
            @Override
            public RentalCancelCheckout.VatCost read(ResponseReader reader) {
              return RentalCancelCheckout.RentalCancelCheckoutMapper.this.vatCostMapper.map(reader);
            }
          });
      // A null policy string stays null and never reaches safeValueOf; a non-null one is converted
      // there first. The constructor then applies its checks to __typename and id, so a response
      // missing either fails at this point.
      return new RentalCancelCheckout(__typename, id, paymentMethod, ownerCancellationCost, cancellationCost, totalRentalCost, (rentalCancelRefundPolicy != null) ? RentalCancelRefundPolicy.safeValueOf(rentalCancelRefundPolicy) : null, refundCost, bookingFeeCost, vatCost);
    }
  }

  /**
   * Wraps a cost object whose contents come entirely from a spread PriceFragment, plus the
   * object's own __typename. Both parts are required here, whereas the outer class allows the
   * whole VatCost to be null.
   */
  public static class VatCost {
    /**
     * Entry 0 names the __typename field for both the marshaller and the mapper below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Non-null by the constructor check, so equals and hashCode use it without a guard.
     */
    final String typename;

    private final VatCost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or fragments through Utils.checkNotNull, so every VatCost carries
     * both.
     */
    public VatCost(String typename, VatCost.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then lets Fragments write the fragment to the same writer. The
     * fragment's fields therefore sit beside __typename in one object rather than in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalCancelCheckout.VatCost.$responseFields[0], RentalCancelCheckout.VatCost.this.typename);
          // Runs after the __typename write to mirror the mapper, which reads __typename first and
          // then the fragment from the same reader.
          RentalCancelCheckout.VatCost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Cached after the first call. The text includes the Fragments' own toString, which in turn
     * includes the PriceFragment.
     */
    public String toString() {
      if (this.$toString == null)
        this.$toString = "VatCost{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Both fields are compared without null guards; the constructor's checks make that sound.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof VatCost) {
        VatCost that = (VatCost)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Uses the same folding as the outer class, here over two fields: ((1000003 ^ typenameHash) *
     * 1000003) ^ fragmentsHash, wrapping on overflow.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        // The hash is stored before the flag, for the same visibility reason as in
        // RentalCancelCheckout.hashCode.
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Reads one VatCost from the object the outer mapper hands it. Its fragmentsMapper is created
     * once and reused on every call.
     */
    public static final class VatCostMapper implements ResponseFieldMapper<VatCost> {
      final RentalCancelCheckout.VatCost.Fragments.Mapper fragmentsMapper = new RentalCancelCheckout.VatCost.Fragments.Mapper();

      @Override
      public RentalCancelCheckout.VatCost map(ResponseReader reader) {
        // Java evaluates arguments left to right, so __typename is read before the fragment. Both
        // reads use the same reader, positioned on this cost object.
        return new RentalCancelCheckout.VatCost(reader.readString(RentalCancelCheckout.VatCost.$responseFields[0]), this.fragmentsMapper
            .map(reader));
      }
    }

    /**
     * Holds the single PriceFragment spread into VatCost. It is required: it goes through Utils.checkNotNull,
     * and equals and hashCode dereference it unguarded.
     */
    public static class Fragments {
      /**
       * The only data VatCost carries beyond __typename.
       */
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      /**
       * Writes only the fragment, using writeFragment and the fragment's own marshaller. The
       * __typename has already been written by VatCost.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(RentalCancelCheckout.VatCost.Fragments.this.priceFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{" + "priceFragment=" + this.priceFragment + "}";
        return this.$toString;
      }

      /**
       * Equality is whatever PriceFragment.equals decides, after the identity and type checks.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          RentalCancelCheckout.VatCost.Fragments that = (RentalCancelCheckout.VatCost.Fragments)o;
          return this.priceFragment.equals(that.priceFragment);
        } 
        return false;
      }

      /**
       * With one field the fold is 1000003 ^ priceFragment.hashCode(). For example, if that hash
       * were 5, the result would be 1000003 ^ 5 = 1000006.
       */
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

      /**
       * Reads the PriceFragment spread into the current VAT object.
       */
      public static final class Mapper implements ResponseFieldMapper<RentalCancelCheckout.VatCost.Fragments> {
        /**
         * A single forFragment entry under __typename, which readFragment uses to read the
         * fragment from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this mapper and reused by every map call.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public RentalCancelCheckout.VatCost.Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader forwards to priceFragmentFieldMapper through Mapper.this.
          // Whatever readFragment returns goes straight to the constructor, so a null result fails
          // the priceFragment check there.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                @Override
                public PriceFragment read(ResponseReader reader) {
                  return RentalCancelCheckout.VatCost.Fragments.Mapper.this.priceFragmentFieldMapper.map(reader);
                }
              });
          return new RentalCancelCheckout.VatCost.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Same shape and rules as VatCost, for the bookingFeeCost field at index 8 of the outer class.
   */
  public static class BookingFeeCost {
    /**
     * Entry 0 supplies the __typename field for this class's marshaller and mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final BookingFeeCost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; BookingFeeCostMapper supplies them from a single reader.
     */
    public BookingFeeCost(String typename, BookingFeeCost.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then delegates to Fragments on the same writer, so the fee's price fields
     * land in this same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalCancelCheckout.BookingFeeCost.$responseFields[0], RentalCancelCheckout.BookingFeeCost.this.typename);
          RentalCancelCheckout.BookingFeeCost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "BookingFeeCost{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Compares typename and fragments directly, since both are non-null by construction.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof BookingFeeCost) {
        BookingFeeCost that = (BookingFeeCost)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Caches the two-field fold on the first call. The value is stored before the flag, so no
     * thread sees a raised flag without the hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Used by the outer mapper's bookingFeeCostMapper field for entry 8.
     */
    public static final class BookingFeeCostMapper implements ResponseFieldMapper<BookingFeeCost> {
      final RentalCancelCheckout.BookingFeeCost.Fragments.Mapper fragmentsMapper = new RentalCancelCheckout.BookingFeeCost.Fragments.Mapper();

      @Override
      public RentalCancelCheckout.BookingFeeCost map(ResponseReader reader) {
        // Reads __typename first, then hands the same reader to fragmentsMapper.
        return new RentalCancelCheckout.BookingFeeCost(reader.readString(RentalCancelCheckout.BookingFeeCost.$responseFields[0]), this.fragmentsMapper
            .map(reader));
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null PriceFragment fails here, and this is also where a null returned by readFragment
       * ends up.
       */
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      /**
       * Delegates all writing to the PriceFragment's marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(RentalCancelCheckout.BookingFeeCost.Fragments.this.priceFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{" + "priceFragment=" + this.priceFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          RentalCancelCheckout.BookingFeeCost.Fragments that = (RentalCancelCheckout.BookingFeeCost.Fragments)o;
          return this.priceFragment.equals(that.priceFragment);
        } 
        return false;
      }

      /**
       * Single-field fold: 1000003 ^ priceFragment.hashCode().
       */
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

      /**
       * Reads the spread PriceFragment for a booking fee.
       */
      public static final class Mapper implements ResponseFieldMapper<RentalCancelCheckout.BookingFeeCost.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public RentalCancelCheckout.BookingFeeCost.Fragments map(ResponseReader reader) {
          // Forwards to priceFragmentFieldMapper. The result is not checked here; the constructor
          // does that.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                @Override
                public PriceFragment read(ResponseReader reader) {
                  return RentalCancelCheckout.BookingFeeCost.Fragments.Mapper.this.priceFragmentFieldMapper.map(reader);
                }
              });
          return new RentalCancelCheckout.BookingFeeCost.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Same shape as VatCost, for index 7 of the outer class. Unlike VatCost, it exposes its
   * Fragments through fragments().
   */
  public static class RefundCost {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final RefundCost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a null typename or fragments fails in Utils.checkNotNull.
     */
    public RefundCost(String typename, RefundCost.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Never returns null, because the constructor rejects a null fragments, so callers can chain
     * straight to fragments().priceFragment().
     */
    public RefundCost.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Uses the same two-step write as VatCost: __typename first, then the fragment into the same
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalCancelCheckout.RefundCost.$responseFields[0], RentalCancelCheckout.RefundCost.this.typename);
          RentalCancelCheckout.RefundCost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "RefundCost{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Two RefundCost objects with equal typename and equal Fragments are equal even when they were
     * read from different responses.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof RefundCost) {
        RefundCost that = (RefundCost)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Memoized two-field fold; see RentalCancelCheckout.hashCode for the multiply-then-XOR steps.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Used by the outer mapper for entry 7.
     */
    public static final class RefundCostMapper implements ResponseFieldMapper<RefundCost> {
      final RentalCancelCheckout.RefundCost.Fragments.Mapper fragmentsMapper = new RentalCancelCheckout.RefundCost.Fragments.Mapper();

      @Override
      public RentalCancelCheckout.RefundCost map(ResponseReader reader) {
        // The __typename read comes first because arguments are evaluated left to right; the
        // fragment is read next from the same reader.
        return new RentalCancelCheckout.RefundCost(reader.readString(RentalCancelCheckout.RefundCost.$responseFields[0]), this.fragmentsMapper
            .map(reader));
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The constructor check is the only null handling the PriceFragment receives before equals
       * and hashCode dereference it.
       */
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      /**
       * Never null, since the constructor rejects null.
       */
      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      /**
       * Writes the fragment with writeFragment; RefundCost has already written __typename.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(RentalCancelCheckout.RefundCost.Fragments.this.priceFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{" + "priceFragment=" + this.priceFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          RentalCancelCheckout.RefundCost.Fragments that = (RentalCancelCheckout.RefundCost.Fragments)o;
          return this.priceFragment.equals(that.priceFragment);
        } 
        return false;
      }

      /**
       * Computed once: 1000003 ^ priceFragment.hashCode(), then cached behind the flag.
       */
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

      /**
       * Reads the refund's PriceFragment from the object the RefundCostMapper is reading.
       */
      public static final class Mapper implements ResponseFieldMapper<RentalCancelCheckout.RefundCost.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public RentalCancelCheckout.RefundCost.Fragments map(ResponseReader reader) {
          // A null from readFragment reaches the constructor below and fails its null check.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                @Override
                public PriceFragment read(ResponseReader reader) {
                  return RentalCancelCheckout.RefundCost.Fragments.Mapper.this.priceFragmentFieldMapper.map(reader);
                }
              });
          return new RentalCancelCheckout.RefundCost.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Same shape as RefundCost, for index 5 of the outer class. It also exposes fragments() and, on
   * its Fragments, priceFragment().
   */
  public static class TotalRentalCost {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TotalRentalCost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; each passes through Utils.checkNotNull before assignment.
     */
    public TotalRentalCost(String typename, TotalRentalCost.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Never returns null, because the constructor rejects a null fragments.
     */
    public TotalRentalCost.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment into one object, in the same order
     * TotalRentalCostMapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalCancelCheckout.TotalRentalCost.$responseFields[0], RentalCancelCheckout.TotalRentalCost.this.typename);
          RentalCancelCheckout.TotalRentalCost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "TotalRentalCost{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Compares typename and fragments without guards, which the constructor's non-null rule
     * allows.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof TotalRentalCost) {
        TotalRentalCost that = (TotalRentalCost)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Memoized fold over typename and fragments; the stored value is reused on later calls.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Used by the outer mapper's totalRentalCostMapper field for entry 5.
     */
    public static final class TotalRentalCostMapper implements ResponseFieldMapper<TotalRentalCost> {
      final RentalCancelCheckout.TotalRentalCost.Fragments.Mapper fragmentsMapper = new RentalCancelCheckout.TotalRentalCost.Fragments.Mapper();

      @Override
      public RentalCancelCheckout.TotalRentalCost map(ResponseReader reader) {
        // Reads __typename before the fragment, both from the one reader positioned on this
        // object.
        return new RentalCancelCheckout.TotalRentalCost(reader.readString(RentalCancelCheckout.TotalRentalCost.$responseFields[0]), this.fragmentsMapper
            .map(reader));
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null PriceFragment, including one returned by readFragment, fails here.
       */
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      /**
       * Never null, since the constructor rejects null.
       */
      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      /**
       * Writes the fragment through its own marshaller; __typename is written by TotalRentalCost.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(RentalCancelCheckout.TotalRentalCost.Fragments.this.priceFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{" + "priceFragment=" + this.priceFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          RentalCancelCheckout.TotalRentalCost.Fragments that = (RentalCancelCheckout.TotalRentalCost.Fragments)o;
          return this.priceFragment.equals(that.priceFragment);
        } 
        return false;
      }

      /**
       * Single-field fold, cached after the first call.
       */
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

      /**
       * Reads the total's PriceFragment from the current object.
       */
      public static final class Mapper implements ResponseFieldMapper<RentalCancelCheckout.TotalRentalCost.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public RentalCancelCheckout.TotalRentalCost.Fragments map(ResponseReader reader) {
          // Forwards to priceFragmentFieldMapper. Any result, null included, is passed to the
          // constructor's check.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                @Override
                public PriceFragment read(ResponseReader reader) {
                  return RentalCancelCheckout.TotalRentalCost.Fragments.Mapper.this.priceFragmentFieldMapper.map(reader);
                }
              });
          return new RentalCancelCheckout.TotalRentalCost.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Same shape as RefundCost, for index 4 of the outer class, with fragments() and priceFragment()
   * accessors.
   */
  public static class CancellationCost {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CancellationCost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required and are checked with Utils.checkNotNull.
     */
    public CancellationCost(String typename, CancellationCost.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Never returns null, because the constructor rejects a null fragments.
     */
    public CancellationCost.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalCancelCheckout.CancellationCost.$responseFields[0], RentalCancelCheckout.CancellationCost.this.typename);
          RentalCancelCheckout.CancellationCost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "CancellationCost{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when typename and fragments are both equal; neither can be null.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof CancellationCost) {
        CancellationCost that = (CancellationCost)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Memoized fold over the two fields, with the hash stored before the flag.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Used by the outer mapper for entry 4.
     */
    public static final class CancellationCostMapper implements ResponseFieldMapper<CancellationCost> {
      final RentalCancelCheckout.CancellationCost.Fragments.Mapper fragmentsMapper = new RentalCancelCheckout.CancellationCost.Fragments.Mapper();

      @Override
      public RentalCancelCheckout.CancellationCost map(ResponseReader reader) {
        // Reads __typename first, then the fragment from the same reader.
        return new RentalCancelCheckout.CancellationCost(reader.readString(RentalCancelCheckout.CancellationCost.$responseFields[0]), this.fragmentsMapper
            .map(reader));
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null PriceFragment fails here with the given message.
       */
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      /**
       * Never null, since the constructor rejects null.
       */
      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      /**
       * Writes the fragment through its own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(RentalCancelCheckout.CancellationCost.Fragments.this.priceFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{" + "priceFragment=" + this.priceFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          RentalCancelCheckout.CancellationCost.Fragments that = (RentalCancelCheckout.CancellationCost.Fragments)o;
          return this.priceFragment.equals(that.priceFragment);
        } 
        return false;
      }

      /**
       * Single-field fold, cached after the first call.
       */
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

      /**
       * Reads the cancellation cost's PriceFragment.
       */
      public static final class Mapper implements ResponseFieldMapper<RentalCancelCheckout.CancellationCost.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public RentalCancelCheckout.CancellationCost.Fragments map(ResponseReader reader) {
          // Forwards to priceFragmentFieldMapper; the constructor performs the only null check on
          // the result.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                @Override
                public PriceFragment read(ResponseReader reader) {
                  return RentalCancelCheckout.CancellationCost.Fragments.Mapper.this.priceFragmentFieldMapper.map(reader);
                }
              });
          return new RentalCancelCheckout.CancellationCost.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Same shape as RefundCost, for index 3 of the outer class, with fragments() and priceFragment()
   * accessors.
   */
  public static class OwnerCancellationCost {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final OwnerCancellationCost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required and are checked with Utils.checkNotNull.
     */
    public OwnerCancellationCost(String typename, OwnerCancellationCost.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Never returns null, because the constructor rejects a null fragments.
     */
    public OwnerCancellationCost.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalCancelCheckout.OwnerCancellationCost.$responseFields[0], RentalCancelCheckout.OwnerCancellationCost.this.typename);
          RentalCancelCheckout.OwnerCancellationCost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "OwnerCancellationCost{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when typename and fragments are both equal; both are non-null by construction.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof OwnerCancellationCost) {
        OwnerCancellationCost that = (OwnerCancellationCost)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Memoized fold over the two fields, with the hash stored before the flag.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Used by the outer mapper for entry 3.
     */
    public static final class OwnerCancellationCostMapper implements ResponseFieldMapper<OwnerCancellationCost> {
      final RentalCancelCheckout.OwnerCancellationCost.Fragments.Mapper fragmentsMapper = new RentalCancelCheckout.OwnerCancellationCost.Fragments.Mapper();

      @Override
      public RentalCancelCheckout.OwnerCancellationCost map(ResponseReader reader) {
        // Reads __typename first, then the fragment from the same reader.
        return new RentalCancelCheckout.OwnerCancellationCost(reader.readString(RentalCancelCheckout.OwnerCancellationCost.$responseFields[0]), this.fragmentsMapper
            .map(reader));
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null PriceFragment fails here with the given message.
       */
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      /**
       * Never null, since the constructor rejects null.
       */
      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      /**
       * Writes the fragment through its own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(RentalCancelCheckout.OwnerCancellationCost.Fragments.this.priceFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{" + "priceFragment=" + this.priceFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          RentalCancelCheckout.OwnerCancellationCost.Fragments that = (RentalCancelCheckout.OwnerCancellationCost.Fragments)o;
          return this.priceFragment.equals(that.priceFragment);
        } 
        return false;
      }

      /**
       * Single-field fold, cached after the first call.
       */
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

      /**
       * Reads the owner cancellation cost's PriceFragment.
       */
      public static final class Mapper implements ResponseFieldMapper<RentalCancelCheckout.OwnerCancellationCost.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public RentalCancelCheckout.OwnerCancellationCost.Fragments map(ResponseReader reader) {
          // Forwards to priceFragmentFieldMapper; the constructor performs the only null check on
          // the result.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                @Override
                public PriceFragment read(ResponseReader reader) {
                  return RentalCancelCheckout.OwnerCancellationCost.Fragments.Mapper.this.priceFragmentFieldMapper.map(reader);
                }
              });
          return new RentalCancelCheckout.OwnerCancellationCost.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Same outer shape as the cost classes, for index 2 of the outer class, but its Fragments holds
   * a PaymentInfo instead of a PriceFragment.
   */
  public static class PaymentMethod2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PaymentMethod2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a null typename or fragments fails in Utils.checkNotNull.
     */
    public PaymentMethod2(String typename, PaymentMethod2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then lets Fragments write the PaymentInfo fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalCancelCheckout.PaymentMethod2.$responseFields[0], RentalCancelCheckout.PaymentMethod2.this.typename);
          RentalCancelCheckout.PaymentMethod2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      // The printed label is PaymentMethod, without the 2, so logs show that name for this class.
      if (this.$toString == null)
        this.$toString = "PaymentMethod{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when typename and fragments are both equal; neither can be null.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof PaymentMethod2) {
        PaymentMethod2 that = (PaymentMethod2)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    /**
     * Memoized two-field fold; the hash is stored before the flag is raised.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Used by the outer mapper's paymentMethodMapper field for entry 2.
     */
    public static final class PaymentMethodMapper implements ResponseFieldMapper<PaymentMethod2> {
      final RentalCancelCheckout.PaymentMethod2.Fragments.Mapper fragmentsMapper = new RentalCancelCheckout.PaymentMethod2.Fragments.Mapper();

      @Override
      public RentalCancelCheckout.PaymentMethod2 map(ResponseReader reader) {
        // Reads __typename before the fragment, both from the reader positioned on the
        // payment-method object.
        return new RentalCancelCheckout.PaymentMethod2(reader.readString(RentalCancelCheckout.PaymentMethod2.$responseFields[0]), this.fragmentsMapper
            .map(reader));
      }
    }

    public static class Fragments {
      /**
       * The fragment data for this object, read and written through PaymentInfo's own mapper and
       * marshaller.
       */
      final PaymentInfo paymentInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null PaymentInfo, including one returned by readFragment, fails here.
       */
      public Fragments(PaymentInfo paymentInfo) {
        this.paymentInfo = Utils.checkNotNull(paymentInfo, "paymentInfo == null");
      }

      /**
       * Writes only the PaymentInfo fragment; PaymentMethod2 has already written __typename.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(RentalCancelCheckout.PaymentMethod2.Fragments.this.paymentInfo.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{" + "paymentInfo=" + this.paymentInfo + "}";
        return this.$toString;
      }

      /**
       * Equality is whatever PaymentInfo.equals decides.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          RentalCancelCheckout.PaymentMethod2.Fragments that = (RentalCancelCheckout.PaymentMethod2.Fragments)o;
          return this.paymentInfo.equals(that.paymentInfo);
        } 
        return false;
      }

      /**
       * Single-field fold, 1000003 ^ paymentInfo.hashCode(), cached after the first call.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.paymentInfo.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Reads the PaymentInfo fragment spread into the payment-method object.
       */
      public static final class Mapper implements ResponseFieldMapper<RentalCancelCheckout.PaymentMethod2.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this mapper and reused by every map call.
         */
        final PaymentInfo.PaymentInfoMapper paymentInfoFieldMapper = new PaymentInfo.PaymentInfoMapper();

        @Override
        public RentalCancelCheckout.PaymentMethod2.Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader forwards to paymentInfoFieldMapper through Mapper.this. The
          // result goes unchecked to the constructor, which rejects null.
          PaymentInfo paymentInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PaymentInfo>() {
                @Override
                public PaymentInfo read(ResponseReader reader) {
                  return RentalCancelCheckout.PaymentMethod2.Fragments.Mapper.this.paymentInfoFieldMapper.map(reader);
                }
              });
          return new RentalCancelCheckout.PaymentMethod2.Fragments(paymentInfo);
        }
      }
    }
  }
}
