/*
 * Holds a seat extra's typename, optional availability flag and required per-day price from a
 * GraphQL response object, and writes it back. SeatExtraMapper reads the fields in $responseFields
 * order and hands the price object to PricePerDay.PricePerDayMapper. That mapper reads the price's
 * typename, then passes the same reader to Fragments.FragmentsMapper to read a PriceFragment. The
 * marshallers write the same tree in the same order. Computed strings and hashes are cached per
 * instance, relying on every field being final.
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

public class SeatExtra {

  /**
   * The price object is marked required, unlike availability, so the constructor and marshaller
   * treat it as never null.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("available", "available", null, true, Collections.emptyList()),
      ResponseField.forObject("pricePerDay", "pricePerDay", null, false, Collections.emptyList())
    };

  final String __typename;

  final Boolean available;

  final PricePerDay pricePerDay;

  public SeatExtra(String __typename, Boolean available, PricePerDay pricePerDay) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.available = available;
    // Rejecting a null price here lets marshal call pricePerDay.marshaller() and lets equals and
    // hashCode use the price without null checks.
    this.pricePerDay = Utils.checkNotNull(pricePerDay, "pricePerDay == null");
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], available);
        // There is no null guard here because the constructor has already ensured a price exists.
        writer.writeObject($responseFields[2], pricePerDay.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SeatExtra{"
        + "__typename=" + __typename + ", "
        + "available=" + available + ", "
        + "pricePerDay=" + pricePerDay
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeatExtra) {
      SeatExtra that = (SeatExtra) o;
      // Only available is nullable, so only it gets the null-aware comparison.
      return this.__typename.equals(that.__typename)
       && (this.available == null ? that.available == null : this.available.equals(that.available))
       && this.pricePerDay.equals(that.pricePerDay);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-then-XOR scheme over three fields. A null availability XORs 0,
      // leaving only the multiply by 1000003 for that step.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (available == null) ? 0 : available.hashCode();
      h *= 1000003;
      h ^= pricePerDay.hashCode();
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  public static final class SeatExtraMapper implements ResponseFieldMapper<SeatExtra> {
    /**
     * One nested mapper per SeatExtraMapper, reused across reads.
     */
    final PricePerDay.PricePerDayMapper pricePerDayFieldMapper = new PricePerDay.PricePerDayMapper();

    @Override
    public SeatExtra map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Boolean available = reader.readBoolean($responseFields[1]);
      // Whatever the reader returns goes to the constructor, which rejects null because the price
      // is required.
      final PricePerDay pricePerDay = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PricePerDay>() {
        @Override
        public PricePerDay read(ResponseReader reader) {
          return pricePerDayFieldMapper.map(reader);
        }
      });
      return new SeatExtra(__typename, available, pricePerDay);
    }
  }

  public static class PricePerDay {

    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

    final String __typename;

    private final Fragments fragments;

    public PricePerDay(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required. The fragment holder must exist even though its content is read
      // from the same object.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the PriceFragment's fields into the same writer after the typename, which
          // flattens them into the price object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PricePerDay{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PricePerDay) {
        PricePerDay that = (PricePerDay) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class PricePerDayMapper implements ResponseFieldMapper<PricePerDay> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PricePerDay map(ResponseReader reader) {
        // Reads the typename first, then gives the same reader to the fragment mapper, so the
        // fragment is read from this price object's fields.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PricePerDay(__typename, fragments);
      }
    }

    public static class Fragments {

      final PriceFragment priceFragment;

      public Fragments(PriceFragment priceFragment) {
        // A missing fragment fails here, which keeps the null-free equals and hashCode below
        // valid.
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // With a single field, the hash is 1000003 XOR the fragment's hash, with no multiply
          // after it.
          h *= 1000003;
          h ^= priceFragment.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename, which readFragment takes to read the
         * PriceFragment fields from the current object.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The inner reader delegates to the one PriceFragmentMapper instance this mapper holds.
          final PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }
}
