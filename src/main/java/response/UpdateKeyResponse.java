package response;

/**
 * Reply to a key update: the key.
 */
public class UpdateKeyResponse extends KeyRequestResponse {
}
