package mapping;

import com.solraria.kaas.library.mapping.VirtualKeyMapper;

import inject.Factory;

/**
 * Each get() builds a new VirtualKeyMapper; the graph keeps one through DoubleCheck.
 */
public final class VirtualKeyMapperFactory implements Factory<VirtualKeyMapper> {
  private VirtualKeyMapperFactory() {
  }

  @Override
  public VirtualKeyMapper get() {
    return new VirtualKeyMapper();
  }

  public static VirtualKeyMapperFactory create() {
    return new VirtualKeyMapperFactory();
  }
}
