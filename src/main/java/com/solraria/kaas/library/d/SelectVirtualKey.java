/*
 * Makes a virtual key the session's selected key, identified either by a VirtualKey object or by a
 * bare id. execute compares the requested id with SELECTED_VIRTUAL_KEY_ID, and when a different
 * key was selected it runs DisconnectOperation first. It then loads keys through
 * getVirtualKeysByOwner with that id and takes the first one. That key is rejected if it lacks a
 * label or owner name; otherwise its id is stored as the new selection and the key is returned
 * mapped to the public type.
 */
package com.solraria.kaas.library.d;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.exception.VirtualKeyException;
import com.solraria.kaas.library.external.SelectVirtualKeyRequest;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.storage.SessionStore;

import java.util.List;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class SelectVirtualKey extends SdkOperation {

    private final SessionStore sessionStore;
    private final VirtualKeyRepository virtualKeyRepository;
    private final VirtualKeyMapper virtualKeyMapper;
    private final DisconnectOperation disconnectOperation;

    @Inject
    public SelectVirtualKey(Executor keyService, KaasCallback callback,
                            SessionStore sessionStore,
                            VirtualKeyMapper virtualKeyMapper,
                            VirtualKeyRepository virtualKeyRepository,
                            DisconnectOperation disconnectOperation) {
        super(keyService);
        this.sessionStore = sessionStore;
        this.virtualKeyRepository = virtualKeyRepository;
        this.virtualKeyMapper = virtualKeyMapper;
        this.disconnectOperation = disconnectOperation;
    }

    @Override
    protected final Single execute(Object params) {
        SelectVirtualKeyRequest request = (SelectVirtualKeyRequest) params;

        if (!sessionStore.isOpen(SessionStore.SessionKey.SESSION_OPEN)) {
            return Single
                    .error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
        }

        // "0" is the default meaning no key is selected, and checkKeyIdentity treats it that way.
        String selectedVirtualKeyId = sessionStore.getValue(SessionStore.SessionKey.SELECTED_VIRTUAL_KEY_ID, "0");

        VirtualKey key = request.getVirtualKey();
        String virtualKeyId;
        // A VirtualKey object takes precedence over a bare id when the request carries both.
        if (key != null) {
            virtualKeyId = request.getVirtualKey().getId();
        } else {
            if (request.getVirtualKeyId() == null)
                return Single.error(new IllegalArgumentException("No valid VirtualKey or VirtualKeyId provided"));
            virtualKeyId = request.getVirtualKeyId();
        }

        // virtualKeyId is assigned in two branches, so it is not effectively final and cannot be
        // captured by the lambda below; this copy can.
        final String finalId = virtualKeyId;

        return Single.just(virtualKeyId)
                .flatMap(vk -> checkKeyIdentity(selectedVirtualKeyId, vk))
                .onErrorResumeNext(Single.just(Boolean.TRUE))
                .flatMap(check -> loadVirtualKey(finalId, check))
                .map(SelectVirtualKey::firstValidKey)
                .doOnSuccess(this::selectKey)
                .map(virtualKeyMapper::toVirtualKey);
    }

    private SingleSource<Boolean> checkKeyIdentity(String selectedVirtualKeyId, String otherVirtualKeyId) throws Exception {
        // A stored "0" or a matching id gives TRUE without disconnecting. A stored "k1" with a
        // requested "k2" runs the disconnect.
        if (selectedVirtualKeyId.equals("0") || otherVirtualKeyId.equals(selectedVirtualKeyId)) {
            return Single.just(Boolean.TRUE);
        }
        return disconnectOperation.execute(null);

    }

    private static VirtualKeyPrivate firstValidKey(List<? extends VirtualKeyPrivate> list) throws Exception {
        // An empty list raises a VirtualKeyException. Otherwise only the first element is
        // considered and any others are ignored.
        if (list.isEmpty()) {
            throw new VirtualKeyException("The VirtualKey requested does not exists");
        }

        VirtualKeyPrivate tmpVirtualKey = list.get(0);
        // Both label and owner name are required; TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(tmpVirtualKey.getLabel()) || TextUtils.isEmpty(tmpVirtualKey.getOwnerName())) {
            throw new VirtualKeyException(
                    "VirtualKey not consistent (missing bluetoothName and SharedDeviceId)."
            );
        }
        return tmpVirtualKey;

    }

    private SingleSource<List<VirtualKeyPrivate>> loadVirtualKey(String virtualKeyId, Object checkResult) throws Exception {
        // checkResult is not read; taking it only orders this load after the identity check.
        return virtualKeyRepository.getVirtualKeysByOwner(virtualKeyId);
    }

    private void selectKey(VirtualKeyPrivate tmpVirtualKey) throws Exception {
        sessionStore.setValue(SessionStore.SessionKey.SELECTED_VIRTUAL_KEY_ID, tmpVirtualKey.getId());
    }

    @Override
    public final Callable toSingleCallable(Object selectKeyCommand) {
        return super.toSingleCallable(selectKeyCommand);
    }

    @Override
    protected final String getOperationName() {
        return "SelectVirtualKey";
    }
}
