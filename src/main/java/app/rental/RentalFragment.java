/*
 * Turns one Rental object from a GraphQL response into an immutable tree of values and writes that
 * tree back. The top-level Mapper reads fifteen entries of $responseFields by index. It hands each
 * nested object to the mapper of a nested class and each list element to a per-item reader, then
 * passes everything to the constructor, which checks the four required values. The marshaller
 * walks the same indices in the same order. PaymentMethod, Vehicle and Pickup each carry one
 * fragment, read from their own level through a Fragments holder.
 */
package app.rental;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * A rental as the rental-in-progress screens read it (RentalInProgressQuery). The schema's start,
 * end, actualStart, actualEnd and distanceInfo are read under the names the screens use.
 */
public class RentalFragment {
  /**
   * In each pair, the alias before the colon becomes the response key and the name after it is the
   * schema field; that is why $responseFields pairs startDate with start and mileage with
   * distanceInfo. The three spreads bring in the fields that the Fragments holders of
   * PaymentMethod, Vehicle and Pickup read.
   */
  public static final String FRAGMENT_DEFINITION = "fragment RentalFragment on Rental {\n"
      + "  __typename\n"
      + "  id\n"
      + "  startDate: start\n"
      + "  endDate: end\n"
      + "  pickedUpAt: actualStart\n"
      + "  returnedAt: actualEnd\n"
      + "  startFuelLevel\n"
      + "  totalDistance\n"
      + "  mileage: distanceInfo {\n"
      + "    __typename\n"
      + "    start: atPickup\n"
      + "    unit\n"
      + "  }\n"
      + "  company {\n"
      + "    __typename\n"
      + "    unit\n"
      + "  }\n"
      + "  carRules\n"
      + "  drivers {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  paymentMethod {\n"
      + "    __typename\n"
      + "    ...PaymentMethodFragment\n"
      + "  }\n"
      + "  vehicle {\n"
      + "    __typename\n"
      + "    ...VehicleFragment\n"
      + "  }\n"
      + "  pickup {\n"
      + "    __typename\n"
      + "    ...PickupLocation\n"
      + "  }\n"
      + "}\n";

  /**
   * Each entry gives the response key, schema field, arguments, an optional flag and conditions;
   * only entries 0 to 3 are required. Position i is shared by Mapper.map and the marshaller, so
   * inserting or reordering an entry shifts both directions at once. Entries 1 to 5 are custom
   * scalars handled by the client's adapters for CustomType.ID and CustomType.DATETIME. Entries 8,
   * 9 and 12 to 14 are objects, and entries 10 and 11 are lists.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("startDate", "start", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("endDate", "end", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("pickedUpAt", "actualStart", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("returnedAt", "actualEnd", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("startFuelLevel", "startFuelLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("totalDistance", "totalDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("mileage", "distanceInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("carRules", "carRules", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("drivers", "drivers", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("paymentMethod", "paymentMethod", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("vehicle", "vehicle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("pickup", "pickup", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String __typename;

  /**
   * Read as the ID custom scalar and cast to String in Mapper.map, so the ID adapter must produce
   * a String.
   */
  final @NotNull String id;

  final @NotNull LocalDateTime startDate;

  final @NotNull LocalDateTime endDate;

  /**
   * Nullable because entry 4 is optional. Null means the response carried no actualStart value,
   * and both equals and hashCode treat that null as a value of its own.
   */
  final @Nullable LocalDateTime pickedUpAt;

  final @Nullable LocalDateTime returnedAt;

  final @Nullable Integer startFuelLevel;

  final @Nullable Integer totalDistance;

  final @Nullable Mileage mileage;

  final @Nullable Company company;

  /**
   * Holds the strings read one at a time from the carRules list. The list is stored as it was
   * passed to the constructor.
   */
  final @Nullable List<String> carRules;

  /**
   * Each element holds one driver's typename and id, in the order the response listed them. That
   * order matters to equals and hashCode.
   */
  final @Nullable List<Driver> drivers;

  final @Nullable PaymentMethod paymentMethod;

  final @Nullable Vehicle vehicle;

  final @Nullable Pickup pickup;

