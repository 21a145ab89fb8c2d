/*
 * Defines one GraphQL mutation for the Apollo client. The constructor wraps a UserTermsAcceptance
 * as the single "input" variable, and the request body composer sends it with the document. On the
 * way back, the library parser runs the mapper from responseFieldMapper(), which reads the
 * userAgreeTerms object into UserAgreeTerms and wraps it in AccountAgreeTermsData. The data
 * classes can write themselves back out through marshaller(), using the same FIELDS arrays and the
 * same order as their mappers. They cache their hash code and string form after first use.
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
import app.input.UserTermsAcceptance;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Operation wrapper for the AccountAgreeTermsMutation mutation. Its only variable is one
 * UserTermsAcceptance, passed in as "input", and the response is read into AccountAgreeTermsData.
 */
public final class AccountAgreeTermsMutation implements Mutation<AccountAgreeTermsMutation.AccountAgreeTermsData, AccountAgreeTermsMutation.AccountAgreeTermsData, AccountAgreeTermsMutation.AccountAgreeTermsVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountAgreeTermsMutation.AccountAgreeTermsData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The library parser reads the JSON body and builds the typed data with the mapper from
    // responseFieldMapper(). Every other parse overload ends up here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountAgreeTermsMutation.AccountAgreeTermsData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // A ByteString is not a BufferedSource, so it is copied into an okio Buffer and sent down the
    // stream path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountAgreeTermsMutation.AccountAgreeTermsData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Callers that register no custom scalars get the default adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountAgreeTermsMutation.AccountAgreeTermsData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false means no persisted-query hash is sent in place of the text; true means the full
    // document goes into the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The document is compacted once, when the class loads. The selected fields must stay in step
   * with UserAgreeTerms.FIELDS, or the mapper will ask for fields the server never sent.
   */
  public static final String document = QueryDocumentMinifier.minify(
    "mutation AccountAgreeTermsMutation($input: UserAgreeTermsInput!) {\n"
        + "  userAgreeTerms(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
    );

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AccountAgreeTermsMutation";
    }
  };

  private final AccountAgreeTermsVariables variables;

  /**
   * A null input is rejected here because the variables constructor accepts anything, so nothing
   * later would catch it.
   */
  public AccountAgreeTermsMutation(UserTermsAcceptance input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new AccountAgreeTermsVariables(input);
  }

  @Override
  public ResponseFieldMapper<AccountAgreeTermsData> responseFieldMapper() {
    // A fresh mapper is built on each call; the mapper creates its nested UserAgreeTermsMapper
    // once and reuses it for every object it maps.
    return new AccountAgreeTermsData.AccountAgreeTermsDataMapper();
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer gathers this operation's name, variables and, as the flags ask, the document or
    // operationId into one request body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed identifier that the request composer can send to refer to this document when
    // persisted queries are used.
    return "c897cae521c54019f6755da2b402a7b8a3774657fb95f3c5e07815d6ff3c2016";
  }

  @Override
  public AccountAgreeTermsVariables variables() {
    return variables;
  }

  @Override
  public AccountAgreeTermsData wrapData(AccountAgreeTermsData data) {
    // The raw and wrapped data types are the same class, so no conversion is needed.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static final class AccountAgreeTermsVariables extends Operation.Variables {
    /**
     * Insertion order is kept, so any walk over the map meets "input" first. The map is transient,
     * so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UserTermsAcceptance input;

    AccountAgreeTermsVariables(UserTermsAcceptance input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    private UserTermsAcceptance getInput() {
      return this.input;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested input object writes its own fields through its marshaller, under the key
          // "input" that the document's $input expects.
          writer.writeObject("input", getInput().marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or drop variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class AccountAgreeTermsData implements Operation.Data {
    /**
     * Passes the mutation's "input" argument as a reference to the variable named input, not as an
     * inline value. The false marks the field as required, which matches the null check in the
     * constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("userAgreeTerms", "userAgreeTerms", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
              .build())
          .build(), false, Collections.emptyList())
    };

    final UserAgreeTerms userAgreeTerms;

    private transient volatile String cachedToString;

    /**
     * The hash code and string are computed at most once per instance. This is sound only because
     * every field they depend on is final.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountAgreeTermsData(UserAgreeTerms userAgreeTerms) {
      this.userAgreeTerms = Utils.checkNotNull(userAgreeTerms, "userAgreeTerms == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountAgreeTermsData) {
        AccountAgreeTermsData that = (AccountAgreeTermsData) o;
        return this.userAgreeTerms.equals(that.userAgreeTerms);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is volatile and set after cachedHashCode, so a thread that sees true also sees
      // the stored value. Two threads racing may both compute, but they get the same number.
      if (!hashCodeComputed) {
        int h = 1;
        // h starts as 1 * 1000003 = 1000003 and is then XORed with the one field hash. If
        // userAgreeTerms hashed to 5, the result would be 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= userAgreeTerms.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "userAgreeTerms=" + userAgreeTerms
          + "}";
      }
      return cachedToString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same FIELDS[0] entry the mapper reads from, so a
          // written response parses back the same way.
          writer.writeObject(FIELDS[0], userAgreeTerms.marshaller());
        }
      };
    }

    public UserAgreeTerms getUserAgreeTerms() {
      return this.userAgreeTerms;
    }

    public static final class AccountAgreeTermsDataMapper implements ResponseFieldMapper<AccountAgreeTermsData> {
      final UserAgreeTerms.UserAgreeTermsMapper userAgreeTermsMapper = new UserAgreeTerms.UserAgreeTermsMapper();

      @Override
      public AccountAgreeTermsData map(ResponseReader reader) {
        // The reader finds the userAgreeTerms object in the response and hands a reader scoped to
        // it to the nested mapper.
        final UserAgreeTerms userAgreeTerms = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserAgreeTerms>() {
          @Override
          public UserAgreeTerms read(ResponseReader reader) {
            return userAgreeTermsMapper.map(reader);
          }
        });
        return new AccountAgreeTermsData(userAgreeTerms);
      }
    }
  }

  public static class UserAgreeTerms {
    /**
     * The mapper and the marshaller both index this array by position, so reordering it changes
     * which JSON key each value is read from and written to.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three fields are required. A missing typename, status or message fails here with a
     * message naming the field.
     */
    public UserAgreeTerms(String typename, Status status, String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserAgreeTerms) {
        UserAgreeTerms that = (UserAgreeTerms) o;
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
        h *= 1000003;
        // Each field is folded in after multiplying by 1000003, with int overflow wrapping. The
        // order typename, status, message matters: swapping two fields gives a different hash.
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserAgreeTerms{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The enum goes out as its raw string form, the same form the mapper turns back into a
          // Status.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    public Status getStatus() {
      return this.status;
    }

    public static final class UserAgreeTermsMapper implements ResponseFieldMapper<UserAgreeTerms> {
      @Override
      public UserAgreeTerms map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Status status;
        String statusStr = reader.readString(FIELDS[1]);
        // Status arrives as a string and is turned back into the enum through Status.safeValueOf.
        // A missing string is passed on as null.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String message = reader.readString(FIELDS[2]);
        return new UserAgreeTerms(typename, status, message);
      }
    }
  }
}
