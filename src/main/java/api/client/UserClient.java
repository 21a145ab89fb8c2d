/*
 * Fetches a User for a scope id in one blocking Thrift call, split into send_getUser and
 * recv_getUser over one shared protocol.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.User;
import com.drarorio.api.v3.definition.services.Users;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class UserClient extends ApiClientBase {

  public UserClient(TProtocol prot) {
    super(prot, prot);
  }

  public User getUser(String scopeId) throws AuthenticationException, UnavailableException, TException
  {
    // recv_getUser must run right after send_getUser; a second send before it would leave a reply
    // unread and break sequence matching.
    send_getUser(scopeId);
    return recv_getUser();
  }

  public void send_getUser(String scopeId) throws TException {
    Users.getUser_args args = new Users.getUser_args();
    args.setScopeId(scopeId);
    sendBase("getUser", args);
  }

  public User recv_getUser() throws AuthenticationException, UnavailableException, TException
  {
    Users.getUser_result result = new Users.getUser_result();
    receiveBase(result, "getUser");
    if (result.isSetSuccess()) {
      return result.success;
    }
    // Checked after success in the order ae then ue; with neither set the call ends in
    // MISSING_RESULT.
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getUser failed: unknown result");
  }

}
