package app.api.callback;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

/**
 * Base callback receiving an HTTP status and API code on failure.
 */
public interface ApiErrorListener {
    void onFailure(HttpStatus status, ApiCode code);
}
