/*
 * Models one vehicle record read from an Apollo GraphQL response, and each nested object it
 * carries. Each model class pairs a static FIELDS table with a marshaller that writes its values
 * through a ResponseWriter and a Mapper that rebuilds it from a ResponseReader. Both sides address
 * FIELDS by position. VehicleResult.Mapper drives parsing: it holds one child Mapper per nested
 * object field and calls them from readObject and readList callbacks, so the tree is built
 * depth-first. Wrapper classes with a Fragments holder carry only a type name and pass the rest to
 * a separately defined fragment type. Model instances cache toString and hashCode after first use.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.Acceptables;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DistanceUnit;
import com.syvito.apollo.type.Features;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.Transmission;


import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Basic object representation of a vehicle.
 *
 */
public class VehicleResult {
  /**
   * Position in this array is the contract between marshaller() and Mapper.map. Index i pairs with
   * the same value on both sides; for example, index 5 is fuel and index 16 is owner. The fourth
   * argument of each factory is the optional flag, and the entries passed false are exactly the
   * ones the constructor rejects when null. The null third argument means the field takes no
   * arguments, and the empty list attaches no conditions. Inserting an entry shifts every later
   * index, so marshal and map must be renumbered together or values land under the wrong field.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), 
      ResponseField.forString("derivative", "derivative", null, false, Collections.emptyList()), 
      ResponseField.forString("description", "description", null, true, Collections.emptyList()), 
      ResponseField.forList("features", "features", null, true, Collections.emptyList()), 
      ResponseField.forString("fuel", "fuel", null, false, Collections.emptyList()), 
      ResponseField.forString("registration", "registration", null, false, Collections.emptyList()), 
      ResponseField.forList("images", "images", null, true, Collections.emptyList()), 
      ResponseField.forObject("location", "location", null, true, Collections.emptyList()), 
      ResponseField.forString("make", "make", null, false, Collections.emptyList()), 
      ResponseField.forString("model", "model", null, false, Collections.emptyList()), 
      ResponseField.forInt("numberDoors", "numberDoors", null, true, Collections.emptyList()), 
      ResponseField.forInt("numberSeats", "numberSeats", null, true, Collections.emptyList()), 
      ResponseField.forString("colour", "colour", null, false, Collections.emptyList()), 
      ResponseField.forObject("settings", "settings", null, true, Collections.emptyList()), 
      ResponseField.forObject("extras", "extras", null, true, Collections.emptyList()), 
      ResponseField.forObject("owner", "owner", null, false, Collections.emptyList()), 
      ResponseField.forObject("price", "price", null, true, Collections.emptyList()), 
      ResponseField.forList("reviews", "reviews", null, true, Collections.emptyList()), 
      ResponseField.forString("transmission", "transmission", null, false, Collections.emptyList()), 
      ResponseField.forString("year", "year", null, false, Collections.emptyList()), 
      ResponseField.forObject("excessMileagePrice", "excessMileagePrice", null, true, Collections.emptyList()), 
      ResponseField.forObject("ditMileageAndFuelLevelReadingSupport", "ditMileageAndFuelLevelReadingSupport", null, true, Collections.emptyList()), 
      ResponseField.forBoolean("ulezCompliant", "ulezCompliant", null, true, Collections.emptyList())
  };

  /**
   * Holds the response's __typename value. It is required, so it is never null after construction,
   * and equals and hashCode dereference it without a check.
   */
  final String typename;

  /**
   * Declared with CustomType.ID, so the Mapper casts whatever the registered adapter returns to
   * String. An adapter that produced another type would fail with ClassCastException in the
   * Mapper, not here.
   */
  final String id;

  final String derivative;

  /**
   * Optional in FIELDS, so null means the response carried no description. equals and hashCode
   * treat null as its own value, distinct from an empty string.
   */
  final String description;

  /**
   * Optional list whose items the Mapper builds with Features.safeValueOf from raw strings and
   * marshal writes back with rawValue(). A null list and an empty list are different states for
   * equals and hashCode.
   */
  final List<Features> features;

  /**
   * Required enum. It arrives as a string that the Mapper converts, and it leaves the class again
   * as rawValue() in marshal, so both ends use the same textual form.
   */
  final Fuel fuel;

  final String registration;

  /**
   * Optional list of wrappers whose image data sits in a fragment. marshal writes each element as
   * a nested object through Image.marshaller().
   */
  final List<Image> images;

  /**
   * Optional nested object. When it is null, marshal hands the writer null instead of a
   * marshaller, and equals compares it null-first.
   */
  final Location2 location;

  final String make;

  final String model;

  /**
   * Boxed rather than int so that a missing door count stays null instead of turning into 0.
   * numberSeats follows the same rule.
   */
  final Integer numberDoors;

  final Integer numberSeats;

  final String colour;

  final Settings2 settings;

  final Extras extras;

  final Owner owner;

  final Price price;

  /**
   * Optional list of reviews. The Mapper reads each item as a nested object through Review.Mapper,
   * and marshal writes each one through Review.marshaller().
   */
  final List<Review> reviews;

  /**
   * Required enum handled like fuel: the Mapper converts it from a string, and marshal writes
   * rawValue() without a null guard.
   */
  final Transmission transmission;

  /**
   * Kept as a String, not a number, because FIELDS declares it with forString and the Mapper reads
   * it with readString.
   */
  final String year;

  final ExcessMileagePrice excessMileagePrice;

  final DitMileageAndFuelLevelReadingSupport ditMileageAndFuelLevelReadingSupport;

  /**
   * Three-state flag: true, false, or null when the response omits it. hashCode maps null to 0,
   * which neither Boolean value hashes to.
   */
  final Boolean ulezCompliant;

  /**
   * Text built by the first toString call. It is transient, so serialization leaves it out, and
   * volatile, so a value published by one thread is visible to others.
   */
  private transient volatile String cachedString;

  /**
   * Cached hash. It is meaningful only once hashCodeComputed is true; until then it holds the
   * default 0.
   */
  private transient volatile int hashCodeValue;

  /**
   * Set only after hashCodeValue is stored. Because both are volatile, any thread that reads true
   * here also sees the finished hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Stores each argument as given. The eleven required values pass through Utils.checkNotNull,
   * which throws a NullPointerException carrying the message, while the optional ones may be null.
   * Lists are kept by reference without copying, so callers must leave them unchanged afterwards.
   * toString and hashCode cache their first result and would no longer match the contents.
   */
  public VehicleResult(String typename, String id, String derivative, String description,
      List<Features> features, Fuel fuel, String registration, List<Image> images,
      Location2 location, String make, String model, Integer numberDoors, Integer numberSeats,
      String colour, Settings2 settings, Extras extras, Owner owner, Price price,
      List<Review> reviews, Transmission transmission, String year,
      ExcessMileagePrice excessMileagePrice,
      DitMileageAndFuelLevelReadingSupport ditMileageAndFuelLevelReadingSupport,
      Boolean ulezCompliant) {
    // Checks run in parameter order. When several required values are missing, the exception names
    // the first one reached, so __typename is reported before id.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.derivative = Utils.checkNotNull(derivative, "derivative == null");
    // Optional values are assigned without checks; null records that the response omitted the
    // field.
    this.description = description;
    this.features = features;
    this.fuel = Utils.checkNotNull(fuel, "fuel == null");
    this.registration = Utils.checkNotNull(registration, "registration == null");
    this.images = images;
    this.location = location;
    this.make = Utils.checkNotNull(make, "make == null");
    this.model = Utils.checkNotNull(model, "model == null");
    this.numberDoors = numberDoors;
    this.numberSeats = numberSeats;
    this.colour = Utils.checkNotNull(colour, "colour == null");
    this.settings = settings;
    this.extras = extras;
    this.owner = Utils.checkNotNull(owner, "owner == null");
    this.price = price;
    this.reviews = reviews;
    this.transmission = Utils.checkNotNull(transmission, "transmission == null");
    this.year = Utils.checkNotNull(year, "year == null");
    this.excessMileagePrice = excessMileagePrice;
    this.ditMileageAndFuelLevelReadingSupport = ditMileageAndFuelLevelReadingSupport;
    this.ulezCompliant = ulezCompliant;
  }

  public String getColour() {
    return this.colour;
  }

  public String getDescription() {
    return this.description;
  }

