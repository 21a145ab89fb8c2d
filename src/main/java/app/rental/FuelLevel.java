/*
 * Holds a fuel-level object from a GraphQL response as an immutable value and converts it in both
 * directions: FuelLevelMapper builds one from a ResponseReader, and marshaller() writes it back to
 * a ResponseWriter. Both directions walk the same FIELDS array by index, so that array is the
 * contract between them. The two nested objects, FuelDiffAmount and FuelPricePerUnit, each pair a
 * typename with a Fragments holder that wraps a PriceFragment. Each has its own mapper, which the
 * outer mapper reaches through ResponseReader.readObject. equals, hashCode and toString cover all
 * nine fields, and hashCode and toString cache their results in transient volatile fields.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.FuelLevelUnit;


import java.io.IOException;
import java.util.Collections;

public class FuelLevel {
  /**
   * Positions 0 through 8 are shared by the marshaller and the mapper, so reordering means
   * changing both. Only __typename is flagged false, matching the one argument the constructor
   * passes through Utils.checkNotNull.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("atPickupFloat", "atPickupFloat", null, true, Collections.emptyList()),
      ResponseField.forDouble("atReturnFloat", "atReturnFloat", null, true, Collections.emptyList()),
      ResponseField.forObject("fuelDiffAmount", "fuelDiffAmount", null, true, Collections.emptyList()),
      ResponseField.forObject("fuelPricePerUnit", "fuelPricePerUnit", null, true, Collections.emptyList()),
      ResponseField.forDouble("fuelDiffInUnitsFloat", "fuelDiffInUnitsFloat", null, true, Collections.emptyList()),
      ResponseField.forDouble("valueAtPickupFloat", "valueAtPickupFloat", null, true, Collections.emptyList()),
      ResponseField.forDouble("valueAtReturnFloat", "valueAtReturnFloat", null, true, Collections.emptyList()),
      ResponseField.forString("valueUnit", "valueUnit", null, true, Collections.emptyList())
  };
  
  /**
   * The only field that equals and hashCode dereference without a null test, which holds because
   * the constructor rejects a null value.
   */
  final String typename;
  
  final Double atPickupFloat;
  
  final Double atReturnFloat;
  
  /**
   * Nullable nested object. When it is null, the marshaller writes a null object for FIELDS[3]
   * instead of calling its marshaller.
   */
  final FuelDiffAmount fuelDiffAmount;
  
  final FuelPricePerUnit fuelPricePerUnit;
  
  final Double fuelDiffInUnitsFloat;
  
  final Double valueAtPickupFloat;
  
  final Double valueAtReturnFloat;
  
  /**
   * Kept as the enum, not the raw string. The mapper converts on the way in and the marshaller
   * converts back through rawValue on the way out.
   */
  final FuelLevelUnit valueUnit;
  
  /**
   * Lazily built toString cache. It is transient, so it is not serialized, and volatile, so
   * another thread sees a string that has been fully built once it reads a non-null reference.
   */
  private transient volatile String $toString;
  
  /**
   * Cached hash value. It means nothing until $hashCodeMemoized is true, because 0 is also a
   * possible real hash.
   */
  private transient volatile int $hashCode;
  
  /**
   * Separate flag rather than a sentinel hash value, so a legitimately computed hash of 0 is still
   * cached.
   */
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Only typename goes through Utils.checkNotNull. The other eight arguments are stored as given, and each of
   * them is null-tested in equals and hashCode.
   */
  public FuelLevel(String typename, Double atPickupFloat, Double atReturnFloat, FuelDiffAmount fuelDiffAmount, FuelPricePerUnit fuelPricePerUnit, Double fuelDiffInUnitsFloat, Double valueAtPickupFloat, Double valueAtReturnFloat, FuelLevelUnit valueUnit) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.atPickupFloat = atPickupFloat;
    this.atReturnFloat = atReturnFloat;
    this.fuelDiffAmount = fuelDiffAmount;
    this.fuelPricePerUnit = fuelPricePerUnit;
    this.fuelDiffInUnitsFloat = fuelDiffInUnitsFloat;
    this.valueAtPickupFloat = valueAtPickupFloat;
    this.valueAtReturnFloat = valueAtReturnFloat;
    this.valueUnit = valueUnit;
  }
  
  public Double atPickupFloat() {
    return this.atPickupFloat;
  }
  
  public Double atReturnFloat() {
    return this.atReturnFloat;
  }
  
  public FuelDiffAmount fuelDiffAmount() {
    return this.fuelDiffAmount;
  }
  
  public FuelPricePerUnit fuelPricePerUnit() {
    return this.fuelPricePerUnit;
  }
  
  public Double fuelDiffInUnitsFloat() {
    return this.fuelDiffInUnitsFloat;
  }
  
  public Double valueAtPickupFloat() {
    return this.valueAtPickupFloat;
  }
  
  public FuelLevelUnit valueUnit() {
    return this.valueUnit;
  }
  
  /**
   * Returns a new marshaller on every call. It reads the fields when marshal runs, not when it is
   * created, but the fields are final, so repeated calls write the same values. It writes in
   * FIELDS order, index 0 through 8.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FuelLevel.FIELDS[0], FuelLevel.this.typename);
          writer.writeDouble(FuelLevel.FIELDS[1], FuelLevel.this.atPickupFloat);
          writer.writeDouble(FuelLevel.FIELDS[2], FuelLevel.this.atReturnFloat);
          // A non-null nested object is written by handing over its own marshaller. That
          // marshaller in turn writes its typename and its fragment fields.
          writer.writeObject(FuelLevel.FIELDS[3], (FuelLevel.this.fuelDiffAmount != null) ? FuelLevel.this.fuelDiffAmount.marshaller() : null);
          writer.writeObject(FuelLevel.FIELDS[4], (FuelLevel.this.fuelPricePerUnit != null) ? FuelLevel.this.fuelPricePerUnit.marshaller() : null);
          writer.writeDouble(FuelLevel.FIELDS[5], FuelLevel.this.fuelDiffInUnitsFloat);
          writer.writeDouble(FuelLevel.FIELDS[6], FuelLevel.this.valueAtPickupFloat);
          writer.writeDouble(FuelLevel.FIELDS[7], FuelLevel.this.valueAtReturnFloat);
          // The enum is written as its raw string, and a null unit stays null. This is the inverse
          // of the safeValueOf call in the mapper.
          writer.writeString(FuelLevel.FIELDS[8], (FuelLevel.this.valueUnit != null) ? FuelLevel.this.valueUnit.rawValue() : null);
        }
      };
  }
  
  /**
   * Two threads may both find the cache empty and each build the string. Both build the same text,
   * so whichever write lands last is as good as the other. Nested objects are printed through
   * their own cached toString.
   */
  public String toString() {
    if (this.$toString == null)
      $toString = "FuelLevel{__typename=" + this.typename + ", atPickupFloat=" + this.atPickupFloat + ", atReturnFloat=" + this.atReturnFloat + ", fuelDiffAmount=" + this.fuelDiffAmount + ", fuelPricePerUnit=" + this.fuelPricePerUnit + ", fuelDiffInUnitsFloat=" + this.fuelDiffInUnitsFloat + ", valueAtPickupFloat=" + this.valueAtPickupFloat + ", valueAtReturnFloat=" + this.valueAtReturnFloat + ", valueUnit=" + this.valueUnit + "}"; 
    return $toString;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // instanceof is false for null, so equals(null) returns false. It also admits subclasses of
    // FuelLevel.
    if (o instanceof FuelLevel) {
      FuelLevel that = (FuelLevel)o;
      // The Double fields use Double.equals, so two NaN values compare equal and 0.0 does not
      // equal -0.0. Two null fields count as equal, and a null field never equals a non-null one.
      return (this.typename.equals(that.typename) && ((this.atPickupFloat == null) ? (that.atPickupFloat == null) : this.atPickupFloat
        .equals(that.atPickupFloat)) && ((this.atReturnFloat == null) ? (that.atReturnFloat == null) : this.atReturnFloat
        .equals(that.atReturnFloat)) && ((this.fuelDiffAmount == null) ? (that.fuelDiffAmount == null) : this.fuelDiffAmount
        .equals(that.fuelDiffAmount)) && ((this.fuelPricePerUnit == null) ? (that.fuelPricePerUnit == null) : this.fuelPricePerUnit
        .equals(that.fuelPricePerUnit)) && ((this.fuelDiffInUnitsFloat == null) ? (that.fuelDiffInUnitsFloat == null) : this.fuelDiffInUnitsFloat
        .equals(that.fuelDiffInUnitsFloat)) && ((this.valueAtPickupFloat == null) ? (that.valueAtPickupFloat == null) : this.valueAtPickupFloat
        .equals(that.valueAtPickupFloat)) && ((this.valueAtReturnFloat == null) ? (that.valueAtReturnFloat == null) : this.valueAtReturnFloat
        .equals(that.valueAtReturnFloat)) && ((this.valueUnit == null) ? (that.valueUnit == null) : this.valueUnit
        .equals(that.valueUnit)));
    } 
    return false;
  }
  
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Each round multiplies by 1000003 and then XORs in a field hash, with null contributing 0,
      // and int overflow wraps silently. If every nullable field is null and typename hashes to t,
      // the first round gives 1000003 ^ t. The remaining eight rounds only multiply by 1000003,
      // because XOR with 0 changes nothing.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.atPickupFloat == null) ? 0 : this.atPickupFloat.hashCode();
      h *= 1000003;
      h ^= (this.atReturnFloat == null) ? 0 : this.atReturnFloat.hashCode();
      h *= 1000003;
      h ^= (this.fuelDiffAmount == null) ? 0 : this.fuelDiffAmount.hashCode();
      h *= 1000003;
      h ^= (this.fuelPricePerUnit == null) ? 0 : this.fuelPricePerUnit.hashCode();
      h *= 1000003;
      h ^= (this.fuelDiffInUnitsFloat == null) ? 0 : this.fuelDiffInUnitsFloat.hashCode();
      h *= 1000003;
      h ^= (this.valueAtPickupFloat == null) ? 0 : this.valueAtPickupFloat.hashCode();
      h *= 1000003;
      h ^= (this.valueAtReturnFloat == null) ? 0 : this.valueAtReturnFloat.hashCode();
      h *= 1000003;
      h ^= (this.valueUnit == null) ? 0 : this.valueUnit.hashCode();
      // The value is written before the flag. A thread that reads the volatile flag as true
      // therefore also sees this hash and not a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    } 
    return $hashCode;
  }
  
  /**
   * Turns a response object into a FuelLevel. The two nested mappers are created once per
   * FuelLevelMapper and reused on every map call.
   */
  public static final class FuelLevelMapper implements ResponseFieldMapper<FuelLevel> {
    final FuelLevel.FuelDiffAmount.FuelDiffAmountMapper fuelDiffAmountFieldMapper = new FuelLevel.FuelDiffAmount.FuelDiffAmountMapper();
    
    final FuelLevel.FuelPricePerUnit.FuelPricePerUnitMapper fuelPricePerUnitFieldMapper = new FuelLevel.FuelPricePerUnit.FuelPricePerUnitMapper();
    
    /**
     * Reads FIELDS positions 0 through 8 to match the marshaller's write order. The constructor
     * runs only after all nine reads, so a missing typename is rejected only at the end.
     */
    public FuelLevel map(ResponseReader reader) {
      String typename = reader.readString(FuelLevel.FIELDS[0]);
      Double atPickupFloat = reader.readDouble(FuelLevel.FIELDS[1]);
      Double atReturnFloat = reader.readDouble(FuelLevel.FIELDS[2]);
      // The anonymous ObjectReader hands the reader it receives to the shared FuelDiffAmount
      // mapper. That reader is the one used to build the nested object.
      FuelLevel.FuelDiffAmount fuelDiffAmount = reader
          .readObject(FuelLevel.FIELDS[3], new ResponseReader.ObjectReader<FuelLevel.FuelDiffAmount>() {
              public FuelLevel.FuelDiffAmount read(ResponseReader reader) {
                return FuelLevel.FuelLevelMapper.this.fuelDiffAmountFieldMapper.map(reader);
              }
            });
      FuelLevel.FuelPricePerUnit fuelPricePerUnit = reader
          .readObject(FuelLevel.FIELDS[4], new ResponseReader.ObjectReader<FuelLevel.FuelPricePerUnit>() {
              public FuelLevel.FuelPricePerUnit read(ResponseReader reader) {
                return FuelLevel.FuelLevelMapper.this.fuelPricePerUnitFieldMapper.map(reader);
              }
            });
      Double fuelDiffInUnitsFloat = reader.readDouble(FuelLevel.FIELDS[5]);
      Double valueAtPickupFloat = reader.readDouble(FuelLevel.FIELDS[6]);
      Double valueAtReturnFloat = reader.readDouble(FuelLevel.FIELDS[7]);
      String valueUnitRaw = reader.readString(FuelLevel.FIELDS[8]);
      // A null raw string becomes a null unit without calling FuelLevelUnit.safeValueOf.
      FuelLevelUnit valueUnit = (valueUnitRaw != null) ? FuelLevelUnit.safeValueOf(valueUnitRaw) : null;
      return new FuelLevel(typename, atPickupFloat, atReturnFloat, fuelDiffAmount, fuelPricePerUnit, fuelDiffInUnitsFloat, valueAtPickupFloat, valueAtReturnFloat, valueUnit);
    }
  }
  
  /**
   * Nested price-per-unit object. It stores only its typename and a Fragments holder, and its data
   * comes from the PriceFragment inside that holder.
   */
  public static class FuelPricePerUnit {
    /**
     * The marshaller and the mapper both use only position 0, the typename.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    /**
     * Non-null after construction. The marshaller, equals and hashCode call into it without a
     * guard.
     */
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments go through Utils.checkNotNull and are then used without null tests.
     */
    public FuelPricePerUnit(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes the typename, then runs the fragment marshaller on the same writer. The fragment's
     * fields therefore land in this object's level, not in a further nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(FuelLevel.FuelPricePerUnit.FIELDS[0], FuelLevel.FuelPricePerUnit.this.typename);
            FuelLevel.FuelPricePerUnit.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        $toString = "FuelPricePerUnit{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return $toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      // Only another FuelPricePerUnit, or a subclass of it, can match. A FuelDiffAmount with the
      // same typename and fragment is never equal to this object.
      if (o instanceof FuelPricePerUnit) {
        FuelPricePerUnit that = (FuelPricePerUnit)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Two rounds of multiply and XOR. For a typename hash t and a fragments hash f, the result is
     * ((1000003 ^ t) * 1000003) ^ f, with int wraparound.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      } 
      return $hashCode;
    }
    
    /**
     * Passes the same reader it was given to the fragments mapper, not a child reader. The
     * fragment is therefore read from the same response object as the typename.
     */
    public static final class FuelPricePerUnitMapper implements ResponseFieldMapper<FuelPricePerUnit> {
      final FuelLevel.FuelPricePerUnit.Fragments.Mapper fragmentsFieldMapper = new FuelLevel.FuelPricePerUnit.Fragments.Mapper();
      
      public FuelLevel.FuelPricePerUnit map(ResponseReader reader) {
        return new FuelLevel.FuelPricePerUnit(reader
            .readString(FuelLevel.FuelPricePerUnit.FIELDS[0]), this.fragmentsFieldMapper
            .map(reader));
      }
    }
    
    /**
     * Wraps the single PriceFragment. Utils.checkNotNull rejects a null fragment at construction,
     * so the marshaller, equals and hashCode use it unguarded.
     */
    public static class Fragments {
      final PriceFragment priceFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }
      
      public PriceFragment priceFragment() {
        return this.priceFragment;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              // writeFragment lets the PriceFragment marshaller write its fields directly into the
              // enclosing object.
              writer.writeFragment(FuelLevel.FuelPricePerUnit.Fragments.this.priceFragment.marshaller());
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          $toString = "Fragments{priceFragment=" + this.priceFragment + "}"; 
        return $toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          // Equality rests entirely on PriceFragment.equals.
          return this.priceFragment.equals(that.priceFragment);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field, the result is 1000003 ^ priceFragment.hashCode(). For example, a
          // fragment hash of 0 gives 1000003.
          h ^= this.priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        } 
        return $hashCode;
      }
      
      /**
       * Reads the PriceFragment out of the current response object. The PriceFragment mapper is
       * created once per Mapper and reused.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, which readFragment uses to locate the fragment's
         * data.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };
        
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();
        
        /**
         * Whatever readFragment returns is passed to the Fragments constructor, which rejects
         * null.
         */
        public FuelLevel.FuelPricePerUnit.Fragments map(ResponseReader reader) {
          return new FuelLevel.FuelPricePerUnit.Fragments(reader
              .readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
                  public PriceFragment read(ResponseReader reader) {
                    return FuelLevel.FuelPricePerUnit.Fragments.Mapper.this.priceFragmentFieldMapper.map(reader);
                  }
                }));
        }
      }
    }
  }
  
  /**
   * Mirrors FuelPricePerUnit with its own FIELDS, Fragments and mapper classes, and also wraps a
   * PriceFragment. Because these are separate classes, a change to one is not applied to the
   * other.
   */
  public static class FuelDiffAmount {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments go through Utils.checkNotNull and are then used without null tests.
     */
    public FuelDiffAmount(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes the typename first and then lets the fragment holder write into the same writer, so
     * fragment fields sit beside the typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(FuelLevel.FuelDiffAmount.FIELDS[0], FuelLevel.FuelDiffAmount.this.typename);
            FuelLevel.FuelDiffAmount.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        $toString = "FuelDiffAmount{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return $toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      // A FuelPricePerUnit is never equal to this object, even when the typename and the fragment
      // match.
      if (o instanceof FuelDiffAmount) {
        FuelDiffAmount that = (FuelDiffAmount)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Uses the same two-round scheme as FuelPricePerUnit, so equal contents in the two classes
     * give equal hash values even though equals rejects the pair.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      } 
      return $hashCode;
    }
    
    /**
     * Builds the typename and the fragment holder from the same reader. The constructor rejects a
     * null in either.
     */
    public static final class FuelDiffAmountMapper implements ResponseFieldMapper<FuelDiffAmount> {
      final FuelLevel.FuelDiffAmount.Fragments.Mapper fragmentsFieldMapper = new FuelLevel.FuelDiffAmount.Fragments.Mapper();
      
      public FuelLevel.FuelDiffAmount map(ResponseReader reader) {
        return new FuelLevel.FuelDiffAmount(reader
            .readString(FuelLevel.FuelDiffAmount.FIELDS[0]), this.fragmentsFieldMapper
            .map(reader));
      }
    }
    
    /**
     * Kept as a separate class from FuelPricePerUnit.Fragments. Its equals uses instanceof on this
     * class, so holders of the two kinds never compare equal.
     */
    public static class Fragments {
      final PriceFragment priceFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }
      
      public PriceFragment priceFragment() {
        return this.priceFragment;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              // Delegates all field writing to the PriceFragment marshaller through writeFragment.
              writer.writeFragment(FuelLevel.FuelDiffAmount.Fragments.this.priceFragment.marshaller());
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          $toString = "Fragments{priceFragment=" + this.priceFragment + "}"; 
        return $toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.priceFragment.equals(that.priceFragment);
        } 
        return false;
      }
      
      /**
       * Returns 1000003 ^ priceFragment.hashCode(), cached after the first call.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        } 
        return $hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };
        
        /**
         * Created once per Mapper and reused for each fragment this mapper reads.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();
        
        /**
         * The callback ignores its enclosing context and maps only from the reader that
         * readFragment passes in.
         */
        public FuelLevel.FuelDiffAmount.Fragments map(ResponseReader reader) {
          return new FuelLevel.FuelDiffAmount.Fragments(reader
              .readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
                  public PriceFragment read(ResponseReader reader) {
                    return FuelLevel.FuelDiffAmount.Fragments.Mapper.this.priceFragmentFieldMapper.map(reader);
                  }
                }));
        }
      }
    }
  }
}
