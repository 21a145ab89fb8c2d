package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.RentalDamageReportInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that submits one report input and reads back status and message. Every part of the
 * result is required, so a response lacking any of them cannot be mapped.
 */
public final class RentalConditionReportCreateMutation implements d6.k_2<RentalConditionReportCreateMutation.Data, RentalConditionReportCreateMutation.Data, RentalConditionReportCreateMutation.Variables> {
  /**
   * Each selected field is required by the RentalConditionReportCreate constructor. A field added
   * here also needs a FIELDS entry, a constructor parameter and a read in the Mapper.
   */
  public static final String MUTATION_DOCUMENT = f6.h_2.a("mutation RentalConditionReportCreate($input: RentalConditionReportCreateInput!) {\n"
      + "  rentalConditionReportCreate(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  /**
   * Must stay equal to the operation name declared in MUTATION_DOCUMENT.
   */
  public static final d6.m_2 OPERATION = new d6.m_2() {
    @Override
    public String name() {
      return "RentalConditionReportCreate";
    }
  };

  private final RentalConditionReportCreateMutation.Variables variables;

  /**
   * Variables does no null check of its own, so this is the only guard on input.
   */
  public RentalConditionReportCreateMutation(RentalDamageReportInput input) {
    f6.o_2.b(input, "input == null");
    variables = new RentalConditionReportCreateMutation.Variables(input);
  }

  @Override
  public String d() {
    return "8b6f444889bed3d77886b54bf82804612c125c88424f03959e58e7d82218179c";
  }

  @Override
  public String b() {
    return MUTATION_DOCUMENT;
  }

  @Override
  public RentalConditionReportCreateMutation.Data e(RentalConditionReportCreateMutation.Data data) {
    return data;
  }

  @Override
  public RentalConditionReportCreateMutation.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<RentalConditionReportCreateMutation.Data> a() {
    return new RentalConditionReportCreateMutation.Data.Mapper();
  }

  /**
   * Building the request body is delegated, and both flags are passed through unchanged in the
   * same order.
   */
  @Override
  public ByteString c(boolean useHttpGetMethodForQueries, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, useHttpGetMethodForQueries, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public d6.m_2 name() {
    return OPERATION;
  }

  /**
   * Payload of the mutation, with typename, status and message all non-null. FIELDS positions 0 to
   * 2 are used by index in both the marshaller and the Mapper.
   */
  public static class RentalConditionReportCreate {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RentalConditionReportCreate(String typename, Status status,
        String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RentalConditionReportCreate{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalConditionReportCreateMutation.RentalConditionReportCreate) {
        RentalConditionReportCreateMutation.RentalConditionReportCreate that = (RentalConditionReportCreateMutation.RentalConditionReportCreate) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same lazy hash as the query classes, folding typename, status and message in that order
      // with the 1000003 multiplier.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // The enum is written as its raw string, the same form the Mapper turns back into a
          // Status.
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
        }
      };
    }

    public static final class Mapper implements f6.j_2<RentalConditionReportCreateMutation.RentalConditionReportCreate> {
      @Override
      public RentalConditionReportCreateMutation.RentalConditionReportCreate a(
          f6.l_2 reader) throws IOException {
        final String $typename = reader.g(FIELDS[0]);
        // A missing status is not passed to safeValueOf. The null goes on to the constructor's
        // status check instead.
        final String statusValue = reader.g(FIELDS[1]);
        final Status $status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String $message = reader.g(FIELDS[2]);
        return new RentalConditionReportCreateMutation.RentalConditionReportCreate($typename, $status, $message);
      }
    }
  }

  /**
   * Root of the mutation response, with its single field required.
   */
  public static class Data implements d6.l_2.b_2 {
    /**
     * The input argument refers to the $input variable, not a literal object.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("rentalConditionReportCreate", "rentalConditionReportCreate", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), false, Collections.emptyList())
    };

    final RentalConditionReportCreateMutation.RentalConditionReportCreate rentalConditionReportCreate;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(
        RentalConditionReportCreateMutation.RentalConditionReportCreate rentalConditionReportCreate) {
      this.rentalConditionReportCreate = f6.o_2.b(rentalConditionReportCreate, "rentalConditionReportCreate == null");
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], rentalConditionReportCreate.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "rentalConditionReportCreate=" + rentalConditionReportCreate
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalConditionReportCreateMutation.Data) {
        RentalConditionReportCreateMutation.Data that = (RentalConditionReportCreateMutation.Data) o;
        return this.rentalConditionReportCreate.equals(that.rentalConditionReportCreate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= rentalConditionReportCreate.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements f6.j_2<RentalConditionReportCreateMutation.Data> {
      final RentalConditionReportCreateMutation.RentalConditionReportCreate.Mapper rentalConditionReportCreateMapper = new RentalConditionReportCreateMutation.RentalConditionReportCreate.Mapper();

      @Override
      public RentalConditionReportCreateMutation.Data a(f6.l_2 reader) throws IOException {
        final RentalConditionReportCreateMutation.RentalConditionReportCreate rentalConditionReportCreate = reader.c(FIELDS[0], new f6.l_2.c_2<RentalConditionReportCreateMutation.RentalConditionReportCreate>() {
          @Override
          public RentalConditionReportCreateMutation.RentalConditionReportCreate a(f6.l_2 reader) throws IOException {
            return rentalConditionReportCreateMapper.a(reader);
          }
        });
        return new RentalConditionReportCreateMutation.Data(rentalConditionReportCreate);
      }
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final RentalDamageReportInput input;

    /**
     * LinkedHashMap keeps insertion order, so c() lists variables in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RentalDamageReportInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // The input object writes its own fields through its marshaller, nested under the
          // "input" key.
          writer.f("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. The map itself is only filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
