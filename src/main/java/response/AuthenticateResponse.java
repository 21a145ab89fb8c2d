package response;

/**
 * Reply to authentication: the token that signs the next requests.
 */
public class AuthenticateResponse extends StringResponse {
}
