package response;

/**
 * Reply to a clock request: the signed time for the vehicle's module.
 */
public class RtcTimeResponse extends StringResponse {
}
