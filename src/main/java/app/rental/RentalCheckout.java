/*
 * Holds one rental checkout as an immutable value read from a GraphQL response, and can write it
 * back out. RentalCheckoutMapper reads each FIELDS entry from a ResponseReader in array order and
 * hands the four object fields to nested mappers. It passes the results to the constructor, which
 * rejects null for everything except the two payment methods. marshaller() walks the same entries
 * in the same order against a ResponseWriter. Each nested type pairs a type name with a fragments
 * holder that readFragment fills from the same reader, and every type caches toString() and
 * hashCode() in volatile fields.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;

import org.threeten.bp.LocalDateTime;


public class RentalCheckout {
  /**
   * ResponseFieldMarshaller and mapper address these entries by index, so reordering or inserting an entry
   * means updating both. Entries 1, 6 and 7 are cast to ResponseField.CustomTypeField and must
   * stay forCustomType entries.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forObject("cost", "cost", null, false, Collections.emptyList()),
    ResponseField.forObject("paymentMethod", "paymentMethod", null, true, Collections.emptyList()),
    ResponseField.forObject("depositPaymentMethod", "depositPaymentMethod", null, true, Collections.emptyList()),
    ResponseField.forObject("priceBreakdown", "priceBreakdown", null, false, Collections.emptyList()),
    ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList())
  };

  /**
   * Type name reported by the response. It is required here, so a null from the reader makes the
   * constructor throw.
   */
  final String __typename;

  final String id;

  final Cost cost;

  /**
   * May be null. FIELDS[3] is declared optional, the constructor skips its null check, and
   * marshaller, equals and hashCode each test for null before using it.
   */
  final PaymentMethod2 paymentMethod;

  /**
   * May be null for the same reasons as paymentMethod; it is paired with FIELDS[4].
   */
  final DepositPaymentMethod depositPaymentMethod;

  final PriceBreakdown priceBreakdown;

  final LocalDateTime end;

  final LocalDateTime start;

  // Lazily computed caches for toString() and hashCode().
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true. The default 0 is never returned before the
   * first computation.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument except paymentMethod and depositPaymentMethod is checked with
   * Utils.checkNotNull, which throws with the given message. A partially filled response therefore
   * fails here and never yields an object with missing required fields.
   */
  public RentalCheckout(String __typename, String id, Cost cost,
      PaymentMethod2 paymentMethod, DepositPaymentMethod depositPaymentMethod,
      PriceBreakdown priceBreakdown, LocalDateTime end, LocalDateTime start) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.cost = Utils.checkNotNull(cost, "cost == null");
    // Stored as given without a check, so a null here means the payment method is absent.
    this.paymentMethod = paymentMethod;
    this.depositPaymentMethod = depositPaymentMethod;
    this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
    this.end = Utils.checkNotNull(end, "end == null");
    this.start = Utils.checkNotNull(start, "start == null");
  }

  public String getId() {
    return this.id;
  }

  public Cost getCost() {
    return this.cost;
  }

  public PriceBreakdown getPriceBreakdown() {
    return this.priceBreakdown;
  }

  public LocalDateTime getEnd() {
    return this.end;
  }

  public LocalDateTime getStart() {
    return this.start;
  }

  /**
   * Returns a fresh marshaller on each call. It reads this instance's final fields when marshal
   * runs, so the output always reflects this object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], RentalCheckout.this.__typename);
        // The casts on indices 1, 6 and 7 hold only while those FIELDS entries are built with
        // forCustomType. The raw String or LocalDateTime is handed to the writer, which converts
        // it by the entry's CustomType.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], RentalCheckout.this.id);
        writer.writeObject(FIELDS[2], RentalCheckout.this.cost.marshaller());
        // An absent payment method is written as a null object. Calling marshaller() on it would
        // throw a NullPointerException.
        writer.writeObject(FIELDS[3], RentalCheckout.this.paymentMethod != null ? RentalCheckout.this.paymentMethod.marshaller() : null);
        writer.writeObject(FIELDS[4], RentalCheckout.this.depositPaymentMethod != null ? RentalCheckout.this.depositPaymentMethod.marshaller() : null);
        // Required objects are dereferenced directly, which the constructor's null checks make
        // possible.
        writer.writeObject(FIELDS[5], RentalCheckout.this.priceBreakdown.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], RentalCheckout.this.end);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], RentalCheckout.this.start);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and both build the string. That is harmless: every field is
    // final, so both build equal text, and volatile makes the stored reference visible to other
    // threads.
    if ($toString == null) {
      $toString = "RentalCheckout{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "cost=" + cost + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "depositPaymentMethod=" + depositPaymentMethod + ", "
        + "priceBreakdown=" + priceBreakdown + ", "
        + "end=" + end + ", "
        + "start=" + start
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares all eight fields. The two nullable payment methods are equal only when both are
    // null or equal. instanceof makes a subclass instance compare equal when its fields match.
    if (o instanceof RentalCheckout) {
      RentalCheckout that = (RentalCheckout) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.cost.equals(that.cost)
       && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod))
       && ((this.depositPaymentMethod == null) ? (that.depositPaymentMethod == null) : this.depositPaymentMethod.equals(that.depositPaymentMethod))
       && this.priceBreakdown.equals(that.priceBreakdown)
       && this.end.equals(that.end)
       && this.start.equals(that.start);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Memoized like toString; a race only repeats the computation with the same result.
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. With one field
      // hashing to 5, h becomes 1 * 1000003 ^ 5 = 1000006. Products past the int range wrap, which
      // only mixes bits further.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.cost.hashCode();
      h *= 1000003;
      // An absent payment method adds 0, the same as a present one whose hash is 0. equals still
      // tells them apart, so only bucket spread is affected.
      h ^= (this.paymentMethod == null) ? 0 : this.paymentMethod.hashCode();
      h *= 1000003;
      h ^= (this.depositPaymentMethod == null) ? 0 : this.depositPaymentMethod.hashCode();
      h *= 1000003;
      h ^= this.priceBreakdown.hashCode();
      h *= 1000003;
      h ^= this.end.hashCode();
      h *= 1000003;
      h ^= this.start.hashCode();
      // The value is stored before the flag. A thread that reads the volatile flag as true is then
      // guaranteed to see the finished value. Reversing the two writes could let it return 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a RentalCheckout. It holds one sub-mapper per nested object
   * type, so one mapper instance can serve many map calls.
   */
  public static final class RentalCheckoutMapper implements ResponseFieldMapper<RentalCheckout> {
    /**
     * Created once per RentalCheckoutMapper and reused by the anonymous ObjectReaders below,
     * rather than allocated for each read.
     */
    final Cost.CostMapper costMapper = new Cost.CostMapper();

    final PaymentMethod2.PaymentMethodMapper paymentMethodMapper = new PaymentMethod2.PaymentMethodMapper();

    final DepositPaymentMethod.DepositPaymentMethodMapper depositPaymentMethodMapper = new DepositPaymentMethod.DepositPaymentMethodMapper();

    final PriceBreakdown.PriceBreakdownMapper priceBreakdownMapper = new PriceBreakdown.PriceBreakdownMapper();

    @Override
    public RentalCheckout map(ResponseReader reader) {
      // Reads follow FIELDS index order, matching marshaller(), so the two stay symmetric when
      // entries change.
      final String __typename = reader.readString(FIELDS[0]);
      // readCustomType returns Object. The cast fails with ClassCastException if the adapter for
      // CustomType.ID yields anything other than a String, and the same applies to the
      // LocalDateTime casts on DATETIME fields.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // The ObjectReader gets a reader scoped to the nested cost object and delegates to the
      // shared CostMapper.
      final Cost cost = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Cost>() {
        @Override
        public Cost read(ResponseReader reader) {
          return costMapper.map(reader);
        }
      });
      // FIELDS[3] is optional, so the result may be null and is passed on unchecked.
      final PaymentMethod2 paymentMethod = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PaymentMethod2>() {
        @Override
        public PaymentMethod2 read(ResponseReader reader) {
          return paymentMethodMapper.map(reader);
        }
      });
      final DepositPaymentMethod depositPaymentMethod = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<DepositPaymentMethod>() {
        @Override
        public DepositPaymentMethod read(ResponseReader reader) {
          return depositPaymentMethodMapper.map(reader);
        }
      });
      final PriceBreakdown priceBreakdown = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<PriceBreakdown>() {
        @Override
        public PriceBreakdown read(ResponseReader reader) {
          return priceBreakdownMapper.map(reader);
        }
      });
      final LocalDateTime end = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
      final LocalDateTime start = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      // Required values that came back null are caught here by the constructor's checks, not
      // during reading.
      return new RentalCheckout(__typename, id, cost, paymentMethod, depositPaymentMethod, priceBreakdown, end, start);
    }
  }

  /**
   * Wraps the cost object: its type name plus a CostFragments holder whose PriceFragment is read
   * from the same object level.
   */
  public static class Cost {
    /**
     * Only index 0 is read and written by the shown code, for the type name, in both marshaller
     * and CostMapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CostFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and a null throws with the matching message.
     */
    public Cost(String typename, CostFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CostFragments getFragments() {
      return fragments;
    }

    /**
     * Writes the type name, then runs the fragments' marshaller on the same writer. The fragment
     * data lands in this same object, not in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Same lazy, race-tolerant caching as RentalCheckout.toString. It embeds
      // fragments.toString(), which is cached in the same way.
      if (stringCache == null) {
        stringCache = "Cost{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cost) {
        Cost that = (Cost) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field fold: h = (1000003 ^ typename hash) * 1000003 ^ fragments hash. The value is
      // published before the flag so it is never read half-set.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the type name first, then lets CostFragmentsMapper read the fragment from the same
     * reader. The fragment is not a separate child object.
     */
    public static final class CostMapper implements ResponseFieldMapper<Cost> {
      /**
       * One CostFragmentsMapper per CostMapper, reused across map calls.
       */
      final CostFragments.CostFragmentsMapper costFragmentsFieldMapper = new CostFragments.CostFragmentsMapper();

      @Override
      public Cost map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final CostFragments fragments = costFragmentsFieldMapper.map(reader);
        return new Cost(typename, fragments);
      }
    }

    /**
     * Holds the PriceFragment extracted from the cost object. It is required, so a CostFragments
     * always has one.
     */
    public static class CostFragments {
      final PriceFragment priceFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public CostFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return priceFragment;
      }

      /**
       * writeFragment inlines the PriceFragment's own marshalled fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $priceFragment = priceFragment.marshaller();
            writer.writeFragment($priceFragment);
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          // The label is "Fragments" for every fragments holder in this file, so log output is
          // told apart only by its enclosing type's text.
          stringCache = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CostFragments) {
          CostFragments that = (CostFragments) o;
          // Equality and hashCode both rest solely on priceFragment, which keeps the two
          // consistent.
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // With one field, the result is 1000003 ^ priceFragment.hashCode(). For a fragment hash
          // of 3, that gives 1000000.
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      /**
       * Reads the PriceFragment through a fragment field keyed on __typename, then wraps it.
       */
      public static final class CostFragmentsMapper implements ResponseFieldMapper<CostFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public CostFragments map(ResponseReader reader){
          // The ObjectReader delegates to the shared PriceFragmentMapper. The constructor then
          // rejects a null result.
          PriceFragment priceFragment = reader.readFragment(fields[0],
              new ResponseReader.ObjectReader<PriceFragment>() {
                  @Override
                  public PriceFragment read(ResponseReader reader){
                    return priceFragmentFieldMapper.map(reader);
                }
            });
          return new CostFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Represents the optional payment method. Its layout matches DepositPaymentMethod, a type name
   * plus a PaymentInfo fragment, but instanceof in equals keeps the two types from ever comparing
   * equal.
   */
  public static class PaymentMethod2 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PaymentMethodFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required here, even though the enclosing RentalCheckout field holding this
     * object may itself be null.
     */
    public PaymentMethod2(String typename, PaymentMethodFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes the type name first, then the PaymentInfo fields inline through the fragments'
     * marshaller on the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // The text is labelled "PaymentMethod", not the class name, and only typename and
        // fragments are shown.
        stringCache = "PaymentMethod{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matches only PaymentMethod2 instances with equal type name and fragments.
      if (o instanceof PaymentMethod2) {
        PaymentMethod2 that = (PaymentMethod2) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold and flag-after-value publication as Cost.hashCode.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the type name, then the PaymentInfo fragment from the same reader level, and builds
     * the value. Null-checking happens in the constructors.
     */
    public static final class PaymentMethodMapper implements ResponseFieldMapper<PaymentMethod2> {
      final PaymentMethodFragments.PaymentMethodFragmentsMapper paymentMethodFragmentsFieldMapper = new PaymentMethodFragments.PaymentMethodFragmentsMapper();

      @Override
      public PaymentMethod2 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final PaymentMethodFragments fragments = paymentMethodFragmentsFieldMapper.map(reader);
        return new PaymentMethod2(typename, fragments);
      }
    }

    /**
     * Holds the required PaymentInfo fragment of a payment method.
     */
    public static class PaymentMethodFragments {
      final PaymentInfo paymentInfo;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public PaymentMethodFragments(PaymentInfo paymentInfo) {
        this.paymentInfo = Utils.checkNotNull(paymentInfo, "paymentInfo == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment places PaymentInfo's fields directly in the enclosing payment method
            // object.
            final ResponseFieldMarshaller $paymentInfo = paymentInfo.marshaller();
            writer.writeFragment($paymentInfo);
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "paymentInfo=" + paymentInfo
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Compares only paymentInfo, matching what hashCode mixes in.
        if (o instanceof PaymentMethodFragments) {
          PaymentMethodFragments that = (PaymentMethodFragments) o;
          return this.paymentInfo.equals(that.paymentInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field fold: 1000003 ^ paymentInfo.hashCode(), cached after the first call.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= paymentInfo.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      /**
       * Reads PaymentInfo as a fragment keyed on __typename and wraps it.
       */
      public static final class PaymentMethodFragmentsMapper implements ResponseFieldMapper<PaymentMethodFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        final PaymentInfo.PaymentInfoMapper paymentInfoFieldMapper = new PaymentInfo.PaymentInfoMapper();

        @Override
        public PaymentMethodFragments map(ResponseReader reader) {
          // The ObjectReader delegates to this mapper's single PaymentInfoMapper. A null result is
          // rejected by the PaymentMethodFragments constructor.
          PaymentInfo paymentInfo = reader.readFragment(fields[0],
              new ResponseReader.ObjectReader<PaymentInfo>() {
                  @Override
                  public PaymentInfo read(ResponseReader reader){
                    return paymentInfoFieldMapper.map(reader);
                }
            });
          return new PaymentMethodFragments(paymentInfo);
        }
      }
    }
  }

  /**
   * Represents the optional deposit payment method. It has the same type name plus PaymentInfo
   * layout as PaymentMethod2, but is a distinct type for equality.
   */
  public static class DepositPaymentMethod {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DepositPaymentMethodFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, and a null throws with the matching message.
     */
    public DepositPaymentMethod(String typename, DepositPaymentMethodFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Type name first, then the PaymentInfo fields written inline on the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "DepositPaymentMethod{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A PaymentMethod2 with identical contents is still unequal here, because the instanceof
      // test is on DepositPaymentMethod.
      if (o instanceof DepositPaymentMethod) {
        DepositPaymentMethod that = (DepositPaymentMethod) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached two-field fold as the other wrapper types, with the value stored before the
      // flag.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the type name, then delegates the PaymentInfo fragment to its fragments mapper on the
     * same reader.
     */
    public static final class DepositPaymentMethodMapper implements ResponseFieldMapper<DepositPaymentMethod> {
      final DepositPaymentMethodFragments.DepositPaymentMethodFragmentsMapper depositPaymentMethodFragmentsFieldMapper = new DepositPaymentMethodFragments.DepositPaymentMethodFragmentsMapper();

      @Override
      public DepositPaymentMethod map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final DepositPaymentMethodFragments fragments = depositPaymentMethodFragmentsFieldMapper.map(reader);
        return new DepositPaymentMethod(typename, fragments);
      }
    }

    /**
     * Holds the required PaymentInfo fragment for the deposit payment method.
     */
    public static class DepositPaymentMethodFragments {
      final PaymentInfo paymentInfo;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public DepositPaymentMethodFragments(PaymentInfo paymentInfo) {
        this.paymentInfo = Utils.checkNotNull(paymentInfo, "paymentInfo == null");
      }

      /**
       * Inlines PaymentInfo's marshalled fields into the current object with writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $paymentInfo = paymentInfo.marshaller();
            writer.writeFragment($paymentInfo);
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "paymentInfo=" + paymentInfo
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DepositPaymentMethodFragments) {
          DepositPaymentMethodFragments that = (DepositPaymentMethodFragments) o;
          return this.paymentInfo.equals(that.paymentInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field fold on paymentInfo, memoized after the first call.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= paymentInfo.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      /**
       * Reads PaymentInfo as a fragment and wraps it in a holder that requires it to be non-null.
       */
      public static final class DepositPaymentMethodFragmentsMapper implements ResponseFieldMapper<DepositPaymentMethodFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        final PaymentInfo.PaymentInfoMapper paymentInfoFieldMapper = new PaymentInfo.PaymentInfoMapper();

        @Override
        public DepositPaymentMethodFragments map(ResponseReader reader) {
          // Reuses this mapper's PaymentInfoMapper for each read.
          PaymentInfo paymentInfo = reader.readFragment(fields[0],
              new ResponseReader.ObjectReader<PaymentInfo>() {
                  @Override
                  public PaymentInfo read(ResponseReader reader){
                    return paymentInfoFieldMapper.map(reader);
                }
            });
          return new DepositPaymentMethodFragments(paymentInfo);
        }
      }
    }
  }

  /**
   * Wraps the required price breakdown object: a type name plus a PriceBreakdownFragment read from
   * the same object level.
   */
  public static class PriceBreakdown {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PriceBreakdownFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, as in the other wrapper types.
     */
    public PriceBreakdown(String typename, PriceBreakdownFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PriceBreakdownFragments getFragments() {
      return fragments;
    }

    /**
     * Writes the type name, then the breakdown fragment's fields inline through the fragments'
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "PriceBreakdown{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceBreakdown) {
        PriceBreakdown that = (PriceBreakdown) o;
        // Equal only when both type name and fragments match. hashCode mixes the same two fields.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field fold as Cost.hashCode, cached after the first computation.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Mirrors the other mappers: type name first, then the fragment holder mapped from the same
     * reader.
     */
    public static final class PriceBreakdownMapper implements ResponseFieldMapper<PriceBreakdown> {
      final PriceBreakdownFragments.PriceBreakdownFragmentsMapper priceBreakdownFragmentsFieldMapper = new PriceBreakdownFragments.PriceBreakdownFragmentsMapper();

      @Override
      public PriceBreakdown map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final PriceBreakdownFragments fragments = priceBreakdownFragmentsFieldMapper.map(reader);
        return new PriceBreakdown(typename, fragments);
      }
    }

    /**
     * Holds the PriceBreakdownFragment. The constructor makes it mandatory.
     */
    public static class PriceBreakdownFragments {
      final PriceBreakdownFragment priceBreakdownFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public PriceBreakdownFragments(PriceBreakdownFragment priceBreakdownFragment) {
        this.priceBreakdownFragment = Utils.checkNotNull(priceBreakdownFragment, "priceBreakdownFragment == null");
      }

      public PriceBreakdownFragment getPriceBreakdownFragment() {
        return priceBreakdownFragment;
      }

      /**
       * writeFragment inlines the PriceBreakdownFragment's fields into the price breakdown object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $priceBreakdownFragment = priceBreakdownFragment.marshaller();
            writer.writeFragment($priceBreakdownFragment);
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "priceBreakdownFragment=" + priceBreakdownFragment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PriceBreakdownFragments) {
          PriceBreakdownFragments that = (PriceBreakdownFragments) o;
          return this.priceBreakdownFragment.equals(that.priceBreakdownFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One-field fold, 1000003 ^ priceBreakdownFragment.hashCode(), published before the flag.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceBreakdownFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      /**
       * Reads PriceBreakdownFragment through a fragment field keyed on __typename.
       */
      public static final class PriceBreakdownFragmentsMapper implements ResponseFieldMapper<PriceBreakdownFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        final PriceBreakdownFragment.PriceBreakdownFragmentMapper priceBreakdownFragmentFieldMapper = new PriceBreakdownFragment.PriceBreakdownFragmentMapper();

        @Override
        public PriceBreakdownFragments map(ResponseReader reader) {
          // Delegates to the shared PriceBreakdownFragmentMapper for each read.
          PriceBreakdownFragment priceBreakdownFragment = reader.readFragment(fields[0],
              new ResponseReader.ObjectReader<PriceBreakdownFragment>() {
                  @Override
                  public PriceBreakdownFragment read(ResponseReader reader){
                    return priceBreakdownFragmentFieldMapper.map(reader);
                }
            });
          // A null fragment from the reader makes this constructor throw, so a successful map
          // always yields a populated holder.
          return new PriceBreakdownFragments(priceBreakdownFragment);
        }
      }
    }
  }
}
