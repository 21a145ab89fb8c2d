package api.client;

/**
 * The Service Stub.
 * 
 * A client without any calls of its own.
 */
public class ServiceStub extends ApiClientBase {
  /**
   * Same protocol for input and output. Only inherited calls are available.
   */
  public ServiceStub(org.apache.thrift.protocol.TProtocol prot) {
    super(prot, prot);
  }

}
