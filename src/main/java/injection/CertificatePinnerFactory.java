/*
 * Supplies the module's certificate pinner and rejects a null result.
 */
package injection;

import inject.Factory;
import inject.Preconditions;

public final class CertificatePinnerFactory implements Factory {
  private final KaasModule module;

  private CertificatePinnerFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The module builds a new pinner on each call, and nothing in get() keeps the result.
    return Preconditions.checkNotNullWithMessage(module.provideCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CertificatePinnerFactory create(KaasModule module) {
    return new CertificatePinnerFactory(module);
  }
}
