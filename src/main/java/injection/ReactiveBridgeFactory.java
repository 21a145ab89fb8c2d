/*
 * Exposes a WorkerExecutor as an Executor. get() fetches the executor from the provider, passes it
 * through the module's provideReactiveBridge, and rejects a null result.
 */
package injection;

import com.solraria.kaas.library.concurrency.WorkerExecutor;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class ReactiveBridgeFactory implements Factory {
  private final KaasModule module;

  private final Provider<WorkerExecutor> provider;

  private ReactiveBridgeFactory(KaasModule module, Provider<WorkerExecutor> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The same provider instance is consulted on every call, so sharing depends entirely on it.
    return Preconditions.checkNotNullWithMessage(module.provideReactiveBridge(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReactiveBridgeFactory create(KaasModule module, Provider<WorkerExecutor> provider) {
    return new ReactiveBridgeFactory(module, provider);
  }
}
