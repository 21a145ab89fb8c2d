package response;

/**
 * Reply to a token request: the key with its virtual keys.
 */
public class GenerateTokenResponse extends KeyRequestResponse {
}
