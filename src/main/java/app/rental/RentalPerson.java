package app.rental;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;

import f6.j_2;
import f6.k_2;
import f6.l_2;
import f6.m_2;
import f6.o_2;

import java.io.IOException;
import java.util.Collections;

/**
 * Person model for a rental. Every data field is final, so the cached toString and hashCode never
 * go stale.
 */
public class RentalPerson {
  /**
   * The order here is a contract. The marshaller writes and the mapper reads by position 0 through
   * 7, so moving or inserting an entry means updating both. The false flags line up with the four
   * fields the constructor passes through o_2.b.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.g("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.h("bio", "bio", null, true, Collections.emptyList()),
      ResponseField.h("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.h("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.c("rating", "rating", null, true, Collections.emptyList()),
      ResponseField.h("location", "location", null, true, Collections.emptyList())
  };
  
  final String typename;
  
  final String id;
  
  final Avatar avatar;
  
  final String bio;
  
  final String firstName;
  
  final String lastName;
  
  final Double rating;
  
  final String location;
  
  /**
   * These three fields cache toString and hashCode. transient keeps them out of Java
   * serialization, and volatile makes a value written by one thread visible to others. A race can
   * only compute the same value twice.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * typename, id, firstName and lastName go through o_2.b with a message naming the field, and
   * equals and hashCode use them without a null test. avatar, bio, rating and location are stored
   * as given and are null-tested everywhere else.
   */
  public RentalPerson(String typename, String id, Avatar avatar, String bio, String firstName, String lastName, Double rating, String location) {
    this.typename = o_2.b(typename, "__typename == null");
    this.id = o_2.b(id, "id == null");
    this.avatar = avatar;
    this.bio = bio;
    this.firstName = o_2.b(firstName, "firstName == null");
    this.lastName = o_2.b(lastName, "lastName == null");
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
   * Writes all eight fields in FIELDS order. A missing avatar passes null rather than skipping the
   * call, so all eight writes always happen.
   */
  public k_2 marshaller() {
    return new k_2() {
        public void a(m_2 writer) {
          writer.e(RentalPerson.FIELDS[0], RentalPerson.this.typename);
          writer.a((ResponseField.d_2)RentalPerson.FIELDS[1], RentalPerson.this.id);
          writer.c(RentalPerson.FIELDS[2], (RentalPerson.this.avatar != null) ? RentalPerson.this.avatar.marshaller() : null);
          writer.e(RentalPerson.FIELDS[3], RentalPerson.this.bio);
          writer.e(RentalPerson.FIELDS[4], RentalPerson.this.firstName);
          writer.e(RentalPerson.FIELDS[5], RentalPerson.this.lastName);
          writer.h(RentalPerson.FIELDS[6], RentalPerson.this.rating);
          writer.e(RentalPerson.FIELDS[7], RentalPerson.this.location);
        }
      };
  }
  
  public String toString() {
    // Built on first use and kept, which holds only because no field can change after
    // construction.
    if (this.$toString == null)
      $toString = "RentalPerson{__typename=" + this.typename + ", id=" + this.id + ", avatar=" + this.avatar + ", bio=" + this.bio + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", rating=" + this.rating + ", location=" + this.location + "}"; 
    return $toString;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof RentalPerson) {
      RentalPerson that = (RentalPerson)o;
      // Required fields are compared directly. A nullable field matches when both sides are null
      // or when equals agrees. Keep this in step with hashCode so that equal objects hash alike.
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
    // A separate flag is needed because 0 is a possible hash. Testing $hashCode == 0 instead would
    // recompute the hash on every call for such objects.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Each field does a multiply and then an xor, and int overflow wraps silently. A null field
      // contributes 0. Example: one field with hash 5 gives (1 * 1000003) ^ 5 = 1000006.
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
      // The hash is stored before the flag is set. With both fields volatile, a thread that sees
      // the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    } 
    return $hashCode;
  }
  
  /**
   * Java evaluates constructor arguments left to right, so the reads below run in FIELDS order, 0
   * through 7.
   */
  public static final class RentalPersonMapper implements j_2<RentalPerson> {
    /**
     * One avatar mapper is created per RentalPersonMapper and reused for every avatar it reads.
     */
    final RentalPerson.Avatar.AvatarMapper avatarFieldMapper = new RentalPerson.Avatar.AvatarMapper();
    
    public RentalPerson a(l_2 reader) throws IOException {
      return new RentalPerson(reader
          .g(RentalPerson.FIELDS[0]), (String)reader
          
          .d((ResponseField.d_2)RentalPerson.FIELDS[1]), reader
          .c(RentalPerson.FIELDS[2], new l_2.c_2<RentalPerson.Avatar>() {
              public RentalPerson.Avatar a(l_2 reader) throws IOException {
                return RentalPerson.RentalPersonMapper.this.avatarFieldMapper.a(reader);
              }
            }), reader
          .g(RentalPerson.FIELDS[3]), reader
          .g(RentalPerson.FIELDS[4]), reader
          .g(RentalPerson.FIELDS[5]), reader
          .f(RentalPerson.FIELDS[6]), reader
          .g(RentalPerson.FIELDS[7]));
    }
  }
  
  /**
   * Avatar holds its typename plus a Fragments, and both are required.
   */
  public static class Avatar {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Avatar(String typename, Fragments fragments) {
      this.typename = o_2.b(typename, "__typename == null");
      this.fragments = o_2.b(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes typename first, then lets the fragments marshaller write onto the same writer.
     */
    public k_2 marshaller() {
      return new k_2() {
          public void a(m_2 writer) {
            writer.e(RentalPerson.Avatar.FIELDS[0], RentalPerson.Avatar.this.typename);
            RentalPerson.Avatar.this.fragments.marshaller().a(writer);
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
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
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
    
    public static final class AvatarMapper implements j_2<Avatar> {
      final RentalPerson.Avatar.Fragments.Mapper fragmentsFieldMapper = new RentalPerson.Avatar.Fragments.Mapper();
      
      /**
       * typename is read first, then the same reader is handed to the fragments mapper. Swapping
       * the two would change the sequence of reads.
       */
      public RentalPerson.Avatar a(l_2 reader) throws IOException {
        return new RentalPerson.Avatar(reader
            .g(RentalPerson.Avatar.FIELDS[0]), this.fragmentsFieldMapper
            .a(reader));
      }
    }
    
    /**
     * Holds the one AvatarImage fragment. It goes through o_2.b and is used without a null test in
     * equals and hashCode.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = o_2.b(avatarImageFragment, "avatarImageFragment == null");
      }
      
      public AvatarImage avatarImageFragment() {
        return this.avatarImageFragment;
      }
      
      public k_2 marshaller() {
        return new k_2() {
            public void a(m_2 writer) {
              writer.b(RentalPerson.Avatar.Fragments.this.avatarImageFragment.marshaller());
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
       * With a single field the result is 1000003 ^ the fragment's hash. For example, a fragment
       * hash of 5 gives 1000006.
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
      
      public static final class Mapper implements j_2<Fragments> {
        /**
         * These FIELDS are separate from Avatar.FIELDS; this mapper reads index 0 of its own
         * array.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.d("__typename", "__typename", Collections.emptyList())
          };
        
        final AvatarImage.Mapper avatarImageFragmentMapper = new AvatarImage.Mapper();
        
        /**
         * The callback hands its reader to the shared AvatarImage mapper. Whatever reader.e
         * returns becomes the constructor argument.
         */
        public RentalPerson.Avatar.Fragments a(l_2 reader) throws IOException {
          return new RentalPerson.Avatar.Fragments(reader
              .e(FIELDS[0], new l_2.c_2<AvatarImage>() {
                  public AvatarImage a(l_2 reader) throws IOException {
                    return RentalPerson.Avatar.Fragments.Mapper.this.avatarImageFragmentMapper.a(reader);
                  }
                }));
        }
      }
    }
  }
}
