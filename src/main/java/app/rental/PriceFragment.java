/*
 * Holds one price taken from a GraphQL response: a required type name, a double amount and a
 * nested currency object carrying a currency code. PriceFragmentMapper builds an instance from a
 * ResponseReader through the FIELDS table and hands the nested object to Currency2.CurrencyMapper.
 * marshaller() writes the same table entries back through a ResponseWriter. Every field is final,
 * so toString and hashCode are cached on first call, and PriceResult embeds this type as a
 * fragment in both of its prices.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CurrencyCode;

import java.io.IOException;
import java.util.Collections;


public class PriceFragment {
  /**
   * The mapper and the marshaller address these entries by index: 0 is the type name, 1 the
   * amount, 2 the currency object. The false argument marks each one as non-optional, and the
   * array order must stay in step with the indexes used below.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
    ResponseField.forObject("currency", "currency", null, false, Collections.emptyList())
  };

  final String typename;

  final double amount;

  final Currency2 currency;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public PriceFragment(String typename, double amount, Currency2 currency) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.amount = amount;
    this.currency = Utils.checkNotNull(currency, "currency == null");
  }

  public String getTypename() {
    return this.typename;
  }

  public double getAmount() {
    return this.amount;
  }

  public Currency2 getCurrency() {
    return this.currency;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(PriceFragment.FIELDS[0], PriceFragment.this.typename);
        writer.writeDouble(PriceFragment.FIELDS[1], PriceFragment.this.amount);
        writer.writeObject(PriceFragment.FIELDS[2], PriceFragment.this.currency.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Threads racing here may each build the string, but every field is final, so all of them
    // produce the same text and the unsynchronized cache stays consistent.
    if (this.cachedString == null)
      this.cachedString = "PriceFragment{__typename=" + this.typename + ", amount=" + this.amount + ", currency=" + this.currency + "}";
    return this.cachedString;
  }

  @Override
  public boolean equals(Object o) {
    boolean bool;
    if (o == this)
      return true;
    if (o instanceof PriceFragment) {
      PriceFragment that = (PriceFragment)o;
      // Comparing raw bits treats NaN as equal to NaN and 0.0 as different from -0.0, which
      // matches Double.hashCode used below, so equal objects hash alike.
      bool = (this.typename.equals(that.typename) && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount) && this.currency.equals(that.currency)) ? true : false;
    } else {
      bool = false;
    }
    return bool;
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // Each field is folded in by multiplying by 1000003 and xoring in its hash, with int
      // overflow wrapping; a first field hashing to t gives 1000003 ^ t.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.amount).hashCode();
      h *= 1000003;
      h ^= this.currency.hashCode();
      // The hash is stored before the flag, so a thread that reads the volatile flag as true also
      // sees this value and never the default 0.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public static final class PriceFragmentMapper implements ResponseFieldMapper<PriceFragment> {
    final PriceFragment.Currency2.CurrencyMapper currencyMapper = new PriceFragment.Currency2.CurrencyMapper();

    @Override
    public PriceFragment map(ResponseReader reader) {
      // readDouble returns a boxed Double that is unboxed into the double parameter, so an absent
      // amount fails at this call; the currency goes through the reused currencyMapper.
      return new PriceFragment(reader.readString(PriceFragment.FIELDS[0]), reader.readDouble(PriceFragment.FIELDS[1]), reader.readObject(PriceFragment.FIELDS[2], new ResponseReader.ObjectReader<PriceFragment.Currency2>() {
        @Override
        public PriceFragment.Currency2 read(ResponseReader reader) {
          return PriceFragmentMapper.this.currencyMapper.map(reader);
        }
      }));
    }
  }

  public static class Currency2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList())
    };

    final String typename;

    final CurrencyCode code;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Currency2(String typename, CurrencyCode code) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
    }

    public CurrencyCode getCode() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PriceFragment.Currency2.FIELDS[0], PriceFragment.Currency2.this.typename);
          // The enum goes out as its raw string, the same form CurrencyMapper parses back.
          writer.writeString(PriceFragment.Currency2.FIELDS[1], PriceFragment.Currency2.this.code.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "Currency{__typename=" + this.typename + ", code=" + this.code + "}";
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      boolean bool;
      if (o == this)
        return true;
      if (o instanceof Currency2) {
        Currency2 that = (Currency2)o;
        bool = (this.typename.equals(that.typename) && this.code.equals(that.code)) ? true : false;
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
        h ^= this.code.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class CurrencyMapper implements ResponseFieldMapper<Currency2> {
      @Override
      public PriceFragment.Currency2 map(ResponseReader reader) {
        String __typename = reader.readString(PriceFragment.Currency2.FIELDS[0]);
        String rawCode = reader.readString(PriceFragment.Currency2.FIELDS[1]);
        // A null raw code stays null and the constructor's check then rejects it, so an absent
        // code fails at construction instead of leaving a half-built object.
        CurrencyCode code = rawCode != null ? CurrencyCode.safeValueOf(rawCode) : null;
        return new PriceFragment.Currency2(__typename, code);
      }
    }
  }
}
