package common;

import protocol.TlsProtocolLayer;

/**
 * The car module's side of a TLS session: the link that the connection hands to the security
 * controller.
 */
public interface EcuParams extends TlsProtocolLayer {
}
