/*
 * Parcelable contract for virtual keys: a Flowable of all keys, single lookups by owner name or by
 * id, create, revoke and update calls that each take a JSON request object, and a reset.
 */
package com.solraria.kaas.core.repository;

import android.os.Parcelable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;

import java.util.List;

public interface VirtualKeyRepository extends Parcelable {

    Flowable<List<VirtualKeyPrivate>> getVirtualKeys();

    Single<List<VirtualKeyPrivate>> getVirtualKeysByOwner(String ownerName);

    Single<VirtualKeyPrivate> getVirtualKey(String keyId, boolean refresh);

    Single<VirtualKeyPrivate> createVirtualKey(CreateVirtualKeyJsonRequest createVirtualKeyRequest);

    /**
     * Revocation emits a VirtualKeyRevocationResult rather than the key itself, unlike create and
     * update.
     */
    Single<VirtualKeyRevocationResult> revokeVirtualKey(RevokeVirtualKeyJsonRequest revokeVirtualKeyRequest);

    Single<VirtualKeyPrivate> updateVirtualKey(UpdateVirtualKeyJsonRequest updateVirtualKeyRequest);

    void reset();
}