  public DitMileageAndFuelLevelReadingSupport getDitMileageAndFuelLevelReadingSupport() {
    return this.ditMileageAndFuelLevelReadingSupport;
  }

  public Extras getExtras() {
    return this.extras;
  }

  /**
   * Returns the stored list itself, which may be null. Any change made through it alters this
   * object's state after toString or hashCode may already have cached it.
   */
  public List<Features> getFeatures() {
    return this.features;
  }

  public Fuel getFuel() {
    return this.fuel;
  }

  public String getId() {
    return this.id;
  }

  public List<Image> getImages() {
    return this.images;
  }

  public Location2 getLocation() {
    return this.location;
  }

  public String getMake() {
    return this.make;
  }

  public String getModel() {
    return this.model;
  }

  public Integer getNumberDoors() {
    return this.numberDoors;
  }

  public Integer getNumberSeats() {
    return this.numberSeats;
  }

  public Owner getOwner() {
    return this.owner;
  }

  public Price getPrice() {
    return this.price;
  }

  public String getRegistration() {
    return this.registration;
  }

  public List<Review> getReviews() {
    return this.reviews;
  }

  public Settings2 getSettings() {
    return this.settings;
  }

  public Transmission getTransmission() {
    return this.transmission;
  }

  public Boolean getUlezCompliant() {
    return this.ulezCompliant;
  }

  public String getYear() {
    return this.year;
  }

  /**
   * Each call returns a new ResponseFieldMarshaller that reads this object's final fields when marshal runs.
   * The write order follows FIELDS by index, the same order the Mapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(
          ResponseWriter writer) {
        // The type name goes out first under FIELDS[0], mirroring the first read in Mapper.map.
        writer.writeString(FIELDS[0], typename);
        // writeCustom needs a CustomTypeField. The cast succeeds only because FIELDS[1] was built
        // with forCustomType; any other factory there would throw ClassCastException at marshal
        // time.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], derivative);
        writer.writeString(FIELDS[3], description);
        // Enum items cannot be written as they are, so this ListWriter turns each Features into
        // its raw string. That is the same form Features.safeValueOf reads back in the Mapper.
        writer.writeList(FIELDS[4], features, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The callback receives a raw List, hence the cast of each item to Features. A list
            // holding another type would throw ClassCastException during marshal.
            for (Object item : items) {
              listItemWriter.writeString(((Features) item).rawValue());
            }
          }
        });
        // No null guard is needed because the constructor already rejected a null fuel, so
        // rawValue() always has a target.
        writer.writeString(FIELDS[5], fuel.rawValue());
        writer.writeString(FIELDS[6], registration);
        writer.writeList(FIELDS[7], images, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each image writes itself as a nested list element through its own marshaller,
              // which in turn passes the work to its fragment.
              listItemWriter.writeObject(((Image) item).marshaller());
            }
          }
        });
        // Optional objects pass null instead of a marshaller when absent, because calling
        // marshaller() on a null field would throw. The same guard recurs for settings, extras,
        // price and the two trailing objects.
        writer.writeObject(FIELDS[8], location != null ? location.marshaller() : null);
        writer.writeString(FIELDS[9], make);
        writer.writeString(FIELDS[10], model);
        writer.writeInt(FIELDS[11], numberDoors);
        writer.writeInt(FIELDS[12], numberSeats);
        writer.writeString(FIELDS[13], colour);
        writer.writeObject(FIELDS[14], settings != null ? settings.marshaller() : null);
        writer.writeObject(FIELDS[15], extras != null ? extras.marshaller() : null);
        // Owner is required, so its marshaller is called without a guard; the required
        // transmission enum below is treated the same way.
        writer.writeObject(FIELDS[16], owner.marshaller());
        writer.writeObject(FIELDS[17], price != null ? price.marshaller() : null);
        writer.writeList(FIELDS[18], reviews, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Review) item).marshaller());
            }
          }
        });
        writer.writeString(FIELDS[19], transmission.rawValue());
        writer.writeString(FIELDS[20], year);
        writer.writeObject(FIELDS[21], excessMileagePrice != null ? excessMileagePrice.marshaller() : null);
        writer.writeObject(FIELDS[22], ditMileageAndFuelLevelReadingSupport != null ? ditMileageAndFuelLevelReadingSupport.marshaller() : null);
        // The Boolean is passed through as is, null included, matching the optional flag on
        // FIELDS[23].
        writer.writeBoolean(FIELDS[23], ulezCompliant);
      }
    };
  }

  /**
   * Builds the description once and returns the same String on every later call. It lists every
   * field in FIELDS order, rendering nested objects and lists through their own toString.
   */
  @Override
  public String toString() {
    // Two threads may both see null here and both build the text. Each reads the same final
    // fields, so both produce the same string and whichever write lands last is kept.
    if (cachedString == null) {
      cachedString = "VehicleResult{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "derivative=" + derivative + ", "
        + "description=" + description + ", "
        + "features=" + features + ", "
        + "fuel=" + fuel + ", "
        + "registration=" + registration + ", "
        + "images=" + images + ", "
        + "location=" + location + ", "
        + "make=" + make + ", "
        + "model=" + model + ", "
        + "numberDoors=" + numberDoors + ", "
        + "numberSeats=" + numberSeats + ", "
        + "colour=" + colour + ", "
        + "settings=" + settings + ", "
        + "extras=" + extras + ", "
        + "owner=" + owner + ", "
        + "price=" + price + ", "
        + "reviews=" + reviews + ", "
        + "transmission=" + transmission + ", "
        + "year=" + year + ", "
        + "excessMileagePrice=" + excessMileagePrice + ", "
        + "ditMileageAndFuelLevelReadingSupport=" + ditMileageAndFuelLevelReadingSupport + ", "
        + "ulezCompliant=" + ulezCompliant
        + "}";
    }
    return cachedString;
  }

