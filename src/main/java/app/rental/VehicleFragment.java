/*
 * Holds one vehicle as read from a GraphQL response through the Apollo runtime, and can write it
 * back out. Mapper reads the fields in the order of $responseFields and builds an immutable
 * instance; marshaller() writes the same fields in the same order. PresentationImage, Location and
 * ReturnLocation each pair a __typename with a Fragments wrapper, and each wrapper reads and
 * writes one spread fragment from the same response object. Every class caches toString and
 * hashCode in volatile fields after the first call, which relies on all data fields being final.
 */
package app.rental;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.syvito.apollo.type.Fuel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * The vehicle of a rental as the rental screens show it: plate, fuel, presentation images, where it
 * stands and where it is to be returned (both read through the PickupLocation fragment).
 */
public class VehicleFragment {
  /**
   * GraphQL text for this fragment. The nested selections spread VehiclePresentationImageFragment
   * and PickupLocation, so a query document that includes this text also needs those fragments'
   * definitions to pass GraphQL validation.
   */
  public static final String FRAGMENT_DEFINITION = "fragment VehicleFragment on VehicleResult {\n"
      + "  __typename\n"
      + "  licencePlate\n"
      + "  fuel\n"
      + "  presentationImages {\n"
      + "    __typename\n"
      + "    ...VehiclePresentationImageFragment\n"
      + "  }\n"
      + "  location {\n"
      + "    __typename\n"
      + "    ...PickupLocation\n"
      + "  }\n"
      + "  returnLocation {\n"
      + "    __typename\n"
      + "    ...PickupLocation\n"
      + "  }\n"
      + "}\n";

  /**
   * Index order is fixed: 0 __typename, 1 licencePlate, 2 fuel, 3 presentationImages, 4 location,
   * 5 returnLocation. Both marshaller() and Mapper.map address entries by these indices, so a
   * reorder must update both. The fourth argument marks a field optional; only __typename is
   * required, matching the constructor's single null check.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("licencePlate", "licencePlate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("fuel", "fuel", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("presentationImages", "presentationImages", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("returnLocation", "returnLocation", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Always non-null once constructed, because the constructor rejects null; equals and hashCode
   * dereference it without a check.
   */
  final @NotNull String __typename;

  final @Nullable String licencePlate;

  /**
   * Held as the Fuel enum here but carried as its raw string in the response; see the marshaller
   * and Mapper for the conversion both ways.
   */
  final @Nullable Fuel fuel;

  /**
   * Null when the response has no list. The list is kept by reference, so it must not change after
   * construction: hashCode and toString cache their first result and would go stale.
   */
  final @Nullable List<PresentationImage> presentationImages;

  final @Nullable Location location;

  final @Nullable ReturnLocation returnLocation;

  /**
   * Only __typename is checked. Every other argument may be null, and each null is kept as given
   * rather than replaced with a default.
   */
  public VehicleFragment(@NotNull String __typename, @Nullable String licencePlate, @Nullable Fuel fuel, @Nullable List<PresentationImage> presentationImages, @Nullable Location location, @Nullable ReturnLocation returnLocation) {
    this.__typename = checkNotNull(__typename, "__typename == null");
    this.licencePlate = licencePlate;
    this.fuel = fuel;
    this.presentationImages = presentationImages;
    this.location = location;
    this.returnLocation = returnLocation;
  }

  public @Nullable String licencePlate() {
    return this.licencePlate;
  }

  public @Nullable Fuel fuel() {
    return this.fuel;
  }

  public @Nullable List<PresentationImage> presentationImages() {
    return this.presentationImages;
  }

  public @Nullable Location location() {
    return this.location;
  }

  public @Nullable ReturnLocation returnLocation() {
    return this.returnLocation;
  }

