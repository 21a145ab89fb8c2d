package app.ecu;

import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper;

import inject.Factory;

/**
 * Raw Factory, so get() is typed as Object. Each call builds a new mapper.
 */
public final class EcuCommandPrivateDataMapperFactory implements Factory {

  public static EcuCommandPrivateDataMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new EcuCommandPrivateDataMapper();
  }

  static final class SingletonHolder {
    private static final EcuCommandPrivateDataMapperFactory INSTANCE = new EcuCommandPrivateDataMapperFactory();
  }
}
