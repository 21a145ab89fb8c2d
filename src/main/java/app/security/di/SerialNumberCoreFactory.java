/*
 * Supplies the LegacyPreferenceStore that SecurityModule.provideSerialNumberCore builds from the
 * module's Context on every get call, and checks the result against null with a fixed message.
 * Nothing is cached here.
 */
package app.security.di;

import inject.Factory;
import inject.Preconditions;

public final class SerialNumberCoreFactory implements Factory {

  private final SecurityModule module;

  private SerialNumberCoreFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullWithMessage(module.provideSerialNumberCore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SerialNumberCoreFactory create(SecurityModule module) {
    return new SerialNumberCoreFactory(module);
  }
}
