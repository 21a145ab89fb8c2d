package tls;

import com.solraria.kaas.core.security.CipheredDataContainer;
import com.solraria.kaas.core.security.TlsWriteDataResponse;

import common.EcuParams;

import io.reactivex.Flowable;
import io.reactivex.Single;

import protocol.TlsProtocolLayer;

/**
 * A handshake over the car module's link: whether the session is kept open afterwards and the
 * virtual key's sequence number travel with it.
 */
public final class HandshakeParams implements TlsProtocolLayer {
    private final EcuParams ecuParams;
    private final boolean keepSession;
    private final byte sequence;

    public HandshakeParams(EcuParams ecuParams, boolean keepSession, byte sequence) {
        this.ecuParams = ecuParams;
        this.keepSession = keepSession;
        this.sequence = sequence;
    }

    @Override
    public Flowable<CipheredDataContainer> receive() {
        return ecuParams.receive();
    }

    @Override
    public Single<TlsWriteDataResponse> write(byte[] data) {
        return ecuParams.write(data);
    }
}
