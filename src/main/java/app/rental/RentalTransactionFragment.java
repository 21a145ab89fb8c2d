/*
 * Holds one rental transaction from a GraphQL response as an object tree. The tree has the
 * top-level scalar fields, three optional nested objects and a holder for a transaction fragment.
 * RentalTransactionFragmentMapper drives reading: it takes scalars from the ResponseReader in
 * FIELDS order and hands each nested object to its own mapper through readObject. It then passes
 * its own reader to the fragments mapper, so fragment fields are drawn from the transaction object
 * itself. Each marshaller reverses the path on one ResponseWriter, delegating fragment output to
 * the fragment's marshaller last. Every data class, but none of the mappers, lazily caches its
 * toString text and hash code in volatile fields.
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
import java.util.Arrays;
import java.util.Collections;

import org.threeten.bp.LocalDateTime;

/**
 * All fields are final. Each nested static class models one object of a GraphQL response, with a
 * mapper that builds it from a ResponseReader and a marshaller that writes it back in the same field
 * order.
 */
public class RentalTransactionFragment {
  /**
   * marshal and the mapper address entries by position (indexes 0 through 6), so inserting or
   * reordering an entry shifts every later read and write. The three entries flagged true
   * (renterProfile, linkedRental, linkedVehicle) are the optional ones. They match the three
   * constructor arguments that skip the null check.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("renterProfile", "renterProfile", null, true,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("linkedRental", "linkedRental", null, true,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("linkedVehicle", "linkedVehicle", null, true,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("rentalStart", "rentalStart", null, false, CustomType.DATETIME,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("rentalEnd", "rentalEnd", null, false, CustomType.DATETIME,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("rentalId", "rentalId", null, false,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("__typename", "__typename", null, false,
        Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Type name read from the __typename field; guaranteed non-null once the constructor returns.
   */
  final String typename;

  /**
   * May be null; equals, hashCode and marshal branch on that, and toString prints it as null.
   */
  final RenterProfile renterProfile;

  final LinkedRental linkedRental;

  final LinkedVehicle linkedVehicle;

  /**
   * Decoded by reader.readCustomType using CustomType.DATETIME, and written back through
   * writeCustom with the same field.
   */
  final LocalDateTime rentalStart;

  final LocalDateTime rentalEnd;

  final String rentalId;

  /**
   * Never null, though it may hold no transaction fragment, in which case marshalling writes
   * nothing for it.
   */
  private final RentalTransactionFragments fragments;

  /**
   * Built on the first toString call and then reused. The fields it reads are final, so a race
   * only makes two threads build the same text.
   */
  private transient volatile String stringCache;

  /**
   * Meaningful only once hashCodeComputed is true; before that its default 0 is not a real hash.
   */
  private transient volatile int hashCodeCache;

