/*
 * Offers five blocking Thrift calls for app commands, SDK-level and user-level service
 * configuration, and version details, each split into a send_ method that fills the generated args
 * struct and a recv_ method that decodes the reply. getSdkConfiguration is the only call sent
 * without a scope id, and getVersionDetailsWithNoAuth is the only one whose reply is never turned
 * into an AuthenticationException. Every call shares one protocol for input and output, so each
 * send_ must be followed by its own recv_ before another request is written on this client.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.AppCommandsRequestType;
import com.drarorio.api.v3.definition.services.AppCommandsResponse;
import com.drarorio.api.v3.definition.services.SdkConfigurationRequestType;
import com.drarorio.api.v3.definition.services.ServiceApi;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;
import com.drarorio.api.v3.definition.services.ServiceConfigurationRequest;
import com.drarorio.api.v3.definition.services.VersionDetailsRequestType;
import com.drarorio.api.v3.definition.services.VersionDetailsResponse;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class ServiceApiClient extends ApiClientBase {

  public ServiceApiClient(TProtocol prot) {
    super(prot, prot);
  }

  /**
   * Throws whichever of ae, ipe, ue is set first in that order when the reply holds no
   * AppCommandsResponse.
   */
  public AppCommandsResponse retrieveAppCommands(String scopeId, AppCommandsRequestType info) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    send_retrieveAppCommands(scopeId, info);
    return recv_retrieveAppCommands();
  }

  /**
   * scopeId and info are written as separate fields of the args struct; nothing here checks either
   * value before sending.
   */
  public void send_retrieveAppCommands(String scopeId, AppCommandsRequestType info) throws TException {
    ServiceApi.retrieveAppCommands_args args = new ServiceApi.retrieveAppCommands_args();
    args.setScopeId(scopeId);
    args.setInfo(info);
    sendBase("retrieveAppCommands", args);
  }

  public AppCommandsResponse recv_retrieveAppCommands() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    // A fresh result struct per call keeps fields from an earlier reply out of this one.
    ServiceApi.retrieveAppCommands_result result = new ServiceApi.retrieveAppCommands_result();
    receiveBase(result, "retrieveAppCommands");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "retrieveAppCommands failed: unknown result");
  }

  /**
   * Unlike the other calls here, takes only the request info and no scope id.
   */
  public ServiceConfiguration getSdkConfiguration(SdkConfigurationRequestType info) throws AuthenticationException, UnavailableException, TException
  {
    send_getSdkConfiguration(info);
    return recv_getSdkConfiguration();
  }

  public void send_getSdkConfiguration(SdkConfigurationRequestType info) throws TException {
    ServiceApi.getSdkConfiguration_args args = new ServiceApi.getSdkConfiguration_args();
    args.setInfo(info);
    sendBase("getSdkConfiguration", args);
  }

  public ServiceConfiguration recv_getSdkConfiguration() throws AuthenticationException, UnavailableException, TException
  {
    ServiceApi.getSdkConfiguration_result result = new ServiceApi.getSdkConfiguration_result();
    receiveBase(result, "getSdkConfiguration");
    // Declares no InvalidParameterException, so only ae and ue are mapped; any other reply without
    // success becomes MISSING_RESULT.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getSdkConfiguration failed: unknown result");
  }

  /**
   * Returns the same ServiceConfiguration type as getSdkConfiguration but sends a scope id with a
   * different request type, under its own method name.
   */
  public ServiceConfiguration getUserConfiguration(String scopeId, ServiceConfigurationRequest info) throws AuthenticationException, UnavailableException, TException
  {
    send_getUserConfiguration(scopeId, info);
    return recv_getUserConfiguration();
  }

  public void send_getUserConfiguration(String scopeId, ServiceConfigurationRequest info) throws TException {
    ServiceApi.getUserConfiguration_args args = new ServiceApi.getUserConfiguration_args();
    args.setScopeId(scopeId);
    args.setInfo(info);
    sendBase("getUserConfiguration", args);
  }

  public ServiceConfiguration recv_getUserConfiguration() throws AuthenticationException, UnavailableException, TException
  {
    ServiceApi.getUserConfiguration_result result = new ServiceApi.getUserConfiguration_result();
    // receiveBase rejects a reply whose sequence id differs from the one sendBase last issued, so
    // a stray reply from an earlier unread call fails here.
    receiveBase(result, "getUserConfiguration");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getUserConfiguration failed: unknown result");
  }

  /**
   * Same request shape as getVersionDetailsWithNoAuth, but its reply may also carry an
   * AuthenticationException.
   */
  public VersionDetailsResponse getVersionDetails(String scopeId, VersionDetailsRequestType info) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    send_getVersionDetails(scopeId, info);
    return recv_getVersionDetails();
  }

  public void send_getVersionDetails(String scopeId, VersionDetailsRequestType info) throws TException {
    ServiceApi.getVersionDetails_args args = new ServiceApi.getVersionDetails_args();
    args.setScopeId(scopeId);
    args.setInfo(info);
    sendBase("getVersionDetails", args);
  }

  public VersionDetailsResponse recv_getVersionDetails() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    ServiceApi.getVersionDetails_result result = new ServiceApi.getVersionDetails_result();
    receiveBase(result, "getVersionDetails");
    // Checks success, then ae, ipe, ue; for example a reply with ipe and ue both set throws the
    // InvalidParameterException.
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
    // The text names the method, which tells callers which of the five calls got an empty reply.
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getVersionDetails failed: unknown result");
  }

  /**
   * Sends the same scopeId and info as getVersionDetails, under a different method name.
   */
  public VersionDetailsResponse getVersionDetailsWithNoAuth(String scopeId, VersionDetailsRequestType info) throws InvalidParameterException, UnavailableException, TException
  {
    send_getVersionDetailsWithNoAuth(scopeId, info);
    return recv_getVersionDetailsWithNoAuth();
  }

  public void send_getVersionDetailsWithNoAuth(String scopeId, VersionDetailsRequestType info) throws TException {
    ServiceApi.getVersionDetailsWithNoAuth_args args = new ServiceApi.getVersionDetailsWithNoAuth_args();
    args.setScopeId(scopeId);
    args.setInfo(info);
    sendBase("getVersionDetailsWithNoAuth", args);
  }

  public VersionDetailsResponse recv_getVersionDetailsWithNoAuth() throws InvalidParameterException, UnavailableException, TException
  {
    ServiceApi.getVersionDetailsWithNoAuth_result result = new ServiceApi.getVersionDetailsWithNoAuth_result();
    receiveBase(result, "getVersionDetailsWithNoAuth");
    // Only ipe and ue are mapped; a reply with neither and no success becomes MISSING_RESULT.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getVersionDetailsWithNoAuth failed: unknown result");
  }

}
