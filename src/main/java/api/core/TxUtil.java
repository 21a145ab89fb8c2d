/*
 * Builds text labels for ApiCall objects: a detailed one for a verbose log line, and a short one
 * recorded in the TransactionLog for each logged request.
 */
package api.core;

import android.util.Log;

import java.util.Locale;

import api.ApiCall;
import transactions.TransactionLog;

public class TxUtil {

    public static <T> void logRequest(ApiCall<T> request) {
        ApiManager.log(Log.VERBOSE, "TxUtil", String.format(
                Locale.getDefault(),
                "FLO_NET_ACCESS (%s auth) | %s",
                request.requiresAuth() ? "w/" : "no",
                describeRequest(request)));

        TransactionLog.getInstance().record(getRequestName(request));
    }

    /**
     * Describe an Api call as a string
     * @param request Request to describe
     * @param <T> Response type
     * @return String describing request type
     */
    public static  <T> String describeRequest(ApiCall<T> request) {
        // Given name "Fetch", endpoints A and B and operation "get", this yields "Fetch::A|B.get".
        // An empty name drops the "::", and a null operation leaves only the name.
        StringBuilder buffer = new StringBuilder();
        buffer.append(request.name());
        if( request.operationName() != null ) {
            if( buffer.length() > 0 ) {
                buffer.append("::");
            }

            for(int i = 0; i < request.endpoints().size(); i++ ) {
                if( i > 0 ) buffer.append("|");
                buffer.append(request.endpoints().get(i).getName());
            }

            buffer.append(".");
            buffer.append(request.operationName());
        }

        return buffer.toString();
    }

    public static  <T> String getRequestName(ApiCall<T> request) {
        StringBuilder buffer = new StringBuilder();
        // Prefers "firstEndpoint.operation", such as "A.get", or ".get" when there are no
        // endpoints. Otherwise it falls back to the call's name, then to its simple class name.
        if( request.operationName() != null ) {
            if( request.endpoints().size() > 0 ) {
                buffer.append(request.endpoints().get(0).getName());
            }

            buffer.append(".");
            buffer.append(request.operationName());

        } else if( request.name() != null ) {
            buffer.append(request.name());

        } else {
            String className = request.getClass().getSimpleName();
            buffer.append(className);
        }

        return buffer.toString();
    }

}