  /**
   * Only __typename, id, startDate and endDate go through checkNotNull, so a response that lacks
   * one of them fails here with NullPointerException. The other eleven values, both lists
   * included, are stored by reference as given. A list passed in must not change afterwards, or
   * the cached hashCode and toString will no longer match it.
   */
  public RentalFragment(@NotNull String __typename, @NotNull String id, @NotNull LocalDateTime startDate, @NotNull LocalDateTime endDate, @Nullable LocalDateTime pickedUpAt, @Nullable LocalDateTime returnedAt, @Nullable Integer startFuelLevel, @Nullable Integer totalDistance, @Nullable Mileage mileage, @Nullable Company company, @Nullable List<String> carRules, @Nullable List<Driver> drivers, @Nullable PaymentMethod paymentMethod, @Nullable Vehicle vehicle, @Nullable Pickup pickup) {
    this.__typename = checkNotNull(__typename, "__typename == null");
    this.id = checkNotNull(id, "id == null");
    this.startDate = checkNotNull(startDate, "startDate == null");
    this.endDate = checkNotNull(endDate, "endDate == null");
    this.pickedUpAt = pickedUpAt;
    this.returnedAt = returnedAt;
    this.startFuelLevel = startFuelLevel;
    this.totalDistance = totalDistance;
    this.mileage = mileage;
    this.company = company;
    this.carRules = carRules;
    this.drivers = drivers;
    this.paymentMethod = paymentMethod;
    this.vehicle = vehicle;
    this.pickup = pickup;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull LocalDateTime startDate() {
    return this.startDate;
  }

  public @NotNull LocalDateTime endDate() {
    return this.endDate;
  }

  public @Nullable LocalDateTime pickedUpAt() {
    return this.pickedUpAt;
  }

  public @Nullable LocalDateTime returnedAt() {
    return this.returnedAt;
  }

  public @Nullable Integer startFuelLevel() {
    return this.startFuelLevel;
  }

  /**
   * Boxed and possibly null, because entry 7 is optional. Unboxing it without a check throws
   * NullPointerException.
   */
  public @Nullable Integer totalDistance() {
    return this.totalDistance;
  }

  public @Nullable Mileage mileage() {
    return this.mileage;
  }

  public @Nullable Company company() {
    return this.company;
  }

  public @Nullable List<String> carRules() {
    return this.carRules;
  }

  public @Nullable List<Driver> drivers() {
    return this.drivers;
  }

  public @Nullable PaymentMethod paymentMethod() {
    return this.paymentMethod;
  }

  public @Nullable Vehicle vehicle() {
    return this.vehicle;
  }

  public @Nullable Pickup pickup() {
    return this.pickup;
  }

  /**
   * The returned marshaller reads this object's fields each time it runs and writes them in array
   * order. Each nested object writes itself through its own marshaller, and a null nested object
   * is passed to writeObject as a null marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast to CustomTypeField holds only while entries 1 to 5 stay forCustomType entries.
        // The adapter for each field's custom type turns the String or LocalDateTime back into a
        // response value.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDate);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], endDate);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], pickedUpAt);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], returnedAt);
        writer.writeInt($responseFields[6], startFuelLevel);
        writer.writeInt($responseFields[7], totalDistance);
        writer.writeObject($responseFields[8], mileage != null ? mileage.marshaller() : null);
        writer.writeObject($responseFields[9], company != null ? company.marshaller() : null);
        // The list writer receives the items as a raw List and casts each one back to the type
        // Mapper.map produced: String here, Driver in the next list.
        writer.writeList($responseFields[10], carRules, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeString((String) item);
            }
          }
        });
        writer.writeList($responseFields[11], drivers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each driver is written as one object in the list, through its own marshaller, so
              // its __typename and id stay together.
              listItemWriter.writeObject(((Driver) item).marshaller());
            }
          }
        });
        writer.writeObject($responseFields[12], paymentMethod != null ? paymentMethod.marshaller() : null);
        writer.writeObject($responseFields[13], vehicle != null ? vehicle.marshaller() : null);
        writer.writeObject($responseFields[14], pickup != null ? pickup.marshaller() : null);
      }
    };
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Built on the first call and reused after that. Nested objects and lists print through their
   * own toString, so a rental with many drivers builds its long string only once.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "RentalFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "pickedUpAt=" + pickedUpAt + ", "
        + "returnedAt=" + returnedAt + ", "
        + "startFuelLevel=" + startFuelLevel + ", "
        + "totalDistance=" + totalDistance + ", "
        + "mileage=" + mileage + ", "
        + "company=" + company + ", "
        + "carRules=" + carRules + ", "
        + "drivers=" + drivers + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "vehicle=" + vehicle + ", "
        + "pickup=" + pickup
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentalFragment) {
      RentalFragment that = (RentalFragment) o;
      // The four required fields are compared directly. Each nullable field matches only when both
      // sides are null or its equals agrees. Nested objects compare by value through their own
      // equals, and the lists compare element by element in order, so two separately parsed
      // identical responses are equal.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.startDate.equals(that.startDate)
          && this.endDate.equals(that.endDate)
          && (this.pickedUpAt == null ? that.pickedUpAt == null : this.pickedUpAt.equals(that.pickedUpAt))
          && (this.returnedAt == null ? that.returnedAt == null : this.returnedAt.equals(that.returnedAt))
          && (this.startFuelLevel == null ? that.startFuelLevel == null : this.startFuelLevel.equals(that.startFuelLevel))
          && (this.totalDistance == null ? that.totalDistance == null : this.totalDistance.equals(that.totalDistance))
          && (this.mileage == null ? that.mileage == null : this.mileage.equals(that.mileage))
          && (this.company == null ? that.company == null : this.company.equals(that.company))
          && (this.carRules == null ? that.carRules == null : this.carRules.equals(that.carRules))
          && (this.drivers == null ? that.drivers == null : this.drivers.equals(that.drivers))
          && (this.paymentMethod == null ? that.paymentMethod == null : this.paymentMethod.equals(that.paymentMethod))
          && (this.vehicle == null ? that.vehicle == null : this.vehicle.equals(that.vehicle))
          && (this.pickup == null ? that.pickup == null : this.pickup.equals(that.pickup));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Fifteen rounds, one per field in declaration order: multiply by 1000003, then XOR in the
      // field's hash. A null field adds 0, and int overflow wraps. After the first round h is
      // 1000003 ^ typenameHash, and the second round gives (1000003 ^ typenameHash) * 1000003 ^
      // idHash. Each round uses the same field that equals compares, so equal objects get equal
      // hashes.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= (pickedUpAt == null) ? 0 : pickedUpAt.hashCode();
      h *= 1000003;
      h ^= (returnedAt == null) ? 0 : returnedAt.hashCode();
      h *= 1000003;
      h ^= (startFuelLevel == null) ? 0 : startFuelLevel.hashCode();
      h *= 1000003;
      h ^= (totalDistance == null) ? 0 : totalDistance.hashCode();
      h *= 1000003;
      h ^= (mileage == null) ? 0 : mileage.hashCode();
      h *= 1000003;
      h ^= (company == null) ? 0 : company.hashCode();
      h *= 1000003;
      h ^= (carRules == null) ? 0 : carRules.hashCode();
      h *= 1000003;
      h ^= (drivers == null) ? 0 : drivers.hashCode();
      h *= 1000003;
      h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
      h *= 1000003;
      h ^= (vehicle == null) ? 0 : vehicle.hashCode();
      h *= 1000003;
      h ^= (pickup == null) ? 0 : pickup.hashCode();
      // $hashCode is written before the flag, so a thread that sees $hashCodeMemoized as true
      // through the volatile read also sees the finished value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<RentalFragment> {
    /**
     * One mapper for each nested type, created along with this Mapper and reused for every object
     * it reads, including every element of drivers.
     */
    final Mileage.Mapper mileageFieldMapper = new Mileage.Mapper();

    final Company.Mapper companyFieldMapper = new Company.Mapper();

    final Driver.Mapper driversFieldMapper = new Driver.Mapper();

    final PaymentMethod.Mapper paymentMethodFieldMapper = new PaymentMethod.Mapper();

    final Vehicle.Mapper vehicleFieldMapper = new Vehicle.Mapper();

    final Pickup.Mapper pickupFieldMapper = new Pickup.Mapper();

    @Override
    public RentalFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // These casts require the client's ID adapter to produce a String and its DATETIME adapter a
      // LocalDateTime; any other type fails here with ClassCastException. A null from an optional
      // date passes the cast unchanged.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final LocalDateTime startDate = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final LocalDateTime endDate = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final LocalDateTime pickedUpAt = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final LocalDateTime returnedAt = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      // Integers come back boxed and may be null, so callers must check startFuelLevel and
      // totalDistance before unboxing them.
      final Integer startFuelLevel = reader.readInt($responseFields[6]);
      final Integer totalDistance = reader.readInt($responseFields[7]);
      // The callback gets a reader positioned on the nested object, so the nested Mapper reads its
      // own $responseFields indices, not this class's.
      final Mileage mileage = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Mileage>() {
        @Override
        public Mileage read(ResponseReader reader) {
          return mileageFieldMapper.map(reader);
        }
      });
      final Company company = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Company>() {
        @Override
        public Company read(ResponseReader reader) {
          return companyFieldMapper.map(reader);
        }
      });
      // The list reader is called once per element, and each carRules element is read as a plain
      // string.
      final List<String> carRules = reader.readList($responseFields[10], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final List<Driver> drivers = reader.readList($responseFields[11], new ResponseReader.ListReader<Driver>() {
        @Override
        public Driver read(ResponseReader.ListItemReader listItemReader) {
          // Each drivers element is itself an object, so the item reader opens it and the shared
          // Driver mapper reads its two fields.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Driver>() {
            @Override
            public Driver read(ResponseReader reader) {
              return driversFieldMapper.map(reader);
            }
          });
        }
      });
      final PaymentMethod paymentMethod = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<PaymentMethod>() {
        @Override
        public PaymentMethod read(ResponseReader reader) {
          return paymentMethodFieldMapper.map(reader);
        }
      });
      final Vehicle vehicle = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Vehicle>() {
        @Override
        public Vehicle read(ResponseReader reader) {
          return vehicleFieldMapper.map(reader);
        }
      });
      final Pickup pickup = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Pickup>() {
        @Override
        public Pickup read(ResponseReader reader) {
          return pickupFieldMapper.map(reader);
        }
      });
      // Every read finishes before the constructor runs. A missing required field therefore fails
      // only after all nested objects and lists have been read.
      return new RentalFragment(__typename, id, startDate, endDate, pickedUpAt, returnedAt, startFuelLevel, totalDistance, mileage, company, carRules, drivers, paymentMethod, vehicle, pickup);
    }
  }

  /**
   * Holds the schema's distanceInfo object: the atPickup value, kept under the key start, and the
   * unit that value is given in.
   */
  public static class Mileage {
    /**
     * Both start and unit are optional. unit travels as a plain string and becomes a DistanceUnit
     * only in Mapper.map; marshal turns it back into a string with rawValue.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("start", "atPickup", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer start;

    final @Nullable DistanceUnit unit;

    /**
     * Only __typename is checked; start and unit may each be null independently.
     */
    public Mileage(@NotNull String __typename, @Nullable Integer start, @Nullable DistanceUnit unit) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.start = start;
      this.unit = unit;
    }

    public @Nullable Integer start() {
      return this.start;
    }

    public @Nullable DistanceUnit unit() {
      return this.unit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], start);
          // rawValue gives back the enum's string form, the reverse of the safeValueOf call in
          // Mapper.map. A null unit is written as null.
          writer.writeString($responseFields[2], unit != null ? unit.rawValue() : null);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      // Cached like the outer class; unit prints through the enum's own toString.
      if ($toString == null) {
        $toString = "Mileage{"
          + "__typename=" + __typename + ", "
          + "start=" + start + ", "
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
      if (o instanceof Mileage) {
        Mileage that = (Mileage) o;
        // A null start or unit on one side matches only a null on the other side.
        return this.__typename.equals(that.__typename)
            && (this.start == null ? that.start == null : this.start.equals(that.start))
            && (this.unit == null ? that.unit == null : this.unit.equals(that.unit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three rounds of the same multiply-and-XOR scheme, where a null start or unit adds 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (start == null) ? 0 : start.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Mileage> {
      @Override
      public Mileage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer start = reader.readInt($responseFields[1]);
        final String unitStr = reader.readString($responseFields[2]);
        final DistanceUnit unit;
        // A missing unit stays null and never reaches DistanceUnit.safeValueOf; only a string that
        // is present gets converted.
        if (unitStr != null) {
          unit = DistanceUnit.safeValueOf(unitStr);
        } else {
          unit = null;
        }
        return new Mileage(__typename, start, unit);
      }
    }
  }

  /**
   * The rental company, read only for the distance unit it uses. The unit goes from an optional
   * string to an enum in the same way as in Mileage.
   */
  public static class Company {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable DistanceUnit unit;

    public Company(@NotNull String __typename, @Nullable DistanceUnit unit) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.unit = unit;
    }

    public @Nullable DistanceUnit unit() {
      return this.unit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum back as its raw string, or null when unit is null.
          writer.writeString($responseFields[1], unit != null ? unit.rawValue() : null);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Company) {
        Company that = (Company) o;
        // A null unit equals only another null unit.
        return this.__typename.equals(that.__typename)
            && (this.unit == null ? that.unit == null : this.unit.equals(that.unit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds: first 1000003 ^ typenameHash, then multiply by 1000003 and XOR in the unit's
        // hash, or XOR 0 when unit is null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Company> {
      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String unitStr = reader.readString($responseFields[1]);
        final DistanceUnit unit;
        // Null stays null; a string that is present goes through DistanceUnit.safeValueOf, as in
        // Mileage.Mapper.
        if (unitStr != null) {
          unit = DistanceUnit.safeValueOf(unitStr);
        } else {
          unit = null;
        }
        return new Company(__typename, unit);
      }
    }
  }

  /**
   * One element of the rental's drivers list. Both fields are required, so a driver object without
   * an id makes the whole rental read fail with NullPointerException.
   */
  public static class Driver {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    public Driver(@NotNull String __typename, @NotNull String id) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
    }

    public @NotNull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id goes back through the same ID adapter that the Mapper used to read it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Driver{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver) {
        Driver that = (Driver) o;
        // Two drivers are equal when both typename and id match. The drivers list uses this
        // comparison for each of its elements, in order.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id);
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Driver> {
      @Override
      public Driver map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to String relies on the ID adapter, just as for the rental's own id.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Driver(__typename, id);
      }
    }
  }

  /**
   * The rental's payment method. It has no fields of its own beyond __typename, and it holds the
   * spread PaymentMethodFragment through Fragments.
   */
  public static class PaymentMethod {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    /**
     * fragments is required, and Fragments in turn checks its own fragment, so a PaymentMethod
     * that was constructed always has a fragment.
     */
    public PaymentMethod(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into this object's writer, so its fields sit beside __typename at
          // the same level, not in a child object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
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
      if (o instanceof PaymentMethod) {
        PaymentMethod that = (PaymentMethod) o;
        // Equality depends on __typename and on the fragment held inside Fragments.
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

    public static final class Mapper implements ResponseFieldMapper<PaymentMethod> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PaymentMethod map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment reads its fields from this object's level,
        // matching the flat way the marshaller writes them.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PaymentMethod(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on the payment method. Equality, hashing and printing all go
     * through that fragment alone.
     */
    public static class Fragments {
      final @NotNull PaymentMethodFragment paymentMethodFragment;

      public Fragments(@NotNull PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragment = checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
      }

      public @NotNull PaymentMethodFragment paymentMethodFragment() {
        return this.paymentMethodFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment runs the fragment's marshaller against the current writer, merging its
            // fields into the enclosing object.
            writer.writeFragment(paymentMethodFragment.marshaller());
          }
        };
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // One round: the value is 1000003 ^ the fragment's hash, wrapped in int.
          int h = 1;
          h *= 1000003;
          h ^= paymentMethodFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry with an empty condition list, so the read is not limited to particular
         * __typename values.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once along with this Fragments.Mapper and reused for each payment method it
         * reads.
         */
        final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentFieldMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final PaymentMethodFragment paymentMethodFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
            @Override
            public PaymentMethodFragment read(ResponseReader reader) {
              return paymentMethodFragmentFieldMapper.map(reader);
            }
          });
          // The constructor's check turns a null fragment into a NullPointerException.
          return new Fragments(paymentMethodFragment);
        }
      }
    }
  }

  /**
   * The rental's vehicle, built the same way as PaymentMethod, around a VehicleFragment.
   */
  public static class Vehicle {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    public Vehicle(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A flat write again: the VehicleFragment's fields land beside this object's __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicle{"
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
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        // Two vehicles are equal when their typename and their wrapped VehicleFragment are equal.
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

    public static final class Mapper implements ResponseFieldMapper<Vehicle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Vehicle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so VehicleFragment reads the fields that sit beside
        // __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Vehicle(__typename, fragments);
      }
    }

    /**
     * Holds the VehicleFragment spread; all comparison goes through that fragment.
     */
    public static class Fragments {
      final @NotNull VehicleFragment vehicleFragment;

      public Fragments(@NotNull VehicleFragment vehicleFragment) {
        this.vehicleFragment = checkNotNull(vehicleFragment, "vehicleFragment == null");
      }

      public @NotNull VehicleFragment vehicleFragment() {
        return this.vehicleFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment's fields into the vehicle object being written.
            writer.writeFragment(vehicleFragment.marshaller());
          }
        };
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "vehicleFragment=" + vehicleFragment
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
          return this.vehicleFragment.equals(that.vehicleFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One round: 1000003 ^ the VehicleFragment's hash, wrapped in int.
          h ^= vehicleFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final VehicleFragment.Mapper vehicleFragmentFieldMapper = new VehicleFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // A null result from this read fails the Fragments constructor's check.
          final VehicleFragment vehicleFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VehicleFragment>() {
            @Override
            public VehicleFragment read(ResponseReader reader) {
              return vehicleFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(vehicleFragment);
        }
      }
    }
  }

  /**
   * The rental's pickup location, shaped like PaymentMethod and Vehicle but wrapping a
   * PickupLocationFragment under the name pickupFragment.
   */
  public static class Pickup {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    public Pickup(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A flat write: the location's fields go into this object's own level.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pickup{"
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
      if (o instanceof Pickup) {
        Pickup that = (Pickup) o;
        // Equal when the typename and the wrapped location fragment are equal.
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

    public static final class Mapper implements ResponseFieldMapper<Pickup> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Pickup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on for the flat fragment read.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Pickup(__typename, fragments);
      }
    }

    /**
     * Holds the one PickupLocationFragment; its accessor is named pickupFragment, not after the
     * fragment's type.
     */
    public static class Fragments {
      final @NotNull PickupLocationFragment pickupFragment;

      public Fragments(@NotNull PickupLocationFragment pickupFragment) {
        this.pickupFragment = checkNotNull(pickupFragment, "pickupFragment == null");
      }

      public @NotNull PickupLocationFragment pickupFragment() {
        return this.pickupFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the location fragment's fields into the pickup object being written.
            writer.writeFragment(pickupFragment.marshaller());
          }
        };
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pickupFragment=" + pickupFragment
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
          return this.pickupFragment.equals(that.pickupFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One round: 1000003 ^ the location fragment's hash, wrapped in int.
          h ^= pickupFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once along with this Fragments.Mapper and reused for each pickup it reads.
         */
        final PickupLocationFragment.Mapper pickupFragmentFieldMapper = new PickupLocationFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final PickupLocationFragment pickupFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PickupLocationFragment>() {
            @Override
            public PickupLocationFragment read(ResponseReader reader) {
              return pickupFragmentFieldMapper.map(reader);
            }
          });
          // The constructor's check turns a null location fragment into a NullPointerException.
          return new Fragments(pickupFragment);
        }
      }
    }
  }
}
