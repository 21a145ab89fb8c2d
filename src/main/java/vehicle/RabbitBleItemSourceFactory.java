package vehicle;

import com.solraria.kaas.library.internal.vehicledata.RabbitBleItemSource;

import inject.Factory;

/**
 * Each get() builds a new RabbitBleItemSource, the item source of Rabbit modules.
 */
public final class RabbitBleItemSourceFactory implements Factory<RabbitBleItemSource> {
  private RabbitBleItemSourceFactory() {
  }

  @Override
  public RabbitBleItemSource get() {
    return new RabbitBleItemSource();
  }

  public static RabbitBleItemSourceFactory create() {
    return new RabbitBleItemSourceFactory();
  }
}
