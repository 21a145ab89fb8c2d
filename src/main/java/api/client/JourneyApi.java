/*
 * Wraps the journeys service as blocking Thrift calls over one protocol. Each call is split into a
 * send half, which fills that call's generated args struct and writes it under the call's name,
 * and a recv half, which reads the matching result struct and turns it into a return value or a
 * thrown exception. The public method without a prefix just runs send then recv, so the reply it
 * reads is the one its own request asked for. A caller that uses the halves directly must keep
 * that order and finish one recv before sending the next call on the same protocol.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.api.v3.definition.services.LatLonEvent;
import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Pagination;
import com.drarorio.api.v3.definition.services.ExtendedJourneySummaries;
import com.drarorio.api.v3.definition.services.JourneySummary;
import com.drarorio.api.v3.definition.services.JourneyTagUpdateException;
import com.drarorio.api.v3.definition.services.JourneyWithScoresSearchType;
import com.drarorio.api.v3.definition.services.UpdateJourneyTagRequest;
import com.drarorio.api.v3.definition.services.UpdateJourneyTagResponse;

import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Client for the journeys service.
 */
public class JourneyApi extends ApiClientBase {

  /**
   * The same protocol object is given as both arguments of ApiClientBase, so requests and replies
   * go through one channel.
   */
  public JourneyApi(TProtocol prot) {
    super(prot, prot);
  }

  /**
   * Blocks until the reply arrives; server-side failures come back as the typed exceptions
   * declared here, not as TException.
   */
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
    // The name passed here must be the service's name for this call; recv_getJourneyEvents hands
    // the same string to receiveBase.
    sendBase("getJourneyEvents", args);
  }

  public List<LatLonEvent> recv_getJourneyEvents() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    Journeys.getJourneyEvents_result result = new Journeys.getJourneyEvents_result();
    receiveBase(result, "getJourneyEvents");
    // Success is checked before any exception field, so a reply with a value set is returned even
    // if the other fields are filled.
    if (result.isSetSuccess()) {
      return result.success;
    }
    // The exception fields are tested in a fixed order: authentication, then invalid parameter,
    // then unavailable. If several were set, only the first one found is thrown.
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    // Reached when the reply has neither a value nor any declared exception, for example an empty
    // result struct; it raises a MISSING_RESULT application error naming the call.
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getJourneyEvents failed: unknown result");
  }

  public ExtendedJourneySummaries getJourneySummariesWithScores(String sessionId, JourneyWithScoresSearchType searchType, Pagination pagination) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    send_getJourneySummariesWithScores(sessionId, searchType, pagination);
    return recv_getJourneySummariesWithScores();
  }

  /**
   * The search type and pagination objects are set on the args as given, with no check or default
   * applied here.
   */
  public void send_getJourneySummariesWithScores(String sessionId, JourneyWithScoresSearchType searchType, Pagination pagination) throws TException {
    Journeys.getJourneySummariesWithScores_args args = new Journeys.getJourneySummariesWithScores_args();
    args.setSessionId(sessionId);
    args.setSearchType(searchType);
    args.setPagination(pagination);
    sendBase("getJourneySummariesWithScores", args);
  }

  public ExtendedJourneySummaries recv_getJourneySummariesWithScores() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    Journeys.getJourneySummariesWithScores_result result = new Journeys.getJourneySummariesWithScores_result();
    // Same decoding as recv_getJourneyEvents, only with this call's result type and name.
    receiveBase(result, "getJourneySummariesWithScores");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getJourneySummariesWithScores failed: unknown result");
  }

  public List<JourneySummary> getJourneySummaries(String sessionId, List<String> journeyIds) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    send_getJourneySummaries(sessionId, journeyIds);
    return recv_getJourneySummaries();
  }

  /**
   * The list of ids is set on the args unchanged; an empty list is sent as it is, not rejected
   * here.
   */
  public void send_getJourneySummaries(String sessionId, List<String> journeyIds) throws TException {
    Journeys.getJourneySummaries_args args = new Journeys.getJourneySummaries_args();
    args.setSessionId(sessionId);
    args.setJourneyIds(journeyIds);
    sendBase("getJourneySummaries", args);
  }

  public List<JourneySummary> recv_getJourneySummaries() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    Journeys.getJourneySummaries_result result = new Journeys.getJourneySummaries_result();
    receiveBase(result, "getJourneySummaries");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getJourneySummaries failed: unknown result");
  }

  /**
   * Unlike the other calls, this one can also fail with JourneyTagUpdateException, which is
   * declared and rethrown in addition to the three shared exceptions.
   */
  public UpdateJourneyTagResponse updateJourneyTag(String sessionId, UpdateJourneyTagRequest request) throws AuthenticationException, InvalidParameterException, UnavailableException, JourneyTagUpdateException, TException
  {
    send_updateJourneyTag(sessionId, request);
    return recv_updateJourneyTag();
  }

  public void send_updateJourneyTag(String sessionId, UpdateJourneyTagRequest request) throws TException {
    Journeys.updateJourneyTag_args args = new Journeys.updateJourneyTag_args();
    args.setSessionId(sessionId);
    args.setRequest(request);
    sendBase("updateJourneyTag", args);
  }

  public UpdateJourneyTagResponse recv_updateJourneyTag() throws AuthenticationException, InvalidParameterException, UnavailableException, JourneyTagUpdateException, TException
  {
    Journeys.updateJourneyTag_result result = new Journeys.updateJourneyTag_result();
    receiveBase(result, "updateJourneyTag");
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
    // The tag-update exception is checked last, after the three shared ones, so an authentication,
    // parameter or availability error wins over it.
    if (result.jtue != null) {
      throw result.jtue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "updateJourneyTag failed: unknown result");
  }

  /**
   * Uploads one piece of a journey per call; every argument goes into a single request.
   */
  public BasicResult uploadJourneyPart(String sessionId, String imei, String version, String journeyId, int partNumber, boolean lastPart, boolean production, String crc, java.nio.ByteBuffer data) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    send_uploadJourneyPart(sessionId, imei, version, journeyId, partNumber, lastPart, production, crc, data);
    return recv_uploadJourneyPart();
  }

  /**
   * All nine values, including the boolean flags and the data buffer, are set on the args struct
   * before sending; none is validated or changed here.
   */
  public void send_uploadJourneyPart(String sessionId, String imei, String version, String journeyId, int partNumber, boolean lastPart, boolean production, String crc, java.nio.ByteBuffer data) throws TException {
    Journeys.uploadJourneyPart_args args = new Journeys.uploadJourneyPart_args();
    args.setSessionId(sessionId);
    args.setImei(imei);
    args.setVersion(version);
    args.setJourneyId(journeyId);
    args.setPartNumber(partNumber);
    args.setLastPart(lastPart);
    args.setProduction(production);
    args.setCrc(crc);
    args.setData(data);
    sendBase("uploadJourneyPart", args);
  }

  public BasicResult recv_uploadJourneyPart() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    Journeys.uploadJourneyPart_result result = new Journeys.uploadJourneyPart_result();
    // The reply is read under the same name the send used, then decoded as in the other recv
    // methods, with the value returned as a BasicResult.
    receiveBase(result, "uploadJourneyPart");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "uploadJourneyPart failed: unknown result");
  }
}
