/*
 * Exposes a static helper that asks the module to bind a KeyDataSourceImpl as a KeyDataSource and
 * checks the result against null. The module returns the same object it is given.
 */
package app.security.di;

import com.solraria.kaas.core.security.impl.KeyDataSourceImpl;
import com.solraria.kaas.core.security.impl.KeyDataSource;

import inject.Factory;
import inject.Preconditions;

public final class SecurityIdentityFactory {
  public static KeyDataSource provideSecurityIdentity(SecurityModule instance,
      KeyDataSourceImpl securityIdentityImpl) {
    return Preconditions.checkNotNullWithMessage(instance.bindSecurityIdentity(securityIdentityImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
