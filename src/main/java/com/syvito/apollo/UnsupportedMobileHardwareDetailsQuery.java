package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.KaasProvider;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Apollo query for the unsupported mobile hardware list. It declares no variables, and e returns
 * the parsed Data as it is.
 */
public final class UnsupportedMobileHardwareDetailsQuery implements d6.n_2<UnsupportedMobileHardwareDetailsQuery.Data, UnsupportedMobileHardwareDetailsQuery.Data, d6.l_2.c_2> {
  /**
   * The operation name here must equal OPERATION_NAME. Each selection must also have an entry in
   * the FIELDS arrays below, so keep the two in step.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
    "query UnsupportedMobileHardwareDetails {\n"
        + "  unsupportedMobileHardwareDetails {\n"
        + "    __typename\n"
        + "    unsupportedMobileHardwareList {\n"
        + "      __typename\n"
        + "      kaasProvider\n"
        + "      name\n"
        + "      manufacturer\n"
        + "      model\n"
        + "      modelId\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      // Must match the operation name written in QUERY_DOCUMENT.
      return "UnsupportedMobileHardwareDetails";
    }
  };

  /**
   * QUERY_DOCUMENT declares no variables, so f returns this same value on every call.
   */
  private final d6.l_2.c_2 variables = d6.l_2.b;

  @Override
  public f6.j_2<Data> a() {
    return new Data.UnsupportedMobileHardwareDetailsDataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "c44280e2ce10fc2bf7e620751544946e063b271470b811edeb462240c9fa4bc8";
  }