  /**
   * A separate flag is needed because a computed hash of 0 could not otherwise be told apart from
   * the unset default.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * typename, rentalStart, rentalEnd, rentalId and fragments must be non-null. They pass through
   * Utils.checkNotNull, and equals, hashCode and marshal dereference them without a check. Only
   * the three nested objects may be null. Start and end are not compared with each other, so any
   * order is accepted. LocalDateTime carries no zone or offset.
   */
  public RentalTransactionFragment(String typename,
      RenterProfile renterProfile, LinkedRental linkedRental,
      LinkedVehicle linkedVehicle, LocalDateTime rentalStart,
      LocalDateTime rentalEnd, String rentalId,
      RentalTransactionFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // The three nested objects are stored exactly as given, null included.
    this.renterProfile = renterProfile;
    this.linkedRental = linkedRental;
    this.linkedVehicle = linkedVehicle;
    this.rentalStart = Utils.checkNotNull(rentalStart, "rentalStart == null");
    this.rentalEnd = Utils.checkNotNull(rentalEnd, "rentalEnd == null");
    this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public RenterProfile renterProfile() {
    return this.renterProfile;
  }

  public LinkedRental linkedRental() {
    return this.linkedRental;
  }

  public LinkedVehicle linkedVehicle() {
    return this.linkedVehicle;
  }

  public LocalDateTime rentalStart() {
    return this.rentalStart;
  }

  public LocalDateTime rentalEnd() {
    return this.rentalEnd;
  }

  public String rentalId() {
    return this.rentalId;
  }

  public RentalTransactionFragments fragments() {
    return this.fragments;
  }

  /**
   * Returns a new marshaller on each call; it reads the final fields when marshal runs. Indexes 0
   * to 6 are written in FIELDS order, then the fragment fields go into the same writer, so they
   * land in this object rather than under a child key.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // A null marshaller is passed for an absent object, so the write call is still made once
        // for every optional field, in order.
        writer.writeObject(FIELDS[1], renterProfile != null ? renterProfile.marshaller() : null);
        writer.writeObject(FIELDS[2], linkedRental != null ? linkedRental.marshaller() : null);
        writer.writeObject(FIELDS[3], linkedVehicle != null ? linkedVehicle.marshaller() : null);
        // The cast succeeds only while FIELDS[4] and FIELDS[5] hold ResponseField.CustomTypeField instances,
        // so keep the DATETIME entries at these indexes.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], rentalStart);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], rentalEnd);
        writer.writeString(FIELDS[6], rentalId);
        // Runs last and on the same writer. RentalTransactionFragments writes nothing here when it
        // holds no transaction fragment.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Check and set run without locking. Concurrent first calls may each build the text, and every
    // build yields the same content.
    if (stringCache == null) {
      // An absent nested object shows as, for example, renterProfile=null, because string
      // concatenation prints a null reference as null.
      stringCache = "RentalTransactionFragment{"
        + "__typename=" + typename + ", "
        + "renterProfile=" + renterProfile + ", "
        + "linkedRental=" + linkedRental + ", "
        + "linkedVehicle=" + linkedVehicle + ", "
        + "rentalStart=" + rentalStart + ", "
        + "rentalEnd=" + rentalEnd + ", "
        + "rentalId=" + rentalId + ", "
        + "fragments=" + fragments + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut avoids comparing all eight fields with themselves.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without reaching any
    // dereference.
    if (o instanceof RentalTransactionFragment) {
      RentalTransactionFragment that = (RentalTransactionFragment) o;
      // The three optional objects use a null-aware test in which two nulls count as equal. The
      // same eight fields feed hashCode, so instances that are equal here also hash alike.
      return this.typename.equals(that.typename)
       && (this.renterProfile == null ? that.renterProfile == null : this.renterProfile.equals(that.renterProfile))
       && (this.linkedRental == null ? that.linkedRental == null : this.linkedRental.equals(that.linkedRental))
       && (this.linkedVehicle == null ? that.linkedVehicle == null : this.linkedVehicle.equals(that.linkedVehicle))
       && this.rentalStart.equals(that.rentalStart)
       && this.rentalEnd.equals(that.rentalEnd)
       && this.rentalId.equals(that.rentalId)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field as h = h * 1000003, then h ^= field hash, starting from 1, with int
    // overflow wrapping silently. A null optional object contributes 0. For example, a typename
    // hashing to 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006 before the next
    // multiply.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (renterProfile == null) ? 0 : renterProfile.hashCode();
      h *= 1000003;
      h ^= (linkedRental == null) ? 0 : linkedRental.hashCode();
      h *= 1000003;
      h ^= (linkedVehicle == null) ? 0 : linkedVehicle.hashCode();
      h *= 1000003;
      h ^= rentalStart.hashCode();
      h *= 1000003;
      h ^= rentalEnd.hashCode();
      h *= 1000003;
      h ^= rentalId.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      // The cache is stored before the flag. With the two volatile writes in this order, a thread
      // that reads hashCodeComputed as true also sees the stored hash rather than the default 0.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  /**
   * Both fields are required, so a response object lacking firstName fails in the constructor
   * rather than producing a partial profile.
   */
  public static class RenterProfile {
    /**
     * Both entries are flagged false (required), matching the two checked constructor arguments;
     * index 0 is typename and index 1 is firstName.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false,
          Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String firstName;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RenterProfile(String typename, String firstName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
    }

    public String firstName() {
      return this.firstName;
    }

    /**
     * Writes typename then firstName in FIELDS order; no fragment output follows, since this
     * object has none.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], firstName);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "RenterProfile{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RenterProfile) {
        RenterProfile that = (RenterProfile) o;
        // Both fields are non-null after construction, so plain equals calls suffice, with no null
        // branch.
        return this.typename.equals(that.typename)
         && this.firstName.equals(that.firstName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the result is (1000003 ^ typename.hashCode()) * 1000003 ^
      // firstName.hashCode(), computed in wrapping int arithmetic.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * The values read go straight into the constructor, so a null from the reader reaches
     * Utils.checkNotNull there.
     */
    public static final class RenterProfileMapper implements ResponseFieldMapper<RenterProfile> {
      @Override
      public RenterProfile map(ResponseReader reader) {
        // Reads happen in FIELDS order, the same order in which the marshaller writes them.
        String typename = reader.readString(FIELDS[0]);
        String firstName = reader.readString(FIELDS[1]);
        return new RenterProfile(typename, firstName);
      }
    }
  }

  /**
   * Only typename is required; an instance whose ownerStatement and ownerStatementBreakdown are
   * both null is valid.
   */
  public static class LinkedRental {
    /**
     * Indexes 1 and 2 are flagged true (optional), matching the two unchecked constructor
     * arguments.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ownerStatement", "ownerStatement", null, true,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ownerStatementBreakdown", "ownerStatementBreakdown", null, true,
          Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final OwnerStatement ownerStatement;

    final OwnerStatementBreakdown ownerStatementBreakdown;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public LinkedRental(String typename, OwnerStatement ownerStatement,
        OwnerStatementBreakdown ownerStatementBreakdown) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.ownerStatement = ownerStatement;
      this.ownerStatementBreakdown = ownerStatementBreakdown;
    }

    public OwnerStatement ownerStatement() {
      return this.ownerStatement;
    }

    public OwnerStatementBreakdown ownerStatementBreakdown() {
      return this.ownerStatementBreakdown;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each present nested object writes through its own marshaller as a child object; an
          // absent one is passed as null.
          writer.writeObject(FIELDS[1], ownerStatement != null ? ownerStatement.marshaller() : null);
          writer.writeObject(FIELDS[2], ownerStatementBreakdown != null ? ownerStatementBreakdown.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "LinkedRental{"
          + "__typename=" + typename + ", "
          + "ownerStatement=" + ownerStatement + ", "
          + "ownerStatementBreakdown=" + ownerStatementBreakdown + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkedRental) {
        LinkedRental that = (LinkedRental) o;
        // Both nested objects use null-aware comparison, so two instances with the same typename
        // and both objects absent are equal.
        return this.typename.equals(that.typename)
         && (this.ownerStatement == null ? that.ownerStatement == null : this.ownerStatement.equals(that.ownerStatement))
         && (this.ownerStatementBreakdown == null ? that.ownerStatementBreakdown == null : this.ownerStatementBreakdown.equals(that.ownerStatementBreakdown));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // An absent object contributes 0. With both absent the result is ((1000003 ^
      // typename.hashCode()) * 1000003) * 1000003, wrapped to int.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (ownerStatement == null) ? 0 : ownerStatement.hashCode();
        h *= 1000003;
        h ^= (ownerStatementBreakdown == null) ? 0 : ownerStatementBreakdown.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Child mappers are created once with this mapper and reused for every map call.
     */
    public static final class LinkedRentalMapper implements ResponseFieldMapper<LinkedRental> {
      final OwnerStatement.OwnerStatementMapper ownerStatementMapper = new OwnerStatement.OwnerStatementMapper();

      final OwnerStatementBreakdown.OwnerStatementBreakdownMapper ownerStatementBreakdownMapper = new OwnerStatementBreakdown.OwnerStatementBreakdownMapper();

      @Override
      public LinkedRental map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readObject gives the ObjectReader a reader for the ownerStatement value, so the child
        // mapper sees that object's fields rather than this one's.
        final OwnerStatement ownerStatement = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<OwnerStatement>() {
          @Override
          public OwnerStatement read(ResponseReader reader) {
            return ownerStatementMapper.map(reader);
          }
        });
        // Same pattern as ownerStatement, using the breakdown mapper and the FIELDS entry at index
        // 2.
        final OwnerStatementBreakdown ownerStatementBreakdown = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<OwnerStatementBreakdown>() {
          @Override
          public OwnerStatementBreakdown read(ResponseReader reader) {
            return ownerStatementBreakdownMapper.map(reader);
          }
        });
        return new LinkedRental(typename, ownerStatement, ownerStatementBreakdown);
      }
    }
  }

  /**
   * Pairs a typename with one required price fragment. The fragment's fields come from the same
   * response object as typename, not from a child object.
   */
  public static class OwnerStatement {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Never null; the constructor rejects a null holder.
     */
    private final OwnerStatementFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public OwnerStatement(String typename, OwnerStatementFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public OwnerStatementFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into this writer right after typename, merging its fields into
          // this object's output.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "OwnerStatement{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwnerStatement) {
        OwnerStatement that = (OwnerStatement) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class OwnerStatementMapper implements ResponseFieldMapper<OwnerStatement> {
      final OwnerStatementFragments.OwnerStatementFragmentsMapper ownerStatementFragmentsMapper = new OwnerStatementFragments.OwnerStatementFragmentsMapper();

      @Override
      public OwnerStatement map(ResponseReader reader) {
        // typename is read first. The same reader then goes to the fragments mapper, so both draw
        // on one response object.
        final String typename = reader.readString(FIELDS[0]);
        final OwnerStatementFragments fragments = ownerStatementFragmentsMapper.map(reader);
        return new OwnerStatement(typename, fragments);
      }
    }

    /**
     * Holds the required PriceFragment. If readFragment yields null, the constructor's
     * checkNotNull throws and the whole read fails.
     */
    public static class OwnerStatementFragments {
      final PriceFragment priceFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public OwnerStatementFragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment receives the fragment's marshaller, so the fragment's fields are
            // written into the current object instead of under a new key.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "priceFragment=" + priceFragment + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OwnerStatementFragments) {
          OwnerStatementFragments that = (OwnerStatementFragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the result is 1000003 ^ priceFragment.hashCode(); a fragment hashing to 0
        // gives exactly 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class OwnerStatementFragmentsMapper implements ResponseFieldMapper<OwnerStatementFragments> {
        /**
         * A single fragment entry with an empty condition list, passed to readFragment as the key
         * for the price fragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public OwnerStatementFragments map(ResponseReader reader) {
          // The ObjectReader delegates to priceFragmentMapper with whatever reader readFragment
          // supplies.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new OwnerStatementFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Same shape as OwnerStatement, but its one required fragment is an
   * OwnerStatementBreakdownFragment.
   */
  public static class OwnerStatementBreakdown {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final OwnerStatementBreakdownFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public OwnerStatementBreakdown(String typename,
        OwnerStatementBreakdownFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public OwnerStatementBreakdownFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment output follows typename on the same writer, so both appear in one object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "OwnerStatementBreakdown{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwnerStatementBreakdown) {
        OwnerStatementBreakdown that = (OwnerStatementBreakdown) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class OwnerStatementBreakdownMapper implements ResponseFieldMapper<OwnerStatementBreakdown> {
      final OwnerStatementBreakdownFragments.OwnerStatementBreakdownFragmentsMapper ownerStatementBreakdownFragmentsMapper = new OwnerStatementBreakdownFragments.OwnerStatementBreakdownFragmentsMapper();

      @Override
      public OwnerStatementBreakdown map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Receives this same reader, so the breakdown fragment is read from the object whose
        // typename was just read.
        final OwnerStatementBreakdownFragments fragments = ownerStatementBreakdownFragmentsMapper.map(reader);
        return new OwnerStatementBreakdown(typename, fragments);
      }
    }

    public static class OwnerStatementBreakdownFragments {
      final OwnerStatementBreakdownFragment ownerStatementBreakdownFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public OwnerStatementBreakdownFragments(
          OwnerStatementBreakdownFragment ownerStatementBreakdownFragment) {
        // A null fragment, including one returned by readFragment, makes this constructor throw.
        this.ownerStatementBreakdownFragment = Utils.checkNotNull(ownerStatementBreakdownFragment, "ownerStatementBreakdownFragment == null");
      }

      public OwnerStatementBreakdownFragment ownerStatementBreakdownFragment() {
        return this.ownerStatementBreakdownFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the breakdown fragment's fields directly into the enclosing object's output.
            writer.writeFragment(ownerStatementBreakdownFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "ownerStatementBreakdownFragment=" + ownerStatementBreakdownFragment + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OwnerStatementBreakdownFragments) {
          OwnerStatementBreakdownFragments that = (OwnerStatementBreakdownFragments) o;
          return this.ownerStatementBreakdownFragment.equals(that.ownerStatementBreakdownFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One field gives 1000003 ^ ownerStatementBreakdownFragment.hashCode().
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= ownerStatementBreakdownFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class OwnerStatementBreakdownFragmentsMapper implements ResponseFieldMapper<OwnerStatementBreakdownFragments> {
        /**
         * One fragment entry with no conditions, used by map to read the breakdown fragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final OwnerStatementBreakdownFragment.OwnerStatementBreakdownFragmentMapper ownerStatementBreakdownFragmentMapper = new OwnerStatementBreakdownFragment.OwnerStatementBreakdownFragmentMapper();

        @Override
        public OwnerStatementBreakdownFragments map(ResponseReader reader) {
          // The child mapper runs on the reader supplied by readFragment; a null result fails in
          // the constructor below.
          final OwnerStatementBreakdownFragment ownerStatementBreakdownFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OwnerStatementBreakdownFragment>() {
            @Override
            public OwnerStatementBreakdownFragment read(ResponseReader reader) {
              return ownerStatementBreakdownFragmentMapper.map(reader);
            }
          });
          return new OwnerStatementBreakdownFragments(ownerStatementBreakdownFragment);
        }
      }
    }
  }

  /**
   * Holds a typename plus a required vehicle fragment read from the same response object; the
   * parent treats the whole LinkedVehicle as optional.
   */
  public static class LinkedVehicle {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final LinkedVehicleFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public LinkedVehicle(String typename, LinkedVehicleFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LinkedVehicleFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Vehicle fragment fields follow typename on the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "LinkedVehicle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkedVehicle) {
        LinkedVehicle that = (LinkedVehicle) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class LinkedVehicleMapper implements ResponseFieldMapper<LinkedVehicle> {
      final LinkedVehicleFragments.LinkedVehicleFragmentsMapper linkedVehicleFragmentsMapper = new LinkedVehicleFragments.LinkedVehicleFragmentsMapper();

      @Override
      public LinkedVehicle map(ResponseReader reader) {
        // typename comes first, then the same reader is shared with the fragments mapper.
        final String typename = reader.readString(FIELDS[0]);
        final LinkedVehicleFragments fragments = linkedVehicleFragmentsMapper.map(reader);
        return new LinkedVehicle(typename, fragments);
      }
    }

    public static class LinkedVehicleFragments {
      final LinkedVehicleFragment linkedVehicleFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public LinkedVehicleFragments(LinkedVehicleFragment linkedVehicleFragment) {
        // The fragment is required, so a vehicle object read without it cannot be built.
        this.linkedVehicleFragment = Utils.checkNotNull(linkedVehicleFragment, "linkedVehicleFragment == null");
      }

      public LinkedVehicleFragment linkedVehicleFragment() {
        return this.linkedVehicleFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the vehicle fragment's fields into the current object.
            writer.writeFragment(linkedVehicleFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "linkedVehicleFragment=" + linkedVehicleFragment + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LinkedVehicleFragments) {
          LinkedVehicleFragments that = (LinkedVehicleFragments) o;
          return this.linkedVehicleFragment.equals(that.linkedVehicleFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One field gives 1000003 ^ linkedVehicleFragment.hashCode().
          h ^= linkedVehicleFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class LinkedVehicleFragmentsMapper implements ResponseFieldMapper<LinkedVehicleFragments> {
        /**
         * Single fragment entry with no type conditions.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LinkedVehicleFragment.LinkedVehicleFragmentMapper linkedVehicleFragmentMapper = new LinkedVehicleFragment.LinkedVehicleFragmentMapper();

        @Override
        public LinkedVehicleFragments map(ResponseReader reader) {
          // Delegates to linkedVehicleFragmentMapper with the reader readFragment provides.
          final LinkedVehicleFragment linkedVehicleFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LinkedVehicleFragment>() {
            @Override
            public LinkedVehicleFragment read(ResponseReader reader) {
              return linkedVehicleFragmentMapper.map(reader);
            }
          });
          return new LinkedVehicleFragments(linkedVehicleFragment);
        }
      }
    }
  }

  /**
   * Unlike the other fragment holders, this one lets its fragment be null: the constructor skips
   * the null check, and equals, hashCode and the marshaller each handle the null case.
   */
  public static class RentalTransactionFragments {
    final TransactionFragment transactionFragment;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RentalTransactionFragments(TransactionFragment transactionFragment) {
      this.transactionFragment = transactionFragment;
    }

    public TransactionFragment transactionFragment() {
      return this.transactionFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Nothing is written when the fragment is absent, so the enclosing transaction's output
          // then carries no fragment fields.
          if (transactionFragment != null) {
            writer.writeFragment(transactionFragment.marshaller());
          }
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Fragments{"
          + "transactionFragment=" + transactionFragment + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalTransactionFragments) {
        RentalTransactionFragments that = (RentalTransactionFragments) o;
        // Two holders without a fragment are equal; a holder with one never equals a holder
        // without one.
        return (this.transactionFragment == null) ? (that.transactionFragment == null) : this.transactionFragment.equals(that.transactionFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null fragment gives 1000003 ^ 0 = 1000003, so every empty holder shares that hash.
        h ^= (transactionFragment == null) ? 0 : transactionFragment.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class RentalTransactionFragmentsMapper implements ResponseFieldMapper<RentalTransactionFragments> {
      /**
       * The type condition limits the fragment to the four listed type names. The holder accepts a
       * null result, which covers a read where no fragment is produced.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {
            "VehicleTransaction",
            "RentalTransaction",
            "CreditTransaction",
            "UserTransaction"
          })})
        )
      };

      final TransactionFragment.TransactionFragmentMapper transactionFragmentMapper = new TransactionFragment.TransactionFragmentMapper();

      @Override
      public RentalTransactionFragments map(ResponseReader reader) {
        // Runs on the transaction's own reader, as passed in by RentalTransactionFragmentMapper.
        final TransactionFragment transactionFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TransactionFragment>() {
          @Override
          public TransactionFragment read(ResponseReader reader) {
            return transactionFragmentMapper.map(reader);
          }
        });
        return new RentalTransactionFragments(transactionFragment);
      }
    }
  }

  /**
   * Top-level entry point; holds one mapper per nested type, created with this mapper and reused
   * on every map call.
   */
  public static final class RentalTransactionFragmentMapper implements ResponseFieldMapper<RentalTransactionFragment> {
    final RenterProfile.RenterProfileMapper renterProfileMapper = new RenterProfile.RenterProfileMapper();

    final LinkedRental.LinkedRentalMapper linkedRentalMapper = new LinkedRental.LinkedRentalMapper();

    final LinkedVehicle.LinkedVehicleMapper linkedVehicleMapper = new LinkedVehicle.LinkedVehicleMapper();

    final RentalTransactionFragments.RentalTransactionFragmentsMapper rentalTransactionFragmentsMapper = new RentalTransactionFragments.RentalTransactionFragmentsMapper();

    @Override
    public RentalTransactionFragment map(ResponseReader reader) {
      // Reads follow FIELDS order 0 through 6, matching the write order in marshal.
      final String typename = reader.readString(FIELDS[0]);
      // The nested mapper receives a reader scoped to the renterProfile object, not this
      // transaction's reader.
      final RenterProfile renterProfile = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<RenterProfile>() {
        @Override
        public RenterProfile read(ResponseReader reader) {
          return renterProfileMapper.map(reader);
        }
      });
      final LinkedRental linkedRental = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<LinkedRental>() {
        @Override
        public LinkedRental read(ResponseReader reader) {
          return linkedRentalMapper.map(reader);
        }
      });
      final LinkedVehicle linkedVehicle = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<LinkedVehicle>() {
        @Override
        public LinkedVehicle read(ResponseReader reader) {
          return linkedVehicleMapper.map(reader);
        }
      });
      // The casts need the elements at indexes 4 and 5 to be ResponseField.CustomTypeField instances, the same
      // requirement as in marshal.
      final LocalDateTime rentalStart = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      final LocalDateTime rentalEnd = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      // rentalId is read as a plain string at index 6, after the two date fields.
      final String rentalId = reader.readString(FIELDS[6]);
      // Gets this reader rather than a child one, because the fragment fields belong to the
      // transaction object itself.
      final RentalTransactionFragments fragments = rentalTransactionFragmentsMapper.map(reader);
      // All fields are read before this call. A null typename, date, rentalId or fragments holder
      // then fails in the constructor's checks.
      return new RentalTransactionFragment(typename, renterProfile, linkedRental, linkedVehicle, rentalStart, rentalEnd, rentalId, fragments);
    }
  }
}
