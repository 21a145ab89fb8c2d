/*
 * Holds a person record from a GraphQL response as an immutable value and converts it in both
 * directions: RentalPersonMapper builds it from a ResponseReader, and marshaller() writes it to a
 * ResponseWriter. Both directions follow the positions in FIELDS. The nested Avatar carries a
 * typename plus a Fragments holder that wraps an AvatarImage, which is read and written as a
 * fragment at the avatar's own level. equals and hashCode cover all eight fields, and hashCode and
 * toString cache their results in transient volatile fields.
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

public class RentalPerson {
  /**
   * The order here is a contract. The marshaller writes and the mapper reads by position 0 through
   * 7, so moving or inserting an entry means updating both. The false flags line up with the four
   * fields the constructor passes through Utils.checkNotNull.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.forString("bio", "bio", null, true, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forDouble("rating", "rating", null, true, Collections.emptyList()),
      ResponseField.forString("location", "location", null, true, Collections.emptyList())
  };
  
  final String typename;
  
  /**
   * Holds a value of custom type ID that is read and written through the custom-type path. It is
   * stored as a String, and the mapper casts the reader's result to String.
   */
  final String id;
  
  final Avatar avatar;
  
  final String bio;
  
  final String firstName;
  
  final String lastName;
  
  /**
   * Compared with Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
   */
  final Double rating;
  
  final String location;
  
  /**
   * Lazily built string. It is volatile, so a published reference always points to a string that
   * was fully built.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * typename, id, firstName and lastName go through Utils.checkNotNull with a message naming the field, and
   * equals and hashCode use them without a null test. avatar, bio, rating and location are stored
   * as given and are null-tested everywhere else.
   */
  public RentalPerson(String typename, String id, Avatar avatar, String bio, String firstName, String lastName, Double rating, String location) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.avatar = avatar;
    this.bio = bio;
    this.firstName = Utils.checkNotNull(firstName, "firstName == null");
    this.lastName = Utils.checkNotNull(lastName, "lastName == null");
    this.rating = rating;
    this.location = location;
  }
  
  public String id() {
    return this.id;
  }
  
  public Avatar avatar() {
    return this.avatar;
  }
  
  public String firstName() {
    return this.firstName;
  }
  
  public String lastName() {
    return this.lastName;
  }
  
  public String location() {
    return this.location;
  }
  
  /**
   * Returns a new marshaller on each call that writes positions 0 through 7 in order. Nullable
   * fields are written as null, and a null avatar is written as a null object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(RentalPerson.FIELDS[0], RentalPerson.this.typename);
          // writeCustom needs a CustomTypeField. The cast holds because FIELDS[1] is built with
          // forCustomType, and replacing that entry with another kind of field would make this
          // cast fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField)RentalPerson.FIELDS[1], RentalPerson.this.id);
          writer.writeObject(RentalPerson.FIELDS[2], (RentalPerson.this.avatar != null) ? RentalPerson.this.avatar.marshaller() : null);
          writer.writeString(RentalPerson.FIELDS[3], RentalPerson.this.bio);
          writer.writeString(RentalPerson.FIELDS[4], RentalPerson.this.firstName);
          writer.writeString(RentalPerson.FIELDS[5], RentalPerson.this.lastName);
          writer.writeDouble(RentalPerson.FIELDS[6], RentalPerson.this.rating);
          writer.writeString(RentalPerson.FIELDS[7], RentalPerson.this.location);
        }
      };
  }
  
  /**
   * Concurrent first calls may each build the string. The results are identical, so the last write
   * wins harmlessly.
   */
  public String toString() {
    if (this.$toString == null)
      $toString = "RentalPerson{__typename=" + this.typename + ", id=" + this.id + ", avatar=" + this.avatar + ", bio=" + this.bio + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", rating=" + this.rating + ", location=" + this.location + "}"; 
    return $toString;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof RentalPerson) {
      RentalPerson that = (RentalPerson)o;
      // typename, id, firstName and lastName are compared directly. The other four fields are
      // compared null-safely, so two nulls match and null never matches a value.
      return (this.typename.equals(that.typename) && this.id
        .equals(that.id) && ((this.avatar == null) ? (that.avatar == null) : this.avatar
        .equals(that.avatar)) && ((this.bio == null) ? (that.bio == null) : this.bio
        .equals(that.bio)) && this.firstName
        .equals(that.firstName) && this.lastName
        .equals(that.lastName) && ((this.rating == null) ? (that.rating == null) : this.rating
        .equals(that.rating)) && ((this.location == null) ? (that.location == null) : this.location
        .equals(that.location)));
    } 
    return false;
  }
  
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Runs eight multiply-then-XOR rounds in field order, with null fields contributing 0. If
      // only the four required fields are set, with hashes a, b, c and d, the rounds for avatar,
      // bio, rating and location only multiply by 1000003.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.avatar == null) ? 0 : this.avatar.hashCode();
      h *= 1000003;
      h ^= (this.bio == null) ? 0 : this.bio.hashCode();
      h *= 1000003;
      h ^= this.firstName.hashCode();
      h *= 1000003;
      h ^= this.lastName.hashCode();
      h *= 1000003;
      h ^= (this.rating == null) ? 0 : this.rating.hashCode();
      h *= 1000003;
      h ^= (this.location == null) ? 0 : this.location.hashCode();
      // The hash is written before the flag, so a reader that sees the flag as true also sees the
      // stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    } 
    return $hashCode;
  }
  
  /**
   * The avatar mapper is built once per RentalPersonMapper and reused on every map call.
   */
  public static final class RentalPersonMapper implements ResponseFieldMapper<RentalPerson> {
    final RentalPerson.Avatar.AvatarMapper avatarFieldMapper = new RentalPerson.Avatar.AvatarMapper();
    
    public RentalPerson map(ResponseReader reader) {
      // Java evaluates the arguments left to right, so the reads run in FIELDS order and the
      // constructor checks nulls only after all of them. readCustomType is generic, hence the cast
      // to String.
      return new RentalPerson(reader
          .readString(RentalPerson.FIELDS[0]), (String)reader
          
          .readCustomType((ResponseField.CustomTypeField)RentalPerson.FIELDS[1]), reader
          .readObject(RentalPerson.FIELDS[2], new ResponseReader.ObjectReader<RentalPerson.Avatar>() {
              // Hands the avatar's reader to the shared AvatarMapper.
              public RentalPerson.Avatar read(ResponseReader reader) {
                return RentalPerson.RentalPersonMapper.this.avatarFieldMapper.map(reader);
              }
            }), reader
          .readString(RentalPerson.FIELDS[3]), reader
          .readString(RentalPerson.FIELDS[4]), reader
          .readString(RentalPerson.FIELDS[5]), reader
          .readDouble(RentalPerson.FIELDS[6]), reader
          .readString(RentalPerson.FIELDS[7]));
    }
  }
  
  /**
   * Nested avatar object. It stores its typename and a Fragments holder, and the image data lives
   * inside that holder.
   */
  public static class Avatar {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Avatar(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes the typename, then runs the fragment holder's marshaller on the same writer, so the
     * image fields share this object's level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(RentalPerson.Avatar.FIELDS[0], RentalPerson.Avatar.this.typename);
            RentalPerson.Avatar.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        $toString = "Avatar{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return $toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Avatar) {
        Avatar that = (Avatar)o;
        // Both fields are non-null after construction, so they are compared without null tests.
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Gives ((1000003 ^ t) * 1000003) ^ f for a typename hash t and a fragments hash f, with int
     * wraparound.
     */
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
    
    /**
     * Reads the typename and the fragment from one reader. The Avatar constructor rejects a null
     * in either.
     */
    public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
      final RentalPerson.Avatar.Fragments.Mapper fragmentsFieldMapper = new RentalPerson.Avatar.Fragments.Mapper();
      
      public RentalPerson.Avatar map(ResponseReader reader) {
        return new RentalPerson.Avatar(reader
            .readString(RentalPerson.Avatar.FIELDS[0]), this.fragmentsFieldMapper
            .map(reader));
      }
    }
    
    /**
     * Holds the one AvatarImage fragment. It goes through Utils.checkNotNull and is used without a null test in
     * equals and hashCode.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }
      
      public AvatarImage avatarImageFragment() {
        return this.avatarImageFragment;
      }
      
      /**
       * writeFragment lets the AvatarImage marshaller write its fields into the avatar object
       * directly.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              writer.writeFragment(RentalPerson.Avatar.Fragments.this.avatarImageFragment.marshaller());
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          $toString = "Fragments{avatarImageFragment=" + this.avatarImageFragment + "}"; 
        return $toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        } 
        return false;
      }
      
      /**
       * Caches 1000003 ^ avatarImageFragment.hashCode(). For example, an image hash of 0 gives
       * 1000003.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.avatarImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        } 
        return $hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, which readFragment uses to select the fragment
         * data.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };
        
        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();
        
        /**
         * The callback hands its reader to the shared AvatarImage mapper. Whatever reader.readFragment
         * returns becomes the constructor argument.
         */
        public RentalPerson.Avatar.Fragments map(ResponseReader reader) {
          return new RentalPerson.Avatar.Fragments(reader
              .readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
                  public AvatarImage read(ResponseReader reader) {
                    return RentalPerson.Avatar.Fragments.Mapper.this.avatarImageFragmentMapper.map(reader);
                  }
                }));
        }
      }
    }
  }
}
