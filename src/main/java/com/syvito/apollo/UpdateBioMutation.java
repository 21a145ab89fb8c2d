/*
 * Describes one GraphQL mutation that sets an account's bio and turns the server's reply into
 * typed objects. A caller builds the operation from a non-null bio, either directly or through
 * Builder, and the bio is held in Variables. Variables exposes the bio by name and writes it into
 * the request body that OperationRequestBodyComposer assembles around the minified queryDocument.
 * On the way back, parse hands the response to Apollo's SimpleOperationResponseParser, which reads
 * the data through DataMapper and then AccountUpdateMapper into a Data wrapping one AccountUpdate.
 * Each responseFields array fixes the order in which fields are read and written, and both value
 * classes cache their toString and hashCode after first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Raw and wrapped data are both Data, which is why wrapData can return its argument unchanged. One
 * instance carries one fixed set of Variables and serves both the request and the parse of its
 * response.
 */
public final class UpdateBioMutation implements Mutation<UpdateBioMutation.Data, UpdateBioMutation.Data, UpdateBioMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateBioMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser is given this operation, so the data part of the response is read through
    // responseFieldMapper(), which makes a fresh DataMapper on each call.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateBioMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so the ByteString overloads end up on the same
    // BufferedSource path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateBioMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. Nothing in this
    // operation is declared as a custom scalar, since status is read as a plain string.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateBioMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form sends the full query document (withQueryDocument true) and does not ask for
    // automatic persisted queries (autoPersistQueries false).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The selection order __typename, message, status is the
   * order that AccountUpdate.responseFields lists, and therefore the order the mapper reads and
   * the marshaller writes.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation UpdateBio($bio:String!) {\n"
        + "  accountUpdate(input: {personalDetails: {bio: $bio}}) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance, so name() returns the same object on every call. Its name is
   * the one written after mutation in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UpdateBio";
    }
  };

  /**
   * Fixed at construction, with no setter, so a different bio needs a new UpdateBioMutation.
   */
  private final Variables variables;

  public UpdateBioMutation(String bio) {
    // The query declares $bio as String!. The bio goes through Utils.checkNotNull before Variables is built
    // from it.
    Utils.checkNotNull(bio, "bio == null");
    variables = new Variables(bio);
  }

  // Identifier of this operation
  @Override
  public String operationId() {
    return "d54b85bb4ecabc7175699285156d31bfc604c5c294531c9f2c3339d803fb7028";
  }

  // Query document of this operation
  @Override
  public String queryDocument() {
    return queryDocument;
  }

  // Variables of this operation
  @Override
  public Variables variables() {
    return variables;
  }

  // Mapper that reads the response into Data
  @Override
  public ResponseFieldMapper<UpdateBioMutation.Data> responseFieldMapper() {
    return new UpdateBioMutation.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public UpdateBioMutation.Data wrapData(UpdateBioMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Outside the package this is the way to get a Builder, because Builder's constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the single variable, with no synchronization. It may be reused: each
   * build() produces an independent mutation from the bio held at that moment.
   */
  public static final class Builder {
    private String bio;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check only runs in build(), so a missing bio surfaces
     * there with the message bio == null.
     */
    public Builder setBio(String bio) {
      this.bio = bio;
      return this;
    }

    public UpdateBioMutation build() {
      // On this path the bio goes through Utils.checkNotNull twice: once here and once in the constructor.
      Utils.checkNotNull(bio, "bio == null");
      return new UpdateBioMutation(bio);
    }
  }

  /**
   * Holds the single $bio value in two forms: a name-to-value map for valueMap(), and a field that
   * the marshaller writes into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient. It is filled only in the constructor and handed out only as
     * an unmodifiable view, so its one entry does not change after construction.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String bio;

    Variables(String bio) {
      this.bio = bio;
      // The key is the name that queryDocument declares as $bio and that Data.responseFields
      // refers to as variableName.
      this.variablesMap.put("bio", bio);
    }

    // Variables by name
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, not a copy. Because the map never changes
      // after construction, the view always shows the same single entry.
      return Collections.unmodifiableMap(variablesMap);
    }

    // Writes the variables into the request
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter dataWriter) throws IOException {
          // Writes the bio as a string under the same key that valueMap uses.
          dataWriter.writeString("bio", bio);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, for the accountUpdate object. The nested argument maps mirror input:
     * {personalDetails: {bio: $bio}} from queryDocument, and the leaf is marked kind Variable so
     * it names the bio variable instead of holding a literal. The false flag marks the field as
     * not optional, which matches the null check in Data's constructor.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
          ResponseField.forObject("accountUpdate", "accountUpdate", new UnmodifiableMapBuilder<String, Object>(1)
                .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                      .put("personalDetails", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("bio", new UnmodifiableMapBuilder<String, Object>(2)
                                  .put("kind", "Variable")
                                  .put("variableName", "bio")
                                  .build())
                            .build())
                      .build())
                .build(), false, Collections.emptyList())
    };

    /**
     * Never null once the constructor returns, so equals and hashCode dereference it without a
     * check.
     */
    final UpdateBioMutation.AccountUpdate accountUpdate;

    /**
     * Null means the string has not been built yet. Every field is final, so the first string
     * built stays correct, and two threads racing here only build the same string twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * 0 is a possible hash, so this separate flag records whether cachedHashCode holds a real
     * value.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(UpdateBioMutation.AccountUpdate accountUpdate) {
      // checkNotNull returns its argument, which lets the check and the assignment happen in one
      // step.
      this.accountUpdate = Utils.checkNotNull(accountUpdate, "accountUpdate == null");
    }

    // Writes this data back as a response
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes accountUpdate as a nested object under the same descriptor the mapper reads
          // with; its inner fields come from AccountUpdate's own marshaller.
          writer.writeObject(UpdateBioMutation.Data.responseFields[0], accountUpdate.marshaller());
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
        // Only accountUpdate is compared, and the caches play no part, so a Data whose strings are
        // already cached still equals a fresh one with the same content.
        return this.accountUpdate.equals(that.accountUpdate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Starts from 1 * 1000003 = 1000003 and mixes in the single field by XOR. For example, an
        // accountUpdate hash of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= accountUpdate.hashCode();
        // The hash is stored before the flag is raised. In the reverse order, another thread could
        // see the flag and read a hash that is still zero; because both fields are volatile,
        // seeing the flag also means seeing the hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the top-level data object. It holds its own AccountUpdateMapper, which keeps no state
     * between calls.
     */
    public static final class DataMapper implements ResponseFieldMapper<UpdateBioMutation.Data> {
      final UpdateBioMutation.AccountUpdate.AccountUpdateMapper accountUpdateMapper = new UpdateBioMutation.AccountUpdate.AccountUpdateMapper();

      @Override
      public UpdateBioMutation.Data map(ResponseReader reader) {
        // readObject locates accountUpdate through responseFields[0] and calls the ObjectReader
        // with a reader for that nested object. The anonymous class only forwards to
        // accountUpdateMapper.
        final UpdateBioMutation.AccountUpdate accountUpdate = reader.readObject(UpdateBioMutation.Data.responseFields[0], new ResponseReader.ObjectReader<UpdateBioMutation.AccountUpdate>() {
          @Override
          public UpdateBioMutation.AccountUpdate read(ResponseReader reader) {
            return accountUpdateMapper.map(reader);
          }
        });
        // If the reader yields null for accountUpdate, the constructor's check rejects it, so no
        // Data is built without it.
        return new UpdateBioMutation.Data(accountUpdate);
      }
    }
  }

  /**
   * Result of accountUpdate: __typename, a message string and a Status, all three required.
   */
  public static class AccountUpdate {
    /**
     * This order drives both reading and writing: index 0 is __typename, 1 is message and 2 is
     * status. Status is declared as a string field because the response carries it as text, which
     * the mapper converts and the marshaller turns back with rawValue().
     */
    static final ResponseField[] responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("message", "message", null, false, Collections.emptyList()),
          ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    /**
     * The constructor rejects null, so the marshaller can call rawValue() without a check.
     */
    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountUpdate(String typename, String message, Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public Status getStatus() {
      return status;
    }

    /**
     * Writes the three fields in responseFields order, with status turned back into its raw
     * string, the same kind of text the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(UpdateBioMutation.AccountUpdate.responseFields[0], typename);
          writer.writeString(UpdateBioMutation.AccountUpdate.responseFields[1], message);
          writer.writeString(UpdateBioMutation.AccountUpdate.responseFields[2], status.rawValue());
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
        // Compares all three fields; each is non-null because of the constructor's checks.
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
        // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), with int overflow
        // wrapping around. The fields are the same ones equals compares, so equal objects get
        // equal hashes.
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

    public static final class AccountUpdateMapper implements ResponseFieldMapper<UpdateBioMutation.AccountUpdate> {
      @Override
      public UpdateBioMutation.AccountUpdate map(ResponseReader reader) {
        // Reads happen in responseFields order: __typename, then message, then status.
        final String typename = reader.readString(UpdateBioMutation.AccountUpdate.responseFields[0]);
        final String message = reader.readString(UpdateBioMutation.AccountUpdate.responseFields[1]);
        final String temp_status = reader.readString(UpdateBioMutation.AccountUpdate.responseFields[2]);
        // A missing status stays null instead of reaching Status.safeValueOf, and is then passed
        // to the constructor's Utils.checkNotNull check.
        final Status status = temp_status == null ? null : Status.safeValueOf(temp_status);
        // Any null from the reader, a missing status included, fails one of the constructor's
        // checks, so every AccountUpdate returned here has all three values.
        return new UpdateBioMutation.AccountUpdate(typename, message, status);
      }
    }
  }
}
