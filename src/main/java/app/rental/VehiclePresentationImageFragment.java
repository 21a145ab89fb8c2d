/*
 * Models one vehicle presentation image as immutable value objects: an identifier, a position, a
 * confirmation time and a list of stored renditions, each with a URL, pixel size and format.
 * VehiclePresentationImageFragmentMapper reads the fields in array order. It converts id and
 * confirmed through custom scalar types and position through safeValueOf, and hands each location
 * to LocationMapper. marshaller() writes the same fields back in the same order. Every field of
 * both classes is required, so any missing value fails construction.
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
import com.syvito.apollo.type.VehiclePresentationImagePosition;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;


public class VehiclePresentationImageFragment {
  /**
   * id and confirmed are custom scalars (ID and DATETIME), so both the mapper and the marshaller
   * cast these entries to CustomTypeField. The order from 0 to 4 is shared by both sides.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("position", "position", null, false, Collections.emptyList()),
    ResponseField.forCustomType("confirmed", "confirmed", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forList("locations", "locations", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final VehiclePresentationImagePosition position;

  /**
   * Confirmation time as a threeten backport LocalDateTime, read through the DATETIME custom type.
   */
  final LocalDateTime confirmed;

  final List<Location2> locations;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * All five arguments are required. checkNotNull throws a NullPointerException naming the missing
   * field.
   */
  public VehiclePresentationImageFragment(String typename, String id, VehiclePresentationImagePosition position, LocalDateTime confirmed, List<Location2> locations) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.position = Utils.checkNotNull(position, "position == null");
    this.confirmed = Utils.checkNotNull(confirmed, "confirmed == null");
    this.locations = Utils.checkNotNull(locations, "locations == null");
  }

  public String toString() {
    // The text is built once, so later changes to the locations list do not show in it.
    if (this.cachedToString == null) {
      this.cachedToString = "VehiclePresentationImageFragment{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "position=" + this.position + ", "
        + "confirmed=" + this.confirmed + ", "
        + "locations=" + this.locations
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehiclePresentationImageFragment) {
      VehiclePresentationImageFragment that = (VehiclePresentationImageFragment) o;
      return ((this.typename.equals(that.typename))
        && (this.id.equals(that.id))
        && (this.position.equals(that.position))
        && (this.confirmed.equals(that.confirmed))
        && (this.locations.equals(that.locations)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same folding as the other fragments: h = h * 1000003 ^ fieldHash, with int overflow
    // wrapping.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.position.hashCode();
      h *= 1000003;
      h ^= this.confirmed.hashCode();
      h *= 1000003;
      h ^= this.locations.hashCode();
      cachedHashCode = h;
      // The hash is stored before the volatile flag is set, so a reader that sees the flag also
      // sees the hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public String getId() {
    return this.id;
  }

  public List<Location2> getLocations() {
    return this.locations;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // id and confirmed are written through the custom type descriptors at indexes 1 and 3,
        // mirroring how the mapper reads them.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
        // position is written through rawValue(), the string the mapper parses again with
        // safeValueOf.
        writer.writeString(fields[2], position.rawValue());
        writer.writeCustom((ResponseField.CustomTypeField) fields[3], confirmed);
        writer.writeList(fields[4], locations, new ListWriter() {
          @Override
          public void write(List list, ListItemWriter listItemWriter) {
            // Each location is written as a nested object through its own marshaller.
            for (Location2 location : (List<Location2>) list) {
              listItemWriter.writeObject(location.marshaller());
            }
          }
        });
      }
    };
  }

  public VehiclePresentationImagePosition getPosition() {
    return this.position;
  }

  /**
   * One stored rendition of the image, with its URL, pixel width and height, and format string.
   */
  public static class Location2 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forInt("width", "width", null, false, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, false, Collections.emptyList()),
      ResponseField.forString("format", "format", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    /**
     * width and height are primitive ints, so they can never be null once constructed.
     */
    final int width;

    final int height;

    final String format;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * width and height need no null check because they are primitives. Only the string fields are
     * checked.
     */
    public Location2(String typename, String url, int width, int height, String format) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.width = width;
      this.height = height;
      this.format = Utils.checkNotNull(format, "format == null");
    }

    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Location{"
          + "__typename=" + this.typename + ", "
          + "url=" + this.url + ", "
          + "width=" + this.width + ", "
          + "height=" + this.height + ", "
          + "format=" + this.format
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        return ((this.typename.equals(that.typename))
          && (this.url.equals(that.url))
          && (this.width == that.width)
          && (this.height == that.height)
          && (this.format.equals(that.format)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        // The int fields are XORed in directly rather than through hashCode(). For example, a
        // width of 800 flips the bits of 800 in the running product.
        h ^= this.width;
        h *= 1000003;
        h ^= this.height;
        h *= 1000003;
        h ^= this.format.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], url);
          writer.writeInt(fields[2], width);
          writer.writeInt(fields[3], height);
          writer.writeString(fields[4], format);
        }
      };
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Reads one location in fields order.
     */
    public static final class LocationMapper implements ResponseFieldMapper<Location2> {
      @Override
      public Location2 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String url = reader.readString(fields[1]);
        // readInt returns an Integer, and assigning it to int unboxes it. A missing width or
        // height therefore throws a NullPointerException here, before the constructor runs.
        final int width = reader.readInt(fields[2]);
        final int height = reader.readInt(fields[3]);
        final String format = reader.readString(fields[4]);
        return new Location2(typename, url, width, height, format);
      }
    }
  }

  /**
   * Builds a whole image and delegates each location to one shared LocationMapper.
   */
  public static final class VehiclePresentationImageFragmentMapper implements ResponseFieldMapper<VehiclePresentationImageFragment> {
    final Location2.LocationMapper locationMapper = new Location2.LocationMapper();

    @Override
    public VehiclePresentationImageFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      // The custom type descriptor at index 1 makes readCustomType return the id as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      String _position = reader.readString(fields[2]);
      // A missing position gives null, which the constructor rejects.
      VehiclePresentationImagePosition position = _position != null ? VehiclePresentationImagePosition.safeValueOf(_position) : null;
      final LocalDateTime confirmed = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
      // Each list element is read as an object and mapped by locationMapper.
      final List<Location2> locations = reader.readList(fields[4], new ListReader<Location2>() {
        public Location2 read(ListItemReader listItemReader) {
          return listItemReader.readObject(new ObjectReader<Location2>() {
            public Location2 read(ResponseReader reader) {
              return locationMapper.map(reader);
            }
          });
        }
      });
      return new VehiclePresentationImageFragment(typename, id, position, confirmed, locations);
    }
  }
}