  /**
   * Each call returns a new marshaller that captures this instance's final fields. It writes them
   * in $responseFields order, mirroring the sequence Mapper.map reads them in.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], licencePlate);
        // Writes the enum's raw string, and null stays null. This keeps the wire value a plain
        // string, which Mapper.map turns back into a Fuel.
        writer.writeString($responseFields[2], fuel != null ? fuel.rawValue() : null);
        // The list writer casts each element to PresentationImage and lets that element's own
        // marshaller write its object.
        writer.writeList($responseFields[3], presentationImages, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each image writes its __typename, then the fields of its
              // VehiclePresentationImageFragment into the same item object.
              listItemWriter.writeObject(((PresentationImage) item).marshaller());
            }
          }
        });
        // A null location is written as a null object rather than being skipped, so the field
        // stays present in the output.
        writer.writeObject($responseFields[4], location != null ? location.marshaller() : null);
        writer.writeObject($responseFields[5], returnLocation != null ? returnLocation.marshaller() : null);
      }
    };
  }

  /**
   * Null means not yet built. transient keeps the cache out of Java serialization, and volatile
   * makes a built string visible to other threads. Two threads may both build it, but the fields
   * are final, so both produce the same text.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash result and cannot serve as the "not
   * computed" marker.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "VehicleFragment{"
        + "__typename=" + __typename + ", "
        + "licencePlate=" + licencePlate + ", "
        + "fuel=" + fuel + ", "
        + "presentationImages=" + presentationImages + ", "
        + "location=" + location + ", "
        + "returnLocation=" + returnLocation
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleFragment) {
      VehicleFragment that = (VehicleFragment) o;
      // Compares every field, with null equal only to null; __typename needs no null guard because
      // the constructor guarantees it. Nested objects compare through their own equals, which also
      // check their Fragments.
      return this.__typename.equals(that.__typename)
          && (this.licencePlate == null ? that.licencePlate == null : this.licencePlate.equals(that.licencePlate))
          && (this.fuel == null ? that.fuel == null : this.fuel.equals(that.fuel))
          && (this.presentationImages == null ? that.presentationImages == null : this.presentationImages.equals(that.presentationImages))
          && (this.location == null ? that.location == null : this.location.equals(that.location))
          && (this.returnLocation == null ? that.returnLocation == null : this.returnLocation.equals(that.returnLocation));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, then XORs in one field's hash, with 0 for a null field; int
    // overflow wraps as Java defines. With every nullable field null and a __typename hash t, h =
    // 1000003 ^ t, and the five later steps only multiply. Field order changes the result, so it
    // must match equals.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (licencePlate == null) ? 0 : licencePlate.hashCode();
      h *= 1000003;
      h ^= (fuel == null) ? 0 : fuel.hashCode();
      h *= 1000003;
      h ^= (presentationImages == null) ? 0 : presentationImages.hashCode();
      h *= 1000003;
      h ^= (location == null) ? 0 : location.hashCode();
      h *= 1000003;
      h ^= (returnLocation == null) ? 0 : returnLocation.hashCode();
      // The value is stored before the flag is set. A thread that reads the volatile flag as true
      // is then guaranteed to see the finished hash; reversing these two lines would let it read a
      // stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Creates one sub-mapper per nested type when the Mapper is built, and reuses it for every list
   * element and object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<VehicleFragment> {
    final PresentationImage.Mapper presentationImagesFieldMapper = new PresentationImage.Mapper();

    final Location.Mapper locationFieldMapper = new Location.Mapper();

    final ReturnLocation.Mapper returnLocationFieldMapper = new ReturnLocation.Mapper();

    @Override
    public VehicleFragment map(ResponseReader reader) {
      // Reads in $responseFields order. A null __typename reaches the constructor, whose
      // checkNotNull rejects it, so map fails instead of returning a partial object.
      final String __typename = reader.readString($responseFields[0]);
      final String licencePlate = reader.readString($responseFields[1]);
      final String fuelStr = reader.readString($responseFields[2]);
      final Fuel fuel;
      // Only a present string goes through Fuel.safeValueOf; an absent fuel stays null without
      // calling it.
      if (fuelStr != null) {
        fuel = Fuel.safeValueOf(fuelStr);
      } else {
        fuel = null;
      }
      // The list reader reads each element as an object and hands it to the shared
      // presentationImagesFieldMapper, so an element's __typename and fragment fields come from
      // that element's own object.
      final List<PresentationImage> presentationImages = reader.readList($responseFields[3], new ResponseReader.ListReader<PresentationImage>() {
        @Override
        public PresentationImage read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<PresentationImage>() {
            @Override
            public PresentationImage read(ResponseReader reader) {
              return presentationImagesFieldMapper.map(reader);
            }
          });
        }
      });
      // The ObjectReader delegates to locationFieldMapper; its reader is scoped to the location
      // object, not to the vehicle.
      final Location location = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Location>() {
        @Override
        public Location read(ResponseReader reader) {
          return locationFieldMapper.map(reader);
        }
      });
      // Same pattern as location, but through a separate ReturnLocation mapper, so the two results
      // are of different classes.
      final ReturnLocation returnLocation = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<ReturnLocation>() {
        @Override
        public ReturnLocation read(ResponseReader reader) {
          return returnLocationFieldMapper.map(reader);
        }
      });
      return new VehicleFragment(__typename, licencePlate, fuel, presentationImages, location, returnLocation);
    }
  }

  /**
   * One element of presentationImages: its __typename plus a Fragments wrapper holding the spread
   * image fragment.
   */
  public static class PresentationImage {
    /**
     * Index 0 describes the required __typename that this class's marshaller and Mapper read and
     * write.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Required: the constructor rejects null, so equals and hashCode use it without a check.
     */
    private final @NotNull Fragments fragments;

    public PresentationImage(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment's fields go into the same writer, so they land beside __typename in one
          // object rather than in a nested one.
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
        $toString = "PresentationImage{"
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
      if (o instanceof PresentationImage) {
        PresentationImage that = (PresentationImage) o;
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

    public static final class Mapper implements ResponseFieldMapper<PresentationImage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PresentationImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments reads from this same reader, so the fragment's fields are taken from the
        // object that supplied __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PresentationImage(__typename, fragments);
      }
    }

