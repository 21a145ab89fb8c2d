/*
 * Passes separate input and output protocols straight to Thrift's TServiceClient base.
 */
package api.client;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

public class ApiClientBase extends TServiceClient {
  public ApiClientBase(TProtocol prot, TProtocol oprot) {
    super(prot, oprot);
  }
}
