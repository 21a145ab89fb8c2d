/*
 * Updates a virtual key through the repository from caller-supplied RentalData while a session is
 * open. It emits the updated key mapped to the public VirtualKey type.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;
import io.reactivex.Single;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.RentalData;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.storage.SessionStore.SessionKey;

import javax.inject.Inject;

public class UpdateVirtualKey extends SdkOperation {

  private final VirtualKeyRepository repository;

  private final SessionStore sessionStore;

  private final VirtualKeyMapper mapper;

  @Inject
  public UpdateVirtualKey(Executor keyService,
                        KaasCallback usageController,
                        SessionStore sessionStore,
                        VirtualKeyMapper mapper,
                        VirtualKeyRepository repository,
                        CloseSession hangUp) {
    // Like CreateVirtualKey, this also hands CloseSession to the base class.
    super(keyService, hangUp);
    this.sessionStore = sessionStore;
    this.mapper = mapper;
    this.repository = repository;
  }

  @Override
  protected final Single execute(Object o) {
    // Because the cast comes before the session check, a wrong argument type throws
    // ClassCastException synchronously even with the session closed. A null argument only fails
    // with NullPointerException once the session is open.
    RentalData rentalData = (RentalData) o;
    if (!sessionStore.isOpen(SessionKey.SESSION_OPEN)) {
      SessionClosedException error = new SessionClosedException("SDK session is closed, call KAAS#openSession() first");
      return Single.error(error);
    } else {
      UpdateVirtualKeyJsonRequest request;
      // The identifier slot takes getId when it is non-null and falls back to getSharedDeviceId
      // otherwise. For example, with a null id and a shared device id present, the builder
      // receives the shared device id. The other six arguments are the same in both branches.
      if (rentalData.getId() != null) {
        request = new UpdateVirtualKeyJsonRequest.Builder(rentalData.getId(),
            rentalData.getCount(),
            rentalData.getPickUpTime(),
            rentalData.getReturnTime(),
            rentalData.getAccessDeviceId(),
            rentalData.getName(),
            rentalData.getEnabled()).
            build();
      } else {
        request = new UpdateVirtualKeyJsonRequest.Builder(rentalData.getSharedDeviceId(),
            rentalData.getCount(),
            rentalData.getPickUpTime(),
            rentalData.getReturnTime(),
            rentalData.getAccessDeviceId(),
            rentalData.getName(),
            rentalData.getEnabled()).
            build();
      }


      // Errors from the repository call reach the caller unchanged.
      return repository
          .updateVirtualKey(request)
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
    return "UpdateVirtualKey";
  }
}
