package kaas.repository.factory;

import com.solraria.kaas.core.repository.net.ecu.EcuRequestBuilder;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared instance is used; each get() still builds a new EcuRequestBuilder.
 */
public final class EcuRequestBuilderFactory implements Factory {

  public static EcuRequestBuilderFactory instance() {
    return Holder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new EcuRequestBuilder();
  }

  static final class Holder {
    private static final EcuRequestBuilderFactory INSTANCE = new EcuRequestBuilderFactory();
  }
}
