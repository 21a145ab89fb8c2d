/*
 * Cache request for the current discount, stored under the key Discount for one hour, not
 * locale-bound, and kept in the persistent cache rather than in files. Its fetch calls getDiscount
 * on the discounts endpoint with an empty request and turns a missing or unset discount into a
 * TException, so the fetch fails instead of returning an empty value.
 */
package apicache;

import com.drarorio.api.v3.definition.data.EmptyRequest;
import com.drarorio.api.v3.definition.services.Discount;
import com.drarorio.api.v3.definition.services.DiscountCodeRequest;

import api.ApiCall;
import api.client.ApiClientBase;
import api.client.DiscountClient;

import com.torsavan.ApiEndpoint;
import io.ThriftFetcher;

import org.apache.thrift.TException;

/**
 * CacheRequest to facilitate the retrieval and caching of Discount instances
 */
public class DiscountCache extends CacheRequest<Discount> {

    @Override
    public ApiCall<Discount> createTask(Object args) {
        return new ThriftFetcher<Discount>(this, ApiEndpoint.DISCOUNTS_API, "getDiscount") {
            @Override
            public Discount fetch(String token, ApiClientBase client) throws TException {
                final DiscountCodeRequest request = new DiscountCodeRequest();
                request.setRequest(new EmptyRequest());
                // The client passed in is cast to DiscountClient, so this fetcher relies on the
                // endpoint supplying that client type.
                Discount discount = ((DiscountClient) client).getDiscount(token, request);
                //if no discount, make this an error by throwing an exception
                if(discount == null || !discount.isSet()) {
                    throw new TException("Discount is not set");
                }
                return discount;
            }
        };
    }

    @Override
    public long getMaxAge() {
        return HOUR_MILLIS;
    }

    @Override
    public String getKey() {
        // A fixed key, so every instance shares one cache entry and one pending callback list.
        return "Discount";
    }

    @Override
    public boolean isLarge() {
        return false;
    }

    @Override
    public boolean isLocaleBound() {
        return false;
    }
}
