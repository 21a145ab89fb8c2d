package response;

/**
 * Reply to a key enabling: the key.
 */
public class EnableKeyResponse extends KeyRequestResponse {
}
