/*
 * Creates and opens secure stores, each made of a .p12 key store file and a sibling directory
 * under a common parent. ensureInitialized must run first. It installs a BouncyCastle provider at
 * the top of the provider list and builds the shared KeyStoreHelper, which create uses and
 * SecureStore reads through getHelper. create generates a master key pair and certificate and
 * saves them under fixed aliases. It then writes the key store to name.p12, makes the store
 * directory, and reopens the store through open.
 */
package app.secure2;

import com.selveto.ProviderNotSpecifiedException;
import com.selveto.SecureStoreExistsException;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import keystore.KeyStoreHelper;
import logging.Logger2;

/**
 * Keep track of the stores.
 */

public final class SecureStoreManager {
    /**
     * Set once by installProvider; volatile so the unsynchronized null checks elsewhere see the
     * published helper.
     */
    private static volatile KeyStoreHelper bcHelper;

    /**
     * keySize goes to the key pair generator; the password protects both the key store file and
     * the private key entry.
     */
    public static SecureStore create(
            String where, String name, int keySize, char[] password) throws Exception {
        if (bcHelper == null) {
            throw new ProviderNotSpecifiedException();
        }

        File destDir = new File(where, name);
        // Only the directory is checked, not the .p12 file.
        if (destDir.exists()) {
            throw new SecureStoreExistsException();
        }

        KeyPair pair = bcHelper.getKeyPairGenerator(keySize).generateKeyPair();
        Certificate cert = bcHelper.createCertificate(pair);

        // store the master certificate
        bcHelper.getKeyStore().setCertificateEntry("master-key", cert);

        // add the private key (certs already added with above)
        bcHelper.setKeyEntry("master-key-pri", pair.getPrivate(), cert, password);

        FileOutputStream tos = new FileOutputStream(new File(where, name + ".p12"));
        try {
            bcHelper.getKeyStore().store(tos, password);
            tos.flush();
        } finally {
            // Closed even when store throws.
            tos.close();
        }

        // The directory is made only after the key store is saved, so a failed save leaves no
        // directory and passes this check on a retry.
        new File(where, name).mkdirs();

        // Reopening reloads the file just written, the same way a later open would.
        return open(where, name, password);
    }

    public static void ensureInitialized() {
        if (bcHelper == null) {
            installProvider();
        }
    }

    private static synchronized void installProvider() {
        // The second null check under the lock keeps concurrent first calls from installing twice.
        if (bcHelper == null) {
            Provider bcProvider = new BouncyCastleProvider();

            Provider existing = Security.getProvider(bcProvider.getName());
            Security.removeProvider(bcProvider.getName());
            // Any same-named provider is removed first, then this one goes to position 1 so it
            // wins lookups that name no provider.
            Security.insertProviderAt(bcProvider, 1);
            Provider inserted = Security.getProvider(bcProvider.getName());

            bcHelper = new KeyStoreHelper(bcProvider);
            if (existing != null) {
                Logger2.w("SecureStoreManager",
                        "Found bundled BC provider v" +
                                existing.getVersion() +
                                " - replaced with BC provider v" +
                                inserted.getVersion());
            } else {
                Logger2.w("SecureStoreManager",
                        "No bundled BC provider found - inserted BC provider v" +
                                inserted.getVersion());
            }
        }
    }

    public static KeyStoreHelper getHelper() { return bcHelper; }

    /**
     * No existence check here; the SecureStore constructor throws SecureStoreNotFoundException
     * when the .p12 is missing.
     */
    public static SecureStore open(String where, String name, char[] password) throws Exception {
        return new SecureStore(where, name, password);
    }

}
