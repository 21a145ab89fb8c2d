package app.rental;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;

/**
 * Immutable response with a required message and status and an optional payload.
 */
public class SignInSignUp {

  /**
   * Index order must match the mapper reads and the marshaller writes. payload is the only entry
   * flagged true, and the only field the constructor stores without a check.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.g("payload", "payload", null, true, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList())
    };

  final String __typename;

  final String message;

  final Payload payload;

  final Status status;

  public SignInSignUp(String __typename, String message, Payload payload, Status status) {
    this.__typename = f6.o_2.b(__typename, "__typename == null");
    this.message = f6.o_2.b(message, "message == null");
    // payload may be null. equals, hashCode and the marshaller guard for it.
    this.payload = payload;
    this.status = f6.o_2.b(status, "status == null");
  }

  public String message() {
    return this.message;
  }

  public Payload payload() {
    return this.payload;
  }

  public Status status() {
    return this.status;
  }

  public f6.k_2 marshaller() {
    return new f6.k_2() {
      @Override
      public void a(f6.m_2 writer) {
        writer.e($responseFields[0], __typename);
        writer.e($responseFields[1], message);
        // A missing payload is written as an explicit null rather than skipped.
        writer.c($responseFields[2], payload != null ? payload.marshaller() : null);
        // status goes out as its raw string. The mapper turns that string back through
        // Status.safeValueOf.
        writer.e($responseFields[3], status.rawValue());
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
      return this.__typename.equals(that.__typename)
       && this.message.equals(that.message)
       && (this.payload == null ? that.payload == null : this.payload.equals(that.payload))
       && this.status.equals(that.status);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both threads in a race compute the same hash from final fields. Keep $hash assigned before
    // the volatile flag.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= message.hashCode();
      h *= 1000003;
      // A null payload contributes 0 here, matching the null-tolerant comparison in equals.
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

  public static final class SignInSignUpMapper implements f6.j_2<SignInSignUp> {
    final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

    @Override
    public SignInSignUp a(f6.l_2 reader) throws IOException {
      final String __typename = reader.g($responseFields[0]);
      final String message = reader.g($responseFields[1]);
      final Payload payload = reader.c($responseFields[2], new f6.l_2.c_2<Payload>() {
        @Override
        public Payload a(f6.l_2 reader) throws IOException {
          return payloadFieldMapper.a(reader);
        }
      });
      final Status status;
      // status arrives as a plain string. When the string is null no conversion is attempted and
      // status is left null.
      final String statusStr = reader.g($responseFields[3]);
      status = statusStr != null ? Status.safeValueOf(statusStr) : null;
      return new SignInSignUp(__typename, message, payload, status);
    }
  }

  public static class Payload {

    /**
     * Only index 0 is read or written. Index 1 is never used.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
      };

    final String __typename;

    private final Fragments fragments;

    public Payload(String __typename, Fragments fragments) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e($responseFields[0], __typename);
          // Fragment fields follow __typename in the same writer, in the order PayloadMapper reads
          // them back.
          fragments.marshaller().a(writer);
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

    public static final class PayloadMapper implements f6.j_2<Payload> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Payload a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g($responseFields[0]);
        // This reads from the same reader, because the fragment's fields sit at the payload's own
        // level.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Payload(__typename, fragments);
      }
    }

    public static class Fragments {

      /**
       * This is fully qualified because, inside SignInSignUp, the simple name Payload means this
       * enclosing nested class, not the top-level app.rental.Payload.
       */
      final app.rental.Payload payloadFragment;

      public Fragments(app.rental.Payload payloadFragment) {
        this.payloadFragment = f6.o_2.b(payloadFragment, "payload == null");
      }

      public app.rental.Payload payloadFragment() {
        return this.payloadFragment;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(payloadFragment.marshaller());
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
          // With one field the hash is 1000003 ^ payloadFragment.hashCode().
          h ^= payloadFragment.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      public static final class FragmentsMapper implements f6.j_2<Fragments> {
        static final ResponseField[] $responseFields = {
            ResponseField.d("__typename", "__typename", Collections.emptyList())
          };

        /**
         * Qualified for the same reason as the field above. The simple name would resolve to the
         * nested PayloadMapper.
         */
        final app.rental.Payload.PayloadMapper payloadFragmentMapper = new app.rental.Payload.PayloadMapper();

        @Override
        public Fragments a(f6.l_2 reader) throws IOException {
          final app.rental.Payload payloadFragment = reader.e($responseFields[0], new f6.l_2.c_2<app.rental.Payload>() {
            @Override
            public app.rental.Payload a(f6.l_2 reader) throws IOException {
              return payloadFragmentMapper.a(reader);
            }
          });
          return new Fragments(payloadFragment);
        }
      }
    }
  }
}
