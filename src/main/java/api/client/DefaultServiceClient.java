package api.client;

/**
 * The Default Service Interface.
 *
 * This client declares no calls of its own.
 */
public class DefaultServiceClient extends ApiClientBase {
    /**
     * Same protocol for input and output. Only inherited calls are available.
     */
    public DefaultServiceClient(org.apache.thrift.protocol.TProtocol prot)
    {
      super(prot, prot);
    }
  
}
