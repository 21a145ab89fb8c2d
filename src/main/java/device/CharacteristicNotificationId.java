/*
 * Identifies a characteristic by its UUID and instance id, relying on Android's Pair for equality
 * and hashing and overriding only toString.
 */
package device;

import android.util.Pair;

import java.util.UUID;

public class CharacteristicNotificationId extends Pair<UUID, Integer> {

    public CharacteristicNotificationId(UUID uuid, Integer instanceId) {
        super(uuid, instanceId);
    }

    @Override
    public String toString() {
        return "CharacteristicNotificationId{" +
                "UUID=" + first.toString() +
                ", instanceId=" + second.toString() +
                '}';
    }
}
