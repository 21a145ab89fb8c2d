/*
 * Decodes one rental from a GraphQL response into a tree of value objects, and encodes that tree
 * back, through the Apollo ResponseReader and ResponseWriter interfaces.
 * MyBookingsRentalData.Mapper reads the top-level fields in FIELDS order and hands each object or
 * list field to a child Mapper through reader callbacks; the constructor then decides which values
 * may be null. marshaller() walks the same FIELDS indexes in the same order to write the tree out.
 * Each nested class repeats this shape with its own FIELDS array, constructor checks, marshaller
 * and Mapper, and nine of them hold only __typename plus a Fragments object that reads or writes a
 * shared fragment type against the same reader or writer. The data classes cache toString and
 * hashCode after first use, so changing held lists afterwards leaves those cached values stale.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.PriceBreakdownItemMetaKey;
import com.syvito.apollo.type.RentalStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * GraphQL response data of a rental, with its field marshaller and mapper.
 */
public class MyBookingsRentalData {
  /**
   * marshaller and Mapper reach these entries only by index, so each position is part of the
   * contract: 13 is the return object, 19 the reviews list, and so on. Inserting or removing an
   * entry shifts every later index in both places. The fifth argument is false for exactly the
   * fields the constructor routes through Utils.checkNotNull and true for those it stores as given, so
   * change both together when a field's nullability changes.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("actualStart", "actualStart", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("actualEnd", "actualEnd", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.emptyList()),
    ResponseField.forString("bookingReference", "bookingReference", null, true, Collections.emptyList()),
    ResponseField.forObject("distanceInfo", "distanceInfo", null, true, Collections.emptyList()),
    ResponseField.forList("drivers", "drivers", null, true, Collections.emptyList()),
    ResponseField.forObject("fuelLevel", "fuelLevel", null, true, Collections.emptyList()),
    ResponseField.forObject("ownerEarningInfo", "ownerEarningInfo", null, true, Collections.emptyList()),
    ResponseField.forObject("priceBreakdown", "priceBreakdown", null, false, Collections.emptyList()),
    ResponseField.forObject("return", "return", null, false, Collections.emptyList()),
    ResponseField.forObject("pickup", "pickup", null, false, Collections.emptyList()),
    ResponseField.forObject("renter", "renter", null, true, Collections.emptyList()),
    ResponseField.forObject("vehicle", "vehicle", null, true, Collections.emptyList()),
    ResponseField.forObject("ownerStatement", "ownerStatement", null, true, Collections.emptyList()),
    ResponseField.forObject("ownerStatementBreakdown", "ownerStatementBreakdown", null, true, Collections.emptyList()),
    ResponseField.forList("reviews", "reviews", null, true, Collections.emptyList())
  };

  /**
   * Required field: the constructor rejects null, so equals and hashCode call its methods without
   * a null test. The same holds for id, start, end, status, priceBreakdown, return_ and pickup.
   * These are exactly the fields whose FIELDS entries carry false, and each of them is used
   * directly in marshal, equals and hashCode.
   */
  final String __typename;

  /**
   * Mapper gets this value from readCustomType for FIELDS[1] and casts it to String. A custom-type
   * adapter that yields anything else for CustomType.ID makes map throw ClassCastException before
   * the constructor is reached.
   */
  final String id;

  /**
   * start and end come from readCustomType for the DATETIME entries and are cast to the ThreeTen
   * backport LocalDateTime, which carries no zone or offset. Both are required, while actualStart
   * and actualEnd, read from entries of the same custom type, may be null.
   */
  final LocalDateTime start;

  final LocalDateTime end;

  /**
   * Nullable: equals compares it only when this side is non-null and otherwise requires the other
   * side to be null too. hashCode counts a null as 0, so two records that both lack it stay equal
   * and hash alike.
   */
  final LocalDateTime actualStart;

  final LocalDateTime actualEnd;

  /**
   * Held as the RentalStatus enum but carried on the wire as a string. marshal writes
   * status.rawValue(), and map turns the read string back with RentalStatus.safeValueOf, so the
   * enum's raw values decide the exact text exchanged in both directions.
   */
  final RentalStatus status;

  final String bookingReference;

  final DistanceInfo distanceInfo;

  /**
   * May be null when the response has no drivers entry. When it is present, equals and hashCode
   * defer to the list's own methods, which compare elements in order, so the same drivers in
   * another order make two records unequal.
   */
  final List<Driver2> drivers;

  final FuelLevel fuelLevel;

  final OwnerEarningInfo ownerEarningInfo;

  /**
   * Required object: marshal calls priceBreakdown.marshaller() directly, which works only because
   * the constructor has already rejected null.
   */
  final PriceBreakdown priceBreakdown;

  /**
   * Named return_ because return is a Java keyword. The GraphQL name in FIELDS[13] stays return;
   * the underscore appears only on the Java side, in this field, its accessor, the constructor
   * parameter and the toString label.
   */
  final MyBookingsRentalData.Return return_;

  final MyBookingsRentalData.Pickup pickup;

  final Renter renter;

  final Vehicle2 vehicle;

  final OwnerStatement ownerStatement;

  final OwnerStatementBreakdown ownerStatementBreakdown;

  final List<Review> reviews;

  /**
   * Cached toString text, null until the first call builds it. volatile makes a string built on
   * one thread visible in full to others. If two threads build it at once, each stores its own
   * copy, and the copies are equal while the fields and their lists are unchanged.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true. A separate flag is needed because 0 is
   * a legal hash result and so cannot mark the not-yet-computed state.
   */
  private transient volatile int $hashCode;

