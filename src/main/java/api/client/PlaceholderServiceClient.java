package api.client;

/**
 * Service client without calls of its own.
 */
public class PlaceholderServiceClient extends ApiClientBase {
  /**
   * Same protocol for input and output. Only inherited calls are available.
   */
  public PlaceholderServiceClient(org.apache.thrift.protocol.TProtocol prot) {
    super(prot, prot);
  }

}
