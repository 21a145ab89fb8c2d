package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.VehicleSearchLocationStatus;

import app.input.LocationInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Checks if Vehicle Search is enabled for a certain location
 */
public final class VehicleSearchLocationCheckQuery implements d6.n_2<VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData, VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData, VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckVariables> {
  public static final String OPERATION_ID = "944d848fcfbf5c16daf424ddbf0ba8a5359ebf160470e92e4f5f427fbf7fabdc";

  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "query VehicleSearchLocationCheck($positionInput: PositionInput!) {\n"
          + "  vehicleSearchLocationCheck(input: $positionInput) {\n"
          + "    __typename\n"
          + "    vehicleSearchStatus\n"
          + "    vehicleSearchNotEnabledMessage\n"
          + "  }\n"
          + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "VehicleSearchLocationCheck";
    }
  };

  private final VehicleSearchLocationCheckVariables variables;

  public VehicleSearchLocationCheckQuery(LocationInput positionInput) {
    f6.o_2.b(positionInput, "positionInput == null");
    variables = new VehicleSearchLocationCheckVariables(positionInput);
  }

  @Override
  public String d() {
    return OPERATION_ID;
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VehicleSearchLocationCheckData e(VehicleSearchLocationCheckData data) {
    // Returns the parsed data unchanged.
    return data;
  }

  @Override
  public f6.j_2<VehicleSearchLocationCheckData> a() {
    return new VehicleSearchLocationCheckData.VehicleSearchLocationCheckDataMapper();
  }

  @Override
  public VehicleSearchLocationCheckVariables f() {
    return variables;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static VehicleSearchLocationCheckQueryBuilder builder() {
    return new VehicleSearchLocationCheckQueryBuilder();
  }

  public static final class VehicleSearchLocationCheckQueryBuilder {
    private LocationInput positionInput;

    /**
     * Package-private, so callers outside the package start from builder().
     */
    VehicleSearchLocationCheckQueryBuilder() {
    }

    /**
     * Null is accepted here; the check happens only in build().
     */
    public VehicleSearchLocationCheckQueryBuilder positionInput(LocationInput positionInput) {
      this.positionInput = positionInput;
      return this;
    }

    /**
     * Same check and message as the constructor, applied before construction.
     */
    public VehicleSearchLocationCheckQuery build() {
      f6.o_2.b(positionInput, "positionInput == null");
      return new VehicleSearchLocationCheckQuery(positionInput);
    }
  }

  public static final class VehicleSearchLocationCheckVariables extends d6.l_2.c_2 {
    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    private final LocationInput positionInput;

    VehicleSearchLocationCheckVariables(LocationInput positionInput) {
      this.positionInput = positionInput;
      // The key must equal the $positionInput name in QUERY_DOCUMENT. LinkedHashMap keeps
      // insertion order, and c() hands out only a read-only view of it.
      this.variableValues.put("positionInput", positionInput);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.f("positionInput", positionInput.marshaller());
        }
      };
    }
  }

  public static class VehicleSearchLocationCheckData implements d6.l_2.b_2 {
    /**
     * The argument map binds "input" to the variable named "positionInput". That name must match
     * the key stored by VehicleSearchLocationCheckVariables and the $positionInput in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.g("vehicleSearchLocationCheck", "vehicleSearchLocationCheck", new f6.n_2(1)
        .b("input", new f6.n_2(2)
        .b("kind", "Variable")
        .b("variableName", "positionInput")
        .a()
        )
        .a(), false, Collections.emptyList())
    };

    final VehicleSearchLocationCheckQuery.VehicleSearchLocation vehicleSearchLocationCheck;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public VehicleSearchLocationCheckData(VehicleSearchLocationCheckQuery.VehicleSearchLocation vehicleSearchLocationCheck) {
      this.vehicleSearchLocationCheck = f6.o_2.b(vehicleSearchLocationCheck, "vehicleSearchLocationCheck == null");
    }

    public VehicleSearchLocationCheckQuery.VehicleSearchLocation vehicleSearchLocationCheck() {
      return vehicleSearchLocationCheck;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(RESPONSE_FIELDS[0], vehicleSearchLocationCheck.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string before either stores it. Both produce equal text
      // from final fields, so the cached value never changes meaning.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "vehicleSearchLocationCheck=" + vehicleSearchLocationCheck
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData) {
        VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData that = (VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData) o;
        // Compares without a null guard, relying on the null check in the constructor.
        return this.vehicleSearchLocationCheck.equals(that.vehicleSearchLocationCheck);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the result is 1000003 ^ vehicleSearchLocationCheck.hashCode(). For example,
      // a child hash of 0 yields 1000003.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleSearchLocationCheck.hashCode();
        // cachedHashCode is written before the volatile hashCalculated flag. A thread that reads
        // the flag as true therefore also sees the stored hash. Swapping these two lines could let
        // another thread return 0.
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleSearchLocationCheckDataMapper implements f6.j_2<VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData> {
      final VehicleSearchLocation.VehicleSearchLocationMapper vehicleSearchLocationCheckMapper = new VehicleSearchLocation.VehicleSearchLocationMapper();

      @Override
      public VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData a(f6.l_2 reader) throws IOException {
        final VehicleSearchLocationCheckQuery.VehicleSearchLocation vehicleSearchLocationCheck = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<VehicleSearchLocationCheckQuery.VehicleSearchLocation>() {
          @Override
          public VehicleSearchLocationCheckQuery.VehicleSearchLocation a(f6.l_2 reader) throws IOException {
            return vehicleSearchLocationCheckMapper.a(reader);
          }
        });
        return new VehicleSearchLocationCheckQuery.VehicleSearchLocationCheckData(vehicleSearchLocationCheck);
      }
    }
  }

  public static class VehicleSearchLocation {
    /**
     * Order is fixed, because marshaller() and the mapper both address these by position 0, 1 and
     * 2. Only vehicleSearchNotEnabledMessage may be null, since the constructor leaves it
     * unchecked.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("vehicleSearchStatus", "vehicleSearchStatus", null, false, Collections.emptyList()),
        ResponseField.h("vehicleSearchNotEnabledMessage", "vehicleSearchNotEnabledMessage", null, true, Collections.emptyList())
    };

    final String typename;

    final VehicleSearchLocationStatus vehicleSearchStatus;

    final String vehicleSearchNotEnabledMessage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public VehicleSearchLocation(String typename, VehicleSearchLocationStatus vehicleSearchStatus,
        String vehicleSearchNotEnabledMessage) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.vehicleSearchStatus = f6.o_2.b(vehicleSearchStatus, "vehicleSearchStatus == null");
      this.vehicleSearchNotEnabledMessage = vehicleSearchNotEnabledMessage;
    }

    public VehicleSearchLocationStatus vehicleSearchStatus() {
      return this.vehicleSearchStatus;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // The status is written as its raw string, the same form the mapper later passes to
          // safeValueOf.
          writer.e(RESPONSE_FIELDS[1], vehicleSearchStatus.rawValue());
          writer.e(RESPONSE_FIELDS[2], vehicleSearchNotEnabledMessage);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VehicleSearchLocationCheck{"
          + "__typename=" + typename + ", "
          + "vehicleSearchStatus=" + vehicleSearchStatus + ", "
          + "vehicleSearchNotEnabledMessage=" + vehicleSearchNotEnabledMessage
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleSearchLocationCheckQuery.VehicleSearchLocation) {
        VehicleSearchLocationCheckQuery.VehicleSearchLocation that = (VehicleSearchLocationCheckQuery.VehicleSearchLocation) o;
        return this.typename.equals(that.typename)
         && this.vehicleSearchStatus.equals(that.vehicleSearchStatus)
         && ((this.vehicleSearchNotEnabledMessage == null) ? (that.vehicleSearchNotEnabledMessage == null) : this.vehicleSearchNotEnabledMessage.equals(that.vehicleSearchNotEnabledMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields as ((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ m, wrapping on int overflow.
      // A null message adds 0, which matches the null-aware comparison in equals. The cache never
      // goes stale because all three fields are final.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= vehicleSearchStatus.hashCode();
        h *= 1000003;
        h ^= (vehicleSearchNotEnabledMessage == null) ? 0 : vehicleSearchNotEnabledMessage.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleSearchLocationMapper implements f6.j_2<VehicleSearchLocationCheckQuery.VehicleSearchLocation> {
      @Override
      public VehicleSearchLocationCheckQuery.VehicleSearchLocation a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final String vehicleSearchStatusValue = reader.g(RESPONSE_FIELDS[1]);
        // A missing status string gives a null status here. It is then handed to the constructor's
        // check with the "vehicleSearchStatus == null" message instead of being handled in this
        // method.
        final VehicleSearchLocationStatus vehicleSearchStatus = vehicleSearchStatusValue != null ? VehicleSearchLocationStatus.safeValueOf(vehicleSearchStatusValue) : null;
        final String vehicleSearchNotEnabledMessage = reader.g(RESPONSE_FIELDS[2]);
        return new VehicleSearchLocationCheckQuery.VehicleSearchLocation(__typename, vehicleSearchStatus, vehicleSearchNotEnabledMessage);
      }
    }
  }
}
