/*
 * Describes a GraphQL query that takes no variables and asks for the current user's credit summary
 * and credit list, then turns the JSON response into an immutable tree of value classes rooted at
 * Data. The parse overloads hand the source to SimpleOperationResponseParser, which gets
 * Data.Mapper from responseFieldMapper(). That mapper descends through Me, CreditsInfo,
 * TotalAvailable, Credit, CreditAmount, Profile and Avatar, and each nested Mapper builds its own
 * type from the ResponseReader it is given. Each value class also has a marshaller that writes its
 * fields back in the order its $responseFields array lists them. Price and avatar image data are
 * read inline from the enclosing JSON object through the PriceFragment and AvatarImage fragment
 * types. Each value class caches toString and hashCode lazily, and the caches never go stale
 * because all data fields are final.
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
import com.syvito.apollo.type.CreditReason;
import com.syvito.apollo.type.CustomType;

import app.rental.AvatarImage;
import app.rental.PriceFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Query for the current user's credits: the total available amount and every single credit.
 */
public final class GetCreditsQuery implements Query<GetCreditsQuery.Data, GetCreditsQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetCreditsQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The shared Apollo parser drives the Data.Mapper returned by
    // responseFieldMapper() and uses the given adapters for custom scalars such as the DATETIME
    // field validUntil.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetCreditsQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio.Buffer so that ByteString input goes through the same
    // BufferedSource path as streamed input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetCreditsQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters supplied, ScalarTypeAdapters.DEFAULT is used. Reading validUntil casts the
    // adapter result to LocalDateTime, so callers need adapters that produce that type for
    // DATETIME, or the cast in Credit.Mapper fails.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetCreditsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form fixes autoPersist to false and includeDocument to true, so the request sends
    // the full QUERY_DOCUMENT text rather than relying on a persisted id alone.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Chains to the overload above with default adapters. The resulting body is the same as
    // calling the three-argument form with false, true and DEFAULT.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class is initialised, and returned unchanged by queryDocument(). The
   * selection order here matches the $responseFields arrays of the nested classes, and both
   * fragment definitions are included because the selections spread them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
  "query GetCredits {\n" +
  "  me {\n" +
  "    __typename\n" +
  "    creditsInfo {\n" +
  "      __typename\n" +
  "      totalAvailable {\n" +
  "        __typename\n" +
  "        ...PriceFragment\n" +
  "      }\n" +
  "      credits {\n" +
  "        __typename\n" +
  "        reason\n" +
  "        creditAmount {\n" +
  "          __typename\n" +
  "          ...PriceFragment\n" +
  "        }\n" +
  "        validUntil\n" +
  "        used\n" +
  "        rentalId\n" +
  "        profileId\n" +
  "        profile {\n" +
  "          __typename\n" +
  "          firstName\n" +
  "          lastName\n" +
  "          avatar {\n" +
  "            __typename\n" +
  "            ...AvatarImageFragment\n" +
  "          }\n" +
  "        }\n" +
  "      }\n" +
  "    }\n" +
  "  }\n" +
  "}\n" +
  "fragment PriceFragment on Price {\n" +
  "  __typename\n" +
  "  amount\n" +
  "  currency {\n" +
  "    __typename\n" +
  "    code\n" +
  "  }\n" +
  "}\n" +
  "fragment AvatarImageFragment on AvatarImage {\n" +
  "  __typename\n" +
  "  locations {\n" +
  "    __typename\n" +
  "    url\n" +
  "  }\n" +
  "}"
  );

  /**
   * Shared singleton whose name() always returns the same literal, and that literal matches the
   * operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCredits";
    }
  };

  /**
   * The query declares no arguments, so the library's shared empty variables object is used. Every
   * instance therefore returns identical variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A fixed literal that does not depend on any instance state or variables. Editing
    // QUERY_DOCUMENT does not change it.
    return "e137b20780de336b124ae8a5b5df35c0d3e23bae2846b80f7ff3db4fdb59bbeb";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Builds the request body for this operation.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean includeDocument, ScalarTypeAdapters adapters) {
    // Both flags and the adapters are passed to Apollo's composer unchanged. The no-argument and
    // adapters-only overloads reach this method with autoPersist false and includeDocument true.
    return OperationRequestBodyComposer.compose(this, autoPersist, includeDocument, adapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call. That mapper creates its own child mappers as
    // fields, so parses do not share mapper objects.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The query's data type and its wrapped type are both Data, so the parsed value is returned as
    // it is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the user's total available credit as a price. The price values live in a PriceFragment
   * reached through Fragments rather than in fields of their own.
   */
  public static class TotalAvailable {
    /**
     * Only entry 0 is read or written, by the Mapper and the marshaller below. The fragment's own
     * fields are handled by Fragments.Mapper against the same reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Private and never null, because the constructor rejects null. It is reached through
     * fragments().
     */
    private final Fragments fragments;

    /**
     * The three transient volatile fields are per-instance caches for toString and hashCode. They
     * are not part of the value, and equals and hashCode ignore them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TotalAvailable(String __typename, Fragments fragments) {
      // Both arguments are required. Utils.checkNotNull throws with the given message on null, so
      // a response missing either value fails while being mapped instead of producing a half-built
      // object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Each call returns a new marshaller that writes __typename and then lets the fragment write
     * its fields into the same writer. This keeps the price fields at the same JSON level they
     * were read from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Goes through fragments() instead of nesting an object, because a fragment spread adds
          // fields to the current object.
          fragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and kept. Two threads may both build it, but they produce equal strings
      // because every input field is final.
      if ($toString == null) {
        $toString = "TotalAvailable{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Equal when __typename and fragments are equal. The cache fields are not compared, so a
      // copy whose caches are still empty equals one whose caches are already filled.
      if (o == this) {
        return true;
      }
      if (o instanceof TotalAvailable) {
        TotalAvailable that = (TotalAvailable) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, and both are volatile, so a thread that sees the flag
      // as true also sees the stored hash. Start with 1, then for each field multiply by 1000003
      // and XOR in the field's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the one fragment this selection spreads. Equality and hashing depend only on the
     * PriceFragment value.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the writer to the PriceFragment's own marshaller, so its amount
            // and currency fields are written into the enclosing object.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the reader that the enclosing Mapper is already using. No nested
       * object is opened, which matches how the marshaller writes fragment fields inline.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList()),
        };

        /**
         * Built once for each Fragments.Mapper and reused on every map call.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The forFragment field carries no type conditions, so PriceFragmentMapper is handed the
          // same reader. The result is then passed to the Fragments constructor, which rejects
          // null.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                    @Override
                    public PriceFragment read(ResponseReader reader) {
                      return priceFragmentFieldMapper.map(reader);
                    }
                  }
           );
          return new Fragments(priceFragment);
        }
      }
    }

    /**
     * Reads __typename first and then the fragment, the same order the marshaller writes them.
     * Both calls work on one reader positioned on the totalAvailable object.
     */
    public static final class Mapper implements ResponseFieldMapper<TotalAvailable> {
      final TotalAvailable.Fragments.Mapper fragmentsFieldMapper = new TotalAvailable.Fragments.Mapper();

      @Override
      public TotalAvailable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Not wrapped in readObject, because the fragment's fields sit beside __typename in the
        // same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalAvailable(__typename, fragments);
      }
    }
  }

  /**
   * One credit entry: its reason, its amount, an optional expiry, a used flag, and optional rental
   * and profile links. The constructor enforces the split between required and optional fields.
   */
  public static class Credit {
    /**
     * The fourth argument of each entry marks the field as optional. validUntil, rentalId,
     * profileId and profile are optional, which matches the constructor storing those four values
     * without null checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("reason", "reason", null, false, Collections.emptyList()),
      ResponseField.forObject("creditAmount", "creditAmount", null, false, Collections.emptyList()),
      ResponseField.forCustomType("validUntil", "validUntil", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forBoolean("used", "used", null, false, Collections.emptyList()),
      ResponseField.forString("rentalId", "rentalId", null, true, Collections.emptyList()),
      ResponseField.forString("profileId", "profileId", null, true, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

    final String __typename;

    final CreditReason reason;

    final CreditAmount creditAmount;

    /**
     * Null when the response has no expiry. equals, hashCode and toString all handle that case.
     */
    final LocalDateTime validUntil;

    final boolean used;

    final String rentalId;

    final String profileId;

    final Profile profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Credit(String __typename, CreditReason reason,
        CreditAmount creditAmount, LocalDateTime validUntil, boolean used,
        String rentalId, String profileId, Profile profile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reason = Utils.checkNotNull(reason, "reason == null");
      this.creditAmount = Utils.checkNotNull(creditAmount, "creditAmount == null");
      // The optional values are stored as given, including null. Only __typename, reason and
      // creditAmount are checked.
      this.validUntil = validUntil;
      this.used = used;
      this.rentalId = rentalId;
      this.profileId = profileId;
      this.profile = profile;
    }

    public CreditReason reason() {
      return this.reason;
    }

    public CreditAmount creditAmount() {
      return this.creditAmount;
    }

    public LocalDateTime validUntil() {
      return this.validUntil;
    }

    public boolean used() {
      return this.used;
    }

    public String rentalId() {
      return this.rentalId;
    }

    public Profile profile() {
      return this.profile;
    }

    /**
     * Writes all eight fields in $responseFields order. Optional values are written even when
     * null, so the output has the same keys as the query.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum goes back to its raw wire string through rawValue(), the reverse of the
          // safeValueOf call in the Mapper.
          writer.writeString($responseFields[1], reason.rawValue());
          writer.writeObject($responseFields[2], creditAmount.marshaller());
          // The cast is required by writeCustom. Entry 3 was created with forCustomType, so the
          // cast holds, and the DATETIME adapter converts the value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], validUntil);
          writer.writeBoolean($responseFields[4], used);
          writer.writeString($responseFields[5], rentalId);
          writer.writeString($responseFields[6], profileId);
          // A marshaller is built only when a profile exists. Otherwise null is written for the
          // field.
          writer.writeObject($responseFields[7], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Credit{"
          + "__typename=" + __typename + ", "
          + "reason=" + reason + ", "
          + "creditAmount=" + creditAmount + ", "
          + "validUntil=" + validUntil + ", "
          + "used=" + used + ", "
          + "rentalId=" + rentalId + ", "
          + "profileId=" + profileId + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Credit) {
        Credit that = (Credit) o;
        // Compares field by field in declaration order and stops at the first difference. The four
        // optional fields use a null-aware comparison, so two credits that both lack validUntil
        // still count as equal.
        return this.__typename.equals(that.__typename)
         && this.reason.equals(that.reason)
         && this.creditAmount.equals(that.creditAmount)
         && ((this.validUntil == null) ? (that.validUntil == null) : this.validUntil.equals(that.validUntil))
         && this.used == that.used
         && ((this.rentalId == null) ? (that.rentalId == null) : this.rentalId.equals(that.rentalId))
         && ((this.profileId == null) ? (that.profileId == null) : this.profileId.equals(that.profileId))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses int arithmetic, which wraps silently. For example, the product 1000003 * 1000003 =
      // 1000006000009 is stored as -721379959. A null optional field contributes 0, so an absent
      // value is mixed in as zero.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= reason.hashCode();
        h *= 1000003;
        h ^= creditAmount.hashCode();
        h *= 1000003;
        h ^= (validUntil == null) ? 0 : validUntil.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the used flag always
        // changes the hash.
        h ^= Boolean.valueOf(used).hashCode();
        h *= 1000003;
        h ^= (rentalId == null) ? 0 : rentalId.hashCode();
        h *= 1000003;
        h ^= (profileId == null) ? 0 : profileId.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper each for creditAmount and profile, created with this mapper and
     * reused for every item in the credits list.
     */
    public static final class Mapper implements ResponseFieldMapper<Credit> {
      final CreditAmount.Mapper creditAmountFieldMapper = new CreditAmount.Mapper();

      final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public Credit map(ResponseReader reader) {
        // Reads fields in $responseFields order: typename, reason, amount, expiry, flag, the two
        // ids and then the profile.
        final String __typename = reader.readString($responseFields[0]);
        final String reasonStr = reader.readString($responseFields[1]);
        // A null reason string gives a null reason, and the Credit constructor then rejects it. A
        // present string is converted by CreditReason.safeValueOf.
        final CreditReason reason = reasonStr != null ? CreditReason.safeValueOf(reasonStr) : null;
        final CreditAmount creditAmount = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CreditAmount>() {
          @Override
          public CreditAmount read(ResponseReader reader) {
            return creditAmountFieldMapper.map(reader);
          }
        });
        // readCustomType returns whatever the registered DATETIME adapter produced. This cast
        // fails unless that adapter yields a LocalDateTime.
        final LocalDateTime validUntil = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean used = reader.readBoolean($responseFields[4]);
        final String rentalId = reader.readString($responseFields[5]);
        final String profileId = reader.readString($responseFields[6]);
        // profile is optional, so a null result from the reader is passed straight to the
        // constructor, which accepts it.
        final Profile profile = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        // Constructor arguments follow the field order. Swapping rentalId and profileId here would
        // compile but store each value in the other's field.
        return new Credit(__typename, reason, creditAmount, validUntil, used, rentalId, profileId, profile);
      }
    }
  }

  /**
   * The person a credit is linked to: a required first and last name and an optional avatar.
   */
  public static class Profile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

    final String __typename;

    final String firstName;

    final String lastName;

    final Avatar avatar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Profile(String __typename, String firstName, String lastName,
        Avatar avatar) {
      // __typename and both names are required. Mapping a profile whose firstName or lastName is
      // null fails here, while a missing avatar is allowed.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.avatar = avatar;
    }

    public String firstName() {
      return this.firstName;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], firstName);
          writer.writeString($responseFields[2], lastName);
          // As with Credit.profile, a null avatar writes a null value instead of calling a
          // marshaller.
          writer.writeObject($responseFields[3], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        return this.__typename.equals(that.__typename)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        // The avatar is the last field mixed in. When it is null the final XOR adds 0, so the hash
        // is whatever the multiply step left.
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in order and then the nested avatar object, using one Avatar.Mapper
     * that lives as long as this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Profile> {
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String firstName = reader.readString($responseFields[1]);
        final String lastName = reader.readString($responseFields[2]);
        // The object reader delegates to Avatar.Mapper only for the avatar value. That mapper
        // reads both __typename and the inline image fragment from the nested reader.
        final Avatar avatar = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        return new Profile(__typename, firstName, lastName, avatar);
      }
    }
  }

  /**
   * Combines the total available price with the list of individual credits. Both are required, but
   * the list may be empty.
   */
  public static class CreditsInfo {
    /**
     * credits is declared through forList and is not optional, so the list value itself must be
     * present even when it holds no items.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("totalAvailable", "totalAvailable", null, false, Collections.emptyList()),
      ResponseField.forList("credits", "credits", null, false, Collections.emptyList())
    };

    final String __typename;

    final TotalAvailable totalAvailable;

    final List<Credit> credits;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreditsInfo(String __typename, TotalAvailable totalAvailable,
        List<Credit> credits) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalAvailable = Utils.checkNotNull(totalAvailable, "totalAvailable == null");
      // checkNotNull rejects a missing list but lets an empty one through. The field is final, but
      // the list is stored as passed in.
      this.credits = Utils.checkNotNull(credits, "credits == null");
    }

    public TotalAvailable totalAvailable() {
      return this.totalAvailable;
    }

    public List<Credit> credits() {
      return this.credits;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], totalAvailable.marshaller());
          // The writer calls this ListWriter with the list. Each credit is written as a nested
          // object in list order, using that credit's own marshaller.
          writer.writeList($responseFields[2], credits, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked. It holds because the items passed in are the credits field,
              // a List<Credit>.
              for (Credit credit : (List<Credit>) items) {
                listItemWriter.writeObject(credit.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreditsInfo{"
          + "__typename=" + __typename + ", "
          + "totalAvailable=" + totalAvailable + ", "
          + "credits=" + credits
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreditsInfo) {
        CreditsInfo that = (CreditsInfo) o;
        // List.equals compares items in order, so the same credits in a different order make two
        // CreditsInfo values unequal.
        return this.__typename.equals(that.__typename)
         && this.totalAvailable.equals(that.totalAvailable)
         && this.credits.equals(that.credits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalAvailable.hashCode();
        h *= 1000003;
        // List.hashCode also depends on item order, which keeps it consistent with the ordered
        // equality above.
        h ^= credits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the typename, then the totalAvailable object, then the credits list. It creates one
     * TotalAvailable.Mapper and one Credit.Mapper and uses them for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<CreditsInfo> {
      final TotalAvailable.Mapper totalAvailableFieldMapper = new TotalAvailable.Mapper();

      final Credit.Mapper creditFieldMapper = new Credit.Mapper();

      @Override
      public CreditsInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final TotalAvailable totalAvailable = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<TotalAvailable>() {
          @Override
          public TotalAvailable read(ResponseReader reader) {
            return totalAvailableFieldMapper.map(reader);
          }
        });
        // The list reader is called once per element. Each element is opened as a nested object
        // and handed to the shared Credit.Mapper, so a malformed credit fails the whole list.
        final List<Credit> credits = reader.readList($responseFields[2], new ResponseReader.ListReader<Credit>() {
          @Override
          public Credit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Credit>() {
              @Override
              public Credit read(ResponseReader reader) {
                return creditFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreditsInfo(__typename, totalAvailable, credits);
      }
    }
  }

  /**
   * The user node of the response. Here it holds only the typename and the required creditsInfo
   * object.
   */
  public static class Me {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("creditsInfo", "creditsInfo", null, false, Collections.emptyList())
    };

    final String __typename;

    final CreditsInfo creditsInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * creditsInfo is required. An absent creditsInfo fails here, whereas an absent me is allowed
     * one level up in Data.
     */
    public Me(String __typename, CreditsInfo creditsInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.creditsInfo = Utils.checkNotNull(creditsInfo, "creditsInfo == null");
    }

    public CreditsInfo creditsInfo() {
      return this.creditsInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates to CreditsInfo's marshaller, which writes the total and the list in turn.
          writer.writeObject($responseFields[1], creditsInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "creditsInfo=" + creditsInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        return this.__typename.equals(that.__typename)
         && this.creditsInfo.equals(that.creditsInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= creditsInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the nested creditsInfo object through a CreditsInfo.Mapper created
     * once with this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Me> {
      final CreditsInfo.Mapper creditsInfoFieldMapper = new CreditsInfo.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CreditsInfo creditsInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CreditsInfo>() {
          @Override
          public CreditsInfo read(ResponseReader reader) {
            return creditsInfoFieldMapper.map(reader);
          }
        });
        return new Me(__typename, creditsInfo);
      }
    }
  }

  /**
   * Avatar wrapper around the AvatarImage fragment, laid out like TotalAvailable but with image
   * data in place of a price.
   */
  public static class Avatar {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Avatar(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, directly after __typename,
          // mirroring how Avatar.Mapper reads them.
          fragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the one AvatarImage fragment, which is required. Equality and hashing depend only on
     * it.
     */
    public static class Fragments {
      final AvatarImage avatarImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AvatarImage avatarImageFragment) {
        this.avatarImageFragment = Utils.checkNotNull(avatarImageFragment, "avatarImageFragment == null");
      }

      public AvatarImage avatarImageFragment() {
        return this.avatarImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The AvatarImage value's own marshaller writes the image fields into the avatar
            // object being written.
            writer.writeFragment(avatarImageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "avatarImageFragment=" + avatarImageFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.avatarImageFragment.equals(that.avatarImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= avatarImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the AvatarImage fragment inline from the avatar object's reader, with one
       * AvatarImageMapper reused across calls.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList()),
        };

        final AvatarImage.AvatarImageMapper avatarImageFieldMapper = new AvatarImage.AvatarImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment field has no type conditions, so AvatarImageMapper reads the current
          // object directly. Its result must not be null, because the Fragments constructor
          // rejects null.
          AvatarImage avatarImageFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AvatarImage>() {
                    @Override
                    public AvatarImage read(ResponseReader reader) {
                      return avatarImageFieldMapper.map(reader);
                    }
                  }
           );
          return new Fragments(avatarImageFragment);
        }
      }
    }

    /**
     * Reads __typename and then lets Fragments.Mapper read the image fields from the same reader,
     * with no nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      final Avatar.Fragments.Mapper fragmentsFieldMapper = new Avatar.Fragments.Mapper();

      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Avatar(__typename, fragments);
      }
    }
  }

  /**
   * The price of one credit, carried through a PriceFragment just like TotalAvailable. The two
   * classes are separate types, so a CreditAmount never equals a TotalAvailable.
   */
  public static class CreditAmount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreditAmount(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the price fields inline after __typename through the fragment's marshaller.
          fragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreditAmount{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreditAmount) {
        CreditAmount that = (CreditAmount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the PriceFragment for one credit amount. It is separate from TotalAvailable.Fragments,
     * so the two are not interchangeable.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PriceFragment priceFragment) {
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same inline fragment read as for the total. It reuses one PriceFragmentMapper for every
       * credit mapped with this mapper instance.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList()),
        };

        final PriceFragment.PriceFragmentMapper priceFragmentFieldMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The PriceFragment is read from the creditAmount object's reader. A null result fails
          // in the Fragments constructor.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                    @Override
                    public PriceFragment read(ResponseReader reader) {
                      return priceFragmentFieldMapper.map(reader);
                    }
                  }
           );
          return new Fragments(priceFragment);
        }
      }
    }

    /**
     * Reads __typename and then the inline price fragment from the same reader positioned on
     * creditAmount.
     */
    public static final class Mapper implements ResponseFieldMapper<CreditAmount> {
      final CreditAmount.Fragments.Mapper fragmentsFieldMapper = new CreditAmount.Fragments.Mapper();

      @Override
      public CreditAmount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CreditAmount(__typename, fragments);
      }
    }
  }

  /**
   * Root of the parsed response and the value that parse() returns inside its Response. It holds
   * only the optional me node.
   */
  public static class Data implements Operation.Data {
    /**
     * me is optional, so a response where me is null still maps to a Data object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here: a null me is a legal value that callers must handle through me().
     */
    public Data(Me me) {
      this.me = me;
    }

    public Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent me. Otherwise it starts the nested writes that go down
          // through every value class.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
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
        // Two Data objects that both lack me are equal, and a Data with me never equals one
        // without it.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For me == null the hash is 1 * 1000003 ^ 0 = 1000003. Otherwise me's hash is XORed into
        // 1000003.
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point used by responseFieldMapper(). Its one Me.Mapper field pulls in the whole chain
     * of child mappers when it is created.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The me object is read through Me.Mapper. Parsing continues down into creditsInfo, the
        // total, each credit and its profile and avatar before Data is built.
        final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }
}