  /**
   * Compares field by field. Required fields use a plain equals call, since the constructor
   * guarantees they are non-null. Optional fields check for null first, so two nulls count as
   * equal and a null never equals a value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for a null argument, so equals(null) falls through to false without a
    // separate check.
    if (o instanceof VehicleResult) {
      VehicleResult that = (VehicleResult) o;
      // && stops at the first differing field. Nested objects and lists use their own equals, so
      // two vehicles match only when their whole trees match, reviews and images included.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.derivative.equals(that.derivative)
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.features == null) ? (that.features == null) : this.features.equals(that.features))
       && this.fuel.equals(that.fuel)
       && this.registration.equals(that.registration)
       && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
       && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
       && this.make.equals(that.make)
       && this.model.equals(that.model)
       && ((this.numberDoors == null) ? (that.numberDoors == null) : this.numberDoors.equals(that.numberDoors))
       && ((this.numberSeats == null) ? (that.numberSeats == null) : this.numberSeats.equals(that.numberSeats))
       && this.colour.equals(that.colour)
       && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings))
       && ((this.extras == null) ? (that.extras == null) : this.extras.equals(that.extras))
       && this.owner.equals(that.owner)
       && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
       && ((this.reviews == null) ? (that.reviews == null) : this.reviews.equals(that.reviews))
       && this.transmission.equals(that.transmission)
       && this.year.equals(that.year)
       && ((this.excessMileagePrice == null) ? (that.excessMileagePrice == null) : this.excessMileagePrice.equals(that.excessMileagePrice))
       && ((this.ditMileageAndFuelLevelReadingSupport == null) ? (that.ditMileageAndFuelLevelReadingSupport == null) : this.ditMileageAndFuelLevelReadingSupport.equals(that.ditMileageAndFuelLevelReadingSupport))
       && ((this.ulezCompliant == null) ? (that.ulezCompliant == null) : this.ulezCompliant.equals(that.ulezCompliant));
    }
    return false;
  }

  /**
   * Computes the hash once using multiply-then-XOR. It starts at 1 and, for each field in FIELDS
   * order, multiplies by 1000003 and XORs in that field's hash, using 0 for a null optional. int
   * multiplication wraps on overflow without error. For an object whose only field hashes to 7: h
   * = 1 * 1000003 = 1000003, then 1000003 ^ 7 = 1000004. Reordering the steps changes every hash.
   */
  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // Casting the int hash to long and back leaves the value unchanged, so the line equals
      // XOR-ing typename.hashCode() directly.
      h ^= (int)(long)typename.hashCode();
      h *= 1000003;
      h ^= (int)(long)id.hashCode();
      h *= 1000003;
      h ^= (int)(long)derivative.hashCode();
      h *= 1000003;
      // A null optional contributes 0, but the multiply before it still runs. So the same null in
      // a different position still shifts the result differently.
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (features == null) ? 0 : features.hashCode();
      h *= 1000003;
      h ^= (int)(long)fuel.hashCode();
      h *= 1000003;
      h ^= (int)(long)registration.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      h *= 1000003;
      h ^= (location == null) ? 0 : location.hashCode();
      h *= 1000003;
      h ^= (int)(long)make.hashCode();
      h *= 1000003;
      h ^= (int)(long)model.hashCode();
      h *= 1000003;
      h ^= (numberDoors == null) ? 0 : numberDoors.hashCode();
      h *= 1000003;
      h ^= (numberSeats == null) ? 0 : numberSeats.hashCode();
      h *= 1000003;
      h ^= (int)(long)colour.hashCode();
      h *= 1000003;
      h ^= (settings == null) ? 0 : settings.hashCode();
      h *= 1000003;
      h ^= (extras == null) ? 0 : extras.hashCode();
      h *= 1000003;
      h ^= (int)(long)owner.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      h *= 1000003;
      h ^= (reviews == null) ? 0 : reviews.hashCode();
      h *= 1000003;
      h ^= (int)(long)transmission.hashCode();
      h *= 1000003;
      h ^= (int)(long)year.hashCode();
      h *= 1000003;
      h ^= (excessMileagePrice == null) ? 0 : excessMileagePrice.hashCode();
      h *= 1000003;
      h ^= (ditMileageAndFuelLevelReadingSupport == null) ? 0 : ditMileageAndFuelLevelReadingSupport.hashCode();
      h *= 1000003;
      h ^= (ulezCompliant == null) ? 0 : ulezCompliant.hashCode();
      // The value is stored before the flag. With the two lines reversed, another thread could see
      // the flag true while hashCodeValue still held 0.
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  /**
   * Avatar attached to a review author: a required type name plus a Fragments holder whose single
   * AvatarImage carries the image data. Author builds it through AuthorAvatar.Mapper and writes it
   * through marshaller().
   */
  public static class AuthorAvatar {
    /**
     * marshal and map use entry 0 for the type name. The fragment's own fields come through
     * Fragments.Mapper and its forFragment entry.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required. The constructor rejects null, so marshal, equals and hashCode call into it without
     * checks.
     */
    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AuthorAvatar(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then runs the fragment marshaller against the same writer. The
     * fragment's fields therefore land in the avatar object itself rather than in a child object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Avatar1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthorAvatar) {
        AuthorAvatar that = (AuthorAvatar) o;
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
        h ^= (int)(long)typename.hashCode();
        h *= 1000003;
        h ^= (int)(long)fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the type name, then hands the same reader to the Fragments mapper instead of opening a
     * nested object. This mirrors how marshal reuses the writer.
     */
    public static final class Mapper implements ResponseFieldMapper<AuthorAvatar> {
      /**
       * Created once per Mapper and reused for every avatar it reads. It keeps no per-read state
       * in the code shown.
       */
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AuthorAvatar map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AuthorAvatar(typename, fragments);
      }
    }

