package api.client;

import org.apache.thrift.protocol.TProtocol;

/**
 * Client for the journeys service.
 */
public class JourneyApi extends ApiClientBase {

  public JourneyApi(TProtocol prot) {
    super(prot, prot);
  }
}
