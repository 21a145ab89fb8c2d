/*
 * Supplies the module's Application typed as a Context. Every get() returns the object passed to
 * the module constructor, checked for null.
 */
package injection;

import inject.Factory;
import inject.Preconditions;

public final class ContextFactory implements Factory {
  private final KaasModule module;

  private ContextFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullWithMessage(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(KaasModule module) {
    return new ContextFactory(module);
  }
}
