/*
 * Static helpers that delete a key together with its dependent rows, and that look up keys and
 * virtual keys. They work through ActiveAndroid Select queries and static KeyQueries and
 * VirtualKeyQueries calls, not through the instance fields.
 */
package app.sync2;

import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.database.VirtualKey;

import java.util.List;

import keydb.KeyQueries;
import keydb.KeyStateDao;
import keydb.SyncStateDao;
import keydb.VehicleSynthesisDao;
import keydb.VirtualKeyQueries;

public class KeyManager {

    private final KeyQueries keyDao;

    private final VehicleSynthesisDao vehicleSynthesisDao;

    private final VirtualKeyQueries virtualKeyDao;

    private final KeyStateDao keyStateDao;

    private final SyncStateDao logActionDao;

    public KeyManager() {
        keyDao = new KeyQueries();
        vehicleSynthesisDao = new VehicleSynthesisDao();
        virtualKeyDao = new VirtualKeyQueries();
        keyStateDao = new KeyStateDao();
        logActionDao = new SyncStateDao();
    }

    /**
     * Deletes in this order: each vehicle synthesis, the virtual key (the loaded one, or else by
     * key id), the vehicle, the vehicle's last synthesis, and finally the key. A key with no
     * vehicle has only its own row deleted. The same key object is returned.
     */
    public static Key deleteKey(Key key) {
        if (key.getVehicle() != null) {
            List<VehicleSynthesis> syntheses = key.getVehicle().getVehicleSyntheses();
            if (syntheses != null && !syntheses.isEmpty()) {
                for (VehicleSynthesis synthesis : syntheses) {
                    synthesis.delete();
                }
            }
            if (key.getVirtualKey() != null) {
                key.getVirtualKey().delete();
            }
            else {
                VirtualKeyQueries.deleteByKey(key.getId());
            }
            key.getVehicle().delete();
            if (key.getVehicle().getLastVehicleSynthesis() != null) {
                key.getVehicle().getLastVehicleSynthesis().delete();
            }
        }
        key.delete();
        return key;
    }

    /**
     * otaId takes priority when it is not null, even if extId is also given. extId is used only
     * when it is non-empty, and with neither the method returns null.
     */
    public static Key findKey(Long otaId, String extId) {
        if (otaId != null) {
            return KeyQueries.findKeyByOtaId(otaId);
        }
        else if (!TextUtils.isEmpty(extId)) {
            return new Select().from(Key.class).where("ExtId = ?", extId).executeSingle();
        }
        return null;
    }

    /**
     * A virtual key already attached to the key is returned and not deleted, even when delete is
     * true. Only a virtual key found by the query (the one with the lowest _id) is deleted, and
     * that deleted instance is still returned.
     */
    public static VirtualKey findVirtualKey(Key key, boolean delete) {
        VirtualKey vk = null;
        if (key.getVirtualKey() != null) {
            vk = key.getVirtualKey();
        }
        else {
            vk = new Select()
                    .from(VirtualKey.class)
                    .where("Key = ?", key.getId().longValue()).orderBy("_id ASC")
                    .executeSingle();
            if (delete && vk != null) {
                vk.delete();
            }
        }
        return vk;
    }

}
