package clients;

import org.apache.thrift.protocol.TProtocol;

import api.client.ApiClientBase;

/**
 * Client of a back-end service that the SDK resolves by endpoint but makes no calls to.
 */
public class EmailClient extends ApiClientBase {
  public EmailClient(TProtocol prot) {
    super(prot, prot);
  }
}
