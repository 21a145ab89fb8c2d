/*
 * Defines the mutation that sends a phone number and reads back what messageOTPCreate returns. The
 * constructor, or the Builder that calls it, captures the number in an anonymous Variables object
 * that writes it as a plain string. The request body is composed from QUERY_DOCUMENT together with
 * its fragment definitions, and operationId() hashes that text on every call. On the way back,
 * responseFieldMapper reads __typename and hands the rest of the object to OtpResponse's own
 * mapper as a fragment. Data and MessageOtpCreate hold the result and can write it out again
 * through their marshallers.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.rental.OtpResponse;

import java.util.Collections;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends a phone number to messageOTPCreate, the first step of signing in or up; the
 * answer carries the OtpResponse fragment, as the second step's does.
 */
public final class UserSignInUpStageOneMutation implements Mutation<UserSignInUpStageOneMutation.Data, UserSignInUpStageOneMutation.Data, Operation.Variables> {
  /**
   * The fragments are spread in the operation and defined after it, so all of them go in one
   * document; editing any of this text also changes operationId().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UserSignInUpStageOne($phoneNumber:String!) {\n"
      + "  messageOTPCreate(input: {phoneNumber: $phoneNumber}) {\n"
      + "    __typename\n"
      + "    ...OtpResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment OtpResponse on MessageOtpResponse {\n"
      + "  __typename\n"
      + "  message\n"
      + "  status\n"
      + "  payload {\n"
      + "    __typename\n"
      + "    ...OtpPayload\n"
      + "  }\n"
      + "}\n"
      + "fragment OtpPayload on MessageOtpPayload {\n"
      + "  __typename\n"
      + "  isExistingUser\n"
      + "  code\n"
      + "  token\n"
      + "}");

  public static final OperationName OPERATION_NAME = () -> "UserSignInUpStageOne";

  private final Operation.Variables variables;

  /**
   * A null phone number throws NullPointerException here, including one left unset on a Builder.
   */
  public UserSignInUpStageOneMutation(String phoneNumber) {
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    variables = new Operation.Variables() {
      @Override
      public Map<String, Object> valueMap() {
        // A one-entry map built from the captured final parameter on each call.
        return Collections.singletonMap("phoneNumber", phoneNumber);
      }

      @Override
      public InputFieldMarshaller marshaller() {
        // Written with writeString, so no custom scalar adapter takes part.
        return writer -> writer.writeString("phoneNumber", phoneNumber);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // SHA-256 of the UTF-8 query text, hex-encoded, recomputed on each call rather than stored.
    return ByteString.encodeUtf8(QUERY_DOCUMENT).sha256().hex();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds Data from messageOTPCreate. The object's __typename is read first, then the same
    // object is read again as the OtpResponse fragment by OtpResponse's mapper.
    return reader -> new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<MessageOtpCreate>() {
      @Override
      public MessageOtpCreate read(ResponseReader objectReader) {
        String typename = objectReader.readString(MessageOtpCreate.FIELDS[0]);
        OtpResponse otpResponse = objectReader.readFragment(MessageOtpCreate.FIELDS[1], new ResponseReader.ObjectReader<OtpResponse>() {
          @Override
          public OtpResponse read(ResponseReader fragmentReader) {
            return new OtpResponse.OtpResponseMapper().map(fragmentReader);
          }
        });
        // Fragments rejects a null OtpResponse, so an object that lacks the fragment fails here.
        return new MessageOtpCreate(typename, new MessageOtpCreate.Fragments(otpResponse));
      }
    }));
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: the query text is sent and automatic persisted queries are off.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Builder {
    private String phoneNumber;

    Builder() {
    }

    /**
     * Returns the builder so calls can be chained; nothing is checked until build().
     */
    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public UserSignInUpStageOneMutation build() {
      return new UserSignInUpStageOneMutation(phoneNumber);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The messageOTPCreate field passes an input object whose phoneNumber refers to the operation
     * variable "phoneNumber"; the trailing true marks the field as nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("messageOTPCreate", "messageOTPCreate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1).put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phoneNumber").build()).build()).build(), true, Collections.emptyList())};

    private final MessageOtpCreate messageOtpCreate;

    public Data(MessageOtpCreate messageOtpCreate) {
      this.messageOtpCreate = messageOtpCreate;
    }

    public MessageOtpCreate getMessageOtpCreate() {
      return messageOtpCreate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // A null messageOtpCreate is written as null.
      return writer -> writer.writeObject(FIELDS[0], messageOtpCreate != null ? messageOtpCreate.marshaller() : null);
    }
  }

  public static class MessageOtpCreate {
    /**
     * The second entry is the fragment marker used when reading; both entries carry the __typename
     * name.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

    private final String typename;

    private final Fragments fragments;

    public MessageOtpCreate(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString(FIELDS[0], typename);
        // Only the OtpResponse fragment is written after __typename; the constructor ensures
        // fragments is never null.
        writer.writeFragment(fragments.otpResponse.marshaller());
      };
    }

    public static class Fragments {
      private final OtpResponse otpResponse;

      public Fragments(OtpResponse otpResponse) {
        this.otpResponse = Utils.checkNotNull(otpResponse, "otpResponse == null");
      }

      public OtpResponse getOtpResponse() {
        return otpResponse;
      }
    }
  }
}
