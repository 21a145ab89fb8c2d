/*
 * Supplies the key wrapper built by SecurityModule.provideEncodedSetting on each get call, after a
 * null check with a fixed message. The wrapper receives the module's protocol version.
 */
package app.security.di;

import inject.Factory;
import inject.Preconditions;

public final class EncodedSettingFactory implements Factory {
  private final SecurityModule module;

  private EncodedSettingFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullWithMessage(module.provideEncodedSetting(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EncodedSettingFactory create(SecurityModule module) {
    return new EncodedSettingFactory(module);
  }
}
