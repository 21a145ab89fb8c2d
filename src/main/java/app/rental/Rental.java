/*
 * Builds one rental from a GraphQL response and writes it back out. Each Mapper turns a
 * ResponseReader into an instance, and each marshaller() feeds a ResponseWriter. Rental.Mapper
 * reads the scalar, custom-typed, enum and list fields itself. It hands each object-valued field
 * to a child Mapper that it creates once and reuses. Many nested types are thin wrappers that pair
 * a __typename with a holder for one fragment type declared elsewhere in the package, and they
 * write that fragment's fields into the same object as __typename. Matching indexes into each
 * class's $responseFields array tie reads to writes, the constructors' null checks decide which
 * values may be absent, and each data class, but no Mapper, caches its toString and hashCode in
 * volatile fields, which stays correct because every field is final.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.RentalStatus;
import com.syvito.apollo.type.RentalType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


import org.threeten.bp.LocalDateTime;

/**
 * This is the response model for one rental, together with nested types for each object-valued
 * field. Every type follows the same pattern: final fields, an immutable-after-construction
 * contract, a ResponseFieldMarshaller that writes it back, a Mapper that reads it, and cached toString and
 * hashCode.
 */
public class Rental {
  /**
   * The ResponseFieldMarshaller and the Mapper below address these entries by position, not by name. Inserting,
   * removing or reordering an entry shifts every later index. Each Rental.$responseFields[n] used
   * further down must keep naming the field it names here, and the write and read at that index
   * must handle that field's type.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("actualEnd", "actualEnd", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("actualStart", "actualStart", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forString("bookingReference", "bookingReference", null, true, Collections.emptyList()),
    ResponseField.forObject("cost", "cost", null, false, Collections.emptyList()),
    ResponseField.forObject("distanceInfo", "distanceInfo", null, true, Collections.emptyList()),
    ResponseField.forObject("vehicle", "vehicle", null, true, Collections.emptyList()),
    ResponseField.forList("driverIds", "driverIds", null, false, Collections.emptyList()),
    ResponseField.forList("drivers", "drivers", null, true, Collections.emptyList()),
    ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forObject("extras", "extras", null, true, Collections.emptyList()),
    ResponseField.forObject("fuelLevel", "fuelLevel", null, true, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forObject("owner", "owner", null, true, Collections.emptyList()),
    ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forObject("paymentMethod", "paymentMethod", null, false, Collections.emptyList()),
    ResponseField.forObject("priceBreakdown", "priceBreakdown", null, false, Collections.emptyList()),
    ResponseField.forString("receiptDownloadUrl", "receiptDownloadUrl", null, true, Collections.emptyList()),
    ResponseField.forString("rentalType", "rentalType", null, false, Collections.emptyList()),
    ResponseField.forObject("renter", "renter", null, true, Collections.emptyList()),
    ResponseField.forCustomType("renterId", "renterId", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forObject("selectedExtras", "selectedExtras", null, true, Collections.emptyList()),
    ResponseField.forObject("driverScore", "driverScore", null, true, Collections.emptyList()),
    ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.emptyList()),
    ResponseField.forCustomType("vehicleId", "vehicleId", null, false, CustomType.ID, Collections.emptyList())
  };

  /**
   * Required, and read from and written to index 0. It is the first value compared in equals and
   * the first one mixed into hashCode, so two rentals whose type names differ never compare equal,
   * whatever else they hold.
   */
  final String __typename;

  /**
   * Nullable DATETIME, unlike start and end. It is read through readCustomType and cast to
   * LocalDateTime, so the custom-type handling in use for DATETIME must produce that class or the
   * Mapper's cast fails.
   */
  final LocalDateTime actualEnd;

  /**
   * Nullable like actualEnd. A null here is written back as a null custom value, and equals and
   * hashCode treat two nulls as equal and hash a null as 0.
   */
  final LocalDateTime actualStart;

  /**
   * Optional plain string at index 3, stored exactly as the reader returns it with no trimming or
   * validation.
   */
  final String bookingReference;

  /**
   * Required. The marshaller calls cost.marshaller() without a null guard, and it can do so only
   * because the constructor rejects a null cost.
   */
  final Cost cost;

  /**
   * Optional. When it is null, the marshaller passes a null marshaller to writeObject instead of
   * calling a method on it.
   */
  final DistanceInfo distanceInfo;

  /**
   * Refers to the nested Rental.Vehicle2 wrapper, which carries an optional list of images next to
   * a required vehicle fragment. The field itself may be null.
   */
  final Vehicle2 vehicle;

  /**
   * The list must be non-null, but no element is checked. Each element is an ID custom scalar held
   * as a String, written with CustomType.ID and read back the same way.
   */
  final List<String> driverIds;

  /**
   * Optional list of nested Driver2 wrappers. When it is present, the marshaller casts every
   * element to Driver2, so each element must be a non-null Driver2.
   */
  final List<Driver2> drivers;

  /**
   * Required DATETIME at index 9. Like start it goes through checkNotNull, so a response without
   * it cannot become a Rental.
   */
  final LocalDateTime end;

  /**
   * Optional. It groups the availability flags and seat and excess options that are read by
   * Extras.Mapper.
   */
  final Extras extras;

  /**
   * Inside Rental the simple name FuelLevel resolves to the nested Rental.FuelLevel wrapper, not
   * to the package-level app.rental.FuelLevel, because a member type shadows a same-package type
   * of the same name.
   */
  final FuelLevel fuelLevel;

  /**
   * Required ID custom scalar kept as a String. It is compared with String.equals, so IDs that
   * differ only in case are different.
   */
  final String id;

  /**
   * Optional wrapper around a RentalPerson fragment. When it is null it is written as a null
   * object.
   */
  final Owner owner;

  /**
   * Required ID custom scalar at index 14, checked for null separately from the optional owner
   * object.
   */
  final String ownerId;

  /**
   * Refers to the nested PaymentMethod2 wrapper, which is required. The marshaller therefore calls
   * its marshaller() directly.
   */
  final PaymentMethod2 paymentMethod;

  /**
   * Required wrapper around a PriceBreakdownFragment, written through its own marshaller with no
   * null guard.
   */
  final PriceBreakdown priceBreakdown;

  /**
   * Optional string, passed through unchanged in both directions.
   */
  final String receiptDownloadUrl;

  /**
   * Enum built from the raw string at index 18. Its rawValue() is what gets written back, so the
   * string written depends on the enum constant, not on the text that was read.
   */
  final RentalType rentalType;

  /**
   * Optional wrapper whose fragment holder is Renter.RentalVerificationSection.
   */
  final Renter renter;

  /**
   * Required ID custom scalar at index 20.
   */
  final String renterId;

  /**
   * Optional group of counts and flags. Two of its members, boosterSeats and toddlerSeats, are
   * primitive ints and so can never be null inside it.
   */
  final SelectedExtras selectedExtras;

  /**
   * Optional group of three nullable Double scores.
   */
  final DriverScore driverScore;

  /**
   * Required DATETIME at index 23, checked in the constructor like end.
   */
  final LocalDateTime start;

  /**
   * Required enum at index 24, converted from and back to its raw string like rentalType.
   */
  final RentalStatus status;

  /**
   * Required ID custom scalar and the last entry, index 25. The field array therefore holds 26
   * entries.
   */
  final String vehicleId;

  /**
   * Holds the text that toString built on its first call. Being volatile, a string written by one
   * thread is seen whole by others. A race only makes two threads build the same text twice.
   */
  private transient volatile String $toString;

  /**
   * Holds the memoized hash. It is written before $hashCodeMemoized is set, and because both are
   * volatile, a thread that sees the flag as true also sees this value.
   */
  private transient volatile int $hashCode;

  /**
   * Stays false until hashCode has stored $hashCode. A separate flag is used so that a real hash
   * of 0 is still cached instead of being recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameters that must be non-null, each passed through checkNotNull: __typename, cost,
   * driverIds, end, id, ownerId, paymentMethod, priceBreakdown, rentalType, renterId, start,
   * status and vehicleId. All others may be null. equals, hashCode and the ResponseFieldMarshaller rely on this
   * split to decide where null checks are needed.
   */
  public Rental(String __typename, LocalDateTime actualEnd,
      LocalDateTime actualStart, String bookingReference, Cost cost,
      DistanceInfo distanceInfo, Vehicle2 vehicle,
      List<String> driverIds, List<Driver2> drivers, LocalDateTime end,
      Extras extras, FuelLevel fuelLevel, String id,
      Owner owner, String ownerId, PaymentMethod2 paymentMethod,
      PriceBreakdown priceBreakdown, String receiptDownloadUrl,
      RentalType rentalType, Renter renter, String renterId,
      SelectedExtras selectedExtras, DriverScore driverScore,
      LocalDateTime start, RentalStatus status, String vehicleId) {
    // Null checks run in parameter order and stop at the first failure, with checkNotNull throwing
    // a NullPointerException that carries the given message. If both cost and end are null, for
    // example, the message names cost.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.actualEnd = actualEnd;
    this.actualStart = actualStart;
    this.bookingReference = bookingReference;
    // The first object-valued field that must be present. Every later cost.equals, cost.hashCode
    // and cost.marshaller call relies on this check.
    this.cost = Utils.checkNotNull(cost, "cost == null");
    this.distanceInfo = distanceInfo;
    this.vehicle = vehicle;
    // Only the list reference is checked. An empty list is accepted and is written and compared
    // like any other list.
    this.driverIds = Utils.checkNotNull(driverIds, "driverIds == null");
    // No null check, so a response without drivers gives a Rental whose drivers() returns null,
    // not an empty list.
    this.drivers = drivers;
    this.end = Utils.checkNotNull(end, "end == null");
    this.extras = extras;
    this.fuelLevel = fuelLevel;
    this.id = Utils.checkNotNull(id, "id == null");
    this.owner = owner;
    this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
    this.paymentMethod = Utils.checkNotNull(paymentMethod, "paymentMethod == null");
    this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
    this.receiptDownloadUrl = receiptDownloadUrl;
    // The Mapper passes null here when the response lacks rentalType, so that case ends in this
    // exception instead of a Rental with no type.
    this.rentalType = Utils.checkNotNull(rentalType, "rentalType == null");
    this.renter = renter;
    this.renterId = Utils.checkNotNull(renterId, "renterId == null");
    this.selectedExtras = selectedExtras;
    this.driverScore = driverScore;
    this.start = Utils.checkNotNull(start, "start == null");
    // Like rentalType, a missing status string reaches this check as null and stops construction
    // with the message "status == null".
    this.status = Utils.checkNotNull(status, "status == null");
    this.vehicleId = Utils.checkNotNull(vehicleId, "vehicleId == null");
  }

  /**
   * Returns the nullable actual end time as it was read, with no fallback to end.
   */
  public LocalDateTime actualEnd() {
    return this.actualEnd;
  }

