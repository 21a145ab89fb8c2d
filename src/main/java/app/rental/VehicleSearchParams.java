/*
 * Holds the parameters of a vehicle search taken from a GraphQL response: start and end date-times
 * and a location wrapper whose coordinates, and the latitude and longitude inside them, may each
 * be absent. VehicleSearchParamsMapper reads the two DATETIME custom scalars and hands the
 * location to LocationMapper, which in turn hands the coordinates to CoordinatesMapper. Each
 * class's marshaller() writes the same FIELDS entries back out. The optional flags in the nested
 * tables line up with the fields the constructors leave unchecked, and equals and hashCode compare
 * those fields null-safely. As in the other response models, toString and hashCode are cached on
 * first use.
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


public class VehicleSearchParams {
  /**
   * Indexes used on both paths: 0 type name, 1 end, 2 location, 3 start. End precedes start both
   * here and in the constructor's parameter list.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
    ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList())
  };

  final String typename;

  final LocalDateTime end;

  final Location2 location;

  final LocalDateTime start;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * All four arguments are required; a null in any of them throws with the named field in the
   * message.
   */
  public VehicleSearchParams(String typename, LocalDateTime end, Location2 location, LocalDateTime start) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.end = Utils.checkNotNull(end, "end == null");
    this.location = Utils.checkNotNull(location, "location == null");
    this.start = Utils.checkNotNull(start, "start == null");
  }

  public LocalDateTime getEnd() {
    return this.end;
  }

  public Location2 getLocation() {
    return this.location;
  }

  public LocalDateTime getStart() {
    return this.start;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(VehicleSearchParams.FIELDS[0], VehicleSearchParams.this.typename);
        // The casts hold because forCustomType builds a CustomTypeField; the writer handles the
        // LocalDateTime through the DATETIME custom type.
        writer.writeCustom((ResponseField.CustomTypeField)VehicleSearchParams.FIELDS[1], VehicleSearchParams.this.end);
        writer.writeObject(VehicleSearchParams.FIELDS[2], VehicleSearchParams.this.location.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField)VehicleSearchParams.FIELDS[3], VehicleSearchParams.this.start);
      }
    };
  }

  @Override
  public String toString() {
    // Includes the nested location's own cached string.
    if (this.cachedString == null)
      this.cachedString = "VehicleSearchParams{__typename=" + this.typename + ", end=" + this.end + ", location=" + this.location + ", start=" + this.start + "}";
    return this.cachedString;
  }

  @Override
  public boolean equals(Object o) {
    boolean bool;
    if (o == this)
      return true;
    if (o instanceof VehicleSearchParams) {
      VehicleSearchParams that = (VehicleSearchParams)o;
      bool = (this.typename.equals(that.typename) && this.end.equals(that.end) && this.location.equals(that.location) && this.start.equals(that.start)) ? true : false;
    } else {
      bool = false;
    }
    return bool;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiply by 1000003 and xor, in FIELDS order: type name, end, location,
    // start.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.end.hashCode();
      h *= 1000003;
      h ^= this.location.hashCode();
      h *= 1000003;
      h ^= this.start.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public static final class VehicleSearchParamsMapper implements ResponseFieldMapper<VehicleSearchParams> {
    /**
     * One LocationMapper shared by every map call of this mapper.
     */
    final VehicleSearchParams.Location2.LocationMapper locationMapper = new VehicleSearchParams.Location2.LocationMapper();

    @Override
    public VehicleSearchParams map(ResponseReader reader) {
      // Arguments are evaluated left to right, so the fields are read in the order type name, end,
      // location, start; the LocalDateTime casts rely on the DATETIME type yielding that class and
      // throw ClassCastException otherwise.
      return new VehicleSearchParams(reader.readString(VehicleSearchParams.FIELDS[0]), (LocalDateTime)reader.readCustomType((ResponseField.CustomTypeField)VehicleSearchParams.FIELDS[1]), reader.readObject(VehicleSearchParams.FIELDS[2], new ResponseReader.ObjectReader<VehicleSearchParams.Location2>() {
        @Override
        public VehicleSearchParams.Location2 read(ResponseReader reader) {
          return VehicleSearchParams.VehicleSearchParamsMapper.this.locationMapper.map(reader);
        }
      }), (LocalDateTime)reader.readCustomType((ResponseField.CustomTypeField)VehicleSearchParams.FIELDS[3]));
    }
  }

  public static class Coordinates {
    /**
     * lat and lon are marked optional with true, matching the boxed Double fields that may hold
     * null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, true, Collections.emptyList()),
      ResponseField.forDouble("lon", "lon", null, true, Collections.emptyList())
    };

    final String typename;

    final Double lat;

    final Double lon;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the type name is checked; a null latitude or longitude stands for an absent value.
     */
    public Coordinates(String typename, Double lat, Double lon) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    public Double getLat() {
      return this.lat;
    }

    public Double getLon() {
      return this.lon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(VehicleSearchParams.Coordinates.FIELDS[0], VehicleSearchParams.Coordinates.this.typename);
          // writeDouble takes a boxed Double, so a null coordinate goes out as null rather than
          // failing.
          writer.writeDouble(VehicleSearchParams.Coordinates.FIELDS[1], VehicleSearchParams.Coordinates.this.lat);
          writer.writeDouble(VehicleSearchParams.Coordinates.FIELDS[2], VehicleSearchParams.Coordinates.this.lon);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "Location1{__typename=" + this.typename + ", lat=" + this.lat + ", lon=" + this.lon + "}";
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      boolean bool;
      if (o == this)
        return true;
      if (o instanceof Coordinates) {
        Coordinates that = (Coordinates)o;
        // Two coordinates match when both are null or when Double.equals holds, which like
        // doubleToLongBits treats NaN as equal to itself.
        bool = (this.typename.equals(that.typename) && ((this.lat == null) ? (that.lat == null) : this.lat.equals(that.lat)) && ((this.lon == null) ? (that.lon == null) : this.lon.equals(that.lon))) ? true : false;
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
        // A null coordinate contributes 0, so null and a value whose hash is 0 mix in the same
        // way; 0.0 is such a value, since its bits are all zero.
        h ^= (this.lat == null) ? 0 : this.lat.hashCode();
        h *= 1000003;
        h ^= (this.lon == null) ? 0 : this.lon.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class CoordinatesMapper implements ResponseFieldMapper<Coordinates> {
      @Override
      public VehicleSearchParams.Coordinates map(ResponseReader reader) {
        // The boxed results pass straight to the Double parameters, so absent coordinates arrive
        // as null without unboxing.
        return new VehicleSearchParams.Coordinates(reader.readString(VehicleSearchParams.Coordinates.FIELDS[0]), reader.readDouble(VehicleSearchParams.Coordinates.FIELDS[1]), reader.readDouble(VehicleSearchParams.Coordinates.FIELDS[2]));
      }
    }
  }

  public static class Location2 {
    /**
     * The nested coordinates object is marked optional, unlike the top-level location.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.emptyList())
    };

    final String typename;

    final Coordinates location;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Location2(String typename, Coordinates location) {
      // The type name is the only required part of a location.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Left unchecked, so a missing coordinates object is stored as null.
      this.location = location;
    }

    public Coordinates getLocation() {
      return this.location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(VehicleSearchParams.Location2.FIELDS[0], VehicleSearchParams.Location2.this.typename);
          // A null location is passed to writeObject as a null marshaller instead of being
          // dereferenced.
          writer.writeObject(VehicleSearchParams.Location2.FIELDS[1], (VehicleSearchParams.Location2.this.location != null) ? VehicleSearchParams.Location2.this.location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "Location{__typename=" + this.typename + ", location=" + this.location + "}";
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      boolean bool;
      if (o == this)
        return true;
      if (o instanceof Location2) {
        Location2 that = (Location2)o;
        // A null location is equal only to another null location; otherwise Coordinates.equals
        // decides.
        bool = (this.typename.equals(that.typename) && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))) ? true : false;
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
        // With a null location and a type name hashing to t, the result is (1000003 ^ t) *
        // 1000003, since the second xor adds 0.
        h ^= (this.location == null) ? 0 : this.location.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class LocationMapper implements ResponseFieldMapper<Location2> {
      /**
       * Built once per LocationMapper and reused on every map call.
       */
      final VehicleSearchParams.Coordinates.CoordinatesMapper coordinatesMapper = new VehicleSearchParams.Coordinates.CoordinatesMapper();

      @Override
      public VehicleSearchParams.Location2 map(ResponseReader reader) {
        // Whatever readObject returns for the optional coordinates, null included, goes into the
        // constructor unchecked.
        return new VehicleSearchParams.Location2(reader.readString(VehicleSearchParams.Location2.FIELDS[0]), reader.readObject(VehicleSearchParams.Location2.FIELDS[1], new ResponseReader.ObjectReader<VehicleSearchParams.Coordinates>() {
          @Override
          public VehicleSearchParams.Coordinates read(ResponseReader reader) {
            return VehicleSearchParams.Location2.LocationMapper.this.coordinatesMapper.map(reader);
          }
        }));
      }
    }
  }
}
