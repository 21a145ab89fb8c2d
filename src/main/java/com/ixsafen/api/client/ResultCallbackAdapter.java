/*
 * Converts Retrofit's two outcomes into the three of ResultCallback. A 2xx response becomes
 * onSuccess and a transport failure becomes onFailure. Any other response becomes onError, unless
 * its parsed body marks an expired token.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.ErrorData;
import com.ixsafen.api.client.exception.TokenExpiredException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit response to a ResultCallback. An error body of type "expired_token" becomes a
 * TokenExpiredException, as on the stream paths.
 */
class ResultCallbackAdapter<T> implements Callback<T> {
    private final ResultCallback<T> callback;
    private final ErrorParser errorParser;

    ResultCallbackAdapter(ResultCallback<T> callback, ErrorParser errorParser) {
        this.callback = callback;
        this.errorParser = errorParser;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // The body may be null for a successful response with no content.
            callback.onSuccess(response.body());
            return;
        }
        ErrorData errorData = errorParser.parseError(response);
        // Each null check sends an unreadable body, or one without an error object, on to onError;
        // a 401 whose type is expired_token goes to onFailure instead.
        if (errorData != null && errorData.getError() != null && "expired_token".equals(errorData.getError().getType())) {
            callback.onFailure(new TokenExpiredException());
        } else {
            callback.onError(response.code(), errorData);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        callback.onFailure(throwable);
    }
}
