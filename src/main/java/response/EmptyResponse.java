package response;

/**
 * A reply that carries no result.
 */
public class EmptyResponse {
}
