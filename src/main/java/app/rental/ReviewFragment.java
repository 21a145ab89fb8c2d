/*
 * Holds a review (author, star count, subject type, creation time and text) parsed from a GraphQL
 * response, and writes it back out. ReviewFragmentMapper reads FIELDS in index order, turning the
 * raw subjectType string into a SubjectType and the created value into a LocalDateTime. It
 * delegates the author to ReviewAuthorMapper, which reads the author's typename and then the
 * ReviewPersonFragment from that same object. The marshallers reverse this path, writing the
 * author's fragment fields beside its typename. Each value class caches toString and hashCode
 * after the first call, which depends on its final fields.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.SubjectType;

import java.io.IOException;
import java.util.Collections;

import org.threeten.bp.LocalDateTime;


public class ReviewFragment {
  /**
   * stars is declared as an Int, subjectType travels as a plain String, and created uses the
   * DATETIME custom type. Every entry is marked required by its false argument.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("author", "author", null, false, Collections.emptyList()), ResponseField.forInt("stars", "stars", null, false, Collections.emptyList()), ResponseField.forString("subjectType", "subjectType", null, false, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forString("content", "content", null, false, Collections.emptyList())
  };

  final String typename;

  final ReviewAuthor author;

  /**
   * The constructor applies no range check, so any int from the response, including 0 or a
   * negative, is kept as given.
   */
  final int stars;

  final SubjectType subjectType;

  final LocalDateTime created;

  final String content;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Every reference argument must be non-null. stars is a primitive and cannot be null.
   */
  public ReviewFragment(String typename, ReviewAuthor author, int stars,
      SubjectType subjectType, LocalDateTime created, String content) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.author = Utils.checkNotNull(author, "author == null");
    this.stars = stars;
    this.subjectType = Utils.checkNotNull(subjectType, "subjectType == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.content = Utils.checkNotNull(content, "content == null");
  }

  public ReviewAuthor getAuthor() {
    return this.author;
  }

  public int getStars() {
    return this.stars;
  }

  public SubjectType getSubjectType() {
    return this.subjectType;
  }

  public LocalDateTime getCreated() {
    return this.created;
  }

  public String getContent() {
    return this.content;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ReviewFragment.this.typename);
         // The author is written as a nested object through its own marshaller, which places the
         // person fragment's fields beside the author's typename.
         writer.writeObject(FIELDS[1], ReviewFragment.this.author.marshaller());
         writer.writeInt(FIELDS[2], ReviewFragment.this.stars);
         // The enum is written as its rawValue string, the form the mapper later parses back with
         // SubjectType.safeValueOf.
         writer.writeString(FIELDS[3], ReviewFragment.this.subjectType.rawValue());
         // The cast holds because FIELDS[4] was built with forCustomType.
         writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], ReviewFragment.this.created);
         writer.writeString(FIELDS[5], ReviewFragment.this.content);
      }
    };
  }

  @Override
  public String toString() {
    if (this.cachedString == null) {
      this.cachedString = "ReviewFragment{__typename=" + this.typename + ", " + "author=" + this.author + ", " + "stars=" + this.stars + ", " + "subjectType=" + this.subjectType + ", " + "created=" + this.created + ", " + "content=" + this.content + "}";
    }
    return this.cachedString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewFragment) {
      ReviewFragment that = (ReviewFragment) o;
      // stars is compared with == as a primitive, and every other field uses equals.
      return ((this.typename.equals(that.typename)) &&
          (this.author.equals(that.author)) &&
          (this.stars == that.stars) &&
          (this.subjectType.equals(that.subjectType)) &&
          (this.created.equals(that.created)) &&
          (this.content.equals(that.content)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.author.hashCode();
      h *= 1000003;
      // stars is XORed in directly instead of through a hash call. With stars 5, for example, the
      // value left by the preceding multiply has the bits of binary 101 flipped.
      h ^= this.stars;
      h *= 1000003;
      h ^= this.subjectType.hashCode();
      h *= 1000003;
      h ^= this.created.hashCode();
      h *= 1000003;
      h ^= this.content.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public static final class ReviewFragmentMapper implements ResponseFieldMapper<ReviewFragment> {
    /**
     * Created once per mapper and reused for every review it maps.
     */
    final ReviewAuthor.ReviewAuthorMapper authorMapper = new ReviewAuthor.ReviewAuthorMapper();

    @Override
    public ReviewFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final ReviewAuthor author = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ReviewAuthor>() {
        @Override
        public ReviewAuthor read(ResponseReader reader) {
          return authorMapper.map(reader);
        }
      });
      // readInt's result is assigned to a primitive int, so it is unboxed here.
      final int stars = reader.readInt(FIELDS[2]);
      final String subjectTypeRaw = reader.readString(FIELDS[3]);
      // A null raw string becomes a null SubjectType, which the constructor then rejects with
      // NullPointerException. A non-null string is converted by SubjectType.safeValueOf.
      final SubjectType subjectType = subjectTypeRaw != null ? SubjectType.safeValueOf(subjectTypeRaw) : null;
      // If the DATETIME custom type decodes to anything other than a LocalDateTime, this cast
      // throws ClassCastException.
      final LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      final String content = reader.readString(FIELDS[5]);
      // Arguments follow the constructor's parameter order, in which stars is the only primitive.
      return new ReviewFragment(typename, author, stars, subjectType, created, content);
    }
  }

  /**
   * Author of a review. The typename is read directly, and the person data comes from
   * ReviewAuthorFragments, mapped from the same object.
   */
  public static class ReviewAuthor {
    /**
     * Only FIELDS[0] is read or written by this class.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ReviewAuthorFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ReviewAuthor(String typename, ReviewAuthorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ReviewAuthorFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ReviewAuthor.this.typename);
          // Writes the person fragment's fields into the same writer, so they sit beside the
          // author's __typename rather than under a nested key.
          ReviewAuthor.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Author{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReviewAuthor) {
        ReviewAuthor that = (ReviewAuthor) o;
        return ((this.typename.equals(that.typename)) &&
            (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // The result depends on the order: typename is mixed in first and fragments second, each
        // after a multiply by 1000003.
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class ReviewAuthorMapper implements ResponseFieldMapper<ReviewAuthor> {
      final ReviewAuthorFragments.ReviewAuthorFragmentsMapper fragmentsMapper = new ReviewAuthorFragments.ReviewAuthorFragmentsMapper();

      @Override
      public ReviewAuthor map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Passes the same reader on, so the fragment is read from the author object itself rather
        // than from a child object.
        final ReviewAuthorFragments fragments = fragmentsMapper.map(reader);
        return new ReviewAuthor(typename, fragments);
      }
    }

    /**
     * Holds the ReviewPersonFragment of an author. It is required, so an author cannot be built
     * without it.
     */
    public static class ReviewAuthorFragments {
      final ReviewPersonFragment reviewPersonFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ReviewAuthorFragments(ReviewPersonFragment reviewPersonFragment) {
        this.reviewPersonFragment = Utils.checkNotNull(reviewPersonFragment, "reviewPersonFragment == null");
      }

      public ReviewPersonFragment getReviewPersonFragment() {
        return this.reviewPersonFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller add its fields to the object currently
            // being written.
            writer.writeFragment(reviewPersonFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{" + "reviewPersonFragment=" + this.reviewPersonFragment + "}";
        }
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ReviewAuthorFragments) {
          ReviewAuthorFragments that = (ReviewAuthorFragments) o;
          return (this.reviewPersonFragment.equals(that.reviewPersonFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // h is 1000003 at this point, so the result is 1000003 XOR the fragment's hash.
          h ^= this.reviewPersonFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class ReviewAuthorFragmentsMapper implements ResponseFieldMapper<ReviewAuthorFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper and reused for every author it maps.
         */
        final ReviewPersonFragment.ReviewPersonFragmentMapper reviewPersonFragmentMapper = new ReviewPersonFragment.ReviewPersonFragmentMapper();

        @Override
        public ReviewAuthorFragments map(ResponseReader reader) {
          // The callback delegates to the shared reviewPersonFragmentMapper. A null result is
          // rejected by the ReviewAuthorFragments constructor.
          final ReviewPersonFragment reviewPersonFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ReviewPersonFragment>() {
            @Override
            public ReviewPersonFragment read(ResponseReader reader) {
              return reviewPersonFragmentMapper.map(reader);
            }
          });
          return new ReviewAuthorFragments(reviewPersonFragment);
        }
      }
    }
  }
}
