/*
 * Keeps one app.secure2.SecureStore with id "store" in the app's files directory and opens it
 * lazily on the first get or put. openStore tries to create the store first and opens it when it
 * already exists. If opening fails, it deletes the store files and starts over once. storeCreated
 * guards that retry, so a second failure raises SecureStoreCreationException instead of looping.
 * The password passed to create and open comes from getPassword.
 */
package app.secure;

import java.io.File;

import app.auth.CorePreferences;
import app.network.AndroidUtils;
import app.secure2.SecureStoreManager;
import com.selveto.SecureStoreCreationException;
import com.selveto.SecureStoreExistsException;
import logging.Logger2;

public class SecureStore {

    /**
     * Set once a failed open has triggered a rebuild. put and get reset it before each lazy open,
     * so each open gets one rebuild.
     */
    private static boolean storeCreated;
    public static app.secure2.SecureStore store;

    public static synchronized void clear() {
        String storeId = "store";
        deleteStore(storeId);
        store = null;
    }

    /**
     * Deletes the plain files inside the store directory, then the directory, then a ".p12" file
     * beside it; failed deletes are ignored.
     */
    public static void deleteStore(String storeId) {
        File storeDir = new File(getDirectory(), storeId);
        if (storeDir.isDirectory()) {
            File[] files = storeDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            storeDir.delete();
        }

        File storeFile = new File(getDirectory(), storeId + ".p12");
        if (storeFile.isFile()) {
            storeFile.delete();
        }
    }

    public static synchronized void put(String key, String value) throws SecureStoreCreationException {
        initialize();

        if (store == null) {
            storeCreated = false;
            store = openStore();
        }

        store.putValue(key, value);
    }

    public static synchronized String get(String key) throws SecureStoreCreationException {
        initialize();

        if (store == null) {
            storeCreated = false;
            store = openStore();
        }

        return store.getValue(key);
    }

    public static synchronized String getDirectory() {
        return CorePreferences.getAppContext().getFilesDir().getAbsolutePath();
    }

    public static synchronized app.secure2.SecureStore openStore() throws SecureStoreCreationException {
        String storeId = "store";
        String password;

        try {
            try {
                int storeSize = 1024;

                password = getPassword();
                store = SecureStoreManager.create(getDirectory(), storeId, storeSize, password.toCharArray());
            } catch (SecureStoreExistsException e) {
                try {
                    store = SecureStoreManager.open(getDirectory(), storeId, getPassword().toCharArray());
                } catch (Exception e1) {
                    // Delete corrupt store, then try to recreate
                    Logger2.warnException("AndroidSecureStore", "Failed to load existing store", e1);
                    // The recursive call runs with storeCreated set to true, so a second failed
                    // open throws. The outer catch then logs it and throws a new
                    // SecureStoreCreationException.
                    if (storeCreated) {
                        throw new SecureStoreCreationException();
                    } else {
                        clear();
                        storeCreated = true;
                        return openStore();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.warnException("AndroidSecureStore", "Failed to create store", e);
            throw new SecureStoreCreationException();
        }

        return store;
    }

    public static synchronized String getPassword() throws SecurityException {
        return AndroidUtils.getCurrentBuildId();
    }

    public static synchronized void initialize() {
        SecureStoreManager.ensureInitialized();
    }

}
