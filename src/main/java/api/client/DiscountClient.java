/*
 * Requests a Discount for a scope id and a discount-code request as one blocking Thrift call,
 * written by send_getDiscount and read back by recv_getDiscount. Calls must alternate send then
 * receive on a client, since both directions share one protocol.
 */
package api.client;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Discount;
import com.drarorio.api.v3.definition.services.DiscountCodeRequest;
import com.drarorio.api.v3.definition.services.Discounts;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class DiscountClient extends ApiClientBase {

  public DiscountClient(TProtocol prot) {
    super(prot, prot);
  }

  public Discount getDiscount(String scopeId, DiscountCodeRequest discountCodeRequest) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    send_getDiscount(scopeId, discountCodeRequest);
    return recv_getDiscount();
  }

  public void send_getDiscount(String scopeId, DiscountCodeRequest discountCodeRequest) throws TException {
    Discounts.getDiscount_args args = new Discounts.getDiscount_args();
    args.setScopeId(scopeId);
    args.setDiscountCodeRequest(discountCodeRequest);
    sendBase("getDiscount", args);
  }

  public Discount recv_getDiscount() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    Discounts.getDiscount_result result = new Discounts.getDiscount_result();
    receiveBase(result, "getDiscount");
    // Checks run success, then ae, ipe, ue; the first non-null exception is the one thrown, so a
    // reply with only ipe set throws InvalidParameterException.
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
    // Reached when the reply filled no field at all.
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDiscount failed: unknown result");
  }

}
