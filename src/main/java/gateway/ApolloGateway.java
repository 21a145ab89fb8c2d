package gateway;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the parts of a dotted token such as a JWT.
 */
public final class ApolloGateway {

    private ApolloGateway() {
    }

    /** Decodes one base64url segment to text, or gives null when it isn't base64. */
    public static String decodeSegment(String segment) {
        try {
            return new String(Base64.decode(segment, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
