/*
 * Supplies the security config built by the module with the Application and a 5-second timeout,
 * rejecting null.
 */
package injection;

import inject.Factory;
import inject.Preconditions;

public final class SecurityBuilderFactory implements Factory {
  private final KaasModule module;

  private SecurityBuilderFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullWithMessage(module.provideSecurityFactoryBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityBuilderFactory create(KaasModule module) {
    return new SecurityBuilderFactory(module);
  }
}
