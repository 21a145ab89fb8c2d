/*
 * Revokes a virtual key on the backend by its id. When the backend reports success, the key is
 * also removed from the local VirtualKeyStore. execute checks that the session is open and builds
 * the revocation request from the request's id. The repository result is then mapped to OK or
 * REVOCATION_FAILED.
 */
package com.solraria.kaas.library.d;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.VirtualKeyRevocationResult;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.KeyService;
import com.solraria.kaas.library.external.RevokeVirtualKeyResult;
import com.solraria.kaas.library.storage.VirtualKeyStore;
import com.solraria.kaas.library.storage.SessionStore;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class RevokeVirtualKey extends SdkOperation {

    private final SessionStore sessionStore;
    private final VirtualKeyRepository virtualKeyRepository;
    private final VirtualKeyStore keyCanceller;

    @Inject
    public RevokeVirtualKey(Executor keyService, KaasCallback callback,
                            SessionStore sessionStore,
                            VirtualKeyRepository virtualKeyRepository,
                            CloseSession canceller,
                            VirtualKeyStore keyCanceller) {
        super(keyService, canceller);
        this.sessionStore = sessionStore;
        this.virtualKeyRepository = virtualKeyRepository;
        this.keyCanceller = keyCanceller;
    }

    @Override
    protected final Single execute(Object params) {
        // params must be a KeyService; any other type throws a ClassCastException before the
        // session check runs.
        KeyService request = (KeyService) params;

        if (!sessionStore.isOpen(SessionStore.SessionKey.SESSION_OPEN)) {
            return Single.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
        }

        String virtualKeyId = request.getId();
        RevokeVirtualKeyJsonRequest virtualKeyRevocation =
                new RevokeVirtualKeyJsonRequest.Builder(virtualKeyId).build();

        // Errors from the repository propagate as Single errors rather than being turned into
        // REVOCATION_FAILED.
        return virtualKeyRepository.revokeVirtualKey(virtualKeyRevocation)
                .map(result -> toRevokeResult(virtualKeyId, result));
    }

    private RevokeVirtualKeyResult toRevokeResult(String virtualKeyId, VirtualKeyRevocationResult virtualKeyRevocationResult) throws Exception {
        // Only SUCCESSFUL removes the key locally. Every other result value falls out of the
        // switch to REVOCATION_FAILED, so the local store keeps the key unless the backend
        // confirms revocation.
        switch (virtualKeyRevocationResult) {
            case SUCCESSFUL:
                keyCanceller.forget(virtualKeyId);
                return RevokeVirtualKeyResult.OK;
        }

        return RevokeVirtualKeyResult.REVOCATION_FAILED;
    }

    @Override
    public final Callable toSingleCallable(Object params) {
        return super.toSingleCallable(params);
    }

    @Override
    protected final String getOperationName() {
        return "RevokeVirtualKey";
    }
}
