package allaro;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.KeyTypeException;
import com.nimbusds.jose.crypto.impl.r_2;
import com.nimbusds.jose.crypto.impl.v_2;
import com.nimbusds.jose.crypto.impl.z_2;

import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

import tk.e_2;

import uk.c_2;
import uk.d_2;
import uk.f_2;

import yk.b_2;

/**
 * Creates a JWS key handler for the algorithm of a JWS header, backed by a
 * secret key, an RSA public key or an EC public key.
 */
public class JwsSignerFactory implements yk.a_2 {

    static {
        // Insertion order keeps the secret-key algorithms first, then RSA, then EC; an algorithm
        // in several sets appears once.
        Set<JWSAlgorithm> algs = new LinkedHashSet<>();
        algs.addAll(v_2.d);
        algs.addAll(z_2.c);
        algs.addAll(r_2.c);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
    }

    /**
     * Assigned in the static block above; callers cannot modify it.
     */
    public static final Set<JWSAlgorithm> SUPPORTED_ALGORITHMS;

    private final b_2 jcaContext = new b_2();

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
    public e_2 createSigner(final JWSHeader header, final Key key)
            throws JOSEException {

        e_2 signer;

        // Checked in this order; the first set containing the algorithm fixes the required key
        // type.
        if (v_2.d.contains(header.u())) {
            // A null key also fails this check and raises KeyTypeException, not
            // NullPointerException.
            if (!(key instanceof SecretKey)) {
                throw new KeyTypeException(SecretKey.class);
            }
            SecretKey hmacKey = (SecretKey) key;

            signer = new d_2(hmacKey);

        } else if (z_2.c.contains(header.u())) {

            if (!(key instanceof RSAPublicKey)) {
                throw new KeyTypeException(RSAPublicKey.class);
            }
            RSAPublicKey rsaKey = (RSAPublicKey) key;

            signer = new f_2(rsaKey);

        } else if (r_2.c.contains(header.u())) {

            if (!(key instanceof ECPublicKey)) {
                throw new KeyTypeException(ECPublicKey.class);
            }
            ECPublicKey ecKey = (ECPublicKey) key;

            signer = new c_2(ecKey);

        } else {
            // Any algorithm outside the three sets, including a null one, ends here.
            throw new JOSEException("Unsupported JWS algorithm: " + header.u());
        }

        // Done after the branches so every handler type is given the same setting from this
        // factory's JCA context.
        signer.getJCAContext().c(jcaContext.a());
        return signer;
    }

    /**
     * Returns the Java Cryptography Architecture (JCA) context.
     *
     * @return The JCA context, can contain provider declarations.
     */
    @Override
    public b_2 getJCAContext() {

        return jcaContext;
    }
}