    /**
     * Holds the one fragment selected on the avatar. equals and hashCode depend only on that
     * fragment, so two holders with equal AvatarImage values are interchangeable.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage getAvatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            // writeFragment lets the fragment type's own marshaller write its fields through this
            // writer.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "avatarImageFragment=" + avatarImageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (int)(long)avatarImageFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The forFragment entry handed to readFragment below; it is this mapper's only field
         * descriptor.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the callback, which passes the work to the AvatarImage mapper. If
          // the result is null, the Fragments constructor throws, so a response lacking the
          // fragment fails here.
          final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentMapper.map(reader);
            }
          });
          return new Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Author of a review: required type name, first name and last name, plus an optional avatar.
   * Review.Mapper reads it as a nested object, and Review's marshaller writes it back.
   */
  public static class Author {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), 
        ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()), 
        ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final AuthorAvatar avatar;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Type name and both names are checked in order; avatar is stored unchecked because FIELDS[3]
     * marks it optional.
     */
    public Author(String typename, String firstName, String lastName, AuthorAvatar avatar) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.avatar = avatar;
    }

    public AuthorAvatar getAvatar() {
      return this.avatar;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], firstName);
          writer.writeString(FIELDS[2], lastName);
          // A null avatar is written without a marshaller, matching its optional flag. A present
          // one nests its fragment-backed fields under the avatar key.
          writer.writeObject(FIELDS[3], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Author{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "avatar=" + avatar
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.typename.equals(that.typename)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (int)(long)typename.hashCode();
        h *= 1000003;
        h ^= (int)(long)firstName.hashCode();
        h *= 1000003;
        h ^= (int)(long)lastName.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the four Author.FIELDS entries in index order. The avatar is read inside readObject so
     * its reader is scoped to the nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      final AuthorAvatar.Mapper avatarMapper = new AuthorAvatar.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        final String lastName = reader.readString(FIELDS[2]);
        // The callback receives a reader for the avatar object and passes it to avatarMapper. That
        // mapper then reuses it for the fragment as well.
        final AuthorAvatar avatar = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<AuthorAvatar>() {
          @Override
          public AuthorAvatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }
        });
        return new Author(typename, firstName, lastName, avatar);
      }
    }
  }

  /**
   * Optional price object read through VehicleResult.FIELDS[21]. It holds only a type name plus a
   * PriceFragment inside Fragments, and it has no getter for them.
   */
  public static class ExcessMileagePrice {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ExcessMileagePrice(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Type name first, then the price fragment, written into the same object through the shared
     * writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ExcessMileagePrice{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExcessMileagePrice) {
        ExcessMileagePrice that = (ExcessMileagePrice) o;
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
        h ^= (int)(long)typename.hashCode();
        h *= 1000003;
        h ^= (int)(long)fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Follows the same two-step read as the other wrappers: the type name from FIELDS[0], then the
     * PriceFragment via Fragments.Mapper on the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<ExcessMileagePrice> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public ExcessMileagePrice map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ExcessMileagePrice(typename, fragments);
      }
    }

    /**
     * The same PriceFragment holder shape recurs in Hour, Day, To, PricePerRental and From, each
     * declared separately. Because each equals tests instanceof against its own class, holders
     * from different wrappers never compare equal even with the same fragment.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (int)(long)priceFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the callback a reader, and the PriceFragment mapper builds the
          // value. A null result is rejected by the Fragments constructor below.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * One review: a required author, star count, text and creation time. VehicleResult.Mapper reads
   * a list of these, each through Review.Mapper, which in turn reads the nested author.
   */
  public static class Review {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forObject("author", "author", null, false, Collections.emptyList()), 
        ResponseField.forInt("stars", "stars", null, false, Collections.emptyList()), 
        ResponseField.forString("content", "content", null, false, Collections.emptyList()), 
        ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final Author author;

    /**
     * A primitive int, so it can never be null. The Mapper's readInt result is unboxed into it
     * before construction.
     */
    final int stars;

    final String content;

    /**
     * ThreeTen backport date-time, produced by whatever adapter is registered for the DATETIME
     * custom type.
     */
    final LocalDateTime created;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every reference argument is required and checked in order; stars is a primitive and needs no
     * check.
     */
    public Review(String typename, Author author, int stars, String content, LocalDateTime created) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.stars = stars;
      this.content = Utils.checkNotNull(content, "content == null");
      this.created = Utils.checkNotNull(created, "created == null");
    }

    public Author getAuthor() {
      return this.author;
    }

    public String getContent() {
      return this.content;
    }

    public LocalDateTime getCreated() {
      return this.created;
    }

    public int getStars() {
      return this.stars;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The author is required, so its marshaller is called directly and nests the author's
          // four fields under this key.
          writer.writeObject(FIELDS[1], author.marshaller());
          writer.writeInt(FIELDS[2], stars);
          writer.writeString(FIELDS[3], content);
          // The cast to CustomTypeField works because FIELDS[4] was built with
          // forCustomType(DATETIME). The registered adapter turns the LocalDateTime back into its
          // wire form.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], created);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Review{"
          + "__typename=" + typename + ", "
          + "author=" + author + ", "
          + "stars=" + stars + ", "
          + "content=" + content + ", "
          + "created=" + created
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Review) {
        Review that = (Review) o;
        // stars is compared with == as a primitive; the reference fields use equals, since none of
        // them can be null.
        return this.typename.equals(that.typename)
         && this.author.equals(that.author)
         && this.stars == that.stars
         && this.content.equals(that.content)
         && this.created.equals(that.created);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (int)(long)typename.hashCode();
        h *= 1000003;
        h ^= (int)(long)author.hashCode();
        h *= 1000003;
        // The int is XOR-ed in directly. For stars 5 (binary 101), bits 0 and 2 of the running
        // hash flip, so 4 stars and 5 stars always give different hashes.
        h ^= stars;
        h *= 1000003;
        h ^= (int)(long)content.hashCode();
        h *= 1000003;
        h ^= (int)(long)created.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Review> {
      final Author.Mapper authorMapper = new Author.Mapper();

      @Override
      public Review map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Author author = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorMapper.map(reader);
          }
        });
        // readInt returns an Integer, and assigning it to int unboxes it. A null stars value
        // therefore throws NullPointerException here, before the constructor runs.
        final int stars = reader.readInt(FIELDS[2]);
        final String content = reader.readString(FIELDS[3]);
        // Succeeds only if the adapter registered for DATETIME returns a LocalDateTime; any other
        // type throws ClassCastException.
        final LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        return new Review(typename, author, stars, content, created);
      }
    }
  }

  /**
   * Two optional Boolean flags read from VehicleResult.FIELDS[22], each able to be true, false or
   * null.
   */
  public static class DitMileageAndFuelLevelReadingSupport {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forBoolean("ditMileageReadingSupport", "ditMileageReadingSupport", null, true, Collections.emptyList()), 
        ResponseField.forBoolean("ditFuelLevelReadingSupport", "ditFuelLevelReadingSupport", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean ditMileageReadingSupport;

    final Boolean ditFuelLevelReadingSupport;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the type name is checked; both flags keep null when the response omits them.
     */
    public DitMileageAndFuelLevelReadingSupport(String typename, Boolean ditMileageReadingSupport,
        Boolean ditFuelLevelReadingSupport) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.ditMileageReadingSupport = ditMileageReadingSupport;
      this.ditFuelLevelReadingSupport = ditFuelLevelReadingSupport;
    }

    public Boolean getDitFuelLevelReadingSupport() {
      return this.ditFuelLevelReadingSupport;
    }

    public Boolean getDitMileageReadingSupport() {
      return this.ditMileageReadingSupport;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], ditMileageReadingSupport);
          writer.writeBoolean(FIELDS[2], ditFuelLevelReadingSupport);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "DitMileageAndFuelLevelReadingSupport{"
          + "__typename=" + typename + ", "
          + "ditMileageReadingSupport=" + ditMileageReadingSupport + ", "
          + "ditFuelLevelReadingSupport=" + ditFuelLevelReadingSupport
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DitMileageAndFuelLevelReadingSupport) {
        DitMileageAndFuelLevelReadingSupport that = (DitMileageAndFuelLevelReadingSupport) o;
        return this.typename.equals(that.typename)
         && ((this.ditMileageReadingSupport == null) ? (that.ditMileageReadingSupport == null) : this.ditMileageReadingSupport.equals(that.ditMileageReadingSupport))
         && ((this.ditFuelLevelReadingSupport == null) ? (that.ditFuelLevelReadingSupport == null) : this.ditFuelLevelReadingSupport.equals(that.ditFuelLevelReadingSupport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (int)(long)typename.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false and never 0, so a null flag hashes
        // differently from either value.
        h ^= (ditMileageReadingSupport == null) ? 0 : ditMileageReadingSupport.hashCode();
        h *= 1000003;
        h ^= (ditFuelLevelReadingSupport == null) ? 0 : ditFuelLevelReadingSupport.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * A flat read of three scalars in FIELDS order. No child mappers are needed because nothing
     * here is nested.
     */
    public static final class Mapper implements ResponseFieldMapper<DitMileageAndFuelLevelReadingSupport> {
      @Override
      public DitMileageAndFuelLevelReadingSupport map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Boolean ditMileageReadingSupport = reader.readBoolean(FIELDS[1]);
        final Boolean ditFuelLevelReadingSupport = reader.readBoolean(FIELDS[2]);
        return new DitMileageAndFuelLevelReadingSupport(typename, ditMileageReadingSupport, ditFuelLevelReadingSupport);
      }
    }
  }

  /**
   * Settings block read from VehicleResult.FIELDS[14]. It holds an optional list of acceptables,
   * an allowance with its distance unit, an insurance flag and five optional integer limits;
   * everything but the type name may be null.
   */
  public static class Settings2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forList("acceptables", "acceptables", null, true, Collections.emptyList()), 
        ResponseField.forInt("allowancePerDay", "allowancePerDay", null, true, Collections.emptyList()), 
        ResponseField.forString("allowanceUnit", "allowanceUnit", null, true, Collections.emptyList()), 
        ResponseField.forBoolean("hasComprehensiveInsurance", "hasComprehensiveInsurance", null, true, Collections.emptyList()), 
        ResponseField.forInt("maxBookingWindow", "maxBookingWindow", null, true, Collections.emptyList()), 
        ResponseField.forInt("maxRentalLength", "maxRentalLength", null, true, Collections.emptyList()), 
        ResponseField.forInt("minPeakPeriodRentalLength", "minPeakPeriodRentalLength", null, true, Collections.emptyList()), 
        ResponseField.forInt("minPreparationTime", "minPreparationTime", null, true, Collections.emptyList()), 
        ResponseField.forInt("minRentalLength", "minRentalLength", null, true, Collections.emptyList())
    };

    final String typename;

    final List<Acceptables> acceptables;

    final Integer allowancePerDay;

    final DistanceUnit allowanceUnit;

    final Boolean hasComprehensiveInsurance;

    final Integer maxBookingWindow;

    final Integer maxRentalLength;

    final Integer minPeakPeriodRentalLength;

    final Integer minPreparationTime;

    final Integer minRentalLength;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; the nine other values are stored as given, null included.
     */
    public Settings2(String typename, List<Acceptables> acceptables, Integer allowancePerDay,
        DistanceUnit allowanceUnit, Boolean hasComprehensiveInsurance, Integer maxBookingWindow,
        Integer maxRentalLength, Integer minPeakPeriodRentalLength, Integer minPreparationTime,
        Integer minRentalLength) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.acceptables = acceptables;
      this.allowancePerDay = allowancePerDay;
      this.allowanceUnit = allowanceUnit;
      this.hasComprehensiveInsurance = hasComprehensiveInsurance;
      this.maxBookingWindow = maxBookingWindow;
      this.maxRentalLength = maxRentalLength;
      this.minPeakPeriodRentalLength = minPeakPeriodRentalLength;
      this.minPreparationTime = minPreparationTime;
      this.minRentalLength = minRentalLength;
    }

    public List<Acceptables> getAcceptables() {
      return this.acceptables;
    }

    public DistanceUnit getAllowanceUnit() {
      return this.allowanceUnit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each Acceptables item is written as its raw string, the form the Mapper's safeValueOf
          // reads back.
          writer.writeList(FIELDS[1], acceptables, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((Acceptables) item).rawValue());
              }
            }
          });
          writer.writeInt(FIELDS[2], allowancePerDay);
          // Unlike the required enums in VehicleResult, allowanceUnit may be null, so it is
          // guarded before rawValue() is called.
          writer.writeString(FIELDS[3], allowanceUnit != null ? allowanceUnit.rawValue() : null);
          writer.writeBoolean(FIELDS[4], hasComprehensiveInsurance);
          writer.writeInt(FIELDS[5], maxBookingWindow);
          writer.writeInt(FIELDS[6], maxRentalLength);
          writer.writeInt(FIELDS[7], minPeakPeriodRentalLength);
          writer.writeInt(FIELDS[8], minPreparationTime);
          writer.writeInt(FIELDS[9], minRentalLength);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Settings{"
          + "__typename=" + typename + ", "
          + "acceptables=" + acceptables + ", "
          + "allowancePerDay=" + allowancePerDay + ", "
          + "allowanceUnit=" + allowanceUnit + ", "
          + "hasComprehensiveInsurance=" + hasComprehensiveInsurance + ", "
          + "maxBookingWindow=" + maxBookingWindow + ", "
          + "maxRentalLength=" + maxRentalLength + ", "
          + "minPeakPeriodRentalLength=" + minPeakPeriodRentalLength + ", "
          + "minPreparationTime=" + minPreparationTime + ", "
          + "minRentalLength=" + minRentalLength
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Settings2) {
        Settings2 that = (Settings2) o;
        // Every optional field gets the null-first comparison; only typename is compared directly.
        return this.typename.equals(that.typename)
         && ((this.acceptables == null) ? (that.acceptables == null) : this.acceptables.equals(that.acceptables))
         && ((this.allowancePerDay == null) ? (that.allowancePerDay == null) : this.allowancePerDay.equals(that.allowancePerDay))
         && ((this.allowanceUnit == null) ? (that.allowanceUnit == null) : this.allowanceUnit.equals(that.allowanceUnit))
         && ((this.hasComprehensiveInsurance == null) ? (that.hasComprehensiveInsurance == null) : this.hasComprehensiveInsurance.equals(that.hasComprehensiveInsurance))
         && ((this.maxBookingWindow == null) ? (that.maxBookingWindow == null) : this.maxBookingWindow.equals(that.maxBookingWindow))
         && ((this.maxRentalLength == null) ? (that.maxRentalLength == null) : this.maxRentalLength.equals(that.maxRentalLength))
         && ((this.minPeakPeriodRentalLength == null) ? (that.minPeakPeriodRentalLength == null) : this.minPeakPeriodRentalLength.equals(that.minPeakPeriodRentalLength))
         && ((this.minPreparationTime == null) ? (that.minPreparationTime == null) : this.minPreparationTime.equals(that.minPreparationTime))
         && ((this.minRentalLength == null) ? (that.minRentalLength == null) : this.minRentalLength.equals(that.minRentalLength));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (int)(long)typename.hashCode();
        h *= 1000003;
        h ^= (acceptables == null) ? 0 : acceptables.hashCode();
        h *= 1000003;
        h ^= (allowancePerDay == null) ? 0 : allowancePerDay.hashCode();
        h *= 1000003;
        h ^= (allowanceUnit == null) ? 0 : allowanceUnit.hashCode();
        h *= 1000003;
        h ^= (hasComprehensiveInsurance == null) ? 0 : hasComprehensiveInsurance.hashCode();
        h *= 1000003;
        h ^= (maxBookingWindow == null) ? 0 : maxBookingWindow.hashCode();
        h *= 1000003;
        h ^= (maxRentalLength == null) ? 0 : maxRentalLength.hashCode();
        h *= 1000003;
        h ^= (minPeakPeriodRentalLength == null) ? 0 : minPeakPeriodRentalLength.hashCode();
        h *= 1000003;
        h ^= (minPreparationTime == null) ? 0 : minPreparationTime.hashCode();
        h *= 1000003;
        h ^= (minRentalLength == null) ? 0 : minRentalLength.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Settings2> {
      @Override
      public Settings2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as a string and converted with Acceptables.safeValueOf, mirroring
        // the rawValue() writes in marshal.
        final List<Acceptables> acceptables = reader.readList(FIELDS[1], new ResponseReader.ListReader<Acceptables>() {
          @Override
          public Acceptables read(ResponseReader.ListItemReader listItemReader) {
            return Acceptables.safeValueOf(listItemReader.readString());
          }
        });
        final Integer allowancePerDay = reader.readInt(FIELDS[2]);
        // Read as a plain string and converted only when present, at the constructor call below.
        // An absent unit stays null instead of reaching safeValueOf.
        final String allowanceUnit = reader.readString(FIELDS[3]);
        final Boolean hasComprehensiveInsurance = reader.readBoolean(FIELDS[4]);
        final Integer maxBookingWindow = reader.readInt(FIELDS[5]);
        final Integer maxRentalLength = reader.readInt(FIELDS[6]);
        final Integer minPeakPeriodRentalLength = reader.readInt(FIELDS[7]);
        final Integer minPreparationTime = reader.readInt(FIELDS[8]);
        final Integer minRentalLength = reader.readInt(FIELDS[9]);
        // Arguments follow the constructor's parameter order. Five of them are Integers, so
        // swapping two limits would compile and silently mix their values.
        return new Settings2(typename, acceptables, allowancePerDay, allowanceUnit != null ? DistanceUnit.safeValueOf(allowanceUnit) : null, hasComprehensiveInsurance, maxBookingWindow, maxRentalLength, minPeakPeriodRentalLength, minPreparationTime, minRentalLength);
      }
    }
  }

  /**
   * Wrapper that Price stores under its hour field: a type name plus a PriceFragment in Fragments.
   */
  public static class Hour {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Hour(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into this object through the same writer, not under
          // a child key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Hour{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Hour) {
        Hour that = (Hour) o;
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
        // XOR-ing typename.hashCode() directly gives the same value as the (int)(long) form used
        // in earlier classes such as VehicleResult and Settings2.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the type name, then passes the same reader on to the PriceFragment holder's mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Hour> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Hour map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Hour(typename, fragments);
      }
    }

    /**
     * Holder for the hour's PriceFragment, which is required; getPriceFragment exposes it to
     * callers.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback passes the work to the PriceFragment mapper. A null result stops
          // construction in the Fragments constructor.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Wrapper that Price stores under its day field. It has the same shape as Hour but is a separate
   * type, so a Day never equals an Hour.
   */
  public static class Day {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Day(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Day{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Day) {
        Day that = (Day) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Day> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Day map(ResponseReader reader) {
        // Same two-step read as Hour: the type name from FIELDS[0], then the fragment holder from
        // the same reader.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Day(typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment result goes straight into the Fragments constructor, which throws if it
          // is null.
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Price block with a required day entry and a required hour entry. VehicleResult holds it as an
   * optional field at FIELDS[17].
   */
  public static class Price {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forObject("day", "day", null, false, Collections.emptyList()), 
        ResponseField.forObject("hour", "hour", null, false, Collections.emptyList())
    };

    final String typename;

    final Day day;

    final Hour hour;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments are required, so a price missing either entry cannot be built and the
     * exception names the first missing one.
     */
    public Price(String typename, Day day, Hour hour) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.day = Utils.checkNotNull(day, "day == null");
      this.hour = Utils.checkNotNull(hour, "hour == null");
    }

    public Day getDay() {
      return this.day;
    }

    public Hour getHour() {
      return this.hour;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // day and hour are written as nested objects, each passing its content on to its own
          // price fragment.
          writer.writeObject(FIELDS[1], day.marshaller());
          writer.writeObject(FIELDS[2], hour.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Price{"
          + "__typename=" + typename + ", "
          + "day=" + day + ", "
          + "hour=" + hour
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        return this.typename.equals(that.typename)
         && this.day.equals(that.day)
         && this.hour.equals(that.hour);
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
        h ^= day.hashCode();
        h *= 1000003;
        h ^= hour.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Holds the Day and Hour mappers and reads the two nested objects in FIELDS order after the
     * type name.
     */
    public static final class Mapper implements ResponseFieldMapper<Price> {
      final Day.Mapper dayMapper = new Day.Mapper();

      final Hour.Mapper hourMapper = new Hour.Mapper();

      @Override
      public Price map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Day day = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Day>() {
          @Override
          public Day read(ResponseReader reader) {
            return dayMapper.map(reader);
          }
        });
        final Hour hour = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Hour>() {
          @Override
          public Hour read(ResponseReader reader) {
            return hourMapper.map(reader);
          }
        });
        return new Price(typename, day, hour);
      }
    }
  }

  /**
   * Four required boolean flags stored as primitives. Owner reads this object from its FIELDS[7].
   */
  public static class Checks {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forBoolean("email", "email", null, false, Collections.emptyList()), 
        ResponseField.forBoolean("drivingLicence", "drivingLicence", null, false, Collections.emptyList()), 
        ResponseField.forBoolean("identityCheck", "identityCheck", null, false, Collections.emptyList()), 
        ResponseField.forBoolean("phoneNumber", "phoneNumber", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean email;

    final boolean drivingLicence;

    final boolean identityCheck;

    final boolean phoneNumber;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename needs a null check, since the four flags are primitives.
     */
    public Checks(String typename, boolean email, boolean drivingLicence, boolean identityCheck,
        boolean phoneNumber) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.email = email;
      this.drivingLicence = drivingLicence;
      this.identityCheck = identityCheck;
      this.phoneNumber = phoneNumber;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], email);
          writer.writeBoolean(FIELDS[2], drivingLicence);
          writer.writeBoolean(FIELDS[3], identityCheck);
          writer.writeBoolean(FIELDS[4], phoneNumber);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Checks{"
          + "__typename=" + typename + ", "
          + "email=" + email + ", "
          + "drivingLicence=" + drivingLicence + ", "
          + "identityCheck=" + identityCheck + ", "
          + "phoneNumber=" + phoneNumber
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Checks) {
        Checks that = (Checks) o;
        return this.typename.equals(that.typename)
         && this.email == that.email
         && this.drivingLicence == that.drivingLicence
         && this.identityCheck == that.identityCheck
         && this.phoneNumber == that.phoneNumber;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. So an email of true XORs 1231
        // into the running hash, and false XORs 1237.
        h ^= Boolean.valueOf(email).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(drivingLicence).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(identityCheck).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(phoneNumber).hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Checks> {
      @Override
      public Checks map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readBoolean returns a Boolean that is unboxed into the primitive. A null for any of
        // these four flags throws NullPointerException here.
        final boolean email = reader.readBoolean(FIELDS[1]);
        final boolean drivingLicence = reader.readBoolean(FIELDS[2]);
        final boolean identityCheck = reader.readBoolean(FIELDS[3]);
        final boolean phoneNumber = reader.readBoolean(FIELDS[4]);
        return new Checks(typename, email, drivingLicence, identityCheck, phoneNumber);
      }
    }
  }

  /**
   * The owner's avatar. It has the same shape as AuthorAvatar with its own AvatarImage fragment,
   * but it is a separate type, so the two never compare equal.
   */
  public static class OwnerAvatar {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public OwnerAvatar(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Avatar{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwnerAvatar) {
        OwnerAvatar that = (OwnerAvatar) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<OwnerAvatar> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public OwnerAvatar map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Type name first, then the AvatarImage holder from the same reader, mirroring marshal.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new OwnerAvatar(typename, fragments);
      }
    }

    /**
     * Holder for the owner avatar's required AvatarImage fragment.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage getAvatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "avatarImageFragment=" + avatarImageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= avatarImageFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null fragment from the AvatarImage mapper is rejected by the Fragments constructor
          // below.
          final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentMapper.map(reader);
            }
          });
          return new Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Vehicle owner: required id, names, join time and checks, with an optional avatar and bio.
   * VehicleResult requires it, and Owner.Mapper builds the avatar and checks through the two child
   * mappers it holds.
   */
  public static class Owner {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), 
        ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()), 
        ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), 
        ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()), 
        ResponseField.forCustomType("joined", "joined", null, false, CustomType.DATETIME, Collections.emptyList()), 
        ResponseField.forString("bio", "bio", null, true, Collections.emptyList()), 
        ResponseField.forObject("checks", "checks", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final OwnerAvatar avatar;

    final String firstName;

    final String lastName;

    final LocalDateTime joined;

    final String bio;

    final Checks checks;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks the six required values in parameter order; avatar and bio are stored unchecked.
     */
    public Owner(String typename, String id, OwnerAvatar avatar, String firstName, String lastName,
        LocalDateTime joined, String bio, Checks checks) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.avatar = avatar;
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.joined = Utils.checkNotNull(joined, "joined == null");
      this.bio = bio;
      this.checks = Utils.checkNotNull(checks, "checks == null");
    }

    public OwnerAvatar getAvatar() {
      return this.avatar;
    }

    public String getBio() {
      return this.bio;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getId() {
      return this.id;
    }

    public LocalDateTime getJoined() {
      return this.joined;
    }

    public String getLastName() {
      return this.lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast holds because FIELDS[1] was built with forCustomType(ID); the joined field
          // below relies on FIELDS[5] in the same way.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeObject(FIELDS[2], avatar != null ? avatar.marshaller() : null);
          writer.writeString(FIELDS[3], firstName);
          writer.writeString(FIELDS[4], lastName);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], joined);
          writer.writeString(FIELDS[6], bio);
          // checks is required, so its marshaller is used without a guard, while the avatar above
          // is guarded.
          writer.writeObject(FIELDS[7], checks.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Owner{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "avatar=" + avatar + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "joined=" + joined + ", "
          + "bio=" + bio + ", "
          + "checks=" + checks
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // Required fields compare directly. avatar and bio take the null-first form, so two owners
        // without a bio can still be equal.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && this.joined.equals(that.joined)
         && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
         && this.checks.equals(that.checks);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= joined.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        h *= 1000003;
        h ^= checks.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      final OwnerAvatar.Mapper avatarMapper = new OwnerAvatar.Mapper();

      final Checks.Mapper checksMapper = new Checks.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast works only if the ID adapter returns a String; another type throws
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final OwnerAvatar avatar = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<OwnerAvatar>() {
          @Override
          public OwnerAvatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }
        });
        final String firstName = reader.readString(FIELDS[3]);
        final String lastName = reader.readString(FIELDS[4]);
        // Relies on the DATETIME adapter returning a LocalDateTime, just as Review.Mapper does.
        final LocalDateTime joined = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String bio = reader.readString(FIELDS[6]);
        final Checks checks = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Checks>() {
          @Override
          public Checks read(ResponseReader reader) {
            return checksMapper.map(reader);
          }
        });
        // The arguments line up with the constructor's order. firstName and lastName are both
        // Strings, so swapping them would compile unnoticed.
        return new Owner(typename, id, avatar, firstName, lastName, joined, bio, checks);
      }
    }
  }

  /**
   * Optional extra held by Extras. It wraps a SeatExtra fragment rather than a PriceFragment.
   */
  public static class ToddlerSeat {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ToddlerSeat(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ToddlerSeat{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToddlerSeat) {
        ToddlerSeat that = (ToddlerSeat) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<ToddlerSeat> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public ToddlerSeat map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ToddlerSeat(typename, fragments);
      }
    }

    /**
     * Holds the required SeatExtra fragment. equals and hashCode depend on it alone.
     */
    public static class Fragments {
      final SeatExtra seatExtra;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(SeatExtra seatExtra) {
        this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(seatExtra.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "seatExtra=" + seatExtra
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.seatExtra.equals(that.seatExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= seatExtra.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SeatExtra.SeatExtraMapper seatExtraMapper = new SeatExtra.SeatExtraMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The SeatExtra mapper builds the fragment from the reader that readFragment supplies.
          final SeatExtra seatExtra = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SeatExtra>() {
            @Override
            public SeatExtra read(ResponseReader reader) {
              return seatExtraMapper.map(reader);
            }
          });
          return new Fragments(seatExtra);
        }
      }
    }
  }

  /**
   * Wrapper that Excess stores under its to field, holding a PriceFragment. It has no getter for
   * its Fragments.
   */
  public static class To {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public To(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "To{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof To) {
        To that = (To) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<To> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public To map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Same reader reused for the fragment, so its fields are read from the to object itself.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new To(typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Wrapper that Excess stores under pricePerRental. It has the same shape as To, but it exposes
   * its Fragments through getFragments.
   */
  public static class PricePerRental {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public PricePerRental(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "PricePerRental{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PricePerRental) {
        PricePerRental that = (PricePerRental) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<PricePerRental> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public PricePerRental map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Type name first, then the PriceFragment holder from the same reader.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new PricePerRental(typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Wrapper that Excess stores under its from field, shaped like To and PricePerRental.
   */
  public static class From {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public From(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "From{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof From) {
        From that = (From) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<From> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public From map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper reads from this object's own reader, not a nested one.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new From(typename, fragments);
      }
    }

    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment getPriceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PriceFragment priceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });
          return new Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Excess offering inside Extras: an optional availability flag and three required price
   * wrappers.
   */
  public static class Excess {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forBoolean("available", "available", null, true, Collections.emptyList()), 
        ResponseField.forObject("from", "from", null, false, Collections.emptyList()), 
        ResponseField.forObject("pricePerRental", "pricePerRental", null, false, Collections.emptyList()), 
        ResponseField.forObject("to", "to", null, false, Collections.emptyList())
    };

    final String typename;

    final Boolean available;

    final From from;

    final PricePerRental pricePerRental;

    final To to;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * from, pricePerRental and to are checked in that order; available may be null.
     */
    public Excess(String typename, Boolean available, From from, PricePerRental pricePerRental,
        To to) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.available = available;
      this.from = Utils.checkNotNull(from, "from == null");
      this.pricePerRental = Utils.checkNotNull(pricePerRental, "pricePerRental == null");
      this.to = Utils.checkNotNull(to, "to == null");
    }

    public From getFrom() {
      return this.from;
    }

    public PricePerRental getPricePerRental() {
      return this.pricePerRental;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], available);
          // The three wrappers are required, so their marshallers are called without guards, each
          // nesting a PriceFragment.
          writer.writeObject(FIELDS[2], from.marshaller());
          writer.writeObject(FIELDS[3], pricePerRental.marshaller());
          writer.writeObject(FIELDS[4], to.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Excess{"
          + "__typename=" + typename + ", "
          + "available=" + available + ", "
          + "from=" + from + ", "
          + "pricePerRental=" + pricePerRental + ", "
          + "to=" + to
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Excess) {
        Excess that = (Excess) o;
        // available takes the null-first comparison; the three wrappers compare directly.
        return this.typename.equals(that.typename)
         && ((this.available == null) ? (that.available == null) : this.available.equals(that.available))
         && this.from.equals(that.from)
         && this.pricePerRental.equals(that.pricePerRental)
         && this.to.equals(that.to);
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
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= from.hashCode();
        h *= 1000003;
        h ^= pricePerRental.hashCode();
        h *= 1000003;
        h ^= to.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Holds one mapper for each of the three price wrappers, created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Excess> {
      final From.Mapper fromMapper = new From.Mapper();

      final PricePerRental.Mapper pricePerRentalMapper = new PricePerRental.Mapper();

      final To.Mapper toMapper = new To.Mapper();

      @Override
      public Excess map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Boolean available = reader.readBoolean(FIELDS[1]);
        // Each wrapper is read as a nested object. A null from any of the three would make the
        // constructor throw.
        final From from = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<From>() {
          @Override
          public From read(ResponseReader reader) {
            return fromMapper.map(reader);
          }
        });
        final PricePerRental pricePerRental = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PricePerRental>() {
          @Override
          public PricePerRental read(ResponseReader reader) {
            return pricePerRentalMapper.map(reader);
          }
        });
        final To to = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<To>() {
          @Override
          public To read(ResponseReader reader) {
            return toMapper.map(reader);
          }
        });
        return new Excess(typename, available, from, pricePerRental, to);
      }
    }
  }

  /**
   * Second SeatExtra wrapper held by Extras. It is a separate type from ToddlerSeat, so identical
   * content in both still compares unequal.
   */
  public static class ChildSeat {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ChildSeat(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ChildSeat{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChildSeat) {
        ChildSeat that = (ChildSeat) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<ChildSeat> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public ChildSeat map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the type name and then the SeatExtra holder from the same reader.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ChildSeat(typename, fragments);
      }
    }

    public static class Fragments {
      final SeatExtra seatExtra;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(SeatExtra seatExtra) {
        this.seatExtra = Utils.checkNotNull(seatExtra, "seatExtra == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(seatExtra.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "seatExtra=" + seatExtra
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.seatExtra.equals(that.seatExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= seatExtra.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SeatExtra.SeatExtraMapper seatExtraMapper = new SeatExtra.SeatExtraMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The resulting fragment goes into the Fragments constructor, which rejects null.
          final SeatExtra seatExtra = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SeatExtra>() {
            @Override
            public SeatExtra read(ResponseReader reader) {
              return seatExtraMapper.map(reader);
            }
          });
          return new Fragments(seatExtra);
        }
      }
    }
  }

  /**
   * Optional add-ons block at VehicleResult.FIELDS[15]: two optional flags and three optional
   * nested objects. Only the type name is required, and only excess has a getter.
   */
  public static class Extras {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forBoolean("additionalDriverAvailable", "additionalDriverAvailable", null, true, Collections.emptyList()), 
        ResponseField.forObject("childSeat", "childSeat", null, true, Collections.emptyList()), 
        ResponseField.forObject("excess", "excess", null, true, Collections.emptyList()), 
        ResponseField.forBoolean("satNavAvailable", "satNavAvailable", null, true, Collections.emptyList()), 
        ResponseField.forObject("toddlerSeat", "toddlerSeat", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean additionalDriverAvailable;

    final ChildSeat childSeat;

    final Excess excess;

    final Boolean satNavAvailable;

    final ToddlerSeat toddlerSeat;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; every add-on may be absent.
     */
    public Extras(String typename, Boolean additionalDriverAvailable, ChildSeat childSeat,
        Excess excess, Boolean satNavAvailable, ToddlerSeat toddlerSeat) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.additionalDriverAvailable = additionalDriverAvailable;
      this.childSeat = childSeat;
      this.excess = excess;
      this.satNavAvailable = satNavAvailable;
      this.toddlerSeat = toddlerSeat;
    }

    public Excess getExcess() {
      return this.excess;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], additionalDriverAvailable);
          // Each nested add-on is guarded, since any of them may be null. A present one writes its
          // type name and fragment fields.
          writer.writeObject(FIELDS[2], childSeat != null ? childSeat.marshaller() : null);
          writer.writeObject(FIELDS[3], excess != null ? excess.marshaller() : null);
          writer.writeBoolean(FIELDS[4], satNavAvailable);
          writer.writeObject(FIELDS[5], toddlerSeat != null ? toddlerSeat.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Extras{"
          + "__typename=" + typename + ", "
          + "additionalDriverAvailable=" + additionalDriverAvailable + ", "
          + "childSeat=" + childSeat + ", "
          + "excess=" + excess + ", "
          + "satNavAvailable=" + satNavAvailable + ", "
          + "toddlerSeat=" + toddlerSeat
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Extras) {
        Extras that = (Extras) o;
        // All five add-on fields take the null-first comparison.
        return this.typename.equals(that.typename)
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (additionalDriverAvailable == null) ? 0 : additionalDriverAvailable.hashCode();
        h *= 1000003;
        h ^= (childSeat == null) ? 0 : childSeat.hashCode();
        h *= 1000003;
        h ^= (excess == null) ? 0 : excess.hashCode();
        h *= 1000003;
        h ^= (satNavAvailable == null) ? 0 : satNavAvailable.hashCode();
        h *= 1000003;
        h ^= (toddlerSeat == null) ? 0 : toddlerSeat.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Holds mappers for the three nested add-ons. The two Boolean flags are read directly.
     */
    public static final class Mapper implements ResponseFieldMapper<Extras> {
      final ChildSeat.Mapper childSeatMapper = new ChildSeat.Mapper();

      final Excess.Mapper excessMapper = new Excess.Mapper();

      final ToddlerSeat.Mapper toddlerSeatMapper = new ToddlerSeat.Mapper();

      @Override
      public Extras map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Boolean additionalDriverAvailable = reader.readBoolean(FIELDS[1]);
        // readObject scopes the reader to the childSeat object before passing it on to
        // childSeatMapper.
        final ChildSeat childSeat = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ChildSeat>() {
          @Override
          public ChildSeat read(ResponseReader reader) {
            return childSeatMapper.map(reader);
          }
        });
        final Excess excess = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Excess>() {
          @Override
          public Excess read(ResponseReader reader) {
            return excessMapper.map(reader);
          }
        });
        final Boolean satNavAvailable = reader.readBoolean(FIELDS[4]);
        final ToddlerSeat toddlerSeat = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ToddlerSeat>() {
          @Override
          public ToddlerSeat read(ResponseReader reader) {
            return toddlerSeatMapper.map(reader);
          }
        });
        return new Extras(typename, additionalDriverAvailable, childSeat, excess, satNavAvailable, toddlerSeat);
      }
    }
  }

  /**
   * Location wrapper around a VehicleLocationFragment. VehicleResult stores it as the optional
   * field at FIELDS[8].
   */
  public static class Location2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Location2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Location{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Location2> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Location2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The location fragment is read from the same reader as the type name.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Location2(typename, fragments);
      }
    }

    /**
     * Holds the required VehicleLocationFragment, which getVehicleLocationFragment exposes.
     */
    public static class Fragments {
      final VehicleLocationFragment vehicleLocationFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehicleLocationFragment vehicleLocationFragment) {
        this.vehicleLocationFragment = Utils.checkNotNull(vehicleLocationFragment, "vehicleLocationFragment == null");
      }

      public VehicleLocationFragment getVehicleLocationFragment() {
        return this.vehicleLocationFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(vehicleLocationFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "vehicleLocationFragment=" + vehicleLocationFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.vehicleLocationFragment.equals(that.vehicleLocationFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vehicleLocationFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this mapper and reused for every location read.
         */
        final VehicleLocationFragment.Mapper vehicleLocationFragmentMapper = new VehicleLocationFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result from the location fragment mapper is rejected by the Fragments
          // constructor.
          final VehicleLocationFragment vehicleLocationFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehicleLocationFragment>() {
            @Override
            public VehicleLocationFragment read(ResponseReader reader) {
              return vehicleLocationFragmentMapper.map(reader);
            }
          });
          return new Fragments(vehicleLocationFragment);
        }
      }
    }
  }

  /**
   * One element of VehicleResult's images list. Its image data lives in a
   * VehiclePresentationImageFragment.
   */
  public static class Image {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Image(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Type name first, then the presentation fragment from the same reader.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Image(typename, fragments);
      }
    }

    public static class Fragments {
      final VehiclePresentationImageFragment vehiclePresentationImageFragment;

      private transient volatile String cachedString;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VehiclePresentationImageFragment vehiclePresentationImageFragment) {
        this.vehiclePresentationImageFragment = Utils.checkNotNull(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
      }

      public VehiclePresentationImageFragment getVehiclePresentationImageFragment() {
        return this.vehiclePresentationImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(
              ResponseWriter writer) {
            writer.writeFragment(vehiclePresentationImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "vehiclePresentationImageFragment=" + vehiclePresentationImageFragment
            + "}";
        }
        return cachedString;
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vehiclePresentationImageFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Fragment mapper for the image data, created once and reused for every image in the list.
         */
        final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback builds the fragment, and the Fragments constructor rejects a null result.
          final VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VehiclePresentationImageFragment>() {
            @Override
            public VehiclePresentationImageFragment read(ResponseReader reader) {
              return vehiclePresentationImageFragmentMapper.map(reader);
            }
          });
          return new Fragments(vehiclePresentationImageFragment);
        }
      }
    }
  }

  /**
   * Turns a ResponseReader positioned on a vehicle object into a VehicleResult. It holds one child
   * mapper per nested object type, created with this mapper and reused for every vehicle. map
   * reads the 24 FIELDS entries in index order before calling the constructor.
   */
  public static final class Mapper implements ResponseFieldMapper<VehicleResult> {
    final Image.Mapper imageMapper = new Image.Mapper();

    final Location2.Mapper locationMapper = new Location2.Mapper();

    final Settings2.Mapper settingsMapper = new Settings2.Mapper();

    final Extras.Mapper extrasMapper = new Extras.Mapper();

    final Owner.Mapper ownerMapper = new Owner.Mapper();

    final Price.Mapper priceMapper = new Price.Mapper();

    final Review.Mapper reviewMapper = new Review.Mapper();

    final ExcessMileagePrice.Mapper excessMileagePriceMapper = new ExcessMileagePrice.Mapper();

    final DitMileageAndFuelLevelReadingSupport.Mapper ditMileageAndFuelLevelReadingSupportMapper = new DitMileageAndFuelLevelReadingSupport.Mapper();

    /**
     * Any exception from a child mapper, a cast or the constructor propagates out of map, so no
     * partly built VehicleResult is ever returned.
     */
    @Override
    public VehicleResult map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // Cast depends on the ID adapter returning a String; another type throws ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String derivative = reader.readString(FIELDS[2]);
      final String description = reader.readString(FIELDS[3]);
      // Each list item is read as a string and turned into a Features value with safeValueOf.
      final List<Features> features = reader.readList(FIELDS[4], new ResponseReader.ListReader<Features>() {
        @Override
        public Features read(ResponseReader.ListItemReader listItemReader) {
          return Features.safeValueOf(listItemReader.readString());
        }
      });
      final String fuelValue = reader.readString(FIELDS[5]);
      // A missing fuel string yields null here. The constructor's check on fuel then throws, in
      // line with FIELDS marking fuel required.
      final Fuel fuel = fuelValue != null ? Fuel.safeValueOf(fuelValue) : null;
      final String registration = reader.readString(FIELDS[6]);
      // Each list item is an object, so the ListReader opens it with readObject and hands the
      // nested reader to imageMapper.
      final List<Image> images = reader.readList(FIELDS[7], new ResponseReader.ListReader<Image>() {
        @Override
        public Image read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
            @Override
            public Image read(ResponseReader reader) {
              return imageMapper.map(reader);
            }
          });
        }
      });
      // readObject gives locationMapper a reader scoped to the location object.
      final Location2 location = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Location2>() {
        @Override
        public Location2 read(ResponseReader reader) {
          return locationMapper.map(reader);
        }
      });
      final String make = reader.readString(FIELDS[9]);
      final String model = reader.readString(FIELDS[10]);
      final Integer numberDoors = reader.readInt(FIELDS[11]);
      final Integer numberSeats = reader.readInt(FIELDS[12]);
      final String colour = reader.readString(FIELDS[13]);
      final Settings2 settings = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Settings2>() {
        @Override
        public Settings2 read(ResponseReader reader) {
          return settingsMapper.map(reader);
        }
      });
      final Extras extras = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Extras>() {
        @Override
        public Extras read(ResponseReader reader) {
          return extrasMapper.map(reader);
        }
      });
      // Owner is required. If this yields null, the constructor's check on owner throws.
      final Owner owner = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<Owner>() {
        @Override
        public Owner read(ResponseReader reader) {
          return ownerMapper.map(reader);
        }
      });
      final Price price = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<Price>() {
        @Override
        public Price read(ResponseReader reader) {
          return priceMapper.map(reader);
        }
      });
      // Reviews are read like images: each list item opens a nested object that reviewMapper turns
      // into a Review.
      final List<Review> reviews = reader.readList(FIELDS[18], new ResponseReader.ListReader<Review>() {
        @Override
        public Review read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Review>() {
            @Override
            public Review read(ResponseReader reader) {
              return reviewMapper.map(reader);
            }
          });
        }
      });
      final String transmissionValue = reader.readString(FIELDS[19]);
      // Same pattern as fuel: the string is converted when present, and a null is rejected by the
      // constructor.
      final Transmission transmission = transmissionValue != null ? Transmission.safeValueOf(transmissionValue) : null;
      final String year = reader.readString(FIELDS[20]);
      final ExcessMileagePrice excessMileagePrice = reader.readObject(FIELDS[21], new ResponseReader.ObjectReader<ExcessMileagePrice>() {
        @Override
        public ExcessMileagePrice read(ResponseReader reader) {
          return excessMileagePriceMapper.map(reader);
        }
      });
      final DitMileageAndFuelLevelReadingSupport ditMileageAndFuelLevelReadingSupport = reader.readObject(FIELDS[22], new ResponseReader.ObjectReader<DitMileageAndFuelLevelReadingSupport>() {
        @Override
        public DitMileageAndFuelLevelReadingSupport read(ResponseReader reader) {
          return ditMileageAndFuelLevelReadingSupportMapper.map(reader);
        }
      });
      final Boolean ulezCompliant = reader.readBoolean(FIELDS[23]);
      // Arguments must follow the constructor's parameter order. Many are Strings, so swapping two
      // of them, such as make and model, would compile and silently mix values.
      return new VehicleResult(typename, id, derivative, description, features, fuel, registration, images,
          location, make, model, numberDoors, numberSeats, colour, settings, extras, owner, price,
          reviews, transmission, year, excessMileagePrice, ditMileageAndFuelLevelReadingSupport, ulezCompliant);
    }
  }
}
