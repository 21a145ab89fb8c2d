/*
 * Holds a response payload with a type name, optional access and refresh tokens and a required
 * user. PayloadMapper reads the scalar fields in $fields order and then the user object through
 * UserMapper. UserMapper reads the user's type name and, on that same reader, the app.rental.User
 * fragment through UserFragmentsMapper. Each marshaller() writes the same tree back in the same
 * order, and each class caches its toString and hashCode after the first call.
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


public class Payload {
  /**
   * PayloadMapper and the marshaller share these indexes 0 to 3. Both tokens are declared
   * nullable, while the type name and user are not.
   */
  static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, true, Collections.emptyList()),
      ResponseField.forString("refreshToken", "refreshToken", null, true, Collections.emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.emptyList())
  };

  final String __typename;

  final String accessToken;

  final String refreshToken;

  final User2 user;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Payload(String __typename, String accessToken,
      String refreshToken, User2 user) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // The tokens are stored without a null check, unlike the type name and the user, so a payload
    // without tokens can still be built.
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.user = Utils.checkNotNull(user, "user == null");
  }

  public String getAccessToken() {
    return this.accessToken;
  }

  public String getRefreshToken() {
    return this.refreshToken;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($fields[0], Payload.this.__typename);
        writer.writeString($fields[1], Payload.this.accessToken);
        writer.writeString($fields[2], Payload.this.refreshToken);
        writer.writeObject($fields[3], Payload.this.user.marshaller());
      }
    };
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Payload{__typename=" + this.__typename + ", accessToken="
          + this.accessToken + ", refreshToken=" + this.refreshToken + ", user=" + this.user + "}";
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Payload) {
      Payload that = (Payload) o;
      // Tokens use a null-aware comparison, so two payloads that both lack tokens are equal when
      // their type names and users match.
      return (this.__typename.equals(that.__typename))
          && ((this.accessToken == null) ? (that.accessToken == null) : this.accessToken.equals(that.accessToken))
          && ((this.refreshToken == null) ? (that.refreshToken == null) : this.refreshToken.equals(that.refreshToken))
          && (this.user.equals(that.user));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field, multiplies by 1000003 and XORs in its hash. A null token
   * contributes 0, which leaves h as the preceding product.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (accessToken == null) ? 0 : accessToken.hashCode();
      h *= 1000003;
      h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
      h *= 1000003;
      h ^= this.user.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
    final User2.UserMapper userMapper = new User2.UserMapper();

    public Payload map(ResponseReader reader) {

      final String __typename = reader.readString($fields[0]);
      final String accessToken = reader.readString($fields[1]);
      final String refreshToken = reader.readString($fields[2]);

      // The user is a nested object, so it is read through an object reader whose scoped reader is
      // passed to UserMapper.
      User2 user = reader.readObject($fields[3], new ResponseReader.ObjectReader<User2>() {

        @Override
        public User2 read(ResponseReader userReader) {
          return userMapper.map(userReader);
        }
      });

      return new Payload(__typename, accessToken, refreshToken, user);
    }
  }

  /**
   * Wraps the user object: its type name plus a UserFragments, which holds the app.rental.User
   * fragment read from that same object.
   */
  public static class User2 {
    static final ResponseField[] $fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final User2.UserFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User2(String __typename, User2.UserFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], User2.this.__typename);
          // The fragment fields go into the same writer as the type name, not a nested object,
          // matching UserMapper reading both from one reader.
          User2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "User{__typename=" + this.__typename + ", " + "fragments="
            + this.fragments + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User2> {
      final UserFragments.UserFragmentsMapper userFragmentsMapper = new UserFragments.UserFragmentsMapper();

      public User2 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Mapped from the same reader, not a nested one, because the fragment's fields sit on the
        // user object itself.
        final UserFragments fragments = this.userFragmentsMapper.map(reader);
        return new User2(__typename, fragments);
      }
    }

    /**
     * Holds the single app.rental.User fragment. Equality and hashing delegate to it alone.
     */
    public static class UserFragments {
      final app.rental.User user;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UserFragments(app.rental.User user) {
        this.user = Utils.checkNotNull(user, "user == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(User2.UserFragments.this.user.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{" + "user=" + this.user + "}";
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof User2.UserFragments) {
          User2.UserFragments that = (User2.UserFragments) o;
          return (this.user.equals(that.user));
        }
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.user.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class UserFragmentsMapper implements ResponseFieldMapper<User2.UserFragments> {
        static final ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename",
                Collections.emptyList())
        };

        final app.rental.User.UserMapper userMapper = new app.rental.User.UserMapper();

        public User2.UserFragments map(ResponseReader reader) {
          // readFragment gives a reader over the user object to the app.rental.User mapper. A null
          // result fails the UserFragments constructor check.
          app.rental.User user = reader.readFragment($fields[0], new ResponseReader.ObjectReader<app.rental.User>() {

            @Override
            public app.rental.User read(ResponseReader fragmentReader) {
              return userMapper.map(fragmentReader);
            }
          });
          return new User2.UserFragments(user);
        }
      }
    }
  }
}
