/*
 * Callback that receives a CalleBexService once it is ready for use.
 */
package callebex;

import com.callebex.sdk.service.CalleBexService;

public interface CalleBexServiceCallback {
    void onServiceReady(CalleBexService service);
}
