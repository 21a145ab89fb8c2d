package app.push

/**
 * Messaging token management interface.
 */
interface TokenManager {
    /**
     * Requests a messaging token.
     *
     * @param tokenCallback Called once a token has been retrieved.
     *
     * @param deleteFirst If true, the existing token is deleted first.
     */
    fun requestToken(tokenCallback: TokenCallback, deleteFirst: Boolean)

    /**
     * Deletes the current token.
     *
     * @param deleteComplete Callback function when the token has been removed.
     */
    fun deleteToken(deleteComplete: DeleteCompleteListener?)
}
