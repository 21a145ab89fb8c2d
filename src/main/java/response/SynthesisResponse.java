package response;

/**
 * Reply to sent syntheses.
 */
public class SynthesisResponse extends EmptyResponse {
}
