/*
 * Write callback for the second token frame of a ConnectTask. Once that write reports, it starts
 * the manager's synthesis fetcher, but only if the task uses authentication.
 */
package action;

import android.util.Log;

import com.callebex.sdk.core.tool.OtaLogger;

import gatt.WriteCallback;

final class TokenPart2Listener implements WriteCallback {
    private ConnectTask connectTask;

    TokenPart2Listener(ConnectTask connectTask) {
        this.connectTask = connectTask;
    }

    @Override
    public final void onTokenPart1Written() {
        OtaLogger.log(Log.DEBUG, "BleManager", "token part 2 written !");

        if (this.connectTask.useAuth) {
            BleManager.getSynthesisFetcher(this.connectTask.manager).start();
        }
    }
}
