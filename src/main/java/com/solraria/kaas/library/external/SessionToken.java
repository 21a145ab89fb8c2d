package com.solraria.kaas.library.external;

/**
 * The session request token that the back end turns into a session response token.
 */
public class SessionToken {
    private final String token;

    public SessionToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return token;
    }
}
