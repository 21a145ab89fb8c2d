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
 * Apollo operation for the UpdateBio mutation. It sends one bio string into accountUpdate's
 * personalDetails and maps the returned message and status.
 */
public final class UpdateBioMutation implements d6.k_2<UpdateBioMutation.Data, UpdateBioMutation.Data, UpdateBioMutation.Variables> {
  /**
   * The selection here lists message before status. AccountUpdate.responseFields, its constructor
   * arguments and its marshaller keep that order, and they index the array by position.
   */
  public static final String queryDocument = f6.h_2.a("mutation UpdateBio($bio:String!) {\n"
        + "  accountUpdate(input: {personalDetails: {bio: $bio}}) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  public static final d6.m_2 operationName = new d6.m_2() {
    @Override
    public String name() {
      return "UpdateBio";
    }
  };

  private final Variables variables;

  public UpdateBioMutation(String bio) {
    // The query declares $bio as String!. The bio goes through f6.o_2.b before Variables is built
    // from it.
    f6.o_2.b(bio, "bio == null");
    variables = new Variables(bio);
  }

  // Identifier of this operation
  @Override
  public String d() {
    return "d54b85bb4ecabc7175699285156d31bfc604c5c294531c9f2c3339d803fb7028";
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
  public f6.j_2<UpdateBioMutation.Data> a() {
    return new UpdateBioMutation.Data.DataMapper();
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public UpdateBioMutation.Data e(UpdateBioMutation.Data data) {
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
   * An alternative to the constructor. setBio accepts any value, including null; the value is only
   * checked in build().
   */
  public static final class Builder {
    private String bio;

    Builder() {
    }

    public Builder setBio(String bio) {
      this.bio = bio;
      return this;
    }

    public UpdateBioMutation build() {
      // On this path the bio goes through f6.o_2.b twice: once here and once in the constructor.
      f6.o_2.b(bio, "bio == null");
      return new UpdateBioMutation(bio);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String bio;

    Variables(String bio) {
      this.bio = bio;
      // The key "bio" must match $bio in queryDocument and the "variableName" argument in
      // Data.responseFields.
      this.variablesMap.put("bio", bio);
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
          dataWriter.a("bio", bio);
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * This argument tree mirrors the inline object {personalDetails: {bio: $bio}}. Only the
     * innermost leaf is a "Variable" reference; the outer levels are fixed keys.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
          ResponseField.g("accountUpdate", "accountUpdate", new f6.n_2<>(1)
                .b("input", new f6.n_2<>(1)
                      .b("personalDetails", new f6.n_2<>(1)
                            .b("bio", new f6.n_2<>(2)
                                  .b("kind", "Variable")
                                  .b("variableName", "bio")
                                  .a())
                            .a())
                      .a())
                .a(), false, Collections.emptyList())
    };

    final UpdateBioMutation.AccountUpdate accountUpdate;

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

    public Data(UpdateBioMutation.AccountUpdate accountUpdate) {
      this.accountUpdate = f6.o_2.b(accountUpdate, "accountUpdate == null");
    }

    // Writes this data back as a response
    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(UpdateBioMutation.Data.responseFields[0], accountUpdate.marshaller());
        }
      };
    }

    public UpdateBioMutation.AccountUpdate getAccountUpdate() {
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBioMutation.Data) {
        UpdateBioMutation.Data that = (UpdateBioMutation.Data) o;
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

    public static final class DataMapper implements f6.j_2<UpdateBioMutation.Data> {
      final UpdateBioMutation.AccountUpdate.AccountUpdateMapper accountUpdateMapper = new UpdateBioMutation.AccountUpdate.AccountUpdateMapper();

      @Override
      public UpdateBioMutation.Data a(f6.l_2 reader) throws IOException {
        final UpdateBioMutation.AccountUpdate accountUpdate = reader.c(UpdateBioMutation.Data.responseFields[0], new f6.l_2.c_2<UpdateBioMutation.AccountUpdate>() {
          @Override
          public UpdateBioMutation.AccountUpdate a(f6.l_2 reader) throws IOException {
            return accountUpdateMapper.a(reader);
          }
        });
        return new UpdateBioMutation.Data(accountUpdate);
      }
    }
  }

  public static class AccountUpdate {
    /**
     * Here index 1 is message and index 2 is status. The mapper and marshaller use those same
     * indices.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
          ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.h("message", "message", null, false, Collections.emptyList()),
          ResponseField.h("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountUpdate(String typename, String message, Status status) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.message = f6.o_2.b(message, "message == null");
      // All three fields are required, and equals and hashCode dereference each of them without a
      // null check.
      this.status = f6.o_2.b(status, "status == null");
    }

    public Status getStatus() {
      return status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(UpdateBioMutation.AccountUpdate.responseFields[0], typename);
          writer.e(UpdateBioMutation.AccountUpdate.responseFields[1], message);
          writer.e(UpdateBioMutation.AccountUpdate.responseFields[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AccountUpdate{"
              + "__typename=" + typename + ", "
              + "message=" + message + ", "
              + "status=" + status
              + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBioMutation.AccountUpdate) {
        UpdateBioMutation.AccountUpdate that = (UpdateBioMutation.AccountUpdate) o;
        return this.typename.equals(that.typename)
              && this.message.equals(that.message)
              && this.status.equals(that.status);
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
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AccountUpdateMapper implements f6.j_2<UpdateBioMutation.AccountUpdate> {
      @Override
      public UpdateBioMutation.AccountUpdate a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(UpdateBioMutation.AccountUpdate.responseFields[0]);
        final String message = reader.g(UpdateBioMutation.AccountUpdate.responseFields[1]);
        final String temp_status = reader.g(UpdateBioMutation.AccountUpdate.responseFields[2]);
        // A missing status stays null instead of reaching Status.safeValueOf, and is then passed
        // to the constructor's f6.o_2.b check.
        final Status status = temp_status == null ? null : Status.safeValueOf(temp_status);
        return new UpdateBioMutation.AccountUpdate(typename, message, status);
      }
    }
  }
}
