package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Apollo operation for AccountUpdateFirstName. The first-name string travels as the variable
 * $input into accountUpdate's personalDetails.firstName.
 */
public final class UpdateFirstNameMutation implements d6.k_2<UpdateFirstNameMutation.Data, UpdateFirstNameMutation.Data, UpdateFirstNameMutation.Variables> {
  /**
   * Here status comes before message. AccountUpdate.responseFields, its constructor arguments and
   * its marshaller follow that order by index.
   */
  public static final String queryDocument = f6.h_2.a("mutation AccountUpdateFirstName($input: String!) {\n" +
        "  accountUpdate(input: {personalDetails: {firstName: $input}}) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    message\n" +
        "  }\n" +
        "}");

  public static final d6.m_2 operationName = new d6.m_2() {
    @Override
    public String name() {
      return "AccountUpdateFirstName";
    }
  };

  private final Variables variables;

  public UpdateFirstNameMutation(String input) {
    // The query declares $input as String!. The value goes through f6.o_2.b before Variables is
    // built from it.
    f6.o_2.b(input, "input == null");
    variables = new Variables(input);
  }

  // Identifier of this operation
  @Override
  public String d() {
    return "7012faf3d60ff706a8ca0803c365901735cb12f86acb13ca20329e4a6d1725ff";
  }

  // Query document of this operation
  @Override
  public String b() {
    return queryDocument;
  }

  // Variables of this operation
  @Override
  public Variables f() {
    return variables;
  }

  // Mapper that reads the response into Data
  @Override
  public f6.j_2<UpdateFirstNameMutation.Data> a() {
    return new UpdateFirstNameMutation.Data.DataMapper();
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public UpdateFirstNameMutation.Data e(UpdateFirstNameMutation.Data data) {
    // The response type and the wrapped type are both Data, so no conversion takes place.
    return data;
  }

  @Override
  public d6.m_2 name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * An alternative to the constructor. setInput accepts any value, including null; the value is
   * only checked in build().
   */
  public static final class Builder {
    private String input;

    Builder() {
    }

    public Builder setInput(String input) {
      this.input = input;
      return this;
    }

    public UpdateFirstNameMutation build() {
      // On this path the value goes through f6.o_2.b twice: once here and once in the constructor.
      f6.o_2.b(input, "input == null");
      return new UpdateFirstNameMutation(input);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String input;

    Variables(String input) {
      this.input = input;
      // The key "input" must match $input in queryDocument and the "variableName" argument in
      // Data.responseFields. Its field in the query is firstName, not input.
      this.variablesMap.put("input", input);
    }

    // Variables by name
    @Override
    public Map<String, Object> c() {
      // A read-only view of the map: callers cannot add or remove entries.
      return Collections.unmodifiableMap(variablesMap);
    }

    // Writes the variables into the request
    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 dataWriter) throws IOException {
          dataWriter.a("input", input);
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * This argument tree mirrors {personalDetails: {firstName: $input}}. Only the leaf refers to a
     * variable, and it names "input", not "firstName".
     */
    static final ResponseField[] responseFields = new ResponseField[] {
          ResponseField.g("accountUpdate", "accountUpdate",
                new f6.n_2<>(1)
                      .b("input", new f6.n_2<>(1)
                            .b("personalDetails", new f6.n_2<>(1)
                                  .b("firstName", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "input")
                                        .a())
                                  .a())
                            .a())
                      .a(), false, Collections.emptyList())
    };

    final UpdateFirstNameMutation.AccountUpdate accountUpdate;

    /**
     * The cached values depend only on final fields, so a race between threads recomputes the same
     * result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot also mean "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Data(UpdateFirstNameMutation.AccountUpdate accountUpdate) {
      this.accountUpdate = f6.o_2.b(accountUpdate, "accountUpdate == null");
    }

    // Writes this data back as a response
    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(UpdateFirstNameMutation.Data.responseFields[0], accountUpdate.marshaller());
        }
      };
    }

    public UpdateFirstNameMutation.AccountUpdate getAccountUpdate() {
      return accountUpdate;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
              + "accountUpdate=" + accountUpdate
              + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o1) {
      if (o1 == this) {
        return true;
      }
      if (o1 instanceof UpdateFirstNameMutation.Data) {
        UpdateFirstNameMutation.Data that = (UpdateFirstNameMutation.Data) o1;
        return this.accountUpdate.equals(that.accountUpdate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Worked form: h = 1000003 ^ accountUpdate.hashCode().
        h *= 1000003;
        h ^= accountUpdate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements f6.j_2<UpdateFirstNameMutation.Data> {
      final UpdateFirstNameMutation.AccountUpdate.AccountUpdateMapper accountUpdateMapper = new UpdateFirstNameMutation.AccountUpdate.AccountUpdateMapper();

      @Override
      public UpdateFirstNameMutation.Data a(f6.l_2 reader) throws IOException {
        final UpdateFirstNameMutation.AccountUpdate accountUpdate = reader.c(UpdateFirstNameMutation.Data.responseFields[0], new f6.l_2.c_2<UpdateFirstNameMutation.AccountUpdate>() {
          @Override
          public UpdateFirstNameMutation.AccountUpdate a(f6.l_2 reader) throws IOException {
            return accountUpdateMapper.a(reader);
          }
        });
        return new UpdateFirstNameMutation.Data(accountUpdate);
      }
    }
  }

  public static class AccountUpdate {
    /**
     * Index 1 is status and index 2 is message, the reverse of UpdateBioMutation.AccountUpdate.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
          ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.h("status", "status", null, false, Collections.emptyList()),
          ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountUpdate(String typename, Status status, String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      // All three fields are required, and equals and hashCode dereference each of them without a
      // null check.
      this.message = f6.o_2.b(message, "message == null");
    }

    public Status getStatus() {
      return status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(UpdateFirstNameMutation.AccountUpdate.responseFields[0], typename);
          writer.e(UpdateFirstNameMutation.AccountUpdate.responseFields[1], status.rawValue());
          writer.e(UpdateFirstNameMutation.AccountUpdate.responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AccountUpdate{"
              + "__typename=" + typename + ", "
              + "status=" + status + ", "
              + "message=" + message
              + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o1) {
      if (o1 == this) {
        return true;
      }
      if (o1 instanceof UpdateFirstNameMutation.AccountUpdate) {
        UpdateFirstNameMutation.AccountUpdate that = (UpdateFirstNameMutation.AccountUpdate) o1;
        return this.typename.equals(that.typename)
              && this.status.equals(that.status)
              && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Worked form: h = (((1000003 ^ t) * 1000003 ^ s) * 1000003) ^ m. Overflow wraps, as int
        // arithmetic does in Java.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AccountUpdateMapper implements f6.j_2<UpdateFirstNameMutation.AccountUpdate> {
      @Override
      public UpdateFirstNameMutation.AccountUpdate a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(UpdateFirstNameMutation.AccountUpdate.responseFields[0]);
        final String temp_status = reader.g(UpdateFirstNameMutation.AccountUpdate.responseFields[1]);
        // A missing status stays null instead of reaching Status.safeValueOf, and is then passed
        // to the constructor's f6.o_2.b check.
        final Status status = temp_status == null ? null : Status.safeValueOf(temp_status);
        final String message = reader.g(UpdateFirstNameMutation.AccountUpdate.responseFields[2]);
        return new UpdateFirstNameMutation.AccountUpdate(typename, status, message);
      }
    }
  }
}
