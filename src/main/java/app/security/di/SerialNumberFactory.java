/*
 * Supplies a new SecurityCoreRx from SecurityModule.provideSerialNumber on every get call and
 * checks it against null with a fixed message. The factory holds only the module.
 */
package app.security.di;

import inject.Factory;
import inject.Preconditions;

public final class SerialNumberFactory implements Factory {
  private final SecurityModule module;

  private SerialNumberFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullWithMessage(module.provideSerialNumber(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SerialNumberFactory create(SecurityModule module) {
    return new SerialNumberFactory(module);
  }
}
