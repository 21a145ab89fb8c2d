/*
 * Adds no calls; uses one protocol for input and output.
 */
package api.client;

import org.apache.thrift.protocol.TProtocol;

public class ServiceStubClientU extends ApiClientBase {

  public ServiceStubClientU(TProtocol prot) {
    super(prot, prot);
  }

}
