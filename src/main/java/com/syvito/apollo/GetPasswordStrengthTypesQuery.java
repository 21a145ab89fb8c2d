package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.PasswordStrengthType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Query with no variables that lists the password strength check types, each with a type and an
 * optional check string.
 */
public final class GetPasswordStrengthTypesQuery implements d6.n_2<GetPasswordStrengthTypesQuery.Data, GetPasswordStrengthTypesQuery.Data, d6.l_2.c_2> {
  public static final String OPERATION_DOCUMENT = f6.h_2.a("query GetPasswordStrengthTypes {\n"
      + "  passwordStrengthCheckTypes {\n"
      + "    __typename\n"
      + "    type\n"
      + "    check\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "GetPasswordStrengthTypes";
    }
  };

  /**
   * The document declares no variables, so a shared value stands in place of a Variables class.
   */
  private final d6.l_2.c_2 variables = d6.l_2.b;

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String d() {
    return "8818ba3d5a118a41f25876063b7e8cbf37967edcb242d63823e5709d732fe869";
  }

  @Override
  public GetPasswordStrengthTypesQuery.Data e(GetPasswordStrengthTypesQuery.Data data) {
    return data;
  }

  @Override
  public d6.l_2.c_2 f() {
    return variables;
  }

  @Override
  public f6.j_2<GetPasswordStrengthTypesQuery.Data> a() {
    return new GetPasswordStrengthTypesQuery.Data.DataMapper();
  }

  @Override
  public ByteString c(boolean withOperationIds, boolean parsed,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withOperationIds, parsed, scalarTypeAdapters);
  }

  public static class PasswordStrengthCheckType {
    /**
     * Only "check" carries true in the fourth argument, and only check is left unchecked in the
     * constructor. marshaller() and the mapper use indices 0, 1 and 2, so reordering changes the
     * field mapping.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("type", "type", null, false, Collections.emptyList()),
        ResponseField.h("check", "check", null, true, Collections.emptyList())
    };

    final String __typename;

    final PasswordStrengthType type;

    final String check;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PasswordStrengthCheckType(String __typename, PasswordStrengthType type,
        String check) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.type = f6.o_2.b(type, "type == null");
      // check may be null. equals treats two nulls as equal, and hashCode counts null as 0.
      this.check = check;
    }

    public PasswordStrengthType getType() {
      return this.type;
    }

    public String getCheck() {
      return this.check;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          writer.e(RESPONSE_FIELDS[1], type.rawValue());
          writer.e(RESPONSE_FIELDS[2], check);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PasswordStrengthCheckType{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "check=" + check
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PasswordStrengthCheckType) {
        PasswordStrengthCheckType that = (PasswordStrengthCheckType) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && ((this.check == null) ? (that.check == null) : this.check.equals(that.check));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (check == null) ? 0 : check.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PasswordStrengthCheckTypeMapper implements f6.j_2<PasswordStrengthCheckType> {
      @Override
      public PasswordStrengthCheckType a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final String typeRaw = reader.g(RESPONSE_FIELDS[1]);
        // A missing raw type stays null instead of being passed to safeValueOf.
        final PasswordStrengthType type = typeRaw != null ? PasswordStrengthType.safeValueOf(typeRaw) : null;
        final String check = reader.g(RESPONSE_FIELDS[2]);
        return new PasswordStrengthCheckType(__typename, type, check);
      }
    }
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.f("passwordStrengthCheckTypes", "passwordStrengthCheckTypes", null, false, Collections.emptyList())
    };

    final List<PasswordStrengthCheckType> passwordStrengthCheckTypes;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PasswordStrengthCheckType> passwordStrengthCheckTypes) {
      this.passwordStrengthCheckTypes = f6.o_2.b(passwordStrengthCheckTypes, "passwordStrengthCheckTypes == null");
    }

    public List<PasswordStrengthCheckType> passwordStrengthCheckTypes() {
      return this.passwordStrengthCheckTypes;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // Items are written in list order, each through its own marshaller.
          writer.d(RESPONSE_FIELDS[0], passwordStrengthCheckTypes, new f6.m_2.b_2() {
            @Override
            public void a(List list, f6.m_2.a_2 listItemWriter) {
              for (final PasswordStrengthCheckType item : (List<PasswordStrengthCheckType>) list) {
                listItemWriter.c(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "passwordStrengthCheckTypes=" + passwordStrengthCheckTypes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List equality is order-sensitive, so the same check types in a different order are not
        // equal.
        return this.passwordStrengthCheckTypes.equals(that.passwordStrengthCheckTypes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The list hash combines element hashes in order, and each element memoizes its own hash.
        h ^= this.passwordStrengthCheckTypes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final GetPasswordStrengthTypesQuery.PasswordStrengthCheckType.PasswordStrengthCheckTypeMapper passwordStrengthCheckTypeFieldMapper = new GetPasswordStrengthTypesQuery.PasswordStrengthCheckType.PasswordStrengthCheckTypeMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        // Every list item is read through the one shared mapper, which works because it holds no
        // state.
        final List<PasswordStrengthCheckType> passwordStrengthCheckTypes = reader.h(RESPONSE_FIELDS[0], new f6.l_2.b_2<PasswordStrengthCheckType>() {
          @Override
          public PasswordStrengthCheckType a(f6.l_2.a_2 listItemReader) throws IOException {
            return listItemReader.c(new f6.l_2.c_2<PasswordStrengthCheckType>() {
              @Override
              public PasswordStrengthCheckType a(f6.l_2 reader) throws IOException {
                return passwordStrengthCheckTypeFieldMapper.a(reader);
              }
            });
          }
        });
        return new Data(passwordStrengthCheckTypes);
      }
    }
  }
}
