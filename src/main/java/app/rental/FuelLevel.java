package app.rental;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.FuelLevelUnit;

import f6.j_2;
import f6.k_2;
import f6.l_2;
import f6.m_2;
import f6.o_2;

import java.io.IOException;
import java.util.Collections;

/**
 * Fuel figures for a rental at pickup and at return, plus their difference and pricing. Only
 * typename is required.
 */
public class FuelLevel {
  /**
   * Positions 0 through 8 are shared by the marshaller and the mapper, so reordering means
   * changing both. Only __typename is flagged false, matching the one argument the constructor
   * passes through o_2.b.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.c("atPickupFloat", "atPickupFloat", null, true, Collections.emptyList()),
      ResponseField.c("atReturnFloat", "atReturnFloat", null, true, Collections.emptyList()),
      ResponseField.g("fuelDiffAmount", "fuelDiffAmount", null, true, Collections.emptyList()),
      ResponseField.g("fuelPricePerUnit", "fuelPricePerUnit", null, true, Collections.emptyList()),
      ResponseField.c("fuelDiffInUnitsFloat", "fuelDiffInUnitsFloat", null, true, Collections.emptyList()),
      ResponseField.c("valueAtPickupFloat", "valueAtPickupFloat", null, true, Collections.emptyList()),
      ResponseField.c("valueAtReturnFloat", "valueAtReturnFloat", null, true, Collections.emptyList()),
      ResponseField.h("valueUnit", "valueUnit", null, true, Collections.emptyList())
  };
  
  final String typename;
  
  final Double atPickupFloat;
  
  final Double atReturnFloat;
  
  final FuelDiffAmount fuelDiffAmount;
  
  final FuelPricePerUnit fuelPricePerUnit;
  
  final Double fuelDiffInUnitsFloat;
  
  final Double valueAtPickupFloat;
  
  final Double valueAtReturnFloat;
  
  final FuelLevelUnit valueUnit;
  
  /**
   * These cache toString and hashCode. transient keeps them out of Java serialization, and
   * volatile publishes a computed value to other threads. All fields are final, so the cached
   * values stay valid.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Only typename goes through o_2.b. The other eight arguments are stored as given, and each of
   * them is null-tested in equals and hashCode.
   */
  public FuelLevel(String typename, Double atPickupFloat, Double atReturnFloat, FuelDiffAmount fuelDiffAmount, FuelPricePerUnit fuelPricePerUnit, Double fuelDiffInUnitsFloat, Double valueAtPickupFloat, Double valueAtReturnFloat, FuelLevelUnit valueUnit) {
    this.typename = o_2.b(typename, "__typename == null");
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
   * Makes nine writes in FIELDS order, always all of them. Nested objects are written by their own
   * marshallers, with null passed when absent.
   */
  public k_2 marshaller() {
    return new k_2() {
        public void a(m_2 writer) {
          writer.e(FuelLevel.FIELDS[0], FuelLevel.this.typename);
          writer.h(FuelLevel.FIELDS[1], FuelLevel.this.atPickupFloat);
          writer.h(FuelLevel.FIELDS[2], FuelLevel.this.atReturnFloat);
          writer.c(FuelLevel.FIELDS[3], (FuelLevel.this.fuelDiffAmount != null) ? FuelLevel.this.fuelDiffAmount.marshaller() : null);
          writer.c(FuelLevel.FIELDS[4], (FuelLevel.this.fuelPricePerUnit != null) ? FuelLevel.this.fuelPricePerUnit.marshaller() : null);
          writer.h(FuelLevel.FIELDS[5], FuelLevel.this.fuelDiffInUnitsFloat);
          writer.h(FuelLevel.FIELDS[6], FuelLevel.this.valueAtPickupFloat);
          writer.h(FuelLevel.FIELDS[7], FuelLevel.this.valueAtReturnFloat);
          // The enum is written as its rawValue string. The mapper reads that string back and
          // converts it with safeValueOf, so a round trip depends on the two matching.
          writer.e(FuelLevel.FIELDS[8], (FuelLevel.this.valueUnit != null) ? FuelLevel.this.valueUnit.rawValue() : null);
        }
      };
  }
  
  public String toString() {
    if (this.$toString == null)
      $toString = "FuelLevel{__typename=" + this.typename + ", atPickupFloat=" + this.atPickupFloat + ", atReturnFloat=" + this.atReturnFloat + ", fuelDiffAmount=" + this.fuelDiffAmount + ", fuelPricePerUnit=" + this.fuelPricePerUnit + ", fuelDiffInUnitsFloat=" + this.fuelDiffInUnitsFloat + ", valueAtPickupFloat=" + this.valueAtPickupFloat + ", valueAtReturnFloat=" + this.valueAtReturnFloat + ", valueUnit=" + this.valueUnit + "}"; 
    return $toString;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof FuelLevel) {
      FuelLevel that = (FuelLevel)o;
      // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal and NaN equals NaN.
      // Double.hashCode follows the same rule, which keeps equals and hashCode consistent.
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
    // The flag exists because a computed hash can be 0; checking $hashCode == 0 would recompute it
    // forever for such objects.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Uses the same multiply-then-xor scheme as the other models, with nulls contributing 0 and
      // overflow wrapping.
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
      // The value is stored before the flag, so a thread that sees the flag as true also sees the
      // value.
      $hashCode = h;
      $hashCodeMemoized = true;
    } 
    return $hashCode;
  }
  
