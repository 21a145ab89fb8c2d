package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Gets profile joined date
 */
public final class AccountGetProfileJoinedDateQuery implements d6.n_2<AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData, AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData, AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateVariables> {
  public static final String OPERATION_ID = "df241807debb6d4e4b2f01d172141b28212560363e7ad1248cfb7532f666f4c6";

  public static final String QUERY_DOCUMENT = f6.h_2.a(
      "query AccountGetProfileJoinedDate($input: ID!) {\n"
          + "  profile(id: $input) {\n"
          + "    __typename\n"
          + "    joined\n"
          + "  }\n"
          + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "AccountGetProfileJoinedDate";
    }
  };

  private final AccountGetProfileJoinedDateVariables variables;

  public AccountGetProfileJoinedDateQuery(String input) {
    f6.o_2.b(input, "input == null");
    variables = new AccountGetProfileJoinedDateVariables(input);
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
  public AccountGetProfileJoinedDateData e(AccountGetProfileJoinedDateData data) {
    return data;
  }

  @Override
  public f6.j_2<AccountGetProfileJoinedDateData> a() {
    return new AccountGetProfileJoinedDateData.AccountGetProfileJoinedDateDataMapper();
  }

  @Override
  public AccountGetProfileJoinedDateVariables f() {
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

  public static AccountGetProfileJoinedDateQueryBuilder builder() {
    return new AccountGetProfileJoinedDateQueryBuilder();
  }

  public static final class AccountGetProfileJoinedDateQueryBuilder {
    private String input;

    AccountGetProfileJoinedDateQueryBuilder() {
    }

    /**
     * Null is accepted here; the check happens only in build().
     */
    public AccountGetProfileJoinedDateQueryBuilder input(String input) {
      this.input = input;
      return this;
    }

    public AccountGetProfileJoinedDateQuery build() {
      // Same check and message as the constructor, applied before construction.
      f6.o_2.b(input, "input == null");
      return new AccountGetProfileJoinedDateQuery(input);
    }
  }

  public static final class AccountGetProfileJoinedDateVariables extends d6.l_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String input;

    AccountGetProfileJoinedDateVariables(String input) {
      this.input = input;
      // The key "input" must match $input in QUERY_DOCUMENT and the variableName in
      // AccountGetProfileJoinedDateData.RESPONSE_FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Written with CustomType.ID, matching the $input: ID! declaration in the query.
          writer.g("input", CustomType.ID, input);
        }
      };
    }
  }

  public static class AccountGetProfileJoinedDateData implements d6.l_2.b_2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.g("profile", "profile", new f6.n_2(1)
        .b("id", new f6.n_2(2)
        .b("kind", "Variable")
        .b("variableName", "input")
        .a()
        )
        .a(), true, Collections.emptyList())
    };

    final AccountGetProfileJoinedDateQuery.AccountProfile profile;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    /**
     * Unlike the other fields, profile may be null. It is stored unchecked, and every method below
     * guards it.
     */
    public AccountGetProfileJoinedDateData(AccountGetProfileJoinedDateQuery.AccountProfile profile) {
      this.profile = profile;
    }

    public AccountGetProfileJoinedDateQuery.AccountProfile profile() {
      return profile;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // A null profile is written as null instead of calling marshaller() on it.
          writer.c(RESPONSE_FIELDS[0], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "profile=" + profile
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData) {
        AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData that = (AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData) o;
        return (this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is 1000003 ^ profile.hashCode(), or exactly 1000003 when profile is null.
      // Instances with a null profile therefore hash alike, and equals treats them as equal.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        cachedHashCode = h;
        // The hash is stored before the volatile flag is set. A reader that sees hashCalculated as
        // true also sees the hash.
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class AccountGetProfileJoinedDateDataMapper implements f6.j_2<AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData> {
      final AccountProfile.AccountProfileMapper profileMapper = new AccountProfile.AccountProfileMapper();

      @Override
      public AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData a(f6.l_2 reader) throws IOException {
        final AccountGetProfileJoinedDateQuery.AccountProfile profile = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<AccountGetProfileJoinedDateQuery.AccountProfile>() {
          @Override
          public AccountGetProfileJoinedDateQuery.AccountProfile a(f6.l_2 reader) throws IOException {
            return profileMapper.a(reader);
          }
        });
        return new AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData(profile);
      }
    }
  }

  public static class AccountProfile {
    /**
     * Positions 0 and 1 are shared by marshaller() and the mapper. joined is built with
     * forCustomType, which is why both sides cast RESPONSE_FIELDS[1] to
     * ResponseField.CustomTypeField.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("joined", "joined", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final LocalDateTime joined;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public AccountProfile(String typename, LocalDateTime joined) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      // Both fields are checked here, so equals and hashCode dereference them directly.
      this.joined = f6.o_2.b(joined, "joined == null");
    }

    public LocalDateTime joined() {
      return this.joined;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // The cast holds only while index 1 is built with forCustomType.
          writer.a((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], joined);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Profile{"
          + "__typename=" + typename + ", "
          + "joined=" + joined
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountGetProfileJoinedDateQuery.AccountProfile) {
        AccountGetProfileJoinedDateQuery.AccountProfile that = (AccountGetProfileJoinedDateQuery.AccountProfile) o;
        return this.typename.equals(that.typename)
         && this.joined.equals(that.joined);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields give ((1000003 ^ typename hash) * 1000003) ^ joined hash, wrapping on int
      // overflow. No null guards are used because the constructor checks both fields.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= joined.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class AccountProfileMapper implements f6.j_2<AccountGetProfileJoinedDateQuery.AccountProfile> {
      @Override
      public AccountGetProfileJoinedDateQuery.AccountProfile a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        // The cast requires the DATETIME scalar to be read as an org.threeten.bp.LocalDateTime.
        // Any other type throws ClassCastException here, before the constructor's null check on
        // joined.
        final LocalDateTime joined = (LocalDateTime) reader.d((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        return new AccountGetProfileJoinedDateQuery.AccountProfile(__typename, joined);
      }
    }
  }
}
