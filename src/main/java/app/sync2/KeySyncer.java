/*
 * Writes server key data (KeyRequest) into the local ActiveAndroid database. Each public method
 * maps the request with KeyMapper and persists the key, its vehicle, its last synthesis and
 * optionally its virtual key through saveKeyGraph. When a request sets isDeleteVirtualKeys, the
 * request's own virtual key list is saved separately through saveVirtualKeys. syncKeys reconciles
 * the full remote list against all local keys inside one transaction.
 */
package app.sync2;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VirtualKey;

import java.util.ArrayList;
import java.util.List;

import app.mapping.KeyMapper;
import keydb.KeyQueries;
import keydb.KeyStateDao;
import keydb.VehicleSynthesisDao;
import keydb.VirtualKeyQueries;
import request.KeyRequest;

public class KeySyncer {

    private final KeyQueries keyDao;

    private final KeyManager keyManager;

    private final VehicleSynthesisDao vehicleSynthesisDao;

    private final VirtualKeyQueries virtualKeyDao;

    private final KeyStateDao keyStateDao;

    public KeySyncer() {
        keyDao = new KeyQueries();
        keyManager = new KeyManager();
        vehicleSynthesisDao = new VehicleSynthesisDao();
        virtualKeyDao = new VirtualKeyQueries();
        keyStateDao = new KeyStateDao();
    }

    /**
     * Each remote key is matched to local keys by otaId and updated, or created when nothing
     * matches. Local keys whose otaId is absent from the remote list are then deleted through
     * KeyManager.deleteKey. Only keys that map to a non-null result are returned, and the nested
     * loops cost remote count times local count.
     */
    public static List<Key> syncKeys(List<KeyRequest> remoteKeys) {
        List<Key> olsKeys = new ArrayList<>();
        ActiveAndroid.beginTransaction();
        try {
            List<Key> localKeys = new Select().from(Key.class).execute();
            for (KeyRequest remoteKey : remoteKeys) {
                boolean added = false;
                for (Key localKey : localKeys) {
                    // A remote key with a null otaId throws NullPointerException here.
                    // setTransactionSuccessful is then skipped, so the whole sync rolls back.
                    if (remoteKey.getOtaId().equals(localKey.getOtaId())) {
                        // The local key keeps its current isUsed flag. If several local keys share
                        // this otaId, each one is updated and added to the result.
                        Key saved = KeyMapper.applyToKey(localKey, remoteKey, localKey.isUsed());
                        if (saved != null) {
                            // false: the key's own virtual key is not saved during a full sync.
                            saveKeyGraph(saved, false);
                            olsKeys.add(saved);
                        }
                        added = true;
                    }
                }
                if (!added) {
                    Key saved = KeyMapper.createKey(remoteKey, false);
                    if (saved != null) {
                        saveKeyGraph(saved, false);
                        olsKeys.add(saved);
                    }
                }
            }
            // Local keys missing from the remote list are removed
            for (Key localKey : localKeys) {
                boolean deleted = false;
                for (KeyRequest remoteKey : remoteKeys) {
                    // The flag becomes true when the local key is found in the remote list, and
                    // only keys left unmatched are deleted.
                    if (remoteKey.getOtaId().equals(localKey.getOtaId())) {
                        deleted = true;
                    }
                }
                if (!deleted) {
                    KeyManager.deleteKey(localKey);
                }
            }
            // This is reached only when nothing threw. In that case endTransaction commits all
            // creates, updates and deletes together; otherwise it rolls them all back.
            ActiveAndroid.setTransactionSuccessful();
        }
        finally {
            ActiveAndroid.endTransaction();
        }
        return olsKeys;
    }

    public static Key replaceKey(KeyRequest remoteKey) {
        Key localKey = KeyQueries.findKeyByOtaId(remoteKey.getOtaId());
        // replaceKey passes false for the used flag, unlike the update methods.
        Key saved = KeyMapper.applyToKey(localKey, remoteKey, false);
        if (saved != null) {
            // When virtual keys are flagged for deletion, saveKeyGraph skips the key's own virtual
            // key and the request's list is saved in its place. No existing virtual keys are
            // removed here.
            boolean performInnerSave = !remoteKey.isDeleteVirtualKeys();
            saveKeyGraph(saved, performInnerSave);
            if (remoteKey.isDeleteVirtualKeys()) {
                List<VirtualKey> virtualKeys = KeyMapper.toVirtualKeys(saved, remoteKey.getVirtualKeys());
                saveVirtualKeys(virtualKeys);
            }
        }
        return saved;
    }

