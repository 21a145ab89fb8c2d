package response;

/**
 * Reply to a key creation: the key.
 */
public class CreateKeyResponse extends KeyRequestResponse {
}
