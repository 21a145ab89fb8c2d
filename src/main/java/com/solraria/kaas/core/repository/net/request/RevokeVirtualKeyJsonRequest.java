/*
 * Gson body naming the virtual key to revoke by a single id, sent under "id" and fixed once built.
 */
package com.solraria.kaas.core.repository.net.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class RevokeVirtualKeyJsonRequest {

    @SerializedName("id")
    @Keep
    private final String id;

    private RevokeVirtualKeyJsonRequest(Builder builder) {
        this.id = builder.id;
    }

    public String getId() {
        return id;
    }

    public static class Builder {
        private final String id;

        public Builder(String id) {
            this.id = id;
        }

        /**
         * Each call returns a new request holding the id given to the Builder, which may be null.
         */
        public RevokeVirtualKeyJsonRequest build() {
            return new RevokeVirtualKeyJsonRequest(this);
        }
    }
}