  @Override
  public d6.l_2.c_2 f() {
    return variables;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public static class UnsupportedMobileHardwareDetails {
    /**
     * marshaller and the mapper use these entries by index. Reordering them without updating both
     * makes the two fields trade places.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("unsupportedMobileHardwareList", "unsupportedMobileHardwareList", null, false, Collections.emptyList())
    };

    final String typename;

    final List<UnsupportedMobileHardware> unsupportedMobileHardwareList;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Because it is volatile, a thread that sees true also sees the
     * stored hash. Two threads may both compute the hash before either sets the flag.
     */
    private transient volatile boolean hashCodeComputed;

    public UnsupportedMobileHardwareDetails(String typename, List<UnsupportedMobileHardware> unsupportedMobileHardwareList) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.unsupportedMobileHardwareList = f6.o_2.b(unsupportedMobileHardwareList, "unsupportedMobileHardwareList == null");
    }

    public List<UnsupportedMobileHardware> getUnsupportedMobileHardwareList() {
      return this.unsupportedMobileHardwareList;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.d(FIELDS[1], unsupportedMobileHardwareList, new f6.m_2.b_2() {
            @Override
            public void a(List items, f6.m_2.a_2 listItemWriter) {
              for (UnsupportedMobileHardware $item : (List<UnsupportedMobileHardware>) items) {
                listItemWriter.c($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "UnsupportedMobileHardwareDetails{"
          + "__typename=" + typename + ", "
          + "unsupportedMobileHardwareList=" + unsupportedMobileHardwareList
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsupportedMobileHardwareDetails) {
        UnsupportedMobileHardwareDetails that = (UnsupportedMobileHardwareDetails) o;
        return this.typename.equals(that.typename)
         && this.unsupportedMobileHardwareList.equals(that.unsupportedMobileHardwareList);
      }
      return false;
    }

    @Override public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field hash. int arithmetic wraps, so
      // 1000003 * 1000003 becomes -721379959 rather than 1000006000009.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= unsupportedMobileHardwareList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnsupportedMobileHardwareDetailsMapper implements f6.j_2<UnsupportedMobileHardwareDetails> {
      /**
       * The item mapper has no fields, so one instance serves every element of the list.
       */
      final UnsupportedMobileHardware.UnsupportedMobileHardwareMapper unsupportedMobileHardwareMapper = new UnsupportedMobileHardware.UnsupportedMobileHardwareMapper();

      @Override
      public UnsupportedMobileHardwareDetails a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // Each element is read as a nested object and handed to the shared item mapper.
        final List<UnsupportedMobileHardware> unsupportedMobileHardwareList = reader.h(FIELDS[1], new f6.l_2.b_2<UnsupportedMobileHardware>() {
          @Override
          public UnsupportedMobileHardware a(f6.l_2.a_2 listItemReader) throws IOException {
            return listItemReader.c(new f6.l_2.c_2<UnsupportedMobileHardware>() {
              @Override
              public UnsupportedMobileHardware a(f6.l_2 reader) throws IOException {
                return unsupportedMobileHardwareMapper.a(reader);
              }
            });
          }
        });
        return new UnsupportedMobileHardwareDetails(typename, unsupportedMobileHardwareList);
      }
    }
  }

  public static class UnsupportedMobileHardware {
    /**
     * Only modelId carries true here. This matches the code below, where it alone may be null in
     * the constructor, equals and hashCode.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("kaasProvider", "kaasProvider", null, false, Collections.emptyList()),
      ResponseField.h("name", "name", null, false, Collections.emptyList()),
      ResponseField.h("manufacturer", "manufacturer", null, false, Collections.emptyList()),
      ResponseField.h("model", "model", null, false, Collections.emptyList()),
      ResponseField.h("modelId", "modelId", null, true, Collections.emptyList())
    };

    final String typename;

    final KaasProvider kaasProvider;

    final String name;

    final String manufacturer;

    final String model;

    final String modelId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnsupportedMobileHardware(String typename, KaasProvider kaasProvider, String name,
        String manufacturer, String model, String modelId) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.kaasProvider = f6.o_2.b(kaasProvider, "kaasProvider == null");
      this.name = f6.o_2.b(name, "name == null");
      this.manufacturer = f6.o_2.b(manufacturer, "manufacturer == null");
      this.model = f6.o_2.b(model, "model == null");
      // Stored as given, without the f6.o_2.b call the other fields go through, so modelId may be
      // null.
      this.modelId = modelId;
    }

    public String getModel() {
      return this.model;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // Sent as its raw value, the same string form the mapper turns back into a KaasProvider
          // with safeValueOf.
          writer.e(FIELDS[1], kaasProvider.rawValue());
          writer.e(FIELDS[2], name);
          writer.e(FIELDS[3], manufacturer);
          writer.e(FIELDS[4], model);
          writer.e(FIELDS[5], modelId);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "UnsupportedMobileHardwareList{"
          + "__typename=" + typename + ", "
          + "kaasProvider=" + kaasProvider + ", "
          + "name=" + name + ", "
          + "manufacturer=" + manufacturer + ", "
          + "model=" + model + ", "
          + "modelId=" + modelId
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsupportedMobileHardware) {
        UnsupportedMobileHardware that = (UnsupportedMobileHardware) o;
        // modelId is compared null-safely. Every other field went through f6.o_2.b in the
        // constructor.
        return this.typename.equals(that.typename)
         && this.kaasProvider.equals(that.kaasProvider)
         && this.name.equals(that.name)
         && this.manufacturer.equals(that.manufacturer)
         && this.model.equals(that.model)
         && (this.modelId == null ? that.modelId == null : this.modelId.equals(that.modelId));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= kaasProvider.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= manufacturer.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        // A null modelId contributes 0, matching the null-safe comparison in equals, so equal
        // objects hash alike.
        h ^= (modelId == null) ? 0 : modelId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnsupportedMobileHardwareMapper implements f6.j_2<UnsupportedMobileHardware> {
      @Override
      public UnsupportedMobileHardware a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // This mapper has no fields, so sharing one instance across list elements keeps no state
        // between them.
        final KaasProvider kaasProvider;
        String kaasProviderStr = reader.g(FIELDS[1]);
        // A missing kaasProvider string stays null and goes to the constructor as null. A present
        // string is converted with safeValueOf, not valueOf.
        kaasProvider = kaasProviderStr != null ? KaasProvider.safeValueOf(kaasProviderStr) : null;
        final String name = reader.g(FIELDS[2]);
        final String manufacturer = reader.g(FIELDS[3]);
        final String model = reader.g(FIELDS[4]);
        final String modelId = reader.g(FIELDS[5]);
        return new UnsupportedMobileHardware(typename, kaasProvider, name, manufacturer, model, modelId);
      }
    }
  }

  /**
   * Root of the response, holding the single unsupportedMobileHardwareDetails object.
   */
  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("unsupportedMobileHardwareDetails", "unsupportedMobileHardwareDetails", null, false, Collections.emptyList())
    };

    final UnsupportedMobileHardwareDetails unsupportedMobileHardwareDetails;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(UnsupportedMobileHardwareDetails unsupportedMobileHardwareDetails) {
      this.unsupportedMobileHardwareDetails = f6.o_2.b(unsupportedMobileHardwareDetails, "unsupportedMobileHardwareDetails == null");
    }

    public UnsupportedMobileHardwareDetails getUnsupportedMobileHardwareDetails() {
      return this.unsupportedMobileHardwareDetails;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], unsupportedMobileHardwareDetails.marshaller());
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "unsupportedMobileHardwareDetails=" + unsupportedMobileHardwareDetails
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.unsupportedMobileHardwareDetails.equals(that.unsupportedMobileHardwareDetails);
      }
      return false;
    }

    /**
     * With one field, h is 1000003 ^ the details hash. A details hash of 5 gives 1000006.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= unsupportedMobileHardwareDetails.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnsupportedMobileHardwareDetailsDataMapper implements f6.j_2<Data> {
      final UnsupportedMobileHardwareDetails.UnsupportedMobileHardwareDetailsMapper unsupportedMobileHardwareDetailsMapper = new UnsupportedMobileHardwareDetails.UnsupportedMobileHardwareDetailsMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final UnsupportedMobileHardwareDetails unsupportedMobileHardwareDetails = reader.c(FIELDS[0], new f6.l_2.c_2<UnsupportedMobileHardwareDetails>() {
          @Override
          public UnsupportedMobileHardwareDetails a(f6.l_2 reader) throws IOException {
            return unsupportedMobileHardwareDetailsMapper.a(reader);
          }
        });
        return new Data(unsupportedMobileHardwareDetails);
      }
    }
  }
}
