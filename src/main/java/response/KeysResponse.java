package response;

/**
 * Reply to the key list: the keys.
 */
public class KeysResponse extends ListResponse {
}
