/*
 * Defines a GraphQL query without variables that fetches the current user's account: first and
 * last name, avatar image locations, a postal address with coordinates, a driving licence status
 * and three boolean checks. Apollo takes the document, name and empty variables from the outer
 * class. Once a reply arrives, it calls responseFieldMapper, and Data.Mapper walks the reply
 * top-down. Each nested Mapper reads its own class's fields array in order and builds a value
 * object with final fields, while each marshaller writes the same fields back in the same order.
 * Every value class computes its toString and hashCode once, on first use, and keeps them in
 * volatile fields.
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
import com.syvito.apollo.type.IxsafenCheckResult;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument. Operation.Variables is the variables type because the document declares no arguments.
 */
public final class GetPersonalAddressQuery implements Query<GetPersonalAddressQuery.Data, GetPersonalAddressQuery.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetPersonalAddressQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the stream to Apollo's response parser, which runs this operation's
    // responseFieldMapper over the JSON. Every other parse overload ends up here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPersonalAddressQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The ByteString is written into a fresh Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPersonalAddressQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. None of the fields declared in this file use a
    // custom scalar type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPersonalAddressQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Same default adapters as the BufferedSource variant, reached through the ByteString
    // overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // minified document rather than relying on the operationId.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The mappers read response keys by the names in the nested
   * fields arrays, so those names and their nesting must match the selections here. Each object
   * selects __typename, which is why every nested class requires a non-null typename.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query GetPersonalAddress {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    account {\n"
      + "      __typename\n"
      + "      personalDetails {\n"
      + "        __typename\n"
      + "        firstName\n"
      + "        lastName\n"
      + "        avatar {\n"
      + "          __typename\n"
      + "          locations {\n"
      + "            __typename\n"
      + "            url\n"
      + "            format\n"
      + "            height\n"
      + "            width\n"
      + "          }\n"
      + "        }\n"
      + "        personalAddress {\n"
      + "          __typename\n"
      + "          latitude\n"
      + "          longitude\n"
      + "          addressLine1\n"
      + "          addressLine2\n"
      + "          town\n"
      + "          country\n"
      + "          postCode\n"
      + "        }\n"
      + "      }\n"
      + "      drivingLicence {\n"
      + "        __typename\n"
      + "        status\n"
      + "      }\n"
      + "    }\n"
      + "    checks {\n"
      + "      __typename\n"
      + "      drivingLicence\n"
      + "      email\n"
      + "      phoneNumber\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance that name() returns. Its text matches the operation name declared in
   * the document.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "GetPersonalAddress";
    }
  };

  /**
   * The shared empty instance, because the document declares no variables. variables() returns it
   * unchanged on every call.
   */
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the raw and wrapped data types are the same class.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new mapper on each call. Its nested sub-mappers are created with it and reused for
    // every object of their type within that response.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer writes the JSON request body for this operation. The two flags decide
    // whether a persisted-query extension and the document text are included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed identifier string returned unchanged. It is a literal, not computed from
    // queryDocument, so editing the document leaves this value as it is.
    return "28a2951aefed746a1a2100bc953e50517679f0091411d765a3b5799665fed5c7";
  }

  /**
   * Root of the response, holding only the optional me object.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry at index 0, used by both Mapper.map and marshaller, so its position must stay
     * in step with both. The true flag marks me as optional, so a reply with a null me is
     * accepted.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    /**
     * Filled by the first toString call. Transient keeps it out of Java serialization, and
     * volatile lets other threads see the filled value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash. It is written after
     * cachedHashCode, so a thread that reads true through this volatile also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(Me me) {
      this.me = me;
    }

    public Me getMe() {
      return me;
    }

    /**
     * Marshaller for object to serialize
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is written as a null object instead of calling marshaller on it.
          writer.writeObject(fields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string. The texts are equal, so whichever write
      // lands last holds the same value.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data instances whose me is null compare equal.
        return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts at 1, multiplies by 1000003 and XORs in me's hash. With me null this gives h = 1
        // * 1000003 ^ 0 = 1000003. Int overflow in larger products simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused each time a me object is read.
       */
      final Me.Mapper meMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader for the contents of the me object, and the
        // reader delegates to meMapper. The nested Me is therefore fully built before Data is
        // constructed.
        final Me me = reader.readObject(Data.fields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * The current user node: the optional account and checks objects plus the required __typename.
   */
  public static class Me {
    /**
     * Mapper.map reads indices 0 to 2 in this order and marshaller writes them in this order.
     * typename is required (false), while account and checks are optional (true).
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("account", "account", null, true, Collections.emptyList()),
      ResponseField.forObject("checks", "checks", null, true, Collections.emptyList())
    };

    final String typename;

    final Account account;

    final Checks checks;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, Account account, Checks checks) {
      // checkNotNull throws with this message if the typename is absent. Every constructed Me
      // therefore has a typename, and equals and hashCode call its methods without a null test.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.account = account;
      this.checks = checks;
    }

    public Account getAccount() {
      return this.account;
    }

    public Checks getChecks() {
      return this.checks;
    }

    /**
     * Marshaller for object to serialize
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in fields order: typename first, then account and checks, each written as null
          // when absent.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], account != null ? account.marshaller() : null);
          writer.writeObject(fields[2], checks != null ? checks.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "account=" + account + ", "
          + "checks=" + checks
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // typename is compared directly because the constructor rejects null, and the nullable
        // children use null-safe comparisons.
        return (this.typename.equals(that.typename))
         && ((this.account == null) ? (that.account == null) : this.account.equals(that.account))
         && ((this.checks == null) ? (that.checks == null) : this.checks.equals(that.checks));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each round multiplies the running value by 1000003 and XORs in the next field's hash, so
        // field order affects the result. A null child adds 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (account == null) ? 0 : account.hashCode();
        h *= 1000003;
        h ^= (checks == null) ? 0 : checks.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      /**
       * Held as fields so one Me.Mapper reuses the same account and checks mappers across every
       * read.
       */
      final Account.Mapper accountMapper = new Account.Mapper();

      final Checks.Mapper checksMapper = new Checks.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Read in fields order. The typename goes straight to the constructor, which rejects null.
        final String typename = reader.readString(fields[0]);
        final Account account = reader.readObject(fields[1], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountMapper.map(reader);
          }
        });
        final Checks checks = reader.readObject(fields[2], new ResponseReader.ObjectReader<Checks>() {
          @Override
          public Checks read(ResponseReader reader) {
            return checksMapper.map(reader);
          }
        });
        return new Me(typename, account, checks);
      }
    }
  }

  /**
   * Account node with required personal details and an optional driving licence.
   */
  public static class Account {
    /**
     * personalDetails is marked non-optional (false), matching the checkNotNull in the
     * constructor. drivingLicence is optional (true) and may stay null.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("personalDetails", "personalDetails", null, false, Collections.emptyList()),
      ResponseField.forObject("drivingLicence", "drivingLicence", null, true, Collections.emptyList())
    };

    final String typename;

    final PersonalDetails personalDetails;

    final DrivingLicence drivingLicence;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Account(String typename, PersonalDetails personalDetails, DrivingLicence drivingLicence) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A reply whose personalDetails is null makes this constructor throw, so the rest of the
      // class can treat the field as always set.
      this.personalDetails = Utils.checkNotNull(personalDetails, "personalDetails == null");
      this.drivingLicence = drivingLicence;
    }

    public PersonalDetails getPersonalDetails() {
      return this.personalDetails;
    }

    public DrivingLicence getDrivingLicence() {
      return this.drivingLicence;
    }

    /**
     * Marshaller for object to serialize
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // No null test on personalDetails, because the constructor guarantees it.
          writer.writeObject(fields[1], personalDetails.marshaller());
          writer.writeObject(fields[2], drivingLicence != null ? drivingLicence.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Account{"
          + "__typename=" + typename + ", "
          + "personalDetails=" + personalDetails + ", "
          + "drivingLicence=" + drivingLicence
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        // personalDetails is compared directly and drivingLicence null-safely, mirroring which
        // constructor arguments are checked.
        return (this.typename.equals(that.typename))
         && (this.personalDetails.equals(that.personalDetails))
         && ((this.drivingLicence == null) ? (that.drivingLicence == null) : this.drivingLicence.equals(that.drivingLicence));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three multiply-and-XOR rounds. Only drivingLicence can contribute 0 for null, since the
      // other two fields are never null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= personalDetails.hashCode();
        h *= 1000003;
        h ^= (drivingLicence == null) ? 0 : drivingLicence.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      final PersonalDetails.Mapper personalDetailsMapper = new PersonalDetails.Mapper();

      final DrivingLicence.Mapper drivingLicenceMapper = new DrivingLicence.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The ObjectReader delegates to the personalDetails sub-mapper. The constructor then
        // checks that the result is non-null.
        final PersonalDetails personalDetails = reader.readObject(fields[1], new ResponseReader.ObjectReader<PersonalDetails>() {
          @Override
          public PersonalDetails read(ResponseReader reader) {
            return personalDetailsMapper.map(reader);
          }
        });
        final DrivingLicence drivingLicence = reader.readObject(fields[2], new ResponseReader.ObjectReader<DrivingLicence>() {
          @Override
          public DrivingLicence read(ResponseReader reader) {
            return drivingLicenceMapper.map(reader);
          }
        });
        return new Account(typename, personalDetails, drivingLicence);
      }
    }
  }

  /**
   * Name, avatar and postal address of the account holder. The names are required; the avatar and
   * address are optional.
   */
  public static class PersonalDetails {
    /**
     * Five entries. Positions 0 to 4 are shared by map and marshal, so reordering one side without
     * the other would swap values.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.forObject("personalAddress", "personalAddress", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final Avatar avatar;

    final PersonalAddress personalAddress;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PersonalDetails(String typename, String firstName, String lastName,
        Avatar avatar, PersonalAddress personalAddress) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // firstName and lastName are required, so a reply missing either makes construction throw.
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.avatar = avatar;
      this.personalAddress = personalAddress;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public Avatar getAvatar() {
      return this.avatar;
    }

    public PersonalAddress getPersonalAddress() {
      return this.personalAddress;
    }

    /**
     * Marshaller for object to serialize
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three strings and then the two nested objects, with null objects passed
          // through as null.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], firstName);
          writer.writeString(fields[2], lastName);
          writer.writeObject(fields[3], avatar != null ? avatar.marshaller() : null);
          writer.writeObject(fields[4], personalAddress != null ? personalAddress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalDetails{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "avatar=" + avatar + ", "
          + "personalAddress=" + personalAddress
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalDetails) {
        PersonalDetails that = (PersonalDetails) o;
        // Strings that the constructor requires are compared directly; avatar and personalAddress
        // use null-safe tests.
        return (this.typename.equals(that.typename))
         && (this.firstName.equals(that.firstName))
         && (this.lastName.equals(that.lastName))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.personalAddress == null) ? (that.personalAddress == null) : this.personalAddress.equals(that.personalAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Five multiply-and-XOR rounds over the fields in declaration order. A null avatar or
        // address adds 0 in its round.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (personalAddress == null) ? 0 : personalAddress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalDetails> {
      /**
       * Both sub-mappers are reused for every PersonalDetails this mapper reads.
       */
      final Avatar.Mapper avatarMapper = new Avatar.Mapper();

      final PersonalAddress.Mapper personalAddressMapper = new PersonalAddress.Mapper();

      @Override
      public PersonalDetails map(ResponseReader reader) {
        // Scalars are read first and then the two nested objects, all in fields order.
        final String typename = reader.readString(fields[0]);
        final String firstName = reader.readString(fields[1]);
        final String lastName = reader.readString(fields[2]);
        final Avatar avatar = reader.readObject(fields[3], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }
        });
        final PersonalAddress personalAddress = reader.readObject(fields[4], new ResponseReader.ObjectReader<PersonalAddress>() {
          @Override
          public PersonalAddress read(ResponseReader reader) {
            return personalAddressMapper.map(reader);
          }
        });
        return new PersonalDetails(typename, firstName, lastName, avatar, personalAddress);
      }
    }
  }

  /**
   * Image holder: a required typename and a required list of image locations.
   */
  public static class Avatar {
    /**
     * locations is a required list whose elements are read as Location2 objects.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("locations", "locations", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Location2> locations;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Avatar(String typename, List<Location2> locations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only a null list is rejected; an empty list passes and yields an avatar with no locations.
      this.locations = Utils.checkNotNull(locations, "locations == null");
    }

    public List<Location2> getLocations() {
      return this.locations;
    }

    /**
     * Marshaller for object to serialize
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // writeList passes the items to the ListWriter, which writes each Location2 as an object
          // through that item's own marshaller, keeping list order.
          writer.writeList(fields[1], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Location2 item : (List<Location2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Avatar{"
          + "__typename=" + typename + ", "
          + "locations=" + locations
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        // List equality compares elements pairwise in order, so two avatars with the same
        // locations in a different order are not equal.
        return (this.typename.equals(that.typename))
         && (this.locations.equals(that.locations));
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
        // List.hashCode folds element hashes in order, with each Location2 supplying its cached
        // hash.
        h ^= locations.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      /**
       * One Location2.Mapper, reused for every element of the list.
       */
      final Location2.Mapper locationMapper = new Location2.Mapper();

      @Override
      public Avatar map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readList calls the ListReader once per element. Each element is read as an object and
        // mapped by locationMapper, and the results keep response order.
        final List<Location2> locations = reader.readList(fields[1], new ResponseReader.ListReader<Location2>() {
          @Override
          public Location2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Location2>() {
              @Override
              public Location2 read(ResponseReader reader) {
                return locationMapper.map(reader);
              }
            });
          }
        });
        return new Avatar(typename, locations);
      }
    }
  }

  /**
   * One image variant: url, format and integer height and width, all required.
   */
  public static class Location2 {
    /**
     * All five entries are non-optional (false); height and width are read and written as ints.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("format", "format", null, false, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, false, Collections.emptyList()),
      ResponseField.forInt("width", "width", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    final String format;

    final int height;

    final int width;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Location2(String typename, String url, String format, int height,
        int width) {
      // The three strings are checked for null. height and width are primitives and need no check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.format = Utils.checkNotNull(format, "format == null");
      this.height = height;
      this.width = width;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Marshaller for object to serialize
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], url);
          writer.writeString(fields[2], format);
          // height and width go through writeInt and are autoboxed on the way.
          writer.writeInt(fields[3], height);
          writer.writeInt(fields[4], width);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Location{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "format=" + format + ", "
          + "height=" + height + ", "
          + "width=" + width
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        return (this.typename.equals(that.typename))
         && (this.url.equals(that.url))
         && (this.format.equals(that.format))
         && (this.height == that.height)
         && (this.width == that.width);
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
        h ^= url.hashCode();
        h *= 1000003;
        h ^= format.hashCode();
        h *= 1000003;
        // The ints are XORed in as their own hash. For example, with height 100 and width 200 the
        // last two rounds are h = (h * 1000003) ^ 100, then h = (h * 1000003) ^ 200.
        h ^= height;
        h *= 1000003;
        h ^= width;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location2> {
      @Override
      public Location2 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String url = reader.readString(fields[1]);
        final String format = reader.readString(fields[2]);
        // readInt returns a boxed value, which is unboxed into the int local.
        final int height = reader.readInt(fields[3]);
        final int width = reader.readInt(fields[4]);
        return new Location2(typename, url, format, height, width);
      }
    }
  }

  /**
   * Postal address with coordinates. Only typename is required; every other field may be null.
   */
  public static class PersonalAddress {
    /**
     * true on entries 1 to 7 marks them optional, matching the absence of null checks in the
     * constructor.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()),
      ResponseField.forString("addressLine1", "addressLine1", null, true, Collections.emptyList()),
      ResponseField.forString("addressLine2", "addressLine2", null, true, Collections.emptyList()),
      ResponseField.forString("town", "town", null, true, Collections.emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.emptyList()),
      ResponseField.forString("postCode", "postCode", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed Double, so an absent coordinate stays null instead of becoming 0.0.
     */
    final Double latitude;

    final Double longitude;

    final String addressLine1;

    final String addressLine2;

    final String town;

    final String country;

    final String postCode;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PersonalAddress(String typename, Double latitude, Double longitude,
        String addressLine1, String addressLine2, String town, String country,
        String postCode) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The optional fields are stored as given, null included.
      this.latitude = latitude;
      this.longitude = longitude;
      this.addressLine1 = addressLine1;
      this.addressLine2 = addressLine2;
      this.town = town;
      this.country = country;
      this.postCode = postCode;
    }

    public Double getLatitude() {
      return this.latitude;
    }

    public Double getLongitude() {
      return this.longitude;
    }

    public String getAddressLine1() {
      return this.addressLine1;
    }

    public String getAddressLine2() {
      return this.addressLine2;
    }

    public String getCountry() {
      return this.country;
    }

    /**
     * Marshaller for object to serialize
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The boxed coordinates are passed through as-is, followed by the five strings, in
          // fields order.
          writer.writeDouble(fields[1], latitude);
          writer.writeDouble(fields[2], longitude);
          writer.writeString(fields[3], addressLine1);
          writer.writeString(fields[4], addressLine2);
          writer.writeString(fields[5], town);
          writer.writeString(fields[6], country);
          writer.writeString(fields[7], postCode);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalAddress{"
          + "__typename=" + typename + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "addressLine1=" + addressLine1 + ", "
          + "addressLine2=" + addressLine2 + ", "
          + "town=" + town + ", "
          + "country=" + country + ", "
          + "postCode=" + postCode
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalAddress) {
        PersonalAddress that = (PersonalAddress) o;
        // Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ. The
        // strings use the usual null-safe test.
        return (this.typename.equals(that.typename))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.addressLine1 == null) ? (that.addressLine1 == null) : this.addressLine1.equals(that.addressLine1))
         && ((this.addressLine2 == null) ? (that.addressLine2 == null) : this.addressLine2.equals(that.addressLine2))
         && ((this.town == null) ? (that.town == null) : this.town.equals(that.town))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.postCode == null) ? (that.postCode == null) : this.postCode.equals(that.postCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Eight rounds in declaration order. A null field XORs in 0, so in that round only the
        // multiply changes h.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (addressLine1 == null) ? 0 : addressLine1.hashCode();
        h *= 1000003;
        h ^= (addressLine2 == null) ? 0 : addressLine2.hashCode();
        h *= 1000003;
        h ^= (town == null) ? 0 : town.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (postCode == null) ? 0 : postCode.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalAddress> {
      @Override
      public PersonalAddress map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Kept boxed, so a null coordinate from the reader is stored as null.
        final Double latitude = reader.readDouble(fields[1]);
        final Double longitude = reader.readDouble(fields[2]);
        final String addressLine1 = reader.readString(fields[3]);
        final String addressLine2 = reader.readString(fields[4]);
        final String town = reader.readString(fields[5]);
        final String country = reader.readString(fields[6]);
        final String postCode = reader.readString(fields[7]);
        return new PersonalAddress(typename, latitude, longitude, addressLine1, addressLine2, town, country, postCode);
      }
    }
  }

  /**
   * Three required flags plus typename.
   */
  public static class Checks {
    /**
     * All entries are non-optional (false), matching the primitive boolean fields.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("drivingLicence", "drivingLicence", null, false, Collections.emptyList()),
      ResponseField.forBoolean("email", "email", null, false, Collections.emptyList()),
      ResponseField.forBoolean("phoneNumber", "phoneNumber", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean drivingLicence;

    final boolean email;

    final boolean phoneNumber;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Checks(String typename, boolean drivingLicence, boolean email,
        boolean phoneNumber) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.drivingLicence = drivingLicence;
      this.email = email;
      this.phoneNumber = phoneNumber;
    }

    public boolean getDrivingLicence() {
      return this.drivingLicence;
    }

    public boolean getEmail() {
      return this.email;
    }

    public boolean getPhoneNumber() {
      return this.phoneNumber;
    }

    /**
     * Marshaller for object to serialize
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], drivingLicence);
          writer.writeBoolean(fields[2], email);
          writer.writeBoolean(fields[3], phoneNumber);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Checks{"
          + "__typename=" + typename + ", "
          + "drivingLicence=" + drivingLicence + ", "
          + "email=" + email + ", "
          + "phoneNumber=" + phoneNumber
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Checks) {
        Checks that = (Checks) o;
        // The flags are primitives, so they are compared with ==.
        return (this.typename.equals(that.typename))
         && (this.drivingLicence == that.drivingLicence)
         && (this.email == that.email)
         && (this.phoneNumber == that.phoneNumber);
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so email true contributes 1231 in
        // its round and false contributes 1237.
        h ^= Boolean.valueOf(drivingLicence).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(email).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(phoneNumber).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Checks> {
      @Override
      public Checks map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The boxed result of readBoolean is unboxed into the primitive local.
        final boolean drivingLicence = reader.readBoolean(fields[1]);
        final boolean email = reader.readBoolean(fields[2]);
        final boolean phoneNumber = reader.readBoolean(fields[3]);
        return new Checks(typename, drivingLicence, email, phoneNumber);
      }
    }
  }

  /**
   * Licence status held as an IxsafenCheckResult, plus typename; both are required.
   */
  public static class DrivingLicence {
    /**
     * status is declared as a string field. Mapper.map converts the text to IxsafenCheckResult,
     * and marshal converts it back through rawValue.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final IxsafenCheckResult status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DrivingLicence(String typename, IxsafenCheckResult status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Rejects a null status, so equals, hashCode and marshal use it without a null test.
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public IxsafenCheckResult getStatus() {
      return this.status;
    }

    /**
     * Marshaller for object to serialize
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes the raw string of the value rather than its Java name, mirroring the
          // safeValueOf conversion on read.
          writer.writeString(fields[1], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DrivingLicence{"
          + "__typename=" + typename + ", "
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
      if (o instanceof DrivingLicence) {
        DrivingLicence that = (DrivingLicence) o;
        // status is compared with equals; the constructor has already ensured it is non-null.
        return (this.typename.equals(that.typename))
         && (this.status.equals(that.status));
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
        // Uses the status value's own hashCode as the last round's input.
        h ^= status.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DrivingLicence> {
      @Override
      public DrivingLicence map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final IxsafenCheckResult status;
        // The raw status text is read first and turned into an IxsafenCheckResult through
        // safeValueOf. A null text skips the conversion.
        final String statusValue = reader.readString(fields[1]);
        status = statusValue != null ? IxsafenCheckResult.safeValueOf(statusValue) : null;
        return new DrivingLicence(typename, status);
      }
    }
  }
}
