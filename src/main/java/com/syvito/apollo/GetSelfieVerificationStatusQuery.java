package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.KeyCreationStatus;
import com.syvito.apollo.type.SelfieVerificationStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Immutable query for the pickup state of one rental. The selection in queryDocument, the FIELDS
 * arrays and the mappers must name the same fields in the same nesting.
 */
public final class GetSelfieVerificationStatusQuery implements d6.n_2<GetSelfieVerificationStatusQuery.Data, GetSelfieVerificationStatusQuery.Data, GetSelfieVerificationStatusQuery.Variables> {
  /**
   * Each level selects __typename because every FIELDS array below starts with a non-null
   * __typename entry, which the mappers read and the constructors require.
   */
  public static final String queryDocument = f6.h_2.a(
    "query GetSelfieVerificationStatus($id:ID!) {\n"
      + "  rental(id: $id) {\n"
      + "    __typename\n"
      + "    pickup {\n"
      + "      __typename\n"
      + "      selfieVerificationStatus\n"
      + "      selfieVerificationFailedReason\n"
      + "      selfieVerificationImageId\n"
      + "      conditionReportSubmitted\n"
      + "      interiorConditionCheckCompleted\n"
      + "      pickupCompleted\n"
      + "      renterKeyCreationStatus\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );
  
  public static final d6.m_2 operationName = new d6.m_2() {
    @Override
    public String name() {
      // Must match the operation name written in queryDocument.
      return "GetSelfieVerificationStatus";
    }
  };

  private final Variables variables;

  public GetSelfieVerificationStatusQuery(String id) {
    // The id goes through this null check here and nowhere else; Variables stores it as given.
    f6.o_2.b(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String d() {
    return "4c526630bba24d8dd89b4b9945ef254dce0100b481268a38c5e2c571c7cf35b1";
  }

  @Override
  public String b() {
    return queryDocument;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data e(Data data) {
    // Returns the parsed data unchanged, so the parsed type and the result type are the same Data
    // class.
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return operationName;
  }

  /**
   * Immutable view of the pickup object. Only selfieVerificationFailedReason and
   * selfieVerificationImageId may be null.
   */
  public static class Pickup {
    /**
     * The marshaller and Mapper both address these entries by position, so reordering or inserting
     * here must be mirrored in both. Only entries 2 and 3 are declared nullable (fourth argument
     * true), matching the two fields the constructor leaves unchecked.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("selfieVerificationStatus", "selfieVerificationStatus", null, false, Collections.emptyList()),
      ResponseField.h("selfieVerificationFailedReason", "selfieVerificationFailedReason", null, true, Collections.emptyList()),
      ResponseField.h("selfieVerificationImageId", "selfieVerificationImageId", null, true, Collections.emptyList()),
      ResponseField.a("conditionReportSubmitted", "conditionReportSubmitted", null, false, Collections.emptyList()),
      ResponseField.a("interiorConditionCheckCompleted", "interiorConditionCheckCompleted", null, false, Collections.emptyList()),
      ResponseField.a("pickupCompleted", "pickupCompleted", null, false, Collections.emptyList()),
      ResponseField.h("renterKeyCreationStatus", "renterKeyCreationStatus", null, false, Collections.emptyList())
    };

    final String typename;

    final SelfieVerificationStatus selfieVerificationStatus;

    final String selfieVerificationFailedReason;

    final String selfieVerificationImageId;

    final boolean conditionReportSubmitted;

    final boolean interiorConditionCheckCompleted;

    final boolean pickupCompleted;

    final KeyCreationStatus renterKeyCreationStatus;

    /**
     * These caches fill lazily. Every data field is final, so a race only builds the same string
     * or hash twice.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Pickup(String typename, SelfieVerificationStatus selfieVerificationStatus,
        String selfieVerificationFailedReason, String selfieVerificationImageId,
        boolean conditionReportSubmitted, boolean interiorConditionCheckCompleted,
        boolean pickupCompleted, KeyCreationStatus renterKeyCreationStatus) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.selfieVerificationStatus = f6.o_2.b(selfieVerificationStatus, "selfieVerificationStatus == null");
      this.selfieVerificationFailedReason = selfieVerificationFailedReason;
      this.selfieVerificationImageId = selfieVerificationImageId;
      this.conditionReportSubmitted = conditionReportSubmitted;
      this.interiorConditionCheckCompleted = interiorConditionCheckCompleted;
      this.pickupCompleted = pickupCompleted;
      this.renterKeyCreationStatus = f6.o_2.b(renterKeyCreationStatus, "renterKeyCreationStatus == null");
    }

    public SelfieVerificationStatus selfieVerificationStatus() {
      return this.selfieVerificationStatus;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // Enums go out as their raw string, the form Mapper turns back through safeValueOf.
          writer.e(FIELDS[1], selfieVerificationStatus.rawValue());
          writer.e(FIELDS[2], selfieVerificationFailedReason);
          writer.e(FIELDS[3], selfieVerificationImageId);
          writer.g(FIELDS[4], conditionReportSubmitted);
          writer.g(FIELDS[5], interiorConditionCheckCompleted);
          writer.g(FIELDS[6], pickupCompleted);
          writer.e(FIELDS[7], renterKeyCreationStatus.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Pickup{"
          + "__typename=" + typename + ", "
          + "selfieVerificationStatus=" + selfieVerificationStatus + ", "
          + "selfieVerificationFailedReason=" + selfieVerificationFailedReason + ", "
          + "selfieVerificationImageId=" + selfieVerificationImageId + ", "
          + "conditionReportSubmitted=" + conditionReportSubmitted + ", "
          + "interiorConditionCheckCompleted=" + interiorConditionCheckCompleted + ", "
          + "pickupCompleted=" + pickupCompleted + ", "
          + "renterKeyCreationStatus=" + renterKeyCreationStatus
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pickup) {
        Pickup that = (Pickup) o;
        // The two nullable strings are compared null-safely; every other field is non-null once
        // construction succeeds.
        return this.typename.equals(that.typename)
         && this.selfieVerificationStatus.equals(that.selfieVerificationStatus)
         && ((this.selfieVerificationFailedReason == null) ? (that.selfieVerificationFailedReason == null) : this.selfieVerificationFailedReason.equals(that.selfieVerificationFailedReason))
         && ((this.selfieVerificationImageId == null) ? (that.selfieVerificationImageId == null) : this.selfieVerificationImageId.equals(that.selfieVerificationImageId))
         && this.conditionReportSubmitted == that.conditionReportSubmitted
         && this.interiorConditionCheckCompleted == that.interiorConditionCheckCompleted
         && this.pickupCompleted == that.pickupCompleted
         && this.renterKeyCreationStatus.equals(that.renterKeyCreationStatus);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: multiply by 1000003, then XOR the next hash. Int
      // overflow wraps silently. A null nullable string contributes 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= selfieVerificationStatus.hashCode();
        h *= 1000003;
        h ^= (selfieVerificationFailedReason == null) ? 0 : selfieVerificationFailedReason.hashCode();
        h *= 1000003;
        h ^= (selfieVerificationImageId == null) ? 0 : selfieVerificationImageId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(conditionReportSubmitted).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(interiorConditionCheckCompleted).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(pickupCompleted).hashCode();
        h *= 1000003;
        h ^= renterKeyCreationStatus.hashCode();
        // The cache is written before the flag, and both are volatile. A thread that sees
        // hashCodeComputed true therefore also sees the finished value. Swapping these two lines
        // could let another thread return 0.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements f6.j_2<Pickup> {
      @Override
      public Pickup a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final SelfieVerificationStatus selfieVerificationStatus;
        final String $selfieVerificationStatus = reader.g(FIELDS[1]);
        // A missing raw value stays null instead of reaching safeValueOf, and the constructor's
        // null check on this field then applies.
        selfieVerificationStatus = $selfieVerificationStatus == null ? null : SelfieVerificationStatus.safeValueOf($selfieVerificationStatus);
        final String selfieVerificationFailedReason = reader.g(FIELDS[2]);
        final String selfieVerificationImageId = reader.g(FIELDS[3]);
        final boolean conditionReportSubmitted = reader.b(FIELDS[4]);
        final boolean interiorConditionCheckCompleted = reader.b(FIELDS[5]);
        final boolean pickupCompleted = reader.b(FIELDS[6]);
        final KeyCreationStatus renterKeyCreationStatus;
        final String $renterKeyCreationStatus = reader.g(FIELDS[7]);
        // Same null handling as the status above.
        renterKeyCreationStatus = $renterKeyCreationStatus == null ? null : KeyCreationStatus.safeValueOf($renterKeyCreationStatus);
        return new Pickup(typename, selfieVerificationStatus, selfieVerificationFailedReason, selfieVerificationImageId, conditionReportSubmitted, interiorConditionCheckCompleted, pickupCompleted, renterKeyCreationStatus);
      }
    }
  }

  /**
   * Wraps the pickup object; both typename and pickup are required.
   */
  public static class Rental {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("pickup", "pickup", null, false, Collections.emptyList())
    };

    final String typename;

    final Pickup pickup;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Rental(String typename, Pickup pickup) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      // A null pickup is rejected here, matching the non-null pickup entry in FIELDS.
      this.pickup = f6.o_2.b(pickup, "pickup == null");
    }

    public Pickup pickup() {
      return this.pickup;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pickup.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Rental{"
          + "__typename=" + typename + ", "
          + "pickup=" + pickup
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rental) {
        Rental that = (Rental) o;
        return this.typename.equals(that.typename)
         && this.pickup.equals(that.pickup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pickup.hashCode();
        // Flag written after the value, for the same visibility reason as in Pickup.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements f6.j_2<Rental> {
      final Pickup.Mapper pickupFieldMapper = new Pickup.Mapper();

      @Override
      public Rental a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // The nested object is parsed by the shared Pickup mapper held in this instance.
        final Pickup pickup = reader.c(FIELDS[1], new f6.l_2.c_2<Pickup>() {
          @Override
          public Pickup a(f6.l_2 reader) throws IOException {
            return pickupFieldMapper.a(reader);
          }
        });
        return new Rental(typename, pickup);
      }
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The rental argument map binds id to the operation variable named "id". That variableName
     * must equal the key put into Variables.valueMap and the name written in Variables.b().
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("rental", "rental", new f6.n_2<String, Object>(1)
        .b("id", new f6.n_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "id")
        .a())
      .a(), false, Collections.emptyList())
    };

    final Rental rental;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(Rental rental) {
      this.rental = f6.o_2.b(rental, "rental == null");
    }

    public Rental rental() {
      return this.rental;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], rental.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "rental=" + rental
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.rental.equals(that.rental);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a single field, the hash is 1000003 XOR the rental's hash; a rental hash of 0 gives
        // 1000003.
        h ^= rental.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements f6.j_2<Data> {
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final Rental rental = reader.c(FIELDS[0], new f6.l_2.c_2<Rental>() {
          @Override
          public Rental a(f6.l_2 reader) throws IOException {
            return rentalFieldMapper.a(reader);
          }
        });
        return new Data(rental);
      }
    }
  }

  /**
   * Variables for $id. The constructor is package-private, so outside this package it is built
   * only through the query constructor.
   */
  public static final class Variables extends d6.l_2.c_2 {
    private final String id;

    /**
     * LinkedHashMap keeps insertion order. Transient, so it is not part of a serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.g("id", CustomType.ID, id);
        }
      };
    }
  }
}
