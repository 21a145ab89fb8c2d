/*
 * Carries a session token that cannot change after construction; toString prints the full token
 * between quotes.
 */
package com.solraria.kaas.library.external;

public class SessionRequest {
    private final String token;

    public SessionRequest(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "SessionRequest{" +
                "\n\ttoken='" + token + '\'' +
                "\n}";
    }
}
