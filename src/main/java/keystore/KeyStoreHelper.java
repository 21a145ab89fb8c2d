package keystore;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * The secure store's PKCS12 key store under one security provider: it makes the RSA master key
 * pair and its self-signed certificate, and holds the entries that the store saves in its .p12.
 */
public class KeyStoreHelper {
    private static final String MASTER_ALIAS = "master-key";
    private static final long VALIDITY_MILLIS = TimeUnit.DAYS.toMillis(365L * 30);

    private final Provider provider;
    private KeyStore keyStore;

    public KeyStoreHelper(Provider provider) {
        this.provider = provider;
    }

    /** Empty until a .p12 is loaded into it. */
    public synchronized KeyStore getKeyStore() throws Exception {
        if (keyStore == null) {
            keyStore = KeyStore.getInstance("PKCS12", provider);
            keyStore.load(null, null);
        }
        return keyStore;
    }

    public KeyPairGenerator getKeyPairGenerator(int keySize) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", provider);
        generator.initialize(keySize);
        return generator;
    }

    /** A certificate for the pair's public key, signed with its own private key. */
    public Certificate createCertificate(KeyPair pair) throws Exception {
        X500Name name = new X500Name("CN=SecureStore");
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                new Date(now), new Date(now + VALIDITY_MILLIS), name, pair.getPublic());
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").setProvider(provider).build(pair.getPrivate());
        return new JcaX509CertificateConverter().setProvider(provider).getCertificate(builder.build(signer));
    }

    public void setKeyEntry(String alias, Key key, Certificate certificate, char[] password) throws Exception {
        getKeyStore().setKeyEntry(alias, key, password, new Certificate[]{certificate});
    }

    /** The master certificate of the store last loaded or created. */
    public Certificate getCertificate() throws Exception {
        return getKeyStore().getCertificate(MASTER_ALIAS);
    }
}