    /**
     * Exists only to hold the one spread fragment; the constructor makes it non-null.
     */
    public static class Fragments {
      final @NotNull VehiclePresentationImageFragment vehiclePresentationImageFragment;

      public Fragments(@NotNull VehiclePresentationImageFragment vehiclePresentationImageFragment) {
        this.vehiclePresentationImageFragment = checkNotNull(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
      }

      public @NotNull VehiclePresentationImageFragment vehiclePresentationImageFragment() {
        return this.vehiclePresentationImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's output into the enclosing object, matching
            // readFragment in the Mapper below.
            writer.writeFragment(vehiclePresentationImageFragment.marshaller());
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= vehiclePresentationImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry with an empty condition list, passed to readFragment to locate the
         * spread fragment's data.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentFieldMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // A null result from readFragment reaches the constructor, whose checkNotNull rejects
          // it.
          final VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VehiclePresentationImageFragment>() {
            @Override
            public VehiclePresentationImageFragment read(ResponseReader reader) {
              return vehiclePresentationImageFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(vehiclePresentationImageFragment);
        }
      }
    }
  }

  /**
   * The vehicle's current position: a __typename plus a Fragments wrapper holding a
   * PickupLocationFragment.
   */
  public static class Location {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    public Location(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then the PickupLocationFragment fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
        $toString = "Location{"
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
      if (o instanceof Location) {
        Location that = (Location) o;
        // equals uses instanceof Location, so a Location never equals a ReturnLocation, even when
        // both hold equal fragments.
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
        // fragments is non-null by construction, so its hash is taken directly; the steps follow
        // the same multiply-then-XOR pattern as VehicleFragment.hashCode.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the location fragment from the same reader that supplied __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Location(__typename, fragments);
      }
    }

    /**
     * Distinct from ReturnLocation.Fragments even though the code is alike; equals checks
     * instanceof this nested class only.
     */
    public static class Fragments {
      final @NotNull PickupLocationFragment locationFragment;

      public Fragments(@NotNull PickupLocationFragment locationFragment) {
        this.locationFragment = checkNotNull(locationFragment, "locationFragment == null");
      }

      public @NotNull PickupLocationFragment locationFragment() {
        return this.locationFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(locationFragment.marshaller());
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
            + "locationFragment=" + locationFragment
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
          return this.locationFragment.equals(that.locationFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= locationFragment.hashCode();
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
         * Built once per Fragments.Mapper and reused for every location it reads.
         */
        final PickupLocationFragment.Mapper locationFragmentFieldMapper = new PickupLocationFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // A null fragment from readFragment is rejected by the Fragments constructor.
          final PickupLocationFragment locationFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PickupLocationFragment>() {
            @Override
            public PickupLocationFragment read(ResponseReader reader) {
              return locationFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(locationFragment);
        }
      }
    }
  }

  /**
   * The return position, shaped like Location but as its own class, so Location and ReturnLocation
   * values are never equal to each other.
   */
  public static class ReturnLocation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    public ReturnLocation(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Writes __typename first, then the fragment's fields into the same object, so the
          // output is one flat object.
          writer.writeString($responseFields[0], __typename);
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
        $toString = "ReturnLocation{"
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
      if (o instanceof ReturnLocation) {
        ReturnLocation that = (ReturnLocation) o;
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

    public static final class Mapper implements ResponseFieldMapper<ReturnLocation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ReturnLocation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the same reader as __typename, so both come from the
        // returnLocation object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReturnLocation(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Non-null by construction; equals and hashCode dereference it directly.
       */
      final @NotNull PickupLocationFragment locationFragment;

      public Fragments(@NotNull PickupLocationFragment locationFragment) {
        this.locationFragment = checkNotNull(locationFragment, "locationFragment == null");
      }

      public @NotNull PickupLocationFragment locationFragment() {
        return this.locationFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the PickupLocationFragment fields into the enclosing
            // returnLocation object.
            writer.writeFragment(locationFragment.marshaller());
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
            + "locationFragment=" + locationFragment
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
          return this.locationFragment.equals(that.locationFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same memoization as the outer classes: compute the hash once, store it, then set the
        // flag.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= locationFragment.hashCode();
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
         * Kept separate from Location's mapper instance, although both parse a
         * PickupLocationFragment.
         */
        final PickupLocationFragment.Mapper locationFragmentFieldMapper = new PickupLocationFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // A null result here makes the Fragments constructor throw, so map never returns a
          // ReturnLocation without a fragment.
          final PickupLocationFragment locationFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PickupLocationFragment>() {
            @Override
            public PickupLocationFragment read(ResponseReader reader) {
              return locationFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(locationFragment);
        }
      }
    }
  }
}