  /**
   * Reads into locals one FIELDS index at a time. This spells out the read order, which must match
   * the array.
   */
  public static final class FuelLevelMapper implements j_2<FuelLevel> {
    /**
     * Both child mappers are created once per FuelLevelMapper and reused for every read.
     */
    final FuelLevel.FuelDiffAmount.FuelDiffAmountMapper fuelDiffAmountFieldMapper = new FuelLevel.FuelDiffAmount.FuelDiffAmountMapper();
    
    final FuelLevel.FuelPricePerUnit.FuelPricePerUnitMapper fuelPricePerUnitFieldMapper = new FuelLevel.FuelPricePerUnit.FuelPricePerUnitMapper();
    
    public FuelLevel a(l_2 reader) throws IOException {
      String typename = reader.g(FuelLevel.FIELDS[0]);
      Double atPickupFloat = reader.f(FuelLevel.FIELDS[1]);
      Double atReturnFloat = reader.f(FuelLevel.FIELDS[2]);
      FuelLevel.FuelDiffAmount fuelDiffAmount = reader
          .c(FuelLevel.FIELDS[3], new l_2.c_2<FuelLevel.FuelDiffAmount>() {
              public FuelLevel.FuelDiffAmount a(l_2 reader) throws IOException {
                return FuelLevel.FuelLevelMapper.this.fuelDiffAmountFieldMapper.a(reader);
              }
            });
      FuelLevel.FuelPricePerUnit fuelPricePerUnit = reader
          .c(FuelLevel.FIELDS[4], new l_2.c_2<FuelLevel.FuelPricePerUnit>() {
              public FuelLevel.FuelPricePerUnit a(l_2 reader) throws IOException {
                return FuelLevel.FuelLevelMapper.this.fuelPricePerUnitFieldMapper.a(reader);
              }
            });
      Double fuelDiffInUnitsFloat = reader.f(FuelLevel.FIELDS[5]);
      Double valueAtPickupFloat = reader.f(FuelLevel.FIELDS[6]);
      Double valueAtReturnFloat = reader.f(FuelLevel.FIELDS[7]);
      String valueUnitRaw = reader.g(FuelLevel.FIELDS[8]);
      // A null raw unit stays null; only a non-null string is passed to safeValueOf.
      FuelLevelUnit valueUnit = (valueUnitRaw != null) ? FuelLevelUnit.safeValueOf(valueUnitRaw) : null;
      return new FuelLevel(typename, atPickupFloat, atReturnFloat, fuelDiffAmount, fuelPricePerUnit, fuelDiffInUnitsFloat, valueAtPickupFloat, valueAtReturnFloat, valueUnit);
    }
  }
  
