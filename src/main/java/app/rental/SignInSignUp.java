/*
 * Holds a response object with a typename, message, status and an optional payload object that
 * wraps a top-level Payload fragment. SignInSignUpMapper reads the fields in $responseFields order
 * and passes the payload object to Payload.PayloadMapper. PayloadMapper reads the payload's
 * typename, then hands the same reader to Fragments.FragmentsMapper for the app.rental.Payload
 * fragment. Status travels as a string: the marshaller writes its raw value, and the mapper turns
 * the string back into a Status through Status.safeValueOf. toString and hashCode results are
 * cached per instance.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;

public class SignInSignUp {

  /**
   * Status is declared as a plain string field, so conversion to and from the Status type happens
   * in the mapper and marshaller, not in the reader.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

  final String __typename;

  final String message;

  final Payload payload;

  final Status status;

  public SignInSignUp(String __typename, String message, Payload payload, Status status) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.message = Utils.checkNotNull(message, "message == null");
    this.payload = payload;
    // Required along with message. A null status string from the reader reaches this check as a
    // null Status and fails here.
    this.status = Utils.checkNotNull(status, "status == null");
  }

  public String message() {
    return this.message;
  }

  /**
   * Bean-style aliases: getMessage and getStatus return the same values as message() and status().
   */
  public String getMessage() {
    return message();
  }

  public Payload payload() {
    return this.payload;
  }

  public Status status() {
    return this.status;
  }

  public Status getStatus() {
    return status();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], message);
        // An absent payload is written as a null object, which its optional descriptor allows.
        writer.writeObject($responseFields[2], payload != null ? payload.marshaller() : null);
        // Written as its raw string to match the string descriptor at index 3; the mapper reverses
        // this step.
        writer.writeString($responseFields[3], status.rawValue());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SignInSignUp{"
        + "__typename=" + __typename + ", "
        + "message=" + message + ", "
        + "payload=" + payload + ", "
        + "status=" + status
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignInSignUp) {
      SignInSignUp that = (SignInSignUp) o;
      // Only payload may be null, so it alone gets the null-aware comparison.
      return this.__typename.equals(that.__typename)
       && this.message.equals(that.message)
       && (this.payload == null ? that.payload == null : this.payload.equals(that.payload))
       && this.status.equals(that.status);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // A four-field multiply-then-XOR that wraps on int overflow. A null payload XORs 0, so its
      // step is only the multiply.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= message.hashCode();
      h *= 1000003;
      h ^= (payload == null) ? 0 : payload.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  public static final class SignInSignUpMapper implements ResponseFieldMapper<SignInSignUp> {
    /**
     * Built once per mapper and reused for every payload it reads.
     */
    final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

    @Override
    public SignInSignUp map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String message = reader.readString($responseFields[1]);
      final Payload payload = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Payload>() {
        @Override
        public Payload read(ResponseReader reader) {
          return payloadFieldMapper.map(reader);
        }
      });
      final Status status;
      final String statusStr = reader.readString($responseFields[3]);
      // A null string becomes a null Status, which the constructor then rejects with its status
      // message.
      status = statusStr != null ? Status.safeValueOf(statusStr) : null;
      return new SignInSignUp(__typename, message, payload, status);
    }
  }

  /**
   * This nested class shares its simple name with the top-level app.rental.Payload type. Inside
   * it, plain Payload means this class, so the top-level type must be written fully qualified.
   */
  public static class Payload {

    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

    final String __typename;

    private final Fragments fragments;

    public Payload(String __typename, Fragments fragments) {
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
          // The fragment's fields go into the same writer after the typename, flattening them into
          // this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Payload{"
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
      if (o instanceof Payload) {
        Payload that = (Payload) o;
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

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is handed on, so the fragment is read from this payload object's own
        // fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Payload(__typename, fragments);
      }
    }

    public static class Fragments {

      final app.rental.Payload payloadFragment;

      public Fragments(app.rental.Payload payloadFragment) {
        // A null fragment fails here with the given message, which keeps equals and hashCode below
        // free of null checks.
        this.payloadFragment = Utils.checkNotNull(payloadFragment, "payload == null");
      }

      public app.rental.Payload payloadFragment() {
        return this.payloadFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Field output is delegated to the top-level Payload's marshaller through
            // writeFragment.
            writer.writeFragment(payloadFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "payload=" + payloadFragment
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
          return this.payloadFragment.equals(that.payloadFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= payloadFragment.hashCode();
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
         * top-level Payload fields from the current object.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };

        /**
         * Fully qualified because the simple name Payload here means the enclosing nested class.
         */
        final app.rental.Payload.PayloadMapper payloadFragmentMapper = new app.rental.Payload.PayloadMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final app.rental.Payload payloadFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<app.rental.Payload>() {
            @Override
            public app.rental.Payload read(ResponseReader reader) {
              return payloadFragmentMapper.map(reader);
            }
          });
          return new Fragments(payloadFragment);
        }
      }
    }
  }
}
