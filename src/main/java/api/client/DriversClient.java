/*
 * Fetches a DriversResponse for a scope id and a DriversRequest as one blocking Thrift call, split
 * into send_getDrivers and recv_getDrivers. Both steps use the one protocol given to the
 * constructor, so each request's reply must be read before the next request goes out.
 */
package api.client;

import com.drarorio.api.v3.definition.data.DriversRequest;
import com.drarorio.api.v3.definition.data.DriversResponse;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.DriversService;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class DriversClient extends ApiClientBase {

  public DriversClient(TProtocol prot) {
    super(prot, prot);
  }

  public DriversResponse getDrivers(String scopeId, DriversRequest driversRequest) throws AuthenticationException, UnavailableException, InvalidParameterException, TException
  {
    send_getDrivers(scopeId, driversRequest);
    return recv_getDrivers();
  }

  public void send_getDrivers(String scopeId, DriversRequest driversRequest) throws TException {
    DriversService.getDrivers_args args = new DriversService.getDrivers_args();
    args.setScopeId(scopeId);
    args.setDriversRequest(driversRequest);
    // sendBase bumps the client's sequence id; recv_getDrivers fails if the reply's id differs,
    // which catches a skipped or doubled receive.
    sendBase("getDrivers", args);
  }

  public DriversResponse recv_getDrivers() throws AuthenticationException, UnavailableException, InvalidParameterException, TException
  {
    DriversService.getDrivers_result result = new DriversService.getDrivers_result();
    receiveBase(result, "getDrivers");
    if (result.isSetSuccess()) {
      return result.success;
    }
    // Exceptions are checked ae, ue, ipe here, unlike the ae, ipe, ue order in the discount and
    // diagnostics clients.
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDrivers failed: unknown result");
  }

}
