/*
 * Deletes every VirtualKey row whose Key column equals the given value.
 */
package keydb;

import com.activeandroid.query.Delete;
import com.callebex.sdk.database.VirtualKey;

public final class VirtualKeyQueries {
    public static void deleteByKey(long key) {
        new Delete().from(VirtualKey.class).where("Key = ?", key).execute();
    }
}