  public LocalDateTime actualStart() {
    return this.actualStart;
  }

  public DistanceInfo distanceInfo() {
    return this.distanceInfo;
  }

  public Vehicle2 vehicle() {
    return this.vehicle;
  }

  /**
   * Returns the stored list reference itself. The method neither copies it nor wraps it, and it
   * may return null.
   */
  public List<Driver2> drivers() {
    return this.drivers;
  }

  public LocalDateTime end() {
    return this.end;
  }

  public FuelLevel fuelLevel() {
    return this.fuelLevel;
  }

  /**
   * Among the fields, only some have accessors. The rest, such as cost, driverIds and status, stay
   * package-private, so they can be read only from inside app.rental.
   */
  public String id() {
    return this.id;
  }

  public Owner owner() {
    return this.owner;
  }

  public String ownerId() {
    return this.ownerId;
  }

  /**
   * Never returns null, because the constructor rejects a null payment method.
   */
  public PaymentMethod2 paymentMethod() {
    return this.paymentMethod;
  }

  public Renter renter() {
    return this.renter;
  }

  /**
   * May return null when the response carried no driver score.
   */
  public DriverScore driverScore() {
    return this.driverScore;
  }

  public LocalDateTime start() {
    return this.start;
  }

  public String vehicleId() {
    return this.vehicleId;
  }

  /**
   * Returns a new marshaller object on each call. It reads this instance's fields when marshal
   * runs, and since they are final that gives the same output every time.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes happen in array order, index 0 through 25. Each call pairs the ResponseField at
        // an index with the Java field that the Mapper filled from the same index, so that a
        // written rental reads back into an equal one.
        writer.writeString(Rental.$responseFields[0], Rental.this.__typename);
        // The cast to CustomTypeField is needed because writeCustom accepts only that subtype. It
        // holds only while index 1 was built with forCustomType, and otherwise it throws
        // ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) Rental.$responseFields[1], Rental.this.actualEnd);
        writer.writeCustom((ResponseField.CustomTypeField) Rental.$responseFields[2], Rental.this.actualStart);
        writer.writeString(Rental.$responseFields[3], Rental.this.bookingReference);
        // Writes cost through its own marshaller, which in turn writes __typename and the
        // flattened price fragment inside the cost object.
        writer.writeObject(Rental.$responseFields[4], Rental.this.cost.marshaller());
        // Each nullable object field follows this pattern: a null field becomes a null marshaller
        // and so a null value in the output, where calling marshaller() on it would throw.
        writer.writeObject(Rental.$responseFields[5], Rental.this.distanceInfo != null ? Rental.this.distanceInfo.marshaller() : null);
        writer.writeObject(Rental.$responseFields[6], Rental.this.vehicle != null ? Rental.this.vehicle.marshaller() : null);
        // Hands the list to the writer together with a callback that writes its elements, so the
        // writer can frame the list before the callback emits the items.
        writer.writeList(Rental.$responseFields[7], Rental.this.driverIds, new ListWriter() {
          @Override
          public void write(List items, ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Writes every element as an ID custom value, which mirrors the
              // readCustomType(CustomType.ID) used for each element when the list is read.
              listItemWriter.writeCustom(CustomType.ID, item);
            }
          }
        });
        // The second list field, whose elements are objects and not scalars.
        writer.writeList(Rental.$responseFields[8], Rental.this.drivers, new ListWriter() {
          @Override
          public void write(List items, ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each element is cast to Driver2 and written as a nested object through its
              // marshaller, so a null element or an element of another class would throw here.
              listItemWriter.writeObject(((Driver2) item).marshaller());
            }
          }
        });
        // The required end time, written as a DATETIME custom value from index 9.
        writer.writeCustom((ResponseField.CustomTypeField) Rental.$responseFields[9], Rental.this.end);
        writer.writeObject(Rental.$responseFields[10], Rental.this.extras != null ? Rental.this.extras.marshaller() : null);
        writer.writeObject(Rental.$responseFields[11], Rental.this.fuelLevel != null ? Rental.this.fuelLevel.marshaller() : null);
        // IDs are written as custom values, not plain strings, so they pass through the same ID
        // handling that read them.
        writer.writeCustom((ResponseField.CustomTypeField) Rental.$responseFields[12], Rental.this.id);
        writer.writeObject(Rental.$responseFields[13], Rental.this.owner != null ? Rental.this.owner.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) Rental.$responseFields[14], Rental.this.ownerId);
        // No null guard, because paymentMethod is required, and the same holds for priceBreakdown
        // on the next write.
        writer.writeObject(Rental.$responseFields[15], Rental.this.paymentMethod.marshaller());
        writer.writeObject(Rental.$responseFields[16], Rental.this.priceBreakdown.marshaller());
        writer.writeString(Rental.$responseFields[17], Rental.this.receiptDownloadUrl);
        // Writes the enum's raw string form. The Mapper reverses this with RentalType.safeValueOf,
        // which closes the round trip.
        writer.writeString(Rental.$responseFields[18], Rental.this.rentalType.rawValue());
        writer.writeObject(Rental.$responseFields[19], Rental.this.renter != null ? Rental.this.renter.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) Rental.$responseFields[20], Rental.this.renterId);
        writer.writeObject(Rental.$responseFields[21], Rental.this.selectedExtras != null ? Rental.this.selectedExtras.marshaller() : null);
        writer.writeObject(Rental.$responseFields[22], Rental.this.driverScore != null ? Rental.this.driverScore.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) Rental.$responseFields[23], Rental.this.start);
        // Status goes out as its raw string, just as rentalType does.
        writer.writeString(Rental.$responseFields[24], Rental.this.status.rawValue());
        // The last write uses index 25. A new field appended to $responseFields needs a write here
        // and a read in Mapper.map at the same new index.
        writer.writeCustom((ResponseField.CustomTypeField) Rental.$responseFields[25], Rental.this.vehicleId);
      }
    };
  }

  @Override
  public String toString() {
    // The string is built on the first call and reused afterwards. This relies on the fields never
    // being reassigned, which final guarantees.
    if ($toString == null) {
      // Lists every field in declaration order. Nested objects contribute their own cached
      // toString and null values print as "null", so the text of a full rental can be long.
      $toString = "Rental{"
        + "__typename=" + __typename + ", "
        + "actualEnd=" + actualEnd + ", "
        + "actualStart=" + actualStart + ", "
        + "bookingReference=" + bookingReference + ", "
        + "cost=" + cost + ", "
        + "distanceInfo=" + distanceInfo + ", "
        + "vehicle=" + vehicle + ", "
        + "driverIds=" + driverIds + ", "
        + "drivers=" + drivers + ", "
        + "end=" + end + ", "
        + "extras=" + extras + ", "
        + "fuelLevel=" + fuelLevel + ", "
        + "id=" + id + ", "
        + "owner=" + owner + ", "
        + "ownerId=" + ownerId + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "priceBreakdown=" + priceBreakdown + ", "
        + "receiptDownloadUrl=" + receiptDownloadUrl + ", "
        + "rentalType=" + rentalType + ", "
        + "renter=" + renter + ", "
        + "renterId=" + renterId + ", "
        + "selectedExtras=" + selectedExtras + ", "
        + "driverScore=" + driverScore + ", "
        + "start=" + start + ", "
        + "status=" + status + ", "
        + "vehicleId=" + vehicleId
        + "}";
    }
    // Later calls return this cached instance without touching any field.
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Comparing with itself returns true without checking any field.
    if (o == this) {
      return true;
    }
    // Uses instanceof, not a class comparison, so an instance of a subclass of Rental can also
    // reach the field comparison.
    if (o instanceof Rental) {
      Rental that = (Rental) o;
      // Required fields are compared with a plain equals call, because the constructor makes them
      // non-null. Each nullable field uses the null-aware form, in which two nulls count as equal
      // and a null never equals a value. Comparison stops at the first field that differs.
      return this.__typename.equals(that.__typename)
       && ((this.actualEnd == null) ? (that.actualEnd == null) : this.actualEnd.equals(that.actualEnd))
       && ((this.actualStart == null) ? (that.actualStart == null) : this.actualStart.equals(that.actualStart))
       && ((this.bookingReference == null) ? (that.bookingReference == null) : this.bookingReference.equals(that.bookingReference))
       && this.cost.equals(that.cost)
       && ((this.distanceInfo == null) ? (that.distanceInfo == null) : this.distanceInfo.equals(that.distanceInfo))
       && ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle))
       && this.driverIds.equals(that.driverIds)
       && ((this.drivers == null) ? (that.drivers == null) : this.drivers.equals(that.drivers))
       && this.end.equals(that.end)
       && ((this.extras == null) ? (that.extras == null) : this.extras.equals(that.extras))
       && ((this.fuelLevel == null) ? (that.fuelLevel == null) : this.fuelLevel.equals(that.fuelLevel))
       && this.id.equals(that.id)
       && ((this.owner == null) ? (that.owner == null) : this.owner.equals(that.owner))
       && this.ownerId.equals(that.ownerId)
       && this.paymentMethod.equals(that.paymentMethod)
       && this.priceBreakdown.equals(that.priceBreakdown)
       && ((this.receiptDownloadUrl == null) ? (that.receiptDownloadUrl == null) : this.receiptDownloadUrl.equals(that.receiptDownloadUrl))
       && this.rentalType.equals(that.rentalType)
       && ((this.renter == null) ? (that.renter == null) : this.renter.equals(that.renter))
       && this.renterId.equals(that.renterId)
       && ((this.selectedExtras == null) ? (that.selectedExtras == null) : this.selectedExtras.equals(that.selectedExtras))
       && ((this.driverScore == null) ? (that.driverScore == null) : this.driverScore.equals(that.driverScore))
       && this.start.equals(that.start)
       && this.status.equals(that.status)
       && this.vehicleId.equals(that.vehicleId);
    }
    // Any object that is not a Rental, null included, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash only on the first call. All later calls return the stored value.
    if (!$hashCodeMemoized) {
      // Starts at 1. For each field the value is multiplied by 1000003 and then XORed with the
      // field's hash, with a null counting as 0. Multiplying before every XOR makes the result
      // depend on the order of the fields as well as on their values.
      int h = 1;
      // Multiplying by 1000003 wraps around on int overflow without any error. After a few fields
      // the running value is effectively a 32-bit mix that can be negative.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A nullable field adds 0 when it is absent, so a null actualEnd and a present one whose
      // hash happens to be 0 mix in the same way.
      h ^= (actualEnd == null) ? 0 : actualEnd.hashCode();
      h *= 1000003;
      h ^= (actualStart == null) ? 0 : actualStart.hashCode();
      h *= 1000003;
      h ^= (bookingReference == null) ? 0 : bookingReference.hashCode();
      h *= 1000003;
      h ^= cost.hashCode();
      h *= 1000003;
      h ^= (distanceInfo == null) ? 0 : distanceInfo.hashCode();
      h *= 1000003;
      h ^= (vehicle == null) ? 0 : vehicle.hashCode();
      h *= 1000003;
      // Uses List.hashCode, which depends on the elements and their order, so the same IDs in
      // another order give a different hash, consistent with List.equals.
      h ^= driverIds.hashCode();
      h *= 1000003;
      h ^= (drivers == null) ? 0 : drivers.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
      h *= 1000003;
      h ^= (extras == null) ? 0 : extras.hashCode();
      h *= 1000003;
      h ^= (fuelLevel == null) ? 0 : fuelLevel.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (owner == null) ? 0 : owner.hashCode();
      h *= 1000003;
      h ^= ownerId.hashCode();
      h *= 1000003;
      h ^= paymentMethod.hashCode();
      h *= 1000003;
      h ^= priceBreakdown.hashCode();
      h *= 1000003;
      h ^= (receiptDownloadUrl == null) ? 0 : receiptDownloadUrl.hashCode();
      h *= 1000003;
      h ^= rentalType.hashCode();
      h *= 1000003;
      h ^= (renter == null) ? 0 : renter.hashCode();
      h *= 1000003;
      h ^= renterId.hashCode();
      h *= 1000003;
      h ^= (selectedExtras == null) ? 0 : selectedExtras.hashCode();
      h *= 1000003;
      h ^= (driverScore == null) ? 0 : driverScore.hashCode();
      h *= 1000003;
      h ^= start.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= vehicleId.hashCode();
      // The hash is stored before the flag is raised, which is the order that lets a reader who
      // sees the flag trust the value.
      $hashCode = h;
      // Once this is set, the 26 rounds of the mix are not repeated for this instance.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Assembles a Rental from a reader by filling one local per entry of Rental.$responseFields and
   * then calling the constructor once. The constructor's null checks turn missing required data
   * into an exception.
   */
  public static final class Mapper implements ResponseFieldMapper<Rental> {
    /**
     * Child mappers are created once per Rental.Mapper and shared by every map call. Apart from
     * them, this class holds no state of its own.
     */
    final Cost.Mapper costFieldMapper = new Cost.Mapper();

