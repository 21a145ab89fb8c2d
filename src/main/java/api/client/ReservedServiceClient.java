package api.client;

/**
 * The Reserved Service Interface.
 *
 * This client declares no calls of its own.
 */
public class ReservedServiceClient extends ApiClientBase {
    /**
     * Same protocol for input and output. Only inherited calls are available.
     */
    public ReservedServiceClient(org.apache.thrift.protocol.TProtocol prot)
    {
      super(prot, prot);
    }
  
}
