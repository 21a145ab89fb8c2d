package app.push

/**
 * Callback for received tokens.
 */
interface TokenCallback {
    /**
     * Function to be called after a token is received.
     *
     * @param token the received token.
     */
    fun onToken(token: String)
}
