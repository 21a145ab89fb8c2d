/*
 * Holds a driver's typename, id, first name and optional avatar read from a GraphQL response
 * object, and can write them back out. DriverProfileMapper reads the four fields in the order of
 * $responseFields and hands the avatar object to Avatar.AvatarMapper. AvatarMapper reads the
 * avatar's typename, then passes the same reader to Fragments.FragmentsMapper, which reads an
 * AvatarImage fragment. The marshallers walk the same tree in the same order, so each reader call
 * and writer call use the same index into the descriptor arrays. toString and hashCode results are
 * cached per instance in transient volatile fields, which holds only because every field is final.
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

public class DriverProfile {

  /**
   * Field descriptors shared by the mapper and the marshaller. The fourth argument is the optional
   * flag, so only avatar may be null here. The array index is what keeps read order and write
   * order in step.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

  final String __typename;

  final String id;

  final String firstName;

  final Avatar avatar;

  public DriverProfile(String __typename, String id, String firstName, Avatar avatar) {
    // The three required fields are checked here, so equals and hashCode can dereference them
    // without null tests. Avatar is left unchecked because its descriptor marks it optional.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.firstName = Utils.checkNotNull(firstName, "firstName == null");
    this.avatar = avatar;
  }

  public String id() {
    return this.id;
  }

  public String firstName() {
    return this.firstName;
  }

  public Avatar avatar() {
    return this.avatar;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The id is declared with a custom ID type, so the descriptor must be cast to
        // CustomTypeField for writeCustom. The mapper does the same for readCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], firstName);
        // A null avatar is written as a null object rather than skipped, which the optional
        // descriptor at index 3 permits.
        writer.writeObject($responseFields[3], avatar != null ? avatar.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and cached. If two threads race, each builds an equal string and either write may
    // win, so only extra work is lost.
    if ($toString == null) {
      $toString = "MyBookingsDriverProfile{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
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
    if (o instanceof DriverProfile) {
      DriverProfile that = (DriverProfile) o;
      // Required fields are compared directly because the constructor rejects null for them; only
      // avatar needs the null-aware comparison.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.firstName.equals(that.firstName)
       && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Combines the fields by multiplying, then XORing, with int overflow wrapping. h becomes
      // 1000003, is XORed with the typename hash, multiplied by 1000003 again, and so on. A null
      // avatar XORs 0, so its step is only the multiply.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= (avatar == null) ? 0 : avatar.hashCode();
      $hash = h;
      // The flag is set after $hash, and both are volatile, so a thread that sees the flag as true
      // also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  public static final class DriverProfileMapper implements ResponseFieldMapper<DriverProfile> {
    /**
     * Created once per mapper and reused for every avatar that mapper reads.
     */
    final Avatar.AvatarMapper avatarFieldMapper = new Avatar.AvatarMapper();

    @Override
    public DriverProfile map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String firstName = reader.readString($responseFields[2]);
      // Whatever the nested read yields goes straight to the constructor, which accepts a null
      // avatar.
      final Avatar avatar = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Avatar>() {
        @Override
        public Avatar read(ResponseReader reader) {
          return avatarFieldMapper.map(reader);
        }
      });
      // If a required field comes back null, the constructor fails with its checkNotNull message
      // instead of producing a partial profile.
      return new DriverProfile(__typename, id, firstName, avatar);
    }
  }

  public static class Avatar {

    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

    final String __typename;

    private final Fragments fragments;

    public Avatar(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same writer right after the typename, which
          // flattens them into the avatar object instead of nesting them.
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
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static class Fragments {

      final AvatarImage avatarImageFragment;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage avatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Output is delegated to AvatarImage's own marshaller through writeFragment, so that
            // fragment decides which fields are emitted.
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
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= avatarImageFragment.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename, which readFragment takes to read the
         * AvatarImage fields from the object already being read.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };

        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final AvatarImage avatarImageFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentMapper.map(reader);
            }
          });
          return new Fragments(avatarImageFragment);
        }
      }
    }

    public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment is read from the avatar's own fields after
        // its typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Avatar(__typename, fragments);
      }
    }
  }
}
