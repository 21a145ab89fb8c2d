/*
 * Supplies the FeatureFlag the module was constructed with. Every get() returns that same stored
 * object after a null check.
 */
package injection;

import inject.Factory;
import inject.Preconditions;

public final class ConfigFactory implements Factory {
  private final KaasModule module;

  private ConfigFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullWithMessage(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigFactory create(KaasModule module) {
    return new ConfigFactory(module);
  }
}
