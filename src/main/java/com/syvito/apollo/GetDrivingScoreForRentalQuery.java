package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Query that reads one rental's score under me. Unlike the mutation, both me and
 * drivingScoreForRental may be absent, and every level here accepts null for them.
 */
public final class GetDrivingScoreForRentalQuery implements d6.n_2<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData, GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData, GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalVariables> {
  /**
   * $rentalId must match the key in the variables map, the name written by the variables writer,
   * and the variableName in Me.FIELDS.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "query GetDrivingScoreForRental($rentalId: String!) {\n"
          + "  me {\n"
          + "    __typename\n"
          + "    drivingScoreForRental(rentalId: $rentalId) {\n"
          + "      __typename\n"
          + "      rentalScore\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Must equal the operation name declared in QUERY_DOCUMENT.
   */
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "GetDrivingScoreForRental";
    }
  };

  private final GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalVariables variables;

  /**
   * The rentalId becomes the only variable. It is stored once and returned by f() on every call.
   */
  public GetDrivingScoreForRentalQuery(String rentalId) {
    f6.o_2.b(rentalId, "rentalId == null");
    variables = new GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalVariables(rentalId);
  }

  @Override
  public f6.j_2<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> a() {
    return new GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData.GetDrivingScoreForRentalDataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(boolean withDataFields, boolean snakeCase, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(
        this,
        withDataFields,
        snakeCase,
        scalarTypeAdapters
    );
  }

  @Override
  public String d() {
    return "549878a2ad4bc10a893376cd748f422cf1bb2b81096cc082e4acb08b889b2d2f";
  }

  @Override
  public GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalVariables f() {
    return variables;
  }

  @Override
  public GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData e(GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static final class GetDrivingScoreForRentalVariables extends d6.l_2.c_2 {
    /**
     * Keeps insertion order and is left out of Java serialization. The key must match $rentalId in
     * QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalId;

    GetDrivingScoreForRentalVariables(String rentalId) {
      this.rentalId = rentalId;
      this.valueMap.put("rentalId", rentalId);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.a("rentalId", rentalId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view; writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class GetDrivingScoreForRentalData implements d6.l_2.b_2 {
    /**
     * me is passed true here, unlike the mutation's root field. The rest of this class accepts a
     * null me everywhere.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * me is stored as given, with no null check.
     */
    public GetDrivingScoreForRentalData(Me me) {
      this.me = me;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData) {
        GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData that = (GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData) o;
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With me null, h = (1 * 1000003) ^ 0 = 1000003, so every reply without me hashes to
        // 1000003.
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        // The hash is stored before the flag is set, so a thread that reads the flag as true also
        // sees the hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // A null me passes a null marshaller rather than skipping the field.
          writer.c(FIELDS[0], (me != null) ? me.marshaller() : null);
        }
      };
    }

    public Me getMe() {
      return this.me;
    }

    public static final class GetDrivingScoreForRentalDataMapper implements f6.j_2<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> {
      final Me.MeMapper meMapper = new Me.MeMapper();

      @Override
      public GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData a(f6.l_2 reader) throws IOException {
        final Me me = reader.c(FIELDS[0], new f6.l_2.c_2<Me>() {
          @Override
          public Me a(f6.l_2 reader) throws IOException {
            return meMapper.a(reader);
          }
        });
        return new GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData(me);
      }
    }
  }

  public static class Me {
    /**
     * The argument on drivingScoreForRental refers to the rentalId variable by name. It sits at
     * index 1, and the marshaller and mapper read it by that position.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("drivingScoreForRental", "drivingScoreForRental", new f6.n_2<>(1)
        .b("rentalId", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "rentalId")
          .a()).a(), true, Collections.emptyList())
    };

    final String typename;

    final DrivingScoreForRental drivingScoreForRental;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, DrivingScoreForRental drivingScoreForRental) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      // drivingScoreForRental may be null, while __typename is passed through f6.o_2.b.
      this.drivingScoreForRental = drivingScoreForRental;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDrivingScoreForRentalQuery.Me) {
        GetDrivingScoreForRentalQuery.Me that = (GetDrivingScoreForRentalQuery.Me) o;
        return this.typename.equals(that.typename)
         && ((this.drivingScoreForRental == null) ? (that.drivingScoreForRental == null) : this.drivingScoreForRental.equals(that.drivingScoreForRental));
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
        h ^= (drivingScoreForRental == null) ? 0 : drivingScoreForRental.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "drivingScoreForRental=" + drivingScoreForRental
          + "}";
      }
      return cachedToString;
    }

    public GetDrivingScoreForRentalQuery.DrivingScoreForRental getDrivingScoreForRental() {
      return this.drivingScoreForRental;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], (drivingScoreForRental != null) ? drivingScoreForRental.marshaller() : null);
        }
      };
    }

    public static final class MeMapper implements f6.j_2<GetDrivingScoreForRentalQuery.Me> {
      final GetDrivingScoreForRentalQuery.DrivingScoreForRental.DrivingScoreForRentalMapper drivingScoreForRentalMapper = new GetDrivingScoreForRentalQuery.DrivingScoreForRental.DrivingScoreForRentalMapper();

      @Override
      public GetDrivingScoreForRentalQuery.Me a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final DrivingScoreForRental drivingScoreForRental = reader.c(FIELDS[1], new f6.l_2.c_2<DrivingScoreForRental>() {
          @Override
          public DrivingScoreForRental a(f6.l_2 reader) throws IOException {
            return drivingScoreForRentalMapper.a(reader);
          }
        });
        return new GetDrivingScoreForRentalQuery.Me(typename, drivingScoreForRental);
      }
    }
  }

  public static class DrivingScoreForRental {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("rentalScore", "rentalScore", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed so that a missing score stays null instead of becoming 0.
     */
    final Integer rentalScore;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DrivingScoreForRental(String typename, Integer rentalScore) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.rentalScore = rentalScore;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDrivingScoreForRentalQuery.DrivingScoreForRental) {
        GetDrivingScoreForRentalQuery.DrivingScoreForRental that = (GetDrivingScoreForRentalQuery.DrivingScoreForRental) o;
        return this.typename.equals(that.typename)
         && ((this.rentalScore == null) ? (that.rentalScore == null) : this.rentalScore.equals(that.rentalScore));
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
        // Integer.hashCode is the value itself. For a typename hash t and a score of 7, h =
        // ((1000003 ^ t) * 1000003) ^ 7. A null score XORs 0 and so hashes like a score of 0,
        // though equals still keeps the two apart.
        h ^= (rentalScore == null) ? 0 : rentalScore.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DrivingScoreForRental{"
          + "__typename=" + typename + ", "
          + "rentalScore=" + rentalScore
          + "}";
      }
      return cachedToString;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // A null rentalScore is passed on unchanged.
          writer.f(FIELDS[1], rentalScore);
        }
      };
    }

    public Integer getRentalScore() {
      return this.rentalScore;
    }

    public static final class DrivingScoreForRentalMapper implements f6.j_2<GetDrivingScoreForRentalQuery.DrivingScoreForRental> {
      @Override
      public GetDrivingScoreForRentalQuery.DrivingScoreForRental a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // May be null when the reply carries no score.
        final Integer rentalScore = reader.a(FIELDS[1]);
        return new GetDrivingScoreForRentalQuery.DrivingScoreForRental(typename, rentalScore);
      }
    }
  }
}
