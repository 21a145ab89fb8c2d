package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import f6.g_2;
import f6.h_2;
import f6.j_2;
import f6.k_2;
import f6.l_2;
import f6.m_2;
import f6.o_2;
import okio.ByteString;

/**
 * Queries for the locations in which the client app can operate and their active areas
 */
public final class OperatingLocationsQuery implements d6.n_2<OperatingLocationsQuery.Data, OperatingLocationsQuery.Data, d6.l_2.c_2> {
  public static final String QUERY_DOCUMENT = h_2.a("query OperatingLocations {\n" +
      "  operatingLocations {\n" +
      "    __typename\n" +
      "    activeAreas\n" +
      "    name\n" +
      "  }\n" +
      "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "OperatingLocations";
    }
  };

  /**
   * QUERY_DOCUMENT declares no variables, so this holds the shared d6.l_2.b and the class needs no
   * constructor arguments.
   */
  private final d6.l_2.c_2 variables = d6.l_2.b;

  @Override
  public String d() {
    return "bf372b0265871e68bceaa446927859a248e0ed41b6e36f5b3158b62fdb8ba29d";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public OperatingLocationsQuery.Data e(OperatingLocationsQuery.Data data) {
    return data;
  }

  @Override
  public d6.l_2.c_2 f() {
    return variables;
  }

  @Override
  public j_2<OperatingLocationsQuery.Data> a() {
    return new OperatingLocationsQuery.Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Top-level result, holding the required and deprecated operatingLocations list.
   */
  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.f("operatingLocations", "operatingLocations", null, false, Collections.emptyList())
    };

    final @Deprecated List<OperatingLocation> operatingLocations;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(@Deprecated List<OperatingLocation> operatingLocations) {
      // Only the list itself is checked here. The marshaller calls item.marshaller() on each
      // element, so a null element causes a NullPointerException only when the data is written.
      this.operatingLocations = o_2.b(operatingLocations, "operatingLocations == null");
    }

    @Deprecated
    public List<OperatingLocation> getOperatingLocations() {
      return this.operatingLocations;
    }

    @Override
    public k_2 a() {
      return new k_2() {
        @Override
        public void a(m_2 writer) {
          writer.d(RESPONSE_FIELDS[0], operatingLocations, new m_2.b_2() {
            @Override
            public void a(List items, m_2.a_2 listItemWriter) {
              for (OperatingLocation item : (List<OperatingLocation>) items) {
                listItemWriter.c(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "operatingLocations=" + operatingLocations
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List equality depends on order, so the same locations in a different order compare
        // unequal.
        return this.operatingLocations.equals(that.operatingLocations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: an empty list hashes to 1, giving h = 1000003 ^ 1 = 1000002. The value is cached
      // after the first call.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= operatingLocations.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements j_2<Data> {
      final OperatingLocation.Mapper operatingLocationMapper = new OperatingLocation.Mapper();

      @Override
      public Data a(l_2 reader) throws IOException {
        final List<OperatingLocation> operatingLocations = reader.h(RESPONSE_FIELDS[0], new l_2.b_2<OperatingLocation>() {
          @Override
          public OperatingLocation a(l_2.a_2 reader) throws IOException {
            return reader.c(new l_2.c_2<OperatingLocation>() {
              @Override
              public OperatingLocation a(l_2 reader) throws IOException {
                return operatingLocationMapper.a(reader);
              }
            });
          }
        });
        return new Data(operatingLocations);
      }
    }
  }

  /**
   * One location, with its name and the areas where the client app is active.
   */
  public static class OperatingLocation {
    /**
     * Both marshaller and Mapper address these entries by index, in the order of the selection
     * set. All three are built with false, and all three are required by the constructor.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("activeAreas", "activeAreas", null, false, Collections.emptyList()),
      ResponseField.h("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final @Deprecated List<String> activeAreas;

    final String name;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public OperatingLocation(String typename, @Deprecated List<String> activeAreas,
        String name) {
      // Every field is required here, so equals and hashCode below use them without null checks.
      this.typename = o_2.b(typename, "__typename == null");
      this.activeAreas = o_2.b(activeAreas, "activeAreas == null");
      this.name = o_2.b(name, "name == null");
    }

    @Deprecated
    public List<String> getActiveAreas() {
      return this.activeAreas;
    }

    public k_2 marshaller() {
      return new k_2() {
        @Override
        public void a(m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.d(RESPONSE_FIELDS[1], activeAreas, new m_2.b_2() {
            @Override
            public void a(List items, m_2.a_2 listItemWriter) {
              // Each area is written as a plain string item, in list order.
              for (String item : (List<String>) items) {
                listItemWriter.a(item);
              }
            }
          });
          writer.e(RESPONSE_FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "OperatingLocation{"
          + "__typename=" + typename + ", "
          + "activeAreas=" + activeAreas + ", "
          + "name=" + name
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OperatingLocation) {
        OperatingLocation that = (OperatingLocation) o;
        return this.typename.equals(that.typename)
         && this.activeAreas.equals(that.activeAreas)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= activeAreas.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements j_2<OperatingLocation> {
      @Override
      public OperatingLocation a(l_2 reader) throws IOException {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        // Each element is read as a single string through the item reader; the resulting list is
        // then checked by the constructor.
        final List<String> activeAreas = reader.h(RESPONSE_FIELDS[1], new l_2.b_2<String>() {
          @Override
          public String a(l_2.a_2 reader) throws IOException {
            return reader.a();
          }
        });
        final String name = reader.g(RESPONSE_FIELDS[2]);
        return new OperatingLocation(__typename, activeAreas, name);
      }
    }
  }
}