    public static Key updateKey(KeyRequest remoteKey) {
        Key localKey = KeyQueries.findKeyByOtaId(remoteKey.getOtaId());
        Key firstKey = KeyQueries.findUsedKey();
        // The used flag is true when no key is in use, or when the used key has this otaId. For
        // example, if the used key has otaId 7, a request for 7 gives true and a request for 9
        // gives false.
        localKey = KeyMapper.applyToKey(localKey, remoteKey,
                firstKey == null || firstKey.getOtaId().equals(remoteKey.getOtaId()));
        if (localKey != null) {
            boolean performInnerSave = !remoteKey.isDeleteVirtualKeys();
            saveKeyGraph(localKey, performInnerSave);
            if (remoteKey.isDeleteVirtualKeys()) {
                List<VirtualKey> virtualKeys = KeyMapper.toVirtualKeys(localKey, remoteKey.getVirtualKeys());
                saveVirtualKeys(virtualKeys);
            }
        }
        return localKey;
    }

    public static Key updateKeyAndVirtualKeys(KeyRequest remoteKey) {
        Key localKey = KeyQueries.findKeyByOtaId(remoteKey.getOtaId());
        Key firstKey = KeyQueries.findUsedKey();
        localKey = KeyMapper.applyToKey(localKey, remoteKey,
                firstKey == null || firstKey.getOtaId().equals(remoteKey.getOtaId()));
        if (localKey != null) {
            boolean performInnerSave = !remoteKey.isDeleteVirtualKeys();
            saveKeyGraph(localKey, performInnerSave);
            if (remoteKey.isDeleteVirtualKeys()) {
                // Existing virtual keys for this key id are removed first. Replacements are saved
                // only for a non-empty list, so a null or empty list leaves the key with none.
                VirtualKeyQueries.deleteByKey(localKey.getId());
                if (remoteKey.getVirtualKeys() != null && !remoteKey.getVirtualKeys().isEmpty()) {
                    List<VirtualKey> virtualKeys = KeyMapper.toVirtualKeys(localKey, remoteKey.getVirtualKeys());
                    saveVirtualKeys(virtualKeys);
                }
            }
        }
        return localKey;
    }

    public static Key upsertKey(KeyRequest remoteKey) {
        Key firstKey = KeyQueries.findUsedKey();
        // Builds the key with createKey and does not look up an existing local key first.
        Key localKey = KeyMapper.createKey(remoteKey,
                firstKey == null || firstKey.getOtaId().equals(remoteKey.getOtaId()));
        if (localKey != null) {
            boolean performInnerSave = !remoteKey.isDeleteVirtualKeys();
            saveKeyGraph(localKey, performInnerSave);
            if (remoteKey.isDeleteVirtualKeys() && remoteKey.getVirtualKeys() != null) {
                List<VirtualKey> virtualKeys = KeyMapper.toVirtualKeys(localKey, remoteKey.getVirtualKeys());
                saveVirtualKeys(virtualKeys);
            }
        }
        return localKey;
    }

    public static Key refreshVirtualKeys(KeyRequest remoteKey) {
        Key localKey = KeyQueries.findKeyByOtaId(remoteKey.getOtaId());
        if (localKey != null) {
            // The request's virtual keys are saved whatever isDeleteVirtualKeys says, and nothing
            // is deleted first.
            List<VirtualKey> virtualKeys = KeyMapper.toVirtualKeys(localKey, remoteKey.getVirtualKeys());
            saveVirtualKeys(virtualKeys);
        }
        return localKey;
    }

    /**
     * All the saves share one transaction, so one failing save rolls back the whole list.
     */
    private static void saveVirtualKeys(List<VirtualKey> virtualKeys) {
        ActiveAndroid.beginTransaction();
        try {
            for (VirtualKey virtualKey : virtualKeys) {
                virtualKey.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        }
        finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Saves the vehicle's last synthesis, then the vehicle, then the virtual key (only when
     * saveVirtualKey is true), and the key itself last.
     */
    private static void saveKeyGraph(Key localKey, boolean saveVirtualKey) {
        if (localKey.getVehicle() != null && localKey.getVehicle().getLastVehicleSynthesis() != null) {
            localKey.getVehicle().getLastVehicleSynthesis().save();
        }
        if (localKey.getVehicle() != null) {
            localKey.getVehicle().save();
        }
        if (localKey.getVirtualKey() != null && saveVirtualKey) {
            localKey.getVirtualKey().save();
        }
        localKey.save();
    }

}
