/*
 * Creates a virtual key through the repository from caller-supplied ApolloGateway data, as long as
 * a session is open. It emits the result mapped to the public VirtualKey type.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;
import io.reactivex.Single;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.ApolloGateway;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.storage.SessionStore.SessionKey;

import javax.inject.Inject;

public class CreateVirtualKey extends SdkOperation {

  private final VirtualKeyRepository repository;

  private final SessionStore sessionStore;

  private final VirtualKeyMapper mapper;

  @Inject
  public CreateVirtualKey(Executor keyService,
                        KaasCallback usageController,
                        SessionStore sessionStore,
                        VirtualKeyMapper mapper,
                        VirtualKeyRepository repository,
                        CloseSession hangUp) {
    // Unlike the disconnect, connection-state and session-token operations, this one also hands
    // CloseSession to the base class.
    super(keyService, hangUp);
    this.sessionStore = sessionStore;
    this.mapper = mapper;
    this.repository = repository;
  }

  @Override
  protected final Single execute(Object o) {
    // The cast runs before the session check. An argument of another type therefore throws
    // ClassCastException synchronously even when the session is closed. A null argument passes the
    // cast and only fails with NullPointerException once the session is open.
    ApolloGateway virtualKeyData = (ApolloGateway) o;
    if (!sessionStore.isOpen(SessionKey.SESSION_OPEN)) {
      SessionClosedException error = new SessionClosedException("SDK session is closed, call KAAS#openSession() first");
      return Single.error(error);
    } else {
      // The seven values are passed to the builder by position, so their order must match the
      // parameters of the Builder constructor.
      CreateVirtualKeyJsonRequest request =
          new CreateVirtualKeyJsonRequest.Builder(
              virtualKeyData.getId(),
              virtualKeyData.getSharedDeviceId(),
              virtualKeyData.getValidityStartDate(),
              virtualKeyData.getValidityEndDate(),
              virtualKeyData.getAccessDeviceNumberOfActionsAllowed(),
              virtualKeyData.getAccessDeviceActionsAllowed(),
              virtualKeyData.getFlagAccessDevicePublicKeyOnline()).
            build();

      return repository
          .createVirtualKey(request)
          .map(mapper::toVirtualKey);
    }
  }

  @Override
  public final com.solraria.kaas.library.Callable toSingleCallable(Object o) {
    // Delegates unchanged to the base class and marks the method final.
    return super.toSingleCallable(o);
  }

  @Override
  protected final String getOperationName() {
    return "CreateVirtualKey";
  }
}
