/*
 * Builds one GraphQL query that fetches the "me" root, then one vehicle's price, its three
 * suggested daily prices and a smart-pricing flag, and turns the JSON response into a tree of
 * immutable value objects. The query object holds the vehicleId variable and supplies the query
 * text, operation name and id. It hands parsing and request-body building to Apollo's
 * SimpleOperationResponseParser and OperationRequestBodyComposer. Parsing runs down a chain of
 * mappers: Data, Me, Vehicle2, then Price and PriceSuggestion, then Day and the three
 * suggested-price holders, each of which reads a shared PriceFragment. Every mapper reads fields
 * by index from its class's RESPONSE_FIELDS array, and the matching marshaller writes the same
 * fields back in the same order. Each value class caches its toString and hashCode after first
 * use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.syvito.apollo.type.CustomType;
import app.rental.PriceFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data fills both the data and the wrapped-data type parameters, so wrapData can hand back its
 * argument. Variables carries the single vehicleId argument. Once constructed an instance does not
 * change, because its only instance field is the final variables reference.
 */
public final class GetVehiclePriceDataQuery implements Query<GetVehiclePriceDataQuery.Data, GetVehiclePriceDataQuery.Data, GetVehiclePriceDataQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetVehiclePriceDataQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The parser drives responseFieldMapper(), a fresh
    // Data.Mapper, across the JSON, and the scalar adapters decide how custom scalars are decoded.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetVehiclePriceDataQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // A ByteString is not a BufferedSource. It is copied into a new okio Buffer so that the source
    // overload can read it, and that Buffer is local to this call.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetVehiclePriceDataQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Callers that pass no adapters get ScalarTypeAdapters.DEFAULT. Any custom-scalar mapping that
    // other code registers elsewhere is therefore not applied on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetVehiclePriceDataQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // The ByteString path with default adapters. It goes through the ByteString overload above and
    // then the source overload, so all four parse methods share one parser call.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so this shorter form always asks
    // for a body that carries the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Falls back to ScalarTypeAdapters.DEFAULT, the same default the parse overloads use, so the
    // ID variable is encoded with the default adapters here.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once when the class loads and shared by every instance. The selections must line up
   * with the RESPONSE_FIELDS arrays below. For example, priceSuggestion selects min, median and
   * max in that order, and PriceSuggestion.RESPONSE_FIELDS reads them as indexes 1, 2 and 3. The
   * PriceFragment spread appears four times, and each spread has its own Fragments class (under
   * Day and under the three suggested-price classes).
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetVehiclePriceData($vehicleId: ID!) {\n" +
      "  me {\n" +
      "    __typename\n" +
      "    vehicle(id: $vehicleId) {\n" +
      "      __typename\n" +
      "      price {\n" +
      "        __typename\n" +
      "        day {\n" +
      "          __typename\n" +
      "          ...PriceFragment\n" +
      "        }\n" +
      "      }\n" +
      "      priceSuggestion {\n" +
      "        __typename\n" +
      "        minSuggestedDailyPrice {\n" +
      "          __typename\n" +
      "          ...PriceFragment\n" +
      "        }\n" +
      "        medianSuggestedDailyPrice {\n" +
      "          __typename\n" +
      "          ...PriceFragment\n" +
      "        }\n" +
      "        maxSuggestedDailyPrice {\n" +
      "          __typename\n" +
      "          ...PriceFragment\n" +
      "        }\n" +
      "      }\n" +
      "      smartPricingEnabled\n" +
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
      "}");

  /**
   * A single shared OperationName whose name matches the operation name written in QUERY_DOCUMENT.
   * name() returns this same object for every instance.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "GetVehiclePriceData";
    }
  };

  /**
   * Set once in the constructor and never replaced. variables() and the request-body composer both
   * read this same object.
   */
  private final GetVehiclePriceDataQuery.Variables variables;

  /**
   * vehicleId goes through Utils.checkNotNull before being stored. The document declares $vehicleId as ID!,
   * a non-null type.
   */
  public GetVehiclePriceDataQuery(String vehicleId) {
    // The check runs before Variables is built, because the Variables constructor itself stores
    // whatever it is given. A null id fails here instead of reaching the request.
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    // Variables keeps the id both as a field for marshalling and as an entry in its value map.
    variables = new GetVehiclePriceDataQuery.Variables(vehicleId);
  }

  // Operation id
  @Override
  public String operationId() {
    // A fixed string that does not depend on vehicleId, so two queries for different vehicles
    // report the same id and differ only in their variables.
    return "f7ec01756b82c85459288d8bc4b96daa6568e1d795a840430fbc862fb7ae0cfe";
  }

  // Query document
  @Override
  public String queryDocument() {
    // Every instance returns the same static text. The per-call vehicleId travels separately
    // through variables(), not inside the document.
    return QUERY_DOCUMENT;
  }

  // Data is passed through unchanged
  @Override
  public GetVehiclePriceDataQuery.Data wrapData(GetVehiclePriceDataQuery.Data data) {
    // No wrapping is needed because the data and wrapped-data types are the same class, so the
    // parsed Data object is what callers receive.
    return data;
  }

  // Operation variables
  @Override
  public GetVehiclePriceDataQuery.Variables variables() {
    // Returns the same Variables instance on each call. Its value map and marshaller both expose
    // the one vehicleId given to the constructor.
    return variables;
  }

  // Mapper for the response data
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper on each call. Its field initializers create Me.Mapper, which creates
    // Vehicle2.Mapper, and so on down to the PriceFragment mappers, so one call allocates the
    // whole mapper tree.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    // Returns the shared static OPERATION, so every instance reports the same name.
    return OPERATION;
  }

  // Request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Building the request body is delegated entirely to OperationRequestBodyComposer.compose. The flags and the scalar
    // adapters are passed through untouched.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The lowest suggested daily price, held as a __typename string plus a Fragments wrapper. The
   * wrapper carries the amount and currency fields through PriceFragment, not through fields of
   * this class.
   */
  public static class MinSuggestedDailyPrice {
    /**
     * RESPONSE_FIELDS[0] describes __typename, and both the mapper and the marshaller use that
     * entry. The PriceFragment fields are read through Fragments.Mapper and its own field array.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Never null after construction. The constructor rejects null, and equals and hashCode call
     * methods on it without a guard.
     */
    final String typename;

    /**
     * Also guaranteed non-null by the constructor. Its PriceFragment is non-null as well, because
     * Fragments checks it.
     */
    private final GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments fragments;

    /**
     * Filled on the first toString call. Being volatile, the string written by one thread is seen
     * by others. Two threads racing may each build it, and the later write wins.
     */
    private transient volatile String cachedToString;

    /**
     * The cached result. It is only trusted once hashCodeComputed is true, because 0 can be a real
     * hash value.
     */
    private transient volatile int cachedHashCode;

    /**
     * A separate flag so that a hash that happens to be 0 is still cached. It is written after
     * cachedHashCode, so a thread that reads true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public MinSuggestedDailyPrice(String typename,
        GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments fragments) {
      // Utils.checkNotNull returns its argument, which lets the check and the assignment happen in
      // one statement.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The only way to reach the price amount and currency from this object is through the fragment
     * wrapper.
     */
    public GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes in the same order the mapper reads: __typename under its field entry, then the
     * fragment fields merged into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses index 0 of RESPONSE_FIELDS, which is the same entry Mapper.map reads typename
          // from.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Delegates to the Fragments marshaller on the same writer instead of nesting under a
          // field name. The price fields therefore land beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text only once. Later calls return the cached string even if the nested
      // PriceFragment's own toString would give something different.
      if (cachedToString == null) {
        cachedToString = "MinSuggestedDailyPrice{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      // A fast path for the same reference. After it comes a field-by-field comparison.
      if (o == this) {
        return true;
      }
      // Matches only MinSuggestedDailyPrice, so a MedianSuggestedDailyPrice or
      // MaxSuggestedDailyPrice with identical content is never equal to this one.
      if (o instanceof GetVehiclePriceDataQuery.MinSuggestedDailyPrice) {
        GetVehiclePriceDataQuery.MinSuggestedDailyPrice that = (GetVehiclePriceDataQuery.MinSuggestedDailyPrice) o;
        // Both fields are non-null by the constructor's checks, so equals is called on them
        // directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes once and caches the result. The fields are final, so the value would be the same
      // on every call.
      if (!hashCodeComputed) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. The
        // int arithmetic may wrap around, and that wrap is part of the value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Example: after the typename step, h is multiplied by 1000003 again and then XORed with
        // the fragments hash. Changing the order of the fields would change every cached value.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        // Set last, after cachedHashCode is stored, so that a reader which sees true never gets a
        // stale 0.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Turns one JSON object into a MinSuggestedDailyPrice. It reads __typename first and then the
     * fragment from the same reader, matching the marshaller's order.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.MinSuggestedDailyPrice> {
      /**
       * Created once per Mapper and reused for every object this mapper reads.
       */
      final GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments.Mapper fragmentsMapper = new GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments.Mapper();

      @Override
      public GetVehiclePriceDataQuery.MinSuggestedDailyPrice map(ResponseReader reader) {
        // Reads field 0. A null result makes the constructor call below throw.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The fragment is read from the same reader, because its fields sit in this object rather
        // than under a nested key.
        final GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments fragments = fragmentsMapper.map(reader);
        // The constructor's null checks are the point where a missing __typename or fragment
        // fails.
        return new GetVehiclePriceDataQuery.MinSuggestedDailyPrice(typename, fragments);
      }
    }

    /**
     * Wraps the PriceFragment spread for this selection. A Fragments object always holds a
     * non-null PriceFragment.
     */
    public static class Fragments {
      /**
       * Package-visible and final. Callers outside the package reach it through priceFragment().
       */
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        // Rejects null, so readers of priceFragment() need no null guard.
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      /**
       * A new marshaller object on each call. It writes only the fragment's own fields.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writer.writeFragment merges the PriceFragment fields into the current object rather than under a
            // field name. No RESPONSE_FIELDS entry is involved, unlike writer.writeObject for nested
            // objects.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // Lazily built like the outer class's cached string. It relies on PriceFragment's toString
        // for the contents.
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // The instanceof check is on this nested class, so the Fragments of the Median, Max or Day
        // types never compare equal to this one.
        if (o instanceof GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments) {
          GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments that = (GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments) o;
          // Equality rests entirely on PriceFragment.equals.
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked example: h = 1 * 1000003 = 1000003, then XOR priceFragment.hashCode(). A fragment
        // hash of 5 gives 1000003 ^ 5 = 1000006.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          // Set after the hash is stored, for the same visibility reason as in the outer class.
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads the PriceFragment that sits inside the current JSON object.
       */
      public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments> {
        /**
         * A single forFragment entry keyed by __typename. The reader uses it when asked to read
         * the fragment in map().
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One PriceFragmentMapper per Mapper, reused on every read.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments map(ResponseReader reader) {
          // The fragment is read through reader.readFragment, keyed by the single __typename entry. The
          // callback then builds the PriceFragment from that reader.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              // Hands the reader it was given to the PriceFragment mapper, which reads amount and
              // currency from the current object.
              return priceFragmentMapper.map(reader);
            }
          });

          // If reader.readFragment yields null, the constructor passes it to its priceFragment null check. A
          // missing fragment therefore does not produce a Fragments holding null.
          return new GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * Groups the three suggested daily prices. All three are declared non-optional, and the
   * constructor rejects null for each of them.
   */
  public static class PriceSuggestion {
    /**
     * The index order 0 to 3 is shared by Mapper.map and the marshaller. Inserting a field means
     * shifting the indexes in both places.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("minSuggestedDailyPrice", "minSuggestedDailyPrice", null, false, Collections.emptyList()),
      ResponseField.forObject("medianSuggestedDailyPrice", "medianSuggestedDailyPrice", null, false, Collections.emptyList()),
      ResponseField.forObject("maxSuggestedDailyPrice", "maxSuggestedDailyPrice", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null, per the constructor check. Its class is distinct from the median and max types
     * even though the three have the same shape.
     */
    final GetVehiclePriceDataQuery.MinSuggestedDailyPrice minSuggestedDailyPrice;

    /**
     * Never null. Read from RESPONSE_FIELDS[2].
     */
    final GetVehiclePriceDataQuery.MedianSuggestedDailyPrice medianSuggestedDailyPrice;

    /**
     * Never null. Read from RESPONSE_FIELDS[3].
     */
    final GetVehiclePriceDataQuery.MaxSuggestedDailyPrice maxSuggestedDailyPrice;

    /**
     * Holds the lazily built toString text, which includes the text of all three nested prices.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * The same caching flag used in every class here, needed because 0 can be a real hash value.
     */
    private transient volatile boolean hashCodeComputed;

    public PriceSuggestion(String typename,
        GetVehiclePriceDataQuery.MinSuggestedDailyPrice minSuggestedDailyPrice,
        GetVehiclePriceDataQuery.MedianSuggestedDailyPrice medianSuggestedDailyPrice,
        GetVehiclePriceDataQuery.MaxSuggestedDailyPrice maxSuggestedDailyPrice) {
      // __typename is checked first. If it is missing, construction fails before the price checks
      // run.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // If the reader returns null for any of the three prices, the matching check makes
      // construction fail, so a PriceSuggestion is never partly filled.
      this.minSuggestedDailyPrice = Utils.checkNotNull(minSuggestedDailyPrice, "minSuggestedDailyPrice == null");
      this.medianSuggestedDailyPrice = Utils.checkNotNull(medianSuggestedDailyPrice, "medianSuggestedDailyPrice == null");
      this.maxSuggestedDailyPrice = Utils.checkNotNull(maxSuggestedDailyPrice, "maxSuggestedDailyPrice == null");
    }

    /**
     * Because of the constructor checks, this and the two accessors below never return null.
     */
    public GetVehiclePriceDataQuery.MinSuggestedDailyPrice minSuggestedDailyPrice() {
      return this.minSuggestedDailyPrice;
    }

    public GetVehiclePriceDataQuery.MedianSuggestedDailyPrice medianSuggestedDailyPrice() {
      return this.medianSuggestedDailyPrice;
    }

    public GetVehiclePriceDataQuery.MaxSuggestedDailyPrice maxSuggestedDailyPrice() {
      return this.maxSuggestedDailyPrice;
    }

    /**
     * Unlike the fragment holders, this writes each price as a nested object under its own field
     * name, using writeObject.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename goes first, as in the mapper.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // writeObject nests the min price's marshaller under field 1. That marshaller then
          // writes __typename and the fragment fields inside it.
          writer.writeObject(RESPONSE_FIELDS[1], minSuggestedDailyPrice.marshaller());
          writer.writeObject(RESPONSE_FIELDS[2], medianSuggestedDailyPrice.marshaller());
          // Field 3 is last, matching both QUERY_DOCUMENT order and the mapper.
          writer.writeObject(RESPONSE_FIELDS[3], maxSuggestedDailyPrice.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Embeds the nested objects' cached strings, so the first call here may also fill their
        // caches.
        cachedToString = "PriceSuggestion{"
          + "__typename=" + typename + ", "
          + "minSuggestedDailyPrice=" + minSuggestedDailyPrice + ", "
          + "medianSuggestedDailyPrice=" + medianSuggestedDailyPrice + ", "
          + "maxSuggestedDailyPrice=" + maxSuggestedDailyPrice
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares all four fields with equals and no null guards, which relies on the constructor's
      // non-null rules.
      if (o instanceof GetVehiclePriceDataQuery.PriceSuggestion) {
        GetVehiclePriceDataQuery.PriceSuggestion that = (GetVehiclePriceDataQuery.PriceSuggestion) o;
        return this.typename.equals(that.typename)
         && this.minSuggestedDailyPrice.equals(that.minSuggestedDailyPrice)
         && this.medianSuggestedDailyPrice.equals(that.medianSuggestedDailyPrice)
         && this.maxSuggestedDailyPrice.equals(that.maxSuggestedDailyPrice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Fields are folded in declaration order: typename, min, median, max. Each step multiplies
        // by 1000003 before XORing in the next hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= minSuggestedDailyPrice.hashCode();
        h *= 1000003;
        h ^= medianSuggestedDailyPrice.hashCode();
        h *= 1000003;
        h ^= maxSuggestedDailyPrice.hashCode();
        cachedHashCode = h;
        // Marks the cached hash as valid only after it is stored.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Builds a PriceSuggestion from a JSON object. Each nested price is parsed by its own mapper
     * inside a readObject callback.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.PriceSuggestion> {
      /**
       * This and the next two child mappers are created once per PriceSuggestion.Mapper and shared
       * by every map call.
       */
      final GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Mapper minSuggestedDailyPriceFieldMapper = new GetVehiclePriceDataQuery.MinSuggestedDailyPrice.Mapper();

      final MedianSuggestedDailyPrice.Mapper medianSuggestedDailyPriceFieldMapper = new MedianSuggestedDailyPrice.Mapper();

      final MaxSuggestedDailyPrice.Mapper maxSuggestedDailyPriceFieldMapper = new MaxSuggestedDailyPrice.Mapper();

      @Override
      public GetVehiclePriceDataQuery.PriceSuggestion map(ResponseReader reader) {
        // Reads in index order, so the reader sees fields in the same sequence the marshaller
        // writes them.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readObject gives the callback a reader scoped to the nested minSuggestedDailyPrice
        // object, and the child mapper works only within it.
        final GetVehiclePriceDataQuery.MinSuggestedDailyPrice minSuggestedDailyPrice = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<GetVehiclePriceDataQuery.MinSuggestedDailyPrice>() {
          @Override
          public GetVehiclePriceDataQuery.MinSuggestedDailyPrice read(ResponseReader reader) {
            return minSuggestedDailyPriceFieldMapper.map(reader);
          }
        });
        // The same pattern for the median price, at field index 2.
        final GetVehiclePriceDataQuery.MedianSuggestedDailyPrice medianSuggestedDailyPrice = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<GetVehiclePriceDataQuery.MedianSuggestedDailyPrice>() {
          @Override
          public GetVehiclePriceDataQuery.MedianSuggestedDailyPrice read(ResponseReader reader) {
            return medianSuggestedDailyPriceFieldMapper.map(reader);
          }
        });
        // The same pattern for the max price, at field index 3.
        final GetVehiclePriceDataQuery.MaxSuggestedDailyPrice maxSuggestedDailyPrice = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<GetVehiclePriceDataQuery.MaxSuggestedDailyPrice>() {
          @Override
          public GetVehiclePriceDataQuery.MaxSuggestedDailyPrice read(ResponseReader reader) {
            return maxSuggestedDailyPriceFieldMapper.map(reader);
          }
        });
        // A null from any readObject call above surfaces here as a constructor failure.
        return new GetVehiclePriceDataQuery.PriceSuggestion(typename, minSuggestedDailyPrice, medianSuggestedDailyPrice, maxSuggestedDailyPrice);
      }
    }
  }

  /**
   * The median suggested daily price. It has the same structure as MinSuggestedDailyPrice, but its
   * equals only accepts its own class, so the two never compare equal.
   */
  public static class MedianSuggestedDailyPrice {
    /**
     * Only index 0, the __typename entry, is read and written by this class. The price fields come
     * through Fragments.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Never null after construction.
     */
    final String typename;

    /**
     * Never null after construction. It wraps the median PriceFragment.
     */
    private final GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments fragments;

    /**
     * Lazy toString cache, filled on first use.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Lets a computed hash of 0 stay cached.
     */
    private transient volatile boolean hashCodeComputed;

    public MedianSuggestedDailyPrice(String typename,
        GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments fragments) {
      // Rejects a missing __typename.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Rejects a missing fragment wrapper.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The median amount and currency are reached through fragments().priceFragment().
     */
    public GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then merges the fragment fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // No field name is used here. The fragment's fields sit beside __typename in the output.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label text is fixed, so logs show which of the three suggested prices this is.
        cachedToString = "MedianSuggestedDailyPrice{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Another suggested-price type with equal fields does not match this check.
      if (o instanceof GetVehiclePriceDataQuery.MedianSuggestedDailyPrice) {
        GetVehiclePriceDataQuery.MedianSuggestedDailyPrice that = (GetVehiclePriceDataQuery.MedianSuggestedDailyPrice) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme as the min class: 1, then times 1000003 and XOR typename, then times 1000003
        // and XOR fragments.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        // Flag set after the value is stored.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename and then the inline fragment, in the order the marshaller writes them.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.MedianSuggestedDailyPrice> {
      /**
       * A dedicated fragments mapper, reused across calls.
       */
      final GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments.Mapper fragmentsMapper = new GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments.Mapper();

      @Override
      public GetVehiclePriceDataQuery.MedianSuggestedDailyPrice map(ResponseReader reader) {
        // Field 0, __typename.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Same reader, because the fragment fields live in this object.
        final GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments fragments = fragmentsMapper.map(reader);
        // Null checks in the constructor reject incomplete data.
        return new GetVehiclePriceDataQuery.MedianSuggestedDailyPrice(typename, fragments);
      }
    }

    /**
     * Holds the PriceFragment for the median selection and always requires it to be non-null.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        // Throws on null, so priceFragment() never returns null.
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      /**
       * Writes only the fragment's fields, through writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object, as in the min
            // price's holder.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // Built once and reused.
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Only a median Fragments can be equal, even when the PriceFragment inside matches another
        // holder's.
        if (o instanceof GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments) {
          GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments that = (GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Equals 1000003 XOR the PriceFragment hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads the PriceFragment for the median price through readFragment, keyed by __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments> {
        /**
         * A single fragment entry, used only by map() below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reused for every read by this mapper.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments map(ResponseReader reader) {
          // The callback receives a reader for the same object and builds the PriceFragment from
          // it.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              // Delegates all field reading to the PriceFragment mapper.
              return priceFragmentMapper.map(reader);
            }
          });

          // A null PriceFragment is rejected by the constructor, so no Fragments ever holds null.
          return new GetVehiclePriceDataQuery.MedianSuggestedDailyPrice.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * The highest suggested daily price. It is built, compared and written exactly like the min and
   * median types, but as its own class.
   */
  public static class MaxSuggestedDailyPrice {
    /**
     * __typename is at index 0. The fragment fields come through the nested Fragments.Mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Never null after construction.
     */
    final String typename;

    /**
     * Never null. It wraps the max PriceFragment.
     */
    private final GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments fragments;

    /**
     * Cached toString, built on first use.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Lets a computed hash of 0 stay cached.
     */
    private transient volatile boolean hashCodeComputed;

    public MaxSuggestedDailyPrice(String typename,
        GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments fragments) {
      // Missing __typename fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A missing fragment wrapper fails here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the merged fragment fields, in the same order the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Inline write with no nested field name.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Fixed label, so logs show this is the max suggestion.
        cachedToString = "MaxSuggestedDailyPrice{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Min and median objects never match here.
      if (o instanceof GetVehiclePriceDataQuery.MaxSuggestedDailyPrice) {
        GetVehiclePriceDataQuery.MaxSuggestedDailyPrice that = (GetVehiclePriceDataQuery.MaxSuggestedDailyPrice) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-step fold as the other suggested-price classes.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        // Flag set after the hash is stored.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then the inline fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.MaxSuggestedDailyPrice> {
      /**
       * Child mapper created once and reused.
       */
      final GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments.Mapper fragmentsMapper = new GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments.Mapper();

      @Override
      public GetVehiclePriceDataQuery.MaxSuggestedDailyPrice map(ResponseReader reader) {
        // Index 0 of this class's own RESPONSE_FIELDS.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The fragment is read from the same reader because it shares this object.
        final GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments fragments = fragmentsMapper.map(reader);
        // The constructor rejects missing data.
        return new GetVehiclePriceDataQuery.MaxSuggestedDailyPrice(typename, fragments);
      }
    }

    /**
     * Holder for the max price's PriceFragment.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        // A null PriceFragment is rejected.
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      /**
       * A new marshaller on each call, writing only the fragment fields.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the PriceFragment fields into the enclosing object.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // Cached like the other holders.
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Only a max Fragments matches.
        if (o instanceof GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments) {
          GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments that = (GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Example: a PriceFragment hash of 5 gives 1000003 ^ 5 = 1000006, the same as in the other
        // holders.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Fragment mapper for the max price.
       */
      public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments> {
        /**
         * Keyed by __typename for readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One PriceFragmentMapper reused across calls.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments map(ResponseReader reader) {
          // The callback builds the PriceFragment from the current object's reader.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });

          // The constructor's check rejects a null fragment.
          return new GetVehiclePriceDataQuery.MaxSuggestedDailyPrice.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * The vehicle's current price. It wraps one required day object, and the constructor rejects
   * null for both __typename and day.
   */
  public static class Price {
    /**
     * Index 1 is a required nested object, matching the non-null check on day in the constructor.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("day", "day", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null after construction. It holds the daily price fragment.
     */
    final GetVehiclePriceDataQuery.Day day;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Construction fails if either argument is null.
     */
    public Price(String typename, GetVehiclePriceDataQuery.Day day) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.day = Utils.checkNotNull(day, "day == null");
    }

    /**
     * Never returns null.
     */
    public GetVehiclePriceDataQuery.Day day() {
      return this.day;
    }

    /**
     * Writes __typename, then day as a nested object under the "day" field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Day's marshaller runs inside the nested object, writing its own __typename and
          // fragment fields.
          writer.writeObject(RESPONSE_FIELDS[1], day.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Includes Day's cached text.
        cachedToString = "Price{"
          + "__typename=" + typename + ", "
          + "day=" + day
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVehiclePriceDataQuery.Price) {
        GetVehiclePriceDataQuery.Price that = (GetVehiclePriceDataQuery.Price) o;
        // Both fields are non-null, so they are compared directly.
        return this.typename.equals(that.typename)
         && this.day.equals(that.day);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // 1, then times 1000003 and XOR typename, then times 1000003 and XOR the day hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= day.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads a Price object, handing the nested "day" object to Day.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.Price> {
      /**
       * Created once per Price.Mapper.
       */
      final Day.Mapper dayFieldMapper = new Day.Mapper();

      @Override
      public GetVehiclePriceDataQuery.Price map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readObject scopes the reader to the day object before Day.Mapper runs.
        final GetVehiclePriceDataQuery.Day day = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<GetVehiclePriceDataQuery.Day>() {
          @Override
          public GetVehiclePriceDataQuery.Day read(ResponseReader reader) {
            return dayFieldMapper.map(reader);
          }
        });
        // A null day from the reader fails the constructor's check.
        return new GetVehiclePriceDataQuery.Price(typename, day);
      }
    }
  }

  /**
   * The daily price, held as __typename plus a Fragments wrapper with the PriceFragment. It has
   * the same layout as the three suggested-price classes but is a separate class.
   */
  public static class Day {
    /**
     * Index 0 is used for __typename. The amount and currency arrive through the fragment.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Never null after construction.
     */
    final String typename;

    /**
     * Never null. It holds the daily PriceFragment.
     */
    private final GetVehiclePriceDataQuery.Day.Fragments fragments;

    /**
     * Lazily built string.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Lets a hash of 0 stay cached.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and null fails construction.
     */
    public Day(String typename, GetVehiclePriceDataQuery.Day.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Path to the amount and currency: fragments().priceFragment().
     */
    public GetVehiclePriceDataQuery.Day.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then merges the fragment fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // No nesting key is used for the fragment.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Fixed label, so logs show this is the daily price.
        cachedToString = "Day{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only Day objects can be equal to a Day.
      if (o instanceof GetVehiclePriceDataQuery.Day) {
        GetVehiclePriceDataQuery.Day that = (GetVehiclePriceDataQuery.Day) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-field fold as the other fragment-backed classes.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then the inline fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.Day> {
      /**
       * Reused child mapper.
       */
      final GetVehiclePriceDataQuery.Day.Fragments.Mapper fragmentsMapper = new GetVehiclePriceDataQuery.Day.Fragments.Mapper();

      @Override
      public GetVehiclePriceDataQuery.Day map(ResponseReader reader) {
        // Field 0.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Same reader, because the fragment fields share this object.
        final GetVehiclePriceDataQuery.Day.Fragments fragments = fragmentsMapper.map(reader);
        // The constructor checks reject incomplete input.
        return new GetVehiclePriceDataQuery.Day(typename, fragments);
      }
    }

    /**
     * Holder for the daily PriceFragment, never empty.
     */
    public static class Fragments {
      final PriceFragment priceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PriceFragment priceFragment) {
        // Null is rejected.
        this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
      }

      public PriceFragment priceFragment() {
        return this.priceFragment;
      }

      /**
       * Fragment-only marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fields into the enclosing Day object.
            writer.writeFragment(priceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // Cached text.
          cachedToString = "Fragments{"
            + "priceFragment=" + priceFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Only a Day.Fragments matches.
        if (o instanceof GetVehiclePriceDataQuery.Day.Fragments) {
          GetVehiclePriceDataQuery.Day.Fragments that = (GetVehiclePriceDataQuery.Day.Fragments) o;
          return this.priceFragment.equals(that.priceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Hash is 1000003 XOR the PriceFragment hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= priceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads the daily PriceFragment through readFragment.
       */
      public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.Day.Fragments> {
        /**
         * __typename-keyed fragment entry.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reused across reads.
         */
        final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

        @Override
        public GetVehiclePriceDataQuery.Day.Fragments map(ResponseReader reader) {
          // The callback builds the fragment from the current object's reader.
          PriceFragment priceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
            @Override
            public PriceFragment read(ResponseReader reader) {
              return priceFragmentMapper.map(reader);
            }
          });

          // The constructor rejects a null fragment.
          return new GetVehiclePriceDataQuery.Day.Fragments(priceFragment);
        }
      }
    }
  }

  /**
   * The vehicle's pricing data. Only __typename is required. The price, priceSuggestion and
   * smartPricingEnabled fields are declared optional, and each may be null.
   */
  public static class Vehicle2 {
    /**
     * Indexes 1 to 3 are marked optional (true), unlike the nested price objects. That is why this
     * class handles null for them.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("price", "price", null, true, Collections.emptyList()),
      ResponseField.forObject("priceSuggestion", "priceSuggestion", null, true, Collections.emptyList()),
      ResponseField.forBoolean("smartPricingEnabled", "smartPricingEnabled", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * May be null. Every use below checks for that.
     */
    final GetVehiclePriceDataQuery.Price price;

    /**
     * May be null, and is handled the same way as price.
     */
    final GetVehiclePriceDataQuery.PriceSuggestion priceSuggestion;

    /**
     * A boxed Boolean, so null (absent) stays distinct from false.
     */
    final Boolean smartPricingEnabled;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Vehicle2(String typename, GetVehiclePriceDataQuery.Price price,
        GetVehiclePriceDataQuery.PriceSuggestion priceSuggestion,
        Boolean smartPricingEnabled) {
      // Only __typename is checked. The other three are stored as given, including null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.price = price;
      this.priceSuggestion = priceSuggestion;
      this.smartPricingEnabled = smartPricingEnabled;
    }

    /**
     * Callers must handle a null return.
     */
    public GetVehiclePriceDataQuery.Price price() {
      return this.price;
    }

    /**
     * May return null. When it is non-null, all three suggested prices inside are non-null.
     */
    public GetVehiclePriceDataQuery.PriceSuggestion priceSuggestion() {
      return this.priceSuggestion;
    }

    /**
     * Returns null, TRUE or FALSE. Unboxing straight into a boolean throws on null.
     */
    public Boolean smartPricingEnabled() {
      return this.smartPricingEnabled;
    }

    /**
     * Writes all four fields in index order. Optional nested objects are written as null instead
     * of skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The null guard avoids calling marshaller() on null. writeObject then gets a null
          // marshaller for a missing price.
          writer.writeObject(RESPONSE_FIELDS[1], price != null ? price.marshaller() : null);
          // The same guard for priceSuggestion.
          writer.writeObject(RESPONSE_FIELDS[2], priceSuggestion != null ? priceSuggestion.marshaller() : null);
          // The boxed value is passed through, so a null flag is written as null.
          writer.writeBoolean(RESPONSE_FIELDS[3], smartPricingEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "price=" + price + ", "
          + "priceSuggestion=" + priceSuggestion + ", "
          + "smartPricingEnabled=" + smartPricingEnabled
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVehiclePriceDataQuery.Vehicle2) {
        GetVehiclePriceDataQuery.Vehicle2 that = (GetVehiclePriceDataQuery.Vehicle2) o;
        // Each optional field compares as equal when both sides are null. Otherwise equals is
        // delegated.
        return this.typename.equals(that.typename)
         && (this.price == null ? that.price == null : this.price.equals(that.price))
         && (this.priceSuggestion == null ? that.priceSuggestion == null : this.priceSuggestion.equals(that.priceSuggestion))
         && (this.smartPricingEnabled == null ? that.smartPricingEnabled == null : this.smartPricingEnabled.equals(that.smartPricingEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Null fields add 0. For example, with price null, the step is h *= 1000003 and then h ^=
        // 0, leaving h at the multiplied value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (priceSuggestion == null) ? 0 : priceSuggestion.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives fixed, distinct values for true and false, and null contributes
        // 0.
        h ^= (smartPricingEnabled == null) ? 0 : smartPricingEnabled.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads a vehicle object. Each optional nested object goes to its own mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.Vehicle2> {
      /**
       * This and the next mapper are created once per Vehicle2.Mapper.
       */
      final GetVehiclePriceDataQuery.Price.Mapper priceFieldMapper = new GetVehiclePriceDataQuery.Price.Mapper();

      final GetVehiclePriceDataQuery.PriceSuggestion.Mapper priceSuggestionFieldMapper = new GetVehiclePriceDataQuery.PriceSuggestion.Mapper();

      @Override
      public GetVehiclePriceDataQuery.Vehicle2 map(ResponseReader reader) {
        // __typename is the only required field here.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // For an optional field, readObject may yield null without invoking the Price mapper, and
        // the constructor accepts that null.
        final GetVehiclePriceDataQuery.Price price = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<GetVehiclePriceDataQuery.Price>() {
          @Override
          public GetVehiclePriceDataQuery.Price read(ResponseReader reader) {
            return priceFieldMapper.map(reader);
          }
        });
        // The same handling for priceSuggestion.
        final GetVehiclePriceDataQuery.PriceSuggestion priceSuggestion = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<GetVehiclePriceDataQuery.PriceSuggestion>() {
          @Override
          public GetVehiclePriceDataQuery.PriceSuggestion read(ResponseReader reader) {
            return priceSuggestionFieldMapper.map(reader);
          }
        });
        // readBoolean returns a boxed value, which may be null for the optional field.
        final Boolean smartPricingEnabled = reader.readBoolean(RESPONSE_FIELDS[3]);
        // Only typename is null-checked by this constructor.
        return new GetVehiclePriceDataQuery.Vehicle2(typename, price, priceSuggestion, smartPricingEnabled);
      }
    }
  }

  /**
   * Root of the response. Its only field is the optional "me" object, and it is what parse returns
   * as the response data.
   */
  public static class Data implements Operation.Data {
    /**
     * A single optional object field at index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    /**
     * May be null.
     */
    final GetVehiclePriceDataQuery.Me me;

    /**
     * The toString cache, built on first use.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Marks whether cachedHashCode holds a computed value.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(GetVehiclePriceDataQuery.Me me) {
      // No null check, because me is optional.
      this.me = me;
    }

    /**
     * Callers must check for null before descending.
     */
    public GetVehiclePriceDataQuery.Me me() {
      return this.me;
    }

    /**
     * Parts of the library that serialize Data call this marshaller, and it starts the write-out
     * of the whole tree.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is written as a null field.
          writer.writeObject(RESPONSE_FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // A null me appears as "null" through string concatenation.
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
      if (o instanceof GetVehiclePriceDataQuery.Data) {
        GetVehiclePriceDataQuery.Data that = (GetVehiclePriceDataQuery.Data) o;
        // Null-safe: two Data objects with null me are equal.
        return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: with me null, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Entry point of parsing. It reads "me", and nested mappers handle everything below it.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.Data> {
      /**
       * Created once per Data.Mapper, and with it the whole mapper chain beneath it.
       */
      final GetVehiclePriceDataQuery.Me.Mapper meFieldMapper = new GetVehiclePriceDataQuery.Me.Mapper();

      @Override
      public GetVehiclePriceDataQuery.Data map(ResponseReader reader) {
        // For a null me, readObject may return null without calling Me.Mapper.
        final GetVehiclePriceDataQuery.Me me = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetVehiclePriceDataQuery.Me>() {
          @Override
          public GetVehiclePriceDataQuery.Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        // A null me is accepted.
        return new GetVehiclePriceDataQuery.Data(me);
      }
    }
  }

  /**
   * The root user object. __typename is required, and vehicle is optional and looked up by the
   * vehicleId argument.
   */
  public static class Me {
    /**
     * The vehicle field carries its argument as a nested map built with UnmodifiableMapBuilder: id refers to a
     * Variable named vehicleId. That name must match the key written by Variables and the
     * $vehicleId in QUERY_DOCUMENT. Renaming any one of the three without the others leaves the
     * argument unbound.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vehicleId")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Never null after construction.
     */
    final String typename;

    /**
     * May be null, since the field is declared optional.
     */
    final GetVehiclePriceDataQuery.Vehicle2 vehicle;

    /**
     * Holds the lazily built toString text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Marks the cached hash as valid, even when it is 0.
     */
    private transient volatile boolean hashCodeComputed;

    public Me(String typename, GetVehiclePriceDataQuery.Vehicle2 vehicle) {
      // Only __typename is checked.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored as given, so null is allowed.
      this.vehicle = vehicle;
    }

    /**
     * May return null.
     */
    public GetVehiclePriceDataQuery.Vehicle2 vehicle() {
      return this.vehicle;
    }

    /**
     * Writes __typename, then vehicle as a nested object under the "vehicle" field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The null guard keeps marshaller() from being called on a null vehicle.
          writer.writeObject(RESPONSE_FIELDS[1], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Includes Vehicle2's cached text, or "null".
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "vehicle=" + vehicle
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVehiclePriceDataQuery.Me) {
        GetVehiclePriceDataQuery.Me that = (GetVehiclePriceDataQuery.Me) o;
        // __typename is compared directly and vehicle is compared null-safely.
        return this.typename.equals(that.typename)
         && (this.vehicle == null ? that.vehicle == null : this.vehicle.equals(that.vehicle));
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
        // A null vehicle contributes 0 after the multiply.
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads a Me object, handing the nested vehicle to Vehicle2.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVehiclePriceDataQuery.Me> {
      /**
       * Created once per Me.Mapper.
       */
      final GetVehiclePriceDataQuery.Vehicle2.Mapper vehicleFieldMapper = new GetVehiclePriceDataQuery.Vehicle2.Mapper();

      @Override
      public GetVehiclePriceDataQuery.Me map(ResponseReader reader) {
        // Field 0, required.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The field entry at index 1 carries the argument map described in the RESPONSE_FIELDS
        // comment.
        final GetVehiclePriceDataQuery.Vehicle2 vehicle = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<GetVehiclePriceDataQuery.Vehicle2>() {
          @Override
          public GetVehiclePriceDataQuery.Vehicle2 read(ResponseReader reader) {
            return vehicleFieldMapper.map(reader);
          }
        });
        // A null vehicle passes through, and only typename is checked.
        return new GetVehiclePriceDataQuery.Me(typename, vehicle);
      }
    }
  }

  /**
   * Holds the query's one variable in two forms: a field that the marshaller writes, and a map
   * that valueMap exposes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order, and here it holds only vehicleId. It is
     * transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The value the marshaller writes. The query's public constructor guarantees it is non-null.
     */
    private final String vehicleId;

    /**
     * Package-private, so outside the package instances come only from the query constructor,
     * which checks vehicleId first. This constructor itself does not check.
     */
    Variables(String vehicleId) {
      this.vehicleId = vehicleId;
      // The key "vehicleId" must match the variable name used in QUERY_DOCUMENT and in Me's field
      // arguments.
      this.valueMap.put("vehicleId", vehicleId);
    }

    // Read-only view of the variable values
    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map on each call, so callers cannot add or remove variables through the returned
      // view.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request
    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller on each call. It writes the single variable when the request body is
      // composed.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom ID scalar. The ScalarTypeAdapters passed to composeRequestBody
          // decide how this String is encoded.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
        }
      };
    }
  }
}
