/*
 * Adds no calls; uses one protocol for input and output.
 */
package api.client;

import org.apache.thrift.protocol.TProtocol;

public class ServiceStubClientS extends ApiClientBase {

  public ServiceStubClientS(TProtocol prot) {
    super(prot, prot);
  }

}
