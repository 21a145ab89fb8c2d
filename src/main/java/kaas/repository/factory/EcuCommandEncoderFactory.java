package kaas.repository.factory;

import com.solraria.kaas.core.repository.net.e.VirtualKeyMapper;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared instance is used; each get() still builds a new VirtualKeyMapper.
 */
public final class EcuCommandEncoderFactory implements Factory {

  public static EcuCommandEncoderFactory instance() {
    return Holder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new VirtualKeyMapper();
  }

  /**
   * The Holder class is loaded on the first instance() call, which creates the single instance
   * lazily.
   */
  static final class Holder {
    private static final EcuCommandEncoderFactory INSTANCE = new EcuCommandEncoderFactory();
  }
}
