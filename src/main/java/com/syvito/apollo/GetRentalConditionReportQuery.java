/*
 * Builds and decodes one GraphQL read that fetches the condition report of a rental for a given
 * rental phase, using the Apollo Android runtime. The outer query holds the two input variables,
 * the minified query text and a fixed operation id, and hands them to Apollo's request body
 * composer. Responses come back through parse, which drives Data.Mapper. Each nested class mirrors
 * one selection set: its static $responseFields array lists the fields in query order, its Mapper
 * reads them in that order into an immutable value, and its marshaller writes them back in the
 * same order. The mappers are chained: Data reads the report, the report reads damage items and
 * images, and those read their own children down to positions and image locations.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DamageType;
import com.syvito.apollo.type.RentalPhase;
import com.syvito.apollo.type.VehicleConditionImagePosition;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * The query's data type and wrapped type are both Data, so nothing is converted between parsing
 * and the caller. The only per-instance state is the Variables object built in the constructor.
 */
public final class GetRentalConditionReportQuery implements Query<GetRentalConditionReportQuery.Data, GetRentalConditionReportQuery.Data, GetRentalConditionReportQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetRentalConditionReportQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The source is mapped through responseFieldMapper(), and
    // scalarTypeAdapters supplies the conversion for custom scalars such as the DATETIME and ID
    // fields declared below.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalConditionReportQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so that the ByteString form can reuse the
    // BufferedSource path above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalConditionReportQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so callers without their own adapters still go
    // through the same parser.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalConditionReportQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form leaves the query text out and turns automatic persisted query on. The request
    // then relies on OPERATION_ID rather than the text. Call the three-argument overload with
    // withQueryDocument set to true when the full text must be sent.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed identifier returned by operationId(). It must change together with QUERY_DOCUMENT
   * whenever the query text changes, so that id and text keep describing the same query.
   */
  public static final String OPERATION_ID = "2d16ae4f93e560d4cfa5e1d7fad0b712ed0cee57f1a134ac99de671d74d8804c";

  /**
   * Minified once, at class load. Its field order and nesting match the $responseFields arrays of
   * the nested classes. A field added here needs a matching descriptor, field, mapper read and
   * marshaller write in the class for its selection set.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetRentalConditionReport($rentalId:ID!, $rentalPhase: RentalPhase!) {\n"
      + "  rentalConditionReportGet(input: {rentalId: $rentalId, rentalPhase: $rentalPhase}) {\n"
      + "    __typename\n"
      + "    created\n"
      + "    createdBy\n"
      + "    damageItems {\n"
      + "      __typename\n"
      + "      closeupImage {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "      damageType\n"
      + "      parentImage {\n"
      + "        __typename\n"
      + "        id\n"
      + "        positionInImage {\n"
      + "          __typename\n"
      + "          x\n"
      + "          y\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    images {\n"
      + "      __typename\n"
      + "      id\n"
      + "      locations {\n"
      + "        __typename\n"
      + "        format\n"
      + "        height\n"
      + "        url\n"
      + "        width\n"
      + "      }\n"
      + "      position\n"
      + "      uploadComplete\n"
      + "    }\n"
      + "    note\n"
      + "    ownerId\n"
      + "    rentalId\n"
      + "    rentalPhase\n"
      + "    vehicleId\n"
      + "  }\n"
      + "}"
  );

  /**
   * Name reported by name(). It matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRentalConditionReport";
    }
  };

  private final GetRentalConditionReportQuery.Variables variables;

  /**
   * Both variables are non-null in the query (ID! and RentalPhase!), so null is rejected here. The
   * check has to happen here because the Variables constructor stores its arguments without
   * checking them.
   */
  public GetRentalConditionReportQuery(String rentalId, RentalPhase rentalPhase) {
    Utils.checkNotNull(rentalId, "rentalId == null");
    Utils.checkNotNull(rentalPhase, "rentalPhase == null");
    variables = new GetRentalConditionReportQuery.Variables(rentalId, rentalPhase);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery, ScalarTypeAdapters scalarTypeAdapters) {
    // Every body form funnels through the library composer. It receives this operation itself, so
    // it takes the variables, the id and the text from the accessors of this class.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  @Override
  public GetRentalConditionReportQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Each one builds its own chain of child mappers
    // through their field initialisers.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the query's data type and result type are the same class.
    return data;
  }

  /**
   * Root of the response. It holds the single non-null rentalConditionReportGet object.
   */
  public static class Data implements Operation.Data {
    /**
     * The one root field carries an argument map that mirrors the document's input object. Each
     * entry points to a variable by name (kind Variable) instead of holding a value, so the same
     * descriptor fits any rentalId and rentalPhase.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("rentalConditionReportGet", "rentalConditionReportGet", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "rentalId")
            .build())
          .put("rentalPhase", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "rentalPhase")
            .build())
          .build())
        .build(), false, Collections.emptyList())
    };

    final GetRentalConditionReportQuery.RentalConditionReportGet rentalConditionReportGet;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches. They are transient, so they stay
     * out of any serialized form, and volatile, so a value one thread writes is visible to the
     * others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetRentalConditionReportQuery.RentalConditionReportGet rentalConditionReportGet) {
      // A null report fails here, so a response whose rentalConditionReportGet is null never
      // becomes a Data.
      this.rentalConditionReportGet = Utils.checkNotNull(rentalConditionReportGet, "rentalConditionReportGet == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the report under the same descriptor the Mapper reads it with, which keeps
          // marshalling and mapping symmetric.
          writer.writeObject($responseFields[0], rentalConditionReportGet.marshaller());
        }
      };
    }

    public GetRentalConditionReportQuery.RentalConditionReportGet rentalConditionReportGet() {
      return this.rentalConditionReportGet;
    }

    @Override
    public String toString() {
      // Built on the first call only. The field is final, so every later call can return the
      // cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "rentalConditionReportGet=" + rentalConditionReportGet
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
        // The constructor guarantees the field is non-null, so equals is called on it without a
        // null guard.
        return this.rentalConditionReportGet.equals(that.rentalConditionReportGet);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash, but they store the same number. $hashCode is
      // written before the flag, and both are volatile, so a thread that sees the flag set also
      // sees the hash. Example: h = 1 * 1000003 = 1000003, and a report hash of 5 gives 1000003 ^
      // 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= rentalConditionReportGet.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once with this mapper and reused on every map call.
       */
      final GetRentalConditionReportQuery.RentalConditionReportGet.Mapper rentalConditionReportGetFieldMapper = new GetRentalConditionReportQuery.RentalConditionReportGet.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader positioned on the nested object to the child mapper. The Data
        // constructor then rejects a null result.
        final GetRentalConditionReportQuery.RentalConditionReportGet rentalConditionReportGet = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetRentalConditionReportQuery.RentalConditionReportGet>() {
          @Override
          public GetRentalConditionReportQuery.RentalConditionReportGet read(ResponseReader reader) {
            return rentalConditionReportGetFieldMapper.map(reader);
          }
        });
        return new Data(rentalConditionReportGet);
      }
    }
  }

  /**
   * The condition report itself: its creation metadata, owner, rental and vehicle ids, damage
   * items and images.
   */
  public static class RentalConditionReportGet {
    /**
     * The index order here is the contract shared by Mapper.map and marshaller(), from slot 0
     * (__typename) to slot 9 (vehicleId). Only note, in slot 5, is declared nullable. created is a
     * DATETIME custom scalar held as LocalDateTime, and the three ids are ID custom scalars held
     * as String. rentalPhase travels as a plain string, and the mapper turns it into the enum.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("createdBy", "createdBy", null, false, Collections.emptyList()),
      ResponseField.forList("damageItems", "damageItems", null, false, Collections.emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.emptyList()),
      ResponseField.forString("note", "note", null, true, Collections.emptyList()),
      ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("rentalId", "rentalId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("rentalPhase", "rentalPhase", null, false, Collections.emptyList()),
      ResponseField.forCustomType("vehicleId", "vehicleId", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final LocalDateTime created;

    final String createdBy;

    final List<GetRentalConditionReportQuery.DamageItem> damageItems;

    final List<GetRentalConditionReportQuery.Image> images;

    final String note;

    final String ownerId;

    final String rentalId;

    final RentalPhase rentalPhase;

    final String vehicleId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RentalConditionReportGet(String __typename, LocalDateTime created, String createdBy,
        List<GetRentalConditionReportQuery.DamageItem> damageItems,
        List<GetRentalConditionReportQuery.Image> images, String note, String ownerId,
        String rentalId, RentalPhase rentalPhase, String vehicleId) {
      // Every field except note must be present. A null for any other field throws here, and this
      // is how a response missing a required value is refused.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.created = Utils.checkNotNull(created, "created == null");
      this.createdBy = Utils.checkNotNull(createdBy, "createdBy == null");
      this.damageItems = Utils.checkNotNull(damageItems, "damageItems == null");
      this.images = Utils.checkNotNull(images, "images == null");
      this.note = note;
      this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
      this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
      this.rentalPhase = Utils.checkNotNull(rentalPhase, "rentalPhase == null");
      this.vehicleId = Utils.checkNotNull(vehicleId, "vehicleId == null");
    }

    public List<GetRentalConditionReportQuery.DamageItem> damageItems() {
      return this.damageItems;
    }

    public List<GetRentalConditionReportQuery.Image> images() {
      return this.images;
    }

    /**
     * Writes the ten fields in $responseFields order. Lists go out item by item through each
     * element's own marshaller, and enums go out as their raw strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], created);
          writer.writeString($responseFields[2], createdBy);
          writer.writeList($responseFields[3], damageItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer callback receives a raw List, so each item is cast back to DamageItem
              // before its marshaller is requested.
              for (Object items_item : items) {
                listItemWriter.writeObject(((GetRentalConditionReportQuery.DamageItem) items_item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items_item : items) {
                listItemWriter.writeObject(((GetRentalConditionReportQuery.Image) items_item).marshaller());
              }
            }
          });
          writer.writeString($responseFields[5], note);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], ownerId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], rentalId);
          // The enum is written as rawValue(), the same string form the mapper reads back with
          // safeValueOf.
          writer.writeString($responseFields[8], rentalPhase.rawValue());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], vehicleId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RentalConditionReportGet{"
          + "__typename=" + __typename + ", "
          + "created=" + created + ", "
          + "createdBy=" + createdBy + ", "
          + "damageItems=" + damageItems + ", "
          + "images=" + images + ", "
          + "note=" + note + ", "
          + "ownerId=" + ownerId + ", "
          + "rentalId=" + rentalId + ", "
          + "rentalPhase=" + rentalPhase + ", "
          + "vehicleId=" + vehicleId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalConditionReportGet) {
        RentalConditionReportGet that = (RentalConditionReportGet) o;
        // note is the only nullable field, so it alone gets a null-aware comparison. The lists
        // compare element by element through List.equals, which relies on the nested equals
        // methods.
        return this.__typename.equals(that.__typename)
         && this.created.equals(that.created)
         && this.createdBy.equals(that.createdBy)
         && this.damageItems.equals(that.damageItems)
         && this.images.equals(that.images)
         && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
         && this.ownerId.equals(that.ownerId)
         && this.rentalId.equals(that.rentalId)
         && this.rentalPhase.equals(that.rentalPhase)
         && this.vehicleId.equals(that.vehicleId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as in Data, but over ten fields: multiply by 1000003, XOR in the next field's
      // hash, and repeat. A null note contributes 0 at its step. Because of the multiply before
      // each XOR, a value usually hashes differently depending on which field holds it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= created.hashCode();
        h *= 1000003;
        h ^= createdBy.hashCode();
        h *= 1000003;
        h ^= damageItems.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (note == null) ? 0 : note.hashCode();
        h *= 1000003;
        h ^= ownerId.hashCode();
        h *= 1000003;
        h ^= rentalId.hashCode();
        h *= 1000003;
        h ^= rentalPhase.hashCode();
        h *= 1000003;
        h ^= vehicleId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RentalConditionReportGet> {
      /**
       * Both child mappers are built once per report mapper and shared by every element of their
       * lists.
       */
      final GetRentalConditionReportQuery.DamageItem.Mapper damageItemFieldMapper = new GetRentalConditionReportQuery.DamageItem.Mapper();

      final GetRentalConditionReportQuery.Image.Mapper imageFieldMapper = new GetRentalConditionReportQuery.Image.Mapper();

      @Override
      public RentalConditionReportGet map(ResponseReader reader) {
        // Reads run in slot order from 0 to 9, matching the field order in the query.
        final String __typename = reader.readString($responseFields[0]);
        final LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String createdBy = reader.readString($responseFields[2]);
        // The list reader calls this once per element. The item reader then hands an object reader
        // to the shared damage item mapper.
        final List<GetRentalConditionReportQuery.DamageItem> damageItems = reader.readList($responseFields[3], new ResponseReader.ListReader<GetRentalConditionReportQuery.DamageItem>() {
          @Override
          public GetRentalConditionReportQuery.DamageItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetRentalConditionReportQuery.DamageItem>() {
              @Override
              public GetRentalConditionReportQuery.DamageItem read(ResponseReader reader) {
                return damageItemFieldMapper.map(reader);
              }
            });
          }
        });
        // Same per-element pattern as for damageItems, delegating to the shared image mapper.
        final List<GetRentalConditionReportQuery.Image> images = reader.readList($responseFields[4], new ResponseReader.ListReader<GetRentalConditionReportQuery.Image>() {
          @Override
          public GetRentalConditionReportQuery.Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetRentalConditionReportQuery.Image>() {
              @Override
              public GetRentalConditionReportQuery.Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        final String note = reader.readString($responseFields[5]);
        final String ownerId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String rentalId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The enum arrives as text. A null string stays null, and the constructor then rejects it.
        // Any other string goes through RentalPhase.safeValueOf.
        final String rentalPhaseStr = reader.readString($responseFields[8]);
        final RentalPhase rentalPhase = rentalPhaseStr != null ? RentalPhase.safeValueOf(rentalPhaseStr) : null;
        final String vehicleId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        return new RentalConditionReportGet(__typename, created, createdBy, damageItems, images, note, ownerId, rentalId, rentalPhase, vehicleId);
      }
    }
  }

  /**
   * One damage entry: a required damage type plus optional close-up and parent images.
   */
  public static class DamageItem {
    /**
     * closeupImage and parentImage are the nullable slots (1 and 3). damageType, in slot 2, is
     * read as a string and converted to DamageType by the mapper.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("closeupImage", "closeupImage", null, true, Collections.emptyList()),
      ResponseField.forString("damageType", "damageType", null, false, Collections.emptyList()),
      ResponseField.forObject("parentImage", "parentImage", null, true, Collections.emptyList())
    };

    final String __typename;

    final GetRentalConditionReportQuery.CloseupImage closeupImage;

    final DamageType damageType;

    final GetRentalConditionReportQuery.ParentImage parentImage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DamageItem(String __typename, GetRentalConditionReportQuery.CloseupImage closeupImage,
        DamageType damageType, GetRentalConditionReportQuery.ParentImage parentImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The two image references may be null, matching their nullable descriptors. damageType may
      // not be null.
      this.closeupImage = closeupImage;
      this.damageType = Utils.checkNotNull(damageType, "damageType == null");
      this.parentImage = parentImage;
    }

    public GetRentalConditionReportQuery.CloseupImage closeupImage() {
      return this.closeupImage;
    }

    public DamageType damageType() {
      return this.damageType;
    }

    public GetRentalConditionReportQuery.ParentImage parentImage() {
      return this.parentImage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // For a missing image, the writer is passed null instead of a marshaller, because there
          // is no object to call marshaller() on.
          writer.writeObject($responseFields[1], closeupImage != null ? closeupImage.marshaller() : null);
          writer.writeString($responseFields[2], damageType.rawValue());
          writer.writeObject($responseFields[3], parentImage != null ? parentImage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DamageItem{"
          + "__typename=" + __typename + ", "
          + "closeupImage=" + closeupImage + ", "
          + "damageType=" + damageType + ", "
          + "parentImage=" + parentImage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DamageItem) {
        DamageItem that = (DamageItem) o;
        // Both optional images use a null-aware comparison: two nulls are equal, and null never
        // equals a present image.
        return this.__typename.equals(that.__typename)
         && ((this.closeupImage == null) ? (that.closeupImage == null) : this.closeupImage.equals(that.closeupImage))
         && this.damageType.equals(that.damageType)
         && ((this.parentImage == null) ? (that.parentImage == null) : this.parentImage.equals(that.parentImage));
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
        // A null image contributes 0 at its step, so an item without images hashes from its
        // __typename and damageType alone.
        h ^= (closeupImage == null) ? 0 : closeupImage.hashCode();
        h *= 1000003;
        h ^= damageType.hashCode();
        h *= 1000003;
        h ^= (parentImage == null) ? 0 : parentImage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DamageItem> {
      /**
       * Both child mappers are created once per DamageItem mapper and reused for every list
       * element that mapper reads.
       */
      final GetRentalConditionReportQuery.CloseupImage.Mapper closeupImageFieldMapper = new GetRentalConditionReportQuery.CloseupImage.Mapper();

      final GetRentalConditionReportQuery.ParentImage.Mapper parentImageFieldMapper = new GetRentalConditionReportQuery.ParentImage.Mapper();

      @Override
      public DamageItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetRentalConditionReportQuery.CloseupImage closeupImage = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetRentalConditionReportQuery.CloseupImage>() {
          @Override
          public GetRentalConditionReportQuery.CloseupImage read(ResponseReader reader) {
            return closeupImageFieldMapper.map(reader);
          }
        });
        final String damageTypeStr = reader.readString($responseFields[2]);
        // A null string stays null and is then rejected by the constructor. Any other string goes
        // through DamageType.safeValueOf.
        final DamageType damageType = damageTypeStr != null ? DamageType.safeValueOf(damageTypeStr) : null;
        final GetRentalConditionReportQuery.ParentImage parentImage = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<GetRentalConditionReportQuery.ParentImage>() {
          @Override
          public GetRentalConditionReportQuery.ParentImage read(ResponseReader reader) {
            return parentImageFieldMapper.map(reader);
          }
        });
        return new DamageItem(__typename, closeupImage, damageType, parentImage);
      }
    }
  }

  /**
   * Reference to a damage's close-up image, holding only the image's id.
   */
  public static class CloseupImage {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CloseupImage(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The id is a required ID scalar, so a response without it cannot produce a CloseupImage.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CloseupImage{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CloseupImage) {
        CloseupImage that = (CloseupImage) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two slots in order. Both are required, so a null from the reader fails in the
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<CloseupImage> {
      @Override
      public CloseupImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new CloseupImage(__typename, id);
      }
    }
  }

  /**
   * The image on which a damage is marked, together with the mark's position. Unlike the image
   * itself inside DamageItem, positionInImage is required here.
   */
  public static class ParentImage {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("positionInImage", "positionInImage", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final GetRentalConditionReportQuery.PositionInImage positionInImage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParentImage(String __typename, String id,
        GetRentalConditionReportQuery.PositionInImage positionInImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // A parent image without a position is refused, so positionInImage() never returns null.
      this.positionInImage = Utils.checkNotNull(positionInImage, "positionInImage == null");
    }

    public String id() {
      return this.id;
    }

    public GetRentalConditionReportQuery.PositionInImage positionInImage() {
      return this.positionInImage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeObject($responseFields[2], positionInImage.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentImage{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "positionInImage=" + positionInImage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentImage) {
        ParentImage that = (ParentImage) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.positionInImage.equals(that.positionInImage);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= positionInImage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ParentImage> {
      final GetRentalConditionReportQuery.PositionInImage.Mapper positionInImageFieldMapper = new GetRentalConditionReportQuery.PositionInImage.Mapper();

      @Override
      public ParentImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Reads the nested position object through the shared PositionInImage mapper.
        final GetRentalConditionReportQuery.PositionInImage positionInImage = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetRentalConditionReportQuery.PositionInImage>() {
          @Override
          public GetRentalConditionReportQuery.PositionInImage read(ResponseReader reader) {
            return positionInImageFieldMapper.map(reader);
          }
        });
        return new ParentImage(__typename, id, positionInImage);
      }
    }
  }

  /**
   * Coordinates of a damage mark, held as two doubles.
   */
  public static class PositionInImage {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("x", "x", null, false, Collections.emptyList()),
      ResponseField.forDouble("y", "y", null, false, Collections.emptyList())
    };

    final String __typename;

    final double x;

    final double y;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PositionInImage(String __typename, double x, double y) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // x and y are primitives, so they need no null check.
      this.x = x;
      this.y = y;
    }

    public double x() {
      return this.x;
    }

    public double y() {
      return this.y;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], x);
          writer.writeDouble($responseFields[2], y);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PositionInImage{"
          + "__typename=" + __typename + ", "
          + "x=" + x + ", "
          + "y=" + y
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PositionInImage) {
        PositionInImage that = (PositionInImage) o;
        // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0. This agrees with
        // Double.hashCode, which is used below.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
         && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y);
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
        // Double.hashCode XORs the high and low halves of the 64-bit pattern. For example, 0.0
        // gives 0, while -0.0 (bits 0x8000000000000000) gives 0x80000000, so the two stay distinct
        // here as they do in equals.
        h ^= Double.valueOf(x).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(y).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PositionInImage> {
      @Override
      public PositionInImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // x and y are declared non-null in the descriptors, which is why they are held as
        // primitive doubles.
        final double x = reader.readDouble($responseFields[1]);
        final double y = reader.readDouble($responseFields[2]);
        return new PositionInImage(__typename, x, y);
      }
    }
  }

  /**
   * One image of the vehicle: its id, the stored renditions in locations, a required position enum
   * and an optional uploadComplete flag.
   */
  public static class Image {
    /**
     * uploadComplete, in slot 4, is the only nullable slot. position, in slot 3, is read as a
     * string and converted to VehicleConditionImagePosition by the mapper.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forList("locations", "locations", null, false, Collections.emptyList()),
      ResponseField.forString("position", "position", null, false, Collections.emptyList()),
      ResponseField.forBoolean("uploadComplete", "uploadComplete", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final List<GetRentalConditionReportQuery.Location2> locations;

    final VehicleConditionImagePosition position;

    final Boolean uploadComplete;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, String id,
        List<GetRentalConditionReportQuery.Location2> locations,
        VehicleConditionImagePosition position, Boolean uploadComplete) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.locations = Utils.checkNotNull(locations, "locations == null");
      this.position = Utils.checkNotNull(position, "position == null");
      // uploadComplete is a Boolean object, so an absent value stays distinct from false.
      this.uploadComplete = uploadComplete;
    }

    public String id() {
      return this.id;
    }

    public List<GetRentalConditionReportQuery.Location2> locations() {
      return this.locations;
    }

    public VehicleConditionImagePosition position() {
      return this.position;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Each rendition is written through its own marshaller, after a cast from the raw List.
          writer.writeList($responseFields[2], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items_item : items) {
                listItemWriter.writeObject(((GetRentalConditionReportQuery.Location2) items_item).marshaller());
              }
            }
          });
          // position is required, so rawValue() is called without a null check.
          writer.writeString($responseFields[3], position.rawValue());
          // Passes the Boolean through as is, including null when the flag was absent.
          writer.writeBoolean($responseFields[4], uploadComplete);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "locations=" + locations + ", "
          + "position=" + position + ", "
          + "uploadComplete=" + uploadComplete
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.locations.equals(that.locations)
         && this.position.equals(that.position)
         && ((this.uploadComplete == null) ? (that.uploadComplete == null) : this.uploadComplete.equals(that.uploadComplete));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= locations.hashCode();
        h *= 1000003;
        h ^= position.hashCode();
        h *= 1000003;
        h ^= (uploadComplete == null) ? 0 : uploadComplete.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      /**
       * Created once per Image mapper and shared by every element of the locations list.
       */
      final GetRentalConditionReportQuery.Location2.Mapper location2FieldMapper = new GetRentalConditionReportQuery.Location2.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<GetRentalConditionReportQuery.Location2> locations = reader.readList($responseFields[2], new ResponseReader.ListReader<GetRentalConditionReportQuery.Location2>() {
          @Override
          public GetRentalConditionReportQuery.Location2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetRentalConditionReportQuery.Location2>() {
              @Override
              public GetRentalConditionReportQuery.Location2 read(ResponseReader reader) {
                return location2FieldMapper.map(reader);
              }
            });
          }
        });
        // A null string stays null and is then rejected by the Image constructor. Any other string
        // goes through VehicleConditionImagePosition.safeValueOf.
        final String positionStr = reader.readString($responseFields[3]);
        final VehicleConditionImagePosition position = positionStr != null ? VehicleConditionImagePosition.safeValueOf(positionStr) : null;
        // Read as a nullable Boolean and passed to the constructor unchanged.
        final Boolean uploadComplete = reader.readBoolean($responseFields[4]);
        return new Image(__typename, id, locations, position, uploadComplete);
      }
    }
  }

  /**
   * One stored rendition of an image, with its format, url, height and width.
   */
  public static class Location2 {
    /**
     * All five slots are non-null. height and width are Int fields, so the class holds them as
     * primitive ints.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("format", "format", null, false, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forInt("width", "width", null, false, Collections.emptyList())
    };

    final String __typename;

    final String format;

    final int height;

    final String url;

    final int width;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Location2(String __typename, String format, int height, String url, int width) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.format = Utils.checkNotNull(format, "format == null");
      // height and width are primitives and need no null check, unlike the three strings.
      this.height = height;
      this.url = Utils.checkNotNull(url, "url == null");
      this.width = width;
    }

    public int height() {
      return this.height;
    }

    public String url() {
      return this.url;
    }

    public int width() {
      return this.width;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], format);
          writer.writeInt($responseFields[2], height);
          writer.writeString($responseFields[3], url);
          writer.writeInt($responseFields[4], width);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "format=" + format + ", "
          + "height=" + height + ", "
          + "url=" + url + ", "
          + "width=" + width
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        // The ints compare with ==, and the strings with equals.
        return this.__typename.equals(that.__typename)
         && this.format.equals(that.format)
         && this.height == that.height
         && this.url.equals(that.url)
         && this.width == that.width;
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
        h ^= format.hashCode();
        h *= 1000003;
        // Ints are XORed in directly rather than through a hashCode call. For example, a height of
        // 480 is XORed into the running value just as an int hash would be.
        h ^= height;
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= width;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location2> {
      @Override
      public Location2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String format = reader.readString($responseFields[1]);
        // The two ints are read in slot order, between the format and url strings.
        final int height = reader.readInt($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final int width = reader.readInt($responseFields[4]);
        return new Location2(__typename, format, height, url, width);
      }
    }
  }

  /**
   * Holds the two input values and exposes them in two ways: as a name-to-value map and as a
   * marshaller that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String rentalId;

    private final RentalPhase rentalPhase;

    /**
     * LinkedHashMap keeps insertion order, so the map lists rentalId before rentalPhase. transient
     * keeps the map out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked. The query constructor has already rejected nulls before it
     * calls this.
     */
    Variables(String rentalId, RentalPhase rentalPhase) {
      this.rentalId = rentalId;
      this.rentalPhase = rentalPhase;
      // The map holds the RentalPhase enum itself, whereas the marshaller below writes its raw
      // string.
      this.valueMap.put("rentalId", rentalId);
      this.valueMap.put("rentalPhase", rentalPhase);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // rentalId goes out through the ID custom type, so a matching scalar adapter can convert
          // it. rentalPhase goes out as rawValue(), the enum's wire string.
          writer.writeCustom("rentalId", CustomType.ID, rentalId);
          writer.writeString("rentalPhase", rentalPhase.rawValue());
        }
      };
    }
  }
}
