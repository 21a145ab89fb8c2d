/*
 * Defines a GraphQL sign-up mutation for the Apollo client. It sends six required strings and
 * seven optional profile and licence values, and it maps the returned AuthResponse into Java
 * objects. Callers create it through Builder or the public constructor, which packs the arguments
 * into an immutable Variables object. composeRequestBody serializes that object through its
 * marshaller and valueMap. On the response side, parse hands the JSON to
 * SimpleOperationResponseParser, which walks the mappers DataMapper, UserSignUpWithOtpMapper,
 * FragmentsMapper and SignInSignUpMapper. That walk builds the chain Data, UserSignUpWithOtp,
 * Fragments and SignInSignUp, whose value classes cache hashCode and toString after first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomerType;
import app.rental.SignInSignUp;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * The mutation's result type and its wrapped data type are both Data, which is why wrapData can
 * return its argument unchanged. Each instance holds one Variables object that is fixed at
 * construction.
 */
public final class UserSignUpStageThreeMutation implements com.apollographql.apollo.api.Mutation<UserSignUpStageThreeMutation.Data, UserSignUpStageThreeMutation.Data, UserSignUpStageThreeMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UserSignUpStageThreeMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Passing this operation lets the parser obtain the DataMapper through responseFieldMapper and
    // apply the given scalar adapters while reading the data part of the response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignUpStageThreeMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does all the
    // parsing work.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignUpStageThreeMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses the default scalar adapters, which is enough here because every variable and response
    // scalar in this operation is a built-in type or the CustomerType enum.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UserSignUpStageThreeMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false for autoPersistQueries and true for withQueryDocument means the full query text is
    // sent instead of relying on operationId alone.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Variables marked with ! in this document are exactly the six that the constructor and
   * Builder.build reject when null; the rest may be omitted. The response shape comes from the
   * SignInSignUp, Payload and User fragments.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier
                .minify("mutation UserSignUpStageThree($phoneNumber:String!, $email:String!, $firstName:String!, $lastName:String!, $password:String!, $token:String!, $customerType:CustomerType, $licenceIssuingCountry:String, $dateOfBirth:String, $postCode:String, $licenceEntitlementOverFiveYears:Boolean, $licenceEntitlementMonth:Int, $licenceEntitlementYear:Int) {\n  userSignUpWithOtp(input: {phoneNumber: $phoneNumber, email: $email, firstName: $firstName, lastName: $lastName, password: $password, token: $token, customerType: $customerType, licenceIssuingCountry: $licenceIssuingCountry, dateOfBirth: $dateOfBirth, postCode: $postCode, licenceEntitlementOverFiveYears: $licenceEntitlementOverFiveYears, licenceEntitlementMonth: $licenceEntitlementMonth, licenceEntitlementYear: $licenceEntitlementYear}) {\n    __typename\n    ...SignInSignUp\n  }\n}\nfragment SignInSignUp on AuthResponse {\n  __typename\n  message\n  payload {\n    __typename\n    ...Payload\n  }\n  status\n}\nfragment Payload on AuthPayload {\n  __typename\n  accessToken\n  refreshToken\n  user {\n    __typename\n    ...User\n  }\n}\nfragment User on UserPayload {\n  __typename\n  id\n  firstName\n  lastName\n  email\n  emailConfirmed\n  inviteAccepted\n  phoneNumber\n  roles\n}");
  
  /**
   * Returns the same fixed name that appears after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UserSignUpStageThree";
    }
  };
  
  /**
   * Built once in the constructor and returned as-is by variables(), so every request composed
   * from this instance carries the same values.
   */
  private final UserSignUpStageThreeMutation.Variables variables;
  
  /**
   * The six required values are plain Strings. Each optional value is an Input wrapper that must
   * itself be non-null, so pass Input.absent() to leave a variable out of the request entirely.
   */
  public UserSignUpStageThreeMutation(String phoneNumber, String email,
      String firstName, String lastName, String password,
      String token, Input<CustomerType> customerType,
      Input<String> licenceIssuingCountry, Input<String> dateOfBirth,
      Input<String> postCode, Input<Boolean> licenceEntitlementOverFiveYears,
      Input<Integer> licenceEntitlementMonth,
      Input<Integer> licenceEntitlementYear) {
    // Each check fails at once with the named message, so a bad call is reported here and never
    // reaches request composition.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(email, "email == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(firstName, "firstName == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(lastName, "lastName == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(password, "password == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(token, "token == null");
    // From here on the checks test only the Input wrappers, not the values inside them. A defined
    // Input holding null passes and later reaches the server as an explicit null.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(customerType, "customerType == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(licenceIssuingCountry, "licenceIssuingCountry == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(postCode, "postCode == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(licenceEntitlementOverFiveYears, "licenceEntitlementOverFiveYears == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(licenceEntitlementMonth, "licenceEntitlementMonth == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(licenceEntitlementYear, "licenceEntitlementYear == null");
    // Order matters only for readability; Variables receives the same thirteen arguments in the
    // same positional order as this constructor.
    this.variables = new UserSignUpStageThreeMutation.Variables(phoneNumber, email, firstName, lastName, password, token, customerType, licenceIssuingCountry, dateOfBirth, postCode, licenceEntitlementOverFiveYears, licenceEntitlementMonth, licenceEntitlementYear);
  }
  
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<UserSignUpStageThreeMutation.Data> responseFieldMapper() {
    return new UserSignUpStageThreeMutation.Data.DataMapper();
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // This is the single overload that does real work; the two shorter composeRequestBody
    // overloads above both end up here.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public String operationId() {
    // Fixed identifier the request composer can send in place of, or alongside, the query text
    // when persisted queries are requested. It must change whenever QUERY_DOCUMENT changes.
    return "ceb31596ca6995928e63c27b0d7ec6ec21a5a477345c6b20c98972eee9238cb7";
  }
  
  @Override
  public UserSignUpStageThreeMutation.Variables variables() {
    return this.variables;
  }
  
  @Override
  public UserSignUpStageThreeMutation.Data wrapData(UserSignUpStageThreeMutation.Data data) {
    // Because the data and wrapped types are the same class, no conversion is needed.
    return data;
  }
  
  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * Returns a new Builder each call, so builders are not shared between mutations.
   */
  public static UserSignUpStageThreeMutation.Builder builder() {
    return new UserSignUpStageThreeMutation.Builder();
  }
  
  /**
   * Required fields start as null and are checked only in build(). Optional fields start as
   * Input.absent(), so any optional setter left uncalled keeps that variable out of both valueMap
   * and the marshalled JSON.
   */
  public static final class Builder {
    private String phoneNumber;
    
    private String email;
    
    private String firstName;
    
    private String lastName;
    
    private String password;
    
    private String token;
    
    /**
     * absent, not null: the constructor rejects a null wrapper, so this default is what lets
     * build() succeed when setCustomerType is never called.
     */
    private Input<CustomerType> customerType = Input.<CustomerType>absent();
    
    private Input<String> licenceIssuingCountry = Input.<String>absent();
    
    private Input<String> dateOfBirth = Input.<String>absent();
    
    private Input<String> postCode = Input.<String>absent();
    
    private Input<Boolean> licenceEntitlementOverFiveYears = Input.<Boolean>absent();
    
    private Input<Integer> licenceEntitlementMonth = Input.<Integer>absent();
    
    private Input<Integer> licenceEntitlementYear = Input.<Integer>absent();
    
    Builder() {}
    
    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    
    public Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    
    public Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    
    public Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    
    public Builder setPassword(String password) {
      this.password = password;
      return this;
    }
    
    public Builder setToken(String token) {
      this.token = token;
      return this;
    }
    
    /**
     * Input.fromNullable marks the value as defined even when customerType is null. Calling
     * setCustomerType(null) therefore sends customerType: null instead of omitting it.
     */
    public Builder setCustomerType(CustomerType customerType) {
      this.customerType = Input.<CustomerType>fromNullable(customerType);
      return this;
    }
    
    public Builder setLicenceIssuingCountry(String licenceIssuingCountry) {
      this.licenceIssuingCountry = Input.<String>fromNullable(licenceIssuingCountry);
      return this;
    }
    
    public Builder setDateOfBirth(String dateOfBirth) {
      this.dateOfBirth = Input.<String>fromNullable(dateOfBirth);
      return this;
    }
    
    public Builder setPostCode(String postCode) {
      this.postCode = Input.<String>fromNullable(postCode);
      return this;
    }
    
    public Builder setLicenceEntitlementOverFiveYears(
        Boolean licenceEntitlementOverFiveYears) {
      this.licenceEntitlementOverFiveYears = Input.<Boolean>fromNullable(licenceEntitlementOverFiveYears);
      return this;
    }
    
    public Builder setLicenceEntitlementMonth(Integer licenceEntitlementMonth) {
      this.licenceEntitlementMonth = Input.<Integer>fromNullable(licenceEntitlementMonth);
      return this;
    }
    
    public Builder setLicenceEntitlementYear(Integer licenceEntitlementYear) {
      this.licenceEntitlementYear = Input.<Integer>fromNullable(licenceEntitlementYear);
      return this;
    }
    
    /**
     * Only the six required strings need checking here, because every optional field holds either
     * its absent default or a wrapper from Input.fromNullable, and neither is null.
     */
    public UserSignUpStageThreeMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(email, "email == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(firstName, "firstName == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(lastName, "lastName == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(password, "password == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(token, "token == null");
      return new UserSignUpStageThreeMutation(phoneNumber, email, firstName, lastName, password, token, customerType, licenceIssuingCountry, dateOfBirth, postCode, licenceEntitlementOverFiveYears, licenceEntitlementMonth, licenceEntitlementYear);
    }
  }
  
  /**
   * Holds the variable values and exposes them in two forms: valueMap for Apollo's request
   * handling and marshaller for writing the JSON variables object. Both forms skip undefined
   * optional inputs in the same way.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final String phoneNumber;
    
    private final String email;
    
    private final String firstName;
    
    private final String lastName;
    
    private final String password;
    
    private final String token;
    
    private final Input<CustomerType> customerType;
    
    private final Input<String> licenceIssuingCountry;
    
    private final Input<String> dateOfBirth;
    
    private final Input<String> postCode;
    
    private final Input<Boolean> licenceEntitlementOverFiveYears;
    
    private final Input<Integer> licenceEntitlementMonth;
    
    private final Input<Integer> licenceEntitlementYear;
    
    /**
     * A LinkedHashMap keeps insertion order, so the required keys come first, followed by
     * whichever optional keys are defined. It is transient and is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(String phoneNumber, String email, String firstName,
        String lastName, String password, String token,
        Input<CustomerType> customerType, Input<String> licenceIssuingCountry,
        Input<String> dateOfBirth, Input<String> postCode,
        Input<Boolean> licenceEntitlementOverFiveYears,
        Input<Integer> licenceEntitlementMonth,
        Input<Integer> licenceEntitlementYear) {
      this.phoneNumber = phoneNumber;
      this.email = email;
      this.firstName = firstName;
      this.lastName = lastName;
      this.password = password;
      this.token = token;
      this.customerType = customerType;
      this.licenceIssuingCountry = licenceIssuingCountry;
      this.dateOfBirth = dateOfBirth;
      this.postCode = postCode;
      this.licenceEntitlementOverFiveYears = licenceEntitlementOverFiveYears;
      this.licenceEntitlementMonth = licenceEntitlementMonth;
      this.licenceEntitlementYear = licenceEntitlementYear;
      // Required values go in unconditionally; the constructor and Builder have already rejected
      // nulls for these.
      this.valueMap.put("phoneNumber", phoneNumber);
      this.valueMap.put("email", email);
      this.valueMap.put("firstName", firstName);
      this.valueMap.put("lastName", lastName);
      this.valueMap.put("password", password);
      this.valueMap.put("token", token);
      // An absent input adds no key, while a defined null adds the key with a null value. For
      // example, with only setPostCode(null) called among the optionals, the map holds seven
      // entries, the last being postCode with null.
      if (customerType.defined)
        this.valueMap.put("customerType", customerType.value); 
      if (licenceIssuingCountry.defined)
        this.valueMap.put("licenceIssuingCountry", licenceIssuingCountry.value); 
      if (dateOfBirth.defined)
        this.valueMap.put("dateOfBirth", dateOfBirth.value); 
      if (postCode.defined)
        this.valueMap.put("postCode", postCode.value); 
      if (licenceEntitlementOverFiveYears.defined)
        this.valueMap.put("licenceEntitlementOverFiveYears", licenceEntitlementOverFiveYears.value); 
      if (licenceEntitlementMonth.defined)
        this.valueMap.put("licenceEntitlementMonth", licenceEntitlementMonth.value); 
      if (licenceEntitlementYear.defined)
        this.valueMap.put("licenceEntitlementYear", licenceEntitlementYear.value); 
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(this.valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes fields in the same order and with the same defined checks as valueMap, so the JSON
      // variables and the map agree on which keys exist.
      return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // Required strings are written directly; no null guard is needed because construction
            // already rejected null.
            writer.writeString("phoneNumber", UserSignUpStageThreeMutation.Variables.this.phoneNumber);
            writer.writeString("email", UserSignUpStageThreeMutation.Variables.this.email);
            writer.writeString("firstName", UserSignUpStageThreeMutation.Variables.this.firstName);
            writer.writeString("lastName", UserSignUpStageThreeMutation.Variables.this.lastName);
            writer.writeString("password", UserSignUpStageThreeMutation.Variables.this.password);
            writer.writeString("token", UserSignUpStageThreeMutation.Variables.this.token);
            // The enum is sent as its raw string form. The null guard covers a defined-but-null
            // input, for which null is written explicitly.
            if (UserSignUpStageThreeMutation.Variables.this.customerType.defined)
              writer.writeString("customerType", (UserSignUpStageThreeMutation.Variables.this.customerType.value != null) ? UserSignUpStageThreeMutation.Variables.this.customerType.value.rawValue() : null); 
            // Optional strings are passed straight through, and a defined null is written as a
            // JSON null.
            if (UserSignUpStageThreeMutation.Variables.this.licenceIssuingCountry.defined)
              writer.writeString("licenceIssuingCountry", UserSignUpStageThreeMutation.Variables.this.licenceIssuingCountry.value); 
            if (UserSignUpStageThreeMutation.Variables.this.dateOfBirth.defined)
              writer.writeString("dateOfBirth", UserSignUpStageThreeMutation.Variables.this.dateOfBirth.value); 
            if (UserSignUpStageThreeMutation.Variables.this.postCode.defined)
              writer.writeString("postCode", UserSignUpStageThreeMutation.Variables.this.postCode.value); 
            // Boolean and Integer values are handed to the matching typed writer methods, in
            // contrast to the string writes used for the other variables.
            if (UserSignUpStageThreeMutation.Variables.this.licenceEntitlementOverFiveYears.defined)
              writer.writeBoolean("licenceEntitlementOverFiveYears", UserSignUpStageThreeMutation.Variables.this.licenceEntitlementOverFiveYears.value); 
            if (UserSignUpStageThreeMutation.Variables.this.licenceEntitlementMonth.defined)
              writer.writeInt("licenceEntitlementMonth", UserSignUpStageThreeMutation.Variables.this.licenceEntitlementMonth.value); 
            if (UserSignUpStageThreeMutation.Variables.this.licenceEntitlementYear.defined)
              writer.writeInt("licenceEntitlementYear", UserSignUpStageThreeMutation.Variables.this.licenceEntitlementYear.value); 
          }
        };
    }
  }
  
  /**
   * Wraps the userSignUpWithOtp result object. It keeps its own __typename and delegates all other
   * fields to the SignInSignUp fragment, which is read from the same JSON object.
   */
  public static class UserSignUpWithOtp {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
    
    final String __typename;
    
    /**
     * Never null after construction; the mapper always builds a Fragments object, even though the
     * fragment itself decides which fields it reads.
     */
    private final UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments fragments;
    
    /**
     * Lazily filled cache; concurrent first calls may each build the string, but all of them build
     * the same text from final fields.
     */
    private transient volatile String $toString;
    
    /**
     * Valid only once $hashCodeMemoized is true. Both fields are volatile so other threads see the
     * cached value after it is stored.
     */
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public UserSignUpWithOtp(String __typename,
        UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments fragments) {
      // Both parts are required; a mapper result without __typename or fragments is rejected here.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }
    
    @Override
    public boolean equals(Object o) {
      // Equality compares __typename and the fragment contents, not identity, so two objects
      // parsed from identical responses are equal.
      if (o == this)
        return true; 
      if (o instanceof UserSignUpWithOtp) {
        UserSignUpStageThreeMutation.UserSignUpWithOtp that = (UserSignUpStageThreeMutation.UserSignUpWithOtp)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // The first call computes and caches the hash; later calls return the cached value without
      // touching the fields.
      if (!this.$hashCodeMemoized) {
        // Uses the multiply-then-xor pattern: h becomes 1 × 1000003 = 1000003, is xored with the
        // __typename hash, then multiplied by 1000003 again with int overflow wrapping, and
        // finally xored with the fragments hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {
      if (this.$toString == null)
        this.$toString = "UserSignUpWithOtp{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments getFragments() {
      return this.fragments;
    }
    
    /**
     * Writes this object back as response JSON: first __typename, then the fragment's fields into
     * the same object, mirroring the order in which the mapper reads them.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeString(UserSignUpStageThreeMutation.UserSignUpWithOtp.$responseFields[0], UserSignUpStageThreeMutation.UserSignUpWithOtp.this.__typename);
            UserSignUpStageThreeMutation.UserSignUpWithOtp.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    /**
     * Reusable mapper; the fragments mapper it holds is created once per instance and shared
     * across map calls.
     */
    public static final class UserSignUpWithOtpMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<UserSignUpWithOtp> {
      final UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments.FragmentsMapper fragmentsMapper = new UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments.FragmentsMapper();
      
      @Override
      public UserSignUpStageThreeMutation.UserSignUpWithOtp map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // __typename is read first; the fragments mapper then reads the remaining fields from the
        // same reader position.
        String __typename = reader.readString(UserSignUpStageThreeMutation.UserSignUpWithOtp.$responseFields[0]);
        UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments fragments = this.fragmentsMapper.map(reader);
        return new UserSignUpWithOtp(__typename, fragments);
      }
    }
    
    /**
     * Groups the fragments spread into userSignUpWithOtp. Here that is only SignInSignUp, so
     * equality, hashing and toString depend on that single field.
     */
    public static class Fragments {
      final SignInSignUp signInSignUp;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(SignInSignUp signInSignUp) {
        // A missing fragment is an error rather than null, so signInSignUp() can be used without a
        // null check.
        this.signInSignUp = com.apollographql.apollo.api.internal.Utils.checkNotNull(signInSignUp, "signInSignUp == null");
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments that = (UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments)o;
          // Delegates to SignInSignUp.equals, so the result is only as deep as that class's
          // equality.
          return this.signInSignUp.equals(that.signInSignUp);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field, the hash is (1 × 1000003) xored with the fragment's hash.
          h ^= this.signInSignUp.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      @Override
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{signInSignUp=" + this.signInSignUp + "}"; 
        return this.$toString;
      }
      
      public SignInSignUp signInSignUp() {
        return this.signInSignUp;
      }
      
      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
              // writeFragment lets the fragment write its fields into the enclosing object, not
              // into a nested one.
              writer.writeFragment(UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments.this.signInSignUp.marshaller());
            }
          };
      }
      
      public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * The fragment field is keyed on __typename, so the reader can decide whether the
         * SignInSignUp fragment applies to the current object.
         */
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
        
        final SignInSignUp.SignInSignUpMapper signInSignUpFieldMapper;
        
        public FragmentsMapper() {
          // Created once per FragmentsMapper and reused by every map call.
          this.signInSignUpFieldMapper = new SignInSignUp.SignInSignUpMapper();
        }
        
        @Override
        public UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // The SignInSignUp fragment is read from the same response object
          SignInSignUp signInSignUp = reader.readFragment(UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments.FragmentsMapper.$responseFields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SignInSignUp>() {
                @Override
                public SignInSignUp read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                  // Delegates field reading to the fragment's own mapper, so changes to the
                  // fragment's selection stay within SignInSignUp.
                  return UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments.FragmentsMapper.this.signInSignUpFieldMapper.map(reader);
                }
              });
          // The constructor rejects a null fragment, so a response where the fragment could not be
          // read fails here.
          return new UserSignUpStageThreeMutation.UserSignUpWithOtp.Fragments(signInSignUp);
        }
      }
    }
  }
  
  /**
   * Top-level response data, with a single field holding the userSignUpWithOtp result. That field
   * may be null, and equals, hashCode, toString and the marshaller all handle the null case.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Describes the one root field and its input argument. Each of the thirteen input keys maps to
     * a reference of kind Variable naming the variable with the same name. The true flag marks the
     * field as optional, which is why the result may be null.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forObject("userSignUpWithOtp", "userSignUpWithOtp", new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(13)
            .put("phoneNumber", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "phoneNumber").build())
            .put("email", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "email").build())
            .put("firstName", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "firstName").build())
            .put("lastName", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "lastName").build())
            .put("password", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "password").build())
            .put("token", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "token").build())
            .put("customerType", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "customerType").build())
            .put("licenceIssuingCountry", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "licenceIssuingCountry").build())
            .put("dateOfBirth", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "dateOfBirth").build())
            .put("postCode", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "postCode").build())
            .put("licenceEntitlementOverFiveYears", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "licenceEntitlementOverFiveYears").build())
            .put("licenceEntitlementMonth", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "licenceEntitlementMonth").build())
            .put("licenceEntitlementYear", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "licenceEntitlementYear").build())

            .build()).build(), true, Collections.emptyList())
       };
    
    /**
     * May be null; the field is declared optional above and the constructor does not check it.
     */
    final UserSignUpStageThreeMutation.UserSignUpWithOtp userSignUpWithOtp;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(UserSignUpStageThreeMutation.UserSignUpWithOtp userSignUpWithOtp) {
      // No null check, unlike the nested types, so a response whose result is null still produces
      // a Data object.
      this.userSignUpWithOtp = userSignUpWithOtp;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data that = (Data)o;
        // Two Data objects with null results are equal; a null and a non-null result are not.
        return ((this.userSignUpWithOtp == null) ? (that.userSignUpWithOtp == null) : this.userSignUpWithOtp
          .equals(that.userSignUpWithOtp));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so its hash is just 1 × 1000003.
        h ^= ((this.userSignUpWithOtp == null) ? 0 : this.userSignUpWithOtp.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Data{userSignUpWithOtp=" + this.userSignUpWithOtp + "}"; 
      return this.$toString;
    }
    
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // Passes null instead of a marshaller when the result is missing, so the writer emits
            // a null value for the field.
            writer.writeObject(UserSignUpStageThreeMutation.Data.$responseFields[0], (UserSignUpStageThreeMutation.Data.this.userSignUpWithOtp != null) ? UserSignUpStageThreeMutation.Data.this.userSignUpWithOtp.marshaller() : null);
          }
        };
    }
    
    /**
     * Callers must handle null here, because the response field is optional.
     */
    public UserSignUpStageThreeMutation.UserSignUpWithOtp getUserSignUpWithOtp() {
      return this.userSignUpWithOtp;
    }
    
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every response it maps.
       */
      final UserSignUpStageThreeMutation.UserSignUpWithOtp.UserSignUpWithOtpMapper userSignUpWithOtpFieldMapper = new UserSignUpStageThreeMutation.UserSignUpWithOtp.UserSignUpWithOtpMapper();
      
      @Override
      public UserSignUpStageThreeMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // When the field holds an object, the nested ObjectReader builds it with the
        // UserSignUpWithOtp mapper; the result is then wrapped in Data, and may be null.
        UserSignUpStageThreeMutation.UserSignUpWithOtp userSignUpWithOtp = reader.readObject(UserSignUpStageThreeMutation.Data.$responseFields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<UserSignUpStageThreeMutation.UserSignUpWithOtp>() {
              @Override
              public UserSignUpStageThreeMutation.UserSignUpWithOtp read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return UserSignUpStageThreeMutation.Data.DataMapper.this.userSignUpWithOtpFieldMapper.map(reader);
              }
            });
        return new UserSignUpStageThreeMutation.Data(userSignUpWithOtp);
      }
    }
  }
}
