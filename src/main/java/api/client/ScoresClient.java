/*
 * Client for the Scores Thrift service, with three calls: the score banding for a session, score
 * feedback for a request, and score components of one journey. Each public call sends an args
 * struct under a call name and then reads the reply under that same name. It returns the success
 * value or throws the first exception field that is set. The receive methods differ in how many
 * exceptions their replies carry, from two for banding to five for journey components, and each
 * ends with a MISSING_RESULT TApplicationException when the reply holds nothing.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.ObjectNotFoundException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.ScoreBanding;
import com.drarorio.api.v3.definition.services.ScoreFeedbackRequestType;
import com.drarorio.api.v3.definition.services.ScoreFeedbackResponse;
import com.drarorio.api.v3.definition.services.ScoreInformationNotAvailableException;
import com.drarorio.api.v3.definition.services.Scores;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * The Scores Service Interface.
 *
 * This interface hosts the API Calls that provide Score information.
 */
public class ScoresClient extends ApiClientBase {
  public ScoresClient(org.apache.thrift.protocol.TProtocol prot) {
    super(prot, prot);
  }

  /**
   * Takes no request object; the session ID is the only argument sent.
   */
  public ScoreBanding getScoreBanding(String sessionId) throws AuthenticationException, UnavailableException, TException {
    sendScoreBandingRequest(sessionId);
    return receiveScoreBanding();
  }

  public ScoreBanding receiveScoreBanding() throws AuthenticationException, UnavailableException, TException {
    Scores.getScoreBanding_result result = new Scores.getScoreBanding_result();
    receiveBase(result, "getScoreBanding");
    // This reply has only ae and ue as exception fields, so after success those two make up the
    // whole check.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getScoreBanding failed: unknown result");
  }

  public ScoreFeedbackResponse getScoreFeedback(String sessionId, ScoreFeedbackRequestType scoreFeedbackRequest) throws AuthenticationException, UnavailableException, InvalidParameterException, TException {
    sendScoreFeedbackRequest(sessionId, scoreFeedbackRequest);
    return receiveScoreFeedback();
  }

  public ScoreFeedbackResponse receiveScoreFeedback() throws AuthenticationException, UnavailableException, InvalidParameterException, TException {
    Scores.getScoreFeedback_result result = new Scores.getScoreFeedback_result();
    receiveBase(result, "getScoreFeedback");
    // After success the order is ae, ue, ipe.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getScoreFeedback failed: unknown result");
  }

  /**
   * The list of names goes out as the args' componentNames field, and the reply is a map from
   * strings to Double values.
   */
  public Map<String,Double> getJourneyScoreComponents(String sessionId, String id, List<String> componentName) throws AuthenticationException, ObjectNotFoundException, InvalidParameterException, UnavailableException, ScoreInformationNotAvailableException, TException {
    sendJourneyScoreComponentsRequest(sessionId, id, componentName);
    return receiveJourneyScoreComponents();
  }

  public Map<String,Double> receiveJourneyScoreComponents() throws AuthenticationException, ObjectNotFoundException, InvalidParameterException, UnavailableException, ScoreInformationNotAvailableException, TException {
    Scores.getJourneyScoreComponents_result result = new Scores.getJourneyScoreComponents_result();
    receiveBase(result, "getJourneyScoreComponents");
    // Checks run success, ae, onfe, ipe, ue and then scoreInformationNotAvailableException; the
    // first one set decides the outcome, so a reply with several exceptions surfaces only the
    // earliest in this list.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.onfe != null) {
      throw result.onfe;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.scoreInformationNotAvailableException != null) {
      throw result.scoreInformationNotAvailableException;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getJourneyScoreComponents failed: unknown result");
  }

  public void sendScoreBandingRequest(String sessionId) throws TException {
    Scores.getScoreBanding_args args = new Scores.getScoreBanding_args();
    args.setSessionId(sessionId);
    // The call name is paired with the receiveBase call in receiveScoreBanding.
    sendBase("getScoreBanding", args);
  }

  public void sendScoreFeedbackRequest(String sessionId, ScoreFeedbackRequestType scoreFeedbackRequest) throws TException {
    Scores.getScoreFeedback_args args = new Scores.getScoreFeedback_args();
    args.setSessionId(sessionId);
    args.setScoreFeedbackRequest(scoreFeedbackRequest);
    sendBase("getScoreFeedback", args);
  }

  public void sendJourneyScoreComponentsRequest(String sessionId, String id, List<String> componentName) throws TException {
    Scores.getJourneyScoreComponents_args args = new Scores.getJourneyScoreComponents_args();
    args.setSessionId(sessionId);
    args.setId(id);
    // The parameter named componentName holds a whole list and is stored with setComponentNames.
    args.setComponentNames(componentName);
    sendBase("getJourneyScoreComponents", args);
  }

}
