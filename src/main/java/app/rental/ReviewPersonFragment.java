/*
 * Maps a person record, with a required first and last name and an optional avatar, to and from an
 * Apollo GraphQL response. ReviewPersonFragmentMapper reads the four keys in descriptor order and
 * reads avatar as a nested object through AvatarMapper. AvatarMapper reads that object's
 * __typename and then hands the same reader to AvatarFragmentsMapper for an AvatarImage fragment.
 * marshaller() writes the same tree back and only calls into the avatar when one is present. Each
 * class keeps final fields and caches hashCode and toString on first use.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;

/**
 * Class holding details of a person such as reviewer name and avatar
 */
public class ReviewPersonFragment  {
  /**
   * The descriptor indices are shared by marshaller() and the mapper. avatar (index 1) is the only
   * optional entry, because its fourth argument is true.
   */
  static final ResponseField[] fields = {
     ResponseField.forString("__typename","__typename",null,false, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forObject("avatar","avatar",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forString("firstName","firstName",null,false, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forString("lastName","lastName",null,false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final Avatar avatar;

  final String firstName;

  final String lastName;

  /**
   * avatar alone may be null. typename, firstName and lastName are all checked with
   * Utils.checkNotNull.
   */
  public ReviewPersonFragment(String typename, Avatar avatar, String firstName, String lastName) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.avatar = avatar;
    this.firstName = Utils.checkNotNull(firstName, "firstName == null");
    this.lastName = Utils.checkNotNull(lastName, "lastName == null");
  }

  private transient volatile String toStringCache;

  /**
   * hashCodeCache is only used after hashCodeComputed turns true. The flag is written second, and
   * both are volatile so other threads see them in that order.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewPersonFragment) {
      ReviewPersonFragment that = (ReviewPersonFragment) o;
      // avatar is compared null-aware, so two persons that both lack an avatar can still be equal
      // if the other three fields match.
      return this.typename.equals(that.typename) && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar)) && this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName);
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
      // When avatar is null, XOR with 0 leaves h at ((1000003 ^ typename.hashCode()) * 1000003).
      // It is then multiplied again before firstName is mixed in.
      h ^= (this.avatar == null) ? 0 : this.avatar.hashCode();
      h *= 1000003;
      h ^= this.firstName.hashCode();
      h *= 1000003;
      h ^= this.lastName.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // Built once. A null avatar is rendered as "avatar=null" because StringBuilder.append(Object)
    // writes "null" for a null reference.
    if (toStringCache == null) {
      StringBuilder sb = new StringBuilder("ReviewPersonFragment{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("avatar=").append(avatar).append(", ");
      sb.append("firstName=").append(firstName).append(", ");
      sb.append("lastName=").append(lastName);
      sb.append("}");
      toStringCache = sb.toString();
    }
    return toStringCache;
  }

  public Avatar getAvatar() {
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
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // A null avatar passes a null marshaller, which avoids calling avatar.marshaller() on
        // null.
        writer.writeObject(fields[1], avatar != null ? avatar.marshaller() : null);
        writer.writeString(fields[2], firstName);
        writer.writeString(fields[3], lastName);
      }
    };
  }

  /**
   * Holds one AvatarMapper that is reused for every person this mapper reads.
   */
  public static final class ReviewPersonFragmentMapper implements ResponseFieldMapper<ReviewPersonFragment> {
    final Avatar.AvatarMapper avatarMapper = new Avatar.AvatarMapper();

    @Override
    public ReviewPersonFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      // Whatever readObject returns for the optional avatar key, null included, is accepted by the
      // constructor.
      final Avatar avatar = reader.readObject(fields[1], new ResponseReader.ObjectReader<Avatar>() {
        @Override
        public Avatar read(ResponseReader reader) {
          return avatarMapper.map(reader);
        }
      });
      final String firstName = reader.readString(fields[2]);
      // The values are read in the same order as the descriptors and passed to the constructor,
      // which rejects a null name.
      final String lastName = reader.readString(fields[3]);
      return new ReviewPersonFragment(typename, avatar, firstName, lastName);
    }
  }

  /**
   * The avatar object: its __typename plus an AvatarImage fragment that is read from within that
   * same object.
   */
  public static class Avatar {
    static final ResponseField[] fields = {
       ResponseField.forString("__typename","__typename",null,false, Collections.<ResponseField.Condition>emptyList()),
       ResponseField.forString("__typename","__typename",null,false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Avatar.Fragments fragments;

    public Avatar(String typename, Avatar.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both arguments are required, so an Avatar always carries its fragments.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same caching and multiply-and-XOR mixing as the outer class, over typename and
      // then fragments.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder sb = new StringBuilder("Avatar{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("fragments=").append(fragments);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    public Avatar.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then lets the fragment marshaller add the AvatarImage fields to
          // the same object, matching how AvatarMapper reads them.
          writer.writeString(fields[0], typename);

          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
      final Avatar.Fragments.AvatarFragmentsMapper fragmentsMapper = new Avatar.Fragments.AvatarFragmentsMapper();

      @Override
      public Avatar map(ResponseReader reader) {
        // The same reader that yields __typename is handed to the fragments mapper, because the
        // fragment fields sit alongside it.
        final String typename = reader.readString(fields[0]);
        final Avatar.Fragments fragments = fragmentsMapper.map(reader);
        return new Avatar(typename, fragments);
      }
    }

    /**
     * Wraps the single AvatarImage fragment. The constructor rejects null.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Avatar.Fragments) {
          Avatar.Fragments that = (Avatar.Fragments) o;
          // Equality depends only on the wrapped AvatarImage.
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.avatarImageFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          StringBuilder sb = new StringBuilder("Fragments{");
          sb.append("avatarImageFragment=").append(avatarImageFragment);
          sb.append("}");
          toStringCache = sb.toString();
        }
        return toStringCache;
      }

      public AvatarImage getAvatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the AvatarImage fields to the enclosing avatar object rather than
            // nesting them under a key.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      /**
       * Reads the AvatarImage fragment through a forFragment descriptor keyed on __typename. A
       * null from readFragment is rejected by the Fragments constructor.
       */
      public static final class AvatarFragmentsMapper implements ResponseFieldMapper<Avatar.Fragments> {
        static final ResponseField[] fields = {
           ResponseField.forFragment("__typename","__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * A single AvatarImageMapper is reused for every avatar this mapper handles.
         */
        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Avatar.Fragments map(ResponseReader reader) {
          final AvatarImage avatarImageFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentMapper.map(reader);
            }
          });
          return new Avatar.Fragments(avatarImageFragment);
        }
      }
    }
  }
}
