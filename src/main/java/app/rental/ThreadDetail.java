/*
 * Holds an immutable, typed view of a GraphQL response: an object with a type name, an id and a
 * displayed profile, plus an optional linked rental that can carry a vehicle and its images. Each
 * nested class follows one pattern. A static FIELDS array describes its response fields, and a
 * Mapper reads them from a ResponseReader in that order and passes them to the constructor. A
 * marshaller() writes the same fields back through a ResponseWriter. Each Mapper recurses into
 * nested objects through a child Mapper it holds, while Avatar and Image read their fragment from
 * the same response level through a Fragments.Mapper. Constructors reject null for required
 * fields, and toString and hashCode are computed on first use and cached in volatile fields.
 */
package app.rental;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.RentalStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;


public class ThreadDetail {
  /**
   * Both the marshaller and the Mapper index into this array, so the positions matter: 0 is
   * __typename, 1 is the id as an ID custom scalar, 2 is displayedProfile and 3 is linkedRental.
   * The boolean argument marks optional fields; only linkedRental is optional here, which matches
   * the constructor accepting null only for it.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forObject("displayedProfile", "displayedProfile", null, false, Collections.emptyList()),
    ResponseField.forObject("linkedRental", "linkedRental", null, true, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final DisplayedProfile displayedProfile;

  final LinkedRental linkedRental;

  /**
   * Cached result of toString, null until the first call; transient keeps it out of serialized
   * form and volatile makes a stored value visible to other threads.
   */
  private transient volatile String $toString;

  /**
   * Cached hash value; only meaningful once $hashCodeMemoized is true, because a computed hash may
   * itself be 0.
   */
  private transient volatile int $hashCode;

  /**
   * Separate flag so that a real hash of 0 is still cached instead of being recomputed on every
   * call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ThreadDetail(String __typename, String id,
      DisplayedProfile displayedProfile, LinkedRental linkedRental) {
    // Utils.checkNotNull rejects null with the given message, which is what lets equals and
    // hashCode dereference these three fields without checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.displayedProfile = Utils.checkNotNull(displayedProfile, "displayedProfile == null");
    // Stored as given; null means no linked rental, and every method below handles that case
    // explicitly.
    this.linkedRental = linkedRental;
  }

  public DisplayedProfile displayedProfile() {
    return this.displayedProfile;
  }

  public LinkedRental linkedRental() {
    return this.linkedRental;
  }

  /**
   * Returns a new marshaller on each call; it reads this instance's final fields, so what it
   * writes is always the values fixed at construction.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
      @Override
      public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        // The cast works because FIELDS[1] was built with forCustomType; changing that entry to
        // another kind would make this cast fail at runtime.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeObject(FIELDS[2], displayedProfile.marshaller());
        // A null linkedRental writes null for the field instead of calling a nested marshaller.
        writer.writeObject(FIELDS[3], linkedRental != null ? linkedRental.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once from the final fields and reused; nested objects contribute their own cached
    // toString output.
    if ($toString == null) {
      $toString = "ThreadDetail{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "displayedProfile=" + displayedProfile + ", "
        + "linkedRental=" + linkedRental
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreadDetail) {
      ThreadDetail that = (ThreadDetail) o;
      // Compares every field; linkedRental uses a null-aware test so two instances that both lack
      // a rental are equal, and one with a rental never equals one without.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.displayedProfile.equals(that.displayedProfile)
       && ((this.linkedRental == null) ? (that.linkedRental == null) : this.linkedRental.equals(that.linkedRental));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, field by field in declaration order, multiplies by 1000003 and XORs in
    // the field's hash, with int overflow wrapping. After the first step h is 1000003 ^
    // __typename.hashCode(). That value is multiplied again before id is mixed in, so the same
    // values in different fields give different hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= displayedProfile.hashCode();
      h *= 1000003;
      // A null linkedRental contributes 0, matching equals, so two equal instances without a
      // rental hash alike.
      h ^= (linkedRental == null) ? 0 : linkedRental.hashCode();
      $hashCode = h;
      // Set after $hashCode is written; since both are volatile, a thread that reads true here
      // also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a ResponseReader positioned on this object into a ThreadDetail; the child Mappers are
   * created once per Mapper and reused across map calls.
   */
  public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ThreadDetail> {
    final DisplayedProfile.Mapper displayedProfileFieldMapper = new DisplayedProfile.Mapper();

    final LinkedRental.Mapper linkedRentalFieldMapper = new LinkedRental.Mapper();

    @Override
    public ThreadDetail map(com.apollographql.apollo.api.internal.ResponseReader reader) {
      // Whatever the reader returns is passed to the constructor, so a missing required value ends
      // in the constructor's null check rather than here.
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // readObject hands the nested object's reader to this ObjectReader, which delegates to the
      // held DisplayedProfile.Mapper.
      final DisplayedProfile displayedProfile = reader.readObject(FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DisplayedProfile>() {
        @Override
        public DisplayedProfile read(com.apollographql.apollo.api.internal.ResponseReader reader) {
          return displayedProfileFieldMapper.map(reader);
        }
      });
      // linkedRental may come back null, and the constructor accepts that for this field alone.
      final LinkedRental linkedRental = reader.readObject(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<LinkedRental>() {
        @Override
        public LinkedRental read(com.apollographql.apollo.api.internal.ResponseReader reader) {
          return linkedRentalFieldMapper.map(reader);
        }
      });
      return new ThreadDetail(__typename, id, displayedProfile, linkedRental);
    }
  }

