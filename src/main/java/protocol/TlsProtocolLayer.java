package protocol;

import com.solraria.kaas.core.security.CipheredDataContainer;
import com.solraria.kaas.core.security.TlsWriteDataResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The link that carries a TLS session's records to the car module and back.
 */
public interface TlsProtocolLayer {

    Flowable<CipheredDataContainer> receive();

    Single<TlsWriteDataResponse> write(byte[] data);
}
