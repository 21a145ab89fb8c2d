/*
 * Adds no calls; uses one protocol for input and output.
 */
package api.client;

import org.apache.thrift.protocol.TProtocol;

public class ServiceStubClientQ extends ApiClientBase {

  public ServiceStubClientQ(TProtocol prot) {
    super(prot, prot);
  }

}
