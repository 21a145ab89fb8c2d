/*
 * Wraps three blocking Thrift calls, authenticate, getScopeId and logout, each split into a send_
 * step that writes the request and a recv_ step that reads its reply. A reply yields the success
 * value if set, otherwise the first non-null declared exception field, otherwise a
 * TApplicationException for a missing result. Requests and replies share one protocol, so code
 * that drives send_ and recv_ directly must read each reply before writing the next request on the
 * same client.
 */
package api.client;

import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Core;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class AuthClient extends ApiClientBase {

  /**
   * Giving the same protocol as both input and output means each reply is read from the protocol
   * its request was written to.
   */
  public AuthClient(TProtocol prot) {
    super(prot, prot);
  }

  public AuthenticationResponse authenticate(AuthenticationCredentials credentials) throws AuthenticationException, UnavailableException, TException
  {
    // Blocks in recv_authenticate until the reply arrives; transport failures surface as
    // TException subclasses.
    send_authenticate(credentials);
    return recv_authenticate();
  }

  public void send_authenticate(AuthenticationCredentials credentials) throws TException {
    Core.authenticate_args args = new Core.authenticate_args();
    args.setCredentials(credentials);
    // sendBase stamps the message with the method name and a fresh sequence id, which receiveBase
    // compares with the reply's id.
    sendBase("authenticate", args);
  }

  public AuthenticationResponse recv_authenticate() throws AuthenticationException, UnavailableException, TException
  {
    Core.authenticate_result result = new Core.authenticate_result();
    receiveBase(result, "authenticate");
    // Success is tested before any exception field, so a reply carrying a value returns it even if
    // an exception field is also filled.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    // Reached only when the reply set neither success nor ae nor ue.
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "authenticate failed: unknown result");
  }

  public String getScopeId(String auth) throws AuthenticationException, TException
  {
    send_getScopeId(auth);
    return recv_getScopeId();
  }

  public void send_getScopeId(String auth) throws TException {
    Core.getScopeId_args args = new Core.getScopeId_args();
    args.setAuth(auth);
    sendBase("getScopeId", args);
  }

  public String recv_getScopeId() throws AuthenticationException, TException
  {
    Core.getScopeId_result result = new Core.getScopeId_result();
    receiveBase(result, "getScopeId");
    if (result.isSetSuccess()) {
      return result.success;
    }
    // getScopeId declares no UnavailableException, so ae is the one exception field checked here.
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getScopeId failed: unknown result");
  }

  public BasicResult logout(String auth) throws AuthenticationException, UnavailableException, TException
  {
    send_logout(auth);
    return recv_logout();
  }

  public void send_logout(String auth) throws TException {
    Core.logout_args args = new Core.logout_args();
    args.setAuth(auth);
    sendBase("logout", args);
  }

  public BasicResult recv_logout() throws AuthenticationException, UnavailableException, TException
  {
    Core.logout_result result = new Core.logout_result();
    receiveBase(result, "logout");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "logout failed: unknown result");
  }

}