  /**
   * Price per unit holds a typename and a required Fragments that wraps a PriceFragment.
   * FuelDiffAmount has the same shape but separate types, so a change to one does not carry over
   * to the other.
   */
  public static class FuelPricePerUnit {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments go through o_2.b and are then used without null tests.
     */
    public FuelPricePerUnit(String typename, Fragments fragments) {
      this.typename = o_2.b(typename, "__typename == null");
      this.fragments = o_2.b(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes typename first, then delegates to the fragments marshaller on the same writer.
     */
    public k_2 marshaller() {
      return new k_2() {
          public void a(m_2 writer) {
            writer.e(FuelLevel.FuelPricePerUnit.FIELDS[0], FuelLevel.FuelPricePerUnit.this.typename);
            FuelLevel.FuelPricePerUnit.this.fragments.marshaller().a(writer);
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
      if (o instanceof FuelPricePerUnit) {
        FuelPricePerUnit that = (FuelPricePerUnit)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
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
    
    public static final class FuelPricePerUnitMapper implements j_2<FuelPricePerUnit> {
      final FuelLevel.FuelPricePerUnit.Fragments.Mapper fragmentsFieldMapper = new FuelLevel.FuelPricePerUnit.Fragments.Mapper();
      
      /**
       * Reads typename first, then passes the same reader to the fragments mapper, in that order.
       */
      public FuelLevel.FuelPricePerUnit a(l_2 reader) throws IOException {
        return new FuelLevel.FuelPricePerUnit(reader
            .g(FuelLevel.FuelPricePerUnit.FIELDS[0]), this.fragmentsFieldMapper
            .a(reader));
      }
    }
    
    /**
     * Wraps the PriceFragment for a price per unit. It is required and is used without null tests
     * in equals and hashCode.
     */
    public static class Fragments {
      final PriceFragment priceFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = o_2.b(priceFragment, "priceFragment == null");
      }
      
      public PriceFragment priceFragment() {
        return this.priceFragment;
      }
      
      public k_2 marshaller() {
        return new k_2() {
            public void a(m_2 writer) {
              writer.b(FuelLevel.FuelPricePerUnit.Fragments.this.priceFragment.marshaller());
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
       * The single-field hash is 1000003 ^ the fragment's hash. For example, a hash of 5 gives
       * 1000006.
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
      
      public static final class Mapper implements j_2<Fragments> {
        /**
         * These FIELDS are local to this mapper and separate from FuelPricePerUnit.FIELDS.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.d("__typename", "__typename", Collections.emptyList())
          };
        
        /**
         * One PriceFragment mapper is created per Mapper and reused across reads.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();
        
        /**
         * The callback passes its reader to the shared PriceFragment mapper, and the result
         * becomes the required constructor argument.
         */
        public FuelLevel.FuelPricePerUnit.Fragments a(l_2 reader) throws IOException {
          return new FuelLevel.FuelPricePerUnit.Fragments(reader
              .e(FIELDS[0], new l_2.c_2<PriceFragment>() {
                  public PriceFragment a(l_2 reader) throws IOException {
                    return FuelLevel.FuelPricePerUnit.Fragments.Mapper.this.priceFragmentFieldMapper.a(reader);
                  }
                }));
        }
      }
    }
  }
  
  /**
   * Fuel difference amount, the same shape as FuelPricePerUnit: a typename plus a Fragments that
   * wraps a PriceFragment.
   */
  public static class FuelDiffAmount {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments go through o_2.b and are then used without null tests.
     */
    public FuelDiffAmount(String typename, Fragments fragments) {
      this.typename = o_2.b(typename, "__typename == null");
      this.fragments = o_2.b(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes typename first, then lets the fragments marshaller continue on the same writer.
     */
    public k_2 marshaller() {
      return new k_2() {
          public void a(m_2 writer) {
            writer.e(FuelLevel.FuelDiffAmount.FIELDS[0], FuelLevel.FuelDiffAmount.this.typename);
            FuelLevel.FuelDiffAmount.this.fragments.marshaller().a(writer);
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
      if (o instanceof FuelDiffAmount) {
        FuelDiffAmount that = (FuelDiffAmount)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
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
    
    public static final class FuelDiffAmountMapper implements j_2<FuelDiffAmount> {
      final FuelLevel.FuelDiffAmount.Fragments.Mapper fragmentsFieldMapper = new FuelLevel.FuelDiffAmount.Fragments.Mapper();
      
      /**
       * Reads typename first, then hands the same reader to the fragments mapper.
       */
      public FuelLevel.FuelDiffAmount a(l_2 reader) throws IOException {
        return new FuelLevel.FuelDiffAmount(reader
            .g(FuelLevel.FuelDiffAmount.FIELDS[0]), this.fragmentsFieldMapper
            .a(reader));
      }
    }
    
    /**
     * Wraps the PriceFragment for the difference amount. This class is distinct from
     * FuelPricePerUnit.Fragments even though the two hold the same field.
     */
    public static class Fragments {
      final PriceFragment priceFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = o_2.b(priceFragment, "priceFragment == null");
      }
      
      public PriceFragment priceFragment() {
        return this.priceFragment;
      }
      
      public k_2 marshaller() {
        return new k_2() {
            public void a(m_2 writer) {
              writer.b(FuelLevel.FuelDiffAmount.Fragments.this.priceFragment.marshaller());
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
       * With one field the hash is 1000003 ^ the fragment's hash. For example, a fragment hash of
       * 0 yields 1000003.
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
      
      public static final class Mapper implements j_2<Fragments> {
        /**
         * These FIELDS are local to this mapper and are only read at index 0.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.d("__typename", "__typename", Collections.emptyList())
          };
        
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();
        
        /**
         * The callback passes its reader to the shared PriceFragment mapper, which is reused
         * across reads.
         */
        public FuelLevel.FuelDiffAmount.Fragments a(l_2 reader) throws IOException {
          return new FuelLevel.FuelDiffAmount.Fragments(reader
              .e(FIELDS[0], new l_2.c_2<PriceFragment>() {
                  public PriceFragment a(l_2 reader) throws IOException {
                    return FuelLevel.FuelDiffAmount.Fragments.Mapper.this.priceFragmentFieldMapper.a(reader);
                  }
                }));
        }
      }
    }
  }
}
