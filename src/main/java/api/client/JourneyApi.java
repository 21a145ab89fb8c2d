package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.api.v3.definition.services.LatLonEvent;

import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Client for the journeys service.
 */
public class JourneyApi extends ApiClientBase {

  public JourneyApi(TProtocol prot) {
    super(prot, prot);
  }

  public List<LatLonEvent> getJourneyEvents(String sessionId, String journeyId, String userAgent) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    send_getJourneyEvents(sessionId, journeyId, userAgent);
    return recv_getJourneyEvents();
  }

  public void send_getJourneyEvents(String sessionId, String journeyId, String userAgent) throws TException {
    Journeys.getJourneyEvents_args args = new Journeys.getJourneyEvents_args();
    args.setSessionId(sessionId);
    args.setJourneyId(journeyId);
    args.setUserAgent(userAgent);
    sendBase("getJourneyEvents", args);
  }

  public List<LatLonEvent> recv_getJourneyEvents() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    Journeys.getJourneyEvents_result result = new Journeys.getJourneyEvents_result();
    receiveBase(result, "getJourneyEvents");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getJourneyEvents failed: unknown result");
  }
}
