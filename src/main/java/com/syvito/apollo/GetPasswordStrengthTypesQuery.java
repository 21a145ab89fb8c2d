/*
 * Describes a GraphQL query with no variables that fetches a list of password strength check
 * entries, each holding a type enum and an optional check string. Requests carry
 * Operation.EMPTY_VARIABLES. Responses are decoded by Data.DataMapper, which reads the list and
 * hands each element to PasswordStrengthCheckTypeMapper; the marshallers write the list back item
 * by item. The list itself is required and check is the only nullable value, so equals and
 * hashCode treat null specially for that field alone.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.PasswordStrengthType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class GetPasswordStrengthTypesQuery implements Query<GetPasswordStrengthTypesQuery.Data, GetPasswordStrengthTypesQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetPasswordStrengthTypesQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other parse overloads all end here; the parser decodes the data object with
    // responseFieldMapper and wraps the result in a Response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPasswordStrengthTypesQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPasswordStrengthTypesQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPasswordStrengthTypesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true as the two flags; only the three-argument overload calls
    // OperationRequestBodyComposer.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Declares no variables because the field takes no arguments; the three selected fields must
   * match PasswordStrengthCheckType.RESPONSE_FIELDS in order.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GetPasswordStrengthTypes {\n"
      + "  passwordStrengthCheckTypes {\n"
      + "    __typename\n"
      + "    type\n"
      + "    check\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPasswordStrengthTypes";
    }
  };

  /**
   * Uses the shared empty variable set; there is no constructor argument to store and no Builder.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Fixed string returned unchanged; nothing here recomputes it when OPERATION_DOCUMENT changes.
    return "8818ba3d5a118a41f25876063b7e8cbf37967edcb242d63823e5709d732fe869";
  }

  @Override
  public GetPasswordStrengthTypesQuery.Data wrapData(GetPasswordStrengthTypesQuery.Data data) {
    // Data is both the raw and the wrapped type, so it is returned as-is.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPasswordStrengthTypesQuery.Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call, each with its own item mapper.
    return new GetPasswordStrengthTypesQuery.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean withOperationIds, boolean parsed,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withOperationIds, parsed, scalarTypeAdapters);
  }

  public static class PasswordStrengthCheckType {
    /**
     * __typename and type are required (false), while check is nullable (true); the mapper and the
     * marshaller use indexes 0 to 2 in this order.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList()),
        ResponseField.forString("check", "check", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Stored as the PasswordStrengthType enum and converted from or to its raw string at the
     * mapper and the marshaller.
     */
    final PasswordStrengthType type;

    final String check;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * check may be null, matching its nullable field. The other two are refused if null, which
     * includes a type the mapper left null.
     */
    public PasswordStrengthCheckType(String __typename, PasswordStrengthType type,
        String check) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.check = check;
    }

    public PasswordStrengthType getType() {
      return this.type;
    }

    public String getCheck() {
      return this.check;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // Converts the enum back to its raw string, the form the mapper reads.
          writer.writeString(RESPONSE_FIELDS[1], type.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], check);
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
        // Only check is compared null-safely, because it alone may be null.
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
        // A null check contributes 0 in the last step, so the result is then just the running hash
        // times 1000003.
        h ^= (check == null) ? 0 : check.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PasswordStrengthCheckTypeMapper implements ResponseFieldMapper<PasswordStrengthCheckType> {
      @Override
      public PasswordStrengthCheckType map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String typeRaw = reader.readString(RESPONSE_FIELDS[1]);
        // A missing type string yields null without calling safeValueOf, and the constructor then
        // rejects it.
        final PasswordStrengthType type = typeRaw != null ? PasswordStrengthType.safeValueOf(typeRaw) : null;
        final String check = reader.readString(RESPONSE_FIELDS[2]);
        return new PasswordStrengthCheckType(__typename, type, check);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required list field with no arguments; each element is a nested
     * PasswordStrengthCheckType object.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forList("passwordStrengthCheckTypes", "passwordStrengthCheckTypes", null, false, Collections.emptyList())
    };

    final List<PasswordStrengthCheckType> passwordStrengthCheckTypes;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PasswordStrengthCheckType> passwordStrengthCheckTypes) {
      // A null list is refused; an empty list is accepted.
      this.passwordStrengthCheckTypes = Utils.checkNotNull(passwordStrengthCheckTypes, "passwordStrengthCheckTypes == null");
    }

    public List<PasswordStrengthCheckType> passwordStrengthCheckTypes() {
      // Hands out the stored list itself, not a copy; the cached toString and hashCode assume its
      // contents no longer change.
      return this.passwordStrengthCheckTypes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter receives the list back untyped and casts it; each element is written,
          // in list order, as a nested object through its own marshaller.
          writer.writeList(RESPONSE_FIELDS[0], passwordStrengthCheckTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final PasswordStrengthCheckType item : (List<PasswordStrengthCheckType>) list) {
                listItemWriter.writeObject(item.marshaller());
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
        // List.equals compares element by element, using PasswordStrengthCheckType.equals for each
        // pair.
        return this.passwordStrengthCheckTypes.equals(that.passwordStrengthCheckTypes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // List.hashCode already folds in every element; this step multiplies 1 by 1000003 and xors
        // that value in.
        h ^= this.passwordStrengthCheckTypes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every element of every list it maps.
       */
      final GetPasswordStrengthTypesQuery.PasswordStrengthCheckType.PasswordStrengthCheckTypeMapper passwordStrengthCheckTypeFieldMapper = new GetPasswordStrengthTypesQuery.PasswordStrengthCheckType.PasswordStrengthCheckTypeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per element, and each element is decoded as an object by
        // the shared child mapper.
        final List<PasswordStrengthCheckType> passwordStrengthCheckTypes = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<PasswordStrengthCheckType>() {
          @Override
          public PasswordStrengthCheckType read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PasswordStrengthCheckType>() {
              @Override
              public PasswordStrengthCheckType read(ResponseReader reader) {
                return passwordStrengthCheckTypeFieldMapper.map(reader);
              }
            });
          }
        });
        // Data's constructor refuses a null list if the reader returns none.
        return new Data(passwordStrengthCheckTypes);
      }
    }
  }
}