  /**
   * Becomes true only after $hashCode has been stored, and stays true for the life of the object,
   * so the hash is computed at most once per thread race.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameters whose FIELDS entry has false in the fifth position pass through Utils.checkNotNull with a
   * message naming the parameter. The others are stored as given and may be null. The drivers and
   * reviews lists are assigned by reference. If a caller later changes one of them, equals sees
   * the change, but a hashCode or toString already memoized keeps the old value.
   */
  public MyBookingsRentalData(String __typename, String id, LocalDateTime start,
      LocalDateTime end, LocalDateTime actualStart, LocalDateTime actualEnd,
      RentalStatus status, String bookingReference, DistanceInfo distanceInfo,
      List<Driver2> drivers, FuelLevel fuelLevel, OwnerEarningInfo ownerEarningInfo,
      PriceBreakdown priceBreakdown, MyBookingsRentalData.Return return_,
      MyBookingsRentalData.Pickup pickup, Renter renter, Vehicle2 vehicle,
      OwnerStatement ownerStatement, OwnerStatementBreakdown ownerStatementBreakdown,
      List<Review> reviews) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.start = Utils.checkNotNull(start, "start == null");
    this.end = Utils.checkNotNull(end, "end == null");
    this.actualStart = actualStart;
    this.actualEnd = actualEnd;
    this.status = Utils.checkNotNull(status, "status == null");
    this.bookingReference = bookingReference;
    this.distanceInfo = distanceInfo;
    this.drivers = drivers;
    this.fuelLevel = fuelLevel;
    this.ownerEarningInfo = ownerEarningInfo;
    this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
    this.return_ = Utils.checkNotNull(return_, "return_ == null");
    this.pickup = Utils.checkNotNull(pickup, "pickup == null");
    this.renter = renter;
    this.vehicle = vehicle;
    this.ownerStatement = ownerStatement;
    this.ownerStatementBreakdown = ownerStatementBreakdown;
    this.reviews = reviews;
  }

  public String id() {
    return this.id;
  }

  public LocalDateTime start() {
    return this.start;
  }

  public LocalDateTime end() {
    return this.end;
  }

  /**
   * Returns null when the response carried no actualStart, unlike start(), which the constructor
   * guarantees to be non-null.
   */
  public LocalDateTime actualStart() {
    return this.actualStart;
  }

  public LocalDateTime actualEnd() {
    return this.actualEnd;
  }

  public RentalStatus status() {
    return this.status;
  }

  public String bookingReference() {
    return this.bookingReference;
  }

  public DistanceInfo distanceInfo() {
    return this.distanceInfo;
  }

  /**
   * Returns the stored list itself, which may be null. Callers that iterate must check first,
   * because FIELDS[9] is nullable and the constructor stores the argument without a check.
   */
  public List<Driver2> drivers() {
    return this.drivers;
  }

  public FuelLevel fuelLevel() {
    return this.fuelLevel;
  }

  public OwnerEarningInfo ownerEarningInfo() {
    return this.ownerEarningInfo;
  }

  public PriceBreakdown priceBreakdown() {
    return this.priceBreakdown;
  }

  /**
   * Never null: the constructor rejects a null return_, so callers may chain into the Return
   * object without a test.
   */
  public MyBookingsRentalData.Return return_() {
    return this.return_;
  }

  public MyBookingsRentalData.Pickup pickup() {
    return this.pickup;
  }

  public Renter renter() {
    return this.renter;
  }

  public Vehicle2 vehicle() {
    return this.vehicle;
  }

  public OwnerStatement ownerStatement() {
    return this.ownerStatement;
  }

  public OwnerStatementBreakdown ownerStatementBreakdown() {
    return this.ownerStatementBreakdown;
  }

  public List<Review> reviews() {
    return this.reviews;
  }

  /**
   * Returns a new marshaller on each call, and that marshaller reads this object's fields only
   * when marshal runs. It writes indexes 0 through 19 in order, each value paired with the FIELDS
   * entry that Mapper reads it from, so a renamed or reordered field must change in FIELDS, here
   * and in map together.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // __typename goes first, under FIELDS[0], matching the first read in Mapper.map.
        writer.writeString(FIELDS[0], __typename);
        // The cast requires FIELDS[1] through FIELDS[5] to be ResponseField.CustomTypeField instances.
        // Building one of those entries differently turns these lines, and the matching reads in
        // Mapper, into a ClassCastException at run time.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], start);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], end);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], actualStart);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], actualEnd);
        // No null test is needed because the constructor has rejected a null status. The raw
        // string written here is the one map later hands to RentalStatus.safeValueOf when the data
        // is read back.
        writer.writeString(FIELDS[6], status.rawValue());
        writer.writeString(FIELDS[7], bookingReference);
        // For an absent distanceInfo a null marshaller is passed instead of calling a method on
        // null. The same guard protects every nullable object field below, while the required
        // objects at indexes 12 to 14 call marshaller() directly.
        writer.writeObject(FIELDS[8], distanceInfo != null ? distanceInfo.marshaller() : null);
        // The callback gets back the list passed to writer.writeList and casts it to List<Driver2>
        // unchecked. Each element's marshaller is called directly, so a null element in drivers
        // throws NullPointerException at this point.
        writer.writeList(FIELDS[9], drivers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The cast is unchecked and relies on items being the drivers list passed in the
            // writeList call above.
            for (Driver2 $item : (List<Driver2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeObject(FIELDS[10], fuelLevel != null ? fuelLevel.marshaller() : null);
        writer.writeObject(FIELDS[11], ownerEarningInfo != null ? ownerEarningInfo.marshaller() : null);
        // priceBreakdown, return_ and pickup are required, so their marshallers are taken without
        // a null test.
        writer.writeObject(FIELDS[12], priceBreakdown.marshaller());
        writer.writeObject(FIELDS[13], return_.marshaller());
        writer.writeObject(FIELDS[14], pickup.marshaller());
        writer.writeObject(FIELDS[15], renter != null ? renter.marshaller() : null);
        writer.writeObject(FIELDS[16], vehicle != null ? vehicle.marshaller() : null);
        writer.writeObject(FIELDS[17], ownerStatement != null ? ownerStatement.marshaller() : null);
        writer.writeObject(FIELDS[18], ownerStatementBreakdown != null ? ownerStatementBreakdown.marshaller() : null);
        // Written like drivers: each review's own marshaller is called per element, so a null
        // element inside a non-null list throws NullPointerException during marshal.
        writer.writeList(FIELDS[19], reviews, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Review $item : (List<Review>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Builds the text once and returns the cached copy afterwards. Nested objects and lists
   * contribute their own toString output, and StringBuilder renders null fields as the word null.
   * Because the text is cached, a later change to the drivers or reviews list does not appear in
   * it.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = new StringBuilder()
              .append("MyBookingsRentalData{")
      .append("__typename=").append(__typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("start=").append(start).append(", ")
          .append("end=").append(end).append(", ")
          .append("actualStart=").append(actualStart).append(", ")
          .append("actualEnd=").append(actualEnd).append(", ")
          .append("status=").append(status).append(", ")
          .append("bookingReference=").append(bookingReference).append(", ")
          .append("distanceInfo=").append(distanceInfo).append(", ")
          .append("drivers=").append(drivers).append(", ")
          .append("fuelLevel=").append(fuelLevel).append(", ")
          .append("ownerEarningInfo=").append(ownerEarningInfo).append(", ")
          .append("priceBreakdown=").append(priceBreakdown).append(", ")
          .append("return_=").append(return_).append(", ")
          .append("pickup=").append(pickup).append(", ")
          .append("renter=").append(renter).append(", ")
          .append("vehicle=").append(vehicle).append(", ")
          .append("ownerStatement=").append(ownerStatement).append(", ")
          .append("ownerStatementBreakdown=").append(ownerStatementBreakdown).append(", ")
          .append("reviews=").append(reviews)
          .append("}")
          .toString();
    }
    return $toString;
  }

  /**
   * Uses instanceof, so null and objects of other types give false, and an instance of a subclass
   * with equal fields compares equal. Required fields are compared directly; nullable ones treat
   * two nulls as equal and one null as unequal. The && chain stops at the first difference and
   * checks fields in FIELDS order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyBookingsRentalData) {
      MyBookingsRentalData that = (MyBookingsRentalData) o;
      return (this.__typename.equals(that.__typename))
           && (this.id.equals(that.id))
           && (this.start.equals(that.start))
           && (this.end.equals(that.end))
           && ((this.actualStart == null) ? (that.actualStart == null) : this.actualStart.equals(that.actualStart))
           && ((this.actualEnd == null) ? (that.actualEnd == null) : this.actualEnd.equals(that.actualEnd))
           && (this.status.equals(that.status))
           && ((this.bookingReference == null) ? (that.bookingReference == null) : this.bookingReference.equals(that.bookingReference))
           && ((this.distanceInfo == null) ? (that.distanceInfo == null) : this.distanceInfo.equals(that.distanceInfo))
           && ((this.drivers == null) ? (that.drivers == null) : this.drivers.equals(that.drivers))
           && ((this.fuelLevel == null) ? (that.fuelLevel == null) : this.fuelLevel.equals(that.fuelLevel))
           && ((this.ownerEarningInfo == null) ? (that.ownerEarningInfo == null) : this.ownerEarningInfo.equals(that.ownerEarningInfo))
           && (this.priceBreakdown.equals(that.priceBreakdown))
           && (this.return_.equals(that.return_))
           && (this.pickup.equals(that.pickup))
           && ((this.renter == null) ? (that.renter == null) : this.renter.equals(that.renter))
           && ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle))
           && ((this.ownerStatement == null) ? (that.ownerStatement == null) : this.ownerStatement.equals(that.ownerStatement))
           && ((this.ownerStatementBreakdown == null) ? (that.ownerStatementBreakdown == null) : this.ownerStatementBreakdown.equals(that.ownerStatementBreakdown))
           && ((this.reviews == null) ? (that.reviews == null) : this.reviews.equals(that.reviews));
    }
    return false;
  }

  /**
   * Computed once, then served from the cache. Starting from 1, each field does h = h * 1000003
   * and then h ^= that field's hash, with null counting as 0 as in equals. Multiplication
   * overflows and wraps in int arithmetic: if h were 1000006 after the first field, the next
   * multiply gives 1000009000018, which wraps to -718379950 before the XOR.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= start.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
      h *= 1000003;
      // Counting a null actualStart as 0 keeps hashCode consistent with equals, which treats two
      // nulls as equal.
      h ^= (actualStart == null) ? 0 : actualStart.hashCode();
      h *= 1000003;
      h ^= (actualEnd == null) ? 0 : actualEnd.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= (bookingReference == null) ? 0 : bookingReference.hashCode();
      h *= 1000003;
      h ^= (distanceInfo == null) ? 0 : distanceInfo.hashCode();
      h *= 1000003;
      // List.hashCode combines element hashes in order, so reordering the drivers changes the
      // result just as it changes equals.
      h ^= (drivers == null) ? 0 : drivers.hashCode();
      h *= 1000003;
      h ^= (fuelLevel == null) ? 0 : fuelLevel.hashCode();
      h *= 1000003;
      h ^= (ownerEarningInfo == null) ? 0 : ownerEarningInfo.hashCode();
      h *= 1000003;
      h ^= priceBreakdown.hashCode();
      h *= 1000003;
      h ^= return_.hashCode();
      h *= 1000003;
      h ^= pickup.hashCode();
      h *= 1000003;
      h ^= (renter == null) ? 0 : renter.hashCode();
      h *= 1000003;
      h ^= (vehicle == null) ? 0 : vehicle.hashCode();
      h *= 1000003;
      h ^= (ownerStatement == null) ? 0 : ownerStatement.hashCode();
      h *= 1000003;
      h ^= (ownerStatementBreakdown == null) ? 0 : ownerStatementBreakdown.hashCode();
      h *= 1000003;
      h ^= (reviews == null) ? 0 : reviews.hashCode();
      // Order matters: both fields are volatile, and the hash must be written before the flag. A
      // concurrent caller that then reads the flag as true is guaranteed to see the stored hash;
      // with the writes swapped it could see the flag set and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds MyBookingsRentalData from a ResponseReader. Each child Mapper is created once, together
   * with this Mapper, and reused on every map call and, for the list fields, for every element, so
   * one Mapper instance can serve repeated decoding.
   */
  public static final class Mapper implements ResponseFieldMapper<MyBookingsRentalData> {
    final DistanceInfo.Mapper distanceInfoFieldMapper = new DistanceInfo.Mapper();

    final Driver2.Mapper driverFieldMapper = new Driver2.Mapper();

    final FuelLevel.Mapper fuelLevelFieldMapper = new FuelLevel.Mapper();

    final OwnerEarningInfo.Mapper ownerEarningInfoFieldMapper = new OwnerEarningInfo.Mapper();

    final PriceBreakdown.Mapper priceBreakdownFieldMapper = new PriceBreakdown.Mapper();

    final MyBookingsRentalData.Return.Mapper return_FieldMapper = new MyBookingsRentalData.Return.Mapper();

    final MyBookingsRentalData.Pickup.Mapper pickupFieldMapper = new MyBookingsRentalData.Pickup.Mapper();

    final Renter.Mapper renterFieldMapper = new Renter.Mapper();

    final Vehicle2.Mapper vehicleFieldMapper = new Vehicle2.Mapper();

    final OwnerStatement.Mapper ownerStatementFieldMapper = new OwnerStatement.Mapper();

    final OwnerStatementBreakdown.Mapper ownerStatementBreakdownFieldMapper = new OwnerStatementBreakdown.Mapper();

    final Review.Mapper reviewFieldMapper = new Review.Mapper();

    @Override
    public MyBookingsRentalData map(ResponseReader reader) {
      // Reads go in FIELDS order, each at the index marshal writes to, so the two sides stay in
      // step when FIELDS changes.
      final String __typename = reader.readString(FIELDS[0]);
      // The cast to ResponseField.CustomTypeField is needed because readCustomType takes that
      // subtype; the outer cast narrows its Object result to the Java type the constructor
      // expects.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final LocalDateTime start = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final LocalDateTime end = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final LocalDateTime actualStart = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      final LocalDateTime actualEnd = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      // status is read as a plain string and converted to RentalStatus only when the constructor
      // arguments are built at the end.
      final String status = reader.readString(FIELDS[6]);
      final String bookingReference = reader.readString(FIELDS[7]);
      // Object fields are read through callbacks: the reader passes a reader for the nested
      // object, and the child Mapper builds the value from it. Whatever readObject returns goes to
      // the constructor unchanged, so a null is accepted here for distanceInfo but rejected for
      // the required objects.
      final DistanceInfo distanceInfo = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<DistanceInfo>() {
        @Override
        public DistanceInfo read(ResponseReader reader) {
          return distanceInfoFieldMapper.map(reader);
        }
      });
      // A list is read item by item: the ListReader is called once per element, and each call
      // reads one nested object with the shared driverFieldMapper. Whatever readList returns is
      // passed to the constructor as is.
      final List<Driver2> drivers = reader.readList(FIELDS[9], new ResponseReader.ListReader<Driver2>() {
        @Override
        public Driver2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Driver2>() {
            @Override
            public Driver2 read(ResponseReader reader) {
              return driverFieldMapper.map(reader);
            }
          });
        }
      });
      final FuelLevel fuelLevel = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<FuelLevel>() {
        @Override
        public FuelLevel read(ResponseReader reader) {
          return fuelLevelFieldMapper.map(reader);
        }
      });
      final OwnerEarningInfo ownerEarningInfo = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<OwnerEarningInfo>() {
        @Override
        public OwnerEarningInfo read(ResponseReader reader) {
          return ownerEarningInfoFieldMapper.map(reader);
        }
      });
      // priceBreakdown is required. If this read yields null, the constructor throws
      // NullPointerException with the message priceBreakdown == null, and the whole map call
      // fails.
      final PriceBreakdown priceBreakdown = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<PriceBreakdown>() {
        @Override
        public PriceBreakdown read(ResponseReader reader) {
          return priceBreakdownFieldMapper.map(reader);
        }
      });
      // return_ and pickup are the other required objects; a null read for either fails in the
      // constructor in the same way.
      final MyBookingsRentalData.Return return_ = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<MyBookingsRentalData.Return>() {
        @Override
        public MyBookingsRentalData.Return read(ResponseReader reader) {
          return return_FieldMapper.map(reader);
        }
      });
      final MyBookingsRentalData.Pickup pickup = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<MyBookingsRentalData.Pickup>() {
        @Override
        public MyBookingsRentalData.Pickup read(ResponseReader reader) {
          return pickupFieldMapper.map(reader);
        }
      });
      final Renter renter = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Renter>() {
        @Override
        public Renter read(ResponseReader reader) {
          return renterFieldMapper.map(reader);
        }
      });
      final Vehicle2 vehicle = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<Vehicle2>() {
        @Override
        public Vehicle2 read(ResponseReader reader) {
          return vehicleFieldMapper.map(reader);
        }
      });
      final OwnerStatement ownerStatement = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<OwnerStatement>() {
        @Override
        public OwnerStatement read(ResponseReader reader) {
          return ownerStatementFieldMapper.map(reader);
        }
      });
      final OwnerStatementBreakdown ownerStatementBreakdown = reader.readObject(FIELDS[18], new ResponseReader.ObjectReader<OwnerStatementBreakdown>() {
        @Override
        public OwnerStatementBreakdown read(ResponseReader reader) {
          return ownerStatementBreakdownFieldMapper.map(reader);
        }
      });
      // reviews is read like drivers, one nested object per list element through the single
      // reviewFieldMapper.
      final List<Review> reviews = reader.readList(FIELDS[19], new ResponseReader.ListReader<Review>() {
        @Override
        public Review read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Review>() {
            @Override
            public Review read(ResponseReader reader) {
              return reviewFieldMapper.map(reader);
            }
          });
        }
      });
      // Arguments follow constructor order, which is also FIELDS order. A null status string is
      // passed on as null, so the constructor rejects it with status == null; any other string
      // goes through RentalStatus.safeValueOf, and whatever that returns becomes the stored
      // status.
      return new MyBookingsRentalData(__typename, id, start, end, actualStart, actualEnd, status != null ? RentalStatus.safeValueOf(status) : null, bookingReference, distanceInfo, drivers, fuelLevel, ownerEarningInfo, priceBreakdown, return_, pickup, renter, vehicle, ownerStatement, ownerStatementBreakdown, reviews);
    }
  }

  /**
   * Distance readings for a rental: atPickup, atReturn and included as nullable Integers plus a
   * nullable DistanceUnit. Only __typename is required, so an object with every reading absent is
   * still valid.
   */
  public static class DistanceInfo {
    /**
     * Inside DistanceInfo the name FIELDS resolves to this array, not the outer one, because the
     * nested declaration shadows it. Index 0 is __typename and 4 is unit, both for marshal and for
     * Mapper.map.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("atPickup", "atPickup", null, true, Collections.emptyList()),
      ResponseField.forInt("atReturn", "atReturn", null, true, Collections.emptyList()),
      ResponseField.forInt("included", "included", null, true, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Boxed so an absent reading stays null rather than becoming 0. equals tells null apart from
     * 0, though hashCode gives both the same contribution of 0, which costs only a hash collision.
     */
    final Integer atPickup;

    final Integer atReturn;

    final Integer included;

    /**
     * Nullable enum. Mapper converts only a non-null unit string, so an absent unit stays null
     * here.
     */
    final DistanceUnit unit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the readings and the unit are stored as given.
     */
    public DistanceInfo(String __typename, Integer atPickup, Integer atReturn,
        Integer included, DistanceUnit unit) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.atPickup = atPickup;
      this.atReturn = atReturn;
      this.included = included;
      this.unit = unit;
    }

    public Integer atPickup() {
      return this.atPickup;
    }

    public Integer atReturn() {
      return this.atReturn;
    }

    public DistanceUnit unit() {
      return this.unit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeInt receives the boxed value, null included, matching the nullable entries at
          // indexes 1 to 3.
          writer.writeInt(FIELDS[1], atPickup);
          writer.writeInt(FIELDS[2], atReturn);
          writer.writeInt(FIELDS[3], included);
          // The enum is turned back into its raw string for the wire, and a null unit is written
          // as null instead of calling rawValue() on it.
          writer.writeString(FIELDS[4], unit != null ? unit.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached; null readings and a null unit print as the word null.
        $toString = new StringBuilder()
                .append("DistanceInfo{")
        .append("__typename=").append(__typename).append(", ")
            .append("atPickup=").append(atPickup).append(", ")
            .append("atReturn=").append(atReturn).append(", ")
            .append("included=").append(included).append(", ")
            .append("unit=").append(unit)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DistanceInfo) {
        DistanceInfo that = (DistanceInfo) o;
        // __typename is compared directly because the constructor ensures it is non-null; the four
        // nullable fields use the null-safe form.
        return (this.__typename.equals(that.__typename))
             && ((this.atPickup == null) ? (that.atPickup == null) : this.atPickup.equals(that.atPickup))
             && ((this.atReturn == null) ? (that.atReturn == null) : this.atReturn.equals(that.atReturn))
             && ((this.included == null) ? (that.included == null) : this.included.equals(that.included))
             && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // An Integer hashes to its own value, so an atPickup of 5 contributes 5 at its step, and an
      // absent atPickup contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (atPickup == null) ? 0 : atPickup.hashCode();
        h *= 1000003;
        h ^= (atReturn == null) ? 0 : atReturn.hashCode();
        h *= 1000003;
        h ^= (included == null) ? 0 : included.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five entries in order. It converts the unit string with DistanceUnit.safeValueOf
     * only when that string is non-null, so an absent unit never reaches safeValueOf.
     */
    public static final class Mapper implements ResponseFieldMapper<DistanceInfo> {
      @Override
      public DistanceInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer atPickup = reader.readInt(FIELDS[1]);
        final Integer atReturn = reader.readInt(FIELDS[2]);
        final Integer included = reader.readInt(FIELDS[3]);
        final String unit = reader.readString(FIELDS[4]);
        return new DistanceInfo(__typename, atPickup, atReturn, included, unit != null ? DistanceUnit.safeValueOf(unit) : null);
      }
    }
  }

  /**
   * One element of the drivers list. It holds __typename and a DriverFragments object; the
   * driver's data itself sits in the DriverProfile fragment inside that holder.
   */
  public static class Driver2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required and private, reached through fragments(). equals, hashCode and marshal use it
     * without a null test, relying on the constructor check.
     */
    private final DriverFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Driver2(String __typename, DriverFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DriverFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment's marshaller writes into the same writer right after __typename, so the
          // fragment's fields sit beside __typename in one object instead of in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is Driver, not the class name Driver2, so text searches in logs should look
        // for Driver{.
        $toString = new StringBuilder()
                .append("Driver{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver2) {
        Driver2 that = (Driver2) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then passes the same reader, not a nested one, to DriverFragments.Mapper,
     * so the fragment reads its fields from the object that holds __typename. The read order
     * mirrors marshal.
     */
    public static final class Mapper implements ResponseFieldMapper<Driver2> {
      final DriverFragments.Mapper driverFragmentsFieldMapper = new DriverFragments.Mapper();

      @Override
      public Driver2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final DriverFragments fragments = driverFragmentsFieldMapper.map(reader);
        return new Driver2(__typename, fragments);
      }
    }

    /**
     * Holder for the one fragment spread into a driver entry. The profile is required and is the
     * only value equals and hashCode use.
     */
    public static class DriverFragments {
      final DriverProfile myBookingsDriverProfile;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DriverFragments(DriverProfile myBookingsDriverProfile) {
        this.myBookingsDriverProfile = Utils.checkNotNull(myBookingsDriverProfile, "myBookingsDriverProfile == null");
      }

      public DriverProfile myBookingsDriverProfile() {
        return this.myBookingsDriverProfile;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the profile's marshaller to the same writer, the counterpart of
            // readFragment on the decoding side.
            writer.writeFragment(myBookingsDriverProfile.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("myBookingsDriverProfile=").append(myBookingsDriverProfile)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DriverFragments) {
          DriverFragments that = (DriverFragments) o;
          return (this.myBookingsDriverProfile.equals(that.myBookingsDriverProfile));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field the hash is 1000003 XOR the profile's hash; a profile hash of 5 would
          // give 1000006.
          int h = 1;
          h *= 1000003;
          h ^= myBookingsDriverProfile.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The fragment is read through a single __typename entry built with ResponseField.forFragment. The
       * fragment's own mapper then reads from the reader handed to the callback.
       */
      public static final class Mapper implements ResponseFieldMapper<DriverFragments> {
        /**
         * Inside this Mapper the name FIELDS resolves to this one-entry array, because the nested
         * declaration shadows Driver2.FIELDS. Index 0 here is the fragment entry, not Driver2's
         * string entry for __typename.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this Mapper and reused for every fragment read it performs.
         */
        final DriverProfile.DriverProfileMapper myBookingsDriverProfileFieldMapper = new DriverProfile.DriverProfileMapper();

        @Override
        public DriverFragments map(ResponseReader reader) {
          final DriverProfile myBookingsDriverProfile = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<DriverProfile>() {
            @Override
            public DriverProfile read(ResponseReader reader) {
              return myBookingsDriverProfileFieldMapper.map(reader);
            }
          });
          // If readFragment yields null, the constructor throws NullPointerException with the
          // message myBookingsDriverProfile == null, and decoding of that driver stops there.
          return new DriverFragments(myBookingsDriverProfile);
        }
      }
    }
  }

  /**
   * Value of the nullable top-level fuelLevel field. Like Driver2, it keeps only __typename and a
   * Fragments holder, whose fragment type is the package-level class app.rental.FuelLevel.
   */
  public static class FuelLevel {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final FuelLevelFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FuelLevel(String __typename, FuelLevelFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FuelLevelFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment writes into the same writer as __typename, so its fields land in this
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("FuelLevel{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FuelLevel) {
        FuelLevel that = (FuelLevel) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FuelLevel> {
      final FuelLevelFragments.Mapper fuelLevelFragmentsFieldMapper = new FuelLevelFragments.Mapper();

      @Override
      public FuelLevel map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader goes to the fragments Mapper, so the fragment's fields are read from the
        // object that holds __typename.
        final FuelLevelFragments fragments = fuelLevelFragmentsFieldMapper.map(reader);
        return new FuelLevel(__typename, fragments);
      }
    }

    public static class FuelLevelFragments {
      /**
       * The fully qualified name is required: inside this nested class the simple name FuelLevel
       * means MyBookingsRentalData.FuelLevel itself, not the package-level fragment class.
       */
      final app.rental.FuelLevel fuelLevel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public FuelLevelFragments(app.rental.FuelLevel fuelLevel) {
        this.fuelLevel = Utils.checkNotNull(fuelLevel, "fuelLevel == null");
      }

      public app.rental.FuelLevel fuelLevel() {
        return this.fuelLevel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(fuelLevel.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("fuelLevel=").append(fuelLevel)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FuelLevelFragments) {
          FuelLevelFragments that = (FuelLevelFragments) o;
          return (this.fuelLevel.equals(that.fuelLevel));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fuelLevel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<FuelLevelFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Qualified for the same reason as the field above; the package-level fragment class
         * supplies its own FuelLevelMapper.
         */
        final app.rental.FuelLevel.FuelLevelMapper fuelLevelFieldMapper = new app.rental.FuelLevel.FuelLevelMapper();

        @Override
        public FuelLevelFragments map(ResponseReader reader) {
          // Reads the fragment through this Mapper's one-entry FIELDS and the reader passed in. A
          // null result makes the constructor throw with fuelLevel == null.
          final app.rental.FuelLevel fuelLevel = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.rental.FuelLevel>() {
            @Override
            public app.rental.FuelLevel read(ResponseReader reader) {
              return fuelLevelFieldMapper.map(reader);
            }
          });
          return new FuelLevelFragments(fuelLevel);
        }
      }
    }
  }

  /**
   * Holds one nullable Boolean, payoutApproved, so the value has three states: true, false and
   * absent.
   */
  public static class OwnerEarningInfo {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("payoutApproved", "payoutApproved", null, true, Collections.emptyList())
    };

    final String __typename;

    final Boolean payoutApproved;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OwnerEarningInfo(String __typename, Boolean payoutApproved) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.payoutApproved = payoutApproved;
    }

    public Boolean payoutApproved() {
      return this.payoutApproved;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeBoolean receives the boxed value, so an absent flag is written as null, not as
          // false.
          writer.writeBoolean(FIELDS[1], payoutApproved);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("OwnerEarningInfo{")
        .append("__typename=").append(__typename).append(", ")
            .append("payoutApproved=").append(payoutApproved)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwnerEarningInfo) {
        OwnerEarningInfo that = (OwnerEarningInfo) o;
        return (this.__typename.equals(that.__typename))
             && ((this.payoutApproved == null) ? (that.payoutApproved == null) : this.payoutApproved.equals(that.payoutApproved));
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
        // Boolean hashes are fixed by the platform: true gives 1231 and false 1237, while null
        // contributes 0 here.
        h ^= (payoutApproved == null) ? 0 : payoutApproved.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OwnerEarningInfo> {
      @Override
      public OwnerEarningInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readBoolean's boxed result is stored as is, so null stays distinct from false in equals.
        final Boolean payoutApproved = reader.readBoolean(FIELDS[1]);
        return new OwnerEarningInfo(__typename, payoutApproved);
      }
    }
  }

  /**
   * Required price breakdown whose items list is also required; the constructor accepts an empty
   * list but not a null one.
   */
  public static class PriceBreakdown {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<PriceBreakdownItem> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PriceBreakdown(String __typename, List<PriceBreakdownItem> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public List<PriceBreakdownItem> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // items is known to be non-null here, but each element's marshaller is called without a
          // null test, so a null element throws NullPointerException while writing.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked and relies on the list passed to writeList being items.
              for (PriceBreakdownItem $item : (List<PriceBreakdownItem>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("PriceBreakdown{")
        .append("__typename=").append(__typename).append(", ")
            .append("items=").append(items)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceBreakdown) {
        PriceBreakdown that = (PriceBreakdown) o;
        // List.equals compares the items in order, so the same items in a different order are
        // unequal.
        return (this.__typename.equals(that.__typename))
             && (this.items.equals(that.items));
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
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PriceBreakdown> {
      final PriceBreakdownItem.Mapper priceBreakdownItemFieldMapper = new PriceBreakdownItem.Mapper();

      @Override
      public PriceBreakdown map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read as one nested object with the shared
        // priceBreakdownItemFieldMapper.
        final List<PriceBreakdownItem> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<PriceBreakdownItem>() {
          @Override
          public PriceBreakdownItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PriceBreakdownItem>() {
              @Override
              public PriceBreakdownItem read(ResponseReader reader) {
                return priceBreakdownItemFieldMapper.map(reader);
              }
            });
          }
        });
        // If readList yields null, the constructor rejects it with items == null and map fails.
        return new PriceBreakdown(__typename, items);
      }
    }
  }

  /**
   * One entry of the price breakdown's items list, carrying an optional meta list of key-value
   * entries.
   */
  public static class PriceBreakdownItem {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("meta", "meta", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<PriceBreakdownItemMeta> meta;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PriceBreakdownItem(String __typename, List<PriceBreakdownItemMeta> meta) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // meta is stored as given and may be null; equals and hashCode test for null before using
      // it.
      this.meta = meta;
    }

    public List<PriceBreakdownItemMeta> meta() {
      return this.meta;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A null meta list is handed to writer.writeList as null. A null element inside a non-null list
          // throws NullPointerException here.
          writer.writeList(FIELDS[1], meta, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PriceBreakdownItemMeta $item : (List<PriceBreakdownItemMeta>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is Item, not the class name, which matters when searching logged output.
        $toString = new StringBuilder()
                .append("Item{")
        .append("__typename=").append(__typename).append(", ")
            .append("meta=").append(meta)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceBreakdownItem) {
        PriceBreakdownItem that = (PriceBreakdownItem) o;
        return (this.__typename.equals(that.__typename))
             && ((this.meta == null) ? (that.meta == null) : this.meta.equals(that.meta));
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
        h ^= (meta == null) ? 0 : meta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PriceBreakdownItem> {
      /**
       * One instance decodes every element of every meta list this Mapper reads.
       */
      final PriceBreakdownItemMeta.Mapper metumFieldMapper = new PriceBreakdownItemMeta.Mapper();

      @Override
      public PriceBreakdownItem map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // A null meta read is passed on; unlike PriceBreakdown.items, the constructor accepts it.
        final List<PriceBreakdownItemMeta> meta = reader.readList(FIELDS[1], new ResponseReader.ListReader<PriceBreakdownItemMeta>() {
          @Override
          public PriceBreakdownItemMeta read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PriceBreakdownItemMeta>() {
              @Override
              public PriceBreakdownItemMeta read(ResponseReader reader) {
                return metumFieldMapper.map(reader);
              }
            });
          }
        });
        return new PriceBreakdownItem(__typename, meta);
      }
    }
  }

  /**
   * Key-value entry whose key is the PriceBreakdownItemMetaKey enum and whose value is a plain
   * string; all three fields are required.
   */
  public static class PriceBreakdownItemMeta {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Carried on the wire as a raw string: marshal writes key.rawValue(), and Mapper converts it
     * back with PriceBreakdownItemMetaKey.safeValueOf.
     */
    final PriceBreakdownItemMetaKey key;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PriceBreakdownItemMeta(String __typename, PriceBreakdownItemMetaKey key,
        String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public PriceBreakdownItemMetaKey key() {
      return this.key;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // No null guard is needed because the constructor has rejected a null key.
          writer.writeString(FIELDS[1], key.rawValue());
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("Metum{")
        .append("__typename=").append(__typename).append(", ")
            .append("key=").append(key).append(", ")
            .append("value=").append(value)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceBreakdownItemMeta) {
        PriceBreakdownItemMeta that = (PriceBreakdownItemMeta) o;
        return (this.__typename.equals(that.__typename))
             && (this.key.equals(that.key))
             && (this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With all three fields non-null there are no 0 substitutions: the result is ((1000003 ^
        // a) * 1000003 ^ b) * 1000003 ^ c in wrapping int arithmetic, where a, b and c are the
        // hashes of __typename, key and value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PriceBreakdownItemMeta> {
      @Override
      public PriceBreakdownItemMeta map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        // A null key string is passed as null and rejected by the constructor with key == null,
        // and a null value is rejected with value == null. Only a non-null key reaches
        // safeValueOf.
        return new PriceBreakdownItemMeta(__typename, key != null ? PriceBreakdownItemMetaKey.safeValueOf(key) : null, value);
      }
    }
  }

  /**
   * Required return object of a rental: an optional dashboard image id, a required returnLocation
   * and an optional actualReturnLocation.
   */
  public static class Return {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("mileageAndFuelLevelDashboardImageId", "mileageAndFuelLevelDashboardImageId", null, true, Collections.emptyList()),
      ResponseField.forObject("returnLocation", "returnLocation", null, false, Collections.emptyList()),
      ResponseField.forObject("actualReturnLocation", "actualReturnLocation", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Nullable string, stored, compared and written without conversion.
     */
    final String mileageAndFuelLevelDashboardImageId;

    final ReturnLocation returnLocation;

    final ActualReturnLocation actualReturnLocation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * returnLocation is routed through Utils.checkNotNull while actualReturnLocation is stored as given,
     * matching false and true in FIELDS[2] and FIELDS[3].
     */
    public Return(String __typename, String mileageAndFuelLevelDashboardImageId,
        ReturnLocation returnLocation, ActualReturnLocation actualReturnLocation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mileageAndFuelLevelDashboardImageId = mileageAndFuelLevelDashboardImageId;
      this.returnLocation = Utils.checkNotNull(returnLocation, "returnLocation == null");
      this.actualReturnLocation = actualReturnLocation;
    }

    public String mileageAndFuelLevelDashboardImageId() {
      return this.mileageAndFuelLevelDashboardImageId;
    }

    public ActualReturnLocation actualReturnLocation() {
      return this.actualReturnLocation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], mileageAndFuelLevelDashboardImageId);
          // returnLocation is required, so its marshaller is taken directly; actualReturnLocation
          // falls back to a null marshaller when absent.
          writer.writeObject(FIELDS[2], returnLocation.marshaller());
          writer.writeObject(FIELDS[3], actualReturnLocation != null ? actualReturnLocation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("Return{")
        .append("__typename=").append(__typename).append(", ")
            .append("mileageAndFuelLevelDashboardImageId=").append(mileageAndFuelLevelDashboardImageId).append(", ")
            .append("returnLocation=").append(returnLocation).append(", ")
            .append("actualReturnLocation=").append(actualReturnLocation)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Return) {
        Return that = (Return) o;
        return (this.__typename.equals(that.__typename))
             && ((this.mileageAndFuelLevelDashboardImageId == null) ? (that.mileageAndFuelLevelDashboardImageId == null) : this.mileageAndFuelLevelDashboardImageId.equals(that.mileageAndFuelLevelDashboardImageId))
             && (this.returnLocation.equals(that.returnLocation))
             && ((this.actualReturnLocation == null) ? (that.actualReturnLocation == null) : this.actualReturnLocation.equals(that.actualReturnLocation));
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
        h ^= (mileageAndFuelLevelDashboardImageId == null) ? 0 : mileageAndFuelLevelDashboardImageId.hashCode();
        h *= 1000003;
        h ^= returnLocation.hashCode();
        h *= 1000003;
        h ^= (actualReturnLocation == null) ? 0 : actualReturnLocation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four entries in order; each location object is decoded by its own child Mapper,
     * created once with this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<MyBookingsRentalData.Return> {
      final ReturnLocation.Mapper returnLocationFieldMapper = new ReturnLocation.Mapper();

      final ActualReturnLocation.Mapper actualReturnLocationFieldMapper = new ActualReturnLocation.Mapper();

      @Override
      public MyBookingsRentalData.Return map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String mileageAndFuelLevelDashboardImageId = reader.readString(FIELDS[1]);
        final ReturnLocation returnLocation = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ReturnLocation>() {
          @Override
          public ReturnLocation read(ResponseReader reader) {
            return returnLocationFieldMapper.map(reader);
          }
        });
        final ActualReturnLocation actualReturnLocation = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ActualReturnLocation>() {
          @Override
          public ActualReturnLocation read(ResponseReader reader) {
            return actualReturnLocationFieldMapper.map(reader);
          }
        });
        // A null returnLocation read fails here, in the constructor, with returnLocation == null;
        // a null actualReturnLocation is kept.
        return new MyBookingsRentalData.Return(__typename, mileageAndFuelLevelDashboardImageId, returnLocation, actualReturnLocation);
      }
    }
  }

  /**
   * Wrapper for the required returnLocation: __typename plus a fragments holder around a
   * VehicleLocationFragment.
   */
  public static class ReturnLocation {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ReturnLocationFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReturnLocation(String __typename, ReturnLocationFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment writes into the same writer after __typename, so both land in one object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("ReturnLocation{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReturnLocation) {
        ReturnLocation that = (ReturnLocation) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReturnLocation> {
      final ReturnLocationFragments.Mapper returnLocationFragmentsFieldMapper = new ReturnLocationFragments.Mapper();

      @Override
      public ReturnLocation map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Passes the same reader on, so the VehicleLocationFragment fields are read from the
        // object holding __typename.
        final ReturnLocationFragments fragments = returnLocationFragmentsFieldMapper.map(reader);
        return new ReturnLocation(__typename, fragments);
      }
    }

    /**
     * Holds the required VehicleLocationFragment; equals and hashCode compare only this value.
     */
    public static class ReturnLocationFragments {
      final VehicleLocationFragment vehicleLocationFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ReturnLocationFragments(VehicleLocationFragment vehicleLocationFragment) {
        this.vehicleLocationFragment = Utils.checkNotNull(vehicleLocationFragment, "vehicleLocationFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(vehicleLocationFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("vehicleLocationFragment=").append(vehicleLocationFragment)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ReturnLocationFragments) {
          ReturnLocationFragments that = (ReturnLocationFragments) o;
          return (this.vehicleLocationFragment.equals(that.vehicleLocationFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= vehicleLocationFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ReturnLocationFragments> {
        /**
         * This array shadows ReturnLocation.FIELDS inside the Mapper; index 0 is the fragment
         * entry that readFragment uses.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VehicleLocationFragment.Mapper vehicleLocationFragmentFieldMapper = new VehicleLocationFragment.Mapper();

        @Override
        public ReturnLocationFragments map(ResponseReader reader) {
          final VehicleLocationFragment vehicleLocationFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehicleLocationFragment>() {
            @Override
            public VehicleLocationFragment read(ResponseReader reader) {
              return vehicleLocationFragmentFieldMapper.map(reader);
            }
          });
          // A null fragment read is rejected by the constructor with vehicleLocationFragment ==
          // null.
          return new ReturnLocationFragments(vehicleLocationFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the optional actualReturnLocation, built like ReturnLocation but around the
   * package-level app.rental.ActualReturnLocation fragment.
   */
  public static class ActualReturnLocation {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ActualReturnLocationFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActualReturnLocation(String __typename, ActualReturnLocationFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ActualReturnLocationFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment's fields are written beside __typename in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("ActualReturnLocation{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActualReturnLocation) {
        ActualReturnLocation that = (ActualReturnLocation) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActualReturnLocation> {
      final ActualReturnLocationFragments.Mapper actualReturnLocationFragmentsFieldMapper = new ActualReturnLocationFragments.Mapper();

      @Override
      public ActualReturnLocation map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is handed on, so the fragment is read from the object that holds
        // __typename.
        final ActualReturnLocationFragments fragments = actualReturnLocationFragmentsFieldMapper.map(reader);
        return new ActualReturnLocation(__typename, fragments);
      }
    }

    public static class ActualReturnLocationFragments {
      /**
       * Fully qualified because, inside this class, the simple name ActualReturnLocation means the
       * enclosing nested class.
       */
      final app.rental.ActualReturnLocation actualReturnLocationFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ActualReturnLocationFragments(
          app.rental.ActualReturnLocation actualReturnLocationFragment) {
        this.actualReturnLocationFragment = Utils.checkNotNull(actualReturnLocationFragment, "actualReturnLocationFragment == null");
      }

      public app.rental.ActualReturnLocation actualReturnLocationFragment() {
        return this.actualReturnLocationFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(actualReturnLocationFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("actualReturnLocationFragment=").append(actualReturnLocationFragment)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ActualReturnLocationFragments) {
          ActualReturnLocationFragments that = (ActualReturnLocationFragments) o;
          return (this.actualReturnLocationFragment.equals(that.actualReturnLocationFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= actualReturnLocationFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ActualReturnLocationFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Qualified for the same reason; the package-level fragment class supplies its
         * ActualReturnLocationMapper.
         */
        final app.rental.ActualReturnLocation.ActualReturnLocationMapper actualReturnLocationFragmentFieldMapper = new app.rental.ActualReturnLocation.ActualReturnLocationMapper();

        @Override
        public ActualReturnLocationFragments map(ResponseReader reader) {
          // A null result makes the constructor throw with actualReturnLocationFragment == null.
          final app.rental.ActualReturnLocation actualReturnLocationFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.rental.ActualReturnLocation>() {
            @Override
            public app.rental.ActualReturnLocation read(ResponseReader reader) {
              return actualReturnLocationFragmentFieldMapper.map(reader);
            }
          });
          return new ActualReturnLocationFragments(actualReturnLocationFragment);
        }
      }
    }
  }

  /**
   * Required pickup object holding only __typename and an optional dashboard image id, with no
   * location objects, unlike Return.
   */
  public static class Pickup {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("mileageAndFuelLevelDashboardImageId", "mileageAndFuelLevelDashboardImageId", null, true, Collections.emptyList())
    };

    final String __typename;

    final String mileageAndFuelLevelDashboardImageId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pickup(String __typename, String mileageAndFuelLevelDashboardImageId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mileageAndFuelLevelDashboardImageId = mileageAndFuelLevelDashboardImageId;
    }

    public String mileageAndFuelLevelDashboardImageId() {
      return this.mileageAndFuelLevelDashboardImageId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The image id may be null and is written as given.
          writer.writeString(FIELDS[1], mileageAndFuelLevelDashboardImageId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("Pickup{")
        .append("__typename=").append(__typename).append(", ")
            .append("mileageAndFuelLevelDashboardImageId=").append(mileageAndFuelLevelDashboardImageId)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pickup) {
        Pickup that = (Pickup) o;
        return (this.__typename.equals(that.__typename))
             && ((this.mileageAndFuelLevelDashboardImageId == null) ? (that.mileageAndFuelLevelDashboardImageId == null) : this.mileageAndFuelLevelDashboardImageId.equals(that.mileageAndFuelLevelDashboardImageId));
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
        h ^= (mileageAndFuelLevelDashboardImageId == null) ? 0 : mileageAndFuelLevelDashboardImageId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two entries in order; a null __typename fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<MyBookingsRentalData.Pickup> {
      @Override
      public MyBookingsRentalData.Pickup map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String mileageAndFuelLevelDashboardImageId = reader.readString(FIELDS[1]);
        return new MyBookingsRentalData.Pickup(__typename, mileageAndFuelLevelDashboardImageId);
      }
    }
  }

  /**
   * Nullable renter object. It wraps the same DriverProfile fragment as Driver2 and decodes it
   * with the same DriverProfile.DriverProfileMapper type, so renter and driver entries share one
   * profile shape.
   */
  public static class Renter {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final RenterFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Renter(String __typename, RenterFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public RenterFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The profile fragment writes its fields beside __typename in this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("Renter{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Renter) {
        Renter that = (Renter) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Renter> {
      final RenterFragments.Mapper renterFragmentsFieldMapper = new RenterFragments.Mapper();

      @Override
      public Renter map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final RenterFragments fragments = renterFragmentsFieldMapper.map(reader);
        return new Renter(__typename, fragments);
      }
    }

    public static class RenterFragments {
      /**
       * Required; equals and hashCode compare only this profile.
       */
      final DriverProfile myBookingsDriverProfile;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public RenterFragments(DriverProfile myBookingsDriverProfile) {
        this.myBookingsDriverProfile = Utils.checkNotNull(myBookingsDriverProfile, "myBookingsDriverProfile == null");
      }

      public DriverProfile myBookingsDriverProfile() {
        return this.myBookingsDriverProfile;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(myBookingsDriverProfile.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("myBookingsDriverProfile=").append(myBookingsDriverProfile)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RenterFragments) {
          RenterFragments that = (RenterFragments) o;
          return (this.myBookingsDriverProfile.equals(that.myBookingsDriverProfile));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= myBookingsDriverProfile.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<RenterFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * A separate DriverProfileMapper instance from the one in Driver2's fragments Mapper; each
         * Mapper holds its own.
         */
        final DriverProfile.DriverProfileMapper myBookingsDriverProfileFieldMapper = new DriverProfile.DriverProfileMapper();

        @Override
        public RenterFragments map(ResponseReader reader) {
          final DriverProfile myBookingsDriverProfile = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<DriverProfile>() {
            @Override
            public DriverProfile read(ResponseReader reader) {
              return myBookingsDriverProfileFieldMapper.map(reader);
            }
          });
          // A null profile read is rejected with myBookingsDriverProfile == null, as in the driver
          // case.
          return new RenterFragments(myBookingsDriverProfile);
        }
      }
    }
  }

  /**
   * Nullable vehicle object wrapping a VehicleResult fragment; its toString label is Vehicle, not
   * Vehicle2.
   */
  public static class Vehicle2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final VehicleFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicle2(String __typename, VehicleFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VehicleFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The VehicleResult fragment writes into the same writer after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("Vehicle{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Vehicle2> {
      final VehicleFragments.Mapper vehicleFragmentsFieldMapper = new VehicleFragments.Mapper();

      @Override
      public Vehicle2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final VehicleFragments fragments = vehicleFragmentsFieldMapper.map(reader);
        return new Vehicle2(__typename, fragments);
      }
    }

    public static class VehicleFragments {
      /**
       * Required VehicleResult; the only value equals and hashCode compare.
       */
      final VehicleResult vehicleResult;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public VehicleFragments(VehicleResult vehicleResult) {
        this.vehicleResult = Utils.checkNotNull(vehicleResult, "vehicleResult == null");
      }

      public VehicleResult vehicleResult() {
        return this.vehicleResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(vehicleResult.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("vehicleResult=").append(vehicleResult)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VehicleFragments) {
          VehicleFragments that = (VehicleFragments) o;
          return (this.vehicleResult.equals(that.vehicleResult));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= vehicleResult.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<VehicleFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VehicleResult.Mapper vehicleResultFieldMapper = new VehicleResult.Mapper();

        @Override
        public VehicleFragments map(ResponseReader reader) {
          // Reads through the nested Mapper's own one-entry FIELDS; a null result fails the
          // constructor with vehicleResult == null.
          final VehicleResult vehicleResult = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehicleResult>() {
            @Override
            public VehicleResult read(ResponseReader reader) {
              return vehicleResultFieldMapper.map(reader);
            }
          });
          return new VehicleFragments(vehicleResult);
        }
      }
    }
  }

  /**
   * Nullable owner statement object wrapping a PriceFragment, read and written like the other
   * fragment wrappers.
   */
  public static class OwnerStatement {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final OwnerStatementFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OwnerStatement(String __typename, OwnerStatementFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public OwnerStatementFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The PriceFragment fields are written beside __typename in this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("OwnerStatement{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwnerStatement) {
        OwnerStatement that = (OwnerStatement) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OwnerStatement> {
      final OwnerStatementFragments.Mapper ownerStatementFragmentsFieldMapper = new OwnerStatementFragments.Mapper();

      @Override
      public OwnerStatement map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final OwnerStatementFragments fragments = ownerStatementFragmentsFieldMapper.map(reader);
        return new OwnerStatement(__typename, fragments);
      }
    }

    public static class OwnerStatementFragments {
      /**
       * Required PriceFragment; equals and hashCode use only this value.
       */
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("priceFragment=").append(priceFragment)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OwnerStatementFragments) {
          OwnerStatementFragments that = (OwnerStatementFragments) o;
          return (this.priceFragment.equals(that.priceFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<OwnerStatementFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this Mapper; the fragment class supplies its own PriceFragmentMapper.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public OwnerStatementFragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          // A null fragment read is rejected with priceFragment == null.
          return new OwnerStatementFragments(priceFragment);
        }
      }
    }
  }

  /**
   * Nullable breakdown object wrapping app.rental.OwnerStatementBreakdownFragment, read and
   * written the same way as OwnerStatement.
   */
  public static class OwnerStatementBreakdown {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final OwnerStatementBreakdownFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OwnerStatementBreakdown(String __typename,
        OwnerStatementBreakdownFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public OwnerStatementBreakdownFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("OwnerStatementBreakdown{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwnerStatementBreakdown) {
        OwnerStatementBreakdown that = (OwnerStatementBreakdown) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OwnerStatementBreakdown> {
      final OwnerStatementBreakdownFragments.Mapper ownerStatementBreakdownFragmentsFieldMapper = new OwnerStatementBreakdownFragments.Mapper();

      @Override
      public OwnerStatementBreakdown map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader goes to the fragments Mapper, so the breakdown fragment is read beside
        // __typename.
        final OwnerStatementBreakdownFragments fragments = ownerStatementBreakdownFragmentsFieldMapper.map(reader);
        return new OwnerStatementBreakdown(__typename, fragments);
      }
    }

    public static class OwnerStatementBreakdownFragments {
      final app.rental.OwnerStatementBreakdownFragment ownerStatementBreakdownFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public OwnerStatementBreakdownFragments(
          app.rental.OwnerStatementBreakdownFragment ownerStatementBreakdownFragment) {
        this.ownerStatementBreakdownFragment = Utils.checkNotNull(ownerStatementBreakdownFragment, "ownerStatementBreakdownFragment == null");
      }

      public app.rental.OwnerStatementBreakdownFragment ownerStatementBreakdownFragment() {
        return this.ownerStatementBreakdownFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ownerStatementBreakdownFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("ownerStatementBreakdownFragment=").append(ownerStatementBreakdownFragment)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OwnerStatementBreakdownFragments) {
          OwnerStatementBreakdownFragments that = (OwnerStatementBreakdownFragments) o;
          return (this.ownerStatementBreakdownFragment.equals(that.ownerStatementBreakdownFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= ownerStatementBreakdownFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<OwnerStatementBreakdownFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final app.rental.OwnerStatementBreakdownFragment.OwnerStatementBreakdownFragmentMapper ownerStatementBreakdownFragmentFieldMapper = new app.rental.OwnerStatementBreakdownFragment.OwnerStatementBreakdownFragmentMapper();

        @Override
        public OwnerStatementBreakdownFragments map(ResponseReader reader) {
          // A null result makes the constructor throw with ownerStatementBreakdownFragment ==
          // null.
          final app.rental.OwnerStatementBreakdownFragment ownerStatementBreakdownFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.rental.OwnerStatementBreakdownFragment>() {
            @Override
            public app.rental.OwnerStatementBreakdownFragment read(ResponseReader reader) {
              return ownerStatementBreakdownFragmentFieldMapper.map(reader);
            }
          });
          return new OwnerStatementBreakdownFragments(ownerStatementBreakdownFragment);
        }
      }
    }
  }

  /**
   * One element of the reviews list, wrapping a ReviewFragment. A null element in the outer
   * reviews list fails in the outer marshal, before any Review code runs.
   */
  public static class Review {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ReviewFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Review(String __typename, ReviewFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ReviewFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The ReviewFragment fields are written beside __typename in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
                .append("Review{")
        .append("__typename=").append(__typename).append(", ")
            .append("fragments=").append(fragments)
            .append("}")
            .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Review) {
        Review that = (Review) o;
        return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Review> {
      final ReviewFragments.Mapper reviewFragmentsFieldMapper = new ReviewFragments.Mapper();

      @Override
      public Review map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is handed to ReviewFragments.Mapper, so the fragment reads from the
        // object holding __typename.
        final ReviewFragments fragments = reviewFragmentsFieldMapper.map(reader);
        return new Review(__typename, fragments);
      }
    }

    public static class ReviewFragments {
      final ReviewFragment reviewFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ReviewFragments(ReviewFragment reviewFragment) {
        this.reviewFragment = Utils.checkNotNull(reviewFragment, "reviewFragment == null");
      }

      public ReviewFragment reviewFragment() {
        return this.reviewFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(reviewFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
                  .append("Fragments{")
          .append("reviewFragment=").append(reviewFragment)
          .append("}")
          .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ReviewFragments) {
          ReviewFragments that = (ReviewFragments) o;
          return (this.reviewFragment.equals(that.reviewFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= reviewFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ReviewFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ReviewFragment.ReviewFragmentMapper reviewFragmentFieldMapper = new ReviewFragment.ReviewFragmentMapper();

        @Override
        public ReviewFragments map(ResponseReader reader) {
          // Reads through this Mapper's one-entry FIELDS; a null result is rejected by the
          // constructor with reviewFragment == null.
          final ReviewFragment reviewFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ReviewFragment>() {
            @Override
            public ReviewFragment read(ResponseReader reader) {
              return reviewFragmentFieldMapper.map(reader);
            }
          });
          return new ReviewFragments(reviewFragment);
        }
      }
    }
  }
}
