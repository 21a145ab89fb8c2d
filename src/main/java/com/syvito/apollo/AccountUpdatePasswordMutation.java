package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.PasswordChangeInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends one PasswordChangeInput as $input and reads back passwordUpdate with its
 * status and message.
 */
public final class AccountUpdatePasswordMutation implements d6.k_2<AccountUpdatePasswordMutation.Data, AccountUpdatePasswordMutation.Data, AccountUpdatePasswordMutation.Variables> {
  /**
   * There are no fragments here, so PasswordUpdate.FIELDS must list exactly the fields selected in
   * this text: __typename, status and message.
   */
  public static final String OPERATION_DOCUMENT = f6.h_2.a("mutation AccountUpdatePassword($input: PasswordUpdateInput!) {\n  passwordUpdate(input: $input) {\n    __typename\n    status\n    message\n  }\n}");
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override public String name() {
      return "AccountUpdatePassword";
    }
  };

  private final AccountUpdatePasswordMutation.Variables variables;

  /**
   * input must be non-null: Variables stores it unchecked, and its b() calls input.a().
   */
  public AccountUpdatePasswordMutation(PasswordChangeInput input) {
    f6.o_2.b(input, "input == null");
    this.variables = new AccountUpdatePasswordMutation.Variables(input);
  }

  @Override
  public String d() {
    // Fixed value; nothing in this class derives it from OPERATION_DOCUMENT.
    return "fde64234a423d2c1f324fd8dd45c36bf2c22fac88ea0e9b546503a4568b394da";
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public f6.j_2<AccountUpdatePasswordMutation.Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public AccountUpdatePasswordMutation.Variables f() {
    return variables;
  }

  @Override
  public ByteString c(boolean withQueryDocument, boolean prettifyQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withQueryDocument, prettifyQueryDocument, scalarTypeAdapters);
  }

  @Override
  public AccountUpdatePasswordMutation.Data e(AccountUpdatePasswordMutation.Data data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * setInput accepts any value, including null. The check runs in build(), and the constructor
   * then checks again.
   */
  public static final class Builder {
    private PasswordChangeInput input;

    Builder() {
    }

    public Builder setInput(PasswordChangeInput input) {
      this.input = input;
      return this;
    }

    public AccountUpdatePasswordMutation build() {
      f6.o_2.b(input, "input == null");
      return new AccountUpdatePasswordMutation(input);
    }
  }

  public static class PasswordUpdate {

      static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.h("status", "status", null, false, Collections.emptyList()),
            ResponseField.h("message", "message", null, false, Collections.emptyList())
      };

      final String typename;

      final Status status;

      final String message;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      private transient volatile String cachedToString;

      /**
       * equals and hashCode call methods on all three fields without null checks.
       */
      public PasswordUpdate(String typename, Status status, String message) {
          this.typename = f6.o_2.b(typename, "__typename == null");
          this.status = f6.o_2.b(status, "status == null");
          this.message = f6.o_2.b(message, "message == null");
      }

      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          } else {
              boolean result;
              if(o instanceof PasswordUpdate) {
                  AccountUpdatePasswordMutation.PasswordUpdate that = (AccountUpdatePasswordMutation.PasswordUpdate)o;
                  if(this.typename.equals(that.typename) && this.status.equals(that.status) && this.message.equals(that.message)) {
                      result = true;
                  } else {
                      result = false;
                  }
              } else {
                  result = false;
              }

              return result;
          }
      }

      @Override
      public int hashCode() {
          if(!this.hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.status.hashCode();
              h *= 1000003;
              h ^= this.message.hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }

          return this.cachedHashCode;
      }


      @Override
      public String toString() {
          if(this.cachedToString == null) {
              this.cachedToString = "PasswordUpdate{__typename=" + this.typename + ", " + "status=" + this.status + ", " + "message=" + this.message + "}";
          }

          return this.cachedToString;
      }

    public f6.k_2 marshaller() {
      return new f6.k_2(){
          @Override
          public void a(f6.m_2 writer) {
              writer.e(PasswordUpdate.FIELDS[0], PasswordUpdate.this.typename);
              // status is written in its raw string form, the same form the mapper reads back.
              writer.e(PasswordUpdate.FIELDS[1], PasswordUpdate.this.status.rawValue());
              writer.e(PasswordUpdate.FIELDS[2], PasswordUpdate.this.message);
          }
      };
    }

      public Status getStatus(){
          return this.status;
      }

      public static final class PasswordUpdateMapper implements f6.j_2<AccountUpdatePasswordMutation.PasswordUpdate>  {

      @Override
      public PasswordUpdate a(f6.l_2 reader) throws IOException {
          String typename = reader.g(PasswordUpdate.FIELDS[0]);
          // status stays null when the raw value is null; only a non-null string goes through
          // Status.safeValueOf. That null is handed to the constructor as is.
          String statusRaw = reader.g(PasswordUpdate.FIELDS[1]);
          Status status = null;
          if(statusRaw != null) {
              status = Status.safeValueOf(statusRaw);
          }
          String message = reader.g(PasswordUpdate.FIELDS[2]);
          return new PasswordUpdate(typename, status, message);
      }

  }

}

  /**
   * Unlike the fields of PasswordUpdate, passwordUpdate may be null here. The FIELDS entry passes
   * true where the promo-code mutation passes false, and every method below handles null.
   */
  public static class Data implements d6.l_2.b_2 {

      static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.g("passwordUpdate", "passwordUpdate", new f6.n_2<String, Object>(1).b("input", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "input").a()).a(), true, Collections.emptyList())
      };

      final PasswordUpdate passwordUpdate;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      private transient volatile String cachedToString;

      public Data(PasswordUpdate passwordUpdate) {
          this.passwordUpdate = passwordUpdate;
      }

      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          } else {
              boolean result;
              if(o instanceof Data) {
                  AccountUpdatePasswordMutation.Data that = (AccountUpdatePasswordMutation.Data)o;
                  // Two Data objects whose passwordUpdate is null on both sides are equal; null on
                  // one side only makes them unequal.
                  if(this.passwordUpdate == null) {
                      if(that.passwordUpdate == null) {
                          result = true;
                          return result;
                      }
                  } else if(this.passwordUpdate.equals(that.passwordUpdate)) {
                      result = true;
                      return result;
                  }

                  result = false;
              } else {
                  result = false;
              }

              return result;
          }
      }

      @Override
      public int hashCode() {
          int h;
          // A null passwordUpdate counts as 0, giving 1 * 1000003 ^ 0 = 1000003.
          if(!this.hashCodeComputed) {
              h = 1;
              h *= 1000003;
              PasswordUpdate update = this.passwordUpdate;
              int updateHash;
              if(update == null) {
                  updateHash = 0;
              } else {
                  updateHash = this.passwordUpdate.hashCode();
              }

              this.cachedHashCode = h ^ updateHash;
              this.hashCodeComputed = true;
          }

          h = this.cachedHashCode;
          return h;
      }

      @Override
      public String toString() {
          if(this.cachedToString == null) {
              this.cachedToString = "Data{passwordUpdate=" + this.passwordUpdate + "}";
          }

          return this.cachedToString;
      }

      @Override
      public f6.k_2 a() {
          return new f6.k_2() {
              @Override
              public void a(f6.m_2 writer) {
                  ResponseField field = Data.FIELDS[0];
                  PasswordUpdate update = Data.this.passwordUpdate;
                  final f6.k_2 updateMarshaller;
                  // When passwordUpdate is null, the writer gets a null marshaller instead of a
                  // call to marshaller() on null.
                  if(update != null) {
                      updateMarshaller = update.marshaller();
                  } else {
                      updateMarshaller = null;
                  }

                  writer.c(field, updateMarshaller);
              }
          };
      }

      public PasswordUpdate getPasswordUpdate() {
          return this.passwordUpdate;
      }

      public static final class DataMapper implements f6.j_2<AccountUpdatePasswordMutation.Data> {
          final PasswordUpdate.PasswordUpdateMapper passwordUpdateMapper = new PasswordUpdate.PasswordUpdateMapper();

          @Override
          public Data a(f6.l_2 reader) throws IOException {
              PasswordUpdate update = reader.c(Data.FIELDS[0], new f6.l_2.c_2<PasswordUpdate>() {
                  @Override
                  public PasswordUpdate a(f6.l_2 objectReader) throws IOException {
                      return Data.DataMapper.this.passwordUpdateMapper.a(objectReader);
                  }
              });
              return new Data(update);
          }

      }

}

  /**
   * Holds a single variable, keyed "input" to match $input in the document.
   */
  public static final class Variables extends d6.l_2.c_2 {

      private final PasswordChangeInput input;

      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      Variables(PasswordChangeInput input) {
          this.input = input;
          this.valueMap.put("input", input);
      }

      @Override
      public f6.e_2 b() {
          return new f6.e_2() {
              @Override
              public void a(f6.f_2 writer) throws IOException {
                  // The value is whatever input.a() returns, written under "input". It is not
                  // null-checked here; the only caller shown, the mutation constructor, checks
                  // input first.
                  writer.f("input", Variables.this.input.a());
              }
          };
      }

      @Override
      public Map<String, Object> c() {
          return Collections.unmodifiableMap(this.valueMap);
      }

}

}
