/*
 * Holds one chat message from a GraphQL response as an immutable value and can write it back out
 * through the Apollo reader/writer API. Parsing runs from ChatMessageMapper to ChatSenderMapper to
 * ChatAvatarMapper to ChatAvatarFragmentsMapper and finally to the AvatarImage mapper, each
 * reading its fields in the order of its class's FIELDS array. Each marshaller writes the same
 * fields back in the same order. The avatar's fragment data is read from, and written to, the
 * avatar's own object level rather than a child object. Every value class caches its string form
 * and hash code after first use, which depends on its fields being final.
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


public class ChatMessage {
  /**
   * Descriptors indexed directly by position in both the mapper and the marshaller, so reordering
   * this array changes which value goes under which key. All four are declared non-optional by the
   * false argument, and sent carries the DATETIME custom type, whose decoded value the mapper
   * casts to LocalDateTime.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("body", "body", null, false, Collections.emptyList()), ResponseField.forObject("sender", "sender", null, false, Collections.emptyList()), ResponseField.forCustomType("sent", "sent", null, false, CustomType.DATETIME, Collections.emptyList())
  };

  final String typename;

  final String body;

  final ChatSender sender;

  final LocalDateTime sent;

  /**
   * Built on the first toString call. It is transient so it is left out of Java serialization, and
   * volatile so a string built on one thread is visible to others.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode has been written, so under volatile ordering a thread that reads
   * true also reads the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Every argument goes through checkNotNull, which throws NullPointerException with the given
   * message. A response missing any of these fields therefore fails here instead of producing a
   * partial message.
   */
  public ChatMessage(String typename, String body, ChatSender sender,
      LocalDateTime sent) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.body = Utils.checkNotNull(body, "body == null");
    this.sender = Utils.checkNotNull(sender, "sender == null");
    this.sent = Utils.checkNotNull(sent, "sent == null");
  }

  public String getBody() {
    return this.body;
  }

  public ChatSender getSender() {
    return this.sender;
  }

  public LocalDateTime getSent() {
    return this.sent;
  }

  /**
   * Returns a new marshaller on each call. It reads the final fields through ChatMessage.this, so
   * it always writes this instance's values whenever it runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ChatMessage.this.typename);
         writer.writeString(FIELDS[1], ChatMessage.this.body);
         // The sender is written as a nested object by handing over its own marshaller, which in
         // turn writes the sender's fields and its optional avatar.
         writer.writeObject(FIELDS[2], ChatMessage.this.sender.marshaller());
         // The cast is required because writeCustom takes a CustomTypeField, and it holds because
         // FIELDS[3] was built with forCustomType.
         writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], ChatMessage.this.sent);
      }
    };
  }

  @Override
  public String toString() {
    // Because the fields are final, the string built once stays accurate. Two threads racing here
    // may both build it, but they produce equal strings.
    if (this.cachedString == null) {
      this.cachedString = "Message{__typename=" + this.typename + ", " + "body=" + this.body + ", " + "sender=" + this.sender + ", " + "sent=" + this.sent + "}";
    }
    return this.cachedString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatMessage) {
      ChatMessage that = (ChatMessage) o;
      // Compares all four fields by value, so two messages parsed from identical data are equal
      // even as distinct objects. Sender equality includes the sender's avatar.
      return ((this.typename.equals(that.typename)) &&
          (this.body.equals(that.body)) &&
          (this.sender.equals(that.sender)) &&
          (this.sent.equals(that.sent)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and reused afterwards. A race may compute it twice, but both runs derive the
    // same number from the same final fields.
    if (!this.hashCodeComputed) {
      // Each step multiplies by 1000003 in wrapping 32-bit arithmetic and then XORs in the next
      // field's hash. Starting from 1, the first multiply gives 1000003, which is then XORed with
      // typename.hashCode(). Field order matters: swapping two fields changes the result.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.body.hashCode();
      h *= 1000003;
      h ^= this.sender.hashCode();
      h *= 1000003;
      h ^= this.sent.hashCode();
      this.cachedHashCode = h;
      // Written after cachedHashCode so that a thread seeing the flag set also reads the stored
      // value.
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Builds a ChatMessage from a reader positioned on a message object. The sender mapper is held
   * in a field, so one instance serves every message this mapper handles.
   */
  public static final class ChatMessageMapper implements ResponseFieldMapper<ChatMessage> {
    final ChatSender.ChatSenderMapper senderMapper = new ChatSender.ChatSenderMapper();

    @Override
    public ChatMessage map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String body = reader.readString(FIELDS[1]);
      // readObject passes the callback a reader scoped to the nested sender object, and the
      // callback delegates to senderMapper.
      final ChatSender sender = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ChatSender>() {
        @Override
        public ChatSender read(ResponseReader reader) {
          return senderMapper.map(reader);
        }
      });
      // If the DATETIME custom type decodes to anything other than a LocalDateTime, this cast
      // throws ClassCastException.
      final LocalDateTime sent = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      // Any field that was absent or null reaches the constructor as null and is rejected there.
      return new ChatMessage(typename, body, sender, sent);
    }
  }

  /**
   * Avatar of a chat sender. Only its typename is a direct field; the image data lives in
   * ChatAvatarFragments.
   */
  public static class ChatAvatar {
    /**
     * Only FIELDS[0] is read or written by this class.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ChatAvatarFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ChatAvatar(String typename, ChatAvatarFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ChatAvatarFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ChatAvatar.this.typename);
          // The fragment marshaller writes into the same writer rather than into a nested object,
          // so the fragment's fields appear beside __typename in the avatar's output.
          ChatAvatar.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Avatar{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatAvatar) {
        ChatAvatar that = (ChatAvatar) o;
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
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class ChatAvatarMapper implements ResponseFieldMapper<ChatAvatar> {
      final ChatAvatarFragments.ChatAvatarFragmentsMapper fragmentsMapper = new ChatAvatarFragments.ChatAvatarFragmentsMapper();

      @Override
      public ChatAvatar map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so the fragments mapper reads from the avatar object
        // itself rather than from a child object.
        final ChatAvatarFragments fragments = fragmentsMapper.map(reader);
        return new ChatAvatar(typename, fragments);
      }
    }

    /**
     * Holds the AvatarImage fragment of an avatar, mapped from the same object as the avatar's
     * typename. It is required, so an avatar cannot be built without it.
     */
    public static class ChatAvatarFragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ChatAvatarFragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage getAvatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the AvatarImage marshaller add its fields to the object currently
            // being written.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{" + "avatarImageFragment=" + this.avatarImageFragment + "}";
        }
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChatAvatarFragments) {
          ChatAvatarFragments that = (ChatAvatarFragments) o;
          return (this.avatarImageFragment.equals(that.avatarImageFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          // h becomes 1000003 after one multiply, and the result is 1000003 XOR the fragment's
          // hash.
          int h = 1;
          h *= 1000003;
          h ^= this.avatarImageFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class ChatAvatarFragmentsMapper implements ResponseFieldMapper<ChatAvatarFragments> {
        /**
         * Descriptor used only by the readFragment call below, keyed on __typename.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AvatarImage.AvatarImageMapper avatarImageFragmentMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public ChatAvatarFragments map(ResponseReader reader) {
          // The callback delegates to the shared avatarImageFragmentMapper. A null result is
          // rejected by the ChatAvatarFragments constructor.
          final AvatarImage avatarImageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AvatarImage>() {
            @Override
            public AvatarImage read(ResponseReader reader) {
              return avatarImageFragmentMapper.map(reader);
            }
          });
          return new ChatAvatarFragments(avatarImageFragment);
        }
      }
    }
  }

  /**
   * Author of a chat message. Its avatar is optional, and every other field is required.
   */
  public static class ChatSender {
    /**
     * avatar is the only optional entry, marked by the true argument. This matches the
     * constructor, which leaves avatar unchecked.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final ChatAvatar avatar;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename, id and firstName must be non-null, while avatar may be null when the response
     * carries none.
     */
    public ChatSender(String typename, String id, String firstName,
        ChatAvatar avatar) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.avatar = avatar;
    }

    public String id() {
      return this.id;
    }

    public ChatAvatar getAvatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ChatSender.this.typename);
           writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ChatSender.this.id);
           writer.writeString(FIELDS[2], ChatSender.this.firstName);
           // A missing avatar is written as a null object value instead of being skipped.
           writer.writeObject(FIELDS[3], ChatSender.this.avatar != null ? ChatSender.this.avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Sender{__typename=" + this.typename + ", " + "id=" + this.id + ", " + "firstName=" + this.firstName + ", " + "avatar=" + this.avatar + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatSender) {
        ChatSender that = (ChatSender) o;
        return ((this.typename.equals(that.typename)) &&
            (this.id.equals(that.id)) &&
            (this.firstName.equals(that.firstName)) &&
            ((this.avatar == null) ? (that.avatar == null) : (this.avatar.equals(that.avatar))));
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
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        // A null avatar contributes 0, so it hashes the same as an avatar whose hash code is 0.
        h ^= (this.avatar == null) ? 0 : this.avatar.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class ChatSenderMapper implements ResponseFieldMapper<ChatSender> {
      /**
       * Created once per sender mapper and reused for every sender it maps.
       */
      final ChatAvatar.ChatAvatarMapper avatarMapper = new ChatAvatar.ChatAvatarMapper();

      @Override
      public ChatSender map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // id carries the ID custom type and is cast to String, so that type must decode to a
        // String or the cast throws ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String firstName = reader.readString(FIELDS[2]);
        // The resulting avatar may be null, and it is passed to the constructor unchecked.
        final ChatAvatar avatar = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ChatAvatar>() {
          @Override
          public ChatAvatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }
        });
        return new ChatSender(typename, id, firstName, avatar);
      }
    }
  }
}
