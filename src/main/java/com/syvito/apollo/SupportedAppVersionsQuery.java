package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

/**
 * Query with no variables that reads the minimum required and minimum supported Android app
 * versions as plain strings.
 */
public final class SupportedAppVersionsQuery implements d6.n_2<SupportedAppVersionsQuery.Data, SupportedAppVersionsQuery.Data, d6.l_2.c_2> {
  public static final String QUERY_DOCUMENT = f6.h_2.a("query SupportedAppVersions {\n"
      + "  supportedAppVersions {\n"
      + "    __typename\n"
      + "    minRequiredAndroidAppVersion\n"
      + "    minSupportedAndroidAppVersion\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "SupportedAppVersions";
    }
  };

  /**
   * No variables; every instance returns this same shared object from f().
   */
  private final d6.l_2.c_2 variables = d6.l_2.b;

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String d() {
    return "eba4c09dd736e4648b9cccc7fdd1739ad5a130a7ac1291844dfc37767d289296";
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public d6.l_2.c_2 f() {
    return variables;
  }

  @Override
  public f6.j_2<SupportedAppVersionsQuery.Data> a() {
    return new SupportedAppVersionsQuery.Data.Mapper();
  }

  @Override
  public SupportedAppVersionsQuery.Data e(SupportedAppVersionsQuery.Data data) {
    return data;
  }

  @Override
  public ByteString c(boolean withQueryDocument, boolean autoPersistQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withQueryDocument, autoPersistQuery,
        scalarTypeAdapters);
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The false flag makes supportedAppVersions required, which is why the constructor checks it
     * and a(), equals and hashCode use it without a null test.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("supportedAppVersions", "supportedAppVersions", null, false, Collections.emptyList())
    };

    final SupportedAppVersions supportedAppVersions;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(SupportedAppVersions supportedAppVersions) {
      this.supportedAppVersions = f6.o_2.b(supportedAppVersions, "supportedAppVersions == null");
    }

    public SupportedAppVersions getSupportedAppVersions() {
      return supportedAppVersions;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // Safe to call without a guard because the constructor has already required a value.
          writer.c(RESPONSE_FIELDS[0], supportedAppVersions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "supportedAppVersions=" + supportedAppVersions
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.supportedAppVersions.equals(that.supportedAppVersions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= supportedAppVersions.hashCode();
        hashCodeValue = h;
        // Set after hashCodeValue so that, through the volatile write, a thread seeing true also
        // sees the stored hash.
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements f6.j_2<Data> {
      final SupportedAppVersions.Mapper supportedAppVersionsMapper = new SupportedAppVersions.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final SupportedAppVersions supportedAppVersions = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<SupportedAppVersions>() {
          @Override
          public SupportedAppVersions a(f6.l_2 reader) throws IOException {
            return supportedAppVersionsMapper.a(reader);
          }
        });
        return new Data(supportedAppVersions);
      }
    }
  }

  public static class SupportedAppVersions {
    /**
     * Both version fields are flagged nullable (true). Only __typename is required. Entries are
     * used by index 0, 1, 2 in marshaller and Mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("minRequiredAndroidAppVersion", "minRequiredAndroidAppVersion", null, true, Collections.emptyList()),
      ResponseField.h("minSupportedAndroidAppVersion", "minSupportedAndroidAppVersion", null, true, Collections.emptyList())
    };

    final String typename;

    final String minRequiredAndroidAppVersion;

    final String minSupportedAndroidAppVersion;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public SupportedAppVersions(String typename,
        String minRequiredAndroidAppVersion, String minSupportedAndroidAppVersion) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      // Version strings are stored as received. Null is allowed and no format is checked.
      this.minRequiredAndroidAppVersion = minRequiredAndroidAppVersion;
      this.minSupportedAndroidAppVersion = minSupportedAndroidAppVersion;
    }

    public String getMinRequiredAndroidAppVersion() {
      return this.minRequiredAndroidAppVersion;
    }

    public String getMinSupportedAndroidAppVersion() {
      return this.minSupportedAndroidAppVersion;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.e(RESPONSE_FIELDS[1], minRequiredAndroidAppVersion);
          writer.e(RESPONSE_FIELDS[2], minSupportedAndroidAppVersion);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SupportedAppVersions{"
          + "__typename=" + typename + ", "
          + "minRequiredAndroidAppVersion=" + minRequiredAndroidAppVersion + ", "
          + "minSupportedAndroidAppVersion=" + minSupportedAndroidAppVersion
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupportedAppVersions) {
        SupportedAppVersions that = (SupportedAppVersions) o;
        // Two nulls count as equal for each version field; one null against a value does not.
        return this.typename.equals(that.typename)
         && ((this.minRequiredAndroidAppVersion == null) ? (that.minRequiredAndroidAppVersion == null) : this.minRequiredAndroidAppVersion.equals(that.minRequiredAndroidAppVersion))
         && ((this.minSupportedAndroidAppVersion == null) ? (that.minSupportedAndroidAppVersion == null) : this.minSupportedAndroidAppVersion.equals(that.minSupportedAndroidAppVersion));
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
        // A null version contributes 0. Example: h = 1000003 ^ 0 leaves h at 1000003 before the
        // next multiply.
        h ^= (minRequiredAndroidAppVersion == null) ? 0 : minRequiredAndroidAppVersion.hashCode();
        h *= 1000003;
        h ^= (minSupportedAndroidAppVersion == null) ? 0 : minSupportedAndroidAppVersion.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements f6.j_2<SupportedAppVersions> {
      @Override
      public SupportedAppVersions a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        // Either version may come back null; the constructor accepts that without a check.
        final String minRequiredAndroidAppVersion = reader.g(RESPONSE_FIELDS[1]);
        final String minSupportedAndroidAppVersion = reader.g(RESPONSE_FIELDS[2]);
        return new SupportedAppVersions(typename, minRequiredAndroidAppVersion, minSupportedAndroidAppVersion);
      }
    }
  }
}
