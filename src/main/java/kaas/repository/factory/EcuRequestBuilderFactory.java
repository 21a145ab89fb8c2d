package kaas.repository.factory;

import com.solraria.kaas.core.repository.net.e.EcuMessageMapper;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared instance is used; each get() still builds a new EcuMessageMapper.
 */
public final class EcuRequestBuilderFactory implements Factory {

  public static EcuRequestBuilderFactory instance() {
    return Holder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new EcuMessageMapper();
  }

  static final class Holder {
    private static final EcuRequestBuilderFactory INSTANCE = new EcuRequestBuilderFactory();
  }
}
