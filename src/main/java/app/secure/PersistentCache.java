/*
 * Wraps one private SharedPreferences file, named after the package with a "_.persist" suffix,
 * behind synchronized typed getters and setters. When the preferences fail, including on a type
 * mismatch, getters return the caller's default and setters log the error instead of throwing. The
 * deprecated put methods go through storeObject, which Java-serializes an object, Base64-encodes
 * it and stores it as a string; getObject reverses those steps. Writes use apply, so they reach
 * memory at once and disk later.
 */
package app.secure;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import logging.Logger2;

public class PersistentCache {
    /**
     * Stays null when the constructor received no context.
     */
    SharedPreferences prefs;

    public PersistentCache(Context context) {
        // With a null context prefs stays null. Getters and setters then catch the
        // NullPointerException and return defaults or log it. clear, contains and remove throw
        // it.
        if (context == null) {
            return;
        }

        String prefsName = context.getPackageName() + "_.persist";
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Serializes value with ObjectOutputStream and stores it as a Base64 string under key. A value
     * that cannot be serialized fails in writeObject; the error is logged and nothing is written,
     * so any earlier entry for key stays.
     */
    private synchronized void storeObject(String key, Object value) {
        try {
            ObjectOutputStream oos;
            String serializedStoredcache;
            ByteArrayOutputStream baos;

            try {
                baos = new ByteArrayOutputStream();

                oos = new ObjectOutputStream(baos);
                oos.writeObject(value);
                oos.close();

                // DEFAULT mode may insert line breaks, and getObject decodes with the same mode.
                serializedStoredcache = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            } catch (Throwable exception) {
                Logger2.failure("PersistentCache", "Error while creating output stream for serialization", exception);
                return;
            }

            if (serializedStoredcache != null) {
                // With null prefs this throws, and the outer catch logs the error.
                SharedPreferences.Editor prefsEdit = prefs.edit();
                prefsEdit.putString(key, serializedStoredcache);

                prefsEdit.apply();

                if (Logger2.isLoggable(8)) {
                    Logger2.debug("PersistentCache", "serialized and stored "
                            + serializedStoredcache.length() + " characters");
                }
            } else {
                Logger2.info("PersistentCache", "storedcache is null after serialization");
            }

        } catch (Throwable e) {
            Logger2.failure("PersistentCache", "Error while creating output stream for serialization", e);
        }
    }

    public synchronized long getLong(String key, long defaultValue) {
        long result = defaultValue;
        try {
            // A key stored with another type makes getLong throw ClassCastException, which is
            // caught so that the default is returned.
            result = prefs.getLong(key, defaultValue);
        } catch (Throwable e) {
            Logger2.failure("PersistentCache", "Error while getting data", e);
        }
        return result;
    }

    public synchronized Object getObject(String key, Object defaultObject) {
        Object result = defaultObject;
        try {
            // A missing key yields an empty string. ObjectInputStream then reaches the end of the
            // stream while reading its header and throws EOFException, which is logged at debug
            // level and leaves the default.
            String restored = prefs.getString(key, "");
            if (Logger2.isLoggable(8)) {
                Logger2.debug("PersistentCache", "Retrieved from preferences "
                        + (restored == null ? "NULL" : restored.length())
                        + " characters");
            }

            ObjectInputStream ois;

            // A value not written by storeObject lacks the serialization header, so decoding or
            // reading fails and the default is returned.
            ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(restored, Base64.DEFAULT));
            ois = new ObjectInputStream(bais);
            Object obj = ois.readObject();
            // A stored null deserializes to null and also leaves the default.
            if (obj != null) {
                result = obj;
            }
        } catch (Throwable e) {
            // ignore if no stored data
            if (e instanceof EOFException) {
                Logger2.debug("PersistentCache", "Persistent cache value not found, using defaults for key: " + key);
            } else {
                Logger2.exception("PersistentCache", "Error decoding persistent cache value, using defaults for key: " + key, e);
            }
        }

        return result;
    }

    public synchronized String getString(String key, String defaultValue) {
        String result = defaultValue;
        try {
            result = prefs.getString(key, defaultValue);
        } catch (Throwable e) {
            Logger2.failure("PersistentCache", "Error while getting data", e);
        }
        return result;
    }

    public synchronized Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> ret;
        try {
            // The set is copied because SharedPreferences forbids changing the instance it
            // returns. A missing key with a null default makes the copy throw, and null is
            // returned.
            ret= new HashSet<>(prefs.getStringSet(key, defaultValue));
        } catch (Throwable e) {
            ret = defaultValue;
            Logger2.failure("PersistentCache", "Error while getting data", e);
        }
        return ret;
    }

    /**
     * Removes every entry in this preferences file, including serialized objects.
     */
    public synchronized void clear() {
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.clear();

        prefsEdit.apply();
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        boolean result = defaultValue;
        try {
            result = prefs.getBoolean(key, defaultValue);
        } catch (Throwable e) {
            Logger2.failure("PersistentCache", "Error while getting data", e);
        }
        return result;
    }

    public synchronized void putLong(String key, long value) {
        try {
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.putLong(key, value);

            prefsEdit.apply();
        } catch (Throwable e) {
            Logger2.exception("PersistentCache", "Error while storing data", e);
        }
    }

    public synchronized void putStringSet(String key, Set<String> ss) {
        try {
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.putStringSet(key, ss);

            prefsEdit.apply();
        } catch (Throwable e) {
            Logger2.exception("PersistentCache", "Error while storing data", e);
        }
    }

    public synchronized void putBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.putBoolean(key, value);

            prefsEdit.apply();
        } catch (Throwable e) {
            Logger2.exception("PersistentCache", "Error while storing data", e);
        }
    }

    public synchronized void putString(String key, String value) {
        try {
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.putString(key, value);

            prefsEdit.apply();
        } catch (Throwable e) {
            Logger2.exception("PersistentCache", "Error while storing data", e);
        }
    }

    /**
     * Read such values back with getObject; getString would return the Base64 text.
     */
    @Deprecated
    public synchronized void putSerializable(String key, Serializable value) {
        storeObject(key, value);
    }

    @Deprecated
    public synchronized void putBoxedBoolean(String key, Boolean value) {
        storeObject(key, value);
    }

    @Deprecated
    public synchronized void putBoxedInteger(String key, Integer value) {
        storeObject(key, value);
    }

    @Deprecated
    public synchronized void putBoxedLong(String key, Long value) {
        storeObject(key, value);
    }

    @Deprecated
    public synchronized void putIntegerMap(String key, Map<String, Integer> value) {
        storeObject(key, value);
    }

    @Deprecated
    public synchronized void putStringObject(String key, String value) {
        storeObject(key, value);
    }

    public synchronized boolean contains(String key) {
        return prefs.contains(key);
    }

    public synchronized void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
