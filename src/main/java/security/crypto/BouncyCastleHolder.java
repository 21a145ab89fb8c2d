package security.crypto;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Holder class for BouncyCastle.  Will only create an instance of BC if it's actually needed.
 * We'll create an instance once and that instance will be used forever.
 */
public final class BouncyCastleHolder {

    /**
     * Null until the first getProvider call; that same instance is returned afterwards.
     */
    private static BouncyCastleProvider provider;


    /**
     * @return an instance of BouncyCastleProvider.  Cached for future use.
     */
    public static BouncyCastleProvider getProvider() {
        // Created lazily, on first request only.
        if (provider == null) {
            provider = new BouncyCastleProvider();
        }

        return provider;
    }

}
