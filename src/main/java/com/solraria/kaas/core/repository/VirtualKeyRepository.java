package com.solraria.kaas.core.repository;

import android.os.Parcelable;

import aq.f_2;
import aq.v_2;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;

import java.util.List;

/**
 * Parcelable repository for reading, creating, updating and revoking virtual keys.
 */
public interface VirtualKeyRepository extends Parcelable {

    f_2<List<VirtualKeyPrivate>> getVirtualKeys();

    v_2<List<VirtualKeyPrivate>> getVirtualKeysByOwner(String ownerName);

    /**
     * refresh is passed through to the implementation.
     */
    v_2<VirtualKeyPrivate> getVirtualKey(String keyId, boolean refresh);

    v_2<VirtualKeyPrivate> createVirtualKey(CreateVirtualKeyJsonRequest createVirtualKeyRequest);

    v_2<VirtualKeyRevocationResult> revokeVirtualKey(RevokeVirtualKeyJsonRequest revokeVirtualKeyRequest);

    v_2<VirtualKeyPrivate> updateVirtualKey(UpdateVirtualKeyJsonRequest updateVirtualKeyRequest);

    void reset();
}
