/*
 * Adds no calls; uses one protocol for input and output.
 */
package api.client;

import org.apache.thrift.protocol.TProtocol;

public class ServiceStubClientW extends ApiClientBase {

  public ServiceStubClientW(TProtocol prot) {
    super(prot, prot);
  }

}
