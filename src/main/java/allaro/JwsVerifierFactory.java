package allaro;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.KeyTypeException;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.ECDSAVerifier;
import com.nimbusds.jose.crypto.MACVerifier;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.crypto.impl.ECDSAProvider;
import com.nimbusds.jose.crypto.impl.MACProvider;
import com.nimbusds.jose.crypto.impl.RSASSAProvider;
import com.nimbusds.jose.jca.JCAContext;
import com.nimbusds.jose.proc.JWSVerifierFactory;

import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Creates a JWS key handler for the algorithm of a JWS header, backed by a
 * secret key, an RSA public key or an EC public key.
 */
public class JwsVerifierFactory implements JWSVerifierFactory {

    static {
        // Insertion order keeps the secret-key algorithms first, then RSA, then EC; an algorithm
        // in several sets appears once.
        Set<JWSAlgorithm> algs = new LinkedHashSet<>();
        algs.addAll(MACProvider.SUPPORTED_ALGORITHMS);
        algs.addAll(RSASSAProvider.SUPPORTED_ALGORITHMS);
        algs.addAll(ECDSAProvider.SUPPORTED_ALGORITHMS);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
    }

    /**
     * Assigned in the static block above; callers cannot modify it.
     */
    public static final Set<JWSAlgorithm> SUPPORTED_ALGORITHMS;

    private final JCAContext jcaContext = new JCAContext();

    /**
     * Creates the handler for the algorithm of the given header from the
     * given key.
     *
     * @param header The JSON Web Signature (JWS) header.
     * @param key    The key for the JWS algorithm. Must be of the
     *               correct type for the algorithm.
     *
     * @return A matching handler that uses this factory's JCA provider.
     *
     * @throws JOSEException If the {@code alg} parameter is not supported
     *                       or the key type is invalid.
     */
    public JWSVerifier createJWSVerifier(final JWSHeader header, final Key key)
            throws JOSEException {

        JWSVerifier verifier;

        // Checked in this order; the first set containing the algorithm fixes the required key
        // type.
        if (MACProvider.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm())) {
            // A null key also fails this check and raises KeyTypeException, not
            // NullPointerException.
            if (!(key instanceof SecretKey)) {
                throw new KeyTypeException(SecretKey.class);
            }
            SecretKey hmacKey = (SecretKey) key;

            verifier = new MACVerifier(hmacKey);

        } else if (RSASSAProvider.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm())) {

            if (!(key instanceof RSAPublicKey)) {
                throw new KeyTypeException(RSAPublicKey.class);
            }
            RSAPublicKey rsaKey = (RSAPublicKey) key;

            verifier = new RSASSAVerifier(rsaKey);

        } else if (ECDSAProvider.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm())) {

            if (!(key instanceof ECPublicKey)) {
                throw new KeyTypeException(ECPublicKey.class);
            }
            ECPublicKey ecKey = (ECPublicKey) key;

            verifier = new ECDSAVerifier(ecKey);

        } else {
            // Any algorithm outside the three sets, including a null one, ends here.
            throw new JOSEException("Unsupported JWS algorithm: " + header.getAlgorithm());
        }

        // Done after the branches so every handler type is given the same setting from this
        // factory's JCA context.
        verifier.getJCAContext().setProvider(jcaContext.getProvider());
        return verifier;
    }

    /**
     * Returns the Java Cryptography Architecture (JCA) context.
     *
     * @return The JCA context, can contain provider declarations.
     */
    @Override
    public JCAContext getJCAContext() {

        return jcaContext;
    }

    @Override
    public Set<JWSAlgorithm> supportedJWSAlgorithms() {
        return SUPPORTED_ALGORITHMS;
    }
}
