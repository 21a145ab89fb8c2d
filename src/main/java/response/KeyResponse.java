package response;

/**
 * Reply to a key look-up: the key.
 */
public class KeyResponse extends KeyRequestResponse {
}
