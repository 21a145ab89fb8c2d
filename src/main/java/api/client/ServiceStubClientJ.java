/*
 * Adds no calls; uses one protocol for input and output.
 */
package api.client;

import org.apache.thrift.protocol.TProtocol;

public class ServiceStubClientJ extends ApiClientBase {

  public ServiceStubClientJ(TProtocol prot) {
    super(prot, prot);
  }

}
