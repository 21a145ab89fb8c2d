/*
 * Models one priced rental duration from a GraphQL response: a type name, current and original
 * prices, an integer duration with its display text and unit, and a special-offer flag.
 * PriceResultMapper reads the fields in FIELDS order and hands the two nested price objects to
 * CurrentPriceMapper and OriginalPriceMapper, which read a PriceFragment from that same object
 * level through their Fragments mappers. The marshallers walk the tree the other way, so a price's
 * amount and currency are written into the price object itself rather than one level deeper. Every
 * reference field is checked non-null at construction, and each class caches toString and hashCode
 * on first use.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.DurationUnit;

import java.io.IOException;
import java.util.Collections;


public class PriceResult {
  /**
   * Indexes used by the mapper and the marshaller: 0 type name, 1 current price, 2 duration, 3
   * duration text, 4 duration unit as a string, 5 special-offer flag, 6 original price. All are
   * marked non-optional.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("currentPrice", "currentPrice", null, false, Collections.emptyList()),
    ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
    ResponseField.forString("durationText", "durationText", null, false, Collections.emptyList()),
    ResponseField.forString("durationUnit", "durationUnit", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isSpecialOffer", "isSpecialOffer", null, false, Collections.emptyList()),
    ResponseField.forObject("originalPrice", "originalPrice", null, false, Collections.emptyList())
  };

  final String typename;

  final CurrentPrice currentPrice;

  final int duration;

  final String durationText;

  final DurationUnit durationUnit;

  final boolean isSpecialOffer;

  final OriginalPrice originalPrice;

  /**
   * Lazy caches for toString and hashCode; they never go stale because every field they summarise
   * is final.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Rejects a null in any reference argument with the given message; duration and isSpecialOffer
   * are primitives and take any value, including a negative duration.
   */
  public PriceResult(String typename, CurrentPrice currentPrice, int duration, String durationText, DurationUnit durationUnit, boolean isSpecialOffer, OriginalPrice originalPrice) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.currentPrice = Utils.checkNotNull(currentPrice, "currentPrice == null");
    this.duration = duration;
    this.durationText = Utils.checkNotNull(durationText, "durationText == null");
    this.durationUnit = Utils.checkNotNull(durationUnit, "durationUnit == null");
    this.isSpecialOffer = isSpecialOffer;
    this.originalPrice = Utils.checkNotNull(originalPrice, "originalPrice == null");
  }

  public CurrentPrice getCurrentPrice() {
    return this.currentPrice;
  }

  public String getDurationText() {
    return this.durationText;
  }

  /**
   * Each call returns a new marshaller that reads this result's final fields when marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(PriceResult.FIELDS[0], PriceResult.this.typename);
        // Each nested price writes its type name and then lets its Fragments marshaller add the
        // PriceFragment fields to the same object.
        writer.writeObject(PriceResult.FIELDS[1], PriceResult.this.currentPrice.marshaller());
        writer.writeInt(PriceResult.FIELDS[2], PriceResult.this.duration);
        writer.writeString(PriceResult.FIELDS[3], PriceResult.this.durationText);
        // The unit enum goes out as its raw server string, the form the mapper turns back into a
        // DurationUnit.
        writer.writeString(PriceResult.FIELDS[4], PriceResult.this.durationUnit.rawValue());
        writer.writeBoolean(PriceResult.FIELDS[5], PriceResult.this.isSpecialOffer);
        writer.writeObject(PriceResult.FIELDS[6], PriceResult.this.originalPrice.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Concatenation calls the nested prices' toString, which build and cache their own strings on
    // this first call.
    if (this.cachedString == null)
      this.cachedString = "PriceResult{__typename=" + this.typename + ", currentPrice=" + this.currentPrice + ", duration=" + this.duration + ", durationText=" + this.durationText + ", durationUnit=" + this.durationUnit + ", isSpecialOffer=" + this.isSpecialOffer + ", originalPrice=" + this.originalPrice + "}";
    return this.cachedString;
  }

  @Override
  public boolean equals(Object o) {
    boolean bool;
    if (o == this)
      return true;
    if (o instanceof PriceResult) {
      PriceResult that = (PriceResult)o;
      // Comparison descends through the nested prices to their PriceFragment, so two results are
      // equal only when both prices' amounts and currencies also match.
      bool = (this.typename.equals(that.typename) && this.currentPrice.equals(that.currentPrice) && this.duration == that.duration && this.durationText.equals(that.durationText) && this.durationUnit.equals(that.durationUnit) && this.isSpecialOffer == that.isSpecialOffer && this.originalPrice.equals(that.originalPrice)) ? true : false;
    } else {
      bool = false;
    }
    return bool;
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // Seven rounds of multiply by 1000003 and then xor; duration is xored in as its raw int, so
      // a duration of 3 contributes 3 in that round.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.currentPrice.hashCode();
      h *= 1000003;
      h ^= this.duration;
      h *= 1000003;
      h ^= this.durationText.hashCode();
      h *= 1000003;
      // An enum's hashCode is identity-based, so this round can differ between JVM runs even for
      // equal results.
      h ^= this.durationUnit.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so flipping the special-offer flag
      // changes this round's input from one to the other.
      h ^= Boolean.valueOf(this.isSpecialOffer).hashCode();
      h *= 1000003;
      h ^= this.originalPrice.hashCode();
      // Written before the flag, so a thread that sees hashCodeComputed as true through the
      // volatile read also sees this value rather than the default 0.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public static final class PriceResultMapper implements ResponseFieldMapper<PriceResult> {
    /**
     * Built once per PriceResultMapper and reused for every map call; they keep no per-call state.
     */
    final PriceResult.CurrentPrice.CurrentPriceMapper currentPriceMapper = new PriceResult.CurrentPrice.CurrentPriceMapper();

    final PriceResult.OriginalPrice.OriginalPriceMapper originalPriceMapper = new PriceResult.OriginalPrice.OriginalPriceMapper();

    @Override
    public PriceResult map(ResponseReader reader) {
      String __typename = reader.readString(PriceResult.FIELDS[0]);
      // readObject hands the nested object's reader to this ObjectReader, which forwards it to the
      // reused CurrentPriceMapper.
      PriceResult.CurrentPrice currentPrice = reader.readObject(PriceResult.FIELDS[1], new ResponseReader.ObjectReader<PriceResult.CurrentPrice>() {
        @Override
        public PriceResult.CurrentPrice read(ResponseReader reader) {
          return PriceResultMapper.this.currentPriceMapper.map(reader);
        }
      });
      // readInt yields a boxed Integer; unboxing into int makes an absent duration fail here,
      // before the constructor's checks run.
      int duration = reader.readInt(PriceResult.FIELDS[2]);
      String durationText = reader.readString(PriceResult.FIELDS[3]);
      String rawDurationUnit = reader.readString(PriceResult.FIELDS[4]);
      // A missing unit stays null, and the constructor then rejects it.
      DurationUnit durationUnit = rawDurationUnit != null ? DurationUnit.safeValueOf(rawDurationUnit) : null;
      // Unboxed the same way as duration, so an absent flag also fails at this line.
      boolean isSpecialOffer = reader.readBoolean(PriceResult.FIELDS[5]);
      // The original price is read last, inside the constructor call, after every other field
      // above.
      return new PriceResult(__typename, currentPrice, duration, durationText, durationUnit, isSpecialOffer, reader.readObject(PriceResult.FIELDS[6], new ResponseReader.ObjectReader<PriceResult.OriginalPrice>() {
        @Override
        public PriceResult.OriginalPrice read(ResponseReader reader) {
          return PriceResultMapper.this.originalPriceMapper.map(reader);
        }
      }));
    }
  }

  public static class CurrentPrice {
    /**
     * The mapper and the marshaller use entry 0 for the type name; the price data itself travels
     * through Fragments and not through this table.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the PriceFragment whose fields sit in the same response object as this type name.
     */
    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null fragments wrapper is rejected, so a current price always carries its PriceFragment.
     */
    public CurrentPrice(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PriceResult.CurrentPrice.FIELDS[0], PriceResult.CurrentPrice.this.typename);
          // Delegating on the same writer merges the fragment's fields into this object instead of
          // nesting them under a key.
          PriceResult.CurrentPrice.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "CurrentPrice{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      boolean bool;
      if (o == this)
        return true;
      if (o instanceof CurrentPrice) {
        CurrentPrice that = (CurrentPrice)o;
        bool = (this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) ? true : false;
      } else {
        bool = false;
      }
      return bool;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Two rounds: (1000003 ^ t) * 1000003 ^ f, with t and f the hashes of the type name and
        // the fragments wrapper.
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write amount and currency straight into
            // the enclosing price object.
            writer.writeFragment(PriceResult.CurrentPrice.Fragments.this.priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null)
          this.cachedString = "Fragments{priceFragment=" + this.priceFragment + "}";
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        boolean bool;
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          // The wrapper carries only the fragment, so equality is the fragment's equality.
          bool = this.priceFragment.equals(that.priceFragment);
        } else {
          bool = false;
        }
        return bool;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With a single field the hash reduces to 1000003 ^ priceFragment.hashCode().
          h ^= this.priceFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single fragment entry that readFragment below uses to read the PriceFragment.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public PriceResult.CurrentPrice.Fragments map(ResponseReader reader) {
          // The ObjectReader forwards to the reused PriceFragmentMapper, which reads __typename,
          // amount and currency from the reader it is given.
          PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return PriceResult.CurrentPrice.Fragments.FragmentsMapper.this.priceFragmentMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so a price object with no readable
          // PriceFragment fails here.
          return new PriceResult.CurrentPrice.Fragments(priceFragment);
        }
      }
    }

    public static final class CurrentPriceMapper implements ResponseFieldMapper<CurrentPrice> {
      /**
       * Reused for every map call, as with the mappers in PriceResultMapper.
       */
      final PriceResult.CurrentPrice.Fragments.FragmentsMapper fragmentsMapper = new PriceResult.CurrentPrice.Fragments.FragmentsMapper();

      @Override
      public PriceResult.CurrentPrice map(ResponseReader reader) {
        // The type name and the fragment are read from the same reader, matching how marshaller()
        // writes them into one object.
        return new PriceResult.CurrentPrice(reader.readString(PriceResult.CurrentPrice.FIELDS[0]), this.fragmentsMapper.map(reader));
      }
    }
  }

  /**
   * Same shape as CurrentPrice, with its own Fragments and mapper classes; a change to the price
   * structure has to be made in both.
   */
  public static class OriginalPrice {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public OriginalPrice(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PriceResult.OriginalPrice.FIELDS[0], PriceResult.OriginalPrice.this.typename);
          // As in CurrentPrice, the fragment's fields are written into this object on the same
          // writer.
          PriceResult.OriginalPrice.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "OriginalPrice{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      boolean bool;
      if (o == this)
        return true;
      if (o instanceof OriginalPrice) {
        OriginalPrice that = (OriginalPrice)o;
        bool = (this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) ? true : false;
      } else {
        bool = false;
      }
      return bool;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(PriceResult.OriginalPrice.Fragments.this.priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null)
          this.cachedString = "Fragments{priceFragment=" + this.priceFragment + "}";
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        boolean bool;
        if (o == this)
          return true;
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          bool = this.priceFragment.equals(that.priceFragment);
        } else {
          bool = false;
        }
        return bool;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.priceFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public PriceResult.OriginalPrice.Fragments map(ResponseReader reader) {
          // Reads the PriceFragment from the original price's level, through this mapper's own
          // PriceFragmentMapper instance.
          PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return PriceResult.OriginalPrice.Fragments.FragmentsMapper.this.priceFragmentMapper.map(reader);
            }
          });
          return new PriceResult.OriginalPrice.Fragments(priceFragment);
        }
      }
    }

    public static final class OriginalPriceMapper implements ResponseFieldMapper<OriginalPrice> {
      final PriceResult.OriginalPrice.Fragments.FragmentsMapper fragmentsMapper = new PriceResult.OriginalPrice.Fragments.FragmentsMapper();

      @Override
      public PriceResult.OriginalPrice map(ResponseReader reader) {
        // The type name and the fragment both come from the reader of the original price object.
        return new PriceResult.OriginalPrice(reader.readString(PriceResult.OriginalPrice.FIELDS[0]), this.fragmentsMapper.map(reader));
      }
    }
  }
}
