/*
 * Wraps the two calls of the Notifications Thrift service, which register and deregister a session
 * for mobile push notifications. Each public call writes a request through its send method and
 * then reads the reply through its receive method. The receive method turns the reply into the
 * success value or one of the declared exceptions. The send and receive halves are public so a
 * caller can run them separately, as long as each receive follows its own send.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.DeregisterForMobilePushNotificationsResult;
import com.drarorio.api.v3.definition.services.DeregistrationSpecification;
import com.drarorio.api.v3.definition.services.Notifications;
import com.drarorio.api.v3.definition.services.RegisterForMobilePushNotificationsResult;
import com.drarorio.api.v3.definition.services.RegistrationSpecification;

import org.apache.thrift.TException;

/**
 * The Notifications Interface.
 * 
 * This interface provides a means of registering and deregistering for mobile push notifications.
 */
public class NotificationsClient extends ApiClientBase {
    public NotificationsClient(org.apache.thrift.protocol.TProtocol prot)
    {
      // The same protocol object is passed for both base-class arguments, so one object serves
      // both.
      super(prot, prot);
    }
  
    public RegisterForMobilePushNotificationsResult registerForPushNotifications(String sessionId, RegistrationSpecification registrationSpecification) throws AuthenticationException, UnavailableException, InvalidParameterException, TException
    {
      // Sending must come first, because receiveRegisterResult reads the reply to the request
      // written here.
      sendRegisterRequest(sessionId, registrationSpecification);
      return receiveRegisterResult();
    }
    
    public RegisterForMobilePushNotificationsResult receiveRegisterResult() throws AuthenticationException, UnavailableException, InvalidParameterException, TException
    {
      Notifications.registerForPushNotifications_result result = new Notifications.registerForPushNotifications_result();
      receiveBase(result, "registerForPushNotifications");
      // A set success value is returned before any exception field is looked at; otherwise the
      // first non-null one in the order ae, ue, ipe is thrown.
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
      // Reached only when the reply carries neither a success value nor any declared exception, so
      // the caller gets MISSING_RESULT naming the call.
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "registerForPushNotifications failed: unknown result");
    }
    
    public DeregisterForMobilePushNotificationsResult deregisterForPushNotifications(String sessionId, DeregistrationSpecification deregistrationSpecification) throws AuthenticationException, UnavailableException, InvalidParameterException, TException
    {
      sendDeregisterRequest(sessionId, deregistrationSpecification);
      return receiveDeregisterResult();
    }
    
    public DeregisterForMobilePushNotificationsResult receiveDeregisterResult() throws AuthenticationException, UnavailableException, InvalidParameterException, TException
    {
      Notifications.deregisterForPushNotifications_result result = new Notifications.deregisterForPushNotifications_result();
      receiveBase(result, "deregisterForPushNotifications");
      // Same order as the register reply: success, then ae, ue and ipe.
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
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "deregisterForPushNotifications failed: unknown result");
    }

    public void sendRegisterRequest(String sessionId, RegistrationSpecification registrationSpecification) throws TException
    {
      Notifications.registerForPushNotifications_args args = new Notifications.registerForPushNotifications_args();
      args.setSessionId(sessionId);
      args.setRegistrationSpecification(registrationSpecification);
      // The name given to sendBase here is the same one receiveRegisterResult passes to
      // receiveBase, so the two strings must change together.
      sendBase("registerForPushNotifications", args);
    }

  public void sendDeregisterRequest(String sessionId, DeregistrationSpecification deregistrationSpecification) throws TException
  {
    Notifications.deregisterForPushNotifications_args args = new Notifications.deregisterForPushNotifications_args();
    args.setSessionId(sessionId);
    args.setDeregistrationSpecification(deregistrationSpecification);
    // Paired by name with the receiveBase call in receiveDeregisterResult.
    sendBase("deregisterForPushNotifications", args);
  }
}
