package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.RentalCheckoutIdInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Wraps the MyBookingsRentalCancel mutation. The same Data type serves as both response and result
 * type, which is why e returns its argument unchanged.
 */
public final class RentalCancelMutation implements d6.k_2<RentalCancelMutation.Data, RentalCancelMutation.Data, RentalCancelMutation.Variables> {
  /**
   * The selection set here and the FIELDS arrays below must list the same fields, because the
   * mappers read only what FIELDS names.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "mutation MyBookingsRentalCancel($input: RentalCancelInput!) {\n"
          + "  rentalCancel(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    message\n"
          + "  }\n"
          + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      // Must equal the operation name declared in QUERY_DOCUMENT, which differs from the class
      // name.
      return "MyBookingsRentalCancel";
    }
  };

  private final RentalCancelMutation.Variables variables;

  public RentalCancelMutation(RentalCheckoutIdInput input) {
    f6.o_2.b(input, "input == null");
    variables = new RentalCancelMutation.Variables(input);
  }

  // Identifier of this operation.
  @Override
  public String d() {
    return "9d10e7e42a01fa213a9cf1d7a5d9baa48fca2524023631eb3bca63becf770b2d";
  }

  // GraphQL document of this mutation.
  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  // Request body for this operation.
  @Override
  public ByteString c(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
    return f6.g_2.a(this, firstFlag, secondFlag, adapters);
  }

  // Returns the response data unchanged.
  @Override
  public RentalCancelMutation.Data e(RentalCancelMutation.Data data) {
    return data;
  }

  // Variables of this operation.
  @Override
  public RentalCancelMutation.Variables f() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public f6.j_2<RentalCancelMutation.Data> a() {
    return new Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RentalCheckoutIdInput input;

    Builder() {
    }

    public Builder setInput(RentalCheckoutIdInput input) {
      this.input = input;
      return this;
    }

    public RentalCancelMutation build() {
      // The document declares $input as non-null, so the builder keeps no default value for it.
      f6.o_2.b(input, "input == null");
      return new RentalCancelMutation(input);
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * Mirrors rentalCancel(input: $input): the argument refers to the variable named "input", so
     * renaming that variable in Variables means changing it here as well.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.g("rentalCancel", "rentalCancel",
        new f6.n_2(1)
              .b("input", new f6.n_2(2)
                .b("kind", "Variable")
                .b("variableName", "input")
                .a())
              .a(),
        false, Collections.emptyList())
    };

    final RentalCancel rentalCancel;

    /**
     * These caches are skipped by Java serialization and rebuilt on first use. The fields they
     * derive from are final, so threads racing here compute the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public Data(RentalCancel rentalCancel) {
      this.rentalCancel = f6.o_2.b(rentalCancel, "rentalCancel == null");
    }

    public RentalCancel getRentalCancel() {
      return rentalCancel;
    }

    // Writes this data back out.
    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], rentalCancel.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.rentalCancel.equals(that.rentalCancel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHash is written before the volatile flag, so a thread that sees the flag set also
      // sees the hash. Swapping the two writes could let a reader return 0.
      if (!hashCodeCalculated) {
        int h = 1;
        // Worked example: h becomes 1 * 1000003 = 1000003, then takes the XOR with the field's
        // hash.
        h *= 1000003;
        h ^= rentalCancel.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Two threads may both build this string, but both get the same text.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "rentalCancel=" + rentalCancel
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements f6.j_2<RentalCancelMutation.Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every read.
       */
      final RentalCancel.Mapper rentalCancelMapper = new RentalCancel.Mapper();

      @Override
      public RentalCancelMutation.Data a(f6.l_2 reader) throws IOException {
        final RentalCancel rentalCancel = reader.c(FIELDS[0], new f6.l_2.c_2<RentalCancel>() {
          @Override
          public RentalCancel a(f6.l_2 reader) throws IOException {
            return rentalCancelMapper.a(reader);
          }
        });

        return new RentalCancelMutation.Data(rentalCancel);
      }
    }
  }

  public static class RentalCancel {
    /**
     * The mapper and marshaller address fields by index: 0 typename, 1 status, 2 message.
     * Reordering this array shifts those reads and writes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.h("status", "status", null, false, Collections.emptyList()),

      ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public RentalCancel(String typename, Status status,
        String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    public Status getStatus() {
      return status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // status is written as its raw string, the same form the mapper reads back.
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalCancel) {
        RentalCancel that = (RentalCancel) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalCancel{"
                + "__typename=" + typename + ", "
                + "status=" + status + ", "
                + "message=" + message
                + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements f6.j_2<RentalCancel> {
      @Override
      public RentalCancel a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String statusValue = reader.g(FIELDS[1]);
        // A missing status stays null here and is never passed to safeValueOf.
        final Status status = statusValue != null ?
              Status.safeValueOf(statusValue) : null;
        final String message = reader.g(FIELDS[2]);
        return new RentalCancel(typename, status, message);
      }
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps the variables in insertion order. The field is transient, so it is left
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final RentalCheckoutIdInput input;

    Variables(RentalCheckoutIdInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> c() {
      // Callers get a view they cannot modify, but it still reflects valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // The key must match the $input variable name in QUERY_DOCUMENT.
          writer.f("input", input.marshaller());
        }
      };
    }
  }
}
