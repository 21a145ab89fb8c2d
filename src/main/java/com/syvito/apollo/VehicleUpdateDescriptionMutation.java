package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Wraps the VehicleUpdateDescription mutation, which takes two separate variables instead of one
 * input object. Data serves as both response and result type.
 */
public final class VehicleUpdateDescriptionMutation implements d6.k_2<VehicleUpdateDescriptionMutation.Data, VehicleUpdateDescriptionMutation.Data, VehicleUpdateDescriptionMutation.Variables> {
  /**
   * The input object is built inline from $vehicleId (ID!, required) and $description (nullable
   * String). The argument map in Data.FIELDS must copy this nesting.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "mutation VehicleUpdateDescription($vehicleId: ID!, $description: String) {\n"
          + "  vehicleUpdateDescription(input: {vehicleId: $vehicleId, description: $description}) {\n"
          + "    __typename\n"
          + "    message\n"
          + "    status\n"
          + "  }\n"
          + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      // Must equal the operation name declared in QUERY_DOCUMENT.
      return "VehicleUpdateDescription";
    }
  };

  private final VehicleUpdateDescriptionMutation.Variables variables;

  /**
   * Whether description is sent depends on its b flag, not on whether the wrapper itself is null.
   */
  public VehicleUpdateDescriptionMutation(String vehicleId,
      d6.i_2<String> description) {
    f6.o_2.b(vehicleId, "vehicleId == null");
    f6.o_2.b(description, "description == null");
    variables = new VehicleUpdateDescriptionMutation.Variables(vehicleId, description);
  }

  // Identifier of this operation.
  @Override
  public String d() {
    return "b63471d07934b0dbf3888defde07b1100f61533c5cf6355127f1c98b83503480";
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
  public VehicleUpdateDescriptionMutation.Data e(VehicleUpdateDescriptionMutation.Data data) {
    return data;
  }

  // Variables of this operation.
  @Override
  public VehicleUpdateDescriptionMutation.Variables f() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public f6.j_2<VehicleUpdateDescriptionMutation.Data> a() {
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
    private String vehicleId;

    /**
     * Used as is when setDescription is never called. Variables checks this value's b flag to
     * decide whether description is sent.
     */
    private d6.i_2<String> description = d6.i_2.a();

    Builder() {
    }

    public Builder setVehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = d6.i_2.b(description);
      return this;
    }

    public VehicleUpdateDescriptionMutation build() {
      // Only vehicleId is checked here, because description always holds at least its default.
      f6.o_2.b(vehicleId, "vehicleId == null");
      return new VehicleUpdateDescriptionMutation(vehicleId, description);
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * Matches the inline object: input holds vehicleId and description, each referring to the
     * variable of the same name. Renaming a variable means changing it here, in QUERY_DOCUMENT and
     * in Variables.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.g("vehicleUpdateDescription", "vehicleUpdateDescription",
        new f6.n_2(1)
              .b("input", new f6.n_2(2)
                .b("vehicleId", new f6.n_2(2)
                  .b("kind", "Variable")
                  .b("variableName", "vehicleId")
                  .a())
                .b("description", new f6.n_2(2)
                  .b("kind", "Variable")
                  .b("variableName", "description")
                  .a())
                .a())
              .a(),
        false, Collections.emptyList())
    };

    final VehicleUpdateDescription vehicleUpdateDescription;

    /**
     * These caches are skipped by Java serialization. They depend only on a final field, so a race
     * stores the same value twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public Data(VehicleUpdateDescription vehicleUpdateDescription) {
      this.vehicleUpdateDescription = f6.o_2.b(vehicleUpdateDescription, "vehicleUpdateDescription == null");
    }

    public VehicleUpdateDescription getVehicleUpdateDescription() {
      return vehicleUpdateDescription;
    }

    // Writes this data back out.
    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], vehicleUpdateDescription.marshaller());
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
        return this.vehicleUpdateDescription.equals(that.vehicleUpdateDescription);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the volatile flag, so a thread that sees the flag also sees the
      // hash. Reversing the writes could return 0.
      if (!hashCodeCalculated) {
        int h = 1;
        // Worked example: 1 * 1000003 = 1000003, XORed with the child's hash.
        h *= 1000003;
        h ^= vehicleUpdateDescription.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "vehicleUpdateDescription=" + vehicleUpdateDescription
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements f6.j_2<VehicleUpdateDescriptionMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final VehicleUpdateDescription.Mapper vehicleUpdateDescriptionMapper = new VehicleUpdateDescription.Mapper();

      @Override
      public VehicleUpdateDescriptionMutation.Data a(f6.l_2 reader) throws IOException {
        final VehicleUpdateDescription vehicleUpdateDescription = reader.c(FIELDS[0], new f6.l_2.c_2<VehicleUpdateDescription>() {
          @Override
          public VehicleUpdateDescription a(f6.l_2 reader) throws IOException {
            return vehicleUpdateDescriptionMapper.a(reader);
          }
        });

        return new VehicleUpdateDescriptionMutation.Data(vehicleUpdateDescription);
      }
    }
  }

  public static class VehicleUpdateDescription {
    /**
     * Index order is 0 typename, 1 message, 2 status, with message ahead of status. The mapper and
     * marshaller use these indexes, so the array order and both methods must change together.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.h("message", "message", null, false, Collections.emptyList()),

      ResponseField.h("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCodeCalculated;

    public VehicleUpdateDescription(String typename, String message,
        Status status) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.message = f6.o_2.b(message, "message == null");
      this.status = f6.o_2.b(status, "status == null");
    }

    public Status getStatus() {
      return status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], message);
          // status is written as its raw string, the form the mapper reads back.
          writer.e(FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleUpdateDescription) {
        VehicleUpdateDescription that = (VehicleUpdateDescription) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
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
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHash = h;
        hashCodeCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VehicleUpdateDescription{"
                + "__typename=" + typename + ", "
                + "message=" + message + ", "
                + "status=" + status
                + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements f6.j_2<VehicleUpdateDescription> {
      @Override
      public VehicleUpdateDescription a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String message = reader.g(FIELDS[1]);
        final String statusValue = reader.g(FIELDS[2]);
        // A missing status stays null and is not passed to safeValueOf.
        final Status status = statusValue != null ?
              Status.safeValueOf(statusValue) : null;
        return new VehicleUpdateDescription(typename, message, status);
      }
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    private final d6.i_2<String> description;

    Variables(String vehicleId, d6.i_2<String> description) {
      this.vehicleId = vehicleId;
      this.description = description;
      // vehicleId always goes in first, so the map iterates vehicleId before any description.
      this.valueMap.put("vehicleId", vehicleId);
      // The description is only sent when it was set.
      if (description.b) {
        this.valueMap.put("description", description.a);
      }
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> c() {
      // Callers cannot modify this view, but it follows valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Written with CustomType.ID because the document declares $vehicleId as ID!.
          // description is a plain String and needs no custom type.
          writer.g("vehicleId", CustomType.ID, vehicleId);
          // Same b check as the constructor, so the map and the written request agree on whether
          // description is present.
          if (description.b) {
            writer.a("description", description.a);
          }
        }
      };
    }
  }
}
