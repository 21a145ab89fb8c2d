/*
 * Reads the error body of a failed Retrofit response as text and decodes it with Gson into
 * ErrorData. Any exception along the way, such as a missing body or malformed JSON, yields null.
 */
package com.ixsafen.api.client;

import com.google.gson.Gson;
import com.ixsafen.api.client.data.ErrorData;

import retrofit2.Response;

public class GsonErrorParser implements ErrorParser {

    private Gson gson;

    GsonErrorParser(Gson gson) {
        this.gson = gson;
    }

    static public ErrorParser create() {
        Gson gson = new Gson();
        return new GsonErrorParser(gson);
    }

    @Override
    public ErrorData parseError(Response response) {
        try {
            String text = response.errorBody().string();
            return gson.fromJson(text, ErrorData.class);
        } catch (Exception e) {
            return null;
        }
    }
}
