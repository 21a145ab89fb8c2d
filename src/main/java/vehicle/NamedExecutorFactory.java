package vehicle;

import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;

import inject.Factory;

/**
 * Each get() builds a new UnsupportedBleItemSource, the item source of modules without vehicle data.
 */
public final class NamedExecutorFactory implements Factory<UnsupportedBleItemSource> {
  private NamedExecutorFactory() {
  }

  @Override
  public UnsupportedBleItemSource get() {
    return new UnsupportedBleItemSource();
  }

  public static NamedExecutorFactory create() {
    return new NamedExecutorFactory();
  }
}
