/*
 * Supplies AuthService by asking its Provider for an AuthServiceImpl and passing it through
 * ConnectionModule.provideAuthService. checkNotNull throws a NullPointerException with the given
 * message if the module returns null. The factory caches nothing, so each get() calls the provider
 * again.
 */
package kaas.ble.di;

import com.solraria.kaas.ble.internal.connection.rabbit.auth.AuthServiceImpl;

import javax.inject.Provider;

import services.AuthService;

public final class AuthServiceFactory implements dagger.internal.Factory<AuthService> {
  private final ConnectionModule module;

  private final Provider<AuthServiceImpl> authServiceProvider;

  public AuthServiceFactory(ConnectionModule module,
      Provider<AuthServiceImpl> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthService get() {
    return proxyProvideAuthService(module, authServiceProvider.get());
  }

  /**
   * Static so it can be used without a factory instance.
   */
  public static AuthService proxyProvideAuthService(ConnectionModule instance,
      AuthServiceImpl authService) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideAuthService(authService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
