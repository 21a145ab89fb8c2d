/*
 * Creates a throwaway TLS identity for a local test server. It runs the JDK's keytool to write a
 * PKCS12 store, then builds an SSLContext whose key managers and trust managers both come from
 * that one store. Because the certificate trusts itself, a client using this context's socket
 * factory accepts a server that uses the same context.
 */
package auth;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** The TLS context of a test's own HTTPS server on this machine, trusted by the client side too. */
public final class LocalTls {
    private LocalTls() {
    }

    /** A key pair and certificate for 127.0.0.1, made with the JDK's keytool. */
    public static SSLContext create(File folder) throws Exception {
        File store = new File(folder, "local.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-keyalg", "RSA", "-alias", "local", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "1", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "password")
                .inheritIO().start();
        // keytool's exit code must be 0; otherwise the store was not written and the test stops
        // here.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "password".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "password".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as the trust store, so the self-made certificate is trusted by
        // whoever uses this context.
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        // A null SecureRandom makes the context use the default source.
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }
}