    final DistanceInfo.Mapper distanceInfoFieldMapper = new DistanceInfo.Mapper();

    final Vehicle2.Mapper vehicle2FieldMapper = new Vehicle2.Mapper();

    /**
     * Used for each element of the drivers list, not for a single object.
     */
    final Driver2.Mapper driver2FieldMapper = new Driver2.Mapper();

    final Extras.Mapper extrasFieldMapper = new Extras.Mapper();

    final FuelLevel.Mapper fuelLevelFieldMapper = new FuelLevel.Mapper();

    final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

    final PaymentMethod2.Mapper paymentMethod2FieldMapper = new PaymentMethod2.Mapper();

    final PriceBreakdown.Mapper priceBreakdownFieldMapper = new PriceBreakdown.Mapper();

    final Renter.Mapper renterFieldMapper = new Renter.Mapper();

    final SelectedExtras.Mapper selectedExtrasFieldMapper = new SelectedExtras.Mapper();

    final DriverScore.Mapper driverScoreFieldMapper = new DriverScore.Mapper();

    @Override
    public Rental map(ResponseReader reader) {
      // $responseFields here resolves to Rental's own array, since Mapper is nested directly
      // inside Rental and declares no array of its own.
      final String __typename = reader.readString($responseFields[0]);
      // The cast assumes that the custom-type handling registered for DATETIME yields a
      // LocalDateTime. The reader may return null because the field is nullable.
      final LocalDateTime actualEnd = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final LocalDateTime actualStart = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String bookingReference = reader.readString($responseFields[3]);
      // readObject gives the callback a reader over the nested cost object, and the callback hands
      // it to the cached Cost.Mapper. The result is null when the response holds no object there.
      final Cost cost = reader.readObject($responseFields[4], new ObjectReader<Cost>() {
        @Override
        public Cost read(ResponseReader reader) {
          return costFieldMapper.map(reader);
        }
      });
      // The anonymous ObjectReader does nothing but forward to the shared child mapper. Every
      // object field below repeats this pattern with its own mapper.
      final DistanceInfo distanceInfo = reader.readObject($responseFields[5], new ObjectReader<DistanceInfo>() {
        @Override
        public DistanceInfo read(ResponseReader reader) {
          return distanceInfoFieldMapper.map(reader);
        }
      });
      final Vehicle2 vehicle = reader.readObject($responseFields[6], new ObjectReader<Vehicle2>() {
        @Override
        public Vehicle2 read(ResponseReader reader) {
          return vehicle2FieldMapper.map(reader);
        }
      });
      // Reads the list and calls the ListReader once for each element. The list as a whole may
      // still come back null here, in which case the constructor rejects it.
      final List<String> driverIds = reader.readList($responseFields[7], new ListReader<String>() {
        @Override
        public String read(ListItemReader listItemReader) {
          // Each element is read as an ID custom value and cast to String, matching the
          // writeCustom(CustomType.ID, item) used when writing.
          return (String) listItemReader.readCustomType(CustomType.ID);
        }
      });
      // Each list element is an object, so the element reader opens it with readObject and passes
      // the nested reader on to Driver2.Mapper.
      final List<Driver2> drivers = reader.readList($responseFields[8], new ListReader<Driver2>() {
        @Override
        public Driver2 read(ListItemReader listItemReader) {
          return listItemReader.readObject(new ObjectReader<Driver2>() {
            @Override
            public Driver2 read(ResponseReader reader) {
              return driver2FieldMapper.map(reader);
            }
          });
        }
      });
      // Read from index 9, the same index the marshaller writes end to.
      final LocalDateTime end = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      final Extras extras = reader.readObject($responseFields[10], new ObjectReader<Extras>() {
        @Override
        public Extras read(ResponseReader reader) {
          return extrasFieldMapper.map(reader);
        }
      });
      final FuelLevel fuelLevel = reader.readObject($responseFields[11], new ObjectReader<FuelLevel>() {
        @Override
        public FuelLevel read(ResponseReader reader) {
          return fuelLevelFieldMapper.map(reader);
        }
      });
      // The ID arrives as a custom value and is cast to String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
      final Owner owner = reader.readObject($responseFields[13], new ObjectReader<Owner>() {
        @Override
        public Owner read(ResponseReader reader) {
          return ownerFieldMapper.map(reader);
        }
      });
      final String ownerId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
      final PaymentMethod2 paymentMethod = reader.readObject($responseFields[15], new ObjectReader<PaymentMethod2>() {
        @Override
        public PaymentMethod2 read(ResponseReader reader) {
          return paymentMethod2FieldMapper.map(reader);
        }
      });
      final PriceBreakdown priceBreakdown = reader.readObject($responseFields[16], new ObjectReader<PriceBreakdown>() {
        @Override
        public PriceBreakdown read(ResponseReader reader) {
          return priceBreakdownFieldMapper.map(reader);
        }
      });
      final String receiptDownloadUrl = reader.readString($responseFields[17]);
      // Kept as a raw string here and converted to RentalType only when the Rental is built, so
      // that a missing value stays null instead of being passed to safeValueOf.
      final String rentalType = reader.readString($responseFields[18]);
      final Renter renter = reader.readObject($responseFields[19], new ObjectReader<Renter>() {
        @Override
        public Renter read(ResponseReader reader) {
          return renterFieldMapper.map(reader);
        }
      });
      final String renterId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[20]);
      final SelectedExtras selectedExtras = reader.readObject($responseFields[21], new ObjectReader<SelectedExtras>() {
        @Override
        public SelectedExtras read(ResponseReader reader) {
          return selectedExtrasFieldMapper.map(reader);
        }
      });
      final DriverScore driverScore = reader.readObject($responseFields[22], new ObjectReader<DriverScore>() {
        @Override
        public DriverScore read(ResponseReader reader) {
          return driverScoreFieldMapper.map(reader);
        }
      });
      final LocalDateTime start = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[23]);
      // Like rentalType, status is converted to its enum only at construction time.
      final String status = reader.readString($responseFields[24]);
      final String vehicleId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[25]);
      // Converts the two enum strings only when they are non-null and passes null on otherwise. A
      // response without status, for example, reaches the constructor with status null and fails
      // there with "status == null".
      return new Rental(__typename, actualEnd, actualStart, bookingReference, cost, distanceInfo, vehicle, driverIds, drivers, end, extras, fuelLevel, id, owner, ownerId, paymentMethod, priceBreakdown, receiptDownloadUrl, rentalType != null ? RentalType.safeValueOf(rentalType) : null, renter, renterId, selectedExtras, driverScore, start, status != null ? RentalStatus.safeValueOf(status) : null, vehicleId);
    }
  }

  /**
   * Wraps a single PriceFragment next to __typename and serves as the to value of Excess.
   */
  public static class RentalTo  {
    /**
     * The class's own marshaller and Mapper use only index 0 of this array, and they resolve it
     * here instead of in Rental's array because this is the closer enclosing declaration.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Private, and unlike the wrappers further down, RentalTo offers no accessor for it.
     */
    private final RentalTo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. Even a response that holds only the type name must produce a
     * fragment holder.
     */
    public RentalTo(String __typename, RentalTo.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then runs the fragment holder's marshaller against the same writer, so
     * the fragment's fields land in this object and not in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RentalTo.this.__typename);
          RentalTo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is "To{" and not the class name, which is worth knowing when searching logs
        // for these values.
        $toString = "To{"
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
      if (o instanceof RentalTo) {
        RentalTo that = (RentalTo) o;
        // Equal only when both the type name and the fragment holder are equal, the holder in turn
        // comparing its PriceFragment.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mix as Rental's, over two values. If the two hashes were 5 and 7, the value would
        // go 1000003, then 1000006 after the XOR, then wrap to -718379950 after the second
        // multiply, and end at -718379947.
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
     * Holds the one fragment that RentalTo carries.
     */
    public static class Fragments  {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the PriceFragment's own fields at the current level, so the
            // marshal call in RentalTo produces a single flat object.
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
        if (o instanceof RentalTo.Fragments) {
          RentalTo.Fragments that = (RentalTo.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With a single field the result is 1000003 XOR the fragment's hash. A fragment hashing
          // to 5, for example, gives 1000006.
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<RentalTo.Fragments> {
        /**
         * Its own one-entry array, declared inside the Mapper. The index 0 used in map refers to
         * this entry, not to RentalTo's array.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public RentalTo.Fragments map(ResponseReader reader) {
          // readFragment passes the callback a reader on the current object, and
          // PriceFragmentMapper reads the fragment's fields from it. A null result is then
          // rejected by the Fragments constructor.
          final PriceFragment priceFragment = reader.readFragment($responseFields[0], new ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          return new RentalTo.Fragments(priceFragment);
        }
      }
    }

    /**
     * Reads __typename and then the fragment from the same reader, so both come from one response
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<RentalTo> {
      final RentalTo.Fragments.Mapper fragmentsFieldMapper = new RentalTo.Fragments.Mapper();

      @Override
      public RentalTo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // No readObject call is involved. The fragment holder's mapper gets the very reader that
        // this map call received.
        final RentalTo.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RentalTo(__typename, fragments);
      }
    }
  }

  /**
   * Has the same shape as RentalTo and serves as the from value of Excess. Because each class
   * checks instanceof against itself, a RentalFrom is never equal to a RentalTo that holds the
   * same price.
   */
  public static class RentalFrom  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required, and compared and hashed after __typename.
     */
    private final RentalFrom.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RentalFrom(String __typename, RentalFrom.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name first, then flattens the price fragment into the same object.
          writer.writeString($responseFields[0], RentalFrom.this.__typename);
          RentalFrom.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as "From{", a shorter label than the class name.
        $toString = "From{"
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
      if (o instanceof RentalFrom) {
        RentalFrom that = (RentalFrom) o;
        // Both fields are non-null by construction, so neither comparison needs a null check.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a required PriceFragment for RentalFrom.
     */
    public static class Fragments  {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller writes straight into the writer that the enclosing object
            // is using.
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
        if (o instanceof RentalFrom.Fragments) {
          RentalFrom.Fragments that = (RentalFrom.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Starts the mix from 1, giving 1000003 XOR the PriceFragment hash.
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<RentalFrom.Fragments> {
        /**
         * Separate from RentalFrom's array, and the only array this map method indexes.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public RentalFrom.Fragments map(ResponseReader reader) {
          // The result is passed straight to the Fragments constructor, which rejects null.
          final PriceFragment priceFragment = reader.readFragment($responseFields[0], new ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          return new RentalFrom.Fragments(priceFragment);
        }
      }
    }

    /**
     * One instance holds one fragments mapper, and it is reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<RentalFrom> {
      final RentalFrom.Fragments.Mapper fragmentsFieldMapper = new RentalFrom.Fragments.Mapper();

      @Override
      public RentalFrom map(ResponseReader reader) {
        // Here $responseFields resolves to RentalFrom's array, the nearest enclosing declaration.
        final String __typename = reader.readString($responseFields[0]);
        final RentalFrom.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RentalFrom(__typename, fragments);
      }
    }
  }

  /**
   * Another single-fragment wrapper around PriceFragment, used as the required pricePerRental of
   * Excess.
   */
  public static class PricePerRental  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final PricePerRental.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PricePerRental(String __typename, PricePerRental.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Excess requires a PricePerRental, and this check requires a fragment holder inside it, so
      // a response without the price fragment fails at this point.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], PricePerRental.this.__typename);
          // The same two-step write as the other fragment wrappers: the type name first, then the
          // flattened fragment.
          PricePerRental.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Unlike RentalTo and RentalFrom, this label matches the class name.
        $toString = "PricePerRental{"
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
      if (o instanceof PricePerRental) {
        PricePerRental that = (PricePerRental) o;
        // Two PricePerRental values with the same type name and equal PriceFragment data are
        // equal, even when they came from different responses.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is cached on first use, just as in Rental.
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
     * Holds the PriceFragment for PricePerRental. Its equals checks instanceof against
     * PricePerRental.Fragments only.
     */
    public static class Fragments  {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment emits the fragment's fields inline, so no separate object is created
            // for them.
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
        if (o instanceof PricePerRental.Fragments) {
          PricePerRental.Fragments that = (PricePerRental.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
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

      public static final class Mapper implements ResponseFieldMapper<PricePerRental.Fragments> {
        /**
         * A Mapper-local array with a single forFragment entry, which is the only key this map
         * passes to readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public PricePerRental.Fragments map(ResponseReader reader) {
          // Builds the PriceFragment through the shared PriceFragmentMapper held by this Mapper.
          final PriceFragment priceFragment = reader.readFragment($responseFields[0], new ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          return new PricePerRental.Fragments(priceFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PricePerRental> {
      final PricePerRental.Fragments.Mapper fragmentsFieldMapper = new PricePerRental.Fragments.Mapper();

      @Override
      public PricePerRental map(ResponseReader reader) {
        // Index 0 here is PricePerRental's __typename entry.
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper reads from the same reader, which matches how the marshaller writes
        // the fragment flat.
        final PricePerRental.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PricePerRental(__typename, fragments);
      }
    }
  }

  /**
   * Required on Rental. It wraps a PriceBreakdownFragment, not the PriceFragment used by Cost and
   * the excess price types.
   */
  public static class PriceBreakdown  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final PriceBreakdown.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor has two required arguments and no optional ones.
     */
    public PriceBreakdown(String __typename,
        PriceBreakdown.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then delegates to the fragment holder, just as on the read side.
          writer.writeString($responseFields[0], PriceBreakdown.this.__typename);
          PriceBreakdown.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PriceBreakdown{"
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
      if (o instanceof PriceBreakdown) {
        PriceBreakdown that = (PriceBreakdown) o;
        // The breakdown is equal only when both the type name and the full breakdown fragment
        // match.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the single PriceBreakdownFragment.
     */
    public static class Fragments  {
      final PriceBreakdownFragment priceBreakdownFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PriceBreakdownFragment priceBreakdownFragment) {
        // The holder cannot exist without its fragment, so PriceBreakdown.fragments always reaches
        // a non-null fragment.
        this.priceBreakdownFragment = Utils.checkNotNull(priceBreakdownFragment, "priceBreakdownFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller, which writes at the current level.
            writer.writeFragment(priceBreakdownFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "priceBreakdownFragment=" + priceBreakdownFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PriceBreakdown.Fragments) {
          PriceBreakdown.Fragments that = (PriceBreakdown.Fragments) o;
          return this.priceBreakdownFragment.equals(that.priceBreakdownFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One round of the mix over the fragment's hash.
          h ^= priceBreakdownFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<PriceBreakdown.Fragments> {
        /**
         * The forFragment entry passed to readFragment below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Uses the breakdown fragment's own mapper class and not PriceFragmentMapper, which
         * matches the field's type.
         */
        final PriceBreakdownFragment.PriceBreakdownFragmentMapper priceBreakdownFragmentFieldMapper = new PriceBreakdownFragment.PriceBreakdownFragmentMapper();

        @Override
        public PriceBreakdown.Fragments map(ResponseReader reader) {
          // A null return would be rejected by the Fragments constructor on the next step.
          final PriceBreakdownFragment priceBreakdownFragment = reader.readFragment($responseFields[0], new ObjectReader<PriceBreakdownFragment>() {
            @Override
            public PriceBreakdownFragment read(ResponseReader reader) {
              return priceBreakdownFragmentFieldMapper.map(reader);
            }
          });
          return new PriceBreakdown.Fragments(priceBreakdownFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PriceBreakdown> {
      final PriceBreakdown.Fragments.Mapper fragmentsFieldMapper = new PriceBreakdown.Fragments.Mapper();

      @Override
      public PriceBreakdown map(ResponseReader reader) {
        // Reads the type name from PriceBreakdown's own array.
        final String __typename = reader.readString($responseFields[0]);
        final PriceBreakdown.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PriceBreakdown(__typename, fragments);
      }
    }
  }

  /**
   * Required payment wrapper on Rental. Unlike the price wrappers, it exposes its fragment holder
   * through fragments() and the holder exposes its fragment in turn.
   */
  public static class PaymentMethod2  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final PaymentMethod2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PaymentMethod2(String __typename, PaymentMethod2.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the non-null holder, through which paymentMethodFragment() gives the payment
     * fragment.
     */
    public PaymentMethod2.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Type name first, then the payment fragment flattened into the same object.
          writer.writeString($responseFields[0], PaymentMethod2.this.__typename);
          PaymentMethod2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as "PaymentMethod{", without the trailing digit of the class name.
        $toString = "PaymentMethod{"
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
      if (o instanceof PaymentMethod2) {
        PaymentMethod2 that = (PaymentMethod2) o;
        // Both parts are required, so plain equals calls are enough.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments  {
      /**
       * The payment fragment that this holder carries.
       */
      final PaymentMethodFragment paymentMethodFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
      }

      /**
       * Never returns null, because the constructor checks the fragment.
       */
      public PaymentMethodFragment paymentMethodFragment() {
        return this.paymentMethodFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's own marshaller writes its fields beside __typename.
            writer.writeFragment(paymentMethodFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "paymentMethodFragment=" + paymentMethodFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PaymentMethod2.Fragments) {
          PaymentMethod2.Fragments that = (PaymentMethod2.Fragments) o;
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single round of the 1000003 mix over the fragment's hash.
          h ^= paymentMethodFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<PaymentMethod2.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for each read.
         */
        final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentFieldMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

        @Override
        public PaymentMethod2.Fragments map(ResponseReader reader) {
          // Reads the payment fragment from the current object and feeds it to the Fragments
          // constructor.
          final PaymentMethodFragment paymentMethodFragment = reader.readFragment($responseFields[0], new ObjectReader<PaymentMethodFragment>() {
            @Override
            public PaymentMethodFragment read(ResponseReader reader) {
              return paymentMethodFragmentFieldMapper.map(reader);
            }
          });
          return new PaymentMethod2.Fragments(paymentMethodFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentMethod2> {
      final PaymentMethod2.Fragments.Mapper fragmentsFieldMapper = new PaymentMethod2.Fragments.Mapper();

      @Override
      public PaymentMethod2 map(ResponseReader reader) {
        // $responseFields here is PaymentMethod2's array, and index 0 is its __typename entry.
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment comes from the same payment object as the
        // type name.
        final PaymentMethod2.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PaymentMethod2(__typename, fragments);
      }
    }
  }

  /**
   * This is optional on Rental. It wraps a RentalPerson held as rentalPerson, the same fragment
   * type that Renter and Driver2 use. Because equals checks instanceof against its own class, an
   * Owner never equals a Renter or a Driver2 built from the same person.
   */
  public static class Owner  {
    /**
     * Two entries, of which this class's marshaller and Mapper use only the first.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Owner.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type name and the holder must be present for any Owner to exist, even though
     * Rental.owner itself is optional.
     */
    public Owner(String __typename, Owner.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Gives access to the RentalPerson through fragments().rentalPerson().
     */
    public Owner.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, then the person fragment in place.
          writer.writeString($responseFields[0], Owner.this.__typename);
          Owner.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label matches the class name.
        $toString = "Owner{"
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
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // Owner equality comes down to the type name and RentalPerson equality.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments  {
      /**
       * Non-null by construction and exposed through rentalPerson().
       */
      final RentalPerson rentalPerson;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RentalPerson rentalPerson) {
        this.rentalPerson = Utils.checkNotNull(rentalPerson, "rentalPerson == null");
      }

      public RentalPerson rentalPerson() {
        return this.rentalPerson;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment flattens the RentalPerson fields into the owner object.
            writer.writeFragment(rentalPerson.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "rentalPerson=" + rentalPerson
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Only another Owner.Fragments can be equal. A Renter or Driver2 holder wrapping the same
        // person fails the instanceof check.
        if (o instanceof Owner.Fragments) {
          Owner.Fragments that = (Owner.Fragments) o;
          return this.rentalPerson.equals(that.rentalPerson);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 XOR the person's hash.
          h ^= rentalPerson.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Owner.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The same RentalPersonMapper type is used by Renter and Driver2, but each Mapper keeps
         * its own instance.
         */
        final RentalPerson.RentalPersonMapper rentalPersonFieldMapper = new RentalPerson.RentalPersonMapper();

        @Override
        public Owner.Fragments map(ResponseReader reader) {
          // The person fragment is read from the owner object itself, so no nested object is
          // opened for it.
          final RentalPerson rentalPerson = reader.readFragment($responseFields[0], new ObjectReader<RentalPerson>() {
            @Override
            public RentalPerson read(ResponseReader reader) {
              return rentalPersonFieldMapper.map(reader);
            }
          });
          return new Owner.Fragments(rentalPerson);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      final Owner.Fragments.Mapper fragmentsFieldMapper = new Owner.Fragments.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        // Reads Owner's __typename, then the holder, from one reader.
        final String __typename = reader.readString($responseFields[0]);
        final Owner.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Owner(__typename, fragments);
      }
    }
  }

  /**
   * Refers to Rental.vehicle and combines a nullable list of images with a required VehicleResult
   * fragment that is held in an InsuranceCover holder.
   */
  public static class Vehicle2  {
    /**
     * Index 0 is the type name and index 1 the images list. The marshaller and Mapper use only
     * those two indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * May be null when the response has no images. When present, each element must be a non-null
     * Image for the marshaller's cast to work.
     */
    final List<Image> images;

    /**
     * Typed as the InsuranceCover holder even though the field is named fragments, and required by
     * the constructor.
     */
    private final Vehicle2.InsuranceCover fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicle2(String __typename, List<Image> images,
        Vehicle2.InsuranceCover fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No null check, which keeps an absent images list distinct from an empty one.
      this.images = images;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder, through which vehicleResult() reaches the vehicle fragment.
     */
    public Vehicle2.InsuranceCover fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Vehicle2.this.__typename);
          // The list is written under index 1 and each element is written as a nested object
          // through its Image marshaller.
          writer.writeList($responseFields[1], Vehicle2.this.images, new ListWriter() {
            @Override
            public void write(List items, ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Image) item).marshaller());
              }
            }
          });
          // The vehicle fragment's fields are written after the images, into the same vehicle
          // object.
          Vehicle2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as "Vehicle{", and its holder prints as "Fragments{" even though the holder's
        // class is InsuranceCover.
        $toString = "Vehicle{"
          + "__typename=" + __typename + ", "
          + "images=" + images + ", "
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
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        // images uses the null-aware comparison. Lists compare element by element in order, so the
        // same images in another order are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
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
        // A null images list adds 0 to the mix, the same as an empty list whose List.hashCode is 1
        // would not, so the two hash differently.
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Fragment holder for Vehicle2 carrying one required VehicleResult.
     */
    public static class InsuranceCover  {
      final VehicleResult vehicleResult;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public InsuranceCover(VehicleResult vehicleResult) {
        this.vehicleResult = Utils.checkNotNull(vehicleResult, "vehicleResult == null");
      }

      /**
       * Never returns null, because the constructor checks it.
       */
      public VehicleResult vehicleResult() {
        return this.vehicleResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The VehicleResult's fields are written flat beside the vehicle's __typename and
            // images.
            writer.writeFragment(vehicleResult.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "vehicleResult=" + vehicleResult
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Only another InsuranceCover can be equal, and then only when its VehicleResult is equal.
        if (o instanceof Vehicle2.InsuranceCover) {
          Vehicle2.InsuranceCover that = (Vehicle2.InsuranceCover) o;
          return this.vehicleResult.equals(that.vehicleResult);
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

      public static final class Mapper implements ResponseFieldMapper<Vehicle2.InsuranceCover> {
        /**
         * The single entry that readFragment receives in this holder's map.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Unlike the other holders, this one uses a mapper class named plain Mapper, nested in
         * VehicleResult.
         */
        final VehicleResult.Mapper vehicleResultFieldMapper = new VehicleResult.Mapper();

        @Override
        public Vehicle2.InsuranceCover map(ResponseReader reader) {
          // The result goes straight into the InsuranceCover constructor, which rejects null.
          final VehicleResult vehicleResult = reader.readFragment($responseFields[0], new ObjectReader<VehicleResult>() {
            @Override
            public VehicleResult read(ResponseReader reader) {
              return vehicleResultFieldMapper.map(reader);
            }
          });
          return new Vehicle2.InsuranceCover(vehicleResult);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Vehicle2> {
      /**
       * Shared across all elements of the images list for every read done by this Mapper.
       */
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final InsuranceCover.Mapper fragmentsFieldMapper = new InsuranceCover.Mapper();

      @Override
      public Vehicle2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads index 1 as a list. Each element is opened as a nested object and passed to
        // Image.Mapper, and the list may come back null.
        final List<Image> images = reader.readList($responseFields[1], new ListReader<Image>() {
          @Override
          public Image read(ListItemReader listItemReader) {
            return listItemReader.readObject(new ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // The holder is built from the same vehicle reader after the images have been read.
        final InsuranceCover fragments = fragmentsFieldMapper.map(reader);
        return new Vehicle2(__typename, images, fragments);
      }
    }
  }

  /**
   * Wraps a SeatExtra fragment and is the toddlerSeat option of Extras.
   */
  public static class ToddlerSeat  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ToddlerSeat.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ToddlerSeat(String __typename, ToddlerSeat.Fragments fragments) {
      // Both parts are required once a toddler seat object is present.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Type name first, then the seat fragment written inline.
          writer.writeString($responseFields[0], ToddlerSeat.this.__typename);
          ToddlerSeat.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label matches the class name.
        $toString = "ToddlerSeat{"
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
      if (o instanceof ToddlerSeat) {
        ToddlerSeat that = (ToddlerSeat) o;
        // A ToddlerSeat and a ChildSeat holding the same SeatExtra are never equal, because each
        // instanceof test names its own class.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments  {
      /**
       * Required, and the same fragment type that ChildSeat uses.
       */
      final SeatExtra seatExtra;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SeatExtra seatExtra) {
        this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The SeatExtra's fields go into the same object as the toddler seat's __typename.
            writer.writeFragment(seatExtra.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "seatExtra=" + seatExtra
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ToddlerSeat.Fragments) {
          ToddlerSeat.Fragments that = (ToddlerSeat.Fragments) o;
          return this.seatExtra.equals(that.seatExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One mixing round, 1000003 XOR the SeatExtra hash.
          h ^= seatExtra.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ToddlerSeat.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * A SeatExtraMapper that belongs to this holder's Mapper alone.
         */
        final SeatExtra.SeatExtraMapper seatExtraFieldMapper = new SeatExtra.SeatExtraMapper();

        @Override
        public ToddlerSeat.Fragments map(ResponseReader reader) {
          // Read from the current object through readFragment.
          final SeatExtra seatExtra = reader.readFragment($responseFields[0], new ObjectReader<SeatExtra>() {
            @Override
            public SeatExtra read(ResponseReader reader) {
              return seatExtraFieldMapper.map(reader);
            }
          });
          return new ToddlerSeat.Fragments(seatExtra);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ToddlerSeat> {
      final ToddlerSeat.Fragments.Mapper fragmentsFieldMapper = new ToddlerSeat.Fragments.Mapper();

      @Override
      public ToddlerSeat map(ResponseReader reader) {
        // Index 0 of ToddlerSeat's own array.
        final String __typename = reader.readString($responseFields[0]);
        final ToddlerSeat.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ToddlerSeat(__typename, fragments);
      }
    }
  }

  /**
   * The nested FuelLevel that Rental.fuelLevel refers to, wrapping the package-level FuelLevel
   * fragment.
   */
  public static class FuelLevel  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final FuelLevel.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FuelLevel(String __typename, FuelLevel.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Required holder, even though the fuel level as a whole is optional on Rental.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. Its fuelLevel() accessor returns the package-level type, not this class.
     */
    public FuelLevel.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, then the fragment's fields in place.
          writer.writeString($responseFields[0], FuelLevel.this.__typename);
          FuelLevel.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as "FuelLevel{" for the wrapper, while the holder prints as "Fragments{".
        $toString = "FuelLevel{"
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
      if (o instanceof FuelLevel) {
        FuelLevel that = (FuelLevel) o;
        // Same two-part comparison as the other fragment wrappers.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments  {
      // the top-level fuel level fragment, shadowed here by the enclosing FuelLevel
      final app.rental.FuelLevel fuelLevel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(app.rental.FuelLevel fuelLevel) {
        // The qualified type is needed in every use inside this nested class. Writing the simple
        // name FuelLevel here would name the enclosing wrapper instead.
        this.fuelLevel = Utils.checkNotNull(fuelLevel, "fuelLevel == null");
      }

      public app.rental.FuelLevel fuelLevel() {
        return this.fuelLevel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // This unqualified fuelLevel is the field, so it calls the package-level fragment's
            // marshaller.
            writer.writeFragment(fuelLevel.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fuelLevel=" + fuelLevel
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Here FuelLevel.Fragments is this holder class itself, resolved through the enclosing
        // nested FuelLevel.
        if (o instanceof FuelLevel.Fragments) {
          FuelLevel.Fragments that = (FuelLevel.Fragments) o;
          return this.fuelLevel.equals(that.fuelLevel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // The hash of the package-level fragment, mixed once.
          h ^= fuelLevel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<FuelLevel.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Needs the fully qualified name for the same shadowing reason as the field.
         */
        final app.rental.FuelLevel.FuelLevelMapper fuelLevelFieldMapper = new app.rental.FuelLevel.FuelLevelMapper();

        @Override
        public FuelLevel.Fragments map(ResponseReader reader) {
          // Reads the package-level fragment from the current object. The Fragments constructor
          // then rejects a null result.
          final app.rental.FuelLevel fuelLevel = reader.readFragment($responseFields[0], new ObjectReader<app.rental.FuelLevel>() {
            @Override
            public app.rental.FuelLevel read(ResponseReader reader) {
              return fuelLevelFieldMapper.map(reader);
            }
          });
          return new FuelLevel.Fragments(fuelLevel);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FuelLevel> {
      final FuelLevel.Fragments.Mapper fragmentsFieldMapper = new FuelLevel.Fragments.Mapper();

      @Override
      public FuelLevel map(ResponseReader reader) {
        // Reads the wrapper's type name from the nested FuelLevel's array.
        final String __typename = reader.readString($responseFields[0]);
        final FuelLevel.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FuelLevel(__typename, fragments);
      }
    }
  }

  /**
   * Wraps a SeatExtra fragment and is the childSeat option of Extras, with the same shape as
   * ToddlerSeat.
   */
  public static class ChildSeat  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ChildSeat.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChildSeat(String __typename, ChildSeat.Fragments fragments) {
      // Requires both the type name and the seat holder.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as ToddlerSeat: type name, then flattened fragment.
          writer.writeString($responseFields[0], ChildSeat.this.__typename);
          ChildSeat.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label matches the class name, which makes it distinguishable from ToddlerSeat in
        // logs.
        $toString = "ChildSeat{"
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
      if (o instanceof ChildSeat) {
        ChildSeat that = (ChildSeat) o;
        // Equality needs matching type names as well as equal seat fragments.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments  {
      /**
       * The same SeatExtra type as in ToddlerSeat's holder.
       */
      final SeatExtra seatExtra;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SeatExtra seatExtra) {
        this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller writes straight into the child seat object.
            writer.writeFragment(seatExtra.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "seatExtra=" + seatExtra
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Rejects ToddlerSeat.Fragments, even one that holds an equal SeatExtra.
        if (o instanceof ChildSeat.Fragments) {
          ChildSeat.Fragments that = (ChildSeat.Fragments) o;
          return this.seatExtra.equals(that.seatExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single round of the mix.
          h ^= seatExtra.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ChildSeat.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Its own SeatExtraMapper, separate from the one that ToddlerSeat's holder keeps.
         */
        final SeatExtra.SeatExtraMapper seatExtraFieldMapper = new SeatExtra.SeatExtraMapper();

        @Override
        public ChildSeat.Fragments map(ResponseReader reader) {
          // The callback receives a reader over the current child seat object.
          final SeatExtra seatExtra = reader.readFragment($responseFields[0], new ObjectReader<SeatExtra>() {
            @Override
            public SeatExtra read(ResponseReader reader) {
              return seatExtraFieldMapper.map(reader);
            }
          });
          return new ChildSeat.Fragments(seatExtra);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ChildSeat> {
      final ChildSeat.Fragments.Mapper fragmentsFieldMapper = new ChildSeat.Fragments.Mapper();

      @Override
      public ChildSeat map(ResponseReader reader) {
        // Index 0 is ChildSeat's __typename entry.
        final String __typename = reader.readString($responseFields[0]);
        final ChildSeat.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChildSeat(__typename, fragments);
      }
    }
  }

  /**
   * Required on Rental and wraps a PriceFragment, the same fragment type as the three excess price
   * wrappers.
   */
  public static class Cost  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Cost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cost(String __typename, Cost.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A Cost always carries a price fragment, so cost.fragments is never null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, then the price fields in place.
          writer.writeString($responseFields[0], Cost.this.__typename);
          Cost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label matches the class name.
        $toString = "Cost{"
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
      if (o instanceof Cost) {
        Cost that = (Cost) o;
        // Two costs are equal when both type names and price fragments match.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments  {
      /**
       * The price fragment behind Rental.cost.
       */
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes at the same level as the cost's __typename.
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
        if (o instanceof Cost.Fragments) {
          Cost.Fragments that = (Cost.Fragments) o;
          // Delegates equality to PriceFragment.equals.
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single round of the 1000003 mix over the PriceFragment hash.
          h ^= priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Cost.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once and shared across reads by this Cost.Fragments.Mapper.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Cost.Fragments map(ResponseReader reader) {
          // Reads the price fields from the cost object.
          final PriceFragment priceFragment = reader.readFragment($responseFields[0], new ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentFieldMapper.map(reader);
            }
          });
          return new Cost.Fragments(priceFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Cost> {
      final Cost.Fragments.Mapper fragmentsFieldMapper = new Cost.Fragments.Mapper();

      @Override
      public Cost map(ResponseReader reader) {
        // Reads from Cost's own array, then maps the fragment from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Cost.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Cost(__typename, fragments);
      }
    }
  }

  /**
   * Optional bag of extras. Each member is nullable, so a missing flag or option stays null
   * instead of defaulting to false.
   */
  public static class Extras  {
    /**
     * Six entries, and the marshaller and Mapper each use all six, indexes 0 through 5, in
     * declaration order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("additionalDriverAvailable", "additionalDriverAvailable", null, true, Collections.emptyList()),
      ResponseField.forObject("childSeat", "childSeat", null, true, Collections.emptyList()),
      ResponseField.forObject("excess", "excess", null, true, Collections.emptyList()),
      ResponseField.forBoolean("satNavAvailable", "satNavAvailable", null, true, Collections.emptyList()),
      ResponseField.forObject("toddlerSeat", "toddlerSeat", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * A Boolean and not a boolean, so the value has three states: true, false and absent.
     */
    final Boolean additionalDriverAvailable;

    final ChildSeat childSeat;

    /**
     * Refers to the optional Excess object, which in turn requires all three of its price parts.
     */
    final Excess excess;

    final Boolean satNavAvailable;

    final ToddlerSeat toddlerSeat;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Extras(String __typename, Boolean additionalDriverAvailable,
        ChildSeat childSeat, Excess excess, Boolean satNavAvailable,
        ToddlerSeat toddlerSeat) {
      // Only __typename is checked. Every other argument may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.additionalDriverAvailable = additionalDriverAvailable;
      this.childSeat = childSeat;
      this.excess = excess;
      this.satNavAvailable = satNavAvailable;
      this.toddlerSeat = toddlerSeat;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Extras.this.__typename);
          // Writes the possibly null Boolean as it is, with no conversion of null to false.
          writer.writeBoolean($responseFields[1], Extras.this.additionalDriverAvailable);
          // Each optional object becomes a null marshaller when absent, so the writer gets null
          // and no call is made on a missing object.
          writer.writeObject($responseFields[2], Extras.this.childSeat != null ? Extras.this.childSeat.marshaller() : null);
          writer.writeObject($responseFields[3], Extras.this.excess != null ? Extras.this.excess.marshaller() : null);
          writer.writeBoolean($responseFields[4], Extras.this.satNavAvailable);
          writer.writeObject($responseFields[5], Extras.this.toddlerSeat != null ? Extras.this.toddlerSeat.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Null members print as "null", which makes absent options show up in the text.
        $toString = "Extras{"
          + "__typename=" + __typename + ", "
          + "additionalDriverAvailable=" + additionalDriverAvailable + ", "
          + "childSeat=" + childSeat + ", "
          + "excess=" + excess + ", "
          + "satNavAvailable=" + satNavAvailable + ", "
          + "toddlerSeat=" + toddlerSeat
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Extras) {
        Extras that = (Extras) o;
        // Every member apart from __typename uses the null-aware comparison, because all five may
        // be null.
        return this.__typename.equals(that.__typename)
         && ((this.additionalDriverAvailable == null) ? (that.additionalDriverAvailable == null) : this.additionalDriverAvailable.equals(that.additionalDriverAvailable))
         && ((this.childSeat == null) ? (that.childSeat == null) : this.childSeat.equals(that.childSeat))
         && ((this.excess == null) ? (that.excess == null) : this.excess.equals(that.excess))
         && ((this.satNavAvailable == null) ? (that.satNavAvailable == null) : this.satNavAvailable.equals(that.satNavAvailable))
         && ((this.toddlerSeat == null) ? (that.toddlerSeat == null) : this.toddlerSeat.equals(that.toddlerSeat));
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
        // A null Boolean mixes in as 0. Boolean.hashCode gives 1231 for true and 1237 for false,
        // so all three states hash differently.
        h ^= (additionalDriverAvailable == null) ? 0 : additionalDriverAvailable.hashCode();
        h *= 1000003;
        h ^= (childSeat == null) ? 0 : childSeat.hashCode();
        h *= 1000003;
        h ^= (excess == null) ? 0 : excess.hashCode();
        h *= 1000003;
        h ^= (satNavAvailable == null) ? 0 : satNavAvailable.hashCode();
        h *= 1000003;
        h ^= (toddlerSeat == null) ? 0 : toddlerSeat.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Extras> {
      /**
       * One child mapper for each object-valued member, all created once per Extras.Mapper.
       */
      final ChildSeat.Mapper childSeatFieldMapper = new ChildSeat.Mapper();

      final Excess.Mapper excessFieldMapper = new Excess.Mapper();

      final ToddlerSeat.Mapper toddlerSeatFieldMapper = new ToddlerSeat.Mapper();

      @Override
      public Extras map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader's Boolean is kept boxed, so a missing flag passes through as null.
        final Boolean additionalDriverAvailable = reader.readBoolean($responseFields[1]);
        final ChildSeat childSeat = reader.readObject($responseFields[2], new ObjectReader<ChildSeat>() {
          @Override
          public ChildSeat read(ResponseReader reader) {
            return childSeatFieldMapper.map(reader);
          }
        });
        final Excess excess = reader.readObject($responseFields[3], new ObjectReader<Excess>() {
          @Override
          public Excess read(ResponseReader reader) {
            return excessFieldMapper.map(reader);
          }
        });
        final Boolean satNavAvailable = reader.readBoolean($responseFields[4]);
        final ToddlerSeat toddlerSeat = reader.readObject($responseFields[5], new ObjectReader<ToddlerSeat>() {
          @Override
          public ToddlerSeat read(ResponseReader reader) {
            return toddlerSeatFieldMapper.map(reader);
          }
        });
        // The arguments follow the constructor's order, which matches the order of the array
        // entries.
        return new Extras(__typename, additionalDriverAvailable, childSeat, excess, satNavAvailable, toddlerSeat);
      }
    }
  }

  /**
   * The excess option under Extras. Only available may be null, and from, pricePerRental and to
   * are all required.
   */
  public static class Excess  {
    /**
     * Five entries. Index 1 is a nullable boolean and indexes 2 to 4 are required objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("available", "available", null, true, Collections.emptyList()),
      ResponseField.forObject("from", "from", null, false, Collections.emptyList()),
      ResponseField.forObject("pricePerRental", "pricePerRental", null, false, Collections.emptyList()),
      ResponseField.forObject("to", "to", null, false, Collections.emptyList())
    };

    final String __typename;

    final Boolean available;

    final RentalFrom from;

    final PricePerRental pricePerRental;

    final RentalTo to;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Excess(String __typename, Boolean available,
        RentalFrom from, PricePerRental pricePerRental, RentalTo to) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.available = available;
      // A response that carries an excess object without from, pricePerRental or to fails here,
      // and the first missing one in this order is the one named.
      this.from = Utils.checkNotNull(from, "from == null");
      this.pricePerRental = Utils.checkNotNull(pricePerRental, "pricePerRental == null");
      this.to = Utils.checkNotNull(to, "to == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Excess.this.__typename);
          // available may be null and is written as null in that case.
          writer.writeBoolean($responseFields[1], Excess.this.available);
          // No null guard on these three writes, because the constructor requires each object.
          writer.writeObject($responseFields[2], Excess.this.from.marshaller());
          writer.writeObject($responseFields[3], Excess.this.pricePerRental.marshaller());
          writer.writeObject($responseFields[4], Excess.this.to.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested wrappers print through their own cached toString, for example "From{...}".
        $toString = "Excess{"
          + "__typename=" + __typename + ", "
          + "available=" + available + ", "
          + "from=" + from + ", "
          + "pricePerRental=" + pricePerRental + ", "
          + "to=" + to
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Excess) {
        Excess that = (Excess) o;
        // available is the only null-aware comparison. The three price parts are compared
        // directly.
        return this.__typename.equals(that.__typename)
         && ((this.available == null) ? (that.available == null) : this.available.equals(that.available))
         && this.from.equals(that.from)
         && this.pricePerRental.equals(that.pricePerRental)
         && this.to.equals(that.to);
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
        // Only available can add the null case of 0 to the mix.
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= from.hashCode();
        h *= 1000003;
        h ^= pricePerRental.hashCode();
        h *= 1000003;
        h ^= to.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Excess> {
      /**
       * One mapper for each required price part, reused across reads.
       */
      final RentalFrom.Mapper fromFieldMapper = new RentalFrom.Mapper();

      final PricePerRental.Mapper pricePerRentalFieldMapper = new PricePerRental.Mapper();

      final RentalTo.Mapper toFieldMapper = new RentalTo.Mapper();

      @Override
      public Excess map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean available = reader.readBoolean($responseFields[1]);
        // A missing from object makes readObject return null, which the constructor then rejects.
        final RentalFrom from = reader.readObject($responseFields[2], new ObjectReader<RentalFrom>() {
          @Override
          public RentalFrom read(ResponseReader reader) {
            return fromFieldMapper.map(reader);
          }
        });
        final PricePerRental pricePerRental = reader.readObject($responseFields[3], new ObjectReader<PricePerRental>() {
          @Override
          public PricePerRental read(ResponseReader reader) {
            return pricePerRentalFieldMapper.map(reader);
          }
        });
        final RentalTo to = reader.readObject($responseFields[4], new ObjectReader<RentalTo>() {
          @Override
          public RentalTo read(ResponseReader reader) {
            return toFieldMapper.map(reader);
          }
        });
        // Builds the excess once all five values have been read.
        return new Excess(__typename, available, from, pricePerRental, to);
      }
    }
  }

  /**
   * Optional scores on Rental. All three are nullable Doubles, so any subset may be missing.
   */
  public static class DriverScore  {
    /**
     * Index 0 is the type name and indexes 1 to 3 are the scores, in the order they are written
     * and read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("overallScore", "overallScore", null, true, Collections.emptyList()),
      ResponseField.forDouble("speed", "speed", null, true, Collections.emptyList()),
      ResponseField.forDouble("smoothDriving", "smoothDriving", null, true, Collections.emptyList())
    };

    final String __typename;

    final Double overallScore;

    final Double speed;

    final Double smoothDriving;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DriverScore(String __typename, Double overallScore,
        Double speed, Double smoothDriving) {
      // Only the type name is required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.overallScore = overallScore;
      this.speed = speed;
      this.smoothDriving = smoothDriving;
    }

    /**
     * Returns null when the response had no overall score.
     */
    public Double overallScore() {
      return this.overallScore;
    }

    public Double speed() {
      return this.speed;
    }

    public Double smoothDriving() {
      return this.smoothDriving;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], DriverScore.this.__typename);
          // Each score is written as a possibly null Double under its own index.
          writer.writeDouble($responseFields[1], DriverScore.this.overallScore);
          writer.writeDouble($responseFields[2], DriverScore.this.speed);
          writer.writeDouble($responseFields[3], DriverScore.this.smoothDriving);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // A missing score prints as "null", not as zero.
        $toString = "DriverScore{"
          + "__typename=" + __typename + ", "
          + "overallScore=" + overallScore + ", "
          + "speed=" + speed + ", "
          + "smoothDriving=" + smoothDriving
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DriverScore) {
        DriverScore that = (DriverScore) o;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal. A
        // score of -0.0 therefore does not equal one of 0.0.
        return this.__typename.equals(that.__typename)
         && ((this.overallScore == null) ? (that.overallScore == null) : this.overallScore.equals(that.overallScore))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && ((this.smoothDriving == null) ? (that.smoothDriving == null) : this.smoothDriving.equals(that.smoothDriving));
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
        // Double.hashCode is derived from the same bits, which keeps the hash consistent with the
        // equals rule above.
        h ^= (overallScore == null) ? 0 : overallScore.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= (smoothDriving == null) ? 0 : smoothDriving.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DriverScore> {
      @Override
      public DriverScore map(ResponseReader reader) {
        // The Mapper holds no child mappers, because every field is a scalar.
        final String __typename = reader.readString($responseFields[0]);
        final Double overallScore = reader.readDouble($responseFields[1]);
        final Double speed = reader.readDouble($responseFields[2]);
        final Double smoothDriving = reader.readDouble($responseFields[3]);
        // Builds the score object with no range checks, so any Double the reader returns is kept.
        return new DriverScore(__typename, overallScore, speed, smoothDriving);
      }
    }
  }

  /**
   * The fragment holder is typed Renter.RentalVerificationSection and wraps a required
   * RentalPerson. It is written flat beside __typename, just like the Fragments classes
   * elsewhere.
   */
  public static class Renter  {
    /**
     * Both entries name __typename, and this class's marshaller and Mapper use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Typed as RentalVerificationSection, the holder for the renter's RentalPerson.
     */
    private final Renter.RentalVerificationSection fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Renter(String __typename, Renter.RentalVerificationSection fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Required, so renter.fragments().rentalPerson() never meets a null on a constructed Renter.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder, whose rentalPerson() accessor yields the person fragment.
     */
    public Renter.RentalVerificationSection fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Renter.this.__typename);
          Renter.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label matches the class name, and the holder prints as "Fragments{".
        $toString = "Renter{"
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
      if (o instanceof Renter) {
        Renter that = (Renter) o;
        // A Renter and an Owner built from the same person are not equal, because this check only
        // accepts Renter.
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
        // Mixes in the holder's cached hash.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class RentalVerificationSection  {
      /**
       * The person fragment behind the renter.
       */
      final RentalPerson rentalPerson;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public RentalVerificationSection(RentalPerson rentalPerson) {
        this.rentalPerson = Utils.checkNotNull(rentalPerson, "rentalPerson == null");
      }

      public RentalPerson rentalPerson() {
        return this.rentalPerson;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Flattens the person's fields into the renter object.
            writer.writeFragment(rentalPerson.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "rentalPerson=" + rentalPerson
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Only another RentalVerificationSection can be equal.
        if (o instanceof Renter.RentalVerificationSection) {
          Renter.RentalVerificationSection that = (Renter.RentalVerificationSection) o;
          return this.rentalPerson.equals(that.rentalPerson);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single round over the RentalPerson hash.
          h ^= rentalPerson.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Renter.RentalVerificationSection> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * A RentalPersonMapper that belongs to this Mapper alone.
         */
        final RentalPerson.RentalPersonMapper rentalPersonFieldMapper = new RentalPerson.RentalPersonMapper();

        @Override
        public Renter.RentalVerificationSection map(ResponseReader reader) {
          // Reads the person from the renter object itself.
          final RentalPerson rentalPerson = reader.readFragment($responseFields[0], new ObjectReader<RentalPerson>() {
            @Override
            public RentalPerson read(ResponseReader reader) {
              return rentalPersonFieldMapper.map(reader);
            }
          });
          return new Renter.RentalVerificationSection(rentalPerson);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Renter> {
      final Renter.RentalVerificationSection.Mapper rentalVerificationSectionFieldMapper = new Renter.RentalVerificationSection.Mapper();

      @Override
      public Renter map(ResponseReader reader) {
        // Reads Renter's __typename from its own array.
        final String __typename = reader.readString($responseFields[0]);
        // Builds the holder from the same reader, so the type name and the person come from one
        // object.
        final Renter.RentalVerificationSection rentalVerificationSection = rentalVerificationSectionFieldMapper.map(reader);
        return new Renter(__typename, rentalVerificationSection);
      }
    }
  }

  /**
   * Optional counts and flags for the extras chosen. boosterSeats and toddlerSeats are required
   * primitives, and the other three may be null.
   */
  public static class SelectedExtras  {
    /**
     * Indexes 2 and 5 are non-nullable ints. The others are a nullable Integer and two nullable
     * Booleans.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("additionalDrivers", "additionalDrivers", null, true, Collections.emptyList()),
      ResponseField.forInt("boosterSeats", "boosterSeats", null, false, Collections.emptyList()),
      ResponseField.forBoolean("reducedExcess", "reducedExcess", null, true, Collections.emptyList()),
      ResponseField.forBoolean("satNavAdded", "satNavAdded", null, true, Collections.emptyList()),
      ResponseField.forInt("toddlerSeats", "toddlerSeats", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * An Integer, so a missing count stays null and is not turned into 0.
     */
    final Integer additionalDrivers;

    /**
     * A primitive, so it is always present, and the Mapper unboxes the reader's value into it.
     */
    final int boosterSeats;

    final Boolean reducedExcess;

    final Boolean satNavAdded;

    /**
     * A primitive like boosterSeats, compared with == and hashed as its own int value.
     */
    final int toddlerSeats;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SelectedExtras(String __typename, Integer additionalDrivers,
        int boosterSeats, Boolean reducedExcess, Boolean satNavAdded,
        int toddlerSeats) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.additionalDrivers = additionalDrivers;
      this.boosterSeats = boosterSeats;
      this.reducedExcess = reducedExcess;
      this.satNavAdded = satNavAdded;
      this.toddlerSeats = toddlerSeats;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SelectedExtras.this.__typename);
          // additionalDrivers may be null and is written as a null int.
          writer.writeInt($responseFields[1], SelectedExtras.this.additionalDrivers);
          // The primitive is boxed automatically for writeInt. A value of 0 is written as 0 and
          // never as null.
          writer.writeInt($responseFields[2], SelectedExtras.this.boosterSeats);
          writer.writeBoolean($responseFields[3], SelectedExtras.this.reducedExcess);
          writer.writeBoolean($responseFields[4], SelectedExtras.this.satNavAdded);
          writer.writeInt($responseFields[5], SelectedExtras.this.toddlerSeats);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints the primitives as numbers and the nullable members as their values or as "null".
        $toString = "SelectedExtras{"
          + "__typename=" + __typename + ", "
          + "additionalDrivers=" + additionalDrivers + ", "
          + "boosterSeats=" + boosterSeats + ", "
          + "reducedExcess=" + reducedExcess + ", "
          + "satNavAdded=" + satNavAdded + ", "
          + "toddlerSeats=" + toddlerSeats
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelectedExtras) {
        SelectedExtras that = (SelectedExtras) o;
        // The two int counts are compared with == and need no null handling, while the boxed
        // members use the null-aware form.
        return this.__typename.equals(that.__typename)
         && ((this.additionalDrivers == null) ? (that.additionalDrivers == null) : this.additionalDrivers.equals(that.additionalDrivers))
         && this.boosterSeats == that.boosterSeats
         && ((this.reducedExcess == null) ? (that.reducedExcess == null) : this.reducedExcess.equals(that.reducedExcess))
         && ((this.satNavAdded == null) ? (that.satNavAdded == null) : this.satNavAdded.equals(that.satNavAdded))
         && this.toddlerSeats == that.toddlerSeats;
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
        h ^= (additionalDrivers == null) ? 0 : additionalDrivers.hashCode();
        h *= 1000003;
        // The int is XORed in directly, without calling hashCode. For example, boosterSeats 2
        // flips bit 1 of the running value at this step.
        h ^= boosterSeats;
        h *= 1000003;
        h ^= (reducedExcess == null) ? 0 : reducedExcess.hashCode();
        h *= 1000003;
        h ^= (satNavAdded == null) ? 0 : satNavAdded.hashCode();
        h *= 1000003;
        h ^= toddlerSeats;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SelectedExtras> {
      @Override
      public SelectedExtras map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so a missing value passes through as null.
        final Integer additionalDrivers = reader.readInt($responseFields[1]);
        // Unboxing with intValue() throws NullPointerException if the reader returns null, so this
        // count must be present in the response.
        final int boosterSeats = reader.readInt($responseFields[2]).intValue();
        final Boolean reducedExcess = reader.readBoolean($responseFields[3]);
        final Boolean satNavAdded = reader.readBoolean($responseFields[4]);
        // Same rule for toddlerSeats: a missing value throws during the unboxing and never reaches
        // the constructor.
        final int toddlerSeats = reader.readInt($responseFields[5]).intValue();
        return new SelectedExtras(__typename, additionalDrivers, boosterSeats, reducedExcess, satNavAdded, toddlerSeats);
      }
    }
  }

  /**
   * This wraps a RentalPerson through Driver2.DriverProfileInfo. Elements of Rental.drivers have
   * this type.
   */
  public static class Driver2  {
    /**
     * Two __typename entries, of which this class's marshaller and Mapper use only index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Named fragments but typed as the DriverProfileInfo holder.
     */
    private final Driver2.DriverProfileInfo fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Driver2(String __typename, Driver2.DriverProfileInfo fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Each element of Rental.drivers therefore has both a type name and a person.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder, whose rentalPerson() gives the driver's person fragment.
     */
    public Driver2.DriverProfileInfo fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, then the person's fields in the same object.
          writer.writeString($responseFields[0], Driver2.this.__typename);
          Driver2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as "Driver{", without the trailing digit of the class name.
        $toString = "Driver{"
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
      if (o instanceof Driver2) {
        Driver2 that = (Driver2) o;
        // Equal drivers need matching type names and equal holders. List.equals on Rental.drivers
        // relies on this method.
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
        // Feeds into List.hashCode when Rental hashes its drivers list.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class DriverProfileInfo  {
      /**
       * The driver's person fragment.
       */
      final RentalPerson rentalPerson;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DriverProfileInfo(RentalPerson rentalPerson) {
        this.rentalPerson = Utils.checkNotNull(rentalPerson, "rentalPerson == null");
      }

      public RentalPerson rentalPerson() {
        return this.rentalPerson;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Flattens the person fragment into the driver object.
            writer.writeFragment(rentalPerson.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "rentalPerson=" + rentalPerson
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Accepts only Driver2.DriverProfileInfo, even when another holder wraps an equal person.
        if (o instanceof Driver2.DriverProfileInfo) {
          Driver2.DriverProfileInfo that = (Driver2.DriverProfileInfo) o;
          return this.rentalPerson.equals(that.rentalPerson);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single round, 1000003 XOR the person's hash.
          h ^= rentalPerson.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Driver2.DriverProfileInfo> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Its own RentalPersonMapper, reused for every driver in the list.
         */
        final RentalPerson.RentalPersonMapper rentalPersonFieldMapper = new RentalPerson.RentalPersonMapper();

        @Override
        public Driver2.DriverProfileInfo map(ResponseReader reader) {
          // Reads the person from the driver object that Rental.Mapper opened for this list
          // element.
          final RentalPerson rentalPerson = reader.readFragment($responseFields[0], new ObjectReader<RentalPerson>() {
            @Override
            public RentalPerson read(ResponseReader reader) {
              return rentalPersonFieldMapper.map(reader);
            }
          });
          return new Driver2.DriverProfileInfo(rentalPerson);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Driver2> {
      final Driver2.DriverProfileInfo.Mapper driverProfileInfoFieldMapper = new Driver2.DriverProfileInfo.Mapper();

      @Override
      public Driver2 map(ResponseReader reader) {
        // Reads Driver2's own __typename entry.
        final String __typename = reader.readString($responseFields[0]);
        // Builds the holder from the same element reader.
        final Driver2.DriverProfileInfo driverProfileInfo = driverProfileInfoFieldMapper.map(reader);
        return new Driver2(__typename, driverProfileInfo);
      }
    }
  }

  /**
   * Optional distance details with three nullable Integers and a nullable unit enum.
   */
  public static class DistanceInfo  {
    /**
     * Indexes 1 to 3 are ints and index 4 is the unit's raw string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("atPickup", "atPickup", null, true, Collections.emptyList()),
      ResponseField.forInt("atReturn", "atReturn", null, true, Collections.emptyList()),
      ResponseField.forInt("included", "included", null, true, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * A boxed Integer, so a missing reading stays null and is not turned into 0.
     */
    final Integer atPickup;

    final Integer atReturn;

    final Integer included;

    /**
     * Null when the response has no unit. Otherwise it is converted from its raw string.
     */
    final DistanceUnit unit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DistanceInfo(String __typename, Integer atPickup,
        Integer atReturn, Integer included, DistanceUnit unit) {
      // Only the type name is required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.atPickup = atPickup;
      this.atReturn = atReturn;
      this.included = included;
      this.unit = unit;
    }

    /**
     * Of the readings, only atPickup has an accessor. atReturn and included are reachable only
     * from inside the package.
     */
    public Integer atPickup() {
      return this.atPickup;
    }

    /**
     * May return null, because the unit is optional.
     */
    public DistanceUnit unit() {
      return this.unit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], DistanceInfo.this.__typename);
          writer.writeInt($responseFields[1], DistanceInfo.this.atPickup);
          writer.writeInt($responseFields[2], DistanceInfo.this.atReturn);
          writer.writeInt($responseFields[3], DistanceInfo.this.included);
          // The unit is written as its raw string, with a null unit written as a null string
          // instead of calling rawValue() on null.
          writer.writeString($responseFields[4], DistanceInfo.this.unit != null ? DistanceInfo.this.unit.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Missing readings and units print as "null".
        $toString = "DistanceInfo{"
          + "__typename=" + __typename + ", "
          + "atPickup=" + atPickup + ", "
          + "atReturn=" + atReturn + ", "
          + "included=" + included + ", "
          + "unit=" + unit
          + "}";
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
        // Every member after __typename is nullable and uses the null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.atPickup == null) ? (that.atPickup == null) : this.atPickup.equals(that.atPickup))
         && ((this.atReturn == null) ? (that.atReturn == null) : this.atReturn.equals(that.atReturn))
         && ((this.included == null) ? (that.included == null) : this.included.equals(that.included))
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit));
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
        // A null reading adds 0 to the mix, while a reading of 0 adds Integer.hashCode(0), which
        // is also 0, so the two states hash the same.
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

    public static final class Mapper implements ResponseFieldMapper<DistanceInfo> {
      @Override
      public DistanceInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Readings stay boxed, and no range or sign check is made.
        final Integer atPickup = reader.readInt($responseFields[1]);
        final Integer atReturn = reader.readInt($responseFields[2]);
        final Integer included = reader.readInt($responseFields[3]);
        // Kept as a raw string until construction, so that null never reaches safeValueOf.
        final String unit = reader.readString($responseFields[4]);
        // Converts the unit only when it is present and passes null through otherwise.
        return new DistanceInfo(__typename, atPickup, atReturn, included, unit != null ? DistanceUnit.safeValueOf(unit) : null);
      }
    }
  }

  /**
   * One element of Vehicle2.images, wrapping a VehiclePresentationImageFragment.
   */
  public static class Image  {
    /**
     * The class's marshaller and Mapper use index 0 only.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Image.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, Image.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Each image element must carry its fragment holder.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, then the image fragment inline, once for each element of the
          // images list.
          writer.writeString($responseFields[0], Image.this.__typename);
          Image.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label matches the class name.
        $toString = "Image{"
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
      if (o instanceof Image) {
        Image that = (Image) o;
        // Equality here drives List.equals over Vehicle2.images.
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
        // Mixed into List.hashCode when Vehicle2 hashes its images.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments  {
      /**
       * Required image fragment for this element.
       */
      final VehiclePresentationImageFragment vehiclePresentationImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(VehiclePresentationImageFragment vehiclePresentationImageFragment) {
        this.vehiclePresentationImageFragment = Utils.checkNotNull(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its fields into the image element's own object.
            writer.writeFragment(vehiclePresentationImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "vehiclePresentationImageFragment=" + vehiclePresentationImageFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Only another Image.Fragments can be equal.
        if (o instanceof Image.Fragments) {
          Image.Fragments that = (Image.Fragments) o;
          return this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single mixing round over the image fragment's hash.
          h ^= vehiclePresentationImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Image.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Image.Fragments.Mapper and reused for every image that Vehicle2.Mapper
         * reads through it.
         */
        final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentFieldMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

        @Override
        public Image.Fragments map(ResponseReader reader) {
          // Reads the image fragment from the element object opened by the list reader in
          // Vehicle2.Mapper.
          final VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.readFragment($responseFields[0], new ObjectReader<VehiclePresentationImageFragment>() {
            @Override
            public VehiclePresentationImageFragment read(ResponseReader reader) {
              return vehiclePresentationImageFragmentFieldMapper.map(reader);
            }
          });
          return new Image.Fragments(vehiclePresentationImageFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Image.Fragments.Mapper fragmentsFieldMapper = new Image.Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        // Reads Image's own __typename entry from its array.
        final String __typename = reader.readString($responseFields[0]);
        // Builds the holder from the same element reader. An Image without its fragment fails in
        // the Fragments constructor.
        final Image.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }
}