  /**
   * Profile object with required __typename and firstName and an optional avatar, read and written
   * with the same FIELDS, Mapper and marshaller layout as the outer class.
   */
  public static class DisplayedProfile {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

    final String __typename;

    final String firstName;

    final Avatar avatar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DisplayedProfile(String __typename, String firstName,
        Avatar avatar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      // avatar is optional and stored as given; marshaller, equals and hashCode each handle null.
      this.avatar = avatar;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public String firstName() {
      return this.firstName;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], firstName);
          // Writes null for a missing avatar; otherwise the avatar's own marshaller writes its
          // fields under this field.
          writer.writeObject(FIELDS[2], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DisplayedProfile{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisplayedProfile) {
        DisplayedProfile that = (DisplayedProfile) o;
        // avatar is the only nullable field, so it alone gets the null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.firstName.equals(that.firstName)
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer class over three fields; a null avatar
      // contributes 0, so with hashes a and b for the two strings the result is ((1000003 ^ a) *
      // 1000003 ^ b) * 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DisplayedProfile> {
      /**
       * Held once and reused for each nested avatar this Mapper reads.
       */
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public DisplayedProfile map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        final Avatar avatar = reader.readObject(FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        return new DisplayedProfile(__typename, firstName, avatar);
      }
    }
  }

  /**
   * Object whose content is a single AvatarImage fragment; apart from __typename its data is read
   * from the same response level rather than from a nested field.
   */
  public static class Avatar {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required holder for the fragment data; fragments() is the only way out of the class.
     */
    private final Avatar.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Avatar(String __typename, Avatar.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Avatar.Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Passes the same writer to the fragments marshaller, so the fragment's fields are
          // written alongside __typename at this object's level, not under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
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
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        // Both fields are required by the constructor, so neither needs a null check.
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
        // Two-field hash: (1000003 ^ __typename.hashCode()) * 1000003 ^ fragments.hashCode(), with
        // int overflow wrapping.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Avatar> {
      final Avatar.Fragments.Mapper fragmentsMapper = new Avatar.Fragments.Mapper();

      @Override
      public Avatar map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // fragmentsMapper receives the same reader, not a nested one, because the fragment's
        // fields sit on the avatar object itself.
        final Avatar.Fragments fragments = fragmentsMapper.map(reader);
        return new Avatar(__typename, fragments);
      }
    }

