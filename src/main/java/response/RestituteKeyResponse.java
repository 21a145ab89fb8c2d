package response;

/**
 * Reply to a key's end: the key.
 */
public class RestituteKeyResponse extends KeyRequestResponse {
}
