package app.security.di;

import com.solraria.kaas.core.security.internal.DefaultKeyDataSource;
import com.solraria.kaas.core.security.impl.KeyDataSource;

import inject.Factory2;
import inject.Preconditions;

public final class SecurityIdentityFactory implements Factory2<KeyDataSource> {
  public static KeyDataSource provideSecurityIdentity(SecurityModule instance,
      DefaultKeyDataSource securityIdentityImpl) {
    // Exposes the default implementation as KeyDataSource; a null binding fails at once with the
    // message given.
    return Preconditions.checkNotNullWithMessage(instance.bindSecurityIdentity(securityIdentityImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
