/*
 * Supplies the module's PreferenceStore from provideEcuCommand on each get call and checks the
 * result against null with a fixed message. The module is the only state this factory holds.
 */
package app.security.di;

import inject.Factory;
import inject.Preconditions;

public final class EcuCommandFactory implements Factory {
  private final SecurityModule module;

  private EcuCommandFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullWithMessage(module.provideEcuCommand(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EcuCommandFactory create(SecurityModule module) {
    return new EcuCommandFactory(module);
  }
}
