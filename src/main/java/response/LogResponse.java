package response;

/**
 * Reply to sent logs.
 */
public class LogResponse extends EmptyResponse {
}