    /**
     * Holds the AvatarImage fragment read from an avatar object; the value is required.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AvatarImage avatarImageFragment) {
        // A null fragment is rejected, so any Avatar that exists always carries fragment data.
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage avatarImageFragment() {
        return this.avatarImageFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment takes the fragment's marshaller directly, with no field key, matching
            // how the fragment was read from the enclosing object.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "avatarImageFragment=" + avatarImageFragment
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
          // Equality rests only on the fragment value, so two holders with equal fragments are
          // interchangeable.
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 ^ avatarImageFragment.hashCode(); a fragment hash
          // of 5 gives 1000003 ^ 5 = 1000006.
          h ^= avatarImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Avatar.Fragments> {
        /**
         * Single fragment descriptor keyed on __typename; readFragment uses it to read AvatarImage
         * from the current object.
         */
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Avatar.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // The ObjectReader delegates to the held AvatarImageMapper; a null result would be
          // rejected by the Fragments constructor below.
          final AvatarImage avatarImageFragment = reader.readFragment($FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return avatarImageFragmentMapper.map(reader);
            }
          });
          return new Avatar.Fragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Rental object with required id, status, start and end and an optional vehicle, all kept in
   * final fields set once by the constructor.
   */
  public static class LinkedRental {
    /**
     * status is declared as a plain string field and converted to and from RentalStatus by hand,
     * while start and end are DATETIME custom scalars read with readCustomType; vehicle at index 5
     * is the only optional entry.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forObject("vehicle", "vehicle", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final RentalStatus status;

    final LocalDateTime start;

    final LocalDateTime end;

    final Vehicle vehicle;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LinkedRental(String __typename, String id,
        RentalStatus status, LocalDateTime start, LocalDateTime end,
        Vehicle vehicle) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // status, start and end are required here, so a Mapper that produced null for any of them
      // fails at this point.
      this.status = Utils.checkNotNull(status, "status == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
      // vehicle may be null; every method below checks it before use.
      this.vehicle = vehicle;
    }

    public RentalStatus status() {
      return this.status;
    }

    public LocalDateTime start() {
      return this.start;
    }

    public LocalDateTime end() {
      return this.end;
    }

    public Vehicle vehicle() {
      return this.vehicle;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          // The enum is written as the string from rawValue(), the string form the Mapper reads
          // back before calling safeValueOf.
          writer.writeString(FIELDS[2], status.rawValue());
          // start and end go through the DATETIME custom-type fields, so the casts depend on
          // FIELDS[3] and FIELDS[4] being built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], start);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], end);
          writer.writeObject(FIELDS[5], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LinkedRental{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "status=" + status + ", "
          + "start=" + start + ", "
          + "end=" + end + ", "
          + "vehicle=" + vehicle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkedRental) {
        LinkedRental that = (LinkedRental) o;
        // Every field but vehicle is non-null by construction; vehicle gets the null-aware test.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.status.equals(that.status)
         && this.start.equals(that.start)
         && this.end.equals(that.end)
         && ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Six rounds of multiply by 1000003 and XOR in declaration order; a null vehicle adds 0 in
        // the last round, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= start.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<LinkedRental> {
      /**
       * One Vehicle.Mapper per LinkedRental.Mapper, reused for each rental mapped.
       */
      final Vehicle.Mapper vehicleFieldMapper = new Vehicle.Mapper();

      @Override
      public LinkedRental map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final RentalStatus status;
        // The status arrives as a raw string; a null value stays null and is then rejected by the
        // constructor, while a non-null one goes through RentalStatus.safeValueOf.
        String value = reader.readString(FIELDS[2]);
        status = value != null ? RentalStatus.safeValueOf(value) : null;
        // readCustomType is generic, so the result is assigned directly; its runtime type depends
        // on whatever handles DATETIME for the reader, and this line requires a LocalDateTime.
        final LocalDateTime start = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final LocalDateTime end = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // The nested reader for vehicle is handed to the held Vehicle.Mapper; a null vehicle is
        // accepted by the constructor.
        final Vehicle vehicle = reader.readObject(FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Vehicle>() {
          @Override
          public Vehicle read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return vehicleFieldMapper.map(reader);
          }
        });
        return new LinkedRental(__typename, id, status, start, end, vehicle);
      }
    }
  }

  /**
   * Vehicle object with required __typename, id and registration and an optional list of Image
   * objects.
   */
  public static class Vehicle {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("registration", "registration", null, false, Collections.emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String registration;

    final List<Image> images;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicle(String __typename, String id, String registration,
        List<Image> images) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.registration = Utils.checkNotNull(registration, "registration == null");
      // images is stored as given and may be null.
      this.images = images;
    }

    public String registration() {
      return this.registration;
    }

    public List<Image> images() {
      return this.images;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], registration);
          // The ListWriter writes each element as a nested object through that Image's own
          // marshaller, keeping the list order.
          writer.writeList(FIELDS[3], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // items arrives as a raw List and is cast unchecked; every element is treated as an
              // Image.
              for (Image image : (List<Image>) items) {
                listItemWriter.writeObject(image.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicle{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "registration=" + registration + ", "
          + "images=" + images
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.registration.equals(that.registration)
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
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
        h *= 1000003;
        h ^= registration.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order and each Image's hash; a null list contributes 0,
        // as in equals.
        h ^= (images == null) ? 0 : images.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Vehicle> {
      final Image.Mapper imagesFieldMapper = new Image.Mapper();

      @Override
      public Vehicle map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String registration = reader.readString(FIELDS[2]);
        // readList calls this ListReader once per element; each element is read as an object and
        // mapped by the held Image.Mapper.
        final List<Image> images = reader.readList(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<Image>() {
          @Override
          public Image read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return imagesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Vehicle(__typename, id, registration, images);
      }
    }
  }

  /**
   * Image object whose content is a single VehiclePresentationImageFragment, laid out like Avatar:
   * __typename plus fragment data read from the same level.
   */
  public static class Image {
    static final ResponseField[] FIELDS = {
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
      // fragments is required, so every Image carries fragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Image.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Returns the same value as fragments(), giving getter-style access to the holder.
     */
    public Image.Fragments getFragments() {
      return fragments();
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes the fragment's fields at this image's level through the same writer, right
          // after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // Same two-field scheme as Avatar: (1000003 ^ __typename.hashCode()) * 1000003 ^
        // fragments.hashCode().
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Image> {
      final Image.Fragments.Mapper fragmentsMapper = new Image.Fragments.Mapper();

      @Override
      public Image map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same reader as __typename, because its fields belong to
        // the image object itself.
        final Image.Fragments fragments = fragmentsMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }

    /**
     * Holds the VehiclePresentationImageFragment read from an image object; the value is required.
     */
    public static class Fragments {
      final VehiclePresentationImageFragment vehiclePresentationImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(VehiclePresentationImageFragment vehiclePresentationImageFragment) {
        this.vehiclePresentationImageFragment = Utils.checkNotNull(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
      }

      public VehiclePresentationImageFragment vehiclePresentationImageFragment() {
        return this.vehiclePresentationImageFragment;
      }

      /**
       * Returns the same value as vehiclePresentationImageFragment().
       */
      public VehiclePresentationImageFragment getVehiclePresentationImageFragment() {
        return vehiclePresentationImageFragment();
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // The fragment's marshaller is passed to writeFragment without a field key, mirroring
            // readFragment in the Mapper.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the fragment value.
          return this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Hash is 1000003 ^ vehiclePresentationImageFragment.hashCode(); a fragment hash of 0
          // gives 1000003.
          h ^= vehiclePresentationImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Image.Fragments> {
        /**
         * Fragment descriptor keyed on __typename, used by readFragment to read the image fragment
         * from the current object.
         */
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

        @Override
        public Image.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Delegates to the held fragment mapper; a null result would be rejected by the
          // Fragments constructor.
          final VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.readFragment($FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<VehiclePresentationImageFragment>() {
            @Override
            public VehiclePresentationImageFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return vehiclePresentationImageFragmentMapper.map(reader);
            }
          });
          return new Image.Fragments(vehiclePresentationImageFragment);
        }
      }
    }
  }
}
