/*
 * Ends an SDK session. It first asks DisconnectOperation to disconnect the selected vehicle, then
 * resets the key, message and command repositories and the security controller, and wipes the
 * session and credential stores. The result is true once all of these steps succeed.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;
import io.reactivex.SingleSource;
import io.reactivex.Single;

import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SecureSettings;
import com.solraria.kaas.library.storage.SessionStore;

import javax.inject.Inject;

public class CloseSession extends SdkOperation<Boolean, Object> {

  private final SessionStore sessionStore;

  private final VirtualKeyRepository virtualKeyRepository;

  private final SecurityController securityController;

  private final SecureSettings secureSettings;

  private final EcuMessageRepository messageRepository;

  private final EcuCommandRepository commandRepository;

  private final DisconnectOperation disconnectState;

  @Inject
  public CloseSession(Executor keyService,
               KaasCallback usageController,
               SecurityController securityController,
               VirtualKeyRepository virtualKeyRepository,
               SessionStore sessionStore,
               SecureSettings secureSettings,
               EcuMessageRepository messageRepository,
               EcuCommandRepository commandRepository,
               DisconnectOperation disconnectState) {
    super(keyService);
    this.securityController = securityController;
    this.virtualKeyRepository = virtualKeyRepository;
    this.sessionStore = sessionStore;
    this.secureSettings = secureSettings;
    this.messageRepository = messageRepository;
    this.commandRepository = commandRepository;
    this.disconnectState = disconnectState;
  }

  // Disconnect failures do not stop the session from being cleared.
  @Override
  protected final Single<Boolean> execute(Object things) {
      // Disconnect must run before sessionStore.clear(), because it checks the SESSION_OPEN flag
      // and the clear removes that flag. In the reverse order it would always fail with
      // SessionClosedException and skip the real disconnect.
      return disconnectState.execute(null)
              .onErrorResumeNext(Single.just(true))
              .flatMap(this::sessionClosedSingle);
  }

  /**
   * The Boolean from the disconnect step is ignored. An exception from any reset or clear skips
   * the remaining calls and fails the returned Single.
   */
  private SingleSource sessionClosedSingle(Boolean aBoolean) throws Exception {
    virtualKeyRepository.reset();
    messageRepository.reset();
    commandRepository.reset();
    securityController.reset();
    sessionStore.clear();
    // This also removes the stored API and secret credentials.
    secureSettings.clear();
    return Single.just(true);
  }

  @Override
  protected final String getOperationName() {
    return "CloseSession";
  }
}
